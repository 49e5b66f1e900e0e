package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

/**
 * 功能描述：查询用户关注的企业列表
 * 对象 entInfo  array   查询id列表
 */
public class QueryEnterpriseMainEntity extends BaseEntity implements Serializable {
    private static final long serialVersionUID = -7641684883269982562L;

    /**
     * name :      （账号名称)
     * accountId :     （IM接口的账号ID
     * telephone :    （手机号码）
     * headUrl :    （账号头像地址）
     * entName :
     * resumeId :         （企业端简历ID）
     * entInfoId :          （企业端企业ID）
     * nickname :   （账号昵称）
     * desc :    （账号描述）
     * sex :                   （账号性别）
     * uuid :                （账号对应的客户端uuid）
     */

    public String name;
    public String accountId;
    public String telephone;
    public String headUrl;
    public String entName;
    public int resumeId;
    public int entInfoId;
    public String nickname;
    public String desc;
    /**
     * signature is a field separate from desc and is not in the field list above.
     */
    public String signature;
    public int sex;
    public String uuid;
    /**
     * isFocus is not a documented response field, so it stays false unless set.
     */
    public boolean isFocus;

}
