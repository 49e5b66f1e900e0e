/*
 * Collects an employer's basic details (real name, display-name type, city, industry, optional
 * industry description and avatar) and posts them to the server before opening the second
 * registration step. Each selector puts its visible text in a layout and its id in that layout's
 * tag, and submitBasicInfo reads both back, so text and tag are always set together. The avatar
 * runs in this order: permission check, then camera (request 0) or gallery (request 1), then crop
 * (request 2), then uploadAvatar, which fills profileUrl for the later submit. Display-name
 * options live in ShowNameCache and are fetched by ShowNameLoadTask when empty, while the city
 * arrives through an AreaInfo event or result code 0x04. Network calls run on worker threads, and
 * view updates are posted back through handler or post.
 */
package com.altato.jiankeyoupin.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.jakewharton.rxbinding4.widget.RxTextView;
import com.ralvonia.utillibrary.ThreadTask;
import com.ralvonia.utillibrary.StringUtils;
import com.ralvonia.utillibrary.ToastUtils2;
import com.altato.jiankeyoupin.ApiCalls;
import com.altato.jiankeyoupin.GlobalState;
import com.altato.jiankeyoupin.ApiRequests;
import com.altato.jiankeyoupin.PermissionCallback;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.EnterpriseInfoV2;
import com.altato.jiankeyoupin.bean.IndustryEntity;
import com.altato.jiankeyoupin.bean.IndustryListEntity;
import com.altato.jiankeyoupin.bean.REntity;
import com.altato.jiankeyoupin.bean.ReturnEntity;
import com.altato.jiankeyoupin.AreaInfo;
import com.altato.jiankeyoupin.city.activity.CitySelectActivity;
import com.altato.jiankeyoupin.dialog.ConfirmV2;
import com.altato.jiankeyoupin.dialog.DealDialog;
import com.altato.jiankeyoupin.dialog.IndustryDialog;
import com.altato.jiankeyoupin.fragments.EntMeFragment;
import com.altato.jiankeyoupin.lib.CircleImageView;
import com.altato.jiankeyoupin.lib.LineEditView;
import com.altato.jiankeyoupin.lib.LineTextView;
import com.altato.jiankeyoupin.lib.LineTextlayout;
import com.altato.jiankeyoupin.OnDialogEventListener;
import com.altato.jiankeyoupin.utils.ShowNameCache;
import com.altato.jiankeyoupin.utils.UserPrefs;
import com.altato.jiankeyoupin.utils.RouteUtils;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.BitmapUtils;
import com.altato.jiankeyoupin.utils.LoadingDialogUtils;
import com.altato.jiankeyoupin.widget.PickerDialogs;
import com.altato.jiankeyoupin.ResultCallback3;
import com.altato.jiankeyoupin.PhotoSourceType;
import com.xinyun.platform.stackclient.bean.UploadImgBean;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 完善雇主信息-基本信息
 */
