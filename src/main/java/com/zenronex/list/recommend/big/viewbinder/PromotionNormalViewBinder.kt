/*
 * Binds one promotion card in a recommendation list: an image and video banner pager with a page
 * counter, a title, discount labels, a price split into whole and decimal parts, sales and stock
 * state, and buy buttons. Each bind builds a fresh banner adapter and page callback, swaps out the
 * callback registered on that pager by an earlier bind, and resets the pager to its first page.
 * Page selection, play taps and buy taps after login are passed to the abstract methods that
 * subclasses implement.
 */
package com.zenronex.list.recommend.big.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import java.util.WeakHashMap

import com.zenronex.baselibrary.adapter.BaseViewBindingViewBinder
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.route.CommonRouteUtil
import com.zenronex.baselibrary.widget.view.CnrLabelsView
import com.zenronex.baselibrary.widget.view.LabelTagData
import com.zenronex.list.R
import com.zenronex.list.databinding.ViewbinderPromotionNormalBinding
import com.zenronex.list.recommend.big.adapter.BannerViewPager2Adapter
import com.zenronex.list.recommend.big.model.RecommendBannerSub
import com.zenronex.list.recommend.big.model.RecommendBigPromotionNormal

abstract class PromotionNormalViewBinder : BaseViewBindingViewBinder<RecommendBigPromotionNormal, ViewbinderPromotionNormalBinding>() {

    /**
     * Maps each pager to the callback it currently has registered, so a rebind can unregister the
     * old one instead of stacking callbacks on a recycled view; weak keys let entries go away with
     * their pagers.
     */
    private val pageChangeCallbacks = WeakHashMap<ViewPager2, ViewPager2.OnPageChangeCallback>()

    override fun inflateViewBinding(layoutInflater: LayoutInflater, root: ViewGroup): ViewbinderPromotionNormalBinding {
        // attachToRoot is false because the list attaches the item view itself.
        return ViewbinderPromotionNormalBinding.inflate(layoutInflater, root, false)
    }

