/*
 * Tab page that HomeFragment creates for every tab after the first; its initView sets nothing up.
 */
package com.zenronex.home.ui

import android.os.Bundle
import com.zenronex.baselibrary.base.BaseFragment
import com.zenronex.home.databinding.CnrHomeFragmentContentBinding

class FragmentContent : BaseFragment<CnrHomeFragmentContentBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
    }

}
