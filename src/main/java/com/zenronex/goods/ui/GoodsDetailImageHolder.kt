/*
 * Image holder for the goods detail screen that opens the activity's shared photo viewer when a
 * gallery image is tapped. A tap from the image list builds a full viewer tied to the RecyclerView
 * and the tapped ImageView. A single-image tap shows a plain viewer configured only with the Glide
 * loader and the URL list.
 */
package com.zenronex.goods.ui

import android.graphics.Color
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.belralix.goods.R
import com.zenronex.baselibrary.widget.photoview.loader.GlideImageLoader
import com.zenronex.baselibrary.widget.photoview.viewer.TransferConfig
import com.zenronex.goods.item.goodsdetail.GoodsDetailHolder

class GoodsDetailImageHolder(private val goodsDetailActivity: GoodsDetailActivity) :
    GoodsDetailHolder(goodsDetailActivity) {

     /**
      * position selects which entry of imgs the viewer opens on, and binding rv and siv ties the
      * viewer to the views the tap came from.
      */
     override fun imageClick(imgs: List<String>, position: Int, rv: RecyclerView, siv: ImageView) {
         goodsDetailActivity.photoViewer.apply(
             TransferConfig.build()
                 .setSourceUrlList(imgs)
                 .setMissPlaceHolder(R.mipmap.ic_cnr_logo)
                 .setErrorPlaceHolder(R.mipmap.ic_cnr_logo)
                 .setImageLoader(GlideImageLoader.with(goodsDetailActivity.applicationContext))
                 .setBackgroundColor(Color.parseColor("#000000"))
                 .setDuration(300)
                 .setOffscreenPageLimit(2)
                 .setNowThumbnailIndex(position)
                 .enableJustLoadHitPage(true)
                 .enableDragClose(true) //下拉动画效果
                 .enableDragHide(false) //下拉消失效果
                 .enableDragPause(false)
                 .enableHideThumb(false)
                 .enableScrollingWithPageChange(false)
                 .bindRecyclerView(rv, siv)
                 .create()
         )
             .show()
    }

    override fun imageOneClick(imgs: List<String>) {
        // No placeholders, start index, background or bound views are set here, so the viewer
        // falls back to its config defaults and opens without a link to the tapped view.
        goodsDetailActivity.photoViewer.apply (
            TransferConfig.build()
                .setImageLoader(GlideImageLoader.with(goodsDetailActivity.applicationContext))
                .setSourceUrlList(imgs)
                .create()
        ).show()
    }
}
