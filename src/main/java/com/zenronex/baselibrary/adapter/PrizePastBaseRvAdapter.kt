/*
 * Lists past prize draws, one row per date, each row with its own nested RecyclerView of winners.
 * Whether a date's winners are shown is kept in the item's isOpenHistory field, not in the view,
 * so the choice survives row recycling. A tap on the switch flips that field and rebinds only that
 * row. setData replaces the whole list and redraws every row.
 */
package com.zenronex.baselibrary.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.zenronex.baselibrary.data.PrizePastRes.PrizeHistory
import com.zenronex.baselibrary.data.PrizePastRes.PrizePastList
import com.zenronex.databinding.ItemPrizeDateHistoryBinding
import com.zenronex.databinding.ItemPrizeHistoryBinding

/**
 * Past prize draws by date. Each date row folds its winners away; a tap on the switch opens or
 * closes them.
 */
class PrizePastBaseRvAdapter : BaseViewBindingAdapter<PrizePastList, ItemPrizeDateHistoryBinding>() {

    /**
     * Java callers see this method as setDataAndNotify.
     */
    @SuppressLint("NotifyDataSetChanged")
    @JvmName("setDataAndNotify")
    fun setData(list: List<PrizePastList>) {
        data = list
        notifyDataSetChanged()
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater, root: ViewGroup) =
        ItemPrizeDateHistoryBinding.inflate(layoutInflater, root, false)

    override fun bindData(
        holder: BaseViewBindingViewHolder<ItemPrizeDateHistoryBinding>,
        position: Int,
        itemData: PrizePastList,
        binding: ItemPrizeDateHistoryBinding
    ) {
        val item = itemData ?: return
        binding.tvPrizeHistoryDate.text = item.date
        // Each bind attaches a fresh layout manager and a fresh HistoryAdapter, so a recycled row
        // never shows another date's winners.
        binding.rvPrizeHistory.layoutManager = LinearLayoutManager(binding.root.context)
        binding.rvPrizeHistory.adapter = HistoryAdapter(item.historyList)
        // The list's visibility and the switch icon's selected state both follow isOpenHistory, so
        // they always change together.
        binding.rvPrizeHistory.visibility = if (item.isOpenHistory) View.VISIBLE else View.GONE
        binding.ivPrizeHistorySwitch.isSelected = item.isOpenHistory
        binding.llSwitch.setOnClickListener {
            item.isOpenHistory = !item.isOpenHistory
            // The position is read at tap time rather than captured at bind time, so the right row
            // refreshes even if rows above it were inserted or removed since.
            notifyItemChanged(holder.bindingAdapterPosition)
        }
    }

    /**
     * Shows one date's winners. The list is handed to the base adapter's constructor, and this
     * class adds only the row binding.
     */
    private class HistoryAdapter(list: List<PrizeHistory>) :
        BaseViewBindingAdapter<PrizeHistory, ItemPrizeHistoryBinding>(list) {

        override fun inflateViewBinding(layoutInflater: LayoutInflater, root: ViewGroup) =
            ItemPrizeHistoryBinding.inflate(layoutInflater, root, false)

        override fun bindData(
            holder: BaseViewBindingViewHolder<ItemPrizeHistoryBinding>,
            position: Int,
            itemData: PrizeHistory,
            binding: ItemPrizeHistoryBinding
        ) {
            val history = itemData ?: return
            binding.tvHistoryBoxNum.text = history.boxIndex.toString()
            binding.tvHistoryUserName.text = history.nickname
            binding.tvHistoryUserStanding.text = history.userId.toString()
            // Glide is tied to the row's view, so a load still running for a detached row does not
            // outlive that view.
            Glide.with(binding.root).load(history.spuPicUrl).into(binding.ivHistoryBox)
            // The avatar is cropped to a circle. The box picture above is shown uncropped.
            Glide.with(binding.root).load(history.userAttr).circleCrop().into(binding.ivHistoryUserAvatar)
        }
    }
}
