/*
 * Handles a tap on one answer row: it opens a reply-entry dialog in the owning layout's context
 * and hands the dialog's result to a ReplyDialogCallback, which reads back this listener's layout
 * and answer.
 */
package com.altato.jiankeyoupin.lib;

import com.altato.jiankeyoupin.bean.EntAnswerListEntity;
import com.altato.jiankeyoupin.dialog.UserFillInfoDialog;

class AnswerItemClickListener implements EntAnswerItemLayout.AnswerClickListener {
    final EntAnswerLayout layout;
    final EntAnswerListEntity.EntAnswerEntity entity;

    AnswerItemClickListener(EntAnswerLayout layout, EntAnswerListEntity.EntAnswerEntity entity) {
        this.layout = layout;
        this.entity = entity;
    }

    @Override
    public void onAnswerClick() {
        UserFillInfoDialog dialog = new UserFillInfoDialog(this.layout.context, "回复", "回复内容不能为空！");
        dialog.setReturnMet(new ReplyDialogCallback(this));
        dialog.show();
    }
}
