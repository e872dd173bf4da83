/*
 * Builds one full-width home-page floor that lays out up to 30 products in two columns by hand,
 * using horizontal LinearLayout rows inside a container view instead of a nested list.
 * bindFloorData clears the container, registers a one-shot layout listener for timing logs, then
 * calls createTwoColumnLayout. That method inflates one item view per product and binds it through
 * bindProductData, which picks the live, video or plain display and sets up the price label and
 * click handling. Taps on the live overlay go through handleLiveClick to jumpToLiveRoom, which
 * either routes to the live room or hands roomId and liveType to onLiveContainerClickListener.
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
import com.zenronex.baselibrary.ext.showPrivacyDialog
import com.zenronex.baselibrary.ext.getDp
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.router.XRouter
import com.zenronex.baselibrary.widget.PriceSetUtils
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad
import com.zenronex.cnr_video.video.util.PlayerUtils
import com.zenronex.home.R
import com.zenronex.home.databinding.ViewbinderStTwoColumnMultiRowBinding
import com.zenronex.home.homepage.TwoColumnMultiRowFloor
import com.zenronex.home.homepage.core.BaseFloorViewBinder
import com.zenronex.list.databinding.StTwoColumnItemProductListBinding

class StTwoColumnMultiRowViewBinder(private val context: Context) :
    BaseFloorViewBinder<TwoColumnMultiRowFloor, ViewbinderStTwoColumnMultiRowBinding>() {

    /**
     * Defaults to a no-op and is called from jumpToLiveRoom with roomId and liveType only when
     * CacheUtil.isLogin is false; the host sets it to handle that case.
     */
    var onLiveContainerClickListener: (String,String) -> Unit = { _,_ -> }

    companion object {
        /**
         * createTwoColumnLayout starts a new row at every index divisible by this count.
         */
        const val COLUMN_COUNT = 2  // 双列布局
        const val MAX_COUNT = 30    // 最大显示数量
    }

    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): ViewbinderStTwoColumnMultiRowBinding {
        return ViewbinderStTwoColumnMultiRowBinding.inflate(layoutInflater, root, false)
    }

    override fun bindFloorData(
        holder: BaseViewBindingViewHolder<ViewbinderStTwoColumnMultiRowBinding>,
        position: Int,
        itemData: TwoColumnMultiRowFloor,
        binding: ViewbinderStTwoColumnMultiRowBinding
    ) {
        Log.d("TwoColumnFloor", "🎯 开始绑定楼层数据，位置: $position, 商品数量: ${itemData.productList.size}")

        val startTime = System.currentTimeMillis()

        // 设置 StaggeredGridLayout 占满整行
        val lp = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
        // Makes the floor span every column of the StaggeredGridLayoutManager. The cast requires
        // that the parent RecyclerView uses that manager.
        lp.isFullSpan = true
        // The params are assigned back so the view picks up the change. The container is then
        // emptied because the holder is reused, and each bind appends a fresh set of rows.
        holder.itemView.layoutParams = lp

        // 清除旧数据
        binding.containerLayout.removeAllViews()

        // 渲染完成监听
        binding.containerLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself on its first callback, so each bind logs only once.
                // Its time covers this bind from startTime through the first layout pass after the
                // rows are added.
                binding.containerLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val endTime = System.currentTimeMillis()
                val spendTime = endTime - startTime
                Log.d("TwoColumnFloor", "🎊 楼层完全渲染完成!")
                Log.d("TwoColumnFloor", "📊 位置: $position")
                Log.d("TwoColumnFloor", "⏱️ 总耗时: ${spendTime}ms")
                Log.d("TwoColumnFloor", "👶 容器子视图数量: ${binding.containerLayout.childCount}")

                // 性能评估
                when {
                    // These are plain thresholds on spendTime. For example, 120 ms fails the first
                    // two checks and logs the 一般 message.
                    spendTime < 50 -> Log.d("TwoColumnFloor", "✅ 性能优秀")
                    spendTime < 100 -> Log.d("TwoColumnFloor", "⚠️ 性能良好")
                    spendTime < 200 -> Log.d("TwoColumnFloor", "🔶 性能一般")
                    else -> Log.d("TwoColumnFloor", "❌ 性能较差，需要优化")
                }
            }
        })

        // 创建双列动态布局
        createTwoColumnLayout(itemData, binding.containerLayout)


        // This covers only the synchronous view building, which happens before layout. It is
        // therefore normally smaller than the time logged by the layout listener.
        val totalTime = System.currentTimeMillis() - startTime
        Log.d("TwoColumnFloor", "✅ 楼层数据绑定完成，耗时: ${totalTime}ms")
    }

    private fun createTwoColumnLayout(itemData: TwoColumnMultiRowFloor, container: ViewGroup) {
        Log.d("TwoColumnFloor", "📐 开始创建双列布局")

        val startTime = System.currentTimeMillis()
        // Extra products beyond MAX_COUNT are dropped, so there are at most 15 rows.
        val products = itemData.productList.take(MAX_COUNT)

        // With no products the container stays empty, because it was already cleared in
        // bindFloorData.
        if (products.isEmpty()) {
            Log.d("TwoColumnFloor", "⚠️ 商品列表为空，跳过创建")
            return
        }

        var currentRow: LinearLayout? = null
        var rowIndex = 0

        products.forEachIndexed { index, productItem ->
            val isFirstInRow = index % COLUMN_COUNT == 0

            // 创建新行
            if (isFirstInRow) {
                // For 5 products, rows start at indexes 0, 2 and 4, so rowIndex ends at 3 and the
                // last row holds one item.
                currentRow = createNewRow()
                container.addView(currentRow)
                rowIndex++
                Log.d("TwoColumnFloor", "📦 创建第${rowIndex}行，商品索引: $index")
            }

            // 创建商品视图
            val productView = createProductItemView(productItem, index)

            // 设置布局参数
            val margin = getDp(4)
            // Width 0 with weight 1 against the row's weightSum of 2 gives each item half the row.
            // A lone item in the last row therefore takes only the left half rather than
            // stretching.
            val layoutParams = LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1f
            ).apply {
                // Even indexes are the left column, with marginEnd of 4dp; odd indexes are the
                // right column, with marginStart of 4dp. This leaves an 8dp gap between columns
                // and no margin at the outer edges.
                val column = index % 2 == 0
                marginStart = if (column) 0 else margin
                marginEnd = if (column) margin else 0
                topMargin = getDp(0)
                bottomMargin = getDp(7)
            }

            productView.layoutParams = layoutParams
            // currentRow is never null here, since index 0 always creates the first row before any
            // item is added.
            currentRow?.addView(productView)

            Log.v("TwoColumnFloor", "   ➕ 添加商品到行: ${productItem.shortGoodsName}")
        }

        val buildTime = System.currentTimeMillis() - startTime
        Log.d("TwoColumnFloor", "🎉 双列布局创建完成，总行数: $rowIndex, 总商品数: ${products.size}")
        Log.d("TwoColumnFloor", "⏱️ 布局创建耗时: ${buildTime}ms")
    }

    /**
     * 创建新的双列行布局
     */
    private fun createNewRow(): LinearLayout {
        // The row fills the parent's width, and weightSum 2 is what splits it between the two
        // weighted items.
        return LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // 设置双列权重
            weightSum = 2f
        }
    }

    /**
     * 创建商品项视图
     */
    private fun createProductItemView(productItem: ProductItemData, index: Int): View {
        Log.v("TwoColumnFloor", "   🛠️ 创建商品视图，索引: $index, 商品: ${productItem.shortGoodsName}")
        // Inflated without a parent, so the item's root layout params are set afterwards by
        // createTwoColumnLayout. Each bind creates new views, so no state carries over from
        // earlier products.
        val binding = StTwoColumnItemProductListBinding.inflate(LayoutInflater.from(context))
        bindProductData(binding, productItem, index)
        return binding.root
    }

    /**
     * 绑定商品数据到视图
     */
    private fun bindProductData(binding: StTwoColumnItemProductListBinding, product: ProductItemData, position: Int) {


        when {
            // Live takes precedence over video: it needs liveStatus "1" and a non-empty liveUrl.
            // It shows the prepare overlay with livingImage and the animated live logo.
            product.liveData != null && product.liveData?.liveStatus == "1" && !product.liveData?.liveUrl.isNullOrEmpty() -> {
                binding.playerContainer.visibility = View.VISIBLE
                binding.playerLivePrepare.flLivePrepare.visibility = View.VISIBLE

                ZenronexImageLoad(context).loadListImage(
                    product?.liveData?.livingImage,
                    binding.playerLivePrepare.thumb,
                    8f
                )
                Glide.with(context.applicationContext)
                    .asGif()
                    .load(R.drawable.list_ic_live_logo)
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .into(binding.playerLivePrepare.ivLiveGif)
            }

            // Reached only when the live case fails. It shows the player area with the goods image
            // and hides the live overlay.
            product.videoData != null && !product.videoData?.videoUrl.isNullOrBlank() -> {
                binding.playerContainer.visibility = View.VISIBLE
                binding.playerLivePrepare.flLivePrepare.visibility = View.GONE
                ZenronexImageLoad(context).loadListImage(
                    product.goodsImageSrc,
                    binding.playerPrepare,
                    8f
                )
            }

            else -> {
                // With neither live nor video data, the whole player area is hidden.
                binding.playerContainer.visibility = View.GONE
            }
        }

        // Without an activity price, goodsPrice is shown with no background and the promo label is
        // hidden. If goodsPrice is also empty, the price view keeps whatever the layout defines.
        if(product.activityPrice.isNullOrEmpty()) {
            binding.productSalePrice.background = null
            if(!product.goodsPrice.isNullOrEmpty()) {
                PriceSetUtils.formatPriceWithCustomSizeAndSymbol(
                    binding.productSalePrice,
                    product.goodsPrice,
                    1.5f
                )
            }
            binding.productSalePriceType.visibility = View.GONE
        }else {
            if(!product.activityPrice.isNullOrEmpty()) {
                PriceSetUtils.formatPriceWithCustomSizeAndSymbol(
                    binding.productSalePrice,
                    product.activityPrice,
                    1.5f
                )
                binding.productSalePriceType.visibility = View.VISIBLE
                //限时购、商品优惠券
                if(product.activityType == PromoType.LIMIT_DISCOUNT.value) {
                    // An activityType that matches neither promo type leaves the label visible
                    // with its layout-defined background.
                    binding.productSalePriceType.background = context.getDrawable(R.mipmap.two_column_limit_label)
                }else if(product.activityType == PromoType.PRODUCT_COUPON.value) {
                    binding.productSalePriceType.background = context.getDrawable(R.mipmap.two_column_coupon_label)
                }
            }
        }

        ZenronexImageLoad(context).loadListImage(product.goodsImageSrc, binding.ivProductImg, 8f)

        // The cross-border icon is added only when crossBorder equals 1; any other value clears
        // the compound drawables.
        if (product.crossBorder == 1) {
            binding.productName.setLeftDrawable(R.mipmap.ic_cross_border)
        } else {
            binding.productName.clearLeftDrawable()
        }
        binding.productName.text = product.shortGoodsName
        // 设置点击事件
        binding.root.setOnClickListener {
            // When CacheUtil.isAgreePrivacy is true, the privacy dialog is shown and navigation is
            // skipped. The same check guards all three click listeners.
            if(CacheUtil.isAgreePrivacy) {
                showPrivacyDialog(context)
                return@setOnClickListener
            }
            XRouter.navigatePageArgs(context, "/goods/goodsDetail", product.commonId)
        }
        // The player area routes to goods detail with commonId, the same as the item root.
        binding.playerContainer.setOnClickListener {
            if(CacheUtil.isAgreePrivacy) {
                showPrivacyDialog(context)
                return@setOnClickListener
            }
            XRouter.navigatePageArgs(context, "/goods/goodsDetail", product.commonId)
        }
        // Only the live overlay goes through handleLiveClick. It is set on every item, whether or
        // not the overlay is visible.
        binding.playerLivePrepare.flLivePrepare.setOnClickListener {
            if(CacheUtil.isAgreePrivacy) {
                showPrivacyDialog(context)
                return@setOnClickListener
            }
            handleLiveClick(product)
        }
    }


    fun TextView.setLeftDrawable(@DrawableRes drawableRes: Int, sizeInDp: Int? = null) {
        // mutate() lets the bounds set below change only this copy, not state shared with other
        // users of the same resource.
        val drawable = ContextCompat.getDrawable(context, drawableRes)?.mutate()
        drawable?.let {
            if (sizeInDp != null) {
                // The value is converted from dp to pixels; for example, 16dp at density 3.0 gives
                // 48px square bounds.
                val sizePx = (sizeInDp * resources.displayMetrics.density).toInt()
                it.setBounds(0, 0, sizePx, sizePx)
            } else {
                it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
            }
            // setCompoundDrawables draws using the bounds already set, so the setBounds calls
            // above are required.
            setCompoundDrawables(it, null, null, null)
        }
    }

    fun TextView.clearLeftDrawable() {
        // This clears all four compound drawables, not only the left one.
        setCompoundDrawables(null, null, null, null)
    }

    /**
     * 处理直播点击事件
     */
    private fun handleLiveClick(product: ProductItemData) {
        // 网络类型为 4 时，仅在允许流量播放时跳转
        if(PlayerUtils.getNetworkType(context) == 4){
            // When isFlowPlay is false, the click does nothing.
            if (BaseApp.isFlowPlay){
                jumpToLiveRoom(product)
            }
        }else{
            jumpToLiveRoom(product)
        }

    }

    /**
     * 跳转到直播间
     */
    private fun jumpToLiveRoom(product: ProductItemData){
        //跳转直播间
        if (!CacheUtil.isLogin) {
            // Both branches dereference liveData with !!, so this path assumes the product carries
            // live data.
            onLiveContainerClickListener.invoke(product.liveData!!.roomId,product?.liveData!!.liveType)
        } else {
            XRouter.navigatePageArgs(
                context,
                "/live/liveRoom",
                product.liveData!!.roomId,
                product?.liveData!!.liveType
            )
        }
    }
}
