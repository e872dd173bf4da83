/*
 * Binds each CateSecondData into item_cate_second_level_layout by setting its name and loading its
 * imageUrl with Glide. It has no click handling and no selection state, and it fills the same
 * views that CateInnerAdapters uses.
 */
package com.zenronex.cate.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenronex.cate.R
import com.zenronex.cate.data.CateSecondData

class CateSecondLevelAdapter(data: ArrayList<CateSecondData>) : BaseQuickAdapter<CateSecondData, BaseViewHolder>(
    R.layout.item_cate_second_level_layout,data) {

    override fun convert(holder: BaseViewHolder, item: CateSecondData) {
        val cateImage4 = holder.getView<ImageView>(R.id.item_iv_cate_two_level)
        val cateName4 = holder.getView<TextView>(R.id.item_tv_cate_two_level)
        Glide.with(context).load(item.imageUrl).into(cateImage4)
        cateName4.text = item.itemName

    }

}
