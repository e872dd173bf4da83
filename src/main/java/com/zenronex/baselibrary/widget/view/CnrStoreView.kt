/*
 * Shows a store image and a store name, adding a tag after the name for one store type.
 */
package com.zenronex.baselibrary.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad
import com.zenronex.databinding.WidgetStoreBinding

/**
 * 店铺View
 *          统一处理店铺相关业务
 *
 */
class CnrStoreView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached during construction, so setStoreData can be called as soon as the view
     * exists.
     */
    private val binding = WidgetStoreBinding.inflate(LayoutInflater.from(context), this, true)

    fun setStoreData(storeImg: String, storeName: String,storeType : Int){
        ZenronexImageLoad(context).loadImage(storeImg,binding.ivStore,2.0f)
        // storeType 1 appends a single tag after the name; any other value passes null instead of
        // a tag list.
        if (storeType == 1){
            binding.tvStoreName.setContentAndTagAfter(storeName, arrayListOf("自营"))
        }else{
            binding.tvStoreName.setContentAndTagAfter(storeName, null)
        }
    }

}
