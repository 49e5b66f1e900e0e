// Replacement for the app's server: the wallet: balance, transaction records with their items,
// the wallet password; wages paid from it and the unclaimed ones corrected or taken back.
package com.altato.server;

import com.altato.server.FakeServer.Access;
import com.altato.server.FakeServer.ApiError;
import com.altato.server.FakeServer.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Amounts are in fen. Every account's balance starts at 0 and nothing here adds money. Records are
 * the app's TradeItem objects, items the TradeDetailtem objects of one record (by
 * account_money_detail_list_id); lists are paged by query_param {page_num, page_size, timestamp}:
 * newest first, only rows created at or before the timestamp of the first page. A wage payment
 * (money_detail_type 4) lists one item a worker: paid (payroll_check_status 2) to a hired applicant, or
 * by agency to the account registered with that phone and name, else left unclaimed (1) until
 * corrected or taken back into the balance.
 */
public final class WalletServices {
    public static class Wallet {
        public long balance;
        public String password;
        public final List<JsonObject> records = Collections.synchronizedList(new ArrayList<>());
        public final Map<Long, List<JsonObject>> items = new ConcurrentHashMap<>();
    }

    private static final Map<Long, Wallet> wallets = new ConcurrentHashMap<>();

    public static Wallet wallet(long accountId) {
        return wallets.computeIfAbsent(accountId, id -> new Wallet());
    }

    static void reset() {
        wallets.clear();
    }

    /** Adds a record (and its items) to the account's wallet; returns the record id. */
    static long record(long accountId, int type, String title, long amount, List<JsonObject> items) {
        JsonObject r = new JsonObject();
        long id = FakeServer.nextId();
        r.addProperty("account_money_detail_list_id", id);
        r.addProperty("money_detail_title", title);
        r.addProperty("money_detail_type", type);
        r.addProperty("actual_amount", amount);
        r.addProperty("create_time", System.currentTimeMillis());
        for (JsonObject item : items) {
            item.addProperty("item_id", FakeServer.nextId());
            item.add("create_time", r.get("create_time"));
        }
        wallet(accountId).items.put(id, Collections.synchronizedList(new ArrayList<>(items)));
        wallet(accountId).records.add(r);
        return id;
    }

    static void register() {
        FakeServer.handle("shijianke_queryAcctSocialActivistReward", Access.LOGIN, c -> {
            List<JsonObject> items = wallet(c.account().id).items.get(c.num("account_money_detail_id", 0));
            if (items == null)
                throw new ApiError(1, "奖励记录不存在");
            JsonObject out = new JsonObject();
            page(c, items, "stu_list", out);
            return out;
        });
        // payment_list: hired applicants of the job by apply_job_id, add_payment_list: added ones by telphone.
        FakeServer.handle("shijianke_entPayforStu290", Access.LOGIN, c -> {
            List<JsonObject> paid = new ArrayList<>();
            List<JsonObject> items = new ArrayList<>();
            List<JsonArray> days = new ArrayList<>();
            int total = 0;
            for (String key : new String[]{"payment_list", "add_payment_list"})
                for (JsonElement e : c.p.has(key) ? c.p.getAsJsonArray(key) : new JsonArray()) {
                    JsonObject row = e.getAsJsonObject();
                    JsonObject a = null;
                    for (JsonObject x : ApplicantServices.applicants(c.num("job_id", 0)))
                        if (row.has("apply_job_id") ? x.get("apply_job_id").equals(row.get("apply_job_id"))
                                : x.get("telphone").equals(row.get("telphone")))
                            a = x;
                    int salary = row.get("salary_num").getAsInt();
                    if (a == null || a.get("trade_loop_status").getAsInt() != 2 && a.get("trade_loop_status").getAsInt() != 4)
                        throw new ApiError(1, "只能给已录用的兼客发工资");
                    if (salary <= 0)
                        throw new ApiError(1, "支付金额不能为0");
                    total += salary;
                    paid.add(a);
                    days.add(row.has("on_board_date") ? row.getAsJsonArray("on_board_date") : new JsonArray());
                    items.add(item(a.get("true_name").getAsString(), a.get("telphone").getAsString(), salary, 2, a.get("sex").getAsInt()));
                }
            if (total != c.num("recharge_amount", -1))
                throw new ApiError(1, "支付金额与工资合计不符");
            int amount = total;
            return OrderServices.payNow(c, "工资发放", total, () -> {
                for (int i = 0; i < paid.size(); i++) {
                    JsonObject a = paid.get(i);
                    a.addProperty("ent_pay_salary", (a.has("ent_pay_salary") ? a.get("ent_pay_salary").getAsInt() : 0)
                            + items.get(i).get("actual_amount").getAsInt());
                    days.get(i).addAll(a.has("paid_days") ? a.getAsJsonArray("paid_days") : new JsonArray());
                    a.add("paid_days", days.get(i));
                }
                record(c.account().id, 4, "工资发放", -amount, items);
            });
        });
        FakeServer.handle("shijianke_entPayforStuByAgency", Access.LOGIN, c -> {
            if (c.p.has("job_id") && !JobServices.jobs(c.account().id).contains(JobServices.job(c.num("job_id", 0))))
                throw new ApiError(1, "岗位不存在");
            List<JsonObject> items = new ArrayList<>();
            int total = 0;
            for (JsonElement e : c.p.has("payment_list") ? c.p.getAsJsonArray("payment_list") : new JsonArray()) {
                JsonObject row = e.getAsJsonObject();
                int salary = row.get("salary_num").getAsInt();
                if (salary <= 0 || !row.get("telphone").getAsString().matches("1\\d{10}"))
                    throw new ApiError(1, "请填写发放人员的手机号和金额");
                total += salary;
                items.add(check(item(row.get("true_name").getAsString(), row.get("telphone").getAsString(), salary, 0, 0)));
            }
            if (items.isEmpty() || total != c.num("recharge_amount", -1))
                throw new ApiError(1, "支付金额与工资合计不符");
            int amount = total;
            return OrderServices.payNow(c, "工资代发", total, () -> record(c.account().id, 4, "工资代发", -amount, items));
        });
        FakeServer.handle("shijianke_entChangeSalaryUnConfirmStu", Access.LOGIN, c -> {
            JsonObject item = unclaimed(c);
            if (!c.str("telphone").matches("1\\d{10}") || c.str("true_name").trim().length() < 2)
                throw new ApiError(1, "请填写正确的姓名和手机号");
            item.addProperty("telphone", c.str("telphone"));
            item.addProperty("payroll_check_name", c.str("true_name").trim());
            check(item);
            return new JsonObject();
        });
        FakeServer.handle("shijianke_entCancelUnConfirmStuSalary", Access.LOGIN, c -> {
            JsonObject item = unclaimed(c);
            Wallet w = wallet(c.account().id);
            synchronized (w) {
                item.addProperty("is_cancel_pay_salary", 1);
                w.balance += item.get("actual_amount").getAsLong();
            }
            return new JsonObject();
        });
        FakeServer.handle("shijianke_queryAcctDetail_v2", Access.LOGIN, c -> {
            Wallet w = wallet(c.account().id);
            JsonObject out = new JsonObject();
            out.addProperty("acct_amount", w.balance);
            out.addProperty("advance_amount", 0);
            out.addProperty("has_set_bag_pwd", w.password == null ? 0 : 1);
            page(c, w.records, "detail_list", out);
            return out;
        });
        FakeServer.handle("shijianke_queryAcctDetailItem_v3", Access.LOGIN, c -> {
            List<JsonObject> items = wallet(c.account().id).items.get(c.num("detail_list_id", 0));
            if (items == null)
                throw new ApiError(1, "交易记录不存在");
            JsonObject out = new JsonObject();
            out.addProperty("detail_item_count", items.size());
            page(c, items, "stu_list", out);
            return out;
        });
        FakeServer.handle("shijianke_installMoneyBagPassword", Access.LOGIN, c -> {
            String password = FakeServer.decryptHex(c.str("password"));
            if (password == null || !password.matches("\\d{6}"))
                throw new ApiError(1, "请正确填写6位钱袋子密码");
            wallet(c.account().id).password = password;
            return new JsonObject();
        });
    }

