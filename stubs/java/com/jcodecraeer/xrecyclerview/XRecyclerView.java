/*
 * Stand-in for the XRecyclerView library (com.jcodecraeer:xrecyclerview, not served by any
 * registry): an androidx RecyclerView that refreshes when pulled down at its top and loads more
 * when scrolled to its end, calling LoadingListener, and draws a small spinner while it does.
 * Only the members this app calls; written from its callers, not from the library's code.
 */
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A pull down at the top past a density-scaled threshold calls onRefresh on release. Reaching the
 * bottom when scrolling stops calls onLoadMore. The refreshing and loadingMore flags block new
 * triggers until refreshComplete or loadMoreComplete clears them, and noMore stops load-more. The
 * draw method paints an arc spinner for each state.
 */
public class XRecyclerView extends RecyclerView {

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private LoadingListener loadingListener;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private int refreshProgressStyle = ProgressStyle.BallSpinFadeLoader;
    private int loadingMoreProgressStyle = ProgressStyle.BallSpinFadeLoader;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean noMore;

    private float lastY = -1;
    private float pullDistance;
    private final float refreshThreshold;
    private final Paint spinnerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF spinnerRect = new RectF();

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float density = getResources().getDisplayMetrics().density;
        refreshThreshold = 60 * density;
        spinnerPaint.setStyle(Paint.Style.STROKE);
        spinnerPaint.setStrokeWidth(3 * density);
        spinnerPaint.setColor(Color.GRAY);
        setWillNotDraw(false);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) checkLoadMore();
            }
        });
    }

    public void setLoadingListener(LoadingListener listener) {
        loadingListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        if (!enabled) loadingMore = false;
    }

    /**
     * The style is only stored in this stub and the spinner is always a gray arc, whereas
     * XRecyclerView shows the loading indicator style named by this number.
     */
    public void setRefreshProgressStyle(int style) {
        refreshProgressStyle = style;
    }

    public void setLoadingMoreProgressStyle(int style) {
        loadingMoreProgressStyle = style;
    }

    /** The refresh started by a pull is over. */
    public void refreshComplete() {
        refreshing = false;
        pullDistance = 0;
        noMore = false;
        invalidate();
    }

    /** The page asked for by onLoadMore has arrived. */
    public void loadMoreComplete() {
        loadingMore = false;
        invalidate();
    }

    /** With noMore set, reaching the end no longer calls onLoadMore. */
    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        loadingMore = false;
        invalidate();
    }

    private void checkLoadMore() {
        if (loadingListener == null || !loadingMoreEnabled || loadingMore || refreshing || noMore) return;
        Adapter<?> adapter = getAdapter();
        if (adapter == null || adapter.getItemCount() == 0) return;
        if (!canScrollVertically(1) && canScrollVertically(-1)) {
            loadingMore = true;
            invalidate();
            loadingListener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (pullRefreshEnabled && !refreshing && !loadingMore) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastY = e.getRawY();
                    pullDistance = 0;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (lastY < 0) lastY = e.getRawY();
                    float dy = e.getRawY() - lastY;
                    lastY = e.getRawY();
                    if (!canScrollVertically(-1) && (pullDistance > 0 || dy > 0)) {
                        pullDistance = Math.max(0, pullDistance + dy / 2);
                        invalidate();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    lastY = -1;
                    if (pullDistance >= refreshThreshold && loadingListener != null) {
                        refreshing = true;
                        noMore = false;
                        invalidate();
                        loadingListener.onRefresh();
                    }
                    pullDistance = 0;
                    invalidate();
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        float size = refreshThreshold / 2;
        float cx = getWidth() / 2f;
        if (refreshing || pullDistance > 0) {
            float sweep = refreshing ? 270 : Math.min(1f, pullDistance / refreshThreshold) * 360;
            drawSpinner(canvas, cx, size, size, sweep);
        }
        if (loadingMore) {
            drawSpinner(canvas, cx, getHeight() - size, size, 270);
        }
    }

    private void drawSpinner(Canvas canvas, float cx, float cy, float size, float sweep) {
        float r = size / 2;
        spinnerRect.set(cx - r, cy - r, cx + r, cy + r);
        float start = (refreshing || loadingMore) ? (SystemClock.uptimeMillis() % 1000) * 0.36f : -90;
        canvas.drawArc(spinnerRect, start, sweep, false, spinnerPaint);
        if (refreshing || loadingMore) postInvalidateOnAnimation();
    }
}
