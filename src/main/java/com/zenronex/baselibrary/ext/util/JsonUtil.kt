package com.zenronex.baselibrary.ext.util

import com.google.gson.Gson

/**
 * One shared Gson for the app's own JSON (push payloads, route arguments).
 */
object JsonUtil {

    val gson: Gson = Gson()

    fun toJson(any: Any?): String = gson.toJson(any)
}
