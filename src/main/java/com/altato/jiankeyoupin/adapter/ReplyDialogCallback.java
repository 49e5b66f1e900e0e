/*
 * Receives the reply dialog's result. Only when the user committed does it forward the answer's
 * qa_id and the typed text to the adapter's AnswerReplyListener.
 */
package com.altato.jiankeyoupin.adapter;

import com.altato.jiankeyoupin.dialog.UserFillInfoDialog;

class ReplyDialogCallback implements UserFillInfoDialog.FillInfoReturnMet
{

    final ReplyClickListener replyClickListener;

    ReplyDialogCallback(final ReplyClickListener replyClickListener)
    {
        this.replyClickListener = replyClickListener;
    }

    @Override
    public void clickCallback(final boolean isCommit, final String inputStr)
    {
        if (isCommit)
        {
            // A cancelled dialog, or an adapter built without a listener, drops the input.
            if (replyClickListener.adapter.listener != null)
            {
                replyClickListener.adapter.listener.onReply(
                    replyClickListener.answer.qa_id, inputStr);
            }
        }
    }
}
