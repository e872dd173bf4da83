/*
 * Runs one per-second countdown per order id and publishes each order's absolute end time through
 * LiveData. Each entry in countdownMap pairs its end time with a running CountDownTimer. The
 * owner's lifecycle drives the timers: ON_START rebuilds timers from the stored end times, and
 * ON_DESTROY cancels them all. Because end times are absolute, a resumed timer continues from the
 * real remaining time.
 */
package com.zenronex.order

import android.os.CountDownTimer
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class CountdownManager(private val lifecycleOwner: LifecycleOwner) {
    /**
     * Called with a single-element list holding the id whose timer reached onFinish.
     */
    var onCountdownFinishedListener: ((List<String>) -> Unit)? = null
    /**
     * Maps order id to a pair of absolute end time (epoch milliseconds) and the timer counting
     * down to it.
     */
    private val countdownMap = mutableMapOf<String, Pair<Long, CountDownTimer>>()
    private val countdownLiveDataMutable = MutableLiveData<Map<String, Long>>()
    /**
     * Observers receive end times, not remaining times, so they must subtract the current time
     * themselves.
     */
    val countdownLiveData: LiveData<Map<String, Long>> get() = countdownLiveDataMutable

    init {
        Log.d("Countdown","init")
        lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                Log.d("Countdown","onStateChanged"+event)
                when (event) {
                    Lifecycle.Event.ON_START -> resumeAllTimers()
                    Lifecycle.Event.ON_STOP -> pauseAllTimers()
                    Lifecycle.Event.ON_DESTROY -> cleanup()
                    else -> { }
                }
            }
        })
    }

    fun addCountdown(orderId: String, durationInSeconds: Long) {
        // For example, 90 seconds added at a current time of 1,000,000 ms gives an end time of
        // 1,090,000 ms.
        startCountdown(orderId, System.currentTimeMillis() + durationInSeconds * 1000)
    }

    private fun startCountdown(orderId: String, endTime: Long) {
        // Cancelling any existing timer for the same id first keeps a repeated call from leaving
        // two timers running for one order.
        removeCountdown(orderId)

        // Duration is recomputed from the end time at construction, with a tick every 1000 ms.
        val timer = object : CountDownTimer(endTime - System.currentTimeMillis(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Re-stores the same pair so every tick republishes the map.
                countdownMap[orderId] = Pair(endTime, this)
                notifyLiveData()
            }

            override fun onFinish() {
                countdownMap.remove(orderId)
                notifyLiveData()
                // Fires after the entry is removed, so observers already see the order gone.
                onCountdownFinishedListener?.invoke(listOf(orderId))
            }
        }.start()

        countdownMap[orderId] = Pair(endTime, timer)
        notifyLiveData()
    }

    private fun notifyLiveData() {
        // postValue delivers on the main thread. Several posts made before delivery collapse into
        // the latest map.
        countdownLiveDataMutable.postValue(countdownMap.mapValues { it.value.first })
    }

    fun removeCountdown(orderId: String) {
        countdownMap[orderId]?.second?.cancel()
        countdownMap.remove(orderId)
        notifyLiveData()
    }

    private fun pauseAllTimers() {
        Log.e("Countdown","pauseAllTimers")
    }

    private fun resumeAllTimers() {
        Log.d("Countdown","Resuming ${countdownMap.size} timers")
        // Iterates over a copy because startCountdown and removeCountdown modify countdownMap inside
        // this loop.
        countdownMap.toMap().forEach { (orderId, entry) ->
            try {
                val endTime = entry.first
                val currentTime = System.currentTimeMillis()
                val remainingTime = endTime - currentTime
                Log.d("Countdown","Resuming $orderId, remaining: ${remainingTime/1000}s")

                if (remainingTime > 0) {
                    // Restarts from the stored end time, so the full remaining milliseconds are
                    // kept.
                    startCountdown(orderId, endTime)
                } else {
                    // An end time that passed while stopped is dropped through removeCountdown,
                    // which does not invoke onCountdownFinishedListener.
                    removeCountdown(orderId)
                }
            } catch (e: Exception) {
                Log.e("Countdown", "Error resuming timer", e)
            }
        }
    }

    fun cleanup() {
        // Complete cleanup for permanent destruction
        Log.e("Countdown","cleanup")
        countdownMap.values.forEach { it.second.cancel() }
        countdownMap.clear()
        // Uses setValue, so this must run on the main thread, as it does from ON_DESTROY.
        countdownLiveDataMutable.value = emptyMap()
    }
}
