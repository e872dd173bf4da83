/*
 * Keeps app settings and cached objects in MMKV key-value stores. Strings and flags are written as
 * they are. Objects are turned into JSON with Gson on write and parsed back on read, and an empty
 * or missing entry reads as null. Most entries live in the default store, but the environment and
 * search history use the store with ID cache, and base field data has a store of its own. The
 * properties near the end call the same get and set functions, so both forms read and write the
 * same keys.
 */
package com.zenronex.baselibrary.ext.util

import android.text.TextUtils
import com.zenronex.baselibrary.data.Address
import com.zenronex.baselibrary.data.BaseFieldData
import com.zenronex.baselibrary.data.FloorDataModel
import com.zenronex.baselibrary.data.HomePageModel
import com.zenronex.baselibrary.data.UserInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import java.lang.reflect.Type

object CacheUtil {

    /**
     * Opened on first use, so MMKV must already be initialized before the first call that reaches
     * this store.
     */
    private val instance: MMKV by lazy { MMKV.defaultMMKV()!! }


    /**
     * Writes five separate keys rather than one JSON record, so getInvoiceInfo reads them back one
     * by one.
     */
    fun saveInvoiceInfo(
        invoiceType: String, invoiceCompanyName: String, invoiceName: String,
        taxId: String, email: String
    ) {
        instance.encode("invoiceType", invoiceType)
        instance.encode("invoiceCompanyName", invoiceCompanyName)
        instance.encode("invoiceName", invoiceName)
        instance.encode("taxId", taxId)
        instance.encode("email", email)
    }

    /**
     * A key that was never written reads back as an empty string, so the result is never null,
     * even before the first save.
     */
    fun getInvoiceInfo(): InvoiceInfo {
        return InvoiceInfo(
            instance.decodeString("invoiceType") ?: "",
            instance.decodeString("invoiceCompanyName") ?: "",
            instance.decodeString("invoiceName") ?: "",
            instance.decodeString("taxId") ?: "",
            instance.decodeString("email") ?: ""
        )
    }

    data class InvoiceInfo(
        val invoiceType: String,
        val invoiceCompanyName: String,
        val invoiceName: String,
        val taxId: String,
        val email: String
    )

    /**
     * Reads from the cache store, not the default one, so clearAll leaves this value in place;
     * returns null when nothing was set.
     */
    fun getEnvironment(): String? {
        val mmkv = MMKV.mmkvWithID("cache")
        val result = mmkv.decodeString("environment")
        TextUtils.isEmpty(result)
        return result
    }

    fun setEnvironment(environmentStr: String) {
        MMKV.mmkvWithID("cache").encode("environment", environmentStr)
    }

    /**
     * An absent or empty user string gives null, which is also what setUser(null) leaves behind.
     */
    fun getUser(): UserInfo? {
        val userInfoStr = instance.decodeString("user")
        return if (TextUtils.isEmpty(userInfoStr)) {
            null
        } else {
            Gson().fromJson(userInfoStr, UserInfo::class.java)
        }
    }

    /**
     * Keeps the login flag in step with the stored user: a user marks the session as logged in,
     * while null clears both the user and the flag.
     */
    fun setUser(userResponse: UserInfo?) {
        if (userResponse == null) {
            instance.encode("user", "")
            setIsLogin(false)
        } else {
            instance.encode("user", Gson().toJson(userResponse))
            setIsLogin(true)
        }
    }

    /**
     * Defaults to false when the flag was never written.
     */
    fun isLogin() = instance.decodeBool("login", false)

    fun setIsLogin(isLogin: Boolean) {
        instance.encode("login", isLogin)
    }

    fun setToken(token: String) {
        instance.encode("TOKEN", token)
    }

    /**
     * Reads the same TOKEN key that setToken writes, and gives null when no token was ever saved.
     */
    fun getToken() = instance.decodeString(TOKEN_KEY, null)

    /**
     * Defaults to true until setFirst stores a value.
     */
    fun isFirst() = instance.decodeBool("first", true)

    fun setFirst(first: Boolean) = instance.encode("first", first)

    fun isClickAboutCnr() = instance.decodeBool("about_cnr", false)

    fun setClickAboutCnr(first: Boolean) = instance.encode("about_cnr", first)

    // 默认地址
    fun setDefaultAddress(defaultAddress: Address?) {
        // Null is stored as an empty string, which getDefaultAddress turns back into null.
        if (defaultAddress == null) {
            instance.encode("defaultAddress", "")
        } else {
            instance.encode("defaultAddress", Gson().toJson(defaultAddress))
        }
    }

    fun getDefaultAddress(): Address? {
        val defaultAddressStr = instance.decodeString("defaultAddress")
        return if (TextUtils.isEmpty(defaultAddressStr)) {
            null
        } else {
            Gson().fromJson(defaultAddressStr, Address::class.java)
        }
    }

    /**
     * Returns a new empty list when nothing is stored; otherwise it parses back, in order, the
     * JSON array written by setSearchHistoryData.
     */
    fun getSearchHistoryData(): ArrayList<SearchHistoryData> {
        val mmkv: MMKV = MMKV.mmkvWithID("cache")
        val set: ArrayList<SearchHistoryData>

        val gson = Gson()
        val str = mmkv.decodeString("history", "")
        val type: Type = object : TypeToken<ArrayList<SearchHistoryData?>?>() {}.type

        if (str.isNullOrEmpty()) {
            set = ArrayList()
        } else {
            set = gson.fromJson<ArrayList<SearchHistoryData>>(str, type)
        }
        return set
    }

