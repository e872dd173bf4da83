/*
 * A dialog lists the user's saved addresses, marks the one matching the cached default, and passes
 * a tapped address to an OnItemAddress listener before closing. initView sets up the click
 * handlers, then observes three LiveData streams: the goods view model's address-list result, and
 * the address view model's refreshed list and no-network flag. It ends by sending the first query
 * for the cached user. Only refreshAddress feeds setData, which replaces addressList and rebinds
 * the adapter. The empty-state image, subtitle and no-network panel are switched from
 * addressList's size.
 */
package com.zenronex.list.productlist.dialog

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import com.zenronex.baselibrary.base.BaseDialogFragment
import com.zenronex.baselibrary.data.Address
import com.zenronex.baselibrary.data.UserAddress
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.ext.util.loge
import com.zenronex.baselibrary.route.CommonRouteUtil
import com.zenronex.list.databinding.DialogAddressFragmentBinding
import com.zenronex.list.productlist.adapter.DialogAddressAdapter
import com.zenronex.list.productlist.viewmodel.AddressViewModel
import com.zenronex.list.productlist.viewmodel.GoodsViewModel

/**
 * pageSource is passed unchanged as the last route argument when opening the address-edit page.
 */
class DialogAddressFragment(var pageSource:String = "") : BaseDialogFragment<DialogAddressFragmentBinding>() {

    override fun getStyle() = com.zenronex.R.style.dialog_fragment_base_style_navigation_white

    /**
     * Public flag set true as the first step of initView.
     */
    var isDialogAddressInitialized = false

    /**
     * Holds the last successful list response; only its memberReceiverVOList is read.
     */
    private var userAddress: UserAddress ?= null

    /**
     * Local copy of the addresses on screen. setData replaces it as a whole, and the empty-state
     * checks and the add button read it.
     */
    private val addressList = mutableListOf<Address>()

    interface OnItemAddress {
        fun requestAddress()
        fun selectAddress(itemData: Address)
    }

    var addressListener: OnItemAddress? = null

    private val requestGoodsDetailViewModel: AddressViewModel by activityViewModels()
    private val goodsViewModel: GoodsViewModel by activityViewModels()

    /**
     * One-shot flag: when set and the list holds exactly one address, it is cleared before that
     * address goes to fristAddress.
     */
    private var oneAddress = false     //是否设置为默认地址

