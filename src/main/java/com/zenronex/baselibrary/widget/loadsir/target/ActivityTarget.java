/*
 * Wraps an Activity's content in a LoadLayout. The content frame's first child moves into a
 * SuccessCallback, and the LoadLayout takes that child's slot.
 */
package com.zenronex.baselibrary.widget.loadsir.target;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.zenronex.baselibrary.widget.loadsir.callback.Callback;
import com.zenronex.baselibrary.widget.loadsir.callback.SuccessCallback;
import com.zenronex.baselibrary.widget.loadsir.core.LoadLayout;

/**
 * 直接在 Activity 上包装
 *
 */
public class ActivityTarget implements ITarget {

    @Override
    public boolean equals(Object o) {
        // Matches any Activity, so equals works as a type test for choosing this target, not as
        // value equality.
        return o instanceof Activity;
    }

    @Override
    public LoadLayout replaceView(Object target, final Callback.OnReloadListener onReloadListener) {
        Activity activity = (Activity) target;
        ViewGroup rootView = (ViewGroup) activity.findViewById(android.R.id.content);
        // Only child 0 is wrapped, so any other children of the content frame stay where they are.
        View oldContent = rootView.getChildAt(0);
        rootView.removeView(oldContent);
        ViewGroup.LayoutParams params = oldContent.getLayoutParams();
        LoadLayout loadLayout = new LoadLayout(activity, onReloadListener);
        loadLayout.setupSuccessLayout(new SuccessCallback(oldContent, activity, onReloadListener));
        // Index 0 and the old child's params put the LoadLayout exactly where the content was.
        rootView.addView(loadLayout, 0, params);
        return loadLayout;
    }
}