    override fun bindData(
        holder: BaseViewBindingViewHolder<ViewbinderPromotionNormalBinding>,
        position: Int,
        itemData: RecommendBigPromotionNormal,
        binding: ViewbinderPromotionNormalBinding
    ) {
        // Updated by the page callback and read by the root click listener, so a card tap knows
        // which banner is showing.
        var currentPosition = 0
        val bannerList = arrayListOf<RecommendBannerSub>()
        // Only the first banner gets the video; the others carry only an image.
        itemData.recommend.imageList.forEachIndexed { index, s ->
            bannerList.add(RecommendBannerSub().apply {
                if (index == 0){
                    video = itemData.recommend.video
                }
                image = s
            })
        }

        val adapter = object : BannerViewPager2Adapter(bannerList) {
            override fun onPlayClick(
                holder: VideoViewHolder,
                recommendBannerSub: RecommendBannerSub
            ) {
                // The position here is the card's list position from bindData.
                onItemPlayClick(itemData,position,holder, recommendBannerSub)
            }

            override fun onItemClick(position: Int) {
                // This position is the banner page, so the video name is passed only when the
                // first banner is tapped.
                val videoName = if (position == 0) itemData.recommend.video.videoName else null
                CommonRouteUtil.commonService.navigatePageArgs(
                    "/goods/goodsDetail",
                    itemData.recommend.commonId.toString(),
                    videoName
                )
            }
        }
        binding.viewpager2.adapter = adapter
        val viewBinderPosition = position
        val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Maps the selected page onto the banner list, e.g. 3 banners and page 4 give
                // index 1 and the text "2/3".
                currentPosition = position % bannerList.size
                binding.tvIndex.text = "${currentPosition + 1}/${bannerList.size}"
                // If the first banner has no video, selection only updates the counter.
                if (bannerList[0].video == null)
                    return
                val recommendBannerSub = bannerList[currentPosition]
                // ViewPager2 keeps its pages in an inner RecyclerView at child 0, which is where
                // the page holder is looked up.
                val realViewPager = binding.viewpager2.getChildAt(0) as RecyclerView
                // The holder is null if the page is not laid out yet or is not a video page.
                val vh = realViewPager.findViewHolderForAdapterPosition(position) as? BannerViewPager2Adapter.VideoViewHolder
                val relativePosition = position
                val realPosition = currentPosition
                onItemPageSelected(viewBinderPosition,recommendBannerSub,vh,relativePosition,realPosition)
            }
        }
        // put returns the callback this pager had before, which is unregistered here.
        pageChangeCallbacks.put(binding.viewpager2, pageChangeCallback)?.let {
            binding.viewpager2.unregisterOnPageChangeCallback(it)
        }
        binding.viewpager2.registerOnPageChangeCallback(pageChangeCallback)
        // Posted so the reset to page 0, without animation, happens after the pager has its new
        // adapter and layout.
        binding.viewpager2.post{
            binding.viewpager2.setCurrentItem(0,false)
        }
        binding.tvIndex.text = "1/${bannerList.size}"
        // 主标题
        if (itemData.recommend.jingle == null || itemData.recommend.jingle?.isBlank() == true) {
            binding.tvDesc.visibility = View.GONE
        } else {
            binding.tvDesc.visibility = View.VISIBLE
            binding.tvDesc.text = itemData.recommend.jingle
        }
        // 名称前标签
        binding.clvContent.labelBackgroundDrawable = resources.getDrawable(R.drawable.bg_tag_overseas)
        binding.clvContent.selectType = CnrLabelsView.SelectType.SINGLE_IRREVOCABLY
        binding.clvContent.isLabelSingle = true
        binding.clvContent.isDefaultSelectFrist = false
        val list = itemData.recommend.discountList.map {
            LabelTagData().apply {
                this.name = it.name
                this.type = it.type
            }
        }
        binding.clvContent.setLabelsColor(list)
        // 名称
        binding.tvName.text = itemData.recommend.goodsName
        // 价格
        val priceList = itemData.recommend.activityPrice?.split(".") ?: listOf()
        val price = if (priceList.isNotEmpty())priceList[0] else ""
        val pricePercent  = if (priceList.size > 1) "." + priceList[1] else ""
        binding.tvPrice.text = price
        binding.tvPricePercent.text = pricePercent
        // 原价
        binding.tvOriginPrice.text = "日常价¥" + itemData.recommend.goodsPrice
        // 销量
        itemData.recommend.goodsSaleNumStr?.let {
            binding.tvPromotionTitle.text = "${it}人付款"
            binding.tvPromotionTitle.visibility = View.VISIBLE
        } ?:binding.tvPromotionTitle.apply {
            visibility = View.GONE
        }

        binding.tvDiff.text = itemData.recommend.directDescentPrice.toString()
        binding.tvDiff2.text = itemData.recommend.directDescentPrice.toString()
        // 直降多出一行买
        if (itemData.recommend.goodsPrice.toString().length > 8) {
            binding.clDown1.visibility = View.GONE
            binding.clDown2.visibility = View.VISIBLE
        } else {
            binding.clDown1.visibility = View.VISIBLE
            binding.clDown2.visibility = View.GONE
        }
        binding.llCart.setOnClickListener{
            bottomButton(itemData)
        }
        binding.llBuy.setOnClickListener{
            bottomButton(itemData)
        }
        binding.llUnBuy.setOnClickListener{

        }
        // 底部
        if (itemData.recommend.goodsStorage != "0") {
            binding.llBuy.visibility = View.VISIBLE
            binding.llUnBuy.visibility = View.GONE
            binding.clNoCount.visibility = View.GONE
        } else {
            binding.llBuy.visibility = View.GONE
            binding.llUnBuy.visibility = View.VISIBLE
            binding.clNoCount.visibility = View.VISIBLE
        }

        binding.root.setOnClickListener {
            // Reads currentPosition at tap time, so the video name goes along only while the first
            // banner is showing.
            val videoName = if (currentPosition == 0) itemData.recommend.video.videoName else null
            CommonRouteUtil.commonService.navigatePageArgs(
                "/goods/goodsDetail",
                itemData.recommend.commonId.toString(),
                videoName
            )
        }
    }

    /**
     * Opens the login page when the user is not logged in and returns true in that case.
     */
    private fun isNeedPopLogin(): Boolean {
        if (!CacheUtil.isLogin()) {
            CommonRouteUtil.commonService.navigatePage("/Login/LoginActivity")
        }
        return !CacheUtil.isLogin()
    }

    /**
     * Shared by the cart and buy buttons, and forwards the tap only for a logged-in user.
     */
    private fun bottomButton(itemData:RecommendBigPromotionNormal) {
        if (!isNeedPopLogin()){
            bottomButtonClick(itemData)
        }

    }

    abstract fun bottomButtonClick(itemData: RecommendBigPromotionNormal)

    /**
     * Called on page selection only when the first banner carries a video, with the card's list
     * position and the page holder if one was found.
     */
    abstract fun onItemPageSelected(viewBinderPosition: Int,subItemData: RecommendBannerSub,holder: BannerViewPager2Adapter.VideoViewHolder?,realPosition: Int,relativePosition:Int)

    /**
     * Called when a banner's play control is tapped, with the card's data and list position.
     */
    abstract fun onItemPlayClick(itemData: RecommendBigPromotionNormal,position: Int,holder: BannerViewPager2Adapter.VideoViewHolder,recommendBannerSub: RecommendBannerSub)

}
