/*
 * Shows the payment-complete screen for one order. It reads the order id from the launching
 * intent, then requests that order's payment summary and a paged list of recommended goods. Both
 * results are rendered through LiveData observers registered in initView. Recommended goods
 * accumulate in one items list, while the pageNum and hasNextPage fields are shared between the
 * load-more listener and the goods observer. A scroll listener fades the action bar in, and each
 * exit path routes to another page before finishing the activity.
 */
package com.zenronex.order.ui

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import com.zenronex.baselibrary.base.BaseActivity
import com.zenronex.baselibrary.data.ProductItemData
import com.zenronex.baselibrary.ext.util.LogUtils
import com.zenronex.baselibrary.ext.util.dp2px
import com.zenronex.baselibrary.list.StaggeredGridItemDecoration
import com.zenronex.baselibrary.route.CommonRouteUtil
import com.zenronex.baselibrary.router.checkLogin
import com.zenronex.baselibrary.titlebar.utils.ScreenUtils
import com.zenronex.list.productlist.model.WaterFallGoodsReq
import com.zenronex.list.productlist.model.WaterPageTypeEnum
import com.zenronex.list.productlist.viewbinder.HotSaleProductItemViewBinder
import com.zenronex.order.R
import com.zenronex.order.databinding.ActivityPaySuccessBinding
import com.zenronex.order.viewmodel.OrderViewModel
import com.zenronex.list.productlist.viewmodel.GoodsViewModel
import com.drakeet.multitype.MultiTypeAdapter

class PaySuccessActivity : BaseActivity<ActivityPaySuccessBinding>(), View.OnClickListener {
    lateinit var orderId: String
    private var mScrollY: Int = 0
    private var recommendedAdapter = MultiTypeAdapter()
    private val goodsViewModel: GoodsViewModel by viewModels()
    private val viewModel: OrderViewModel by viewModels()
    /**
     * Starts true so the first load-more sends a request; each successful goods response
     * overwrites it and falls back to false when the page info is missing.
     */
    private var hasNextPage = true
    private var pageNum = 1
    private val items: ArrayList<Any> by lazy { ArrayList() }
    /**
     * Drawn once from 0 to 10 inclusive and sent unchanged with every page request, so all pages
     * of one visit share the same value.
     */
    private var randomIndex = (0..10).random()

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra leaves orderId empty rather than null, and that empty id is still passed
        // to getOrderPayInfoDetail below.
        orderId = intent.getStringExtra("args0") ?: ""

        LogUtils.debugInfo("lf--- successPayActivity---- orderId:$orderId")

        mViewBind.backHome.setOnClickListener(this)
        mViewBind.viewOrder.setOnClickListener(this)
        mViewBind.ivBack.setOnClickListener(this)

        mViewBind.refreshlayout.setOnLoadMoreListener {
            Log.e("goodsMoreRefresh", "setOnLoadMoreListener: ")
            if (hasNextPage) {
                mViewBind.refreshlayout.finishLoadMore()
                // pageNum is pre-incremented, so after page 1 the first load-more asks for page 2.
                goodsViewModel.waterfallGoods(
                    WaterFallGoodsReq(
                        ++pageNum,
                        WaterPageTypeEnum.PAYMENT_COMPLETE.name, randomIndex
                    )
                )
            } else {
                mViewBind.refreshlayout.finishLoadMoreWithNoMoreData()
            }
        }

        recommendedAdapter.register(ProductItemData::class.java, HotSaleProductItemViewBinder())
        // The builder yields a decoration with 10dp spacing that includes the start edge, and
        // addTo attaches it to rvSuccessPay.
        val layoutManager =
            StaggeredGridItemDecoration.Builder().includeStartEdge().spacingSize(
                ScreenUtils.dp2PxInt(this, 10f)
            ).build()
        layoutManager.addTo(mViewBind.rvSuccessPay)
        mViewBind.rvSuccessPay.adapter = recommendedAdapter

        // Fade the action bar in over the first 132dp of scrolling
        mViewBind.scrollview.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            mScrollY += scrollY

