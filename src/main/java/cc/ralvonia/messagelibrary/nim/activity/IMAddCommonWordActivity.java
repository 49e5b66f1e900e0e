/*
 * Screen for adding a new common phrase or editing an existing one, chosen by the routed editMode
 * flag. initView runs Router injection, then sets the title and, when editing, preloads the text.
 * Typing marks the text changed and updates a trimmed-length counter. The bar's end text, and in
 * some cases the back button, go through saveCommonWord, which hands an operation code, id and
 * trimmed text to the presenter. The presenter reports success through onSaveSuccess, which
 * returns RESULT_OK and closes.
 */
package cc.ralvonia.messagelibrary.nim.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import cc.ralvonia.messagelibrary.common.widget.AppBackBar;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.albevan.nim.uikit.ralvonia.common.base.BaseMvpActivity;
import com.albevan.nim.uikit.ralvonia.common.dialog.CommonDialog;
import com.albevan.nim.uikit.ralvonia.common.entity.IMCommonWordEntity;
import com.albevan.nim.uikit.ralvonia.common.util.ToastUtils2;
import com.altato.jiankeyoupin.AddCommonWordPresenter;
import com.altato.jiankeyoupin.CommonWordView;
import com.altato.jiankeyoupin.LayoutRes2;
import com.altato.jiankeyoupin.Router;

/**
 * 添加常用语
 */
@Route(path = "/IM/IMAddCommonWordActivity")
public class IMAddCommonWordActivity extends BaseMvpActivity<AddCommonWordPresenter> implements CommonWordView {

    @Autowired(name = "isEditMode")
    boolean editMode = false;
    @Autowired(name = "data")
    IMCommonWordEntity.AccountCommonWordsBean commonWordBean;
    @BindView(3816)
    AppBackBar         appBackBar;
    @BindView(4016)
    EditText           editCommonWord;
    @BindView(4786)
    TextView           tvAlreadyInputNum;
    /**
     * Set by every text change. It is cleared after the edit text is preloaded, so that the
     * programmatic setText, which also fires the watcher, does not count as a user edit.
     */
    private boolean    hasTextChanged = false;

    @Override
    protected int getLayoutId() {
        return LayoutRes2.activity_im_add_common_word;
    }

    public boolean isAddMode() { return editMode == false; }

    public boolean isEditMode() { return editMode == true; }

    @Override
    public void onSaveSuccess() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        appBackBar.setOnBackClickListener(new AppBackBar.ClickListener() {
            @Override
            public void onClick() {
                // 添加模式 且 输入框的内容为空
                boolean editEmpty = isAddMode() && TextUtils.isEmpty(editCommonWord.getText());
                // 编辑模式 且 输入框的内容已改变
                boolean editChanged = isEditMode() && hasTextChanged;

                // Either case asks before leaving. Confirm finishes without saving, and cancel
                // only dismisses the dialog.
                if (editEmpty || editChanged) {
                    CommonDialog saveDialog = CommonDialog.newInstance("内容尚未保存，确定放弃？", "取消", "确定");
                    saveDialog.setButtonClickListener(new CommonDialog.ButtonClickListener() {

                        @Override
                        public void onEndBtnDefaultConfirmClick(CommonDialog dialog) {
                            finish();
                        }

                        @Override
                        public void onStartBtnDefaultCancelClick(CommonDialog dialog) {
                            dialog.dismiss();
                        }
                    });
                    saveDialog.show(getSupportFragmentManager(), "saveDialog");
                } else {
                    // Otherwise, back in add mode tries to save and stays open if the trimmed text
                    // is empty, while in edit mode it just closes.
                    if (isAddMode()) {
                        saveCommonWord();
                    }
                    if (isEditMode()) {
                        finish();
                    }
                }
            }
        });
        appBackBar.setOnBarEndTextClickListener(new AppBackBar.ClickListener() {
            @Override
            public void onClick() {
                saveCommonWord();
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        // Injection fills editMode and commonWordBean from the intent, so it has to come before
        // the mode checks below.
        Router.getInstance().inject(this);
        presenter = new AddCommonWordPresenter(this);
        if (isAddMode()) {
            appBackBar.setTitle("添加常用语");
        }
        if (isEditMode()) {
            appBackBar.setTitle("编辑常用语");
            editCommonWord.setText(commonWordBean.getCommonWords());
            hasTextChanged = false;
        }
    }

    @OnTextChanged(4016)
    void onTextChanged(CharSequence inputContent) {
        hasTextChanged = true;
        // The counter shows the trimmed length, so "  hi " displays 2, while hasTextChanged is set
        // even for whitespace-only edits.
        tvAlreadyInputNum.setText(String.valueOf(inputContent.toString().trim().length()));
    }

    private void saveCommonWord() {
        String commonWord = editCommonWord.getText().toString().trim();
        // Empty or whitespace-only input stops here with a toast, and nothing is sent to the
        // presenter.
        if (TextUtils.isEmpty(commonWord)) {
            ToastUtils2.showGlobalToast("常用语不能为空");
            return;
        }
        // Operation 1 with id -1 means add, and edit switches to 2 with the existing bean's id.
        // The two mode checks are exclusive, so only one branch applies.
        int opType = 1;
        int id = -1;
        if (isAddMode()) { // 添加
            opType = 1;
        }
        if (isEditMode()) { // 编辑
            opType = 2;
            id = commonWordBean.getId();
        }
        presenter.saveWord(this, opType, id, commonWord);
    }

}
