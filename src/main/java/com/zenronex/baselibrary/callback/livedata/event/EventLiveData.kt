/*
 * Wraps UnPeekLiveData of nullable T with observe helpers bound to an Activity or Fragment,
 * dropping null values before they reach the observer.
 */
package com.zenronex.baselibrary.callback.livedata.event

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class EventLiveData<T> : UnPeekLiveData<T?>() {

    fun observeInActivity(activity: AppCompatActivity, observer: (T) -> Unit) {
        observe(activity) { it?.let(observer) }
    }

    fun observeInFragment(fragment: Fragment, observer: (T) -> Unit) {
        observe(fragment) { it?.let(observer) }
    }
}
