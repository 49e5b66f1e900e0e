/*
 * Role checks on the string from AccountHelper.getUserRole, where roles 2, 4, 5 and 6 are
 * restricted and role 3 is checked on its own.
 */
package com.altato.jiankeyoupin;

import android.content.Context;

public class UserRoleUtils {

    public static void reset(Context context) {

    }

    public static boolean isRoleThree(Context context) {
        return "3".equals(AccountHelper.getUserRole(context));
    }

    /**
     * A null context gives true; restricted roles and role 3 give false, and any other role, such
     * as 1, gives true.
     */
    public static boolean isNotLoggedIn(Context context) {
        if (context == null)
            return true;

        // 首先判断是否是四类
        if (isRestricted(context))
            return false;

        return !isRoleThree(context);
    }

    public static boolean isRestricted(Context context) {
        String role = AccountHelper.getUserRole(context);
        if (role.length() < 1)
            return false;

        // 再判断角色
        if ("2".equals(role))
            return true;

        if ("4".equals(role))
            return true;

        if ("5".equals(role))
            return true;

        return "6".equals(role);
    }
}
