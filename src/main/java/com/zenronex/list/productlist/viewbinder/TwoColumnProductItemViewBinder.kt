/*
 * Binds one product record into a two-column list cell. It picks a live preview, a video cover or
 * no player area, formats either the plain or the activity price with an optional promo label,
 * loads the product image and wires up taps. inflateViewBinding supplies the cell, and bindData
 * then resets every view whose state depends on the item, because cells are reused for other
 * items. Taps on the cell, the player area and the live overlay all pass the privacy check first.
 * The live overlay then branches on network type, the BaseApp.isFlowPlay flag and login state
 * before it routes to the live room, calls the live listener or asks through showCustomDialog.
 */
package com.zenronex.list.productlist.viewbinder

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.zenronex.baselibrary.adapter.BaseViewBindingViewBinder
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.base.BaseApp
import com.zenronex.baselibrary.data.ProductItemData
import com.zenronex.baselibrary.data.PromoType
import com.zenronex.baselibrary.ext.showPrivacyDialog
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.ext.util.loge
import com.zenronex.baselibrary.ext.util.logi
import com.zenronex.baselibrary.route.CommonRouteUtil
import com.zenronex.baselibrary.router.XRouter
import com.zenronex.baselibrary.widget.PriceSetUtils
import com.zenronex.baselibrary.widget.dialog.CustomDialog
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad
import com.zenronex.cnr_video.video.util.PlayerUtils
import com.zenronex.list.R
import com.zenronex.list.databinding.TwoColumnItemProductListBinding
import com.zenronex.list.productlist.listener.OnLiveContainerClickListener
import com.zenronex.list.productlist.listener.OnPlayerContainerClickListener

/**
 * 双列商品绑定
 */
