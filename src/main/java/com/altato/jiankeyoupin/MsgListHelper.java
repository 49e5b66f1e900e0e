/*
 * Maintains the local conversation-list table for incoming and outgoing IM messages.
 * addMessageToList finds the existing row for a group or a sender, then either inserts a new row,
 * looking up a display name and avatar over the network when none is supplied, or updates the
 * existing row's content, job id, unread count and refresh time. handleGroupMessage reuses an
 * existing group row when there is one; otherwise it fetches the group details, writes them into
 * the message JSON and hands off to addMessageToList. isGroupOwner decides whether the current
 * user is the ent or bd owner of a group.
 */
package com.altato.jiankeyoupin;

import android.content.Context;

import com.ralvonia.utillibrary.JsonUtil;
import com.ralvonia.utillibrary.StringUtils;
import com.wodan.shijianke.im.tsproto.bean.ImBusiDataObject;
import com.altato.jiankeyoupin.bean.GlobalFocusFunDetail;
import com.altato.jiankeyoupin.bean.GroupMemberListinfo;
import com.altato.jiankeyoupin.bean.MsgListEntity;
import com.altato.jiankeyoupin.bean.QueryEnterpriseMainEntity;
import com.altato.jiankeyoupin.bean.REntity;
import com.altato.jiankeyoupin.bean.TemporaryUserEntity;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.LoginUtils;
import com.altato.jiankeyoupin.utils.UserPrefs;

import java.util.List;

import org.json.JSONObject;

/**
 * 会话列表帮助类
 */
