/*
 * Declares image-loading operations that take a URL, drawable resource id or sizing options and
 * apply the result to an ImageView; url and resourceId are nullable, so implementations must
 * handle null.
 */
package com.zenronex.baselibrary.widget.imageload

import android.widget.ImageView

import com.bumptech.glide.load.engine.DiskCacheStrategy

interface ImageLoadInterface {
    /**
     * The strategy is Glide's DiskCacheStrategy, so implementations are tied to Glide's disk
     * cache.
     */
    fun setCacheStrategy(strategy: DiskCacheStrategy) // 设置缓存策略
    fun loadImage(url: String?, imageView: ImageView)
    /**
     * The radius overloads take a Float, while setRoundedCorners takes an Int.
     */
    fun loadImage(url: String?, imageView: ImageView, radius: Float)
    fun loadImage(resourceId: Int?, imageView: ImageView)
    fun loadListImage(url: String?, imageView: ImageView, radius: Float)
    fun loadGif(url: String?, imageView: ImageView)
    fun setPlaceholder(placeholderResId: Int, imageView: ImageView)
    fun clearCache() // 清除缓存
    fun setRoundedCorners(radius: Int, imageView: ImageView)
    fun resizeImage(width: Int, height: Int, imageView: ImageView)
    fun applyBlur(radius: Int, sampling : Int, imageView: ImageView)
    fun centerCropImage(imageView: ImageView)
    fun centerInsideImage(imageView: ImageView)
    fun circleCrop(url: String, imageView: ImageView) // 圆形
}
