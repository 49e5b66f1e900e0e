/*
 * Renders an automatic question with one tappable option per comma-separated answer, and remembers
 * the chosen answer in the message's local extension. bindContentView reads the stored answer,
 * rebuilds the options and checks the matching one. Tapping an option calls pushJobQaMessage,
 * which sends the job id, apply-job id and answer text to the server. On a successful reply the
 * answer is stored, the row redrawn and the message saved through MsgService. Timeout or
 * end-of-chat tips are posted as IMTipEvent on EventBus.
 */
package cc.ralvonia.messagelibrary.nim.session.extension.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import autodispose2.AutoDispose;
import autodispose2.AutoDisposeConverter;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import cc.ralvonia.messagelibrary.nim.entity.QAMessageEntity;
import cc.ralvonia.messagelibrary.nim.session.extension.attachment.AutoQAAttachment;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.albevan.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.albevan.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.albevan.nim.uikit.ralvonia.common.event.IMTipEvent;
import com.albevan.nim.uikit.ralvonia.common.util.DensityUtil;
import com.altato.jiankeyoupin.ApiCallback;
import com.altato.jiankeyoupin.ColorRes2;
import com.altato.jiankeyoupin.DrawableRes3;
import com.altato.jiankeyoupin.IdRes4;
import com.altato.jiankeyoupin.LayoutRes2;
import com.altato.jiankeyoupin.IMFacade;
import com.xinyun.platform.stackclient.bean.ApiResponse;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自动问答消息
 */
public class ImMsgViewHolderAutoQA extends MsgViewHolderBase {

    private TextView tvMessage;
    private RadioGroup radioGroup;
    /**
     * Local-extension key that holds the chosen answer; pushJobQaMessage writes it and
     * bindContentView reads it.
     */
    private String KEY_POSITION = "KEY_STATUS";
    /**
     * -1 matches no option index, so nothing is checked by index when no answer is stored.
     */
    private int STATUS_DEFAULT = -1;


    public ImMsgViewHolderAutoQA(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /**
     * Disposes the request at ON_DESTROY of the hosting screen; returns null when the context is
     * not a LifecycleOwner.
     */
    private <T> AutoDisposeConverter<T> bindAutoDispose(Context context) {
        if (context instanceof LifecycleOwner) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) context;
            return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY));
        }
        return null;
    }


    @Override
    public void bindContentView() {
        final AutoQAAttachment attachment = (AutoQAAttachment) message.getAttachment();
        attachment.getNoticeType();

        // A missing extension is replaced by an empty map so the lookups below need no null
        // checks; this map is only read here, not saved.
        Map<String, Object> localExtension = message.getLocalExtension();
        if (localExtension == null) {
            localExtension = new HashMap<>();
        }
        //获取状态
        int status = STATUS_DEFAULT;
        // pushJobQaMessage stores the answer text as a String, so this int cast throws for such
        // values and the catch keeps -1; the text comparison further down is what restores the
        // checked option in that case.
        try {
            if (localExtension.containsKey(KEY_POSITION)) {
                status = (int) localExtension.get(KEY_POSITION);
            }

        } catch (Exception ex) {
            // 存储值不是整数时保持默认状态
        }

        //渲染
        tvMessage.setText(attachment.getData().getQuestion());

        // Options are rebuilt on every bind; for example an answer string "A,B,C" yields three
        // CheckBoxes labelled and tagged "A", "B" and "C".
        radioGroup.removeAllViews();
        String[] arr = attachment.getData().getAnswer().split(",");
        for (int i = 0; i < arr.length; i++) {
            CheckBox checkBox = new CheckBox(context);
            radioGroup.addView(checkBox);
            // Params are read after addView because the group assigns them then; the cast to
            // MarginLayoutParams allows the 12dp top margin.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) checkBox.getLayoutParams();
            layoutParams.topMargin = DensityUtil.dp2px(12.0F);
            checkBox.setLayoutParams(layoutParams);
            checkBox.setText(arr[i]);
            checkBox.setTag(arr[i]);
            checkBox.setTextSize(16);
            checkBox.setTextColor(ContextCompat.getColor(context, ColorRes2.color_black_121212));
            checkBox.setButtonDrawable(DrawableRes3.im_auto_qa_choose);
            checkBox.setPadding(DensityUtil.dp2px(8.0F), 0, 0, 0);

            //选中回显
            checkBox.setChecked(status == i || arr[i].equals(localExtension.get(KEY_POSITION)));
            // Captured per option so the click sends that option's own text as answer_num.
            int finalI = i;
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pushJobQaMessage(context
                            , String.valueOf(attachment.getData().getJob_id())
                            , String.valueOf(attachment.getData().getApply_job_id())
                            , arr[finalI]);

                }
            });
        }

    }

    @Override
    public int getContentResId() {
        return LayoutRes2.im_message_item_aotu_qa;
    }

    @Override
    public void inflateContentView() {
        radioGroup = findViewById(IdRes4.radioGroup);
        tvMessage = findViewById(IdRes4.tv_message);
    }


    /*
     * 聊天
     * @param jobId
     * @param applyJobId
     * @param answerNum
     */
    public void pushJobQaMessage(Context context, String jobId, String applyJobId, String answerNum) {
        JSONObject param = new JSONObject();
        try {
            param.put("job_id", jobId);
            param.put("apply_job_id", applyJobId);
            param.put("answer_num", answerNum);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Message and position are captured now because the holder may be bound to another message
        // by the time the response arrives.
        final IMMessage qaMessage = message;
        final int qaPosition = layoutPosition;
        IMFacade.asyncPost(context, "shijianke_pushJobQaMessage", param, new ApiCallback<ApiResponse<QAMessageEntity>>() {
            @Override
            public void onSuccess(ApiResponse<QAMessageEntity> response) {
                // Only an accepted answer is stored and the row refreshed.
                if (!response.isSuccess()) {
                    return;
                }
                Map<String, Object> localExtension = qaMessage.getLocalExtension();
                if (localExtension == null) {
                    localExtension = new HashMap<>();
                }
                // The answer text is stored under the key, the row at the captured position
                // redrawn, and the updated message written back through MsgService.
                localExtension.put(KEY_POSITION, answerNum);
                qaMessage.setLocalExtension(localExtension);

                getAdapter().notifyItemChanged(qaPosition);
                NIMClient.getService(MsgService.class).updateIMMessage(qaMessage);

                if (response.isSuccess()) {
                    // A timed-out content posts an interruption tip to the session, and a send
                    // result of 2 posts an ended tip; both can fire for one response.
                    if(response.getContent().timeOut()){
                        EventBus.getDefault().post(new IMTipEvent(message.getSessionId(), "已超时，聊天中断，请直接沟通.."));
                    }

                    if(response.getContent().getSendResult() == 2){
                        EventBus.getDefault().post(new IMTipEvent(message.getSessionId(),"已结束，请直接发起对话"));
                    }

                }
            }

            @Override
            public void onFailure(Throwable e) {
                if (e != null) {
                    e.printStackTrace();
                }
            }
        }, bindAutoDispose(context));
    }


}
