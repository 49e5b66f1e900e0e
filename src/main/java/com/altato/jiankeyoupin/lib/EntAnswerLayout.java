/*
 * Shows up to three question-and-answer rows in a vertical white panel. A placeholder view appears
 * when there are no answers, and a more button appears when there are over three. setData reuses
 * row views across calls, adding rows only when more are needed and hiding any surplus. Each
 * visible row gets its own AnswerItemClickListener, so a reply goes through the dialog and
 * ReplyDialogCallback back to the listener set with setOnEntAnswerClickLisner. The more button
 * instead fires the callback set with setReturnMet.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ActionCallback3;
import com.altato.jiankeyoupin.AnswerReplyListener;
import com.altato.jiankeyoupin.bean.EntAnswerListEntity;
import com.altato.jiankeyoupin.utils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

public class EntAnswerLayout extends LinearLayout implements View.OnClickListener {
    Context context;
    private List<View> answerItems;
    private LinearLayout answerContainer;
    private View emptyView;
    private Bitmap placeholderBitmap;
    private RelativeLayout moreButton;
    /**
     * ReplyDialogCallback reads this field only when a reply is confirmed, so it may be set or
     * changed after setData without rebinding rows.
     */
    AnswerReplyListener answerClickListener;
    ActionCallback3 replyCallback;

    public EntAnswerLayout(Context context) {
        super(context);
        init(context);
    }

    public EntAnswerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.stationdetail_qa, this);
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(Color.parseColor("#FFFFFF"));

        // In the layout editor the child lookups and the click listener are skipped, so
        // answerContainer, emptyView and moreButton stay null there.
        if (isInEditMode()) {
            return;
        }
        answerContainer = findViewById(R.id.answer_container);
        emptyView = findViewById(R.id.zhanwei);
        moreButton = findViewById(R.id.more_button);
        moreButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (replyCallback != null) {
            replyCallback.callback();
        }
    }

    public void setData(List<EntAnswerListEntity.EntAnswerEntity> answers) {
        // A null list and an empty list both show the placeholder, and rows are still processed
        // below so that old rows get hidden.
        if (answers == null || answers.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }

        // Only the first three answers are shown; the "more" button reveals the rest
        moreButton.setVisibility(View.GONE);
        // subList returns a view over the caller's list, not a copy, and keeps only indices 0 to
        // 2.
        if (answers != null && answers.size() > 3) {
            answers = answers.subList(0, 3);
            moreButton.setVisibility(View.VISIBLE);
        }
        if (answerItems == null) {
            answerItems = new ArrayList<View>();
        }
        // Rows are only ever added, never removed. Example: 2 rows and 3 answers give newCount 1
        // and viewCount 3. 3 rows and 1 answer give newCount -2, so nothing is added and rows 1
        // and 2 are hidden.
        int viewCount = answerItems.size();
        int newCount = answers == null ? 0 : answers.size() - viewCount;
        if (newCount > 0) {
            EntAnswerItemLayout item;
            for (int i = 0; i < newCount; i++) {
                item = new EntAnswerItemLayout(context);
                answerItems.add(item);
                answerContainer.addView(item);
            }
            viewCount = answerItems.size();
        }
        EntAnswerItemLayout item;
        EntAnswerListEntity.EntAnswerEntity answer;
        for (int i = 0; i < viewCount; i++) {
            item = (EntAnswerItemLayout) answerItems.get(i);
            if (answers == null || i > (answers.size() - 1)) {
                item.setVisibility(View.GONE);
            } else {
                item.setVisibility(View.VISIBLE);
                answer = answers.get(i);
                // The placeholder bitmap is decoded once, on the first visible row, and that same
                // Bitmap is then shared by every row.
                if (placeholderBitmap == null) {
                    placeholderBitmap = BitmapUtils.decodeRawResource(context, R.drawable.answer_placeholder);
                }
                item.setData(answer, placeholderBitmap);
                // A new listener is made on each call, so a reused row always replies to the
                // answer it now shows.
                item.setOnAnswerclickLisner(new AnswerItemClickListener(this, answer));
            }
        }
    }

    public void setOnEntAnswerClickLisner(AnswerReplyListener answerClickListener) {
        this.answerClickListener = answerClickListener;
    }

    public void setReturnMet(ActionCallback3 replyCallback) {
        this.replyCallback = replyCallback;
    }
}
