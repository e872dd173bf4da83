/*
 * Binds QA items into ItemQaBinding rows, choosing one of three layouts by replyCount: no replies,
 * one to three, or more than three. The last two both call initCommonAnswer, which fills the
 * answer area from the first reply, and then build a row of small overlapping reply avatars inside
 * rlAvatar. Taps on a row go to onItemClick, which a subclass must supply.
 */
package com.zenronex.goods.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.belralix.goods.R
import com.belralix.goods.databinding.ItemQaBinding
import com.zenronex.baselibrary.adapter.BaseViewBindingAdapter
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.titlebar.utils.ScreenUtils
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad
import com.zenronex.goods.model.QA
import com.zenronex.goods.model.Reply

abstract class QAAdapter :
    BaseViewBindingAdapter<QA, ItemQaBinding>() {

    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): ItemQaBinding {
        // attachToRoot is false, so the returned view is not added to root here; root only
        // supplies layout params.
        return ItemQaBinding.inflate(layoutInflater, root, false)
    }

    override fun bindData(holder: BaseViewBindingViewHolder<ItemQaBinding>,
                          position: Int, itemData: QA, binding: ItemQaBinding) {
        // The listener is set again on every bind, so a reused row reports the QA it shows now,
        // not an earlier one.
        binding.clItem.setOnClickListener {
            onItemClick(itemData)
        }
        // With a null questionerAvatar no load is made, so the image view keeps whatever it last
        // showed.
        itemData.questionerAvatar?.let {
            ZenronexImageLoad(holder.itemView.context)
                .loadImage(it, binding.ivQuestionAvatar, 40f)
        }
        binding.tvQuestion.text = itemData.question
        // A null replyList becomes an empty list, so the loops below need no null checks.
        val answers = itemData.replyList ?: listOf()
        // Clears avatars added by an earlier bind of this binding; without it, each bind would
        // stack more image views in rlAvatar.
        binding.rlAvatar.removeAllViews()
        // rlAvatar goes INVISIBLE rather than GONE, so it keeps its space in the layout while the
        // answer views are removed.
        if (itemData.replyCount == 0){
            binding.ivAnswerAvatar.visibility = View.GONE
            binding.tvAnswerDesc.visibility = View.GONE
            binding.tvAnswer.visibility = View.GONE
            binding.rlAvatar.visibility = View.INVISIBLE
            binding.tvDesc.text = "\u6b64\u95ee\u9898\u6682\u65e0\u56de\u7b54\uff0c\u6765\u5e2e\u52a9TA\u5427"
            binding.vSpace.visibility = View.GONE
        }else if (itemData.replyCount == 1 || itemData.replyCount == 2 || itemData.replyCount == 3){
            // 回答内容固定取第一条
            initCommonAnswer(answers, binding, itemData.replyCount)
            // 取前n条回复批次列出回复人头像
            for ((i, reply) in answers.withIndex()){
                // Loops over every reply in the list, not a count limited by replyCount. Each
                // avatar is dp_18 wide and offset by i times dp_16, so they overlap: i = 0, 1, 2
                // give margins 0, dp_16 and 2 × dp_16.
                val imageView = ImageView(binding.root.context)
                reply.replyAvatar?.let {
                    ZenronexImageLoad(binding.root.context).
                    loadImage(it, imageView, 40f)
                }
                binding.rlAvatar.addView(imageView)
                // addView without params gives the view the parent's default params, which for a
                // RelativeLayout are RelativeLayout.LayoutParams, so the cast holds.
                val params = imageView.layoutParams as RelativeLayout.LayoutParams
                params.width = binding.root.resources.getDimensionPixelOffset(R.dimen.dp_18)
                params.height = binding.root.resources.getDimensionPixelOffset(R.dimen.dp_18)
                params.marginStart = i * binding.root.resources.getDimensionPixelOffset(R.dimen.dp_16)
                imageView.layoutParams = params
                binding.rlAvatar.invalidate()
            }
            binding.vSpace.visibility = View.VISIBLE
        } else {
            // 回答内容固定取第一条
            initCommonAnswer(answers, binding, itemData.replyCount)
            // 头像列表
            for ((i, reply) in answers.take(2).withIndex()){
                // Only the first two replies get avatars here, at margins 0 and dp_16.
                val imageView = ImageView(binding.root.context)
                reply.replyAvatar?.let {
                    ZenronexImageLoad(binding.root.context).
                    loadImage(it, imageView, 40f)
                }
                binding.rlAvatar.addView(imageView)
                val params = imageView.layoutParams as RelativeLayout.LayoutParams
                params.width = binding.root.resources.getDimensionPixelOffset(R.dimen.dp_18)
                params.height = binding.root.resources.getDimensionPixelOffset(R.dimen.dp_18)
                params.marginStart = i * binding.root.resources.getDimensionPixelOffset(R.dimen.dp_16)
                imageView.layoutParams = params
                binding.rlAvatar.invalidate()
            }
            // "更多" 显示
            val ivMore = ImageView(binding.root.context)
            // The bundled icon gets CenterCrop and then RoundedCorners with a 40 dp radius,
            // converted to pixels by ScreenUtils.
            Glide.with(binding.root.context)
                .load(R.mipmap.goods_qa_ic_avatar_more)
                .transform(
                    CenterCrop(),
                    RoundedCorners(ScreenUtils.dp2PxInt(binding.root.context, 40f))
                )
                .placeholder(com.zenronex.R.mipmap.skeleton_product_bg)
                .into(ivMore)
            binding.rlAvatar.addView(ivMore)
            val params = ivMore.layoutParams as RelativeLayout.LayoutParams
            params.width = binding.root.resources.getDimensionPixelOffset(R.dimen.dp_18)
            params.height = binding.root.resources.getDimensionPixelOffset(R.dimen.dp_18)
            // A margin of 2 × dp_16 puts this icon in the third slot, right after the two avatars
            // above.
            params.marginStart = 2 * binding.root.resources.getDimensionPixelOffset(R.dimen.dp_16)
            ivMore.layoutParams = params
            binding.rlAvatar.invalidate()
            binding.vSpace.visibility = View.VISIBLE
        }
    }

    /**
     * Reads answers[0] directly, so the list must hold at least one reply. It also restores the
     * visibility that the replyCount == 0 branch hides on a reused row.
     */
    private fun initCommonAnswer(answers: List<Reply>, binding: ItemQaBinding, replyCount: Int) {
        binding.ivAnswerAvatar.visibility = View.VISIBLE
        binding.tvAnswerDesc.visibility = View.VISIBLE
        binding.tvAnswer.visibility = View.VISIBLE
        binding.rlAvatar.visibility = View.VISIBLE
        val choseOne = answers[0]
        choseOne.replyAvatar?.let {
            ZenronexImageLoad(binding.root.context)
                .loadImage(it, binding.ivAnswerAvatar, 40f)
        }
        binding.tvAnswer.text = choseOne.reply
        // Branches on the list size, not on replyCount: a single reply gives the name-only text,
        // otherwise replyCount is placed after the name.
        if (answers.size == 1){
            binding.tvDesc.text = choseOne.replyName + "\u70ed\u5fc3\u7528\u6237\u56de\u7b54"
        }else{
            binding.tvDesc.text = choseOne.replyName + "\u7b49" + replyCount + "\u4f4d\u70ed\u5fc3\u7528\u6237\u56de\u7b54"
        }
    }

    /**
     * Subclasses decide what a tap on a row does; it receives the QA bound to that row.
     */
    abstract fun onItemClick(itemData: QA)
}
