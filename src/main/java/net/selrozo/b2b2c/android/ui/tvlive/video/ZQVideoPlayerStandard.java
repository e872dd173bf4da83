package net.selrozo.b2b2c.android.ui.tvlive.video;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The player with its standard controls (thumb, start button, progress), as the lists use it.
 */
public class ZQVideoPlayerStandard extends ZQVideoPlayer {

    public ZQVideoPlayerStandard(Context context) {
        super(context);
    }

    public ZQVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
