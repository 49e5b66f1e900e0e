package com.altato.jiankeyoupin;

import android.content.Context;
import android.os.Handler;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.altato.jiankeyoupin.workbench.activity.ExposureEnhancementActivity;

/**
 * Tells the employer a paid resource ran out (type 2 accurate jobs, type 1 accurate resumes) and
 * offers the resource station to buy more.
 */
public class DialogHelper {
    public static void showQuotaDialog(final Context context, Handler handler, final int type, FragmentManager fragmentManager) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                String resource = type == 2 ? "精准岗位" : "精准简历";
                try {
                    new AlertDialog.Builder(context)
                            .setMessage("您当前的【" + resource + "】资源不足，可以前往资源加油站购买！")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("去购买", (dialog, which) -> ExposureEnhancementActivity.Companion
                                    .startActivity(type == 2 ? 1 : 2, type == 2 ? ExposureType.BOUTIQUE_JOB.getCode() : ExposureType.ACCURATE_RESUME.getCode(), 0))
                            .show();
                } catch (RuntimeException e) {
                    // The screen is gone.
                }
            }
        });
    }
}
