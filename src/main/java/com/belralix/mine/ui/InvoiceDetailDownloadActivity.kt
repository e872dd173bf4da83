/*
 * Downloads a PDF from a URL passed in the launching intent into app-private storage, and shows it
 * in the PDF view as soon as the screen opens. Tapping the download button opens the system folder
 * picker. The app keeps read and write access to the chosen folder and creates an empty PDF
 * document in it. It then downloads the same URL again into the app's external downloads directory
 * and copies those bytes into the new document. Both downloads and the saved document share one
 * timestamped name.
 */
package com.belralix.mine.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.documentfile.provider.DocumentFile
import com.belralix.mine.databinding.ActivityInvoiceDownloadBinding
import com.zenronex.baselibrary.base.BaseActivity
import com.zenronex.baselibrary.ext.util.loge
import com.zenronex.baselibrary.ext.util.showToast
import com.zenronex.baselibrary.utils.DownloadUtil
import java.io.File
import kotlin.io.readBytes

class InvoiceDetailDownloadActivity : BaseActivity<ActivityInvoiceDownloadBinding>() {

    private var invoiceUrl: String = ""
    /**
     * Lazy, so the timestamp is taken once, at first use in initView; the preview and the saved
     * copy both get the same name, such as invoice_<millis>.pdf.
     */
    private val invoiceName by lazy { "invoice_${System.currentTimeMillis()}.pdf" }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.ivBack.setOnClickListener {
            finish()
        }

        // Without the extra, the screen closes, and return skips both the download and the
        // download button setup.
        invoiceUrl = intent.getStringExtra("args0") ?: run {
            finish()
            return
        }

        DownloadUtil.get().download(
            invoiceUrl,
            "${applicationContext.filesDir.absolutePath}/zenronex/pdf/",
            invoiceName,
            object : DownloadUtil.OnDownloadListener {
                override fun onDownloadSuccess(file: File?) {
                    loge(file?.length().toString(),"tester")
                    mViewBind.pdfView.fromFile(file)
                        .defaultPage(0)
                        .enableAnnotationRendering(true)
                        .scrollHandle(null)
                        .spacing(10)
                        .load()
                }

                override fun onDownloading(progress: Int) {
                    Log.i("tst", "下载进度: $progress")
                }

                override fun onDownloadFailed(e: Exception?) {
                    Log.i("tst", "pdf 下载失败", e)
                }
            })

        mViewBind.tvDownload.setOnClickListener {
            pickFolder()
        }
    }

    /**
     * Registered in a property initializer so that registration happens when the activity is
     * constructed, before it starts, as the Activity Result API requires.
     */
    private val folderPickerLauncher: ActivityResultLauncher<Uri?> =
        registerForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri ->
            uri?.let {
                // Keep access to the folder so the user need not pick it again
                takePersistableUriPermission(it)
                createFileInSelectedFolder(it, invoiceName)
            }
        }

    private fun pickFolder() {
        // Passing null suggests no starting folder to the picker.
        folderPickerLauncher.launch(null)
    }

    private fun takePersistableUriPermission(uri: Uri) {
        val takeFlags = (Intent.FLAG_GRANT_READ_URI_PERMISSION
                or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        contentResolver.takePersistableUriPermission(uri, takeFlags)
    }

    private fun createFileInSelectedFolder(folderUri: Uri, fileName: String) {
        try {
            val documentFile = DocumentFile.fromTreeUri(this, folderUri)
            val mimeType = "application/pdf"
            // Both calls return null if the tree URI cannot be resolved or the document cannot be
            // created; in that case nothing is downloaded and no message is shown.
            val newFile = documentFile?.createFile(mimeType, fileName)

            if (newFile != null) {
                // The file is fetched again instead of reusing the preview copy; this second
                // download goes to the external downloads directory of the app.
                DownloadUtil.get().download(
                    invoiceUrl,
                    getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath,
                    invoiceName,
                    object : DownloadUtil.OnDownloadListener {
                        override fun onDownloadSuccess(file: File?) {
                            // readBytes loads the whole PDF into memory and writes it in one call;
                            // use closes the stream afterwards.
                            contentResolver.openOutputStream(newFile.uri)?.use { outputStream ->
                                outputStream.write(file?.readBytes())
                            }

                            showToast("发票文件已下载至/sdcard/${documentFile?.name}/${file?.name}")

                        }

                        override fun onDownloading(progress: Int) {
                            Log.i("tst", "下载进度: $progress")
                        }

                        override fun onDownloadFailed(e: Exception?) {
                            Log.i("tst", "pdf 下载失败", e)
                        }
                    })

            }
        } catch (e: Exception) {
            // Reached for exceptions from resolving the folder, creating the document or starting
            // the download; download errors come through onDownloadFailed instead and are only
            // logged.
            Toast.makeText(this, "保存失败: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }
}
