/*
 * Stand-in for Tencent LiteAV (com.tencent.liteav:LiteAVSDK_Professional; native streaming that
 * cannot run here). Plain stand-in with only the members this app calls, written from its callers.
 * The event numbers only need to be distinct; the Bundle keys are the names of the values. The
 * render mode and rotation values follow the literals the app also passes (0 = fill the view,
 * 0 = portrait).
 */
package com.tencent.rtmp;

public class TXLiveConstants {

    public static final int PLAY_EVT_PLAY_BEGIN = 1;
    public static final int PLAY_EVT_PLAY_PROGRESS = 2;
    public static final int PLAY_EVT_PLAY_LOADING = 3;
    public static final int PLAY_EVT_PLAY_END = 4;
    public static final int PLAY_EVT_VOD_PLAY_PREPARED = 5;
    public static final int PLAY_EVT_VOD_LOADING_END = 6;
    public static final int PLAY_ERR_NET_DISCONNECT = -1;

    public static final String EVT_PLAY_PROGRESS = "EVT_PLAY_PROGRESS";
    public static final String EVT_PLAY_DURATION = "EVT_PLAY_DURATION";
    public static final String EVT_PLAY_PROGRESS_MS = "EVT_PLAY_PROGRESS_MS";
    public static final String EVT_PLAY_DURATION_MS = "EVT_PLAY_DURATION_MS";
    public static final String EVT_PLAYABLE_DURATION_MS = "EVT_PLAYABLE_DURATION_MS";
    public static final String NET_STATUS_NET_SPEED = "NET_SPEED";
    public static final String NET_STATUS_VIDEO_WIDTH = "VIDEO_WIDTH";
    public static final String NET_STATUS_VIDEO_HEIGHT = "VIDEO_HEIGHT";

    public static final int RENDER_MODE_FULL_FILL_SCREEN = 0;
    public static final int RENDER_ROTATION_PORTRAIT = 0;

    private TXLiveConstants() {
    }
}
