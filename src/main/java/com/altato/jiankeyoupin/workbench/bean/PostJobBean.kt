/*
 * Holds the form state for posting or editing a job and turns it into the JSON body the job submit
 * request sends. distributeInfo reads almost every field and nests salaryInfo under "salary". Many
 * optional keys are added only when their field differs from zero or its "no limit" default. Up to
 * three work time slots are kept as epoch-millisecond start/end pairs, and getTime with
 * ChangeToToday renders them as hour:minute ranges for display. When the form lacks a city or
 * coordinates, the values come from UserPrefs through the application instance.
 */
package com.altato.jiankeyoupin.workbench.bean

import com.ralvonia.utillibrary.DateUtils
import com.ralvonia.utillibrary.SizeUtil
import com.altato.jiankeyoupin.AgeLimit
import com.altato.jiankeyoupin.ContactType
import com.altato.jiankeyoupin.EducationLevel
import com.altato.jiankeyoupin.Gender
import com.altato.jiankeyoupin.HeightLimit
import com.altato.jiankeyoupin.MyApplication
import com.altato.jiankeyoupin.PriceUnit
import com.altato.jiankeyoupin.ExperienceRange
import com.altato.jiankeyoupin.WorkType
import com.altato.jiankeyoupin.bean.JobWelfareEntity
import com.altato.jiankeyoupin.bean.ServiceTypeClassify
import com.altato.jiankeyoupin.utils.UserPrefs

import java.io.Serializable

import org.json.JSONArray
import org.json.JSONObject

/**
 * Java serialization of this object requires every field value to be serializable too, including
 * the welfare entities and the push label list.
 */
class PostJobBean : Serializable {
    var identityLimit: Int = 0 //(选填) 发布人身份限制

    var personalAuthenticationNeed: Int =
        0//(选填) 实名认证要求

    var lifePhotoNeed: Int = 0//否需要发布人提交个人生活照 0.否 1.是

    var healthCertificateNeed: Int = 0//否需要发布人提交健康证 0.否 1.是

    var studentCertificateNeed: Int = 0//否需要发布人提交学生证 0.否 1.是

    var driverLicenseNeed: Int = 0//否需要发布人提交驾驶证 0.否 1.是

    var hasNumberLib: Boolean = false//是否有数量编号库

    var areaId: Int = 0//地区ID

    var jobPushLabelList: List<ServiceTypeClassify.ServiceTypeValue>? = null //职位推送标签列表
    var isMoreEditEd: Boolean = false

    /**
     * distributeInfo sends job_id only when this is non-zero, so 0 means a new job is being
     * created.
     */
    var jobId: Int = 0 //职位Id 若有此字段为更改职位，无此字段为添加新职位
    var editState: Int = 0 //0 是保存  1+ 是点击发布
    var postType: WorkType = WorkType.None //职位类型
    var postTypeId: Int = 0 //职位类型id
    var postTypeName: String = "" // 职位类型 例教师
    var postTitle: String = "" //职位标题
    /**
     * When false, salaryInfo sends no value or value_max, sets is_face_talk to 1 and forces
     * settlement to 4.
     */
    var isCustomSalary = true
    var salaryStr: String = "" //薪资
    var salaryMaxStr: String = "" //最高薪资
    var unit: Int =
        PriceUnit.YUAN_DAY.code //薪资单位
    var unitStr: String = ""
    var settlement: Int = 0 //结算方式
    var jobWelfareEntities: MutableList<JobWelfareEntity> = ArrayList() //职位福利标签
    var cityId: Int = 0 //城市id
    var cityStr: String = ""
    var addressStr: String = "" //工作地点
    var postDesc: String = "" //职位描述
    var age: Int = AgeLimit.AllAge.code //年龄限制
    var sexLimit: Int = Gender.both.code //性别限制
    var experienceLimit: Int =
        ExperienceRange.NoLimit.code //经验要求
    var heightLimit: Int =
        HeightLimit.Height_No_Limit.code //身高限制
    var educationLimit: Int = EducationLevel.None.code //学历要求
    var contactName: String = "" //联系人姓名
    var contactType: Int =
        ContactType.Phone.code //联系方式类型
    var contactNum: String = ""//联系号码
    var startDate: Long = 0 //工作开始日期
    var endDate: Long = 0 //工作结束日期
    /**
     * A slot counts as set only when its start is non-zero, and slots are chained: distributeInfo
     * sends the second only if the first is set and the third only if the second is set.
     */
    var first_srart_time: Long = 0 //第一个工作时段
    var first_end_time: Long = 0
    var second_srart_time: Long = 0 //第二个工作时段
    var second_end_time: Long = 0
    var three_srart_time: Long = 0 //第三个工作时段
    var three_end_time: Long = 0

