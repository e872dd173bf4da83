/*
 * Loads a file from the app's assets as UTF-8 text and can parse that text with Gson into a
 * requested type. Both functions print the stack trace and return null when something fails.
 */
package com.zenronex.baselibrary.utils

import android.content.Context

import com.google.gson.Gson

import java.io.IOException

import kotlin.text.Charsets

object AssetsReader {
    fun readAssetsFile(context: Context, fileName: String): String? {
        return try {
            val inputStream = context.assets.open(fileName)
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            String(buffer, Charsets.UTF_8)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    inline fun <reified T> readJsonFromAssets(context: Context, fileName: String): T? {
        return try {
            val json = readAssetsFile(context, fileName)
            val gson = Gson()
            // T is reified, so its class is known at runtime and no Class argument has to be
            // passed.
            gson.fromJson(json, T::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