    /**
     * Replaces the whole stored history with this list, so callers pass the full list rather than
     * one new entry.
     */
    fun setSearchHistoryData(searchResponseList: List<SearchHistoryData>) {
        val mmkv: MMKV = MMKV.mmkvWithID("cache")
        val gson = Gson()
        val str = gson.toJson(searchResponseList)
        mmkv.encode("history", str)
    }

    //解析后首页
    fun setHomePage(model: HomePageModel?) {
        if (model == null) {
            instance.encode("homePage", "")
        } else {
            instance.encode("homePage", Gson().toJson(model))
        }
    }
    //解析首页
    fun getHomePage(): HomePageModel? {
        val homeStr = instance.decodeString("homePage")
        return if (TextUtils.isEmpty(homeStr)) {
            null
        } else {
            Gson().fromJson(homeStr, HomePageModel::class.java)
        }
    }

    //基础数据
    fun setBaseInfo(model: BaseFieldData?) {
        // Uses its own store; Gson writes a null model as the JSON text null, which getBaseInfo
        // parses back to null.
        MMKV.mmkvWithID("baseField_cache").encode("baseField", Gson().toJson(model))
    }

    fun getBaseInfo(): BaseFieldData? {
        val data = MMKV.mmkvWithID("baseField_cache").decodeString("baseField")
        return if (data.isNullOrEmpty()) null else Gson().fromJson(
            data,
            BaseFieldData::class.java
        )

    }

    //活动楼层数据
    fun getFloorData(key: String): FloorDataModel? {
        // The caller chooses the key, and it shares the default store with the fixed keys in this
        // object, so a floor key equal to one of them reads or overwrites that entry.
        val jsonStr = instance.decodeString(key)
        return if (TextUtils.isEmpty(jsonStr)) {
            null
        } else {
            Gson().fromJson(jsonStr, FloorDataModel::class.java)
        }
    }

    fun setFloorData(key: String, model: FloorDataModel?) {
        if (model == null) {
            instance.encode(key, "")
        } else {
            instance.encode(key, Gson().toJson(model))
        }
    }

    fun isFullVideo() = instance.decodeBool("fullVideo", false)
    fun setFullVideo(first: Boolean) = instance.encode("fullVideo", first)

    /**
     * Defaults to true until a value is set.
     */
    fun isFirstEnter() = instance.decodeBool("firstEnter", true)
    fun setFirstEnter(firstEnter: Boolean) = instance.encode("firstEnter", firstEnter)

    //是否同意协议
    fun isAgreePrivacy() = instance.decodeBool("privacy", true)
    fun setAgreePrivacy(agree: Boolean) = instance.encode("privacy", agree)

    //商品详情静音
    fun isGoodsDetailMute() = instance.decodeBool("GoodsDetailMute", true)
    fun setGoodsDetailMute(isMute: Boolean) = instance.encode("GoodsDetailMute", isMute)

    /**
     * Wipes only the default store; the environment and search history in the cache store and the
     * base field data keep their values.
     */
    fun clearAll() = instance.clearAll()

    /*
     * The same stored values as property syntax, for callers that write CacheUtil.user,
     * CacheUtil.isLogin = true and the like. The JVM names keep them apart from the functions.
     */
    var user: UserInfo?
        @JvmName("userProperty") get() = getUser()
        @JvmName("userProperty") set(value) = setUser(value)

    var isLogin: Boolean
        @JvmName("isLoginProperty") get() = isLogin()
        @JvmName("isLoginProperty") set(value) = setIsLogin(value)

    var token: String?
        @JvmName("tokenProperty") get() = getToken()
        /**
         * A null token is saved as an empty string, so it reads back as empty rather than null.
         */
        @JvmName("tokenProperty") set(value) = setToken(value ?: "")

    var defaultAddress: Address?
        @JvmName("defaultAddressProperty") get() = getDefaultAddress()
        @JvmName("defaultAddressProperty") set(value) = setDefaultAddress(value)

    var searchHistoryData: List<SearchHistoryData>
        /**
         * Each read parses a fresh list from storage, so changing the returned list stores nothing
         * until it is assigned back.
         */
        @JvmName("searchHistoryDataProperty") get() = getSearchHistoryData()
        @JvmName("searchHistoryDataProperty") set(value) = setSearchHistoryData(value)

    var isFullVideo: Boolean
        @JvmName("isFullVideoProperty") get() = isFullVideo()
        @JvmName("isFullVideoProperty") set(value) {
            setFullVideo(value)
        }

    /**
     * Read-only here; agreement changes only through setAgreePrivacy.
     */
    val isAgreePrivacy: Boolean
        @JvmName("isAgreePrivacyProperty") get() = isAgreePrivacy()

    var isGoodsDetailMute: Boolean
        @JvmName("isGoodsDetailMuteProperty") get() = isGoodsDetailMute()
        @JvmName("isGoodsDetailMuteProperty") set(value) {
            setGoodsDetailMute(value)
        }

    /**
     * Second name for isGoodsDetailMute; both read and write the GoodsDetailMute key.
     */
    var goodsDetailMute: Boolean
        @JvmName("goodsDetailMuteProperty") get() = isGoodsDetailMute()
        @JvmName("goodsDetailMuteProperty") set(value) {
            setGoodsDetailMute(value)
        }

    /**
     * Key under which setToken and getToken keep the token.
     */
    const val TOKEN_KEY = "TOKEN"
}
