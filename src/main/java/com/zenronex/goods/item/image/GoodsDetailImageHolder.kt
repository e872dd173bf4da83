package com.zenronex.goods.item.image

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.belralix.goods.R
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad

/**
 * One detail image (its URL) of the goods detail images list. A tap reports the position and the
 * image view to onItemClick.
 */
open class GoodsDetailImageHolder(private val context: Context) :
    ItemViewBinder<String, GoodsDetailImageHolder.ViewHolder>() {

    open fun onItemClick(position: Int, imageView: ImageView) {}

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.item_goods_detail_image, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: String) {
        ZenronexImageLoad(context).loadImage(item, holder.ivGoodsDetail)
        holder.ivGoodsDetail.setOnClickListener {
            onItemClick(holder.bindingAdapterPosition, holder.ivGoodsDetail)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivGoodsDetail: ImageView = itemView.findViewById(R.id.iv_goods_detail)
    }

    companion object {
        /**
         * Starts loading every detail image into Glide's cache before the rows are shown.
         */
        fun preloadImages(context: Context, imgs: List<String>) {
            imgs.forEach { Glide.with(context).load(it).preload() }
        }
    }
}
