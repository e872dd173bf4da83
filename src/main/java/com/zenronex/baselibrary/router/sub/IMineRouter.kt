/*
 * Contract with one method that opens settings from a given Context.
 */
package com.zenronex.baselibrary.router.sub

import android.content.Context

interface IMineRouter {
    fun setting(context: Context)
}
