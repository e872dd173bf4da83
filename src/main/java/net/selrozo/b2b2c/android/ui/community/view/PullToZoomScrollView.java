package net.selrozo.b2b2c.android.ui.community.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

/**
 * The scrolling page of an author's home: a header on top (the first view of its content) and the
 * lists below. The lists hand their scrolling on to it, so the header goes up with them until it is
 * hidden; isHidden tells when it is.
 */
public class PullToZoomScrollView extends ScrollView {

    public PullToZoomScrollView(Context context) {
        super(context);
    }

    public PullToZoomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToZoomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The height of the header: the first view inside the scrolled content.
     */
    public int getTopViewHeight() {
        View top = getTopView();
        return top == null ? 0 : top.getHeight();
    }

    /**
     * True once the page is scrolled so far that the header is out of sight.
     */
    public boolean isHidden() {
        int topHeight = getTopViewHeight();
        return topHeight > 0 && getScrollY() >= topHeight;
    }

    /**
     * Keeps the scroll position between the top and the end of the content after a scrollBy that
     * went past either end.
     */
    public void fixScrollYBUG() {
        int max = 0;
        if (getChildCount() > 0) {
            max = Math.max(0, getChildAt(0).getHeight() - getHeight());
        }
        int y = getScrollY();
        if (y < 0) {
            scrollTo(getScrollX(), 0);
        } else if (y > max) {
            scrollTo(getScrollX(), max);
        }
    }

    private View getTopView() {
        if (getChildCount() == 0) {
            return null;
        }
        View content = getChildAt(0);
        if (content instanceof ViewGroup && ((ViewGroup) content).getChildCount() > 0) {
            return ((ViewGroup) content).getChildAt(0);
        }
        return content;
    }
}
