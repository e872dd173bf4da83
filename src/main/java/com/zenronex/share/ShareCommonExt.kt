/*
 * Asks for confirmation before opening WeChat customer service: cancel only dismisses the dialog,
 * while OK dismisses it and then opens the chat with the same context.
 */
package com.zenronex.share

import android.content.Context
import com.zenronex.baselibrary.widget.dialog.CustomDialog
import com.zenronex.wxchat.WxServiceChat

fun showWxChatDialog(context: Context) {
    // Text and both listeners are set inside apply, and show runs only after that.
    CustomDialog(context).apply {
        setTitle("温馨提示")
        setContent("即将打开微信客服")
        setOkText("确认")
        setCancelText("取消")
        setCancelListener(object : CustomDialog.CancelListener {
            override fun cancel(customDialog: CustomDialog) {
                customDialog.dismiss()
            }
        })
        setOkListener(object : CustomDialog.OkListener {
            override fun ok(customDialog: CustomDialog) {
                customDialog.dismiss()
                WxServiceChat.openWxServiceChat(context)
            }
        })
    }.show()
}
