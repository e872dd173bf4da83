/*
 * RecyclerView that damps vertical flings and passes horizontal flings through unchanged.
 */
package net.selrozo.b2b2c.newcnr.widget;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;

public class CancelSwayRecycleView extends RecyclerView {

    public CancelSwayRecycleView(Context context) {
        super(context);
    }

    public CancelSwayRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CancelSwayRecycleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // The cast truncates: a velocityY of 1000 becomes 800, and -1001 becomes -800 because
        // (int) -800.8 is -800.
        return super.fling(velocityX, (int) (0.8 * velocityY )); //纵向速度按 0.8 的比例缩小，减缓滑动
    }

}
