/*
 * Lists payment purposes, each with a numeric code and a Chinese label, and maps a code back to
 * its constant.
 */
package com.altato.jiankeyoupin;

public enum PayType {
    None(-1, ""),
    Recharge(1, "余额充值"),
    RecruitmentMoney(2, "招聘余额转入"),
    PayBill(3, "支付账单"),
    PayInsurance(4, "支付保单"),
    PayWage(5, "支付薪水"),
    RecruitmentMoneyByCreatJob(6, "招聘余额转入,不能输入金额"),
    PayJobVas(7, "支付增值服务"),
    PayGetPhone(9, "支付获取联系方式"),
    PayPartTimeInsurance(10, "支付兼职保险保单"),
    PayDaifa(11, "支付代发工资岗位"),
    PayZaiZhao(12, "支付在招岗位数"),
    PayDeposit(13, "支付岗位保证金"),
    PayVipPackage(14, "支付VIP会员套餐"),
    PayApplicationsNum(15, "支付报名数"),
    PayResumesPackage(16, "支付简历数"),
    PayEnrollForm(17, "支付报名单");
    private int code;
    private String desc;

    private PayType(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Null gives false; the None code, -1, counts as valid because every constant is scanned.
     */
    public static boolean isValid(Integer state) {
        if (state == null) {
            return false;
        }
        PayType[] payTypes = PayType.values();
        for (PayType s : payTypes) {
            if (s.getCode() == state) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overloads the built-in name lookup valueOf(String); null and unmatched codes both give None,
     * so use isValid to tell an unknown code apart.
     */
    public static PayType valueOf(Integer state) {
        if (state == null) {
            return PayType.None;
        }
        PayType[] pts = PayType.values();
        for (PayType pt : pts) {
            if (pt.getCode() == state) {
                return pt;
            }
        }
        return PayType.None;
    }

    public int getCode() {
        return code;
    }

    /**
     * Changes the code of the shared constant, which isValid and valueOf(Integer) then match
     * instead.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
