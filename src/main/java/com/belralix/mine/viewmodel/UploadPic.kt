/*
 * Uploads a multipart picture to the mine API service and returns the OCR result it responds with.
 */
package com.belralix.mine.viewmodel

import com.belralix.mine.model.TencentOCR
import com.belralix.mine.service.mineApiService
import com.zenronex.baselibrary.base.BaseResponse
import okhttp3.MultipartBody

suspend fun uploadPic(part: MultipartBody.Part): BaseResponse<TencentOCR> {
    return mineApiService.uploadOCRPic(part)
}
