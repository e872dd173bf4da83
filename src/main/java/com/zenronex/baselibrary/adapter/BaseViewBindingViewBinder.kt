/*
 * ViewBinding base for MultiType item binders. Each subclass inflates its own binding type and
 * binds items of type T into the holder's binding.
 */
package com.zenronex.baselibrary.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.drakeet.multitype.ItemViewBinder

abstract class BaseViewBindingViewBinder<T, VB : ViewBinding> :
    ItemViewBinder<T, BaseViewBindingViewHolder<VB>>() {
    lateinit var binding: VB

    protected abstract fun inflateViewBinding(layoutInflater: LayoutInflater, root: ViewGroup): VB
    protected abstract fun bindData(
        holder: BaseViewBindingViewHolder<VB>,
        position: Int,
        itemData: T,
        binding: VB
    )

    /**
     * Read from the root view rather than its context. It is cached on first access and throws if
     * no holder has been created yet.
     */
    val resources: Resources by lazy {
        binding.root.resources
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewBindingViewHolder<VB> {
        // Builds its own inflater from the parent's context and leaves the inflater argument
        // unused.
        val layoutInflater = LayoutInflater.from(parent.context)
        val viewBinding = inflateViewBinding(layoutInflater, parent)
        binding = viewBinding
        return BaseViewBindingViewHolder(viewBinding.root, binding)
    }

    override fun onBindViewHolder(holder: BaseViewBindingViewHolder<VB>, item: T) {
        // The position comes from holder.layoutPosition, because this override receives no
        // position argument.
        bindData(holder,holder.layoutPosition,  item, holder.itemViewBinding)
    }
}
