/*
 * Lists LicenseInfo entries as name and number rows. When an entry carries a URL, its row opens a
 * confirmation dialog that can launch that URL in a browser. bindData handles spacing and text,
 * while showCustomDialog builds the dialog on the Activity held in currentActivity, which is also
 * used to start the view intent.
 */
package com.belralix.mine.adapter

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.belralix.mine.databinding.ItemLicenseLayoutBinding
import com.zenronex.baselibrary.adapter.BaseViewBindingAdapter
import com.zenronex.baselibrary.adapter.BaseViewBindingViewHolder
import com.zenronex.baselibrary.data.LicenseInfo
import com.zenronex.baselibrary.titlebar.utils.ScreenUtils
import com.zenronex.baselibrary.widget.dialog.CustomDialog

class LicenseAdapter(
    var currentActivity: Activity
) :
    BaseViewBindingAdapter<LicenseInfo, ItemLicenseLayoutBinding>() {

    override fun inflateViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup
    ): ItemLicenseLayoutBinding {
        return ItemLicenseLayoutBinding.inflate(layoutInflater, root, false)
    }

    override fun bindData(
        holder: BaseViewBindingViewHolder<ItemLicenseLayoutBinding>,
        position: Int,
        itemData: LicenseInfo,
        binding: ItemLicenseLayoutBinding
    ) {
        // Only the first row gets a 24dp top margin. Later rows are set back to 0 because recycled
        // views may still carry the first row's margin. The cast requires icpRemark to sit in a
        // ConstraintLayout.
        val topMarginLayoutParams = binding.icpRemark.layoutParams
        if (position == 0) {
            (topMarginLayoutParams as ConstraintLayout.LayoutParams).topMargin =
                ScreenUtils.dp2PxInt(holder.itemView.context, 24f)
        } else {
            (topMarginLayoutParams as ConstraintLayout.LayoutParams).topMargin = 0
        }
        binding.icpRemark.layoutParams = topMarginLayoutParams
        binding.icpRemark.text = itemData.licensesName
        binding.icpRemarkContent.text = itemData.licensesNumber
        // A null URL skips this block and the check rejects an empty one, so such rows get no
        // listener set here.
        itemData.licensesUrl?.apply {
            if (isNullOrEmpty().not()){
                binding.clLicenseInfo.setOnClickListener {
                    showCustomDialog(this)
                }
            }
        }
    }

    private fun showCustomDialog(url: String) {
        val customDialog = CustomDialog(currentActivity)
        customDialog.setTitle("温馨提示")
        customDialog.setContent("正在打开外部链接,请注意信息安全")
        customDialog.setOkText("在浏览器打开")
        customDialog.setCancelText("取消")
        customDialog.setCancelListener(object : CustomDialog.CancelListener {
            override fun cancel(customDialog: CustomDialog) {
                customDialog.dismiss()
            }
        })
        customDialog.setOkListener(object : CustomDialog.OkListener {
            override fun ok(customDialog: CustomDialog) {
                // ACTION_VIEW hands the parsed URI to whichever installed app handles it.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                currentActivity.startActivity(intent)
                customDialog.dismiss()
            }

        })
        customDialog.show()
    }
}
