/*
 * Declares two integer constants, 2 and 1, in a companion object.
 */
package com.zenronex.goods

/**
 * 常量
 */
class GoodsConstant {

    companion object {
        const val GOODSDETAIL_Qus = 2
        const val GOODDSDEATIL_SERVICE = 1
    }
}
