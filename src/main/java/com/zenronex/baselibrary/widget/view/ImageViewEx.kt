/*
 * Extension functions on a nullable ImageView that load images through Glide. The public load
 * overloads all pass their arguments to one private load. That function picks a placeholder and
 * then applies a circle crop (with or without a border), rounded corners (with CenterCrop first
 * when the view uses CENTER_CROP) or no transform. The private load and loadBitmap skip the
 * request when the view is null or its context resolves to a destroyed Activity. They find that
 * Activity by unwrapping ContextWrapper layers. loadGif and loadBitmap run their own Glide
 * pipelines, so none of the transforms apply to them.
 */
package com.zenronex.baselibrary.widget.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.zenronex.R
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * This plain load has no circle, border or corners and uses the default placeholder.
 */
fun ImageView?.load(url: Any?) {
    load(url, false, 0)
}

/**
 * 加载普通图片（可圆角）
 */
fun ImageView?.load(url: Any?, round: Boolean, borderWidth: Int = 0, borderColor: Int = Color.WHITE, placeholder: Int = 0) {
    // Corners are fixed at 0 here, so this overload can crop to a circle but never rounds corners.
    load(url, round, borderWidth, borderColor, 0, placeholder)
}

/**
 * 加载普通图片（可圆角和边框）
 */
fun ImageView?.loadCorners(url: Any?, round: Boolean, borderWidth: Int = 0, borderColor: Int = Color.WHITE,corners:Int, placeholder: Int = 0) {
    load(url, round, borderWidth, borderColor, corners, placeholder)
}

/**
 * 加载普通图片（只圆角，不可圆形）
 */
fun ImageView?.load(url: Any?, corners:Int, placeholder: Int = 0) {
    // The borderColor of 0 never takes effect, because round is false and the border branch is
    // never reached.
    load(url, false, 0, 0, corners, placeholder)
}

/**
 * 加载GIF
 */
fun ImageView?.loadGif(url: Any?) {
    if (this ==null)return
    Glide.with(this)
        .asGif()
        .load(url)
        .into(this)
}

private fun ImageView?.load(url: Any?, round: Boolean, borderWidth: Int, borderColor: Int,corners:Int, placeholder: Int) {
    if (this == null) return
    if (!isContextValid(context)) return
    // Zero or negative values fall back to the shared placeholder, which also serves as the error
    // image. For example, placeholder = 0 gives R.drawable.ps_ic_placeholder for both.
    val placeholderRes = if (placeholder > 0) placeholder else R.drawable.ps_ic_placeholder
    val builder = Glide.with(this)
        .load(url)
        .apply(
            RequestOptions()
                .placeholder(placeholderRes)
                .error(placeholderRes)
        )

    // Round wins over corners: round = true with corners = 8 still yields a circle and the corner
    // radius is ignored.
    val requestBuilder = if (round) {
        if (borderWidth > 0) {
            builder.apply(RequestOptions.bitmapTransform(CropCircleWithBorderTransformation(borderWidth, borderColor)))
        } else {
            builder.apply(RequestOptions.circleCropTransform())
        }
    } else if (corners > 0){
        // With CENTER_CROP, the bitmap is cropped before it is rounded, so the corners are cut on
        // the final visible area. Without this step, the view's own crop could trim the rounded
        // corners away.
        if (this.scaleType == ImageView.ScaleType.CENTER_CROP){
            //图片居中裁剪 + 圆角
            builder.apply(
                RequestOptions().transform(
                    CenterCrop(),
                    RoundedCornersTransformation(
                        corners,
                        0,
                        RoundedCornersTransformation.CornerType.ALL
                    )
                )
            )
        } else {
            //圆角
            builder.apply(
                RequestOptions().transform(
                    RoundedCornersTransformation(
                        corners,
                        0,
                        RoundedCornersTransformation.CornerType.ALL
                    )
                )
            )
        }

    } else builder
    requestBuilder.into(this)
}

/**
 * 加载bitmap
 */
fun ImageView?.loadBitmap(url: Any?, placeholder: Int = 0) {
    if (this == null) return
    if (!isContextValid(context)) return
    // The placeholder is set straight on the view before the request starts, because this custom
    // target applies no RequestOptions placeholder. A value of zero or below leaves the current
    // image in place.
    if (placeholder > 0) {
        setImageResource(placeholder)
    }

    Glide.with(this)
        .asBitmap()
        .load(url)
        .into(object : CustomViewTarget<ImageView, Bitmap>(this) {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                view.setImageBitmap(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {

            }

            // When Glide clears the request, the view shows the drawable Glide passes in, so it
            // stops displaying the released bitmap.
            override fun onResourceCleared(placeholder: Drawable?) {
                view.setImageDrawable(placeholder)
            }
        })
}

private fun isContextValid(context: Context?): Boolean {
    if (context == null) return false
    val activity = findActivity(context)
    // A context with no Activity in its chain, such as the application context, counts as valid.
    // Only a destroyed Activity blocks the load.
    return activity == null || activity.isDestroyedCompat() == false
}

/**
 * The recursion follows baseContext through each ContextWrapper until it reaches an Activity or a
 * context that is not a wrapper.
 */
private fun findActivity(context: Context): Activity? {
    if (context is Activity) return context
    if (context is ContextWrapper) {
        return findActivity(context.baseContext)
    }
    return null
}

/**
 * A null receiver counts as destroyed. On API 17 and above isDestroyed decides; below that, the
 * fragment manager's state or isFinishing decides.
 */
fun Activity?.isDestroyedCompat(): Boolean {
    if (this == null) return true
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
        isDestroyed
    } else if (this is androidx.fragment.app.FragmentActivity) {
        supportFragmentManager.isDestroyed
    } else {
        isFinishing
    }
}
