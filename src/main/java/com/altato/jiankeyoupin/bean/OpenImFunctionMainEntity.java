package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

/**
 * 功能描述：开通IM功能
 * 对象 im_account_info  array  账号的IM账号信息
 */
public class OpenImFunctionMainEntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = -6745952471460954846L;
    /**
     * E	用户自定义的uuid
     */
    public String uuid;
    /**
     * IM的唯一账号
     */
    public String account_id;
    /**
     * IM的账号名称
     */
    public String account_name;
    /**
     * IM的账号类型（1：求职者,2:待择业,3:在职,4:工作很久的人,5:猎头,6:来自51Job
     */
    public int account_type;

    /**
     * Fields up to account_img_url come with every IM account info; im_token only with the answer
     * that opens the IM function (shijianke_im_openImFunction).
     */
    public int account_sex;//	账号的性别
    public String account_profile;//账号的签名
    public String account_phone_num;//E	账号的手机号码
    public int account_resume_id;//0	企业端简历ID
    public int account_ent_info_id;//0	企业端企业ID
    public String account_img_url;//E	IM的账号头像地址

    //该参数服务端不会主动传过来,没事别瞎用!
    public String im_token;//该账号在TIM中的登录Token
}
