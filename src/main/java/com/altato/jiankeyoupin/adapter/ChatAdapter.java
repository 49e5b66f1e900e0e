/*
 * Renders a list of chat messages as rows, each with a left (other party) or right (own) bubble,
 * or as a full-width group tip or image-and-text card. The constructor and setEntities copy the
 * caller's list and run prepareEntities, which parses each entity's enums and JSON once and stores
 * the results back on the entity. getView then recycles a row, resets every sub-view to hidden,
 * chooses the row layout from the entity's push type, message type and direction, and calls
 * bindMessage to show the one matching sub-view. Views get the entity as their tag, so onClick and
 * onLongClick can hand that entity to whichever listener the caller registered.
 */
package com.altato.jiankeyoupin.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvonia.utillibrary.DateUtils;
import com.ralvonia.utillibrary.ImageLoader;
import com.ralvonia.utillibrary.JsonUtil;
import com.ralvonia.utillibrary.MainThreadExecutor;
import com.ralvonia.utillibrary.StringUtils;
import com.altato.jiankeyoupin.MessageDirection;
import com.altato.jiankeyoupin.MessageType;
import com.altato.jiankeyoupin.PushMessageType;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback3;
import com.altato.jiankeyoupin.ResultCallback5;
import com.altato.jiankeyoupin.ResultCallback6;
import com.altato.jiankeyoupin.ServerClock;
import com.altato.jiankeyoupin.UserType;
import com.altato.jiankeyoupin.bean.ChatEntity;
import com.altato.jiankeyoupin.lib.ChatSeeDetailLayout;
import com.altato.jiankeyoupin.lib.CircleImageView;
import com.altato.jiankeyoupin.lib.DashedLine;
import com.altato.jiankeyoupin.lib.ImgTxtLayout;
import com.altato.jiankeyoupin.lib.LineShareItem;
import com.altato.jiankeyoupin.lib.MyImageView;
import com.altato.jiankeyoupin.lib.PunchClockLayout;
import com.altato.jiankeyoupin.lib.PunchIMLayout;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.BitmapUtils;
import com.altato.jiankeyoupin.utils.FaceManager;
import com.altato.jiankeyoupin.utils.UserPrefs;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

