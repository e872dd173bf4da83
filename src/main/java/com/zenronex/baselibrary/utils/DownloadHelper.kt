/*
 * Downloads an APK over HTTP, shows its progress in a notification and hands the finished file to
 * installNewApk. startDownload rejects a second run while isDownloading is set, builds the shared
 * notification builder, and then downloadFile enqueues an OkHttp call whose callbacks run on a
 * background thread. Progress updates reuse that builder from the background thread, while toasts
 * and the final notification states are posted to the main looper. The flag is cleared on a
 * network failure, on an error response, or once the body has been written.
 */
package com.zenronex.baselibrary.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.widget.Toast

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.zenronex.R
import com.zenronex.baselibrary.ext.util.installNewApk

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class DownloadHelper(private val context: Context) {

    companion object {
        const val CHANNEL_ID = "DownloadChannel"
        const val NOTIFICATION_ID = 1
    }

    private val notificationManager =
        ContextCompat.getSystemService(context, NotificationManager::class.java) as NotificationManager

    // 下载文件保存路径
    private val downloadDirectory = "${context.getExternalFilesDir(null)}/Downloads"
    /**
     * Set in startDownload and cleared on every completion path of the call, so a second start is
     * refused in between.
     */
    private var isDownloading = false
    /**
     * Built in startDownload before downloadFile runs, so it is already initialized when the
     * callbacks use it.
     */
    private lateinit var builder: NotificationCompat.Builder

    /**
     * 启动下载
     */
    fun startDownload(url: String,appName:String) {
        if (isDownloading) {
            Toast.makeText(context, "已经在下载中", Toast.LENGTH_SHORT).show()
            return
        }

        isDownloading = true
        // The channel must exist before notifying on Android 8.0+, and creating one that already
        // exists has no effect.
        createNotificationChannel()
        builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setContentTitle("更新")
            .setContentText("准备下载...")
            .setSmallIcon(R.mipmap.cnr_logo_live)
            .setOngoing(true)
            .setProgress(100, 0, false)

        notificationManager.notify(NOTIFICATION_ID, builder.build())
        downloadFile(url,appName)
    }

    /**
     * 创建通知渠道（Android 8.0+）
     */
    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "下载通知"
            val importance = NotificationManager.IMPORTANCE_LOW
            val channel = NotificationChannel(CHANNEL_ID, name, importance)
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * 下载文件的实现
     */
    private fun downloadFile(url: String,appName: String) {
        val client = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()

        val request = Request.Builder()
            .url(url)
            .build()

        // enqueue returns at once, and both callbacks run on an OkHttp worker thread, which is why
        // the UI work is posted to the main looper.
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                isDownloading = false
                e.printStackTrace()
                val mainHandler = Handler(Looper.getMainLooper())
                mainHandler.post {
                    Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show()
                    builder.setContentText("下载失败")
                        .setProgress(0, 0, false)
                        .setOngoing(false)
                    notificationManager.notify(NOTIFICATION_ID, builder.build())
                }
            }

            override fun onResponse(call: Call, response: Response) {
                // For a non-2xx status, the message is read before the response is closed, and
                // only that string is used in the posted lambda.
                if (!response.isSuccessful) {
                    isDownloading = false
                    val message = response.message
                    response.close()
                    val mainHandler = Handler(Looper.getMainLooper())
                    mainHandler.post {
                        Toast.makeText(context, "下载失败: $message", Toast.LENGTH_SHORT).show()
                        builder.setContentText("下载失败")
                            .setProgress(0, 0, false)
                            .setOngoing(false)
                        notificationManager.notify(NOTIFICATION_ID, builder.build())
                    }
                    return
                }
                // The file is always written as app.apk under the Downloads folder, replacing any
                // earlier file, and appName does not affect the name.
                val file = File(downloadDirectory, "app.apk")
                if (file.parentFile?.exists() == false) {
                    file.parentFile?.mkdirs()
                }

                val outputStream = FileOutputStream(file)
                // contentLength is -1 when the size is unknown, and a missing body gives 0, so
                // fileSize is not positive and no progress is shown.
                val fileSize = response.body?.contentLength() ?: 0
                var downloadedSize: Long = 0
                val buffer = ByteArray(8192)

                try {
                    response.body?.byteStream()?.use { inputStream ->
                        var read: Int
                        while (inputStream.read(buffer).also { read = it } >= 0) {
                            outputStream.write(buffer, 0, read)
                            downloadedSize += read
                            if (fileSize > 0) {
                                // For example, 4 MB of 10 MB gives 4*100/10 = 40; multiplying
                                // first keeps integer division from truncating to 0.
                                val progress = (downloadedSize * 100 / fileSize).toInt()
                                // Called once per buffer read, off the main thread.
                                updateNotificationProgress(progress,appName)
                            }
                        }
                    }
                    outputStream.flush()
                } finally {
                    outputStream.close()
                    isDownloading = false
                }
                val mainHandler = Handler(Looper.getMainLooper())
                mainHandler.post {
                    Toast.makeText(context, "下载完成", Toast.LENGTH_SHORT).show()
                    builder.setContentText("下载完成")
                        .setProgress(0, 0, false)
                        .setOngoing(false)
                    notificationManager.notify(NOTIFICATION_ID, builder.build())
                    // The completed state is shown and then removed right away, before
                    // installNewApk receives the saved file.
                    notificationManager.cancel(NOTIFICATION_ID)
                    installNewApk(file, context)
                }
            }
        })
    }

    /**
     * 更新通知进度
     */
    private fun updateNotificationProgress(progress: Int,appName: String) {
        // Overwrites the text and progress bar on the shared builder; appName is not shown.
        builder.setContentText("下载中: $progress%")
            .setProgress(100, progress, false)
        notificationManager.notify(NOTIFICATION_ID, builder.build())
    }
}
