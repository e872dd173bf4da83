/*
 * Fetches search association results for a keyword. The keyword from the constructor is wrapped in
 * a GetSearchAssociation object and passed to the API service.
 */
package com.zenronex.goods.viewmodel

import com.zenronex.baselibrary.base.BaseResponse
import com.zenronex.goods.model.GetSearchAssociation
import com.zenronex.goods.model.SearchAssociation
import com.zenronex.goods.service.joinOrderApiService

/**
 * 获取联想词列表
 */
internal class SearchAssociationRequest(
    private val keyWord: String
) {
    suspend operator fun invoke(): BaseResponse<SearchAssociation> =
        GetSearchAssociation(keyWord).let {
            joinOrderApiService.getSearchAssociation(it)
        }
}
