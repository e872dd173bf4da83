/*
 * Holds one payment option parsed by Gson, with each field bound to its own JSON key.
 */
package com.zenronex.order.model

import com.google.gson.annotations.SerializedName

data class OrderPayData(@SerializedName("payWayId")val payWayId: String,
                        @SerializedName("payWayName")val payWayName: String,
                        @SerializedName("payWayImgUrl")val payWayImgUrl: String
)
