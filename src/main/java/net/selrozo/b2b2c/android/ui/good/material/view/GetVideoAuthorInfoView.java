/*
 * Declares the outcome callbacks for fetching video author details: a GetVideoAuthorInfoBean on
 * success, a message string on failure.
 */
package net.selrozo.b2b2c.android.ui.good.material.view;

import net.selrozo.b2b2c.android.ui.good.material.bean.GetVideoAuthorInfoBean;

/**
 * Desc 获取视频作者信息的接口类
 */
public interface GetVideoAuthorInfoView extends BaseMaterialView {
    void onGetVideoAuthorInfoSuccess(GetVideoAuthorInfoBean dto);

    void onGetVideoAuthorInfoFail(String message);
}
