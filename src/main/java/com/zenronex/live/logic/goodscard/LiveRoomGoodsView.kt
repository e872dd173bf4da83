/*
 * Hosts the live room goods card area: construction inflates ViewLiveRoomGoodsBinding into this
 * FrameLayout, and LiveRoomGoodsCardProcessor reads and changes the card views through binding.
 */
package com.zenronex.live.logic.goodscard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.zenronex.live.databinding.ViewLiveRoomGoodsBinding

/**
 * 商品卡片区
 */
class LiveRoomGoodsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var binding: ViewLiveRoomGoodsBinding

    init {
        binding = ViewLiveRoomGoodsBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }

    private fun initView() {

    }
}
