/*
 * Gives typed, final references to the views of the activity_new_job_detail layout, so a screen
 * can read and update them without doing its own lookups. inflate builds the layout from
 * R.layout.activity_new_job_detail and passes the new root to bind. bind searches that root for
 * fifty-five views by resource id, in one fixed order, and only when every lookup succeeds does it
 * call the private constructor, which stores the root and each view. The first absent id instead
 * ends bind with a NullPointerException naming it, so an instance either holds all views or is
 * never created.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nex3z.flowlayout.FlowLayout;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineTop;

/**
 * bind builds each instance once, and the instance never changes afterwards: every field is final
 * and the only constructor is private. Every call to bind or inflate makes a new instance, so two
 * bindings of the same root hold the same view objects but are separate wrappers.
 */
public final class ActivityNewJobDetailBinding implements ViewBinding {
    /**
     * This is the view that was handed to bind, which is also the one bind searched. It is private
     * and reached only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The FlowLayout from com.nex3z.flowlayout, found under R.id.fl_job_function. It is the first
     * view bind looks for, so a layout missing it reports fl_job_function in the exception,
     * whatever else is also missing.
     */
    @NonNull
    public final FlowLayout flJobFunction;

    /**
     * The ImageView at R.id.iv_job_status, second in bind's lookup order. Like every public view
     * field here it is final, so code can change the view's state but can never point the field at
     * another view.
     */
    @NonNull
    public final ImageView ivJobStatus;

    /**
     * LineTop is a view type from this project's own lib package, found at R.id.lib_top.
     * findViewById is generic, so the cast to LineTop happens at the assignment in bind. If the
     * view at that id has another type, bind throws ClassCastException rather than the
     * missing-view exception.
     */
    @NonNull
    public final LineTop libTop;

    /**
     * First of twenty-two LinearLayout fields, running to llWorkWelfare. Each is looked up by the
     * snake-case form of its own name, here R.id.ll_accurate_resume. The fields, the constructor
     * parameters and the lookups in bind all follow the same order, which keeps the three lists
     * easy to compare when a view is added or removed.
     */
    @NonNull
    public final LinearLayout llAccurateResume;

    /**
     * Found at R.id.ll_close_job_detail. It is a LinearLayout, while tvOpenJobDetail at
     * R.id.tv_open_job_detail is a TextView, so code that handles both alike can use only View
     * methods.
     */
    @NonNull
    public final LinearLayout llCloseJobDetail;

    @NonNull
    public final LinearLayout llExportResume;

    /**
     * Found at R.id.ll_exposure. tvExposureTitle at R.id.tv_exposure_title is a separate required
     * view, and this class records no parent-child relation between it or any of the other views.
     */
    @NonNull
    public final LinearLayout llExposure;

    @NonNull
    public final LinearLayout llJobDetail;

    /**
     * A LinearLayout at R.id.ll_job_function. It is a different id and a different view from
     * flJobFunction at R.id.fl_job_function, and bind needs both, so the layout must keep both
     * ids.
     */
    @NonNull
    public final LinearLayout llJobFunction;

    @NonNull
    public final LinearLayout llJobPush;

    @NonNull
    public final LinearLayout llJobRefresh;

    @NonNull
    public final LinearLayout llModifyAge;

    @NonNull
    public final LinearLayout llModifyContactInformation;

    @NonNull
    public final LinearLayout llModifySex;

    @NonNull
    public final LinearLayout llMsgSend;

    /**
     * Found at R.id.ll_pay_salary, an id distinct from tv_service_salary and
     * tv_service_salary_tip. bind does not check how views are nested, only that each id exists
     * somewhere under the root.
     */
    @NonNull
    public final LinearLayout llPaySalary;

    @NonNull
    public final LinearLayout llServiceDate;

    @NonNull
    public final LinearLayout llServiceTime;

    @NonNull
    public final LinearLayout llSoundRecording;

