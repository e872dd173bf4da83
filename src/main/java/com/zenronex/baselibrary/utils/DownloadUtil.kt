/*
 * Streams an HTTP response body into a file through an asynchronous OkHttp call. download checks
 * the folder and the URL at once, then enqueues the request. The response is read on OkHttp's
 * worker thread, and every listener callback is posted to the main thread through one Handler. The
 * class is a lazily created singleton, so all downloads share one client and one handler.
 */
package com.zenronex.baselibrary.utils

import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Downloads a file (an invoice or receipt PDF) into a folder, reporting progress and the result
 * on the main thread.
 */
class DownloadUtil private constructor() {

    interface OnDownloadListener {
        fun onDownloadSuccess(file: File?)

        /**
         * progress in percent, 0 to 100.
         */
        fun onDownloading(progress: Int)

        fun onDownloadFailed(e: Exception?)
    }

    private val client = OkHttpClient()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun download(url: String, saveDir: String?, fileName: String, listener: OnDownloadListener) {
        // A missing folder and a malformed URL are reported straight away on the calling thread,
        // not posted.
        if (saveDir.isNullOrEmpty()) {
            listener.onDownloadFailed(IOException("No folder to save $fileName in"))
            return
        }
        val request = try {
            // Request.Builder.url throws IllegalArgumentException for a URL it cannot parse.
            Request.Builder().url(url).build()
        } catch (e: IllegalArgumentException) {
            listener.onDownloadFailed(e)
            return
        }
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                mainHandler.post { listener.onDownloadFailed(e) }
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    // use closes the response on every path, including the throws below.
                    response.use {
                        if (!it.isSuccessful) throw IOException("HTTP ${it.code} for $url")
                        val body = it.body ?: throw IOException("Empty body for $url")
                        val dir = File(saveDir)
                        if (!dir.exists() && !dir.mkdirs()) throw IOException("Cannot create $saveDir")
                        // A file with the same name is overwritten, since outputStream does not
                        // append.
                        val file = File(dir, fileName)
                        // contentLength is -1 when the server sends no length; then no progress is
                        // reported, only the final result.
                        val total = body.contentLength()
                        var done = 0L
                        var lastProgress = -1
                        body.byteStream().use { input ->
                            file.outputStream().use { output ->
                                val buffer = ByteArray(8 * 1024)
                                while (true) {
                                    val read = input.read(buffer)
                                    if (read == -1) break
                                    output.write(buffer, 0, read)
                                    done += read
                                    if (total > 0) {
                                        // Example: 1,000 of 2,000 bytes gives 50. Because done
                                        // only grows and lastProgress starts at -1, each percent
                                        // is posted once, however many reads fall within it.
                                        val progress = (done * 100 / total).toInt()
                                        if (progress != lastProgress) {
                                            lastProgress = progress
                                            mainHandler.post { listener.onDownloading(progress) }
                                        }
                                    }
                                }
                            }
                        }
                        // Posted after both streams are closed, so the file is complete when the
                        // listener gets it.
                        mainHandler.post { listener.onDownloadSuccess(file) }
                    }
                } catch (e: Exception) {
                    // Any exception from the status check, folder creation, reading or writing
                    // ends up here and is posted as a failure.
                    mainHandler.post { listener.onDownloadFailed(e) }
                }
            }
        })
    }

    companion object {
        private val instance by lazy { DownloadUtil() }

        @JvmStatic
        fun get(): DownloadUtil = instance
    }
}
