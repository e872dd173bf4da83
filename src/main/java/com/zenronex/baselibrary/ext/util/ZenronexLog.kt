/*
 * Logging contract: init with a log folder, then log by level.
 */
package com.zenronex.baselibrary.ext.util

interface ZenronexLog {
    fun init(logPath: String)
    fun d(msg: String)
    fun e(msg: String)
    fun w(msg: String)
}
