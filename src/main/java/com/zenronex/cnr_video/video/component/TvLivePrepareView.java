/*
 * Shows a cover image over a player, loaded by URL with Glide into a rounded image view, and sets
 * its own visibility from play-state callbacks. States -1, 3, 4, 6 and 7 hide it. States 0 and 1
 * show it and raise it above its siblings, and state 8 shows it without raising it. Any other
 * state leaves the visibility as it is.
 */
package com.zenronex.cnr_video.video.component;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.zenronex.baselibrary.titlebar.utils.ScreenUtils;
import com.zenronex.cnr_video.R;
import com.zenronex.cnr_video.ui.RoundedCornerImageView;
import com.zenronex.cnr_video.video.controller.ControlWrapper;
import com.zenronex.cnr_video.video.controller.IControlComponent;

public class TvLivePrepareView extends FrameLayout implements IControlComponent {

    private final RoundedCornerImageView mThumb;
    private ControlWrapper mControlWrapper;
    private boolean isStartClick = true;

    public TvLivePrepareView(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.cnr_home_tv_live_prepare, this, true);
        mThumb = findViewById(R.id.thumb);
    }

    public TvLivePrepareView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.cnr_home_tv_live_prepare, this, true);
        mThumb = findViewById(R.id.thumb);
    }

    public TvLivePrepareView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.cnr_home_tv_live_prepare, this, true);
        mThumb = findViewById(R.id.thumb);
    }

    public void setThumb(String url) {
        // An empty or null URL is ignored, leaving any previous image in place.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(getContext()).load(url).into(mThumb);
        }
    }


    public void setThumb(String url,Float corners) {
        if (!TextUtils.isEmpty(url)) {
            if (!TextUtils.isEmpty(url)) {
                Glide.with(getContext()).load(url).into(mThumb);
            }
            // The corner radius is given in dp and converted to pixels, and it is applied only
            // when the URL is non-empty.
            mThumb.setCornerRadius(ScreenUtils.dp2PxInt(getContext(),corners));
        }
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
            // State 0 also sets the thumbnail view itself visible, not just this container.
            case 0:
                setVisibility(VISIBLE);
                bringToFront();
                mThumb.setVisibility(VISIBLE);
                break;
            case 1:
                bringToFront();
                setVisibility(VISIBLE);
                break;
            case 8:
                setVisibility(VISIBLE);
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
