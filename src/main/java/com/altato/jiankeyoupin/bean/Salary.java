package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class Salary extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 3100924602094813619L;

    /**
     * Boxed Integer, so it can be null; unboxing a null throws NullPointerException.
     */
    public Integer unit;// 薪资单位 0：只有value大于0时有效。1小时 2天3周 4月 5年 6一次性薪酬
    /**
     * Amounts are Strings; parse them before doing arithmetic.
     */
    public String value;// 薪资具体值
    public String salaryStr;// 自己添加的
    public String value_max;// 薪资具体值
    public int pay_type;// 支付类型 1日薪 2周薪 3月薪
    public int settlement;// 结算方式 1面谈时计算出在支付 2预付(仅供参考)
    public int is_face_talk;//面议 1：已勾选面议 0：未勾选面议


    public String unit_value;// 0：小时 1：天 2：周 3：月 4：一次性收入 5总收入
    public String settlement_value;// 结算方式 1面谈计算 2预付(仅供参考)

}
