/*
 * Shows the signed-in member's saved addresses and keeps the list in step with the server through
 * MineViewModel. Every load calls queryAddress with the cached memberNo. It is called from the
 * load-service block, from onResume, and after each delete, update or default-address result. The
 * userAddressLiveData observer fills the adapter, toggles the empty view and reports load errors.
 * Adapter callbacks open the edit page, open a delete dialog or send default-address changes.
 */
package com.belralix.mine.ui

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.belralix.mine.databinding.ActivityAddressManagerBinding
import com.belralix.mine.adapter.AddressAdapter
import com.belralix.mine.dialog.AddressDeleteDialog
import com.belralix.mine.model.Address
import com.belralix.mine.viewmodel.MineViewModel
import com.zenronex.baselibrary.base.BaseActivity
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.ext.util.loadServiceInit
import com.zenronex.baselibrary.ext.util.showError
import com.zenronex.baselibrary.ext.util.showLoading
import com.zenronex.baselibrary.ext.util.showToast
import com.zenronex.baselibrary.route.CommonRouteUtil

/**
 * 地址管理
 */
class AddressManagerActivity :
    BaseActivity<ActivityAddressManagerBinding>() {
    private val viewModel: MineViewModel by viewModels()
    /**
     * Read from the cache once, on first use; while it is null every queryAddress call below
     * returns early and no list is requested.
     */
    private val memberNo by lazy { CacheUtil.getUser()?.memberNo }

    //列表
    private val adapter by lazy {
        object : AddressAdapter() {

            //编辑
            override fun onItemEditClick(itemData: Address) {
                // With no response yet or a null list the size falls back to 0, so the edit page
                // receives "true"; with two saved addresses it receives "false".
                val isEmptyList =
                    (viewModel.userAddressLiveData.value?.data?.memberReceiverVOList?.size ?: 0) < 1
                CommonRouteUtil.commonService.navigatePageWithObject(
                    "/Mine/AddressEditActivity", isEmptyList.toString(), null,
                    obj = itemData
                )
            }

            //删除
            override fun onItemDeleteClick(itemData: Address) {
                // Only the id goes to the dialog; the list is reloaded by the
                // deleteAddressLiveData observer once the delete succeeds.
                showDialogFragment(AddressDeleteDialog.newInstance(itemData.id))
            }

            //设置默认地址
            override fun onItemDefaultClick(itemData: Address, isCheck: Boolean) {
                val user = CacheUtil.getUser()
                val userId = user?.userId
                // Without a cached userId the click returns without sending any request.
                viewModel.setDefaultAddress(itemData.id, userId ?: return, isDefault = isCheck)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The block shows the loading state and then queries the list, stopping before the query
        // when memberNo is null.
        loadsir = mViewBind.clContent.loadServiceInit {
            showLoading(loadsir)
            viewModel.queryAddress(memberNo ?: return@loadServiceInit)
        }
        mViewBind.apply {
            ivAdd.setOnClickListener {
                // Unlike the edit path, before any successful response arrives the flag is "false";
                // after one, a null list counts as empty.
                val isEmptyList = viewModel.userAddressLiveData.value?.let {
                    it.isSuccess && (it.data?.memberReceiverVOList?.size ?: 0) == 0
                } ?: false
                CommonRouteUtil.commonService.navigatePageArgs(
                    "/Mine/AddressEditActivity",
                    isEmptyList.toString(),
                    null,
                    ""
                )
            }
            tvEmptyAddAddress.setOnClickListener {
                // Always passes "true", unlike the ivAdd path, which works the flag out from the
                // last response.
                CommonRouteUtil.commonService
                    .navigatePageArgs("/Mine/AddressEditActivity", true.toString(), null, "")
            }
            icBack.setOnClickListener { finish() }
            rvContent.adapter = adapter
        }
        viewModel.userAddressLiveData.observe(this) {
            if (it.isSuccess) {
                loadsir.showSuccess()
                // A null list becomes an empty one, which makes clEmpty visible below; the entries
                // are copied into a new mutable list before replacing the adapter data.
                adapter.data = it.data?.memberReceiverVOList?.toMutableList() ?: mutableListOf()
                adapter.notifyDataSetChanged()
                mViewBind.clEmpty.visibility =
                    if (adapter.data.size == 0) View.VISIBLE else View.GONE
            } else {
                // On failure the adapter keeps its previous entries, and only the error state is
                // shown.
                loadsir.showError("网络不稳定,请重新尝试")
            }
        }
        viewModel.deleteAddressLiveData.observe(this) {
            if (it.isSuccess) viewModel.queryAddress(memberNo ?: return@observe)
        }
        viewModel.updateAddressLiveData.observe(this) {
            if (it.isSuccess) viewModel.queryAddress(memberNo ?: return@observe)
        }
        viewModel.setDefaultAddressLiveData.observe(this) {
            if (it.isSuccess) {
                showToast("设置默认地址成功")
            }
            // The reload also runs after a failed call, so the list again shows the server's
            // default address.
            viewModel.queryAddress(memberNo ?: return@observe)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.queryAddress(memberNo ?: return)
    }
}
