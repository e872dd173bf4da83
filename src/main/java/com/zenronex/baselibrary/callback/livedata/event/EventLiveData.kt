package com.zenronex.baselibrary.callback.livedata.event

import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 * Nullable type argument, so null can be posted and observed as an event.
 */
class EventLiveData<T> : UnPeekLiveData<T?>()