    /**
     * Found at R.id.ll_stick_top. tvJobSticking at R.id.tv_job_sticking is a separate TextView,
     * and this class neither links nor compares the two.
     */
    @NonNull
    public final LinearLayout llStickTop;

    @NonNull
    public final LinearLayout llTag;

    /**
     * Found at R.id.ll_vip_job. This class never changes this view's visibility or any other
     * property; it only stores the reference found in bind.
     */
    @NonNull
    public final LinearLayout llVipJob;

    /**
     * Found at R.id.ll_work_adress. If this id is renamed in the layout, the R.id reference in
     * bind must be renamed with it, otherwise that reference no longer resolves and the code fails
     * to compile.
     */
    @NonNull
    public final LinearLayout llWorkAdress;

    @NonNull
    public final LinearLayout llWorkArea;

    /**
     * Last of the LinearLayout fields, at R.id.ll_work_welfare. In bind its lookup comes directly
     * before the ProgressBar.
     */
    @NonNull
    public final LinearLayout llWorkWelfare;

    /**
     * The only ProgressBar, at R.id.process_bar. bind looks it up after the last LinearLayout and
     * before any TextView, so its place in the failure order falls between ll_work_welfare and
     * tv_apply_num.
     */
    @NonNull
    public final ProgressBar processBar;

    /**
     * First of twenty-nine TextView fields, running to tvWorkWelfare, each found at the snake-case
     * id of its name, here R.id.tv_apply_num. None can be null on a constructed binding, because
     * bind returns only after finding all of them.
     */
    @NonNull
    public final TextView tvApplyNum;

    /**
     * Has its own id, R.id.tv_apply_num_text, distinct from tvApplyNum. bind requires both, and
     * writing to one leaves the other untouched.
     */
    @NonNull
    public final TextView tvApplyNumText;

    @NonNull
    public final TextView tvEmployNum;

    @NonNull
    public final TextView tvEmployNumText;

    @NonNull
    public final TextView tvExposureTitle;

    /**
     * Found at R.id.tv_finish_job. This class attaches no listeners to this or any other view; it
     * only stores the reference found in bind.
     */
    @NonNull
    public final TextView tvFinishJob;

    @NonNull
    public final TextView tvJobSticking;

    /**
     * Found at R.id.tv_job_title, late in bind's order. A layout that lacks this view and also an
     * earlier one reports only the earlier one, and this one is reported once the views before it
     * exist.
     */
    @NonNull
    public final TextView tvJobTitle;

    @NonNull
    public final TextView tvJobType;

    /**
     * Found at R.id.tv_modify. The ll_modify_ ids name separate LinearLayouts, and this TextView
     * is a different view from all of them.
     */
    @NonNull
    public final TextView tvModify;

    @NonNull
    public final TextView tvOpenJobDetail;

    @NonNull
    public final TextView tvPause;

    @NonNull
    public final TextView tvPositionFunction;

    /**
     * Found at R.id.tv_progress_num, a TextView separate from processBar. This class never links
     * the two, so a value set on one is not reflected in the other unless calling code sets both.
     */
    @NonNull
    public final TextView tvProgressNum;

    @NonNull
    public final TextView tvProgressText;

    /**
     * tvRecruitmentNum and tvRecruitmentNumTip sit at separate ids. So do the ServiceRequirement
     * and ServiceSalary TextViews with their Tip partners, and each of these six views is required
     * on its own.
     */
    @NonNull
    public final TextView tvRecruitmentNum;

    @NonNull
    public final TextView tvRecruitmentNumTip;

    @NonNull
    public final TextView tvRepublishJob;

    /**
     * tvServiceDate and llServiceDate use different ids, tv_service_date and ll_service_date, and
     * both are required. The same holds for the pairs named ServiceTime, Tag, WorkArea, WorkAdress
     * and WorkWelfare, so removing either view of any pair from the layout makes bind throw.
     */
    @NonNull
    public final TextView tvServiceDate;

    @NonNull
    public final TextView tvServiceDesc;

    @NonNull
    public final TextView tvServiceRequirement;

