// Replacement for the app's server: insuring workers: part-time insurance for people by name and
// ID number with its records, PingAn policies for a job's hired workers, the policies of a payment.
package com.altato.server;

import com.altato.server.FakeServer.Access;
import com.altato.server.FakeServer.ApiError;
import com.altato.server.FakeServer.Call;
import com.altato.server.OrderServices.Order;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A person-day costs global_config.pingan_unit_price_ent (fen); a day already insured for the ID
 * number is refused. A part-time insurance order (rechargeInsurance) is its insurance record, paid by
 * payInsurancePolicy (OrderServices); PingAn policies are paid at once. Paying marks the days insured
 * (ApplicantServices.insuredDays) and adds a wallet record (type 13) whose items are the policies,
 * one a person and day.
 */
public final class InsuranceServices {
    private InsuranceServices() {
    }

    static void register() {
        FakeServer.handle("shijianke_rechargeInsurance", Access.LOGIN, c -> {
            JsonArray people = c.p.has("insurance_policy_list") ? c.p.getAsJsonArray("insurance_policy_list") : new JsonArray();
            for (JsonElement e : people)
                if (str(e, "insured_true_name").isEmpty() || !str(e, "insured_id_card_num").matches("\\d{17}[\\dXx]"))
                    throw new ApiError(1, "请填写被保人姓名和身份证号");
            int amount = days(people) * unit();
            if (amount != c.num("total_amount", -1))
                throw new ApiError(1, "投保金额有误");
            Order o = OrderServices.add(c, "shijianke_payInsurancePolicy", "兼职保险", amount);
            o.grant = () -> insure(o.accountId, people);
            JsonObject out = new JsonObject();
            out.addProperty("insurance_record_id", o.id);
            return out;
        });
        FakeServer.handle("shijianke_entPayInsurancePolicyForStu290", Access.LOGIN, c -> {
            JsonArray people = new JsonArray();
            for (JsonElement e : c.p.has("insurance_policy_list") ? c.p.getAsJsonArray("insurance_policy_list") : new JsonArray()) {
                JsonObject a = ApplicantServices.byApplyId(e.getAsJsonObject().get("apply_job_id").getAsLong());
                if (a == null || a.get("trade_loop_status").getAsInt() != 2)
                    throw new ApiError(1, "只能为已录用的兼客投保");
                JsonObject p = new JsonObject();
                p.add("insured_true_name", a.get("true_name"));
                p.add("insured_telephone", a.get("telphone"));
                p.add("insured_sex", a.get("sex"));
                p.addProperty("insured_id_card_num", str(a, "id_card_no"));
                p.add("insurance_date_list", e.getAsJsonObject().get("insurance_date_list"));
                people.add(p);
            }
            return OrderServices.payNow(c, "平安保险", days(people) * unit(), () -> insure(c.account().id, people));
        });
        FakeServer.handle("shijianke_queryInsuranceRecordList", Access.LOGIN, c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (Order o : records(c)) {
                JsonObject r = new JsonObject();
                r.addProperty("insurance_record_id", o.id);
                r.addProperty("create_time", o.paidTime);
                r.addProperty("insurance_count", o.request.getAsJsonArray("insurance_policy_list").size());
                rows.add(0, r);
            }
            return JobManageServices.page(c, rows, "insurance_record_list");
        });
        FakeServer.handle("shijianke_queryInsuranceRecordDetailList", Access.LOGIN, c -> {
            for (Order o : records(c))
                if (o.id == c.num("insurance_record_id", 0)) {
                    List<JsonObject> rows = new ArrayList<>();
                    for (JsonElement e : o.request.getAsJsonArray("insurance_policy_list")) {
                        JsonObject r = e.getAsJsonObject().deepCopy();
                        r.addProperty("insurance_status", 1);
                        rows.add(r);
                    }
                    return JobManageServices.page(c, rows, "insurance_record_detail_list");
                }
            throw new ApiError(1, "投保记录不存在");
        });
        FakeServer.handle("shijianke_queryInsurancePolicyDetail", Access.LOGIN, c -> {
            List<JsonObject> items = WalletServices.wallet(c.account().id).items.get(c.num("account_money_detail_list_id", 0));
            if (items == null)
                throw new ApiError(1, "投保记录不存在");
            return JobManageServices.page(c, new ArrayList<>(items), "stu_list");
        });
        // The job's hired workers, a policy for each of their working days: 2 insured, 3 to insure.
        FakeServer.handle("shijianke_entQueryPayPingAnInsurancePolicyStuList", Access.LOGIN, c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : new ArrayList<>(ApplicantServices.applicants(c.num("job_id", 0))))
                if (a.get("trade_loop_status").getAsInt() == 2) {
                    JsonObject r = new JsonObject();
                    JsonArray dates = a.has("apply_date_list") ? a.getAsJsonArray("apply_date_list") : new JsonArray();
                    JsonObject info = a.deepCopy();
                    if (dates.size() > 0) {
                        JsonArray from = new JsonArray();
                        from.add(dates.get(0).getAsLong() / 1000);
                        from.add(dates.get(dates.size() - 1).getAsLong() / 1000);
                        info.add("stu_work_time", from);
                    }
                    r.add("apply_job_id", a.get("apply_job_id"));
                    r.add("resume_info", info);
                    JsonArray policies = new JsonArray();
                    for (JsonElement day : dates) {
                        JsonObject p = new JsonObject();
                        p.addProperty("ping_an_insurance_policy_id", policies.size() + 1);
                        p.add("ping_an_insurance_policy_time", day);
                        p.addProperty("buy_status", ApplicantServices.insuredDays.getOrDefault(str(a, "id_card_no"),
                                Collections.emptyList()).contains(day.getAsLong()) ? 2 : 3);
                        policies.add(p);
                    }
                    r.add("ping_an_insurance_policy_list", policies);
                    rows.add(r);
                }
            JsonObject out = JobManageServices.page(c, rows, "resume_list");
            out.addProperty("resume_list_count", rows.size());
            out.addProperty("insurance_unit_price", unit());
            out.addProperty("insurance_unit_payment_price", unit());
            return out;
        });
    }

    private static List<Order> records(Call c) {
        List<Order> out = new ArrayList<>();
        for (Order o : OrderServices.orders(c.account().id))
            if (o.paid && o.service.equals("shijianke_rechargeInsurance"))
                out.add(o);
        return out;
    }

    private static int unit() {
        return FakeServer.data("global_config").getAsJsonObject().get("pingan_unit_price_ent").getAsInt();
    }

    private static String str(JsonElement o, String key) {
        JsonElement e = o.getAsJsonObject().get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The person-days asked for; refused when a day is already insured for the person's ID number. */
    private static int days(JsonArray people) throws ApiError {
        int n = 0;
        for (JsonElement e : people) {
            JsonArray days = e.getAsJsonObject().getAsJsonArray("insurance_date_list");
            for (JsonElement d : days)
                if (ApplicantServices.insuredDays.getOrDefault(str(e, "insured_id_card_num"), Collections.emptyList()).contains(d.getAsLong()))
                    throw new ApiError(1, str(e, "insured_true_name") + "已投保过所选日期");
            n += days.size();
        }
        if (n == 0)
            throw new ApiError(1, "请选择投保日期");
        return n;
    }

    private static void insure(long accountId, JsonArray people) {
        List<JsonObject> policies = new ArrayList<>();
        for (JsonElement e : people) {
            List<Long> days = new ArrayList<>(ApplicantServices.insuredDays.getOrDefault(str(e, "insured_id_card_num"), Collections.emptyList()));
            for (JsonElement d : e.getAsJsonObject().getAsJsonArray("insurance_date_list")) {
                days.add(d.getAsLong());
                JsonObject p = new JsonObject();
                p.addProperty("true_name", str(e, "insured_true_name"));
                p.addProperty("sex", e.getAsJsonObject().has("insured_sex") ? e.getAsJsonObject().get("insured_sex").getAsInt() : 0);
                p.addProperty("insurance_time", d.getAsLong());
                p.addProperty("insurance_policy_status", 1);
                p.addProperty("insurance_ent_unit_price", unit());
                policies.add(p);
            }
            if (!str(e, "insured_id_card_num").isEmpty())
                ApplicantServices.insuredDays.put(str(e, "insured_id_card_num"), days);
        }
        WalletServices.record(accountId, 13, "购买兼职保险", -policies.size() * unit(), policies);
    }
}
