/*
 * Wraps a single order id for a package request.
 */
package com.zenronex.order.model

data class OrderPackageReq(var orderId:String)
