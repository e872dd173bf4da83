package com.zenronex.baselibrary.utils

import android.os.Handler
import android.os.Looper

class DynamicCountdownTimer {

    private val handler = Handler(Looper.getMainLooper())
    private var isRunning = false
    private var remainingTime: Long = 0L
    private var interval: Long = 1000L
    private var runnable: Runnable? = null

    fun start(timeMillis: Long, intervalMillis: Long = 1000L, onTick: (Long) -> Unit, onFinish: () -> Unit) {
        stop()
        remainingTime = timeMillis
        interval = intervalMillis
        isRunning = true

        runnable = object : Runnable {
            override fun run() {
                if (remainingTime > 0 && isRunning) {
                    onTick(remainingTime)
                    remainingTime -= interval
                    handler.postDelayed(this, interval)
                } else {
                    onFinish()
                }
            }
        }
        handler.post(runnable!!)
    }
    fun stop() {
        isRunning = false
        runnable?.let {
            handler.removeCallbacks(it)
        }
        runnable = null
    }
    fun updateTime(newTimeMillis: Long) {
        remainingTime = newTimeMillis
    }
}
