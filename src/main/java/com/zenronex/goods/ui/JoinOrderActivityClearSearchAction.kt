/*
 * Action that empties the search box text in the bound join-order layout.
 */
package com.zenronex.goods.ui

import com.belralix.goods.databinding.ActivityJoinOrderBinding

class JoinOrderActivityClearSearchAction(private val binding:ActivityJoinOrderBinding) :  () -> Unit {
    override fun invoke() {
        binding.customSearchView.setSearchText("")
    }

}
