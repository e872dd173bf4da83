package com.zenronex.baselibrary.widget.photoview.callback;

import android.view.View;

import com.zenronex.baselibrary.widget.photoview.viewer.TransferConfig;

public interface CustomViewCallback {

    /**
     * 视图回调
     *
     * @param view   view
     * @param config 配置
     */
    void onBindView(View view, TransferConfig config);
}
