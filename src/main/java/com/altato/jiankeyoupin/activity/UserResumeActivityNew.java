/*
 * Shows a job seeker's resume to an employer and handles the actions around it: collecting the
 * seeker, spending a resume credit to get their phone number, calling or chatting, leaving
 * feedback after a call, and removing them from a group. initView reads the launch extras and
 * calls loadResumeDetail, which fetches the detail on a worker thread, stores it in resumeInfo and
 * posts bindResumeView to fill each section on the UI thread. Getting a contact starts in
 * getContactData, which goes either straight to fetchContact or through the confirm dialogs of
 * checkContactEligibility; fetchContact then fills telephone and contactLogId. Dialing while a
 * contact record id is known sets contactPending, so the next onResume opens the feedback dialog,
 * and submitContactFeedback posts the choice made there.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralvonia.utillibrary.ImageLoader;
import com.ralvonia.utillibrary.ThreadTask;
import com.ralvonia.utillibrary.StringUtils;
import com.ralvonia.utillibrary.ToastUtils2;
import com.ralvonia.widgetlibrary.widget.LifePhotoLayout;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback;
import com.altato.jiankeyoupin.ApiCalls;
import com.altato.jiankeyoupin.GlobalState;
import com.altato.jiankeyoupin.MyApplication;
import com.altato.jiankeyoupin.ResultCallback2;
import com.altato.jiankeyoupin.bean.KeyValueEntity;
import com.altato.jiankeyoupin.bean.REntity;
import com.altato.jiankeyoupin.bean.ResumeInfoV200;
import com.altato.jiankeyoupin.bean.ResumeTipEntity;
import com.altato.jiankeyoupin.bean.ReturnEntity;
import com.altato.jiankeyoupin.dialog.Confirm;
import com.altato.jiankeyoupin.dialog.DayRedEnvelopesDialog;
import com.altato.jiankeyoupin.dialog.KeyValueReturnDialog;
import com.altato.jiankeyoupin.fragments.CollectionTalentFragment;
import com.altato.jiankeyoupin.fragments.ContactedTalentFragment;
import com.altato.jiankeyoupin.fragments.FindTalentFragment;
import com.altato.jiankeyoupin.Gender;
import com.altato.jiankeyoupin.lib.CircleImageView;
import com.altato.jiankeyoupin.lib.JobTextLayout;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.MyImageView;
import com.altato.jiankeyoupin.lib.business.AddResumeExperienceViewLayout;
import com.altato.jiankeyoupin.VerifyStatus;
import com.altato.jiankeyoupin.KeyValueCallback;
import com.altato.jiankeyoupin.AdHelper;
import com.altato.jiankeyoupin.LifePhotoEntity;
import com.altato.jiankeyoupin.AsyncTaskCallback;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.LoadingDialogUtils;
import com.altato.jiankeyoupin.utils.StatusBarUtil2;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.UserType;
import com.altato.jiankeyoupin.ResultCallback5;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Implements OnClickListener so that one switch in onClick handles all the clickable views
 * registered in initView.
 */
public class UserResumeActivityNew extends BaseActivity implements View.OnClickListener {

    /**
     * Covers the content while the detail loads; its retry click reloads with a 500 ms delay.
     */
    private LineLoading loadingView;
    /**
     * Resume that loadResumeDetail looks up; it stays 0 when the screen is started through
     * startByAccount, and then only accountId is sent.
     */
    private long resumeId;
    private long groupId; // 群ID(大于0则显示移出群按钮)
    /**
     * Forwarded to the detail request only when it is above zero.
     */
    private int readResumePage;

    /**
     * Last detail the server returned successfully; it is null until the first successful load, so
     * the click handlers that read it (collect, contact, remove, work history) depend on that load
     * having finished.
     */
    private ResumeInfoV200 resumeInfo;
    private CircleImageView avatarImage;
    private MyImageView authBadge;
    private LifePhotoLayout lifePhotoLayout;
    private AddResumeExperienceViewLayout experienceLayout;
    private TextView descView;
    private ImageView collectIcon;
    private TextView contactButton;
    private TextView emptyInfoView;
    private LinearLayout infoLayout;

    /**
     * Photos currently shown; replaced by the server list on bind and by the list the browse
     * screen returns in onActivityResult.
     */
    private List<LifePhotoEntity> lifePhotos = new ArrayList<>();
    /**
     * Number dialed by moreConnectButton; set from the detail's telphone when that is non-empty,
     * or from fetchContact.
     */
    private String telephone;
    /**
     * Contact record that feedback is posted against; set from the detail and again by
     * fetchContact. A value above zero is what makes dialing queue the feedback dialog.
     */
    private long contactLogId;
    /**
     * Set when a call is started with a known contact record; the next onResume consumes it.
     */
    private boolean contactPending = false;
    /**
     * Created on first use and then reused, so its selection callback is registered only once.
     */
    private KeyValueReturnDialog feedbackDialog;
    /**
     * Holds the "other" choice (id 7) while JobContactOtherActivity collects its text, so that
     * choice can be sent again together with the text.
     */
    private KeyValueEntity selectedFeedback;
    /**
     * Sent with the detail request when it is above zero.
     */
    public long applyJobId;
    /**
     * Alternative lookup key, used when the screen is opened by account rather than by resume id.
     */
    private String accountId;

