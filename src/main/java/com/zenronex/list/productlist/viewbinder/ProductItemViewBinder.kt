/*
 * Binds one product row for a multitype RecyclerView list. It fills either a live-video thumbnail
 * or a static image, the name, the sale count, a status badge and the prices, and it wires the row
 * and player clicks. Visibility is set at once, and two width-based layout decisions wait until
 * views are measured. A posted runnable can move the struck market price and the activity price
 * onto second-line views. A one-shot global-layout listener centers the market price when it
 * cannot sit beside the sale price. Player clicks go to the listener from
 * setOnPlayerContainerClickListener, read at click time.
 */
package com.zenronex.list.productlist.viewbinder

import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zenronex.baselibrary.data.ProductItemData
import com.zenronex.baselibrary.ext.getDp
import com.zenronex.baselibrary.ext.util.getTextWidth
import com.zenronex.baselibrary.router.XRouter
import com.zenronex.baselibrary.titlebar.utils.ScreenUtils
import com.zenronex.baselibrary.widget.PriceSetUtils
import com.zenronex.baselibrary.widget.RoundedConstraintLayout
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad
import com.zenronex.cnr_video.video.component.PrepareView
import com.zenronex.list.R
import com.zenronex.list.productlist.listener.OnPlayerContainerClickListener
import com.drakeet.multitype.ItemViewBinder

class ProductItemViewBinder : ItemViewBinder<ProductItemData, ProductItemViewBinder.ProductHolder>() {
    /**
     * All three width fields belong to the binder, so every row shares them, and each posted
     * measurement overwrites them before use.
     */
    private var totalWidth: Int = 0
    private var salePriceWidth: Int = 0
    private var marketPriceWidth: Int = 0
    // 点击播放时回调该方法  | Callback this method when play is clicked
    private var mOnPlayerContainerListener: OnPlayerContainerClickListener? = null
    var mPosition: Int = 0

    class ProductHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The initializer runs setTag during construction, so the row view carries its holder as
         * its tag; the stored Unit holds no data.
         */
        var tag: Unit = itemView.setTag(this)
        var mPosition: Int = 0

        var cardView: RoundedConstraintLayout = itemView.findViewById(R.id.list_item_card_view)
        var clPriceView: ConstraintLayout = itemView.findViewById(R.id.cl_price_view)

        var productName: TextView = itemView.findViewById(R.id.product_name)
        var salePrice: TextView = itemView.findViewById(R.id.product_sale_price)
        var marketPrice: TextView = itemView.findViewById(R.id.product_market_price)
        /**
         * Read once from the freshly inflated layout, before any bind can change it, so a recycled
         * row that was centered can later get its original gravity back. The cast requires
         * marketPrice's parent to be a LinearLayoutCompat, and marketPrice must be initialized
         * above this line.
         */
        private val marketPriceGravity: Int =
            (marketPrice.layoutParams as LinearLayoutCompat.LayoutParams).gravity
        fun defaultMarketPriceGravity(): Int = marketPriceGravity
        var productImg: ImageView = itemView.findViewById(R.id.iv_product_img)
        var playerContainer: FrameLayout = itemView.findViewById(R.id.player_container)
        var playerPrepare: PrepareView = itemView.findViewById(R.id.player_prepare)
        var productDefaultGoBuy: TextView = itemView.findViewById(R.id.product_default_go_buy)

        var clActivePriceView: LinearLayoutCompat = itemView.findViewById(R.id.cl_active_price_view)
        var productBuyNum: TextView = itemView.findViewById(R.id.product_buy_num)
        var productStatus: TextView = itemView.findViewById(R.id.product_status)
        var productActiveSalePrice: TextView = itemView.findViewById(R.id.product_active_sale_price)
        var productActiveGoBuy: TextView = itemView.findViewById(R.id.product_active_go_buy)

