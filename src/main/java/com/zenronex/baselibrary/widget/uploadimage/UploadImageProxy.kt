/*
 * Drives an image-upload widget: it hands the view a listener, asks for gallery or camera
 * permission, lets the user pick or shoot one image, uploads it as a multipart request, and on
 * success records the returned URL and gives the view a model holding that URL and the local URI.
 * The URL list is shared: a successful upload appends to it and a removal deletes from it.
 * initView must run before the view can report any taps. The URL list and the view are only
 * changed on the main thread.
 */
package com.zenronex.baselibrary.widget.uploadimage

import android.net.Uri
import androidx.lifecycle.LifecycleCoroutineScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.UriUtils
import com.zenronex.baselibrary.api.interceptor.PermissionInterceptor
import com.zenronex.baselibrary.ext.util.showToast
import com.zenronex.baselibrary.service.baseApiService
import com.zenronex.baselibrary.utils.GlideEngine
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class UploadImageProxy(
    val view: UploadImageView,
    private val lifecycleScope: LifecycleCoroutineScope
) {
    /**
     * Server URLs of uploaded images, in upload order; getImageUrls returns this same live list,
     * so callers see later additions and removals.
     */
    private val imageUrls: MutableList<String> = mutableListOf()

    fun getImageUrls(): MutableList<String> = imageUrls

    /**
     * The view keeps the object it was given in initView, so reassigning this property afterwards
     * does not reach the view.
     */
    var listener: UploadImageListener = object : UploadImageListener {
        override fun onPhotoClick() {
            // The gallery opens only when every requested permission is granted; otherwise the tap
            // does nothing more here.
            XXPermissions.with(view.context).permission(
                Permission.READ_MEDIA_IMAGES
            ).interceptor(PermissionInterceptor("获取相册必须的权限用于拍照更换图像")).request { _, all ->
                if (all) {
                    PictureSelector.create(view.context)
                        .openGallery(SelectMimeType.ofImage())
                        .setMaxSelectNum(1)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .forResult(onResultCallbackListener)
                }
            }
        }

        override fun onCameraClick() {
            XXPermissions.with(view.context).permission(
                Permission.CAMERA
            ).interceptor(PermissionInterceptor("获取相机必须的权限用于拍照更换图像")).request { _, all ->
                if (all) {
                    PictureSelector.create(view.context)
                        .openCamera(SelectMimeType.ofImage())
                        .forResultActivity(onResultCallbackListener)
                }
            }
        }

        // remove drops only the first matching entry, so a URL added twice leaves one copy behind.
        override fun onRemove(url: String) {
            imageUrls.remove(url)
        }

        override fun onCancel() {

        }
    }

    /**
     * Built on first use and shared by both the gallery and camera flows.
     */
    private val onResultCallbackListener by lazy {
        object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>) {
                // Only the first item is read, and the gallery is capped at one selection; the URI
                // is kept for local display while the file itself is uploaded.
                val uri = Uri.fromFile(File(result[0].realPath))
                uploadPic(UriUtils.uri2File(uri), uri)
            }

            override fun onCancel() {}
        }
    }

    fun initView() {
        view.initView()
        view.listener = listener
    }

    //上传图片
    private fun uploadPic(file: File, resultUri: Uri) {
        // 检查文件大小，避免上传过大的图片
        if (file.length() > 5 * 1024 * 1024) {
            LogUtils.w("UploadPic", "File too large (${file.length()} bytes), max allowed is 5MB")
            showToast("图片最大不超过5M")
            return
        }

        // 创建 RequestBody
        val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // 构建 Multipart.Part
        val filePart =  MultipartBody.Part.createFormData(
            "file",
            file.name,
            requestFile
        )

        // The coroutine is bound to the scope owner's lifecycle, so an upload still running when
        // that owner is destroyed is cancelled and never adds a URL or updates the view.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val data = baseApiService.uploadPic(filePart)
                    // Switches back to the main thread because the shared list and the view are
                    // changed here.
                    withContext(Dispatchers.Main) {
                        imageUrls.add(data.data.url)
                        view.addModel(
                            UploadImageSelectedModel(
                                url = data.data.url,
                                localUri = resultUri
                            )
                        )
                    }
                } catch (e: Exception) {
                    // Any exception from the request or from reading its result ends here, with a
                    // toast and with the list and view left unchanged.
                    e.printStackTrace()
                    withContext(Dispatchers.Main) {
                        showToast("图片上传失败")
                    }
                }
            }
        }
    }
}
