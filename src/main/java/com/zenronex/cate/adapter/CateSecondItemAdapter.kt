/*
 * Binds CateSecondData into item_cate_second_layout as a round bordered image and a name, styling
 * one entry as selected. The selection is stored in selectPosition and compared with each item's
 * id converted to Int, not with the row's position. setSelectPosition only stores the value, so
 * the list must be rebound before the styles change.
 */
package com.zenronex.cate.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenronex.baselibrary.titlebar.utils.ScreenUtils
import com.zenronex.baselibrary.widget.view.RoundImageView
import com.zenronex.cate.R
import com.zenronex.cate.data.CateSecondData

class CateSecondItemAdapter(data: ArrayList<CateSecondData>) : BaseQuickAdapter<CateSecondData, BaseViewHolder>(
    R.layout.item_cate_second_layout,data) {
    /**
     * Holds an item id rather than an index. It defaults to 0, so an item whose id is 0 starts out
     * selected.
     */
    internal var selectPosition = 0

    fun setSelectPosition(position: Int) {
        selectPosition = position
    }

    override fun convert(holder: BaseViewHolder, item: CateSecondData) {
        val cateImage2 = holder.getView<RoundImageView>(R.id.item_iv_cate_two)
        val cateName2 = holder.getView<TextView>(R.id.item_tv_cate_two)
        cateName2.text = item.itemName

        // An item with id 7 is styled as selected only while selectPosition is 7. Both branches
        // load the same image with the same 22 dp radius and 2 dp border. They differ only in
        // border colour, label background and text colour: red and white when selected, grey and
        // dark otherwise.
        if (selectPosition==item.id.toInt()){
            Glide.with(context).load(item.imageUrl).into(cateImage2)
            cateImage2.setRadiusAndBorder(ScreenUtils.dp2PxInt(context,22f),ScreenUtils.dp2PxInt(context,2f),context.resources.getColor(R.color.color_DF4135))
            cateName2.background = ContextCompat.getDrawable(context, R.drawable.corner_tablayout_bg)
            cateName2.setTextColor(ContextCompat.getColor(context,R.color.white))
        }else{
            Glide.with(context).load(item.imageUrl).into(cateImage2)
            cateImage2.setRadiusAndBorder(ScreenUtils.dp2PxInt(context,22f),ScreenUtils.dp2PxInt(context,2f),context.resources.getColor(R.color.color_E8E8E8))
            cateName2.background = ContextCompat.getDrawable(context, R.drawable.shape_bg_transpant)
            cateName2.setTextColor(ContextCompat.getColor(context,R.color.font_222222))
        }

    }

}
