/*
 * Applies the same ViewBinding pattern to the banner library's BannerAdapter. The data is handed
 * to the superclass at construction. Subclasses inflate their binding in onCreateHolder and
 * receive each item through bindData.
 */
package com.zenronex.baselibrary.adapter

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.youth.banner.adapter.BannerAdapter

abstract class BaseViewBindingBannerAdapter<T, VB : ViewBinding>(
    open var data: List<T> = ArrayList()
) : BannerAdapter<T, BaseViewBindingViewHolder<VB>>(data) {
    /**
     * Overwritten on each onCreateHolder, so only the latest binding is kept. Reading it before
     * the first holder is created throws.
     */
    lateinit var binding: VB

    protected abstract fun inflateViewBinding(layoutInflater: LayoutInflater, root: ViewGroup): VB
    /**
     * itemData is declared nullable here, unlike the RecyclerView variant.
     */
    protected abstract fun bindData(
        holder: BaseViewBindingViewHolder<VB>,
        position: Int,
        itemData: T?,
        binding: VB
    )

    /**
     * Cached from the first binding seen, so it fails if accessed before any holder exists.
     */
    protected val resources: Resources by lazy {
        binding.root.context.resources
    }

    protected val context: Context by lazy {
        binding.root.context
    }

    override fun onCreateHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewBindingViewHolder<VB> {
        val inflater = LayoutInflater.from(parent.context)
        val viewBinding = inflateViewBinding(inflater, parent)
        binding = viewBinding
        return BaseViewBindingViewHolder(viewBinding.root, viewBinding)
    }

    /**
     * Forwards the position the banner supplies. The size argument is not passed on to bindData.
     */
    override fun onBindView(holder: BaseViewBindingViewHolder<VB>, data: T, position: Int, size: Int) {

        bindData(holder, position,data, holder.itemViewBinding)
    }

}
