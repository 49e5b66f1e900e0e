// Replacement for the app's server: paid packages (order-data.json beside this class), the orders made
// for them, paying an order (both cashiers), the VIP state of an account and its sales adviser.
package com.altato.server;

import com.altato.server.FakeServer.Access;
import com.altato.server.FakeServer.ApiError;
import com.altato.server.FakeServer.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Amounts are in fen. An order is made unpaid with the price the server holds for what it buys; paying
 * it by WeChat or Alipay hands the channel's stand-in what it needs (they answer unpaid), paying by
 * balance checks the wallet password and the balance (which starts at 0; nothing here adds money).
 * Only an order paid from the balance grants what it buys: VIP, quota and packs are read from the
 * paid orders, other purchases run the order's grant when it is paid.
 */
public final class OrderServices {
    public static class Order {
        public final long id;
        public final long accountId;
        public final String service;
        /** The service that pays it. */
        public final String pay;
        public final String title;
        public final int amount;
        public final JsonObject request;
        public boolean paid;
        /** When it was paid; what paying it grants beyond what is read from paid orders. */
        public long paidTime;
        Runnable grant;

        Order(long accountId, String service, String pay, String title, int amount, JsonObject request) {
            this.id = FakeServer.nextId();
            this.accountId = accountId;
            this.service = service;
            this.pay = pay;
            this.title = title;
            this.amount = amount;
            this.request = request;
        }
    }

    public static final Map<Long, Order> orders = new ConcurrentHashMap<>();
    /** Sales leads left by postSaleClue: city_id, clue_desc, is_need_contact, account_id. */
    public static final List<JsonObject> saleClues = Collections.synchronizedList(new ArrayList<>());
    private static JsonObject data;

    static void reset() {
        orders.clear();
        saleClues.clear();
    }

    /** The account's orders in the order they were made. */
    public static List<Order> orders(long accountId) {
        List<Order> out = new ArrayList<>();
        for (Order o : orders.values())
            if (o.accountId == accountId)
                out.add(o);
        out.sort((a, b) -> Long.compare(a.id, b.id));
        return out;
    }

