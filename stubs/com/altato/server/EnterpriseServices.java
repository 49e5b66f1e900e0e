// Replacement for the app's server: the enterprise's own data: profile,
// licence / real-name / Alipay verification, fans, feedback, the WeChat notice QR code, quick replies.
package com.altato.server;

import com.altato.server.FakeServer.Access;
import com.altato.server.FakeServer.Account;
import com.altato.server.FakeServer.ApiError;
import com.altato.server.FakeServer.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Verify states: 1 not submitted, 2 under review, 3 passed, 4 rejected. */
public final class EnterpriseServices {
    public static class Enterprise {
        public final long id = FakeServer.nextId();
        public String name = "";
        public int verifyStatus = 1;
        public final JsonObject licence = new JsonObject();
        public int idCardStatus = 1;
        public final JsonObject idCard = new JsonObject();
        public int alipayStatus;
        public String alipayBizNo;
        public Integer vipType;
        public String wechatTicket;
        public final List<JsonObject> fans = Collections.synchronizedList(new ArrayList<>());
        public final List<JsonObject> feedbacks = Collections.synchronizedList(new ArrayList<>());
        public final List<JsonObject> commonWords = Collections.synchronizedList(new ArrayList<>());
    }

    private static final Map<Long, Enterprise> enterprises = new ConcurrentHashMap<>();

    /** The account's jobs now recruiting (published: status 2), counted from the job store. */
    private static int jobIngCount(long accountId) {
        int n = 0;
        for (JsonObject j : new ArrayList<>(JobServices.jobs(accountId)))
            if (j.get("status").getAsInt() == 2)
                n++;
        return n;
    }

    public static Enterprise of(long accountId) {
        return enterprises.computeIfAbsent(accountId, id -> new Enterprise());
    }

    /** A job seeker with a resume (TalentServices) following the account's company (the follow comes from the seekers' app). */
    public static void addFan(long accountId, String name, int sex) {
        JsonObject r = TalentServices.addTalent(name, sex, 20, "", 0, 0);
        JsonObject f = new JsonObject();
        f.add("resume_id", r.get("resume_id"));
        f.add("account_id", r.get("account_id"));
        f.addProperty("true_name", name);
        f.addProperty("sex", sex);
        of(accountId).fans.add(0, f);
    }

    static void reset() {
        enterprises.clear();
    }

    /** Adds the enterprise's verification, VIP, fans and wallet fields to its basic info. */
    static void addInfo(JsonObject out, Account a) {
        Enterprise e = of(a.id);
        put(out, "enterprise_id", e.id);
        put(out, "enterprise_name", e.name);
        put(out, "accont_id", String.valueOf(a.id));
        put(out, "true_name", a.trueName);
        put(out, "telphone", a.phone);
        put(out, "profile_url", a.profileUrl);
        put(out, "verifiy_status", e.verifyStatus);
        put(out, "id_card_verify_status", e.idCardStatus);
        put(out, "id_alipay_verify_status", e.alipayStatus);
        put(out, "account_vip_type", e.vipType);
        put(out, "stu_fans_count", e.fans.size());
        put(out, "job_ing_count", jobIngCount(a.id));
        put(out, "acct_amount", WalletServices.wallet(a.id).balance);
    }

    private static void put(JsonObject out, String key, Object value) {
        if (!out.has(key))
            out.add(key, FakeServer.gson.toJsonTree(value));
    }

