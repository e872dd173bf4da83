/*
 * Binds a banner floor into an auto-rotating image carousel, with subclasses supplying the
 * lifecycle owner and the click handling. bindFloorData may first widen the row across all grid
 * columns, then sets looping, timing and the indicator. It then installs an image adapter over at
 * most MAX_COUNT entries, and taps on an image go to onItemClick.
 */
package com.zenronex.home.homepage.subfloor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.data.Item
import com.zenronex.baselibrary.ext.util.loge
import com.zenronex.home.databinding.ViewbinderBannerBinding
import com.zenronex.home.homepage.BannerFloor
import com.zenronex.home.homepage.core.BaseFloorViewBinder
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator

/**
 *
 * 轮播组件
 */
abstract class BannerViewBinder(private val isHome:Boolean = true) :
    BaseFloorViewBinder<BannerFloor, ViewbinderBannerBinding>() {

    override fun bindFloorData(
        holder: BaseViewBindingViewHolder<ViewbinderBannerBinding>,
        position: Int,
        itemData: BannerFloor,
        binding: ViewbinderBannerBinding
    ) {
        // Home list only: the cast assumes the row sits in a StaggeredGridLayoutManager and would
        // fail under any other layout manager.
        if(isHome) {
            // 设置全span
            val lp = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
            lp.isFullSpan = true
            // Reassigning the params makes the view lay out again with the full-span flag.
            holder.itemView.layoutParams = lp
        }
        // The banner follows the owner's lifecycle rather than running on its own.
        binding.banner.addBannerLifecycleObserver(getLifecycle())
        binding.banner.isAutoLoop(true)
        // The carousel advances every 5000 ms, that is every 5 seconds.
        binding.banner.setLoopTime(5000)
        // The indicator is shown only when there is more than one banner, so a single banner gets
        // none.
        binding.banner.setIndicator(RectangleIndicator(binding.root.context),
                itemData.bannerList.size > 1)

        // Only the first MAX_COUNT (6) entries are handed over: with 9 banners, positions 0 to 5
        // are bound.
        binding.banner.setAdapter(object : BannerImageAdapter<Item>(itemData.bannerList.take(MAX_COUNT)){
            override fun onBindView(
                holder: BannerImageHolder,
                data: Item,
                position: Int,
                size: Int
            ) {
                Glide.with(holder.itemView)
                    .load(itemData.bannerList[position].img)
                    .into(holder.imageView)

                holder.imageView.setOnClickListener {
                    onItemClick(itemData.bannerList[position])
                }
            }
        }, true)
        binding.banner.setCurrentItem(1) //设置初次轮播头图
        binding.banner.setIndicatorPageChange() //设置数字轮播与指示器联动
        loge("banner onBind", "floor_dev")
    }

    abstract fun getLifecycle(): LifecycleOwner
    abstract fun onItemClick(item: Item)

    override fun inflateViewBinding(layoutInflater: LayoutInflater, root: ViewGroup): ViewbinderBannerBinding {
        return ViewbinderBannerBinding.inflate(layoutInflater,root,false)
    }

    companion object {
        const val MAX_COUNT = 6
    }
}
