// Replacement for the app's server: applicants and workers of a job: applicant lists,
// notices to workers, punch (attendance) requests, wages and insurance.
package com.altato.server;

import android.icu.text.Collator;

import com.altato.server.FakeServer.Access;
import com.altato.server.FakeServer.ApiError;
import com.altato.server.FakeServer.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Applicants are the app's ResumeInfoV200 objects, kept per job id; trade_loop_status is
 * 1 waiting, 2 hired, 3 refused, 4 finished. list_type asks for 1 waiting, 2 hired (and finished),
 * 3 refused, anything else all. Jobs are only ids here; the lists across jobs (entResumeManagement,
 * the job pickers) cover the caller's jobs in the job store that have applicants.
 */
public final class ApplicantServices {
    private static final Map<Long, List<JsonObject>> applicants = new ConcurrentHashMap<>();
    /** Notices sent (entNoticeToStu): job_id, notice_content, on_board_date, account_ids. */
    public static final List<JsonObject> notices = Collections.synchronizedList(new ArrayList<>());
    private static final Map<Long, List<JsonObject>> punchRequests = new ConcurrentHashMap<>();
    /** Job id to the seekers who asked for its contact phone (ApplyJobDetail: true_name, stu_telephone, contact_time, ...), oldest first. */
    private static final Map<Long, List<JsonObject>> contactRequests = new ConcurrentHashMap<>();
    /** Days (ms) already insured, per ID card number. */
    public static final Map<String, List<Long>> insuredDays = new ConcurrentHashMap<>();
    /** visit_page_id of each recordPageVisitLog call. */
    public static final List<Long> pageVisits = Collections.synchronizedList(new ArrayList<>());

    private ApplicantServices() {
    }

    static void reset() {
        applicants.clear();
        notices.clear();
        punchRequests.clear();
        contactRequests.clear();
        pageVisits.clear();
        insuredDays.clear();
    }

    /** Adds an applicant to a job (test setup), as a job seeker's application does, with the seeker's resume (TalentServices). */
    public static JsonObject addApplicant(long jobId, String name, String phone, int status) {
        JsonObject r = TalentServices.seeker(name, phone);
        JsonObject a = new JsonObject();
        a.addProperty("apply_job_id", FakeServer.nextId());
        a.add("resume_id", r.get("resume_id"));
        a.add("account_id", r.get("account_id"));
        a.addProperty("true_name", name);
        a.addProperty("name_first_letter", firstLetter(name));
        a.addProperty("telphone", phone);
        a.add("sex", r.get("sex"));
        a.add("age", r.get("age"));
        a.addProperty("trade_loop_status", status);
        a.addProperty("stu_apply_resume_time", System.currentTimeMillis());
        applicants(jobId).add(a);
        return a;
    }

    /**
     * A job seeker applies to a published, shown job (candidateDirectApplyJob, or the /apply step of
     * README): once per resume; the application waits for the employer (trade_loop_status 1).
     */
    static JsonObject apply(long jobId, JsonObject resume) throws ApiError {
        JsonObject job = JobManageServices.anyJob(jobId);
        if (job.get("status").getAsInt() != 2 || job.get("display_status").getAsInt() != 1)
            throw new ApiError(1, "该岗位暂不接受报名");
        for (JsonObject a : withStatus(jobId, 0))
            if (a.get("resume_id").equals(resume.get("resume_id")))
                throw new ApiError(1, "您已报名该岗位");
        JsonObject a = addApplicant(jobId, resume.get("true_name").getAsString(), TalentServices.phone(resume.get("resume_id").getAsLong()), 1);
        a.add("parttime_title", job.get("job_title"));
        return a;
    }

