/*
 * Confirms deletion of one saved address. The address id travels in the fragment arguments.
 * Confirming asks the activity-scoped MineViewModel to delete that address for the cached user,
 * then closes the dialog.
 */
package com.belralix.mine.dialog

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.belralix.mine.databinding.DialogDeleteAddressBinding
import com.belralix.mine.viewmodel.MineViewModel
import com.zenronex.baselibrary.base.BaseDialogFragment
import com.zenronex.baselibrary.ext.util.CacheUtil

class AddressDeleteDialog : BaseDialogFragment<DialogDeleteAddressBinding>() {

    companion object {
        private const val ADDRESS_ID = "ADDRESS_ID"
        fun newInstance(addressId: String): AddressDeleteDialog {
            val dialog = AddressDeleteDialog()
            val bundle = Bundle()
            bundle.putString(ADDRESS_ID,addressId)
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * The view model is scoped to the host activity, so this dialog shares one instance with any
     * other fragment of that activity.
     */
    private val viewModel: MineViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MineViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The user is read once, when the view is set up, not at click time.
        val user = CacheUtil.getUser()
        val userId = user?.userId
        mViewBind.run {
            tvCancel.setOnClickListener {
                dismiss()
            }
            tvConfirm.setOnClickListener {
                // If the address id or the user id is missing, nothing is sent and the dialog
                // stays open.
                val addressId = arguments?.getString(ADDRESS_ID)?:return@setOnClickListener
                val id = userId?:return@setOnClickListener
                viewModel.deleteAddress(addressId, id)
                dismiss()
            }
        }
    }

}
