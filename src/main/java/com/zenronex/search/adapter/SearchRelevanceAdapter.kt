/*
 * Binds associated search words into item_search_relevance rows and colors every occurrence of the
 * current search key red; setSearchKey stores the key that later convert calls read.
 */
package com.zenronex.search.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenronex.search.R
import com.zenronex.search.data.search.SearchHot
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * 关联搜索词列表适配器(搜索首页)
 */
class SearchRelevanceAdapter (data: ArrayList<SearchHot>) : BaseQuickAdapter<SearchHot,BaseViewHolder>(
    R.layout.item_search_relevance, data){
    private var searchWord = ""

    /**
     * Changing the key does not redraw rows already bound here; callers must refresh the adapter
     * themselves.
     */
    fun setSearchKey(searchKey: String) {
        searchWord = searchKey
    }
    override fun convert(holder: BaseViewHolder, item: SearchHot) {

        if(item.name.contains(searchWord)){
            val text = item.name
            val spannable = SpannableString(text)
            // Pattern.quote makes the key match literally, so characters like "." or "(" are not
            // treated as regex syntax.
            val pattern: Pattern = Pattern.compile(Pattern.quote(searchWord))
            val matcher: Matcher = pattern.matcher(text)

            // Each match gets a fresh span; for name "abcab" and key "ab", ranges 0–2 and 3–5 turn
            // red.
            while (matcher.find()) {
                // 创建一个颜色突出显示的ForegroundColorSpan对象，并将其设置为字符串中找到的关键字的范围
                val colorSpan =
                    ForegroundColorSpan(Color.RED)
                spannable.setSpan(colorSpan, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            holder.setText(R.id.search_relevance_content,spannable)
        }else{
            holder.setText(R.id.search_relevance_content,item.name)
        }

    }

}
