/*
 * Adds no behaviour to HorizontalScrollView; the constructors pass straight through, so the bar
 * can be created in code or inflated from XML, with or without a default style attribute.
 */
package net.selrozo.b2b2c.android.custom.horizontalnavigationbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * 横向导航条：the scrolling row of category tabs above the try-goods list.
 */
public class NCHorizontalNavigationBar extends HorizontalScrollView {

    public NCHorizontalNavigationBar(Context context) {
        super(context);
    }

    public NCHorizontalNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NCHorizontalNavigationBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
