/*
 * Shows a shop's details and qualification entries in one list. initView wires the back button,
 * registers a picture holder for ShopQualification and a text holder for ShopDetail in a
 * MultiTypeAdapter, then asks GoodsViewModel for the shop detail by shopId. createObserver waits
 * for a successful result, and setShopDetail then adds one text row followed by the qualification
 * rows. Tapping a picture opens it full screen in PhotoViewer.
 */
package com.zenronex.search.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.zenronex.baselibrary.base.BaseActivity
import com.zenronex.baselibrary.data.ShopDetail
import com.zenronex.baselibrary.data.ShopQualification
import com.zenronex.baselibrary.widget.photoview.loader.GlideImageLoader
import com.zenronex.baselibrary.widget.photoview.viewer.PhotoViewer
import com.zenronex.baselibrary.widget.photoview.viewer.TransferConfig
import com.zenronex.list.productlist.dialog.SpacingItemDecoration
import com.zenronex.list.productlist.viewmodel.GoodsViewModel
import com.zenronex.search.databinding.ActivityLicensesBinding
import com.zenronex.search.viewbinder.ItemLicensesPicHolder
import com.zenronex.search.viewbinder.ItemLicensesTextHolder
import com.drakeet.multitype.MultiTypeAdapter

class LicensesActivity:BaseActivity<ActivityLicensesBinding>(){
    private val goodsViewModel by viewModels<GoodsViewModel>()

    /**
     * This is lateinit, so it must be set before initView reads it, or the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var shopId: String
    private val lincesesAdapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter()
    }
    private val items: MutableList<Any> by lazy { mutableListOf() }
    private val itemLicensesTextHolder by lazy { ItemLicensesTextHolder() }
    /**
     * Each click builds a new config whose source list holds only the tapped URL, so the viewer
     * shows that single image.
     */
    private val itemLicensesPicHolder = object : ItemLicensesPicHolder() {
        override fun onItemPicClick(url: String) {
            photoViewer.apply(TransferConfig.build()
                .setImageLoader(GlideImageLoader.with(applicationContext))
                .setSourceUrlList(listOf(url))
                .create())
                .show()
        }
    }

    private lateinit var  photoViewer:PhotoViewer
    override fun initView(savedInstanceState: Bundle?) {
        // This must be assigned before any picture click, since the picture holder's callback uses
        // it.
        photoViewer = PhotoViewer.getDefault(this)
        val mDatabind = mViewBind

        mDatabind.back.setOnClickListener { finish() }
        // Rows are typed by class: each ShopQualification becomes a picture row and each
        // ShopDetail a text row.
        lincesesAdapter.register(ShopQualification::class.java, itemLicensesPicHolder)
        lincesesAdapter.register(ShopDetail::class.java,itemLicensesTextHolder)
        mDatabind.rvLicenses.adapter = lincesesAdapter
        mDatabind.rvLicenses.addItemDecoration(SpacingItemDecoration(10))

        goodsViewModel.searchShopDetail(shopId)
    }
    override fun createObserver() {
        super.createObserver()

        goodsViewModel.searchShopDetail.observe(this, Observer { resultState ->
            if (resultState.isSuccess) {
                resultState.data?.run {
                    setShopDetail(this)
                }
            }
        })
    }
    private fun setShopDetail(shopDetail: ShopDetail) {
        // Only the name and entity are copied into the header row. The items list is not cleared
        // here, so each further success result appends another header and another set of
        // qualifications.
        items.add(ShopDetail(shopName = shopDetail.shopName, merchantEntity = shopDetail.merchantEntity))
        items.addAll(shopDetail.qualificationList)
        lincesesAdapter.items = items
        lincesesAdapter.notifyDataSetChanged()
    }
}
