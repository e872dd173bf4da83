/*
 * Runs a one-second countdown to an absolute end time and writes the remaining time as HH:MM:SS
 * into a TextView. The running timer is kept in the view's tag, so starting a new countdown or
 * cancelling first stops the timer held there.
 */
package com.zenronex.baselibrary.widget

import android.os.CountDownTimer
import android.widget.TextView

/**
 * 倒计时工具类
 */
object CountdownUtil {

    /**
     * 开始倒计时
     * @param endTime 截止日期（毫秒时间戳）
     * @param textView 显示倒计时文本的 TextView
     */
    fun startCountdown(endTime: Long, textView: TextView) {
        // Stops any timer already stored in the tag so two timers never write to the same view.
        cancelCountdown(textView)
        val timeDiff = endTime - System.currentTimeMillis()

        val countdownTimer = object : CountDownTimer(timeDiff, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1000
                val minutes = seconds / 60
                val hours = minutes / 60
                val remainingSeconds = seconds % 60
                val remainingMinutes = minutes % 60
                // Hours wrap at 24 and whole days are dropped: 90061000 ms left gives 90061 s,
                // 1501 min and 25 h, shown as 01:01:01.
                val remainingHours = hours % 24

                // 格式化时间并设置到 TextView 上
                val timeText = String.format("%02d:%02d:%02d", remainingHours, remainingMinutes, remainingSeconds)
                textView.text = timeText
            }

            override fun onFinish() {
            }
        }

        // 开始倒计时
        countdownTimer.start()

        // 将倒计时器保存到TextView的Tag中，以便 cancelCountdown 取消
        textView.tag = countdownTimer
    }

    /**
     * 取消倒计时
     * @param textView 显示倒计时的 TextView
     */
    fun cancelCountdown(textView: TextView) {
        // The safe cast yields null when the tag is empty or holds another type, and then nothing
        // is cancelled.
        val timer = textView.tag as? CountDownTimer
        timer?.cancel()
    }
}
