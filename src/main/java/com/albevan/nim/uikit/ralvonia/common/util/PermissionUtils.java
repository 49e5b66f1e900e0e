/*
 * Runs runtime permission requests through XXPermissions and turns the result into a two-method
 * callback. The single-permission and array entry points both end in
 * requestPermissionsWithRationale, which first widens a MANAGE_EXTERNAL_STORAGE request to the
 * library's storage group. A denial marked never, with rationale on, goes to showRationaleDialog,
 * whose message comes from mapping permission strings to Chinese group names in
 * getPermissionGroups. The dialog's cancel button reports the denial and its confirm button opens
 * the permission settings page. IMFacade.setHijackingPreventPermission(true) is called after a
 * request is issued and before that page is opened.
 */
package com.albevan.nim.uikit.ralvonia.common.util;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.hjq.permissions.XXPermissions;
import com.albevan.nim.uikit.ralvonia.common.dialog.CommonDialog;
import com.altato.jiankeyoupin.IMFacade;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionUtils {
    /**
     * Receives the outcome: hasPermission when every requested permission was granted,
     * noPermission with the denied list, either directly or from the rationale dialog.
     */
    public interface PermissionCallback {
        void hasPermission();

        void noPermission(List<String> denied);
    }

    public static void requestPermission(Context context, String permission, PermissionCallback callback) {
        requestPermissions(context, new String[]{permission}, callback);
    }

    public static void requestPermissions(Context context, String[] permissions, PermissionCallback callback) {
        // Routes through the rationale path, so a denial with never set shows the dialog instead
        // of reporting at once.
        requestPermissionsWithRationale(context, permissions, true, callback);
    }

    public static void requestPermissionsWithRationale(Context context, String[] permissions,
                                                       boolean showRationale, PermissionCallback callback) {
        // A null or empty array returns without calling either callback method, so callers get no
        // outcome in that case.
        if (null == permissions || 0 == permissions.length) {
            return;
        }
        List<String> permissionList = new ArrayList<>(Arrays.asList(permissions));
        // When MANAGE_EXTERNAL_STORAGE is requested, it and the plain read/write storage
        // permissions are removed and the library's whole STORAGE group is appended; for example
        // {CAMERA, READ_EXTERNAL_STORAGE, MANAGE_EXTERNAL_STORAGE} becomes CAMERA followed by the
        // group's entries. Without it the original array is passed on unchanged.
        if (permissionList.contains("android.permission.MANAGE_EXTERNAL_STORAGE")) {
            permissionList.remove("android.permission.MANAGE_EXTERNAL_STORAGE");
            if (permissionList.contains("android.permission.READ_EXTERNAL_STORAGE")) {
                permissionList.remove("android.permission.READ_EXTERNAL_STORAGE");
            }
            if (permissionList.contains("android.permission.WRITE_EXTERNAL_STORAGE")) {
                permissionList.remove("android.permission.WRITE_EXTERNAL_STORAGE");
            }
            permissionList.addAll(Arrays.asList(com.hjq.permissions.Permission.Group.STORAGE));
            permissions = permissionList.toArray(new String[0]);
        }
        XXPermissions.with(context).permission(permissions).request(new com.hjq.permissions.OnPermissionCallback() {
            @Override
            public void onGranted(List<String> granted, boolean all) {
                // A partial grant (all false) calls nothing here, and a null callback is tolerated
                // on every path.
                if (null != callback && all) {
                    callback.hasPermission();
                }
            }

            @Override
            public void onDenied(List<String> denied, boolean never) {
                // The dialog only appears for permissions denied with never set and when
                // showRationale is true. In that case the denial is reported from the dialog's
                // cancel button instead of here.
                if (never && showRationale) {
                    showRationaleDialog(context, callback, denied);
                    return;
                }

                if (null != callback) {
                    callback.noPermission(denied);
                }
            }
        });

        // Runs right after the request is issued, whatever its outcome turns out to be.
        IMFacade.setHijackingPreventPermission(true);
    }

    private static String buildRationaleMessage(Context context, List<String> permissions) {
        // Group names are joined with "权限，" and wrapped, so [相机, 存储空间] gives "此功能需要相机权限，存储空间权限";
        // an empty group list still gives "此功能需要权限".
        return "此功能需要" + TextUtils.join("权限，", getPermissionGroups(context, permissions)) + "权限";
    }

    /**
     * Can also be called directly; the same permission list is reported on cancel and handed to
     * the settings page on confirm.
     */
    public static void showRationaleDialog(Context context, PermissionCallback callback, List<String> permissions) {
        CommonDialog dialog = CommonDialog.newInstance("提示", buildRationaleMessage(context, permissions), "取消", "确定");
        dialog.setOnButtonClickListener(new CommonDialog.ButtonClickListener() {
            @Override
            public void onStartBtnDefaultCancelClick(CommonDialog dialog) {
                if (null != callback) {
                    callback.noPermission(permissions);
                }
            }

            @Override
            public void onEndBtnDefaultConfirmClick(CommonDialog dialog) {
                // Confirm opens the settings page without calling the callback, so the result of
                // that visit is not reported through it.
                IMFacade.setHijackingPreventPermission(true);
                XXPermissions.startPermissionActivity(context, permissions);
            }
        });

        FragmentManager fragmentManager = null;
        if (context instanceof AppCompatActivity) {
            fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
        }
        // Checked after the direct case and able to override it: an AppCompatActivity is itself a
        // ContextWrapper, so its base context is examined too, and a context wrapping an activity
        // resolves to that activity's manager; if the base is not an AppCompatActivity, the
        // earlier result stays.
        if (context instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            if (baseContext instanceof AppCompatActivity) {
                fragmentManager = ((AppCompatActivity) baseContext).getSupportFragmentManager();
            }
        }
        // With no activity reachable, the dialog is not shown and the denial is reported directly.
        if (null != fragmentManager) {
            dialog.show(fragmentManager, "permissionDialog");
        } else if (null != callback) {
            callback.noPermission(permissions);
        }
    }

    /**
     * 将权限代码转换成权限组名称
     */
    public static List<String> getPermissionGroups(Context context, List<String> permissions) {
        // Maps each permission to one group label and adds a label only once, so the order follows
        // first appearance and unknown permissions are skipped; [CAMERA, RECORD_AUDIO, CAMERA]
        // gives [相机, 麦克风].
        List<String> result = new ArrayList<>();
        for (String permission : permissions) {
            switch (permission) {
                case "android.permission.MANAGE_EXTERNAL_STORAGE":
                case "android.permission.READ_EXTERNAL_STORAGE":
                case "android.permission.WRITE_EXTERNAL_STORAGE":
                    if (!result.contains("存储空间")) {
                        result.add("存储空间");
                    }
                    break;
                case "android.permission.CAMERA":
                    if (!result.contains("相机")) {
                        result.add("相机");
                    }
                    break;
                case "android.permission.RECORD_AUDIO":
                    if (!result.contains("麦克风")) {
                        result.add("麦克风");
                    }
                    break;
                case "android.permission.ACCESS_FINE_LOCATION":
                case "android.permission.ACCESS_COARSE_LOCATION":
                    if (!result.contains("位置信息")) {
                        result.add("位置信息");
                    }
                    break;
                case "android.permission.READ_PHONE_STATE":
                case "android.permission.CALL_PHONE":
                case "android.permission.READ_PHONE_NUMBERS":
                case "android.permission.ANSWER_PHONE_CALLS":
                case "android.permission.USE_SIP":
                case "com.android.voicemail.permission.ADD_VOICEMAIL":
                    if (!result.contains("电话")) {
                        result.add("电话");
                    }
                    break;
                case "android.permission.READ_CALL_LOG":
                case "android.permission.WRITE_CALL_LOG":
                case "android.permission.PROCESS_OUTGOING_CALLS":
                    String callLogName;
                    // From Android Q the call-log permissions get their own label; before that
                    // they share "电话" with the phone group, and the contains check merges the two
                    // into one entry.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        callLogName = "通话记录";
                    } else {
                        callLogName = "电话";
                    }
                    if (!result.contains(callLogName)) {
                        result.add(callLogName);
                    }
                    break;
                case "android.permission.BODY_SENSORS":
                    if (!result.contains("身体传感器")) {
                        result.add("身体传感器");
                    }
                    break;
                case "android.permission.GET_ACCOUNTS":
                case "android.permission.READ_CONTACTS":
                case "android.permission.WRITE_CONTACTS":
                    if (!result.contains("手机账号/通讯录")) {
                        result.add("手机账号/通讯录");
                    }
                    break;
                case "android.permission.READ_CALENDAR":
                case "android.permission.WRITE_CALENDAR":
                    if (!result.contains("日历")) {
                        result.add("日历");
                    }
                    break;
                case "android.permission.ACTIVITY_RECOGNITION":
                    if (!result.contains("健身运动")) {
                        result.add("健身运动");
                    }
                    break;
                // Placing default before the SMS cases does not change matching, because a switch
                // picks the exact case label first, so SMS permissions still reach their branch.
                default:
                    break;
                case "android.permission.READ_SMS":
                case "android.permission.RECEIVE_WAP_PUSH":
                case "android.permission.RECEIVE_MMS":
                case "android.permission.RECEIVE_SMS":
                case "android.permission.SEND_SMS":
                    if (!result.contains("短信")) {
                        result.add("短信");
                    }
                    break;
            }
        }
        return result;
    }
}
