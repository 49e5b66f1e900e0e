/*
 * Enumerates feature kinds, each carrying an integer code and a Chinese display label.
 * valueOf(Integer) maps a code back to its constant and falls back to None, while isValid only
 * reports whether any constant has that code.
 */
package com.altato.jiankeyoupin;

public enum FeatureType {
    None(-1, "")
    ,ResumDeal(1, "简历处理")

    ,PersonnelMakeup(2, "人员补录")

    ,JobManage(3, "兼客管理")
    ,MessageNotification(4, "群发通知")
    ,RegistrationManagement(5, "签到管理")
    ,Payroll(6, "发放工资")
    ,PaymentRecords(7, "发放记录")
    ,ExportList(8, "名单导出")

    /** 付费推广 */
    ,PaidPromotion(9, "付费推广")
    /** 服务外包 */
    ,ServiceOutSource(10, "服务外包")
    ;

    /**
     * Matches by code, so None's -1 counts as valid; a null code throws NullPointerException
     * on unboxing.
     */
    public static boolean isValid(Integer code){
        for(FeatureType featureType :  FeatureType.values()){
            // The Integer argument is unboxed, so this compares numeric values rather than object
            // identity.
            if(featureType.getCode() == code){
                return true;
            }
        }
        return false;
    }


    private int code;
    private String desc;

    FeatureType(int code, String desc){
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Enum constants are single shared instances, so changing a code here changes what valueOf and
     * isValid match for every caller afterwards.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Overloads the built-in valueOf(String) with a lookup by code; for example 3 gives JobManage,
     * while 99 and null both give None.
     */
    public static FeatureType valueOf(Integer code) {
        if (code == null)   return FeatureType.None;
        for (FeatureType type : FeatureType.values()) {
            // Returns the first constant in declaration order whose code matches.
            if (type.getCode() == code) return type;
        }

        return FeatureType.None;
    }
}
