// Replacement for the app's server: managing posted jobs: lists and counts per state,
// job detail, quick edits (pause/resume, age, sex, close, stick, refresh), questions and answers,
// sharing.
package com.altato.server;

import com.altato.server.FakeServer.Access;
import com.altato.server.FakeServer.ApiError;
import com.altato.server.FakeServer.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Jobs are the app's StationV2 objects (job_id, job_title, status 0 not submitted / 1 pending (review() passes it) /
 * 2 published / 3 ended, display_status 1 shown / 0 paused, stick, ...), kept per account. No job
 * numbers are sold here; resources (refresh, top, push, boutique jobs, accurate resumes) are the
 * single cards of paid orders (OrderServices) less their use. An account may submit
 * MAX_SUBMITS_A_DAY jobs for audit a day.
 */
public final class JobManageServices {
    static final int MAX_SUBMITS_A_DAY = 5;
    /** The job store that posting fills (JobServices). */
    public static final Map<Long, List<JsonObject>> jobs = JobServices.jobs;
    /** Job id to the candidates' questions on it (EntAnswerEntity: qa_id, question, answer, ...), oldest first. */
    public static final Map<Long, List<JsonObject>> questions = new ConcurrentHashMap<>();

    /** A candidate's question on a job, as shijianke_stuJobQuestion keeps it (for test setup). */
    public static JsonObject addQuestion(long jobId, String askerName, String question) {
        JsonObject q = new JsonObject();
        q.addProperty("qa_id", FakeServer.nextId());
        q.addProperty("question", question);
        q.addProperty("question_user_true_name", askerName);
        q.addProperty("question_time", System.currentTimeMillis() / 1000);
        questions.computeIfAbsent(jobId, id -> Collections.synchronizedList(new ArrayList<>())).add(q);
        return q;
    }

    /** Adds a job of the account with the given title and status (for test setup); returns it. */
    public static JsonObject addJob(long accountId, String title, int status) {
        JsonObject j = new JsonObject();
        j.addProperty("job_id", FakeServer.nextId());
        j.addProperty("job_title", title);
        j.addProperty("status", status);
        j.addProperty("job_classify_type", 2);
        j.addProperty("recruitment_num", 10);
        JsonObject salary = new JsonObject();
        salary.addProperty("value", "150");
        salary.addProperty("unit", 2);
        j.add("salary", salary);
        JobServices.fill(j);
        jobs.computeIfAbsent(accountId, id -> Collections.synchronizedList(new ArrayList<>())).add(j);
        return j;
    }

    public static List<JsonObject> jobs(long accountId) {
        return JobServices.jobs(accountId);
    }

    /** Resources each account used, by single card type (OrderServices: 1 refresh, 2 top, 3 boutique job, 4 push, 6 accurate resume). */
    private static final Map<Long, int[]> used = new ConcurrentHashMap<>();
    /** Applicant lists mailed (entExportJobApplyDetailToEmail): job_id, ent_email, applicants. */
    public static final List<JsonObject> exports = Collections.synchronizedList(new ArrayList<>());

    static void reset() {
        questions.clear();
        used.clear();
        exports.clear();
    }

    /** What is left of a resource the account bought as single cards (paid orders only) after its use. */
    static int left(long accountId, int type) {
        int n = -used.computeIfAbsent(accountId, k -> new int[8])[type];
        for (OrderServices.Order o : OrderServices.orders(accountId))
            if (o.paid && o.service.equals("shijianke_entRechargeSingleVas") && o.request.get("vas_order_type").getAsInt() == type)
                n += o.request.get("vas_num").getAsInt();
        return n;
    }

    private static void use(Call c, int type, long n, String name) throws ApiError {
        if (n < 1)
            throw new ApiError(1, "数量不能为0");
        if (left(c.account().id, type) < n)
            throw new ApiError(type == 3 || type == 6 ? 42 : 1, "您当前的【" + name + "】资源不足，可以前往资源加油站购买！");
        used.get(c.account().id)[type] += n;
    }

