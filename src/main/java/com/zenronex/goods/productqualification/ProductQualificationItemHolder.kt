/*
 * Renders one qualification image. The holder inflates its layout and looks up the ImageView once,
 * and each bind passes the string item to ZenronexImageLoad to load into that view.
 */
package com.zenronex.goods.productqualification

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.belralix.goods.R
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad
import com.drakeet.multitype.ViewHolderInflater

class ProductQualificationItemHolder : ViewHolderInflater<String, ProductQualificationItemHolder.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: String) {

        ZenronexImageLoad(holder.iv.context).loadImage(item, holder.iv, 6f)

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {

        return ViewHolder(inflater.inflate(R.layout.item_goods_detail_product_qualification_img, parent, false))
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once when the holder is created, so a rebind only reloads the image.
         */
        var iv: ImageView = itemView.findViewById(R.id.iv)
    }
}
