/*
 * Binds ProductItemData to one grid cell of a multitype RecyclerView list and picks one of three
 * media modes for it: live preview, video preview or static image. onCreateViewHolder inflates the
 * cell and ProductHolder looks up its views once. onBindViewHolder then sets visibility, prices,
 * tags, stock state and click handlers. Taps go to the goods page, to listeners registered through
 * the two setters, or to the live room route. A mobile-data confirmation dialog can come first,
 * and it sets the app-wide BaseApp.isFlowPlay flag that later taps read.
 */
package com.zenronex.list.productlist.viewbinder

import android.content.Context
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zenronex.baselibrary.base.BaseApp
import com.zenronex.baselibrary.data.ProductItemData
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.route.CommonRouteUtil
import com.zenronex.baselibrary.router.Router
import com.zenronex.baselibrary.router.XRouter
import com.zenronex.baselibrary.widget.PriceSetUtils
import com.zenronex.baselibrary.widget.dialog.CustomDialog
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad
import com.zenronex.baselibrary.widget.view.CnrLabelsView
import com.zenronex.baselibrary.widget.view.TagTextView
import com.zenronex.cnr_video.video.component.ListLivePrepareView
import com.zenronex.cnr_video.video.component.PrepareView
import com.zenronex.cnr_video.video.util.PlayerUtils
import com.zenronex.list.R
import com.zenronex.list.productlist.listener.OnLiveContainerClickListener
import com.zenronex.list.productlist.listener.OnPlayerContainerClickListener
import com.drakeet.multitype.ItemViewBinder
import java.util.ArrayList

/**
 * The class is open for subclassing. One binder instance serves every row of this type, so both
 * listener fields are shared by all bound rows and are read when a tap happens, not when a row is
 * bound.
 */
open class GridProductItemViewBinder : ItemViewBinder<ProductItemData, GridProductItemViewBinder.ProductHolder>() {

    // 接口回调 监听
    private var mOnPlayerContainerListener: OnPlayerContainerClickListener? = null
    private var mOnLiveContainerListener: OnLiveContainerClickListener? = null

    /**
     * Without this listener, a tap on the video container opens the goods page instead.
     */
    fun setOnPlayerContainerClickListener(onPlayerContainerListener: OnPlayerContainerClickListener) {
        this.mOnPlayerContainerListener = onPlayerContainerListener
    }

    /**
     * This listener is called only for a live-preview tap while CacheUtil.isLogin() returns false,
     * and it receives the room id and live type. If none is set, that tap does nothing.
     */
    fun setOnLiveContainerClickListener(onLiveContainerListener: OnLiveContainerClickListener) {
        this.mOnLiveContainerListener = onLiveContainerListener
    }

    /**
     * Holds view references that are looked up once per inflated cell, so rebinding a reused cell
     * does no further lookups. itemView.tag points back to this holder.
     */
    class ProductHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var productName: TagTextView

        //定义所需数据的变量，及变量类型
        var salePrice: TextView
        var normalPrice: TextView
        var productImg: ImageView
        var playerContainer: FrameLayout  //视频容器
        var playerPrepare: PrepareView
        var playerLivePrepare :ListLivePrepareView//直播容器

        /**
         * Copied from adapterPosition on each bind. The container click handler reads
         * adapterPosition again at tap time instead of using this value.
         */
        var mPosition: Int = 0
            // 此处获取位置信息，在itemView中设置tag
        var tag: Unit
        var productMarkDown: TextView
        var productBuyNum: TextView
        var productStatus: TextView
        var promotionTag: CnrLabelsView
        var productSecondKillIcon: TextView
        var clPriceView: ConstraintLayout
        var placeView: View

