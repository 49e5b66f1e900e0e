/*
 * Posted by ContractTask after a successful contract fetch. Builds a confirm dialog showing the
 * contract phone, then attaches CallContractClick as the OK handler.
 */
package com.altato.jiankeyoupin.activity;

import com.altato.jiankeyoupin.bean.ContractEntity;
import com.altato.jiankeyoupin.dialog.Confirm;

class ShowContractDialog implements Runnable {
    final ContractTask contractTask;
    final ContractEntity entity;
    ShowContractDialog(ContractTask contractTask, ContractEntity entity) {
        this.contractTask=contractTask;
        this.entity=entity;
    }
    public void run() {
        // A null contractPhone is formatted as the text "null".
        String desc = String.format("联系招聘顾问：%s\n购买服务或了解更多", entity.contractPhone);
        Confirm confirm = new Confirm(this.contractTask.activity.mContext, "立即联系", "取消", desc, "提示");
        confirm.setBtnOkClick(new CallContractClick(this));
    }
}
