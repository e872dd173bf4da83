/*
 * Shows a product-list item as one full-width picture, and a tap leads either to the privacy
 * dialog or to the activity detail page with the item's commonId. Each holder owns a single
 * ImageView built in code, with no layout file. Each bind reloads the picture and replaces the
 * earlier click listener, so a recycled holder never keeps a previous item's target.
 */
package com.zenronex.list.productlist.viewbinder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.zenronex.baselibrary.data.ProductItemData
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.ext.showPrivacyDialog
import com.zenronex.baselibrary.router.XRouter
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad

/**
 * An activity (ad) card among the product results (type 3): its picture; a tap opens the activity
 * page whose id the item carries in commonId.
 */
class ListAdViewBinder : ItemViewBinder<ProductItemData, ListAdViewBinder.AdHolder>() {

    /**
     * The ImageView is the whole itemView, so image and itemView name the same view.
     */
    class AdHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): AdHolder {
        val image = ImageView(parent.context)
        image.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        /**
         * With full width and WRAP_CONTENT height, adjustViewBounds gives the view the drawable's
         * aspect ratio, and FIT_XY then fills those bounds exactly.
         */
        image.adjustViewBounds = true
        image.scaleType = ImageView.ScaleType.FIT_XY
        return AdHolder(image)
    }

    override fun onBindViewHolder(holder: AdHolder, item: ProductItemData) {
        ZenronexImageLoad(holder.itemView.context).loadListImage(item.goodsImageSrc, holder.image, 8f)
        holder.image.setOnClickListener {
            if (CacheUtil.isAgreePrivacy()) {
                showPrivacyDialog(holder.itemView.context)
            } else {
                XRouter.navigatePageArgs(holder.itemView.context, "/activity/activityDetail", item.commonId)
            }
        }
    }
}
