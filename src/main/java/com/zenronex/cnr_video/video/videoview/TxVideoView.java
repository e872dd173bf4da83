/*
 * A video view that sets its base class up with the Tx player and render factories when built,
 * keeps a render mode across plays, and can round its corners. The mode lives in a field and is
 * pushed to the current player both when it is set and each time a play starts, so a mode set
 * before any player exists still takes effect.
 */
package com.zenronex.cnr_video.video.videoview;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenronex.cnr_video.video.controller.player.TxMediaPlayerFactory;
import com.zenronex.cnr_video.video.controller.player.VideoView;
import com.zenronex.cnr_video.video.render.TxRenderViewFactory;

/**
 * The app's video view: plays with the Tencent player (TxMediaPlayer) into its TXCloudVideoView.
 */
public class TxVideoView extends VideoView {

    /**
     * Last mode given to setRenderMode; it is 0 until then, and startPlay pushes it to the player.
     */
    private int mRenderMode;

    public TxVideoView(@NonNull Context context) {
        this(context, null);
    }

    public TxVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TxVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both factories are set in every constructor path, so they are in place before any
        // startPlay call.
        setPlayerFactory(TxMediaPlayerFactory.Companion.create());
        setRenderViewFactory(TxRenderViewFactory.Companion.create());
    }

    @Override
    protected void startPlay() {
        super.startPlay();
        // Runs after super.startPlay so the stored mode reaches the player in use for this play,
        // including a mode set while no player existed.
        mMediaPlayer.setRenderMode(mRenderMode);
    }

    /** The Tencent render mode (fill or fit) of this and later plays. */
    public void setRenderMode(int renderMode) {
        mRenderMode = renderMode;
        if (mMediaPlayer != null) {
            mMediaPlayer.setRenderMode(renderMode);
        }
    }

    public int getRenderMode() {
        return mRenderMode;
    }

    /** Rounds the corners of the player by the given dp. */
    public void setRadius(final float radius) {
        // Converted once, at call time: 8 dp on a screen of density 2 gives 16 px.
        final float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radius, getResources().getDisplayMetrics());
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Width and height are read on each outline request, so the rounding follows later
                // size changes.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), px);
            }
        });
        // Without clipping, the outline only shapes the shadow and the content keeps square
        // corners.
        setClipToOutline(true);
    }
}
