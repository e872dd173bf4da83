/*
 * Declares the calls a video view makes on a decoder and the four events it expects back.
 * BaseVideoView sets itself as mPlayerEventListener before initPlayer. It then configures the
 * player, sets the data source and calls prepareAsync, and events come back through the listener.
 */
package com.zenronex.cnr_video.video.controller.player;

import android.content.res.AssetFileDescriptor;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.Map;

/**
 * One decoder behind the video view (TxMediaPlayer drives the Tencent player). It reports what
 * happens to mPlayerEventListener.
 */
public abstract class AbstractPlayer {

    /** What of onInfo: the first frame is shown. */
    public static final int MEDIA_INFO_RENDERING_START = 3;

    protected PlayerEventListener mPlayerEventListener;

    public abstract void initPlayer();

    public abstract void setOptions();

    /**
     * The video view passes null headers.
     */
    public abstract void setDataSource(String path, Map<String, String> headers);

    public abstract void setDataSource(AssetFileDescriptor fd);

    public abstract void setDisplay(SurfaceHolder holder);

    public abstract void start();

    public abstract void pause();

    public abstract void stop();

    public abstract void prepareAsync();

    /**
     * Called on replay before the data source is set again, since that player already holds one.
     */
    public abstract void reset();

    public abstract boolean isPlaying();

    public abstract void seekTo(long time);

    public abstract void release();

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract long getTcpSpeed();

    public abstract int getBufferedPercentage();

    public abstract void setSurface(Surface surface);

    /**
     * Only called when the render view is a TXCloudVideoView.
     */
    public abstract void setPlayerView(TXCloudVideoView view);

    public abstract void setVolume(float v1, float v2);

    public abstract void setLooping(boolean isLooping);

    public abstract void setSpeed(float speed);

    public abstract float getSpeed();

    public abstract void setRenderMode(int renderMode);

    public void setPlayerEventListener(PlayerEventListener playerEventListener) {
        mPlayerEventListener = playerEventListener;
    }

    public interface PlayerEventListener {

        void onError();

        void onCompletion();

        /**
         * BaseVideoView acts only on MEDIA_INFO_RENDERING_START, turning it into STATE_PLAYING; it
         * ignores every other code.
         */
        void onInfo(int what, int extra);

        void onPrepared();
    }
}
