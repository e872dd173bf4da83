/*
 * Bottom dialog showing one of two lists taken from a goods detail: service guarantees when `type`
 * is 1, otherwise qualifications. The data and `type` come in through the constructor rather than
 * through arguments, so a system-recreated instance has no goods data and dismisses itself at
 * once. Each branch sets its own background, button gradient, title and adapter on the same
 * `RecyclerView`. The close icon, OK button and top area all dismiss the dialog.
 */
package com.zenronex.goods.dialog

import android.os.Bundle
import com.belralix.goods.R
import com.belralix.goods.databinding.DialogServicePaeceOfMindBinding
import com.zenronex.baselibrary.base.BaseDialogFragment
import com.zenronex.baselibrary.data.GoodsDetailData
import com.zenronex.goods.adapter.GoodsDetailServicesAdapter
import com.zenronex.goods.adapter.GoodsDetatilQualificationAdapter

/**
 * 服务安心 弹窗
 * @param type = 0 资质
 * @param type = 1 保证
 */
class DialogServicePaeceOfMind(
    private var goodsDetailData: GoodsDetailData? = null,
    private var type: Int = 0
) : BaseDialogFragment<DialogServicePaeceOfMindBinding>() {

    /**
     * Returned from `getStyle` to give this dialog the white-navigation dialog style.
     */
    private val style_3 = com.zenronex.R.style.dialog_fragment_base_style_navigation_white

    /**
     * Lazy, so each dialog creates only the adapter its branch uses.
     */
    private val sAdapter: GoodsDetailServicesAdapter by lazy {
        GoodsDetailServicesAdapter()
    }

    private val qAdapter: GoodsDetatilQualificationAdapter by lazy {
        GoodsDetatilQualificationAdapter()
    }

    override fun getStyle(): Int {
        return style_3
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Recreated by the system (rotation, process restore), it has lost its goods and closes.
        val goodsDetailData = goodsDetailData ?: return dismiss()
        mViewBind.ivClose.setOnClickListener {
            this.dialog?.dismiss()
        }

        mViewBind.tvOk.setOnClickListener {
            this.dialog?.dismiss()
        }

        mViewBind.topBg.setOnClickListener {
            this.dialog?.dismiss()
        }

        // Any value other than 1, not only 0, shows qualifications.
        if (type == 1) {
            //服务
            mViewBind.serviceBg.setBackgroundResource(R.mipmap.dialog_service_guarantee_bg)
            mViewBind.tvOk.setBackgroundResource(R.drawable.gradient_line_l_e02c2c_r_fe5f22)
            mViewBind.tvTitle.text = "服务安心保障"
            mViewBind.tvSubtitle.text = "售前售后·安心无忧"

            var list = try {
                // A null `guaranteeTemplates` makes `!!` throw, and the catch turns that, or any
                // other exception here, into an empty list.
                goodsDetailData.guaranteeTemplate.guaranteeTemplates?.toMutableList()!!
            } catch (e: Exception) {
                mutableListOf()
            }

            sAdapter.data = list

            mViewBind.rv.adapter = sAdapter

        } else {
            //资质
            mViewBind.serviceBg.setBackgroundResource(R.mipmap.dialog_guarantee_bg)
            mViewBind.tvOk.setBackgroundResource(R.drawable.gradient_line_l_6f80e9_r_6695f6)
            mViewBind.tvTitle.text = "资质认证"
            mViewBind.tvSubtitle.text = "权威认证 全程质保"

            var list = try {
                // Copied into a mutable list for the adapter; any exception while reading leaves
                // the list empty.
                goodsDetailData.goodsQualificationVos.toMutableList()
            } catch (e: Exception) {
                mutableListOf()
            }
            qAdapter.data = list

            mViewBind.rv.adapter = qAdapter
        }
    }
}
