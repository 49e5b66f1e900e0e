/*
 * Declares the operations a host application supplies to this module: user identity and login
 * state, session setup, navigation to pages and contacts, image loading and QR code bitmaps,
 * saving images to the gallery, request headers and asynchronous POST calls. The interface extends
 * Serializable, so an implementation can be passed wherever a Serializable value is accepted,
 * provided its own fields also serialize.
 */
package com.altato.jiankeyoupin;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import autodispose2.AutoDisposeConverter;

import java.io.Serializable;
import java.util.Map;

import org.json.JSONObject;

public interface AppBridge extends Serializable {
    String getUserID(Context context);

    boolean isLogin(Context context);

    LoginHolder.LoginResult login(Context context);

    void userLoginOut();

    void adClick(Context context, String adJson);

    void cardToJobDetail(Context context, int companyId);

    void loadImage(Context context, Object o, ImageView view);

    void loadCircleImage(Context context, String file, ImageView view);

    void openServicePage(Context context, String pageName, String paramsJson);

    void getResumeInfo(AppCompatActivity context, String resumeId, IMFacade.ResumeInfoListener listener);

    void openUrlByApp(Context context, String companyId, String name);

    void openNotificationSettings(FragmentActivity context);

    boolean toContactEntWithQRCode(Context context, int companyId, String code, String source);

    Bitmap getQRCode(Context context, String url, int size);

    boolean saveImageToGallery(Context context, Bitmap photo, Bitmap.CompressFormat type);

    LoginHolder.LoginResult setSessionId(Context context);

    void enroll(Context context, FragmentManager supportFragmentManager, long positionId);

    String getMessagePageBannerAdList(Context context);

    /**
     * Overload of openUrlByApp that differs from the one above only by its parameter types, String
     * and boolean; callers select it by the arguments they pass.
     */
    void openUrlByApp(Context context, String params, boolean toStation);

    void setHijackingPreventPermissionStatus(boolean b);

    boolean toContactEnt(Context context, int companyId, String source, boolean isUnlock);

    Map<String, String> getHeaders();

    /**
     * The AutoDisposeConverter binds handling of the PostResponse to a scope the caller supplies.
     * asyncImPost has no such converter and takes a Class for the reply instead.
     */
    void asyncPost(Context context, String url, JSONObject action,ApiCallback callback, AutoDisposeConverter<PostResponse> autoDispose);

    void asyncImPost(final Context context, String url, JSONObject action,Class clazz, final ApiCallback callback);

    String getChannelCode();
}
