/*
 * Banner adapter that shows each string in the list as an image in a full-size, center-cropped
 * ImageView. Holders are plain ImageViews built in code, with no layout file. A single
 * ZenronexImageLoad is created on the first bind, using that view's context, and reused for every
 * later bind.
 */
package com.zenronex.baselibrary.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zenronex.baselibrary.ext.util.logi
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad
import com.youth.banner.adapter.BannerAdapter

class ImageAdapter(imageUrls: List<String>) :
    BannerAdapter<String, ImageAdapter.ImageHolder>(imageUrls) {
    //创建ViewHolder
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ImageHolder {
        val imageView = ImageView(parent!!.context)
        //宽高设置为match_parent
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // CENTER_CROP fills the frame while keeping the image's aspect ratio, trimming whatever
        // overflows.
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return ImageHolder(imageView)
    }

    //绑定数据
    override fun onBindView(holder: ImageHolder, data: String, position: Int, size: Int) {
        // Both branches load the image the same way. The first bind also creates the loader, and
        // each branch logs which path it took.
        if (imgload == null) {
            val context = holder.imageView.context
            imgload = ZenronexImageLoad(context)
            imgload?.loadImage(data, holder.imageView)
            "imgload is null".logi()

        }else{
            imgload!!.loadImage(data, holder.imageView)
            "imgload not null".logi()
        }

    }

    /**
     * Stays null until the first onBindView creates it.
     */
    private var imgload: ZenronexImageLoad? = null

    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView

        init {
            // The cast holds because onCreateHolder always passes an ImageView as the holder's
            // view.
            imageView = view as ImageView
        }
    }
}
