/*
 * Shows a custom tip as a middle item without a read receipt. Its text comes from
 * CustomTipAttachment and is centred on one line or left-aligned when it wraps.
 */
package cc.ralvonia.messagelibrary.nim.session.extension.viewholder;

import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.widget.TextView;

import cc.ralvonia.messagelibrary.nim.session.extension.attachment.CustomTipAttachment;

import com.albevan.nim.uikit.business.session.emoji.MoonUtil;
import com.albevan.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.albevan.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.altato.jiankeyoupin.IdRes4;
import com.altato.jiankeyoupin.LayoutRes2;

public class ImMsgViewHolderCustomTip extends MsgViewHolderBase {

    protected TextView notificationTextView;

    public ImMsgViewHolderCustomTip(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    /**
     * Text goes through MoonUtil for face and @-tag handling, with LinkMovementMethod so link
     * spans respond to taps.
     */
    private void handleTextNotification(String text) {
        MoonUtil.identifyFaceExpressionAndATags(context, notificationTextView, text, 0);
        notificationTextView.setMovementMethod(LinkMovementMethod.getInstance());
        // Line count is only known after layout, so the gravity check is posted to run once the
        // TextView is measured; for example a two-line tip becomes left-aligned and a one-line tip
        // centred. Both branches set gravity, so a recycled view never keeps the previous
        // message's alignment.
        notificationTextView.post(new Runnable() {
            @Override
            public void run() {
                if(notificationTextView.getLineCount() > 1) {
                    notificationTextView.setGravity(Gravity.LEFT);
                } else {
                    notificationTextView.setGravity(Gravity.CENTER);
                }
            }
        });
    }

    @Override
    public void bindContentView() {

        CustomTipAttachment attachment = (CustomTipAttachment) message.getAttachment();
        handleTextNotification(attachment.getTip());
    }

    @Override
    public int getContentResId() {
        return LayoutRes2.im_message_item_multi_custom_tip;
    }

    @Override
    public void inflateContentView() {
        notificationTextView = view.findViewById(IdRes4.message_item_notification_label);
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }
}
