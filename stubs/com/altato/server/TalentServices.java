// Replacement for the app's server: talents and their resumes: talent lists, collections,
// contact unlocking with 直聊点 (contact points) and the resume detail.
package com.altato.server;

import com.altato.server.FakeServer.Access;
import com.altato.server.FakeServer.ApiError;
import com.altato.server.FakeServer.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Resumes are the app's ResumeInfoV200 objects; the per-enterprise fields (is_collect,
 * enterprise_collect_status, ent_contact_status, ent_download_resume_status, ent_left_resume_num)
 * are filled per caller, with last_login_time_str told from the resume's last_login_time. The
 * talent list shows public resumes (is_public 1) only. Getting a contact costs one point once per
 * resume; points start at 0 (they are bought, and billing answers unpaid).
 */
public final class TalentServices {
    /** Resume id to the resume (without the enterprise's fields) and its telephone. */
    private static final Map<Long, JsonObject> resumes = Collections.synchronizedMap(new LinkedHashMap<>());
    private static final Map<Long, String> phones = new ConcurrentHashMap<>();
    private static final Map<Long, Set<String>> collected = new ConcurrentHashMap<>();
    private static final Map<Long, Set<Long>> contacted = new ConcurrentHashMap<>();
    private static final Map<Long, Integer> points = new ConcurrentHashMap<>();
    /** Contact logs (one per enterprise and resume unlocked): ent, resume_id, then contact_result_type and contact_remark fed back. */
    public static final Map<Long, JsonObject> contactLogs = new ConcurrentHashMap<>();

    static {
        reset();
    }

    /** Forgets every added resume, collection, contact and point; the pool starts again with the platform's job seekers, server-data.json's talents (public resumes). */
    static void reset() {
        resumes.clear();
        phones.clear();
        collected.clear();
        contacted.clear();
        points.clear();
        contactLogs.clear();
        for (JsonElement e : FakeServer.data("talents").getAsJsonArray()) {
            JsonObject t = e.getAsJsonObject();
            addTalent(t.get("true_name").getAsString(), t.get("sex").getAsInt(), t.get("age").getAsInt(),
                    t.get("telephone").getAsString(), t.get("city_id").getAsLong(), t.get("job_classify_id").getAsLong());
        }
    }

    /** The id of the enterprise's contact log of a resume; 0 when it never got the contact. */
    private static long contactLog(long ent, long resumeId) {
        for (Map.Entry<Long, JsonObject> e : contactLogs.entrySet())
            if (e.getValue().get("ent").getAsLong() == ent && e.getValue().get("resume_id").getAsLong() == resumeId)
                return e.getKey();
        return 0;
    }

    /** Adds a talent's resume (server-data.json's talents, test seeding); returns the resume. */
    public static JsonObject addTalent(String name, int sex, int age, String phone, long cityId, long jobClassifyId) {
        JsonObject r = new JsonObject();
        long id = FakeServer.nextId();
        r.addProperty("resume_id", id);
        r.addProperty("account_id", String.valueOf(FakeServer.nextId()));
        r.addProperty("true_name", name);
        r.addProperty("sex", sex);
        r.addProperty("age", age);
        r.addProperty("city_id", cityId);
        r.addProperty("job_classify_id", jobClassifyId);
        r.addProperty("is_public", 1);
        r.addProperty("last_login_time", System.currentTimeMillis());
        resumes.put(id, r);
        phones.put(id, phone);
        return r;
    }

    /** The resume of a job seeker known by phone, or a new one kept out of the talent list (is_public 0). */
    public static JsonObject seeker(String name, String phone) {
        for (JsonObject r : all())
            if (!phone.isEmpty() && phone.equals(phones.get(r.get("resume_id").getAsLong())))
                return r;
        JsonObject r = addTalent(name, 1, 20, phone, 0, 0);
        r.addProperty("is_public", 0);
        return r;
    }

    /** Whether a public resume fits a job's city and class: the post then asks for suggestions (is_need_recommend). */
    static boolean fits(JsonObject job) {
        for (JsonObject r : all())
            if (r.get("is_public").getAsInt() == 1 && job.has("city_id") && job.has("job_type_id")
                    && job.get("city_id").getAsLong() == r.get("city_id").getAsLong() && job.get("job_type_id").getAsLong() == r.get("job_classify_id").getAsLong())
                return true;
        return false;
    }

