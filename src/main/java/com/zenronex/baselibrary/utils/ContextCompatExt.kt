/*
 * Lets any Context turn a color resource id into its color int.
 */
package com.zenronex.baselibrary.utils

import android.content.Context

import androidx.core.content.ContextCompat

fun Context.getColorInt(colorId: Int): Int {
    return ContextCompat.getColor(this, colorId)
}