            val distance = this.dp2px(132);
            LogUtils.debugInfo("scrollY: $scrollY")
            if (scrollY <= 0) {
                mViewBind.actionbar.alpha = 0f
            } else if (scrollY in 1..distance) {
                // scrollY is the current scroll offset, so alpha follows position linearly; e.g.
                // with distance 396px (132dp at density 3), scrollY 198 gives alpha 0.5, and
                // anything past 396 is fully opaque.
                val rate = scrollY.toFloat() / distance
                mViewBind.actionbar.alpha = rate

                LogUtils.debugInfo("rate: $rate")
            } else {
                mViewBind.actionbar.alpha = 1f
            }
        }

        // Matches the scrollY 0 state before any scroll event arrives.
        mViewBind.actionbar.alpha = 0f

        viewModel.getOrderPayInfoDetail(orderId)

        // The observers registered below still receive these results, because LiveData delivers
        // its latest value when observe is called.
        goodsViewModel.waterfallGoods(
            WaterFallGoodsReq(
                pageNum,
                WaterPageTypeEnum.PAYMENT_COMPLETE.name, randomIndex
            )
        )
        goodsViewModel.waterfallGoods.observe(this){
            if(it.isSuccess){
                hasNextPage = it.data?.goodsPageInfo?.hasNextPage ?: false
                var list = it.data?.goodsPageInfo?.list
                // This local shadows the pageNum field and holds the page number reported by the
                // response; both when branches append, so a null page number simply takes the else
                // branch.
                var pageNum = it.data?.goodsPageInfo?.pageNum

                when (pageNum) {
                    1 -> {
                        if (list != null && list.size > 0) {
                            items.addAll(list)
                            recommendedAdapter.items = items
                            recommendedAdapter.notifyDataSetChanged()
                        }
                    }

                    else -> {
                        if (list != null && list.size > 0) {
                            items.addAll(list)
                            recommendedAdapter.items = items
                            recommendedAdapter.notifyDataSetChanged()
                        }
                    }
                }
                // The whole recommendation section stays hidden while nothing has been loaded, for
                // example when page 1 comes back empty.
                if (items.size > 0) {
                    mViewBind.hotLayout.visibility = View.VISIBLE
                } else {
                    mViewBind.hotLayout.visibility = View.GONE
                }
            } else if (pageNum > 1) {
                // The failed page is requested again on the next load-more.
                pageNum--
            }
        }

        viewModel.orderPayInfoDetail.observe(this) {
            if (it.isSuccess) {
                val payTotalPrice = it.data?.payTotalPrice
                val discountTotalAmount = it.data?.discountTotalAmount

                // A null discount or a value equal to "0" yields the shorter text without the
                // discount clause.
                var tvString = if (discountTotalAmount == null || discountTotalAmount.equals("0")) {
                    "实付 ¥${payTotalPrice}"
                } else {
                    "实付 ¥${payTotalPrice}，共减 ¥${discountTotalAmount}"
                }
                val string = SpannableString(tvString)
                // When 减 is absent, indexOf returns -1 and startIndex becomes 0, so the whole text
                // is colored; otherwise only the amount after 减 is colored.
                val indexOf = tvString.indexOf("减")
                val startIndex = indexOf + 1
                val endIndex = tvString.length
                // Span errors are only logged, and the text is still set below.
                try {
                    string.setSpan(
                        ForegroundColorSpan(resources.getColor(R.color.color_F21A34)),
                        startIndex,
                        endIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                mViewBind.tvShow.setText(string)
            } else {
                // A failed summary request hides the price line entirely.
                mViewBind.tvShow.visibility = View.GONE
            }
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            mViewBind.backHome.id -> {
                // finish() sits outside the checkLogin block, so this screen closes whether or not
                // that block runs.
                checkLogin {
                    CommonRouteUtil.commonService.navigatePageArgs(
                        "/Main/MainActivity",
                        "0"
                    )
                }
                finish()
            }

            mViewBind.viewOrder.id -> {
                CommonRouteUtil.commonService.navigatePageArgs(
                    "/order/orderListViewPage",
                    "0"
                )
                finish()
            }
            // The top back icon behaves exactly like viewOrder and opens the order list with
            // argument "0".
            mViewBind.ivBack.id -> {
                CommonRouteUtil.commonService.navigatePageArgs(
                    "/order/orderListViewPage",
                    "0"
                )
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // Navigation to the order list runs after the default back handling, and finish() is then
        // called explicitly.
        super.onBackPressed()
        CommonRouteUtil.commonService.navigatePageArgs(
            "/order/orderListViewPage",
            "0"
        )
        finish()
    }
}
