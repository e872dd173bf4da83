/*
 * Asks the user to confirm logging out. The exit button calls logout on the activity-scoped
 * MineViewModel and closes the dialog; the keep button only closes it.
 */
package com.belralix.mine.dialog

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.belralix.mine.databinding.DialogLogoutBinding
import com.belralix.mine.viewmodel.MineViewModel
import com.zenronex.baselibrary.base.BaseDialogFragment

class LogoutDialog : BaseDialogFragment<DialogLogoutBinding>() {

    /**
     * The view model belongs to the host activity, not to this dialog.
     */
    private val viewModel: MineViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MineViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.run {
            tvExit.setOnClickListener {
                viewModel.logout()
                dismiss()
            }
            tvKeep.setOnClickListener { dismiss() }
        }
    }

}
