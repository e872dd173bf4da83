/*
 * Declares four callbacks; only onRemove carries data, a URL string.
 */
package com.zenronex.baselibrary.widget.uploadimage

interface UploadImageListener {
    fun onPhotoClick()

    fun onCameraClick()

    fun onCancel()

    fun onRemove(url: String)
}