    static synchronized JsonElement data(String key) {
        if (data == null) {
            try (InputStream in = OrderServices.class.getResourceAsStream("order-data.json")) {
                data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (Exception e) {
                throw new IllegalStateException("order-data.json missing from the class path", e);
            }
        }
        return data.get(key).deepCopy();
    }

    static void register() {
        FakeServer.handle("shijianke_getVipPackageEntryList", Access.SESSION, OrderServices::vipPackages);
        FakeServer.handle("shijianke_rechargeVipPackage", Access.LOGIN, OrderServices::rechargeVip);
        FakeServer.handle("shijianke_queryAccountVipInfoV2", Access.LOGIN, c -> {
            JsonObject out = new JsonObject();
            out.addProperty("true_name", c.account().trueName);
            JsonArray cities = new JsonArray();
            for (Order o : orders(c.account().id))
                if (o.paid && o.service.equals("shijianke_rechargeVipPackage")) {
                    JsonObject p = vip(o.request.get("vip_package_id").getAsLong());
                    JsonObject v = new JsonObject();
                    v.add("vip_city_id", o.request.get("vip_city_id"));
                    v.addProperty("vip_city_name", ServiceTeamServices.cityName(o.request.get("vip_city_id").getAsInt()));
                    v.add("vip_package_name", p.get("package_name"));
                    v.add("vip_type", p.get("vip_type"));
                    for (JsonElement e : p.getAsJsonArray("prices"))
                        if (e.getAsJsonObject().get("concessionalPrice").getAsInt() == o.amount)
                            v.addProperty("vip_dead_time", plusMonths(o.paidTime, e.getAsJsonObject().get("keepMonth").getAsInt()));
                    JsonArray rights = new JsonArray();
                    for (JsonElement e : p.getAsJsonArray("package_item_arr")) {
                        JsonObject item = e.getAsJsonObject();
                        String[] key = item.get("package_item_id").getAsInt() == 1 ? new String[]{"vip_recruit_job_num_obj", "recruit_job_num"}
                                : new String[]{"vip_resume_num_obj", "resume_num"};
                        JsonObject n = new JsonObject();
                        n.add("all_" + key[1], item.get("package_item_num"));
                        n.add("left_" + key[1], item.get("package_item_num"));
                        v.add(key[0], n);
                        rights.add(item.get("package_item_title").getAsString() + item.get("package_item_num").getAsInt()
                                + item.get("package_item_value_desc").getAsString());
                    }
                    v.add("vip_identity_privilege_desc_arr", rights);
                    int applyNum = 0;
                    for (Order pack : orders(c.account().id))
                        if (pack.paid && pack.service.equals("shijianke_rechargeVipApplyJobNumPackage")
                                && pack.request.has("vip_order_id") && pack.request.get("vip_order_id").getAsLong() == o.id)
                            applyNum += pack.request.get("apply_job_num").getAsInt();
                    JsonObject apply = new JsonObject();
                    apply.addProperty("all_apply_job_num", applyNum);
                    apply.addProperty("left_apply_job_num", applyNum);
                    apply.addProperty("vip_order_id", o.id);
                    v.add("vip_apply_job_num_obj", apply);
                    cities.add(v);
                }
            out.add("city_vip_info", cities);
            return out;
        });
        FakeServer.handle("shijianke_entQueryVipUseageDetail", Access.LOGIN, c -> {
            JsonObject out = new JsonObject();
            out.add("accurate_resume_use_detail_list", new JsonArray());
            return out;
        });
        FakeServer.handle("shijianke_getSalesContract", Access.LOGIN, c -> {
            JsonObject out = new JsonObject();
            out.addProperty("claim", 1);
            out.addProperty("contractName", "招聘顾问");
            out.addProperty("contractPhone", "1390000" + String.format("%04d", c.account().id % 10000));
            return out;
        });
        FakeServer.handle("shijianke_userConfirmAccountMoneyPassword", Access.LOGIN, c -> {
            checkPassword(c);
            return new JsonObject();
        });
        FakeServer.handle("shijianke_getVipSinglePackageList", Access.SESSION, c -> data("single_packages"));
        FakeServer.handle("shijianke_entRechargeSingleVas", Access.LOGIN, c -> reply("job_vas_order_id",
                single(c, (int) c.num("vas_order_type", 0), c.num("vas_num", 0), c.num("keep_time", 0), "shijianke_payJobVasOrder")));
        FakeServer.handle("shijianke_rechargeRecruitJobNum", Access.LOGIN, c -> reply("recruit_job_num_order_id",
                c.p.has("vas_order_vas_id") ? single(c, 5, c.num("recruit_job_num", 0), c.num("recruit_keep_months", 0), "shijianke_payRecruitJobNumOrder")
                        : recruitJobNum(c, c.num("recruit_city_id", 0), c.num("recruit_job_num", 0), "")));
        FakeServer.handle("shijianke_entQueryRecruitJobNumInfo_v2", Access.LOGIN, c -> {
            int city = 0, nation = 0;
            for (Order o : orders(c.account().id))
                if (o.paid && o.service.equals("shijianke_rechargeRecruitJobNum") && o.request.has("recruit_city_id")) {
                    int n = o.request.get("recruit_job_num").getAsInt();
                    nation += n;
                    city += o.request.get("recruit_city_id").getAsString().equals(c.str("city_id")) ? n : 0;
                }
            JsonObject out = new JsonObject();
            out.addProperty("nation_total_recruit_job_num", nation);
            out.addProperty("nation_can_use_recruit_job_num", nation);
            out.addProperty("city_total_recruit_job_num", city);
            out.addProperty("city_can_use_recruit_job_num", city);
            return out;
        });
        FakeServer.handle("shijianke_queryAccountResumeNumPackageList", Access.LOGIN, c -> {
            JsonObject out = new JsonObject();
            out.add("account_resume_num_package_list", data("resume_packages"));
            return out;
        });
        FakeServer.handle("shijianke_rechargeResumeNumPackage", Access.LOGIN, c -> reply("resume_num_order_id",
                c.p.has("vas_order_vas_id") ? single(c, 7, c.num("vas_resume_num", 0), c.num("keep_months", 0), "shijianke_payResumeNumOrder")
                        : listed(c, "resume_packages", "id", "package_id", "简历包", "resume_num", "shijianke_payResumeNumOrder")));
        // From the job's paid promotions: the end of the latest top, the last refresh and push.
        FakeServer.handle("shijianke_queryJobVasInfo", Access.LOGIN, c -> {
            long[] last = new long[5];
            for (Order o : orders(c.account().id))
                if (o.paid && o.service.equals("shijianke_entRechargeJobVas") && o.request.get("job_id").getAsLong() == c.num("job_id", 0)) {
                    int type = o.request.get("vas_order_type").getAsInt();
                    long end = o.paidTime;
                    for (JsonElement e : data("job_vas").getAsJsonArray())
                        if (type == 1 && e.getAsJsonObject().get("id").getAsLong() == o.request.get("vas_order_vas_id").getAsLong())
                            end += e.getAsJsonObject().get("top_days").getAsLong() * 86400000L;
                    last[type] = Math.max(last[type], end);
                }
            JsonObject out = new JsonObject();
            out.addProperty("job_id", c.num("job_id", 0));
            out.addProperty("top_dead_time", last[1]);
            out.addProperty("last_push_time", last[3]);
            out.addProperty("last_refresh_time", Math.max(last[2], last[4]));
            return out;
        });
        FakeServer.handle("shijianke_queryJobVasList", Access.LOGIN, c -> {
            String[] keys = {"", "job_top_vas_list", "job_refresh_vas_list", "job_push_vas_list", "job_intelligent_refresh_vas_list"};
            JsonObject out = new JsonObject();
            for (int i = 1; i < keys.length; i++)
                out.add(keys[i], new JsonArray());
            for (JsonElement e : data("job_vas").getAsJsonArray())
                out.getAsJsonArray(keys[e.getAsJsonObject().get("vas_order_type").getAsInt()]).add(e);
            out.add("job_push_label_list", new JsonArray());
            JsonObject spread = new JsonObject();
            spread.addProperty("is_can_use_vip_spread", 0);
            out.add("vip_spread_info", spread);
            return out;
        });
        FakeServer.handle("shijianke_entRechargeJobVas", Access.LOGIN, c -> {
            if (c.num("job_id", 0) <= 0)
                throw new ApiError(1, "请选择要推广的岗位");
            for (JsonElement e : data("job_vas").getAsJsonArray()) {
                JsonObject v = e.getAsJsonObject();
                if (v.get("id").getAsLong() == c.num("vas_order_vas_id", 0) && v.get("vas_order_type").getAsLong() == c.num("vas_order_type", 0)) {
                    if (v.get("promotion_price").getAsLong() != c.num("total_amount", -1))
                        throw new ApiError(1, "套餐价格有误");
                    Order o = add(c, "shijianke_payJobVasOrder", v.get("name").getAsString(), v.get("promotion_price").getAsInt());
                    JsonObject job = JobServices.job(c.num("job_id", 0));
                    if (job != null && v.get("vas_order_type").getAsInt() == 1)
                        o.grant = () -> job.addProperty("stick", 1);
                    return reply("job_vas_order_id", o);
                }
            }
            throw new ApiError(1, "套餐不存在");
        });
        FakeServer.handle("shijianke_queryEnrollFormInfo", Access.LOGIN, c -> {
            int left = 0;
            for (Order o : orders(c.account().id))
                if (o.paid && o.service.equals("shijianke_rechargeEnrollForm"))
                    left += o.request.get("enroll_form_num").getAsInt();
            JsonObject out = new JsonObject();
            out.addProperty("left_enroll_form_num", left);
            out.addProperty("used_enroll_form_num", 0);
            out.add("soon_expired_enroll_form_arr", new JsonArray());
            return out;
        });
        FakeServer.handle("shijianke_queryEnrollFormUsedList", Access.LOGIN, c -> {
            return JobManageServices.page(c, new ArrayList<>(), "enroll_form_used_list");
        });
        FakeServer.handle("shijianke_queryEnrollFormPriceInfo", Access.LOGIN, c -> {
            JsonObject out = new JsonObject();
            out.add("enroll_form_price_info", data("enroll_form_price").getAsJsonArray().get(0));
            return out;
        });
        FakeServer.handle("shijianke_rechargeEnrollForm", Access.LOGIN, c -> {
            JsonObject price = data("enroll_form_price").getAsJsonArray().get(0).getAsJsonObject();
            long num = c.num("enroll_form_num", 0);
            if (num < price.get("min_buy_num").getAsLong())
                throw new ApiError(1, "报名单数低于起购数");
            if (num * price.get("price").getAsLong() != c.num("total_amount", -1))
                throw new ApiError(1, "报名单价格有误");
            return reply("enroll_form_order_id", add(c, "shijianke_payEnrollFormOrder", "报名单" + num + "份", (int) c.num("total_amount", 0)));
        });
        FakeServer.handle("shijianke_youpinWechatRecharge", Access.LOGIN, c -> recharge(c, 7));
        FakeServer.handle("shijianke_createAlipayRechargeRequest", Access.LOGIN, c -> recharge(c, 2));
        FakeServer.handle("shijianke_alipayPaymentRequest", Access.LOGIN, c -> withdraw(c, c.str("alipay_user_name"), "取出到支付宝"));
        FakeServer.handle("shijianke_wechatParmentRequest", Access.LOGIN, c -> withdraw(c, c.str("open_id"), "取出到微信"));
        FakeServer.handle("shijianke_queryVipApplyJobNumPackageList", Access.LOGIN, c -> reply("vip_apply_job_package_list", data("apply_job_packages")));
        FakeServer.handle("shijianke_rechargeVipApplyJobNumPackage", Access.LOGIN, c -> {
            if (c.p.has("vip_order_id")) {
                Order vip = orders.get(c.num("vip_order_id", 0));
                if (vip == null || vip.accountId != c.account().id || !vip.paid || !vip.service.equals("shijianke_rechargeVipPackage"))
                    throw new ApiError(1, "VIP订单不存在");
            }
            for (JsonElement e : data("apply_job_packages").getAsJsonArray())
                if (e.getAsJsonObject().get("id").getAsLong() == c.num("package_id", 0)) {
                    if (e.getAsJsonObject().get("price").getAsLong() != c.num("total_amount", -1))
                        throw new ApiError(1, "套餐价格有误");
                    Order o = add(c, "shijianke_payVipApplyJobNumOrder", "报名数" + e.getAsJsonObject().get("apply_job_num") + "个", (int) c.num("total_amount", 0));
                    o.request.add("apply_job_num", e.getAsJsonObject().get("apply_job_num"));
                    return reply("vip_apply_job_num_order_id", o);
                }
            throw new ApiError(1, "套餐不存在");
        });
        FakeServer.handle("shijianke_renewRecruitJobNum", Access.LOGIN, c -> {
            Order bought = orders.get(c.num("record_id", 0));
            if (bought == null || bought.accountId != c.account().id || !bought.paid || !bought.request.has("recruit_city_id"))
                throw new ApiError(1, "购买记录不存在");
            return reply("recruit_job_num_order_id", recruitJobNum(c, bought.request.get("recruit_city_id").getAsLong(),
                    bought.request.get("recruit_job_num").getAsLong(), "续费"));
        });
        // Each paid posting quota purchase, with the months its paid renewals add.
        FakeServer.handle("shijianke_entQueryRecruitJobNumRecordList", Access.LOGIN, c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (Order o : orders(c.account().id))
                if (o.paid && o.service.equals("shijianke_rechargeRecruitJobNum") && o.request.has("recruit_city_id")) {
                    int months = o.request.get("recruit_keep_months").getAsInt();
                    for (Order r : orders(c.account().id))
                        if (r.paid && r.service.equals("shijianke_renewRecruitJobNum") && r.request.get("record_id").getAsLong() == o.id)
                            months += r.request.get("recruit_keep_months").getAsInt();
                    JsonObject row = new JsonObject();
                    row.addProperty("id", o.id);
                    row.addProperty("begin_time", o.paidTime);
                    row.addProperty("end_time", plusMonths(o.paidTime, months));
                    row.add("recruit_job_num", o.request.get("recruit_job_num"));
                    row.add("recruit_city_id", o.request.get("recruit_city_id"));
                    row.addProperty("record_title", o.title);
                    rows.add(0, row);
                }
            return JobManageServices.page(c, rows, "recruit_job_num_record_list");
        });
        // A published job's deposit, as much as the job asks (guarante_amount_pay_money).
        FakeServer.handle("shijianke_payGuaranteeAmount", Access.LOGIN, c -> {
            JsonObject job = JobServices.job(c.num("parttime_job_id", 0));
            if (job == null || !JobServices.jobs(c.account().id).contains(job) || job.get("status").getAsInt() != 2)
                throw new ApiError(1, "只有招聘中的岗位可以缴纳保证金");
            int amount = job.has("guarante_amount_pay_money") ? job.get("guarante_amount_pay_money").getAsInt() : 0;
            if (amount <= 0 || job.has("guarantee_amount_status") && job.get("guarantee_amount_status").getAsInt() == 1)
                throw new ApiError(1, "该岗位无需缴纳保证金");
            if (c.num("recharge_amount", -1) != amount)
                throw new ApiError(1, "支付金额与订单不符");
            return payNow(c, job.get("job_title").getAsString() + "保证金", amount, () -> job.addProperty("guarantee_amount_status", 1));
        });
        // The contact of a provider invited to the caller's personal-service job, at the server's price.
        FakeServer.handle("shijianke_entRechargeServicePersonal", Access.LOGIN, c -> {
            JsonObject job = ServiceTeamServices.jobOfApply(c.account().id, c.num("service_personal_job_apply_id", 0));
            long applyId = c.num("service_personal_job_apply_id", 0);
            if (job.getAsJsonArray("paid_applies").contains(new JsonPrimitive(applyId)))
                throw new ApiError(1, "已获取过联系方式");
            Order o = add(c, "shijianke_payServicePersonalOrder", "获取联系方式",
                    FakeServer.data("global_config").getAsJsonObject().get("service_personal_price").getAsInt());
            o.grant = () -> job.getAsJsonArray("paid_applies").add(applyId);
            return reply("service_personal_order_id", o);
        });
        FakeServer.handle("shijianke_getAdminUserInfo", Access.LOGIN, c -> {
            JsonObject out = new JsonObject();
            out.addProperty("is_exists", FakeServer.data("salesman_codes").getAsJsonArray().contains(new JsonPrimitive(c.str("saleman_id_code"))) ? 1 : 0);
            return out;
        });
        FakeServer.handle("shijianke_postSaleClue", Access.LOGIN, c -> {
            if (c.str("clue_desc").trim().isEmpty())
                throw new ApiError(1, "请填写需求");
            JsonObject clue = c.p.deepCopy();
            clue.addProperty("account_id", c.account().id);
            saleClues.add(clue);
            return new JsonObject();
        });
        for (String s : new String[]{"payVipOrder", "payJobVasOrder", "payResumeNumOrder", "payRecruitJobNumOrder",
                "payEnrollFormOrder", "payVipApplyJobNumOrder", "payServicePersonalOrder", "payInsurancePolicy"})
            FakeServer.handle("shijianke_" + s, Access.LOGIN, OrderServices::pay);
    }

