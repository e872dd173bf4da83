/*
 * Binds each CateDataItem in a BaseQuickAdapter list into item_cate_first_layout. It loads the
 * item's oneCateImageSrc with Glide into the cate_one_level image with rounded corners. A skeleton
 * placeholder shows while the image loads.
 */
package com.zenronex.cate.adapter

import android.util.Log
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenronex.baselibrary.titlebar.utils.ScreenUtils
import com.zenronex.cate.R
import com.zenronex.cate.data.CateDataItem

class CateFirstAdapter(data: ArrayList<CateDataItem>) : BaseQuickAdapter<CateDataItem, BaseViewHolder>(R.layout.item_cate_first_layout,data) {

    override fun convert(holder: BaseViewHolder, item: CateDataItem) {
        Log.d("cate", "adapter-two")

        val oneLevelImage = holder.getView<ImageView>(R.id.cate_one_level)
        // The 12 dp corner radius is converted to pixels for the current screen, so at density 3
        // it becomes 36 px.
        Glide.with(context).load(item.oneCateImageSrc).apply(
            RequestOptions().transforms(
                RoundedCorners(
                    ScreenUtils.dp2PxInt(context, 12f)
                )
            )
        ).placeholder(com.zenronex.R.mipmap.skeleton_product_bg).into(oneLevelImage)
    }

}
