/*
 * Shows a shopping-gold balance screen with a paged list of its operations below it. On start it
 * checks the network and asks the view model for the summary. Each summary result closes the
 * refresh header and sets the error views. A successful summary then requests operations, and each
 * operations result fills the adapter and ends the load-more state. Pull-to-refresh resets the
 * page counter and restarts that chain, while load-more raises the counter and fetches operations
 * only.
 */
package com.belralix.mine.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import com.belralix.mine.adapter.ShopGoldAdapter
import com.belralix.mine.databinding.ActivityShopGoldBinding
import com.belralix.mine.model.ShopGoldModel
import com.belralix.mine.model.ShopOperationItem
import com.belralix.mine.viewmodel.MineViewModel
import com.zenronex.baselibrary.base.BaseActivity
import com.zenronex.baselibrary.ext.util.screenHeight
import com.zenronex.baselibrary.network.NetworkUtil

class ShopGoldActivity : BaseActivity<ActivityShopGoldBinding>() {

    private val viewmodel by viewModels<MineViewModel>()
    private val adapter by lazy { ShopGoldAdapter() }
    /**
     * The refresh and load-more listeners share this page counter, and the operations observer
     * reads it. Only refresh resets it to 1.
     */
    private var shopGoldPageNumber = 1

    //回到顶部滚动时置为 false，延迟 1 秒后恢复
    private var isTopEnable = false
    /**
     * Running sum of scroll deltas in pixels. Scrolling from 0 to 500 adds 500, and scrolling back
     * to 200 subtracts 300.
     */
    private var totalScrolledDistance = 0

    override fun initView(savedInstanceState: Bundle?) {
        // Shows the network error panel up front, but the summary request below is sent either
        // way.
        val isNetAvailable = NetworkUtil.isNetworkAvailable(this@ShopGoldActivity)
        if (!isNetAvailable) {
            mViewBind.clError.visibility = View.VISIBLE
        }
        viewmodel.getShopGold()

        mViewBind.apply {
            ivBack.setOnClickListener {
                finish()
            }

            viewmodel.shopGoldLiveData.observe(this@ShopGoldActivity) {
                // Runs before the success check, so the refresh header closes on failed results
                // too.
                crlContent.finishRefresh()
                if (it.isSuccess) {
                    clServerError.visibility = View.GONE
                    val netAvailable = NetworkUtil.isNetworkAvailable(this@ShopGoldActivity)
                    if (!netAvailable) {
                        mViewBind.clError.visibility = View.VISIBLE
                    } else mViewBind.clError.visibility = View.GONE
                    val data = it.data as ShopGoldModel?
                    data?.let { shopGoldModel ->
                        tvPriceSave.text = "¥${shopGoldModel.saveAmt}"
                        tvTips1.visibility = View.VISIBLE
                        tvPriceSave.visibility = View.VISIBLE
                        // Any of these three zero strings hides both the savings label and the
                        // amount.
                        if (shopGoldModel.saveAmt == "0.00" || shopGoldModel.saveAmt == "0.0" || shopGoldModel.saveAmt == "0") {
                            tvTips1.visibility = View.GONE
                            tvPriceSave.visibility = View.GONE
                        }
                        tvMoney.text = shopGoldModel.totalUsableAmt
                        tvMoney2.text = shopGoldModel.totalUsedAmt
                        // Only the exact string "0" hides the expiring-gold panel.
                        clExpired.visibility = if (shopGoldModel.willExpireAmt != "0") View.VISIBLE else View.GONE
                        tvPriceExpired.text = "有${shopGoldModel.willExpireAmt}个购物金在30天内过期，请尽快使用"
                    }
                    // Operations are requested only after a successful summary, so a failed
                    // summary leaves the list as it was.
                    viewmodel.getShopGoldOperation()
                } else clServerError.visibility = View.VISIBLE
            }
            tvServerError.setOnClickListener { viewmodel.getShopGold() }
            tvError.setOnClickListener { viewmodel.getShopGold() }
            crlContent.setOnRefreshListener {
                shopGoldPageNumber = 1
                viewmodel.getShopGold()
            }
            crlContent.setOnLoadMoreListener {
                // Raised before the request whether or not it succeeds. From page 1, a load-more
                // asks for page 2.
                shopGoldPageNumber++
                viewmodel.getShopGoldOperation(true, shopGoldPageNumber)
            }
            //返回顶部事件
            orderListGoTop.setOnClickListener {
                isTopEnable = false
                crlContent.closeHeaderOrFooter()
                crlContent.stopNestedScroll()
                nsvContent.stopNestedScroll()
                // The scroll listener reports this jump as a negative delta, which lowers
                // totalScrolledDistance by the same amount.
                nsvContent.scrollTo(0, 0)//滑回到顶部
                val mHandler = Handler(Looper.getMainLooper())
                // Posted on the main looper, so the flag changes on the UI thread one second
                // later.
                mHandler.postDelayed({ isTopEnable = true }, 1000)
                mViewBind.orderListGoTop.visibility = View.GONE
            }
            //监听滑动事件
            nsvContent.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                totalScrolledDistance += (scrollY - oldScrollY)
                // The button appears once net downward scroll passes three screen heights. On a
                // 2400px screen that means more than 7200px.
                if (totalScrolledDistance > this@ShopGoldActivity.screenHeight * 3) {
                    orderListGoTop.visibility = View.VISIBLE
                } else orderListGoTop.visibility = View.GONE
            }

            viewmodel.shopGoldOperationLiveData.observe(this@ShopGoldActivity) {
                if (it.isSuccess) {
                    val isEmpty = (it.data as? ShopOperationItem)?.let { shopOperationItem ->
                        shopOperationItem.list?.isEmpty() == true
                    } ?: false
                    // The empty panel shows only for an empty list on page 1. Null data or a null
                    // list counts as not empty.
                    if (!isEmpty || shopGoldPageNumber != 1) clEmpty.visibility = View.GONE
                    else clEmpty.visibility = View.VISIBLE
                    if ((it.data as? ShopOperationItem)?.isLastPage == true)
                        crlContent.finishLoadMoreWithNoMoreData()
                    else crlContent.finishLoadMore()
                    crlContent.finishRefresh()
                    // Replaces the adapter data with this result's list rather than appending to
                    // it. A null list becomes an empty one.
                    adapter.data = (it.data as? ShopOperationItem)?.list ?: arrayListOf()
                    rvContent.adapter = adapter
                } else crlContent.finishLoadMore()
            }
        }
    }

}
