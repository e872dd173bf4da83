/*
 * Hands each formatted log line to the handler as a message, with the level as what and the tag
 * dropped.
 */
package com.zenronex.baselibrary.ext.util

import android.os.Handler
import com.orhanobut.logger.DiskLogStrategy

class ZenronexDiskLogStrategy(private val handler: Handler) : DiskLogStrategy(handler) {
    override fun log(level: Int, tag: String?, message: String) {
        handler.sendMessage(handler.obtainMessage(level, message))
    }
}
