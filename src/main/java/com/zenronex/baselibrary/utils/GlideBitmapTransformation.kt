/*
 * Makes a Glide bitmap transformation with no settings of its own that hands resizing to
 * TransformationUtil.centerScale. Every instance has the same equality, hash and disk cache key,
 * so Glide treats any two of them as one transformation when it caches.
 */
package com.zenronex.baselibrary.utils

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.nio.charset.Charset
import java.security.MessageDigest

class GlideBitmapTransformation() : BitmapTransformation() {
    private val ID = "com.bumptech.glide.transformations.GlideBitmapTransformation"
    /**
     * Encoded once per instance and fed to the disk cache key, so editing ID makes earlier cached
     * results stop matching.
     */
    private val ID_BYTES: ByteArray = ID.toByteArray(Charset.forName("UTF-8"))
    
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
    }

override fun equals(other: Any?): Boolean {
    // With no per-instance state, any two instances count as equal, in line with hashCode and the
    // cache key.
    return other is GlideBitmapTransformation
}
    override fun hashCode()= ID.hashCode()
    /**
     * Returns whatever centerScale gives for the pool and target size.
     */
    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {return  TransformationUtil.centerScale(pool, toTransform, outWidth, outHeight)}
}
