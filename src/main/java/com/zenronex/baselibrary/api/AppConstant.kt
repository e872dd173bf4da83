package com.zenronex.baselibrary.api

import com.zenronex.baselibrary.ext.util.CacheUtil

class AppConstant {

    companion object {
        const val RELEASE_URL = "https://app.shop.example/"
        const val DEV_URL = "https://dev.shop.example/"

        /**
         * Names another backend (for example a local stand-in, "http://127.0.0.1:8080") for runs
         * and tests; when unset the environment chosen in DebugSheet decides.
         */
        const val BACKEND_PROPERTY = "shop.backend"

        /**
         * Read when each service is first built, so a changed environment takes effect after the
         * restart DebugSheet does.
         */
        val BASE_URL: String
            get() {
                val backend = System.getProperty(BACKEND_PROPERTY)
                if (!backend.isNullOrBlank()) {
                    return if (backend.endsWith("/")) backend else "$backend/"
                }
                return when (CacheUtil.getEnvironment()) {
                    "dev" -> DEV_URL
                    else -> RELEASE_URL
                }
            }
    }
}
