/*
 * Stand-in for the tkrefreshlayout library (com.lcodecorex:tkrefreshlayout, not served by any
 * registry): a FrameLayout around one content view that can be pulled down to refresh and pulled
 * up (or scrolled to its end, with auto load-more) to load more, showing the header and footer
 * views the app supplies. Only the members this app calls; written from its callers, not from the
 * library's code.
 */
package com.lcodecore.tkrefreshlayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import android.widget.FrameLayout;

public class TwinklingRefreshLayout extends FrameLayout {

    private static final float DRAG_RATE = 0.5f;
    private static final long ANIM_DURATION = 250;

    /** Holds the header view; its height follows the pull. Subclasses read it. */
    protected FrameLayout mHeadLayout;
    /** Fixed views above the content (addFixedExHeader). */
    private final FrameLayout mExtraHeadLayout;
    /** Holds the footer view; its height follows the pull-up. */
    private final FrameLayout mBottomLayout;

    private IHeaderView mHeaderView;
    private IBottomView mBottomView;
    private RefreshListenerAdapter mListener;

    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean enableOverScroll = true;
    private boolean autoLoadMore = false;
    private boolean floatRefresh = false;

    private final float headHeight;
    private final float maxHeadHeight;
    private final float bottomHeight;
    private final float maxBottomHeight;
    private final int touchSlop;

    private boolean refreshing;
    private boolean loadingMore;
    /** 1 = dragging down, -1 = dragging up, 0 = not dragging. */
    private int dragMode;
    private float downX;
    private float downY;
    private float headOffset;
    private float bottomOffset;
    private ValueAnimator headAnimator;
    private ValueAnimator bottomAnimator;

