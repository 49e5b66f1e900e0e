/*
 * Renders an employer's auto-reply contact card inside one content layout that holds two
 * sub-layouts: a default card, and a WeChat card with a QR code. inflateContentView asks
 * isQRLayoutStyle which sub-layout applies. It points the shared view fields at that layout's
 * views and shows only its container. bindContentView repeats the same check and fills whichever
 * views were picked, so the two calls must agree for the same message. The card's buttons copy or
 * open the contact through IMFacade, and every button also logs the same analytics click event.
 */
package cc.ralvonia.messagelibrary.nim.session.extension.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cc.ralvonia.messagelibrary.nim.session.extension.attachment.EntAutoReplyAttachment;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.albevan.nim.uikit.business.session.activity.P2PMessageActivity;
import com.albevan.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.albevan.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.albevan.nim.uikit.ralvonia.common.roomdb.bean.AutoReplyBean;
import com.altato.jiankeyoupin.AnalyticsLogger;
import com.altato.jiankeyoupin.DrawableRes3;
import com.altato.jiankeyoupin.IdRes4;
import com.altato.jiankeyoupin.LayoutRes2;
import com.altato.jiankeyoupin.IMFacade;
import com.altato.jiankeyoupin.CurrentAccount;

import java.util.HashMap;
import java.util.Map;

public class ImMsgViewHolderEntAutoReply extends MsgViewHolderBase
{

    /**
     * These fields point at either the default views or the qr_-prefixed views, depending on the
     * branch inflateContentView took, and bindContentView writes through them without knowing
     * which set is active.
     */
    private TextView tvTip;
    private ImageView ivLogo;
    private TextView tvTitle;
    private TextView tvContactInformation;
    private TextView tvCall;

    /**
     * Assigned only in the QR branch and otherwise left null, which is why bindContentView checks
     * ivQR before posting the image load and touches tvAddQRCode only in its QR branch.
     */
    private ImageView ivQR;
    private TextView tvAddQRCode;

    public ImMsgViewHolderEntAutoReply(BaseMultiItemFetchLoadAdapter adapter)
    {
        super(adapter);
    }

    @Override
    protected boolean isMiddleItem()
    {
        return true;
    }

