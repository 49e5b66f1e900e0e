/*
 * Sign-up check result: a QR code image URL with its expire_time, plus a message and a help link
 * used when sign-up limits are not met.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

/**
 * 功能描述：学生报名检查
 */
public class QRCodeInfo extends BaseEntity implements Serializable {
    private static final long serialVersionUID = -1936998384481167445L;
    /**
     * makeup_info : 您的学历为高中及以下学历，年龄为18岁-50岁。职位为餐厅/食堂服务生，要求简历年龄是20岁-40岁。您的简历年龄小于要求范围
     */
    public String qr_code;//		二维码图片地址
    public String makeup_info;// “”	不满足报名限制的显示提示
    public String makeup_info_url;//	文章帮助地址，当不满足报名限制，这个地址才有效(没有不传，有传）
    public long expire_time;//		二维码过期的时间

}
