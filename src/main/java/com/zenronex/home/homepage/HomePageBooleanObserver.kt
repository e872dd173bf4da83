/*
 * Forwards every Boolean LiveData change, null included, together with its fixed lists, position
 * and type, to HomePageFragment.onLiveDataChanged, which does all handling; the lists are shared
 * references.
 */
package com.zenronex.home.homepage

import androidx.lifecycle.Observer

/** HomePageFragment 的 Boolean LiveData 观察者 */
class HomePageBooleanObserver(
    private val fragment: HomePageFragment,
    private val lfb: MutableList<Boolean>,
    private val tvPosition: MutableList<Int>,
    private val pos: Int,
    private val type: Int
) : Observer<Boolean> {
    override fun onChanged(value: Boolean?) {
        HomePageFragment.onLiveDataChanged(fragment, lfb, tvPosition, pos, type, value)
    }
}
