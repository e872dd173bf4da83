/*
 * Counts only its Page children, ignoring any other views, and keeps the index of the shown one in
 * current. Each gesture is measured from its ACTION_DOWN. When the finger has moved past
 * TURN_DISTANCE toward the other page and the shown page cannot scroll further, the container
 * switches pages and takes the gesture from the child.
 */
package net.selrozo.b2b2c.android.custom.page;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 上下翻页容器：holds two Pages one above the other and shows one at a time. Pulling up at the
 * bottom of the first page turns to the second, pulling down at the top of the second turns back.
 */
public class PageContainer extends LinearLayout {

    /**
     * In pixels, like the MotionEvent coordinates it is compared with.
     */
    private static final int TURN_DISTANCE = 150;

    private float downY;
    private int current = 0;

    public PageContainer(Context context) {
        this(context, null);
    }

    public PageContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs only for layouts inflated from XML, after the children exist; showPage does nothing
        // until two Pages are present.
        showPage(0);
    }

    /**
     * Returns the index-th Page among the children, or null if there are fewer.
     */
    private Page page(int index) {
        int found = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof Page) {
                if (found == index) {
                    return (Page) child;
                }
                found++;
            }
        }
        return null;
    }

    public void showPage(int index) {
        Page first = page(0);
        Page second = page(1);
        if (first == null || second == null) {
            return;
        }
        // current changes only when both pages exist, so page(current) stays valid.
        current = index;
        first.setVisibility(index == 0 ? VISIBLE : GONE);
        second.setVisibility(index == 1 ? VISIBLE : GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        Page page = page(current);
        if (page == null) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Negative dy means the finger moved up. Down at 800 and now at 600 gives -200,
                // past -150, so on page 0 scrolled to its bottom this turns to page 1.
                float dy = ev.getY() - downY;
                if (current == 0 && dy < -TURN_DISTANCE && page.isAtBottom()) {
                    showPage(1);
                    // Returning true takes the rest of the gesture away from the page.
                    return true;
                }
                if (current == 1 && dy > TURN_DISTANCE && page.isAtTop()) {
                    showPage(0);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
