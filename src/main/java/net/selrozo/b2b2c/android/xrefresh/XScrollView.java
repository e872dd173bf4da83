/*
 * Forwards each scroll change of this ScrollView to up to two optional listeners.
 * XScrollViewListener gets the raw new and old offsets, while OnScrollingListener gets only the
 * direction of a vertical move. Either listener can be set, replaced or cleared with null at any
 * time, and nothing is reported while it is unset.
 */
package net.selrozo.b2b2c.android.xrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that reports its scrolling: every position change to the XScrollViewListener, and
 * to the OnScrollingListener whether the content moved up (isAdd, scrolled further down the page)
 * or back.
 */
public class XScrollView extends ScrollView {

    private OnScrollingListener onScrollingListener;
    private XScrollViewListener xScrollViewListener;

    public XScrollView(Context context) {
        super(context);
    }

    public XScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollingListener(OnScrollingListener onScrollingListener) {
        this.onScrollingListener = onScrollingListener;
    }

    public void setXScrollViewListener(XScrollViewListener xScrollViewListener) {
        this.xScrollViewListener = xScrollViewListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The base handler runs before either listener is told of the change.
        super.onScrollChanged(l, t, oldl, oldt);
        if (xScrollViewListener != null) {
            xScrollViewListener.onScrollChanged(l, t, oldl, oldt);
        }
        // A change where t equals oldt, such as a purely horizontal move, is not reported as
        // scrolling. For example, t=120 after oldt=80 gives isAdd true, and t=80 after oldt=120
        // gives false.
        if (onScrollingListener != null && t != oldt) {
            onScrollingListener.currentIsScrolling(t > oldt);
        }
    }

    public interface OnScrollingListener {
        void currentIsScrolling(boolean isAdd);
    }

    public interface XScrollViewListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
}
