/*
 * Shows picked images in a four-column grid followed by an upload slot, and lets the user view,
 * delete or add images. models holds the selected images with that slot last. addModel and
 * removeModel edit models and refresh the MultiTypeAdapter, which picks a binder by item class.
 * initView must run first to register both binders, seed the slot and attach the grid.
 */
package com.zenronex.baselibrary.widget.uploadimage

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.zenronex.R
import com.zenronex.baselibrary.widget.photoview.loader.GlideImageLoader
import com.zenronex.baselibrary.widget.photoview.viewer.PhotoViewer
import com.zenronex.baselibrary.widget.photoview.viewer.TransferConfig
import com.zenronex.databinding.DialogUploadImageBinding
import com.zenronex.databinding.WidgetUploadImageBinding
import com.drakeet.multitype.MultiTypeAdapter

class UploadImageView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    constructor(context: Context) : this(context, null) {
    }

    constructor(context: Context, set: AttributeSet?) : this(context, set, 0) {
    }

    private val binding: WidgetUploadImageBinding
    private val adapter by lazy { MultiTypeAdapter() }
    /**
     * Being lazy, this reads defaultUploadIcon only when initView first touches it, so a new icon
     * must be set before initView to show.
     */
    private val defaultAdapter by lazy {
        object : UploadImageDefaultViewBinder(defaultUploadIcon) {
            override fun onItemClick(itemData: UploadImageDefaultModel) {
                showDialog()
            }
        }
    }
    internal val photoViewer: PhotoViewer by lazy {
        PhotoViewer.getDefault(context)
    }
    private val selectedAdapter by lazy {
        object : UploadImageSelectedViewBinder() {
            /**
             * The config lists only this image's url, so the viewer opens that single picture
             * rather than the whole grid.
             */
            override fun onItemCoverClick(itemData: UploadImageSelectedModel) {
                photoViewer
                    .apply(
                        TransferConfig.build()
                            .setImageLoader(GlideImageLoader.with(context))
                            .setSourceUrlList(mutableListOf(itemData.url))
                            .create()
                    )
                    .show()
            }

            /**
             * The item leaves the grid before listener hears of it, and listener gets only its
             * url.
             */
            override fun onItemDeleteClick(itemData: UploadImageSelectedModel) {
                removeModel(itemData)
                if (listener != null) {
                    listener!!.onRemove(itemData.url)
                }
            }

        }
    }
    /**
     * Selected images come first and defaultModel comes last while it is present; addModel's
     * insert index depends on that order.
     */
    private val models: MutableList<Any> = mutableListOf()
    private val defaultModel = UploadImageDefaultModel()
    var listener: UploadImageListener? = null
    var defaultUploadIcon: Int = -1

    init {
        binding =
            WidgetUploadImageBinding.inflate(LayoutInflater.from(context), this@UploadImageView, true)
        val array = context.obtainStyledAttributes(attrs, R.styleable.UploadImageView)
        // Uses the library's own upload icon when the layout sets no defaultUploadIcon.
        defaultUploadIcon = array.getResourceId(
            R.styleable.UploadImageView_defaultUploadIcon,
            R.mipmap.base_ic_upload_image
        )
        array.recycle()
    }

    fun initView() {
        adapter.register(UploadImageDefaultModel::class.java, defaultAdapter)
        adapter.register(UploadImageSelectedModel::class.java, selectedAdapter)
        models.add(defaultModel)
        adapter.items = models
        binding.rvContent.layoutManager = GridLayoutManager(context, 4)
        binding.rvContent.adapter = adapter
    }

    fun addModel(uploadImageSelectedModel: UploadImageSelectedModel) {
        // With four images plus the trailing upload slot, the slot gives way to the new image
        if (models.size >= 5) {
            models.remove(defaultModel)
            models.add(uploadImageSelectedModel)
        } else {
            // Inserts just before the slot: [slot] becomes [image, slot]. Before initView the list
            // is empty, so the index is -1 and add throws.
            models.add(models.size - 1, uploadImageSelectedModel)
        }

        adapter.notifyDataSetChanged()
    }

    fun removeModel(uploadImageSelectedModel: UploadImageSelectedModel) {
        models.remove(uploadImageSelectedModel)
        // Brings the slot back at the end once the grid has room again: five images minus one
        // gives four images plus the slot.
        if (!models.contains(defaultModel)) {
            models.add(defaultModel)
        }
        adapter.notifyDataSetChanged()
    }

    internal fun showDialog() {
        val dialogBinding = DialogUploadImageBinding.inflate(LayoutInflater.from(context))
        val dialog =
            AlertDialog.Builder(context)
                .setView(dialogBinding.root)
                .setCancelable(true)
                .create()
        val window = dialog.window
        // When a window exists, it is stretched to full size, its decor padding is cleared and it
        // is pinned to the bottom, so the layout fills the screen edge to edge.
        if (window != null) {
            val params = window.attributes
            params.width = LayoutParams.MATCH_PARENT
            params.height = LayoutParams.MATCH_PARENT
            window.attributes = params
            window.decorView.setPadding(0, 0, 0, 0)
            window.setGravity(Gravity.BOTTOM)
            window.decorView.background = window.context.resources.getDrawable(R.drawable.bg_gray)
        }
        // Each option notifies listener if one is set and then dismisses; with no listener a tap
        // only closes the dialog.
        dialogBinding.btnPhoto.setOnClickListener {
            if(listener!=null){
                listener!!.onPhotoClick()
            }
            dialog.dismiss()
        }
        dialogBinding.btnCamera.setOnClickListener {
            if(listener!=null){
                listener!!.onCameraClick()
            }
            dialog.dismiss()
        }
        dialogBinding.tvCancel.setOnClickListener {
            if(listener!=null){
                listener!!.onCancel()
            }
            dialog.dismiss()
        }
        dialog.show()
    }
}
