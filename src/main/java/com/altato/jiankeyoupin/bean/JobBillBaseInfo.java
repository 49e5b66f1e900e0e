/*
 * Describes one job bill: its ids, status, time span, amounts and the per-student and per-leader
 * payment rows. StuInfo is a non-static inner class, so each instance needs an enclosing
 * JobBillBaseInfo, and Java serialization of a StuInfo also writes that enclosing bill.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

public class JobBillBaseInfo extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 2568048438596160912L;
    //账单id
    public long job_bill_id;
    //兼职职位id
    public long job_id;
    //账单状态（1-待付款; 2-从账单开始时间到账单结束时间系统自动发放工资）
    public int bill_status;
    //带付款账单时间
    public long pay_bill_time;
    //兼职职位名称
    public String job_title;
    //付款学生数
    public int pay_stu_count;
    //账单开始时间
    public long bill_start_date;
    //账单结束时间
    public long bill_end_date;
    //期望还款时间（预计兼职结束时间）
    public long expect_repayment_time;
    //总金额
    public int total_amount;
    //工资比例
    public int salary_type;
    //各种保险
    public int service_fee;
    //工资金额
    public int salary_amount;
    //派单总金额
    public int ent_publish_price;
    //账单类型 1.任务结束补账单，2常规账单
    public int bill_type;
    //材料申报状态：1.已申报 2.未申报
    public int mat_apply_status;
    //是否可以申请印花材料 0.否  1.是
    public int is_apply_mat;
    //团长金额
    public int leader_amount;
    //学生账单列表
    public List<StuInfo> stu_pay_list;
    //团长列表
    public List<StuInfo> leader_pay_list;

    /**
     * Payment row for one person; the same type fills both stu_pay_list and leader_pay_list, so a
     * change here affects both lists.
     */
    public class StuInfo extends BaseEntity implements Serializable {
        private static final long serialVersionUID = -6620982035282784138L;
        public long stu_account_id;
        /**
         * Amounts in this row and in the bill are plain ints that nothing here derives from one
         * another, so total_amount is not computed from the rows.
         */
        public int salary;
        public int real_work_day;
        //用工类型,1-钟点工，2-日结，3-化整为零
        public int stu_work_time_type;
        //学生头像
        public String profile_url;
        //学生性别
        public int sex;
        //真实姓名
        public String true_name;
        //每天具体工作时间
        public List<Long> work_date;
        //派单价格
        public int ent_publish_price;

        //1身份证已上传
        public int id_card_verify_status;
    }
}
