// Replacement for the app's server: services only legacy screens call (job QR codes, the
// code workers scan to apply, the groups one manages and a group's summary; arranged-agent
// orders, their jobs and applications).
package com.altato.server;

import com.altato.server.FakeServer.Access;
import com.altato.server.FakeServer.ApiError;
import com.altato.server.FakeServer.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * An arranged-agent order (ArrangedAgentVasInfo: id, apply_num, start_time, end_time) covers some of
 * the account's jobs; its used applications are the applications (ApplicantServices) on those jobs.
 */
public final class LegacyServices {
    /** Account id to its arranged-agent orders, with the agent contact and the job ids they cover. */
    private static final Map<Long, List<JsonObject>> agentOrders = new ConcurrentHashMap<>();

    /** Job id to its current QR code text; each refresh issues a new one. */
    public static final Map<Long, String> qrCodes = new ConcurrentHashMap<>();
    static final long QR_EXPIRE_MS = 5 * 60 * 1000;

    static void reset() {
        qrCodes.clear();
        agentOrders.clear();
    }

    /** Adds an arranged-agent order of the account (test setup, as a bought package would). */
    public static JsonObject addAgentOrder(long accountId, int applyNum, String agentName, String agentTel, long... jobIds) {
        JsonObject o = new JsonObject();
        o.addProperty("id", FakeServer.nextId());
        o.addProperty("apply_num", applyNum);
        o.addProperty("start_time", System.currentTimeMillis());
        o.addProperty("end_time", System.currentTimeMillis() + 30L * 24 * 3600 * 1000);
        o.addProperty("contacter_name", agentName);
        o.addProperty("contacter_tel", agentTel);
        JsonArray jobs = new JsonArray();
        for (long id : jobIds)
            jobs.add(id);
        o.add("job_ids", jobs);
        agentOrders.computeIfAbsent(accountId, k -> Collections.synchronizedList(new ArrayList<>())).add(o);
        return o;
    }

    static void register() {
        FakeServer.handle("shijianke_im_getGroupAbstractInfo", Access.LOGIN, c -> {
            MessageServices.Group g = MessageServices.groups.get(c.num("groupId", 0));
            if (g == null || !g.memberIds().contains(c.account().id))
                throw new ApiError(80, "您已经不在该群里面");
            JsonObject info = new JsonObject();
            info.addProperty("groupName", g.name);
            info.addProperty("groupProrileUrl", "");
            info.addProperty("groupOwnerEnt", g.owner);
            info.addProperty("groupUuid", String.valueOf(g.id));
            JsonObject out = new JsonObject();
            out.add("group", info);
            return out;
        });
        FakeServer.handle("shijianke_entRefreshJobQrCode", Access.LOGIN, c -> {
            JsonObject j = JobManageServices.job(c);
            String code = FakeServer.url() + "/job/" + j.get("job_id").getAsLong() + "?qr=" + FakeServer.nextId();
            qrCodes.put(j.get("job_id").getAsLong(), code);
            JsonObject out = new JsonObject();
            out.addProperty("qr_code", code);
            out.addProperty("expire_time", QR_EXPIRE_MS);
            return out;
        });
        FakeServer.handle("shijianke_createMakeupUrl", Access.LOGIN, c -> {
            // The code workers scan to apply to the job themselves: the server's apply step (README).
            JsonObject j = JobManageServices.job(c);
            JsonObject out = new JsonObject();
            String link = FakeServer.url() + "/apply?job_id=" + j.get("job_id").getAsLong();
            out.addProperty("qr_code", link);
            out.addProperty("makeup_info_url", link);
            out.addProperty("makeup_info", j.get("status").getAsInt() == 2 && j.get("display_status").getAsInt() == 1
                    ? "兼客扫描下方二维码或打开链接，即可报名「" + j.get("job_title").getAsString() + "」" : "岗位不在招聘中，兼客暂时无法扫码报名");
            out.addProperty("expire_time", QR_EXPIRE_MS);
            return out;
        });
        FakeServer.handle("shijianke_im_getMgrGroups", Access.LOGIN, c -> {
            JsonArray list = new JsonArray();
            for (MessageServices.Group g : MessageServices.groups.values())
                if (g.owner == c.account().id) {
                    JsonObject row = new JsonObject();
                    row.addProperty("groupId", g.id);
                    row.addProperty("groupName", g.name);
                    row.addProperty("groupUuid", String.valueOf(g.id));
                    list.add(row);
                }
            JsonObject out = new JsonObject();
            out.add("groups", list);
            return out;
        });
        FakeServer.handle("shijianke_queryArrangedAgentVasInfoList", Access.LOGIN, c -> {
            JsonObject out = new JsonObject();
            JsonArray list = new JsonArray();
            for (JsonObject o : orders(c)) {
                int used = 0;
                for (JsonObject j : jobs(o))
                    used += ApplicantServices.applicants(j.get("job_id").getAsLong()).size();
                JsonObject row = o.deepCopy();
                row.addProperty("curr_used_apply_num", used);
                row.addProperty("left_can_apply_num", Math.max(0, o.get("apply_num").getAsInt() - used));
                list.add(row);
                out.add("contacter_name", o.get("contacter_name"));
                out.add("contacter_tel", o.get("contacter_tel"));
            }
            out.addProperty("true_name", c.account().trueName);
            out.add("arranged_agent_vas_list", list);
            return out;
        });
        FakeServer.handle("shijianke_queryJobListByArrangedAgentVasOrder", Access.LOGIN, c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject j : jobs(order(c))) {
                JsonObject row = new JsonObject();
                row.add("job_id", j.get("job_id"));
                row.add("job_title", j.get("job_title"));
                row.add("job_status", j.get("status"));
                row.addProperty("job_city_name", j.has("city_name") ? j.get("city_name").getAsString() : "");
                row.addProperty("curr_used_apply_num", ApplicantServices.applicants(j.get("job_id").getAsLong()).size());
                rows.add(row);
            }
            return JobManageServices.page(c, rows, "job_list");
        });
        FakeServer.handle("shijianke_queryApplyListByArrangedAgentVasOrder", Access.LOGIN, c -> {
            long jobId = c.num("job_id", -1);
            boolean covered = false;
            for (JsonObject j : jobs(order(c)))
                covered |= j.get("job_id").getAsLong() == jobId;
            if (!covered)
                throw new ApiError(1, "该岗位不在此订单中");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : new ArrayList<>(ApplicantServices.applicants(jobId))) {
                JsonObject row = new JsonObject();
                row.add("stu_true_name", a.get("true_name"));
                row.add("stu_apply_time", a.get("stu_apply_resume_time"));
                rows.add(row);
            }
            return JobManageServices.page(c, rows, "vip_order_apply_job_list");
        });
    }

    private static List<JsonObject> orders(Call c) {
        List<JsonObject> l = agentOrders.computeIfAbsent(c.account().id, k -> Collections.synchronizedList(new ArrayList<>()));
        synchronized (l) {
            return new ArrayList<>(l);
        }
    }

    private static JsonObject order(Call c) throws ApiError {
        for (JsonObject o : orders(c))
            if (o.get("id").getAsLong() == c.num("arranged_agent_vas_order_id", -1))
                return o;
        throw new ApiError(1, "订单不存在");
    }

    private static List<JsonObject> jobs(JsonObject order) throws ApiError {
        List<JsonObject> out = new ArrayList<>();
        for (int i = 0; i < order.getAsJsonArray("job_ids").size(); i++)
            out.add(JobManageServices.anyJob(order.getAsJsonArray("job_ids").get(i).getAsLong()));
        return out;
    }
}
