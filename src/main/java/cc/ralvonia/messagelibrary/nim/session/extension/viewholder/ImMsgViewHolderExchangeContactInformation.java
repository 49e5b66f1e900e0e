/*
 * Shows a contact-exchange request with decline and accept buttons, and records the answer in the
 * message's local extension under KEY_STATUS. Once an answer is recorded, a later bind shows
 * status text instead of the buttons. bindContentView reads that status, lays out the views and
 * wires both buttons. Each recorded answer writes the status into the map, redraws the adapter row
 * and persists the message through the NIM MsgService. How accepting works depends on the notice
 * type: for NOTYPE_APPLYJOB it records acceptance locally and calls AdHelper.showDialog. For
 * NOTYPE_B_TO_C it calls stuAgreeEntContactExchange and records acceptance only after a successful
 * response.
 */
package cc.ralvonia.messagelibrary.nim.session.extension.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;
import autodispose2.AutoDispose;
import autodispose2.AutoDisposeConverter;

import cc.ralvonia.messagelibrary.nim.session.extension.attachment.ExchangeContactInformationAttachment;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.albevan.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.albevan.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.albevan.nim.uikit.ralvonia.common.event.IMTipEvent;
import com.albevan.nim.uikit.ralvonia.common.roomdb.bean.ExchangeContactInformationBean;
import com.altato.jiankeyoupin.ApiCallback;
import com.altato.jiankeyoupin.AdHelper;
import com.altato.jiankeyoupin.IdRes4;
import com.altato.jiankeyoupin.LayoutRes2;
import com.altato.jiankeyoupin.IMFacade;
import com.altato.jiankeyoupin.CurrentAccount;
import com.xinyun.platform.stackclient.bean.ApiResponse;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ImMsgViewHolderExchangeContactInformation extends MsgViewHolderBase {

    /**
     * These are the status values kept in the local extension map. STATUS_DEFAULT means
     * unanswered, and it is also what a missing or unreadable entry yields.
     */
    private String KEY_STATUS = "KEY_STATUS";
    private int STATUS_DEFAULT = 0;
    private int STATUS_NO = 1;
    private int STATUS_OK = 2;

    private ImageView ivLogo;
    private TextView tvContactInformation;
    private View line;
    private TextView tvNo;
    private TextView tvOk;
    private TextView tvStatusText;


    public ImMsgViewHolderExchangeContactInformation(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /**
     * Ties an Rx subscription to the lifecycle owner's ON_DESTROY event. A context that is not a
     * LifecycleOwner gets null, and callers pass that null on as is.
     */
    private <T> AutoDisposeConverter<T> bindAutoDispose(Context context) {
        if (context instanceof LifecycleOwner) {
            return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) context, Lifecycle.Event.ON_DESTROY));
        }
        return null;
    }

    @Override
    public int getContentResId() {
        return LayoutRes2.im_message_item_exchange_contact_information;
    }

    @Override
    public void inflateContentView() {
        ivLogo = (ImageView) findViewById(IdRes4.iv_logo);
        tvContactInformation = (TextView) findViewById(IdRes4.tv_contact_information);
        tvStatusText = (TextView) findViewById(IdRes4.tv_status_text);
        line = findViewById(IdRes4.line);
        tvNo = (TextView) findViewById(IdRes4.tv_no);
        tvOk = (TextView) findViewById(IdRes4.tv_ok);
    }

    @Override
    public void bindContentView() {
        ExchangeContactInformationAttachment attachment = (ExchangeContactInformationAttachment) message.getAttachment();
        String noticeType = attachment.getNoticeType();
        ExchangeContactInformationBean.messageBean data = attachment.getData();


        Map<String, Object> map = message.getLocalExtension();
        // A message without a local extension reads as unanswered. The new map is used only for
        // the lookup and is not stored here.
        if (map == null) {
            map = new HashMap<>();
        }
        int status = STATUS_DEFAULT;
        if (map.containsKey(KEY_STATUS)) {
            // A null or non-integer value makes the unboxing cast throw, and the empty catch then
            // leaves status at STATUS_DEFAULT, so the buttons show again.
            try {
                status = (int) map.get(KEY_STATUS);
            } catch (Exception e) {
            }
        }

        tvContactInformation.setText(data.getExchange_message());
        if (status == STATUS_DEFAULT) {
            line.setVisibility(View.VISIBLE);
            tvNo.setVisibility(View.VISIBLE);
            tvOk.setVisibility(View.VISIBLE);
            tvStatusText.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.GONE);
            tvNo.setVisibility(View.GONE);
            tvOk.setVisibility(View.GONE);
            tvStatusText.setVisibility(View.VISIBLE);
            // A status other than 1 or 2 still hides the buttons but sets no text, so tvStatusText
            // keeps its previous content.
            if (status == STATUS_NO) {
                tvStatusText.setText("已拒绝");
            } else if (status == STATUS_OK) {
                tvStatusText.setText("已同意");
            }
        }

        // Declining only touches local state. The status map is written back, the row at
        // layoutPosition is redrawn, and updateIMMessage persists the changed message.
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> map = message.getLocalExtension();
                if (map == null) {
                    map = new HashMap<>();
                }
                map.put(KEY_STATUS, STATUS_NO);
                message.setLocalExtension(map);
                getAdapter().notifyItemChanged(layoutPosition);
                NIMClient.getService(MsgService.class).updateIMMessage(message);
            }
        });

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //允许对方联系
                if (ExchangeContactInformationAttachment.NOTYPE_APPLYJOB.equals(noticeType)) {
                    Map<String, Object> map = message.getLocalExtension();
                    if (map == null) {
                        map = new HashMap<>();
                    }
                    map.put(KEY_STATUS, STATUS_OK);
                    message.setLocalExtension(map);
                    getAdapter().notifyItemChanged(layoutPosition);
                    NIMClient.getService(MsgService.class).updateIMMessage(message);


                    // The dialog call happens only when context is an AppCompatActivity. It
                    // receives the sender account, the job id, the value 7, the current account
                    // and an AutoDispose converter bound to the activity.
                    if (context instanceof AppCompatActivity) {
                        AppCompatActivity activity = (AppCompatActivity) context;
                        AdHelper.showDialog(context, message.getFromAccount(), data.getJob_id(), 7, CurrentAccount.getAccountId(), false, bindAutoDispose(activity));
                    }
                }
                // This check is separate from the one above rather than an else. A notice type
                // that matches neither check leaves the accept button without effect.
                if (ExchangeContactInformationAttachment.NOTYPE_B_TO_C.equals(noticeType)) {
                    NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(message.getSessionId());
                    if (userInfo != null) {
                        Map<String, Object> extensionMap = userInfo.getExtensionMap();
                        if (extensionMap != null) {
                            // The account id is read from the session user's extension map. A
                            // missing key turns into the string "null" through the concatenation,
                            // and that string is what gets sent.
                            String accountId = extensionMap.get("account_id") + "";
                            stuAgreeEntContactExchange(context, accountId);
                        }
                    }
                }
            }
        });

    }

    /**
     * Asks the server to record agreement for the given account id. On a successful response it
     * marks this message accepted and posts an IMTipEvent for the session.
     */
    public void stuAgreeEntContactExchange(final Context context, String accountId) {
        // The message and the position are captured now because the holder may be rebound to
        // another message before the asynchronous response arrives.
        final IMMessage requestMessage = message;
        final int requestPosition = layoutPosition;

        JSONObject jsonObject = new JSONObject();
        // A JSONException is only printed, and the request is still sent.
        try {
            jsonObject.put("ent_account_id", accountId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        IMFacade.asyncPost(context, "shijianke_stuAgreeEntContactExchange",
                jsonObject, new ApiCallback<ApiResponse>() {
                    @Override
                    public void onFailure(Throwable exception) {
                        if (exception != null) {
                            exception.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(ApiResponse data) {
                        // An unsuccessful response returns without recording anything, so the
                        // buttons stay in place. Failures are only printed.
                        if (!data.isSuccess()) {
                            return;
                        }
                        Map<String, Object> map = requestMessage.getLocalExtension();
                        if (map == null) {
                            map = new HashMap<>();
                        }
                        map.put(KEY_STATUS, STATUS_OK);
                        requestMessage.setLocalExtension(map);
                        getAdapter().notifyItemChanged(requestPosition);
                        NIMClient.getService(MsgService.class).updateIMMessage(requestMessage);

                        EventBus.getDefault().post(new IMTipEvent(requestMessage.getSessionId(), "您已同意对方的电话沟通申请"));
                    }
                }, bindAutoDispose(context));
    }

}
