/*
 * Binds answer rows: avatar, name, text, time, like state and like count, taken from each
 * QAAnswer. A tap on the like area asks the subclass's onLikeClick whether to go on. If it agrees,
 * the row flips its own checkbox and count without rebinding. The more button opens a report
 * popup, and the popupWindow field shared by all rows keeps at most one of them open.
 */
package com.zenronex.goods.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.view.View

import com.belralix.goods.R
import com.belralix.goods.databinding.ItemQaAnswerBinding
import com.zenronex.baselibrary.adapter.BaseViewBindingAdapter
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.ext.util.showToast
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad
import com.zenronex.goods.model.QAAnswer

/**
 * 回答列表的适配器
 */
abstract class AnswerAdapter : BaseViewBindingAdapter<QAAnswer, ItemQaAnswerBinding>() {
    /**
     * The second argument is the requested new state, where true means like. Returning true lets
     * the adapter flip the checkbox and count itself. Returning false leaves the row as it is.
     */
    abstract fun onLikeClick(itemData: QAAnswer, isLike: Boolean): Boolean
    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): ItemQaAnswerBinding {
        return ItemQaAnswerBinding.inflate(layoutInflater, root, false)
    }

    /**
     * The single report popup currently shown for any row. It is cleared on every dismiss, so a
     * stale reference never stays here.
     */
    private var popupWindow: PopupWindow? = null
    override fun bindData(
        holder: BaseViewBindingViewHolder<ItemQaAnswerBinding>,
        position: Int,
        itemData: QAAnswer,
        binding: ItemQaAnswerBinding
    ) {
        /**头像*/
        itemData.replyAvatar?.let { picture ->
            ZenronexImageLoad(binding.root.context)
                .loadImage(picture, binding.ivAnswerAvatar, 40f)
        }
        /**昵称*/
        binding.tvAnswer.text = itemData.replyName
        binding.tvAnswerContent.text = itemData.reply
        binding.tvCreateTime.text = itemData.createTime
        // The box is checked only when myLike equals 1. Any other value shows it unchecked.
        binding.cbLikeCount.isChecked = itemData.myLike == 1
        val likeCount = itemData.likeCount
        // Above 1000 the label uses likeCountStr rather than the number. For example, 1001 shows
        // likeCountStr, while 1000 shows "1000".
        if (likeCount > 1000) {
            binding.tvLikeCount.text = itemData.likeCountStr
        } else {
            binding.tvLikeCount.text = itemData.likeCount.toString()
        }
        binding.clLikeCount.setOnClickListener {
            // When the user is logged out, the box is forced unchecked first, so the request
            // passed on is always a like.
            if (!CacheUtil.isLogin()) {
                binding.cbLikeCount.isChecked = false
            }
            // The requested state is the opposite of what the box shows now.
            val isReturn = onLikeClick(itemData, !binding.cbLikeCount.isChecked)
            if (isReturn) {
                binding.cbLikeCount.isChecked = !binding.cbLikeCount.isChecked
                // Uses likeCount as it was at bind time. Only counts under 1000 are changed
                // locally, by parsing the label as an integer, so a label of 12 becomes 13 on a
                // like and 11 on an unlike.
                if (likeCount < 1000) {
                    if (binding.cbLikeCount.isChecked) {
                        binding.tvLikeCount.text =
                            (binding.tvLikeCount.text.toString().toInt() + 1).toString()
                    } else
                        binding.tvLikeCount.text =
                            (binding.tvLikeCount.text.toString().toInt() - 1).toString()
                }


            }
        }
        binding.ivMore.setOnClickListener {
            //举报
            createPopupWindow(binding.root.context, binding.ivMore)

        }


    }

    /**
     * 显示举报弹窗
     */
    private fun createPopupWindow(context: Context, anchorView: View) {
        // Closes any popup that is already open before a new one is made.
        popupWindow?.dismiss()
        popupWindow = null
        val popViewBinding =
            LayoutInflater.from(context).inflate(R.layout.popwindow_report, null, false)
        // Tapping the report icon only shows a toast and closes the popup. No other action happens
        // here.
        popViewBinding.findViewById<ImageView>(R.id.iv_report).setOnClickListener {
            showToast("举报成功")
            popupWindow?.dismiss()
            popupWindow = null
        }

        // The last argument makes the popup focusable, so it takes key input such as Back.
        popupWindow = PopupWindow(
            popViewBinding,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        // 显示popupWindow，anchorView是参考视图
        popupWindow?.showAsDropDown(anchorView, 0, 0, Gravity.BOTTOM)
    }
}
