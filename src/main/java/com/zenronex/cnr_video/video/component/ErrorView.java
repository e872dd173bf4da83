/*
 * Vertical overlay on black with a message and a retry text. It shows and comes to the front on
 * play state -1, hides on state 0 and leaves its visibility unchanged on other states. Retry hides
 * it at once and asks the attached wrapper to replay with false.
 */
package com.zenronex.cnr_video.video.component;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenronex.cnr_video.video.controller.ControlWrapper;
import com.zenronex.cnr_video.video.controller.IControlComponent;

/**
 * Shown when the video cannot be played: the message and a button that tries again.
 */
public class ErrorView extends LinearLayout implements IControlComponent {

    /**
     * Set by attach. Until then, retry only hides the overlay.
     */
    private ControlWrapper mControlWrapper;

    public ErrorView(@NonNull Context context) {
        this(context, null);
    }

    public ErrorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setVisibility(GONE);
        // Opaque black fully hides the video behind the message.
        setBackgroundColor(Color.BLACK);
        TextView message = new TextView(context);
        message.setText("视频播放失败");
        message.setTextColor(Color.WHITE);
        addView(message);
        TextView retry = new TextView(context);
        retry.setText("重试");
        retry.setTextColor(Color.WHITE);
        // The 24 px top padding separates retry from the message. Because it is in raw pixels, the
        // gap looks smaller on denser screens.
        retry.setPadding(0, 24, 0, 0);
        retry.setOnClickListener(v -> {
            // The overlay is hidden before the replay, so it is gone even if the next state is not
            // 0.
            setVisibility(GONE);
            if (mControlWrapper != null) mControlWrapper.replay(false);
        });
        addView(retry);
        // Clickable, so taps on the page are consumed instead of reaching components below it.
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
        if (playState == -1) {
            bringToFront();
            setVisibility(VISIBLE);
        } else if (playState == 0) {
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
