/*
 * Builds the checkout's two prompt dialogs and converts gift sets into request objects. The
 * real-name dialog and the address dialog work the same way: their OK button navigates for a
 * result, with request code 444 or 555, but only when the context is an AppCompatActivity, and
 * both buttons then dismiss the dialog. The address dialog is kept in a file-level variable so
 * that showEditAddressDialog and hideEditAddressDialog act on the same instance, which means show
 * has to be called before hide.
 */
package com.zenronex.checkout.utils

import android.app.Dialog
import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.zenronex.baselibrary.data.Gift
import com.zenronex.baselibrary.data.GiftSetRequest
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.route.ZenronexNavigationCallback
import com.zenronex.baselibrary.route.CommonRouteUtil
import com.zenronex.baselibrary.widget.dialog.CustomDialog
import com.zenronex.list.order.data.GiftSet
import com.google.gson.Gson

/**
 * Shared by the show and hide functions; a second show call overwrites it, so hide then dismisses
 * only the latest dialog.
 */
private var editAddressDialog: Dialog? = null

/**
 * Returns the dialog without showing it, so the caller must call show.
 */
fun realNameDialog(context: Context, content: String): Dialog {
    val dialog = CustomDialog(context).apply {
        setTitle("温馨提示")
        setContent(content)
        setOkText("去认证")
        setCancelText("再看看")
        setCancelListener(object : CustomDialog.CancelListener {
            override fun cancel(dialog: CustomDialog) {
                dialog.dismiss()
            }
        })
        setOkListener(object : CustomDialog.OkListener {
            override fun ok(dialog: CustomDialog) {
                context.let {
                    // With any other context, such as an application context, OK only dismisses
                    // the dialog.
                    if (it is AppCompatActivity) {
                        CommonRouteUtil.commonService
                            .navigatePageForResult(
                                "/Mine/RealNameAuthActivity",
                                it,
                                444
                            )
                    }
                }
                dialog.dismiss()
            }
        })
    }
    return dialog
}

/**
 * 编辑地址提示
 */
fun showEditAddressDialog(context: Context, content: String) {
    // A new dialog is built on every call rather than reusing the one already held.
    editAddressDialog = editAddressDialog(context, content)
    editAddressDialog?.show()
}

fun hideEditAddressDialog() {
    editAddressDialog?.dismiss()
    // Clearing the reference stops the file-level variable from keeping the dialog and its context
    // alive.
    editAddressDialog = null
}

fun editAddressDialog(context: Context, content: String): Dialog {
    val dialog = CustomDialog(context).apply {
        setTitle("温馨提示")
        setContent(content)
        setOkText("去修改")
        setCancelText("再看看")
        setCancelListener(object : CustomDialog.CancelListener {
            override fun cancel(dialog: CustomDialog) {
                dialog.dismiss()
            }
        })
        setOkListener(object : CustomDialog.OkListener {
            override fun ok(dialog: CustomDialog) {
                context.let {
                    if (it is AppCompatActivity) {
                        val gson = Gson()
                        // Null when no default address is cached, in which case object_key carries
                        // null.
                        val addressJson = CacheUtil.defaultAddress?.let { address ->
                            gson.toJson(address)
                        }

                        ARouter.getInstance()
                            .build("/Mine/AddressEditActivity")
                            .withString("args0", "true")
                            .withString("args1", null)
                            .withString("object_key", addressJson)
                            .navigation(
                                it,
                                555,
                                ZenronexNavigationCallback
                            )
                    }
                }
                dialog.dismiss()
            }
        })
    }
    return dialog
}

/**
 * 转换 GiftSetList
 */
fun convertGiftSetListSafely(originalList: List<GiftSet>?): List<GiftSetRequest>? {
    // A null input gives null and an empty list gives an empty list; a gift with a null goodsId is
    // sent with an empty string.
    return originalList?.map { giftSet ->
        GiftSetRequest(
            giftList = giftSet.giftList.map { moreGift ->
                Gift(
                    commonId = moreGift.commonId,
                    goodsId = moreGift.goodsId ?: "",
                    giftCount = moreGift.giftCount
                )
            }.toMutableList()
        )
    }?.toMutableList()
}
