/*
 * Supplies a single static header row inflated from HeaderLayoutBinding, with nothing bound to it.
 */
package com.zenronex.order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenronex.order.databinding.HeaderLayoutBinding

class HeaderAdapter : RecyclerView.Adapter<HeaderAdapter.HeaderViewHolder>() {
    class HeaderViewHolder(val binding: HeaderLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder {
        val binding: HeaderLayoutBinding = HeaderLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return HeaderViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // The count is fixed at one, so the header appears exactly once.
        return 1 // 只有一个头部
    }

    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {
        // 这里无需绑定数据
    }

}
