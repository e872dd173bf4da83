/*
 * A ScrollView that reports reaching the bottom through two separate listeners. onOverScrolled
 * passes clampedY to the first listener whenever the vertical offset is not 0. computeScroll tells
 * the second listener on each call whether the visible bottom has reached the first child's
 * measured height. Since computeScroll runs repeatedly, the second listener can get the same value
 * many times.
 */
package net.selrozo.b2b2c.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * description：自定义scrollview
 */

public class MyScrollView extends ScrollView {
    private static final String TAG = MyScrollView.class.getSimpleName();
    private OnScrollToBottomListener mOnScrollToBottomListener;
    private OnTVLivingScrollToBottomListener listener;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 回调接口
     */
    public interface OnScrollToBottomListener {
        public void onScrollBottomListener(boolean isBottom);
    }

    public interface OnTVLivingScrollToBottomListener {
        public void scrollTVLivingToBottom(boolean isBottom);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // At offset 0 nothing is reported, so being held at the top is never sent as a bottom
        // event.
        if (scrollY != 0) {
            if (mOnScrollToBottomListener != null) {
                mOnScrollToBottomListener.onScrollBottomListener(clampedY);
            }
        }
    }

    /**
     * 设置滚动接口
     *
     * @param onScrollToBottomListener
     */
    public void setOnScrollToBottomLintener(OnScrollToBottomListener onScrollToBottomListener) {
        // Replaces any earlier listener; null stops the reports.
        mOnScrollToBottomListener = onScrollToBottomListener;
    }

    /**
     * 设置滚动接口
     *
     * @param listener
     */
    public void setOnTVLivingScrollToBottomListener(OnTVLivingScrollToBottomListener listener) {
        this.listener = listener;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();

        // Example: scrollY 600 plus height 400 is 1000, which is >= a child height of 1000, so
        // true is sent. This needs a first child, or getChildAt(0) returns null and the call
        // fails.
        if ((this.getScrollY() + this.getHeight() >= this.getChildAt(0).getMeasuredHeight())) {
            //这个是底部
            if (listener != null) {
                listener.scrollTVLivingToBottom(true);
            }
        } else {
            //这个不是底部
            if (listener != null) {
                listener.scrollTVLivingToBottom(false);
            }
        }
    }
}
