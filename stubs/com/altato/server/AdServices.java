// Replacement for the app's server: topic job lists, job QR codes scanned in the app, taps on
// pushed notices and image-text content, and the ads of each ad position (start page, job
// manage).
package com.altato.server;

import com.altato.server.FakeServer.Access;
import com.altato.server.FakeServer.ApiError;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A topic (a recruiting special) lists the job store's published, shown jobs of the asked city
 * (queryJobListFromApp). A job QR code is valid until its expiry; the scanned text carries it as
 * the qr_code parameter.
 */
public final class AdServices {
    public static final Map<Long, JsonObject> topics = new ConcurrentHashMap<>();
    private static final Map<String, long[]> qrCodes = new ConcurrentHashMap<>();
    /** Taps per pushed item: "message_id:<id>" (notices) or "content_id:<id>" (image-text content). */
    public static final Map<String, Integer> pushClicks = new ConcurrentHashMap<>();

    static void reset() {
        topics.clear();
        qrCodes.clear();
        pushClicks.clear();
    }

    /** A topic run by the operators (for test setup). */
    public static long addTopic(String name) {
        JsonObject t = new JsonObject();
        t.addProperty("topic_id", FakeServer.nextId());
        t.addProperty("topic_name", name);
        t.addProperty("topic_desc_url", "");
        topics.put(t.get("topic_id").getAsLong(), t);
        return t.get("topic_id").getAsLong();
    }

    /** Issues a QR code for the job; returns the text its image holds. */
    public static String addJobQrCode(long jobId, long validMillis) {
        String code = FakeServer.randomHex(8);
        qrCodes.put(code, new long[]{jobId, System.currentTimeMillis() + validMillis});
        return FakeServer.url() + "/m/job/scan?qr_code=" + code;
    }

    static void register() {
        // The positions of the asked page (issue_type: the app's AdPosition) with their enabled ads;
        // an ad's link is a page of this server.
        FakeServer.handle("shijianke_getAdvertisementsService", Access.SESSION, c -> {
            JsonArray positions = new JsonArray();
            for (JsonElement e : FakeServer.data("ad_positions").getAsJsonArray()) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("belongPage").getAsLong() != c.num("issue_type", 0))
                    continue;
                JsonArray ads = new JsonArray();
                for (JsonElement ad : p.getAsJsonArray("advertisementsBeanList"))
                    if (ad.getAsJsonObject().get("status").getAsInt() == 1) {
                        ad.getAsJsonObject().addProperty("adTypeValue", FakeServer.url() + ad.getAsJsonObject().get("adTypeValue").getAsString());
                        ads.add(ad);
                    }
                p.add("advertisementsBeanList", ads);
                positions.add(p);
            }
            JsonObject out = new JsonObject();
            out.add("adPositionList", positions);
            return out;
        });
        for (String[] s : new String[][]{{"noticeBoardPushLogClickRecord", "message_id"}, {"graphicPushLogClickRecord", "content_id"}})
            FakeServer.handle("shijianke_" + s[0], Access.SESSION, c -> {
                if (c.num(s[1], 0) < 1)
                    throw new ApiError(1, "推送内容不存在");
                pushClicks.merge(s[1] + ":" + c.num(s[1], 0), 1, Integer::sum);
                return new JsonObject();
            });
        FakeServer.handle("shijianke_getTopicDetail", Access.SESSION, c -> {
            JsonObject t = topics.get(c.num("topic_id", 0));
            if (t == null)
                throw new ApiError(1, "专题不存在");
            JsonObject out = new JsonObject();
            out.add("topic_detail", t);
            return out;
        });
        FakeServer.handle("shijianke_queryJobListFromApp", Access.SESSION, c -> {
            JsonObject q = c.p.has("query_condition") ? c.p.getAsJsonObject("query_condition") : new JsonObject();
            JsonObject t = topics.get(q.has("topic_id") ? q.get("topic_id").getAsLong() : 0);
            if (t == null)
                throw new ApiError(1, "专题不存在");
            List<JsonObject> rows = JobManageServices.openJobs(q.has("city_id") ? q.get("city_id").getAsString() : null);
            JsonObject p = c.p.has("query_param") ? c.p.getAsJsonObject("query_param").deepCopy() : new JsonObject();
            int num = p.has("page_num") ? p.get("page_num").getAsInt() : 1, size = p.has("page_size") ? p.get("page_size").getAsInt() : 20;
            JsonArray list = new JsonArray();
            for (int i = (num - 1) * size; i < Math.min(rows.size(), num * size); i++)
                list.add(rows.get(i));
            if (!p.has("timestamp"))
                p.addProperty("timestamp", System.currentTimeMillis());
            JsonObject out = new JsonObject();
            out.add("query_param", p);
            out.add("self_job_list", list);
            out.add("job_list", list);
            return out;
        });
        FakeServer.handle("shijianke_stuScanJobQrCode", Access.SESSION, c -> {
            String text = c.str("qr_code");
            int at = text.indexOf("qr_code=");
            long[] code = at < 0 ? null : qrCodes.get(text.substring(at + 8).split("&")[0]);
            if (code == null)
                throw new ApiError(1, "二维码无效");
            if (code[1] < System.currentTimeMillis())
                throw new ApiError(1, "二维码已过期");
            JsonObject out = new JsonObject();
            out.addProperty("job_id", code[0]);
            return out;
        });
    }
}
