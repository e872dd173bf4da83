/*
 * Notified when a page is selected, with its position, view, parent layout and the viewer's
 * configuration.
 */
package com.zenronex.baselibrary.widget.photoview.callback;

import android.view.View;
import android.widget.FrameLayout;

import com.zenronex.baselibrary.widget.photoview.viewer.TransferConfig;

/**
 * 显示回调
 *
 */
public interface ChangedCallback {

    void onPageSelectedCallback(int position, View myView, FrameLayout parentLayout, TransferConfig config);
}