    /** The /apply step: job_id, name and phone (the seeker's resume is found by phone, or made); contact=1 asks for the job's phone instead. */
    public static String applyByQuery(Map<String, String> q) throws ApiError {
        String name = q.getOrDefault("name", "").trim(), phone = q.getOrDefault("phone", "");
        if (name.isEmpty() || !phone.matches("1\\d{10}"))
            throw new ApiError(1, "请填写姓名和11位手机号");
        String job = q.getOrDefault("job_id", "");
        long id = job.matches("\\d{1,18}") ? Long.parseLong(job) : 0;
        JsonObject r = TalentServices.seeker(name, phone);
        if (!"1".equals(q.get("contact")))
            return name + " 已报名岗位 " + job + "，报名号 " + apply(id, r).get("apply_job_id");
        JobManageServices.anyJob(id);
        JsonObject a = new JsonObject();
        a.addProperty("apply_job_id", FakeServer.nextId());
        a.add("resume_id", r.get("resume_id"));
        a.add("account_id", r.get("account_id"));
        a.addProperty("true_name", name);
        a.addProperty("stu_telephone", phone);
        a.addProperty("contact_time", System.currentTimeMillis());
        contactRequests(id).add(a);
        return name + " 已索要岗位 " + job + " 的联系电话";
    }

    public static List<JsonObject> applicants(long jobId) {
        return applicants.computeIfAbsent(jobId, k -> Collections.synchronizedList(new ArrayList<>()));
    }

    public static List<JsonObject> contactRequests(long jobId) {
        return contactRequests.computeIfAbsent(jobId, k -> Collections.synchronizedList(new ArrayList<>()));
    }

    public static List<JsonObject> punchRequests(long jobId) {
        return punchRequests.computeIfAbsent(jobId, k -> Collections.synchronizedList(new ArrayList<>()));
    }

