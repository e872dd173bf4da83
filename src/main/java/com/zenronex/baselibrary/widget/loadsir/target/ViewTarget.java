/*
 * Wraps any View in a LoadLayout that takes the view's place in its parent, at the same index and
 * with the same layout params.
 */
package com.zenronex.baselibrary.widget.loadsir.target;

import android.view.View;
import android.view.ViewGroup;

import com.zenronex.baselibrary.widget.loadsir.callback.Callback;
import com.zenronex.baselibrary.widget.loadsir.callback.SuccessCallback;
import com.zenronex.baselibrary.widget.loadsir.core.LoadLayout;

/**
 * 在一般视图节点上包装
 * 比如：LinearLayout、FrameLayout、constraintLayout
 *
 */
public class ViewTarget implements ITarget {

    @Override
    public boolean equals(Object o) {
        return o instanceof View;
    }

    @Override
    public LoadLayout replaceView(Object target, final Callback.OnReloadListener onReloadListener) {
        View view = (View) target;
        ViewGroup parentView = (ViewGroup) view.getParent();
        // A view with no parent gives a count of 0, so the loop is skipped and index stays 0.
        int childCount = parentView == null ? 0 : parentView.getChildCount();
        int index = 0;
        // The view's position is found before removal, because removing it shifts the later
        // siblings' indices.
        for (int i = 0; i < childCount; i++) {
            if (parentView.getChildAt(i) == view) {
                index = i;
                break;
            }
        }
        if (parentView != null) {
            parentView.removeView(view);
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        LoadLayout loadLayout = new LoadLayout(view.getContext(), onReloadListener);
        //默认展示成功占位图
        loadLayout.setupSuccessLayout(new SuccessCallback(view, view.getContext(),
                onReloadListener));
        // A detached view is only wrapped, and the returned LoadLayout is left unattached for the
        // caller to place. Otherwise, a view that was child 1 is replaced by the LoadLayout at
        // index 1.
        if (parentView != null) {
            parentView.addView(loadLayout, index, layoutParams);
        }
        return loadLayout;
    }
}
