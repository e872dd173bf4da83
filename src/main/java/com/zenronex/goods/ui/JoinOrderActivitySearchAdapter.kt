/*
 * Search suggestion adapter that reads its keyword live from the search box. When a suggestion is
 * tapped, it writes that suggestion into the box and runs the search for it.
 */
package com.zenronex.goods.ui

import android.view.View
import com.belralix.goods.databinding.ActivityJoinOrderBinding
import com.zenronex.goods.adapter.JoinOrderSearchAdapter
import com.zenronex.goods.model.SearchAssociation

class JoinOrderActivitySearchAdapter(private val viewBinding:ActivityJoinOrderBinding,private val activity:JoinOrderActivity) :JoinOrderSearchAdapter() {
    override fun getKeyWord(): String {
        return viewBinding.customSearchView.searchEditText.text.toString()
    }

    override fun onItemClick(itemData: SearchAssociation.SearchHot) {
        // isSearchEnable goes false before the text is replaced below.
        activity.isSearchEnable = false
        viewBinding.customSearchView.searchEditText.setText(itemData.name)
        // The cursor moves to the end of the inserted suggestion text.
        viewBinding.customSearchView.searchEditText.setSelection(viewBinding.customSearchView.searchEditText.length())
        activity.viewmodel.getSearchResult(viewBinding.customSearchView.searchEditText.text.toString())
        viewBinding.crlContent.resetNoMoreData()
        // The suggestion list is hidden once the search has been requested.
        viewBinding.rvSearch.visibility = View.GONE
    }

}
