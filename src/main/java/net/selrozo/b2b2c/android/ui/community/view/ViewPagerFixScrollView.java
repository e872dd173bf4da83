/*
 * When the parent measures height as UNSPECIFIED, each attached page is measured at the given
 * width with unbounded height. The tallest result goes to ViewPager as an exact height. Any other
 * height spec goes to ViewPager unchanged.
 */
package net.selrozo.b2b2c.android.ui.community.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager inside a ScrollView: it takes the height of its tallest page instead of the
 * unbounded height a ScrollView offers.
 */
public class ViewPagerFixScrollView extends ViewPager {

    public ViewPagerFixScrollView(Context context) {
        super(context);
    }

    public ViewPagerFixScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            int height = 0;
            // Only attached pages count, so a page outside the offscreen limit adds nothing; with
            // no pages attached the height is 0.
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
