/*
 * Search trigger that resets the list's no-more-data state, then requests default results for
 * blank input or search results for the typed text.
 */
package com.zenronex.goods.ui

import com.belralix.goods.databinding.ActivityJoinOrderBinding

class JoinOrderActivitySearchAction(private val binding:ActivityJoinOrderBinding,private val activity:JoinOrderActivity) :  () -> Unit {
    override fun invoke() {
        binding.crlContent.resetNoMoreData()
        if (binding.customSearchView.searchEditText.text.toString().trim().isBlank()) {
            // 输入为空白时返回默认结果
            activity.viewmodel.getDefaultResult()
        } else {
            // The untrimmed text is sent; trimming is used only for the blank check.
            activity.viewmodel.getSearchResult(binding.customSearchView.searchEditText.text.toString())
        }
    }

}