    /**
     * The getter never reads the backing field, so each read recomputes from the two timestamps
     * and any assigned value is ignored.
     */
    var first_time_str: String = ""
        get() = getTime(first_srart_time, first_end_time)
    var second_time_str: String = ""
        get() = getTime(second_srart_time, second_end_time)
    var three_time_str: String = ""
        get() = getTime(three_srart_time, three_end_time)


    var boutique: String = "" //精品推荐
    var boutiqueName: String = "" //精品推荐名称
    var status: Int = 0 //上架状态
    var mFirstLevelId: Int = 0 //一级分类id
    var recruitingNumbers: Int = 0 //招聘人数
    var version: Int = 0 //版本



    /**
     * Both ends are first moved onto today by ChangeToToday and then formatted as HH:mm, so the
     * result is start, a separator character, then end, with no date part.
     */
    fun getTime(startTime: Long, endTime: Long): String {
        val start = SizeUtil.dateFormat(ChangeToToday(startTime), "HH:mm")
        val end = SizeUtil.dateFormat(ChangeToToday(endTime), "HH:mm")
        return "$start\u81f3$end"
    }


    // 将时间的时和分移到今天
    fun ChangeToToday(time: Long): Long {
        // Takes only the hour and minute of time as SizeUtil formats them and adds them to today's
        // date value; a time at 14:05 adds 14*3,600,000 + 5*60,000 = 50,700,000 ms.
        val date = DateUtils.todayDate()
        val hour = SizeUtil.dateFormat(time, "HH").toLong()
        val min = SizeUtil.dateFormat(time, "mm").toLong()
        return date.time + 1000 * 60 * 60 * hour + 1000 * 60 * min
    }


    fun isFullTime(): Boolean {
        return postType == WorkType.FullTime
    }


    fun isPartTime(): Boolean {
        return postType == WorkType.PartTime
    }


    fun isOnlineTime(): Boolean {
        return postType == WorkType.OnlineTime
    }


    //0是保存
    fun isNeedSave(): Boolean {
        return editState == 0
    }


