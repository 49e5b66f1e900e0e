// Replacement for the app's server: the chat module: public profiles of the people an
// employer chats with (the phone once the contact was unlocked), job cards and phone talks asked
// for in a chat, the old chat's groups, and the system notices the server pushes as IM commands.
package com.altato.server;

import com.altato.server.FakeServer.Access;
import com.altato.server.FakeServer.ApiError;
import com.altato.server.FakeServer.Call;
import com.albevan.nim.uikit.ralvonia.common.roomdb.bean.PostCardBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.netease.nimlib.NimStandIn;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import cc.ralvonia.messagelibrary.nim.session.extension.attachment.PostCardAttachment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Students are the talents TalentServices holds, found by their account id. A group's members are
 * GroupMemberinfo objects {accountId, trueName, profileUrl, resumeId}; its owner (groupOwnerEnt)
 * is the enterprise account that may remove members or dismiss it. Error 80: not in the group.
 */
public final class MessageServices {
    public static class Group {
        public final long id = FakeServer.nextId();
        public final long owner;
        public final String name;
        public final List<JsonObject> members = new ArrayList<>();

        Group(long owner, String name) {
            this.owner = owner;
            this.name = name;
        }

        public synchronized List<Long> memberIds() {
            List<Long> ids = new ArrayList<>();
            for (JsonObject m : members)
                ids.add(m.get("accountId").getAsLong());
            return ids;
        }
    }

    public static final Map<Long, Group> groups = new ConcurrentHashMap<>();
    /** Job cards the employers sent (pushApplyJobIm): job_id, stu_account_id, ent_account_id, push_type. */
    public static final List<JsonObject> jobCards = Collections.synchronizedList(new ArrayList<>());
    /** Phone talks employers asked students for (entQuickCommunication): stu_account_id, ent_account_id, contact_type. */
    public static final List<JsonObject> talkRequests = Collections.synchronizedList(new ArrayList<>());

    static void reset() {
        groups.clear();
        jobCards.clear();
        talkRequests.clear();
    }

    /** The employer's published, shown jobs, as the job card picker lists them. */
    private static JsonArray cardJobs(long accountId) {
        JsonArray list = new JsonArray();
        for (JsonObject j : new ArrayList<>(JobServices.jobs(accountId)))
            if (j.get("status").getAsInt() == 2 && j.get("display_status").getAsInt() == 1) {
                JsonObject o = new JsonObject();
                o.add("job_id", j.get("job_id"));
                o.add("job_title", j.get("job_title"));
                o.add("job_salary", j.has("salary") ? j.getAsJsonObject("salary").get("salaryStr") : null);
                o.add("job_classify_type", j.get("job_classify_type"));
                o.addProperty("shelf_mode", j.has("shelf_mode") ? j.get("shelf_mode").getAsInt() : 1);
                o.add("working_place", j.get("working_place"));
                o.add("job_city_name", j.get("city_name"));
                list.add(o);
            }
        return list;
    }

    /** 1: the employer has the student's phone (contact unlocked), so a call is offered; 2: a talk must be asked for. */
    private static int contactType(long ent, String stuAccountId) throws ApiError {
        return TalentServices.contacted(ent).contains(TalentServices.byAccount(stuAccountId).get("resume_id").getAsLong()) ? 1 : 2;
    }

    /**
     * Sends a system notice (the app's SystemNotificationMessage; notic_type picks the page a tap
     * opens) to an employer; the IM service delivers it while the account is signed in.
     */
    public static JsonObject pushNotice(long accountId, int type, String title, String message, long jobId) {
        JsonObject n = new JsonObject();
        n.addProperty("id", FakeServer.nextId());
        n.addProperty("notic_type", type);
        n.addProperty("message_title", title);
        n.addProperty("message", message);
        n.addProperty("time", System.currentTimeMillis());
        n.addProperty("job_id", jobId);
        n.addProperty("account_login_type", "1");
        n.addProperty("user_id", String.valueOf(accountId));
        if (String.valueOf(accountId).equals(NimStandIn.account())) {
            JsonObject command = new JsonObject();
            command.add("system_notice", n);
            NimStandIn.command(command.toString());
        }
        return n;
    }

    /** Adds a group owned by an enterprise with the owner and the given talents as members (test seeding). */
    public static Group addGroup(FakeServer.Account owner, String name, JsonObject... talents) {
        Group g = new Group(owner.id, name);
        g.members.add(member(owner.id, owner.trueName, 0));
        for (JsonObject t : talents)
            g.members.add(member(t.get("account_id").getAsLong(), t.get("true_name").getAsString(), t.get("resume_id").getAsLong()));
        groups.put(g.id, g);
        return g;
    }

    private static JsonObject member(long accountId, String name, long resumeId) {
        JsonObject m = new JsonObject();
        m.addProperty("accountId", accountId);
        m.addProperty("trueName", name);
        m.addProperty("profileUrl", "");
        m.addProperty("resumeId", resumeId);
        return m;
    }

    /** The group the caller belongs to (owner only when owner is set). */
    private static Group group(Call c, boolean owner) throws ApiError {
        Group g = groups.get(c.num("groupId", 0));
        if (g == null || !g.memberIds().contains(c.account().id))
            throw new ApiError(80, "您已经不在该群里面");
        if (owner && g.owner != c.account().id)
            throw new ApiError(1, "只有群主可以操作");
        return g;
    }

