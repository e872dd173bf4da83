/*
 * Helpers for a search screen. They keep the recent-search list in SearchViewModel.historyData,
 * look up a key's id and type in cached history, and toggle the clear button and suggestion list
 * as the search text changes. Both searchEditChangeListener overloads send text changes from
 * either search view into keyBoardHiddenShow, which asks the view model for suggestions.
 */
package com.zenronex.search.utils

import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.ext.util.SearchHistoryData
import com.zenronex.baselibrary.widget.view.CustomSearchView
import com.zenronex.baselibrary.widget.view.ShopCustomSearchView
import com.zenronex.search.adapter.SearchRelevanceAdapter
import com.zenronex.search.viewmodel.SearchViewModel

fun updateSearchHistory(
    requestSearchViewModel: SearchViewModel,
    keyStr: String,
    id: String = "",
    type: String = ""
) {
    var  id1 = id
    var  type1 = type
    // The list is changed in place and then written back. If historyData holds null, nothing
    // happens.
    val moveToFirst = requestSearchViewModel.historyData.value
    if (moveToFirst != null) {
        for (i in 0..moveToFirst.size - 1) {
            // A matching entry gives its stored id and type in place of the passed ones. It is
            // then removed, so it can be put back at the front without a duplicate.
            if (moveToFirst[i].name == keyStr) {
                id1 = moveToFirst[i].id
                type1 = moveToFirst[i].type
                moveToFirst.removeAt(i)
                break
            }
        }
        // This caps the list at ten. For example, with ten entries and a new key, the last and
        // oldest entry is dropped before the insert, which leaves ten.
        if (moveToFirst.size >= 10) {
            moveToFirst.removeAt(moveToFirst.size - 1)
        }
        moveToFirst.add(0, SearchHistoryData(id1, keyStr, type1))
        requestSearchViewModel.historyData.value = moveToFirst
    }
}
fun keyGetIdType(keyStr: String): SearchHistoryData {
    var  id1 = ""
    var  type1 = ""
    // This returns the first cached entry with this name. With no match, id and type stay empty
    // strings. The cache getter is called again on each access.
    for (i in 0..CacheUtil.getSearchHistoryData().size - 1) {
        if (CacheUtil.getSearchHistoryData()[i].name == keyStr) {
            id1 = CacheUtil.getSearchHistoryData()[i].id
            type1 = CacheUtil.getSearchHistoryData()[i].type
            break
        }
    }
    return SearchHistoryData(id1, keyStr, type1)
}
fun keyBoardHiddenShow(
    searchKey: String,
    searchDelete: ImageView,
    searchRelevanceAdapter: SearchRelevanceAdapter,
    rvSearchRelevance: RecyclerView,
    requestSearchViewModel: SearchViewModel
) {
    // Text that is only whitespace counts as empty: it hides the clear button and the suggestion
    // list instead of requesting suggestions.
    if (searchKey.trim().toString().length > 0) {
        searchDelete.visibility = View.VISIBLE
        searchRelevanceAdapter.setSearchKey(searchKey.trim().toString())
        searchRelevanceAdapter.notifyDataSetChanged()
        requestSearchViewModel.getSearchAssociation(searchKey.trim().toString())
    } else {
        if (searchKey.trim().toString().length == 0) {
            rvSearchRelevance.visibility = View.GONE
        }
        searchDelete.visibility = View.GONE
    }
}

fun searchEditChangeListener(customSearchView: CustomSearchView, searchRelevanceAdapter: SearchRelevanceAdapter, rvSearchRelevance: RecyclerView, requestSearchViewModel: SearchViewModel) {
    customSearchView.onSearchTextChangedListener = {
        Log.d("search-cnr", "${it}onTextChanged")
        keyBoardHiddenShow(it.toString(),customSearchView.searchDelete,searchRelevanceAdapter,rvSearchRelevance,requestSearchViewModel)
    }
}

fun searchEditChangeListener(customSearchView: ShopCustomSearchView, searchRelevanceAdapter: SearchRelevanceAdapter, rvSearchRelevance: RecyclerView, requestSearchViewModel: SearchViewModel) {
    customSearchView.onSearchTextChangedListener = {
        Log.d("search-cnr", "${it}onTextChanged")
        keyBoardHiddenShow(it.toString(),customSearchView.searchDelete,searchRelevanceAdapter,rvSearchRelevance,requestSearchViewModel)
    }
}
