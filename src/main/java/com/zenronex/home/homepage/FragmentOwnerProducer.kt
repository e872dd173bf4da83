/*
 * Wraps a fragment in a function that returns that same fragment each call.
 */
package com.zenronex.home.homepage

import androidx.fragment.app.Fragment

/**
 * Fragment所有者提供者
 * 用于提供Fragment作为ViewModelStoreOwner
 */
internal class FragmentOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
