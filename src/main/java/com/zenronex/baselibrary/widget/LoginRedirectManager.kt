/*
 * Tracks whether a redirect to the login screen is under way or that screen is visible, so callers
 * start at most one redirect until the login screen hides again.
 */
package com.zenronex.baselibrary.widget

object LoginRedirectManager {
    @Volatile
    private var isRedirecting = false
    private var loginActivityVisible = false

    fun setLoginActivityVisible(visible: Boolean) {
        this.loginActivityVisible = visible
        if (!visible) isRedirecting = false
    }

    fun shouldRedirect(): Boolean {
        return !isRedirecting && !loginActivityVisible
    }

    fun startRedirect() {
        isRedirecting = true
    }
}
