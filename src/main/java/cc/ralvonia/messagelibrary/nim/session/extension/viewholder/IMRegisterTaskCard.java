/*
 * Renders a registration-task card in a chat, with data from the attachment's
 * RegisterTaskCardBean: task name, assign status, picture URLs and jump URL. bindContentView first
 * resets the recycled views. The status then sets the badge style, the action button's label and
 * click handler, and whether the picture description shows. Starting a task posts an accept
 * request and opens the task's jump URL, while submitting or editing is handed to
 * P2PMessageActivity.submitTask. Each picture gets a fresh ImageView that opens a full-screen
 * preview of the whole list at its own position.
 */
package cc.ralvonia.messagelibrary.nim.session.extension.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import autodispose2.AutoDispose;
import autodispose2.AutoDisposeConverter;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import cc.ralvonia.messagelibrary.nim.entity.QAMessageEntity;
import cc.ralvonia.messagelibrary.nim.session.extension.attachment.RegisterTaskCardAttachment;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.albevan.nim.uikit.business.session.activity.P2PMessageActivity;
import com.albevan.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.albevan.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.albevan.nim.uikit.ralvonia.common.entity.IMRegisterTaskStatusEnum;
import com.albevan.nim.uikit.ralvonia.common.event.IMRegisterTaskFinishEvent;
import com.albevan.nim.uikit.ralvonia.common.roomdb.bean.RegisterTaskCardBean;
import com.albevan.nim.uikit.ralvonia.common.util.GlideUtil;
import com.albevan.nim.uikit.ralvonia.common.util.DensityUtil;
import com.albevan.nim.uikit.ralvonia.common.util.PictureConfigHelper;
import com.albevan.nim.uikit.ralvonia.common.util.ToastUtils2;
import com.altato.jiankeyoupin.ApiCallback;
import com.altato.jiankeyoupin.ColorRes2;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.altato.jiankeyoupin.DrawableRes3;
import com.altato.jiankeyoupin.IdRes4;
import com.altato.jiankeyoupin.LayoutRes2;
import com.altato.jiankeyoupin.IMFacade;
import com.altato.jiankeyoupin.CurrentAccount;
import com.xinyun.platform.stackclient.bean.ApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class IMRegisterTaskCard extends MsgViewHolderBase {
    private LinearLayout llRoot, llPic, llPicDesc;
    private TextView tvTaskName, tvTaskStatus, tvOk;

    public IMRegisterTaskCard(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /**
     * Ties an async request to the hosting screen so it is disposed at ON_DESTROY; returns null
     * when the context is not a LifecycleOwner, and startTask passes that result straight to
     * IMFacade.asyncPost.
     */
    public <T> AutoDisposeConverter<T> bindAutoDispose(Context context) {
        if (context instanceof LifecycleOwner) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) context;
            return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY));
        }
        return null;
    }

    /**
     * Both sides return 0 rather than a drawable id; the card paints its own background on llRoot
     * in bindContentView.
     */
    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }

    @Override
    public int getContentResId() {
        return LayoutRes2.im_message_item_multi_register_task;
    }

    @Override
    public void inflateContentView() {
        tvTaskName = findViewById(IdRes4.tv_task_name);
        tvTaskStatus = findViewById(IdRes4.tv_task_status);
        llPic = findViewById(IdRes4.ll_pic);
        tvOk = findViewById(IdRes4.tv_ok);
        llRoot = findViewById(IdRes4.ll_root);
        llPicDesc = findViewById(IdRes4.ll_pic_desc);
    }

    @Override
    public void bindContentView() {
        // Messages sent by the logged-in account get the outgoing-side rounded background, all
        // others the incoming-side one.
        if (message.getFromAccount().equals(CurrentAccount.getAccount())) {
            llRoot.setBackgroundResource(DrawableRes3.im_rect_12_1_tr_white);
        } else {
            llRoot.setBackgroundResource(DrawableRes3.im_rect_12_1_tl_white);
        }

        final RegisterTaskCardAttachment attachment = (RegisterTaskCardAttachment) message.getAttachment();
        final RegisterTaskCardBean data = attachment.getData();

        tvTaskName.setText(data.getTask_name());

        // The assign status drives everything below: NOT_ASSIGN hides the badge, PASSED, REJECT
        // and REPLACE get a grey badge, and any other status gets the highlighted task-status
        // colours.
        IMRegisterTaskStatusEnum statusEnum = IMRegisterTaskStatusEnum.valueOf(data.getAssign_status());
        if (statusEnum == IMRegisterTaskStatusEnum.NOT_ASSIGN) {
            tvTaskStatus.setVisibility(View.GONE);
        } else {
            tvTaskStatus.setVisibility(View.VISIBLE);
            tvTaskStatus.setText(statusEnum.getDesc());

            if (statusEnum == IMRegisterTaskStatusEnum.PASSED || statusEnum == IMRegisterTaskStatusEnum.REJECT || statusEnum == IMRegisterTaskStatusEnum.REPLACE) {
                tvTaskStatus.setTextColor(ContextCompat.getColor(context, ColorRes2.color_999999));
                tvTaskStatus.setBackgroundResource(DrawableRes3.im_rect_2_stroke_999999_white);
            } else {
                tvTaskStatus.setTextColor(ContextCompat.getColor(context, ColorRes2.im_color_register_task_status));
                tvTaskStatus.setBackgroundResource(DrawableRes3.im_rect_2_register_task_status);
            }
        }

        // Holders are recycled, so visibility, text and listener are reset before the status
        // branch; without this a button hidden or wired for a previous message could carry over to
        // this one.
        llPicDesc.setVisibility(View.VISIBLE);
        tvOk.setVisibility(View.VISIBLE);
        tvOk.setText("");
        tvOk.setOnClickListener(null);

        // NOT_ASSIGN, WAIT_RECEIVE and any unlisted status show "start task" wired to startTask;
        // ALREADY_RECEIVE shows "submit task" and REJECT shows "modify", both wired to submitTask;
        // WAIT_EXAMINE and PASSED hide both the button and the picture description, and REPLACE
        // hides only the button.
        if (statusEnum == IMRegisterTaskStatusEnum.NOT_ASSIGN) {
            tvOk.setVisibility(View.VISIBLE);
            tvOk.setText("开始任务");
            startTask(tvOk, data);
        } else if (statusEnum == IMRegisterTaskStatusEnum.WAIT_RECEIVE) {
            tvOk.setVisibility(View.VISIBLE);
            tvOk.setText("开始任务");
            startTask(tvOk, data);
        } else if (statusEnum == IMRegisterTaskStatusEnum.ALREADY_RECEIVE) {
            tvOk.setVisibility(View.VISIBLE);
            tvOk.setText("提交任务");
            P2PMessageActivity.submitTask(tvOk, data);
        } else if (statusEnum == IMRegisterTaskStatusEnum.WAIT_EXAMINE) {
            tvOk.setVisibility(View.GONE);
            llPicDesc.setVisibility(View.GONE);
        } else if (statusEnum == IMRegisterTaskStatusEnum.PASSED) {
            tvOk.setVisibility(View.GONE);
            llPicDesc.setVisibility(View.GONE);
        } else if (statusEnum == IMRegisterTaskStatusEnum.REJECT) {
            tvOk.setVisibility(View.VISIBLE);
            llPicDesc.setVisibility(View.GONE);
            tvOk.setText("修改");
            P2PMessageActivity.submitTask(tvOk, data);
        } else if (statusEnum == IMRegisterTaskStatusEnum.REPLACE) {
            tvOk.setVisibility(View.GONE);
        } else {
            tvOk.setVisibility(View.VISIBLE);
            tvOk.setText("开始任务");
            startTask(tvOk, data);
        }

        // Applied after the status branch so it overrides every case: on this channel the action
        // button is never shown.
        if (IMFacade.isChannelOne()) {
            tvOk.setVisibility(View.GONE);
        }

        // Cleared on each bind so pictures from the previously bound message don't pile up; a null
        // list leaves the area empty.
        llPic.removeAllViews();
        final List<String> picList = data.getTaskPicList();
        if (picList != null) {
            for (int i = 0, size = picList.size(); i < size; i++) {
                // Effectively final copy of i so the click listener opens the preview at this
                // picture's position.
                int index = i;
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.CENTER);
                // Added before its params are read because the parent creates
                // LinearLayout.LayoutParams on addView; a newly built view has none before that.
                llPic.addView(imageView);

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams.height = DensityUtil.dp2px(150.0F);
                layoutParams.topMargin = DensityUtil.dp2px(4.0F);

                // A resize query asking for a 300-pixel-high image is appended to each URL to fill
                // the full-width, 150dp-high slot.
                GlideUtil.loadImage(context, picList.get(i) + "?x-oss-process=image/resize,h_300", imageView);
                imageView.setLayoutParams(layoutParams);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Rebuilt on every click from picList, each entry using the URL as both
                        // compressed and original path, so the preview pages through all pictures
                        // of this card.
                        ArrayList<LocalMedia> list = new ArrayList<>();
                        for (int j = 0; j < picList.size(); j++) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setCompressPath(picList.get(j));
                            localMedia.setOriginalPath(picList.get(j));
                            localMedia.setOriginal(true);
                            list.add(localMedia);
                        }
                        PictureSelector.create(context)
                                .openPreview()
                                .setImageEngine(PictureConfigHelper.getImageEngine())
                                .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                                    @Override
                                    public boolean onLongPressDownload(Context context, LocalMedia media) {
                                        return false;
                                    }

                                    @Override
                                    public void onPreviewDelete(int position) {

                                    }
                                })
                                .startActivityPreview(index, false, list);
                    }
                });
            }
        }
    }

    /**
     * A click posts shijianke_stuAcceptTask with the task assign id, then opens the task's jump
     * URL at once, without waiting for the response.
     */
    public void startTask(TextView tvStart, final RegisterTaskCardBean data) {
        tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject param = new JSONObject();
                try {
                    param.put("ent_assign_id", data.getTask_assign_id());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // A successful response posts an IMRegisterTaskFinishEvent on the default
                // EventBus; an unsuccessful one shows its error message as a toast, and a request
                // failure only prints the stack trace.
                IMFacade.asyncPost(context, "shijianke_stuAcceptTask", param, new ApiCallback<ApiResponse<QAMessageEntity>>() {
                    @Override
                    public void onSuccess(ApiResponse<QAMessageEntity> response) {
                        if (response.isSuccess()) {
                            IMRegisterTaskFinishEvent event = new IMRegisterTaskFinishEvent();
                            EventBus.getDefault().post(event);
                        } else {
                            ToastUtils2.show(response.getErrMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        if (e != null) {
                            e.printStackTrace();
                        }
                    }
                }, bindAutoDispose(context));

                IMFacade.openUrlByAppWithFlag(context, data.getTask_jump_url(), false);
            }
        });
    }
}