    private static JsonObject vip(long packageId) {
        for (JsonElement e : data("vip_packages").getAsJsonArray())
            if (e.getAsJsonObject().get("package_id").getAsLong() == packageId)
                return e.getAsJsonObject();
        return null;
    }

    private static JsonElement vipPackages(Call c) {
        long city = c.num("city_id", 211);
        JsonArray list = new JsonArray();
        for (JsonElement e : data("vip_packages").getAsJsonArray()) {
            JsonObject p = e.getAsJsonObject();
            JsonArray cities = new JsonArray();
            boolean sold = false;
            for (JsonElement id : p.remove("sale_city_ids").getAsJsonArray()) {
                sold |= id.getAsLong() == city;
                for (JsonElement ci : FakeServer.data("cities").getAsJsonArray())
                    if (ci.getAsJsonObject().get("id").getAsLong() == id.getAsLong()) {
                        JsonObject info = new JsonObject();
                        info.add("cityId", id);
                        info.add("cityName", ci.getAsJsonObject().get("name"));
                        cities.add(info);
                    }
            }
            if (!sold)
                continue;
            p.add("sale_city_list", cities);
            p.addProperty("vip_keep_months_list", FakeServer.gson.toJson(p.remove("prices")));
            p.addProperty("city_id", String.valueOf(city));
            list.add(p);
        }
        JsonObject out = new JsonObject();
        out.addProperty("curr_city_is_account_vip", 0);
        out.add("vip_package_entry_list", list);
        return out;
    }

