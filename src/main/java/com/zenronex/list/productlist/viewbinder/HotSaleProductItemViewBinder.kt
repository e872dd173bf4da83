package com.zenronex.list.productlist.viewbinder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenronex.baselibrary.adapter.BaseViewBindingViewBinder
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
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
import com.zenronex.cnr_video.video.util.PlayerUtils
import com.zenronex.list.R
import com.zenronex.list.databinding.GridItemProductListBinding
import com.zenronex.list.productlist.listener.OnLiveContainerClickListener
import com.zenronex.list.productlist.listener.OnPlayerContainerClickListener

/**
 * 瀑布流商品绑定: one ProductItemData as a waterfall card (grid_item_product_list) showing a live
 * preview, a video preview or the static image. Cards come from MasonryPreloadViewManager when it
 * has preloaded ones. Holders are recycled, so every branch sets each view's state again.
 */
class HotSaleProductItemViewBinder :
    BaseViewBindingViewBinder<ProductItemData, GridItemProductListBinding>() {

    private var mOnPlayerContainerListener: OnPlayerContainerClickListener? = null
    private var mOnLiveContainerListener: OnLiveContainerClickListener? = null

    fun setOnPlayerContainerClickListener(onPlayerContainerListener: OnPlayerContainerClickListener) {
        this.mOnPlayerContainerListener = onPlayerContainerListener
    }

    fun setOnLiveContainerClickListener(onLiveContainerListener: OnLiveContainerClickListener) {
        this.mOnLiveContainerListener = onLiveContainerListener
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater, root: ViewGroup): GridItemProductListBinding {
        return MasonryPreloadViewManager.getPreloadedView()
            ?: GridItemProductListBinding.inflate(layoutInflater, root, false)
    }

    override fun bindData(
        holder: BaseViewBindingViewHolder<GridItemProductListBinding>,
        position: Int,
        item: ProductItemData,
        binding: GridItemProductListBinding
    ) {
        val context = holder.itemView.context
        val liveData: ProductItemData.LiveData? = item.liveData
        val radius = 8f
        val isShowLive = liveData != null && "1" == liveData.liveStatus && !liveData.liveUrl.isNullOrEmpty()
        if (isShowLive) {
            // Live mode shows only the live preview and the name.
            binding.playerContainer.visibility = View.VISIBLE
            binding.playerLivePrepare.visibility = View.VISIBLE
            binding.playerPrepare.visibility = View.GONE
            binding.playerLivePrepare.setThumb(liveData!!.livingImage, radius)
            binding.playerLivePrepare.setStartClick(false)
            binding.productImg.visibility = View.GONE
            binding.clPriceView.visibility = View.GONE
            binding.productSecondKillIcon.visibility = View.GONE
            binding.productBuyNum.visibility = View.GONE
            binding.productPromotion.visibility = View.GONE
            binding.productNormalPrice.visibility = View.GONE
            binding.productMarkDown.visibility = View.GONE
        } else {
            val videoData: ProductItemData.VideoData? = item.videoData
            if (videoData?.videoUrl.isNullOrBlank()) {
                binding.playerContainer.visibility = View.GONE
                binding.productImg.visibility = View.VISIBLE
                binding.playerLivePrepare.visibility = View.GONE
                binding.playerPrepare.visibility = View.GONE
            } else {
                binding.playerContainer.visibility = View.VISIBLE
                binding.playerLivePrepare.visibility = View.GONE
                if (!item.hasStock) {
                    binding.playerPrepare.visibility = View.GONE
                    binding.productImg.visibility = View.VISIBLE
                } else {
                    binding.playerPrepare.visibility = View.VISIBLE
                    binding.playerPrepare.setThumb(item.goodsImageSrc, radius)
                    binding.playerPrepare.setStartClick(false)
                    binding.productImg.visibility = View.GONE
                }
            }
            binding.clPriceView.visibility = View.VISIBLE
            binding.productSecondKillIcon.visibility = View.VISIBLE
            binding.productPromotion.visibility = View.VISIBLE
            binding.productNormalPrice.visibility = View.VISIBLE
            if (!item.activityPrice.isNullOrEmpty()) {
                // saleMethod 1 shows the markdown ("直降20"), 2 the seckill icon over a gradient.
                if (item.saleMethod == 1) {
                    binding.productSecondKillIcon.visibility = View.GONE
                    binding.placeView.visibility = View.GONE
                    binding.productMarkDown.visibility = View.VISIBLE
                    binding.productMarkDown.text = "直降" + item.directDescentPrice
                    binding.productSalePrice.background = null
                } else if (item.saleMethod == 2) {
                    binding.productSecondKillIcon.visibility = View.VISIBLE
                    binding.placeView.visibility = View.VISIBLE
                    binding.productMarkDown.visibility = View.GONE
                    binding.productSalePrice.background = context.getDrawable(R.drawable.gradient_line_l_ffd15a_r_ffffff)
                }
                binding.productNormalPrice.text = "日常价¥" + item.goodsPrice
                PriceSetUtils.formatPriceWithCustomSizeAndSymbol(binding.productSalePrice, item.activityPrice, 1.5f)
            } else {
                binding.productSecondKillIcon.visibility = View.GONE
                binding.productNormalPrice.visibility = View.GONE
                binding.productMarkDown.visibility = View.GONE
                binding.placeView.visibility = View.GONE
                binding.productSalePrice.background = null
                if (!item.goodsPrice.isNullOrEmpty()) {
                    PriceSetUtils.formatPriceWithCustomSizeAndSymbol(binding.productSalePrice, item.goodsPrice, 1.5f)
                }
            }
            if (item.goodsSaleNum.isNullOrEmpty()) {
                binding.productBuyNum.visibility = View.GONE
            } else {
                binding.productBuyNum.visibility = View.VISIBLE
                binding.productBuyNum.text = item.goodsSaleNum + "人付款"
            }
        }
        val discounts = item.discountList
        if (discounts.isNullOrEmpty() || !item.hasStock || isShowLive) {
            binding.productPromotion.visibility = View.GONE
        } else {
            binding.productPromotion.labelBackgroundDrawable = context.getDrawable(R.drawable.bg_tag_overseas)
            binding.productPromotion.selectType = CnrLabelsView.SelectType.SINGLE_IRREVOCABLY
            binding.productPromotion.isLabelSingle = true
            binding.productPromotion.isDefaultSelectFrist = false
            binding.productPromotion.setShortLabelsColor(discounts)
            binding.productPromotion.visibility = View.VISIBLE
        }
        ZenronexImageLoad(context).loadListImage(item.goodsImageSrc, binding.ivProductImg, radius)
        // crossBorder 1 puts a "跨境" tag before the name.
        binding.productName.setContentAndTag(item.goodsName, if (item.crossBorder == 1) mutableListOf<String?>("跨境") else null)
        if (!item.hasStock) {
            binding.productStatus.visibility = if (isShowLive) View.GONE else View.VISIBLE
            binding.ivProductImg.alpha = 0.5f
            binding.productPromotion.visibility = View.GONE
        } else {
            binding.ivProductImg.alpha = 1.0f
            binding.productStatus.visibility = View.GONE
        }

        holder.itemView.setOnClickListener {
            Router.goodRouter?.navigatePageArgs(context, item.commonId)
        }
        binding.playerContainer.setOnClickListener {
            val listener = mOnPlayerContainerListener
            if (listener != null) {
                listener.onPlayerContainerClick(holder.bindingAdapterPosition)
            } else {
                Router.goodRouter?.navigatePageArgs(context, item.commonId)
            }
        }
        binding.playerLivePrepare.setOnClickListener {
            val live = item.liveData ?: return@setOnClickListener
            // On network type 4 (mobile) the user confirms streaming first, until flow play is allowed.
            if (PlayerUtils.getNetworkType(context) == 4 && !BaseApp.isFlowPlay) {
                showCustomDialog(context, live.roomId, live.liveType)
            } else if (!CacheUtil.isLogin()) {
                mOnLiveContainerListener?.onLiveContainerClick(live.roomId, live.liveType)
            } else {
                XRouter.navigatePageArgs(context, "/live/liveRoom", live.roomId, live.liveType)
            }
        }
    }

    private fun showCustomDialog(context: Context, roomId: String, liveType: String) {
        val customDialog = CustomDialog(context)
        customDialog.setTitle("温馨提示")
        customDialog.setContent("是否使用流量观看？")
        customDialog.setOkText("确定")
        customDialog.setCancelText("取消")
        customDialog.setCancelListener(object : CustomDialog.CancelListener {
            override fun cancel(customDialog: CustomDialog) {
                customDialog.dismiss()
            }
        })
        customDialog.setOkListener(object : CustomDialog.OkListener {
            override fun ok(customDialog: CustomDialog) {
                BaseApp.isFlowPlay = true
                if (!CacheUtil.isLogin()) {
                    CommonRouteUtil.commonService.navigatePage("/Login/LoginActivity")
                } else {
                    XRouter.navigatePageArgs(context, "/live/liveRoom", roomId, liveType)
                }
                customDialog.dismiss()
            }
        })
        customDialog.show()
    }
}
