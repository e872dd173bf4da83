/*
 * Unwraps ContextWrapper layers until it finds a LifecycleOwner, for example an activity behind a
 * themed wrapper. It returns null once a context is neither an owner nor a wrapper.
 */
@file:JvmName("LiveRoomRouteInterceptorKt")

package com.zenronex.baselibrary.ext

import android.content.Context
import android.content.ContextWrapper

import androidx.lifecycle.LifecycleOwner

    internal fun getLifecycleOwnerFromContext(context: Context?): LifecycleOwner? {
        var ctx: Context? = context
        while (ctx != null) {
            if (ctx is LifecycleOwner) return ctx
            if (ctx is ContextWrapper) {
                ctx = ctx.baseContext
            } else {
                break
            }
        }
        return null
    }
