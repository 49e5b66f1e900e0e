// Replacement for the app's server: the service marketplace: the employer's basic and
// service-provider info, personal-service jobs and invitations, team-service jobs and orders.
package com.altato.server;

import com.altato.server.FakeServer.Access;
import com.altato.server.FakeServer.ApiError;
import com.altato.server.FakeServer.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

/**
 * Providers (personal-service job seekers) and teams (service applies of other employers) come in
 * through addProvider/addTeam, as their own apps would post them. Personal jobs keep the ids of the
 * invited providers and an apply id for each invitation (a provider's contact shows once paid for,
 * see OrderServices); team orders join a team job and a team. Lists are paged by query_param.
 */
public final class ServiceTeamServices {
    /** Per account: the service-provider fields saved by postEnterpriseServiceBasicInfo. */
    public static final Map<Long, JsonObject> serviceInfo = new ConcurrentHashMap<>();
    public static final List<JsonObject> providers = Collections.synchronizedList(new ArrayList<>());
    public static final Map<Long, JsonObject> personalJobs = new ConcurrentHashMap<>();
    public static final List<JsonObject> teams = Collections.synchronizedList(new ArrayList<>());
    public static final Map<Long, JsonObject> teamJobs = new ConcurrentHashMap<>();
    public static final List<JsonObject> teamOrders = Collections.synchronizedList(new ArrayList<>());
    public static final List<JsonObject> spreadOrders = Collections.synchronizedList(new ArrayList<>());

    static void reset() {
        serviceInfo.clear();
        providers.clear();
        personalJobs.clear();
        teams.clear();
        teamJobs.clear();
        teamOrders.clear();
        spreadOrders.clear();
    }

    /** A job seeker offering a personal service of the type (1 model, 2 etiquette, 3 host, 4 show). */
    public static long addProvider(String name, int sex, int serviceType) {
        JsonObject p = new JsonObject();
        p.addProperty("stu_account_id", FakeServer.nextId());
        p.addProperty("contact_telephone", "1370000" + String.format("%04d", p.get("stu_account_id").getAsLong() % 10000));
        p.addProperty("true_name", name);
        p.addProperty("sex", sex);
        p.addProperty("service_type", serviceType);
        providers.add(p);
        return p.get("stu_account_id").getAsLong();
    }

    /** A service team (a service apply) of the owner account in a class and city. */
    public static long addTeam(long ownerId, String name, int classifyId, int cityId) {
        JsonObject t = new JsonObject();
        t.addProperty("service_apply_id", FakeServer.nextId());
        t.addProperty("id", t.get("service_apply_id").getAsLong());
        t.addProperty("account_id", ownerId);
        t.addProperty("service_name", name);
        t.addProperty("service_classify_id", classifyId);
        t.addProperty("service_classify_name", classifyName(classifyId));
        t.addProperty("city_id", cityId);
        t.addProperty("status", 1);
        t.addProperty("create_time", System.currentTimeMillis());
        teams.add(t);
        return t.get("service_apply_id").getAsLong();
    }

    /** A spread (promotion) order the account placed on the spread demand web page. */
    public static void addSpreadOrder(long accountId, String productName, String content) {
        JsonObject o = new JsonObject();
        o.addProperty("id", FakeServer.nextId());
        o.addProperty("account_id", accountId);
        o.addProperty("productName", productName);
        o.addProperty("spreadAontent", content);
        o.addProperty("createTime", System.currentTimeMillis());
        spreadOrders.add(o);
    }

    /** A team job of the owner, as postServiceTeamJob stores it (for test setup). */
    public static long addTeamJob(long ownerId, String title, int classifyId, int cityId) {
        JsonObject job = new JsonObject();
        job.addProperty("service_title", title);
        job.addProperty("service_classify_id", classifyId);
        job.addProperty("city_id", cityId);
        job.addProperty("recruitment_num", 5);
        job.addProperty("budget_amount", 3000);
        return storeTeamJob(ownerId, job);
    }

    /** The orderer books the team for the job, as entOrderServiceTeam does (for test setup). */
    public static void addTeamOrder(long ordererId, long jobId, long applyId) throws ApiError {
        order(ordererId, jobId, applyId);
    }

