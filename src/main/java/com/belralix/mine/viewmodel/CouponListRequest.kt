/*
 * Forwards the caller's CouponListReq to the mine API service without changes, so every query
 * field comes from the caller.
 */
package com.belralix.mine.viewmodel

import com.belralix.mine.model.CouponListReq
import com.belralix.mine.model.CouponListRes
import com.belralix.mine.service.mineApiService
import com.zenronex.baselibrary.base.BaseResponse

suspend fun couponListRequest(req: CouponListReq): BaseResponse<CouponListRes> {
	return mineApiService.couponList(req)
}