public class MsgListHelper {
    /**
     * 添加会话消息到表中
     */
    public static void addMessageToList(Context context, String content, String exchangeId, String from,
                                        JSONObject jsonObject, ChatType fromType, ChatType toType, Long sendTime,
                                        boolean statistics, ChatType newAccount, MessageDirection direction) {
        try {
            // A message addressed to both identities is recorded twice. The recursive call stores
            // it under Ent, then this call continues as RalvoNia, so each identity gets its own
            // row.
            if (ChatType.RalvoNiaAndEnt == toType){
                //先按企业身份添加一次，再按简客身份继续添加
                toType = ChatType.RalvoNia;
                addMessageToList(context, content,exchangeId, from, jsonObject,fromType,ChatType.Ent, sendTime, statistics,newAccount,direction);
            }
            MsgListDao msgListDao = new MsgListDao(context);

            List<MsgListEntity> lstMsg;
            String sessionId;
            // Group conversations are keyed by owner and group id. All other conversations are
            // keyed by owner, sender and recipient type, so one sender can have separate rows per
            // type.
            boolean isGroup = ChatType.Group == toType;
            if (isGroup) {
                // The group id is exchangeId for every direction. The
                // session id is always exchangeId.
                String groupId = exchangeId;
                lstMsg = msgListDao.queryList("OwnUserId=? and GroupId=?", new String[]{UserPrefs.getUserId(context), groupId});
                sessionId = exchangeId;
            } else {
                //如果消息是本人发送的，则消息的发送者与本人的ToType一致
                if (MessageDirection.Me == direction) {
                    toType = LoginUtils.getUserType(context);
                }

                String ownerUserid = UserPrefs.getUserId(context);
                // For one-to-one chats the session id is the owner's own user id, not the peer's.
                sessionId = ownerUserid;
                lstMsg = msgListDao.queryList("OwnUserId=? and SendUserId=? and ToType=?", new String[]{ownerUserid, from, "" + toType.getCode()});
            }

            String message;
            // Explicit content wins. When it is empty, the text comes from the JSON field message,
            // which handleGroupMessage relies on by passing null.
            if (StringUtils.isEmpty(content)) {
                message = JsonUtil.getString("message", jsonObject);
            } else {
                message = content;
            }

            // Only a null query result creates a new row; otherwise the first matching row is
            // updated in place.
            if (lstMsg == null) {
                String name = "";
                String headUrl = "";
                String groupUUID = JsonUtil.getString("groupUuid", jsonObject);
                int jobId = JsonUtil.getInt("job_id", jsonObject);
                if (isGroup) {
                    name = JsonUtil.getString("groupName", jsonObject);
                    headUrl = JsonUtil.getString("groupHeadUrl", jsonObject);
                } else if (MessageDirection.Me == direction) {
                    // For a message the user sent, the peer's name and avatar come from the cached
                    // temporary-user record for the sender account and type. If none is cached,
                    // they stay blank.
                    TemporaryUserEntity temUserInfo = TemporaryUserDao.findByAccountAndType(context, from, fromType);
                    if (null != temUserInfo) {
                        name = temUserInfo.UserNm;
                        headUrl = temUserInfo.HeadUrl;
                    }
                } else {
                    name = JsonUtil.getString("name", jsonObject);
                    headUrl = JsonUtil.getString("headUrl", jsonObject);
                }

                //会话中的名称与图片存储时是空时，直接调接口获取到相应的名称与图片。
                if (AppUtils.isBlank(name) && !AppUtils.isMainThread()) {
                    //企业
                    if (ChatType.Ent == fromType) {
                        // Reached only off the main thread and with a blank name. A failed
                        // enterprise lookup returns without inserting anything, so the
                        // conversation is skipped for this message.
                        REntity<QueryEnterpriseMainEntity> entity = ApiCalls.getEnterprisePublicInfo(context, null, from);
                        if (entity.isSucc) {
                            QueryEnterpriseMainEntity companyMainInfo = entity.oData;
                            name = companyMainInfo.name;
                            headUrl = companyMainInfo.headUrl;
                        } else {
                            return;
                        }
                    }
                    //简客
                    if (ChatType.RalvoNia == fromType) {
                        // A user sender is handled the same way: on failure nothing is inserted,
                        // and on success the nickname becomes the display name.
                        REntity<QueryEnterpriseMainEntity> entity = ApiCalls.getUserPublicInfo(context, null, from);
                        if (entity.isSucc) {
                            QueryEnterpriseMainEntity temUserInfo = entity.oData;
                            name = temUserInfo.nickname;
                            headUrl = temUserInfo.headUrl;
                        } else {
                            return;
                        }
                    }
                    //更多的名称与头像
                    if (ChatType.More == fromType) {
                        // Unlike the two cases above, a missing menu entry is not a failure, and
                        // the row is still inserted with a blank name.
                        GlobalFocusFunDetail entity = MenuRepository.getFocusFunDetail(context, from);
                        if (null != entity) {
                            name = entity.funName;
                            headUrl = entity.headUrl;
                        }
                    }
                }
                // The counter argument is 1 only when statistics is set. The session id is passed
                // both as a string and converted through AppUtils.toInt.
                MsgListDao.insertMsg(context, name, message, headUrl, statistics ? 1 : 0, sessionId,
                        from, fromType, toType, sendTime, jobId, AppUtils.toInt(sessionId),
                        groupUUID, jsonObject, newAccount);
            } else {
                // Updating keeps the stored name and avatar; only content, job id, unread count
                // and refresh time change.
                MsgListEntity entity = lstMsg.get(0);
                entity.Content = message;
                entity.JobId = JsonUtil.getInt("job_id", jsonObject);
                if (statistics) {
                    // Counted messages add one to the unread count. Uncounted ones, such as the
                    // group setup from handleGroupMessage, leave it unchanged.
                    entity.MsgCount += 1;
                }
                // A null send time falls back to GlobalState's server time.
                entity.RefreshTime = sendTime == null ? GlobalState.getServerTime() : sendTime;
                msgListDao.updateRow(entity);
            }
        } catch (Exception ex) {
            // Any failure here is logged and swallowed, so callers never see an exception. The
            // nested dual-identity call catches its own failures, so the RalvoNia pass still runs.
            AppUtils.logError("public static void AddMsgList:" + ex.getMessage());
        }
    }

