/*
 * Binds the ask-everyone block of the goods detail list as a full-width card: a question count and
 * up to three questions in a nested vertical list, or an empty-state prompt when the count is
 * missing or zero. On first bind it subscribes once to the view model's question result, and each
 * successful result redraws the most recently bound holder using the stored commonId. The header,
 * arrow and empty-state views all call jumpQaActivity with that commonId. Taps on single questions
 * reach onItemOnClick through a nested row binder, and subclasses supply both callbacks.
 */
package com.zenronex.goods.item.askeveryone

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.belralix.goods.R
import com.belralix.goods.databinding.ItemGoodsDetailAskEveryoneBinding
import com.zenronex.goods.model.GoodsQuestionRes
import com.zenronex.goods.viewmodel.GoodsDetailViewModel
import com.drakeet.multitype.MultiTypeAdapter
import com.drakeet.multitype.ViewHolderInflater

abstract class GoodsDetailAskEveryoneHolder(
    private val requestGoodsDetailViewModel: GoodsDetailViewModel,
    private val lifecycleOwner: LifecycleOwner
) :
    ViewHolderInflater<GoodsQuestionRes, GoodsDetailAskEveryoneHolder.ViewHolder>(), View.OnClickListener {
    /**
     * Nested binder for each question row; it passes row taps to this class's abstract
     * onItemOnClick, so a subclass handles taps at both levels.
     */
    private val goodsDetailAsk: GoodsDetailAskItemHolder = object : GoodsDetailAskItemHolder() {
        override fun onItem(item: GoodsQuestionRes.QuestionList) {
            onItemOnClick(item)
        }
    }
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var askAdapter: MultiTypeAdapter
    /**
     * Set on every bind and reused by the observer and onClick; reading it before the first bind
     * throws, because it is lateinit.
     */
    private lateinit var commonId: String
    /**
     * The single observer draws into this holder, so a refresh reaches the view bound last, not
     * the one from the first bind.
     */
    private var boundHolder: ViewHolder? = null
    private var observingQuestions = false

    override fun onBindViewHolder(holder: ViewHolder, item: GoodsQuestionRes) {
        setAskEveryoneData(item,holder)
        boundHolder = holder

        // 问题列表请求成功后刷新
        if (!observingQuestions) {
            observingQuestions = true
            requestGoodsDetailViewModel.goodsQuestionResult.observe(lifecycleOwner, Observer {
                val current = boundHolder
                if (it.isSuccess && current != null) {
                    // The result carries only the count and the list, so the commonId from the
                    // last bind is added back in.
                    setAskEveryoneData(GoodsQuestionRes(commonId,it.data?.totalCount,it.data?.questionList), current)
                }
            })
        }
        // The cast expects a StaggeredGridLayoutManager parent; full span makes the card take the
        // whole row.
        val params = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
        params.isFullSpan = true
        holder.itemView.layoutParams = params
    }

    private fun setAskEveryoneData(item: GoodsQuestionRes,holder: ViewHolder) {
        commonId = item.commonId
        askAdapter = MultiTypeAdapter()
        linearLayoutManager = LinearLayoutManager(holder.binding.askRv.context)
        linearLayoutManager.apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        askAdapter.register(GoodsQuestionRes.QuestionList::class.java, goodsDetailAsk)

        // The list shows only when the count parses to a non-zero number: "5" shows the rows and
        // "(5)", while "0" or "" shows the empty-state prompt; non-numeric text makes toInt throw.
        if (item.totalCount != null && item.totalCount.isNotEmpty() && (item.totalCount).toInt() != 0) {
            holder.binding.askRv.visibility = View.VISIBLE
            holder.binding.tvAnyoneArrow.visibility = View.VISIBLE

            holder.binding.tvGoodsdetailQa.visibility = View.GONE
            holder.binding.ivGoodsdetailQa.visibility = View.GONE
            holder.binding.tvAnyoneNum.text = "(" + item.totalCount + ")"
        } else {
            holder.binding.askRv.visibility = View.GONE
            holder.binding.tvAnyoneArrow.visibility = View.GONE

            holder.binding.tvGoodsdetailQa.visibility = View.VISIBLE
            holder.binding.ivGoodsdetailQa.visibility = View.VISIBLE
            holder.binding.tvAnyoneNum.text = ""
        }

        // All four views share this listener, so each one leads to onClick and the Q&A jump.
        holder.binding.tvAnyoneArrow.setOnClickListener(this)
        holder.binding.askFramelayout.setOnClickListener(this)
        holder.binding.ivGoodsdetailQa.setOnClickListener(this)
        holder.binding.tvGoodsdetailQa.setOnClickListener(this)

        holder.binding.askRv.layoutManager = linearLayoutManager
        holder.binding.askRv.adapter = askAdapter

        var askItems = item.questionList
        // Keeps at most three rows, and subList is a view of the source list: with 7 questions the
        // first 3 show while the label still reads "(7)".
        if (askItems != null && askItems.size > 3) {
            askItems = askItems.subList(0, 3)
        }
        // With a null list the fresh adapter keeps its empty items, so no rows show even if the
        // count is non-zero.
        if (askItems != null) {
            askAdapter.items = askItems
        }
        askAdapter.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(
            inflater.inflate(
                R.layout.item_goods_detail_ask_everyone,
                parent,
                false
            )
        )
    }

    abstract fun jumpQaActivity(commonId: String)

    abstract fun onItemOnClick(item: GoodsQuestionRes.QuestionList)

    /**
     * The clicked view is ignored; every registered view gets the same behaviour.
     */
    override fun onClick(v: View?) {
        jumpQaActivity(commonId)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding = ItemGoodsDetailAskEveryoneBinding.bind(itemView)
    }

}
