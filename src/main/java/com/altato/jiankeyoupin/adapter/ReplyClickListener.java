/*
 * Opens a reply dialog for one answer entry when its answer control is tapped. It passes itself to
 * ReplyDialogCallback so that the entry and the adapter reach the dialog's result.
 */
package com.altato.jiankeyoupin.adapter;

import com.altato.jiankeyoupin.bean.EntAnswerListEntity.EntAnswerEntity;
import com.altato.jiankeyoupin.dialog.UserFillInfoDialog;
import com.altato.jiankeyoupin.lib.EntAnswerItemLayout;

class ReplyClickListener implements EntAnswerItemLayout.AnswerClickListener
{
    /**
     * Both fields are read by ReplyDialogCallback when the dialog reports back.
     */
    final EntAnswerAdapter adapter;

    final EntAnswerEntity answer;

    ReplyClickListener(final EntAnswerAdapter adapter, final EntAnswerEntity answer)
    {
        this.adapter = adapter;
        this.answer = answer;
    }

    @Override
    public void onAnswerClick()
    {
        // A new dialog is built on each tap, hosted on the adapter's context.
        final UserFillInfoDialog dialog = new UserFillInfoDialog(adapter.context, "回复",
            "回复内容不能为空！");
        dialog.setReturnMet(new ReplyDialogCallback(this));
        dialog.show();
    }
}