    static void register() {
        FakeServer.handle("shijianke_postResumeInfo_V1", Access.LOGIN, c -> {
            String name = c.str("true_name").trim();
            if (name.length() < 2 || name.length() > 10)
                throw new ApiError(1, "姓名为2-10个汉字或字母");
            c.account().trueName = name;
            return new JsonObject();
        });
        FakeServer.handle("shijianke_postEnterpriseServiceBasicInfo", Access.LOGIN, ServiceTeamServices::postServiceInfo);
        FakeServer.handle("shijianke_postServicePersonalJob", Access.LOGIN, ServiceTeamServices::postPersonalJob);
        FakeServer.handle("shijianke_getServicePersonalStuList", Access.LOGIN, ServiceTeamServices::providerList);
        FakeServer.handle("shijianke_entInviteServicePersonal", Access.LOGIN, ServiceTeamServices::invite);
        FakeServer.handle("shijianke_entQueryServicePersonalJobList", Access.LOGIN, c -> {
            boolean history = c.num("in_history", 0) == 1;
            JsonObject out = new JsonObject();
            List<JsonObject> mine = own(personalJobs, c, j -> (j.get("status").getAsInt() == 1) != history);
            out.addProperty("service_personal_job_list_count", mine.size());
            out.addProperty("history_service_personal_job_list_count",
                    own(personalJobs, c, j -> j.get("status").getAsInt() != 1).size());
            page(c, mine, "service_personal_job_list", out);
            return out;
        });
        FakeServer.handle("shijianke_getServicePersonalJobDetail", Access.LOGIN, c -> {
            JsonObject out = new JsonObject();
            out.add("service_personal_job", personalJob(c));
            return out;
        });
        FakeServer.handle("shijianke_entQueryServicePersonalJobApplyList", Access.LOGIN, c -> {
            JsonObject job = personalJob(c);
            List<JsonObject> rows = new ArrayList<>();
            if (c.num("apply_type", 1) == 1)
                for (JsonElement id : job.getAsJsonArray("invited")) {
                    JsonObject p = provider(id.getAsLong()).deepCopy();
                    JsonElement applyId = job.getAsJsonObject("apply_ids").get(id.getAsString());
                    boolean paid = job.getAsJsonArray("paid_applies").contains(applyId);
                    p.addProperty("id", id.getAsLong());
                    p.add("service_personal_job_apply_id", applyId);
                    p.addProperty("apply_status", !paid ? 1 : job.getAsJsonArray("contacted_applies").contains(applyId) ? 3 : 2);
                    if (!paid)
                        p.remove("contact_telephone");
                    rows.add(p);
                }
            JsonObject out = new JsonObject();
            out.add("service_personal_price", FakeServer.data("global_config").getAsJsonObject().get("service_personal_price"));
            page(c, rows, "service_personal_job_apply_list", out);
            return out;
        });
        FakeServer.handle("shijianke_entContactWithStu", Access.LOGIN, c -> {
            // apply_status per invited provider: 1 applied, 2 contact paid for (待沟通), 3 contacted.
            JsonElement applyId = new JsonPrimitive(c.num("service_personal_job_apply_id", 0));
            JsonObject job = jobOfApply(c.account().id, applyId.getAsLong());
            if (!job.getAsJsonArray("paid_applies").contains(applyId))
                throw new ApiError(1, "请先支付获取兼客的联系方式");
            if (job.getAsJsonArray("contacted_applies").contains(applyId))
                throw new ApiError(1, "该兼客不是待沟通状态");
            job.getAsJsonArray("contacted_applies").add(applyId);
            return new JsonObject();
        });
        FakeServer.handle("shijianke_entCloseServicePersonalJob", Access.LOGIN, c -> {
            JsonObject job = personalJob(c);
            if (job.get("status").getAsInt() != 1)
                throw new ApiError(1, "该需求已关闭");
            job.addProperty("status", 3);
            return new JsonObject();
        });
        FakeServer.handle("shijianke_getSpreadOrder", Access.LOGIN, c -> {
            List<JsonObject> rows = new ArrayList<>();
            synchronized (spreadOrders) {
                for (JsonObject o : spreadOrders)
                    if (o.get("account_id").getAsLong() == c.account().id)
                        rows.add(0, o.deepCopy());
            }
            JsonObject out = new JsonObject();
            page(c, rows, "spread_order_list", out);
            return out;
        });
        FakeServer.handle("shijianke_getServiceClassifyInfoList", Access.SESSION, c -> {
            JsonObject out = new JsonObject();
            out.add("service_classifier_list", FakeServer.data("service_classifiers"));
            return out;
        });
        FakeServer.handle("shijianke_postServiceTeamJob", Access.LOGIN, ServiceTeamServices::postTeamJob);
        FakeServer.handle("shijianke_getServiceTeamList", Access.SESSION, c -> {
            long classify = c.num("service_classify_id", 0), city = c.num("city_id", 0);
            List<JsonObject> rows = new ArrayList<>();
            synchronized (teams) {
                for (JsonObject t : teams)
                    if ((classify == 0 || t.get("service_classify_id").getAsLong() == classify)
                            && (city == 0 || t.get("city_id").getAsLong() == city))
                        rows.add(teamRow(t));
            }
            JsonObject out = new JsonObject();
            page(c, rows, "service_team_list", out);
            return out;
        });
        FakeServer.handle("shijianke_entOrderServiceTeam", Access.LOGIN, ServiceTeamServices::orderTeam);
        FakeServer.handle("shijianke_entQueryServiceTeamJobList", Access.LOGIN, c -> {
            boolean history = c.num("in_history", 0) == 1;
            long classify = c.num("service_classify_id", 0), apply = c.num("service_apply_id", 0);
            List<JsonObject> mine = own(teamJobs, c, j -> (j.get("status").getAsInt() == 1) != history
                    && (classify == 0 || j.get("service_classify_id").getAsLong() == classify));
            for (JsonObject j : mine)
                j.addProperty("is_order_this_team", ordersOf(j.get("service_team_job_id").getAsLong(), apply) > 0 ? 1 : 0);
            JsonObject out = new JsonObject();
            out.addProperty("service_team_job_list_count", mine.size());
            out.addProperty("history_service_team_job_list_count",
                    own(teamJobs, c, j -> j.get("status").getAsInt() != 1).size());
            page(c, mine, "service_team_job_list", out);
            return out;
        });
        FakeServer.handle("shijianke_entQueryServiceTeamJobApplyList", Access.LOGIN, c -> {
            JsonObject job = teamJobs.get(c.num("service_team_job_id", 0));
            if (job == null || job.get("owner").getAsLong() != c.account().id)
                throw new ApiError(1, "需求不存在");
            List<JsonObject> rows = orders(o -> o.get("service_team_job_id").getAsLong() == job.get("service_team_job_id").getAsLong());
            JsonObject out = new JsonObject();
            out.add("service_team_job", job);
            page(c, rows, "service_team_job_apply_list", out);
            return out;
        });
        FakeServer.handle("shijianke_queryServiceTeamApplyList", Access.LOGIN, c -> {
            JsonArray list = new JsonArray();
            synchronized (teams) {
                for (JsonObject t : teams)
                    if (t.get("account_id").getAsLong() == c.account().id)
                        list.add(t.deepCopy());
            }
            JsonObject out = new JsonObject();
            out.add("service_team_apply_list", list);
            return out;
        });
        FakeServer.handle("shijianke_queryServiceTeamJobApplyList", Access.LOGIN, c -> {
            List<JsonObject> rows = orders(o -> o.get("be_order_account_id").getAsLong() == c.account().id);
            JsonObject out = new JsonObject();
            page(c, rows, "service_team_job_apply_list", out);
            return out;
        });
        FakeServer.handle("shijianke_getServiceTeamJobApplyDetail", Access.LOGIN, c -> {
            long id = c.num("service_team_job_apply_id", 0);
            List<JsonObject> found = orders(o -> o.get("id").getAsLong() == id
                    && o.get("be_order_account_id").getAsLong() == c.account().id);
            if (found.isEmpty())
                throw new ApiError(1, "预约不存在");
            JsonObject out = new JsonObject();
            out.add("service_team_job_apply", found.get(0));
            return out;
        });
    }

