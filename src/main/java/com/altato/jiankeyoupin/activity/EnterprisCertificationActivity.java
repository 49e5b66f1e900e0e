/*
 * Runs the enterprise certification form. On creation it restores any photos chosen before the
 * activity was recreated, then loads the latest verification record on a worker thread and fills
 * the form on the main thread according to the returned status. Each of the two photo slots is
 * filled from the camera or the gallery: onClick sets photoIndex, and both takePhoto and
 * onActivityResult read it to route the image into setPhotoBitmap. Submitting validates the
 * fields, uploads the new bitmaps, writes their URLs into verifyInfo, and sends the verification
 * request. submitInfo therefore depends on verifyInfo having been set by a successful load.
 */
package com.altato.jiankeyoupin.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralvonia.utillibrary.ImageLoader;
import com.ralvonia.utillibrary.ThreadTask;
import com.ralvonia.utillibrary.StringUtils;
import com.ralvonia.utillibrary.ToastUtils2;
import com.altato.jiankeyoupin.ApiRequests;
import com.altato.jiankeyoupin.PermissionCallback;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.BaseEntity;
import com.altato.jiankeyoupin.bean.ReturnEntity;
import com.altato.jiankeyoupin.bean.VerifyInfoEntity;
import com.altato.jiankeyoupin.dialog.Confirm;
import com.altato.jiankeyoupin.dialog.DealDialog;
import com.altato.jiankeyoupin.DialogIcon;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.utils.UserPrefs;
import com.altato.jiankeyoupin.utils.RouteUtils;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.BitmapUtils;
import com.altato.jiankeyoupin.utils.LoadingDialogUtils;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.VerifyStatus2;
import com.altato.jiankeyoupin.PhotoSourceType;
import com.xinyun.platform.stackclient.bean.UploadImgBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 企业认证
 */
