// Stand-in for the NIM SDK: plays an audio file with the platform MediaPlayer, reporting progress.
package com.netease.nimlib.sdk.media.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

public class AudioPlayer {
    private final String filePath;
    private final OnPlayListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;

    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (player != null && player.isPlaying()) {
                listener.onPlaying(player.getCurrentPosition());
                handler.postDelayed(this, 500);
            }
        }
    };

    public AudioPlayer(Context context, String filePath, OnPlayListener listener) {
        this.filePath = filePath;
        this.listener = listener;
    }

    /** Plays from the start; a playback already running is interrupted first. */
    public void start(int audioStreamType) {
        if (player != null) {
            release();
            listener.onInterrupt();
        }
        player = new MediaPlayer();
        try {
            player.setAudioStreamType(audioStreamType);
            player.setDataSource(filePath);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    release();
                    listener.onCompletion();
                }
            });
            player.prepare();
            listener.onPrepared();
            player.start();
            handler.post(progress);
        } catch (Exception e) {
            release();
            listener.onError(e.getMessage());
        }
    }

    /** Stops a playback that is running. */
    public void stop() {
        release();
    }

    private void release() {
        handler.removeCallbacks(progress);
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
