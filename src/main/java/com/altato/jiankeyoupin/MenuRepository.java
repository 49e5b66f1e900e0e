package com.altato.jiankeyoupin;

import android.content.Context;

import com.altato.jiankeyoupin.bean.GlobalFocusFun;
import com.altato.jiankeyoupin.bean.GlobalFocusFunDetail;
import com.altato.jiankeyoupin.bean.GlobalFocusFunMain;
import com.altato.jiankeyoupin.bean.MenuJsonEntity;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The IM function accounts and their menus (shijianke_im_getFunctionList). The last reply is
 * kept in preferences so the accounts are known offline.
 */
public final class MenuRepository {
    private static final String PREFS = "MenuRepository";
    private static final String KEY = "functionList";

    private MenuRepository() {
    }

    /** Every menu entry of every function account, in order. */
    public static List<MenuJsonEntity> buildMenus(Context context, GlobalFocusFunMain main) {
        List<MenuJsonEntity> menus = new ArrayList<>();
        if (main != null && main.list != null) {
            for (GlobalFocusFunDetail detail : main.list) {
                if (detail.menuJson != null) {
                    menus.addAll(detail.menuJson);
                }
            }
        }
        return menus;
    }

    public static void saveMenuCache(Context context, String responseText) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY, responseText).apply();
    }

    /** The cached function account with this account id, or null. */
    public static GlobalFocusFunDetail getFocusFunDetail(Context context, String accountId) {
        String text = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, null);
        if (text == null || accountId == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(text);
            // The reply wraps the result in "content"; a bare result is read as is.
            String body = json.has("content") ? json.get("content").toString() : text;
            GlobalFocusFun fun = new Gson().fromJson(body, GlobalFocusFun.class);
            if (fun == null || fun.globalFocusFun == null || fun.globalFocusFun.list == null) {
                return null;
            }
            for (GlobalFocusFunDetail detail : fun.globalFocusFun.list) {
                if (accountId.equals(detail.accountId)) {
                    return detail;
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }
}