    /** Adds the provider's service info to the enterprise's basic info. */
    static void addInfo(JsonObject out, FakeServer.Account a) {
        for (Map.Entry<String, JsonElement> e : enterpriseInfo(a).entrySet())
            if (!out.has(e.getKey()))
                out.add(e.getKey(), e.getValue());
    }

    private static JsonObject enterpriseInfo(FakeServer.Account a) {
        JsonObject out = serviceInfo.getOrDefault(a.id, new JsonObject()).deepCopy();
        out.addProperty("enterprise_id", a.id);
        out.addProperty("accont_id", String.valueOf(a.id));
        out.addProperty("telphone", a.phone);
        out.addProperty("true_name", a.trueName);
        if (out.has("city_id"))
            out.addProperty("city_name", cityName(out.get("city_id").getAsInt()));
        if (!out.has("profile_url"))
            out.addProperty("profile_url", a.profileUrl);
        return out;
    }

    /** What a server page shows of the team (service_apply_id) or provider (stu_account_id) its query names; null when not found. */
    static JsonObject pageFields(Map<String, String> q) {
        String key = q.containsKey("service_apply_id") ? "service_apply_id" : q.containsKey("stu_account_id") ? "stu_account_id" : null;
        if (key == null)
            return new JsonObject();
        List<JsonObject> all = key.equals("stu_account_id") ? providers : teams;
        synchronized (all) {
            for (JsonObject o : all)
                if (o.get(key).getAsString().equals(q.get(key)))
                    return o.deepCopy();
        }
        return null;
    }

