// Replacement for the app's server: the contact number library, per account and number type.
package com.altato.server;

import com.altato.server.FakeServer.Access;
import com.altato.server.FakeServer.ApiError;
import com.altato.server.FakeServer.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * number_type 1 WeChat, 2 QQ, 3 QQ group. A save (number_strings, comma-joined) replaces the
 * library of that type; at most 50 numbers, at least one.
 */
public final class NumberLibraryServices {
    static final int MAX_NUMBERS = 50;

    /** "account id:number type" to the numbers saved, in order. */
    private static final Map<String, List<String>> libraries = new ConcurrentHashMap<>();

    static void reset() {
        libraries.clear();
    }

    static void register() {
        FakeServer.handle("shijianke_queryNumberLibrary", Access.LOGIN,
                c -> reply(numbers(c.account().id, type(c))));
        FakeServer.handle("shijianke_editNumberLibrary", Access.LOGIN, NumberLibraryServices::edit);
    }

    /** The numbers the account holds for the type (empty when none were saved). */
    public static List<String> numbers(long accountId, int type) {
        return new ArrayList<>(libraries.getOrDefault(accountId + ":" + type, new ArrayList<>()));
    }

    private static int type(Call c) throws ApiError {
        int type = (int) c.num("number_type", 0);
        if (type < 1 || type > 3)
            throw new ApiError(1, "号码类型错误");
        return type;
    }

    private static JsonElement edit(Call c) throws ApiError {
        int type = type(c);
        List<String> list = new ArrayList<>();
        for (String n : c.str("number_strings").split(","))
            if (!n.trim().isEmpty())
                list.add(n.trim());
        if (list.isEmpty())
            throw new ApiError(1, "请至少填写1个联系号码");
        if (list.size() > MAX_NUMBERS)
            throw new ApiError(1, "号码库最多" + MAX_NUMBERS + "个号码");
        libraries.put(c.account().id + ":" + type, list);
        return reply(list);
    }

    private static JsonObject reply(List<String> numbers) {
        JsonArray arr = new JsonArray();
        for (String n : numbers) {
            JsonObject o = new JsonObject();
            o.addProperty("numberStr", n);
            arr.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("number_library_list", arr);
        return out;
    }
}
