/*
 * Shows a single question-and-answer row: the asker's avatar and name, the question with its time
 * and, when an answer exists, the answer with its time. When there is no answer, a reply button is
 * shown only to enterprise users, and its click goes to the registered `AnswerClickListener`.
 * `setData` sets the visibility of the answer block, the reply button and the divider on every
 * call, so a reused row does not keep the state of earlier data.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvonia.utillibrary.DateUtils;
import com.ralvonia.utillibrary.ImageLoader;
import com.ralvonia.utillibrary.StringUtils;
import com.ralvonia.widgetlibrary.widget.XCRoundRectImageView;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.EntAnswerListEntity;
import com.altato.jiankeyoupin.utils.LoginUtils;

public class EntAnswerItemLayout extends LinearLayout implements View.OnClickListener {
    Context context;
    XCRoundRectImageView avatarImage;
    TextView nameText;
    TextView answerText;
    TextView timeText;
    TextView questionText;
    TextView answerTimeText;
    LinearLayout answerLayout;
    TextView replyButton;
    View divider;

    AnswerClickListener answerClickListener;

    public EntAnswerItemLayout(Context context) {
        super(context);
        init(context);
    }

    public EntAnswerItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.jk_layout_ent_answer_item, this);
        setBackgroundColor(Color.parseColor("#FFFFFF"));
        setOrientation(VERTICAL);
        avatarImage = (XCRoundRectImageView) findViewById(R.id.avatar);
        // Rounds the avatar's corners.
        avatarImage.setCorner(10);
        nameText = (TextView) findViewById(R.id.name);
        answerText = (TextView) findViewById(R.id.answer_text);
        timeText = (TextView) findViewById(R.id.time);
        questionText = (TextView) findViewById(R.id.question_text);
        answerTimeText = (TextView) findViewById(R.id.answer_time);
        answerLayout = (LinearLayout) findViewById(R.id.answer_layout);
        replyButton = (TextView) findViewById(R.id.button);
        // Only the reply button is wired to `onClick`.
        replyButton.setOnClickListener(this);

        divider = findViewById(R.id.divider);
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.button) {
            if (answerClickListener != null) {
                answerClickListener.onAnswerClick();
            }
        }
    }


    public void setData(EntAnswerListEntity.EntAnswerEntity entity, Bitmap myBitmap) {
        // The given bitmap is set first, then `ImageLoader` is asked to load the profile URL into
        // the same view.
        avatarImage.setImageBitmap(myBitmap);
        ImageLoader.loadImage(avatarImage, entity.question_user_profile_url, context);
        if (StringUtils.isNotEmpty(entity.question_user_true_name)) {
            nameText.setText(entity.question_user_true_name);
        } else {
            // A missing or empty true name falls back to a generic user label.
            nameText.setText("兼客用户");
        }
        questionText.setText(entity.question);
        // The timestamp is multiplied by 1000 to turn seconds into milliseconds before formatting,
        // e.g. 1,700,000,000 becomes 1,700,000,000,000. The long literal makes the product a long.
        timeText.setText(DateUtils.formatDate(entity.question_time * 1000L));
        if (StringUtils.isNotEmpty(entity.answer)) {
            divider.setVisibility(VISIBLE);
            answerLayout.setVisibility(VISIBLE);
            // Once an answer exists, the reply button is hidden for everyone.
            replyButton.setVisibility(GONE);
            answerText.setText(entity.answer);
            answerTimeText.setText(DateUtils.formatDate(entity.answer_time * 1000L));
        } else {
            answerLayout.setVisibility(GONE);
            if (LoginUtils.isEnterpriseUser(context)) {
                // Only enterprise users can reply, so only they see the button and the divider
                // above it.
                replyButton.setVisibility(VISIBLE);
                divider.setVisibility(VISIBLE);
            } else {
                replyButton.setVisibility(GONE);
                // INVISIBLE hides the divider but keeps its space, so the row height stays the
                // same.
                divider.setVisibility(INVISIBLE);
            }
        }
    }

    public void setOnAnswerclickLisner(AnswerClickListener answerClickListener) {
        this.answerClickListener = answerClickListener;
    }

    public interface AnswerClickListener {
        void onAnswerClick();
    }
}
