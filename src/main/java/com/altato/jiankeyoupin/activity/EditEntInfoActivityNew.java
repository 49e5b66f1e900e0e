/*
 * Lets an enterprise user view and edit its basic profile. The current info is loaded on a worker
 * thread, written into the form, and posted back by submit after validation. Avatar changes run as
 * a chain of activity results: camera or gallery, then a square crop, then an upload whose
 * returned URL is kept in profileUrl for the next submit. City, industry and show-name pickers put
 * their display text in the layout and their id or value in the view tag, and submit reads both
 * back. Network calls run inside startThread tasks, and any view update is posted back through
 * handler.
 */
package com.altato.jiankeyoupin.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralvonia.utillibrary.ImageLoader;
import com.ralvonia.utillibrary.ThreadTask;
import com.ralvonia.utillibrary.StringUtils;
import com.ralvonia.utillibrary.ToastUtils;
import com.altato.jiankeyoupin.ApiCalls;
import com.altato.jiankeyoupin.GlobalState;
import com.altato.jiankeyoupin.UploadApi;
import com.altato.jiankeyoupin.PermissionCallback;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.EnterpriseInfoV2;
import com.altato.jiankeyoupin.bean.IndustryEntity;
import com.altato.jiankeyoupin.bean.IndustryListEntity;
import com.altato.jiankeyoupin.bean.REntity;
import com.altato.jiankeyoupin.bean.ReturnEntity;
import com.altato.jiankeyoupin.bean.ShowNameResultEntity;
import com.altato.jiankeyoupin.dialog.Confirm;
import com.altato.jiankeyoupin.dialog.ConfirmV2;
import com.altato.jiankeyoupin.dialog.DealDialog;
import com.altato.jiankeyoupin.dialog.IndustryDialog;
import com.altato.jiankeyoupin.fragments.EntMeFragment;
import com.altato.jiankeyoupin.lib.CircleImageView;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTextView;
import com.altato.jiankeyoupin.lib.LineTextlayout;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.lib.MyImageView;
import com.altato.jiankeyoupin.OnOptionsSelectListener;
import com.altato.jiankeyoupin.VerifyStatus;
import com.altato.jiankeyoupin.utils.ShowNameUtils;
import com.altato.jiankeyoupin.utils.UserPrefs;
import com.altato.jiankeyoupin.utils.FileUriUtils;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.BitmapUtils;
import com.altato.jiankeyoupin.utils.LoadingDialogUtils;
import com.altato.jiankeyoupin.LineLoadingClickListener;
import com.altato.jiankeyoupin.LineTopClickListener;
import com.altato.jiankeyoupin.widget.PickerDialogs;
import com.altato.jiankeyoupin.ObjectCallback;
import com.altato.jiankeyoupin.PhotoSourceType;
import com.xinyun.platform.stackclient.bean.UploadImgBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Request codes passed to startActivityForResult are 0 for the camera, 1 for the gallery, 2 for
 * the crop and 4 for the city picker, and onActivityResult dispatches on them.
 */
public class EditEntInfoActivityNew extends BaseActivity implements View.OnClickListener {
    private LineTop topBar;
    private LineLoading loadingView;

    private CircleImageView avatarView;
    private MyImageView idCardLockIcon;
    private MyImageView nameLockIcon;

    private LineTextView trueNameView;
    private LineTextlayout showNameLayout;
    private LineTextlayout cityLayout;
    private LineTextlayout industryLayout;
    private LineTextView industryDescView;
    private LineTextView shortNameView;
    private LineTextView enterpriseNameView;
    private EditText descEdit;
    private TextView wordCountView;

    /**
     * Starts empty. fillViews overwrites it with the server's URL, and a successful uploadAvatar
     * overwrites it again. submit sends it only when it is non-empty.
     */
    private String profileUrl = "";
    /**
     * Assigned on the worker thread before fillViews is posted, so fillViews always sees the
     * freshly loaded value.
     */
    private EnterpriseInfoV2 enterpriseInfo;
    /**
     * Cache for the industry picker, so the list is fetched at most once while this screen is
     * alive, unless the server returned nothing.
     */
    private List<IndustryEntity> industryList;
    /**
     * Bitmap currently shown in avatarView after an upload, kept so it can be recycled when a
     * newer upload replaces it.
     */
    private Bitmap avatarBitmap;
    /**
     * Crop output location. cropImage creates it lazily and reuses it for every later crop, and
     * uploadAvatar decodes from it.
     */
    private Uri photoUri;