    @NonNull
    public final TextView tvServiceRequirementTip;

    @NonNull
    public final TextView tvServiceSalary;

    @NonNull
    public final TextView tvServiceSalaryTip;

    @NonNull
    public final TextView tvServiceTime;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final TextView tvWorkAdress;

    @NonNull
    public final TextView tvWorkArea;

    /**
     * The last view bind looks up; the binding is constructed only after this lookup succeeds.
     */
    @NonNull
    public final TextView tvWorkWelfare;

    /**
     * Private, so bind is the only way to build an instance. It takes the root first and then the
     * fifty-five views in declaration order, all by position. Because many parameters share a
     * type, swapping two LinearLayout or TextView arguments would still compile and would attach
     * fields to the wrong views.
     */
    private ActivityNewJobDetailBinding(@NonNull LinearLayout rootView, @NonNull FlowLayout flJobFunction,
                                        @NonNull ImageView ivJobStatus, @NonNull LineTop libTop,
                                        @NonNull LinearLayout llAccurateResume, @NonNull LinearLayout llCloseJobDetail,
                                        @NonNull LinearLayout llExportResume, @NonNull LinearLayout llExposure,
                                        @NonNull LinearLayout llJobDetail, @NonNull LinearLayout llJobFunction,
                                        @NonNull LinearLayout llJobPush, @NonNull LinearLayout llJobRefresh,
                                        @NonNull LinearLayout llModifyAge, @NonNull LinearLayout llModifyContactInformation,
                                        @NonNull LinearLayout llModifySex, @NonNull LinearLayout llMsgSend,
                                        @NonNull LinearLayout llPaySalary, @NonNull LinearLayout llServiceDate,
                                        @NonNull LinearLayout llServiceTime, @NonNull LinearLayout llSoundRecording,
                                        @NonNull LinearLayout llStickTop, @NonNull LinearLayout llTag,
                                        @NonNull LinearLayout llVipJob, @NonNull LinearLayout llWorkAdress,
                                        @NonNull LinearLayout llWorkArea, @NonNull LinearLayout llWorkWelfare,
                                        @NonNull ProgressBar processBar,
                                        @NonNull TextView tvApplyNum, @NonNull TextView tvApplyNumText, @NonNull TextView tvEmployNum,
                                        @NonNull TextView tvEmployNumText, @NonNull TextView tvExposureTitle, @NonNull TextView tvFinishJob,
                                        @NonNull TextView tvJobSticking, @NonNull TextView tvJobTitle, @NonNull TextView tvJobType,
                                        @NonNull TextView tvModify, @NonNull TextView tvOpenJobDetail, @NonNull TextView tvPause,
                                        @NonNull TextView tvPositionFunction, @NonNull TextView tvProgressNum, @NonNull TextView tvProgressText,
                                        @NonNull TextView tvRecruitmentNum, @NonNull TextView tvRecruitmentNumTip, @NonNull TextView tvRepublishJob,
                                        @NonNull TextView tvServiceDate, @NonNull TextView tvServiceDesc, @NonNull TextView tvServiceRequirement,
                                        @NonNull TextView tvServiceRequirementTip, @NonNull TextView tvServiceSalary, @NonNull TextView tvServiceSalaryTip,
                                        @NonNull TextView tvServiceTime, @NonNull TextView tvTag, @NonNull TextView tvWorkAdress,
                                        @NonNull TextView tvWorkArea, @NonNull TextView tvWorkWelfare) {
        // Each argument goes into its same-named field with no checks. The @NonNull marks are
        // annotations and are not enforced at runtime; the fields stay non-null only because bind
        // calls this constructor after testing every view.
        this.rootView = rootView;
        this.flJobFunction = flJobFunction;
        this.ivJobStatus = ivJobStatus;
        this.libTop = libTop;
        this.llAccurateResume = llAccurateResume;
        this.llCloseJobDetail = llCloseJobDetail;
        this.llExportResume = llExportResume;
        this.llExposure = llExposure;
        this.llJobDetail = llJobDetail;
        this.llJobFunction = llJobFunction;
        this.llJobPush = llJobPush;
        this.llJobRefresh = llJobRefresh;
        this.llModifyAge = llModifyAge;
        this.llModifyContactInformation = llModifyContactInformation;
        this.llModifySex = llModifySex;
        this.llMsgSend = llMsgSend;
        this.llPaySalary = llPaySalary;
        this.llServiceDate = llServiceDate;
        this.llServiceTime = llServiceTime;
        this.llSoundRecording = llSoundRecording;
        this.llStickTop = llStickTop;
        this.llTag = llTag;
        this.llVipJob = llVipJob;
        this.llWorkAdress = llWorkAdress;
        this.llWorkArea = llWorkArea;
        this.llWorkWelfare = llWorkWelfare;
        this.processBar = processBar;
        this.tvApplyNum = tvApplyNum;
        this.tvApplyNumText = tvApplyNumText;
        this.tvEmployNum = tvEmployNum;
        this.tvEmployNumText = tvEmployNumText;
        this.tvExposureTitle = tvExposureTitle;
        this.tvFinishJob = tvFinishJob;
        this.tvJobSticking = tvJobSticking;
        this.tvJobTitle = tvJobTitle;
        this.tvJobType = tvJobType;
        this.tvModify = tvModify;
        this.tvOpenJobDetail = tvOpenJobDetail;
        this.tvPause = tvPause;
        this.tvPositionFunction = tvPositionFunction;
        this.tvProgressNum = tvProgressNum;
        this.tvProgressText = tvProgressText;
        this.tvRecruitmentNum = tvRecruitmentNum;
        this.tvRecruitmentNumTip = tvRecruitmentNumTip;
        this.tvRepublishJob = tvRepublishJob;
        this.tvServiceDate = tvServiceDate;
        this.tvServiceDesc = tvServiceDesc;
        this.tvServiceRequirement = tvServiceRequirement;
        this.tvServiceRequirementTip = tvServiceRequirementTip;
        this.tvServiceSalary = tvServiceSalary;
        this.tvServiceSalaryTip = tvServiceSalaryTip;
        this.tvServiceTime = tvServiceTime;
        this.tvTag = tvTag;
        this.tvWorkAdress = tvWorkAdress;
        this.tvWorkArea = tvWorkArea;
        this.tvWorkWelfare = tvWorkWelfare;
    }

