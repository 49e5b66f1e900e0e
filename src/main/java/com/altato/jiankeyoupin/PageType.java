/*
 * Maps int page-type codes to constants with descriptions. valueOf(null) or an unknown code gives
 * None, so valueOf(3) returns None while isValid(3) returns false.
 */
package com.altato.jiankeyoupin;

/**
 * 类说明：页面类型
 */
public enum PageType {

    /**
     * 未定
     */
    None(-1, ""),
    /**
     * 产品推广 页面
     */
    tuiguang(1, "产品推广页面"),
    /**
     * 通告管理 页面
     */
    NoticeManagement(2, "通告管理页面");


    /**
     * These fields can be changed through setCode and setDesc, and any change is shared by every
     * user of the constant.
     */
    private int code;
    private String desc;


    private PageType(int code, String msg) {
        this.code = code;
        this.desc = msg;
    }

    public static boolean isValid(Integer code) {
        PageType[] pageTypes = values();
        for (PageType pageType : pageTypes) {
            // Unboxing code makes isValid(null) throw NullPointerException; isValid(-1) is true
            // because None carries -1.
            if (pageType.code == code) {
                return true;
            }
        }
        return false;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public static PageType valueOf(Integer code) {
        if (code == null) return PageType.None;
        PageType ms[] = PageType.values();
        for (PageType e : ms) {
            if (e.getCode() == code) {
                return e;
            }
        }
        return PageType.None;
    }
}
