/*
 * Receives the reply dialog's result and, only when the user confirmed, passes the answer's qa_id
 * and the typed text to the reply listener registered on the owning EntAnswerLayout. Cancelling,
 * or having no listener, does nothing.
 */
package com.altato.jiankeyoupin.lib;

import com.altato.jiankeyoupin.AnswerReplyListener;
import com.altato.jiankeyoupin.dialog.UserFillInfoDialog;

class ReplyDialogCallback implements UserFillInfoDialog.FillInfoReturnMet {
    final AnswerItemClickListener owner;

    ReplyDialogCallback(AnswerItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void clickCallback(boolean confirmed, String content) {
        if (confirmed) {
            AnswerReplyListener replyListener = this.owner.layout.answerClickListener;
            if (replyListener != null) {
                replyListener.onReply(this.owner.entity.qa_id, content);
            }
        }

    }
}
