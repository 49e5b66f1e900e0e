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
     * The returned layout must contain an ImageView with id bottom_start, or s() fails when it
     * casts the view and sets its listener.
     */
    @Override
    public int o() {
        return LayoutIds.layout_job_detail_top_video;
    }

    @Override
    public void s(Context context) {
        super.s(context);
        bottomStartView = (ImageView) findViewById(IdRes2.bottom_start);
        bottomStartView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base handling runs first; bottom_start additionally calls g().
        super.onClick(v);
        if (v.getId() == IdRes2.bottom_start) {
            g();
        }
    }

    @Override
    public void t() {
        // When o is 1, z() runs instead of the base t().
        if (o == 1) {
            z();
        } else {
            super.t();
        }
    }

    @Override
    public void B0() {
        // For n 5 the bottom button shows the pause icon; for n 6 and other values it shows the
        // play icon. For n 7, y_2 shows the replay selector and u0 is visible. For n 8, y_2 is
        // INVISIBLE and the bottom button is left unchanged.
        if (n == 5) {
            y_2.setVisibility(View.GONE);
            y_2.setImageResource(DrawableRes.jz_click_pause_selector);
            bottomStartView.setVisibility(VISIBLE);
            bottomStartView.setImageResource(DrawableRes.ic_job_detail_movie_pause);
            u0.setVisibility(View.GONE);
        } else if (n == 8) {
            y_2.setVisibility(View.INVISIBLE);
            u0.setVisibility(View.GONE);
        } else if (n == 7) {
            y_2.setVisibility(View.VISIBLE);
            y_2.setImageResource(DrawableRes.jz_click_replay_selector);
            u0.setVisibility(View.VISIBLE);

        } else if (n == 6) {
            y_2.setVisibility(View.GONE);
            y_2.setImageResource(DrawableRes.jz_click_play_selector);
            bottomStartView.setVisibility(VISIBLE);
            bottomStartView.setImageResource(DrawableRes.ic_job_detail_movie_play);
            u0.setVisibility(View.GONE);

        } else {
            String errorMessage = "state:" + n;
            y_2.setImageResource(DrawableRes.jz_click_play_selector);
            bottomStartView.setVisibility(VISIBLE);
            bottomStartView.setImageResource(DrawableRes.ic_job_detail_movie_play);
            u0.setVisibility(View.GONE);
        }
    }
}
