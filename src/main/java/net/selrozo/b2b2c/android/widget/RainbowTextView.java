package net.selrozo.b2b2c.android.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The hint text on the slide-to-verify bar; it draws as MineRainbowTextView does.
 */
public class RainbowTextView extends MineRainbowTextView {

    public RainbowTextView(Context context) {
        super(context);
    }

    public RainbowTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
