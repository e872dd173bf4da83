/*
 * Registers a global layout listener on the given root view and compares the window's visible
 * height at each layout with a stored baseline. The first layout only records the baseline. After
 * that, a drop or rise of more than 200px reports a show or hide with the difference and moves the
 * baseline. Smaller changes are ignored without moving it.
 */
package net.selrozo.b2b2c.android.ui.community.widget;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard opens or closes over a window: the visible height of the root view
 * shrinks by more than 200px when it opens and grows back when it closes.
 */
public class SoftKeyBoardListener {

    private final View rootView;
    /**
     * The baseline height; 0 means no layout has been seen yet.
     */
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    public SoftKeyBoardListener(View decorView) {
        rootView = decorView;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                if (rootViewVisibleHeight == visibleHeight) {
                    return;
                }
                // E.g. with a baseline of 1800 and 1000 visible, keyBoardShow(800) is called and
                // the baseline becomes 1000; 1700 visible against 1800 is within 200 and ignored.
                if (rootViewVisibleHeight - visibleHeight > 200) {
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                if (visibleHeight - rootViewVisibleHeight > 200) {
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                }
            }
        });
    }

    private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener listener) {
        this.onSoftKeyBoardChangeListener = listener;
    }

    /**
     * The listener is set right after construction, so it is in place before the first layout pass
     * reports.
     */
    public static void setListener(View decorView, OnSoftKeyBoardChangeListener listener) {
        SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener(decorView);
        softKeyBoardListener.setOnSoftKeyBoardChangeListener(listener);
    }
}
