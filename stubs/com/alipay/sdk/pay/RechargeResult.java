// Small working replacement for the maker's recharge reply bean: the server's answer to a pay/recharge order.
package com.alipay.sdk.pay;

import com.altato.jiankeyoupin.bean.BaseEntity;

public class RechargeResult extends BaseEntity {
    public String alipay_wap_pay_url;
    public String ping_an_pay_form_token;
    public String appid;
    public String mch_id;
    public String mch_key;
    public String prepay_id;
}