    private static JsonObject item(String name, String phone, int amount, int status, int sex) {
        JsonObject i = new JsonObject();
        i.addProperty("sex", sex);
        i.addProperty("true_name", name);
        i.addProperty("payroll_check_name", name);
        i.addProperty("telphone", phone);
        i.addProperty("actual_amount", amount);
        i.addProperty("payroll_check_status", status);
        return i;
    }

    /** Paid (2) when an account has the phone and the name given, else unclaimed (1) with the account's name or 未注册. */
    private static JsonObject check(JsonObject item) {
        FakeServer.Account a = FakeServer.accountByPhone(item.get("telphone").getAsString());
        boolean match = a != null && a.trueName.equals(item.get("payroll_check_name").getAsString());
        item.addProperty("payroll_check_status", match ? 2 : 1);
        item.addProperty("true_name", a == null ? "未注册" : a.trueName);
        return item;
    }

    /** The caller's unclaimed, not taken back wage item named by item_id. */
    private static JsonObject unclaimed(Call c) throws ApiError {
        for (List<JsonObject> items : wallet(c.account().id).items.values())
            synchronized (items) {
                for (JsonObject i : items)
                    if (i.has("item_id") && i.get("item_id").getAsLong() == c.num("item_id", 0)) {
                        if (!i.has("payroll_check_status") || i.get("payroll_check_status").getAsInt() != 1 || i.has("is_cancel_pay_salary"))
                            throw new ApiError(1, "该工资已领取或已撤回");
                        return i;
                    }
            }
        throw new ApiError(1, "工资记录不存在");
    }

    /** Puts one page of rows under key and the query_param to ask for the next ones with. */
    private static void page(Call c, List<JsonObject> rows, String key, JsonObject out) {
        JsonObject q = c.p.has("query_param") && c.p.get("query_param").isJsonObject()
                ? c.p.getAsJsonObject("query_param") : new JsonObject();
        int num = (int) Math.max(1, num(q, "page_num", 1));
        int size = (int) Math.max(1, num(q, "page_size", 20));
        long ts = num(q, "timestamp", 0);
        if (ts <= 0)
            ts = System.currentTimeMillis();
        List<JsonObject> matching = new ArrayList<>();
        synchronized (rows) {
            for (JsonObject r : rows)
                if (r.get("create_time").getAsLong() <= ts)
                    matching.add(r);
        }
        matching.sort((a, b) -> Long.compare(b.get("create_time").getAsLong(), a.get("create_time").getAsLong()));
        JsonArray list = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(matching.size(), num * size); i++)
            list.add(matching.get(i).deepCopy());
        JsonObject param = new JsonObject();
        param.addProperty("page_num", num);
        param.addProperty("page_size", size);
        param.addProperty("timestamp", ts);
        out.add("query_param", param);
        out.add(key, list);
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