    /**
     * Created lazily so every rebind reuses one adapter instance. A tap on an item's default
     * control forwards the address to addressListener and closes the dialog.
     */
    private val adapter: DialogAddressAdapter by lazy {
        object : DialogAddressAdapter() {
            override fun onItemDefaultClick(itemData: Address) {
                "address: ${itemData.getAddress()}".loge()
                // 更新地址
                addressListener?.selectAddress(itemData)
                dismiss()
            }
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        isDialogAddressInitialized = true

        // 监听什么时候离开
        mViewBind.apply {
            skuBg.setOnClickListener {
               dismiss()
            }

            ivCloseAddress.setOnClickListener { dismiss() }
            tvOk.setOnClickListener {
                // An empty addressList sends "true" to the edit page, a non-empty one sends
                // "false".
                val isNoAddress = addressList.size < 1
                CommonRouteUtil.commonService.navigatePageForResult(
                    "/Mine/AddressEditActivity",
                    requireActivity(),
                    13,
                    isNoAddress.toString(),
                    pageSource
                )
            }
            // Retry shows the loading view and sends the query again; the refreshAddress or
            // selectAddressNoNet observer hides it. Without a cached user nothing is requested.
            replayLoading.setOnClickListener {
                Log.e("TAG", "onBind: ", )
                loadingView.visibility = View.VISIBLE
                val user = CacheUtil.getUser()
                if(user != null){
                    goodsViewModel.queryAddressList(user.memberNo!!)
                }
            }
            // Starting state comes from addressList's current contents; with none, the empty-state
            // image and subtitle are shown.
            if (addressList.size > 0)
            {
                ivbg.visibility=  View.GONE
                tvSubtitle.visibility=  View.GONE
                rv.adapter = adapter
                adapter.selectPostion=getAddressesIndices()
                adapter.data = addressList.toMutableList()
            }
            else{
                tvSubtitle.visibility=  View.VISIBLE
                ivbg.visibility= View.VISIBLE
            }
        }

        // Visibility here is set from the old addressList, then setData recomputes both views from
        // the new list, so setData's result is what remains.
        requestGoodsDetailViewModel.refreshAddress.observe(this) { address ->
            // 更新地址列表数据
            Log.e("TAG", "onBind: $address", )
            mViewBind.loadingView.visibility = View.GONE
            if(addressList.size >0){
                mViewBind.ivbg.visibility = View.GONE
                mViewBind.tvSubtitle.visibility = View.GONE
            }else{
                mViewBind.ivbg.visibility = View.VISIBLE
                mViewBind.tvSubtitle.visibility = View.VISIBLE
            }
            setData(address)
        }
        // 是否有网

        requestGoodsDetailViewModel.selectAddressNoNet.observe(this) { notNet ->
            "addressList  ---  notNet: $notNet".loge()
            // Offline with an empty list shows the no-network panel instead of the empty-state
            // views. Online with an empty list shows the empty-state views. With addresses, all
            // three are hidden. linearLayout is visible in all four cases.
            mViewBind.loadingView.visibility = View.GONE
            if (notNet) {
                if (addressList.size == 0) {
                    mViewBind.linearLayoutNetNo.visibility = View.VISIBLE
                    mViewBind.ivbg.visibility = View.GONE
                    mViewBind.tvSubtitle.visibility = View.GONE
                    mViewBind.linearLayout.visibility = View.VISIBLE
                } else {
                    mViewBind.linearLayoutNetNo.visibility = View.GONE
                    mViewBind.ivbg.visibility = View.GONE
                    mViewBind.tvSubtitle.visibility = View.GONE
                    mViewBind.linearLayout.visibility = View.VISIBLE
                }
            } else {
                if (addressList.size == 0) {
                    mViewBind.linearLayoutNetNo.visibility = View.GONE
                    mViewBind.ivbg.visibility = View.VISIBLE
                    mViewBind.tvSubtitle.visibility = View.VISIBLE
                    mViewBind.linearLayout.visibility = View.VISIBLE
                } else {
                    mViewBind.linearLayoutNetNo.visibility = View.GONE
                    mViewBind.ivbg.visibility = View.GONE
                    mViewBind.tvSubtitle.visibility = View.GONE
                    mViewBind.linearLayout.visibility = View.VISIBLE
                }
            }
        }

        // A failed response is reported as no network through selectAddressNotNet(true), which
        // drives the observer above.
        goodsViewModel.userAddressListLiveData.observe(this) {
            if (it.isSuccess) {
                val userAddressData = it.data
                if (userAddressData != null) {
                    userAddress = userAddressData
                    val addresses = userAddress?.memberReceiverVOList
                    if (!addresses.isNullOrEmpty() && addresses.size > 0) {
                        if (addresses.size == 1 && oneAddress) {
                            oneAddress = false
                            requestGoodsDetailViewModel.fristAddress(addresses[0])
                        }
                    }
                }
            } else {
                requestGoodsDetailViewModel.selectAddressNotNet(true)
            }
            "地址列表： $it".loge()

        }

        // 首次请求
        val user = CacheUtil.getUser()
        // First load, whose result arrives through userAddressListLiveData; the !! throws if the
        // cached user has no memberNo.
        if(user != null){
            goodsViewModel.queryAddressList(user.memberNo!!)
        }

    }

    /**
     * Copies datas into addressList instead of keeping the caller's list. It then recomputes the
     * selected index against the new contents, and notifyDataSetChanged redraws every row.
     */
    fun setData (datas:List<Address>){
        // Both empty-state views are shown only when datas is empty.
        mViewBind.ivbg.visibility =   if (datas.isEmpty()) View.VISIBLE else View.GONE
        mViewBind.tvSubtitle.visibility=   if (datas.isEmpty()) View.VISIBLE else View.GONE
        addressList.clear()
        addressList.addAll(datas)
        mViewBind.rv.adapter = adapter
        adapter.selectPostion=getAddressesIndices()
        adapter.data = addressList.toMutableList()
        adapter.notifyDataSetChanged()
    }

    fun setSelectAddressListener(item: OnItemAddress) {
        this.addressListener = item
    }

  /**
   * Returns the index of the last address whose id equals the cached default's id, or 0 when
   * nothing matches or no default is cached. For example, ids [5, 8, 9] with default 8 give 1. The
   * default is read from the cache again on each iteration.
   */
  fun getAddressesIndices() :Int {
      var i:Int=0
        addressList.forEachIndexed { index, address ->

                val defaultAddress = CacheUtil.getDefaultAddress()
                if (defaultAddress != null && address.id==defaultAddress.id)
                {
                    i=index
                }

        }
        return i
    }



}
