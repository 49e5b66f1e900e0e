package com.ralvonia.widgetlibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

import com.altato.jiankeyoupin.DrawableRes;
import com.altato.jiankeyoupin.IdRes2;
import com.altato.jiankeyoupin.LayoutIds;

/**
 * Player subclass with its own layout and an extra bottom start button.
 */
public class JobDetailTopVideo extends JzvdStd {

    ImageView bottomStartView;

    public JobDetailTopVideo(Context context) {
        super(context);
    }

    public JobDetailTopVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The returned layout must contain an ImageView with id bottom_start, or init() fails when it
     * casts the view and sets its listener.
     */
    @Override
    public int getLayoutId() {
        return LayoutIds.layout_job_detail_top_video;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        bottomStartView = (ImageView) findViewById(IdRes2.bottom_start);
        bottomStartView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base handling runs first; bottom_start additionally calls clickStart().
        super.onClick(v);
        if (v.getId() == IdRes2.bottom_start) {
            clickStart();
        }
    }

    @Override
    public void onCompletion() {
        // In fullscreen, onStateAutoComplete() runs instead of the base onCompletion().
        if (screen == SCREEN_FULLSCREEN) {
            onStateAutoComplete();
        } else {
            super.onCompletion();
        }
    }

    @Override
    public void updateStartImage() {
        // While playing the bottom button shows the pause icon; when paused and in any other state
        // it shows the play icon. On auto-complete, startButton shows the replay selector and
        // replayTextView is visible. On error, startButton is INVISIBLE and the bottom button is
        // left unchanged.
        if (state == STATE_PLAYING) {
            startButton.setVisibility(View.GONE);
            startButton.setImageResource(DrawableRes.jz_click_pause_selector);
            bottomStartView.setVisibility(VISIBLE);
            bottomStartView.setImageResource(DrawableRes.ic_job_detail_movie_pause);
            replayTextView.setVisibility(View.GONE);
        } else if (state == STATE_ERROR) {
            startButton.setVisibility(View.INVISIBLE);
            replayTextView.setVisibility(View.GONE);
        } else if (state == STATE_AUTO_COMPLETE) {
            startButton.setVisibility(View.VISIBLE);
            startButton.setImageResource(DrawableRes.jz_click_replay_selector);
            replayTextView.setVisibility(View.VISIBLE);

        } else if (state == STATE_PAUSE) {
            startButton.setVisibility(View.GONE);
            startButton.setImageResource(DrawableRes.jz_click_play_selector);
            bottomStartView.setVisibility(VISIBLE);
            bottomStartView.setImageResource(DrawableRes.ic_job_detail_movie_play);
            replayTextView.setVisibility(View.GONE);

        } else {
            String errorMessage = "state:" + state;
            startButton.setImageResource(DrawableRes.jz_click_play_selector);
            bottomStartView.setVisibility(VISIBLE);
            bottomStartView.setImageResource(DrawableRes.ic_job_detail_movie_play);
            replayTextView.setVisibility(View.GONE);
        }
    }
}