public class PartTimeBasicInfoRegisterActivity extends BaseActivity implements View.OnClickListener {
    private TextView submitButton;
    private LineTextlayout showNameLayout;
    private LineTextlayout cityLayout;
    private LineTextlayout industryLayout;
    /**
     * Crop output URI, created on the first crop and reused by later crops; uploadAvatar decodes
     * the cropped image from it.
     */
    private Uri photoUri;
    private CircleImageView avatarView;
    private LineEditView trueNameEdit;
    private LineTextView industryDescView;
    /**
     * Bitmap currently shown in avatarView, kept so it can be recycled once a newer upload
     * replaces it.
     */
    private Bitmap avatarBitmap;
    /**
     * Server URL of the uploaded avatar; it stays empty until an upload succeeds, and submit sends
     * it only when non-empty.
     */
    private String profileUrl = "";
    /**
     * Industry options cached after the first non-empty fetch, so later taps open the dialog
     * without another request.
     */
    private List<IndustryEntity> industryList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.closeAnimation();
        super.onCreate(savedInstanceState);
        setEnableGesture(false);
        setContentView(R.layout.activity_register_part1);
        initView();
    }

    /**
     * Receives an AreaInfo from the event bus on the main thread, because it writes to views; the
     * int id stored in the tag is later turned into the city_id string by submitBasicInfo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectCityEventBus(AreaInfo event) {
        String cityNm = event.getCityName();// 城市名
        int cityId = event.getCityId();// 城市ID
        cityLayout.setEditText(cityNm);
        cityLayout.setTag(cityId);

    }

    /**
     * Uses the cached list when it has entries; otherwise fetches on a worker thread through
     * startThread. A failed response shows its error and stops. A successful but empty list leaves
     * industryList unchanged, so showIndustryDialog then returns without building a dialog.
     */
    private void loadIndustryList() {
        if (null != industryList && industryList.size() > 0) {
            showIndustryDialog(industryList);
            return;
        }
        startThread(new ThreadTask() {
            @Override
            public void execute() throws InterruptedException {
                REntity ret = ApiCalls.getIndustryInfoList(mContext, handler, "");
                if (!ret.isSucc) {
                    showMsg(ret.err);
                    return;
                }

                IndustryListEntity data = (IndustryListEntity) ret.oData;

                if (null != data.industry_info_list
                        && data.industry_info_list.size() > 0) {
                    industryList = data.industry_info_list;
                }

                // The dialog touches views, so it is posted back to the UI thread.
                post(new Runnable() {
                    @Override
                    public void run() {
                        showIndustryDialog(industryList);
                    }
                });
            }
        });
    }

    /**
     * 加载展示名字列表并执行默认名字初始化或选择器
     *
     * @param showPicker true=加载完成后调用 showWheelDialog
     */
    private void ensureShowNames(boolean showPicker) {
        // With a cached list the default is applied at once and no picker opens. Otherwise
        // ShowNameLoadTask loads the list, then applies the default and opens the picker only if
        // showPicker is true.
        if (null != ShowNameCache.showNames && ShowNameCache.showNames.size() != 0) {
            applyDefaultShowName();
            return;
        }
        executeReq(new ShowNameLoadTask(this, showPicker));
    }

    /**
     * 弹出行业选择器
     */
    private void showIndustryDialog(List<IndustryEntity> industryList) {
        if (null == industryList || industryList.size() < 1)
            return;
        // When an entry is chosen, its name goes into the visible text and its id into the tag.
        // The "other industry" entry makes the free-text description field visible; any other
        // entry hides and clears it, so an old description is not sent on submit.
        IndustryDialog dialog = new IndustryDialog(mContext, "请选择行业",
                industryList, new ResultCallback3() {
            @Override
            public void callback(Object data) {
                IndustryEntity entity = (IndustryEntity) data;
                industryLayout.setEditText(entity.industry_name);
                industryLayout.setTag(entity.industry_id);

                if ("其他行业".equals(entity.industry_name)) {
                    industryDescView.setVisibility(View.VISIBLE);
                } else {
                    industryDescView.setVisibility(View.GONE);
                    industryDescView.setEditText("");
                }
            }
        });

    }

    /**
     * Asks a camera app to write the photo to a fixed file on external storage, using request code
     * 0. onActivityResult rebuilds the same path to pass the photo to cropImage, so the filename
     * must match in both places.
     */
    private void launchCamera() {
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        File file = new File(Environment.getExternalStorageDirectory(),
                "altato_photo.jpg");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, RouteUtils.getUriForFile(mContext, file));//设置文件保存路径
        startActivityForResult(intent, 0);
    }

    /**
     * Binds views, prefills from GlobalState.enterpriseInfo, starts loading display names and
     * wires the rule that enables the submit button.
     */
    private void initView() {
        showNameLayout = findViewById(R.id.tl_show_name);
        cityLayout = findViewById(R.id.tl_city);
        industryLayout = findViewById(R.id.tl_industry);
        trueNameEdit = findViewById(R.id.le_true_name);
        industryDescView = findViewById(R.id.le_industry_desc);
        submitButton = findViewById(R.id.tv_submit);
        avatarView = findViewById(R.id.cv_avatar);
        submitButton.setOnClickListener(this);
        showNameLayout.setOnClickListener(this);
        cityLayout.setOnClickListener(this);
        industryLayout.setOnClickListener(this);

        // 填充已有的数据
        if (null != GlobalState.enterpriseInfo) {
            if (StringUtils.isNotEmpty(GlobalState.enterpriseInfo.true_name)) {
                trueNameEdit.setText(GlobalState.enterpriseInfo.true_name);
            }

            if (StringUtils.isNotEmpty(
                    GlobalState.enterpriseInfo.show_name_type_name)) {
                showNameLayout.setEditText(
                        GlobalState.enterpriseInfo.show_name_type_name);
                showNameLayout.setTag(GlobalState.enterpriseInfo.show_name_type);
            }


            if (StringUtils.isNotEmpty(GlobalState.enterpriseInfo.city_name)) {
                cityLayout.setEditText(GlobalState.enterpriseInfo.city_name);
                cityLayout.setTag(GlobalState.enterpriseInfo.city_id);
            }

            if (StringUtils.isNotEmpty(
                    GlobalState.enterpriseInfo.industry_name)) {
                industryLayout.setEditText(
                        GlobalState.enterpriseInfo.industry_name);
                industryLayout.setTag(
                        GlobalState.enterpriseInfo.industry_id);
            }

            // The description field becomes visible only when a saved description exists; after
            // that, the industry callback decides whether it is shown.
            if (StringUtils.isNotEmpty(
                    GlobalState.enterpriseInfo.industry_desc)) {
                industryDescView.setEditText(
                        GlobalState.enterpriseInfo.industry_desc);
                industryDescView.setVisibility(View.VISIBLE);
            }
        }

        findViewById(R.id.iv_company).setOnClickListener(this);

        // 加载展示名字列表：有缓存时直接初始化，否则远程加载
        ensureShowNames(false);

        // textChanges emits the current text when subscribed, so the button state is set at once
        // and then follows every edit. Submit is enabled only while both the real-name text and
        // the display-name text are non-empty; for example, a typed name with an empty display
        // name gives false.
        Observable.combineLatest(
                RxTextView.textChanges(trueNameEdit.getEditText()),
                RxTextView.textChanges(showNameLayout.getEditText()),
                ( t1, t2) -> t1.length() != 0 && t2.length() != 0
        ).to(bindAutoDispose()).subscribe(
                enabled -> submitButton.setEnabled(enabled)
        );
    }


    /**
     * Opens the gallery for any image type with request code 1; the content URI it returns is
     * passed to cropImage.
     */
    private void pickImage() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*");
        startActivityForResult(intent, 1);
    }

    /**
     * Camera and storage-write permissions are requested together. The source dialog is shown only
     * once they are granted, and denial does nothing.
     */
    private void choosePhotoSource() {
        performCodeWithPermission(
                "为了不影响您的正常使用，请您去设置中开启 允许程序拍照/读取相册权限 权限",
                new PermissionCallback() {
                    @Override
                    public void hasPermission() {
                        List<PhotoSourceType> types = new ArrayList<>();
                        types.add(PhotoSourceType.TakePhoto);
                        types.add(PhotoSourceType.Upload);

                        // 显示照片源选择
                        DealDialog dialog = new DealDialog(mContext, types, 0
                                , 0,
                                250, Gravity.CENTER);
                        // TakePhoto leads to launchCamera (request 0) and Upload leads to
                        // pickImage (request 1).
                        dialog.setOnDialogClickLisner(data -> {
                            switch (data) {
                                case TakePhoto:
                                    launchCamera();
                                    break;
                                case Upload:
                                    pickImage();
                                    break;
                            }
                        });
                        dialog.show();
                    }

                    @Override
                    public void onPermissionDenied() {
                    }
                }, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        );
    }

    @Override
    protected void refreshMet() {
    }

    final void showShowNamePicker() {
        // Preselects the entry whose value matches the current tag, or the first entry when no tag
        // is set. The tag is cast to String for the lookup.
        int selectedIndex = showNameLayout.getTag() != null
                ? ShowNameCache.indexOfValue((String) showNameLayout.getTag()) : 0;
        PickerDialogs.showWheelDialog(this, "展示名字",
                selectedIndex,//默认选中项
                ShowNameCache.getShowNames(),
                new OnDialogEventListener() {
                    @Override
                    public void onOptionsSelect(int option1, int option2, int option3, View v) {
                        // Only entries with a non-empty value are accepted; picking one with an
                        // empty value leaves the previous choice in place.
                        if (ShowNameCache.showNames != null && ShowNameCache.showNames.size() > 0) {
                            String selectedValue = ShowNameCache.showNames.get(option1).getValue();

                            if (StringUtils.isNotEmpty(selectedValue)) {
                                showNameLayout.setEditText(ShowNameCache.showNames.get(option1).getLabel());
                                showNameLayout.setTag(selectedValue);
                            }
                        }
                    }
                }
        );
    }

    /**
     * 若 showNameLayout 尚未设置值，则应用默认展示名字
     */
    final void applyDefaultShowName() {
        // Checking the tag keeps a prefilled or user-picked choice from being overwritten when the
        // list finishes loading later.
        if (showNameLayout.getTag() == null) {
            showNameLayout.setEditText(ShowNameCache.getDefaultLabel());
            showNameLayout.setTag(ShowNameCache.getDefaultValue());
        }
    }

    /**
     * Runs after a crop. It decodes the cropped file on the calling thread with 300 by 300 size
     * arguments, then compresses and uploads it on a new thread.
     */
    private void uploadAvatar() {
        if (photoUri == null) {
            return;
        }
        // The previous bitmap is released only after the new one has replaced it in the view, so
        // repeated picks do not pile up bitmaps.
        final Bitmap oldBitmap = avatarBitmap;
        final Bitmap newBitmap = BitmapUtils.loadBitmapFromUri(mContext, photoUri,
                300, 300);
        LoadingDialogUtils.showLoadingDialog(mContext, false, "上传头像中...");
        new Thread(new Runnable() {

            @Override
            public void run() {

                byte[] bytes = BitmapUtils.compressBitmap(
                        Bitmap.CompressFormat.JPEG, newBitmap, 600
                );
                UploadImgBean uploadImgBean = ApiRequests.uploadImage(mContext,
                        UserPrefs.getRequestHeaders(), bytes);
                // On success the URL is saved for submit, and the view update and recycling of the
                // old bitmap happen on the main thread. On failure, the previous avatar and
                // profileUrl stay as they were.
                if (uploadImgBean.isSucc()) {
                    // 图片上传成功
                    profileUrl = uploadImgBean.getImgUrl();
                    handler.runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            avatarView.setImageBitmap(newBitmap);
                            avatarBitmap = newBitmap;
                            if (oldBitmap != null && oldBitmap != newBitmap) {
                                oldBitmap.recycle();
                            }
                        }
                    });
                } else {
                    ToastUtils2.showShortAsync(mContext, uploadImgBean.getError(), handler);
                }
                // Reached after both the success and the failure branch, so the loading dialog
                // closes either way.
                LoadingDialogUtils.dismissLoadingOnMainThread(handler);
            }
        }).start();


    }

    /**
     * 提交基本信息
     */
    public void submitBasicInfo() {
        // Checks run on the UI thread, and each check that fails shows a toast and returns before
        // anything is sent. For example, a three-character name passes the 2 to 5 length check,
        // but a one-character name is rejected.
        final String trueName = trueNameEdit.getText();

        if (StringUtils.isEmpty(trueName)) {
            ToastUtils2.showShort(mContext, "请填写真实姓名");
            return;
        }

        if (trueName.length() < 2 || trueName.length() > 5) {
            ToastUtils2.showShort(mContext, "请输入2~5个字的姓名！");
            return;
        }

        if (StringUtils.isEmpty(showNameLayout.getText())) {
            ToastUtils2.showShort(mContext, "请选择展示名称！");
        }

        if (StringUtils.isEmpty(cityLayout.getText())) {
            ToastUtils2.showShort(mContext, "请选择招聘城市！");
            return;
        }

        // Everywhere in this class, city text and tag are set together, so the tag is present once
        // the text is non-empty. It holds an int from the picker or the saved city_id, and
        // toString turns either into the string sent as city_id.
        final String cityId = cityLayout.getTag().toString();
        if (StringUtils.isEmpty(cityId)) {
            ToastUtils2.showShort(mContext, "请重新选择招聘城市！");
            return;
        }

        if (StringUtils.isEmpty(industryLayout.getText())) {
            ToastUtils2.showShort(mContext, "请选择所属行业！");
            return;
        }

        // This id is later parsed with Integer.parseInt when GlobalState is updated after a
        // successful submit.
        final String industryId = industryLayout.getTag().toString();
        if (StringUtils.isEmpty(industryId)) {
            ToastUtils2.showShort(mContext, "请重新选择所属行业！");
            return;
        }

        final String industryName = industryLayout.getText();
        final String industryDesc = industryDescView.getText();
        // The description is required only when the "other industry" entry is selected.
        if (StringUtils.isNotEmpty(industryName) && "其他行业".equals(industryName)
                && StringUtils.isEmpty(industryDesc)) {
            ToastUtils2.showShort(mContext, "请填写所属其他行业名称");
            return;
        }

        AppUtils.hideKeyboard(mContext);
        LoadingDialogUtils.showLoadingDialog(mContext, false, "提交中...");
        // Sends the request on a new thread; the validated values were captured in final locals
        // beforehand.
        new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    JSONObject req = new JSONObject();
                    // profile_url and industry_desc are sent only when non-empty, while true_name,
                    // city_id and industry_id are always included.
                    if(StringUtils.isNotEmpty(profileUrl)){
                        req.put("profile_url", profileUrl);
                    }
                    req.put("true_name", trueName);

                    if (null != showNameLayout.getTag() ) {
                        req.put("show_name_type", showNameLayout.getTag().toString());
                    }
                    if (StringUtils.isNotEmpty(industryDesc)) {
                        req.put("industry_desc", industryDesc);
                    }
                    req.put("city_id", cityId);
                    req.put("industry_id", industryId);

                    final ReturnEntity ret = (ReturnEntity) executeReq("shijianke_postEnterpriseBasicInfo_V1",
                            req, ReturnEntity.class);
                    // On success, the shared GlobalState.enterpriseInfo is updated to match what
                    // was sent, and it is created first if absent, so reopening this screen
                    // prefills the new values. industry_desc is set to null when empty so a
                    // cleared description does not remain.
                    if (ret.isSucc()) {
                        // 提交成功, 进行下一页
                        if (GlobalState.enterpriseInfo == null) {
                            GlobalState.enterpriseInfo = new EnterpriseInfoV2();
                        }

                        GlobalState.enterpriseInfo.true_name = trueName;
                        GlobalState.enterpriseInfo.profile_url = profileUrl;
                        GlobalState.enterpriseInfo.show_name_type = showNameLayout.getTag().toString();
                        GlobalState.enterpriseInfo.city_name = cityLayout.getText();
                        GlobalState.enterpriseInfo.city_id = cityId;
                        GlobalState.enterpriseInfo.industry_name = industryLayout.getText();
                        GlobalState.enterpriseInfo.industry_id = Integer.parseInt(industryId);
                        if(StringUtils.isNotEmpty(industryDesc)) {
                            GlobalState.enterpriseInfo.industry_desc = industryDesc;
                        } else {
                            GlobalState.enterpriseInfo.industry_desc = null;
                        }
                        UserPrefs.setUserName(mContext, trueName);
                        // Marks the profile fragment for refresh and opens the second registration
                        // step. Nothing calls finish, so this screen stays on the back stack.
                        handler.runOnMain(new Runnable() {
                            @Override
                            public void run() {
                                setPageRefresh(EntMeFragment.class);
                                Intent intent = new Intent(mContext, PartTimeBasicInfoRegister2Activity.class);
                                startActivity(intent);
                            }
                        });
                    } else {
                        ToastUtils2.showShortAsync(mContext, ret.getAppErrDesc(), handler);
                    }
                } catch(Exception e) {
                    ToastUtils2.showShortAsync(mContext, e.getMessage(), handler);
                } finally {
                    LoadingDialogUtils.dismissLoadingOnMainThread(handler);
                }
            }
        }).start();

    }

    /**
     * 处理IntentResult
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Chains the avatar steps by request code: 0 (camera) and 1 (gallery) both go to
        // cropImage, and 2 (crop done) starts uploadAvatar. Results other than RESULT_OK are
        // ignored here.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0:// 拍照
                    File file = new File(Environment.getExternalStorageDirectory(),
                            "altato_photo.jpg");
                    cropImage(RouteUtils.getUriForFile(mContext, file));
                    break;
                case 1:// 从相册选择
                    cropImage(data.getData());
                    break;
                case 2:// 裁剪
                    // 上传图片
                    uploadAvatar();
                    break;
                default:
                    break;
            }
        }

        // This is checked separately from the request code: result code 0x04 carries a city name
        // and id in the returned Intent, and a missing id becomes 0.
        switch (resultCode) {
            case 0x04:// 城市数据
                String cityName = data.getStringExtra("cityNm");
                int intentCityId = data.getIntExtra("cityId", 0);
                cityLayout.setEditText(cityName);
                cityLayout.setTag(intentCityId);// 城市ID
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back is overridden without calling super, so it does not close the screen; it only
        // creates a ConfirmV2 with the completion prompt.
        new ConfirmV2(mContext, "知道了", "请完善雇主信息");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_company:
                // 选择照片源
                choosePhotoSource();
                break;

            case R.id.tl_show_name:
                AppUtils.hideKeyboard(mContext);
                // Fetches only when the cache is empty; ensureShowNames(true) then opens the
                // picker after loading.
                if (null == ShowNameCache.showNames || ShowNameCache.showNames.size() == 0) {
                    // 从服务器加载，完成后弹出选择器
                    ensureShowNames(true);
                } else {
                    showShowNamePicker();
                }
                break;

            case R.id.tl_city:
                // 选择招聘城市
                Intent intent = new Intent(mContext, CitySelectActivity.class);
                intent.putExtra("isGetCity", true);
                intent.putExtra("isHideNoSel", true);
                // Uses startActivity rather than startActivityForResult, so this request does not
                // trigger an onActivityResult call.
                startActivity(intent);
                break;

            case R.id.tl_industry:
                loadIndustryList();
                break;
            case R.id.tv_submit:
                submitBasicInfo();
                break;
            default:
                break;
        }
    }

    /**
     * 裁剪图片
     */

    public void cropImage(Uri uri) {
        // Asks a crop app for a 1:1 image with 300 by 300 output in JPEG format, written to
        // photoUri instead of returned in the Intent because return-data is false. The result
        // comes back with request code 2.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // 允许裁剪
        intent.putExtra("crop", "true");
        // 宽高比为1:1
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("scale", true);
        intent.putExtra("outputFormat",
                Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("return-data", false);

        if (photoUri == null) {
            photoUri = RouteUtils.createTempUri();
        }

        // From Android N, the source is a content URI, so the crop app has to be granted read
        // access to it.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        intent.putExtra("output", photoUri);
        startActivityForResult(intent, 2);
    }

    /**
     * Tells the base activity that this screen takes event bus events, such as the AreaInfo
     * handled in selectCityEventBus.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }
}
