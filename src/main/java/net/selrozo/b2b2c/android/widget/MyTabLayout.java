/*
 * Tab row that adds nothing to the Material TabLayout: each of its three constructors passes its
 * arguments straight to the matching superclass constructor.
 */
package net.selrozo.b2b2c.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * The tab row of the coupon, voucher and material screens.
 */
public class MyTabLayout extends TabLayout {

    public MyTabLayout(Context context) {
        super(context);
    }

    public MyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
