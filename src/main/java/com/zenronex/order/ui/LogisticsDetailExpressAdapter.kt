/*
 * Package selector for the logistics screen: a tap marks one package as selected, refreshes the
 * list, shows that package's info, copies its deliver status onto its track entries, then passes
 * those tracks to the activity.
 */
package com.zenronex.order.ui

import com.zenronex.order.adapter.ExpressAdapter
import com.zenronex.order.model.LogisticTracksResult
import com.zenronex.order.model.OrderPackage

class LogisticsDetailExpressAdapter(private val activity: LogisticsDetailActivity) : ExpressAdapter() {
    override fun onItemClick(itemData: OrderPackage) {
        var deliverStatus = ""
        data.forEach {
            it.isSelect = false
        }
        // Only the first package whose expressCode matches is selected, so a duplicate code leaves
        // later packages unselected.
        data.firstOrNull {
            it.expressCode == itemData.expressCode
        }?.isSelect = true
        notifyDataSetChanged()
        activity.showLogisticsInfo(itemData)
        // Expects the package's first track result to be a LogisticTracksResult; its trackInfo
        // entries are changed in place.
        val trackInfo = (itemData.logisticTracksResult[0] as LogisticTracksResult).trackInfo
        try {
            deliverStatus = itemData.deliverStatus ?: ""
        } catch (e: Exception) {
        }
        trackInfo.forEach {
            it.deliverStatus = deliverStatus
        }
        activity.changeExpressLogistics(trackInfo)
    }
}
