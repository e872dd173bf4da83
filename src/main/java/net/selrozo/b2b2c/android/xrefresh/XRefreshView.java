/*
 * Wraps one scrolling child between a header and a footer that are added around it once inflation
 * finishes. onInterceptTouchEvent takes over a vertical drag only when the child cannot scroll
 * further that way. onTouchEvent then turns half the finger's travel into the header height, or
 * reveals the footer. On release it starts a refresh, a load, or collapses the header. The
 * refreshing and loading flags block a second start until stopRefresh or stopLoadMore is called.
 */
package net.selrozo.b2b2c.android.xrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 下拉刷新/上拉加载 around one scrolling child. Pulling down while the child is at its top shows
 * the header; released far enough it calls onRefresh until stopRefresh. Pulling up at the bottom
 * (when load more is on) shows the footer text and calls onLoadMore until stopLoadMore. After each
 * touch the OnScrollTopOrButtomListener hears whether the child is at its top or bottom.
 */
public class XRefreshView extends LinearLayout {

    private final TextView header;
    private final TextView footer;
    /**
     * Pull distance (60 dp) that must be reached to start a refresh; it is also the header height
     * held while refreshing.
     */
    private final int threshold;
    private final int touchSlop;

    private boolean pullRefreshEnable = true;
    private boolean pullLoadEnable = false;
    private boolean moveForHorizontal = false;
    private boolean refreshing = false;
    private boolean loading = false;
    private float downX;
    private float downY;
    /**
     * Signed pull distance: half the vertical travel since the touch went down. Positive means
     * pulling down, negative means pulling up.
     */
    private int pull;
    private SimpleXRefreshListener listener;
    private OnScrollTopOrButtomListener scrollListener;

    public XRefreshView(Context context) {
        this(context, null);
    }

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = context.getResources().getDisplayMetrics().density;
        threshold = (int) (60 * density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = label(context, "下拉刷新");
        footer = label(context, "上拉加载更多");
    }

    private TextView label(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(0xFF888888);
        tv.setVisibility(GONE);
        return tv;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The header goes in at index 0 with height 0 and the footer last, so the inflated child
        // stays between them.
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The first child that is neither label is treated as the scrolling content.
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
        // Hides a footer that is already showing. Turning load more on does not show it until the
        // next pull up.
        if (!enable) {
            footer.setVisibility(GONE);
        }
    }

    public void setLoadText(String text) {
        footer.setText(text);
    }

    public void setMoveForHorizontal(boolean moveForHorizontal) {
        this.moveForHorizontal = moveForHorizontal;
    }

    public void setXRefreshViewListener(SimpleXRefreshListener listener) {
        this.listener = listener;
    }

    public void setOnScrollToTopLintener(OnScrollTopOrButtomListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public void stopRefresh() {
        refreshing = false;
        // Collapses the header to 0 and hides it. It is also called for a release below the
        // threshold.
        setHeaderHeight(0);
        header.setVisibility(GONE);
    }

    public void stopLoadMore() {
        loading = false;
        footer.setVisibility(GONE);
    }

    private void setHeaderHeight(int height) {
        LayoutParams lp = (LayoutParams) header.getLayoutParams();
        // Before onFinishInflate the header has no layout params, so the call does nothing.
        if (lp != null) {
            lp.height = height;
            header.setLayoutParams(lp);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // Each gesture starts with no pull.
                pull = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // With this option, a drag that is more sideways than vertical is never taken, so
                // a horizontal scroller inside keeps it.
                if (moveForHorizontal && Math.abs(dx) > Math.abs(dy)) {
                    return false;
                }
                // Moves smaller than the touch slop stay with the child, so taps and small jitters
                // are not taken as pulls.
                if (content == null || Math.abs(dy) < touchSlop) {
                    break;
                }
                // A downward drag is taken only when the child is already at its top and no
                // refresh is running.
                if (dy > 0 && pullRefreshEnable && !refreshing && !content.canScrollVertically(-1)) {
                    return true;
                }
                // An upward drag is taken only when load more is on, the child is at its bottom,
                // and no load is running.
                if (dy < 0 && pullLoadEnable && !loading && !content.canScrollVertically(1)) {
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Halving the travel makes the header trail the finger. At density 2 the threshold
                // is 120 px, so a 300 px drag gives a pull of 150 and the header reads "释放立即刷新".
                pull = (int) ((ev.getY() - downY) / 2);
                if (pull > 0) {
                    header.setVisibility(VISIBLE);
                    header.setText(pull >= threshold ? "释放立即刷新" : "下拉刷新");
                    setHeaderHeight(pull);
                } else {
                    // While a refresh runs, pulling back up leaves the header as it is.
                    if (!refreshing) {
                        setHeaderHeight(0);
                        header.setVisibility(GONE);
                    }
                    if (pull < 0 && pullLoadEnable) {
                        footer.setVisibility(VISIBLE);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // CANCEL is handled like UP. Pull 150 against a threshold of 120 starts a refresh;
                // pull 80 collapses the header again.
                if (pull >= threshold) {
                    startRefresh();
                } else if (pull > 0) {
                    stopRefresh();
                } else if (pull < 0 && pullLoadEnable && !loading) {
                    // Set before the callback, so further pulls up are not taken until
                    // stopLoadMore clears it.
                    loading = true;
                    if (listener != null) {
                        listener.onLoadMore(false);
                    }
                }
                pull = 0;
                reportBorders();
                return true;
            default:
                // Other actions are consumed too, including a DOWN that no child took, so the MOVE
                // events that follow still reach this view.
                return true;
        }
    }

    private void startRefresh() {
        refreshing = true;
        header.setText("正在刷新...");
        // The header stays at the threshold height while refreshing, until stopRefresh.
        setHeaderHeight(threshold);
        if (listener != null) {
            listener.onRefresh();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean handled = super.dispatchTouchEvent(ev);
        // Reports the edges after every release, including gestures the child handled itself.
        // Gestures this view took over are also reported from onTouchEvent.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            reportBorders();
        }
        return handled;
    }

    private void reportBorders() {
        View content = content();
        if (scrollListener != null && content != null) {
            // The first value is true when the content cannot scroll up (it is at its top), the
            // second when it cannot scroll down.
            scrollListener.onScrollTopOrButtomListener(!content.canScrollVertically(-1), !content.canScrollVertically(1));
        }
    }

    public interface OnScrollTopOrButtomListener {
        void onScrollTopOrButtomListener(boolean canScrollTop, boolean canScrollButtom);
    }

    /**
     * The refresh view's callbacks; a screen overrides those it needs.
     */
    public static class SimpleXRefreshListener {
        public void onRefresh() {
        }

        public void onLoadMore(boolean isSilence) {
        }
    }
}
