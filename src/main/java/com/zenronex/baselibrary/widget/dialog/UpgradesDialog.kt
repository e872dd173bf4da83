/*
 * Prompts the user to upgrade and, on request, downloads the APK from UpgradesInfo.versionUrl with
 * OkHttp into the external cache, then dismisses the dialog and installs the file. The init block
 * inflates the binding, sizes the window, wires both buttons and fills in the version and the
 * HTML-formatted content. OkHttp callbacks run off the UI thread, so each view or Toast update is
 * posted to a main-looper Handler. isDownloading stops repeated taps from starting parallel
 * downloads and is reset on every outcome. onStop drops the binding, so updates posted after that
 * point no longer reach any view.
 */
package com.zenronex.baselibrary.widget.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import com.zenronex.baselibrary.data.UpgradesInfo
import com.zenronex.baselibrary.ext.util.installNewApk
import com.zenronex.baselibrary.ext.util.toHtml
import com.zenronex.databinding.LayoutDialogUpgradesBinding
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class UpgradesDialog(
    mContext: Context,
    upgradesInfo: UpgradesInfo,
    upgradeManager: UpgradeManager,
    buttonNum: Int
) : Dialog(mContext) {

    private val okHttpClient = OkHttpClient()
    /**
     * Bound to the main looper so that work posted from OkHttp's callback thread runs on the UI
     * thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Replaced on each startDownload, so cancelDownload aborts the request that is currently in
     * flight.
     */
    private var currentCall: Call? = null
    private var binding: LayoutDialogUpgradesBinding? = null
    private var isDownloading = false // 下载状态标志

    constructor(mContext: Context, style: Int) : this(
        mContext,
        UpgradesInfo(),
        UpgradeManager(mContext),
        1
    )

    init {
        binding = LayoutDialogUpgradesBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }

        setCancelable(false)

        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val params = attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = params
        }

        binding?.tvCancel?.setOnClickListener {
            // Stores this version through UpgradeManager before aborting any download and closing
            // the dialog.
            upgradeManager.saveLastShowTime(upgradesInfo.version, true)
            cancelDownload() // 点击取消时取消下载
            dismiss()
        }

        binding?.tvUpgrade?.setOnClickListener {
            if (!isDownloading) {
                // 开始下载
                upgradesInfo.versionUrl?.let {
                    startDownload(it)
                }
            } else {
                // 已经在下载中，显示提示
                Toast.makeText(context, "已经在下载中", Toast.LENGTH_SHORT).show()
            }
        }

        binding?.upgradesNewVersion?.text = upgradesInfo.version
        val spanned =  upgradesInfo.content?.toHtml()
        binding?.tvUpgradesContent?.text = spanned

        // When buttonNum is 1, only the upgrade button remains. Because the dialog is not
        // cancelable, it then closes only after a completed download.
        if (buttonNum == 1) {
            binding?.tvCancel?.visibility = View.GONE
        } else {
            binding?.tvCancel?.visibility = View.VISIBLE
        }
    }

    private fun startDownload(url: String) {
        isDownloading = true // 开始下载，设置标志为true
        binding?.tvUpgrade?.text = "下载中... 0%"
        val request = Request.Builder().url(url).build()

        // The file name is fixed, so every download goes to the same cache file.
        val file = File(context.externalCacheDir, "app_update.apk")

        // 确保每次下载前删除旧文件
        if (file.exists()) {
            file.delete()
        }

        val call = okHttpClient.newCall(request)
        currentCall = call
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                e.printStackTrace()
                handler.post {
                    Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show()
                    binding?.tvUpgrade?.text = "下载失败，请重试"
                    isDownloading = false // 下载失败时重置标志
                }
            }

            override fun onResponse(call: Call, response: Response) {
                // The body is never read for a non-2xx status, so the response is closed here.
                if (!response.isSuccessful) {
                    response.close()
                    handler.post {
                        Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show()
                        binding?.tvUpgrade?.text = "下载失败，请重试"
                        isDownloading = false // 下载失败时重置标志
                    }
                    return
                }
                val body = response.body
                if (body != null) {
                    val contentLength = body.contentLength()
                    var downloadedLength = 0L
                    var lastProgress = 0

                    try {
                    // use closes both streams even when a read or write throws, before the catch
                    // below runs.
                    FileOutputStream(file).use { fileOutputStream ->
                        body.byteStream().use { inputStream ->
                            val buffer = ByteArray(4096)
                            var bytesRead: Int
                            while ((inputStream.read(buffer).also { bytesRead = it }) != -1) {
                                fileOutputStream.write(buffer, 0, bytesRead)
                                downloadedLength += bytesRead
                                // Integer percent of the declared length: for example, 1,048,576
                                // of 4,194,304 bytes gives 25.
                                val progress = ((downloadedLength * 100) / contentLength).toInt()
                                // Posting only when the percent rises sends at most about one UI
                                // update per percent, instead of one for every 4096-byte read.
                                if (progress > lastProgress) {
                                    lastProgress = progress
                                    // The lambda reads the shared lastProgress when it runs, so it
                                    // may show a newer value than the one that triggered the post.
                                    handler.post {
                                        binding?.tvUpgrade?.text = "下载中... $lastProgress%"
                                    }
                                }
                            }
                        }
                    }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        handler.post {
                            Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show()
                            binding?.tvUpgrade?.text = "下载失败，请重试"
                            isDownloading = false // 下载失败时重置标志
                        }
                        return
                    }

                    // This is reached only after both streams have closed without error, so the
                    // file is fully written before installNewApk receives it.
                    handler.post {
                        binding?.tvUpgrade?.text = "下载完成"
                        // The label is set before dismiss because dismissing leads to onStop,
                        // which clears the binding.
                        dismiss()
                        // 安装 APK
                        installNewApk(file, context)
                        isDownloading = false // 下载完成时重置标志
                    }
                } else {
                    handler.post {
                        Toast.makeText(context, "下载失败, 响应体为空", Toast.LENGTH_SHORT).show()
                        binding?.tvUpgrade?.text = "下载失败"
                        isDownloading = false // 下载失败时重置标志
                    }
                }
            }
        })
    }

    private fun cancelDownload() {
        // The flag is cleared here right away; the cancelled call then finishes through OkHttp's
        // failure callback.
        currentCall?.cancel()
        isDownloading = false // 取消下载时重置标志
    }

    override fun onStop() {
        super.onStop()
        // With binding null, later posted updates fall through the ?. chains and change nothing.
        binding = null
    }
}
