package com.zenronex.baselibrary.base

import com.zenronex.baselibrary.viewmodel.EventViewModel

/**
 * Throws if first read before BaseApp.onCreate; the value is cached after that.
 */
val eventViewModel: EventViewModel by lazy { BaseApp.eventViewModelInstance }
