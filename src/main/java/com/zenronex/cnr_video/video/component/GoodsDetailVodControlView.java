/*
 * Bottom control bar for on-demand video built in code: a play toggle, the played time, a seek bar
 * scaled 0 to 1000 and the total time, in a translucent row pinned to the bottom. Play states set
 * the outer visibility and the play icon, while the controller's show and hide toggle only the
 * inner row with its animation. setProgress maps position and buffering onto the bar. While the
 * user drags, progress updates are ignored and the controller's progress loop and fade-out are
 * paused. On release it seeks to the chosen position and restarts both.
 */
package com.zenronex.cnr_video.video.component;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenronex.baselibrary.titlebar.utils.ScreenUtils;
import com.zenronex.cnr_video.R;
import com.zenronex.cnr_video.video.controller.ControlWrapper;
import com.zenronex.cnr_video.video.controller.IControlComponent;
import com.zenronex.cnr_video.video.util.PlayerUtils;

/**
 * The bottom bar of a goods video: play/pause, the time played, a seek bar and the length.
 */
public class GoodsDetailVodControlView extends FrameLayout implements IControlComponent, SeekBar.OnSeekBarChangeListener {

    private ControlWrapper mControlWrapper;
    private final LinearLayout mBottomContainer;
    private final ImageView mPlay;
    private final TextView mCurrTime;
    private final SeekBar mSeekBar;
    private final TextView mTotalTime;
    /**
     * True between the start and stop of a seek-bar drag, so setProgress does not pull the thumb
     * back under the finger.
     */
    private boolean mIsDragging;

    public GoodsDetailVodControlView(@NonNull Context context) {
        this(context, null);
    }

    public GoodsDetailVodControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        // This is 8 dp in pixels. It is used for the row padding and, tripled, for the play button
        // size.
        int padding = ScreenUtils.dp2PxInt(context, 8f);
        mBottomContainer = new LinearLayout(context);
        mBottomContainer.setGravity(Gravity.CENTER_VERTICAL);
        mBottomContainer.setBackgroundColor(0x80000000);
        mBottomContainer.setPadding(padding, padding, padding, padding);
        // The row starts hidden even after the outer view becomes visible, and only
        // onVisibilityChanged shows it.
        mBottomContainer.setVisibility(GONE);
        mPlay = new ImageView(context);
        mPlay.setImageResource(R.drawable.live_play);
        mPlay.setOnClickListener(v -> {
            if (mControlWrapper != null) mControlWrapper.togglePlay();
        });
        // The button is a square three times the padding, which is 24 dp.
        mBottomContainer.addView(mPlay, new LinearLayout.LayoutParams(padding * 3, padding * 3));
        mCurrTime = newTimeView(context);
        mBottomContainer.addView(mCurrTime);
        mSeekBar = new SeekBar(context);
        // Progress is kept in thousandths of the duration, independent of the video length. For
        // example, 30 s of 120 s maps to 250.
        mSeekBar.setMax(1000);
        mSeekBar.setOnSeekBarChangeListener(this);
        // Zero width with weight 1 lets the bar take all the space left by the button and the two
        // times.
        mBottomContainer.addView(mSeekBar, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        mTotalTime = newTimeView(context);
        mBottomContainer.addView(mTotalTime);
        addView(mBottomContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    private static TextView newTimeView(Context context) {
        TextView textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setText(PlayerUtils.stringForTime(0));
        return textView;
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
        // Only the inner row changes, so the outer view keeps the visibility set by the play
        // state.
        mBottomContainer.setVisibility(isVisible ? VISIBLE : GONE);
        // A null animation switches the row without fading.
        if (anim != null) {
            mBottomContainer.startAnimation(anim);
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case 0:
            case 5:
                setVisibility(GONE);
                // States 0 and 5 also reset both the progress and the buffered progress to 0.
                mSeekBar.setProgress(0);
                mSeekBar.setSecondaryProgress(0);
                break;
            case -1:
            case 1:
            case 2:
            case 8:
                setVisibility(GONE);
                break;
            case 3:
                setVisibility(VISIBLE);
                // State 3 shows the bar with the live_play image and state 4 switches it to
                // live_pause. Other states keep the last image.
                mPlay.setImageResource(R.drawable.live_play);
                break;
            case 4:
                mPlay.setImageResource(R.drawable.live_pause);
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
            mSeekBar.setEnabled(true);
            // The ratio is computed in floating point before scaling. For example, position 45000
            // of duration 180000 gives 0.25 * 1000 = 250, whereas integer division first would
            // give 0.
            mSeekBar.setProgress((int) (1.0 * position / duration * mSeekBar.getMax()));
        } else {
            // With no positive duration, the bar is disabled but both times are still written.
            mSeekBar.setEnabled(false);
        }
        if (mControlWrapper != null) {
            // The buffered percentage times 10 puts it on the bar's 0 to 1000 scale, so 40 becomes
            // 400.
            mSeekBar.setSecondaryProgress(mControlWrapper.getBufferedPercentage() * 10);
        }
        mCurrTime.setText(PlayerUtils.stringForTime(position));
        mTotalTime.setText(PlayerUtils.stringForTime(duration));
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags update the time, and only the label changes. The actual seek waits for
        // onStopTrackingTouch.
        if (fromUser && mControlWrapper != null) {
            // Duration is multiplied before dividing to keep precision, so 180000 * 250 / 1000 =
            // 45000 ms.
            long newPosition = mControlWrapper.getDuration() * progress / seekBar.getMax();
            mCurrTime.setText(PlayerUtils.stringForTime((int) newPosition));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mIsDragging = true;
        if (mControlWrapper != null) {
            // Pausing the progress loop and the auto-hide keeps the bar shown and unchanged during
            // the drag.
            mControlWrapper.stopProgress();
            mControlWrapper.stopFadeOut();
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mIsDragging = false;
        if (mControlWrapper != null) {
            // The seek uses the released thumb value on the same 0 to 1000 scale, and then
            // progress updates and the hide countdown restart.
            mControlWrapper.seekTo(mControlWrapper.getDuration() * seekBar.getProgress() / seekBar.getMax());
            mControlWrapper.startProgress();
            mControlWrapper.startFadeOut();
        }
    }
}