    static void register() {
        FakeServer.handle("shijianke_queryAccountMoney", Access.LOGIN, c -> {
            WalletServices.Wallet w = WalletServices.wallet(c.account().id);
            JsonObject m = new JsonObject();
            m.addProperty("total_amount", w.balance);
            m.addProperty("available_amount", w.balance);
            m.addProperty("has_set_bag_pwd", w.password == null ? 0 : 1);
            JsonObject out = new JsonObject();
            out.add("account_money_info", m);
            return out;
        });
        FakeServer.handle("shijianke_getLatestVerifyInfo", Access.LOGIN, c -> {
            Account a = c.account();
            Enterprise e = of(a.id);
            JsonObject info = new JsonObject();
            info.addProperty("verifiy_status", e.verifyStatus);
            info.addProperty("id_card_verify_status", e.idCardStatus);
            info.addProperty("true_name", a.trueName);
            info.addProperty("enterprise_name", e.name);
            info.addProperty("job_ing_count", jobIngCount(a.id));
            JsonObject out = new JsonObject();
            out.add("account_info", info);
            out.add("last_id_card_verify_info", e.idCard.deepCopy());
            out.add("last_business_licence_verify_info", e.licence.deepCopy());
            return out;
        });
        FakeServer.handle("shijianke_entLicenseInfoVerify", Access.LOGIN, c -> {
            Enterprise e = of(c.account().id);
            String name = c.str("enterprise_name").trim();
            String url = c.str("business_licence_url");
            if (name.length() < 2 || name.length() > 30)
                throw new ApiError(1, "公司名称需要输入2-30个字");
            if (!c.str("regist_num").matches("[0-9A-Za-z]{15}|[0-9A-Z]{18}"))
                throw new ApiError(1, "执照注册号格式不正确");
            if (!url.startsWith(FakeServer.url() + "/files/"))
                throw new ApiError(1, "请上传营业执照照片");
            if (e.verifyStatus == 2)
                throw new ApiError(1, "认证申请正在审核中");
            if (e.verifyStatus == 3 && jobIngCount(c.account().id) > 0)
                throw new ApiError(1, "尚有岗位处于招聘状态，无法重新提交");
            e.licence.addProperty("enterprise_name", name);
            e.licence.addProperty("regist_num", c.str("regist_num"));
            e.licence.addProperty("business_licence_url", url);
            if (c.p.has("extra_verify_pic_url"))
                e.licence.addProperty("extra_verify_pic_url", c.str("extra_verify_pic_url"));
            e.licence.remove("reject_reason");
            e.verifyStatus = 2;
            return new JsonObject();
        });
        FakeServer.handle("shijianke_queryEnterpriseVerifyQueryJob", Access.LOGIN, c -> {
            if (jobIngCount(c.account().id) > 0)
                throw new ApiError(1, "尚有岗位处于招聘状态，无法重新认证");
            return new JsonObject();
        });
        FakeServer.handle("shijianke_realNameAuthentication", Access.LOGIN, c -> {
            Account a = c.account();
            Enterprise e = of(a.id);
            String name = c.str("true_name").trim();
            String no = c.str("id_card_no").trim().toUpperCase();
            if (!name.matches("[\\u4e00-\\u9fa5·]{2,15}"))
                throw new ApiError(1, "请填写真实姓名");
            if (!validIdCard(no))
                throw new ApiError(1, "身份证号码不正确");
            e.idCard.addProperty("true_name", name);
            e.idCard.addProperty("id_card_no", no);
            e.idCardStatus = 3;
            a.trueName = name;
            return new JsonObject();
        });
        FakeServer.handle("shijianke_epCertificationApply", Access.LOGIN, c -> {
            Enterprise e = of(c.account().id);
            if (e.alipayStatus == 1)
                throw new ApiError(1, "已通过支付宝企业认证");
            e.alipayBizNo = String.valueOf(FakeServer.nextId());
            e.alipayStatus = 2;
            JsonObject out = new JsonObject();
            out.addProperty("biz_no", e.alipayBizNo);
            out.addProperty("openurl", FakeServer.url() + "/alipay/certify?biz_no=" + e.alipayBizNo);
            return out;
        });
        FakeServer.handle("shijianke_entQueryFocusFansList", Access.LOGIN, EnterpriseServices::fans);
        FakeServer.handle("shijianke_submitFeedback_v2", Access.LOGIN, c -> {
            String desc = c.str("desc").trim();
            if (desc.isEmpty())
                throw new ApiError(1, "反馈内容不能为空");
            boolean known = false;
            for (JsonElement k : FakeServer.data("global_config").getAsJsonObject().getAsJsonArray("feedback_classify_list"))
                known |= k.getAsJsonObject().get("id").getAsLong() == c.num("feedback_classify", -1);
            if (!known)
                throw new ApiError(1, "请选择反馈类型");
            JsonObject f = c.p.deepCopy();
            f.addProperty("feedback_id", FakeServer.nextId());
            of(c.account().id).feedbacks.add(f);
            return new JsonObject();
        });
        FakeServer.handle("shijianke_getBindWechatPublicQrCode", Access.LOGIN, c -> {
            Enterprise e = of(c.account().id);
            e.wechatTicket = FakeServer.randomHex(12);
            JsonObject out = new JsonObject();
            out.addProperty("QrCodeUrl", "http://weixin.qq.com/q/" + e.wechatTicket);
            return out;
        });
        FakeServer.handle("shijianke_postClientCustomInfo", Access.LOGIN, c -> {
            String content = c.str("data_content");
            c.account().customInfo.put((int) c.num("custom_info_type", 0), content);
            JsonObject out = new JsonObject();
            out.addProperty("data_md5", AccountServices.md5(content));
            return out;
        });
        FakeServer.handle("shijianke_getQuickReply", Access.LOGIN, c -> {
            JsonArray list = new JsonArray();
            synchronized (of(c.account().id).commonWords) {
                for (JsonObject w : of(c.account().id).commonWords)
                    list.add(w.deepCopy());
            }
            JsonObject out = new JsonObject();
            out.add("quickReplyList", list);
            return out;
        });
        FakeServer.handle("shijianke_updateAccountCommonWord", Access.LOGIN, EnterpriseServices::updateCommonWord);
    }