    /** The caller's published job named by job_id. */
    private static JsonObject published(Call c) throws ApiError {
        JsonObject j = job(c);
        if (j.get("status").getAsInt() != 2)
            throw new ApiError(1, "只有招聘中的岗位可以操作");
        return j;
    }

    /** A boutique job (精品) is marked by shelf_mode 2, which shijianke_updateAccurateJob sets. */
    private static boolean isBoutique(JsonObject j) {
        return j.has("shelf_mode") && j.get("shelf_mode").getAsInt() == 2;
    }

    /** Every account's published, shown jobs in the city (null: in any city). */
    static List<JsonObject> openJobs(String cityId) {
        List<JsonObject> rows = new ArrayList<>();
        for (List<JsonObject> l : jobs.values())
            for (JsonObject j : new ArrayList<>(l))
                if (j.get("status").getAsInt() == 2 && j.get("display_status").getAsInt() == 1
                        && (cityId == null || j.has("city_id") && j.get("city_id").getAsString().equals(cityId)))
                    rows.add(j);
        return rows;
    }

    /** The platform's review (a step taken by hand on the server, see README): passes every pending job; returns how many. */
    public static int review() {
        int n = 0;
        for (List<JsonObject> l : jobs.values())
            for (JsonObject j : new ArrayList<>(l))
                if (j.get("status").getAsInt() == 1) {
                    j.addProperty("status", 2);
                    j.addProperty("display_status", 1);
                    n++;
                }
        FakeServer.log("review passed " + n + " jobs");
        return n;
    }

