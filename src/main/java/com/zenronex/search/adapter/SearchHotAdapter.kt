/*
 * Binds hot search words into item_search_hot rows, showing each word's name in
 * search_hot_content.
 */
package com.zenronex.search.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenronex.search.R
import com.zenronex.search.data.search.SearchHot

/**
 * 热门搜索词列表适配器(搜索首页)
 */
class SearchHotAdapter(data: ArrayList<SearchHot>) : BaseQuickAdapter<SearchHot,BaseViewHolder>(
    R.layout.item_search_hot, data){
    override fun convert(holder: BaseViewHolder, item: SearchHot) {

        // Names over four characters show their first four plus an ellipsis, e.g. "abcdefg"
        // becomes "abcd...".
        if(item.name.length>4){
            holder.setText(R.id.search_hot_content,item.name.substring(0,4)+"...")
        }else{
            holder.setText(R.id.search_hot_content,item.name)
        }

    }

}