    private final ViewTreeObserver.OnScrollChangedListener scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            View content = getContentView();
            if (autoLoadMore && enableLoadmore && !loadingMore && !refreshing && content != null
                    && canScroll(content, -1) && !canScroll(content, 1)) {
                startLoadMore();
            }
        }
    };

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float density = getResources().getDisplayMetrics().density;
        // The heights are fixed in dp and no tr_ attributes are read from attrs here, whereas the
        // library takes them from its XML attributes and from setters such as setHeaderHeight and
        // setMaxHeadHeight.
        headHeight = 60 * density;
        maxHeadHeight = 120 * density;
        bottomHeight = 60 * density;
        maxBottomHeight = 120 * density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        mHeadLayout = new FrameLayout(context);
        addView(mHeadLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, Gravity.TOP));
        mExtraHeadLayout = new FrameLayout(context);
        addView(mExtraHeadLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        mBottomLayout = new FrameLayout(context);
        addView(mBottomLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, Gravity.BOTTOM));
    }

    // ---- configuration ----

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        mListener = listener;
    }

    public void setHeaderView(IHeaderView headerView) {
        mHeaderView = headerView;
        mHeadLayout.removeAllViews();
        if (headerView != null) {
            View view = headerView.getView();
            if (view != null) {
                detach(view);
                mHeadLayout.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
            }
        }
    }

    public void setBottomView(IBottomView bottomView) {
        mBottomView = bottomView;
        mBottomLayout.removeAllViews();
        if (bottomView != null) {
            View view = bottomView.getView();
            if (view != null) {
                detach(view);
                mBottomLayout.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                        Gravity.TOP | Gravity.CENTER_HORIZONTAL));
            }
        }
    }

    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    /** Whether the content may be pulled past its edges (and spring back) when refresh is off. */
    public void setEnableOverScroll(boolean enable) {
        enableOverScroll = enable;
    }

    /** Load more as soon as the content is scrolled to its end, without a pull. */
    public void setAutoLoadMore(boolean auto) {
        autoLoadMore = auto;
    }

    /** When true the header shows over the content instead of pushing it down. */
    public void setFloatRefresh(boolean floatRefresh) {
        this.floatRefresh = floatRefresh;
    }

    /** Adds a view that stays above the content. */
    public void addFixedExHeader(View view) {
        if (view == null) return;
        detach(view);
        mExtraHeadLayout.addView(view);
    }

    public View getExtraHeaderView() {
        return mExtraHeadLayout;
    }

    // ---- refresh / load-more control ----

    /** Opens the header and starts a refresh, calling onRefresh. */
    public void startRefresh() {
        if (refreshing || loadingMore) return;
        refreshing = true;
        animateHead(headHeight, null);
        if (mHeaderView != null) mHeaderView.startAnim(maxHeadHeight, headHeight);
        if (mListener != null) mListener.onRefresh(this);
    }

    /** Ends the refresh: lets the header finish, closes it and calls onFinishRefresh. */
    public void finishRefreshing() {
        if (!refreshing) return;
        OnAnimEndListener closeHead = new OnAnimEndListener() {
            @Override
            public void onAnimEnd() {
                animateHead(0, new Runnable() {
                    @Override
                    public void run() {
                        refreshing = false;
                        if (mHeaderView != null) mHeaderView.reset();
                        if (mListener != null) mListener.onFinishRefresh();
                    }
                });
            }
        };
        if (mHeaderView != null) {
            mHeaderView.onFinish(closeHead);
        } else {
            closeHead.onAnimEnd();
        }
    }

    /** Ends loading more and closes the footer. */
    public void finishLoadmore() {
        if (!loadingMore) return;
        if (mBottomView != null) mBottomView.onFinish();
        animateBottom(0, new Runnable() {
            @Override
            public void run() {
                loadingMore = false;
                if (mBottomView != null) mBottomView.reset();
            }
        });
    }

    private void startLoadMore() {
        if (refreshing || loadingMore) return;
        loadingMore = true;
        animateBottom(bottomHeight, null);
        if (mBottomView != null) mBottomView.startAnim(maxBottomHeight, bottomHeight);
        if (mListener != null) mListener.onLoadMore(this);
    }

    // ---- layout ----

    private View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeadLayout && child != mExtraHeadLayout && child != mBottomLayout) return child;
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = getContentView();
        if (content != null && content.getLayoutParams() instanceof LayoutParams) {
            // The content sits below the fixed extra headers.
            measureChild(mExtraHeadLayout, widthMeasureSpec, heightMeasureSpec);
            int extra = mExtraHeadLayout.getChildCount() == 0 ? 0 : mExtraHeadLayout.getMeasuredHeight();
            ((LayoutParams) content.getLayoutParams()).topMargin = extra;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        if (headAnimator != null) headAnimator.cancel();
        if (bottomAnimator != null) bottomAnimator.cancel();
        super.onDetachedFromWindow();
    }

    private void applyHeadOffset(float offset) {
        headOffset = offset;
        ViewGroup.LayoutParams lp = mHeadLayout.getLayoutParams();
        lp.height = (int) offset;
        mHeadLayout.setLayoutParams(lp);
        float shift = floatRefresh ? 0 : offset;
        View content = getContentView();
        if (content != null) content.setTranslationY(shift);
        mExtraHeadLayout.setTranslationY(shift);
    }

    private void applyBottomOffset(float offset) {
        bottomOffset = offset;
        ViewGroup.LayoutParams lp = mBottomLayout.getLayoutParams();
        lp.height = (int) offset;
        mBottomLayout.setLayoutParams(lp);
        View content = getContentView();
        if (content != null) content.setTranslationY(-offset);
    }

    private void animateHead(float to, final Runnable end) {
        if (headAnimator != null) headAnimator.cancel();
        final boolean releasing = !refreshing;
        headAnimator = ValueAnimator.ofFloat(headOffset, to);
        headAnimator.setDuration(ANIM_DURATION);
        headAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                applyHeadOffset(value);
                if (releasing) {
                    float fraction = value / headHeight;
                    if (mHeaderView != null) mHeaderView.onPullReleasing(fraction, maxHeadHeight, headHeight);
                    if (mListener != null) mListener.onPullDownReleasing(TwinklingRefreshLayout.this, fraction);
                }
            }
        });
        if (end != null) {
            headAnimator.addListener(new AnimatorListenerAdapter() {
                private boolean cancelled;

                @Override
                public void onAnimationCancel(Animator animation) {
                    cancelled = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (!cancelled) end.run();
                }
            });
        }
        headAnimator.start();
    }

    private void animateBottom(float to, final Runnable end) {
        if (bottomAnimator != null) bottomAnimator.cancel();
        bottomAnimator = ValueAnimator.ofFloat(bottomOffset, to);
        bottomAnimator.setDuration(ANIM_DURATION);
        bottomAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                applyBottomOffset(value);
                if (!loadingMore && mBottomView != null) {
                    mBottomView.onPullReleasing(value / bottomHeight, maxBottomHeight, bottomHeight);
                }
            }
        });
        if (end != null) {
            bottomAnimator.addListener(new AnimatorListenerAdapter() {
                private boolean cancelled;

                @Override
                public void onAnimationCancel(Animator animation) {
                    cancelled = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (!cancelled) end.run();
                }
            });
        }
        bottomAnimator.start();
    }

    // ---- touch ----

    private boolean canPullDown() {
        return enableRefresh || enableOverScroll;
    }

    private boolean canPullUp() {
        return enableLoadmore || enableOverScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = getContentView();
        if (content == null || refreshing || loadingMore) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragMode = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx)) {
                    if (dy > 0 && canPullDown() && !canScroll(content, -1)) {
                        dragMode = 1;
                        downY = ev.getY();
                        return true;
                    }
                    if (dy < 0 && canPullUp() && !canScroll(content, 1)) {
                        dragMode = -1;
                        downY = ev.getY();
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragMode == 0) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                float dy = (ev.getY() - downY) * DRAG_RATE;
                if (dragMode == 1) {
                    float offset = Math.max(0, Math.min(dy, maxHeadHeight));
                    applyHeadOffset(offset);
                    float fraction = offset / headHeight;
                    if (mHeaderView != null) mHeaderView.onPullingDown(fraction, maxHeadHeight, headHeight);
                    if (mListener != null) mListener.onPullingDown(this, fraction);
                } else {
                    float offset = Math.max(0, Math.min(-dy, maxBottomHeight));
                    applyBottomOffset(offset);
                    if (mBottomView != null) mBottomView.onPullingUp(offset / bottomHeight, maxBottomHeight, bottomHeight);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                int mode = dragMode;
                dragMode = 0;
                if (mode == 1) {
                    if (enableRefresh && headOffset >= headHeight) {
                        startRefresh();
                    } else {
                        animateHead(0, new Runnable() {
                            @Override
                            public void run() {
                                if (mHeaderView != null) mHeaderView.reset();
                            }
                        });
                    }
                } else {
                    if (enableLoadmore && bottomOffset >= bottomHeight) {
                        startLoadMore();
                    } else {
                        animateBottom(0, new Runnable() {
                            @Override
                            public void run() {
                                if (mBottomView != null) mBottomView.reset();
                            }
                        });
                    }
                }
                return true;
            }
            default:
                return true;
        }
    }

    /** Whether view, or a visible scrollable view inside it, can still scroll in direction. */
    private static boolean canScroll(View view, int direction) {
        if (view.getVisibility() != VISIBLE) return false;
        if (view.canScrollVertically(direction)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) return true;
            }
        }
        return false;
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }
}
