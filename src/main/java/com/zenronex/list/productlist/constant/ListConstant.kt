/*
 * Holds mLastPosition in a companion, one process-wide mutable value starting at -1.
 */
package com.zenronex.list.productlist.constant

class ListConstant {
    companion object{

        var mLastPosition:Int = -1
    }
}
