/*
 * Opens GoodsDetailActivity from the given Context and passes the caller's string to it under the
 * extra key "args0".
 */
package com.zenronex.goods

import android.content.Context
import android.content.Intent

import com.zenronex.baselibrary.router.sub.IGoodsRouter
import com.zenronex.goods.ui.GoodsDetailActivity

/**
 * 商品模块的路由
 */
class GoodsRouter : IGoodsRouter {
    override fun navigatePageArgs(context: Context, args: String) {
        val intent = Intent(context, GoodsDetailActivity::class.java)
        // The receiving activity has to read this same key to get the argument.
        intent.putExtra("args0", args)
        context.startActivity(intent)
    }
}
