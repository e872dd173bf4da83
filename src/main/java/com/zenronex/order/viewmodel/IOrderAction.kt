/*
 * A suspending call that yields a T, or null.
 */
package com.zenronex.order.viewmodel

/**
 * 订单模块的一次网络请求，调用即发送
 */
internal interface IOrderAction<T> {
    suspend operator fun invoke(): T?
}
