/*
 * Replay controls inflated from a binding: a play toggle, two times, a draggable seek bar, a thin
 * bottom progress bar and a speed button. Play states set the outer visibility and the play icon,
 * and the controller's show and hide swap the full bar for the thin progress line. setProgress
 * moves both bars on a 0 to 1000 scale, and a drag pauses the controller's updates and auto-hide,
 * then seeks on release. The speed button cycles through SPEEDS and passes each choice to the
 * wrapper.
 */
package com.zenronex.cnr_video.video.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenronex.cnr_video.R;
import com.zenronex.cnr_video.databinding.LivePlayBackViewBinding;
import com.zenronex.cnr_video.video.controller.ControlWrapper;
import com.zenronex.cnr_video.video.controller.IControlComponent;
import com.zenronex.cnr_video.video.util.PlayerUtils;

/**
 * The controls of a live room's replay: play/pause, the time played, a seek bar, the length and
 * the playing speed (a tap goes to the next of 1.0, 1.25, 1.5, 2.0).
 */
public class LivePlayBackView extends FrameLayout implements IControlComponent, SeekBar.OnSeekBarChangeListener {

    /**
     * Cycle order of the speed button. Index 0 is the speed shown at start.
     */
    private static final float[] SPEEDS = {1.0f, 1.25f, 1.5f, 2.0f};

    private final LivePlayBackViewBinding mBinding;
    private ControlWrapper mControlWrapper;
    private boolean mIsDragging;
    /**
     * Index into SPEEDS. No state change resets it, so the chosen speed label stays after a
     * replay.
     */
    private int mSpeedIndex;

    public LivePlayBackView(@NonNull Context context) {
        this(context, null);
    }

    public LivePlayBackView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mBinding = LivePlayBackViewBinding.inflate(LayoutInflater.from(context), this, true);
        setVisibility(GONE);
        // Both bars measure progress in thousandths of the duration.
        mBinding.seekBar.setMax(1000);
        mBinding.bottomProgress.setMax(1000);
        mBinding.seekBar.setOnSeekBarChangeListener(this);
        mBinding.ivPlay.setOnClickListener(v -> {
            if (mControlWrapper != null) mControlWrapper.togglePlay();
        });
        // Float concatenation gives labels such as "1.0X" and "1.25X".
        mBinding.tvMultiple.setText(SPEEDS[0] + "X");
        mBinding.tvMultiple.setOnClickListener(v -> {
            // The index wraps around, so from index 3 (2.0) the next tap returns to index 0 (1.0).
            mSpeedIndex = (mSpeedIndex + 1) % SPEEDS.length;
            mBinding.tvMultiple.setText(SPEEDS[mSpeedIndex] + "X");
            // The label changes even without a wrapper, but the speed reaches the player only once
            // one is attached.
            if (mControlWrapper != null) mControlWrapper.setSpeed(SPEEDS[mSpeedIndex]);
        });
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
        mBinding.bottomContainer.setVisibility(isVisible ? VISIBLE : GONE);
        // Only one of the two is visible at a time: the full bar when the controls show, or the
        // thin progress line when they hide.
        mBinding.bottomProgress.setVisibility(isVisible ? GONE : VISIBLE);
        if (anim != null) {
            mBinding.bottomContainer.startAnimation(anim);
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case 0:
            case 5:
                setVisibility(GONE);
                mBinding.seekBar.setProgress(0);
                // States 0 and 5 also reset both bars to 0.
                mBinding.bottomProgress.setProgress(0);
                break;
            case -1:
            case 1:
            case 2:
            case 8:
                setVisibility(GONE);
                break;
            case 3:
                setVisibility(VISIBLE);
                mBinding.ivPlay.setImageResource(R.drawable.live_play);
                break;
            case 4:
                mBinding.ivPlay.setImageResource(R.drawable.live_pause);
                break;
            default:
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
        if (mIsDragging) return;
        if (duration > 0) {
            // The value is computed once and applied to both bars. For example, 90000 of 360000 ms
            // gives 250.
            int pos = (int) (1.0 * position / duration * mBinding.seekBar.getMax());
            mBinding.seekBar.setEnabled(true);
            mBinding.seekBar.setProgress(pos);
            mBinding.bottomProgress.setProgress(pos);
        } else {
            // With no positive duration, dragging is disabled and the thin bar keeps its last
            // value.
            mBinding.seekBar.setEnabled(false);
        }
        // The times are written even when the bar is disabled. No buffered progress is shown on
        // this bar.
        mBinding.currTime.setText(PlayerUtils.stringForTime(position));
        mBinding.totalTime.setText(PlayerUtils.stringForTime(duration));
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && mControlWrapper != null) {
            // Only user drags update the time label, using the duration times progress over 1000.
            // For example, 360000 * 500 / 1000 = 180000 ms.
            long newPosition = mControlWrapper.getDuration() * progress / seekBar.getMax();
            mBinding.currTime.setText(PlayerUtils.stringForTime((int) newPosition));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mIsDragging = true;
        if (mControlWrapper != null) {
            // The controller's progress loop and auto-hide pause so the bar stays shown and
            // unchanged under the finger.
            mControlWrapper.stopProgress();
            mControlWrapper.stopFadeOut();
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mIsDragging = false;
        if (mControlWrapper != null) {
            // It seeks to the released thumb position, then restarts the progress updates and the
            // hide countdown.
            mControlWrapper.seekTo(mControlWrapper.getDuration() * seekBar.getProgress() / seekBar.getMax());
            mControlWrapper.startProgress();
            mControlWrapper.startFadeOut();
        }
    }
}
