/*
 * Lays out a home-page floor as a fixed-height grid of product cards, two per row. bindFloorData
 * caps the list at MAX_COUNT, sizes the container from the row count and hands off to
 * createStaticLayout. createStaticLayout builds one horizontal LinearLayout per row and fills each
 * card through bindProductData. bindProductData picks the live overlay, the video cover or
 * neither, sets the sale or original price, and wires the card and live-overlay clicks. A live
 * click may go through showCustomDialog, which sets the shared BaseApp.isFlowPlay flag so later
 * clicks skip the prompt.
 */
package com.zenronex.home.homepage.subfloor

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.base.BaseApp
import com.zenronex.baselibrary.data.ProductItemData
import com.zenronex.baselibrary.data.PromoType
import com.zenronex.baselibrary.ext.getDp
import com.zenronex.baselibrary.ext.showPrivacyDialog
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.ext.util.logi
import com.zenronex.baselibrary.route.CommonRouteUtil
import com.zenronex.baselibrary.router.XRouter
import com.zenronex.baselibrary.widget.PriceSetUtils
import com.zenronex.baselibrary.widget.dialog.CustomDialog
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad
import com.zenronex.cnr_video.video.util.PlayerUtils
import com.zenronex.home.R
import com.zenronex.home.databinding.ViewbinderTwoColumnMultiRowBinding
import com.zenronex.home.homepage.TwoColumnMultiRowFloor
import com.zenronex.home.homepage.core.BaseFloorViewBinder
import com.zenronex.list.databinding.TwoColumnItemProductListBinding
import com.zenronex.list.productlist.viewbinder.PreloadViewManager

/**
 * isHome decides whether the floor's item view is forced to span every column of a
 * StaggeredGridLayoutManager, which requires the hosting list to use that manager.
 */