        /**
         * Every id looked up here must exist in grid_item_product_list, the layout inflated in
         * onCreateViewHolder.
         */
        init {
            itemView.tag = this
            this.tag = Unit
            clPriceView = itemView.findViewById(R.id.cl_price_view)
            productName = itemView.findViewById(R.id.product_name)
            salePrice = itemView.findViewById(R.id.product_sale_price)
            normalPrice = itemView.findViewById(R.id.product_normal_price)
            productImg = itemView.findViewById(R.id.iv_product_img)
            playerContainer = itemView.findViewById(R.id.player_container)
            playerPrepare = itemView.findViewById(R.id.player_prepare)
            playerLivePrepare = itemView.findViewById(R.id.player_live_prepare)
            productMarkDown = itemView.findViewById(R.id.product_mark_down)
            productBuyNum = itemView.findViewById(R.id.product_buy_num)
            productStatus = itemView.findViewById(R.id.product_status)
            promotionTag = itemView.findViewById(R.id.product_promotion)
            productSecondKillIcon = itemView.findViewById(R.id.product_second_kill_icon)
            placeView = itemView.findViewById(R.id.place_view)
        }
    }

    // 此处找到item布局文件,要绑定的数据,以及viewHolder
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ProductHolder {
        // attachToRoot is false because RecyclerView attaches the view itself; passing parent
        // still gives the view its layout params.
        val view = inflater.inflate(R.layout.grid_item_product_list, parent, false)
        return ProductHolder(view)
    }

    /**
     * Live mode is decided first, and only a non-live item gets the video-or-image mode and the
     * full price block. Discount tags, image, title, stock state and click handlers are applied
     * after that for every item. Cells are reused, so branches set visibility both ways for the
     * views they manage.
     */
    override fun onBindViewHolder(
        holder: ProductHolder,
        item: ProductItemData
    ) {
        holder.mPosition = holder.adapterPosition
        //设置直播 监听事件
        val liveData: ProductItemData.LiveData? = item.liveData
        // This same float is passed to both preview thumbs and to the list image loader.
        val dialog_radius = 8f
        var isShowLive = false
        // Live mode needs all three conditions: liveData present, liveStatus exactly "1", and a
        // non-empty liveUrl. The same test is repeated below for the promotion tags and the
        // out-of-stock label.
        if (liveData != null) {
            if ("1" == liveData.liveStatus) {
                if (liveData.liveUrl?.isNotEmpty() == true) {
                    isShowLive = true
                    holder.playerContainer.visibility = View.VISIBLE
                    holder.playerLivePrepare.visibility = View.VISIBLE
                    holder.playerPrepare.visibility = View.GONE
                    holder.playerLivePrepare.setThumb(liveData.livingImage,dialog_radius)
                    holder.playerLivePrepare.setStartClick(false)
                    // The price row, buy count and tags are hidden so the live preview stands
                    // alone. They are only made visible again in the non-live branch.
                    holder.productImg.visibility = View.GONE
                    holder.clPriceView.visibility = View.GONE
                    holder.productSecondKillIcon.visibility = View.GONE
                    holder.productBuyNum.visibility = View.GONE
                    holder.promotionTag.visibility = View.GONE
                    holder.normalPrice.visibility = View.GONE
                    holder.productMarkDown.visibility = View.GONE
                }
            }
        }
        if (!isShowLive) {
            //设置视频 监听事件
            val videoData: ProductItemData.VideoData? = item.videoData
            // A null videoData and a null or blank videoUrl both fall back to the static image.
            if (videoData?.videoUrl.isNullOrBlank()) {
                holder.playerContainer.visibility = View.GONE
                holder.productImg.visibility = View.VISIBLE
                holder.playerLivePrepare.visibility = View.GONE
                holder.playerPrepare.visibility = View.GONE
            } else {
                holder.playerContainer.visibility = View.VISIBLE
                holder.playerLivePrepare.visibility = View.GONE
                // A video item without stock shows the static image instead of the preview, while
                // playerContainer stays visible.
                if(!item.hasStock){
                    holder.playerPrepare.visibility = View.GONE
                    holder.productImg.visibility = View.VISIBLE
                }else{
                    holder.playerPrepare.visibility = View.VISIBLE
                    holder.playerPrepare.setThumb(item.goodsImageSrc,dialog_radius)
                    holder.playerPrepare.setStartClick(false)
                    holder.productImg.visibility = View.GONE
                }

            }
            // These are reset to visible before the saleMethod branches hide what does not apply,
            // so a cell reused from a live item gets its price row back.
            holder.clPriceView.visibility = View.VISIBLE
            holder.productSecondKillIcon.visibility = View.VISIBLE
            holder.promotionTag.visibility = View.VISIBLE
            holder.normalPrice.visibility = View.VISIBLE
            // A non-empty activityPrice selects activity pricing. For example, activityPrice "99",
            // goodsPrice "129" and saleMethod 1 give a salePrice formatted from "99", normalPrice
            // "日常价¥129", and mark-down text made of the prefix plus directDescentPrice.
            if (!item.activityPrice.isNullOrEmpty()) {
                // saleMethod 1 shows the mark-down text. saleMethod 2 shows the second-kill icon,
                // placeView and a gradient behind salePrice. Any other value shows none of these.
                if(item.saleMethod==1){
                    holder.productSecondKillIcon.visibility = View.GONE
                    holder.placeView.visibility = View.GONE
                    holder.productMarkDown.visibility = View.VISIBLE
                    val text = "直降" + item.directDescentPrice
                    // 创建 SpannableString
                    val spannableString = SpannableString(text)
                    holder.productMarkDown.text = spannableString
                    // The background is cleared because a reused cell may still carry the
                    // saleMethod 2 gradient.
                    holder.salePrice.background = null
                }else if(item.saleMethod==2){
                    holder.productSecondKillIcon.visibility = View.VISIBLE
                    holder.placeView.visibility = View.VISIBLE
                    holder.productMarkDown.visibility = View.GONE
                    holder.salePrice.background = holder.itemView.context.getDrawable(R.drawable.gradient_line_l_ffd15a_r_ffffff)
                }else{
                    holder.productSecondKillIcon.visibility = View.GONE
                    holder.placeView.visibility = View.GONE
                    holder.productMarkDown.visibility = View.GONE
                    holder.salePrice.background = null
                }
                holder.normalPrice.text = "日常价¥" + item.goodsPrice
                if (!item.activityPrice.isNullOrEmpty()){
                    PriceSetUtils.formatPriceWithCustomSizeAndSymbol(
                        holder.salePrice,
                        item.activityPrice,1.5f
                    )
                }
            } else {
                // With no activity price, only goodsPrice is formatted into salePrice, and the
                // extra price views are hidden.
                holder.productSecondKillIcon.visibility = View.GONE
                holder.normalPrice.visibility = View.GONE
                holder.productMarkDown.visibility = View.GONE
                holder.placeView.visibility = View.GONE
                holder.salePrice.background = null
                if (!item.goodsPrice.isNullOrEmpty()){

                    PriceSetUtils.formatPriceWithCustomSizeAndSymbol(
                        holder.salePrice,
                        item.goodsPrice,1.5f
                    )
                }
            }
            // goodsSaleNum "35" becomes "35人付款". A null or empty value hides the view.
            if (item.goodsSaleNum.isNullOrEmpty()) {
                holder.productBuyNum.visibility = View.GONE
            } else {
                holder.productBuyNum.visibility = View.VISIBLE
                holder.productBuyNum.text = item.goodsSaleNum + "人付款"
            }
        }
        val discounts = item.discountList
        // Tags are hidden when the list is null or empty or the item has no stock. Otherwise they
        // are styled, filled from discountList, and shown unless the item is in live mode.
        if (discounts == null || discounts.size <= 0 || !item.hasStock) {
            holder.promotionTag.visibility = View.GONE
        } else {
            //设置背景
            holder.promotionTag.labelBackgroundDrawable =
                holder.itemView.context.getDrawable(R.drawable.bg_tag_overseas)
            holder.promotionTag.setSelectType(CnrLabelsView.SelectType.SINGLE_IRREVOCABLY);
            //标签样式设置为包裹内容(不平均分布)
            holder.promotionTag.isLabelSingle = true
            //去掉第一项的选择
            holder.promotionTag.isDefaultSelectFrist = (false)

            holder.promotionTag.setShortLabelsColor(item.discountList)
            //直播中隐藏促销标签
            if (liveData != null) {
                if ("1" == liveData.liveStatus) {
                    if (liveData.liveUrl?.isNotEmpty() == true) {
                        holder.promotionTag.visibility =
                            View.GONE

                    } else {
                        holder.promotionTag.visibility = View.VISIBLE
                    }

                } else {  // 当前非直播状态
                    holder.promotionTag.visibility = View.VISIBLE
                }
            } else {
                holder.promotionTag.visibility = View.VISIBLE
            }
        }
        val context = holder.itemView.context
        // The image always loads into productImg, even while it is hidden, so it is ready when a
        // later state shows it.
        ZenronexImageLoad(context).loadListImage(
            item.goodsImageSrc,
            holder.productImg, dialog_radius
        )
        //设置文字和标签布局显示
        if (item.crossBorder == 1) {
            // crossBorder 1 attaches exactly one tag to the name. Any other value passes null so
            // that a reused cell loses its tag.
            val tagArrlist: MutableList<String?> =
                ArrayList<String?>()
            tagArrlist.add("跨境")
            holder.productName.setContentAndTag(item.goodsName, tagArrlist)
        } else {
            holder.productName.setContentAndTag(item.goodsName, null)
        }
        //设置无货 状态
        if (!item.hasStock) {
            // The out-of-stock label is shown except in live mode. The image is dimmed to half
            // alpha and tags are hidden whatever the earlier branches chose.
            holder.productStatus.visibility = View.VISIBLE
            //直播中不显示无货状态
            if (liveData != null) {
                if ("1" == liveData.liveStatus) {
                    if (liveData.liveUrl?.isNotEmpty() == true) {
                        holder.productStatus.visibility = View.GONE
                    }
                }
            }
            //设置背景图片和文字做无货处理
            holder.productImg.alpha = 0.5f
            holder.promotionTag.visibility = View.GONE
        } else {
            // Full alpha is restored because a reused cell may have been dimmed.
            holder.productImg.alpha = 1.0f
            holder.productStatus.visibility = View.GONE
        }

        //设置监听事件
        holder.itemView.setOnClickListener {
            // Listeners are reassigned on every bind, so each lambda captures the item currently
            // bound. The safe call makes the tap do nothing when Router.goodRouter is null.
            Router.goodRouter?.navigatePageArgs(holder.itemView.context,item.commonId) }

        //设置监听
        holder.playerContainer.setOnClickListener {
            if (mOnPlayerContainerListener != null) {
                // adapterPosition is read at tap time, so it reflects the row's current place in
                // the adapter.
                mOnPlayerContainerListener!!.onPlayerContainerClick(holder.adapterPosition)
            } else {
                Router.goodRouter?.navigatePageArgs(holder.itemView.context,item.commonId)
            }
        }
        holder.playerLivePrepare.setOnClickListener {
            // Only network type 4 goes through the isFlowPlay check. Every other type goes
            // straight to the login decision.
            val networkType:Int = PlayerUtils.getNetworkType(holder.itemView.context)
            // 网络类型为 4 时，未允许流量播放则先弹窗确认
            if (networkType==4){
                // Once isFlowPlay is true, type 4 behaves like any other network. While it is
                // false, the dialog is shown first.
                if (BaseApp.isFlowPlay){
                    if (CacheUtil.isLogin().not()) {
                        // A logged-out user is handed to the live listener. A logged-in user opens
                        // "/live/liveRoom" directly with roomId and liveType.
                        mOnLiveContainerListener?.onLiveContainerClick(item.liveData!!.roomId,item.liveData!!.liveType)
                    } else {
                        XRouter.navigatePageArgs(
                            holder.itemView.context,
                            "/live/liveRoom",
                            item.liveData!!.roomId, item.liveData!!.liveType
                        )
                    }
                }else{
                    showCustomDialog(holder.itemView.context,item.liveData!!.roomId, item.liveData!!.liveType)
                }
            }else{
                if (CacheUtil.isLogin().not()) {
                    mOnLiveContainerListener?.onLiveContainerClick(item.liveData!!.roomId,item.liveData!!.liveType)
                } else {
                    XRouter.navigatePageArgs(
                        holder.itemView.context,
                        "/live/liveRoom",
                        item.liveData!!.roomId, item.liveData!!.liveType
                    )
                }
            }
        }
    }

    /**
     * Tapping OK sets BaseApp.isFlowPlay for the whole app, so later taps on network type 4 skip
     * this dialog. Cancel only dismisses it and leaves the flag unchanged.
     */
    private fun showCustomDialog(context: Context,roomId: String, liveType: String) {
        val customDialog = CustomDialog(context)
        customDialog.setTitle("温馨提示")
        customDialog.setContent("是否使用流量观看？")
        customDialog.setOkText("确定")
        customDialog.setCancelText("取消")
        customDialog.setCancelListener(object : CustomDialog.CancelListener{
            override fun cancel(customDialog: CustomDialog) {
                customDialog.dismiss()
            }
        })
        customDialog.setOkListener(object : CustomDialog.OkListener {
            override fun ok(customDialog: CustomDialog) {
                BaseApp.isFlowPlay = true
                // In this path a logged-out user is sent to the login route rather than to the
                // live listener.
                if (CacheUtil.isLogin().not()) {
                    CommonRouteUtil.commonService.navigatePage("/Login/LoginActivity")
                } else {
                    XRouter.navigatePageArgs(
                        context,
                        "/live/liveRoom",
                        roomId,liveType
                    )
                }
                // The dialog is dismissed after navigation is started in either login state.
                customDialog.dismiss()
            }
        })
        customDialog.show()
    }
}