@Route(path = "/other/EnterprisCertificationActivity")
public class EnterprisCertificationActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Camera output file for slot 1, placed in the external storage root. takePhoto builds the
     * path as new File(dir, name) and onActivityResult builds it as dir + name. The leading slash
     * makes both forms give the same path, so the two must stay in agreement.
     */
    private String photoFileName = "/altato_photo.jpg"; // 相机拍摄的照片文件名
    private String photoFileName2 = "/altato_photo2.jpg"; // 相机拍摄的照片文件名
    /**
     * Chooses which slot the next camera or gallery result fills. onClick sets it before
     * choosePhotoSource runs. It is saved in onSaveInstanceState because the activity can be
     * recreated while the camera or gallery is open.
     */
    private int photoIndex; // 调用照相机 ： 1 (营业执照照片)  2 (第二个证件照)
    /**
     * URI string of the photo currently shown in slot 1, set by setPhotoBitmap. It is saved with
     * the instance state so initView can decode the bitmap again.
     */
    private String savePathOne; // 图片照片的URI
    private String savePathTwo; // 图片照片的URI
    private LineLoading loadingView;
    private TextView submitButton;
    private EditText companyNameEdit;
    private EditText registNumEdit;
    private ImageView licenseImageView; // 营业执照照片
    private ImageView extraImageView;
    /**
     * A non-null value means a new photo in this slot that submitInfo must upload. setPhotoBitmap
     * recycles the old bitmap when it replaces it.
     */
    private Bitmap businessLicenseBitmap; // 营业执照照片
    private Bitmap extraPicBitmap;//第二个证件照
    /**
     * Set by loadVerifyInfo. The submit branch of onClick and updateViewByStatus both switch on
     * it.
     */
    private VerifyStatus2 verifyStatus;
    private VerifyInfoEntity verifyInfo;
    /**
     * Becomes false only when the server reports a review in progress. When false, back and
     * top-bar exit skip the unsaved-data confirmation.
     */
    private boolean isEditable = true; // 判断用户是否在编辑当中。
    /**
     * Starts as true to match the checked icon that initView sets. The layoutAgree click flips the
     * flag and the icon together.
     */
    private boolean agreedPromise = true; // 已阅读承诺书
    private ImageView agreeImageView; // 已阅读承诺书

    /**
     * 加载认证接口
     */
    private void loadVerifyInfo() {
        // The loading view stays shown until the worker thread reports either an error message or,
        // through updateViewByStatus, null.
        loadingView.setShowLoadding();
        startThread(new ThreadTask() {

            @Override
            public void execute() throws InterruptedException {
                try {
                    JSONObject jsonObj = new JSONObject();
                    // The request sends an empty JSON body.
                    VerifyInfoEntity responseResult = executeReq("shijianke_getLatestVerifyInfo", jsonObj,
                            VerifyInfoEntity.class);
                    // On a server failure the message goes to the loading view and verifyInfo
                    // stays unset.
                    if (!responseResult.isSucc()) {
                        loadingView.setError(handler, responseResult.getAppErrDesc());
                        return;
                    }

                    verifyInfo = responseResult;
                    // If converting the status fails, it throws and is reported by the catch block
                    // below.
                    verifyStatus = VerifyStatus2.valueOf(Integer.valueOf(verifyInfo.account_info.verifiy_status));
                    // While the review is pending, only the message is shown and
                    // updateViewByStatus is never called. isEditable is cleared so that leaving
                    // needs no confirmation.
                    if (VerifyStatus2.VERIFYING == verifyStatus) {
                        loadingView.setError(handler, "认证申请已经提交,正在审核中,请耐心等待。");
                        isEditable = false;
                        return;
                    }
                    // execute runs off the main thread, so the view updates are posted through the
                    // handler.
                    handler.postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            updateViewByStatus();
                        }
                    });
                } catch (Exception e1) {
                    // An exception is reported both as a toast and as the loading view's error
                    // text.
                    ToastUtils2.showShortAsync(mContext, e1.getMessage(), handler);
                    loadingView.setError(handler, e1.getMessage());
                }
            }
        });
    }

    private void initView(Bundle savedInstanceState) {
        LineTop lineTop = (LineTop) findViewById(R.id.topbar);
        lineTop.initTop();
        lineTop.setTopStyle("企业认证");
        lineTop.setLOrRClick(new TopBarClickListener() {
            @Override
            public void leftClick() {
                // Behaves like onBackPressed: it asks for confirmation only while the form can
                // still be edited.
                if (isEditable) {
                    new Confirm(mContext, "确定", "取消",
                            "您填写的信息还没保存呢，确定退出吗", "信息未保存").setBtnOkClick(new Confirm.MyBtnOkClick() {
                        @Override
                        public void btnOkClickMet() {
                            finish();
                        }
                    });
                } else {
                    finish();
                }
            }

            @Override
            public void rightClick() {
            }
        });
        loadingView = (LineLoading) findViewById(R.id.line_loadding);
        companyNameEdit = (EditText) findViewById(R.id.editCompanyName);
        registNumEdit = (EditText) findViewById(R.id.edit_registNum);

        submitButton = (TextView) findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(this);
        licenseImageView = (ImageView) findViewById(R.id.imgBusinessLicense);
        extraImageView = (ImageView) findViewById(R.id.imgExtra);
        // Both photo frames are screen width minus 12dp wide, at a 5:3 ratio. For example, a 1080
        // px screen at density 3 gives 1080 - 36 = 1044 px wide, and 1044 * 3 / 5 = 626 px high
        // after integer division.
        int imgWidth = (AppUtils.getScreenWidth(mContext)) - AppUtils.dpToPx(mContext, 12.0F);
        FrameLayout imgBusinessWrapper = (FrameLayout) findViewById(R.id.businessLicensePhotoWrapper);
        LinearLayout.LayoutParams lParams = (LinearLayout.LayoutParams) imgBusinessWrapper.getLayoutParams();
        lParams.width = imgWidth;
        lParams.height = (imgWidth * 3 / 5);
        imgBusinessWrapper.setLayoutParams(lParams);
        FrameLayout imgExtraWrapper = (FrameLayout) findViewById(R.id.extraLicensePhotoWrapper);
        lParams = (LinearLayout.LayoutParams) imgExtraWrapper.getLayoutParams();
        lParams.width = imgWidth;
        lParams.height = (imgWidth * 3 / 5);
        imgExtraWrapper.setLayoutParams(lParams);
        findViewById(R.id.extraLicensePhotoWrapper).setOnClickListener(this);
        findViewById(R.id.businessLicensePhotoWrapper).setOnClickListener(this);

        // Keys must match onSaveInstanceState. Restoring photoIndex lets a result that arrives
        // after recreation land in the right slot. Each saved URI is decoded again into its
        // bitmap.
        if (savedInstanceState != null) {
            photoIndex = savedInstanceState.getInt("orderNumber");

            savePathOne = savedInstanceState.getString("saveOnePath");
            savePathTwo = savedInstanceState.getString("saveTwoPath");

            if (AppUtils.isNotEmpty(savePathOne)) {
                setPhotoBitmap(Uri.parse(savePathOne), 1);
            }
            if (AppUtils.isNotEmpty(savePathTwo)) {
                setPhotoBitmap(Uri.parse(savePathTwo), 2);
            }
        }
        findViewById(R.id.layoutAgree).setOnClickListener(this);
        agreeImageView = (ImageView) findViewById(R.id.imgAgreePromise);
        // The checked icon matches the initial agreedPromise value of true.
        agreeImageView.setImageResource(R.drawable.ic_circlecheckbox_checked_ty);
        TextView txtPromiseLetter = (TextView) findViewById(R.id.txtPromiseLetter);
        txtPromiseLetter.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        txtPromiseLetter.getPaint().setAntiAlias(true);//抗锯齿
        txtPromiseLetter.setOnClickListener(this);
    }

    /**
     * 相机拍摄
     */
    private void takePhoto() {
        // Request code 0. The camera writes to the EXTRA_OUTPUT file, and onActivityResult
        // rebuilds the same path. If photoIndex is neither 1 nor 2, no output file is set.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 下面这句指定调用相机拍照后的照片存储的路径
        if (photoIndex == 1) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, RouteUtils.getFileUri(mContext, new File(Environment
                    .getExternalStorageDirectory(), photoFileName)));
        } else if (photoIndex == 2) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, RouteUtils.getFileUri(mContext, new File(Environment
                    .getExternalStorageDirectory(), photoFileName2)));
        }
        startActivityForResult(intent, 0);
    }

    /**
     * 从相册选取
     */
    private void pickPhoto() {
        // Request code 1. The chosen image URI comes back through data.getData() in
        // onActivityResult.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, 1);
    }

    private void choosePhotoSource() {
        // Asks for camera and storage permissions. The two-item source menu is shown only in
        // hasPermission, and noPermission does nothing.
        performCodeWithPermission("为了不影响您的正常使用，请您去设置中开启 " + "允许程序拍照/读取相册权限 " + "权限", new PermissionCallback() {
            private List<PhotoSourceType> createMenuList() {
                List<PhotoSourceType> list = new ArrayList<>();
                list.add(PhotoSourceType.TakePhoto);
                list.add(PhotoSourceType.Upload);
                return list;
            }

            @Override
            public void hasPermission() {
                List<PhotoSourceType> list = createMenuList();
                DealDialog dialog = new DealDialog(mContext, list, 0, 0, 250, Gravity.CENTER);
                dialog.setOnDialogClickLisner(new DealDialog.DialogClickLisner() {
                    @Override
                    public void OnDialogClickLisner(PhotoSourceType photoSourceType) {
                        // Both choices rely on photoIndex already having been set by onClick.
                        switch (photoSourceType) {
                            case TakePhoto:
                                takePhoto();
                                break;
                            case Upload:
                                pickPhoto();
                                break;
                            default:
                                break;
                        }
                    }
                });
                dialog.show();
            }

            @Override
            public void noPermission() {

            }
        }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void submitInfo() {
        final String companyName = companyNameEdit.getText().toString();
        final String registNum = registNumEdit.getText().toString();
        // Checks run in order, and the first failure shows a toast and stops. The name needs at
        // least 2 characters, and the registration number must be non-empty and at most 30
        // characters.
        if (companyName.length() == 0) {
            ToastUtils2.showToastShort(mContext, "请填写公司名称");
            return;
        }
        if (companyName.length() < 2) {
            ToastUtils2.showToastShort(mContext, "公司名称需要输入2-30个字");
            return;
        }
        if (registNum.length() == 0) {
            ToastUtils2.showToastShort(mContext, "请填写执照注册号");
            return;
        }
        if (registNum.length() > 30) {
            ToastUtils2.showToastShort(mContext, "执照注册号过长");
            return;
        }
        // The license photo may be skipped only when an earlier verification already holds a
        // license URL. This reads verifyInfo, so it requires a successful load.
        if (StringUtils.isEmpty(verifyInfo.last_business_licence_verify_info.business_licence_url)
                && businessLicenseBitmap == null) {
            ToastUtils2.showShort(mContext, "请上传营业执照照片");
            return;
        }
        if (!agreedPromise) {
            ToastUtils2.showShort(mContext, "请先阅读雇主承诺书");
            return;
        }
        LoadingDialogUtils.showLoadingDialog(mContext, false, "努力提交中...");
        // Uploads the license photo first, then the extra photo, each compressed to JPEG with the
        // argument 600. Either upload failing shows a toast and returns before the verification
        // request is sent. The finally block always dismisses the progress dialog.
        startThread(new ThreadTask() {

            @Override
            public void execute() throws InterruptedException {
                try {
                    if (businessLicenseBitmap != null) {
                        // 压缩图片后上传
                        byte[] bytArry = BitmapUtils.compressBitmap(Bitmap.CompressFormat.JPEG,
                                businessLicenseBitmap, 600);
                        UploadImgBean responseResult = ApiRequests.uploadImage(mContext,UserPrefs.getRequestHeaders(), bytArry);
                        if (!responseResult.isSucc()) {
                            ToastUtils2.showShortAsync(mContext,
                                    responseResult.getError(), handler);
                            return;
                        }
                        // The request body below reads the URL from verifyInfo, so the new URL is
                        // written there.
                        verifyInfo.last_business_licence_verify_info.business_licence_url = responseResult
                                .getImgUrl();
                    }

                    if (extraPicBitmap != null) {
                        byte[] bytArry = BitmapUtils.compressBitmap(Bitmap.CompressFormat.JPEG,
                                extraPicBitmap, 600);
                        UploadImgBean responseResult = ApiRequests.uploadImage(mContext,UserPrefs.getRequestHeaders(), bytArry);
                        if (!responseResult.isSucc()) {
                            ToastUtils2.showShortAsync(mContext,
                                    responseResult.getError(), handler);
                            return;
                        }
                        verifyInfo.last_business_licence_verify_info.extra_verify_pic_url = responseResult
                                .getImgUrl();
                    }
                    JSONObject jsonObj = new JSONObject();
                    // Always sent: either the URL just uploaded or the one from the earlier
                    // verification.
                    jsonObj.put("business_licence_url",
                        verifyInfo.last_business_licence_verify_info.business_licence_url);

                    // The extra photo URL is included only when a new extra photo was chosen and
                    // uploaded in this session.
                    if (extraPicBitmap != null) {
                        jsonObj.put("extra_verify_pic_url", verifyInfo.last_business_licence_verify_info.extra_verify_pic_url);
                    }
                    jsonObj.put("enterprise_name", companyName);
                    jsonObj.put("regist_num", registNum);
                    ReturnEntity returnResult = executeReq("shijianke_entLicenseInfoVerify", jsonObj,
                            ReturnEntity.class);

                    // On success, on the main thread: show the success dialog, return result code
                    // 14, flag CompanyDetailActivity for refresh, and close.
                    if (returnResult.isSucc()) {
                        handler.postRunnable(new Runnable() {
                            @Override
                            public void run() {
                                LoadingDialogUtils.showLoading(mContext, true, "上传成功！", handler);
                                setResult(14);
                                setPageRefresh(CompanyDetailActivity.class);
                                callActivityInterface();
                                finish();
                            }
                        });

                        return;
                    }
                    // On a server rejection, dismiss the progress dialog and show the server's
                    // message. The finally block dismisses it again.
                    LoadingDialogUtils.dismissLoadingOnMainThread(handler);
                    ToastUtils2.showShortAsync(mContext,
                            returnResult.getAppErrDesc(), handler);
                } catch (Exception e1) {
                    ToastUtils2.showLongAsync(mContext, e1.getMessage(), handler);
                } finally {
                    LoadingDialogUtils.dismissLoadingOnMainThread(handler);
                }
            }

        });

    }

    private void updateViewByStatus() {
        // Only the button label and the account's enterprise name depend on status. The enterprise
        // name from the last verification is set later and so replaces the account's name when
        // both exist.
        switch (verifyStatus) {
            case NO_VERFICATION:
                submitButton.setText("确定");
                if (StringUtils.isNotEmpty(verifyInfo.account_info.enterprise_name)) { //账户中存在企业名称
                    companyNameEdit.setText(verifyInfo.account_info.enterprise_name);
                }
                break;
            case VERIFY_FAIL:
                submitButton.setText("确定");
                break;
            case VERIFY_SUCCESS://验证通过显示 “重新提交”
                submitButton.setText("重新提交");
                break;
            default:
                break;
        }
        // An image view is shown, loaded at 500x375, only when its URL exists, and hidden
        // otherwise.
        if (StringUtils.isNotEmpty(verifyInfo.last_business_licence_verify_info.business_licence_url)) {
            licenseImageView.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(licenseImageView, verifyInfo.last_business_licence_verify_info.business_licence_url, mContext, 500, 375);
        } else {
            licenseImageView.setVisibility(View.GONE);
        }
        if (StringUtils.isNotEmpty(verifyInfo.last_business_licence_verify_info.extra_verify_pic_url)) {
            extraImageView.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(extraImageView, verifyInfo.last_business_licence_verify_info.extra_verify_pic_url, mContext, 500, 375);
        } else {
            extraImageView.setVisibility(View.GONE);
        }
        if (StringUtils.isNotEmpty(verifyInfo.last_business_licence_verify_info.enterprise_name)) {
            companyNameEdit.setText(verifyInfo.last_business_licence_verify_info.enterprise_name);
        }
        if (StringUtils.isNotEmpty(verifyInfo.last_business_licence_verify_info.regist_num)) {
            registNumEdit.setText(verifyInfo.last_business_licence_verify_info.regist_num);
        }
        // Passes null to the loading view once the form is filled. The error paths in
        // loadVerifyInfo pass a message instead.
        loadingView.setError(handler, null);
    }

    /**
     * Only index 1 or 2 has any effect. It stores the URI string for instance state, recycles the
     * slot's previous bitmap, decodes the new one bounded by 1600x1200, and shows it at once.
     */
    public void setPhotoBitmap(Uri photoUri, int index) {
        if (index == 1) {
            savePathOne = photoUri.toString();

            if (businessLicenseBitmap != null) {
                businessLicenseBitmap.recycle();
                businessLicenseBitmap = null;
            }
            businessLicenseBitmap = BitmapUtils.loadBitmapFromUri(mContext, photoUri, 1600, 1200);
            // 得到bitmap后直接显示
            licenseImageView.setImageBitmap(businessLicenseBitmap);
            licenseImageView.setVisibility(View.VISIBLE);
        } else if (index == 2) {
            savePathTwo = photoUri.toString();

            if (extraPicBitmap != null) {
                extraPicBitmap.recycle();
                extraPicBitmap = null;
            }
            extraPicBitmap = BitmapUtils.loadBitmapFromUri(mContext, photoUri, 1600, 1200);
            extraImageView.setImageBitmap(extraPicBitmap);
            extraImageView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed pick leaves the current photo in the slot.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Camera result: the image is in the file named in takePhoto, so the path is
                // rebuilt from the same name for the slot.
                case 0:
                    if (photoIndex == 1) {
                        File file = new File(Environment.getExternalStorageDirectory() + photoFileName);
                        setPhotoBitmap(RouteUtils.getFileUri(mContext, file), photoIndex);
                    }
                    if (photoIndex == 2) {
                        File file = new File(Environment.getExternalStorageDirectory() + photoFileName2);
                        setPhotoBitmap(RouteUtils.getFileUri(mContext, file), photoIndex);
                    }
                    break;
                case 1:
                    // Gallery result: the picked image's URI is in the returned intent.
                    setPhotoBitmap(data.getData(), photoIndex);
                    break;

            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public void onBackPressed() {
        // Asks for confirmation only while the form is editable. Once a review is pending it
        // closes at once.
        if (isEditable) {
            new Confirm(mContext, "确定", "取消",
                    "您填写的信息还没保存呢，确定退出吗", DialogIcon.hope)
                    .setBtnOkClick(new Confirm.MyBtnOkClick() {
                        @Override
                        public void btnOkClickMet() {
                            finish();
                        }
                    });
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View mView) {
        switch (mView.getId()) {
            case R.id.extraLicensePhotoWrapper:
                photoIndex = 2;
                choosePhotoSource();
                break;
            case R.id.btn_submit:
                // A verified account may resubmit only when job_ing_count is 0. Not-verified and
                // failed accounts submit directly, and any other status ignores the click.
                switch (verifyStatus) {
                    case VERIFY_SUCCESS:
                        if (verifyInfo.account_info.job_ing_count > 0) {
                            ToastUtils2.showLongAsync(mContext, "尚有岗位处于招聘状态，无法重新提交", handler);
                        } else {
                            submitInfo();
                        }
                        break;
                    case NO_VERFICATION:
                    case VERIFY_FAIL:
                        submitInfo();
                        break;
                    default:
                        break;
                }
                break;
            case R.id.btnCancel:
            case R.id.btnPermissionCancel:
                ((Dialog) mView.getTag()).dismiss();
                break;
            case R.id.businessLicensePhotoWrapper :
                photoIndex = 1;
                choosePhotoSource();
                break;

            case R.id.layoutAgree:
                // The icon and the flag change together, so the icon always reflects
                // agreedPromise, which submitInfo checks.
                if (agreedPromise) {
                    agreeImageView.setImageResource(R.drawable.ic_circlecheckbox_unchecked);
                } else {
                    agreeImageView.setImageResource(R.drawable.ic_circlecheckbox_checked_ty);
                }
                agreedPromise = !agreedPromise;
                break;

            case R.id.txtPromiseLetter:
                // Opens the promise letter page and passes the app version as a query parameter.
                RouteUtils.openUrl(mContext, "/wap/entPromise?version="
                    + RouteUtils.getAppVersion(mContext));
                break;
        }
    }

    @Override
    protected void refreshMet() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before loadVerifyInfo, because the worker thread uses loadingView and
        // the posted updates use the views it binds.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterpris_certification);
        initView(savedInstanceState);
        loadVerifyInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (businessLicenseBitmap != null) {
                businessLicenseBitmap.recycle();
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        // These keys must match the reads in initView. The paths are stored only when non-empty,
        // so a missing key means that slot had no photo.
        outState.putInt("orderNumber", photoIndex);
        if (AppUtils.isNotEmpty(savePathOne)) {
            outState.putString("saveOnePath", savePathOne);
        }
        if (AppUtils.isNotEmpty(savePathTwo)) {
            outState.putString("saveTwoPath", savePathTwo);
        }
        super.onSaveInstanceState(outState);

    }

}
