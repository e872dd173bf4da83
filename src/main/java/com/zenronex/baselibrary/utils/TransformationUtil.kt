package com.zenronex.baselibrary.utils

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.TransformationUtils

object TransformationUtil {

    /**
     * Scales the picture, keeping its proportions, to fit inside outWidth x outHeight.
     */
    fun centerScale(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.fitCenter(pool, toTransform, outWidth, outHeight)
}
