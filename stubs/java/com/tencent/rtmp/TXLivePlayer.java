/*
 * Stand-in for Tencent LiteAV (com.tencent.liteav:LiteAVSDK_Professional; native streaming that
 * cannot run here). Plain stand-in with only the members this app calls, written from its callers.
 * The player decodes nothing and raises no events: it only keeps its settings and whether it is
 * playing (from startPlay until pause or stopPlay; resume plays again after a start).
 */
package com.tencent.rtmp;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {

    public static final int PLAY_TYPE_LIVE_FLV = 1;

    public interface ITXSnapshotListener {
        void onSnapshot(Bitmap bitmap);
    }

    private TXCloudVideoView playerView;
    private String url;
    private int renderMode;
    private int renderRotation;
    private boolean playing;

    public TXLivePlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        playerView = view;
    }

    public void setRenderMode(int mode) {
        renderMode = mode;
    }

    public void setRenderRotation(int rotation) {
        renderRotation = rotation;
    }

    /** Answers 0 (started). */
    public int startPlay(String playUrl, int playType) {
        url = playUrl;
        playing = true;
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        url = null;
        return 0;
    }

    public void pause() {
        playing = false;
    }

    public void resume() {
        if (url != null) playing = true;
    }

    public boolean isPlaying() {
        return playing;
    }
}