    private static JsonElement postServiceInfo(Call c) throws ApiError {
        String name = c.str("service_name").trim(), tel = c.str("service_contact_tel").trim();
        if (name.isEmpty() || c.str("service_contact_name").trim().isEmpty() || c.str("service_desc").trim().isEmpty())
            throw new ApiError(1, "请完整填写服务商信息");
        if (!tel.matches("1\\d{10}"))
            throw new ApiError(1, "请输入11位有效手机号码");
        JsonObject info = new JsonObject();
        for (String k : new String[]{"profile_url", "city_id", "service_name", "service_contact_name", "service_contact_tel", "service_desc"})
            if (c.p.has(k))
                info.addProperty(k, c.str(k).trim());
        serviceInfo.put(c.account().id, info);
        return new JsonObject();
    }

    private static JsonElement postPersonalJob(Call c) throws ApiError {
        JsonObject job = c.p.has("service_personal_job") ? c.p.getAsJsonObject("service_personal_job").deepCopy() : new JsonObject();
        long type = job.has("service_type") ? job.get("service_type").getAsLong() : 0;
        if (!job.has("service_title") || job.get("service_title").getAsString().trim().isEmpty())
            throw new ApiError(1, "服务标题不能为空");
        if (type < 1 || type > 4)
            throw new ApiError(1, "请选择服务类型");
        JsonObject salary = job.has("salary") ? job.getAsJsonObject("salary") : null;
        if (salary == null || salary.get("value").getAsDouble() <= 0)
            throw new ApiError(1, "报酬不能为0");
        if (job.get("working_time_start_date").getAsLong() > job.get("working_time_end_date").getAsLong())
            throw new ApiError(1, "起始日期不能大于结束日期");
        JsonObject out = new JsonObject();
        out.addProperty("service_personal_job_id", storePersonalJob(c.account().id, job));
        return out;
    }

    /** A personal-service job of the owner, as postServicePersonalJob stores it (for test setup). */
    public static long addPersonalJob(long ownerId, String title, int serviceType) {
        JsonObject job = new JsonObject();
        job.addProperty("service_title", title);
        job.addProperty("service_type", serviceType);
        return storePersonalJob(ownerId, job);
    }

    private static long storePersonalJob(long ownerId, JsonObject job) {
        long id = FakeServer.nextId();
        job.addProperty("service_personal_job_id", id);
        job.addProperty("owner", ownerId);
        job.addProperty("status", 1);
        job.addProperty("invite_num", 0);
        job.addProperty("create_time", System.currentTimeMillis());
        job.add("invited", new JsonArray());
        job.add("apply_ids", new JsonObject());
        job.add("paid_applies", new JsonArray());
        job.add("contacted_applies", new JsonArray());
        personalJobs.put(id, job);
        return id;
    }

    /** The owner's personal-service job holding the invitation (service_personal_job_apply_id). */
    static JsonObject jobOfApply(long ownerId, long applyId) throws ApiError {
        for (JsonObject job : personalJobs.values())
            if (job.get("owner").getAsLong() == ownerId)
                for (Map.Entry<String, JsonElement> e : job.getAsJsonObject("apply_ids").entrySet())
                    if (e.getValue().getAsLong() == applyId)
                        return job;
        throw new ApiError(1, "报名记录不存在");
    }