    // 微信联系方式且有二维码和职位时使用二维码布局
    private boolean isQRLayoutStyle()
    {
        // Four conditions must all hold: neither IMFacade type check passes, the contact type is
        // the plain WeChat type, and both the QR string and the job id are non-empty. For example,
        // a WeChat contact with a QR but an empty job id falls back to the default layout.
        EntAutoReplyAttachment attachment = (EntAutoReplyAttachment) message.getAttachment();
        AutoReplyBean data = attachment.getData();

        if (!IMFacade.isTypeThirteenAlso() && !IMFacade.isTypeSix())
        {
            if (attachment.getData().getContact_type() == AutoReplyBean.type_auto_reply_wechat)
            {
                if (!TextUtils.isEmpty(data.getWechat_qrcode()) &&
                        !TextUtils.isEmpty(data.getJobId()))
                {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public int getContentResId()
    {
        // The same layout id is returned for every message, because both sub-layouts live in it
        // and inflateContentView switches between them by visibility.
        EntAutoReplyAttachment attachment = (EntAutoReplyAttachment) message.getAttachment();
        AutoReplyBean data = attachment.getData();

        return LayoutRes2.im_message_item_multi_ent_auto_reply_contain;
    }

    @Override
    public void inflateContentView()
    {
        // The default views are looked up first, and the QR branch below overwrites the same
        // fields, so afterwards they refer to whichever layout is visible.
        tvTip = (TextView) findViewById(IdRes4.tv_tip);
        ivLogo = (ImageView) findViewById(IdRes4.iv_logo);
        tvTitle = (TextView) findViewById(IdRes4.tv_title);
        tvContactInformation = (TextView) findViewById(IdRes4.tv_contact_information);
        tvCall = (TextView) findViewById(IdRes4.tv_call);

        EntAutoReplyAttachment attachment = (EntAutoReplyAttachment) message.getAttachment();
        AutoReplyBean data = attachment.getData();

        if (isQRLayoutStyle())
        {
            ivQR = (ImageView) findViewById(IdRes4.qr_iv_qr);
            tvAddQRCode = (TextView) findViewById(IdRes4.qr_tv_add_qr_code);

            tvTip = (TextView) findViewById(IdRes4.qr_tv_tip);
            ivLogo = (ImageView) findViewById(IdRes4.qr_iv_logo);
            tvTitle = (TextView) findViewById(IdRes4.qr_tv_title);
            tvContactInformation = (TextView) findViewById(IdRes4.qr_tv_contact_information);
            tvCall = (TextView) findViewById(IdRes4.qr_tv_call);

            // Both branches set both containers explicitly, so the result does not depend on the
            // visibility declared in the layout file.
            findViewById(IdRes4.layout_default).setVisibility(View.GONE);
            findViewById(IdRes4.layout_wechat_qr).setVisibility(View.VISIBLE);
        }
        else
        {
            findViewById(IdRes4.layout_default).setVisibility(View.VISIBLE);
            findViewById(IdRes4.layout_wechat_qr).setVisibility(View.GONE);
        }
    }

    @Override
    public void bindContentView()
    {
        EntAutoReplyAttachment attachment = (EntAutoReplyAttachment) message.getAttachment();
        AutoReplyBean data = attachment.getData();

        // Each channel checks its own agreement flag: channel one reads the student's exchange
        // flag, and any other channel reads the apply-contact flag. Only the value 1 shows the
        // tip, so 0 or any other value hides it.
        if (IMFacade.isChannelOne())
        {
            tvTip.setVisibility(data.getStuIsAgreeContactExchange() == 1 ? View.VISIBLE : View.GONE);
        }
        else
        {
            tvTip.setVisibility(data.getIs_agree_apply_contact() == 1 ? View.VISIBLE : View.GONE);
        }

        // This must give the same answer as it did in inflateContentView, since the QR-only views
        // are assigned only when it returned true there.
        if (!isQRLayoutStyle())
        {
            tvTitle.setText(data.getCall_name());

            // A null or empty call name hides the title row instead of leaving it blank.
            if (TextUtils.isEmpty(data.getCall_name()))
            {
                tvTitle.setVisibility(View.GONE);
            }
            else
            {
                tvTitle.setVisibility(View.VISIBLE);
            }

            String title = "";
            // Each recognised contact type sets a prefix label, the button text and a logo. A type
            // that matches none of the five branches leaves whatever text and logo the views
            // already held.
            if (data.getContact_type() == AutoReplyBean.type_auto_reply_wechat_public)
            {
                title = "微信公众号：";
                tvContactInformation.setText(title + data.getContact());
                tvCall.setText("复制加好友");
                ivLogo.setImageResource(DrawableRes3.im_msg_wechat_logo);
            }
            else if (data.getContact_type() == AutoReplyBean.type_auto_reply_wechat)
            {
                title = "微信号：";
                tvContactInformation.setText(title + data.getContact());
                tvCall.setText("复制加好友");
                ivLogo.setImageResource(DrawableRes3.im_msg_wechat_logo);
            }
            else if (data.getContact_type() == AutoReplyBean.type_auto_reply_qq_group)
            {
                title = "QQ群号：";
                tvContactInformation.setText(title + data.getContact());
                tvCall.setText("复制加好友");
                ivLogo.setImageResource(DrawableRes3.im_msg_qq_logo);
            }
            else if (data.getContact_type() == AutoReplyBean.type_auto_reply_qq)
            {
                title = "QQ号：";
                tvContactInformation.setText(title + data.getContact());
                tvCall.setText("复制加好友");
                ivLogo.setImageResource(DrawableRes3.im_msg_qq_logo);
            }
            else if (data.getContact_type() == AutoReplyBean.type_auto_reply_phone)
            {
                title = "手机号：";
                tvContactInformation.setText(title + data.getContact());
                tvCall.setText("复制号码");
                ivLogo.setImageResource(DrawableRes3.im_msg_phone_logo);
            }

            // The listener reads the data captured at bind time. After the copy it logs a click
            // with the job id, contact type, contact value and the chat activity's simple name,
            // and the two QR-layout buttons below log the same parameters.
            tvCall.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // The last argument is true only when getRalvonia_contact_type() is 0.
                    IMFacade.copyContent(context, data.getContact_type(), data.getContact(), data.getRalvonia_contact_type() == 0);

                    Map<String, Object> clickParams = new HashMap<>();
                    clickParams.put("click", "点击会话窗口中，雇主联系方式中的[联系雇主]");
                    clickParams.put("jobId", data.getJobId());
                    clickParams.put("contactType", data.getContact_type());
                    clickParams.put("contactNumber", data.getContact());
                    String activityName = P2PMessageActivity.class.getSimpleName();
                    AnalyticsLogger.trackEvent(context, clickParams, String.valueOf(6), activityName);
                }
            });
        }
        else
        {
            // Under channel one the avatar comes from the current account, and otherwise from the
            // message sender. A null user info leaves ivLogo unchanged.
            UserInfo accountInfo = IMFacade.isChannelOne() ? CurrentAccount.getUserService().getUserInfo(CurrentAccount.getAccountId()) : CurrentAccount.getUserService().getUserInfo(message.getFromAccount());
            if (accountInfo != null)
            {
                IMFacade.loadCircleImage(context, accountInfo.getAvatar(), ivLogo);
            }

            tvTitle.setText(data.getCall_name());

            if (TextUtils.isEmpty(data.getCall_name()))
            {
                tvTitle.setVisibility(View.GONE);
            }
            else
            {
                tvTitle.setVisibility(View.VISIBLE);
            }

            // Only the WeChat label is used here because the QR layout is chosen only for the
            // plain WeChat contact type.
            tvContactInformation.setText("微信号：" + data.getContact());

            if (ivQR != null)
            {
                // The QR load is posted to the view's queue, so it runs later on the UI thread
                // rather than during binding, and it is skipped if context is null by then.
                ivQR.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (context != null)
                        {
                            IMFacade.loadImage(context, data.getWechat_qrcode(), ivQR);
                        }
                    }
                });
            }

