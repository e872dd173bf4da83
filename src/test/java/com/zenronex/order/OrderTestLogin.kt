package com.zenronex.order

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.login.model.CodeLoginVo
import com.zenronex.login.model.LoginBySMS
import com.zenronex.login.model.RequestPhone
import com.zenronex.login.service.loginApiService
import kotlinx.coroutines.runBlocking
import standin.backend.ShopBackend

/** The seed member (or a new one by another phone), logged in through the app's SMS login service; token, user and default address stored as the app's login stores them. */
const val SEED_PHONE = "13800000001"

fun loginSeedMember(phone: String = SEED_PHONE) {
    CacheUtil.setAgreePrivacy(false)
    runBlocking {
        loginApiService.getCheckCode(RequestPhone(phone, "1"))
        val token = loginApiService.loginAndRegister(LoginBySMS("5", "", CodeLoginVo(ShopBackend.lastSmsCode(phone), phone)))
            .data.appLoginVo!!.token!!
        CacheUtil.setIsLogin(true)
        CacheUtil.setToken(token)
        val user = loginApiService.getUserInfo().data
        CacheUtil.setUser(user)
        loginApiService.findDefaultAddressCode(user.userId!!).data?.let { CacheUtil.setDefaultAddress(it) }
    }
}

/** The checkout screen as the goods detail starts it: args0 = CheckoutDetailParams JSON of one SKU. */
fun checkoutIntent(commonId: String, goodsId: String, count: Int): android.content.Intent =
    android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.zenronex.checkout.ui.CheckoutActivity::class.java)
        .putExtra("args0", com.google.gson.Gson().toJson(
            com.zenronex.baselibrary.data.CheckoutDetailParams(arrayListOf(
                com.zenronex.baselibrary.data.Good(commonId, goodsId, count)))))

/** The text of the latest toast (the app's Toaster shows it in its own layout). */
fun latestToast(): String? {
    val toast = org.robolectric.shadows.ShadowToast.getLatestToast() ?: return null
    fun text(v: View): String? = if (v is TextView) v.text.toString()
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { text(g.getChildAt(it)) } }
    return org.robolectric.shadows.ShadowToast.getTextOfLatestToast() ?: toast.view?.let { text(it) }
}
