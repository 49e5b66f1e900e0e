package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

/**
 * 功能描述：开通IM功能
 */
public class OpenImFunctionEntity extends BaseEntity implements Serializable {
    private static final long serialVersionUID = -3922845958676774007L;

    /**
     * 服务类型  string
     * 账号的IM账号信息  -
     * 开通状态  int  if(1,'开通','未开通')
     * 0,'请求成功'
     * 1,'没有开通IM功能权限'
     * 2,'查询账号的IM注册日志出现异常'
     */
    public int open_status;
    /**
     * open_status is a request result code. is_already_opened is the actual on/off state.
     */
    public int is_already_opened;//是否开启了 0没有开启 1开启了
    public OpenImFunctionMainEntity im_account_info;


}
