/*
 * A chat input bar: an EditText with a send icon that switches between on and off images, plus
 * bottom panels for faces, chat operations, quick replies and an album browser. showPanel leaves
 * at most one of those panels visible. The constructors only keep the context; child views are
 * looked up in onFinishInflate, so the layout must come from XML, and those fields stay null in
 * the layout editor. Picked faces and quick replies both write into the same EditText, and every
 * text change refreshes the send icon.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ralvonia.utillibrary.StringUtils;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.BottomItemType;
import com.altato.jiankeyoupin.ChatType;
import com.altato.jiankeyoupin.ResultCallback5;
import com.altato.jiankeyoupin.activity.BaseActivity;
import com.altato.jiankeyoupin.utils.FaceManager;

public class FaceRelativeLayout extends RelativeLayout implements View.OnClickListener {
    private HackyViewPager viewPager;
    private View facePanel;
    private ShortCutLayout quickReplyLayout;
    private AlbumsBrowse albumsBrowse;
    private EditText inputEditText;
    ChatBottomButton bottomButton;
    ImageView sendIcon;
    ImChatFriendView chatFriendView;
    private FaceManager faceManager;
    private Context context;
    boolean expanded = true;
    /**
     * Writes face selections into the input. A picked face's SpannableString is appended at the
     * end, and delete removes either one character or a whole face tag before the cursor.
     */
    FaceManager.FaceListener faceListener = new FaceManager.FaceListener() {

        @Override
        public void onFaceSelected(SpannableString ss) {
            if (ss != null) {
                inputEditText.append(ss);
            }
        }

        @Override
        public void onDelete() {
            int selEnd = inputEditText
                    .getSelectionStart();
            String str = inputEditText.getText()
                    .toString();
            // Nothing is deleted when the cursor is at position 0. The tag branch runs only when
            // the text from the cursor to the end is exactly "]", that is, when the cursor sits
            // after a final "]". It then deletes from the last "[" in the text up to the cursor.
            // Example: "ab[smile]" with the cursor at 9 removes indices 2 to 8, leaving "ab". In
            // every other case one character before the cursor is deleted.
            if (selEnd > 0) {
                // A trailing "]" closes a face tag, so the whole "[...]" is removed
                if ("]".equals(str.substring(selEnd - 1)) && str.lastIndexOf("[") >= 0) {
                    selEnd = str.lastIndexOf("[");
                    inputEditText.getText().delete(selEnd,
                            inputEditText.getSelectionStart());
                } else {
                    inputEditText.getText().delete(
                            selEnd - 1, inputEditText
                                    .getSelectionStart());
                }
            }

        }
    };

    public FaceRelativeLayout(Context context) {
        super(context);
        this.context = context;
    }

    public FaceRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public FaceRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    private void initViews() {
        bottomButton = findViewById(R.id.chat_bottom_button);
        viewPager = findViewById(R.id.vp_contains);
        inputEditText = findViewById(R.id.et_sendmessage);
        inputEditText.setOnClickListener(this);
        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                updateSendIcon();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        sendIcon = findViewById(R.id.img_send);
        chatFriendView = findViewById(R.id.im_chat_oper);
        facePanel = findViewById(R.id.ll_facechoose);
        quickReplyLayout = findViewById(R.id.short_cut_layout);
        // A chosen quick reply replaces the whole input text and, when it is non-empty, moves the
        // cursor to its end.
        quickReplyLayout
                .setObjectCallback(new ResultCallback5() {

                    @Override
                    public void callback(Object resultData) {
                        String content = resultData + "";
                        inputEditText.setText(content);
                        if (StringUtils.isNotEmpty(content)) {
                            inputEditText.setSelection(content
                                    .length());
                        }
                    }
                });
        albumsBrowse = findViewById(R.id.albums_browse);
    }

    private void setupViews() {
        initViews();
    }

    private void updateSendIcon() {
        // Text made only of whitespace counts as empty and shows the off icon.
        if (inputEditText.getText().toString().trim().length() < 1) {
            sendIcon.setImageResource(R.drawable.chat_send_icon_off);
        } else {
            sendIcon.setImageResource(R.drawable.chat_send_icon_on);
        }
    }

    /**
     * Besides hiding all four panels, this clears the bottom button's selection and calls
     * resetSelection(true) on the album browser.
     */
    public void hideAllPanels() {
        bottomButton.resetSelection();
        facePanel.setVisibility(View.GONE);
        chatFriendView.setVisibility(View.GONE);
        quickReplyLayout.setVisibility(View.GONE);
        albumsBrowse.setVisibility(View.GONE);
        albumsBrowse.resetSelection(true);
    }

    /**
     * All panels are hidden first, so only the requested one shows. The FaceManager is built on
     * the first Face request and then kept. Quick replies load only while getQuickReplies returns
     * null, but the album browser reloads on every Albums request. Any other type only updates the
     * button selection and leaves every panel hidden.
     */
    public void showPanel(BottomItemType type) {
        hideAllPanels();
        bottomButton.setSelStatus(type);
        switch (type) {
            case Albums:
                albumsBrowse.setVisibility(View.VISIBLE);
                albumsBrowse.setData();
                break;
            case Face:
                if (faceManager == null) {
                    faceManager = new FaceManager(context, facePanel);
                    faceManager.setFaceListener(faceListener);
                }
                facePanel.setVisibility(View.VISIBLE);
                break;
            case QuickReply:
                quickReplyLayout.setVisibility(View.VISIBLE);
                if (quickReplyLayout.getQuickReplies() == null) {
                    quickReplyLayout.setData();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Tapping the input field closes whatever panel is open.
        switch (v.getId()) {
            case R.id.et_sendmessage:
                hideAllPanels();
                break;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (isInEditMode()) {
            return;
        }
        setupViews();
    }

    /**
     * Does nothing when the view pager was not found, as before inflation finishes or in the
     * layout editor.
     */
    public void setBaseActivity(BaseActivity act) {
        if (viewPager == null) {
            return;
        }
        viewPager.setBaseActivity(act);
    }

    /**
     * The chat type argument is not read; only the send icon is refreshed.
     */
    public void setChatToType(ChatType chat) {
        updateSendIcon();
    }

    /**
     * The flag is not read; quick replies are always reloaded.
     */
    public void setIsRefresh(boolean isRefresh) {
        quickReplyLayout.setData();
    }
}
