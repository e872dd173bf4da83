package net.selrozo.b2b2c.android.ui.tvlive.video;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JZVideoPlayerStandard;

/**
 * The in-page video player of the TV and home screens: the JiaoZi player (cn.jzvd), whose static
 * calls (releaseAllVideos, goOnPlayOnPause/Resume, backPress, VIDEO_IMAGE_DISPLAY_TYPE) it
 * shares.
 */
public class ZQVideoPlayer extends JZVideoPlayerStandard {

    /**
     * What the player shows (1: a TV channel's goods video, live or replay); 0 until set.
     */
    private int type;

    public ZQVideoPlayer(Context context) {
        super(context);
    }

    public ZQVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
