/*
 * Binds a recommended-goods list item: a ViewPager2 banner built from the item's images, where the
 * first page also carries the item's video, plus a page counter, slogan, discount labels, split
 * price, sales count and buy or sold-out buttons. bindData builds the banner list, installs a new
 * adapter and page-change callback on the item's pager, and wires clicks to the goods detail
 * route. Pager callbacks are tracked per ViewPager2, so a reused view drops its previous callback
 * before it gets a new one. Subclasses decide what happens on play, on page change and on the cart
 * or buy buttons, which run only after a login check.
 */
package com.zenronex.list.recommend.big.viewbinder

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.zenronex.baselibrary.adapter.BaseViewBindingViewBinder
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.route.CommonRouteUtil
import com.zenronex.baselibrary.widget.view.CnrLabelsView
import com.zenronex.baselibrary.widget.view.LabelTagData
import com.zenronex.list.R
import com.zenronex.list.databinding.ViewbinderRegularBinding
import com.zenronex.list.recommend.big.adapter.BannerViewPager2Adapter
import com.zenronex.list.recommend.big.model.RecommendBannerSub
import com.zenronex.list.recommend.big.model.RecommendBigRegular

abstract class RegularViewBinder :
    BaseViewBindingViewBinder<RecommendBigRegular, ViewbinderRegularBinding>() {
    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): ViewbinderRegularBinding {
        return ViewbinderRegularBinding.inflate(layoutInflater, root, false)
    }

    /**
     * Runnables keyed by item position and posted on handler.
     */
    private val hashmap = HashMap<Int, Runnable>()

    /**
     * One callback per ViewPager2, so bindData can unregister the previous one when the view is
     * bound again.
     */
    private val pageCallbacks = HashMap<ViewPager2, ViewPager2.OnPageChangeCallback>()

    override fun bindData(
        holder: BaseViewBindingViewHolder<ViewbinderRegularBinding>,
        position: Int,
        itemData: RecommendBigRegular,
        binding: ViewbinderRegularBinding
    ) {
        // Shared by the page callback, which updates it, and the root click listener, which reads
        // it to tell whether the first page is showing.
        var currentPosition = 0
        var dataList = ArrayList<RecommendBannerSub>();
        // Every image becomes one page; only index 0 gets the video, so later pages have none.
        itemData.recommend.imageList.forEachIndexed { index, recommendBigImage ->
            dataList.add(RecommendBannerSub().apply {
                if (index == 0) {
                    video = itemData.recommend.video
                }
                image = recommendBigImage
            })
        }

        var adapter = object : BannerViewPager2Adapter(dataList) {
            override fun onPlayClick(
                holder: VideoViewHolder,
                recommendBannerSub: RecommendBannerSub
            ) {
                // Passes the binder's item position, not a page index.
                this@RegularViewBinder.onItemPlayClick(itemData, position, holder, recommendBannerSub)
            }

            // Here position is the banner page index and hides the item position of bindData.
            override fun onItemClick(position: Int) {
                var id: String? = null

                // 如果是第一页，则将视频名称赋值给title
                if (position == 0) {
                    id = itemData.recommend.video.videoName
                }

                // 跳转产品详情
                val goodsId: String = itemData.recommend.commonId.toString()
                CommonRouteUtil.commonService.navigatePageArgs(
                    "/goods/goodsDetail", goodsId, id
                )
            }
        }
        binding.viewpager2.adapter = adapter
        // The ViewPager2 is reused when the holder is bound again, so the callback from the
        // earlier binding is removed; otherwise old callbacks would keep firing with their earlier
        // item and list.
        pageCallbacks[binding.viewpager2]?.let {
            binding.viewpager2.unregisterOnPageChangeCallback(it)
        }
        val pageCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(pagePosition: Int) {
                // Maps the raw page to an index in dataList; e.g. with 3 images, page 4 gives
                // index 1 and the counter text "2/3".
                currentPosition = pagePosition % dataList.size
                binding.tvIndex.text = (currentPosition + 1).toString() + "/" + dataList.size
                // Video handling applies only when the first page carries a video; otherwise only
                // the counter changes.
                if (dataList[0].video == null) {
                    return
                }
                // 根据position拿到对应的model
                var model = dataList[currentPosition]
                // ViewPager2 keeps its pages in a RecyclerView as its first child; the holder is
                // looked up by the raw page and is null when that page is not laid out or is not a
                // video page.
                val mRecyclerView = binding.viewpager2.getChildAt(0) as RecyclerView
                val viewHolder: BannerViewPager2Adapter.VideoViewHolder? =
                    mRecyclerView.findViewHolderForAdapterPosition(pagePosition) as? BannerViewPager2Adapter.VideoViewHolder
                onItemPageSelected(position, model, viewHolder, pagePosition, currentPosition)
            }
        }
        binding.viewpager2.registerOnPageChangeCallback(pageCallback)
        pageCallbacks[binding.viewpager2] = pageCallback

        // Posted so the jump to the first page runs after the new adapter is in place, without
        // animation.
        binding.viewpager2.post {
            binding.viewpager2.setCurrentItem(0, false)
        }

        // Sets the counter at once instead of waiting for a page-selected callback.
        binding.tvIndex.text = "1/${dataList.size}"

        if (itemData.recommend.jingle.isNullOrBlank()) {
            binding.tvDesc.visibility = View.GONE
        } else {
            binding.tvDesc.visibility = View.VISIBLE
            binding.tvDesc.text = itemData.recommend.jingle
        }
        binding.clvContent.setLabelBackgroundDrawable(resources.getDrawable(R.drawable.bg_tag_overseas))
        binding.clvContent.setSelectType(CnrLabelsView.SelectType.SINGLE_IRREVOCABLY)
        binding.clvContent.isLabelSingle = true
        binding.clvContent.isDefaultSelectFrist = false
        binding.clvContent.setLabelsColor(itemData.recommend.discountList.map {
            LabelTagData().apply {
                name = it.name
                type = it.type
            }
        })


        binding.tvName.text = itemData.recommend.goodsName
        // Splits the price at dots into a large and a small part; e.g. "12.50" gives "12" and
        // ".50", "12" gives "12" and an empty part, and a null price leaves both empty. Any part
        // after a second dot is dropped.
        val priceArr = itemData.recommend.goodsPrice?.split(".")
        var priceLeft = ""
        var priceRight = ""
        if (priceArr != null && priceArr.isNotEmpty()) {
            priceLeft = priceArr[0]
        }
        if (priceArr != null && priceArr.size > 1) {
            priceRight = "." + priceArr[1]
        }
        binding.tvPrice.text = priceLeft
        binding.tvPricePercent.text = priceRight
        val goodsSaleNumStr = itemData.recommend.goodsSaleNumStr
        // A null sales string hides the line; an empty one still shows it.
        if (goodsSaleNumStr != null) {
            binding.tvPromotionTitle.text = goodsSaleNumStr + "人付款"
            binding.tvPromotionTitle.visibility = View.VISIBLE
        } else {
            binding.tvPromotionTitle.visibility = View.GONE
        }
        // Cart and buy share one path that checks login before calling the subclass.
        binding.llCart.setOnClickListener {
            bottomButton(itemData)
        }
        binding.llBuy.setOnClickListener {
            bottomButton(itemData)
        }
        binding.llUnBuy.setOnClickListener {
        }
        // Only the exact string "0" marks the goods as out of stock; any other value, null
        // included, shows the buy button.
        if (itemData.recommend.goodsStorage != "0") {
            binding.llBuy.visibility = View.VISIBLE
            binding.llUnBuy.visibility = View.GONE
            binding.clNoCount.visibility = View.GONE
        } else {
            binding.llBuy.visibility = View.GONE
            binding.llUnBuy.visibility = View.VISIBLE
            binding.clNoCount.visibility = View.VISIBLE
        }
        // Same route as the banner's item click, but the page comes from currentPosition as last
        // set by the page callback.
        binding.root.setOnClickListener {
            var id: String? = null

            // 如果是第一页，则将视频名称赋值给title
            if (currentPosition == 0) {
                id = itemData.recommend.video.videoName
            }

            // 跳转产品详情
            val goodsId: String = itemData.recommend.commonId.toString()
            CommonRouteUtil.commonService.navigatePageArgs(
                "/goods/goodsDetail", goodsId, id
            )
        }
    }

    /**
     * Opens the login page when logged out and returns true if the user is still not logged in
     * after that call, so callers skip the action.
     */
    private fun isNeedPopLogin(): Boolean {
        if (!CacheUtil.isLogin()) {
            CommonRouteUtil.commonService.navigatePage("/Login/LoginActivity")
        }
        return !CacheUtil.isLogin()
    }

    private fun bottomButton(itemData: RecommendBigRegular) {
        if (!isNeedPopLogin()) {
            bottomButtonClick(itemData)
        }
    }

    private fun startAutoScroll(viewPager2: ViewPager2, position: Int) {
        if (hashmap[position] == null) {
            val autoScrollRunnable = object : Runnable {
                var currentPage = viewPager2.currentItem

                override fun run() {
                    viewPager2.setCurrentItem(currentPage++, true)
                    handler.postDelayed(this, 1000)
                }
            }
            hashmap[position] = autoScrollRunnable
            handler.postDelayed(autoScrollRunnable, 1000)
        }
        hashmap[position - 2]?.let {
            handler.removeCallbacks(it)
        }
        hashmap[position + 2]?.let {
            handler.removeCallbacks(it)
        }

    }

    /**
     * Bound to the main looper, so its posted runnables run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Removes any runnable stored under the holder's adapter position from the handler.
     */
    override fun onViewRecycled(holder: BaseViewBindingViewHolder<ViewbinderRegularBinding>) {
        super.onViewRecycled(holder)
        hashmap[holder.bindingAdapterPosition]?.let {
            handler.removeCallbacks(it)
        }
    }


    /**
     * Called by the cart or buy button only when the user is logged in.
     */
    abstract fun bottomButtonClick(itemData: RecommendBigRegular)
    abstract fun onItemPlayClick(
        itemData: RecommendBigRegular,
        position: Int,
        holder: BannerViewPager2Adapter.VideoViewHolder,
        recommendBannerSub: RecommendBannerSub
    )

    /**
     * Called on each page change when the first banner has a video. It receives the item position,
     * the page's model, its holder if found, the raw pager position and that position taken modulo
     * the page count.
     */
    abstract fun onItemPageSelected(
        viewBinderPosition: Int,
        subItemData: RecommendBannerSub,
        holder: BannerViewPager2Adapter.VideoViewHolder?,
        realPosition: Int,
        relativePosition: Int,
    )
}
