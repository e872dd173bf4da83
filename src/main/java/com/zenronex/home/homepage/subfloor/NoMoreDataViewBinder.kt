/*
 * Shows the fixed "no more products" footer floor and takes no values from NoMoreDataFloor. Each
 * bind copies the container's constraints into a ConstraintSet, applies them back to the same
 * container and writes a log line.
 */
package com.zenronex.home.homepage.subfloor

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintSet

import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.ext.util.loge
import com.zenronex.home.databinding.ViewbinderNoMoreDataBinding
import com.zenronex.home.homepage.NoMoreDataFloor
import com.zenronex.home.homepage.core.BaseFloorViewBinder

/**
 * 楼层：没有更多数据了
 */
internal class NoMoreDataViewBinder :
        BaseFloorViewBinder<NoMoreDataFloor, ViewbinderNoMoreDataBinding>() {
  override fun bindFloorData(
      holder: BaseViewBindingViewHolder<ViewbinderNoMoreDataBinding>,
      position: Int,
      itemData: NoMoreDataFloor,
      binding: ViewbinderNoMoreDataBinding,
  ) {
    val constraintSet = ConstraintSet().apply {
      clone(binding.container)
    }
    constraintSet.applyTo(binding.container)
    "没有更多商品啦 bindFloorData".loge()
  }

  override fun inflateViewBinding(
      layoutInflater: LayoutInflater,
      root: ViewGroup
  ): ViewbinderNoMoreDataBinding {
    // Inflated with attachToRoot false because the RecyclerView attaches item views to its own
    // parent.
    val binding = ViewbinderNoMoreDataBinding.inflate(layoutInflater, root, false)
    return binding
  }
}