    private static JsonObject personalJob(Call c) throws ApiError {
        JsonObject job = personalJobs.get(c.num("service_personal_job_id", 0));
        if (job == null || job.get("owner").getAsLong() != c.account().id)
            throw new ApiError(1, "需求不存在");
        return job;
    }

    private static JsonObject provider(long id) throws ApiError {
        synchronized (providers) {
            for (JsonObject p : providers)
                if (p.get("stu_account_id").getAsLong() == id)
                    return p;
        }
        throw new ApiError(1, "服务者不存在");
    }

    private static JsonElement providerList(Call c) {
        long type = c.num("service_type", 0);
        JsonObject job = personalJobs.get(c.num("service_personal_job_id", 0));
        List<JsonObject> rows = new ArrayList<>();
        synchronized (providers) {
            for (JsonObject p : providers)
                if (type == 0 || p.get("service_type").getAsLong() == type) {
                    JsonObject r = p.deepCopy();
                    r.remove("contact_telephone");
                    boolean invited = job != null && job.getAsJsonArray("invited").contains(p.get("stu_account_id"));
                    r.addProperty("is_be_invited", invited ? 1 : 0);
                    r.addProperty("invite_type", invited ? 1 : 0);
                    rows.add(r);
                }
        }
        JsonObject out = new JsonObject();
        page(c, rows, "service_personal_stu_list", out);
        return out;
    }

    private static JsonElement invite(Call c) throws ApiError {
        JsonObject job = personalJob(c);
        JsonObject p = provider(c.num("stu_account_id", 0));
        if (job.get("status").getAsInt() != 1)
            throw new ApiError(1, "该需求已关闭");
        if (p.get("service_type").getAsLong() != job.get("service_type").getAsLong())
            throw new ApiError(1, "服务类型不符");
        JsonArray invited = job.getAsJsonArray("invited");
        if (invited.contains(p.get("stu_account_id")))
            throw new ApiError(1, "已邀约过TA");
        invited.add(p.get("stu_account_id"));
        job.getAsJsonObject("apply_ids").addProperty(p.get("stu_account_id").getAsString(), FakeServer.nextId());
        job.addProperty("invite_num", invited.size());
        return new JsonObject();
    }

    private static JsonElement postTeamJob(Call c) throws ApiError {
        JsonObject job = c.p.has("service_team_job") ? c.p.getAsJsonObject("service_team_job").deepCopy() : new JsonObject();
        if (!job.has("service_title") || job.get("service_title").getAsString().trim().isEmpty())
            throw new ApiError(1, "服务标题不能为空");
        int classify = job.has("service_classify_id") ? job.get("service_classify_id").getAsInt() : 0;
        if (classifyName(classify) == null)
            throw new ApiError(1, "请选择服务类型");
        if (job.get("recruitment_num").getAsInt() < 1 || job.get("budget_amount").getAsDouble() <= 0)
            throw new ApiError(1, "招聘人数和预算金额不能为0");
        if (job.get("working_time_start_date").getAsLong() > job.get("working_time_end_date").getAsLong())
            throw new ApiError(1, "起始日期不能大于结束日期");
        JsonObject out = new JsonObject();
        out.addProperty("service_team_job_id", storeTeamJob(c.account().id, job));
        return out;
    }

    private static long storeTeamJob(long ownerId, JsonObject job) {
        long id = FakeServer.nextId();
        job.addProperty("service_team_job_id", id);
        job.addProperty("service_classify_name", classifyName(job.get("service_classify_id").getAsInt()));
        job.addProperty("city_name", cityName(job.get("city_id").getAsInt()));
        job.addProperty("owner", ownerId);
        job.addProperty("status", 1);
        job.addProperty("order_count", 0);
        job.addProperty("create_time", System.currentTimeMillis());
        teamJobs.put(id, job);
        return id;
    }

    static String cityName(int id) {
        for (JsonElement e : FakeServer.data("cities").getAsJsonArray())
            if (e.getAsJsonObject().get("id").getAsInt() == id)
                return e.getAsJsonObject().get("name").getAsString();
        return "";
    }

    private static JsonElement orderTeam(Call c) throws ApiError {
        order(c.account().id, c.num("service_team_job_id", 0), c.num("service_apply_id", 0));
        return new JsonObject();
    }

