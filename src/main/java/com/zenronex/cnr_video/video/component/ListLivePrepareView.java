/*
 * Cover for a live stream in a list, inflated from a layout with a rounded thumbnail and an
 * animated live mark. A tap asks the attached wrapper to start playback unless setStartClick
 * turned that off. setThumb loads the picture with Glide and sets its corner radius. Play states 0
 * and 1 show the cover on top with its picture, 5 and 8 show it, and -1, 3, 4, 6 and 7 hide it.
 */
package com.zenronex.cnr_video.video.component;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.zenronex.baselibrary.titlebar.utils.ScreenUtils;
import com.zenronex.cnr_video.R;
import com.zenronex.cnr_video.ui.RoundedCornerImageView;
import com.zenronex.cnr_video.video.controller.ControlWrapper;
import com.zenronex.cnr_video.video.controller.IControlComponent;

/**
 * The cover of a live room in a goods list: its picture until the live stream plays.
 */
public class ListLivePrepareView extends FrameLayout implements IControlComponent {

    private final RoundedCornerImageView mThumb;
    private ControlWrapper mControlWrapper;
    /**
     * Starts true, so a tap starts playback until setStartClick(false) is called.
     */
    private boolean isStartClick = true;

    public ListLivePrepareView(@NonNull Context context) {
        this(context, null);
    }

    public ListLivePrepareView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListLivePrepareView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.cnr_list_live_prepare_layout, this, true);
        mThumb = findViewById(R.id.thumb);
        // The card may be inflated off the main thread; Glide loads the live mark on it, once the card is attached.
        post(() -> Glide.with(getContext()).asGif().load(R.drawable.list_ic_live_logo).into((ImageView) findViewById(R.id.iv_live_gif)));
        setOnClickListener(v -> {
            // Taps before attach are ignored because there is no wrapper yet.
            if (isStartClick && mControlWrapper != null) {
                mControlWrapper.start();
            }
        });
    }

    /** The picture with its corners rounded by the given dp. */
    public void setThumb(String url, Float corners) {
        // An empty or null url leaves the current picture and radius untouched.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(getContext()).load(url).into(mThumb);
            // ScreenUtils converts the dp value to the pixel radius that RoundedCornerImageView
            // clips with.
            mThumb.setCornerRadius(ScreenUtils.dp2PxInt(getContext(), corners));
        }
    }

    /** Whether a tap on the cover starts the stream. */
    public void setStartClick(boolean startClick) {
        isStartClick = startClick;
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
            case -1:
            case 3:
            case 4:
            case 6:
            case 7:
                setVisibility(GONE);
                break;
            case 0:
            case 1:
                setVisibility(VISIBLE);
                // bringToFront lifts the cover above sibling components, and the thumbnail is set
                // visible as well.
                bringToFront();
                mThumb.setVisibility(VISIBLE);
                break;
            case 5:
            case 8:
                // States 5 and 8 show the cover without moving it to the front or changing the
                // thumbnail.
                setVisibility(VISIBLE);
                break;
            // Other states leave the visibility unchanged.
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