    /**
     * 处理群消息
     */
    public static ChatType handleGroupMessage(Context context, ImBusiDataObject groupMsg,
                                              JSONObject jsonObject, String groupUUID, MessageDirection direction) throws Exception {

        //如果显示列表已经存在该群，则不再调群详情接口
        String ownerId = UserPrefs.getUserId(context);
        // The group is the message's recipient.
        String groupId = groupMsg.getToUser();
        MsgListDao msgListDao = new MsgListDao(context);

        List<MsgListEntity> lstMsgList = msgListDao.queryList("OwnUserId=? and GroupId=?",
                new String[]{ownerId, groupId});
        // An existing row means the group is already set up. Only join and quit notices touch it,
        // by copying the new member count into the stored JSON, and the stored ToType is returned
        // without any network call.
        if (null != lstMsgList && 0 < lstMsgList.size()) {
            PushMessageType pushMessageType = PushMessageType.valueOf(JsonUtil.getInt("notice_type", jsonObject));
            if (PushMessageType.JoinGroup == pushMessageType || PushMessageType.QuitGroup == pushMessageType) {
                int memberNum = JsonUtil.getInt("memberNums", jsonObject);
                MsgListEntity entity = lstMsgList.get(0);
                entity.jsonchar = JsonUtil.setJsonValue("memberNums", memberNum + "", entity.jsonchar);
                msgListDao.updateRow(entity);
            }
            return ChatType.valueOf(lstMsgList.get(0).ToType);
        }

        //调群详情接口, 获取群主，群名，群头像
        String groupName = "";
        String groupHeadImg = "";
        String groupOwnerEnt = "";
        ChatType newAccountTypeTemp;
        boolean statistics;
        //群信息
        REntity<GroupMemberListinfo> entity = ApiCalls.getGroupAbstractInfo(context, null, groupId, false);
        if (entity.isSucc) {
            GroupMemberListinfo groupData = entity.oData;
            groupName = groupData.group.groupName;
            groupHeadImg = groupData.group.groupProrileUrl;
            groupOwnerEnt = groupData.group.groupOwnerEnt + "";
        } else {
            // Without group details the message cannot be listed, so the failure reaches the
            // caller as an Exception carrying the server's error text.
            throw new Exception(entity.err);
        }
        //群主身份判断
        GroupMemberListinfo groupData = entity.oData;
        boolean isGroupOwner = isGroupOwner(context, groupData);
        // Ent when the current user is the ent or bd owner of the group; otherwise RalvoNia.
        newAccountTypeTemp = isGroupOwner ? ChatType.Ent : ChatType.RalvoNia;

        //将群信息拿到，并插入会话表
        JsonUtil.putString("groupUuid", groupUUID, jsonObject);
        // These keys are written into the caller's JSONObject so that addMessageToList's insert
        // path can read groupUuid, groupName and groupHeadUrl. memberNums and groupOwnerEnt travel
        // with the same JSON into insertMsg.
        JsonUtil.putString("groupName", groupName, jsonObject);
        JsonUtil.putString("groupHeadUrl", groupHeadImg, jsonObject);
        JsonUtil.putString("groupOwnerEnt", groupOwnerEnt, jsonObject);
        JsonUtil.putString("groupName", groupData.group.groupName, jsonObject);
        JsonUtil.putString("memberNums", groupData.group.memberNums + "", jsonObject);
        // With statistics false, the new row's counter starts at 0.
        statistics = false;
        addMessageToList(context, null, groupMsg.getToUser(), groupMsg.getFromUser(), jsonObject,
                ChatType.valueOf(groupMsg.getFromType()), ChatType.valueOf(groupMsg.getToType()),
                groupMsg.getSendTime(), statistics, newAccountTypeTemp, direction);
        // The same ownership-based type passed as newAccount is returned to the caller.
        return newAccountTypeTemp;
    }

    /**
     * 判断当前登录账号已经群主身份
     */
    public static boolean isGroupOwner(Context context, GroupMemberListinfo listinfo) {
        // A null info or a null group yields false. Owner ids are turned into strings with + "",
        // so the match against the stored user id is by text.
        if (null != listinfo && null != listinfo.group) {
            String userId = UserPrefs.getUserId(context);
            String entOwnerUserId = listinfo.group.groupOwnerEnt + "";
            String bdOwnerUserId = listinfo.group.groupOwnerBd + "";
            return userId.equals(entOwnerUserId) || userId.equals(bdOwnerUserId);
        }
        return false;
    }
}
