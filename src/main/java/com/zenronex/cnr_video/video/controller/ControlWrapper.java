/*
 * Gives control components one narrow handle for the whole of its life. It forwards play calls to
 * the video view, and show, hide and progress calls to the controller. Each method calls straight
 * through, so the view's own state rules decide what happens.
 */
package com.zenronex.cnr_video.video.controller;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.zenronex.cnr_video.video.StandardVideoController;
import com.zenronex.cnr_video.video.controller.player.BaseVideoView;

/**
 * What a control component may do: drive the player and the controller it sits in.
 */
public class ControlWrapper {

    private final BaseVideoView mPlayer;
    private final StandardVideoController mController;

    public ControlWrapper(@NonNull BaseVideoView player, @NonNull StandardVideoController controller) {
        mPlayer = player;
        mController = controller;
    }

    /**
     * After completion or an error, the view's start does nothing; replay is the way back to
     * playing.
     */
    public void start() {
        mPlayer.start();
    }

    public boolean isPlaying() {
        return mPlayer.isPlaying();
    }

    /**
     * Goes by BaseVideoView.isPlaying, which is false while preparing. start does nothing in that
     * state, so a tap before the first frame has no effect.
     */
    public void togglePlay() {
        if (mPlayer.isPlaying()) {
            mPlayer.pause();
        } else {
            mPlayer.start();
        }
    }

    public void replay(boolean resetPosition) {
        mPlayer.replay(resetPosition);
    }

    public long getDuration() {
        return mPlayer.getDuration();
    }

    public long getCurrentPosition() {
        return mPlayer.getCurrentPosition();
    }

    public void seekTo(long pos) {
        mPlayer.seekTo(pos);
    }

    public int getBufferedPercentage() {
        return mPlayer.getBufferedPercentage();
    }

    public void setSpeed(float speed) {
        mPlayer.setSpeed(speed);
    }

    public float getSpeed() {
        return mPlayer.getSpeed();
    }

    /**
     * The activity is only checked, never used: a null or finishing one leaves the screen mode as
     * it is.
     */
    public void toggleFullScreen(Activity activity) {
        if (activity == null || activity.isFinishing()) return;
        if (mPlayer.isFullScreen()) {
            mPlayer.stopFullScreen();
        } else {
            mPlayer.startFullScreen();
        }
    }

    public void toggleShowState() {
        mController.toggleShowState();
    }

    public void startProgress() {
        mController.startProgress();
    }

    public void stopProgress() {
        mController.stopProgress();
    }

    public void startFadeOut() {
        mController.startFadeOut();
    }

    public void stopFadeOut() {
        mController.stopFadeOut();
    }
}