    // 用以获取行业列表
    private void loadIndustries() {

        // Cache hit: the dialog opens at once without a network call.
        if (industryList != null && industryList.size() > 0) {
            showIndustryDialog(industryList);
            return;
        }

        startThread(new ThreadTask() {
            @Override
            public void execute() throws InterruptedException {
                // Runs on the worker thread, with an empty string as the last argument.
                REntity r = ApiCalls.getIndustryInfoList(
                        mContext, handler, "");
                // On failure only the error message is shown, and no dialog opens.
                if (!r.isSucc) {
                    showMsg(r.err);
                    return;
                }
                final IndustryListEntity ilEntity = (IndustryListEntity) r
                        .oData;

                // Only a non-empty list replaces the cache. Otherwise industryList stays null or
                // empty, and showIndustryDialog returns without showing anything.
                if (ilEntity.industry_info_list != null
                        && ilEntity.industry_info_list.size() > 0) {
                    industryList = ilEntity.industry_info_list;
                }

                // The dialog touches views, so it is created on the UI thread.
                post(new Runnable() {

                    @Override
                    public void run() {
                        showIndustryDialog(industryList);
                    }
                });
            }
        });

    }

    private void initView() {
        topBar = (LineTop) findViewById(R.id.lib_top);
        // The right button saves through submit. The left button goes through the same exit
        // confirmation as the back key.
        topBar.setLOrRClick(new LineTopClickListener() {

            @Override
            public void rightClick() {
                submit();
            }

            @Override
            public void leftClick() {
                confirmExit();
            }
        });

        loadingView = (LineLoading) findViewById(R.id.line_loading);
        // Tapping the loading view after an error retries the load, with the indicator shown and a
        // 500 ms pause first.
        loadingView.setLineLoadingClick(new LineLoadingClickListener() {
            @Override
            public void onClick() {
                loadEnterpriseInfo(true, true);
            }
        });

        showNameLayout = (LineTextlayout) findViewById(R.id.show_name_layout);
        showNameLayout.setOnClickListener(this);

        avatarView = (CircleImageView) findViewById(R.id.avatar_view);
        avatarView.setOnClickListener(this);
        idCardLockIcon = (MyImageView) findViewById(R.id.id_card_lock_icon);
        nameLockIcon = (MyImageView) findViewById(R.id.name_lock_icon);
        idCardLockIcon.setOnClickListener(this);
        nameLockIcon.setOnClickListener(this);

        cityLayout = (LineTextlayout) findViewById(R.id.city_layout);
        industryLayout = (LineTextlayout) findViewById(R.id.industry_layout);
        trueNameView = (LineTextView) findViewById(R.id.true_name_view);
        industryDescView = (LineTextView) findViewById(R.id.industry_desc_view);
        cityLayout.setOnClickListener(this);
        industryLayout.setOnClickListener(this);

        shortNameView = (LineTextView) findViewById(R.id.short_name_view);
        enterpriseNameView = (LineTextView) findViewById(R.id.enterprise_name_view);
        descEdit = (EditText) findViewById(R.id.desc_edit);
        wordCountView = (TextView) findViewById(R.id.word_count_view);

        // Recomputes the remaining-character hint as 200 minus the current length on every change,
        // so 150 characters shows 50 left.
        descEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
                int remainCount = 200 - s.length();
                wordCountView.setText(Html.fromHtml("还能输入<font color='#ff618e'>"
                        + remainCount + "</font>个字"));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {

            }
        });
    }

    // 用以获取企业信息
    private void loadEnterpriseInfo(final boolean needDelay, boolean isShowLoadingView) {
        // The indicator is optional. onCreate and the retry tap both ask for it.
        if (isShowLoadingView) {
            loadingView.setShowLoadding();
        }
        startThread(new ThreadTask() {
            public void execute() throws InterruptedException {
                try {
                    // Retries wait 500 ms before sending the request. The first load from onCreate
                    // does not wait.
                    if (needDelay) {
                        Thread.sleep(500);
                    }
                    JSONObject js = new JSONObject();
                    // The profile request is sent with an empty JSON body and parsed into
                    // EnterpriseInfoV2.
                    EnterpriseInfoV2 oEntity = executeReq(
                            "shijianke_getEnterpriseBasicInfo", js,
                            EnterpriseInfoV2.class);

                    // A failed reply shows the error with reload enabled, so the user can tap
                    // loadingView to try again.
                    if (!oEntity.isSucc()) {
                        showError(oEntity.getAppErrDesc(), true);
                        return;
                    }
                    // The result is stored in the field, its true name is saved to preferences,
                    // and it is published in GlobalState, all before any view is touched.
                    enterpriseInfo = oEntity;
                    UserPrefs.saveTrueName(mContext, enterpriseInfo.true_name);

                    GlobalState.enterpriseInfo = enterpriseInfo;
                    // The show-name enum loads on the same worker thread before fillViews is
                    // posted, so the show-name picker has its options by the time the form
                    // appears.
                    loadShowNameEnum();

                    // fillViews writes to views, so it must run on the UI thread.
                    handler.postRunnable(new Runnable() {
                        public void run() {
                            fillViews();
                        }
                    });
                } catch (Exception e) {
                    // Any exception during loading shows a toast and the reloadable error view.
                    ToastUtils.showToastOnHandler(mContext,
                            e.getMessage(), handler);
                    showError(e.getMessage(), true);
                }
            }
        });
    }

    /**
     * 加载展示的名字枚举
     */
    private void loadShowNameEnum() {
        // The list lives in ShowNameUtils, so it is fetched only when it is null or empty, and
        // later openings of this screen reuse it.
        if (ShowNameUtils.showNameList == null || ShowNameUtils.showNameList.size() == 0) {
            ShowNameResultEntity showNameResultEntity = executeReq("shijianke_getEnterpriseShowNameEnum",
                    new JSONObject(), ShowNameResultEntity.class);
            if (ShowNameUtils.showNameList == null) {
                ShowNameUtils.showNameList = new ArrayList<>();
            }
            ShowNameUtils.showNameList = showNameResultEntity.showNameTypeEnum;
        }
    }

    private void confirmExit() {
        // On OK the keyboard is hidden and the screen closes. Cancelling leaves the user on the
        // unsaved form.
        Confirm dialog = new Confirm(mContext, "确定", "取消",
                "您还未保存，确定要退出吗？", "提示");
        dialog.setBtnOkClick(new Confirm.MyBtnOkClick() {
            @Override
            public void btnOkClickMet() {
                AppUtils.hideSoftKeyboard(mContext);
                EditEntInfoActivityNew.this.finish();
            }
        });
    }

    /**
     * The back key goes through the same confirmation, so unsaved edits are never dropped without
     * asking.
     */
    @Override
    public void onBackPressed() {
        confirmExit();
    }

    // 显示选择行业
    private void showIndustryDialog(List<IndustryEntity> industryList) {

        // A null or empty list shows nothing. This happens when the fetch in loadIndustries
        // returned no industries.
        if (industryList == null || industryList.size() < 1)
            return;

        IndustryDialog dialog = new IndustryDialog(mContext, "请选择行业",
                industryList, new ObjectCallback() {

                    @Override
                    public void callback(Object data) {
                        // The chosen name goes into the text and its id into the tag, and submit
                        // reads both. Choosing "其他行业" reveals the description field. Any other
                        // choice hides and clears it, so a stale description is not sent, because
                        // submit includes industry_desc whenever it is non-empty.
                        IndustryEntity oEntity = (IndustryEntity) data;
                        industryLayout.setEditText(oEntity.industry_name);
                        industryLayout.setTag(oEntity.industry_id);
                        if ("其他行业".equals(oEntity.industry_name)) {
                            industryDescView.setVisibility(View.VISIBLE);
                        } else {
                            industryDescView.setVisibility(View.GONE);
                            industryDescView.setEditText("");
                        }
                    }
                });

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.avatar_view:
                checkPhotoPermission();
                break;
            // The lock icons only explain why a field is disabled. They change nothing.
            case R.id.id_card_lock_icon:
                new ConfirmV2(mContext, "我知道了", "提示",
                        "通过实名认证或处于“实名认证中”的用户不能再修改姓名哦~");
                break;
            case R.id.name_lock_icon:
                new ConfirmV2(mContext, "我知道了", "提示",
                        "通过企业认证或处于“企业认证中”的用户不能直接修改企业名称哦~可到【认证】页去修改。");
                break;
            case R.id.show_name_layout:
                // The keyboard is hidden first so it does not cover the picker.
                AppUtils.hideSoftKeyboard(mContext);
                showShowNameDialog();
                break;
            case R.id.industry_layout:
                loadIndustries();
                break;
            case R.id.city_layout:
                // The picker's answer arrives in onActivityResult with cityNm and cityId extras.
                Intent itUserSelArea = new Intent(mContext,
                        UserSelAreaActivity.class);
                itUserSelArea.putExtra("isGetCity", true);
                itUserSelArea.putExtra("isHideNoSel", true);
                startActivityForResult(itUserSelArea, 4);
                break;
            default:
                break;
        }

    }

    /**
     * Delegates to loadingView. fillViews calls it with a null message and reload disabled once
     * the form is filled.
     */
    private void showError(String errorMsg, boolean isReload) {
        loadingView.setError(handler, errorMsg, isReload);
    }

    private void takePhoto() {

        // The camera writes the full image to a fixed file in the external storage root.
        // onActivityResult case 0 rebuilds the same path to crop it.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File photoFileName = new File(Environment.getExternalStorageDirectory(),
                "altato_photo.jpg");
        Uri photoUri = FileUriUtils.getUriForFile(mContext, photoFileName);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        startActivityForResult(intent, 0);

    }

    private void pickPhoto() {

        // Gallery pick with request code 1. The chosen image's Uri comes back in data.getData().
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, 1);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results reach the camera, gallery and crop branches, so a cancelled step
        // ends the avatar chain.
        if (resultCode == RESULT_OK)
            switch (requestCode) {
                case 0:
                    // This path must match the file name used in takePhoto, or the crop would get
                    // a different file.
                    File photoFileName = new File(Environment
                            .getExternalStorageDirectory()
                            + "/altato_photo.jpg");
                    Uri uri = FileUriUtils.getUriForFile(mContext, photoFileName);
                    cropImage(uri);

                    break;
                case 1:
                    cropImage(data.getData());
                    break;
                // The crop has written its output to photoUri, which uploadAvatar reads.
                case 2:
                    uploadAvatar();
                    break;
                default:
                    break;
            }

        // The city picker's result is recognised by a result code of 4, not by the request code. A
        // missing cityId becomes 0, and the name and id go into the layout's text and tag for
        // submit.
        if (resultCode == 4) {
            String stringExtra = data.getStringExtra("cityNm");
            int id = data.getIntExtra("cityId", 0);
            cityLayout.setEditText(stringExtra);
            cityLayout.setTag(id);

        }
    }

    // 上传头像
    private void uploadAvatar() {
        // Without a crop output there is nothing to upload.
        if (photoUri == null)
            return;

        // Decodes the cropped image within 300 by 300 before the loading dialog appears. The same
        // bitmap is later shown in avatarView.
        final Bitmap newBitmap = BitmapUtils.loadBitmapFromUri(mContext, photoUri, 300,
                300);

        LoadingDialogUtils.showLoading(mContext, false, "上传头像中...");

        startThread(new ThreadTask() {
            @Override
            public void execute() throws InterruptedException {
                // 压缩像素
                byte[] data = BitmapUtils.compressBitmap(Bitmap.CompressFormat.JPEG,
                        newBitmap, 600);

                UploadImgBean oEntity = UploadApi.uploadImage(mContext,
                        UserPrefs.getToken(), data);
                // On success the returned URL becomes profileUrl, so the next submit sends it. The
                // bitmap swap is posted to the UI thread.
                if (oEntity.isSucc()) {
                    profileUrl = oEntity.getImgUrl();
                    handler.postRunnable(new Runnable() {
                        public void run() {
                            avatarView.setImageBitmap(newBitmap);
                            // The previous avatar bitmap is recycled once it is no longer shown,
                            // so repeated picks do not keep old bitmaps in memory.
                            if (avatarBitmap != null && avatarBitmap != newBitmap) {
                                avatarBitmap.recycle();
                            }
                            avatarBitmap = newBitmap;
                        }
                    });

                } else {
                    ToastUtils.showToastOnHandler(mContext, oEntity.getError(),
                            handler);
                }
                // Runs after both the success and the failure branch, so the dialog closes either
                // way.
                LoadingDialogUtils.dismissLoading(handler);
            }
        });
    }

    public void cropImage(Uri uri) {
        // Asks a system crop activity for a 1:1 square, scaled to 300 by 300 JPEG output. Because
        // return-data is false, the image is written to EXTRA_OUTPUT instead of being returned
        // inside the result intent.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // aspectX aspectY 是裁剪框宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪后生成图片的宽高
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("scale", true);
        intent.putExtra("outputFormat",
                Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("return-data", false);

        // Created only once, so every later crop overwrites the same output location.
        if (photoUri == null) {
            photoUri = FileUriUtils.createCropOutputUri();
        }

        // From Android N onward the crop app needs read permission to open a content Uri passed in
        // the intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        // Request code 2 makes onActivityResult call uploadAvatar after a successful crop.
        startActivityForResult(intent, 2);
    }

    private void checkPhotoPermission() {
        // The source dialog opens only when camera and storage permissions are granted. A denial
        // does nothing beyond what performCodeWithPermission itself shows.
        performCodeWithPermission("为了不影响您的正常使用，请您去设置中开启 允许程序拍照/读取相册权限 权限",
                new PermissionCallback() {
                    public void hasPermission() {

                        // Two choices are offered, and the selection dispatches to takePhoto or
                        // pickPhoto.
                        List<PhotoSourceType> strList = new ArrayList<PhotoSourceType>();

                        strList.add(PhotoSourceType.TakePhoto); // 拍照
                        strList.add(PhotoSourceType.Upload); // 相册
                        DealDialog dialog = new DealDialog(mContext, strList, 0,
                                0, 250, Gravity.CENTER);
                        dialog.setOnDialogClickLisner(new DealDialog.DialogClickLisner() {

                            @Override
                            public void OnDialogClickLisner(PhotoSourceType e) {
                                switch (e) {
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
                    public void onPermissionDenied() {
                    }
                }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }

    private void showShowNameDialog() {
        // The tag holds the current show_name_type value, which is mapped to its index to
        // preselect the picker. With no tag the first option is preselected.
        int mTypeSelected = showNameLayout.getTag() != null ? ShowNameUtils.indexOfValue(showNameLayout.getTag().toString()) : 0;
        PickerDialogs.showOptionsPicker(this, "展示名字", mTypeSelected, ShowNameUtils.getShowNameLabels(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelected(int options1, int option2, int options3, View v) {
                // options1 is used directly as an index into showNameList. The label and value are
                // written only when that entry's value is non-empty, so an empty value leaves the
                // previous choice in place.
                if (null != ShowNameUtils.showNameList && ShowNameUtils.showNameList.size() > 0) {
                    String value = ShowNameUtils.showNameList.get(options1).getValue();
                    if (StringUtils.isNotEmpty(value)) {
                        showNameLayout.setEditText(ShowNameUtils.showNameList.get(options1).getLabel());
                        showNameLayout.setTag(value);
                    }
                }
            }
        });
    }

    // 填充页面
    private void fillViews() {

        // If no profile has loaded yet, nothing is filled.
        if (enterpriseInfo == null)
            return;

        // The server's avatar URL becomes what submit sends, unless a new upload replaces it.
        profileUrl = enterpriseInfo.profile_url;

        if (null != profileUrl && profileUrl.length() > 0) {
            ImageLoader.loadImage(avatarView, profileUrl, mContext);
        }

        if (StringUtils.isNotEmpty(enterpriseInfo.true_name)) {
            trueNameView.setEditText(enterpriseInfo.true_name);
        }

        // When real-name verification is done or in progress, the name field is disabled and its
        // lock icon shown. Every other status leaves the name editable.
        switch (VerifyStatus.valueOf(enterpriseInfo.id_card_verify_status)) {
            case AuthenticatedOk:
            case AuthenticatedIng:
                trueNameView.setIsEnable(false);
                idCardLockIcon.setVisibility(View.VISIBLE);
                break;

            default:
                trueNameView.setIsEnable(true);
                break;
        }

        // Each optional field is written only when the server value is non-empty. The matching ids
        // go into tags so submit can send them unchanged.
        if (StringUtils.isNotEmpty(enterpriseInfo.show_name_type_name)) {
            showNameLayout.setEditText(enterpriseInfo.show_name_type_name);
            showNameLayout.setTag(enterpriseInfo.show_name_type);
        }

        if (StringUtils.isNotEmpty(enterpriseInfo.city_name)) {
            cityLayout.setEditText(enterpriseInfo.city_name);
            cityLayout.setTag(enterpriseInfo.city_id);
        }

        if (StringUtils.isNotEmpty(enterpriseInfo.industry_name)) {
            industryLayout.setEditText(enterpriseInfo.industry_name);
            industryLayout.setTag(enterpriseInfo.industry_id);
        }

        // A stored description shows the field even when the industry loaded with it is not
        // "其他行业".
        if (StringUtils.isNotEmpty(enterpriseInfo.industry_desc)) {
            industryDescView.setEditText(enterpriseInfo.industry_desc);
            industryDescView.setVisibility(View.VISIBLE);
        }

        if (StringUtils.isNotEmpty(enterpriseInfo.enterprise_name)) {
            enterpriseNameView.setEditText(enterpriseInfo.enterprise_name);
        }

        // When enterprise verification is done or in progress, the company name is locked. The
        // default case changes nothing.
        switch (VerifyStatus.valueOf(enterpriseInfo.verifiy_status)) {
            case AuthenticatedOk:
            case AuthenticatedIng:
                enterpriseNameView.setIsEnable(false);
                nameLockIcon.setVisibility(View.VISIBLE);
                break;

            default:
                break;
        }

        if (StringUtils.isNotEmpty(enterpriseInfo.ent_short_name)) {
            shortNameView.setEditText(enterpriseInfo.ent_short_name);
        }

        if (StringUtils.isNotEmpty(enterpriseInfo.desc)) {
            descEdit.setText(enterpriseInfo.desc);
        }

        // Computed here as well because the TextWatcher fires only when setText runs. An empty
        // description never calls it and would otherwise show no count, so this line shows 200
        // left.
        int subStr = descEdit.getText().toString().length();
        int remainCount = 200 - subStr;
        wordCountView.setText(Html.fromHtml("还能输入<font color='#ff618e'>" + remainCount + "</font>个字"));

        // The save label is set only after data loads.
        topBar.setRtxt("保存");

        showError(null, false);
    }

    /**
     * Checks run in order, and the first failure shows a toast and stops, so no request is sent.
     */
    public void submit() {

        final String trueName = trueNameView.getText();
        if (StringUtils.isEmpty(trueName)) {
            ToastUtils.showToast(mContext, "请填写真实姓名");
            return;
        }

        // Only a minimum length of 2 is enforced here. A one-character name is rejected.
        if (trueName.length() < 2) {
            ToastUtils.showToast(mContext, "姓名为2-6个汉字或字母");
            return;
        }

        if (StringUtils.isEmpty(showNameLayout.getText())) {
            ToastUtils.showToast(mContext, "请选择展示名字");
            return;
        }

        if (StringUtils.isEmpty(cityLayout.getText())) {
            ToastUtils.showToast(mContext, "请选择主要招聘城市");
            return;
        }

        // The tag holds a city id, set either by fillViews from the server or by the city picker
        // result.
        final String cityId = cityLayout.getTag().toString();
        if (StringUtils.isEmpty(cityId)) {
            ToastUtils.showToast(mContext, "请重新选择主要招聘城市");
            return;
        }

        if (StringUtils.isEmpty(industryLayout.getText())) {
            ToastUtils.showToast(mContext, "请选择所属行业");
            return;
        }

        final String industryId = industryLayout.getTag().toString();
        if (StringUtils.isEmpty(industryId)) {
            ToastUtils.showToast(mContext, "请重新选择所属行业");
            return;
        }

        final String industryName = industryLayout.getText();
        final String industryDesc = industryDescView.getText();
        // When the industry is "其他行业", a description is required.
        if (StringUtils.isNotEmpty(industryName) && "其他行业".equals(industryName) && StringUtils.isEmpty(industryDesc)) {
            ToastUtils.showToast(mContext, "请填写所属其他行业名称");
            return;
        }
        final String shortName = shortNameView.getText();
        final String enterpriseName = enterpriseNameView.getText();
        if (TextUtils.isEmpty(enterpriseName)) {
            ToastUtils.showToast(mContext, "请输入2~32字的公司名称");
            return;
        }
        // Accepts lengths 2 to 32 inclusive. For example, 1 or 33 characters is rejected.
        if (enterpriseName.length() < 2 || enterpriseName.length() > 32) {
            ToastUtils.showToast(mContext, "请输入2~32字的公司名称");
            return;
        }
        // All form values are read on the UI thread into finals before the worker thread starts,
        // because the worker must not touch views.
        final String desc = descEdit.getText().toString();

        AppUtils.hideSoftKeyboard(mContext);
        LoadingDialogUtils.showLoading(mContext, false, "提交中...");
        startThread(new ThreadTask() {
            public void execute() throws InterruptedException {
                try {

                    JSONObject js = new JSONObject();

                    // profile_url, industry_desc and show_name_type are included only when
                    // present. The other fields are always sent, even if empty.
                    if (StringUtils.isNotEmpty(profileUrl)) {
                        js.put("profile_url", profileUrl);
                    }

                    js.put("true_name", trueName);
                    if (StringUtils.isNotEmpty(industryDesc)) {
                        js.put("industry_desc", industryDesc);
                    }
                    js.put("city_id", cityId);
                    js.put("industry_id", industryId);
                    if (null != showNameLayout.getTag()) {
                        js.put("show_name_type", showNameLayout.getTag().toString());
                    }
                    js.put("enterprise_name", enterpriseName);
                    js.put("ent_short_name", shortName);
                    js.put("desc", desc);

                    ReturnEntity oEntity = executeReq(
                            "shijianke_postEnterpriseBasicInfo_V1", js,
                            ReturnEntity.class);

                    // On success the saved name is stored locally. The profile fragment and the
                    // company detail screen are marked for refresh, then this screen closes.
                    if (oEntity.isSucc()) {
                        UserPrefs.saveTrueName(mContext, trueName);

                        handler.postRunnable(new Runnable() {
                            public void run() {
                                setPageRefresh(EntMeFragment.class);
                                setPageRefresh(CompanyDetailActivity.class);
                                EditEntInfoActivityNew.this.finish();
                            }
                        });

                    } else {
                        // A server error is shown as a toast, and the screen stays open with its
                        // edits intact.
                        ToastUtils.showToastOnHandler(mContext, oEntity.getAppErrDesc(),
                                handler);
                        return;
                    }
                } catch (Exception e) {
                    ToastUtils.showToastOnHandler(mContext,
                            e.getMessage(), handler);
                    return;
                } finally {
                    // Runs on success, failure and exception alike, so the loading dialog is
                    // always dismissed.
                    LoadingDialogUtils.dismissLoading(handler);
                }
            }
        });
    }

    @Override
    protected void refreshMet() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableGesture(false);
        setContentView(R.layout.activity_edit_ent_info_new);
        // initView must run first, because loadEnterpriseInfo uses loadingView. The first load has
        // no delay and shows the indicator.
        initView();
        loadEnterpriseInfo(false, true);
    }

}
