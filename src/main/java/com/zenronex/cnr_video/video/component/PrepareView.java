/*
 * Shows the cover laid over the video until playback takes over: a centre-cropped picture filling
 * the view, plus a start button and a hidden spinner stacked at its centre. The controller
 * attaches a ControlWrapper, and both the start button and the optional whole-cover tap use it to
 * start the player. Each play state then decides what shows. Idle and aborted starts bring back
 * the picture and button, preparing swaps the button for the spinner, and any other known state
 * hides the whole cover. mStartClickable carries the setStartClick choice into later state
 * changes.
 */
package com.zenronex.cnr_video.video.component;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.zenronex.baselibrary.titlebar.utils.ScreenUtils;
import com.zenronex.cnr_video.ui.RoundedCornerImageView;
import com.zenronex.cnr_video.video.controller.ControlWrapper;
import com.zenronex.cnr_video.video.controller.IControlComponent;

/**
 * The cover over the player before it plays: the picture, a start button and, while the video
 * loads, a spinner.
 */
public class PrepareView extends FrameLayout implements IControlComponent {

    /**
     * Added first and fills the whole view, so the button and spinner added after it draw on top.
     */
    private final RoundedCornerImageView mThumb;
    private final TextView mStartPlay;
    private final ProgressBar mLoading;
    private ControlWrapper mControlWrapper;
    /**
     * Remembered so the idle and aborted states can restore the button as setStartClick left it;
     * it defaults to true, so the button shows.
     */
    private boolean mStartClickable = true;

    public PrepareView(@NonNull Context context) {
        this(context, null);
    }

    public PrepareView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PrepareView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mThumb = new RoundedCornerImageView(context);
        mThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mThumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mStartPlay = new TextView(context);
        mStartPlay.setText("播放");
        mStartPlay.setTextColor(Color.WHITE);
        // Half-transparent black backing, so the white label stays readable over any picture.
        mStartPlay.setBackgroundColor(0x80000000);
        int padding = ScreenUtils.dp2PxInt(context, 8f);
        mStartPlay.setPadding(padding * 2, padding, padding * 2, padding);
        // Does nothing until attach has run, so a tap made before then is lost.
        mStartPlay.setOnClickListener(v -> {
            if (mControlWrapper != null) mControlWrapper.start();
        });
        addView(mStartPlay, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mLoading = new ProgressBar(context);
        mLoading.setVisibility(GONE);
        addView(mLoading, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * Loads the picture with Glide; a null or empty URL leaves whatever picture was already there.
     */
    public void setThumb(String url) {
        if (!TextUtils.isEmpty(url)) {
            Glide.with(getContext()).load(url).into(mThumb);
        }
    }

    /** The picture with its corners rounded by the given dp. */
    public void setThumb(String url, Float corners) {
        setThumb(url);
        if (corners != null) {
            mThumb.setCornerRadius(ScreenUtils.dp2PxInt(getContext(), corners));
        }
    }

    /** Whether the start button is shown and starts the player. */
    public void setStartClick(boolean clickable) {
        mStartClickable = clickable;
        mStartPlay.setVisibility(clickable ? VISIBLE : GONE);
    }

    /** A tap anywhere on the cover starts the player. */
    public void setClickStart() {
        // Replaces any click listener set on the cover itself; the start button keeps its own
        // listener, so both start the player.
        setOnClickListener(v -> {
            if (mControlWrapper != null) mControlWrapper.start();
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
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            // 0 and 8 are VideoView.STATE_IDLE and STATE_START_ABORT. The cover is raised above
            // its siblings in the parent, so the picture hides the video.
            case 0:
            case 8:
                setVisibility(VISIBLE);
                bringToFront();
                mThumb.setVisibility(VISIBLE);
                mLoading.setVisibility(GONE);
                mStartPlay.setVisibility(mStartClickable ? VISIBLE : GONE);
                break;
            // 1 is STATE_PREPARING. The picture's visibility is left as it was, so after an idle
            // state it stays up under the spinner.
            case 1:
                setVisibility(VISIBLE);
                bringToFront();
                mStartPlay.setVisibility(GONE);
                mLoading.setVisibility(VISIBLE);
                break;
            // Error and every state from prepared to buffered hide the cover; an unknown number
            // changes nothing.
            case -1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                setVisibility(GONE);
                break;
            default:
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
