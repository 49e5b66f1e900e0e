/*
 * Builds a chat screen entirely in code: a hidden progress strip, the message list, a hidden
 * quick-reply bar and a text input, stacked top to bottom. onCreateView reads the session from the
 * arguments and loads the stored history into the adapter. It then registers for incoming messages
 * from the IM service and for EventBus events, and onDestroyView removes both. Every outgoing
 * message, whether typed, picked from the quick replies or posted as IMMessageSendEvent, goes
 * through sendMessage, which adds it to the list at once and marks its row failed if the send
 * reports an error. Row types come from the attachment class's position in ATTACHMENTS, and the
 * factory's create maps each type back to a row class.
 */
package com.albevan.nim.uikit.business.session.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.ralvonia.messagelibrary.nim.session.extension.attachment.AutoQAAttachment;
import cc.ralvonia.messagelibrary.nim.session.extension.attachment.CustomTipAttachment;
import cc.ralvonia.messagelibrary.nim.session.extension.attachment.EntAutoReplyAttachment;
import cc.ralvonia.messagelibrary.nim.session.extension.attachment.ExchangeContactInformationAttachment;
import cc.ralvonia.messagelibrary.nim.session.extension.attachment.GuessAskAttachment;
import cc.ralvonia.messagelibrary.nim.session.extension.attachment.PostCardAttachment;
import cc.ralvonia.messagelibrary.nim.session.extension.attachment.RegisterTaskCardAttachment;
import cc.ralvonia.messagelibrary.nim.session.extension.attachment.RegisterTaskSettlementCardAttachment;
import cc.ralvonia.messagelibrary.nim.session.extension.viewholder.IMRegisterTaskCard;
import cc.ralvonia.messagelibrary.nim.session.extension.viewholder.IMRegisterTaskSettlementCard;
import cc.ralvonia.messagelibrary.nim.session.extension.viewholder.ImMsgViewHolderAutoQA;
import cc.ralvonia.messagelibrary.nim.session.extension.viewholder.ImMsgViewHolderCustomTip;
import cc.ralvonia.messagelibrary.nim.session.extension.viewholder.ImMsgViewHolderEntAutoReply;
import cc.ralvonia.messagelibrary.nim.session.extension.viewholder.ImMsgViewHolderExchangeContactInformation;
import cc.ralvonia.messagelibrary.nim.session.extension.viewholder.ImMsgViewHolderGuessAsk;
import cc.ralvonia.messagelibrary.nim.session.extension.viewholder.ImMsgViewHolderPostCard;

import com.albevan.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.albevan.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.albevan.nim.uikit.ralvonia.common.entity.IMCommonWordEntity;
import com.albevan.nim.uikit.ralvonia.common.event.IMMessageSendEvent;
import com.albevan.nim.uikit.ralvonia.common.event.IMTipEvent;
import com.albevan.nim.uikit.ralvonia.common.util.DensityUtil;
import com.albevan.nim.uikit.ralvonia.common.util.ToastUtils2;
import com.altato.jiankeyoupin.IMFacade;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Arrays;
import java.util.List;

/**
 * Message list and input of one chat session. Arguments: "account" (the session), "type" and,
 * optionally, "anchor", a message to scroll to. Text typed or picked from the common words is
 * sent; messages that arrive for the session and tips posted as IMTipEvent are added.
 */
public class MessageFragment extends Fragment {

    /** Custom attachments and the rows that show them; row type = index + 1, 0 is plain text. */
    private static final List<Class<? extends MsgAttachment>> ATTACHMENTS = Arrays.asList(
            AutoQAAttachment.class, CustomTipAttachment.class, EntAutoReplyAttachment.class,
            ExchangeContactInformationAttachment.class, GuessAskAttachment.class, PostCardAttachment.class,
            RegisterTaskCardAttachment.class, RegisterTaskSettlementCardAttachment.class);

    /**
     * Public progress-strip views; they stay null until onCreateView builds them, and the strip
     * starts out GONE, so code that uses them must run after the view exists.
     */
    public ConstraintLayout clCommissionProgress;
    public ProgressBar horizontalProgressBar;
    public TextView tvCommissionProgressNum;
    public TextView tvCommissionProgressNum2;

