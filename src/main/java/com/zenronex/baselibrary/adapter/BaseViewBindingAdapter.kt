/*
 * Base RecyclerView adapter that lets subclasses work with a ViewBinding. Subclasses supply
 * inflateViewBinding, which is called when a holder is created, and bindData, which receives the
 * item at the bound position and that holder's own binding. The data list drives both the item
 * count and the item lookup.
 */
package com.zenronex.baselibrary.adapter

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseViewBindingAdapter<T, VB : ViewBinding>(
    open var data: List<T> = ArrayList()
) : RecyclerView.Adapter<BaseViewBindingViewHolder<VB>>() {
    /**
     * Reassigned on every onCreateViewHolder, so it keeps only the most recently created binding.
     * Being lateinit, reading it before any holder exists throws.
     */
    lateinit var binding: VB

    protected abstract fun inflateViewBinding(layoutInflater: LayoutInflater, root: ViewGroup): VB
    protected abstract fun bindData(
        holder: BaseViewBindingViewHolder<VB>,
        position: Int,
        itemData: T,
        binding: VB
    )

    /**
     * Computed from whichever binding exists at first access and then cached, so it fails if
     * accessed before any holder is created.
     */
    protected val resources: Resources by lazy {
        binding.root.context.resources
    }

    protected val context: Context by lazy {
        binding.root.context
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewBindingViewHolder<VB> {
        val inflater = LayoutInflater.from(parent.context)
        val viewBinding = inflateViewBinding(inflater, parent)
        binding = viewBinding
        return BaseViewBindingViewHolder(viewBinding.root, viewBinding)
    }

    /**
     * Binds into holder.itemViewBinding rather than the shared binding field, so each row writes
     * into its own views.
     */
    override fun onBindViewHolder(holder: BaseViewBindingViewHolder<VB>, position: Int) {

        // The item is always non-null here.
        bindData(holder, position, data[position], holder.itemViewBinding)
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
