/*
 * Opens a deep link when a broadcast arrives with a "type" extra. The type goods with non-empty
 * "data" opens that goods' detail page, goods without data does nothing, and any other type opens
 * the home list. Exceptions, such as no activity matching the URI, are caught and printed.
 */
package com.zenronex.baselibrary.receive

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils

class UmengReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        try {
            val type = intent?.getStringExtra("type") ?: return
            val data = intent.getStringExtra("data")
            // An empty type string is ignored just like a missing one.
            if (TextUtils.isEmpty(type)) return
            if ("goods" == type) {
                //商品
                if (data?.isNotEmpty() == true) {
                    try {
                        val target = Intent(Intent.ACTION_VIEW)
                        val uri = Uri.parse("zenronex://goods/goodsDetail?goodsId=$data")
                        target.data = uri
                        // NEW_TASK is required because a receiver's context is not an activity.
                        target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context?.startActivity(target)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                //首页
                val target = Intent(Intent.ACTION_VIEW)
                val uri = Uri.parse("zenronex://home/homeList")
                target.data = uri
                target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context?.startActivity(target)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