    /** A VIP order: the package must be sold in the city and total_amount one of its prices. */
    private static JsonElement rechargeVip(Call c) throws ApiError {
        JsonObject p = vip(c.num("vip_package_id", 0));
        if (p == null)
            throw new ApiError(1, "套餐不存在");
        boolean inCity = false;
        for (JsonElement id : p.getAsJsonArray("sale_city_ids"))
            inCity |= id.getAsString().equals(c.str("vip_city_id"));
        if (!inCity)
            throw new ApiError(1, "该城市未开通此套餐");
        int amount = (int) c.num("total_amount", -1);
        boolean priced = false;
        for (JsonElement e : p.getAsJsonArray("prices"))
            priced |= e.getAsJsonObject().get("concessionalPrice").getAsInt() == amount;
        if (!priced)
            throw new ApiError(1, "套餐价格有误");
        if (c.p.has("saleman_id_code") && !FakeServer.data("salesman_codes").getAsJsonArray().contains(c.p.get("saleman_id_code")))
            throw new ApiError(1, "推荐码错误");
        Order o = add(c, "shijianke_payVipOrder", p.get("package_name").getAsString(), amount);
        JsonObject out = new JsonObject();
        out.addProperty("vip_order_id", String.valueOf(o.id));
        return out;
    }

