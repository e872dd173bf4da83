/*
 * LinearLayoutManager that scales every horizontal scroll step by a ratio before passing it on.
 * This slows horizontal drags and flings; vertical scrolling is untouched.
 */
package net.selrozo.b2b2c.newcnr.widget;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;

public class CustomSGLayoutManager extends LinearLayoutManager {
    /**
     * Defaults to 0.2. Values above 1 speed scrolling up, and 0 stops horizontal scrolling.
     */
    private double speedRatio=0.2;
    public CustomSGLayoutManager(Context context) {
        super(context);
    }

    public CustomSGLayoutManager(Context context, int orientation, boolean reverseLayout) {
        // orientation - RecyclerView滚动方向,horizontal-水平,vertical-垂直
        // reverseLayout - 是否转向布局。如果设置为true，那么布局(从UI的角度)将从结尾到开始。
        super(context, orientation, reverseLayout);
    }

    public CustomSGLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The scaled distance is truncated: with the default ratio a dx of 14 scrolls 2 px, and
        // any dx from -4 to 4 scrolls nothing. The return value is the distance actually consumed.
        int scrollHorizontallyBy = super.scrollHorizontallyBy((int) (speedRatio*dx), recycler, state);
        return scrollHorizontallyBy;
    }
    public void setSpeedRatio(double speedRatio) {
        this.speedRatio = speedRatio;
    }
}