// 聊天会话适配器，负责根据类型加载不同的气泡布局与行为
// - 用 ViewHolder 缓存视图，提升滚动性能
// - friendMode、employerUserId、bdUserId 决定好友头像、名称与角标的显示
// - 支持点击与长按监听器，用于打开消息、头像和图片
public class ChatAdapter extends BaseAdapter implements View.OnClickListener,
        View.OnLongClickListener {
    /**
     * A shallow copy of the caller's list: the ChatEntity objects themselves are shared, so
     * changes made here (parsed fields, cleared MsgTip, a replaced image Content) are also seen by
     * the caller. Null is treated as an empty list.
     */
    private List<ChatEntity> entities = null;
    private Context context;
    private LayoutInflater inflater;
    private String friendHeadUrl;// 对方的头像地址
    private String myHeadUrl;
    /**
     * The placeholder bitmap for avatars, chat images and shared-job items. It is decoded on the
     * first getView call and then reused by every row.
     */
    private Bitmap defaultHead;
    private ResultCallback5 imageClickListener;
    private ResultCallback3 itemClickListener;
    private ResultCallback3 longClickListener;
    private ResultCallback3 shareListener;
    /**
     * Handed once to both PunchIMLayouts of every holder at creation time. It is only set by the
     * constructor.
     */
    private ResultCallback6 entAnswerListener;
    /**
     * These colors are applied once per holder by applyTextColors. White text goes on the own
     * (right) bubble and the darker text on the other party's (left) bubble.
     */
    private int colorWhite = Color.parseColor("#FFFFFF");

    private int colorCyan = Color.parseColor("#38cadc");

    private int colorText = Color.parseColor("#485264");
    private int colorHint = Color.parseColor("#C5C9D0");
    private int colorLinkLight = Color.parseColor("#fdfdfe");
    private int colorLink = Color.parseColor("#00bcd4");
    /**
     * Zero means the image-and-text card size has not been computed yet. Both width and height are
     * filled together the first time an ImgTxt row is bound, then reused for every later card.
     */
    private int imgTxtHeight = 0;
    private int imgTxtWidth = 0;

    /**
     * Passed straight to ImgTxtLayout.setData. It stays null until setImageLoader is called.
     */
    private MainThreadExecutor mainThreadExecutor;

    /**
     * Read in two places: in prepareEntities, to derive friend names, avatars and badges, and in
     * getView, to decide whether to use them. Those derived fields are only computed when an
     * entity's JSON is first parsed, so entities prepared while this was false never get them.
     */
    private boolean friendMode;
    /**
     * Compared as strings against each friend message's SendUserId during preparation. When
     * friendMode is true and friend messages exist, both must be non-null, or the equals calls
     * throw.
     */
    private String employerUserId;
    private String bdUserId;

    // 构造函数：复制数据列表并预处理实体
    public ChatAdapter(Context context, List<ChatEntity> chatEntities,
                       String friendHeadIconUrl, ResultCallback6 entAnswerListener,
                       boolean friendMode, String employerUserId, String bdUserId) {
        // The incoming list is cast to ArrayList before cloning, so any other List implementation
        // throws ClassCastException here.
        if (chatEntities == null) {
            this.entities = null;
        } else {
            this.entities = (List<ChatEntity>) ((ArrayList<ChatEntity>) chatEntities)
                    .clone();
        }
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.friendHeadUrl = friendHeadIconUrl;
        this.entAnswerListener = entAnswerListener;
        this.friendMode = friendMode;
        this.employerUserId = employerUserId;
        this.bdUserId = bdUserId;

        // Must run after friendMode and both user ids are assigned, because preparation reads
        // them.
        prepareEntities();
    }

    // 隐藏行内所有消息子视图
    private void hideAllViews(RowViews rowViews) {
        // Every sub-view of the bubble is hidden before bindMessage runs. A recycled row would
        // otherwise still show the content of the message it last displayed.
        rowViews.messageText.setVisibility(View.GONE);
        rowViews.voiceLayout.setVisibility(View.GONE);
        rowViews.locationLayout.setVisibility(View.GONE);
        rowViews.imageView.setVisibility(View.GONE);
        rowViews.shareEntText.setVisibility(View.GONE);
        rowViews.punchLayout.setVisibility(View.GONE);
        rowViews.lookDetail.setVisibility(View.GONE);
        rowViews.dashedLine.setVisibility(View.GONE);
        rowViews.wantedTypeText.setVisibility(View.GONE);
        rowViews.shareItem.setVisibility(View.GONE);
    }

    // 创建并填充 ViewHolder（绑定视图引用以避免重复 findViewById）
    private ViewHolder createViewHolder(View itemView) {
        // Builds the cached view references for one inflated row and attaches this adapter as the
        // click and long-click handler. Each listener is set once here, and onClick later tells
        // the views apart by id. On the left side, the bubble and avatar are clickable; on the
        // right side, the whole head row is.
        ViewHolder holder = new ViewHolder();
        holder.entBadge = (MyImageView) itemView
                .findViewById(R.id.entBadgeView);
        holder.systemBlock = (LinearLayout) itemView
                .findViewById(R.id.itemTitleLayout);
        holder.nameText = (TextView) itemView
                .findViewById(R.id.nameTV);
        holder.imageLayout = (ImgTxtLayout) itemView
                .findViewById(R.id.imgtxtLayout);
        holder.thumbnail = (MyImageView) itemView
                .findViewById(R.id.imageViewIcon);
        holder.thumbnail.setOnClickListener(this);
        holder.progress = (ProgressBar) itemView
                .findViewById(R.id.progressBar);
        holder.timeText = (TextView) itemView
                .findViewById(R.id.timeTV);
        holder.tipText = (TextView) itemView
                .findViewById(R.id.tipTV);

        holder.leftRow = (LinearLayout) itemView
                .findViewById(R.id.layoutLeftHead);
        holder.leftBubble = (LinearLayout) itemView
                .findViewById(R.id.layoutLeft);
        holder.leftBubble.setOnClickListener(this);
        holder.leftBubble.setOnLongClickListener(this);

        holder.leftAvatar = (CircleImageView) itemView
                .findViewById(R.id.imgHeadLeft);
        holder.leftAvatar.setOnClickListener(this);

        holder.rightContent = (RelativeLayout) itemView
                .findViewById(R.id.layoutRight);

        holder.rightRow = (LinearLayout) itemView
                .findViewById(R.id.layoutRightHead);
        holder.rightRow.setOnClickListener(this);
        holder.rightRow.setOnLongClickListener(this);

        holder.rightAvatar = (CircleImageView) itemView
                .findViewById(R.id.imgHeadRight);

        // Both bubbles use the same child ids. Searching from leftRow and from rightRow separately
        // gives two distinct sets of views.
        holder.leftBody = new RowViews();
        holder.rightBody = new RowViews();

        holder.leftBody.messageText = (TextView) holder.leftRow
                .findViewById(R.id.txtMessage);
        holder.leftBody.wantedTypeText = (TextView) holder.leftRow
                .findViewById(R.id.wantedTypeMsgTV);
        holder.leftBody.voiceLayout = (LinearLayout) holder.leftRow
                .findViewById(R.id.layoutVoice);

        holder.leftBody.voiceImage = (MyImageView) holder.leftRow
                .findViewById(R.id.imageViewVoice);
        holder.leftBody.voiceTipText = (TextView) holder.leftRow
                .findViewById(R.id.txtViewVoiceTip);
        holder.leftBody.locationLayout = (FrameLayout) holder.leftRow
                .findViewById(R.id.layoutLocation);
        holder.leftBody.locationText = (TextView) holder.leftRow
                .findViewById(R.id.locationTV);
        holder.leftBody.imageView = (MyImageView) holder.leftRow
                .findViewById(R.id.imageViewImg);
        holder.leftBody.shareEntText = (TextView) holder.leftRow
                .findViewById(R.id.shareEntTV);
        holder.leftBody.isMeText = (TextView) holder.leftRow
                .findViewById(R.id.isMeTV);
        holder.leftBody.lookDetail = (ChatSeeDetailLayout) holder.leftRow
                .findViewById(R.id.lookDetail);
        holder.leftBody.lookDetail.setOnClickListener(this);

        holder.leftBody.punchLayout = (PunchIMLayout) holder.leftRow
                .findViewById(R.id.punchIMLayout);
        holder.leftBody.punchLayout.setOnEntAnswerClickLisner(entAnswerListener);
        holder.leftBody.dashedLine = (DashedLine) holder.leftRow
                .findViewById(R.id.dashedClock);

        // The punch-clock list is looked up only inside the left row and kept on the holder, not
        // in RowViews.
        holder.punchClock = (PunchClockLayout) holder.leftRow
                .findViewById(R.id.punchClockLayout);

        holder.leftBody.shareItem = (LineShareItem) holder.leftRow
                .findViewById(R.id.lineShareItem);

        holder.rightBody.messageText = (TextView) holder.rightRow
                .findViewById(R.id.txtMessage);
        holder.rightBody.messageText.setTextColor(Color.parseColor("#FFFFFF"));

        holder.rightBody.wantedTypeText = (TextView) holder.rightRow
                .findViewById(R.id.wantedTypeMsgTV);
        holder.rightBody.voiceLayout = (LinearLayout) holder.rightRow
                .findViewById(R.id.layoutVoice);
        holder.rightBody.voiceImage = (MyImageView) holder.rightRow
                .findViewById(R.id.imageViewVoice);
        holder.rightBody.voiceTipText = (TextView) holder.rightRow
                .findViewById(R.id.txtViewVoiceTip);
        holder.rightBody.voiceTipText.setTextColor(Color.parseColor("#FFFFFF"));

        holder.rightBody.locationLayout = (FrameLayout) holder.rightRow
                .findViewById(R.id.layoutLocation);
        holder.rightBody.locationText = (TextView) holder.rightRow
                .findViewById(R.id.locationTV);
        holder.rightBody.imageView = (MyImageView) holder.rightRow
                .findViewById(R.id.imageViewImg);
        holder.rightBody.shareEntText = (TextView) holder.rightRow
                .findViewById(R.id.shareEntTV);
        holder.rightBody.isMeText = (TextView) holder.rightRow
                .findViewById(R.id.isMeTV);
        holder.rightBody.lookDetail = (ChatSeeDetailLayout) holder.rightRow
                .findViewById(R.id.lookDetail);
        holder.rightBody.lookDetail.setOnClickListener(this);

        holder.rightBody.punchLayout = (PunchIMLayout) holder.rightRow
                .findViewById(R.id.punchIMLayout);
        holder.rightBody.punchLayout
                .setOnEntAnswerClickLisner(entAnswerListener);

        holder.rightBody.shareItem = (LineShareItem) holder.rightRow
                .findViewById(R.id.lineShareItem);
        holder.rightBody.dashedLine = (DashedLine) holder.rightRow
                .findViewById(R.id.dashedClock);

        // A RowViews object is always used for the same side, so its colors only need to be set
        // once when the holder is created.
        applyTextColors(holder.leftBody, false);
        applyTextColors(holder.rightBody, true);

        return holder;
    }

    // 将输入实体做预处理：解析枚举类型、反序列化 JSON、设置提示
    private void prepareEntities() {
        // Walks the list in order and caches derived values on each entity. The null checks make a
        // second pass over the same entities skip work that is already done; only the tip
        // deduplication runs every time.
        if (this.entities == null)
            return;

        String old_msgTip = "";
        boolean tip = false;
        JSONObject jsonObj = null;
        // old_msgTip carries over from one entity to the next. It only changes when a non-empty
        // tip differs from it.
        for (ChatEntity entity : this.entities) {
            tip = false;
            // The three enums are decoded together, so a non-null wantedTypeEnum is taken to mean
            // all three are already set.
            if (entity.wantedTypeEnum == null) {
                entity.wantedTypeEnum = PushMessageType.valueOf(AppUtils
                        .toInt(entity.expand1));
                entity.isMeMsgEnum = MessageDirection.valueOf(entity.IsMeMsg);
                entity.chatMsgTypeEnum = MessageType
                        .valueOf(entity.MsgType);
            }

            // The JSON is parsed at most once per entity. Friend names, avatars and share fields
            // are only derived during that first parse.
            if (entity.jsonObj == null) {
                jsonObj = JsonUtil.toJsonObject(entity.jsonchar);
                entity.jsonObj = jsonObj;

                // 对方发送的消息：解析头像与名称
                if (friendMode
                        && MessageDirection.Friend == entity.isMeMsgEnum) {
                    entity.FriendPhotoUrl = JsonUtil.getString(
                            "headUrl", jsonObj);
                    String name = JsonUtil.getString("name",
                            entity.jsonObj);
                    // SendUserId is turned into a string to compare with the stored ids. For
                    // example, with employerUserId "1001", a message whose SendUserId is 1001 and
                    // whose name is "Li" gets the name "雇主—Li" and is flagged isEntOrBd. The
                    // employer check wins if both ids match.
                    if (this.employerUserId.equals(""
                            + entity.SendUserId)) {
                        name = "雇主—" + name;
                        entity.isEntOrBd = true;
                    } else if (this.bdUserId.equals("" + entity.SendUserId)) {
                        name = "BD—" + name;
                        entity.isEntOrBd = true;
                    }
                    entity.FriendNm = name;
                }

                if (MessageType.ShareJob.equals(entity.chatMsgTypeEnum)) {
                    entity.shareUrl = JsonUtil.getString("jobIcon",
                            entity.jsonObj);
                    entity.shareTitle = JsonUtil.getString("title",
                            entity.jsonObj);
                    entity.shareDesc = JsonUtil.getString("desc",
                            entity.jsonObj);
                }

            }

            // Null means the tip has never been read. An empty string means it was read or
            // cleared, so it is not read from the JSON again.
            if (entity.MsgTip == null) {
                entity.MsgTip = JsonUtil.getString("MsgTip",
                        entity.jsonObj);
            }

            // 与上一条相同的提示不重复显示
            if (StringUtils.isNotEmpty(entity.MsgTip)) {
                // Example sequence of tips A, A, empty, A, B: the first A is kept, the second A is
                // cleared, the empty tip stays empty, the fourth A is cleared because old_msgTip
                // is still A, and B is kept.
                if (!entity.MsgTip.equals(old_msgTip)) {
                    old_msgTip = entity.MsgTip;
                    tip = true;
                }
            }
            // Clearing writes "" onto the shared entity. A later prepareEntities pass therefore
            // never brings this tip back, even if its neighbours change.
            if (!tip) {
                entity.MsgTip = "";
            }

            // This reads the entity's stored object, not the local variable, because the local is
            // only assigned on the pass that first parsed the JSON.
            jsonObj = entity.jsonObj;
            this.parsePunchNotice(entity, jsonObj);
            this.parsePunchRequest(entity, jsonObj);
        }

    }

    // 若实体为 PunchNotice 则从 JSON 提取签到数据并判断是否过期
    private void parsePunchNotice(ChatEntity chatEntity, JSONObject jsonObject) {
        // Only runs for PunchNotice entities whose SignSuccData is still null, so the overdue flag
        // is computed once. If the parsed SignSuccData is empty, isOverdue is false when
        // DateUtils.isAfter reports the punch time as after the current server time, and true
        // otherwise.
        if (chatEntity.wantedTypeEnum == PushMessageType.PunchNotice) {
            if (chatEntity.SignSuccData == null) {
                chatEntity.SignSuccData = JsonUtil.getString("SignSuccData",
                        jsonObject);
                if (StringUtils.isEmpty(chatEntity.SignSuccData)) {
                    long punchTime = JsonUtil.getLong("punch_the_clock_time",
                            jsonObject);

                    if (DateUtils.isAfter(punchTime,
                            ServerClock.getServerTime())) {
                        chatEntity.isOverdue = false;
                    } else {
                        chatEntity.isOverdue = true;
                    }
                }
            }
        }
    }

    // 若实体为 PunchRequest 则从 JSON 提取签到用户信息
    private void parsePunchRequest(ChatEntity chatEntity, JSONObject jsonObject) {
        // Caches the SignSuccUsers string once for PunchRequest entities. A non-null value, even
        // an empty one, stops it from being read again.
        if (chatEntity.wantedTypeEnum == PushMessageType.PunchRequest) {
            if (chatEntity.SignSuccUsers != null) {
                return;
            }
            chatEntity.SignSuccUsers = JsonUtil.getString(
                    "SignSuccUsers", jsonObject);
        }
    }

    // 决定是否显示时间戳（第一条，或与上一条间隔超过五分钟时显示）
    private void showTimeHeader(int position, TextView view) {
        // The header is always hidden first, because the TextView may be recycled. Integer
        // division means the gap must reach 305000 time units to show it. For example, a gap of
        // 304999 gives 60 and stays hidden, while 305000 gives 61 and is shown.
        ChatEntity chatEntity = this.entities.get(position);
        view.setVisibility(View.GONE);
        if (position < 1) {
            view.setVisibility(View.VISIBLE);
            view.setText(DateUtils.formatChatTime(chatEntity.MsgTime));
        } else {
            long refTime = this.entities.get(position - 1).MsgTime;
            if ((chatEntity.MsgTime - refTime) / 5000 > 60) {
                view.setVisibility(View.VISIBLE);
                view.setText(DateUtils.formatChatTime(chatEntity.MsgTime));
            }
        }
    }

    // 将实体填充到 RowViews：根据消息类型显示文字、语音、图片、位置或分享信息
    // 若是本人发送的 Img 且 expand1 可用，则把 expand1 复制到 Content
    private void bindMessage(ViewHolder holder, RowViews rowViews) {
        // Shows the one sub-view that matches the entity's message type inside the bubble chosen
        // by getView. For ServerMsg entities, the push type first adds extra content, such as a
        // punch panel, a punch list or a detail button with its label, and then the Content text
        // is shown as well.
        ChatEntity entity = holder.entity;
        MessageDirection isMe = MessageDirection.Me;
        if (MessageType.ServerMsg.equals(entity.chatMsgTypeEnum)) {
            switch (entity.wantedTypeEnum) {
                case PunchNotice:
                    rowViews.punchLayout.setVisibility(View.VISIBLE);
                    if (StringUtils.isNotEmpty(holder.entity.SignSuccData)) {
                        // A completed punch notice shows the SignSuccData text under a dashed
                        // line. An uncompleted one shows a different button label depending on the
                        // isOverdue flag computed in prepareEntities.
                        rowViews.dashedLine.setVisibility(View.VISIBLE);
                        rowViews.wantedTypeText.setVisibility(View.VISIBLE);
                        rowViews.wantedTypeText.setText(holder.entity.SignSuccData);

                        rowViews.punchLayout.setData("已完成", false, true);
                    } else {
                        if (!holder.entity.isOverdue) {
                            rowViews.punchLayout.setData("立即打卡", true,
                                    false);
                        } else {
                            rowViews.punchLayout.setData("已过期", false,
                                    false);
                        }
                    }
                    break;
                case PunchRequest:
                    rowViews.lookDetail.setVisibility(View.VISIBLE);
                    rowViews.lookDetail.setText("查看详情");
                    // punchClock sits inside the left row, so it only appears when getView made
                    // the left row visible.
                    holder.punchClock.setVisibility(View.VISIBLE);
                    holder.punchClock
                            .setData(holder.entity.SignSuccUsers);
                    break;
                case NotAuthenticatedLeaderResponse:
                    rowViews.lookDetail.setVisibility(View.VISIBLE);
                    rowViews.lookDetail.setText("去认证");
                    break;
                case SOCIAL_ACTIVIST_JOB_BROADCAST:
                    rowViews.lookDetail.setVisibility(View.VISIBLE);
                    rowViews.lookDetail.setText("去推广");
                    break;
                case QAQuestionsJOb:
                case JobApproved:
                case ArrivalReminder:
                case RechargeSuccess:
                case TakeSuccess:
                case PaymentReminder:
                case EntEval:
                case FailedAuthentication:
                case RalvoniaAuthenFailure:
                case GetFirstApplication:
                case GetFirstGrab:
                case HasbeenFilled:
                case HasbeenRobbed:
                case FailureBusinessLicense:
                case EntAuthenFailure:
                case PaymentSuccess:
                case TalentPoolPushNotification:
                case RalvoNiaCancelApply:
                case STU_APPLY_JOB_ENT:
                case SYSTEM_REFUSE_APPLY_JOB:
                case SOCIAL_ACTIVIST_REWARD:
                case ENT_APPLY_RECRUITMENT_SERVICE_SUCCESS:
                case ENT_AUDIT_TASK_PASS:
                case ENT_AUDIT_TASK_FAIL:
                case NOTICE_STU_BEFORE_SUBMIT_DEAD_TIME:
                case TextUrlmessage:
                case CONFIRM_TO_WORK:
                case PushNotifications:
                case ADVANCE_SALARY_PUSH_NOTICE:
                case TurnToJobDetail:
                case JobTopExpiredNotice:
                case REDIRECT_JOB_VAS_PAGE:
                case partTimeInsuranceFailure:
                case JobAuditFailure:
                case StuAgreePersonalService:
                case EmployerAppointmentTeamService:
                case PersonalServiceNeedsRemoved:
                case REDIRECT_JOB_RECRUIT_JOB_NUM_PAGE:
                case REDIRECT_JOB_REFRESH_VAS_SPREAD_PAGE:
                case REDIRECT_ACCOUNT_VIP_RECHARGE_PAGE:
                case REDIRECT_ACCOUNT_RESUME_RECHARGE_PAGE:
                case TurnToEnrollFormActivity :
                    rowViews.lookDetail.setVisibility(View.VISIBLE);
                    rowViews.lookDetail.setText("查看详情");
                    break;
                default:
                    break;
            }
            // Every ServerMsg, including the types the switch ignores, shows its Content with face
            // codes replaced by FaceManager at size 30.
            rowViews.messageText.setVisibility(View.VISIBLE);
            SpannableString span = FaceManager.parseFace(this.context, holder.entity.Content, 30);
            rowViews.messageText.setText(span);

        } else if (MessageType.Txt.equals(entity.chatMsgTypeEnum)) {
            rowViews.messageText.setVisibility(View.VISIBLE);
            SpannableString span = FaceManager.parseFace(this.context, holder.entity.Content, 30);
            rowViews.messageText.setText(span);
        } else if (MessageType.ShareJob
                .equals(entity.chatMsgTypeEnum)) {
            rowViews.shareItem.setVisibility(View.VISIBLE);
            rowViews.shareItem.setData(this.defaultHead, holder.entity.shareUrl,
                    holder.entity.shareTitle, holder.entity.shareDesc);
        } else if (MessageType.ShareEnt
                .equals(entity.chatMsgTypeEnum)) {
            rowViews.shareEntText.setVisibility(View.VISIBLE);
            rowViews.shareEntText.setText(holder.entity.Content);

        } else if (MessageType.Location
                .equals(entity.chatMsgTypeEnum)) {
            rowViews.locationLayout.setVisibility(View.VISIBLE);
            rowViews.locationText.setText(holder.entity.Content);

        } else if (MessageType.Img.equals(entity.chatMsgTypeEnum)) {
            // Only images sent by this user show send status. expand2 equal to typeOne shows the
            // progress bar; typeTwo shows the clickable thumbnail icon, which onClick sends to
            // imageClickListener.
            if (isMe == entity.isMeMsgEnum) {
                String type = entity.expand2;
                if (UserType.typeOne.equals(type)) {
                    // 发送中
                    holder.progress.setVisibility(View.VISIBLE);
                } else if (UserType.typeTwo.equals(type)) {
                    // 发送失败
                    holder.thumbnail.setVisibility(View.VISIBLE);
                }
            }
            rowViews.imageView.setVisibility(View.VISIBLE);
            // The placeholder is set before the load, so a recycled row does not briefly show the
            // previous message's image.
            rowViews.imageView.setImageBitmap(this.defaultHead);

            String showImgUrl = "";
            // 本人发送的图片优先使用 expand1 中的地址
            if (AppUtils.isNotBlank(holder.entity.expand1)
                    && isMe == holder.entity.isMeMsgEnum) {
                // When the file named by expand1 counts as downloaded for 160x200, Content is
                // overwritten with expand1. The change stays on the shared entity, so later binds
                // and the caller see the new value.
                if (AppUtils.isFileDownloaded(holder.entity.expand1, 160,
                        200)) {
                    holder.entity.Content = holder.entity.expand1;
                }
            }
            if (AppUtils
                    .isNotBlank(holder.entity.Content)) {
                showImgUrl = holder.entity.Content;
            }

            if (AppUtils.isNotBlank(showImgUrl)) {
                ImageLoader.load(rowViews.imageView, showImgUrl,
                        this.context, 160, 200);
            }
        } else if (MessageType.voice
                .equals(entity.chatMsgTypeEnum)) {
            rowViews.voiceLayout.setVisibility(View.VISIBLE);
            // expand3 is divided by 1000 with integer division. For example, "4500" becomes "4秒".
            // A null or non-numeric expand3 makes Long.parseLong throw NumberFormatException.
            String seconds = ""
                    + Long.parseLong(holder.entity.expand3) / 1000 + "秒";
            rowViews.voiceTipText.setText(seconds);

        }

    }

    // 消息提示不为空时显示提示
    private void showTip(ChatEntity chatEntity, TextView tipTV) {
        // This only ever makes the tip visible. Hiding it relies on getView resetting tipText to
        // GONE before calling this method.
        if (StringUtils.isNotEmpty(chatEntity.MsgTip)) {
            tipTV.setVisibility(View.VISIBLE);
            tipTV.setText(chatEntity.MsgTip);
        }
    }

    // 根据是否为发送方（isMe）设置文本颜色以适配左右气泡
    private void applyTextColors(RowViews rowViews, boolean isMe) {
        // isMe true selects the white palette for the own (right) bubble, with a light link color.
        // False selects the dark text and cyan link color for the other party.
        if (isMe) {
            rowViews.lookDetail.setTextColor(this.colorWhite);
            rowViews.wantedTypeText.setTextColor(this.colorText);
            rowViews.messageText.setTextColor(this.colorWhite);
            rowViews.messageText.setLinkTextColor(this.colorLinkLight);
            rowViews.shareEntText.setTextColor(this.colorWhite);
            rowViews.locationText.setTextColor(this.colorWhite);
            rowViews.voiceTipText.setTextColor(this.colorWhite);
            rowViews.isMeText.setTextColor(this.colorWhite);
            rowViews.shareItem.setTextColor(true);
        } else {
            rowViews.lookDetail.setTextColor(this.colorText);
            rowViews.shareItem.setTextColor(false);

            rowViews.wantedTypeText.setTextColor(this.colorText);
            rowViews.messageText.setTextColor(this.colorText);
            rowViews.messageText.setLinkTextColor(this.colorLink);
            rowViews.shareEntText.setTextColor(this.colorText);
            rowViews.locationText.setTextColor(this.colorText);
            rowViews.voiceTipText.setTextColor(this.colorText);
            rowViews.isMeText.setTextColor(this.colorHint);
        }
    }

    public List<ChatEntity> getEntities() {
        return this.entities;
    }

    /**
     * Follows the same copy rule as the constructor: the list must be an ArrayList or null. New
     * entities are prepared before the list is redrawn, so getView never sees an entity whose
     * enums are unparsed.
     */
    public void setEntities(List<ChatEntity> chatEntities) {
        if (chatEntities == null) {
            this.entities = null;
        } else {
            this.entities = (List<ChatEntity>) ((ArrayList<ChatEntity>) chatEntities)
                    .clone();
        }

        prepareEntities();
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so getView is never asked for a position in a null
        // list.
        if (this.entities == null)
            return 0;
        else
            return this.entities.size();
    }

    @Override
    public Object getItem(int position) {
        // Entities are not exposed through getItem; callers read them through getEntities or from
        // the tags set on clicked views.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated only when there is no view to recycle. Otherwise the holder stored
        // as the view's tag is reused.
        if (view == null) {
            view = this.inflater.inflate(R.layout.item_chat, null);
            holder = createViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Decoding is deferred to the first bind and then shared by all rows.
        if (defaultHead == null) {
            defaultHead = BitmapUtils.decodeRawResource(context, R.drawable.holder_head);
        }

        // The entity is stored as the tag of every clickable view. This lets onClick and
        // onLongClick pass it to listeners without looking up the position again.
        holder.entity = entities.get(position);
        holder.leftBubble.setTag(holder.entity);
        holder.rightRow.setTag(holder.entity);

        holder.leftBody.lookDetail.setTag(holder.entity);
        holder.rightBody.lookDetail.setTag(holder.entity);

        holder.leftBody.punchLayout.setTag(holder.entity);

        // Every optional part of the row is reset to hidden before the branches below show what
        // this entity needs. This is what makes recycled rows safe to rebind.
        holder.imageLayout.setVisibility(View.GONE);
        holder.punchClock.setVisibility(View.GONE);

        holder.thumbnail.setVisibility(View.GONE);
        holder.thumbnail.setTag(holder.entity);

        holder.progress.setVisibility(View.GONE);

        holder.tipText.setVisibility(View.GONE);
        holder.leftRow.setVisibility(View.GONE);
        holder.rightContent.setVisibility(View.GONE);

        holder.systemBlock.setVisibility(View.GONE);

        this.showTimeHeader(position, holder.timeText);

        // 入群/退群提示
        if (PushMessageType.JoinGroup == holder.entity.wantedTypeEnum
                || PushMessageType.QuitGroup == holder.entity.wantedTypeEnum) {
            holder.tipText.setVisibility(View.VISIBLE);
            holder.tipText.setText(holder.entity.Content);
        } else if (holder.entity.chatMsgTypeEnum == MessageType.ImgTxt) {
            holder.imageLayout.setVisibility(View.VISIBLE);
            // Example: if the screen width is 1080 px and dpToPx(context, 50) returns 150, the
            // width is 930 and the height is (int)(930 × 0.55) = 511.
            if (imgTxtHeight == 0) {// 宽度为屏幕宽减去边距，高度取宽度的 0.55
                imgTxtHeight = (int) ((imgTxtWidth = AppUtils.getScreenWidth(context)
                        - AppUtils.dpToPx(context, 50)) * 0.55);
            }
            holder.imageLayout.setData(mainThreadExecutor, holder.entity,
                    imgTxtWidth, imgTxtHeight);
        } else if (holder.entity.isMeMsgEnum == MessageDirection.Friend) {// 对方消息
            holder.leftRow.setVisibility(View.VISIBLE);
            this.showTip(holder.entity, holder.tipText);
            // System messages (SendUserId -2) get a fixed avatar, no portrait tag and no remote
            // load.
            if ("-2".equals("" + holder.entity.SendUserId)) {// 系统消息
                holder.leftAvatar.setImageResource(R.drawable.holder_head_sys);
                holder.leftAvatar.setTag(R.id.tag_chat_portrait, null);
            } else {
                // Outside friend mode, every incoming message uses the single avatar URL given to
                // the constructor or setDefaultPhotoUrl. In friend mode, each message uses its own
                // parsed avatar URL.
                String headUrl = friendHeadUrl;
                // 声明了使用朋友头像
                if (friendMode) {
                    headUrl = holder.entity.FriendPhotoUrl;
                    // 有朋友名称才显示名称或存在角标
                    if (StringUtils
                            .isNotEmpty(holder.entity.FriendNm)) {
                        // 当为BD和雇主时显示会有角标
                        holder.systemBlock.setVisibility(View.VISIBLE);
                        holder.nameText.setText(holder.entity.FriendNm);
                        if (holder.entity.isEntOrBd) {
                            // INVISIBLE rather than GONE keeps the badge's space, so names line up
                            // whether or not a badge is shown.
                            holder.entBadge.setVisibility(View.VISIBLE);
                        } else {
                            holder.entBadge
                                    .setVisibility(View.INVISIBLE);
                        }
                    }
                }
                // The placeholder and the portrait tag are set before loading. The tag is what
                // onClick reads when the avatar is tapped.
                holder.leftAvatar.setImageBitmap(this.defaultHead);
                holder.leftAvatar.setTag(R.id.tag_chat_portrait,
                        holder.entity);
                ImageLoader.load(holder.leftAvatar,
                        headUrl, context, 300, 300);
            }

            this.hideAllViews(holder.leftBody);
            this.bindMessage(holder, holder.leftBody);
        } else {
            holder.rightContent.setVisibility(View.VISIBLE);
            this.showTip(holder.entity, holder.tipText);
            // The own avatar URL is read from preferences once, on the first own message bound,
            // and then reused for the adapter's lifetime.
            if (myHeadUrl == null) {// 缓存自己的头像地址
                myHeadUrl = UserPrefs.getHeadUrl(context);
            }
            ImageLoader.load(holder.rightAvatar, myHeadUrl, context,
                    300, 300);
            this.hideAllViews(holder.rightBody);
            this.bindMessage(holder, holder.rightBody);
        }

        // 在整行 View 上也记录实体
        view.setTag(R.id.tag_chat_portrait, holder.entity);

        return view;
    }

    /**
     * Only affects incoming rows outside friend mode. It takes effect the next time a row is
     * bound.
     */
    public void setDefaultPhotoUrl(String string) {
        this.friendHeadUrl = string;
    }

    public void setShareListener(ResultCallback3 shareListener) {
        this.shareListener = shareListener;
    }

    // ViewHolder: 单个列表行所用的视图缓存
    private class ViewHolder {
        /**
         * The entity currently bound to this recycled row, replaced on each getView call.
         */
        public ChatEntity entity;
        public TextView timeText;
        public LinearLayout leftRow;
        public LinearLayout leftBubble;
        public RowViews leftBody;
        public CircleImageView leftAvatar;
        public RelativeLayout rightContent;
        public LinearLayout rightRow;
        public RowViews rightBody;
        public CircleImageView rightAvatar;
        public ProgressBar progress;
        public ImgTxtLayout imageLayout;
        public MyImageView thumbnail;
        public TextView tipText;
        public LinearLayout systemBlock;
        public TextView nameText;
        public MyImageView entBadge;
        public PunchClockLayout punchClock;
    }

    // 左右气泡内部使用的子视图引用
    private class RowViews {
        public TextView messageText;
        public LinearLayout voiceLayout;
        public MyImageView voiceImage;
        public TextView voiceTipText;
        public FrameLayout locationLayout;
        public TextView locationText;
        public MyImageView imageView;
        public TextView shareEntText;
        public TextView isMeText;
        public ChatSeeDetailLayout lookDetail;
        public TextView wantedTypeText;
        public PunchIMLayout punchLayout;
        public DashedLine dashedLine;
        public LineShareItem shareItem;
    }

    /**
     * getView reads the new value straight away. Friend names and avatars are only derived when an
     * entity is first prepared.
     */
    public void setFriendMode(boolean friendMode) {
        this.friendMode = friendMode;
    }

    /**
     * The executor is passed to each ImgTxt card on its next bind.
     */
    public void setImageLoader(MainThreadExecutor imageLoader) {
        this.mainThreadExecutor = imageLoader;
    }

    public void setItemClickListener(ResultCallback3 itemClickListener) {

        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onClick(View v) {
        // Bubble, right head row and detail button clicks pass the entity from the view's plain
        // tag to itemClickListener. Nothing happens if no listener is set.
        switch (v.getId()) {
            case R.id.layoutRightHead:
            case R.id.layoutLeft:
            case R.id.lookDetail:
                if (itemClickListener == null) {
                    return;
                }
                itemClickListener.callback(v.getTag());
                break;
            // The left avatar's entity comes from the portrait tag. For system messages
            // (SendUserId -2) that tag was cleared, so shareListener receives null.
            case R.id.imgHeadLeft:
                if (shareListener == null) {
                    return;
                }
                ChatEntity entity = (ChatEntity) v
                        .getTag(R.id.tag_chat_portrait);
                shareListener.callback(entity);
                break;
            // Only the thumbnail icon reaches imageClickListener. It is visible only for own
            // images whose expand2 equals typeTwo.
            case R.id.imageViewIcon:
                if (imageClickListener != null) {
                    imageClickListener.callback(v.getTag());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Always returns true, so the long press is consumed and no click follows, even when no
        // listener is set.
        if (longClickListener != null) {
            longClickListener.callback(v.getTag());
        }
        return true;
    }

    public void setLongClickListener(ResultCallback3 longClickListener) {
        this.longClickListener = longClickListener;
    }

    public void setImageClickListener(ResultCallback5 imageClickListener) {
        this.imageClickListener = imageClickListener;
    }
}
