/*
 * Edits the extra hiring requirements of a PostJobBean that the caller passes under the "data"
 * extra. initView reads the bean into text labels and radio buttons. initEvent wires pickers and
 * radio groups that write each choice back into the same mData object, changing it in place.
 * finish always returns mData under "data" with result code 1, so the top-bar back arrow and the
 * system back button both hand the edited bean to the caller.
 */
package com.altato.jiankeyoupin.workbench.activity

import android.content.Intent
import android.view.View
import com.altato.jiankeyoupin.AgeLimit
import com.altato.jiankeyoupin.Gender
import com.altato.jiankeyoupin.HeightLimit
import com.altato.jiankeyoupin.TopBarClickListener
import com.altato.jiankeyoupin.bean.KeyValEntity
import com.altato.jiankeyoupin.databinding.ActivityPushJobStepFourMoreBinding
import com.altato.jiankeyoupin.kotlinCommon.activity.BaseKotlinActivity
import com.altato.jiankeyoupin.widget.PickerDialogs
import com.altato.jiankeyoupin.workbench.bean.PostJobBean

class PushJobStepFourMoreActivity() : BaseKotlinActivity() {
    /**
     * Set in initView from the intent. Every later write goes through ?., so if it were null,
     * selections would update only the labels or nothing at all.
     */
    var mData: PostJobBean? = null
    /**
     * Shared by initView, which uses it to find the identity label, and by the identity picker,
     * which offers it as the choices. The ids -1, 1 and 2 are the codes stored in identityLimit.
     */
    val mIdentityList: MutableList<KeyValEntity> = ArrayList<KeyValEntity>()
    /**
     * The first access inflates the layout and calls setContentView as a side effect, so the
     * screen appears when initView first touches binding.
     */
    val binding by lazy { ActivityPushJobStepFourMoreBinding.inflate(layoutInflater).also { setContentView(it.root) } }

    override fun initView() {
        mIdentityList.add(KeyValEntity(-1, "身份不限"))
        mIdentityList.add(KeyValEntity(1, "在校生"))
        mIdentityList.add(KeyValEntity(2, "社会人士"))

        // Precondition: the caller must put a PostJobBean under "data"; a missing extra or another
        // type makes this non-null cast throw.
        mData = intent.getSerializableExtra("data") as PostJobBean

        mData?.let {
            //            年龄限制，性别限制，身高限制，身份限制，个人认证需求，生活照需求，健康证需求，学生证需求，驾驶证需求
            binding.tvAgeLimit.text = AgeLimit.valueOf(it.age).desc
            binding.tvSexLimit.text = Gender.valueOf(it.sexLimit).desc
            binding.tvHeightLimit.text = HeightLimit.valueOf(it.heightLimit).desc
            // Linear search by id. For example, identityLimit 2 shows "社会人士". If no id matches,
            // the label keeps its layout text.
            for (item in mIdentityList) {
                if (item.id == it.identityLimit) {
                    binding.tvIdentityLimit.text = item.title
                    break
                }
            }

            // Only the value 1 counts as required. Any other value, 0 included, checks the "no
            // need" button instead. The same rule holds for the four checks below.
            if (it.personalAuthenticationNeed == 1) {
                binding.rbPersonalAuthenticationNeed.isChecked = true
            } else {
                binding.rbPersonalAuthenticationNoNeed.isChecked = true
            }
            if (it.lifePhotoNeed == 1) {
                binding.rbLifePhotoNeed.isChecked = true
            } else {
                binding.rbLifePhotoNoNeed.isChecked = true
            }
            if (it.healthCertificateNeed == 1) {
                binding.rbHealthCertificateNeed.isChecked = true
            } else {
                binding.rbHealthCertificateNoNeed.isChecked = true
            }
            if (it.studentCertificateNeed == 1) {
                binding.rbStudentCertificateNeed.isChecked = true
            } else {
                binding.rbStudentCertificateNoNeed.isChecked = true
            }
            if (it.driverLicenseNeed == 1) {
                binding.rbDriverLicenseNeed.isChecked = true
            } else {
                binding.rbDriverLicenseNoNeed.isChecked = true
            }

            // Part-time and online jobs hide the age and sex rows. The age and sexLimit values
            // already in mData are left as they are and still go back with the result.
            if (it.isPartTime() || it.isOnlineTime()) {//无需选择年龄和性别
                binding.llAgeLimitTip.visibility = View.GONE
                binding.flAgeLimit.visibility = View.GONE
                binding.llSexLimitTip.visibility = View.GONE
                binding.flSexLimit.visibility = View.GONE
            }
        }
    }

