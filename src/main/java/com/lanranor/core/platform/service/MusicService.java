/*
 * Plays one looping sound resource in the background and lets bound clients pause and resume it.
 * onCreate builds the player, onStartCommand starts it, and clients reach pausePlayback and
 * resumePlayback through the object returned by onBind. The mediaPlayer field is shared by every
 * method and is null after a failed create, an error or destroy, so each method checks it before
 * use. playbackPosition carries the pause point over to the next resume.
 */
package com.lanranor.core.platform.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;

import com.lanranor.resources.SoundRes;
import com.lanranor.core.platform.extension.ToastKt;

public final class MusicService extends Service implements MediaPlayer.OnErrorListener {

    private final IBinder binder = new MusicBinder();
    private MediaPlayer mediaPlayer;

    /**
     * Millisecond position saved by pausePlayback and sought to by resumePlayback; it stays 0
     * until the first pause.
     */
    private int playbackPosition;

    public final void pausePlayback() {
        MediaPlayer player = this.mediaPlayer;
        if (player != null && player.isPlaying()) {
            player.pause();
            playbackPosition = player.getCurrentPosition();
        }
    }

    public final void resumePlayback() {
        MediaPlayer player = this.mediaPlayer;
        if (player != null && !player.isPlaying()) {
            // Seeking before start resumes from the saved pause point rather than wherever the
            // player happens to be.
            player.seekTo(playbackPosition);
            player.start();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // MediaPlayer.create returns null when the player cannot be built, which is why later
        // methods null-check the field.
        MediaPlayer player = MediaPlayer.create(this, SoundRes.sound);
        mediaPlayer = player;
        if (player != null) {
            player.setOnErrorListener(this);
            // Looping makes the track repeat until paused or stopped, so no completion handling is
            // needed.
            player.setLooping(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MediaPlayer player = this.mediaPlayer;
        if (player != null) {
            try {
                player.stop();
                player.release();
            } finally {
                // The finally block clears the field even if stop throws, so later calls see null
                // instead of a released player.
                mediaPlayer = null;
            }
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        ToastKt.showToastText("Music player failed");
        MediaPlayer player = this.mediaPlayer;
        if (player != null) {
            try {
                player.stop();
                player.release();
            } finally {
                mediaPlayer = null;
            }
        }
        // Returning false tells MediaPlayer the error was not handled, so an OnCompletionListener
        // would also be called.
        return false;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        MediaPlayer player = this.mediaPlayer;
        if (player != null) {
            player.start();
        }
        // START_NOT_STICKY means the system does not recreate the service after killing it.
        return START_NOT_STICKY;
    }

    public final class MusicBinder extends Binder {
        /**
         * Hands the running service instance to a bound client so it can call pause and resume
         * directly.
         */
        public final MusicService getService() {
            return MusicService.this;
        }
    }
}
