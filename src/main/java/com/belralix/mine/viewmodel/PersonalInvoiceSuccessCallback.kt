/*
 * Publishes a successful invoice page to invoiceLiveData, either replacing the shown list or
 * appending the new page when isLoadMore is set.
 */
package com.belralix.mine.viewmodel

import com.belralix.mine.model.InvoiceItem
import com.belralix.mine.model.InvoiceModel
import com.zenronex.baselibrary.api.callback.UpdateUiState

/**
 * 获取电子发票列表，成功回调
 */
public class PersonalInvoiceSuccessCallback(val isLoadMore: Boolean, val viewModel: MineViewModel) : 
    Function1<InvoiceModel, Unit> {
    override fun invoke(it: InvoiceModel) {
        if (isLoadMore) {
            // A fresh list is built, so the earlier state's list object stays unmodified; old [a,
            // b] plus page [c] gives [a, b, c].
            val list : MutableList<InvoiceItem> = mutableListOf()
            // A missing earlier state or null data counts as an empty list, so the result is just
            // the new page.
            val oldData = viewModel.invoiceLiveData.value as UpdateUiState<InvoiceModel>?
            list.addAll(oldData?.data?.list ?: mutableListOf())
            list.addAll(it.list)
            it.list = list
            viewModel.invoiceLiveData.value = UpdateUiState(
                isSuccess = true,
                data = it
            )
        } else {
            viewModel.invoiceLiveData.value = UpdateUiState(
                isSuccess = true,
                data = it
            )
        }
    }
}