    static void register() {
        FakeServer.handle("shijianke_entPushParttimeJobCard", Access.LOGIN, c -> {
            JsonObject out = new JsonObject();
            out.add("job_list", cardJobs(c.account().id));
            out.addProperty("result_type", out.getAsJsonArray("job_list").size() == 0 ? 1 : 2);
            return out;
        });
        FakeServer.handle("shijianke_pushApplyJobIm", Access.LOGIN, c -> {
            JsonObject card = null;
            for (JsonElement j : cardJobs(c.account().id))
                if (j.getAsJsonObject().get("job_id").getAsLong() == c.num("job_id", 0))
                    card = j.getAsJsonObject();
            if (card == null)
                throw new ApiError(1, "只能发送招聘中的岗位");
            String stu = TalentServices.byAccount(c.str("stu_account_id")).get("account_id").getAsString();
            JsonObject sent = new JsonObject();
            sent.add("job_id", card.get("job_id"));
            sent.addProperty("stu_account_id", stu);
            sent.addProperty("ent_account_id", c.account().id);
            sent.addProperty("push_type", c.num("push_type", 0));
            jobCards.add(sent);
            // The IM service delivers the card as the employer's message in the chat with the student.
            card.addProperty("enterprise_name", EnterpriseServices.of(c.account().id).name);
            if (String.valueOf(c.account().id).equals(NimStandIn.account()))
                NimStandIn.get().saveMessageToLocal(new NimStandIn.Message(stu, SessionTypeEnum.P2P, NimStandIn.account(),
                        "[岗位]" + card.get("job_title").getAsString(), new PostCardAttachment(FakeServer.gson.fromJson(card, PostCardBean.class))), true);
            return new JsonObject();
        });
        FakeServer.handle("shijianke_entQuickCommunicationDisplay", Access.LOGIN, c -> {
            JsonObject out = new JsonObject();
            out.addProperty("contact_type", contactType(c.account().id, c.str("stu_account_id")));
            return out;
        });
        FakeServer.handle("shijianke_entQuickCommunication", Access.LOGIN, c -> {
            int type = contactType(c.account().id, c.str("stuAccountId"));
            if (c.num("contactType", type) != type)
                throw new ApiError(1, "沟通方式已变化，请刷新");
            for (JsonObject r : new ArrayList<>(talkRequests))
                if (type == 2 && r.get("ent_account_id").getAsLong() == c.account().id && r.get("stu_account_id").getAsString().equals(c.str("stuAccountId")))
                    throw new ApiError(1, "已向对方申请过电话沟通");
            JsonObject r = new JsonObject();
            r.addProperty("stu_account_id", c.str("stuAccountId"));
            r.addProperty("ent_account_id", c.account().id);
            r.addProperty("contact_type", type);
            talkRequests.add(r);
            return new JsonObject();
        });
        FakeServer.handle("shijianke_im_getEnterprisePublicInfo", Access.LOGIN, c -> {
            FakeServer.Account a = FakeServer.accounts.get(c.num("accountId", 0));
            if (a == null)
                throw new ApiError(1, "企业不存在");
            JsonObject friend = new JsonObject();
            friend.addProperty("accountId", String.valueOf(a.id));
            friend.addProperty("name", EnterpriseServices.of(a.id).name.isEmpty() ? a.trueName : EnterpriseServices.of(a.id).name);
            friend.addProperty("headUrl", a.profileUrl);
            JsonObject out = new JsonObject();
            out.add("friend", friend);
            return out;
        });
        FakeServer.handle("shijianke_im_getStuPublicInfo", Access.LOGIN, c -> {
            JsonObject r = TalentServices.byAccount(c.str("accountId"));
            JsonObject out = new JsonObject();
            out.add("true_name", r.get("true_name"));
            out.add("sex", r.get("sex"));
            out.addProperty("age", r.get("age").getAsString());
            return out;
        });
        FakeServer.handle("shijianke_im_getUserPublicInfo", Access.LOGIN, c -> {
            JsonObject r = TalentServices.byAccount(c.str("accountId"));
            JsonObject friend = new JsonObject();
            friend.add("accountId", r.get("account_id"));
            friend.add("nickname", r.get("true_name"));
            friend.add("sex", r.get("sex"));
            friend.add("resumeId", r.get("resume_id"));
            if (TalentServices.contacted(c.account().id).contains(r.get("resume_id").getAsLong()))
                friend.addProperty("telephone", TalentServices.phone(r.get("resume_id").getAsLong()));
            JsonObject out = new JsonObject();
            out.add("friend", friend);
            return out;
        });
        FakeServer.handle("shijianke_im_getGroupInfo", Access.LOGIN, c -> {
            Group g = group(c, false);
            JsonObject info = new JsonObject();
            JsonArray members = new JsonArray();
            synchronized (g) {
                g.members.forEach(members::add);
            }
            info.add("groupMembers", members);
            info.addProperty("groupName", g.name);
            info.addProperty("groupOwnerEnt", g.owner);
            info.addProperty("memberNums", members.size());
            info.addProperty("groupUuid", String.valueOf(g.id));
            JsonObject out = new JsonObject();
            out.add("group", info);
            return out;
        });
        FakeServer.handle("shijianke_im_removeGroup", Access.LOGIN, c -> {
            Group g = group(c, true);
            long who = c.num("accountId", 0);
            synchronized (g) {
                if (who == g.owner || !g.members.removeIf(m -> m.get("accountId").getAsLong() == who))
                    throw new ApiError(1, "该成员不在群里");
            }
            return new JsonObject();
        });
        FakeServer.handle("shijianke_im_quitGroup", Access.LOGIN, c -> {
            Group g = group(c, false);
            if (g.owner == c.account().id)
                throw new ApiError(1, "群主不能退出群组");
            synchronized (g) {
                g.members.removeIf(m -> m.get("accountId").getAsLong() == c.account().id);
            }
            return new JsonObject();
        });
        FakeServer.handle("shijianke_im_dismissgroup", Access.LOGIN, c -> {
            groups.remove(group(c, true).id);
            return new JsonObject();
        });
    }
}
