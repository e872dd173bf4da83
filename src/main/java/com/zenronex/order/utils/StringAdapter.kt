/*
 * Shows each string of the given list in one row of the platform's simple_list_item_1 layout,
 * reading the list at bind time.
 */
package com.zenronex.order.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * 每行显示一条文字的简单列表
 */
class StringAdapter(private val list: List<String>) : RecyclerView.Adapter<StringAdapter.StringHolder>() {

    class StringHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * text1 is the TextView id used inside simple_list_item_1.
         */
        val textView: TextView = itemView.findViewById(android.R.id.text1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StringHolder {
        // Inflated unattached, because the RecyclerView adds the row itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_1, parent, false)
        return StringHolder(view)
    }

    override fun onBindViewHolder(holder: StringHolder, position: Int) {
        // position indexes the list directly.
        holder.textView.text = list[position]
    }

    override fun getItemCount(): Int = list.size
}
