/*
 * Verification state for an account. Three records of one shared shape hold the account's current
 * status, the last ID-card submission and the last business-licence submission, each with status,
 * names, document numbers, image addresses and any rejection reason.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class VerifyInfoEntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 7912067737546721732L;
    public VerifyBaseInfoEntity account_info;
    public VerifyBaseInfoEntity last_id_card_verify_info;
    public VerifyBaseInfoEntity last_business_licence_verify_info;
    

    /**
     * Non-static inner class, so each instance keeps a reference to an enclosing VerifyInfoEntity.
     * Building one directly needs an outer instance, as in outer.new VerifyBaseInfoEntity().
     */
    public class VerifyBaseInfoEntity extends BaseEntity implements Serializable {
        private static final long serialVersionUID = 1832502426637036723L;
        public int verifiy_status;// 0表示普通用户,1-表示备案未提交 2-表示待审核,3-审核通过,4-表示审核失败.
        public String enterprise_name;// 企业名字
        public String regist_num;  // 营业执照号
        public String id_card_no;// 证件号
        public String id_card_url_front;// 证件正面
        public String id_card_url_back;// 证件反面
        public String business_licence_url;
        public String reject_reason;//驳回原因
        public String true_name;
        public int id_card_verify_status;//证件是否有审核成功过
        public String extra_verify_pic_url;
        public int job_ing_count;
        public String id_card_url_third;//营业执照
    }
}
