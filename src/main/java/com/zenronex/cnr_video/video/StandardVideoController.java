/*
 * Sits over a video view as a frame and passes what the player reports to a set of control
 * components kept in insertion order. setMediaPlayer wraps the player in a ControlWrapper and
 * hands it to the components already added; those added later are attached when they are added.
 * setPlayState and setPlayerState forward each state to every component, and setPlayState then
 * updates its own state. While playing, a self-reposting runnable pushes position and duration to
 * the components near each whole second. show and hide switch the components' visibility with a
 * 300 ms fade and schedule a hide 5 s after showing.
 */
package com.zenronex.cnr_video.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenronex.cnr_video.video.component.CompleteView;
import com.zenronex.cnr_video.video.component.ErrorView;
import com.zenronex.cnr_video.video.component.GestureView;
import com.zenronex.cnr_video.video.component.GoodsDetailVodControlView;
import com.zenronex.cnr_video.video.component.PrepareView;
import com.zenronex.cnr_video.video.controller.ControlWrapper;
import com.zenronex.cnr_video.video.controller.IControlComponent;
import com.zenronex.cnr_video.video.controller.player.BaseVideoView;
import com.zenronex.cnr_video.video.controller.player.VideoView;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The controller over a video view: it holds the control components, passes them the play
 * states, the progress once a second while playing, and shows or hides them (hidden again after
 * five seconds).
 */
public class StandardVideoController extends FrameLayout {

    /**
     * Milliseconds the controls stay visible after show or startFadeOut, before mFadeOut hides
     * them.
     */
    private static final int DEFAULT_TIMEOUT = 5000;

    /** Each component, and whether it lives outside this layout (dissociated). */
    private final Map<IControlComponent, Boolean> mControlComponents = new LinkedHashMap<>();
    /**
     * Null until setMediaPlayer runs, so components added before then get the wrapper there and
     * later ones get it in addControlComponent.
     */
    private ControlWrapper mControlWrapper;
    /**
     * Whether the components were last told they are visible. show and hide return early when it
     * already matches.
     */
    private boolean mShowing;
    /**
     * Guards against posting mShowProgress twice, which would double the progress ticks.
     */
    private boolean mIsStartProgress;

    private final Animation mShowAnim = new AlphaAnimation(0f, 1f);
    private final Animation mHideAnim = new AlphaAnimation(1f, 0f);

    /**
     * Only startFadeOut posts this, and it removes any pending copy first, so at most one hide is
     * queued.
     */
    private final Runnable mFadeOut = this::hide;

    private final Runnable mShowProgress = new Runnable() {
        @Override
        public void run() {
            // With no player set, the runnable returns without reposting, so the loop ends.
            if (mControlWrapper == null) return;
            int position = (int) mControlWrapper.getCurrentPosition();
            int duration = (int) mControlWrapper.getDuration();
            for (IControlComponent component : mControlComponents.keySet()) {
                component.setProgress(duration, position);
            }
            if (mControlWrapper.isPlaying()) {
                // The wait runs until the next whole second of playback, scaled by speed. At
                // position 3400 ms and speed 2.0 the wait is (1000 - 400) / 2 = 300 ms.
                postDelayed(this, (long) ((1000 - position % 1000) / mControlWrapper.getSpeed()));
            } else {
                // Once playback is not playing, the loop ends and clears the flag so the next
                // startProgress can post it again.
                mIsStartProgress = false;
            }
        }
    };

    public StandardVideoController(@NonNull Context context) {
        this(context, null);
    }

