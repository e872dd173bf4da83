/*
 * Binds recommended live rooms into rows showing the title, the cover image and an animated live
 * badge. Unlike LiveRoomFinishAdapter, a tap is routed directly to the live room page through
 * CommonRouteUtil.commonService. The base adapter calls inflateViewBinding first and then bindData
 * for each position.
 */
package com.zenronex.live.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.zenronex.baselibrary.adapter.BaseViewBindingAdapter
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.route.CommonRouteUtil
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad
import com.zenronex.live.R
import com.zenronex.live.data.RecommendLiveRoomData
import com.zenronex.live.databinding.RecommendLiveRoomItemBinding

class LiveRoomRecommendAdapter : BaseViewBindingAdapter<RecommendLiveRoomData, RecommendLiveRoomItemBinding>() {
    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
    ): RecommendLiveRoomItemBinding {
        return RecommendLiveRoomItemBinding.inflate(layoutInflater, root, false)
    }

    override fun bindData(
        holder: BaseViewBindingViewHolder<RecommendLiveRoomItemBinding>,
        position: Int,
        itemData: RecommendLiveRoomData,
        binding: RecommendLiveRoomItemBinding,
    ) {
        binding.liveRecommendName.text = itemData.roomTitle
        ZenronexImageLoad(holder.itemView.context).loadImage(
            itemData.liveImage,
            binding.ivLiveRoomImg,
            8f
        )
        Glide.with(holder.itemView.context).asGif().load(R.drawable.list_ic_live_logo).into(binding.ivLiveGif)
        // roomId and liveType are each turned into strings and passed as two route arguments, in
        // that order, and the listener is replaced on every bind so a recycled row opens its
        // current room.
        holder.itemView.setOnClickListener {
            CommonRouteUtil.commonService.navigatePageArgs(
                holder.itemView.context,
                "/live/liveRoom",
                itemData.roomId.toString(), itemData.liveType.toString()
            )
        }
    }
}
