/*
 * Loads urls, resource ids and gifs into ImageViews through Glide, and also changes the views
 * themselves: outline clipping, size, scale type and blur. Every url, resource and gif request
 * passes through prepare, which adds the current disk cache strategy and placeholder. The radius
 * variants then pass through rounded. setCacheStrategy and setPlaceholder change state that only
 * later requests pick up, so call them before loading.
 */
package com.zenronex.baselibrary.widget.imageload

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * Glide-backed image loading for the app's views. Radii are given in dp; urls may be null or
 * empty, which shows the placeholder (if one is set) instead.
 */
class ZenronexImageLoad(private val context: Context) : ImageLoadInterface {

    /**
     * Read by prepare for each request; AUTOMATIC until setCacheStrategy changes it.
     */
    private var cacheStrategy: DiskCacheStrategy = DiskCacheStrategy.AUTOMATIC
    /**
     * Zero means no placeholder. Any other value is used by prepare both while a picture loads and
     * when its load fails.
     */
    private var placeholderResId: Int = 0

    override fun setCacheStrategy(strategy: DiskCacheStrategy) {
        cacheStrategy = strategy
    }

    override fun loadImage(url: String?, imageView: ImageView) {
        prepare(Glide.with(context).load(url)).into(imageView)
    }

    override fun loadImage(url: String?, imageView: ImageView, radius: Float) {
        rounded(prepare(Glide.with(context).load(url)), radius).into(imageView)
    }

    override fun loadImage(resourceId: Int?, imageView: ImageView) {
        prepare(Glide.with(context).load(resourceId)).into(imageView)
    }

    /**
     * For list rows: no cross-fade, so a recycled row does not flash its old picture.
     */
    override fun loadListImage(url: String?, imageView: ImageView, radius: Float) {
        rounded(prepare(Glide.with(context).load(url)), radius).dontAnimate().into(imageView)
    }

    override fun loadGif(url: String?, imageView: ImageView) {
        prepare(Glide.with(context).asGif().load(url)).into(imageView)
    }

    /**
     * Besides showing the picture at once, the id is kept for every later request made through
     * prepare, on any view.
     */
    override fun setPlaceholder(placeholderResId: Int, imageView: ImageView) {
        this.placeholderResId = placeholderResId
        imageView.setImageResource(placeholderResId)
    }

    override fun clearCache() {
        // Memory is cleared on the calling thread. The disk cache is cleared on a new thread
        // because Glide allows that call only off the main thread.
        val glide = Glide.get(context)
        glide.clearMemory()
        Thread { glide.clearDiskCache() }.start()
    }

    override fun setRoundedCorners(radius: Int, imageView: ImageView) {
        // The radius is rounded to whole pixels first, e.g. 8 dp at density 2.75 gives 22 + 0.5 →
        // 22 px.
        val px = dpToPx(radius.toFloat()).toFloat()
        // The outline reads the view's size each time it is asked, so the rounding follows later
        // resizes. Clipping acts on the view, whatever it shows.
        imageView.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, px)
            }
        }
        imageView.clipToOutline = true
    }

    override fun resizeImage(width: Int, height: Int, imageView: ImageView) {
        // A view without layout params is left unchanged. Sizes are used as px, exactly as given.
        val params = imageView.layoutParams ?: return
        params.width = width
        params.height = height
        imageView.layoutParams = params
    }

    /**
     * Blurs the picture the view shows now.
     */
    override fun applyBlur(radius: Int, sampling: Int, imageView: ImageView) {
        val drawable = imageView.drawable ?: return
        // A drawable that is not a bitmap is drawn into a new ARGB_8888 bitmap at its intrinsic
        // size. Sizes below 1, such as -1 for drawables with no intrinsic size, become 1.
        val bitmap = (drawable as? BitmapDrawable)?.bitmap ?: run {
            val width = drawable.intrinsicWidth.coerceAtLeast(1)
            val height = drawable.intrinsicHeight.coerceAtLeast(1)
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also {
                val canvas = Canvas(it)
                drawable.setBounds(0, 0, width, height)
                drawable.draw(canvas)
            }
        }
        // This request skips prepare, so neither the cache strategy nor the placeholder applies.
        Glide.with(context).load(bitmap)
            .transform(BlurTransformation(radius, sampling))
            .into(imageView)
    }

    override fun centerCropImage(imageView: ImageView) {
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
    }

    override fun centerInsideImage(imageView: ImageView) {
        imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
    }

    override fun circleCrop(url: String, imageView: ImageView) {
        prepare(Glide.with(context).load(url)).circleCrop().into(imageView)
    }

    private fun <T> prepare(builder: RequestBuilder<T>): RequestBuilder<T> {
        var request = builder.diskCacheStrategy(cacheStrategy)
        if (placeholderResId != 0) {
            request = request.placeholder(placeholderResId).error(placeholderResId)
        }
        return request
    }

    private fun <T> rounded(builder: RequestBuilder<T>, radius: Float): RequestBuilder<T> {
        // A radius that rounds to 0 px skips both CenterCrop and RoundedCorners, e.g. 0.2 dp at
        // density 2 gives 0.4 + 0.5 → 0.
        val px = dpToPx(radius)
        return if (px > 0) builder.transform(CenterCrop(), RoundedCorners(px)) else builder
    }

    /**
     * Adding 0.5 before truncating rounds positive values to the nearest pixel: 3 dp at density
     * 1.5 gives 4.5 + 0.5 → 5.
     */
    private fun dpToPx(dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
