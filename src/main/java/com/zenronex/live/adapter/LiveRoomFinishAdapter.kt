/*
 * Abstract row binder for live-room entries that shows the room title, the cover image and an
 * animated live badge. A tap is not handled here but passed to goLookLive, which each subclass
 * must implement to decide what opening a room means.
 */
package com.zenronex.live.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.zenronex.baselibrary.adapter.BaseViewBindingAdapter
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad
import com.zenronex.live.R
import com.zenronex.live.data.RecommendLiveRoomData
import com.zenronex.live.databinding.ItemFiishLiveRoomBinding

abstract class LiveRoomFinishAdapter : BaseViewBindingAdapter<RecommendLiveRoomData, ItemFiishLiveRoomBinding>() {


    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
    ): ItemFiishLiveRoomBinding {
        return ItemFiishLiveRoomBinding.inflate(layoutInflater, root, false)
    }

    override fun bindData(
        holder: BaseViewBindingViewHolder<ItemFiishLiveRoomBinding>,
        position: Int,
        itemData: RecommendLiveRoomData,
        binding: ItemFiishLiveRoomBinding,
    ) {
        binding.liveRecommendName.text = itemData.roomTitle
        ZenronexImageLoad(holder.itemView.context).loadImage(
            itemData.liveImage,
            binding.ivLiveRoomImg,
            8f
        )
        // asGif makes Glide decode the drawable as an animation rather than a still frame; it is
        // loaded again into the recycled ImageView on each bind.
        Glide.with(holder.itemView.context).asGif().load(R.drawable.list_ic_live_logo).into(binding.ivLiveGif)
        // Setting the listener on every bind keeps the callback tied to the item now shown in this
        // recycled row.
        binding.root.setOnClickListener {
            goLookLive(itemData)
        }
    }

    /**
     * 点击直播间条目时回调
     */
    abstract fun goLookLive(recommendLiveRoomData: RecommendLiveRoomData)

}
