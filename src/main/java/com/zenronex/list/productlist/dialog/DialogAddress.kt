/*
 * Shows an address picker inside a DialogX FullScreenDialog. onBind wires the close, add-address
 * and retry buttons, picks the list or the empty state from addressList, and registers observers
 * on the AddressViewModel once per lifecycleOwner. refreshAddress delivers lists to setData, which
 * refills addressList and the adapter, while selectAddressNoNet toggles the no-network and empty
 * layouts. A row click reports the address to OnItemAddress and dismisses the dialog. Retry shows
 * the loading view and calls requestAddress, and either observer hides the loading view again.
 */
package com.zenronex.list.productlist.dialog

import android.util.Log
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.zenronex.baselibrary.data.Address
import com.zenronex.baselibrary.ext.util.loge
import com.zenronex.baselibrary.route.CommonRouteUtil
import com.zenronex.list.R
import com.zenronex.list.databinding.DialogAddressFragmentBinding
import com.zenronex.list.productlist.adapter.DialogAddressAdapter
import com.zenronex.list.productlist.viewmodel.AddressViewModel
import com.kongzue.dialogx.dialogs.FullScreenDialog
import com.kongzue.dialogx.interfaces.OnBindView

class DialogAddress(
    var requestGoodsDetailViewModel: AddressViewModel,
    var lifecycleOwner: LifecycleOwner,
    var onItemAddress: OnItemAddress
) :OnBindView<FullScreenDialog>(R.layout.dialog_address_fragment){
    /**
     * binding and dialogAddress are set only in onBind, and setData and row clicks read them, so
     * neither may run before the first onBind; isDialogAddressInitialized records that it has run.
     */
    lateinit var binding: DialogAddressFragmentBinding
    lateinit var dialogAddress: FullScreenDialog
    var isDialogAddressInitialized = false
    /**
     * Keeps the last list given to setData, so a later onBind can choose between the list and the
     * empty state by its size.
     */
    private var addressList: MutableList<Address> = mutableListOf()
    private var observedOwner: LifecycleOwner? = null
    private val adapter by lazy {
        object :DialogAddressAdapter(){
            override fun onItemDefaultClick(itemData: Address) {
                loge("address: "+itemData.getAddress())
                onItemAddress.selectAddress(itemData)
                dialogAddress.dismiss()
            }
        }
    }
    override fun onBind(dialog: FullScreenDialog, v: View) {
        dialogAddress = dialog
        isDialogAddressInitialized = true
        binding = DialogAddressFragmentBinding.bind(v)
        binding.ivCloseAddress.setOnClickListener{
            dialog.dismiss()
        }
        binding.tvOk.setOnClickListener {
            // The last argument is "true" when no addresses are loaded and "false" otherwise.
            CommonRouteUtil.commonService.navigatePageForResult(
                "/Mine/AddressEditActivity",
                dialog.ownActivity,
                13,
                (!(addressList.size>=1)).toString()
            )
        }
        binding.replayLoading.setOnClickListener {
            Log.e("TAG", "onBind: ", )
            binding.loadingView.visibility= View.VISIBLE
            onItemAddress.requestAddress()

        }
        // With no addresses the list view gets no adapter here; setData attaches it when a list
        // arrives.
        if(addressList.size>0){
            binding.ivbg.visibility= View.GONE
            binding.tvSubtitle.visibility= View.GONE
            binding.rv.adapter = adapter
            adapter.data = addressList.toMutableList()
        }else{
            binding.tvSubtitle.visibility= View.VISIBLE
            binding.ivbg.visibility= View.VISIBLE
        }

        // Observers follow lifecycleOwner, not the dialog, and are registered once per owner.
        if (observedOwner === lifecycleOwner) return
        // The observers read the binding property each time they fire, so after a later onBind
        // they update the newest view.
        observedOwner = lifecycleOwner
        requestGoodsDetailViewModel.refreshAddress.observe(
            lifecycleOwner
        ) { data ->
            Log.e("TAG", "onBind: $data", )
            binding.loadingView.visibility= View.GONE
            // These flags follow the list held before this update; setData just below sets them
            // again from data.
            if(addressList.size>0){
                binding.ivbg.visibility= View.GONE
                binding.tvSubtitle.visibility= View.GONE
            }else{
                binding.ivbg.visibility= View.VISIBLE
                binding.tvSubtitle.visibility= View.VISIBLE
            }
            setData(data)

        }
        requestGoodsDetailViewModel.selectAddressNoNet.observe(lifecycleOwner){
            loge("addressList  ---  notNet: $it")
            binding.loadingView.visibility= View.GONE
            // True with an empty list shows the no-network layout and hides it in every other
            // case; the empty-state image and subtitle appear only for false with an empty list.
            if(it){
                if(addressList.size==0){
                    binding.linearLayoutNetNo.visibility= View.VISIBLE
                    binding.ivbg.visibility= View.GONE
                    binding.tvSubtitle.visibility= View.GONE
                    binding.linearLayout.visibility= View.VISIBLE
                }else{
                    binding.linearLayoutNetNo.visibility= View.GONE
                    binding.ivbg.visibility= View.GONE
                    binding.tvSubtitle.visibility= View.GONE
                    binding.linearLayout.visibility= View.VISIBLE
                }
            }else{
                if(addressList.size==0){
                    binding.linearLayoutNetNo.visibility= View.GONE
                    binding.ivbg.visibility= View.VISIBLE
                    binding.tvSubtitle.visibility= View.VISIBLE
                    binding.linearLayout.visibility= View.VISIBLE
                }else{
                    binding.linearLayoutNetNo.visibility= View.GONE
                    binding.ivbg.visibility= View.GONE
                    binding.tvSubtitle.visibility= View.GONE
                    binding.linearLayout.visibility= View.VISIBLE
                }
            }
        }
    }

    /**
     * Copies list into addressList and gives the adapter a separate copy; an empty list shows the
     * empty-state image and subtitle.
     */
    fun setData(list: List<Address>){
        binding.ivbg.visibility= if (list.isEmpty()) View.VISIBLE else View.GONE
        binding.tvSubtitle.visibility= if (list.isEmpty()) View.VISIBLE else View.GONE
        addressList.clear()
        addressList.addAll(list)
        binding.rv.adapter = adapter
        adapter.data = addressList.toMutableList()
        adapter.notifyDataSetChanged()
    }
    /**
     * Host callbacks: selectAddress gets the clicked address, and requestAddress runs on retry.
     */
    interface OnItemAddress{
        fun selectAddress(itemData: Address)
        fun requestAddress()
    }
}