class TwoColumnMultiRowViewBinderTen(
    private val context: Context,
    private val isHome: Boolean = true
) : BaseFloorViewBinder<TwoColumnMultiRowFloor, ViewbinderTwoColumnMultiRowBinding>() {

    companion object {
        const val TAG = "TwoColumnFloor"
        /**
         * Upper bound on products shown per floor, and the number of bindings preCreateItemCache
         * inflates; 20 products give at most 10 rows.
         */
        const val MAX_COUNT = 20
    }

    /**
     * Receives roomId and liveType when a live overlay is tapped while CacheUtil.isLogin() is
     * false; the default does nothing, so the host must assign it to react.
     */
    var onLiveContainerClickListener: (String, String) -> Unit = { _, _ -> }

    // ========== 预创建缓存 ==========
    private val itemBindingCache = mutableListOf<TwoColumnItemProductListBinding>()
    /**
     * Once set, preCreateItemCache returns at once, so the cache is filled at most once per binder
     * instance.
     */
    private var isItemCacheInitialized = false

    init {
        Log.d(TAG, "🏗️ 初始化 ViewBinder")
        // Starts PreloadViewManager on the card layout as soon as the binder is constructed,
        // before any floor is bound.
        PreloadViewManager.startPreload(context, com.zenronex.list.R.layout.two_column_item_product_list)
    }

    /**
     * 预创建item缓存
     */
    private fun preCreateItemCache() {
        if (isItemCacheInitialized) return

        itemBindingCache.clear()

        Log.d(TAG, "🔧 开始预创建item缓存")
        val startTime = System.currentTimeMillis()

        repeat(MAX_COUNT) {
            val binding = TwoColumnItemProductListBinding.inflate(
                LayoutInflater.from(context),
                null,
                false
            )
            itemBindingCache.add(binding)
        }

        isItemCacheInitialized = true

        Log.d(TAG, "✅ item缓存预创建完成，数量: ${itemBindingCache.size}, 耗时: ${System.currentTimeMillis() - startTime}ms")
    }

    /**
     * 填充视图绑定
     */
    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): ViewbinderTwoColumnMultiRowBinding {
        Log.d(TAG, "📦 开始填充视图绑定")
        val startTime = System.currentTimeMillis()

        // Passing root with attachToRoot false gives the inflated view layout params from the
        // parent without adding it, leaving the attach to the adapter.
        val binding = ViewbinderTwoColumnMultiRowBinding.inflate(layoutInflater, root, false)

        Log.d(TAG, "✅ 视图绑定填充完成，耗时: ${System.currentTimeMillis() - startTime}ms")

        return binding
    }

    /**
     * 绑定楼层数据
     */
    override fun bindFloorData(
        holder: BaseViewBindingViewHolder<ViewbinderTwoColumnMultiRowBinding>,
        position: Int,
        itemData: TwoColumnMultiRowFloor,
        binding: ViewbinderTwoColumnMultiRowBinding
    ) {
        Log.d(TAG, "🎯 开始绑定楼层数据，位置: $position, 商品数量: ${itemData.productList.size}")
        val startTime = System.currentTimeMillis()

        // Products past the cap are dropped, so every later size and index calculation works on at
        // most MAX_COUNT items.
        val products = itemData.productList.take(MAX_COUNT)

        // Row views from a previous bind of this recycled holder are removed first, otherwise rows
        // would pile up on each rebind.
        binding.twoColumnContainer.removeAllViews()
        // Two cards per row, rounded up: 5 products give ceil(2.5) = 3 rows, the last holding one
        // card.
        val rowCount = Math.ceil(products.size / 2.0).toInt()
        //计算总高度
        val totalHeight = calculateTotalHeight(rowCount)
        // The container gets an exact pixel height instead of wrapping content, so the height must
        // stay in step with the 248dp card height and 7dp gap used in createStaticLayout.
        binding.twoColumnContainer.layoutParams = binding.twoColumnContainer.layoutParams.apply {
            height = totalHeight
        }
        if (isHome) {
            // The cast throws if the item view's params are not
            // StaggeredGridLayoutManager.LayoutParams, so isHome must only be true inside such a
            // grid.
            val staggeredParams = holder.itemView.layoutParams
                    as StaggeredGridLayoutManager.LayoutParams
            staggeredParams.isFullSpan = true
            holder.itemView.layoutParams = staggeredParams
        }

        // 使用静态布局
        createStaticLayout(binding, products, startTime, position)
    }

    /**
     * 性能监控
     */
    private fun monitorPerformance(
        recyclerView: LinearLayout,
        startTime: Long,
        position: Int,
        itemCount: Int
    ) {
        recyclerView.viewTreeObserver.addOnPreDrawListener(object :
            ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                recyclerView.viewTreeObserver.removeOnPreDrawListener(this)

                val endTime = System.currentTimeMillis()
                val duration = endTime - startTime

                Log.d(TAG, "🎊 楼层渲染完成! 位置: $position, 耗时: ${duration}ms")

                when {
                    duration < 50 -> Log.d(TAG, "✅ 性能优秀")
                    duration < 100 -> Log.d(TAG, "⚠️ 性能良好")
                    duration < 200 -> Log.d(TAG, "🔶 性能一般")
                    else -> Log.d(TAG, "❌ 性能较差")
                }

                return true
            }
        })
    }

    /**
     * 创建静态布局
     */
    private fun createStaticLayout(
        binding: ViewbinderTwoColumnMultiRowBinding,
        products: List<ProductItemData>,
        startTime: Long,
        position: Int
    ) {
        Log.d(TAG, "📐 开始创建静态布局")

        var currentRow: LinearLayout? = null

        // Walks the products in order; even indices open a new row and odd indices fill the second
        // column of the row opened just before.
        products.forEachIndexed { index, data ->
            val column = index % 2

            // 创建行容器
            if (column == 0) {
                currentRow = LinearLayout(context).apply {
                    orientation = LinearLayout.HORIZONTAL
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        weightSum = 2f
                        // Only rows after the first get the 7dp top gap, matching the rowCount - 1
                        // gaps counted in calculateTotalHeight.
                        if (index > 0) topMargin = getDp(7)
                    }
                }
                binding.twoColumnContainer.addView(currentRow)
            }

            // 使用预创建的binding
            val itemBinding = if (index < itemBindingCache.size) {
                // A cached binding is reused only while the index is below the cache size; with an
                // empty cache every card is inflated fresh.
                itemBindingCache[index]
            } else {
                // A null parent means the card has no params until they are set below, which must
                // happen before it is added to the row.
                TwoColumnItemProductListBinding.inflate(
                    LayoutInflater.from(context),
                    null,
                    false
                )
            }

            // 绑定数据
            bindProductData(itemBinding, data, index)

            // 配置布局参数
            itemBinding.root.layoutParams = LinearLayout.LayoutParams(
                0,
                getDp(248),
                1f
            ).apply {
                // Width 0 with weight 1 splits the row evenly; the right-hand card (column 1) also
                // gets a 7dp start margin as the gap between columns.
                marginStart = if (column == 0) 0 else getDp(7)
            }

            // 添加到布局
            currentRow?.addView(itemBinding.root)
        }
    }

    /**
     * 绑定商品数据
     */
    private fun bindProductData(
        binding: TwoColumnItemProductListBinding,
        product: ProductItemData,
        index: Int
    ) {
        binding.productName.text = product.shortGoodsName

        val isCrossBorder = product.crossBorder
        if (isCrossBorder == 1) {
            // A product name gets the cross-border icon only when crossBorder equals 1; any other
            // value clears it, so a reused card never keeps a stale icon.
            binding.productName.setLeftDrawable(R.mipmap.ic_cross_border)
        } else {
            binding.productName.clearLeftDrawable()
        }
        val isLive = product.liveData
        // Fallback when the product is not live: shows the player area with the product image when
        // videoData has a non-blank videoUrl, hides the live overlay, and hides the whole player
        // area otherwise.
        val tryPlayVideo = {
            val isVideo = product.videoData
            if (!isVideo?.videoUrl.isNullOrBlank()) {

                binding.playerContainer.visibility = View.VISIBLE
                binding.playerLivePrepare.flLivePrepare.visibility = View.GONE

                ZenronexImageLoad(context).loadListImage(
                    product.goodsImageSrc,
                    binding.playerPrepare,
                    8f
                )
            } else binding.playerContainer.visibility = View.GONE
        }

        // The live overlay wins only when liveStatus is the string "1" and liveUrl is non-empty;
        // otherwise the video fallback runs.
        if (isLive != null && isLive.liveStatus == "1" && !isLive.liveUrl.isNullOrEmpty()) {
            binding.playerContainer.visibility = View.VISIBLE
            binding.playerLivePrepare.flLivePrepare.visibility = View.VISIBLE

            ZenronexImageLoad(context).loadListImage(
                isLive.livingImage,
                binding.playerLivePrepare.thumb,
                8f
            )

            // The application context is used for the Glide request; the GIF is cached on disk as
            // the decoded resource.
            Glide.with(context.applicationContext)
                .asGif()
                .load(R.drawable.list_ic_live_logo)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(binding.playerLivePrepare.ivLiveGif)

        } else tryPlayVideo()


        // With no activity price, the price background is cleared, the original goodsPrice is
        // shown if present and the promo label is hidden; if goodsPrice is empty too, the price
        // text is left untouched.
        if (product.activityPrice.isNullOrEmpty()) {
            binding.productSalePrice.background = null

            if (!product.goodsPrice.isNullOrEmpty()) {
                //显示原价
                PriceSetUtils.formatPriceWithCustomSizeAndSymbol(
                    binding.productSalePrice,
                    product.goodsPrice,
                    1.5f
                )
            }

            binding.productSalePriceType.visibility = View.GONE
        } else {
            // This check always passes inside the else branch, since the outer condition already
            // ruled out a null or empty activityPrice.
            if (!product.activityPrice.isNullOrEmpty()) {
                PriceSetUtils.formatPriceWithCustomSizeAndSymbol(
                    binding.productSalePrice,
                    product.activityPrice,
                    1.5f
                )
                binding.productSalePriceType.visibility = View.VISIBLE
                // Only the limit-discount and product-coupon types set a label background; any
                // other activityType keeps whatever background the label already had while still
                // making it visible.
                if (product.activityType == PromoType.LIMIT_DISCOUNT.value) { // 限时折扣
                    binding.productSalePriceType.background =
                        context.getDrawable(com.zenronex.list.R.mipmap.two_column_limit_label)
                } else if (product.activityType == PromoType.PRODUCT_COUPON.value) { // 限时红包
                    binding.productSalePriceType.background =
                        context.getDrawable(com.zenronex.list.R.mipmap.two_column_coupon_label)
                }
            }

        }

        // The main product image is loaded for every card, whether or not the live or video area
        // is shown.
        ZenronexImageLoad(context).loadListImage(product.goodsImageSrc, binding.ivProductImg, 8f)

        //点击事件
        binding.root.setOnClickListener {
            // When CacheUtil.isAgreePrivacy() returns true, the privacy dialog is shown and
            // navigation is skipped for that tap.
            if (CacheUtil.isAgreePrivacy()) {
                showPrivacyDialog(context)
                return@setOnClickListener
            }

            // Opens the goods detail route with the product's commonId as its argument.
            XRouter.navigatePageArgs(context, "/goods/goodsDetail", product.commonId)
        }
        binding.playerLivePrepare.flLivePrepare.setOnClickListener {
            val liveData = product.liveData
            if (CacheUtil.isAgreePrivacy()) {
                com.zenronex.baselibrary.ext.showPrivacyDialog(context)
                return@setOnClickListener
            }

            // Only network type 4 goes through the isFlowPlay check; any other type goes straight
            // to the login split below.
            if (PlayerUtils.getNetworkType(context) == 4) {
                // Until BaseApp.isFlowPlay is true, the tap opens the confirm dialog and stops;
                // the dialog's OK sets the flag, so later taps skip the dialog.
                if (!BaseApp.isFlowPlay) {
                    showCustomDialog(context, liveData!!.roomId, liveData.liveType)
                    return@setOnClickListener
                }
                // Logged-out users are handed to onLiveContainerClickListener instead of opening
                // the live room directly.
                if (!CacheUtil.isLogin()) {
                    onLiveContainerClickListener(liveData!!.roomId, liveData.liveType)
                } else {
                    logi("多行两列跳转直播间", "ShopApp")
                    XRouter.navigatePageArgs(
                        context,
                        "/live/liveRoom",
                        liveData!!.roomId,
                        liveData.liveType
                    )
                }
            } else {
                if (!CacheUtil.isLogin()) {
                    onLiveContainerClickListener(liveData!!.roomId, liveData.liveType)
                } else {
                    logi(
                        "多行两列跳转直播间 CommonRouteUtil.commonService.navigatePageArgs",
                        "ShopApp"
                    )
                    XRouter.navigatePageArgs(
                        context,
                        "/live/liveRoom",
                        liveData!!.roomId,
                        liveData.liveType
                    )
                }
            }

        }


    }

    /**
     * Builds and shows a confirm dialog; cancel only dismisses it, while OK sets the flag and
     * routes to login or the live room.
     */
    private fun showCustomDialog(context: Context, roomId: String, liveType: String) {
        val alertDialog = CustomDialog(context)
        alertDialog.setTitle("温馨提示")
        alertDialog.setContent("是否使用流量观看？")
        alertDialog.setOkText("确定")
        alertDialog.setCancelText("取消")
        alertDialog.setCancelListener(object : CustomDialog.CancelListener {
            override fun cancel(customDialog: CustomDialog) {
                customDialog.dismiss()
            }
        })
        alertDialog.setOkListener(object : CustomDialog.OkListener {
            override fun ok(customDialog: CustomDialog) {
                // The flag is set before routing and is app-wide, so it also affects every other
                // place that reads BaseApp.isFlowPlay.
                BaseApp.isFlowPlay = true
                // If not logged in, OK opens the login page through CommonRouteUtil instead of the
                // live room, dropping roomId and liveType.
                if (!CacheUtil.isLogin()) {
                    CommonRouteUtil.commonService
                        .navigatePage("/Login/LoginActivity")
                } else {
                    logi("多行两列跳转直播间", "ShopApp")
                    XRouter.navigatePageArgs(
                        context,
                        "/live/liveRoom",
                        roomId,
                        liveType
                    )
                }
                customDialog.dismiss()
            }
        })
        alertDialog.show()
    }

    fun TextView.setLeftDrawable(
        @DrawableRes drawableRes: Int,
        sizeInDp: Int? = null
    ) {
        // mutate() gives this TextView its own drawable state, so changing the bounds does not
        // alter other users of the same resource.
        ContextCompat.getDrawable(context, drawableRes)?.mutate()?.apply {
            if (sizeInDp != null) {
                // 将 dp 转换为像素
                val sizeInPx = (sizeInDp * resources.displayMetrics.density).toInt()
                // Square bounds from dp: sizeInDp 20 at density 3.0 gives 60px by 60px.
                setBounds(0, 0, sizeInPx, sizeInPx)
            } else {
                // 使用图片的原始尺寸
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            }

            // setCompoundDrawables draws with the bounds set above, unlike the intrinsic-bounds
            // variant, which is why bounds are always set first.
            setCompoundDrawables(this, null, null, null)
        }
    }

    fun TextView.clearLeftDrawable() {
        // Clears all four compound drawables, not only the left one.
        setCompoundDrawables(null, null, null, null)
    }

    /**
     * 计算总高度
     * 根据行数和每行商品高度计算，以及每行之间的间距
     */
    private fun calculateTotalHeight(rowCount: Int): Int {
        // Height in pixels: rows times the 248dp card height plus one 7dp gap between each pair of
        // rows, so 3 rows give 3 × 248 + 2 × 7 = 758dp.
        val itemHeight = getDp(248)
        // 每行之间的间距
        val rowSpace = getDp(7)
        //根据行数和每行商品高度计算，以及每行之间的间距，减去一行之间的间距，因为计算的时候，last 最后一行不需要加间距
        return (itemHeight * rowCount) + (rowSpace * (rowCount - 1))

    }
}
