package com.zenronex.baselibrary.base

import android.app.Application
import com.zenronex.baselibrary.viewmodel.EventViewModel

/**
 * Throws if first read before BaseApp.onCreate; the value is cached after that.
 */
val eventViewModel: EventViewModel by lazy { BaseApp.eventViewModelInstance }

/**
 * The running Application, set by BaseApp.onCreate before anything else reads it.
 */
lateinit var appContext: Application
    internal set

@JvmName("requireAppContext")
fun getAppContext(): Application = appContext