    fun distributeInfo(): JSONObject {
        val jobObj = JSONObject()
        // job_id and status are left out when zero, so the server gets no key rather than a 0.
        if (jobId != 0) {
            jobObj.put("job_id", jobId)
        }
        if (status != 0) {
            jobObj.put("status", status)
        }
        jobObj.put("version", version)
        jobObj.put("editState", editState)
        jobObj.put("job_rank_type", postType.code)
        jobObj.put("job_first_classify_type", mFirstLevelId)

        // Both limits are sent as strings and only when the code is positive.
        if (experienceLimit > 0) {
            jobObj.put("work_experience", experienceLimit.toString())
        }
        if (educationLimit > 0) {
            jobObj.put("academic_certificate", educationLimit.toString())
        }

        // job_type is always 1; the job's kind is sent separately as job_rank_type from
        // postType.code.
        jobObj.put("job_type", 1)
        jobObj.put("job_title", postTitle)
        jobObj.put("job_type_id", postTypeId)
        jobObj.put("job_classfie_name", postTypeName)
        jobObj.put("recruitment_num", recruitingNumbers)
        jobObj.put("salary", salaryInfo())

        // Every welfare tag is listed, selected or not, with check_status 1 when isSel and 0
        // otherwise; an empty list yields an empty job_tags array.
        if (jobWelfareEntities != null) {
            val array = JSONArray()
            for (welfareEntity in jobWelfareEntities) {
                val object1 = JSONObject()
                object1.put("tag_id", welfareEntity.tag_id)
                if (welfareEntity.isSel) {
                    object1.put("check_status", 1)
                } else {
                    object1.put("check_status", 0)
                }
                array.put(object1)
            }
            jobObj.put("job_tags", array)
        }

        jobObj.put("job_desc", postDesc)
        // A cityId of 0 falls back to the user's index city read from UserPrefs.
        if (cityId == 0) {
            jobObj.put("city_id", UserPrefs.getUserIndexCityId(MyApplication.getInstance()))
        } else {
            jobObj.put("city_id", cityId)
        }
        if (areaId > 0) {
            jobObj.put("address_area_id", areaId)
        }

        // Online jobs have no work place, so working_place is left out for them.
        if (postType != WorkType.OnlineTime) {
            jobObj.put("working_place", addressStr)
        }

        val contact = JSONObject()
        contact.put("name", contactName)
        contact.put("contact_type", contactType.toString())
        contact.put("contact_num", contactNum)
        jobObj.put("contact", contact)

        // Only part-time jobs carry a start and end date.
        if (postType == WorkType.PartTime) {
            jobObj.put("working_time_start_date", startDate)
            jobObj.put("working_time_end_date", endDate)
        }
        // The period object is built only for online or part-time jobs whose first slot start is
        // non-zero; end times are sent without any check.
        if ((postType == WorkType.OnlineTime || postType == WorkType.PartTime) && first_srart_time != 0L) {
            val working_time_period = JSONObject()

            working_time_period.put("f_start", first_srart_time)
            working_time_period.put("f_end", first_end_time)

            if (second_srart_time != 0L) {
                working_time_period.put("s_start", second_srart_time)
                working_time_period.put("s_end", second_end_time)
                if (three_srart_time != 0L) {
                    working_time_period.put("t_start", three_srart_time)
                    working_time_period.put("t_end", three_end_time)
                }
            }
            jobObj.put("working_time_period", working_time_period)

        }



        /**
         * 性别限制
         */
        if (sexLimit == Gender.boy.code || sexLimit == Gender.girl.code) {
            // Only the boy or girl codes are sent; any other value, including both, leaves sex
            // out.
            jobObj.put("sex", sexLimit)
        }

        /**
         * 年龄限制
         */
        if (age != 0)
            // Any non-zero age code is sent as is.
            jobObj.put("age", age)

        /**
         * 身高限制
         */
        if (heightLimit != HeightLimit.Height_No_Limit.code)
            jobObj.put("height", heightLimit)

        /**
         * 发布人身份限制
         */
        if (identityLimit > 0) {
            jobObj.put("identity_type", identityLimit)
        }
        /**
         * 实名认证
         */
        if (personalAuthenticationNeed != -1) {
            // Sent unless -1, so the default 0 still goes out as rel_name_verify 0.
            jobObj.put("rel_name_verify", personalAuthenticationNeed)
        }

        /**
         * 生活照
         */
        if (lifePhotoNeed == 1)
            // Each certificate or photo flag is sent only when it is exactly 1; 0 or any other
            // value leaves the key out.
            jobObj.put("life_photo", lifePhotoNeed)

        /**
         * 健康证
         */
        if (healthCertificateNeed == 1)
            jobObj.put("health_cer", healthCertificateNeed)

        /**
         * 学生证
         */
        if (studentCertificateNeed == 1)
            jobObj.put("stu_id_card", studentCertificateNeed)

        /**
         * 驾驶证
         */
        if (driverLicenseNeed == 1)
            jobObj.put("drive_license", driverLicenseNeed)

        /**
         * 地理位置信息
         */
        if (SizeUtil.isNotEmpty(UserPrefs.getLatitude(MyApplication.getInstance()))) {
            // The value is "latitude,longitude" from UserPrefs; only latitude is checked for
            // emptiness, so longitude is appended as stored.
            jobObj.put(
                "map_coordinates",
                UserPrefs.getLatitude(MyApplication.getInstance()) + "," + UserPrefs.getLongitude(
                    MyApplication.getInstance()
                )
            )
        }

        return jobObj

    }


    /**
     * is_face_talk is the inverse of isCustomSalary; settlement is written first and replaced with
     * 4 when the salary is not custom, because JSONObject.put overwrites an existing key.
     */
    fun salaryInfo(): JSONObject {
        val salaryObj = JSONObject()
        salaryObj.put("is_face_talk", if (isCustomSalary) 0 else 1)

        if (isCustomSalary) {
            salaryObj.put("value", salaryStr)
            salaryObj.put("value_max", salaryMaxStr)
        }

        salaryObj.put("unit", unit)
        salaryObj.put("settlement", settlement)

        if (!isCustomSalary) {
            salaryObj.put("settlement", 4)
        }
        return salaryObj
    }

}
