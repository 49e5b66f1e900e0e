/*
 * Runs the second step of an enterprise sign-up: four text fields (full name, short name, address,
 * description) and a grid of environment photos. Field text is copied into
 * GlobalState.enterpriseInfo on leaving with the back button and read back from it on create.
 * Submitting validates the text, posts it on a worker thread, and on success broadcasts an
 * EnterpriseChangedEvent, opens the main screen and closes the first step. Photos go camera or
 * gallery, then crop, then upload, chained through onActivityResult request codes 0, 1 and 2. Each
 * cropped photo is uploaded and registered on its own, apart from the text submit.
 */
package com.altato.jiankeyoupin.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.ralvonia.utillibrary.StringUtils;
import com.ralvonia.utillibrary.ThreadTask;
import com.ralvonia.utillibrary.ToastUtils2;
import com.ralvonia.widgetlibrary.widget.MyGridView;
import com.albevan.nim.uikit.ralvonia.common.util.EventBusUtil;
import com.altato.jiankeyoupin.ApiCalls;
import com.altato.jiankeyoupin.ApiRequests;
import com.altato.jiankeyoupin.EnterpriseChangedEvent;
import com.altato.jiankeyoupin.GlobalState;
import com.altato.jiankeyoupin.LifePhotoEntity;
import com.altato.jiankeyoupin.PermissionCallback;
import com.altato.jiankeyoupin.PhotoSourceType;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.adapter.PhotoGridAdapter;
import com.altato.jiankeyoupin.bean.BaseEntity;
import com.altato.jiankeyoupin.bean.EnterpriseInfoV2;
import com.altato.jiankeyoupin.bean.LifePhotoReturn;
import com.altato.jiankeyoupin.bean.REntity;
import com.altato.jiankeyoupin.bean.ReturnEntity;
import com.altato.jiankeyoupin.dialog.DealDialog;
import com.altato.jiankeyoupin.fragments.EntMeFragment;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.BitmapUtils;
import com.altato.jiankeyoupin.utils.LoadingDialogUtils;
import com.altato.jiankeyoupin.utils.RouteUtils;
import com.altato.jiankeyoupin.utils.UserPrefs;
import com.xinyun.platform.stackclient.bean.UploadImgBean;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PartTimeBasicInfoRegister2Activity extends BaseActivity implements View.OnClickListener {

    /**
     * Target the crop app writes into. It is created once by RouteUtils.createCropUri on the first
     * crop and reused for every later one; while it is still null uploadLifePhoto does nothing.
     */
    private Uri cropUri;
    private EditText shortNameInput, descInput, addressInput, nameInput;
    private TextView descCounter;
    /**
     * Shared by system back and a successful submit; overridePendingTransition(0, 0) right after
     * finish removes the switch animation.
     */
    private void goToMainActivity() {
        startActivity(new Intent(mContext, MainAppActivityNew.class));
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Unlike btnBack, system back does not call saveEnterpriseInfo, so unsubmitted edits are not
     * kept in GlobalState.
     */
    @Override
    public void onBackPressed() {
        goToMainActivity();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                // Save first so the typed text stays in GlobalState.enterpriseInfo, which initData
                // reads the next time this screen is created.
                saveEnterpriseInfo();
                finish();
                break;
            case R.id.btnSubmit:
                submitEnterpriseInfo();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.closeAnimation();
        super.onCreate(savedInstanceState);
        super.setEnableGesture(false);// 关闭滑动关闭
        setContentView(R.layout.enterprise_register_step2_layout);
        // initView must come first: initData writes into the EditTexts it looks up, and the name
        // watcher added there then enables the submit button for a restored name.
        initView();
        initData();
    }

    @Override
    protected void refreshMet() {

    }

    /**
     * Grid items. While fewer than 9 real photos are held, the last element is the add-button
     * entry (IsAddBtn true); at 9 photos that entry is dropped, so the list never exceeds 9 real
     * photos.
     */
    public List<LifePhotoEntity> photos;
    MyGridView photoGrid;
    PhotoGridAdapter photoAdapter;
    private Bitmap cropBitmap;
    /**
     * Builds a new adapter over the current photos list rather than reusing photoAdapter, because
     * the result-82 branch replaces the list object itself.
     */
    private void refreshPhotoGrid() {
        BaseAdapter adapter = new PhotoGridAdapter(mContext, photos);
        photoGrid.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
    private void takePhoto() {
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Camera output goes to a fixed file in the external storage root; onActivityResult
        // rebuilds the same path for request code 0, so both names must match.
        File imgDiskFile = new File(Environment.getExternalStorageDirectory(), "altato_photo.jpg");
        Uri imgUri = RouteUtils.getUriForFile(mContext, imgDiskFile);
        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
        startActivityForResult(openCameraIntent, 0);
    }

    private void pickPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // Request code 1; the picked image URI comes back in data.getData() and goes straight to
        // cropImage.
        startActivityForResult(intent, 1);
    }

    private void requestPhotoPermission() {
        String tip = "为了不影响您的正常使用，请您去设置中开启 允许程序拍照/读取相册权限 权限";
        // The source-choice dialog only appears once CAMERA and WRITE_EXTERNAL_STORAGE are
        // granted; when they are refused, noPermission does nothing.
        performCodeWithPermission(tip, new PermissionCallback() {
            @Override
            public void hasPermission() {
                List<PhotoSourceType> photoSources = new ArrayList<>();
                photoSources.add(PhotoSourceType.TakePhoto);
                photoSources.add(PhotoSourceType.Upload);
                DealDialog dialog = new DealDialog(mContext, photoSources, 0, 0, 250, Gravity.CENTER);
                dialog.setOnDialogClickLisner(new DealDialog.DialogClickLisner() {
                    @Override
                    public void OnDialogClickLisner(PhotoSourceType photoSourceType) {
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

    /**
     * Copies the raw field text with no validation, creating the holder object if none exists;
     * empty fields overwrite earlier values with empty strings.
     */
    private void saveEnterpriseInfo() {
        String shortName = shortNameInput.getText().toString();
        String name = nameInput.getText().toString();
        String addrss = addressInput.getText().toString();
        String desc = descInput.getText().toString();
        if (GlobalState.enterpriseInfo == null) {
            GlobalState.enterpriseInfo = new EnterpriseInfoV2();
        }
        GlobalState.enterpriseInfo.ent_short_name = shortName;
        GlobalState.enterpriseInfo.enterprise_name = name;
        GlobalState.enterpriseInfo.company_address = addrss;
        GlobalState.enterpriseInfo.desc = desc;
    }

    /**
     * Loads the cropped image on the calling thread, then uploads it and registers the returned
     * URL on a worker thread. Only a successful registration adds the photo to the grid.
     */
    private void uploadLifePhoto() {
        if (cropUri == null) {
            return;
        }
        // Only one crop bitmap is kept; the previous one is recycled before the new one is loaded.
        if (cropBitmap != null) {
            cropBitmap.recycle();
        }

        int reqWidth = 1800, resHeight = 1200;
        cropBitmap = BitmapUtils.loadBitmapFromUri(mContext, cropUri, reqWidth, resHeight);
        showLoadDialog("上传公司环境照片中...");
        startThread(new ThreadTask() {
            @Override
            public void execute() throws InterruptedException {
                try {
                    LifePhotoEntity _photoEntity = new LifePhotoEntity();
                    // The JPEG bytes are sent as-is by uploadImage; when that upload fails,
                    // life_photo stays empty and the registration call below is skipped.
                    byte[] buf = BitmapUtils.compressBitmap(Bitmap.CompressFormat.JPEG, cropBitmap, 600);
                    UploadImgBean imgReturn = ApiRequests.uploadImage(mContext, UserPrefs.getRequestHeaders(), buf);
                    if (imgReturn.isSucc()) {
                        _photoEntity.life_photo = imgReturn.getImgUrl();
                    } else {
                        ToastUtils2.showShortAsync(mContext, imgReturn.getError(), handler);
                    }
                    if (StringUtils.isNotEmpty(_photoEntity.life_photo)) {
                        REntity<?> r = ApiCalls.uploadLifePhoto(mContext, handler, _photoEntity.life_photo);
                        if (r.isSucc) {
                            // The server id from the registration reply is stored on the entity
                            // next to its URL.
                            _photoEntity.id = ((LifePhotoReturn) r.oData).life_photo_id;
                            // The list and grid are changed on the handler's thread, not the
                            // worker thread.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // 新照片插在末尾的添加按钮之前，满 9 张后去掉添加按钮
                                    photos.add(photos.size() - 1, _photoEntity);
                                    // With 8 photos plus the add entry (9 items), the insert at
                                    // index 8 gives 10 items, and removing index 9 drops the add
                                    // entry, leaving 9 photos. With 3 photos plus the add entry,
                                    // the insert at index 3 gives 5 items and nothing is removed.
                                    if (photos.size() >= 10) {
                                        photos.remove(9);
                                    }
                                    refreshPhotoGrid();
                                }
                            });
                        } else {
                            ToastUtils2.showLongAsync(mContext, r.err, handler);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils2.showShortAsync(mContext, e.getMessage(), handler);
                } finally {
                    LoadingDialogUtils.dismissLoadingOnMainThread(handler);
                }
            }
        });
    }

    private void initData() {
        // With no saved info the inputs stay empty.
        if (GlobalState.enterpriseInfo != null) {
            shortNameInput.setText(GlobalState.enterpriseInfo.ent_short_name);
            nameInput.setText(GlobalState.enterpriseInfo.enterprise_name);
            descInput.setText(GlobalState.enterpriseInfo.desc);
            addressInput.setText(GlobalState.enterpriseInfo.company_address);
        }
    }


    private void initView() {
        shortNameInput = findViewById(R.id.shortNameInput);
        nameInput = findViewById(R.id.nameInput);
        descInput = findViewById(R.id.descInput);
        addressInput = findViewById(R.id.addressInput);

        descCounter = findViewById(R.id.descCounter);

        // Shows the characters left out of 500. Typing 120 characters shows 380/500; submit
        // rejects a description longer than 500 characters.
        descCounter.setText(Html.fromHtml("<font color='#666666'>500</font>/500"));
        descInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int len = s.length();
                descCounter.setText(Html.fromHtml("<font color='#666666'>" + (500 - len) + "</font>/500"));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        findViewById(R.id.btnSubmit).setOnClickListener(this);
        findViewById(R.id.btnBack).setOnClickListener(this);
        // The starting state comes from the current name length; afterTextChanged then keeps the
        // button enabled only while the name is non-empty.
        findViewById(R.id.btnSubmit).setEnabled(nameInput.length()>0);
        nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                findViewById(R.id.btnSubmit).setEnabled(editable.length()>0);
            }
        });
        photoGrid = (MyGridView) findViewById(R.id.photoWall);
        photoGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The entity comes from the R.id.info tag on the tapped cell; cells without that
                // tag are ignored.
                LifePhotoEntity item = (LifePhotoEntity) view.getTag(R.id.info);
                if (item == null)
                    return;

                if (item.IsAddBtn) {
                    requestPhotoPermission();
                    return;
                }

                // The add entry is always last, so for a real photo its index in photos equals its
                // index in imgs, and the browser opens at the tapped photo.
                List<LifePhotoEntity> imgs = new ArrayList<>();
                for (LifePhotoEntity img : photos) {
                    if (img.IsAddBtn) {
                        continue;
                    }
                    imgs.add(img);
                }

                if (photos.size() < 1) {
                    return;
                }

                int index = photos.indexOf(item);
                Intent it = new Intent(mContext, LifePhotosBrowseActivity.class);
                it.putExtra("imgs", (Serializable) imgs);
                // An item not found in photos (-1) opens the browser at the first image.
                it.putExtra("index", index == -1 ? 0 : index);
                // The list that comes back is handled in onActivityResult by the branch keyed on
                // result code 82, not on this request code.
                startActivityForResult(it, 82);
            }
        });
        photos = new ArrayList<>();
        // The grid starts with only the add cell.
        LifePhotoEntity addItem = new LifePhotoEntity(R.drawable.photo_add, true);
        photos.add(addItem);
        photoAdapter = new PhotoGridAdapter(mContext, photos);
        photoGrid.setAdapter(photoAdapter);
        photoAdapter.notifyDataSetChanged();
    }
    public void submitEnterpriseInfo() {
        String shortName = shortNameInput.getText().toString();
        String name = nameInput.getText().toString();
        String addrss = addressInput.getText().toString();
        String desc = descInput.getText().toString();

        AppUtils.hideKeyboard(mContext);

        // Full name is required, 2 to 32 characters. Lengths are String.length(), so each Chinese
        // character counts as one.
        if (TextUtils.isEmpty(name) || name.length() > 32 || name.length() < 2) {
            ToastUtils2.showShortAsync(mContext, "请输入2~32字的公司名称", handler);
            return;
        }
        // Short name, address and description are optional; a non-empty value must be 2–32, 5–30
        // or 20–500 characters. A 4-character address, for example, is rejected. Each failure
        // shows a toast and returns before the loading dialog opens.
        if (!TextUtils.isEmpty(shortName)) {
            if (shortName.length() > 32 || shortName.length() < 2) {
                ToastUtils2.showShortAsync(mContext, "请输入2~32个字的公司简称！", handler);
                return;
            }
        }
        if(!TextUtils.isEmpty(addrss)){
            if(addrss.length()>30 || addrss.length()<5){
                ToastUtils2.showShortAsync(mContext, "请输入5~30个字的公司详细地址！", handler);
                return;
            }
        }
        if(!TextUtils.isEmpty(desc)){
            if(desc.length()>500 || desc.length()<20){
                ToastUtils2.showShortAsync(mContext, "请输入20~500个字的公司简称！", handler);
                return;
            }
        }
        LoadingDialogUtils.showLoadingDialog(mContext, false, "提交中...");
        startThread(new ThreadTask() {
            @Override
            public void execute() throws InterruptedException {
                try {
                    // Only non-empty fields are sent; enterprise_name is always present here
                    // because of the check above. Photos are not part of this request.
                    JSONObject reqObj = new JSONObject();
                    if (StringUtils.isNotEmpty(name))
                        reqObj.put("enterprise_name", name);
                    if (StringUtils.isNotEmpty(shortName))
                        reqObj.put("ent_short_name", shortName);
                    if (StringUtils.isNotEmpty(addrss))
                        reqObj.put("company_address", addrss);
                    if (StringUtils.isNotEmpty(desc))
                        reqObj.put("desc", desc);

                    String reqMet = "shijianke_postEnterpriseBasicInfo_V1";
                    BaseEntity re = (ReturnEntity) executeReq(reqMet, reqObj, ReturnEntity.class);
                    if (re.isSucc()) {
                        // Done on the handler's thread: notify listeners, mark EntMeFragment for
                        // refresh, go to the main screen, and finish the first-step activity.
                        handler.postRunnable(new Runnable() {
                            @Override
                            public void run() {
                                EventBusUtil.getInstance().post(new EnterpriseChangedEvent(true));
                                setPageRefresh(EntMeFragment.class);
                                goToMainActivity();
                                ActivityUtils.finishActivity(PartTimeBasicInfoRegisterActivity.class, true);
                            }
                        });
                    } else {
                        ToastUtils2.showShortAsync(mContext, re.getAppErrDesc(), handler);
                    }
                } catch (Exception ex) {
                    // A thrown error such as a JSON or network failure shows its message; finally
                    // closes the loading dialog either way.
                    ToastUtils2.showShortAsync(mContext, ex.getMessage(), handler);
                } finally {
                    LoadingDialogUtils.dismissLoadingOnMainThread(handler);
                }
            }
        });
    }

    /**
     * Asks the system crop action for a square 300×300 JPEG written to cropUri instead of returned
     * in the intent; request code 2 leads to uploadLifePhoto.
     */
    public void cropImage(Uri origialuri) {
        // 裁剪图片。
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(origialuri, "image/*");
        intent.putExtra("crop", "true");
        // 设置宽高比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // 设置裁剪图片宽高
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("scale", true);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        // 结果写入 MediaStore.EXTRA_OUTPUT 指定的uri，不直接返回bitmap
        intent.putExtra("return-data", false);// 是否将数据保留在Bitmap中返回

        if (cropUri == null)
            cropUri = RouteUtils.createCropUri();
        // The source URI may be a content URI made by getUriForFile, so the crop app needs
        // temporary read access to it.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            // 临时授予对uri的读取权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);
        startActivityForResult(intent, 2);
    }

    /**
     * Only RESULT_OK advances the photo chain; for any other result the request codes 0, 1 and 2
     * are ignored, and codes not listed in the switch do nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 0:
                        // 把刚刚保存的 临时图片 转成 uri
                        File f = new File(Environment.getExternalStorageDirectory(), "altato_photo.jpg");
                        Uri imgUri = RouteUtils.getUriForFile(mContext, f);
                        cropImage(imgUri);
                        break;
                    case 1:
                        // Gallery pick: the selected image URI is cropped directly.
                        cropImage(data.getData());
                        break;
                    case 2:
                        uploadLifePhoto();
                        break;
                }
                break;
        }
        // Keyed on the result code, whatever the request code. The browser's list replaces photos.
        // A null list leaves only the add entry; fewer than 9 photos get the add entry appended,
        // for example 4 returned photos become 5 items; a full 9 get none.
        if (resultCode == 82) {
            photos = (List<LifePhotoEntity>) data.getSerializableExtra("currimgs");
            LifePhotoEntity addItem = new LifePhotoEntity(R.drawable.photo_add, true);
            if (photos == null) {
                photos = new ArrayList<LifePhotoEntity>();
                photos.add(addItem);
            } else if (photos.size() < 9) {
                photos.add(addItem);
            }
            refreshPhotoGrid();
            callActivityInterface();
        }
        // The base class receives every result, whichever branch ran.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