    /** Grants contact points to an enterprise (test seeding, as a bought package would). */
    public static void grantPoints(long entAccountId, int n) {
        points.merge(entAccountId, n, Integer::sum);
    }

    static String phone(long resumeId) {
        return phones.get(resumeId);
    }

    public static int points(long entAccountId) {
        return points.getOrDefault(entAccountId, 0);
    }

    public static Set<String> collected(long entAccountId) {
        return collected.computeIfAbsent(entAccountId, k -> Collections.synchronizedSet(new LinkedHashSet<>()));
    }

    public static Set<Long> contacted(long entAccountId) {
        return contacted.computeIfAbsent(entAccountId, k -> Collections.synchronizedSet(new LinkedHashSet<>()));
    }

    static void register() {
        FakeServer.handle("shijianke_entQueryTalentList", Access.LOGIN, c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : all())
                if (r.get("is_public").getAsInt() == 1 && matches(c, r, "city_id") && matches(c, r, "job_classify_id")
                        && (c.num("sex", -1) < 0 || c.num("sex", -1) > 1 || matches(c, r, "sex")))
                    rows.add(r);
            return page(c, rows, "telent_list");
        });
        FakeServer.handle("shijianke_getCollectedStudentList", Access.LOGIN, c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : all())
                if (collected(c.account().id).contains(r.get("account_id").getAsString()))
                    rows.add(r);
            return page(c, rows, "resume_list");
        });
        FakeServer.handle("shijianke_entQueryContactResumeList", Access.LOGIN, c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (long id : new ArrayList<>(contacted(c.account().id)))
                rows.add(resumes.get(id));
            return page(c, rows, "resume_list");
        });
        FakeServer.handle("shijianke_collectStudent", Access.LOGIN, c -> {
            if (!collected(c.account().id).add(byAccount(c.str("stu_account_id")).get("account_id").getAsString()))
                throw new ApiError(1, "已收藏过该兼客");
            return new JsonObject();
        });
        FakeServer.handle("shijianke_cancelCollectedStudent", Access.LOGIN, c -> {
            if (!collected(c.account().id).remove(c.str("stu_account_id")))
                throw new ApiError(1, "未收藏该兼客");
            return new JsonObject();
        });
        FakeServer.handle("shijianke_entGetResumeDetail", Access.LOGIN, c -> {
            JsonObject r = c.num("resume_id", 0) > 0 ? byId(c.num("resume_id", 0)) : byAccount(c.str("account_id"));
            return withEnt(c.account().id, r);
        });
        FakeServer.handle("shijianke_subAccountContactResumeTip", Access.LOGIN, c -> {
            JsonObject out = new JsonObject();
            out.addProperty("popup", 0);
            return out;
        });
        FakeServer.handle("shijianke_entGetResumeContact", Access.LOGIN, c -> {
            long ent = c.account().id;
            long id = byId(c.num("resume_id", 0)).get("resume_id").getAsLong();
            if (!contacted(ent).contains(id)) {
                if (points(ent) <= 0)
                    throw new ApiError(1, "您当前的【直聊点】资源不足");
                points.put(ent, points(ent) - 1);
                contacted(ent).add(id);
                JsonObject log = new JsonObject();
                log.addProperty("ent", ent);
                log.addProperty("resume_id", id);
                contactLogs.put(FakeServer.nextId(), log);
            }
            JsonObject out = new JsonObject();
            out.addProperty("telephone", phones.get(id));
            out.addProperty("ent_contact_resume_log_id", contactLog(ent, id));
            return out;
        });
        FakeServer.handle("shijianke_entContactResumeFeedback", Access.LOGIN, c -> {
            JsonObject log = contactLogs.get(c.num("ent_contact_resume_log_id", 0));
            if (log == null || log.get("ent").getAsLong() != c.account().id)
                throw new ApiError(1, "请先获取联系方式");
            if (c.num("contact_result_type", 0) < 1 || c.num("contact_result_type", 0) > 7)
                throw new ApiError(1, "请选择联系结果");
            log.addProperty("contact_result_type", c.num("contact_result_type", 0));
            log.addProperty("contact_remark", c.str("contact_remark"));
            return new JsonObject();
        });
        FakeServer.handle("shijianke_getResumeCommendTalentService", Access.LOGIN, c -> {
            // Talents of the job's city and class; the through train itself is bought (none opened: no create_time).
            JsonObject job = JobManageServices.anyJob(c.num("job_id", 0));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : all())
                if (r.get("is_public").getAsInt() == 1 && matches(c, r, "job_classify_id") && job.has("city_id")
                        && job.get("city_id").getAsLong() == r.get("city_id").getAsLong())
                    rows.add(r);
            JsonObject out = page(c, rows, "talent_list");
            out.addProperty("is_suppose", job.get("status").getAsInt() == 2);
            out.addProperty("current_time_millis", System.currentTimeMillis());
            return out;
        });
        FakeServer.handle("shijianke_entQueryLeftResourcesNum", Access.LOGIN, c -> {
            JsonObject out = new JsonObject();
            out.addProperty("leftResumeNum", points(c.account().id));
            out.addProperty("leftRecruitJobNum", Math.max(0, JobServices.FREE_JOBS - JobServices.jobs(c.account().id).size()));
            String[] left = {"", "leftRefreshNum", "leftTopNum", "leftAccurateJobNum", "leftPushNum", "", "leftAccurateResumeNum"};
            for (int type = 1; type < left.length; type++)
                if (!left[type].isEmpty())
                    out.addProperty(left[type], JobManageServices.left(c.account().id, type));
            return out;
        });
    }

    private static List<JsonObject> all() {
        synchronized (resumes) {
            return new ArrayList<>(resumes.values());
        }
    }

    private static boolean matches(Call c, JsonObject r, String key) {
        return !c.p.has(key) || c.str(key).equals(r.get(key).getAsString());
    }

    static JsonObject byId(long id) throws ApiError {
        JsonObject r = resumes.get(id);
        if (r == null)
            throw new ApiError(1, "简历不存在");
        return r;
    }

    static JsonObject byAccount(String accountId) throws ApiError {
        for (JsonObject r : all())
            if (r.get("account_id").getAsString().equals(accountId))
                return r;
        throw new ApiError(1, "兼客不存在");
    }

    private static JsonObject withEnt(long ent, JsonObject r) {
        JsonObject o = r.deepCopy();
        int collect = collected(ent).contains(r.get("account_id").getAsString()) ? 1 : 0;
        int contact = contacted(ent).contains(r.get("resume_id").getAsLong()) ? 1 : 0;
        o.addProperty("is_collect", collect);
        o.addProperty("enterprise_collect_status", collect);
        o.addProperty("ent_contact_status", contact);
        o.addProperty("ent_download_resume_status", contact);
        o.addProperty("ent_left_resume_num", points(ent));
        long days = (System.currentTimeMillis() - r.get("last_login_time").getAsLong()) / 86400000L;
        o.addProperty("last_login_time_str", days == 0 ? "今天活跃" : days + "天前活跃");
        if (contact == 1) {
            o.addProperty("telphone", phones.get(r.get("resume_id").getAsLong()));
            o.addProperty("ent_contact_resume_log_id", contactLog(ent, r.get("resume_id").getAsLong()));
        }
        return o;
    }

    /** One page of rows (query_param {page_num, page_size}, answered with the list's timestamp, the first page's time) with the enterprise's fields, under key. */
    private static JsonObject page(Call c, List<JsonObject> rows, String key) {
        JsonObject q = c.p.has("query_param") ? c.p.getAsJsonObject("query_param") : new JsonObject();
        if (!q.has("timestamp"))
            q.addProperty("timestamp", System.currentTimeMillis());
        int num = q.has("page_num") ? q.get("page_num").getAsInt() : 1;
        int size = q.has("page_size") ? q.get("page_size").getAsInt() : 20;
        JsonArray arr = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(rows.size(), num * size); i++)
            arr.add(withEnt(c.account().id, rows.get(i)));
        JsonObject out = new JsonObject();
        out.add(key, arr);
        out.add("query_param", q);
        return out;
    }
}
