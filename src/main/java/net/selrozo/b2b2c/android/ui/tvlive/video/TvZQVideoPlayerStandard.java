package net.selrozo.b2b2c.android.ui.tvlive.video;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The standard player of the TV goods lists.
 */
public class TvZQVideoPlayerStandard extends ZQVideoPlayerStandard {

    public TvZQVideoPlayerStandard(Context context) {
        super(context);
    }

    public TvZQVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
