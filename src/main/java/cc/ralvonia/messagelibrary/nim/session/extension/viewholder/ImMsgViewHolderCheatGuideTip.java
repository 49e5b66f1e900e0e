/*
 * Shows a fixed anti-fraud guide notice as a middle item with no read receipt; tapping the label
 * opens the anti-fraud guide through AdHelper.
 */
package cc.ralvonia.messagelibrary.nim.session.extension.viewholder;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.albevan.nim.uikit.business.session.emoji.MoonUtil;
import com.albevan.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.albevan.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.altato.jiankeyoupin.AdHelper;
import com.altato.jiankeyoupin.IdRes3;
import com.altato.jiankeyoupin.LayoutRes2;

public class ImMsgViewHolderCheatGuideTip extends MsgViewHolderBase {

    protected TextView notificationTextView;

    public ImMsgViewHolderCheatGuideTip(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    /**
     * Runs the text through MoonUtil for face and @-tag handling, and LinkMovementMethod makes any
     * link spans in it respond to taps.
     */
    private void handleTextNotification(String text) {
        MoonUtil.identifyFaceExpressionAndATags(context, notificationTextView, text, 0);
        notificationTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void bindContentView() {
        // The text is constant; the message attachment is not read.
        handleTextNotification("示范防骗指南");
    }

    @Override
    public int getContentResId() {
        return LayoutRes2.im_message_item_multi_cheat_guide_tip;
    }

    @Override
    public void inflateContentView() {
        notificationTextView = view.findViewById(IdRes3.message_item_notification_label);
        // The listener is set once at inflate time because the text and target are the same for
        // every message.
        notificationTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdHelper.openAntiFraudGuide(context);
            }
        });
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    public void onItemClick() {
        super.onItemClick();
    }
}
