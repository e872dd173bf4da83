package com.zenronex.cnr_video.video.render;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;

import com.zenronex.cnr_video.video.controller.player.AbstractPlayer;

/**
 * The surface a player draws into, as the video view places it.
 */
public interface IRenderView {

    void attachToPlayer(@NonNull AbstractPlayer player);

    void setVideoSize(int videoWidth, int videoHeight);

    void setVideoRotation(int degree);

    void setScaleType(int scaleType);

    View getView();

    Bitmap doScreenShot();

    void release();
}
