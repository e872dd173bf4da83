/*
 * Overlay that stays hidden until play state 5, when it appears above the other components with a
 * translucent dark background and a centred text button that asks the attached wrapper to replay.
 * Any other state hides it again. It ignores visibility, progress, player and lock events.
 */
package com.zenronex.cnr_video.video.component;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenronex.cnr_video.video.controller.ControlWrapper;
import com.zenronex.cnr_video.video.controller.IControlComponent;

/**
 * Shown when the video has played to its end: a button that plays it again from the start.
 */
public class CompleteView extends FrameLayout implements IControlComponent {

    /**
     * Set by attach, and the replay click does nothing until then.
     */
    private ControlWrapper mControlWrapper;

    public CompleteView(@NonNull Context context) {
        this(context, null);
    }

    public CompleteView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        // The color's alpha is 0x99 out of 0xFF, so the overlay dims what is behind it instead of
        // covering it.
        setBackgroundColor(0x99000000);
        TextView replay = new TextView(context);
        replay.setText("重新播放");
        replay.setTextColor(Color.WHITE);
        replay.setOnClickListener(v -> {
            // Replays through the wrapper with true, whereas ErrorView's retry passes false.
            if (mControlWrapper != null) mControlWrapper.replay(true);
        });
        addView(replay, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Clickable, so taps on the overlay are consumed instead of reaching components below it.
        setClickable(true);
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
        if (playState == 5) {
            setVisibility(VISIBLE);
            // bringToFront moves it above sibling components added later, such as the gesture
            // layer.
            bringToFront();
        } else {
            // Every other state, including repeats and unknown values, hides it, so it leaves on
            // the next state change.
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