    static void register() {
        FakeServer.handle("shijianke_getEnterpriseSelfJobListCount", Access.LOGIN, c -> {
            int[] n = new int[4];
            for (JsonObject j : snapshot(c))
                n[j.get("status").getAsInt()]++;
            JsonObject out = new JsonObject();
            out.addProperty("pending_job_num", n[1]);
            out.addProperty("published_job_num", n[2]);
            out.addProperty("end_job_num", n[3]);
            return out;
        });
        FakeServer.handle("shijianke_getEnterpriseSelfJobList_v2", Access.LOGIN, c -> {
            // 6: the caller's jobs of job_type (history templates); 7: published jobs of ent_id (or the caller); 4: the caller's published jobs
            long type = c.num("query_type", 0);
            long owner = type == 7 && c.p.has("ent_id") ? ProfileServices.accountOf(c.num("ent_id", -1)) : c.account().id;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject j : new ArrayList<>(jobs(owner)))
                if (type == 6 ? (j.has("job_type") ? j.get("job_type").getAsLong() : 1) == c.num("job_type", 1)
                        : type <= 0 || j.get("status").getAsInt() == (type == 7 || type == 4 ? 2 : type))
                    rows.add(j);
            rows.sort((a, b) -> Long.compare(b.get("job_id").getAsLong(), a.get("job_id").getAsLong()));
            // accurate_job_query_type (JobQualityType): 0 all, 1 boutique jobs (shelf_mode 2), 2 the others
            List<JsonObject> boutique = new ArrayList<>(), common = new ArrayList<>();
            for (JsonObject j : rows)
                (isBoutique(j) ? boutique : common).add(j);
            long quality = c.num("accurate_job_query_type", 0);
            JsonObject out = page(c, quality == 1 ? boutique : quality == 2 ? common : rows, "job_list");
            out.addProperty("self_job_list_count", rows.size());
            out.addProperty("total_self_job_list_count", rows.size());
            out.addProperty("accurate_self_job_list_count", boutique.size());
            out.addProperty("normal_self_job_list_count", common.size());
            return out;
        });
        FakeServer.handle("shijianke_getJobDetail", Access.SESSION, c -> {
            long id = c.num("job_id", -1);
            for (List<JsonObject> l : jobs.values())
                for (JsonObject j : new ArrayList<>(l))
                    if (c.p.has("job_uuid") && c.p.get("job_uuid").equals(j.get("job_uuid")))
                        id = j.get("job_id").getAsLong();
            JsonObject j = anyJob(id).deepCopy();
            j.addProperty("undeal_apply_num", ApplicantServices.withStatus(id, 1).size());
            j.addProperty("hired_resume_count", ApplicantServices.withStatus(id, 2).size());
            FakeServer.Account owner = FakeServer.accounts.get(ownerOf(id));
            JsonObject ent = new JsonObject();
            ent.addProperty("true_name", owner == null ? "" : owner.trueName);
            ent.addProperty("verifiy_status", 1);
            j.add("enterprise_info", ent);
            JsonObject share = new JsonObject();
            share.addProperty("share_title", j.get("job_title").getAsString());
            share.addProperty("share_content", j.get("job_title").getAsString() + " 正在招聘");
            share.addProperty("share_url", FakeServer.url() + "/job/" + j.get("job_id").getAsLong());
            j.add("share_info_not_sms", share);
            JsonObject out = new JsonObject();
            out.add("parttime_job", j);
            out.addProperty("account_id", ownerOf(id));
            return out;
        });
        FakeServer.handle("shijianke_setParttimeJobShowHide", Access.LOGIN, c -> {
            JsonObject j = job(c);
            if (j.get("status").getAsInt() != 2)
                throw new ApiError(1, "只有招聘中的岗位可以暂停或恢复");
            j.addProperty("display_status", c.num("operate", 1) == 0 ? 0 : 1);
            return new JsonObject();
        });
        FakeServer.handle("shijianke_updateJobSex", Access.LOGIN, c -> {
            long sex = c.num("sex", -2);
            if (sex < 0 || sex > 2)
                throw new ApiError(1, "性别要求不正确");
            job(c).addProperty("sex", sex);
            return new JsonObject();
        });
        FakeServer.handle("shijianke_updateJobAge", Access.LOGIN, c -> {
            JsonObject j = job(c);
            if (c.num("age_unlimited", 0) == 1) {
                j.addProperty("age_unlimited", 1);
                return new JsonObject();
            }
            long low = c.num("age_low", 0), high = c.num("age_high", 0);
            if (low < 16 || high > 60 || low > high)
                throw new ApiError(1, "年龄需在16至60范围内");
            j.addProperty("age_unlimited", 0);
            j.addProperty("age_low", low);
            j.addProperty("age_high", high);
            return new JsonObject();
        });
        FakeServer.handle("shijianke_stuJobQuestion", Access.LOGIN, c -> {
            anyJob(c.num("job_id", -1));
            if (c.str("question").trim().isEmpty())
                throw new ApiError(1, "提问内容不能为空！");
            addQuestion(c.num("job_id", -1), c.account().trueName, c.str("question"));
            return new JsonObject();
        });
        FakeServer.handle("shijianke_queryJobQA", Access.SESSION, c -> {
            List<JsonObject> rows = new ArrayList<>(questions.getOrDefault(c.num("job_id", -1), new ArrayList<>()));
            Collections.reverse(rows);
            return page(c, rows, "list");
        });
        FakeServer.handle("shijianke_entJobAnswer", Access.LOGIN, c -> {
            job(c);
            String answer = c.str("answer").trim();
            if (answer.isEmpty())
                throw new ApiError(1, "回复内容不能为空！");
            for (JsonObject q : questions.getOrDefault(c.num("job_id", -1), new ArrayList<>()))
                if (q.get("qa_id").getAsLong() == c.num("question_id", -1)) {
                    q.addProperty("answer", answer);
                    q.addProperty("answer_time", System.currentTimeMillis() / 1000);
                    return new JsonObject();
                }
            throw new ApiError(1, "问题不存在");
        });
        FakeServer.handle("shijianke_entQueryRecruitJobNumInfo", Access.LOGIN, c -> {
            int used = 0;
            for (JsonObject j : snapshot(c))
                if (j.get("status").getAsInt() == 2 && j.has("city_id") && j.get("city_id").getAsLong() == c.num("city_id", -1))
                    used++;
            JsonObject out = new JsonObject();
            out.addProperty("userd_recruit_job_num", used);
            out.addProperty("all_recruit_job_num", 0);
            return out;
        });
        FakeServer.handle("shijianke_getTodayPublishedJobNum", Access.LOGIN, c -> {
            JsonObject out = new JsonObject();
            out.addProperty("max_published_today", MAX_SUBMITS_A_DAY);
            out.addProperty("authenticated_publish_job_num", submittedToday(c));
            return out;
        });
        FakeServer.handle("shijianke_entJobSubmitAudit", Access.LOGIN, c -> {
            JsonObject j = job(c.account().id, c.num("parttime_job_id", -1));
            if (j.get("status").getAsInt() != 0)
                throw new ApiError(1, "该岗位已提交审核");
            if (submittedToday(c) >= MAX_SUBMITS_A_DAY)
                throw new ApiError(1, "今天您已经发布够多岗位");
            j.addProperty("status", 1);
            j.addProperty("submit_day", LocalDate.now().toString());
            return new JsonObject();
        });
        FakeServer.handle("shijianke_entUseJobVipSpread", Access.LOGIN, c -> {
            JsonObject j = published(c);
            int type = (int) c.num("vip_spread_type", 0);
            if (type < 1 || type > 3)
                throw new ApiError(1, "推广类型有误");
            use(c, new int[]{0, 2, 1, 4}[type], c.num("vip_spread_num", 0), new String[]{"", "置顶", "刷新", "推送"}[type]);
            if (type == 1)
                j.addProperty("stick", 1);
            j.addProperty("update_time", System.currentTimeMillis());
            return new JsonObject();
        });
        FakeServer.handle("shijianke_entQueryAccurateJobNumInfo", Access.LOGIN, c -> accurate(c, 3, "job"));
        FakeServer.handle("shijianke_entQueryAccurateResumeNumInfo", Access.LOGIN, c -> accurate(c, 6, "resume"));
        FakeServer.handle("shijianke_updateAccurateJob", Access.LOGIN, c -> {
            JsonObject j = published(c);
            if (isBoutique(j))
                throw new ApiError(1, "该岗位已是精品岗位");
            use(c, 3, 1, "精品");
            j.addProperty("shelf_mode", 2);
            return new JsonObject();
        });
        FakeServer.handle("shijianke_cancelAccurateJob", Access.LOGIN, c -> {
            JsonObject j = job(c);
            if (!isBoutique(j))
                throw new ApiError(1, "该岗位不是精品岗位");
            j.addProperty("shelf_mode", 1);
            return new JsonObject();
        });
        FakeServer.handle("shijianke_updateAccurateResume", Access.LOGIN, c -> {
            JsonObject j = published(c);
            if (c.str("job_classify_id_list").isEmpty())
                throw new ApiError(1, "请选择精准简历的职位类型");
            if (left(c.account().id, 6) < 1)
                throw new ApiError(42, "您当前的【精准简历】资源不足，可以前往资源加油站购买！");
            j.addProperty("job_classify_id_list", c.str("job_classify_id_list"));
            return new JsonObject();
        });
        FakeServer.handle("shijianke_entExportJobApplyDetailToEmail", Access.LOGIN, c -> {
            JsonObject j = job(c);
            if (!c.str("ent_email").matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+"))
                throw new ApiError(1, "请输入正确的邮箱地址");
            JsonObject e = new JsonObject();
            e.add("job_id", j.get("job_id"));
            e.addProperty("ent_email", c.str("ent_email"));
            e.addProperty("applicants", ApplicantServices.withStatus(j.get("job_id").getAsLong(), 0).size());
            exports.add(e);
            return new JsonObject();
        });
        FakeServer.handle("shijianke_updateJobVoice", Access.LOGIN, c -> {
            JsonObject j = job(c);
            if (c.str("url").isEmpty()) {
                j.remove("job_voice_message");
                return new JsonObject();
            }
            if (!c.str("url").startsWith(FakeServer.url() + "/files/") || c.num("dur", 0) <= 0)
                throw new ApiError(1, "请先录制并上传语音");
            j.addProperty("job_voice_message", c.str("url"));
            j.addProperty("job_voice_dur", c.num("dur", 0));
            return new JsonObject();
        });
        FakeServer.handle("shijianke_entShareJobToTalentPool", Access.LOGIN, c -> {
            JsonObject j = published(c);
            int pool = TalentServices.collected(c.account().id).size();
            if (pool == 0)
                throw new ApiError(71, "您的人才库里还没有兼客，先去收藏兼客吧");
            if (LocalDate.now().toString().equals(j.has("pool_share_day") ? j.get("pool_share_day").getAsString() : ""))
                throw new ApiError(70, "该岗位今天已分享到人才库，明天再来吧");
            JsonObject out = new JsonObject();
            if (c.num("action", 0) == 0)
                out.addProperty("success_msg", "岗位将分享给人才库中的" + pool + "位兼客，确定分享吗？");
            else
                j.addProperty("pool_share_day", LocalDate.now().toString());
            return out;
        });
        FakeServer.handle("shijianke_getJobListGuessYouLike", Access.SESSION, c -> {
            List<JsonObject> rows = openJobs(c.str("city_id"));
            rows.removeIf(j -> j.get("job_id").getAsLong() == c.num("job_id", 0));
            rows.sort((a, b) -> Long.compare(b.get("job_id").getAsLong(), a.get("job_id").getAsLong()));
            return page(c, rows.subList(0, Math.min(10, rows.size())), "job_list");
        });
        FakeServer.handle("shijianke_closeJob", Access.LOGIN, c -> {
            JsonObject j = job(c);
            j.addProperty("status", 3);
            j.addProperty("display_status", 0);
            return new JsonObject();
        });
    }