    static List<JsonObject> withStatus(long jobId, long listType) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (applicants(jobId)) {
            for (JsonObject a : applicants(jobId)) {
                int s = a.get("trade_loop_status").getAsInt();
                if (listType == 1 ? s == 1 : listType == 2 ? s == 2 || s == 4 : listType == 3 ? s == 3 : true)
                    out.add(a);
            }
        }
        return out;
    }

    static void register() {
        FakeServer.handle("shijianke_candidateDirectApplyJob", Access.LOGIN, c -> {
            FakeServer.Account me = c.account();
            JsonObject r = TalentServices.seeker(me.trueName, me.phone);
            apply(c.num("job_id", 0), r);
            return new JsonObject();
        });
        FakeServer.handle("shijianke_entQueryApplyJobList", Access.LOGIN, c -> {
            List<JsonObject> rows = withStatus(c.num("job_id", 0), c.num("list_type", 0));
            JsonObject out = page(c, rows, "apply_job_resume_list");
            out.addProperty("apply_job_list_count", rows.size());
            out.addProperty("undeal_list_page_num", withStatus(c.num("job_id", 0), 1).size());
            out.addProperty("hire_list_page_count", withStatus(c.num("job_id", 0), 2).size());
            return out;
        });
        FakeServer.handle("shijianke_entEmployApplyJob", Access.LOGIN, c -> {
            int answer = (int) c.num("employ_status", 0);
            if (answer != 1 && answer != 2)
                throw new ApiError(1, "录用状态有误");
            List<JsonObject> chosen = new ArrayList<>();
            if (c.p.has("apply_job_id_list")) {
                for (JsonElement id : c.p.getAsJsonArray("apply_job_id_list")) {
                    JsonObject a = byApplyId(id.getAsLong());
                    if (a == null)
                        throw new ApiError(1, "报名记录不存在");
                    chosen.add(a);
                }
            } else
                chosen.addAll(withStatus(c.num("job_id", 0), 1));
            for (JsonObject a : chosen) {
                if (a.get("trade_loop_status").getAsInt() != 1)
                    throw new ApiError(1, a.get("true_name").getAsString() + "的报名已处理");
            }
            for (JsonObject a : chosen) {
                a.addProperty("trade_loop_status", answer == 1 ? 2 : 3);
                a.addProperty("employ_memo", c.str("employ_memo"));
            }
            return new JsonObject();
        });
        FakeServer.handle("shijianke_queryApplyJobResumeList", Access.LOGIN, c -> {
            List<JsonObject> rows = withStatus(c.num("job_id", 0), 0);
            JsonObject out = page(c, rows, "apply_job_resume_list");
            out.addProperty("apply_job_resume_count", rows.size());
            return out;
        });
        FakeServer.handle("shijianke_queryContactApplyJobResumeList", Access.LOGIN, c -> {
            List<JsonObject> rows = new ArrayList<>(contactRequests(c.num("job_id", 0)));
            Collections.reverse(rows);
            JsonObject out = page(c, rows, "contact_apply_job_resume_list");
            out.addProperty("contact_apply_job_resume_count", rows.size());
            return out;
        });
        FakeServer.handle("shijianke_entReadApplyJobResume", Access.LOGIN, c -> {
            applied(c.num("apply_job_id", 0)).addProperty("ent_read_resume_time", System.currentTimeMillis());
            return new JsonObject();
        });
        FakeServer.handle("shijianke_entConfirmWorkComplete", Access.LOGIN, c -> finish(c, 0));
        FakeServer.handle("shijianke_entConfirmStuNotCompleteWork", Access.LOGIN, c -> finish(c, 1));
        FakeServer.handle("shijianke_entConfirmStuBreakPromise", Access.LOGIN, c -> finish(c, 2));
        FakeServer.handle("shijianke_entCommetStuApplyJob", Access.LOGIN, c -> {
            String text = c.str("evalu_content").trim();
            if (text.isEmpty() || text.length() > 200)
                throw new ApiError(1, "评价内容需为1-200个字");
            for (JsonObject a : chosen(c, 2, 4))
                a.addProperty("ent_evalu_content", text);
            return new JsonObject();
        });
        FakeServer.handle("shijianke_entScoreStuApplyJob", Access.LOGIN, c -> {
            if (c.num("evalu_level", 0) < 1 || c.num("evalu_level", 0) > 5)
                throw new ApiError(1, "请选择评分");
            for (JsonObject a : chosen(c, 4))
                a.addProperty("ent_evalu_level", c.num("evalu_level", 0));
            return new JsonObject();
        });
        FakeServer.handle("shijianke_queryJobCanApplyDate", Access.LOGIN, c -> {
            JsonObject out = new JsonObject();
            out.add("job_can_apply_date", openDays(c.num("job_id", 0)));
            return out;
        });
        FakeServer.handle("shijianke_entChangeStuOnBoardDate", Access.LOGIN, c -> {
            JsonObject a = applied(c.num("apply_job_id", 0));
            if (a.get("trade_loop_status").getAsInt() != 2)
                throw new ApiError(1, "只能调整已录用兼客的上岗日期");
            JsonArray open = openDays(jobOf(a)), days = new JsonArray();
            for (JsonElement d : c.p.getAsJsonArray("on_board_date")) {
                long sec = day(d.getAsLong()) / 1000;
                if (!open.contains(new JsonPrimitive(sec * 1000)) && !worksOn(a, sec * 1000))
                    throw new ApiError(1, "所选日期已招满或不在工作日期内");
                days.add(sec);
            }
            if (days.size() == 0)
                throw new ApiError(1, "上岗天数必须大于等于1天");
            a.add("stu_work_time", days);
            return new JsonObject();
        });
        FakeServer.handle("shijianke_entQueryCanChangeOnBoardDateStuList", Access.LOGIN, c -> {
            JsonArray list = new JsonArray();
            for (JsonObject a : withStatus(c.num("job_id", 0), 2))
                if (a.get("trade_loop_status").getAsInt() == 2 && (c.num("on_board_date", 0) <= 0 || !worksOn(a, c.num("on_board_date", 0))))
                    list.add(a.deepCopy());
            JsonObject out = new JsonObject();
            out.add("resume_list", list);
            return out;
        });
        FakeServer.handle("shijianke_entChangeOnBoardDateStu", Access.LOGIN, c -> {
            long date = c.num("on_board_date", 0);
            if (date <= 0)
                throw new ApiError(1, "请选择上岗日期");
            List<JsonObject> picked = chosen(c, 2);
            for (JsonObject a : picked)
                if (jobOf(a) != c.num("job_id", 0) || worksOn(a, date))
                    throw new ApiError(1, a.get("true_name").getAsString() + "已在当天上岗");
            for (JsonObject a : picked) {
                JsonArray days = a.has("stu_work_time") ? a.getAsJsonArray("stu_work_time") : new JsonArray();
                days.add(day(date) / 1000);
                a.add("stu_work_time", days);
            }
            return new JsonObject();
        });
        FakeServer.handle("shijianke_entResumeManagementEnum", Access.LOGIN, c -> {
            JsonObject out = new JsonObject();
            out.add("resumeQualified", reasons("形象好", "有相关经验", "时间合适"));
            out.add("resumeUnQualified", reasons("已经招满了", "信息太少，无法判断", "放鸽子次数过多"));
            out.add("parttimeJobList", jobList(c.account().id));
            return out;
        });
        FakeServer.handle("shijianke_getResumeJobListService", Access.LOGIN, c -> {
            JsonObject out = new JsonObject();
            out.add("parttimeJobList", jobList(c.account().id));
            return out;
        });
        FakeServer.handle("shijianke_entResumeManagement", Access.LOGIN, c -> {
            long job = c.num("parttime_job_id", 0);
            long status = c.num("trade_loop_status", 0);
            List<JsonObject> rows = new ArrayList<>();
            for (Map.Entry<Long, List<JsonObject>> e : applicants.entrySet())
                if ((job <= 0 || e.getKey() == job) && JobManageServices.ownerOf(e.getKey()) == c.account().id)
                    for (JsonObject a : withStatus(e.getKey(), 0))
                        if ((status <= 0 || a.get("trade_loop_status").getAsLong() == status)
                                && (!c.p.has("sex") || a.get("sex").getAsLong() == c.num("sex", -1)))
                            rows.add(a);
            long sign = "2".equals(c.str("order_type")) ? 1 : -1;
            rows.sort((x, y) -> Long.compare(sign * x.get("stu_apply_resume_time").getAsLong(),
                    sign * y.get("stu_apply_resume_time").getAsLong()));
            JsonObject out = page(c, rows, "resume_list");
            out.addProperty("resume_num", rows.size());
            return out;
        });
        FakeServer.handle("shijianke_entQueryCanInsureApplyResumeList", Access.LOGIN, c -> {
            JsonArray list = new JsonArray();
            for (JsonObject a : withStatus(c.num("job_id", 0), 2)) {
                JsonObject r = a.deepCopy();
                r.add("insurance_date_list", insured(r.has("id_card_no") ? r.get("id_card_no").getAsString() : ""));
                list.add(r);
            }
            JsonObject out = new JsonObject();
            out.add("resume_list", list);
            return out;
        });
        FakeServer.handle("shijianke_getSuccessInsuredDateList", Access.LOGIN, c -> {
            JsonObject out = new JsonObject();
            out.add("insurance_date_list", insured(c.str("insured_id_card_num")));
            return out;
        });
        FakeServer.handle("shijianke_queryConfirmToWorkStuList", Access.LOGIN, c -> {
            JsonArray list = new JsonArray();
            for (JsonObject a : withStatus(c.num("job_id", 0), 2))
                list.add(a.deepCopy());
            JsonObject out = new JsonObject();
            out.add("apply_job_resume_list", list);
            return out;
        });
        FakeServer.handle("shijianke_entSendConfirmWork", Access.LOGIN, c -> {
            List<JsonObject> chosen = new ArrayList<>();
            for (JsonElement id : c.p.getAsJsonArray("apply_job_id_list")) {
                JsonObject a = byApplyId(id.getAsLong());
                if (a == null || a.get("trade_loop_status").getAsInt() != 2)
                    throw new ApiError(1, "只能通知已录用的兼客");
                chosen.add(a);
            }
            if (chosen.isEmpty())
                throw new ApiError(1, "请选择需要通知的兼客");
            for (JsonObject a : chosen)
                a.addProperty("confirm_work_sent_time", System.currentTimeMillis());
            return new JsonObject();
        });
        FakeServer.handle("shijianke_queryAccountInfo", Access.LOGIN, c -> {
            FakeServer.Account a = FakeServer.accountByPhone(c.str("telphone"));
            if (a == null)
                throw new ApiError(1, "该手机号未注册");
            JsonObject out = new JsonObject();
            out.addProperty("true_name", a.trueName);
            out.addProperty("profile_url", a.profileUrl);
            return out;
        });
        FakeServer.handle("shijianke_entMakeupStuBySelf", Access.LOGIN, c -> {
            long jobId = c.num("job_id", 0);
            JsonArray people = c.p.getAsJsonArray("resume_list");
            for (JsonElement e : people)
                for (JsonObject a : withStatus(jobId, 0))
                    if (a.get("telphone").getAsString().equals(e.getAsJsonObject().get("telphone").getAsString()))
                        throw new ApiError(1, "手机号码：" + a.get("telphone").getAsString() + "已在该岗位");
            for (JsonElement e : people) {
                JsonObject p = e.getAsJsonObject();
                addApplicant(jobId, p.get("true_name").getAsString(), p.get("telphone").getAsString(), 2)
                        .addProperty("is_app_add_user", true);
            }
            return new JsonObject();
        });
        FakeServer.handle("shijianke_recordPageVisitLog", Access.LOGIN, c -> {
            pageVisits.add(c.num("visit_page_id", 0));
            return new JsonObject();
        });
        FakeServer.handle("shijianke_entQueryPaySalaryStuList", Access.LOGIN, c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : withStatus(c.num("job_id", 0), 2)) {
                JsonObject r = new JsonObject();
                r.add("apply_job_id", a.get("apply_job_id"));
                r.add("resume_info", a);
                r.addProperty("ent_pay_salary", a.has("ent_pay_salary") ? a.get("ent_pay_salary").getAsInt() : 0);
                r.addProperty("app_client_salary_num", 0);
                JsonArray days = new JsonArray(), paid = a.has("paid_days") ? a.getAsJsonArray("paid_days") : new JsonArray();
                int done = 0;
                for (JsonElement d : a.has("stu_work_time") ? a.getAsJsonArray("stu_work_time") : new JsonArray()) {
                    JsonObject day = new JsonObject(), time = new JsonObject();
                    long ms = d.getAsLong() * 1000;
                    boolean has = paid.contains(new JsonPrimitive(ms));
                    time.addProperty("on_board_time", ms);
                    day.add("on_board_time", time);
                    day.addProperty("workTime", Instant.ofEpochMilli(ms).atZone(ZoneId.systemDefault()).toLocalDate().toString());
                    day.addProperty("payDayStatusEnum", has ? "HasHay" : "ToPay");
                    day.addProperty("isSel", !has);
                    days.add(day);
                    done += has ? 1 : 0;
                }
                r.add("payDayStatusList", days);
                r.addProperty("appPaySuccDay", done);
                r.addProperty("appWaitPayDay", days.size() - done);
                rows.add(r);
            }
            JsonObject out = page(c, rows, "resume_list");
            out.addProperty("resume_list_count", rows.size());
            return out;
        });
        FakeServer.handle("shijianke_entNoticeToStu", Access.LOGIN, c -> {
            String content = c.str("notice_content").trim();
            if (content.isEmpty())
                throw new ApiError(1, "通知内容不能为空");
            long jobId = c.num("notice_parttime_id", 0);
            JsonArray to = new JsonArray();
            String ids = "," + c.str("account_idlist") + ",";
            for (JsonObject a : withStatus(jobId, c.num("notice_stu_apply_status", 1)))
                if (ids.equals(",,") || ids.contains("," + a.get("account_id").getAsString() + ","))
                    to.add(a.get("account_id").getAsString());
            if (to.size() == 0)
                throw new ApiError(1, "没有可通知的兼客");
            JsonObject n = new JsonObject();
            n.addProperty("job_id", jobId);
            n.addProperty("notice_content", content);
            n.addProperty("on_board_date", c.num("on_board_date", 0));
            n.add("account_ids", to);
            notices.add(n);
            return new JsonObject();
        });
        FakeServer.handle("shijianke_entIssuePunchRequest", Access.LOGIN, c -> {
            long jobId = c.num("job_id", 0);
            int workers = withStatus(jobId, 2).size();
            if (workers == 0)
                throw new ApiError(62, "今天没有需要上岗的兼客");
            List<JsonObject> list = punchRequests(jobId);
            if (today(list).size() >= 6)
                throw new ApiError(60, "一天最多发起六次点名");
            JsonObject r = new JsonObject();
            r.addProperty("punch_the_clock_request_id", FakeServer.nextId());
            r.addProperty("create_time", System.currentTimeMillis());
            r.addProperty("request_status", 1);
            r.addProperty("need_punch_count", workers);
            r.addProperty("has_punch_count", 0);
            JsonArray records = new JsonArray();
            for (JsonObject a : withStatus(jobId, 2)) {
                JsonObject rec = new JsonObject();
                rec.add("apply_job_id", a.get("apply_job_id"));
                rec.add("resume_id", a.get("resume_id"));
                rec.add("true_name", a.get("true_name"));
                rec.add("sex", a.get("sex"));
                rec.addProperty("punch_the_clock_status", 0);
                records.add(rec);
            }
            r.add("records", records);
            list.add(r);
            return new JsonObject();
        });
        FakeServer.handle("shijianke_entQueryPunchRequestList", Access.LOGIN, c -> {
            List<JsonObject> all = punchRequests(c.num("job_id", 0));
            List<JsonObject> current = today(all);
            List<JsonObject> history = new ArrayList<>(all);
            history.removeAll(current);
            JsonObject out = page(c, c.num("list_type", 1) == 2 ? history : current, "punch_request_list");
            out.addProperty("punch_request_list_history_count", history.size());
            return out;
        });
        FakeServer.handle("shijianke_entQueryStuPunchTheClockRecord", Access.LOGIN, c -> {
            JsonObject r = punchRequest(c.num("punch_the_clock_request_id", 0));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : r.getAsJsonArray("records"))
                rows.add(e.getAsJsonObject());
            return page(c, rows, "punch_the_clock_list");
        });
        FakeServer.handle("shijianke_stuPunchTheClock", Access.LOGIN, c -> {
            JsonObject r = punchRequest(c.num("punch_the_clock_request_id", 0));
            if (r.get("request_status").getAsInt() != 1)
                throw new ApiError(1, "本次点名已结束");
            if (c.str("punch_the_clock_lat").isEmpty())
                throw new ApiError(1, "请开启定位后签到");
            for (JsonElement e : r.getAsJsonArray("records")) {
                JsonObject rec = e.getAsJsonObject();
                if (rec.get("apply_job_id").getAsLong() != c.num("app_job_id", 0))
                    continue;
                if (rec.get("punch_the_clock_status").getAsInt() == 1)
                    throw new ApiError(1, "已签到");
                long now = System.currentTimeMillis();
                rec.addProperty("punch_the_clock_status", 1);
                rec.addProperty("punch_the_clock_time", now);
                rec.addProperty("punch_the_clock_location", c.str("punch_the_clock_location"));
                r.addProperty("has_punch_count", r.get("has_punch_count").getAsInt() + 1);
                JsonObject out = new JsonObject();
                out.addProperty("punch_the_clock_time", now);
                return out;
            }
            throw new ApiError(1, "该兼客不在本次点名中");
        });
        FakeServer.handle("shijianke_stuQueryWorkExperice_v2", Access.LOGIN, c -> {
            // A resume's finished jobs: 1 work done, 2 broken promise (absence by agreement is neither).
            List<JsonObject> rows = new ArrayList<>();
            int[] count = new int[3];
            for (Map.Entry<Long, List<JsonObject>> e : applicants.entrySet())
                for (JsonObject a : withStatus(e.getKey(), 2)) {
                    int type = a.get("trade_loop_status").getAsInt() != 4 || a.get("resume_id").getAsLong() != c.num("resume_id", 0) ? 0
                            : new int[]{1, 0, 2}[a.has("stu_absent_type") ? a.get("stu_absent_type").getAsInt() : 0];
                    count[type]++;
                    if (type == 0 || c.num("stu_work_history_type", type) != type)
                        continue;
                    JsonObject job = JobServices.job(e.getKey());
                    JsonObject h = new JsonObject();
                    h.addProperty("stu_work_history_type", type);
                    h.add("apply_job_id", a.get("apply_job_id"));
                    h.add("history_id", a.get("apply_job_id"));
                    h.add("resume_id", a.get("resume_id"));
                    h.add("job_title", job == null ? a.get("parttime_title") : job.get("job_title"));
                    h.addProperty("ent_name", EnterpriseServices.of(JobManageServices.ownerOf(e.getKey())).name);
                    h.add("ent_evalu_level", a.get("ent_evalu_level"));
                    h.add("ent_evalu_content", a.get("ent_evalu_content"));
                    h.add("create_time", a.get("finish_date"));
                    rows.add(h);
                }
            JsonObject out = page(c, rows, "work_history_list");
            out.addProperty("work_experice_count", count[1]);
            out.addProperty("break_promise_count", count[2]);
            return out;
        });
        FakeServer.handle("shijianke_entClosePunchRequest", Access.LOGIN, c -> {
            punchRequest(c.num("punch_the_clock_request_id", 0)).addProperty("request_status", 2);
            return new JsonObject();
        });
    }

    /** The application with this id; refused when unknown. */
    private static JsonObject applied(long id) throws ApiError {
        JsonObject a = byApplyId(id);
        if (a == null)
            throw new ApiError(1, "报名记录不存在");
        return a;
    }

    /** The applications of apply_job_id_list, each in one of the given states (trade_loop_status); refused otherwise. */
    private static List<JsonObject> chosen(Call c, Integer... states) throws ApiError {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : c.p.has("apply_job_id_list") ? c.p.getAsJsonArray("apply_job_id_list") : new JsonArray()) {
            JsonObject a = applied(id.getAsLong());
            if (!java.util.Arrays.asList(states).contains(a.get("trade_loop_status").getAsInt()))
                throw new ApiError(1, a.get("true_name").getAsString() + "的报名状态不能进行此操作");
            out.add(a);
        }
        if (out.isEmpty())
            throw new ApiError(1, "请选择兼客");
        return out;
    }

    /**
     * Confirms how a hired worker's job ended (finished: stu_absent_type 0 worked, 1 absent by
     * agreement, 2 broke the promise, which counts on the worker's resume).
     */
    private static JsonElement finish(Call c, int absent) throws ApiError {
        for (JsonObject a : chosen(c, 2)) {
            a.addProperty("trade_loop_status", 4);
            a.addProperty("stu_absent_type", absent);
            a.addProperty("on_board_status", absent == 0 ? 1 : 0);
            a.addProperty("finish_date", c.num("opernate_date", System.currentTimeMillis()));
            JsonObject r = TalentServices.byId(a.get("resume_id").getAsLong());
            String count = absent == 2 ? "break_promise_count" : absent == 0 ? "complete_work_num" : null;
            if (count != null)
                r.addProperty(count, r.has(count) ? r.get(count).getAsInt() + 1 : 1);
        }
        return new JsonObject();
    }

    private static long jobOf(JsonObject application) {
        for (Map.Entry<Long, List<JsonObject>> e : applicants.entrySet())
            if (e.getValue().contains(application))
                return e.getKey();
        return 0;
    }

    /** The start (ms) of the day that holds ms. */
    private static long day(long ms) {
        return Instant.ofEpochMilli(ms).atZone(ZoneId.systemDefault()).toLocalDate().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static boolean worksOn(JsonObject a, long ms) {
        if (a.has("stu_work_time"))
            for (JsonElement d : a.getAsJsonArray("stu_work_time"))
                if (day(d.getAsLong() * 1000) == day(ms))
                    return true;
        return false;
    }

    /** The job's working days (ms, working_time_start_date to working_time_end_date) that still have room for recruitment_num workers. */
    private static JsonArray openDays(long jobId) throws ApiError {
        JsonObject job = JobManageServices.anyJob(jobId);
        JsonArray out = new JsonArray();
        if (!job.has("working_time_start_date") || !job.has("working_time_end_date"))
            return out;
        for (long d = day(job.get("working_time_start_date").getAsLong()); d <= job.get("working_time_end_date").getAsLong(); d = day(d + 36 * 3600000L)) {
            int n = 0;
            for (JsonObject a : withStatus(jobId, 2))
                n += a.get("trade_loop_status").getAsInt() == 2 && worksOn(a, d) ? 1 : 0;
            if (n < job.get("recruitment_num").getAsInt())
                out.add(d);
        }
        return out;
    }

    /** Pinyin initial of a name: each letter's first character in Chinese collation marks where it starts. */
    private static String firstLetter(String name) {
        if (name.isEmpty())
            return "#";
        String c = name.substring(0, 1);
        if (c.matches("[A-Za-z]"))
            return c.toUpperCase();
        Collator zh = Collator.getInstance(Locale.CHINA);
        String bounds = "阿八嚓哒妸发旮哈讥咔垃呣拏噢妑七呥扨它穵夕丫帀", letters = "ABCDEFGHJKLMNOPQRSTWXYZ";
        if (zh.compare(c, bounds.substring(0, 1)) < 0)
            return "#";
        int i = 0;
        while (i + 1 < bounds.length() && zh.compare(c, bounds.substring(i + 1, i + 2)) >= 0)
            i++;
        return letters.substring(i, i + 1);
    }

    /** The account's jobs that have applicants, as the app's JobClassEntity (id, jobTitle from the applications). */
    private static JsonArray jobList(long accountId) {
        JsonArray jobs = new JsonArray();
        for (Map.Entry<Long, List<JsonObject>> e : applicants.entrySet()) {
            if (e.getValue().isEmpty() || JobManageServices.ownerOf(e.getKey()) != accountId)
                continue;
            JsonObject j = new JsonObject();
            j.addProperty("id", e.getKey());
            JsonObject first = e.getValue().get(0);
            j.addProperty("jobTitle", first.has("parttime_title") ? first.get("parttime_title").getAsString() : "");
            JsonObject job = JobServices.job(e.getKey());
            if (job != null)
                j.add("jobClassifId", job.get("job_type_id"));
            jobs.add(j);
        }
        return jobs;
    }

    private static JsonArray insured(String idCard) {
        JsonArray out = new JsonArray();
        for (Long day : insuredDays.getOrDefault(idCard, Collections.emptyList()))
            out.add(day);
        return out;
    }

    private static JsonArray reasons(String... texts) {
        JsonArray out = new JsonArray();
        for (String t : texts) {
            JsonObject r = new JsonObject();
            r.addProperty("content", t);
            out.add(r);
        }
        return out;
    }

    static JsonObject byApplyId(long id) {
        for (List<JsonObject> list : applicants.values())
            synchronized (list) {
                for (JsonObject a : list)
                    if (a.get("apply_job_id").getAsLong() == id)
                        return a;
            }
        return null;
    }

    private static JsonObject punchRequest(long id) throws ApiError {
        for (List<JsonObject> list : punchRequests.values())
            synchronized (list) {
                for (JsonObject r : list)
                    if (r.get("punch_the_clock_request_id").getAsLong() == id)
                        return r;
            }
        throw new ApiError(1, "点名不存在");
    }

    private static List<JsonObject> today(List<JsonObject> list) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(System.currentTimeMillis());
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        List<JsonObject> out = new ArrayList<>();
        synchronized (list) {
            for (JsonObject r : list)
                if (r.get("create_time").getAsLong() >= day.getTimeInMillis())
                    out.add(r);
        }
        return out;
    }

    /** One page of rows (query_param page_num/page_size, default all) under key, with the query_param. */
    private static JsonObject page(Call c, List<JsonObject> rows, String key) {
        JsonObject q = c.p.has("query_param") && c.p.get("query_param").isJsonObject()
                ? c.p.getAsJsonObject("query_param") : new JsonObject();
        int num = (int) Math.max(1, num(q, "page_num", 1));
        int size = (int) Math.max(1, num(q, "page_size", 1000));
        JsonArray list = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(rows.size(), num * size); i++)
            list.add(rows.get(i).deepCopy());
        JsonObject param = new JsonObject();
        param.addProperty("page_num", num);
        param.addProperty("page_size", size);
        param.addProperty("timestamp", num(q, "timestamp", 0) > 0 ? num(q, "timestamp", 0) : System.currentTimeMillis());
        JsonObject out = new JsonObject();
        out.add("query_param", param);
        out.add(key, list);
        return out;
    }

    private static long num(JsonObject o, String key, long def) {
        JsonElement e = o.get(key);
        try {
            return e == null || e.isJsonNull() ? def : e.getAsLong();
        } catch (RuntimeException ex) {
            return def;
        }
    }
}
