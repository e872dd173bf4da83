package net.selrozo.b2b2c.android.custom.page;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * One page of a PageContainer: a vertical scroll view that tells whether it is at its top or its
 * bottom, so the container knows when to turn to the other page.
 */
public class Page extends ScrollView {

    public Page(Context context) {
        super(context);
    }

    public Page(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Page(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isAtTop() {
        return !canScrollVertically(-1);
    }

    public boolean isAtBottom() {
        return !canScrollVertically(1);
    }
}
