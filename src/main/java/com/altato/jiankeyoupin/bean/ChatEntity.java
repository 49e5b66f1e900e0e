/*
 * Holds one chat record as plain public fields: stored columns such as ID, MsgTime, Content and
 * MsgType, the int IsMeMsg next to typed fields chatMsgTypeEnum, isMeMsgEnum and wantedTypeEnum,
 * robot parsing output, and share fields. No code here links the int fields to the typed ones, so
 * a caller that sets one must keep the other in step.
 */
package com.altato.jiankeyoupin.bean;

import com.altato.jiankeyoupin.MessageDirection;
import com.altato.jiankeyoupin.MessageType;
import com.altato.jiankeyoupin.PushMessageType;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

/**
 * 聊天记录Model
 */
public class ChatEntity extends BaseEntity implements Serializable {

    /**
     * Fixed serialization id; changing it makes previously serialized ChatEntity objects fail to
     * deserialize.
     */
    private static final long serialVersionUID = -3019725081578337075L;

    public int ID;
    public long MsgTime;
    public int SendUserId;
    public int SignId;
    public String Content;
    public String SignSuccData;
    public int OwnUserId;
    //是否是自己消息
    public int IsMeMsg;
    public String FriendNm;
    public String FriendPhotoUrl;
    public String expand1;
    public int FriendId;
    public int MsgType;


    public String jsonchar;
    //机器人使用——处理完content之后的JsonObject
    public JSONObject jsonObj;
    public boolean isOverdue;

    public String MsgTip;
    //机器人使用——是否是企业发的消息
    public boolean isEntOrBd;
    public String expand2;
    public String expand3;

    //机器人使用——是否报名 默认是null,
    public String SignSuccUsers;
    //机器人使用——类型 0:系统类型 1、企业全职招聘 2、企业兼职招聘，3、学生求职
    public int GroupId;
    //机器人使用 6:Share click详情,7:校园职位
    public int ToType;

    //自定义属性 微聊需要的属性
    public MessageType chatMsgTypeEnum;
    public MessageDirection isMeMsgEnum;
    public PushMessageType wantedTypeEnum;
    //发送Share类型的字段
    public String shareUrl;
    public String shareTitle;
    public String shareDesc;

    /**
     * Never initialized here, so it stays null until a caller assigns a list.
     */
    public List<UtopiaDetailEntity> utopiaData;
}
