/*
 * Lists search suggestions and colours every literal occurrence of the current keyword in red
 * inside each suggestion name. The subclass supplies the keyword through getKeyWord and receives
 * taps through onItemClick. Names that do not contain the keyword are shown as plain text.
 */
package com.zenronex.goods.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import com.belralix.goods.databinding.ItemJoinOrderSearchBinding
import com.zenronex.baselibrary.adapter.BaseViewBindingAdapter
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.goods.model.SearchAssociation
import java.util.regex.Matcher
import java.util.regex.Pattern

abstract class JoinOrderSearchAdapter :
    BaseViewBindingAdapter<SearchAssociation.SearchHot, ItemJoinOrderSearchBinding>() {
    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): ItemJoinOrderSearchBinding =
        ItemJoinOrderSearchBinding.inflate(layoutInflater, root, false)

    override fun bindData(
        holder: BaseViewBindingViewHolder<ItemJoinOrderSearchBinding>,
        position: Int,
        itemData: SearchAssociation.SearchHot,
        binding: ItemJoinOrderSearchBinding
    ) {
        binding.root.setOnClickListener {
            onItemClick(itemData)
        }
        val searchValue = itemData.name
        // The match is case-sensitive, so a name that differs from the keyword only in letter case
        // is shown without highlighting.
        if (searchValue.contains(getKeyWord())) {
            val spannableString: Spannable = SpannableString(searchValue)
            // Pattern.quote makes regex characters in the keyword, such as "." or "+", match
            // literally.
            val pattern: Pattern = Pattern.compile(Pattern.quote(getKeyWord()))
            val matcher: Matcher = pattern.matcher(searchValue)
            //赋予色彩
            while (matcher.find()) {
                spannableString.setSpan(
                    ForegroundColorSpan(Color.RED),
                    matcher.start(),
                    matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding.searchRelevanceContent.text = spannableString
        } else {
            binding.searchRelevanceContent.text = searchValue
        }
    }

    abstract fun getKeyWord(): String


    abstract fun onItemClick(itemData: SearchAssociation.SearchHot)

}