class TwoColumnProductItemViewBinder :
    BaseViewBindingViewBinder<ProductItemData, TwoColumnItemProductListBinding>() {

    //直播容器点击监听
    private var mOnLiveContainerListener: OnLiveContainerClickListener? = null
    //播放器点击监听
    private var mOnPlayerContainerListener: OnPlayerContainerClickListener? = null
    /**
     * Context used for live-room navigation and the data-usage dialog instead of the cell's own
     * context; while it is null, those live taps do nothing.
     */
    private var activityContext: Context? = null

    /**
     * The listener receives the possibly null roomId and liveType when a live tap is not routed
     * directly because the user is not logged in.
     */
    fun setOnLiveContainerClickListener(onLiveContainerListener: OnLiveContainerClickListener) {
        this.mOnLiveContainerListener = onLiveContainerListener
    }

    fun setActivityContext(context: Context) {
        this.activityContext = context
    }

    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): TwoColumnItemProductListBinding {
        val time = System.currentTimeMillis()
        // PreloadViewManager may return a binding prepared ahead of time; only when it returns
        // null is a new one inflated, with attachToRoot false so the parent attaches it itself.
        val view =PreloadViewManager.getPreloadedView()
            ?: TwoColumnItemProductListBinding.inflate(layoutInflater, root, false)
        // Elapsed wall-clock milliseconds, logged on every call whichever path produced the
        // binding.
        val spendTime=System.currentTimeMillis()-time
        loge(javaClass.name+"耗时:"+spendTime, "gwl")
        return view
    }

    override fun bindData(
        holder: BaseViewBindingViewHolder<TwoColumnItemProductListBinding>,
        position: Int,
        item: ProductItemData,
        binding: TwoColumnItemProductListBinding
    ) {
        // 配置视频/直播播放器数据
        if (item.liveData != null && item.liveData?.liveStatus=="1" && !item.liveData?.liveUrl.isNullOrEmpty()) {
            // The live branch is checked first, so an item carrying both live and video data shows
            // live; it needs liveStatus exactly "1" and a non-empty liveUrl.
            Log.d("双列商品$position", "直播---${item.goodsName}")
            binding.playerContainer.visibility = View.VISIBLE
            // The overlay is shown here and hidden in the video branch so a reused cell never
            // keeps the previous item's live overlay.
            binding.playerLivePrepare.flLivePrepare.visibility = View.VISIBLE
            ZenronexImageLoad(holder.itemView.context).loadListImage(
                item.liveData?.livingImage,
                binding.playerLivePrepare.thumb,
                8f
            )

            // The GIF request is tied to the application context rather than the cell's screen,
            // and RESOURCE caching stores the decoded result on disk.
            Glide.with(holder.itemView.context.applicationContext)
                .asGif()
                .load(R.drawable.list_ic_live_logo)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)) // 缓存策略
                .addListener(object : RequestListener<GifDrawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<GifDrawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        Log.e("Glide", "GIF加载失败: ${e?.message}")
                        // Returning false lets Glide carry on with its normal failure handling for
                        // the target; the listener only logs.
                        return false
                    }

                    override fun onResourceReady(
                        resource: GifDrawable,
                        model: Any,
                        target: Target<GifDrawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        Log.d("Glide", "GIF加载成功")
                        // 返回 false，继续让 Glide 处理显示
                        return false
                    }
                })
                .into(binding.playerLivePrepare.ivLiveGif)

        } else if (item.videoData != null && !item.videoData?.videoUrl.isNullOrBlank()) {
            // videoUrl is tested with isNullOrBlank, so a whitespace-only URL falls through to the
            // hidden-player branch, unlike liveUrl, which is tested with isNullOrEmpty.
            Log.d("双列商品$position", "普通视频---${item.goodsName}")
            binding.playerContainer.visibility = View.VISIBLE
            binding.playerLivePrepare.flLivePrepare.visibility = View.GONE
            ZenronexImageLoad(holder.itemView.context).loadListImage(
                item.goodsImageSrc,
                binding.playerPrepare,
                8f
            )
        } else {
            // 无视频信息，隐藏播放器容器
            binding.playerContainer.visibility = View.GONE
        }

        // 商品标签设置
        if (item.activityPrice.isNullOrEmpty()) {
            // With no activity price the background is cleared and the label hidden; if goodsPrice
            // is also empty, the price text is not rewritten and keeps its previous content.
            binding.productSalePrice.setBackground(null)
            if (!item.goodsPrice.isNullOrEmpty()) {
                PriceSetUtils.formatPriceWithCustomSizeAndSymbol(
                    binding.productSalePrice,
                    item.goodsPrice, 1.5f
                )
            }
            binding.productSalePriceType.visibility = View.GONE
        }else{
            if (!item.activityPrice.isNullOrEmpty()) {
                // 设置价格显示
                PriceSetUtils.formatPriceWithCustomSizeAndSymbol(
                    binding.productSalePrice,
                    item.activityPrice,
                    1.5f
                )
                binding.productSalePriceType.visibility = View.VISIBLE
                // The background is cleared before choosing a label, so an activityType matching
                // neither promo value shows the label view without a stale image.
                binding.productSalePriceType.setBackground(null)
                if(item.activityType== PromoType.LIMIT_DISCOUNT.value){
                    binding.productSalePriceType.setBackground(holder.itemView.context.getDrawable(R.mipmap.two_column_limit_label))
                }else if(item.activityType==PromoType.PRODUCT_COUPON.value){
                    binding.productSalePriceType.setBackground(holder.itemView.context.getDrawable(R.mipmap.two_column_coupon_label))
                }
            }
        }

        // 商品图片设置
        ZenronexImageLoad(holder.itemView.context).loadListImage(
            item.goodsImageSrc,
            binding.ivProductImg,
            8f
        )


        binding.productName.text = item.shortGoodsName

        // Listeners are replaced on every bind and capture this item's commonId; the detail page
        // opens only when isAgreePrivacy returns false, otherwise the privacy dialog is shown.
        holder.itemView.setOnClickListener { v ->
            if(CacheUtil.isAgreePrivacy()){
                showPrivacyDialog(holder.itemView.context)
            }else{
                XRouter.navigatePageArgs(holder.itemView.context, "/goods/goodsDetail", item.commonId)
            }
        }

        // With a player listener set, the tap is delegated with the adapter position read at click
        // time; without one it behaves like the cell tap.
        binding.playerContainer.setOnClickListener { v ->
            if(mOnPlayerContainerListener==null){
                if(CacheUtil.isAgreePrivacy()){
                    showPrivacyDialog(holder.itemView.context)
                }else{
                    XRouter.navigatePageArgs(binding.root.context, "/goods/goodsDetail", item.commonId)
                }
            }else{
                mOnPlayerContainerListener?.onPlayerContainerClick(holder.adapterPosition)
            }

        }
        binding.playerLivePrepare.flLivePrepare.setOnClickListener { v ->
            if(CacheUtil.isAgreePrivacy()){
                showPrivacyDialog(holder.itemView.context)
                return@setOnClickListener
            }
            // On network type 4, direct navigation happens only once BaseApp.isFlowPlay is true;
            // until then the user is asked through showCustomDialog.
            if (PlayerUtils.getNetworkType(holder.itemView.context) == 4) {
                //移动网络
                if (BaseApp.isFlowPlay) {
                    if (CacheUtil.isLogin()) {
                        logi("多行两列跳转直播间", "ZenroNex")
                        activityContext?.let {

                            // Null roomId or liveType become empty strings for the router, whereas
                            // the listener calls below pass them on as null.
                            XRouter.navigatePageArgs(
                                it,
                                "/live/liveRoom",
                                item.liveData?.roomId ?: "",
                                item.liveData?.liveType ?: ""
                            )
                        }
                    } else {
                        // Without a live listener set, a tap from a user who is not logged in does
                        // nothing.
                        mOnLiveContainerListener?.onLiveContainerClick(
                            item.liveData?.roomId,
                            item.liveData?.liveType
                        )
                    }
                } else {
                    activityContext?.let {
                        showCustomDialog(
                            it,
                            item.liveData?.roomId,
                            item.liveData?.liveType
                        )
                    }
                }
            } else {
                // Any other network type skips the flow-play check and goes straight to the login
                // branch.
                if (CacheUtil.isLogin()) {
                    logi("多行两列跳转直播间 CommonRouteUtil.commonService.navigatePageArgs", "ZenroNex")
                    activityContext?.let {
                        XRouter.navigatePageArgs(
                            it,
                            "/live/liveRoom",
                            item.liveData?.roomId ?: "",
                            item.liveData?.liveType ?: ""
                        )
                    }

                } else {
                    mOnLiveContainerListener?.onLiveContainerClick(
                        item.liveData?.roomId,
                        item.liveData?.liveType
                    )
                }
            }

        }
    }

    /**
     * Mutating the drawable keeps these bounds from affecting other users of the same resource;
     * for example, sizeInDp 16 at density 2.75 gives a 44 by 44 px square, null keeps the
     * intrinsic size, and an unresolved resource leaves the view unchanged.
     */
    fun TextView.setLeftDrawable(drawableRes: Int, sizeInDp: Int? = null) {
        val drawable = ContextCompat.getDrawable(context, drawableRes)?.mutate()
        drawable?.let {
            if (sizeInDp != null) {
                val sizePx = (sizeInDp * resources.displayMetrics.density).toInt()
                it.setBounds(0, 0, sizePx, sizePx)
            } else {
                it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
            }
            this.setCompoundDrawables(it, null, null, null)
        }
    }

    /**
     * Clears all four compound drawables, not only the left one.
     */
    fun TextView.clearLeftDrawable() {
        this.setCompoundDrawables(null, null, null, null)
    }


    /**
     * The dialog is built on the passed context, and both buttons dismiss it after acting.
     */
    private fun showCustomDialog(context: Context, roomId: String?, liveType: String?) {
        val dialog = CustomDialog(context)
        //设置标题
        dialog.setTitle("温馨提示")
        //设置内容
        dialog.setContent("是否使用流量观看？")
        //设置确定按钮相关
        dialog.setOkText("确定")

        //设置取消按钮
        dialog.setCancelText("取消")
        dialog.setCancelListener(object : CustomDialog.CancelListener {
            override fun cancel(customdialog: CustomDialog) {
                customdialog.dismiss()
            }
        })
        //设置确定按钮
        dialog.setOkListener(object : CustomDialog.OkListener {
            override fun ok(customdialog: CustomDialog) {
                // The flag is set before routing, so later live taps on network type 4 skip this
                // dialog.
                BaseApp.isFlowPlay = true
                if (!CacheUtil.isLogin()) {
                    // A user who is not logged in is sent to the login page without the room
                    // arguments.
                    CommonRouteUtil.commonService.navigatePage("/Login/LoginActivity")
                } else {
                    logi("多行两列跳转直播间", "ZenroNex")
                    XRouter.navigatePageArgs(context, "/live/liveRoom", roomId ?: "", liveType ?: "")
                }
                customdialog.dismiss()
            }
        })
        dialog.show()
    }

}