    public StandardVideoController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Both fades last 300 ms, and the same Animation objects are handed to every component on
        // each show or hide.
        mShowAnim.setDuration(300);
        mHideAnim.setDuration(300);
    }

    /** Called by the video view this controller is set on. */
    public void setMediaPlayer(BaseVideoView mediaPlayer) {
        // Each call makes a new wrapper and re-attaches every component already added to it.
        mControlWrapper = new ControlWrapper(mediaPlayer, this);
        for (IControlComponent component : mControlComponents.keySet()) {
            component.attach(mControlWrapper);
        }
    }

    /** Adds components laid over the player, in order (the last on top). */
    public void addControlComponent(IControlComponent... components) {
        for (IControlComponent component : components) {
            addControlComponent(component, false);
        }
    }

    /**
     * Adds a component; a dissociated one stays where its own layout put it and only gets the
     * states and the player.
     */
    public void addControlComponent(IControlComponent component, boolean isDissociate) {
        // Components are the map keys, so adding the same one again keeps its first place in the
        // order and only updates its dissociated flag.
        mControlComponents.put(component, isDissociate);
        if (mControlWrapper != null) {
            component.attach(mControlWrapper);
        }
        if (!isDissociate && component.getView() != null) {
            // A view can have only one parent, so it is taken out of its old one before being
            // added here.
            if (component.getView().getParent() != null) {
                ((android.view.ViewGroup) component.getView().getParent()).removeView(component.getView());
            }
            // Each view fills the controller, and later views are drawn on top of earlier ones.
            addView(component.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * The usual set: the cover (with the given picture), the complete and error pages, taps and,
     * for a video that is not live, the bottom bar. The title is not shown.
     */
    public void addDefaultControlComponent(String title, boolean isLive, String thumbUrl) {
        PrepareView prepareView = new PrepareView(getContext());
        prepareView.setThumb(thumbUrl);
        prepareView.setClickStart();
        // Added in this order, so at first the cover sits above the complete and error pages, with
        // the gesture layer and, for non-live videos, the bottom bar above it.
        addControlComponent(new CompleteView(getContext()), new ErrorView(getContext()), prepareView);
        addControlComponent(new GestureView(getContext()));
        if (!isLive) {
            addControlComponent(new GoodsDetailVodControlView(getContext()));
        }
    }

    public void setPlayState(int playState) {
        // Components see the new state before the bookkeeping below runs.
        for (IControlComponent component : mControlComponents.keySet()) {
            component.onPlayStateChanged(playState);
        }
        switch (playState) {
            case VideoView.STATE_IDLE:
                // Idle resets everything here. The showing flag is cleared without notifying the
                // components, and both the progress loop and the pending fade-out are cancelled.
                mShowing = false;
                removeCallbacks(mShowProgress);
                mIsStartProgress = false;
                stopFadeOut();
                break;
            case VideoView.STATE_PLAYING:
                // startProgress returns early if the loop is already running, so repeated playing
                // states post it only once.
                startProgress();
                break;
            case VideoView.STATE_PLAYBACK_COMPLETED:
            case VideoView.STATE_ERROR:
                // On completion or error, the controls are hidden and the progress loop is
                // stopped.
                hide();
                stopProgress();
                break;
            default:
                break;
        }
    }

    public void setPlayerState(int playerState) {
        for (IControlComponent component : mControlComponents.keySet()) {
            component.onPlayerStateChanged(playerState);
        }
    }

    public boolean isShowing() {
        return mShowing;
    }

    public void toggleShowState() {
        // show and hide each do nothing when the state already matches, so choosing by mShowing
        // makes every call change it.
        if (mShowing) {
            hide();
        } else {
            show();
        }
    }

    public void show() {
        if (mShowing) return;
        for (IControlComponent component : mControlComponents.keySet()) {
            component.onVisibilityChanged(true, mShowAnim);
        }
        mShowing = true;
        // Each show restarts the 5 s countdown to hide.
        startFadeOut();
    }

    public void hide() {
        if (!mShowing) return;
        // The pending fade-out is removed first so no stale hide stays queued.
        stopFadeOut();
        for (IControlComponent component : mControlComponents.keySet()) {
            component.onVisibilityChanged(false, mHideAnim);
        }
        mShowing = false;
    }

    public void startFadeOut() {
        // Removing first keeps a single pending hide and restarts the countdown, for example after
        // a seek-bar drag ends.
        stopFadeOut();
        postDelayed(mFadeOut, DEFAULT_TIMEOUT);
    }

    public void stopFadeOut() {
        removeCallbacks(mFadeOut);
    }

    public void startProgress() {
        if (mIsStartProgress) return;
        // The first tick runs on a later pass of the UI loop, not during this call.
        post(mShowProgress);
        mIsStartProgress = true;
    }

    public void stopProgress() {
        if (!mIsStartProgress) return;
        removeCallbacks(mShowProgress);
        mIsStartProgress = false;
    }
}
