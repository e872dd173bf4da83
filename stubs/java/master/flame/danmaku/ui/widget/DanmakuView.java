/*
 * Stand-in for DanmakuFlameMaster (com.github.ctiao:DanmakuFlameMaster, not served here): this
 * app only names DanmakuView in a view binding and never feeds it comments, so it is a plain,
 * empty View.
 */
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DanmakuView extends View {
    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DanmakuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
