/*
 * Bottom-sheet dialog for changing the avatar. The camera and gallery buttons first request the
 * matching permission, then open the picture selector, whose result is passed to UCrop for a
 * square crop. UCrop reports back through this fragment's onActivityResult, which hands the
 * cropped image Uri to the activity-scoped HomeViewModel. The dialog dismisses itself after any
 * crop result or on tvCancel, while cancelling the picker leaves it open.
 */
package com.zenronex.home.dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.core.net.toUri
import com.zenronex.baselibrary.api.interceptor.PermissionInterceptor
import com.zenronex.baselibrary.base.BaseDialogFragment
import com.zenronex.baselibrary.utils.GlideEngine
import com.zenronex.home.databinding.DialogSheetAvatarBinding
import com.zenronex.home.viewmodel.HomeViewModel
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.yalantis.ucrop.UCrop
import androidx.lifecycle.ViewModelProvider
import java.io.File

class SheetAvatarDialog : BaseDialogFragment<DialogSheetAvatarBinding>() {

    private val style_3 = com.zenronex.R.style.dialog_fragment_base_style_navigation_white

    private val viewModel: HomeViewModel by lazy {
        ViewModelProvider(requireActivity())[HomeViewModel::class.java]
    }

    /**
     * Returned so BaseDialogFragment applies the white navigation theme to this sheet.
     */
    override fun getStyle(): Int {
        return style_3
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.apply {
            btnCamera.setOnClickListener {
                // The picker opens only when every requested permission is granted. A partial or
                // denied grant returns silently and the dialog stays open.
                XXPermissions.with(this@SheetAvatarDialog)
                    .permission(Permission.CAMERA)
                    .interceptor(PermissionInterceptor("获取相机必须的权限用于拍照更换图像"))
                    .request { _, all ->
                    if (!all) return@request

                    // Camera capture uses forResultActivity, while the gallery uses forResult with
                    // a Glide image engine. Both deliver to the same listener.
                    PictureSelector.create(this@SheetAvatarDialog)
                        .openCamera(SelectMimeType.ofImage())
                        .forResultActivity(onResultCallbackListener)
                }
            }

            btnPhoto.setOnClickListener {
                XXPermissions.with(this@SheetAvatarDialog)
                    .permission(Permission.READ_MEDIA_IMAGES)
                    .interceptor(PermissionInterceptor("获取相册必须的权限用于拍照更换图像"))
                    .request { _, all ->
                        if (!all) return@request

                        PictureSelector.create(this@SheetAvatarDialog)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .forResult(onResultCallbackListener)
                    }
            }

            tvCancel.setOnClickListener { dismiss() }
        }
    }

    /**
     * Shared by both buttons and built on first access.
     */
    private val onResultCallbackListener by lazy {
        object : OnResultCallbackListener<LocalMedia> {

            override fun onResult(result: ArrayList<LocalMedia>) {
                // Only the first selected item is used, turned from its realPath into a file Uri.
                val srcFile = File(result[0].realPath)
                val sourceUri = srcFile.toUri()
                val destinationFile = File(requireContext().cacheDir, "cropped_image.jpg")
                // Removes any earlier crop output so UCrop writes a fresh cropped_image.jpg at the
                // same cache path passed below.
                if (destinationFile.exists()) {
                    destinationFile.delete()
                }

                // 69 is the crop request code checked in onActivityResult
                UCrop.of(sourceUri,File(requireContext().cacheDir, "cropped_image.jpg").toUri())
                    .withAspectRatio(1f, 1f)
                    .start(requireActivity(), this@SheetAvatarDialog, 69)
            }

            override fun onCancel() {}
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Dispatch is on resultCode first. RESULT_OK with request 69 reads the crop output, and
        // RESULT_ERROR logs UCrop's error. Any other code, such as a cancelled crop, only leads to
        // the dismiss below.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    69 -> {
                        // A missing Intent or output Uri is logged instead of passed on, so
                        // setAvatarPicture only receives a non-null Uri.
                        val resultUri = if (data != null) UCrop.getOutput(data) else null
                        if (resultUri != null)
                            viewModel.setAvatarPicture(resultUri)
                        else
                            Log.e("zenronex", "avatar picture error")
                    }

                }
            }

            UCrop.RESULT_ERROR -> {
                val cropError = if (data != null) UCrop.getError(data) else null
                Log.e("zenronex", "avatar picture error", cropError)
            }
        }

        // Runs for every result code, so the sheet closes whether the crop succeeded, failed or
        // was cancelled.
        dismiss()
    }
}
