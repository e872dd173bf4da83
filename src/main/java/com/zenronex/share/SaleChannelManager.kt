/*
 * Holds one process-wide, mutable sale channel id, empty until assigned.
 */
package com.zenronex.share

object SaleChannelManager {
    var saleChannelId: String = ""

}
