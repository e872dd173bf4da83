/*
 * TwinklingRefreshLayout subclass that adds one thing: public access to the header container
 * stored in the library's mHeadLayout field.
 */
package net.selrozo.b2b2c.newcnr.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class MyRefreshView extends TwinklingRefreshLayout {
    public MyRefreshView(Context context) {
        super(context);
    }

    public MyRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRefreshView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public FrameLayout getHeader() {
        return mHeadLayout;
    }
}