    /**
     * Only stored and handed back by setContainerId and getContainerId; nothing else in the
     * fragment reads it.
     */
    private int containerId;
    /**
     * Set in onCreateView from the arguments; incoming messages and events are compared against it
     * to decide whether they belong to this screen.
     */
    private String sessionId;
    private SessionTypeEnum sessionType;
    private RecyclerView recyclerView;
    /**
     * Its getData list is changed directly by onCreateView, append and markFailed, each followed
     * by the matching notify call.
     */
    private BaseMultiItemFetchLoadAdapter adapter;
    private HorizontalScrollView commonWordsBar;
    /**
     * Null until onCreateView runs, which is how setCommonWords tells that no view exists yet.
     */
    private LinearLayout commonWordsList;

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    public int getContainerId() {
        return containerId;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context c = requireContext();
        sessionId = requireArguments().getString("account");
        sessionType = (SessionTypeEnum) requireArguments().getSerializable("type");
        // A missing "type" argument falls back to a one-to-one session.
        if (sessionType == null) {
            sessionType = SessionTypeEnum.P2P;
        }
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFF5F5F5);

        clCommissionProgress = new ConstraintLayout(c);
        clCommissionProgress.setVisibility(View.GONE);
        clCommissionProgress.setPadding(DensityUtil.dp2px(c, 16), DensityUtil.dp2px(c, 8), DensityUtil.dp2px(c, 16), DensityUtil.dp2px(c, 8));
        horizontalProgressBar = new ProgressBar(c, null, android.R.attr.progressBarStyleHorizontal);
        // A generated id is needed because both number labels are constrained below the bar by its
        // id.
        horizontalProgressBar.setId(View.generateViewId());
        // Width 0 with start and end tied to the parent stretches the bar across the strip; the
        // two labels then sit under it at the left and right edges.
        ConstraintLayout.LayoutParams bar = new ConstraintLayout.LayoutParams(0, DensityUtil.dp2px(c, 6));
        bar.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        bar.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        bar.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        clCommissionProgress.addView(horizontalProgressBar, bar);
        tvCommissionProgressNum = new TextView(c);
        ConstraintLayout.LayoutParams num = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        num.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        num.topToBottom = horizontalProgressBar.getId();
        clCommissionProgress.addView(tvCommissionProgressNum, num);
        tvCommissionProgressNum2 = new TextView(c);
        ConstraintLayout.LayoutParams num2 = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        num2.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        num2.topToBottom = horizontalProgressBar.getId();
        clCommissionProgress.addView(tvCommissionProgressNum2, num2);
        root.addView(clCommissionProgress, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        recyclerView = new RecyclerView(c);
        LinearLayoutManager lm = new LinearLayoutManager(c);
        // Stacking from the end keeps a short history pressed against the input rather than the
        // top.
        lm.setStackFromEnd(true);
        recyclerView.setLayoutManager(lm);
        adapter = new BaseMultiItemFetchLoadAdapter(new BaseMultiItemFetchLoadAdapter.HolderFactory() {
            @Override
            public int getItemType(IMMessage message) {
                // Type is the attachment class's index in ATTACHMENTS plus one, so
                // AutoQAAttachment gives 0 + 1 = 1. An attachment class not in the list gives -1 +
                // 1 = 0, which is also what a message with no attachment gets, so both fall to
                // TextHolder.
                return message.getAttachment() == null ? 0 : ATTACHMENTS.indexOf(message.getAttachment().getClass()) + 1;
            }

            @Override
            public MsgViewHolderBase create(int type, BaseMultiItemFetchLoadAdapter adapter) {
                // These numbers must follow the order of ATTACHMENTS; reordering or inserting a
                // class there without changing these cases binds messages to the wrong row.
                switch (type) {
                    case 1: return new ImMsgViewHolderAutoQA(adapter);
                    case 2: return new ImMsgViewHolderCustomTip(adapter);
                    case 3: return new ImMsgViewHolderEntAutoReply(adapter);
                    case 4: return new ImMsgViewHolderExchangeContactInformation(adapter);
                    case 5: return new ImMsgViewHolderGuessAsk(adapter);
                    case 6: return new ImMsgViewHolderPostCard(adapter);
                    case 7: return new IMRegisterTaskCard(adapter);
                    case 8: return new IMRegisterTaskSettlementCard(adapter);
                    default: return new TextHolder(adapter);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        // Height 0 with weight 1 lets the list take whatever height the strip, quick-reply bar and
        // input leave.
        root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        commonWordsBar = new HorizontalScrollView(c);
        commonWordsBar.setVisibility(View.GONE);
        commonWordsList = new LinearLayout(c);
        commonWordsBar.addView(commonWordsList);
        root.addView(commonWordsBar);

        LinearLayout input = new LinearLayout(c);
        input.setGravity(Gravity.CENTER_VERTICAL);
        input.setBackgroundColor(Color.WHITE);
        final EditText editText = new EditText(c);
        editText.setHint("请输入消息");
        input.addView(editText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(c);
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed text is what is sent, so input made only of spaces sends nothing and
                // stays in the field.
                String text = editText.getText().toString().trim();
                if (!TextUtils.isEmpty(text)) {
                    sendMessage(MessageBuilder.createTextMessage(sessionId, sessionType, text));
                    // The field is cleared only after a non-empty message has been handed to
                    // sendMessage.
                    editText.setText("");
                }
            }
        });
        input.addView(send);
        root.addView(input);

        // History is loaded straight into the adapter before it is shown, so no notify call is
        // needed here.
        List<IMMessage> history = NIMClient.getService(MsgService.class).queryMessageListBySessionBlock(sessionId, sessionType);
        adapter.getData().addAll(history);
        // The anchor is matched by uuid rather than by object identity; when it is absent from the
        // history no scroll happens and the list stays at its end.
        IMMessage anchor = (IMMessage) requireArguments().getSerializable("anchor");
        for (int i = 0; anchor != null && i < history.size(); i++) {
            if (history.get(i).getUuid().equals(anchor.getUuid())) {
                recyclerView.scrollToPosition(i);
            }
        }
        // Paired with the removal in onDestroyView; incomingObserver is a field so the same
        // instance can be removed.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingObserver, true);
        // EventBus delivers onTip and onSend only while this registration lasts; it is undone in
        // onDestroyView.
        EventBus.getDefault().register(this);
        return root;
    }

    /** Quick-reply texts above the input; null or empty hides them. Only list 0 exists. */
    public void setCommonWords(int index, List<IMCommonWordEntity.AccountCommonWordsBean> words) {
        // Calls made before onCreateView has built the bar are dropped, not kept for later; the
        // index argument is not read.
        if (commonWordsList == null) {
            return;
        }
        // Old entries are removed first, so each call replaces the list instead of adding to it.
        commonWordsList.removeAllViews();
        // An empty list hides the bar just like null; only null also stops before the loop, and an
        // empty list simply adds nothing.
        commonWordsBar.setVisibility(words == null || words.isEmpty() ? View.GONE : View.VISIBLE);
        if (words == null) {
            return;
        }
        for (final IMCommonWordEntity.AccountCommonWordsBean word : words) {
            TextView tv = new TextView(requireContext());
            int pad = DensityUtil.dp2px(requireContext(), 8);
            tv.setPadding(pad, pad, pad, pad);
            tv.setText(word.getCommonWords());
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A picked word is sent at once without passing through the text field, and
                    // the bar stays visible for further picks.
                    sendMessage(MessageBuilder.createTextMessage(sessionId, sessionType, word.getCommonWords()));
                }
            });
            commonWordsList.addView(tv);
        }
    }

    /**
     * Passing false to sendMessage sends the message as new, not as a resend. The callback is set
     * before append runs, and a failure later flips the status of the same message object that
     * append put in the list.
     */
    private void sendMessage(IMMessage message) {
        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
            }

            @Override
            public void onFailed(int code) {
                // Both failure paths do the same thing: a toast, then the row is redrawn as
                // unsent.
                ToastUtils2.showGlobalToast("消息发送失败");
                markFailed(message);
            }

            @Override
            public void onException(Throwable exception) {
                ToastUtils2.showGlobalToast("消息发送失败");
                markFailed(message);
            }
        });
        // The message is shown right away, before the service confirms it, and the success
        // callback does nothing more.
        append(message);
        IMFacade.cacheAccountAndReport(getContext(), message);
    }

    private void append(IMMessage message) {
        adapter.getData().add(message);
        // The new message is always at the end, so the inserted position is count - 1; with 5 rows
        // after the add, row 4 is inserted and scrolled to.
        adapter.notifyItemInserted(adapter.getItemCount() - 1);
        recyclerView.scrollToPosition(adapter.getItemCount() - 1);
    }

    private void markFailed(IMMessage message) {
        // The status is set on the message object itself, so TextHolder's bind shows the unsent
        // prefix when the row is redrawn.
        message.setStatus(MsgStatusEnum.fail);
        // indexOf finds the row by equals; if the message is no longer in the list, nothing is
        // redrawn.
        int index = adapter.getData().indexOf(message);
        if (index >= 0) {
            adapter.notifyItemChanged(index);
        }
    }

    /**
     * Receives incoming messages in batches from the IM service and appends, in order, those whose
     * session id matches this screen's; others are dropped.
     */
    private final Observer<List<IMMessage>> incomingObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            for (IMMessage m : messages) {
                // Only the session id is compared, not the session type.
                if (m.getSessionId().equals(sessionId)) {
                    append(m);
                }
            }
        }
    };

    /** A tip line for this session, kept with its messages. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTip(IMTipEvent event) {
        // TextUtils.equals also handles a null session id on either side without throwing.
        if (TextUtils.equals(event.getSessionId(), sessionId)) {
            // The tip becomes a custom message carrying a CustomTipAttachment, which getItemType
            // maps to type 2, the custom-tip row.
            IMMessage tip = MessageBuilder.createCustomMessage(sessionId, sessionType, event.getTip(), new CustomTipAttachment(event.getTip()));
            // The tip is stored in the local message history with notify set to true; this handler
            // does not add it to the adapter itself.
            NIMClient.getService(MsgService.class).saveMessageToLocal(tip, true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSend(IMMessageSendEvent event) {
        // Messages built elsewhere for another session are ignored; matching ones go through the
        // same send and append path as typed text.
        if (TextUtils.equals(event.getMessage().getSessionId(), sessionId)) {
            sendMessage(event.getMessage());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks this session as the one on screen while the fragment is resumed.
        NIMClient.getService(MsgService.class).setChattingAccount(sessionId, sessionType);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passing null clears the mark, so it does not outlast the visible screen.
        NIMClient.getService(MsgService.class).setChattingAccount(null, sessionType);
    }

    @Override
    public void onDestroyView() {
        // Both registrations from onCreateView are undone before the view goes away, so neither
        // the observer nor EventBus calls into a destroyed view.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingObserver, false);
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /** Row of a text message, or of an attachment no row is made for. */
    private static class TextHolder extends MsgViewHolderBase {

        /**
         * Built by the factory for type 0, which covers plain text and any attachment not listed
         * in ATTACHMENTS.
         */
        TextHolder(BaseMultiItemFetchLoadAdapter adapter) {
            super(adapter);
        }

        @Override
        public int getContentResId() {
            // Returns 0 because createContentView is overridden and builds the view in code, so no
            // layout is inflated from this id.
            return 0;
        }

        @Override
        protected View createContentView(ViewGroup parent) {
            // context is the field MsgViewHolderBase sets in createView before calling this
            // method.
            TextView tv = new TextView(context);
            int pad = DensityUtil.dp2px(context, 10);
            tv.setPadding(pad, pad, pad, pad);
            tv.setTextColor(0xFF333333);
            // FrameLayout parameters are needed because the row in MsgViewHolderBase is a
            // FrameLayout, and its bind casts these parameters to set the gravity.
            tv.setLayoutParams(new android.widget.FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return tv;
        }

        /**
         * Left empty because there are no child views to look up; bindContentView writes to the
         * content view directly.
         */
        @Override
        public void inflateContentView() {
        }

        @Override
        public void bindContentView() {
            TextView tv = (TextView) view;
            // A message with no text content, such as an unlisted attachment, shows "[消息]" instead
            // of an empty bubble.
            String text = TextUtils.isEmpty(message.getContent()) ? "[消息]" : message.getContent();
            // A message marked failed by markFailed is shown with the "[未发送] " prefix in front of
            // its text.
            tv.setText(message.getStatus() == MsgStatusEnum.fail ? "[未发送] " + text : text);
            // Sent messages get a green background and received ones white; MsgViewHolderBase
            // separately aligns them right and left.
            tv.setBackgroundColor(message.getDirect() == MsgDirectionEnum.Out ? 0xFF9EEA6A : Color.WHITE);
        }
    }
}
