/*
 * Binds a featured-live floor: two animated GIF icons, then the first entry of the floor's list as
 * a live room card with cover, start time, brand icon and title. When that entry can't be read,
 * the card's views are reset instead, so a recycled row keeps nothing from an earlier room.
 * Subclasses decide what tapping the cover does by implementing jumpLiveRoom.
 */
package com.zenronex.home.homepage.subfloor

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.data.Item
import com.zenronex.baselibrary.titlebar.utils.ScreenUtils
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad
import com.zenronex.home.R
import com.zenronex.home.databinding.CnrHomeFeaturedLiveBinding
import com.zenronex.home.homepage.FeatureLiveFloor
import com.zenronex.home.homepage.core.BaseFloorViewBinder

/**
 *
 * 精选直播组件
 */
abstract class FeaturedLiveBinder(private val isHome:Boolean = true) :BaseFloorViewBinder<FeatureLiveFloor, CnrHomeFeaturedLiveBinding>() {

    @SuppressLint("SetTextI18n")
    override fun bindFloorData(holder: BaseViewBindingViewHolder<CnrHomeFeaturedLiveBinding>, position: Int, itemData: FeatureLiveFloor, binding: CnrHomeFeaturedLiveBinding) {
        // 设置全span
        if(isHome){
            // Home list only: the cast requires a StaggeredGridLayoutManager parent, and
            // reassigning the params applies the full-span flag.
            val lp = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
            lp.isFullSpan = true
            holder.itemView.layoutParams = lp
        }

        Glide.with(binding.ivLiveGif.context)
            .asGif()
            .load(R.drawable.list_ic_live_logo)
            .into(binding.ivLiveGif)

        Glide.with(binding.ivLikes.context)
            .asGif()
            .load(com.zenronex.list.R.drawable.list_ic_likes)
            .into(binding.ivLikes)


        // An empty list or a first entry that is not an Item throws here, and the exception is
        // turned into null instead of failing the bind.
        val item : Item? = try{
           itemData.floor.data.list[0] as Item
        }catch (e : Exception){
            null
        }
        // Clearing both images, both texts and the listener stops a reused view from showing or
        // opening a previous room.
        if (item == null) {
            Glide.with(binding.ivLive.context).clear(binding.ivLive)
            Glide.with(binding.ivBrand.context).clear(binding.ivBrand)
            binding.tvAppointmentTime.text = ""
            binding.tvBrandName.text = ""
            binding.ivLive.setOnClickListener(null)
        }
        item?.let {
            // 直播间封面地址
            var url: String? = ""
            // The URL starts empty and becomes null when the room has no detail; an exception
            // while reading it leaves the empty string in place.
            try {
                val liveRoomDetail = it.liveRoomDetail
                url = liveRoomDetail?.coverImageUrl2
            } catch (e: Exception) {
            }
            Glide.with(binding.ivLive.context)
                .load(url)
                .into(binding.ivLive)

            // The corner radius is 12 dp, converted to pixels for the screen's density.
            binding.ivLive.setRadiusAndBorder(ScreenUtils.dp2PxInt(binding.ivLive.context,12f))

            // 设置开始时间
            binding.tvAppointmentTime.text = it.startDate
            // 设置品牌图标
            ZenronexImageLoad(binding.ivBrand.context)
                .circleCrop(it.topicImageUrl,binding.ivBrand)
            // 设置品牌名称
            binding.tvBrandName.text = it.roomTitle

            binding.ivLive.setOnClickListener {
                // Always passes the non-null item captured above.
                jumpLiveRoom(item)
            }
        }
    }

    abstract fun jumpLiveRoom(item: Item)

    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): CnrHomeFeaturedLiveBinding {
        return CnrHomeFeaturedLiveBinding.inflate(layoutInflater,root,false)
    }
}