    override fun initEvent() {
        binding.libTop.setLOrRClick(object : TopBarClickListener {
            override fun leftClick() {
                finish()
            }

            override fun rightClick() {
            }
        })

        binding.tvAgeLimit.setOnClickListener {
            val list = ArrayList<KeyValEntity>()
            if (list.size == 0) {
                list.add(KeyValEntity(AgeLimit.AllAge.code, AgeLimit.AllAge.desc))
                list.add(KeyValEntity(AgeLimit.Eighteen_2_Twenty_Four.code, AgeLimit.Eighteen_2_Twenty_Four.desc))
                list.add(KeyValEntity(AgeLimit.Twenty_Five_2_Twenty_Nine.code, AgeLimit.Twenty_Five_2_Twenty_Nine.desc))
                list.add(KeyValEntity(AgeLimit.Thirty_2_Thirty_Nine.code, AgeLimit.Thirty_2_Thirty_Nine.desc))
                list.add(KeyValEntity(AgeLimit.Forty_2_Forty_Nine.code, AgeLimit.Forty_2_Forty_Nine.desc))
                list.add(KeyValEntity(AgeLimit.Fifty.code, AgeLimit.Fifty.desc))
            }

            // position indexes the list built above. The chosen entry's title goes to the label
            // and its id becomes the new age code, for example index 0 sets age to
            // AgeLimit.AllAge.code.
            PickerDialogs.showDefaultWheelDialog(mContext, "年龄选择", list) { position, options2, options3, view ->

                if (null == list[position]) return@showDefaultWheelDialog

                mData?.apply {
                    binding.tvAgeLimit.text = list[position].title
                    age = list[position].id
                }
            }
        }
        // Follows the same pattern as the age picker, rebuilding the three gender options on each
        // click.
        binding.tvSexLimit.setOnClickListener {
            val list = ArrayList<KeyValEntity>()
            list.add(KeyValEntity(Gender.None.code, Gender.None.desc))
            list.add(KeyValEntity(Gender.boy.code, Gender.boy.desc))
            list.add(KeyValEntity(Gender.girl.code, Gender.girl.desc))
            PickerDialogs.showDefaultWheelDialog(mContext, "性别选择", list) { position, options2, options3, view ->
                if (null == list[position])  return@showDefaultWheelDialog

                mData?.apply {
                    binding.tvSexLimit.text = list[position].title
                    sexLimit = list[position].id
                }
            }
        }
        // Offers seven height options in ascending order after the no-limit entry, and stores the
        // chosen code in heightLimit.
        binding.tvHeightLimit.setOnClickListener {
            val list = ArrayList<KeyValEntity>()
            list.add(KeyValEntity(HeightLimit.Height_No_Limit.code, HeightLimit.Height_No_Limit.desc))
            list.add(KeyValEntity(HeightLimit.ONE_HUNDRED_AND_SIXTY.code, HeightLimit.ONE_HUNDRED_AND_SIXTY.desc))
            list.add(KeyValEntity(HeightLimit.ONE_HUNDRED_AND_SIXTY_FIVE.code, HeightLimit.ONE_HUNDRED_AND_SIXTY_FIVE.desc))
            list.add(KeyValEntity(HeightLimit.ONE_HUNDRED_AND_SIXTY_EIGHT.code, HeightLimit.ONE_HUNDRED_AND_SIXTY_EIGHT.desc))
            list.add(KeyValEntity(HeightLimit.ONE_HUNDRED_AND_SEVENTY.code, HeightLimit.ONE_HUNDRED_AND_SEVENTY.desc))
            list.add(KeyValEntity(HeightLimit.ONE_HUNDRED_AND_SEVENTY_FIVE.code, HeightLimit.ONE_HUNDRED_AND_SEVENTY_FIVE.desc))
            list.add(KeyValEntity(HeightLimit.ONE_HUNDRED_AND_EIGHTY.code, HeightLimit.ONE_HUNDRED_AND_EIGHTY.desc))
            PickerDialogs.showDefaultWheelDialog(mContext, "身高选择", list) { position, options2, options3, view ->
                if (null == list[position])  return@showDefaultWheelDialog

                mData?.apply {
                    binding.tvHeightLimit.text = list[position].title
                    heightLimit = list[position].id
                }
            }
        }
        // Reuses mIdentityList, so the picker order matches the lookup used in initView.
        binding.tvIdentityLimit.setOnClickListener {
            PickerDialogs.showDefaultWheelDialog(mContext, "身份要求", mIdentityList) { position, options2, options3, view ->
                if (null == mIdentityList[position])  return@showDefaultWheelDialog

                mData?.apply {
                    binding.tvIdentityLimit.text = mIdentityList[position].title
                    identityLimit = mIdentityList[position].id
                }
            }
        }

        // Each radio button's tag must be a numeric string. The checked button's tag is parsed, so
        // a tag of "1" stores 1 (required). The !! assumes the checked id belongs to this group.
        binding.rgpPersonalAuthenticationNeed.setOnCheckedChangeListener { radioGroup, i ->
            mData?.personalAuthenticationNeed = radioGroup.findViewById<View>(i)!!.tag.toString().toInt()
        }
        binding.rgpLifePhotoNeed.setOnCheckedChangeListener { radioGroup, i ->
            mData?.lifePhotoNeed = radioGroup.findViewById<View>(i)!!.tag.toString().toInt()
        }
        binding.rgpHealthCertificateNeed.setOnCheckedChangeListener { radioGroup, i ->
            mData?.healthCertificateNeed = radioGroup.findViewById<View>(i)!!.tag.toString().toInt()
        }
        binding.rgpStudentCertificateNeed.setOnCheckedChangeListener { radioGroup, i ->
            mData?.studentCertificateNeed = radioGroup.findViewById<View>(i)!!.tag.toString().toInt()
        }
        binding.rgpDriverLicenseNeed.setOnCheckedChangeListener { radioGroup, i ->
            mData?.driverLicenseNeed = radioGroup.findViewById<View>(i)!!.tag.toString().toInt()
        }

    }

    override fun initData() {
    }

    /**
     * Routes back presses through finish so the edited bean is always returned.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Returns result code 1 rather than RESULT_OK (-1), so the calling screen must test for 1.
     * mData is the same instance changed by the listeners above.
     */
    override fun finish() {
        val intent = Intent()
        intent.putExtra("data", mData)
        setResult(1, intent)
        super.finish()
    }

}