            tvCall.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Mode 1 passes the WeChat ID, while the add-QR button below uses mode 2 and
                    // passes the QR string instead. Both modes pass the job id.
                    IMFacade.toContactEntWithQrCode(context, 1, data.getContact(), data.getJobId());

                    Map<String, Object> clickParams = new HashMap<>();
                    clickParams.put("click", "点击会话窗口中，雇主联系方式中的[联系雇主]");
                    clickParams.put("jobId", data.getJobId());
                    clickParams.put("contactType", data.getContact_type());
                    clickParams.put("contactNumber", data.getContact());
                    String activityName = P2PMessageActivity.class.getSimpleName();
                    AnalyticsLogger.trackEvent(context, clickParams, String.valueOf(6), activityName);
                }
            });

            tvAddQRCode.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    IMFacade.toContactEntWithQrCode(context, 2, data.getWechat_qrcode(), data.getJobId());

                    Map<String, Object> clickParams = new HashMap<>();
                    clickParams.put("click", "点击会话窗口中，雇主联系方式中的[联系雇主]");
                    clickParams.put("jobId", data.getJobId());
                    clickParams.put("contactType", data.getContact_type());
                    clickParams.put("contactNumber", data.getContact());
                    String activityName = P2PMessageActivity.class.getSimpleName();
                    AnalyticsLogger.trackEvent(context, clickParams, String.valueOf(6), activityName);
                }
            });
        }
    }
}
