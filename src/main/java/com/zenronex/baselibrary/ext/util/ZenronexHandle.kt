/*
 * Sets up Logger so that each d, e and w call is also written as a CSV line to files under the
 * given path, with the writing done on a background thread.
 */
package com.zenronex.baselibrary.ext.util

import android.os.Handler
import android.os.HandlerThread
import com.orhanobut.logger.CsvFormatStrategy
import com.orhanobut.logger.DiskLogAdapter
import com.orhanobut.logger.Logger

class ZenronexHandle : ZenronexLog {
    override fun init(logPath: String) {
        val ht = HandlerThread("AndroidFileLogger.$logPath")
        ht.start()
        try {
            // Files roll over at 5 MB, which is 5,242,880 bytes.
            val _handler: Handler = ZenronexWriteHandler(ht.looper, logPath, 1024 * 1024 * 5)
            val _diskStrategy = ZenronexDiskLogStrategy(_handler)
            val _csvFormatStrategy = CsvFormatStrategy.newBuilder().logStrategy(_diskStrategy).build()
            Logger.addLogAdapter(DiskLogAdapter(_csvFormatStrategy))
        } catch (e: Exception) {
            e.printStackTrace()
            // Stops the thread again if building the logging chain fails, so no idle thread is
            // left running.
            ht.quit()
        }
    }

    override fun d(msg: String) {
        Logger.d(msg)
    }

    override fun e(msg: String) {
        Logger.e(msg)
    }

    override fun w(msg: String) {
        Logger.w(msg)
    }
}
