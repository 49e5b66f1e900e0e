// Replacement for the app's server: the employer's profile, its company photos and binding a
// phone to a third-party login.
package com.altato.server;

import com.altato.server.FakeServer.Access;
import com.altato.server.FakeServer.Account;
import com.altato.server.FakeServer.ApiError;
import com.altato.server.FakeServer.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A profile save (postEnterpriseBasicInfo_V1) changes only the fields it sends (an industry without
 * a description drops the old one); ids of city,
 * industry and show-name type must be in server-data.json. The true name and avatar live on the
 * account.
 */
public final class ProfileServices {
    static final int BIND_PHONE_NUM = 5;
    private static final String[] TEXT_FIELDS = {"show_name_type", "industry_desc", "city_id", "industry_id",
            "enterprise_name", "ent_short_name", "company_address", "desc"};

    /** Account id to its profile fields (as the app names them) and "photos". */
    static final Map<Long, JsonObject> profiles = new ConcurrentHashMap<>();
    /** Third-party oauth_id to the account its phone was bound to. */
    public static final Map<Long, Long> oauthBindings = new ConcurrentHashMap<>();

    static void reset() {
        profiles.clear();
        oauthBindings.clear();
    }

    static void register() {
        FakeServer.handle("shijianke_getEnterpriseShowNameEnum", Access.SESSION, c -> {
            JsonObject out = new JsonObject();
            out.add("showNameTypeEnum", FakeServer.data("show_name_types"));
            return out;
        });
        FakeServer.handle("shijianke_getIndustryInfoList", Access.SESSION, c -> {
            JsonElement list = FakeServer.data("industries");
            JsonObject out = new JsonObject();
            out.addProperty("md5_hash", AccountServices.md5(list.toString()));
            if (!out.get("md5_hash").getAsString().equals(c.str("md5_hash")))
                out.add("industry_info_list", list);
            return out;
        });
        FakeServer.handle("shijianke_postEnterpriseBasicInfo_V1", Access.LOGIN, ProfileServices::save);
        FakeServer.handle("shijianke_getEnterpriseBasicInfo", Access.LOGIN, ProfileServices::info);
        FakeServer.handle("shijianke_entUploadPhoto", Access.LOGIN, c -> {
            if (c.str("photo_url").isEmpty())
                throw new ApiError(1, "照片地址为空");
            JsonObject photo = new JsonObject();
            photo.addProperty("id", FakeServer.nextId());
            photo.addProperty("life_photo", c.str("photo_url"));
            profile(c.account().id).getAsJsonArray("photos").add(photo);
            JsonObject out = new JsonObject();
            out.addProperty("life_photo_id", photo.get("id").getAsLong());
            return out;
        });
        FakeServer.handle("shijianke_entDeletePhoto", Access.LOGIN, c -> {
            JsonArray photos = profile(c.account().id).getAsJsonArray("photos");
            JsonObject photo = find(photos, "id", c.str("live_photo_id"));
            if (photo == null)
                throw new ApiError(1, "照片不存在");
            photos.remove(photo);
            return new JsonObject();
        });
        FakeServer.handle("shijianke_postPerfectUserInfo", Access.SESSION, ProfileServices::bindPhone);
    }

    /** The stored profile of an account (created empty, with its enterprise id, on first use). */
    public static JsonObject profile(long accountId) {
        return profiles.computeIfAbsent(accountId, id -> {
            JsonObject p = new JsonObject();
            p.addProperty("enterprise_id", FakeServer.nextId());
            p.add("photos", new JsonArray());
            return p;
        });
    }

    /** The account whose enterprise_id this is. */
    static long accountOf(long enterpriseId) throws ApiError {
        for (Map.Entry<Long, JsonObject> e : profiles.entrySet())
            if (e.getValue().get("enterprise_id").getAsLong() == enterpriseId)
                return e.getKey();
        throw new ApiError(1, "企业不存在");
    }

    /** The entry of list whose key reads id, or null. */
    static JsonObject find(JsonArray list, String key, String id) {
        for (JsonElement e : list)
            if (e.getAsJsonObject().get(key).getAsString().equals(id))
                return e.getAsJsonObject();
        return null;
    }

