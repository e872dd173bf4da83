/*
 * Shows the coupons of one state, loading them through MineViewModel.couponList and drawing them
 * with a MultiTypeAdapter bound to CouponViewBinder. The tab index orderState (0, 1, 2) is turned
 * into couponState "01", "02" or "03", and each request carries couponState and currentPage. The
 * observer appends each result to items, clearing it first after a pull-to-refresh, advances
 * currentPage while more pages exist, and switches between the list, the empty view and the
 * network-error view. Tapping a coupon routes to a goods list for product coupons, or to an order
 * page with JSON parameters otherwise.
 */
package com.belralix.mine.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import com.belralix.mine.databinding.FragmentCouponsBinding
import com.belralix.mine.model.CouponListReq
import com.belralix.mine.model.CouponModel
import com.belralix.mine.viewmodel.MineViewModel
import com.belralix.mine.coupon.CouponViewBinder
import com.zenronex.baselibrary.base.BaseFragment
import com.zenronex.baselibrary.data.AppCouponType
import com.zenronex.baselibrary.data.JoinOrderInputParams
import com.zenronex.baselibrary.route.CommonRouteUtil
import com.belralix.mine.R
import com.drakeet.multitype.MultiTypeAdapter
import com.google.gson.Gson

/**
 * Defaults to 0; newInstance also stores the value in arguments, so a page recreated through the
 * no-argument constructor gets its state back in initView.
 */
class CouponListFragment(private var orderState: Int = 0): BaseFragment<FragmentCouponsBinding>() {
    companion object {
        fun newInstance(orderState: Int): CouponListFragment {
            val args = Bundle()
            args.putInt("orderState", orderState)
            val fragment = CouponListFragment(orderState)
            fragment.arguments = args
            return fragment
        }
    }

    // 创建一个 boolean 值来记录是否刷新数据
    private var isRefresh = false
    // 优惠券列表
    private val items by lazy { mutableListOf<Any>() }
    // 优惠券列表适配器
    private val adapter by lazy { MultiTypeAdapter() }
    // 优惠券items绑定
    private val couponViewBinder by lazy {
        object : CouponViewBinder() {
            override fun onItemClick(itemData: CouponModel) {
                // An empty couponType takes the same order-page route as any type other than the
                // product one.
                if (itemData.couponType.isNotEmpty()) {
                    // Product coupons pass couponId and promotionId as two separate route
                    // arguments.
                    if (itemData.couponType == AppCouponType.PRODUCT_COUPON.value) {
                        //跳转商品列表
                        CommonRouteUtil.commonService.navigatePageArgs("/goods/GoodsListActivity", itemData.couponId,itemData.promotionId)
                    } else {
                        jumpCouponDetail(itemData)
                    }
                } else {
                    jumpCouponDetail(itemData)
                }
            }
        }
    }

    // 我的中心viewModel
    private val viewModel by viewModels<MineViewModel>()

    private var couponState = "01"//优惠券状态 01待使用 02已使用 03已过期
    private var currentPage: Int = 1 // 当前页码
    private var hasNextPage: Boolean = true  // 是否还有下一页

    /**
     * Only promotionId and couponId are filled in; every other field is empty or zero. The object
     * is sent as a single Gson JSON string.
     */
    fun jumpCouponDetail(itemData: CouponModel){
        //购物券下单跳转
        val joinOrderInputParams = JoinOrderInputParams("", "", "", "",
            itemData.promotionId,0, arrayListOf(),"", "","",0,"", "", arrayListOf(),itemData.couponId);
        CommonRouteUtil.commonService.navigatePageArgs("/goods/JoinOrderActivity", Gson().toJson(joinOrderInputParams))
    }

    override fun lazyLoadData() {
        // Any index outside 0..2 keeps the current couponState, which starts as "01".
        couponState = when (orderState) {
            0 -> "01"
            1 -> "02"
            2 -> "03"
            else -> couponState
        }
        showLoading("加载中")
        // On the first load currentPage is still 1.
        viewModel.couponList(CouponListReq(couponState, currentPage))

    }

