/*
 * Overlay control component that holds an id and, each time the controller reports it visible,
 * navigates with ARouter to the "/goods/goodsDetail" route with that id as "args0". Play-state
 * callbacks decide whether the overlay is shown, and for states 0 and 1 raise it above sibling
 * views.
 */
package com.zenronex.cnr_video.video.component;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenronex.cnr_video.R;
import com.zenronex.cnr_video.video.controller.ControlWrapper;
import com.zenronex.cnr_video.video.controller.IControlComponent;

public class VideoClickView extends FrameLayout implements IControlComponent {
    private ControlWrapper mControlWrapper;
    private String mCommonId;

    public VideoClickView(@NonNull Context context, String commonId) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.cnr_layout_click_view, this, true);
        mCommonId = commonId;
    }

    /**
     * mCommonId is kept for the navigation in onVisibilityChanged.
     */
    public VideoClickView(@NonNull Context context, String commonId, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.cnr_layout_click_view, this, true);
        mCommonId = commonId;
    }

    /**
     * This constructor takes no id, so mCommonId keeps its default null.
     */
    public VideoClickView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.cnr_layout_click_view, this, true);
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
    public void onLockStateChanged(boolean isLocked) {

    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        Log.d("VideoClickView", "isVisible = " + isVisible);
        // Every visible event triggers a navigation, so repeated show events each open the route
        // again.
        if (isVisible) {
            ARouter.getInstance().build("/goods/goodsDetail")
                    .withString("args0", mCommonId)
                    .navigation();
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // States -1, 3, 4, 6 and 7 hide the overlay; 0, 1, 5 and 8 show it. Unlisted values leave
        // visibility unchanged.
        switch (playState) {
            case -1:
            case 3:
            case 4:
            case 6:
            case 7:
                setVisibility(GONE);
                break;
            // bringToFront moves the overlay to the top of its parent's child order so it is drawn
            // over the video and other components.
            case 0:
                this.setVisibility(VISIBLE);
                this.bringToFront();
                break;
            case 1:
                this.bringToFront();
                this.setVisibility(VISIBLE);
                break;
            case 5:
                this.setVisibility(VISIBLE);
                break;
            case 8:
                this.setVisibility(VISIBLE);
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    @Override
    public void setProgress(int duration, int position) {

    }

}
