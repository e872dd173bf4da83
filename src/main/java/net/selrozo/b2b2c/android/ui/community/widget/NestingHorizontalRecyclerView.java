/*
 * Looks at every touch event before passing it on unchanged, storing where the finger went down
 * and telling the parent, as the finger moves, whether to keep out of the gesture.
 */
package net.selrozo.b2b2c.android.ui.community.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal RecyclerView inside a vertical list: while the finger moves more sideways than up
 * or down, the parent is asked not to take the gesture.
 */
public class NestingHorizontalRecyclerView extends RecyclerView {

    private float downX;
    private float downY;

    public NestingHorizontalRecyclerView(Context context) {
        super(context);
    }

    public NestingHorizontalRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NestingHorizontalRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // Claims the gesture at once, before its direction is known, so the parent can't
                // take it on the first move.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                // Distances count from the down point: dx 30 and dy 10 keep the gesture here,
                // while dx 5 and dy 20 let the parent scroll; equal distances go to the parent.
                getParent().requestDisallowInterceptTouchEvent(dx > dy);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Releases the claim when the gesture ends, so the next gesture starts with the
                // parent free to intercept.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
