/*
 * Binds one promotion card in a list: it turns the item's images into banners for a ViewPager2
 * with a page indicator, then fills in the name, tagline, split price, sales count and discount
 * labels. Subclasses supply three hooks: page selection, the play button, and the buy button,
 * which runs only after a login check. Page callbacks are stored per pager, so a recycled view
 * drops its old callback before a new one is registered. Tapping the card or a banner opens goods
 * detail, and the video name is passed only for the first banner.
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
import com.zenronex.list.databinding.ViewbinderPromotionSpecialBinding
import com.zenronex.list.recommend.big.adapter.BannerViewPager2Adapter
import com.zenronex.list.recommend.big.model.RecommendBannerSub
import com.zenronex.list.recommend.big.model.RecommendBigPromotionSpecial

abstract class PromotionSpecialViewBinder
    : BaseViewBindingViewBinder<RecommendBigPromotionSpecial, ViewbinderPromotionSpecialBinding>() {

    // Maps each pager to the callback last registered on it. The keys are weak, so entries for
    // pagers that are garbage collected disappear.
    private val pageCallbacks = WeakHashMap<ViewPager2, ViewPager2.OnPageChangeCallback>()

    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): ViewbinderPromotionSpecialBinding {
        return ViewbinderPromotionSpecialBinding.inflate(layoutInflater, root, false)
    }

    override fun bindData(
        holder: BaseViewBindingViewHolder<ViewbinderPromotionSpecialBinding>,
        position: Int,
        itemData: RecommendBigPromotionSpecial,
        binding: ViewbinderPromotionSpecialBinding
    ) {

        // Holds the last selected banner index and is shared by the page callback and the root
        // click listener. It resets to 0 on each bind, so a card tap before any swipe passes the
        // video name.
        var currentPosition = 0

        val bannerList = mutableListOf<RecommendBannerSub>()
        // Each image becomes one banner, and only index 0 carries the item's video.
        itemData.recommend.imageList.forEachIndexed { index, s ->
            val bannerModel = RecommendBannerSub()

            // only the first banner carries the video
            if (index == 0) {
                bannerModel.video = itemData.recommend.video
            }

            bannerModel.image = s

            bannerList.add(bannerModel)
        }


        val viewPagerAdapter = object : BannerViewPager2Adapter(bannerList) {
            override fun onPlayClick(
                holder: VideoViewHolder,
                recommendBannerSub: RecommendBannerSub
            ) {
                // Here position is the binder's list position, not a banner index.
                onItemPlayClick(itemData, position, holder, recommendBannerSub)
            }

            override fun onItemClick(position: Int) {
                // Inside this override, position is the banner index from the adapter and shadows
                // the list position of bindData.
                val videoName = if (position == 0) {
                    itemData.recommend.video.videoName
                } else {
                    null
                }

                val goodsId = itemData.recommend.commonId.toString()
                CommonRouteUtil.commonService.navigatePageArgs(
                    "/goods/goodsDetail",
                    goodsId,
                    videoName
                )

            }

        }
        binding.viewpager2.adapter = viewPagerAdapter

        // A recycled pager still holds the callback from its previous bind. Without this removal,
        // both callbacks would fire and report stale item data.
        pageCallbacks.remove(binding.viewpager2)?.let {
            binding.viewpager2.unregisterOnPageChangeCallback(it)
        }
        val pageCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(trulyPosition: Int) {
                // The modulo folds a raw page position onto a banner index: with 3 banners, page 7
                // gives index 1 and the indicator reads 2/3.
                currentPosition = trulyPosition % bannerList.size
                binding.tvIndex.text = "${currentPosition + 1}/${bannerList.size}"
                // When the first banner has no video, only the indicator is updated and the
                // subclass hook is skipped.
                if (bannerList[0].video == null) {
                    return
                }


                val subItemData = bannerList[currentPosition]

                // The pager's first child is its internal RecyclerView. The lookup uses the raw
                // position and yields a holder only if that page is laid out and is a video page;
                // otherwise the hook gets null.
                val recyclerView = binding.viewpager2.getChildAt(0) as RecyclerView
                val viewHolder = recyclerView.findViewHolderForAdapterPosition(trulyPosition)
                var videoViewHolder: BannerViewPager2Adapter.VideoViewHolder? = null
                if (viewHolder is BannerViewPager2Adapter.VideoViewHolder) {
                    videoViewHolder = viewHolder
                }

                onItemPageSelected(
                    position,
                    subItemData,
                    videoViewHolder,
                    trulyPosition,
                    currentPosition
                )

            }
        }
        binding.viewpager2.registerOnPageChangeCallback(pageCallback)
        pageCallbacks[binding.viewpager2] = pageCallback


        // Posting moves the jump to the first page, without animation, until after the current UI
        // pass.
        binding.viewpager2.post {
            binding.viewpager2.setCurrentItem(0, false)
        }

        // Shows the indicator right away, before the posted page reset runs.
        binding.tvIndex.text = "1/${bannerList.size}"


        val jingle = itemData.recommend.jingle
        if (!jingle.isNullOrBlank()) {
            binding.tvDesc.visibility = View.VISIBLE
            binding.tvDesc.text = itemData.recommend.jingle
        } else {
            binding.tvDesc.visibility = View.GONE
        }


        binding.tvName.text = itemData.recommend.goodsName

        val priceStr = itemData.recommend.activityPrice
        // Splits the activity price at the decimal point: "19.90" becomes "19" and ".90", "20"
        // becomes "20" and "", and null leaves both empty. The same pair is written to the top and
        // bottom price views.
        val actualPriceList = priceStr?.split(".") ?: listOf()
        val actualPricePreStr = if (actualPriceList.isNotEmpty()) actualPriceList[0] else ""
        val actualPriceBottomStr =
            if (actualPriceList.size > 1) "." + actualPriceList[1] else ""
        binding.tvPrice.text = actualPricePreStr
        binding.tvPricePercent.text = actualPriceBottomStr
        binding.tvPriceBottom.text = actualPricePreStr
        binding.tvPriceBottomPercent.text = actualPriceBottomStr
        // Puts a fixed label and currency sign in front of the regular price.
        binding.tvOriginPrice.text = "日常价¥" + itemData.recommend.goodsPrice


        val goodsSaleNumStr = itemData.recommend.goodsSaleNumStr
        // Only null hides the sales count; an empty string is still shown with its suffix.
        if (goodsSaleNumStr != null) {
            binding.tvVolume.text = goodsSaleNumStr + "人付款"
            binding.tvVolume.visibility = View.VISIBLE
        } else {
            binding.tvVolume.visibility = View.GONE
        }


        binding.clvContent.setLabelBackgroundDrawable(
            resources.getDrawable(
                R.drawable.bg_tag_overseas
            )
        )

        // Labels use single, irrevocable selection, with nothing selected by default.
        binding.clvContent.setSelectType(CnrLabelsView.SelectType.SINGLE_IRREVOCABLY)
        binding.clvContent.isLabelSingle = true
        binding.clvContent.setDefaultSelectFrist(false)
        // Each discount entry becomes one label that carries its name and type.
        val labelList = itemData.recommend.discountList.map {
            LabelTagData().apply {
                name = it.name
                type = it.type
            }
        }
        binding.clvContent.setLabelsColor(labelList)


        binding.llBuy.setOnClickListener {
            bottomButton(itemData)
        }
        // Same navigation as the banner's onItemClick, but it uses the last selected banner
        // instead of the clicked one.
        binding.root.setOnClickListener {
            // 打开详情
            val videoName = if (currentPosition == 0) {
                itemData.recommend.video.videoName
            } else {
                null
            }

            val goodsId = itemData.recommend.commonId.toString()
            CommonRouteUtil.commonService.navigatePageArgs(
                "/goods/goodsDetail",
                goodsId,
                videoName
            )
        }
    }


    /**
     * item 页面滚动选中回调
     */
    abstract fun onItemPageSelected(
        viewBinderPosition: Int,
        subItemData: RecommendBannerSub,
        holder: BannerViewPager2Adapter.VideoViewHolder?,
        realPosition: Int,
        relativePosition: Int
    )

    // Opens the login page when logged out, then checks the login state again, so the result
    // reflects the state after the navigation request.
    private fun isNeedPopLogin(): Boolean {
        if (!CacheUtil.isLogin()) {
            CommonRouteUtil.commonService.navigatePage("/Login/LoginActivity")
        }

        return !CacheUtil.isLogin()
    }

    private fun bottomButton(
        itemData: RecommendBigPromotionSpecial
    ) {
        // The buy hook is reached only when the user is logged in.
        if (isNeedPopLogin()) {
            return
        }
        bottomButtonClick(itemData)
    }

    /**
     * bottom 的按钮点击事件
     */
    abstract fun bottomButtonClick(itemData: RecommendBigPromotionSpecial)

    /**
     * 视频播放按钮点击事件
     */
    abstract fun onItemPlayClick(
        itemData: RecommendBigPromotionSpecial,
        position: Int,
        holder: BannerViewPager2Adapter.VideoViewHolder,
        recommendBannerSub: RecommendBannerSub
    )

}