    override fun initView(savedInstanceState: Bundle?) {
        // The tab index comes back from the arguments when the system recreates the page.
        arguments?.let { orderState = it.getInt("orderState", orderState) }
        // 重新加载
        mViewBind.layoutCouponError.setOnClickListener {
            showLoading("加载中")
            // Retrying repeats the same state and page, so a failed load-more is retried at the
            // same page.
            viewModel.couponList(CouponListReq(couponState, currentPage))
        }
        // 优惠券列表
        adapter.register(CouponModel::class.java, couponViewBinder)
        mViewBind.couponRv.adapter = adapter

        // 刷新
        mViewBind.refreshOrderList.setOnRefreshListener {
            // The refresh indicator closes at once, before data arrives; isRefresh tells the
            // observer to drop the old items when the page-1 result lands.
            mViewBind.refreshOrderList.finishRefresh()
            isRefresh = true
            currentPage = 1
            viewModel.couponList(CouponListReq(couponState, currentPage))
        }

        mViewBind.refreshOrderList.setOnLoadMoreListener {
            // Asks for currentPage, which the observer has already moved past the last page it
            // received.
            viewModel.couponList(CouponListReq(couponState, currentPage))
        }

    }

    override fun createObserver() {
        super.createObserver()
        viewModel.couponList.observe(viewLifecycleOwner) { resultState ->
            dismissLoading()
            if (resultState.isSuccess) {
                // Missing data counts as having no further page.
                hasNextPage = resultState.data?.hasNextPage ?: false
                // The empty view is only chosen while nothing has been loaded yet. Otherwise the
                // content view is shown again, as after a failed refresh or load-more.
                if (items.size == 0) {
                    if (resultState.data?.list.isNullOrEmpty()) {
                        // In the empty state the error layout is disabled, so tapping it does not
                        // retry.
                        mViewBind.layoutCouponError.isClickable = false
                        mViewBind.layoutCouponError.isEnabled = false
                        mViewBind.ivbg.setBackgroundResource(R.mipmap.coupon_no_data)
                        mViewBind.tvContent.text = "暂无优惠券"
                        mViewBind.layoutCouponError.visibility = View.VISIBLE
                        mViewBind.refreshOrderList.visibility = View.GONE
                        mViewBind.tvReload.visibility = View.GONE
                    } else {
                        mViewBind.refreshOrderList.visibility = View.VISIBLE
                        mViewBind.layoutCouponError.visibility = View.GONE
                        mViewBind.tvReload.visibility = View.GONE
                    }
                } else {
                    mViewBind.refreshOrderList.visibility = View.VISIBLE
                    mViewBind.layoutCouponError.visibility = View.GONE
                }

                // The clearing happens after the view choice above, so a refresh that returns no
                // coupons still keeps the list view, now showing nothing.
                if (isRefresh) {
                    items.clear()
                    isRefresh = false
                }
                // A null list adds nothing.
                items.addAll(resultState.data?.list ?: mutableListOf())
                // The same list instance is handed back each time, and the whole list is redrawn.
                adapter.items = items
                adapter.notifyDataSetChanged()
                if (hasNextPage) {
                    // For example, if page 1 reports hasNextPage, currentPage becomes 2 and the
                    // next load-more requests page 2.
                    currentPage++
                    mViewBind.refreshOrderList.finishLoadMore()
                } else {
                    // The footer switches to its no-more-data state, and currentPage stays where
                    // it is.
                    mViewBind.refreshOrderList.finishLoadMoreWithNoMoreData()
                }
            } else {
                // The failure state makes the error layout clickable so it works as the retry
                // button wired in initView.
                mViewBind.layoutCouponError.isClickable = true
                mViewBind.layoutCouponError.isEnabled = true
                mViewBind.ivbg.setBackgroundResource(R.mipmap.coupon_network_no)
                mViewBind.tvContent.text = "网络异常"
                mViewBind.layoutCouponError.visibility = View.VISIBLE
                mViewBind.refreshOrderList.visibility = View.GONE
                mViewBind.tvReload.visibility = View.VISIBLE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.e("OrderList", "onDestroyView")
    }


}
