/*
 * Binds one live-recommendation row. It loads the live thumbnail and the animated icons, and it
 * shows the cross-border tag and the jingle only when the data calls for them. A tap on the row
 * reports the live room. Taps on the name, jingle or border tag open goods detail. The cart and
 * buy buttons first check login and open the login page if needed, and only a logged-in user
 * reaches the subclass's bottomButtonClick.
 */
package com.zenronex.list.recommend.big.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.zenronex.baselibrary.adapter.BaseViewBindingViewBinder
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.route.CommonRouteUtil
import com.zenronex.list.R
import com.zenronex.list.databinding.ViewbinderLiveBinding
import com.zenronex.list.recommend.big.model.RecommendBigLive

/**
 * Subclasses supply the actions for a room click and a bottom-button click.
 */
abstract class LiveViewBinder : BaseViewBindingViewBinder<RecommendBigLive, ViewbinderLiveBinding>() {

    abstract fun onLiveRoomClick(roomId: String, position: Int)

    //点击购物车或购买
    abstract fun bottomButtonClick(itemData: RecommendBigLive)

    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): ViewbinderLiveBinding =
        ViewbinderLiveBinding.inflate(layoutInflater, root, false)


    /**
     * The click listeners are set again on every bind, so the captured itemData and position
     * always match the row being shown.
     */
    override fun bindData(
        holder: BaseViewBindingViewHolder<ViewbinderLiveBinding>,
        position: Int,
        itemData: RecommendBigLive,
        binding: ViewbinderLiveBinding
    ) {


        // No load is made when there is no live block or no image.
        itemData.recommend.live?.livingImage?.let {
            Glide.with(binding.root).load(it).into(binding.ivThumb)
        }

        // The tap is ignored when roomId is null.
        binding.root.setOnClickListener {
            itemData.recommend.live?.roomId?.let {
                onLiveRoomClick(it.toString(), position)
            }
        }
        binding.tvName.text = itemData.recommend.goodsName
        binding.tvName.setOnClickListener {
            goToGoodsDetail(itemData)
        }
        binding.tvJingle.setOnClickListener {
            goToGoodsDetail(itemData)
        }
        binding.tvBorder.setOnClickListener {
            goToGoodsDetail(itemData)
        }
        // Only the value 1 shows the tag. Any other value, such as 0 or 2, hides it.
        binding.tvBorder.visibility = if (itemData.recommend.crossBorder == 1) {
            View.VISIBLE;
        } else {
            View.GONE;
        }

        // A null, empty or whitespace-only jingle hides the view.
        if (itemData.recommend.jingle.isNullOrBlank()) {
            binding.tvJingle.visibility = View.GONE;
        } else {
            binding.tvJingle.visibility = View.VISIBLE;
            binding.tvJingle.text = itemData.recommend.jingle
        }



        Glide.with(binding.root).asGif().load(R.drawable.list_ic_likes).into(binding.ivLikes)
        Glide.with(binding.root).asGif().load(R.drawable.list_ic_live_logo).into(binding.ivLiveGif)
        // Cart and buy share one handler, so bottomButtonClick cannot tell which one was tapped.
        binding.llCart.setOnClickListener {
            bottomButton(itemData)
        }
        binding.llBuy.setOnClickListener {
            bottomButton(itemData)
        }
    }

    /**
     * Returns true when the user is logged out, after opening the login page. For example, a
     * logged-out user gets the login page and true, and bottomButton then does nothing.
     */
    private fun isNeedPopLogin(): Boolean {//弹出登录页
        if (!CacheUtil.isLogin()) {
            CommonRouteUtil.commonService.navigatePage("/Login/LoginActivity")
        }
        return !CacheUtil.isLogin()
    }

    /**
     * Sends commonId as a string and the video name as route arguments.
     */
    private fun goToGoodsDetail(itemData: RecommendBigLive) {
        CommonRouteUtil.commonService.navigatePageArgs(
            "/goods/goodsDetail",
            itemData.recommend.commonId.toString(),
            itemData.recommend.video.videoName
        )
    }

    /**
     * Calls the subclass only when the user is already logged in.
     */
    private fun bottomButton(itemData: RecommendBigLive) {
        if (!isNeedPopLogin()) {
            bottomButtonClick(itemData)
        }
    }
}
