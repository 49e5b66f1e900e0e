/*
 * Lets an enterprise account edit its service-provider profile: it loads the current basic info on
 * a worker thread, fills the form, and posts the edited fields back to the server. The avatar goes
 * through a chain of activity results: camera (code 0) or gallery (code 1), then the system crop
 * (code 2), then uploadAvatar, which stores the uploaded URL in profileUrl for submitInfo to send.
 * The city picker returns through result code 4 and leaves the city id in cityView's tag. The
 * isNeedFilledOut flag from the launching intent switches between a plain save and a next-step
 * flow that routes on to the service-info page.
 */
package com.altato.jiankeyoupin.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.ralvonia.utillibrary.ImageLoader;
import com.ralvonia.utillibrary.ThreadTask;
import com.ralvonia.utillibrary.StringUtils;
import com.ralvonia.utillibrary.ToastUtils2;
import com.altato.jiankeyoupin.GlobalState;
import com.altato.jiankeyoupin.ApiRequests;
import com.altato.jiankeyoupin.PermissionCallback;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.EnterpriseInfoV2;
import com.altato.jiankeyoupin.bean.ReturnEntity;
import com.altato.jiankeyoupin.dialog.DealDialog;
import com.altato.jiankeyoupin.fragments.EntMeFragment;
import com.altato.jiankeyoupin.lib.CircleImageView;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTextView;
import com.altato.jiankeyoupin.lib.LineTextlayout;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.VerifyStatus;
import com.altato.jiankeyoupin.ActionCallback3;
import com.altato.jiankeyoupin.utils.UserPrefs;
import com.altato.jiankeyoupin.utils.RouteUtils;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.BitmapUtils;
import com.altato.jiankeyoupin.utils.LoadingDialogUtils;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.PhotoSourceType;
import com.xinyun.platform.stackclient.bean.UploadImgBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class EditTeamServiceInfoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Read once in onCreate before initView runs; when true, the button reads next step, and both
     * a successful save and an already complete profile at load time open the service-info page
     * instead of just closing.
     */
    boolean isNeedFilledOut; //是否需要填写
    LineTextView serviceNameView; //服务商名称
    LineTextlayout cityView; //城市
    LineTextView contactNameView; //负责人姓名
    LineTextView contactTelView; //负责人联系方式
    /**
     * Target file for the crop output; created on the first crop and reused for later crops.
     * uploadAvatar does nothing while it is still null.
     */
    Uri photoUri;
    Button submitButton;
    LineLoading loadingView;
    /**
     * Assigned on the worker thread in loadBasicInfo only when the request succeeds; showBasicInfo
     * reads it on the main thread, and onDestroy clears it.
     */
    EnterpriseInfoV2 enterpriseInfo;
    CircleImageView avatarView; //服务商头像
    /**
     * Starts empty, is replaced by the server value in showBasicInfo and by the uploaded image URL
     * in uploadAvatar; submitInfo sends it only when non-empty.
     */
    String profileUrl = ""; //服务商头像
    /**
     * Bitmap currently shown in avatarView after an upload in this session; each new upload
     * replaces it and onDestroy recycles it. The image loaded from the server URL is not held
     * here.
     */
    Bitmap avatarBitmap;
    EditText descEditText; //服务商介绍

    /**
     * Maps the verification status to the service-name row's right icon. Both in-review and
     * approved lock the field. Not-verified and failed only set an arrow and leave the enabled
     * state untouched, and any other constant changes nothing.
     */
    private void applyVerifyStatus(VerifyStatus verifyStatus, LineTextView builder) {
        switch (verifyStatus) {
            case AuthenticatedIng:
                builder.setRIcon(R.drawable.ic_verify_ok_2, false);
                builder.setIsEnable(false);
                break;
            case AuthenticatedOk:
                builder.setRIcon(R.drawable.right, true);
                builder.setIsEnable(false);
                break;
            case NotAuthenticated:
            case AuthenticatedFailure:
                builder.setRIcon(R.drawable.arrow_right, true);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes: 0 camera, 1 gallery, 2 crop finished. Codes 14 and 4 below are compared
        // with resultCode, not requestCode, so they depend on the called screens returning those
        // values.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    // The camera wrote its image to the file given as EXTRA_OUTPUT in openCamera,
                    // so the same path is rebuilt here rather than read from data.
                    cropPhoto(Uri.fromFile(new File(Environment
                            .getExternalStorageDirectory() + "/altato_photo.jpg")));
                    break;
                case 1:
                    // A gallery pick returns the chosen image's content URI in the result intent.
                    Uri uri = data.getData();
                    cropPhoto(uri);
                    break;
                case 2:
                    // The crop wrote its output to photoUri, which uploadAvatar decodes.
                    uploadAvatar();
                    break;
            }
        }

        // 已提交认证，显示认证中状态
        if (resultCode == 14) {
            // Sent back by the certification screen that the service-name row opens with request
            // code 14; locking the field matches the in-review case of applyVerifyStatus.
            serviceNameView.setRIcon(R.drawable.ic_verify_ok_2, false);
            serviceNameView.setIsEnable(false);
        }

        if (resultCode == 4) {
            String cityNm = data.getStringExtra("cityNm");
            // The city id is kept as the view's tag because submitInfo reads it from there; it
            // defaults to 0 if the extra is missing.
            int cityId = data.getIntExtra("cityId", 0);
            cityView.setEditText(cityNm);
            cityView.setTag(cityId);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.avatarView:
                requestPhotoPermission();
                break;

            case R.id.submitButton:
                submitInfo();
                break;

            // Request code 4 and the flags ask the selector for a city-level choice; the reply is
            // handled by the resultCode == 4 branch.
            case R.id.cityView:
                Intent intent = new Intent(mContext, UserSelAreaActivity.class);
                intent.putExtra("isHideNoSel", true);
                intent.putExtra("isHideAreaNoSel", true);
                intent.putExtra("isGetCity", true);
                startActivityForResult(intent, 4);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_team_service_info);
        // Must be read before initView, which picks the button label from it.
        isNeedFilledOut = getIntent().getBooleanExtra("isNeedFilledOut", false);
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        enterpriseInfo = null;
        // Null when no avatar was uploaded while this screen was open.
        if (avatarBitmap != null) {
            avatarBitmap.recycle();
        }
    }

    @Override
    protected void refreshMet() {

    }

    /**
     * Shows the loading state, then fetches basic info on a worker thread. isSleep adds a 500 ms
     * pause, used by the retry tap. On success the result is stored here, in GlobalState and in
     * the user-name preference, and rendering is posted to the main thread. A server error or an
     * exception puts the loading view into its error state, which offers retry.
     */
    private void loadBasicInfo(final boolean isSleep) {

        loadingView.setShowLoadding();

        startThread(new ThreadTask() {
            @Override
            public void run() throws InterruptedException {
                try {
                    if (isSleep) {
                        Thread.sleep(500);
                    }

                    JSONObject jObj = new JSONObject();

                    EnterpriseInfoV2 entBasicRes = executeReq("shijianke_getEnterpriseBasicInfo", jObj, EnterpriseInfoV2.class);

                    if (entBasicRes.isSucc()) {
                        enterpriseInfo = entBasicRes;
                        // Published globally as well, so other screens read the same fresh copy.
                        GlobalState.enterpriseInfo = entBasicRes;

                        UserPrefs.setUserName(mContext, entBasicRes.true_name);

                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                showBasicInfo();
                            }
                        });
                    } else {
                        showLoadingError(entBasicRes.getAppErrDesc(), true);
                    }
                } catch (Exception e) {
                    ToastUtils2.showShortAsync(mContext, e.getMessage(), handler);
                    showLoadingError(e.getMessage(), true);
                }
            }
        });
    }

    private void openCamera() {
        // Writes straight to a fixed file at the external storage root; the code-0 branch of
        // onActivityResult reads the same path.
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment
                .getExternalStorageDirectory(), "altato_photo.jpg")));
        startActivityForResult(intent, 0);
    }

    private void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // The gallery result comes back as request code 1 and is passed to cropPhoto.
        startActivityForResult(intent, 1);
    }

    /**
     * The chooser dialog opens only after camera and storage permissions are granted. onDenied is
     * empty, so a refusal simply leaves the avatar unchanged.
     */
    private void requestPhotoPermission() {
        String permissionNeed = "为了不影响您的正常使用，请您去设置中开启 允许程序拍照/读取相册权限 权限";
        performCodeWithPermission(
                permissionNeed,
                new PermissionCallback() {
                    @Override
                    public void hasPermission() {

                        List<PhotoSourceType> typeList = new ArrayList<>();
                        typeList.add(PhotoSourceType.TakePhoto);
                        typeList.add(PhotoSourceType.Upload);
                        DealDialog dlg = new DealDialog(mContext, typeList, 0, 0, 250, Gravity.CENTER);
                        dlg.setOnDialogClickLisner(new DealDialog.DialogClickLisner() {
                            @Override
                            public void OnDialogClickLisner(PhotoSourceType sourceType) {
                                switch (sourceType) {
                                    case TakePhoto:
                                        openCamera();
                                        break;
                                    case Upload:
                                        openGallery();
                                        break;
                                }
                            }
                        });
                        dlg.show();
                    }

                    @Override
                    public void onDenied() {

                    }
                },
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
        );
    }

    /**
     * Checks fields in screen order and stops at the first failure with one toast, so the user
     * sees one message at a time. The phone number must pass AppUtils.isValidPhone, and the
     * description is trimmed, so text made only of spaces counts as empty.
     */
    private void submitInfo() {
        final String serviceName = serviceNameView.getText();
        //1.参数判断
        if (StringUtils.isEmpty(serviceName)) {
            ToastUtils2.showShort(mContext, "请填写服务商名称");
            return;
        }

        // The city is checked by its displayed text; the id actually sent comes from the tag set
        // in showBasicInfo or by the selector.
        if (StringUtils.isEmpty(cityView.getText())) {
            ToastUtils2.showShort(mContext, "请选择城市");
            return;
        }

        final String contactName = contactNameView.getText();
        if (StringUtils.isEmpty(contactName)) {
            ToastUtils2.showShort(mContext, "请填写负责人姓名");
            return;
        }

        final String contactTel = contactTelView.getText();
        if (StringUtils.isEmpty(contactTel)) {
            ToastUtils2.showShort(mContext, "请填写负责人联系方式");
            return;
        }

        if (!AppUtils.isValidPhone(contactTel)) {
            ToastUtils2.showShort(mContext, "请输入11位有效手机号码");
            return;
        }

        final String desc = descEditText.getText().toString().trim();
        if (StringUtils.isEmpty(desc)) {
            ToastUtils2.showShort(mContext, "请填写服务商介绍");
            return;
        }

        AppUtils.hideKeyboard(mContext);
        // The dialog shown here is dismissed in the finally block below on every path: success,
        // server error or exception.
        LoadingDialogUtils.showLoadingDialog(mContext, false, "保存中...");

        //2.提交到服务器
        startThread(new ThreadTask() {
            @Override
            public void run() throws InterruptedException {

                try {
                    JSONObject jObj = new JSONObject();

                    if (StringUtils.isNotEmpty(profileUrl)) {
                        jObj.put("profile_url", profileUrl);
                    }
                    // The tag holds the city id as a number, so a city id of 12 is sent as the
                    // string "12".
                    jObj.put("city_id", cityView.getTag().toString());
                    jObj.put("service_name", serviceName);
                    jObj.put("service_contact_name", contactName);
                    jObj.put("service_contact_tel", contactTel);
                    jObj.put("service_desc", desc);

                    ReturnEntity rtEntity = executeReq("shijianke_postEnterpriseServiceBasicInfo", jObj, ReturnEntity.class);
                    if (rtEntity.isSucc()) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // In next-step mode the registered activity callback fires before
                                // routing on. The screen finishes in both modes, but only after a
                                // successful save.
                                if (isNeedFilledOut) {
                                    callActivityInterface();
                                    RouteUtils.openRoute(mContext, "/m/serviceTeam/toPostServiceInfoPage");
                                } else {
                                    ToastUtils2.showShortAsync(mContext, "保存成功", handler);
                                }
                                finish();
                            }
                        });
                    } else {
                        // On a server error the screen stays open with the entered values, so the
                        // user can correct them and submit again.
                        ToastUtils2.showShortAsync(mContext, rtEntity.getAppErrDesc(), handler);
                    }
                } catch (Exception e) {
                    ToastUtils2.showShortAsync(mContext, e.getMessage(), handler);
                } finally {
                    LoadingDialogUtils.dismissLoadingOnMainThread(handler);
                }
            }
        });
    }

    private void showLoadingError(final String msg, final boolean isError) {
        //显示错误加载信息
        loadingView.setError(handler, msg, isError);
    }

    /**
     * Decodes the cropped image at up to 300x300 on the calling thread, then compresses it to JPEG
     * and uploads it on a new thread. On success profileUrl is set on that worker thread, and the
     * view update is posted to the main thread.
     */
    private void uploadAvatar() {
        if (photoUri == null) {
            return;
        }

        // The previous avatar bitmap is recycled once the new one is shown.
        final Bitmap oldBitmap = avatarBitmap;

        avatarBitmap = BitmapUtils.loadBitmapFromUri(mContext, photoUri, 300, 300);

        LoadingDialogUtils.showLoadingDialog(mContext, false, "上传头像中...");

        new Thread(new Runnable() {
            @Override
            public void run() {
                byte[] imgBytes = BitmapUtils.compressBitmap(Bitmap.CompressFormat.JPEG, avatarBitmap, 600);
                UploadImgBean imgBean = ApiRequests.uploadImage(mContext, UserPrefs.getRequestHeaders(), imgBytes);
                if (imgBean.isSucc()) {
                    profileUrl = imgBean.getImgUrl();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            avatarView.setImageBitmap(avatarBitmap);
                            // Recycled only after the view holds the new bitmap, so the view never
                            // draws a recycled one.
                            if (oldBitmap != null) {
                                oldBitmap.recycle();
                            }
                        }
                    });
                } else {
                    ToastUtils2.showShortAsync(mContext, imgBean.getError(), handler);
                }

                // Runs after both success and failure, so the upload dialog always closes.
                LoadingDialogUtils.dismissLoadingOnMainThread(handler);
            }
        }).start();
    }

    /**
     * If the profile is already complete in next-step mode, the form is skipped and the flow moves
     * on. Otherwise each field is filled only when the server value is non-empty, so blank values
     * leave the layout defaults in place. The service-name row always opens certification with
     * request code 14.
     */
    private void showBasicInfo() {

        if (EntMeFragment.isServiceInfoComplete(enterpriseInfo) && isNeedFilledOut) {
            RouteUtils.openRoute(mContext, "/m/serviceTeam/toPostServiceInfoPage");
            finish();
            return;
        }

        if (StringUtils.isNotEmpty(enterpriseInfo.service_name)) {
            serviceNameView.setEditText(enterpriseInfo.service_name);
        }

        serviceNameView.setReturnMet(new ActionCallback3() {
            @Override
            public void callback() {
                Intent intent = new Intent(mContext, EnterprisCertificationActivity.class);
                startActivityForResult(intent, 14);
            }
        });

        // verifiy_status arrives as a string, is parsed to an int, and is mapped through
        // VerifyStatus.valueOf(int).
        VerifyStatus enumVerifyStatus = VerifyStatus.valueOf(Integer.valueOf(enterpriseInfo.verifiy_status));
        applyVerifyStatus(enumVerifyStatus, serviceNameView);

        //标准城市
        if (StringUtils.isNotEmpty(enterpriseInfo.city_name)) {
            cityView.setEditText(enterpriseInfo.city_name);
            // If city_name is empty the tag stays unset, and the user must pick a city before
            // saving.
            cityView.setTag(enterpriseInfo.city_id);
        }

        if (StringUtils.isNotEmpty(enterpriseInfo.service_contact_name)) {
            contactNameView.setEditText(enterpriseInfo.service_contact_name);
        }

        if (StringUtils.isNotEmpty(enterpriseInfo.service_contact_tel)) {
            contactTelView.setEditText(enterpriseInfo.service_contact_tel);
        }

        // Replaces profileUrl with the server value, which may be null; submitInfo's non-empty
        // check then leaves profile_url out.
        profileUrl = enterpriseInfo.profile_url;
        if (profileUrl != null && profileUrl.length() > 0) {
            ImageLoader.loadImage(avatarView, profileUrl, mContext);
        }

        if (StringUtils.isNotEmpty(enterpriseInfo.service_desc)) {
            descEditText.setText(enterpriseInfo.service_desc);
        }

        // Clears the loading overlay once the fields are filled.
        showLoadingError(null, false);
    }

    /**
     * Wires the top bar, loading view and form views, and sets the button label from
     * isNeedFilledOut. All views are looked up before the first loadBasicInfo call, because
     * showBasicInfo uses them.
     */
    private void initView() {

        LineTop top = (LineTop) findViewById(R.id.top);
        top.init();
        top.setTopStyle("服务商信息");
        top.setLOrRClick(new TopBarClickListener() {
            @Override
            public void leftClick() {
                AppUtils.hideKeyboard(mContext);
                finish();
            }

            @Override
            public void rightClick() {

            }
        });

        loadingView = (LineLoading) findViewById(R.id.loadLayout);
        loadingView.setShowLoadding();
        loadingView.setLineLoadingClick(new LoadingClickListener() {
            @Override
            public void onClick() {
                // A retry tap reloads with the 500 ms pause.
                loadBasicInfo(true);
            }
        });

        submitButton = (Button) findViewById(R.id.submitButton);
        submitButton.setOnClickListener(this);
        if (isNeedFilledOut) {
            submitButton.setText("下一步");
        } else {
            submitButton.setText("保存");
        }

        serviceNameView = (LineTextView) findViewById(R.id.serviceNameView);
        cityView = (LineTextlayout) findViewById(R.id.cityView);
        cityView.setOnClickListener(this);

        contactTelView = (LineTextView) findViewById(R.id.contactTelView);
        contactNameView = (LineTextView) findViewById(R.id.contactNameView);
        avatarView = (CircleImageView) findViewById(R.id.avatarView);
        avatarView.setOnClickListener(this);
        descEditText = (EditText) findViewById(R.id.descEditText);

        loadBasicInfo(false);
    }

    /**
     * Starts the system crop with a 1:1 aspect ratio and a 300x300 output. The result is written
     * to photoUri rather than returned in the intent, and comes back as request code 2.
     */
    public void cropPhoto(Uri inputUri) {
        Intent intent = new Intent("com.android.camera.action.CROP");

        intent.setDataAndType(inputUri, "image/*");

        // 设置裁剪
        intent.putExtra("crop", "true");

        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);

        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("scale", true);

        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());

        // With return-data false, the cropped image reaches only the EXTRA_OUTPUT file, which
        // uploadAvatar then reads.
        intent.putExtra("return-data", false);

        if (photoUri == null) {
            photoUri = RouteUtils.createPhotoUri();
        }

        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);

        startActivityForResult(intent, 2);
    }

}
