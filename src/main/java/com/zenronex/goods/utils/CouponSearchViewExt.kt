/*
 * Shows or hides the search clear icon from the trimmed key. A non-blank key refreshes the
 * suggestion adapter and asks the view model for suggestions. A blank key hides the suggestion
 * list and the clear icon.
 */
package com.zenronex.goods.utils

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zenronex.goods.adapter.JoinOrderSearchAdapter
import com.zenronex.goods.viewmodel.JoinOrderViewModel

/**
 * editView 键盘开关
 */
fun keyBoardHiddenShow(searchKey: String, searchDelete: ImageView, searchRelevanceAdapter: JoinOrderSearchAdapter,
                       rvSearchRelevance: RecyclerView, requestSearchViewModel: JoinOrderViewModel) {
    when {
        searchKey.trim().isNotEmpty() -> {
            searchDelete.visibility = View.VISIBLE
            searchRelevanceAdapter.notifyDataSetChanged()
            // The trimmed key is sent, so spaces at either end never reach the request.
            requestSearchViewModel.searchAssociation(searchKey.trim())
        }
        searchKey.trim().isEmpty() -> {
            rvSearchRelevance.visibility = View.GONE
            searchDelete.visibility = View.GONE
        }
    }
}
