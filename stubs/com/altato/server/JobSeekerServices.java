// Replacement for the app's server: what the job-seeker screens left in the app ask for: collected
// jobs, the enterprise search, schools, search keywords, broken-promise complaints.
package com.altato.server;

import com.altato.server.FakeServer.Access;
import com.altato.server.FakeServer.ApiError;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Collections and complaints come in as the job seeker's app and the employers would make them
 * (addCollectedJob, addBreakPromise); enterprises are the employers' profiles, searched by name;
 * schools are server-data.json's.
 */
public final class JobSeekerServices {
    /** Account id to the ids of the jobs it collected, newest first. */
    public static final Map<Long, List<Long>> collectedJobs = new ConcurrentHashMap<>();
    public static final List<JsonObject> breakPromises = Collections.synchronizedList(new ArrayList<>());
    /** "city_id:key_word" to how often it was searched. */
    public static final Map<String, Integer> searchKeywords = new ConcurrentHashMap<>();

    static void reset() {
        collectedJobs.clear();
        breakPromises.clear();
        searchKeywords.clear();
    }

    public static void addCollectedJob(long accountId, long jobId) {
        collectedJobs.computeIfAbsent(accountId, k -> Collections.synchronizedList(new ArrayList<>())).add(0, jobId);
    }

    /** An employer's complaint that the job seeker broke a promise on the job (complaint_type 1). */
    public static JsonObject addBreakPromise(long stuAccountId, long jobId, String content) {
        JsonObject job = JobServices.job(jobId);
        JsonObject b = new JsonObject();
        b.addProperty("complaint_id", FakeServer.nextId());
        b.addProperty("complaint_type", 1);
        b.addProperty("target_account_id", stuAccountId);
        b.addProperty("jobId", jobId);
        b.add("job_title", job.get("job_title"));
        b.addProperty("complaint_content", content);
        b.addProperty("complaint_time", System.currentTimeMillis());
        breakPromises.add(b);
        return b;
    }

    static void register() {
        FakeServer.handle("shijianke_getCollectedJobList", Access.LOGIN, c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (long id : new ArrayList<>(collectedJobs.getOrDefault(c.account().id, Collections.emptyList())))
                if (JobServices.job(id) != null)
                    rows.add(JobServices.job(id));
            return JobManageServices.page(c, rows, "parttime_job_list");
        });
        FakeServer.handle("shijianke_cancelCollectedJob", Access.LOGIN, c -> {
            if (!collectedJobs.getOrDefault(c.account().id, new ArrayList<>()).remove(Long.valueOf(c.num("job_id", 0))))
                throw new ApiError(1, "未收藏该岗位");
            return new JsonObject();
        });
        FakeServer.handle("shijianke_queryEnterpriseList", Access.SESSION, c -> {
            JsonObject q = c.p.has("query_condition") ? c.p.getAsJsonObject("query_condition") : new JsonObject();
            String name = q.has("enterprise_name") ? q.get("enterprise_name").getAsString().trim() : "";
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : ProfileServices.profiles.values())
                if (p.has("enterprise_name") && p.get("enterprise_name").getAsString().contains(name)) {
                    JsonObject e = p.deepCopy();
                    e.remove("photos");
                    rows.add(e);
                }
            JsonObject out = JobManageServices.page(c, rows, "ent_list");
            out.addProperty("ent_count", rows.size());
            return out;
        });
        FakeServer.handle("shijianke_querySchoolList", Access.SESSION, c -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : FakeServer.data("schools").getAsJsonArray()) {
                JsonObject s = e.getAsJsonObject();
                if (c.p.has("school_name") ? s.get("schoolName").getAsString().contains(c.str("school_name"))
                        : !c.p.has("city_id") || s.get("cityId").getAsLong() == c.num("city_id", 0))
                    list.add(s);
            }
            JsonObject out = new JsonObject();
            out.add("school_list", list);
            return out;
        });
        FakeServer.handle("shijianke_recordSearchKeyWord", Access.SESSION, c -> {
            if (c.str("key_word").trim().isEmpty())
                throw new ApiError(1, "搜索词为空");
            searchKeywords.merge(c.str("city_id") + ":" + c.str("key_word").trim(), 1, Integer::sum);
            return new JsonObject();
        });
        FakeServer.handle("shijianke_stuQueryBreakPromiseList", Access.LOGIN, c -> {
            JsonObject q = c.p.has("query_condition") ? c.p.getAsJsonObject("query_condition") : new JsonObject();
            List<JsonObject> rows = new ArrayList<>();
            synchronized (breakPromises) {
                for (JsonObject b : breakPromises)
                    if (b.get("target_account_id").getAsLong() == c.account().id
                            && (!q.has("complaint_type") || b.get("complaint_type").equals(q.get("complaint_type"))))
                        rows.add(0, b);
            }
            return JobManageServices.page(c, rows, "break_promise_list");
        });
    }
}
