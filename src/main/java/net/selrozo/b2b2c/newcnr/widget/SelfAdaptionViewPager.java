/*
 * Before the usual measure, each attached page is measured at the pager's width with no height
 * limit, and the largest height becomes an exact height spec. With no children, or a zero height,
 * the incoming spec is kept. The noScroll flag gates both touch hooks without calling super, so
 * the pager neither intercepts nor handles touches while it is set.
 */
package net.selrozo.b2b2c.newcnr.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager as tall as its tallest page; setNoScroll(true) stops swiping between pages.
 */
public class SelfAdaptionViewPager extends ViewPager {

    private boolean noScroll = false;

    public SelfAdaptionViewPager(Context context) {
        super(context);
    }

    public SelfAdaptionViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Only the pages currently held as children count, so a taller page not yet created
            // does not raise the height. Heights of 300 and 450 give an exact 450.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = Math.max(height, child.getMeasuredHeight());
        }
        if (height > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !noScroll && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !noScroll && super.onInterceptTouchEvent(ev);
    }
}
