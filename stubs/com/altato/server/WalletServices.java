// Replacement for the app's server: the wallet (I1): balance, transaction records with their items,
// the wallet password.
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
 * newest first, only rows created at or before the timestamp of the first page.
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

    static void register() {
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
