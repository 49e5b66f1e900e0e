/*
 * Shows a register-task settlement notice: bindContentView casts the message attachment to
 * RegisterTaskSettlementCardAttachment and puts its bean's tips text into the single TextView
 * found in inflateContentView.
 */
package cc.ralvonia.messagelibrary.nim.session.extension.viewholder;

import android.widget.TextView;

import cc.ralvonia.messagelibrary.nim.session.extension.attachment.RegisterTaskSettlementCardAttachment;

import com.albevan.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.albevan.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.albevan.nim.uikit.ralvonia.common.roomdb.bean.RegisterTaskSettlementCardBean;
import com.altato.jiankeyoupin.IdRes4;
import com.altato.jiankeyoupin.LayoutRes2;

public class IMRegisterTaskSettlementCard extends MsgViewHolderBase {
    private TextView tvTip;

    public IMRegisterTaskSettlementCard(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /**
     * Returns false to turn off the bubble for this card.
     */
    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    public int getContentResId() {
        return LayoutRes2.im_message_item_multi_register_task_settlement;
    }

    @Override
    public void inflateContentView() {
        tvTip = findViewById(IdRes4.tv_tip);
    }

    @Override
    public void bindContentView() {
        // The cast requires a RegisterTaskSettlementCardAttachment; any other attachment type
        // throws ClassCastException here.
        final RegisterTaskSettlementCardAttachment attachment = (RegisterTaskSettlementCardAttachment) message.getAttachment();
        final RegisterTaskSettlementCardBean data = attachment.getData();
        tvTip.setText(data.getTips());
    }
}