    /**
     * Opens the screen by resume id. The new-task flag lets a context that is not an activity
     * start it.
     */
    public static void start(Context context, long resumeId, int readResumePage, long groupId, long applyJobId) {
        Intent intent = new Intent(context, UserResumeActivityNew.class);
        intent.putExtra("resumeId", resumeId);
        intent.putExtra("read_resume_page", readResumePage);
        intent.putExtra("groupId", groupId);
        intent.putExtra("apply_job_id", applyJobId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens the screen by account id. No resumeId extra is written, so initView reads 0 and the
     * request carries account_id instead.
     */
    public static void startByAccount(Context context, String accountId, int readResumePage, long groupId) {
        Intent intent = new Intent(context, UserResumeActivityNew.class);
        intent.putExtra("read_resume_page", readResumePage);
        intent.putExtra("groupId", groupId);
        intent.putExtra("accountId", accountId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    //提交反馈
    private void submitContactFeedback(final KeyValueEntity feedbackEntity, final String otherContent, final boolean isUpdateOther) {
        // Id 7 is the "other" result, which needs free text. The first pass opens the text screen
        // with request 77 and stops; onActivityResult later calls back here with isUpdateOther
        // true and the text, which skips this branch.
        if (!isUpdateOther && feedbackEntity.id == 7/*其他*/) {
            Intent intent = new Intent(mContext, JobContactOtherActivity.class);
            startActivityForResult(intent, 77);
            return;
        }
        executeReq(new AsyncTaskCallback() {
            @Override
            public void doInBackground() throws Exception {
                JSONObject jsonObject = new JSONObject();
                // Links the feedback to the contact record stored by the last load or by
                // fetchContact.
                jsonObject.put("ent_contact_resume_log_id", contactLogId);
                jsonObject.put("contact_result_type", feedbackEntity.id); // 联系的结果
                // The remark is sent only when text was entered, so a normal choice posts just the
                // log id and the result type.
                if (StringUtils.isNotEmpty(otherContent)) {
                    jsonObject.put("contact_remark", otherContent);
                }

                ReturnEntity r = executeReq("shijianke_entContactResumeFeedback", jsonObject, ReturnEntity.class);
                // On a server failure the error text is shown and the dialog stays open, so the
                // user can make another choice.
                if (!r.isSucc()) {
                    ToastUtils2.showLongAsync(mContext, r.getAppErrDesc(), handler);
                    return;
                }
                // Dismissing the dialog touches views, so the dismiss is posted to the UI thread
                // from the worker.
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (feedbackDialog != null) {
                            feedbackDialog.dismiss();
                        }
                    }
                });
                ToastUtils2.showLongAsync(mContext, "提交成功", handler);
            }

            @Override
            public void onError(String msg) throws Exception {
                ToastUtils2.showLongAsync(mContext, msg, handler);
            }

            @Override
            public void onPostExecute() throws Exception {
                // Runs after both success and failure, closing the dialog opened in onPreExecute.
                closeLoadDialog();
            }

            @Override
            public void onPreExecute() throws Exception {
                showLoadDialog("请稍后");
            }
        });
    }


    //获取联系状态提醒 提前弹窗
    private void getContactData() {
        executeReq(new AsyncTaskCallback() {
            @Override
            public void doInBackground() throws Exception {
                JSONObject jSonObject = new JSONObject();
                jSonObject.put("resume_id", resumeId);
                // The server decides whether to warn before the contact is taken. Popup 1 shows
                // the server's message, popup 0 goes through the local checks, and any other value
                // does nothing.
                final ResumeTipEntity r = executeReq("shijianke_subAccountContactResumeTip", jSonObject, ResumeTipEntity.class);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (r.popup == 1) {
                            // Confirming here calls fetchContact directly, skipping the public,
                            // balance and certification checks in checkContactEligibility.
                            new Confirm(mContext, "确定", "不了，我再看看", r.message, "提示")
                                    .setBtnOkClick(new Confirm.MyBtnOkClick() {
                                        @Override
                                        public void btnOkClickMet() {
                                            fetchContact();
                                        }
                                    });
                        } else if (r.popup == 0) {
                            checkContactEligibility();
                        }
                    }
                });
            }

            // A failed tip request is dropped without a message, so the tap on the contact button
            // produces no visible result.
            @Override
            public void onError(String msg) throws Exception {

            }

            @Override
            public void onPostExecute() throws Exception {

            }

            @Override
            public void onPreExecute() throws Exception {

            }
        });
    }


    private void initView() {
        // Missing extras fall back to 0 or null; each zero or empty value is then left out of the
        // detail request.
        resumeId = getIntent().getLongExtra("resumeId", 0);
        accountId = getIntent().getStringExtra("accountId");
        groupId = getIntent().getLongExtra("groupId", 0);
        applyJobId = getIntent().getLongExtra("apply_job_id", 0);
        readResumePage = getIntent().getIntExtra("read_resume_page", 0);

        loadingView = findViewById(R.id.loadingView);
        loadingView.setShowLoadding();
        // Retry shows the loader again and waits 500 ms before sending the request.
        loadingView.setLineLoadingClick(new LoadingClickListener() {
            @Override
            public void onClick() {
                loadResumeDetail(true, true);
            }
        });
        ScrollView contentBody = findViewById(R.id.contentBody);
        contentBody.setOverScrollMode(View.OVER_SCROLL_NEVER);

        avatarImage = findViewById(R.id.avatarImage);
        avatarImage.setOnClickListener(this);
        authBadge = findViewById(R.id.authBadge);

        lifePhotoLayout = findViewById(R.id.item_recycler_view_charge);
        // Read-only mode: photos can be browsed but not added.
        lifePhotoLayout.setIsAdd(false);
        lifePhotoLayout.setBrowseReturnMet(new ResultCallback() {
            @Override
            public void onResult(LifePhotoEntity result) {
                List<LifePhotoEntity> list = lifePhotoLayout.getPhotoList();
                // An empty list opens nothing. Otherwise the tapped photo's position is passed,
                // and the first photo is used when the tapped one is not found in the list.
                if (list.size() < 1) return;
                int currentPosition = list.indexOf(result);
                Intent intent = new Intent(mContext, LifePhotosBrowseActivity.class);
                // The list is passed as a Serializable extra; the browse screen returns result
                // code 82 with the list stored under currimgs.
                intent.putExtra("imgs", (Serializable) list);
                intent.putExtra("index", currentPosition == -1 ? 0 : currentPosition);
                intent.putExtra("isBrowseOnly", true);
                startActivityForResult(intent, 82);
            }
        });

        experienceLayout = findViewById(R.id.experienceLayout);
        descView = findViewById(R.id.descView);

        findViewById(R.id.descLayoutMore).setOnClickListener(this);//字简历
        findViewById(R.id.backButton).setOnClickListener(this);

        findViewById(R.id.rightMoreConnectButton).setOnClickListener(this);
        // The chat button is hidden when messaging is disabled, but its listener stays set.
        if (MyApplication.isNimDisabled()) {
            findViewById(R.id.rightMoreConnectButton).setVisibility(View.GONE);
        }
        findViewById(R.id.moreConnectButton).setOnClickListener(this);
        emptyInfoView = findViewById(R.id.emptyInfoView);
        infoLayout = findViewById(R.id.infoLayout);

        contactButton = findViewById(R.id.getContactButton);
        contactButton.setOnClickListener(this);
        collectIcon = findViewById(R.id.collectIcon);
        collectIcon.setOnClickListener(this);

        TextView removeFromGroupButton = findViewById(R.id.remove_from_group);
        removeFromGroupButton.setOnClickListener(this);
        if (groupId > 0) {
            removeFromGroupButton.setVisibility(View.VISIBLE);
        } else {
            removeFromGroupButton.setVisibility(View.GONE);
        }
        // The first load shows the loader and sends without delay.
        loadResumeDetail(true, false);
    }


    /**
     * Calls either the collect or the cancel-collect endpoint, depending on the current
     * enterprise_collect_status, so one button toggles both ways; status 1 means collected.
     */
    private void toggleCollect() {
        executeReq(new AsyncTaskCallback() {
            @Override
            public void doInBackground() throws Exception {
                ReturnEntity r;

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("stu_account_id", resumeInfo.account_id);

                if (resumeInfo.enterprise_collect_status == 1) {
                    r = executeReq("shijianke_cancelCollectedStudent", jsonObject, ReturnEntity.class);
                } else {
                    r = executeReq("shijianke_collectStudent", jsonObject, ReturnEntity.class);
                }
                // The dialog is closed from the worker before the result is checked, so it closes
                // on both outcomes.
                closeLoadDialog();
                if (!r.isSucc()) {
                    ToastUtils2.showShortAsync(mContext, r.getAppErrDesc(), handler);
                    return;
                }

                // The message is chosen before the local status is flipped, so it still reflects
                // the action just taken: status 1 gives the cancel message.
                ToastUtils2.showShortAsync(mContext, resumeInfo.enterprise_collect_status == 1 ? "成功取消收藏" : "收藏成功", handler);

                // The local copy is flipped instead of reloaded, which keeps the icon in step
                // without another request.
                if (resumeInfo.enterprise_collect_status == 1) {
                    resumeInfo.enterprise_collect_status = 0;
                } else {
                    resumeInfo.enterprise_collect_status = 1;
                }
                // Marks the collection and talent lists for refresh, because their collect state
                // is now out of date.
                BaseActivity.setPageRefresh(CollectionTalentFragment.class);
                BaseActivity.setPageRefresh(FindTalentFragment.class);

                post(new Runnable() {
                    @Override
                    public void run() {
                        if (resumeInfo.enterprise_collect_status == 1) {
                            collectIcon.setImageResource(R.drawable.btn_user_resume_collect_active);
                        } else {
                            collectIcon.setImageResource(R.drawable.btn_user_resume_collect);
                        }
                    }
                });
            }

            @Override
            public void onPreExecute() throws Exception {
                showLoadDialog("正在取消…");
            }

            @Override
            public void onError(String msg) throws Exception {
                closeLoadDialog();
                ToastUtils2.showShortAsync(mContext, msg, handler);
            }
            @Override
            public void onPostExecute() throws Exception {
            }
        });

    }

    /**
     * Spends a resume credit on the server and gets back the number and the new contact record id.
     */
    private void fetchContact() {
        executeReq(new AsyncTaskCallback() {
            @Override
            public void doInBackground() throws Exception {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("resume_id", resumeInfo.resume_id);
                ReturnEntity r = executeReq("shijianke_entGetResumeContact", jsonObject, ReturnEntity.class);
                closeLoadDialog();
                if (!r.isSucc()) {
                    ToastUtils2.showShortAsync(mContext, r.getAppErrDesc(), handler);
                    return;
                }
                // Stored for moreConnectButton and for the feedback that is posted after a call.
                telephone = r.telephone;
                contactLogId = r.ent_contact_resume_log_id;
                ToastUtils2.showShortAsync(mContext, "获取成功", handler);
                BaseActivity.setPageRefresh(ContactedTalentFragment.class);
                post(new Runnable() {
                    @Override
                    public void run() {
                        // Swaps the get button for the contact layout without reloading the
                        // detail.
                        findViewById(R.id.getContactLayout).setVisibility(View.VISIBLE);
                        contactButton.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onPreExecute() throws Exception {
                showLoadDialog("请稍候…");
            }
            @Override
            public void onError(String msg) throws Exception {
                closeLoadDialog();
                ToastUtils2.showShortAsync(mContext, msg, handler);
            }
            @Override
            public void onPostExecute() throws Exception {

            }
        });
    }

    /**
     * The checks run in order and the first match wins. A resume that is not public gives a toast,
     * a balance of exactly zero offers a purchase, missing certification offers verification, and
     * otherwise a confirm shows the remaining count before fetchContact.
     */
    private void checkContactEligibility() {
        if (resumeInfo.is_public == 0) {
            ToastUtils2.showShortAsync(mContext, "该求职者的联系方式不对外公开，请另择英才", handler);
        } else if (resumeInfo.ent_left_resume_num == 0) {
            new Confirm(mContext, "购买简历数", "取消", "剩余简历数不足，无法获取兼客联系方式，请先购买简历数。", "您还剩0份简历数。")
                    .setBtnOkClick(new Confirm.MyBtnOkClick() {
                        @Override
                        public void btnOkClickMet() {
                            // Registers a callback on the payment screen that reloads the detail
                            // silently, so the new balance shows after buying. The screen opened
                            // next is the purchase activity, not the payment activity.
                            setActivityInterface(PayOnlineActivity.class, new ResultCallback2() {
                                @Override
                                public void callback(Object object) {
                                    loadResumeDetail(false, false);
                                }
                            }, true);
                            startActivity(new Intent(mContext, EntBuyResumesActivity.class));
                        }
                    });
        } else if (VerifyStatus.AuthenticatedOk != VerifyStatus.valueOf(resumeInfo.ent_id_card_verify_status) &&
                VerifyStatus.AuthenticatedOk != VerifyStatus.valueOf(resumeInfo.ent_verifiy_status)) {
            // Certification counts when either the id-card status or the enterprise status is
            // authenticated; this dialog appears only when both fail.
            new Confirm(mContext, "去认证", "取消", "您还未完成资质认证，需要认证才能获取兼客的联系方式，请先进行认证。", "提示")
                    .setBtnOkClick(new Confirm.MyBtnOkClick() {
                        @Override
                        public void btnOkClickMet() {
                            // Reloads after returning from certification, so the next tap uses the
                            // new status.
                            setActivityInterface(EntCertificationDetailsActivity.class, new ResultCallback2() {
                                @Override
                                public void callback(Object object) {
                                    loadResumeDetail(false, false);
                                }
                            }, true);
                            startActivity(new Intent(mContext, EntCertificationDetailsActivity.class));
                        }
                    });
        } else {
            // Shows the current balance and warns that one credit will be used; for example, a
            // balance of 5 gives "您还剩5份简历数。".
            new Confirm(mContext, "确定", "不了，我再看看", "获取该兼客联系方式会消耗您1份简历数，确定使用吗？", String.format("您还剩%s份简历数。", resumeInfo.ent_left_resume_num))
                    .setBtnOkClick(new Confirm.MyBtnOkClick() {
                        @Override
                        public void btnOkClickMet() {
                            fetchContact();
                        }
                    });
        }
    }

    /**
     * Needs the global config with a non-empty list of feedback options. Otherwise it returns
     * without showing anything, and onResume still clears contactPending.
     */
    private void showFeedbackDialog() {
        if (GlobalState.globalConfig == null) return;
        if (GlobalState.globalConfig.ent_contact_resume_feedback_list == null || GlobalState.globalConfig.ent_contact_resume_feedback_list.size() < 1)
            return;
        if (feedbackDialog == null) {
            feedbackDialog = new KeyValueReturnDialog(mContext, "联系兼客后，成功招到人了吗？", GlobalState.globalConfig.ent_contact_resume_feedback_list);
            feedbackDialog.setReturnMet(new KeyValueCallback() {
                @Override
                public void onSelected(KeyValueEntity result) {
                    // Only the "other" choice is remembered, because only that choice comes back
                    // through onActivityResult to be sent again with text.
                    if (result.id == 7) {
                        selectedFeedback = result;
                    }
                    submitContactFeedback(result, "", false);
                }
            });
        }
        feedbackDialog.show();
    }

    private void showFreeResumeRedEnvelope() {
        // A positive free-resume count from the server opens the reward dialog, once per bind.
        if (resumeInfo != null && resumeInfo.ent_get_free_resume_num > 0) {
            DayRedEnvelopesDialog dayRedEnvelopesDialog = new DayRedEnvelopesDialog.Builder()
                    .setNum(resumeInfo.ent_get_free_resume_num)
                    .build();
            // The dialog is skipped when the app hides resume fetching or when it is already
            // added. The contacted list is still marked for refresh below either way.
            if (dayRedEnvelopesDialog != null && !dayRedEnvelopesDialog.isAdded() && !MyApplication.getInstance().shouldHideGetResume())
                dayRedEnvelopesDialog.show(getSupportFragmentManager(), "red_bag");
            BaseActivity.setPageRefresh(ContactedTalentFragment.class);
        }
    }

    /**
     * Passes the text and retry flag to the loading view through the handler; bindResumeView calls
     * this with null text and no retry once binding is done.
     */
    private void setLoadError(String errorText, boolean isRefresh) {
        loadingView.setError(handler, errorText, isRefresh);
    }


    /**
     * Fills every section from resumeInfo and must run on the UI thread after loadResumeDetail has
     * stored a successful result. Each section is set both ways, so a reload after a change leaves
     * no stale views.
     */
    private void bindResumeView() {
        showFreeResumeRedEnvelope();

        // Only a non-empty number replaces telephone, so a number taken by fetchContact is not
        // cleared by a later load that lacks it.
        if (StringUtils.isNotEmpty(resumeInfo.telphone)) {
            telephone = resumeInfo.telphone;
        }

        if (resumeInfo.enterprise_collect_status == 1) {
            collectIcon.setImageResource(R.drawable.btn_user_resume_collect_active);
        } else {
            collectIcon.setImageResource(R.drawable.btn_user_resume_collect);
        }

        //获取联系方式
        findViewById(R.id.getContactLayout).setVisibility(View.GONE);
        contactButton.setVisibility(View.GONE);
        // Contact status 1 means the number has already been obtained, so the contact layout shows
        // and the get button stays hidden. The call button is hidden only when there is no number
        // and a loaded config forbids other contact; with no config loaded, it stays visible.
        if (resumeInfo.ent_contact_status == 1) {
            findViewById(R.id.getContactLayout).setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(resumeInfo.telphone)) {
                if (GlobalState.globalConfig != null && !GlobalState.globalConfig.isCanEntResumeContactCommunicate()) {
                    findViewById(R.id.moreConnectButton).setVisibility(View.GONE);
                } else {
                    findViewById(R.id.moreConnectButton).setVisibility(View.VISIBLE);
                }

            } else {
                findViewById(R.id.moreConnectButton).setVisibility(View.VISIBLE);
            }
        } else {
            // When no contact has been taken, the get button shows unless the app hides resume
            // fetching.
            if (MyApplication.getInstance().shouldHideGetResume()) {
                contactButton.setVisibility(View.GONE);
            } else {
                contactButton.setVisibility(View.VISIBLE);
            }
        }

        ImageLoader.displayImage(avatarImage, resumeInfo.profile_url, mContext);
        avatarImage.setBorder(0, 0);
        // The tag carries the image url for the avatar click handler, which opens the viewer only
        // when a tag is set.
        avatarImage.setTag(resumeInfo.profile_url);

        if (VerifyStatus.valueOf(resumeInfo.id_card_verify_status) == VerifyStatus.AuthenticatedOk) {
            authBadge.setVisibility(View.VISIBLE);
        } else {
            authBadge.setVisibility(View.GONE);
        }
        ((TextView) findViewById(R.id.memberNameView)).setText(resumeInfo.true_name);
        TextView sexAgeView = findViewById(R.id.sexAgeView);
        // Sex and age each have a separating dot, which is hidden together with its text.
        if (resumeInfo.sex != null) {
            sexAgeView.setText(String.format("%s", Gender.valueOf(resumeInfo.sex).getDesc()));
            sexAgeView.setVisibility(View.VISIBLE);
            findViewById(R.id.dot1).setVisibility(View.VISIBLE);
        } else {
            sexAgeView.setVisibility(View.GONE);
            findViewById(R.id.dot1).setVisibility(View.GONE);
        }

        TextView userAgeTextView = findViewById(R.id.userAgeTextView);
        if (resumeInfo.age != null) {
            userAgeTextView.setText(String.format("%s岁", resumeInfo.age));
            userAgeTextView.setVisibility(View.VISIBLE);
            findViewById(R.id.dot2).setVisibility(View.VISIBLE);
        } else {
            userAgeTextView.setVisibility(View.GONE);
            findViewById(R.id.dot2).setVisibility(View.GONE);
        }

        ((TextView) findViewById(R.id.cityView))
                .setText(String.format("%s%s", StringUtils.isNotEmpty(resumeInfo.city_name) ? resumeInfo.city_name + "市" : "", StringUtils.isNotEmpty(resumeInfo.address_area_name) ? resumeInfo.address_area_name : "全市"));

        TextView latestLoginTimeView = findViewById(R.id.latestLoginTimeView);
        TextView completeOrderView = findViewById(R.id.completeOrderView);
        TextView breakOrderView = findViewById(R.id.breakOrderView);
        ((TextView) findViewById(R.id.selfViewedView)).setText(String.format("%s次", resumeInfo.resume_view_num));
        latestLoginTimeView.setText(resumeInfo.last_login_time_str);
        completeOrderView.setText(String.format("%s", resumeInfo.complete_work_num));
        // A count of zero or less shows "无" instead of "0次".
        if (resumeInfo.break_promise_count > 0) {
            breakOrderView.setText(String.format("%s次", resumeInfo.break_promise_count));
        } else {
            breakOrderView.setText("无");
        }

        JobTextLayout subscribedJobLayout = findViewById(R.id.subscribedJobLayout);
        JobTextLayout subscribedAreaLayout = findViewById(R.id.subscribedAreaLayout);
        if (StringUtils.isNotEmpty(resumeInfo.subscribe_job_classify_str)) {
            subscribedJobLayout.setText(resumeInfo.subscribe_job_classify_str);
        } else {
            subscribedJobLayout.setText("暂未填写");
        }

        if (StringUtils.isNotEmpty(resumeInfo.subscribe_address_area_str)) {
            subscribedAreaLayout.setText(resumeInfo.subscribe_address_area_str);
        } else {
            subscribedAreaLayout.setText("暂未填写");
        }


        JobTextLayout viewUserTypeStr = findViewById(R.id.viewUserTypeStr);
        JobTextLayout viewEducationStr = findViewById(R.id.viewEducationStr);
        JobTextLayout viewSchoolStr = findViewById(R.id.viewSchoolStr);
        JobTextLayout viewProfession = findViewById(R.id.viewProfession);
        JobTextLayout viewSpecialty = findViewById(R.id.viewSpecialty);
        JobTextLayout viewHeight = findViewById(R.id.viewHeight);
        JobTextLayout viewWeight = findViewById(R.id.viewWeight);

        // All optional info rows start hidden, and each is shown only when its value is present;
        // height and weight need a value above zero. isHasInfo then chooses between the info block
        // and the empty placeholder.
        boolean isHasInfo = false;
        viewUserTypeStr.setVisibility(View.GONE);
        viewEducationStr.setVisibility(View.GONE);
        viewSchoolStr.setVisibility(View.GONE);
        viewProfession.setVisibility(View.GONE);
        viewSpecialty.setVisibility(View.GONE);
        viewHeight.setVisibility(View.GONE);
        viewWeight.setVisibility(View.GONE);
        emptyInfoView.setVisibility(View.GONE);
        infoLayout.setVisibility(View.GONE);
        if (resumeInfo.user_type != null) {
            viewUserTypeStr.setVisibility(View.VISIBLE);
            viewUserTypeStr.setText(resumeInfo.user_type_desc);
            isHasInfo = true;
        }
        if (resumeInfo.education != null) {
            viewEducationStr.setVisibility(View.VISIBLE);
            viewEducationStr.setText(resumeInfo.education_str);
            isHasInfo = true;
        }
        if (StringUtils.isNotEmpty(resumeInfo.school_name)) {
            viewSchoolStr.setVisibility(View.VISIBLE);
            viewSchoolStr.setText(resumeInfo.school_name);
            isHasInfo = true;
        }
        if (StringUtils.isNotEmpty(resumeInfo.profession)) {
            viewProfession.setVisibility(View.VISIBLE);
            viewProfession.setText(resumeInfo.profession);
            isHasInfo = true;
        }
        if (StringUtils.isNotEmpty(resumeInfo.specialty)) {
            viewSpecialty.setVisibility(View.VISIBLE);
            viewSpecialty.setText(resumeInfo.specialty);
            isHasInfo = true;
        }
        if (resumeInfo.height > 0) {
            viewHeight.setVisibility(View.VISIBLE);
            viewHeight.setText(String.format("%scm", resumeInfo.height));
            isHasInfo = true;
        }
        if (resumeInfo.weight > 0) {
            viewWeight.setVisibility(View.VISIBLE);
            viewWeight.setText(String.format("%skg", resumeInfo.weight));
            isHasInfo = true;
        }


        if (isHasInfo) {
            infoLayout.setVisibility(View.VISIBLE);
            emptyInfoView.setVisibility(View.GONE);
        } else {
            infoLayout.setVisibility(View.GONE);
            emptyInfoView.setVisibility(View.VISIBLE);
        }

        // The photo section hides on a null or empty list; lifePhotos keeps the server list for
        // later browsing.
        if (resumeInfo.life_photo != null && resumeInfo.life_photo.size() > 0) {
            lifePhotos = resumeInfo.life_photo;
            lifePhotoLayout.setData(resumeInfo.life_photo);
            findViewById(R.id.lifePhotoLayout).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.lifePhotoLayout).setVisibility(View.GONE);
        }
        if (resumeInfo.resume_experience_list != null && resumeInfo.resume_experience_list.size() > 0) {
            findViewById(R.id.titleResumeExperience).setVisibility(View.VISIBLE);
            experienceLayout.setVisibility(View.VISIBLE);
            experienceLayout.setData(resumeInfo.resume_experience_list);
        } else {
            findViewById(R.id.titleResumeExperience).setVisibility(View.GONE);
            experienceLayout.setVisibility(View.GONE);
        }

        if (StringUtils.isNotEmpty(resumeInfo.desc)) {
            findViewById(R.id.descLayout).setVisibility(View.VISIBLE);
            descView.setText(resumeInfo.desc);
        } else {
            findViewById(R.id.descLayout).setVisibility(View.GONE);
        }

        findViewById(R.id.idCardNoView).setVisibility(View.GONE);
        findViewById(R.id.healthCardNoView).setVisibility(View.GONE);
        findViewById(R.id.tv_realName_real_name).setVisibility(View.GONE);
        // The real-name row shows when either the id card number or the health certificate number
        // is present.
        if (StringUtils.isNotEmpty(resumeInfo.stu_id_card_no)) {
            findViewById(R.id.idCardNoView).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_realName_real_name).setVisibility(View.VISIBLE);
        }
        if (StringUtils.isNotEmpty(resumeInfo.health_cer_no)) {
            findViewById(R.id.healthCardNoView).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_realName_real_name).setVisibility(View.VISIBLE);
        }

        // The same null-text call that loadResumeDetail makes on success, issued again once every
        // section is filled.
        setLoadError(null, false);
    }

    /**
     * Runs on a worker thread; the accountId parameter hides the String field of the same name. On
     * success, the confirmation's callback closes this screen before asking the group screens to
     * refresh.
     */
    public void removeFromGroup(long groupId, long accountId) {
        startThread(new ThreadTask() {
            @Override
            public void execute() throws InterruptedException {
                showLoadDialog("移出中...");
                REntity r = ApiCalls.removeGroupMember(mContext, handler, groupId, accountId);
                closeLoadDialog();

                // On failure only the server's error text is shown, and the screen stays open.
                if (!r.isSucc) {
                    ToastUtils2.showLongAsync(mContext, r.err, handler);
                } else {
                    LoadingDialogUtils.showLoadingWithCallback(mContext, false, "移出成功", handler, new ResultCallback5() {
                        @Override
                        public void callback(Object result) {
                            finish();
                            // 刷新详情成员列表，和人群列表
                            GroupMemberActivity.requestRefresh();
                            GroupMemberListActivity.requestRefresh();
                        }
                    });
                }
            }
        });
    }

    /**
     * isShowLoading shows the loader first; isDelay makes the worker wait 500 ms before the
     * request and is used by the retry path.
     */
    public void loadResumeDetail(final boolean isShowLoading, final boolean isDelay) {
        if (isShowLoading) {
            loadingView.setShowLoadding();
        }

        startThread(new ThreadTask() {
            @Override
            public void execute() throws InterruptedException {
                try {
                    if (isDelay) Thread.sleep(500);
                    JSONObject jsonObject = new JSONObject();
                    // Only positive ids and a non-empty account id are sent, so a screen opened by
                    // account sends account_id without resume_id.
                    if (resumeId > 0) {
                        jsonObject.put("resume_id", resumeId);
                    }
                    if (StringUtils.isNotEmpty(accountId)) {
                        jsonObject.put("account_id", accountId);
                    }
                    if (readResumePage > 0) {
                        jsonObject.put("read_resume_page", readResumePage);
                    }
                    if (applyJobId > 0) {
                        jsonObject.put("apply_job_id", applyJobId);
                    }
                    // Always sent, so the response can carry ent_get_free_resume_num for the
                    // reward dialog.
                    jsonObject.put("is_support_free_resume_num", 1);
                    final ResumeInfoV200 retEntity = executeReq("shijianke_entGetResumeDetail", jsonObject, ResumeInfoV200.class);
                    if (!retEntity.isSucc()) {
                        // A failure shows the server's text with a retry option and leaves
                        // resumeInfo unchanged.
                        loadingView.setError(handler, retEntity.getAppErrDesc(), true);
                        return;
                    }
                    contactLogId = retEntity.ent_contact_resume_log_id;
                    loadingView.setError(handler, null);
                    // resumeInfo is assigned on the worker before bindResumeView is posted, so the
                    // posted bind reads this result.
                    resumeInfo = retEntity;
                    post(new Runnable() {
                        @Override
                        public void run() {
                            bindResumeView();
                        }
                    });
                } catch (Exception e) {
                    // Any exception, including an interrupted sleep or a JSON error, becomes a
                    // short toast, and the loading view is not updated.
                    ToastUtils2.showShortAsync(mContext, e.getMessage(), handler);
                }
            }
        });
    }

    @Override
    protected void refreshMet() {
        // Reloads without the loader when a refresh is requested through BaseActivity.
        loadResumeDetail(false, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Branches are chosen by the returned result code: 82 carries the browse screen's updated
        // photo list, and 77 carries the text typed for the "other" feedback.
        if (resultCode == 82) {//刷新查看图片
            lifePhotos = (List<LifePhotoEntity>) data.getSerializableExtra("currimgs");
            lifePhotoLayout.setData(lifePhotos);
        }
        if (resultCode == 77) {
            String otherContent = data.getStringExtra("otherDesc");
            // Sends the remembered "other" choice again with the text; isUpdateOther true stops it
            // from reopening the text screen.
            submitContactFeedback(selectedFeedback, otherContent, true);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.backButton:
                finish();
                break;
            case R.id.collectIcon:
                toggleCollect();
                break;
            case R.id.getContactButton:
                getContactData();
                break;

            case R.id.avatarImage:
                // No tag means no image url has been bound yet.
                if (v.getTag() == null) return;
                AppUtils.openImageViewer(mContext, v.getTag().toString());
                break;

            case R.id.descLayoutMore://字简历
                intent = new Intent(mContext, UserWorkResumeActivity.class);
                // Needs resumeInfo to be loaded; opens the work history list with type 1.
                intent.putExtra("resume_id", resumeInfo.resume_id);
                intent.putExtra("stu_work_history_type", 1);
                startActivity(intent);
                break;
            case R.id.moreConnectButton:
                // Dials only when a number is known. When a contact record also exists, the
                // feedback dialog is queued for when the user comes back from the call.
                if (StringUtils.isNotEmpty(telephone)) {
                    AppUtils.dialPhone(mContext, telephone);
                    if (contactLogId > 0) {
                        contactPending = true;
                    }
                }
                break;

            case R.id.remove_from_group:
                // account_id is parsed as a long for the group call.
                removeFromGroup(groupId, Long.parseLong(resumeInfo.account_id));
                break;
            case R.id.rightMoreConnectButton:
                AdHelper.startChat(mContext, resumeInfo.account_id);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_resume_new);
        this.initView();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Shows the queued feedback once and clears the flag, so later resumes do not show it
        // again.
        if (contactPending) {
            showFeedbackDialog();
            contactPending = false;
        }
    }

    @Override
    protected void setStatusBar() {
        // Sets the status bar to the screen's header color with no extra transparency.
        StatusBarUtil2.setColor(this, ContextCompat.getColor(this, R.color.FF5B3B), 0);
    }
}
