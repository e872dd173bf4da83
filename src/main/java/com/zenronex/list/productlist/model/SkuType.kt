/*
 * Declares three enum constants: BUY, SELECT and COLLECT.
 */
package com.zenronex.list.productlist.model

enum class SkuType {
    BUY,
    SELECT,
    COLLECT,
}
