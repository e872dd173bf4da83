package com.zenronex.baselibrary.network

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtil {

    /**
     * True when the device is connected to a network.
     */
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
