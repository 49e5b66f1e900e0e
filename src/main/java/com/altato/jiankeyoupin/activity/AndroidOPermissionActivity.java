/*
 * Requests REQUEST_INSTALL_PACKAGES on Android O and later and reports the outcome through
 * callActivityInterface, 1 for granted and 2 for declined. Below O it finishes at once without
 * reporting. A denial opens a non-cancelable dialog that either sends the user to the
 * unknown-sources settings page or reports 2, and onActivityResult reports and finishes once
 * settings returns.
 */
package com.altato.jiankeyoupin.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;

import com.umeng.R;

public class AndroidOPermissionActivity extends BaseActivity {

    private AlertDialog installDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_android_opermission);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Request code 1 is the only one onRequestPermissionsResult acts on.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES},
                    1);
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void showInstallDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.app_name);
        // Not cancelable, so the user must press one of the two buttons, each of which leads to a
        // report.
        builder.setCancelable(false);
        builder.setMessage("为了正常安装apk，请点击设置按钮，允许安装未知来源应用");
        builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onClick(DialogInterface dialog, int which) {
                openUnknownSourceSettings();
                // The positive button does not finish; onActivityResult reports and finishes after
                // the settings page returns.
                installDialog.dismiss();
            }
        });

        // 设置取消
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                callActivityInterface(2);
                installDialog.dismiss();
                finish();
            }
        });

        installDialog = builder.create();
        installDialog.show();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // An empty grantResults array is handled like a denial and shows the dialog.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callActivityInterface(1);
                finish();
            } else {
                showInstallDialog();
            }
        }
    }

    /**
     * Opens the system page for this package's unknown-sources permission, using request code 1
     * for the result.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void openUnknownSourceSettings() {
        // 获取apk包的Uri，并且设置Uri的schema为package
        Uri packageURI = Uri.parse("package:" + getPackageName());
        // 创建ACTION_MANAGE_UNKNOWN_APP_SOURCES的Intent
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        // 设置完成该项操作后返回原来应用
        startActivityForResult(intent, 1);
    }

    @Override
    protected void refreshMet() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or result, including the user backing out of settings, reports 2;
        // both branches then finish.
        if (requestCode == 1 && resultCode == RESULT_OK) {

            callActivityInterface(1);
        } else {

            callActivityInterface(2);
        }
        finish();
    }
}