    private static final String[] SINGLE_TYPES = {"", "refresh", "top", "boutique_job", "push", "ordinary_job", "accurate_resume", "resume"};
    private static final String[] SINGLE_NAMES = {"", "刷新卡", "置顶卡", "精品岗位卡", "推送卡", "普通岗位发布卡", "精准简历卡", "简历卡"};

    /** A single value-added pack (card type 1-7): vas_order_vas_id with its amount, months and total_amount as listed. */
    private static Order single(Call c, int type, long num, long months, String pay) throws ApiError {
        if (type < 1 || type >= SINGLE_TYPES.length)
            throw new ApiError(1, "增值服务类型有误");
        for (JsonElement e : data("single_packages").getAsJsonObject().getAsJsonArray(SINGLE_TYPES[type])) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("id").getAsLong() != c.num("vas_order_vas_id", 0) || p.get("resource_num").getAsLong() != num)
                continue;
            for (JsonElement m : p.getAsJsonArray("resource_keep_months"))
                if (m.getAsJsonObject().get("keepMonth").getAsLong() == months
                        && m.getAsJsonObject().get("concessionalPrice").getAsLong() == c.num("total_amount", -1))
                    return add(c, pay, SINGLE_NAMES[type] + num + "次," + months + "个月", (int) c.num("total_amount", 0));
            throw new ApiError(1, "套餐价格有误");
        }
        throw new ApiError(1, "套餐不存在");
    }

    /** Posting quota (or its renewal) for a city: the global config's price for the city's level, per job and month. */
    private static Order recruitJobNum(Call c, long cityId, long num, String renewal) throws ApiError {
        JsonObject prices = FakeServer.data("global_config").getAsJsonObject().getAsJsonObject("city_recruit_job_num_price");
        long months = c.num("recruit_keep_months", 0);
        for (JsonElement e : FakeServer.data("cities").getAsJsonArray()) {
            JsonObject city = e.getAsJsonObject();
            if (city.get("id").getAsLong() != cityId)
                continue;
            int level = city.get("level").getAsInt();
            if (num < 1 || months < 1 || level < 1 || level > 2)
                throw new ApiError(1, "请选择岗位数和招聘时长");
            long unit = prices.get(level == 1 ? "first_level" : "second_level").getAsLong();
            if (unit * num * months != c.num("total_amount", -1))
                throw new ApiError(1, "支付金额有误");
            return add(c, "shijianke_payRecruitJobNumOrder", city.get("name").getAsString() + "普通岗位" + num + "个," + renewal + months + "个月",
                    (int) c.num("total_amount", 0));
        }
        throw new ApiError(1, "城市不存在");
    }

    /** A pack from a server list: the idKey entry named by the call's key, at its promotion_price. */
    private static Order listed(Call c, String list, String idKey, String key, String name, String numKey, String pay) throws ApiError {
        for (JsonElement e : data(list).getAsJsonArray()) {
            JsonObject p = e.getAsJsonObject();
            if (p.get(idKey).getAsLong() != c.num(key, 0))
                continue;
            if (p.get("promotion_price").getAsLong() != c.num("total_amount", -1))
                throw new ApiError(1, "套餐价格有误");
            return add(c, pay, name + p.get(numKey).getAsInt() + "份", p.get("promotion_price").getAsInt());
        }
        throw new ApiError(1, "套餐不存在");
    }

    private static JsonObject reply(String key, Order o) {
        JsonObject out = new JsonObject();
        out.addProperty(key, o.id);
        return out;
    }

    private static JsonObject reply(String key, JsonElement value) {
        JsonObject out = new JsonObject();
        out.add(key, value);
        return out;
    }

    static Order add(Call c, String pay, String title, int amount) {
        Order o = new Order(c.account().id, c.service, pay, title, amount, c.p.deepCopy());
        orders.put(o.id, o);
        FakeServer.log("order " + o.id + " " + title + " " + amount + " unpaid");
        return o;
    }

    /**
     * acct_encpt_password is RSA + hex over Base64 of the wallet password followed by the session's
     * challenge (pay pages) or the account id (withdrawal).
     */
    private static void checkPassword(Call c) throws ApiError {
        String kept = WalletServices.wallet(c.account().id).password;
        if (kept == null)
            throw new ApiError(1, "请先设置钱袋子密码");
        String text = null;
        try {
            text = new String(Base64.getDecoder().decode(FakeServer.decryptHex(c.str("acct_encpt_password"))), StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            // not a valid cipher text: refused below
        }
        if (!(kept + c.session.challenge).equals(text) && !(kept + c.account().id).equals(text))
            throw new ApiError(1, "钱袋子密码错误");
    }

    /** A withdrawal to an Alipay account or WeChat openid: password, then amount against the balance. */
    private static JsonElement withdraw(Call c, String to, String title) throws ApiError {
        checkPassword(c);
        long amount = c.num("payment_amount", 0);
        if (to.isEmpty() || amount <= 0)
            throw new ApiError(1, "请填写取出账号和金额");
        WalletServices.Wallet w = WalletServices.wallet(c.account().id);
        synchronized (w) {
            if (w.balance < amount)
                throw new ApiError(1, "账户余额不足");
            w.balance -= amount;
        }
        JsonObject r = new JsonObject();
        r.addProperty("account_money_detail_list_id", FakeServer.nextId());
        r.addProperty("money_detail_title", title);
        r.addProperty("money_detail_type", 2);
        r.addProperty("actual_amount", -amount);
        r.addProperty("create_time", System.currentTimeMillis());
        w.records.add(r);
        return new JsonObject();
    }

    /**
     * Pays the caller's unpaid order named by the first order id key sent: pay_channel 1 from the
     * balance (wallet password checked), else through channel().
     */
    private static JsonElement pay(Call c) throws ApiError {
        Order o = null;
        for (String k : new String[]{"vip_order_id", "job_vas_order_id", "resume_num_order_id",
                "recruit_job_num_order_id", "enroll_form_order_id", "vip_apply_job_num_order_id", "service_personal_order_id", "insurance_record_id"}) {
            o = orders.get(c.num(k, 0));
            if (o != null)
                break;
        }
        if (o == null || o.accountId != c.account().id || !o.pay.equals(c.service))
            throw new ApiError(1, "订单不存在");
        if (o.paid)
            throw new ApiError(1, "订单已支付");
        if (c.num("recharge_amount", -1) != o.amount)
            throw new ApiError(1, "支付金额与订单不符");
        return settle(c, o);
    }

    /**
     * pay_channel 1 pays the order from the balance (wallet password checked) and runs its grant;
     * any other channel goes through channel(), which leaves it unpaid.
     */
    static JsonElement settle(Call c, Order o) throws ApiError {
        if (c.num("pay_channel", 0) != 1)
            return channel(o, (int) c.num("pay_channel", 0));
        checkPassword(c);
        WalletServices.Wallet w = WalletServices.wallet(c.account().id);
        synchronized (w) {
            if (w.balance < o.amount)
                throw new ApiError(1, "账户余额不足");
            w.balance -= o.amount;
        }
        o.paid = true;
        o.paidTime = System.currentTimeMillis();
        if (o.grant != null)
            o.grant.run();
        return new JsonObject();
    }

    /** What the call pays for at once (no order made first): an order of the amount the server reckons, settled. */
    static JsonElement payNow(Call c, String title, int amount, Runnable grant) throws ApiError {
        if (amount <= 0)
            throw new ApiError(1, "支付金额有误");
        Order o = add(c, c.service, title, amount);
        o.grant = grant;
        return settle(c, o);
    }

    static long plusMonths(long time, int months) {
        java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.setTimeInMillis(time);
        cal.add(java.util.Calendar.MONTH, months);
        return cal.getTimeInMillis();
    }

    /** A wallet recharge (recharge_amount, at least 1 yuan) through WeChat (7) or Alipay (2). */
    private static JsonElement recharge(Call c, int channel) throws ApiError {
        int amount = (int) c.num("recharge_amount", 0);
        if (amount < 100)
            throw new ApiError(1, "充值金额至少1元");
        return channel(add(c, c.service, "钱袋子充值", amount), channel);
    }

    /** What the channel's stand-in gets: 2 Alipay a wap page, 7 WeChat a prepay order. */
    private static JsonElement channel(Order o, int channel) throws ApiError {
        JsonObject out = new JsonObject();
        if (channel == 2) {
            String page = "alipay/" + o.id;
            FakeServer.files.put(page, ("<html><body>支付宝支付未完成：" + o.title + "</body></html>")
                    .getBytes(StandardCharsets.UTF_8));
            out.addProperty("alipay_wap_pay_url", FakeServer.url() + "/files/" + page);
        } else if (channel == 7) {
            out.addProperty("appid", "YOUR_WX_APP_ID");
            out.addProperty("mch_id", String.valueOf(o.id));
            out.addProperty("mch_key", FakeServer.randomHex(16));
            out.addProperty("prepay_id", "wx" + FakeServer.randomHex(12));
        } else {
            throw new ApiError(1, "不支持的支付方式");
        }
        return out;
    }
}
