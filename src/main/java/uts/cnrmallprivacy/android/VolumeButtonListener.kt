package uts.cnrmallprivacy.android

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import io.dcloud.uts.UTSAndroid

/**
 * Infers volume-up from changes under Settings.System by comparing STREAM_MUSIC volume. Callbacks
 * run on the main looper.
 */
object VolumeButtonListener {
    private var observer: ContentObserver? = null
    private var lastVolume = -1
    private var hasPendingVolumeUpEvent = false

    fun start() {
        // Drops any earlier observer so repeated start() calls never stack registrations.
        stop()
        val activity = UTSAndroid.getUniActivity() ?: return
        val audioManager = activity.getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: return

        lastVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        hasPendingVolumeUpEvent = false

        observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
            override fun onChange(selfChange: Boolean) {
                handleVolumeChange(audioManager)
            }

            override fun onChange(selfChange: Boolean, uri: Uri?) {
                handleVolumeChange(audioManager)
            }
        }

        val contentObserver = observer
        if (contentObserver != null) {
            activity.getContentResolver().registerContentObserver(
                Settings.System.CONTENT_URI,
                true,
                contentObserver
            )
        }
    }

    fun stop() {
        val activity = UTSAndroid.getUniActivity()
        val contentObserver = observer
        if (activity != null && contentObserver != null) {
            activity.getContentResolver().unregisterContentObserver(contentObserver)
        }
        observer = null
        lastVolume = -1
        hasPendingVolumeUpEvent = false
    }

    private fun handleVolumeChange(audioManager: AudioManager) {
        val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        // -1 means no baseline yet. Only a rise sets the flag; a drop just moves the baseline.
        // Example: 5 to 7 sets it.
        if (lastVolume >= 0 && currentVolume > lastVolume) {
            hasPendingVolumeUpEvent = true
        }
        lastVolume = currentVolume
    }

    /**
     * Read-and-clear: several rises between calls report as a single true.
     */
    fun consumeVolumeUpEvent(): Boolean {
        val value = hasPendingVolumeUpEvent
        hasPendingVolumeUpEvent = false
        return value
    }
}
