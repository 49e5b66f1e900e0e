/*
 * Insurance purchase details: the insured dates as a list of Long values, the amount paid in
 * pMoney, and the insured person's name, ID number and phone.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

public class PartInsurancePolicyInfo extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 8599662057920420991L;
    public List<Long> insurance_date_list;
    public int pMoney;//支付的金额多少

    public String insured_true_name;   //投保人姓名
    public String insured_id_card_num; //投保人身份证号
    public String insured_telephone;   //投保人手机号
}
