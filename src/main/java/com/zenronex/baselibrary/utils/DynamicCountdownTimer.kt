/*
 * Wraps Android's CountDownTimer so that a running countdown can be restarted with a new duration
 * while keeping the same tick interval and callbacks. start stores its arguments and replaces any
 * earlier timer. Each tick writes the remaining time back into millisInFuture before calling
 * onTick. updateTime acts only while the countdown is running and goes back through start. stop
 * cancels the timer and drops it.
 */
package com.zenronex.baselibrary.utils

import android.os.CountDownTimer
import com.orhanobut.logger.Logger

class DynamicCountdownTimer {
    private var millisInFuture: Long = 0
    private var countDownInterval: Long = 1000
    private var onTick: ((Long) -> Unit)? = null
    private var onFinish: (() -> Unit)? = null
    private var isRunning: Boolean = false
    private var timer: CountDownTimer? = null

    // 启动倒计时
    fun start(
        millisInFuture: Long,
        countDownInterval: Long = 1000,
        onTick: ((Long) -> Unit)? = null,
        onFinish: (() -> Unit)? = null
    ) {
        this.millisInFuture = millisInFuture
        this.countDownInterval = countDownInterval
        this.onTick = onTick
        this.onFinish = onFinish
        isRunning = true

        timer?.cancel() // 取消之前的定时器
        timer = object : CountDownTimer(millisInFuture, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                this@DynamicCountdownTimer.millisInFuture = millisUntilFinished
                this@DynamicCountdownTimer.onTick?.invoke(millisUntilFinished)
            }

            override fun onFinish() {
                this@DynamicCountdownTimer.isRunning = false
                this@DynamicCountdownTimer.onFinish?.invoke()
            }
        }.start()
    }

    // 更新倒计时时间
    fun updateTime(newMillisInFuture: Long) {
        // After a finish or a stop, isRunning is false, so updateTime cannot bring a countdown
        // back to life.
        if (!isRunning) return
        millisInFuture = newMillisInFuture

        // 重新创建定时器，避免重复启动
        timer?.cancel()
        start(newMillisInFuture, countDownInterval, onTick, onFinish)
    }

    // 停止倒计时
    fun stop() {
        Logger.d(this::class.java.simpleName)
        isRunning = false
        timer?.cancel()
        timer=null
    }


}
fun main() {
    val timer = DynamicCountdownTimer()

    // 启动一个倒计时，初始时间为 10 秒
    timer.start(10_000L, 1000, onTick = {
        println("剩余时间: ${it / 1000} 秒")
    }, onFinish = {
        println("倒计时结束！")
    })

    // 模拟动态更新时间
    Thread.sleep(5_000) // 等待 5 秒
    // About 5000 ms remain at this point, but the countdown restarts from 20000 ms instead of
    // adding the two.
    timer.updateTime(20_000L) // 更新倒计时时间为 20 秒

    println("倒计时时间已更新为 20 秒")
}
