/*
 * Sets up the after-sales request screen: a multi-type list mixing enabled and disabled after-sell
 * cards, a two-column grid of type options, and a second two-column grid for reasons. initView
 * wires the adapters to the bound views, and the send button opens AfterSalesResultActivity.
 */
package com.zenronex.order.ui

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.zenronex.baselibrary.base.BaseActivity
import com.zenronex.order.databinding.ActivityAfterSalesBinding
import com.zenronex.order.model.AfterSellDisableResult
import com.zenronex.order.model.AfterSellEnableResult
import com.zenronex.order.model.AfterSellResult
import com.zenronex.order.model.AfterSellType
import com.zenronex.order.viewbinder.aftersell.AfterSellDisableViewBinder
import com.zenronex.order.viewbinder.aftersell.AfterSellEnableViewBinder
import com.zenronex.order.viewbinder.aftersell.AfterSellTypeAdapter
import com.drakeet.multitype.MultiTypeAdapter

class AfterSalesActivity : BaseActivity<ActivityAfterSalesBinding>() {
    private val adapter by lazy { MultiTypeAdapter() }
    private val disableAdapter by lazy { AfterSellDisableViewBinder() }
    private val enableAdapter by lazy { object : AfterSellEnableViewBinder() {
        override fun onItemClick(itemData: AfterSellEnableResult) {

        }
    } }
    private val typeAdapter by lazy { object : AfterSellTypeAdapter() {
        override fun onItemClick(itemData: AfterSellType) {

        }
    } }
    /**
     * The first option is created with true and the second relies on AfterSellType's default for
     * that argument; this list becomes typeAdapter's data in initView.
     */
    private val types =  mutableListOf(
        AfterSellType("退货", true),
        AfterSellType("换货")
    )

    override fun initView(savedInstanceState: Bundle?) {
        val vb = mViewBind
        val gridLayoutManager = GridLayoutManager(this, 2)
        val gridLayoutManager1 = GridLayoutManager(this, 2)
        val data = listOf(
            AfterSellEnableResult(AfterSellResult(arrayListOf())),
            AfterSellDisableResult(AfterSellResult(arrayListOf())),
            AfterSellEnableResult(AfterSellResult(arrayListOf())),
            AfterSellDisableResult(AfterSellResult(arrayListOf()))
        )
        adapter.items = data
        // MultiTypeAdapter picks a binder for each item by the item's runtime class, so every
        // class placed in items needs a registration before the list is laid out.
        adapter.register(AfterSellEnableResult::class.java, enableAdapter)
        adapter.register(AfterSellDisableResult::class.java, disableAdapter)
        vb.rvList.adapter = adapter
        typeAdapter.data = types
        // Each RecyclerView gets its own GridLayoutManager because a layout manager can be
        // attached to only one RecyclerView at a time.
        vb.rvType.layoutManager = gridLayoutManager
        vb.rvReason.layoutManager = gridLayoutManager1
        vb.rvType.adapter = typeAdapter

        vb.tvSend.setOnClickListener {
            val intent = Intent(this, AfterSalesResultActivity::class.java)
            startActivity(intent)
        }
    }

}