    /** All, used and left of the account's accurate jobs (type 3) or resumes (type 6), under the names of kind. */
    private static JsonElement accurate(Call c, int type, String kind) {
        int left = left(c.account().id, type), usedNum = used.get(c.account().id)[type];
        JsonObject out = new JsonObject();
        out.addProperty("all_accurate_" + kind + "_num", left + usedNum);
        out.addProperty("userd_accurate_" + kind + "_num", usedNum);
        out.addProperty("left_accurate_" + kind + "_num", left);
        return out;
    }

    /** One page of rows (query_param page_num, page_size) under key, with the query_param and the timestamp paging keeps. */
    static JsonObject page(Call c, List<JsonObject> rows, String key) {
        JsonObject q = c.p.has("query_param") ? c.p.getAsJsonObject("query_param").deepCopy() : new JsonObject();
        if (!q.has("timestamp"))
            q.addProperty("timestamp", System.currentTimeMillis());
        int num = Math.max(1, q.has("page_num") ? q.get("page_num").getAsInt() : 1);
        int size = Math.max(1, q.has("page_size") ? q.get("page_size").getAsInt() : 20);
        JsonArray list = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(rows.size(), num * size); i++)
            list.add(rows.get(i).deepCopy());
        JsonObject out = new JsonObject();
        out.add("query_param", q);
        out.add(key, list);
        return out;
    }

    private static List<JsonObject> snapshot(Call c) {
        List<JsonObject> l = jobs(c.account().id);
        synchronized (l) {
            return new ArrayList<>(l);
        }
    }

    static JsonObject anyJob(long id) throws ApiError {
        return job(ownerOf(id), id);
    }

    static long ownerOf(long jobId) {
        for (Map.Entry<Long, List<JsonObject>> e : jobs.entrySet())
            for (JsonObject j : new ArrayList<>(e.getValue()))
                if (j.get("job_id").getAsLong() == jobId)
                    return e.getKey();
        return 0;
    }

    /** The account's job named by job_id. */
    static JsonObject job(Call c) throws ApiError {
        return job(c.account().id, c.num("job_id", -1));
    }

    static JsonObject job(long accountId, long id) throws ApiError {
        for (JsonObject j : new ArrayList<>(jobs(accountId)))
            if (j.get("job_id").getAsLong() == id)
                return j;
        throw new ApiError(1, "岗位不存在");
    }

    private static int submittedToday(Call c) {
        int n = 0;
        for (JsonObject j : snapshot(c))
            if (j.has("submit_day") && j.get("submit_day").getAsString().equals(LocalDate.now().toString()))
                n++;
        return n;
    }
}
