/*
 * Lets the user share an item by building a scene query string, asking ShareViewModel to encode
 * it, and copying the returned link. Tapping the share icon reads the type integer from the
 * arguments and passes it with getScene() to enCodeShareUrl. Each emission of shareUrLLiveData
 * closes the dialog. Only a successful result copies shareUrl to the clipboard and shows a
 * centered custom toast. Arguments are expected from newInstance.
 */
package com.zenronex.share.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.zenronex.R
import com.zenronex.baselibrary.base.BaseDialogFragment
import com.zenronex.databinding.DialogShareFragmentBinding
import com.zenronex.share.data.ShareUrLResponse
import com.zenronex.share.viewmodel.ShareViewModel

class ShareDialogFragment : BaseDialogFragment<DialogShareFragmentBinding>() {

    private val styleRes = R.style.dialog_fragment_base_style_navigation_white
    override fun getStyle(): Int = styleRes

    private val viewModel: ShareViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.tvCancel.setOnClickListener {
            dismiss()
        }
        mViewBind.vEmpty.setOnClickListener {
            dismiss()
        }
        mViewBind.ivShare.setOnClickListener {
            // With no arguments bundle the tap does nothing.
            val type = arguments?.getInt(TYPE_VALUE) ?: return@setOnClickListener
            viewModel.enCodeShareUrl(type, getScene())
        }

        // The fragment itself is the lifecycle owner. A failed result closes the dialog without
        // any message.
        viewModel.shareUrLLiveData.observe(this) {
            dismiss()
            if (it.isSuccess) {
                // The data is cast to a nullable ShareUrLResponse, so a null body makes the clip
                // text null.
                val clipData = ClipData.newPlainText("shareUrl", (it.data as ShareUrLResponse?)?.shareUrl)
                requireContext().let { context ->
                    val clipboardManager = ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)
                    clipboardManager?.setPrimaryClip(clipData)
                }
                showCustomToast(requireContext(), "已复制链接")
            }
        }
    }

    /**
     * For example, newInstance(GOODS_DETAIL, "42") yields "t=1&goodsId=42". The stored integer is
     * mapped back to its enum to get the parameter name.
     */
    private fun getScene(): String {
        val sceneBuilder = StringBuilder()
        // t 固定为1
        sceneBuilder.append("$PARAM_T=1&")

        // 获取 KEY 的值
        val keyValue = arguments?.getInt(TYPE_VALUE)

        val value = arguments?.getString(VALUE)

        // 找到对应的枚举值
        val shareType = ShareType.values().find { it.value == keyValue }

        // 根据 KEY 的值拼接字符串
        sceneBuilder.append("${shareType?.id}=$value")

        return sceneBuilder.toString()
    }

    /**
     * Inflates toast_share with no parent and puts the message in tv_content.
     */
    fun showCustomToast(context: Context, message: String) {
        val layout = LayoutInflater.from(context).inflate(com.zenronex.share.R.layout.toast_share,null)
        layout.findViewById<TextView>(com.zenronex.share.R.id.tv_content).text = message

        val toast = Toast(context).apply {
            setDuration(Toast.LENGTH_SHORT)
            setView(layout)
            setGravity(Gravity.CENTER, 0, 0)
        }

        toast.show()
    }

    companion object {
        const val PARAM_T = "t"
        const val PARAM_SHARE_ID = "sharerId"
        const val PARAM_SALE_CHANNEL_ID = "saleChannelId"
        private const val TYPE_VALUE = "KEY"
        private const val VALUE = "VALUE"

        /**
         * Stores the enum's integer rather than the enum, which getScene maps back through
         * ShareType.values().
         */
        fun newInstance(type: ShareType, value: String): ShareDialogFragment {
            return ShareDialogFragment().apply {
                arguments = bundleOf(TYPE_VALUE to type.value, VALUE to value)
            }
        }
    }

    /**
     * value is what travels in the arguments, and id is the query parameter name.
     */
    enum class ShareType(val value: Int, val id: String) {
        GOODS_DETAIL(1, "goodsId"),
        ACTIVITY(2, "activityId"),
        LIVE_ROOM(3, "roomId"),
    }
}
