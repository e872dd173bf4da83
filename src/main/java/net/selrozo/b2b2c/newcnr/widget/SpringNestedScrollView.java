/*
 * Turns an over-pull at the top into a reported offset instead of a scroll. Touch moves made while
 * scrollY is 0 are measured from the first such move, halved and passed to the listener, and the
 * release animates that offset back down. startY is -1 between gestures, and offset holds the last
 * reported pull.
 */
package net.selrozo.b2b2c.newcnr.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * 回弹滚动：pulling down at the top drags the content by half the finger's travel (reported to
 * OnTouchListenerA as a translation); on release it springs back to 0.
 */
public class SpringNestedScrollView extends NestedScrollView {

    private OnTouchListenerA onTouchListenerA;
    private float startY = -1;
    private int offset = 0;

    public SpringNestedScrollView(Context context) {
        super(context);
    }

    public SpringNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTouchListenerA(OnTouchListenerA onTouchListenerA) {
        this.onTouchListenerA = onTouchListenerA;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (getScrollY() == 0) {
                    if (startY < 0) {
                        // The pull starts from the first move seen at the top, not from the down
                        // event, so finger travel before reaching the top is ignored.
                        startY = ev.getY();
                    }
                    // Halving: a move from y 100 to y 260 gives dy 80. Only a positive dy is
                    // consumed, and super is skipped so the content does not scroll. A move upward
                    // falls through to normal scrolling.
                    int dy = (int) ((ev.getY() - startY) / 2);
                    if (dy > 0) {
                        offset = dy;
                        report(offset);
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                startY = -1;
                if (offset > 0) {
                    springBack();
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void springBack() {
        ValueAnimator animator = ValueAnimator.ofInt(offset, 0);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                report((Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
        // Cleared right after start. The animator already holds its own start value and reports
        // each value from the old offset down to 0 over 200 ms.
        offset = 0;
    }

    private void report(int y) {
        if (onTouchListenerA != null) {
            onTouchListenerA.getTranslationY(y);
        }
    }

    public interface OnTouchListenerA {
        void getTranslationY(int mY);
    }
}
