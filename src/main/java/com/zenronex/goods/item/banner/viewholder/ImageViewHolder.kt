/*
 * Holds the banner image view and the LinearLayout around it, looked up once from the inflated
 * item view so binding code can reuse them.
 */
package com.zenronex.goods.item.banner.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.belralix.goods.R

class ImageViewHolder(val view: View) : RecyclerView.ViewHolder(view){

    var image: ImageView = view.findViewById(
        R.id.image
    )

    var llBannerImg: LinearLayout = view.findViewById(
        R.id.ll_banner_img
    )

}
