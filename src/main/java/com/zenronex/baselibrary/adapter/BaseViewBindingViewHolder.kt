/*
 * ViewHolder that carries its ViewBinding alongside the root view, so adapters can bind without
 * view lookups.
 */
package com.zenronex.baselibrary.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BaseViewBindingViewHolder<T : ViewBinding>(itemView: View,var itemViewBinding: T) :
    RecyclerView.ViewHolder(itemView)