    /**
     * Builds the binding from an already inflated root by calling findViewById for each required
     * id, one at a time, in a chain of nested null tests. Each level records the id it is about to
     * look up. When a lookup returns null, control drops out of every enclosing block to the
     * single throw below, with id naming that view. The given view must contain all fifty-five ids
     * among itself and its descendants.
     */
    @NonNull
    public static ActivityNewJobDetailBinding bind(@NonNull View view) {
        // id starts at the first id looked up, so a missing FlowLayout is reported under
        // fl_job_function.
        int id = R.id.fl_job_function;
        // A null here means no view with this id exists in view or its descendants; findViewById
        // does not search the siblings or parents of view.
        FlowLayout flJobFunction = view.findViewById(R.id.fl_job_function);
        if (flJobFunction != null) {
            // Setting id before each lookup, not after, is what keeps the error accurate; if it
            // were set after the lookup, a failure would report the previous view's id. For
            // example, if iv_job_status is missing, id already holds R.id.iv_job_status when the
            // null test fails.
            id = R.id.iv_job_status;
            ImageView ivJobStatus = view.findViewById(R.id.iv_job_status);
            if (ivJobStatus != null) {
                id = R.id.lib_top;
                LineTop libTop = view.findViewById(R.id.lib_top);
                if (libTop != null) {
                    // Start of the twenty-two LinearLayout lookups, in the same order as the
                    // fields. A layout that has fl_job_function, iv_job_status and lib_top but
                    // lacks ll_accurate_resume ends here, with id equal to
                    // R.id.ll_accurate_resume.
                    id = R.id.ll_accurate_resume;
                    LinearLayout llAccurateResume = view.findViewById(R.id.ll_accurate_resume);
                    if (llAccurateResume != null) {
                        id = R.id.ll_close_job_detail;
                        LinearLayout llCloseJobDetail = view.findViewById(R.id.ll_close_job_detail);
                        if (llCloseJobDetail != null) {
                            id = R.id.ll_export_resume;
                            LinearLayout llExportResume = view.findViewById(R.id.ll_export_resume);
                            if (llExportResume != null) {
                                id = R.id.ll_exposure;
                                LinearLayout llExposure = view.findViewById(R.id.ll_exposure);
                                if (llExposure != null) {
                                    id = R.id.ll_job_detail;
                                    LinearLayout llJobDetail = view.findViewById(R.id.ll_job_detail);
                                    if (llJobDetail != null) {
                                        id = R.id.ll_job_function;
                                        LinearLayout llJobFunction = view.findViewById(R.id.ll_job_function);
                                        if (llJobFunction != null) {
                                            id = R.id.ll_job_push;
                                            LinearLayout llJobPush = view.findViewById(R.id.ll_job_push);
                                            if (llJobPush != null) {
                                                id = R.id.ll_job_refresh;
                                                LinearLayout llJobRefresh = view.findViewById(R.id.ll_job_refresh);
                                                if (llJobRefresh != null) {
                                                    id = R.id.ll_modify_age;
                                                    LinearLayout llModifyAge = view.findViewById(R.id.ll_modify_age);
                                                    if (llModifyAge != null) {
                                                        id = R.id.ll_modify_contact_information;
                                                        // A missing view anywhere stops the chain, so later
                                                        // ids are never searched. If both
                                                        // ll_modify_contact_information and tv_pause were
                                                        // missing, only ll_modify_contact_information would
                                                        // be reported, and the second gap would show up only
                                                        // after the first is fixed.
                                                        LinearLayout llModifyContactInformation = view.findViewById(R.id.ll_modify_contact_information);
                                                        if (llModifyContactInformation != null) {
                                                            id = R.id.ll_modify_sex;
                                                            LinearLayout llModifySex = view.findViewById(R.id.ll_modify_sex);
                                                            if (llModifySex != null) {
                                                                id = R.id.ll_msg_send;
                                                                LinearLayout llMsgSend = view.findViewById(R.id.ll_msg_send);
                                                                if (llMsgSend != null) {
                                                                    id = R.id.ll_pay_salary;
                                                                    LinearLayout llPaySalary = view.findViewById(R.id.ll_pay_salary);
                                                                    if (llPaySalary != null) {
                                                                        // ll_service_date is found here among the
                                                                        // LinearLayouts, while tv_service_date comes much
                                                                        // later among the TextViews, so a layout lacking
                                                                        // both reports ll_service_date first.
                                                                        id = R.id.ll_service_date;
                                                                        LinearLayout llServiceDate = view.findViewById(R.id.ll_service_date);
                                                                        if (llServiceDate != null) {
                                                                            id = R.id.ll_service_time;
                                                                            LinearLayout llServiceTime = view.findViewById(R.id.ll_service_time);
                                                                            if (llServiceTime != null) {
                                                                                id = R.id.ll_sound_recording;
                                                                                LinearLayout llSoundRecording = view.findViewById(R.id.ll_sound_recording);
                                                                                if (llSoundRecording != null) {
                                                                                    id = R.id.ll_stick_top;
                                                                                    LinearLayout llStickTop = view.findViewById(R.id.ll_stick_top);
                                                                                    if (llStickTop != null) {
                                                                                        id = R.id.ll_tag;
                                                                                        // ll_tag is looked up here and tv_tag later. Because
                                                                                        // every LinearLayout lookup precedes every TextView
                                                                                        // lookup, the LinearLayout of such a pair is always
                                                                                        // checked first.
                                                                                        LinearLayout llTag = view.findViewById(R.id.ll_tag);
                                                                                        if (llTag != null) {
                                                                                            id = R.id.ll_vip_job;
                                                                                            LinearLayout llVipJob = view.findViewById(R.id.ll_vip_job);
                                                                                            if (llVipJob != null) {
                                                                                                id = R.id.ll_work_adress;
                                                                                                LinearLayout llWorkAdress = view.findViewById(R.id.ll_work_adress);
                                                                                                if (llWorkAdress != null) {
                                                                                                    id = R.id.ll_work_area;
                                                                                                    LinearLayout llWorkArea = view.findViewById(R.id.ll_work_area);
                                                                                                    if (llWorkArea != null) {
                                                                                                        id = R.id.ll_work_welfare;
                                                                                                        LinearLayout llWorkWelfare = view.findViewById(R.id.ll_work_welfare);
                                                                                                        if (llWorkWelfare != null) {
                                                                                                            id = R.id.process_bar;
                                                                                                            // The ProgressBar lookup. As at every step, a view
                                                                                                            // at process_bar of another type fails the implicit
                                                                                                            // cast with ClassCastException instead of being
                                                                                                            // treated as missing.
                                                                                                            ProgressBar processBar = view.findViewById(R.id.process_bar);
                                                                                                            if (processBar != null) {
                                                                                                                id = R.id.tv_apply_num;
                                                                                                                // Start of the twenty-nine TextView lookups, again
                                                                                                                // in field order, ending at tv_work_welfare.
                                                                                                                TextView tvApplyNum = view.findViewById(R.id.tv_apply_num);
                                                                                                                if (tvApplyNum != null) {
                                                                                                                    id = R.id.tv_apply_num_text;
                                                                                                                    TextView tvApplyNumText = view.findViewById(R.id.tv_apply_num_text);
                                                                                                                    if (tvApplyNumText != null) {
                                                                                                                        id = R.id.tv_employ_num;
                                                                                                                        TextView tvEmployNum = view.findViewById(R.id.tv_employ_num);
                                                                                                                        if (tvEmployNum != null) {
                                                                                                                            id = R.id.tv_employ_num_text;
                                                                                                                            TextView tvEmployNumText = view.findViewById(R.id.tv_employ_num_text);
                                                                                                                            if (tvEmployNumText != null) {
                                                                                                                                id = R.id.tv_exposure_title;
                                                                                                                                TextView tvExposureTitle = view.findViewById(R.id.tv_exposure_title);
                                                                                                                                if (tvExposureTitle != null) {
                                                                                                                                    id = R.id.tv_finish_job;
                                                                                                                                    TextView tvFinishJob = view.findViewById(R.id.tv_finish_job);
                                                                                                                                    if (tvFinishJob != null) {
                                                                                                                                        id = R.id.tv_job_sticking;
                                                                                                                                        TextView tvJobSticking = view.findViewById(R.id.tv_job_sticking);
                                                                                                                                        if (tvJobSticking != null) {
                                                                                                                                            id = R.id.tv_job_title;
                                                                                                                                            TextView tvJobTitle = view.findViewById(R.id.tv_job_title);
                                                                                                                                            if (tvJobTitle != null) {
                                                                                                                                                id = R.id.tv_job_type;
                                                                                                                                                TextView tvJobType = view.findViewById(R.id.tv_job_type);
                                                                                                                                                if (tvJobType != null) {
                                                                                                                                                    id = R.id.tv_modify;
                                                                                                                                                    TextView tvModify = view.findViewById(R.id.tv_modify);
                                                                                                                                                    if (tvModify != null) {
                                                                                                                                                        id = R.id.tv_open_job_detail;
                                                                                                                                                        TextView tvOpenJobDetail = view.findViewById(R.id.tv_open_job_detail);
                                                                                                                                                        if (tvOpenJobDetail != null) {
                                                                                                                                                            id = R.id.tv_pause;
                                                                                                                                                            // Worked case: if every view up to
                                                                                                                                                            // tv_open_job_detail is present but tv_pause is not,
                                                                                                                                                            // id is R.id.tv_pause here, the test below fails,
                                                                                                                                                            // and bind throws with the resource name of
                                                                                                                                                            // tv_pause.
                                                                                                                                                            TextView tvPause = view.findViewById(R.id.tv_pause);
                                                                                                                                                            if (tvPause != null) {
                                                                                                                                                                id = R.id.tv_position_function;
                                                                                                                                                                TextView tvPositionFunction = view.findViewById(R.id.tv_position_function);
                                                                                                                                                                if (tvPositionFunction != null) {
                                                                                                                                                                    id = R.id.tv_progress_num;
                                                                                                                                                                    TextView tvProgressNum = view.findViewById(R.id.tv_progress_num);
                                                                                                                                                                    if (tvProgressNum != null) {
                                                                                                                                                                        id = R.id.tv_progress_text;
                                                                                                                                                                        TextView tvProgressText = view.findViewById(R.id.tv_progress_text);
                                                                                                                                                                        if (tvProgressText != null) {
                                                                                                                                                                            id = R.id.tv_recruitment_num;
                                                                                                                                                                            TextView tvRecruitmentNum = view.findViewById(R.id.tv_recruitment_num);
                                                                                                                                                                            if (tvRecruitmentNum != null) {
                                                                                                                                                                                id = R.id.tv_recruitment_num_tip;
                                                                                                                                                                                TextView tvRecruitmentNumTip = view.findViewById(R.id.tv_recruitment_num_tip);
                                                                                                                                                                                if (tvRecruitmentNumTip != null) {
                                                                                                                                                                                    id = R.id.tv_republish_job;
                                                                                                                                                                                    TextView tvRepublishJob = view.findViewById(R.id.tv_republish_job);
                                                                                                                                                                                    if (tvRepublishJob != null) {
                                                                                                                                                                                        id = R.id.tv_service_date;
                                                                                                                                                                                        TextView tvServiceDate = view.findViewById(R.id.tv_service_date);
                                                                                                                                                                                        if (tvServiceDate != null) {
                                                                                                                                                                                            id = R.id.tv_service_desc;
                                                                                                                                                                                            TextView tvServiceDesc = view.findViewById(R.id.tv_service_desc);
                                                                                                                                                                                            if (tvServiceDesc != null) {
                                                                                                                                                                                                id = R.id.tv_service_requirement;
                                                                                                                                                                                                // tv_service_requirement precedes
                                                                                                                                                                                                // tv_service_requirement_tip, and the salary pair
                                                                                                                                                                                                // follows the same pattern, so a layout missing both
                                                                                                                                                                                                // views of a pair names the first one.
                                                                                                                                                                                                TextView tvServiceRequirement = view.findViewById(R.id.tv_service_requirement);
                                                                                                                                                                                                if (tvServiceRequirement != null) {
                                                                                                                                                                                                    id = R.id.tv_service_requirement_tip;
                                                                                                                                                                                                    TextView tvServiceRequirementTip = view.findViewById(R.id.tv_service_requirement_tip);
                                                                                                                                                                                                    if (tvServiceRequirementTip != null) {
                                                                                                                                                                                                        id = R.id.tv_service_salary;
                                                                                                                                                                                                        TextView tvServiceSalary = view.findViewById(R.id.tv_service_salary);
                                                                                                                                                                                                        if (tvServiceSalary != null) {
                                                                                                                                                                                                            id = R.id.tv_service_salary_tip;
                                                                                                                                                                                                            TextView tvServiceSalaryTip = view.findViewById(R.id.tv_service_salary_tip);
                                                                                                                                                                                                            if (tvServiceSalaryTip != null) {
                                                                                                                                                                                                                id = R.id.tv_service_time;
                                                                                                                                                                                                                TextView tvServiceTime = view.findViewById(R.id.tv_service_time);
                                                                                                                                                                                                                if (tvServiceTime != null) {
                                                                                                                                                                                                                    id = R.id.tv_tag;
                                                                                                                                                                                                                    TextView tvTag = view.findViewById(R.id.tv_tag);
                                                                                                                                                                                                                    if (tvTag != null) {
                                                                                                                                                                                                                        id = R.id.tv_work_adress;
                                                                                                                                                                                                                        TextView tvWorkAdress = view.findViewById(R.id.tv_work_adress);
                                                                                                                                                                                                                        if (tvWorkAdress != null) {
                                                                                                                                                                                                                            id = R.id.tv_work_area;
                                                                                                                                                                                                                            TextView tvWorkArea = view.findViewById(R.id.tv_work_area);
                                                                                                                                                                                                                            if (tvWorkArea != null) {
                                                                                                                                                                                                                                id = R.id.tv_work_welfare;
                                                                                                                                                                                                                                // Final lookup; its success is the only path to a
                                                                                                                                                                                                                                // returned binding.
                                                                                                                                                                                                                                TextView tvWorkWelfare = view.findViewById(R.id.tv_work_welfare);
                                                                                                                                                                                                                                if (tvWorkWelfare != null) {
                                                                                                                                                                                                                                    // The root is cast to LinearLayout here, after all
                                                                                                                                                                                                                                    // the lookups, so a root of another type throws
                                                                                                                                                                                                                                    // ClassCastException even though every child was
                                                                                                                                                                                                                                    // found. The arguments must follow the constructor's
                                                                                                                                                                                                                                    // parameter order exactly.
                                                                                                                                                                                                                                    return new ActivityNewJobDetailBinding((LinearLayout) view, flJobFunction, ivJobStatus, libTop, llAccurateResume, llCloseJobDetail, llExportResume, llExposure, llJobDetail, llJobFunction, llJobPush, llJobRefresh, llModifyAge, llModifyContactInformation, llModifySex, llMsgSend, llPaySalary, llServiceDate, llServiceTime, llSoundRecording, llStickTop, llTag, llVipJob, llWorkAdress, llWorkArea, llWorkWelfare, processBar, tvApplyNum, tvApplyNumText, tvEmployNum, tvEmployNumText, tvExposureTitle, tvFinishJob, tvJobSticking, tvJobTitle, tvJobType, tvModify, tvOpenJobDetail, tvPause, tvPositionFunction, tvProgressNum, tvProgressText, tvRecruitmentNum, tvRecruitmentNumTip, tvRepublishJob, tvServiceDate, tvServiceDesc, tvServiceRequirement, tvServiceRequirementTip, tvServiceSalary, tvServiceSalaryTip, tvServiceTime, tvTag, tvWorkAdress, tvWorkArea, tvWorkWelfare);
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, with id holding that view's id.
        // getResourceName turns the id into the package:id/name form, so a missing tv_pause gives
        // a message ending in id/tv_pause. Nothing is constructed, and no partial binding escapes.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent and does not attach. With no parent to build layout params from, the
     * layout_ attributes on the XML root element are ignored.
     */
    @NonNull
    public static ActivityNewJobDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, viewGroup must be non-null, because addView is
     * called on it directly. When attachToParent is false, viewGroup may be null, and otherwise it
     * serves only to build layout params.
     */
    @NonNull
    public static ActivityNewJobDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true. When
        // LayoutInflater.inflate attaches, it returns the parent instead of the new view, and bind
        // must receive the layout's own root. Passing viewGroup still lets the inflater build
        // layout params for the root from that parent.
        View inflate = layoutInflater.inflate(R.layout.activity_new_job_detail, viewGroup, false);
        if (attachToParent) {
            // The view is added before bind runs, so if bind then throws, the view stays in
            // viewGroup even though no binding is returned.
            viewGroup.addView(inflate);
        }
        // bind receives the fresh root and performs every lookup on it; its exceptions pass
        // straight to the caller.
        return bind(inflate);
    }

    /**
     * Returns the same LinearLayout on every call. The return type narrows ViewBinding's View, so
     * callers get a LinearLayout without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
