/*
 * Contract for fetching an image by its original URL. Progress is reported through SourceCallback,
 * and the result is delivered as a status plus a file, alongside cache lookup, cache location and
 * clearing.
 */
package com.zenronex.baselibrary.widget.photoview.loader;

import java.io.File;

public interface ImageLoader {

    /**
     * 加载图片资源
     */
    void loadSource(String originUrl, final SourceCallback callback);

    /**
     * 获取图片加载缓存
     */
    File getCache(String originUrl);

    /**
     * 获取缓存路径
     */
    File getCacheDir();

    /**
     * 清除缓存
     */
    void clearCache();


    interface SourceCallback {
        void onStart();

        void onProgress(int progress);

        void onDelivered(int status, File file);
    }


    /**
     * 加载显示成功
     */
    int STATUS_DISPLAY_SUCCESS = 1;

    /**
     * 加载显示失败
     */
    int STATUS_DISPLAY_FAILED = 0;
}
