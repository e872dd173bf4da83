/*
 * Suspend call fetching one page of the personal invoice list for the page number given at
 * construction.
 */
package com.belralix.mine.viewmodel

import com.belralix.mine.model.AssetsModel
import com.belralix.mine.model.InvoiceModel
import com.belralix.mine.service.mineApiService
import com.zenronex.baselibrary.base.BaseResponse

/**
 * 获取电子发票列表
 */
public class GetPersonalInvoiceRequest(val pageNum: Int) : 
    suspend () -> BaseResponse<InvoiceModel> {
    /**
     * Every page request passes the same fixed 10 as the second AssetsModel argument.
     */
    override suspend fun invoke(): BaseResponse<InvoiceModel> = mineApiService.getPersonalInvoice(
        AssetsModel(
            pageNum,
            10
        )
    )
}
