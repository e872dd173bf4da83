/*
 * Lets the user take a photo or pick one from the gallery, crops it with UCrop, and passes the
 * cropped file's Uri to a listener set by the caller. Both buttons feed one shared result
 * callback, which starts the crop with this fragment as the result target. onActivityResult then
 * receives the crop and closes the dialog. The listener has to be set before the crop returns, or
 * the cropped Uri is not delivered anywhere.
 */
package com.belralix.mine.dialog

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.zenronex.R
import com.zenronex.baselibrary.utils.GlideEngine
import com.belralix.mine.databinding.DialogImagePicBinding
import com.zenronex.baselibrary.base.BaseDialogFragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.yalantis.ucrop.UCrop
import java.io.File

class ImagePicDialog : BaseDialogFragment<DialogImagePicBinding>() {

    override fun getStyle(): Int {
        return dialogStyle
    }

    private val dialogStyle = R.style.dialog_fragment_base_style_navigation_white

    /**
     * Receives the cropped image Uri. It stays null until setUriListener is called.
     */
    private var uriListener: ((Uri) -> Unit)? = null

    private val onResultCallbackListener by lazy {
        object : OnResultCallbackListener<LocalMedia> {

            override fun onResult(result: ArrayList<LocalMedia>) {
                // Only the first selected item is cropped.
                val sourceUri = Uri.fromFile(File(result[0].realPath))
                val fileFolder = requireContext().cacheDir
                // Every crop writes to the same cache file name, so the previous file is deleted
                // first and each new crop replaces it.
                val file = File(fileFolder,"real_name.jpg")
                if (file.exists()) file.delete()
                val cropUri = Uri.fromFile(File(requireContext().cacheDir,"real_name.jpg"))
                // Passing this fragment as the target sends the crop result to its own
                // onActivityResult under REQUEST_CROP.
                UCrop.of(sourceUri, cropUri).start(this@ImagePicDialog.requireActivity(), this@ImagePicDialog, UCrop.REQUEST_CROP)
            }

            override fun onCancel() {}

        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.run {
            btnCamera.setOnClickListener {
                // The camera path uses forResultActivity and the gallery path uses forResult, but
                // both report to the same callback.
                PictureSelector.create(this@ImagePicDialog)
                    .openCamera(SelectMimeType.ofImage())
                    .forResultActivity(onResultCallbackListener)
            }
            btnPhoto.setOnClickListener {
                PictureSelector.create(this@ImagePicDialog)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .forResult(onResultCallbackListener)
            }
            tvCancel.setOnClickListener { dismiss() }
        }
    }

    fun getUriListener(): ((Uri) -> Unit)? {
        return uriListener
    }

    fun setUriListener(uriListener: ((Uri) -> Unit)?) {
        this.uriListener = uriListener
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 裁剪结果回调接收
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // A crop that succeeds without an output Uri is logged instead of being passed on.
            val resultUri: Uri? = if (data != null) UCrop.getOutput(data) else null
            if (resultUri != null) {
                uriListener?.invoke(resultUri)
            } else {
                Log.e("zenronex", "avatar picture error")
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            val cropError: Throwable? = if (data != null) UCrop.getError(data) else null
            Log.e("zenronex", "avatar picture error", cropError)
        }
        // The dialog closes after every result, including cancelled and failed crops.
        dismiss()
    }

}
