/*
 * Full-size touch layer that feeds every touch to a GestureDetector. A confirmed single tap
 * toggles the controls and a double tap toggles play, both through the attached wrapper. It is
 * visible only in play states 2, 3, 4, 6 and 7. In any other state it is gone, so it receives no
 * touches.
 */
package com.zenronex.cnr_video.video.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenronex.cnr_video.video.controller.ControlWrapper;
import com.zenronex.cnr_video.video.controller.IControlComponent;

/**
 * Taps on the playing video: one tap shows or hides the controls, a double tap pauses or plays.
 */
public class GestureView extends FrameLayout implements IControlComponent {

    /**
     * Set by attach. Until then, both gestures are recognised but do nothing.
     */
    private ControlWrapper mControlWrapper;
    private final GestureDetector mGestureDetector;

    public GestureView(@NonNull Context context) {
        this(context, null);
    }

    public GestureView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(@NonNull MotionEvent e) {
                // Accepting the down event keeps the rest of the gesture coming to this view.
                // Returning false would mean no tap or double tap is ever reported.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(@NonNull MotionEvent e) {
                // Single taps are reported only after the double-tap timeout passes, so a double
                // tap never also toggles the controls.
                if (mControlWrapper != null) mControlWrapper.toggleShowState();
                return true;
            }

            @Override
            public boolean onDoubleTap(@NonNull MotionEvent e) {
                if (mControlWrapper != null) mControlWrapper.togglePlay();
                return true;
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector's result is the view's answer, so the view consumes the gesture once onDown
        // accepts it, and no click listener is involved.
        return mGestureDetector.onTouchEvent(event);
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case 2:
            case 3:
            case 4:
            case 6:
            case 7:
                setVisibility(VISIBLE);
                break;
            default:
                // Every other state, including unknown values, hides the layer.
                setVisibility(GONE);
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }
}
