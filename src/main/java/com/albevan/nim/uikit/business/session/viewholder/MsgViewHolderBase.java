package com.albevan.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.albevan.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * One row of the chat list. The row holds the content view of getContentResId, at the right for
 * sent messages, at the left for received ones, or centred for middle items. bindContentView runs
 * for each message shown in the row.
 */
public abstract class MsgViewHolderBase {
    private final BaseMultiItemFetchLoadAdapter adapter;
    protected Context context;
    /** The content view. */
    protected View view;
    protected IMMessage message;
    protected int layoutPosition;
    private FrameLayout row;
    private int boundBubble;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        this.adapter = adapter;
    }

    public abstract int getContentResId();

    public abstract void inflateContentView();

    public abstract void bindContentView();

    protected boolean isMiddleItem() {
        return false;
    }

    protected boolean isShowBubble() {
        return true;
    }

    protected boolean shouldDisplayReceipt() {
        return true;
    }

    /** Bubble drawable of received messages; 0 for none. */
    protected int leftBackground() {
        return 0;
    }

    /** Bubble drawable of sent messages; 0 for none. */
    protected int rightBackground() {
        return 0;
    }

    public void onItemClick() {
    }

    /** Builds the row; called once per row. */
    public View createView(ViewGroup parent) {
        context = parent.getContext();
        row = new FrameLayout(context);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        row.setPadding(pad * 2, pad, pad * 2, pad);
        view = createContentView(row);
        row.addView(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick();
            }
        });
        inflateContentView();
        return row;
    }

    protected View createContentView(ViewGroup parent) {
        return LayoutInflater.from(context).inflate(getContentResId(), parent, false);
    }

    /** Shows message in this row. */
    public void bind(IMMessage message, int position) {
        this.message = message;
        this.layoutPosition = position;
        boolean out = message.getDirect() == MsgDirectionEnum.Out;
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
        lp.gravity = isMiddleItem() ? Gravity.CENTER_HORIZONTAL : out ? Gravity.END : Gravity.START;
        view.setLayoutParams(lp);
        if (!isMiddleItem() && isShowBubble()) {
            int bubble = out ? rightBackground() : leftBackground();
            if (bubble != 0) {
                view.setBackgroundResource(bubble);
            } else if (boundBubble != 0) {
                view.setBackgroundResource(0);
            }
            boundBubble = bubble;
        }
        bindContentView();
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(int id) {
        return (T) view.findViewById(id);
    }

    public BaseMultiItemFetchLoadAdapter getAdapter() {
        return adapter;
    }

    /** A text message to the same session as this row's message. */
    protected IMMessage createTextMessage(String text) {
        return MessageBuilder.createTextMessage(message.getSessionId(), message.getSessionType(), text);
    }
}