        var productMarketPriceLine: TextView = itemView.findViewById(R.id.product_market_price_line)
        var productActiveSalePriceLine: TextView = itemView.findViewById(R.id.product_active_sale_price_line)
    }

    /**
     * 设置视频播放监听
     * 点击播放时调用 | Called when the video playing
     * @param onPlayerContainerListener OnPlayerContainerClickListener
     */
    fun setOnPlayerContainerClickListener(onPlayerContainerListener: OnPlayerContainerClickListener) {
        this.mOnPlayerContainerListener = onPlayerContainerListener
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ProductHolder {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies
        // layout params.
        val root: View = inflater.inflate(R.layout.item_product_list, parent, false)
        return ProductHolder(root)
    }

    override fun onBindViewHolder(holder: ProductHolder, item: ProductItemData) {
        holder.mPosition = holder.adapterPosition
        // Only isLiving == 1 shows the player container with the goods image as thumbnail; any
        // other value shows the plain image view instead.
        if (item.isLiving == 1) {
            holder.playerContainer.visibility = View.VISIBLE
            holder.playerPrepare.setThumb(item.goodsImageSrc, 14f) //先显示网络图    |   show network image
            holder.playerPrepare.setStartClick(false)
            holder.productImg.visibility = View.GONE
        } else {
            holder.playerContainer.visibility = View.GONE
            holder.productImg.visibility = View.VISIBLE

        }
        // All four corners get the same 8dp radius again on every bind.
        holder.cardView.setCornerRadii(
            getDp(8).toFloat(),
            getDp(8).toFloat(),
            getDp(8).toFloat(),
            getDp(8).toFloat()
        )
        PriceSetUtils.formatPriceWithCustomSizeAndSymbol(holder.salePrice, item.goodsPrice, 1.5f)
        // The fallback to goodsPrice only fills text; the active-price row is hidden later
        // whenever activityPrice is null.
        PriceSetUtils.formatPriceWithCustomSizeAndSymbol(
            holder.productActiveSalePrice,
            item.activityPrice ?: item.goodsPrice,
            1.5f
        )

        // A new loader is created for each bind, using the row's context.
        val imageLoader = ZenronexImageLoad(holder.itemView.context)
        imageLoader.loadListImage(item.goodsImageSrc, holder.productImg, 14f)
        holder.productName.text = item.goodsName

        //区分活动价
        val layoutParams = holder.salePrice.layoutParams as ViewGroup.MarginLayoutParams

// 检查商品购买人数
        if (item.goodsSaleNum.isNullOrBlank()) {
            // A null or blank count hides the view; otherwise "120" becomes "120付款".
            holder.productBuyNum.visibility = View.GONE
        } else {
            holder.productBuyNum.visibility = View.VISIBLE
            holder.productBuyNum.text = "${item.goodsSaleNum}付款"
        }

// 检查是否是直播中
        if (item.isLiving == 1) {
            holder.productStatus.visibility = View.VISIBLE
            holder.productStatus.text = "直播中"
            holder.productStatus.setBackgroundResource(R.mipmap.product_living_bg)
            holder.productStatus.alpha = 0.8f
        } else {
            holder.productStatus.visibility = View.GONE
            holder.productStatus.alpha = 1f
        }

// 检查是否有库存
        if (!item.hasStock) {
            holder.productStatus.visibility = View.VISIBLE
            holder.productStatus.text = "已抢光"
            holder.productStatus.setBackgroundResource(R.mipmap.product_sell_out_bg)
        } else if (item.isLiving != 1) {
            holder.productStatus.visibility = View.GONE
        }

// 处理折扣价格
        if (item.activityPrice != null) {
            holder.clActivePriceView.visibility = View.VISIBLE
            // With an activity price the buy-count view is shown only when goodsSaleNum is not
            // blank.
            holder.productBuyNum.visibility =
                if (item.goodsSaleNum.isNullOrBlank()) View.GONE else View.VISIBLE
            // The plain sale price is hidden because the active-price row shows the price in this
            // case.
            holder.salePrice.visibility = View.GONE
            // Posting defers the measurement until after layout, so widths are real values rather
            // than 0. Example: totalWidth 600, sale price 200, go-buy 150 and 53dp at density 3
            // (159 px) leave 91 px. A market price text of 120 px then selects the two-line
            // layout.
            holder.clActivePriceView.post {


                totalWidth = holder.clActivePriceView.width
                Log.d("productList-cnr", "totalWidth== $totalWidth" + "    name = ${item.goodsName}")
                val marketTextLength =
                    getTextWidth(holder.marketPrice, holder.marketPrice.text.toString())
                Log.d(
                    "productList-cnr",
                    "marketTextLength== $marketTextLength" + "    name = ${item.goodsName}"
                )
                salePriceWidth = holder.productActiveSalePrice.width
                Log.d(
                    "productList-cnr",
                    "salePriceWidth== $salePriceWidth" + "     name = ${item.goodsName}"
                )
                val productActiveGoBuyWidth = holder.productActiveGoBuy.width
                Log.d(
                    "productList-cnr",
                    "productActiveGoBuyWidth== $productActiveGoBuyWidth" + "    name = ${item.goodsName}"
                )
                val intervalAllWidth = ScreenUtils.dp2PxInt(holder.itemView.context, 53f)
                Log.d(
                    "productList-cnr",
                    "intervalAllWidth== $intervalAllWidth" + "    name = ${item.goodsName}"
                )

                if (totalWidth - salePriceWidth - productActiveGoBuyWidth - intervalAllWidth < marketTextLength) {
                    Log.d("productList-cnr", "product_market_price无法完全显示 调整布局")
                    holder.productMarketPriceLine.visibility = View.VISIBLE
                    holder.productActiveSalePriceLine.visibility = View.VISIBLE
                    // INVISIBLE rather than GONE keeps the market price's space in the row while
                    // the struck copy appears on the extra line.
                    holder.marketPrice.visibility = View.INVISIBLE
                    holder.productActiveSalePrice.visibility = View.GONE
                    PriceSetUtils.priceSetStrike(
                        holder.productMarketPriceLine,
                        "¥" + item.goodsPrice
                    )
                    PriceSetUtils.formatPriceWithCustomSizeAndSymbol(
                        holder.productActiveSalePriceLine,
                        item.activityPrice ?: item.goodsPrice, 1.5f
                    )
                } else {
                    Log.d("productList-cnr", "product_market_price可完全显示，不需要调整")
                    // Every view is reset to the one-row state here because a recycled holder may
                    // still show the two-line state from an earlier item.
                    holder.productMarketPriceLine.visibility = View.GONE
                    holder.productActiveSalePriceLine.visibility = View.GONE
                    holder.marketPrice.visibility = View.VISIBLE
                    holder.productActiveSalePrice.visibility = View.VISIBLE
                    PriceSetUtils.priceSetStrike(holder.marketPrice, "¥" + item.goodsPrice)

                }

            }

        } else {
            // Without an activity price the buy count is hidden even when goodsSaleNum was shown
            // above.
            holder.clActivePriceView.visibility = View.GONE
            holder.productBuyNum.visibility = View.GONE
            holder.salePrice.visibility = View.VISIBLE
        }
        // Setting the same params object again makes the view request a new layout.
        holder.salePrice.layoutParams = layoutParams

        //商品详情
        holder.itemView.setOnClickListener {
            // The whole row opens the goods detail page for the item's commonId.
            XRouter.navigatePageArgs(holder.itemView.context, "/goods/goodsDetail", item.commonId)
        }

        //直播详情
        holder.playerContainer.setOnClickListener{
            // The position is read when the click happens, not at bind time.
            mOnPlayerContainerListener?.onPlayerContainerClick( holder.adapterPosition)
        }
        // 等待 clActivePriceView 的布局完成后再设置约束
        holder.clActivePriceView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // 当布局完成后移除监听器，避免重复执行
                holder.clActivePriceView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // 获取父级容器的宽度
                val parentWidth = holder.clActivePriceView.width
                // 获取第一个子控件（比如第一个 TextView）的宽度
                val firstChildWidth = holder.salePrice.width
                // 判断父级宽度与第一个子控件宽度的差是否小于第二个子控件的宽度
                if (parentWidth - firstChildWidth < holder.marketPrice.width) {
                    // 如果不足以容纳，则调整第二个子控件的位置
                    val params = holder.marketPrice.layoutParams as LinearLayoutCompat.LayoutParams
                    params.gravity = Gravity.CENTER
                    holder.marketPrice.layoutParams = params
                } else {
                    val params = holder.marketPrice.layoutParams as LinearLayoutCompat.LayoutParams
                    params.gravity = holder.defaultMarketPriceGravity()
                    holder.marketPrice.layoutParams = params
                }
            }
        })
    }

    override fun onViewDetachedFromWindow(holder: ProductHolder) {
    }

}