    private static void order(long ordererId, long jobId, long applyId) throws ApiError {
        JsonObject job = teamJobs.get(jobId);
        if (job == null || job.get("owner").getAsLong() != ordererId)
            throw new ApiError(1, "需求不存在");
        JsonObject team = null;
        synchronized (teams) {
            for (JsonObject t : teams)
                if (t.get("service_apply_id").getAsLong() == applyId)
                    team = t;
        }
        if (team == null)
            throw new ApiError(1, "服务商不存在");
        if (ordersOf(job.get("service_team_job_id").getAsLong(), applyId) > 0)
            throw new ApiError(1, "已预约过该服务商");
        JsonObject o = new JsonObject();
        o.addProperty("id", FakeServer.nextId());
        o.addProperty("service_team_job_id", job.get("service_team_job_id").getAsLong());
        o.addProperty("service_apply_id", applyId);
        o.addProperty("orderer", ordererId);
        o.addProperty("be_order_account_id", team.get("account_id").getAsLong());
        o.addProperty("create_time", System.currentTimeMillis());
        teamOrders.add(o);
        job.addProperty("order_count", job.get("order_count").getAsInt() + 1);
    }

    private static long ordersOf(long jobId, long applyId) {
        return orders(o -> o.get("service_team_job_id").getAsLong() == jobId
                && (applyId == 0 || o.get("service_apply_id").getAsLong() == applyId)).size();
    }

    /** Copies of the matching orders, with the job and both parties' basic info. */
    private static List<JsonObject> orders(Predicate<JsonObject> which) {
        List<JsonObject> rows = new ArrayList<>();
        synchronized (teamOrders) {
            for (JsonObject o : teamOrders)
                if (which.test(o)) {
                    JsonObject r = o.deepCopy();
                    r.add("service_team_job", teamJobs.get(o.get("service_team_job_id").getAsLong()));
                    r.add("orderer_basic_info", enterpriseInfo(FakeServer.accounts.get(o.get("orderer").getAsLong())));
                    JsonObject ordered = enterpriseInfo(FakeServer.accounts.get(o.get("be_order_account_id").getAsLong()));
                    synchronized (teams) {
                        for (JsonObject t : teams)
                            if (t.get("service_apply_id").equals(o.get("service_apply_id")))
                                ordered.add("service_name", t.get("service_name"));
                    }
                    r.add("ordered_basic_info", ordered);
                    rows.add(r);
                }
        }
        return rows;
    }

    private static JsonObject teamRow(JsonObject t) {
        JsonObject r = t.deepCopy();
        long id = t.get("service_apply_id").getAsLong();
        r.addProperty("ordered_count", orders(o -> o.get("service_apply_id").getAsLong() == id).size());
        return r;
    }

    private static String classifyName(int id) {
        for (JsonElement e : FakeServer.data("service_classifiers").getAsJsonArray())
            if (e.getAsJsonObject().get("service_classify_id").getAsInt() == id)
                return e.getAsJsonObject().get("service_classify_name").getAsString();
        return null;
    }

    /** The account's rows that pass the filter, newest first. */
    private static List<JsonObject> own(Map<Long, JsonObject> all, Call c, Predicate<JsonObject> which) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject j : all.values())
            if (j.get("owner").getAsLong() == c.account().id && which.test(j))
                rows.add(j.deepCopy());
        rows.sort((a, b) -> Long.compare(b.get("create_time").getAsLong(), a.get("create_time").getAsLong()));
        return rows;
    }

    /** Puts the page asked for by query_param {page_num, page_size} under key, with the query_param back. */
    private static void page(Call c, List<JsonObject> rows, String key, JsonObject out) {
        JsonObject q = c.p.has("query_param") && c.p.get("query_param").isJsonObject()
                ? c.p.getAsJsonObject("query_param") : new JsonObject();
        int num = Math.max(1, q.has("page_num") ? q.get("page_num").getAsInt() : 1);
        int size = Math.max(1, q.has("page_size") ? q.get("page_size").getAsInt() : 20);
        JsonArray list = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(rows.size(), num * size); i++)
            list.add(rows.get(i));
        q = q.deepCopy();
        q.addProperty("timestamp", q.has("timestamp") ? q.get("timestamp").getAsLong() : System.currentTimeMillis());
        out.add("query_param", q);
        out.add(key, list);
    }
}
