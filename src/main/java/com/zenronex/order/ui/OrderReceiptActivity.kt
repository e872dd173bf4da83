/*
 * Shows a PDF invoice whose URL arrives as the "args0" extra. On start it downloads the file into
 * app-private storage, renders it in the PDF view and updates a page indicator as pages change.
 * The save button opens the system folder picker; after a folder is chosen, access to it is
 * persisted, an empty PDF document is created there, the invoice is downloaded again and its bytes
 * are copied into that document. Both downloads share invoiceUrl and the lazily built invoiceName,
 * and the save button is only wired after invoiceUrl is set.
 */
package com.zenronex.order.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.documentfile.provider.DocumentFile
import com.zenronex.baselibrary.base.BaseActivity
import com.zenronex.baselibrary.ext.util.loge
import com.zenronex.baselibrary.ext.util.showToast
import com.zenronex.baselibrary.utils.DownloadUtil
import com.zenronex.order.databinding.ActivityOrderReceiptBinding
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import java.io.File

class OrderReceiptActivity : BaseActivity<ActivityOrderReceiptBinding>() {

    private var invoiceUrl = ""
    /**
     * Built once on first use, so the viewer copy, the second download and the created document
     * all share one name of the form invoice_<millis>.pdf.
     */
    private val invoiceName: String by lazy {
        "invoice_${System.currentTimeMillis()}.pdf"
    }

    /**
     * Registered as a field so registration happens before the activity starts, as the Activity
     * Result API requires; a null uri means the picker was cancelled and nothing happens.
     */
    private val folderPickerLauncher = registerForActivityResult(
        ActivityResultContracts.OpenDocumentTree()
    ) { uri ->
        uri?.let { folderUri ->
            // 保存授权，后续可继续写入该文件夹
            takePersistableUriPermission(folderUri)
            createFileInSelectedFolder(folderUri, invoiceName)
        }
    }

    /**
     * One-based page for display; the viewer reports zero-based pages, so page 0 of 3 shows "1/3".
     */
    var pageNumber = 1
    override fun initView(savedInstanceState: Bundle?) {

        mViewBind.ivBack.setOnClickListener {
            finish()
        }

        val url = intent.getStringExtra("args0")

        // Without a URL there is nothing to load, so the screen closes at once.
        if (url==null){
            finish()
            return
        }
        invoiceUrl = url
        DownloadUtil.get().download(
            invoiceUrl,
            applicationContext.filesDir.absolutePath + "/zenronex/pdf/",
            invoiceName,
            object : DownloadUtil.OnDownloadListener {
                override fun onDownloadSuccess(file: File?) {
                    // Logs the downloaded size; a null file logs the text "null".
                    file?.length().toString().loge(tag = "receiptlog")
                    mViewBind.pdfView.fromFile(file)
                        .defaultPage(0) //设置默认显示第1页
                        .enableSwipe(true)  //允许滑动
                        .enableAnnotationRendering(true)  //设置是否渲染注解
                        .scrollHandle(null)//  滚动条的控制
                        .spacing(10)  //设置页间距
                        .onPageChange(object : OnPageChangeListener {
                            override fun onPageChanged(page: Int, pageCount: Int) {
                                pageNumber=page+1
                                mViewBind.tvPageIndicator.text="$pageNumber/$pageCount"
                                Log.i("rcpt", "当前页码: $pageNumber" + "总页码: $pageCount")
                            }
                        })
                        .load()
                }

                override fun onDownloading(progress: Int) {
                    Log.i("rcpt", "下载进度: $progress")
                }

                override fun onDownloadFailed(e: Exception?) {
                    Log.i("rcpt", "pdf 下载失败", e)
                }

            }
        )
        mViewBind.tvPdfDownload.setOnClickListener {
            pickFolder()
        }
    }

    private fun pickFolder() {
        folderPickerLauncher.launch(null)
    }

    /**
     * Persisting read and write grants keeps access to the chosen folder after the app restarts.
     */
    private fun takePersistableUriPermission(uri: Uri) {
        contentResolver.takePersistableUriPermission(
            uri,
            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        )
    }

    private fun createFileInSelectedFolder(folderUri: Uri, fileName: String) {
        // The try covers resolving the folder, creating the document and starting the download;
        // exceptions thrown later inside the download callbacks are outside it.
        try {
            val folder = DocumentFile.fromTreeUri(this, folderUri)
            val docFile = folder?.createFile("application/pdf", fileName)
            // If the folder cannot be resolved or createFile returns null, nothing is downloaded
            // and no message is shown.
            docFile?.let {
                DownloadUtil.get().download(
                    invoiceUrl,
                    getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath,
                    invoiceName,
                    object : DownloadUtil.OnDownloadListener {
                        // Reads the whole file into memory and writes it to the document's uri; if
                        // no stream is opened, the write is skipped but the toast still shows.
                        override fun onDownloadSuccess(file: File?) {
                            // 将下载内容写入 SAF
                            contentResolver.openOutputStream(it.uri)?.use { out ->
                                out.write(file?.readBytes())
                            }
                            showToast("发票文件已下载至/sdcard/${folder?.name}/${file?.name}")
                        }

                        override fun onDownloading(progress: Int) {
                            Log.i("rcpt", "下载进度: $progress")
                        }

                        override fun onDownloadFailed(e: Exception?) {
                            Log.i("rcpt", "pdf 下载失败", e)
                            // Removes the empty document created earlier, so a failed download
                            // leaves no empty file in the chosen folder.
                            it.delete()
                            showToast("保存失败: ${e?.message}")
                        }

                    }
                )
            }
        } catch (e: Exception) {
            Toast.makeText(this, "保存失败: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }
}
