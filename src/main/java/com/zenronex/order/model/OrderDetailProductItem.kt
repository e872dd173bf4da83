/*
 * Holds one product line of an order's detail, with prices, quantity and totals kept as strings
 * rather than numbers.
 */
package com.zenronex.order.model

import com.zenronex.baselibrary.ui.order.OrderGiftItem

/**
 * Equality, hashing and copy cover all fourteen properties. Gifts is a mutable ArrayList, so its
 * contents can change after construction, while canAfterSale and canBuyAgain are Ints.
 */
data class OrderDetailProductItem(val commonId: String
                            , val itemName: String
                            , val skuInfo: String
                            , val ygPrice: String
                            , val discountPrice: String
                            , val outboundItem: String
                            , val quantity: String
                            , val itemImage: String
                            , val gifts: ArrayList<OrderGiftItem>
                            , val saveMoney: String
                            , val totalPrice: String
                            , val canAfterSale: Int
                            , val canBuyAgain: Int
                            , val giveShoppinggold: String
                            )