    private static JsonElement save(Call c) throws ApiError {
        String name = c.str("true_name").trim(), entName = c.str("enterprise_name").trim();
        if (c.p.has("true_name") && (name.length() < 2 || name.length() > 6))
            throw new ApiError(1, "姓名为2-6个汉字或字母");
        if (c.p.has("city_id") && find(FakeServer.data("cities").getAsJsonArray(), "id", c.str("city_id")) == null)
            throw new ApiError(1, "请重新选择招聘城市");
        if (c.p.has("industry_id") && find(FakeServer.data("industries").getAsJsonArray(), "industry_id", c.str("industry_id")) == null)
            throw new ApiError(1, "请重新选择所属行业");
        if (c.p.has("show_name_type") && find(FakeServer.data("show_name_types").getAsJsonArray(), "value", c.str("show_name_type")) == null)
            throw new ApiError(1, "请选择展示名字");
        if (c.p.has("enterprise_name") && (entName.length() < 2 || entName.length() > 32))
            throw new ApiError(1, "请输入2~32字的公司名称");
        if (c.str("desc").length() > 500)
            throw new ApiError(1, "公司介绍不超过500字");
        Account a = c.account();
        JsonObject p = profile(a.id);
        if (c.p.has("industry_id") && !c.p.has("industry_desc"))
            p.remove("industry_desc");
        for (String k : TEXT_FIELDS)
            if (c.p.has(k))
                p.addProperty(k, c.str(k).trim());
        if (c.p.has("true_name"))
            a.trueName = name;
        if (c.p.has("profile_url"))
            a.profileUrl = c.str("profile_url");
        return new JsonObject();
    }

    /** The profile of enterprise_id or account_id when given, else the caller's own. */
    private static JsonElement info(Call c) throws ApiError {
        Account a = c.account();
        if (c.p.has("account_id"))
            a = FakeServer.accounts.get(c.num("account_id", 0));
        else if (c.p.has("enterprise_id")) {
            a = null;
            for (Map.Entry<Long, JsonObject> e : profiles.entrySet())
                if (e.getValue().get("enterprise_id").getAsString().equals(c.str("enterprise_id")))
                    a = FakeServer.accounts.get(e.getKey());
        }
        if (a == null)
            throw new ApiError(1, "企业不存在");
        JsonObject out = profile(a.id).deepCopy();
        out.remove("photos");
        out.addProperty("accont_id", String.valueOf(a.id));
        out.addProperty("telphone", a.phone);
        out.addProperty("true_name", a.trueName);
        out.addProperty("profile_url", a.profileUrl);
        JsonObject city = find(FakeServer.data("cities").getAsJsonArray(), "id", out.has("city_id") ? out.get("city_id").getAsString() : "");
        if (city != null)
            out.addProperty("city_name", city.get("name").getAsString());
        JsonObject industry = find(FakeServer.data("industries").getAsJsonArray(), "industry_id", out.has("industry_id") ? out.get("industry_id").getAsString() : "");
        if (industry != null)
            out.addProperty("industry_name", industry.get("industry_name").getAsString());
        JsonObject show = find(FakeServer.data("show_name_types").getAsJsonArray(), "value", out.has("show_name_type") ? out.get("show_name_type").getAsString() : "");
        if (show != null)
            out.addProperty("show_name_type_name", show.get("label").getAsString());
        EnterpriseServices.addInfo(out, a);
        ServiceTeamServices.addInfo(out, a);
        return out;
    }

    /** Binds the phone (its account, made when new) to the third-party login and logs the session in. */
    private static JsonElement bindPhone(Call c) throws ApiError {
        String phone = c.str("phone_num");
        if (!AccountServices.codeMatches(phone, c.str("sms_authentication_code"), BIND_PHONE_NUM))
            throw new ApiError(5, "验证码错误");
        long oauthId = c.num("oauth_id", 0);
        if (oauthId <= 0)
            throw new ApiError(1, "第三方账号不存在");
        AccountServices.smsCodes.remove(phone);
        Account a = FakeServer.accountByPhone(phone);
        if (a == null)
            a = FakeServer.addAccount(phone, null, "");
        oauthBindings.put(oauthId, a.id);
        c.session.accountId = a.id;
        JsonObject out = new JsonObject();
        out.addProperty("id", a.id);
        out.addProperty("true_name", a.trueName);
        out.addProperty("profile_url", a.profileUrl);
        return out;
    }
}
