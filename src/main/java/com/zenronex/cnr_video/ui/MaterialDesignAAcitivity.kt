/*
 * Shows ten rows in a vertical RecyclerView; tapping a row's image opens MaterialDesignBActivity
 * through the common route service with a shared-element transition named transitionImage, which
 * the target matches by giving its own image the same name.
 */
package com.zenronex.cnr_video.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenronex.baselibrary.base.BaseActivity
import com.zenronex.baselibrary.route.CommonRouteUtil
import com.zenronex.cnr_video.R
import com.zenronex.cnr_video.databinding.MaterialABinding

class MaterialDesignAAcitivity : BaseActivity<MaterialABinding>() {

    override fun initView(savedInstanceState: Bundle?) {

        // 获取资源，填充数据等

        val dataList = arrayListOf<String>()

        // Adds Item 1 through Item 10: x captures i before the increment, so the loop ends after
        // the pass where x is 10.
        var i = 1
        do {
            val x = i
            i++
            dataList.add("Item $x")
        } while (x != 10)

        val mAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_material_a, dataList) {

            override fun convert(holder: BaseViewHolder, item: String) {
                val imageView = holder.getView<ImageView>(R.id.image1)
                imageView.setOnClickListener { v: View ->
                    val activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(this@MaterialDesignAAcitivity, imageView, "transitionImage")
                    CommonRouteUtil.commonService.navigatePageBundle("/video/MaterialDesignBActivity", this@MaterialDesignAAcitivity, activityOptions)

                }



            }

        }

        mViewBind.rv.layoutManager = LinearLayoutManager(this)
        mViewBind.rv.adapter = mAdapter

    }
}
