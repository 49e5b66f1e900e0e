// Replacement for the app's server: posting and editing jobs and the job store the job lists read.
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

/**
 * A job is the parttime_job object the app sends (StationV2 field names), kept with job_id,
 * status (1 waiting for audit), create_time/update_time, job_classify_type (the job_rank_type
 * sent), city_name, only the checked job_tags (with their titles), contact.phone_num and what fill
 * adds. Jobs of an account are kept newest first. Each account may post
 * FREE_JOBS jobs (no job numbers are sold here); then a post is refused with 40 (no job number).
 * Job classes and welfare tags are server-data.json's job_classes and job_tags.
 */
public final class JobServices {
    static final int FREE_JOBS = 3;

    /** Account id to its jobs, newest first. */
    public static final Map<Long, List<JsonObject>> jobs = new ConcurrentHashMap<>();

    public static List<JsonObject> jobs(long accountId) {
        return jobs.computeIfAbsent(accountId, id -> Collections.synchronizedList(new ArrayList<>()));
    }

    /** The job with this id, of any account; null when unknown. */
    public static JsonObject job(long jobId) {
        for (List<JsonObject> list : jobs.values())
            synchronized (list) {
                for (JsonObject j : list)
                    if (j.get("job_id").getAsLong() == jobId)
                        return j;
            }
        return null;
    }

    static void reset() {
        jobs.clear();
    }

    /**
     * What the server adds to a job: its job_uuid (web and deep links name it), the rights the
     * detail reads (shown, not stuck, may pause, close and change age and sex), its class name,
     * empty tags, work period and classes where none were sent, and the salary's texts
     * (unit_value, salaryStr) from value, value_max, unit and is_face_talk.
     */
    static void fill(JsonObject j) {
        if (!j.has("job_uuid"))
            j.addProperty("job_uuid", FakeServer.randomHex(16));
        for (String k : new String[]{"display_status", "is_suspend_power", "is_close_power", "is_update_age", "is_update_sex"})
            if (!j.has(k))
                j.addProperty(k, 1);
        if (!j.has("stick"))
            j.addProperty("stick", 0);
        if (!j.has("job_tags"))
            j.add("job_tags", new JsonArray());
        if (!j.has("working_time_period"))
            j.add("working_time_period", new JsonObject());
        if (!j.has("job_classify_id_list"))
            j.addProperty("job_classify_id_list", "");
        if (!j.has("job_classfie_name") && className(j.get("job_type_id")) != null)
            j.addProperty("job_classfie_name", className(j.get("job_type_id")));
        if (!j.has("salary") || !j.get("salary").isJsonObject())
            return;
        JsonObject s = j.getAsJsonObject("salary");
        for (String k : new String[]{"value", "value_max"})
            if (!s.has(k))
                s.addProperty(k, "");
        String[] units = {"", "元/天", "元/时", "元/月", "元/次"};
        int unit = s.has("unit") ? s.get("unit").getAsInt() : 0;
        s.addProperty("unit_value", unit > 0 && unit < units.length ? units[unit] : "");
        String max = s.get("value_max").getAsString();
        s.addProperty("salaryStr", s.has("is_face_talk") && s.get("is_face_talk").getAsInt() == 1 ? "面议"
                : s.get("value").getAsString() + (max.isEmpty() ? "" : "-" + max) + s.get("unit_value").getAsString());
    }

    static void register() {
        FakeServer.handle("shijianke_postParttimeJobNew", Access.LOGIN, c -> save(c, false));
        FakeServer.handle("shijianke_editParttimeJobNew", Access.LOGIN, c -> save(c, true));
        FakeServer.handle("shijianke_postParttimeJob", Access.LOGIN, c -> {
            JsonElement pj = c.p.get("parttime_job");
            if (pj != null && pj.isJsonObject() && className(pj.getAsJsonObject().get("job_type_id")) == null)
                throw new ApiError(1, "请重新选择 岗位类型");
            return save(c, false);
        });
        FakeServer.handle("shijianke_getJobClassifyInfoList", Access.SESSION, c -> {
            JsonArray list = new JsonArray();
            for (JsonElement f : FakeServer.data("job_classes").getAsJsonArray())
                for (JsonElement s : f.getAsJsonObject().getAsJsonArray("second")) {
                    JsonObject o = new JsonObject();
                    o.add("job_classfier_id", s.getAsJsonArray().get(0));
                    o.add("job_classfier_name", s.getAsJsonArray().get(1));
                    list.add(o);
                }
            JsonObject out = new JsonObject();
            out.add("job_classifier_list", list);
            return out;
        });
        FakeServer.handle("shijianke_getJobClassifyFirstSecondList", Access.SESSION, JobServices::classes);
        FakeServer.handle("shijianke_getJobTagList", Access.SESSION, c -> {
            JsonObject out = new JsonObject();
            out.add("job_tag_list", FakeServer.data("job_tags"));
            return out;
        });
        FakeServer.handle("shijianke_getPostParttimeJobEnum", Access.SESSION, c -> {
            JsonObject list = new JsonObject();
            list.add("listResumeEducationTypeEnum", FakeServer.data("education_types"));
            JsonObject out = new JsonObject();
            out.add("enumList", list);
            return out;
        });
        FakeServer.handle("shijianke_entGetPrivilegeService", Access.LOGIN, c -> {
            JsonObject out = new JsonObject();
            out.addProperty("limit_condition", 1);
            return out;
        });
    }