    /** Operation 1 adds, 2 edits, 3 deletes (by common_words_id), 4 orders (common_words_desc: JSON array of ids). */
    private static JsonElement updateCommonWord(Call c) throws ApiError {
        List<JsonObject> words = of(c.account().id).commonWords;
        String desc = c.str("common_words_desc").trim();
        long id = c.num("common_words_id", 0);
        int op = (int) c.num("operation_type", 0);
        synchronized (words) {
            JsonObject word = null;
            for (JsonObject w : words)
                if (w.get("id").getAsLong() == id)
                    word = w;
            if ((op == 1 || op == 2) && (desc.isEmpty() || desc.length() > 120))
                throw new ApiError(1, "常用语需为1-120个字");
            if (op == 1) {
                if (words.size() >= 10)
                    throw new ApiError(1, "常用语最多10条");
                word = new JsonObject();
                word.addProperty("id", FakeServer.nextId());
                word.addProperty("commonWords", desc);
                words.add(word);
            } else if (op == 4) {
                List<JsonObject> ordered = new ArrayList<>();
                for (JsonElement e : JsonParser.parseString(desc).getAsJsonArray())
                    for (JsonObject w : words)
                        if (w.get("id").getAsLong() == e.getAsLong())
                            ordered.add(w);
                if (ordered.size() != words.size())
                    throw new ApiError(1, "常用语已变化，请刷新");
                words.clear();
                words.addAll(ordered);
            } else if (word == null || (op != 2 && op != 3)) {
                throw new ApiError(1, "常用语不存在");
            } else if (op == 2) {
                word.addProperty("commonWords", desc);
            } else {
                words.remove(word);
            }
        }
        return new JsonObject();
    }

    private static JsonElement fans(Call c) {
        List<JsonObject> fans = of(c.account().id).fans;
        JsonObject q = c.p.has("query_param") ? c.p.getAsJsonObject("query_param") : new JsonObject();
        int num = q.has("page_num") ? Math.max(1, q.get("page_num").getAsInt()) : 1;
        int size = q.has("page_size") ? Math.max(1, q.get("page_size").getAsInt()) : 20;
        JsonArray list = new JsonArray();
        synchronized (fans) {
            for (int i = (num - 1) * size; i < Math.min(fans.size(), num * size); i++)
                list.add(fans.get(i).deepCopy());
        }
        JsonObject param = new JsonObject();
        param.addProperty("page_num", num);
        param.addProperty("page_size", size);
        param.addProperty("timestamp", q.has("timestamp") ? q.get("timestamp").getAsLong() : System.currentTimeMillis());
        JsonObject out = new JsonObject();
        out.add("query_param", param);
        out.add("focus_fans_list", list);
        return out;
    }

    /** 18 characters, the last one the ISO 7064 check digit of the other 17. */
    private static boolean validIdCard(String no) {
        if (!no.matches("\\d{17}[\\dX]"))
            return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++)
            sum += (no.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == no.charAt(17);
    }
}
