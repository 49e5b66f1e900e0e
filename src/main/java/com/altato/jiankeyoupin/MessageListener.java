/*
 * Single listener combining refresh, load-more and state callbacks with extra events from a
 * refresh header or footer: drag progress with percent and pixel offsets, play and mute toggles,
 * buffering, size and position changes.
 */
package com.altato.jiankeyoupin;

public interface MessageListener extends OnRefreshListener, OnLoadMoreListener, StateListener {

    void onProgressUpdate(RefreshHeader header, boolean isDragging, float percent, int offset, int triggerOffset, int moveOffset);

    void onPlaybackToggled(RefreshHeader header, boolean isPlaying);

    void onSeekProgress(RefreshFooter footer, boolean isDragging, float percent, int offset, int triggerOffset, int moveOffset);

    void onBufferUpdate(RefreshFooter footer, int duration, int totalDuration);

    void onSizeChanged(RefreshHeader header, int width, int height);

    void onMuteChanged(RefreshFooter footer, boolean isSilent);

    void onPositionChanged(RefreshHeader header, int position, int duration);

    void onRangeChanged(RefreshFooter footer, int position, int duration);
}
