/*
 * Binds one question row with its text and reply count, and sends a tap on the whole row to the
 * subclass's onItem. Views are looked up once for each ViewHolder.
 */
package com.zenronex.goods.item.askeveryone

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belralix.goods.R
import com.zenronex.goods.model.GoodsQuestionRes
import com.drakeet.multitype.ViewHolderInflater

abstract class GoodsDetailAskItemHolder :
    ViewHolderInflater<GoodsQuestionRes.QuestionList, GoodsDetailAskItemHolder.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: GoodsQuestionRes.QuestionList) {
        // Appends a fixed suffix to replyCountStr, so "12" is shown as "12个回答".
        holder.tvAskNum.text = item.replyCountStr + "个回答"
        holder.tvContent.text = item.question
        // A new listener is set on each bind and captures the current item, so a recycled row
        // reports the question it now shows.
        holder.itemView.setOnClickListener { onItem(item) }
    }

    abstract fun onItem(item: GoodsQuestionRes.QuestionList)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_goodsdetail_ask, parent, false))
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvContent: TextView = itemView.findViewById(R.id.tv_content)
        var tvAskNum: TextView = itemView.findViewById(R.id.tv_ask_num)
    }

}
