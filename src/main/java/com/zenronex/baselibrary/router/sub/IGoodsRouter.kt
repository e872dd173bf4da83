/*
 * Contract for opening a page from a Context with one String argument.
 */
package com.zenronex.baselibrary.router.sub

import android.content.Context

interface IGoodsRouter {
    //带参数
    fun navigatePageArgs(context: Context, args: String)
}