    /** First-level classes offered for classify_type (1 online, 2 part-time, 3 full-time) with their second level. */
    private static JsonElement classes(Call c) {
        long type = c.num("classify_type", 0);
        JsonArray list = new JsonArray();
        for (JsonElement e : FakeServer.data("job_classes").getAsJsonArray()) {
            JsonObject f = e.getAsJsonObject();
            if (!f.getAsJsonArray("types").contains(new JsonPrimitive(type)))
                continue;
            JsonArray second = new JsonArray();
            for (JsonElement s : f.getAsJsonArray("second")) {
                JsonObject o = new JsonObject();
                o.add("id", s.getAsJsonArray().get(0));
                o.add("job_classify_name", s.getAsJsonArray().get(1));
                second.add(o);
            }
            f.remove("types");
            f.remove("second");
            f.add("second_level_job_classify_list", second);
            list.add(f);
        }
        JsonObject out = new JsonObject();
        out.add("first_level_job_classify_list", list);
        return out;
    }

    /** The name of the second-level job class with this id; null when unknown. */
    private static String className(JsonElement id) {
        for (JsonElement f : FakeServer.data("job_classes").getAsJsonArray())
            for (JsonElement s : f.getAsJsonObject().getAsJsonArray("second"))
                if (id != null && s.getAsJsonArray().get(0).getAsString().equals(id.getAsString()))
                    return s.getAsJsonArray().get(1).getAsString();
        return null;
    }

    private static String tagTitle(String id) {
        for (JsonElement t : FakeServer.data("job_tags").getAsJsonArray())
            if (t.getAsJsonObject().get("tag_id").getAsString().equals(id))
                return t.getAsJsonObject().get("tag_title").getAsString();
        return null;
    }

    private static JsonElement save(Call c, boolean edit) throws ApiError {
        JsonElement pj = c.p.get("parttime_job");
        if (pj == null || !pj.isJsonObject())
            throw new ApiError(1, "岗位信息缺失");
        JsonObject in = pj.getAsJsonObject();
        if (!in.has("job_title") || in.get("job_title").getAsString().trim().isEmpty())
            throw new ApiError(1, "请填写岗位标题");
        long now = System.currentTimeMillis();
        List<JsonObject> mine = jobs(c.account().id);
        JsonObject job;
        if (edit || in.has("job_id") && in.get("job_id").getAsLong() > 0) {
            job = in.has("job_id") ? job(in.get("job_id").getAsLong()) : null;
            if (job == null || !mine.contains(job))
                throw new ApiError(1, "岗位不存在");
            for (Map.Entry<String, JsonElement> e : in.entrySet())
                job.add(e.getKey(), e.getValue());
        } else {
            if (mine.size() >= FREE_JOBS)
                throw new ApiError(40, "您当前无可用职位数");
            job = in.deepCopy();
            job.addProperty("job_id", FakeServer.nextId());
            job.addProperty("status", 1);
            job.addProperty("create_time", now);
            mine.add(0, job);
        }
        job.addProperty("update_time", now);
        fill(job);
        if (job.has("job_rank_type"))
            job.add("job_classify_type", job.get("job_rank_type"));
        if (job.has("city_id")) {
            String cityId = job.get("city_id").getAsString();
            JsonObject city = ProfileServices.find(FakeServer.data("cities").getAsJsonArray(), "id", cityId);
            if (city != null)
                job.add("city_name", city.get("name"));
            JsonElement areas = FakeServer.data("city_areas").getAsJsonObject().get(cityId);
            JsonObject area = areas != null && job.has("address_area_id")
                    ? ProfileServices.find(areas.getAsJsonArray(), "id", job.get("address_area_id").getAsString()) : null;
            if (area != null)
                job.add("address_area_name", area.get("name"));
        }
        if (c.p.has("job_classify_id_list"))
            job.add("job_classify_id_list", c.p.get("job_classify_id_list"));
        if (job.has("contact") && job.get("contact").isJsonObject()) {
            JsonObject ct = job.getAsJsonObject("contact");
            if (ct.has("contact_num"))
                ct.add("phone_num", ct.get("contact_num"));
        }
        if (job.has("job_tags") && job.get("job_tags").isJsonArray()) {
            JsonArray tags = new JsonArray();
            for (JsonElement t : job.getAsJsonArray("job_tags")) {
                JsonObject o = t.getAsJsonObject();
                String title = tagTitle(o.get("tag_id").getAsString());
                if (title == null)
                    throw new ApiError(1, "福利标签不存在");
                if (!o.has("check_status") || o.get("check_status").getAsInt() == 1) {
                    o.addProperty("tag_title", title);
                    tags.add(o);
                }
            }
            job.add("job_tags", tags);
        }
        FakeServer.log((edit ? "edited job " : "posted job ") + job.get("job_id") + " " + job.get("job_title"));
        JsonObject out = new JsonObject();
        out.add("job_id", job.get("job_id"));
        out.add("job_status", job.get("status"));
        out.addProperty("status", 1);
        out.addProperty("idCardVerifyStatus", 1);
        out.addProperty("is_need_recommend", TalentServices.fits(job) ? 1 : 0);
        return out;
    }
}
