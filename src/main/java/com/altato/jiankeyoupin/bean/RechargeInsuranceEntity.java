/*
 * Pairs a total_amount with a list of PartInsurancePolicyInfo policies for an insurance recharge.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

public class RechargeInsuranceEntity extends BaseEntity implements Serializable {
	private static final long serialVersionUID = 3845386874588453626L;

	public int total_amount;
	public List<PartInsurancePolicyInfo> insurance_policy_list;

}
