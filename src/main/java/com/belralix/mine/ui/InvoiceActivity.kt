/*
 * Lists the user's invoices page by page and saves a chosen invoice PDF into a folder the user
 * picks. A view model fetches pages, and one LiveData observer drives the list, the overlay states
 * and the refresh footer. A download tap stores the URL and a generated name, then opens the
 * system folder picker. The picker result creates an empty PDF document in that folder, downloads
 * the invoice into app storage, and copies the bytes into the document.
 */
package com.belralix.mine.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.documentfile.provider.DocumentFile
import com.belralix.mine.adapter.InvoiceAdapter
import com.belralix.mine.databinding.ActivityInvoiceBinding
import com.belralix.mine.model.InvoiceItem
import com.belralix.mine.viewmodel.MineViewModel
import com.zenronex.baselibrary.base.BaseActivity
import com.zenronex.baselibrary.ext.util.screenHeight
import com.zenronex.baselibrary.ext.util.showToast
import com.zenronex.baselibrary.utils.DownloadUtil
import java.io.File

class InvoiceActivity : BaseActivity<ActivityInvoiceBinding>() {

    private val viewmodel: MineViewModel by viewModels()
    /**
     * Page sent to the view model: reset to 1 on refresh, incremented on load-more, and resent
     * unchanged by the retry buttons.
     */
    private var pageNum = 1
    private var isTopEnable = false
    /**
     * Running sum of vertical scroll deltas, used to show or hide the back-to-top button.
     */
    private var totalScrolledDistance = 0

    /**
     * These two fields carry the pending download from the tap to the folder picker callback, so a
     * second tap before picking overwrites them.
     */
    private var invoiceUrl = ""
    private var invoiceName = ""

    private val adapter by lazy { object : InvoiceAdapter() {
        override fun onItemClick(itemData: InvoiceItem) {
            startActivity(Intent(this@InvoiceActivity,  InvoiceDetailDownloadActivity::class.java).apply {
                putExtra("args0", itemData.invoiceUrl)
            })
        }

        override fun onItemDownloadClick(itemData: InvoiceItem) {
            // Only URLs beginning with "http" go on to the picker; anything else shows the
            // bad-address toast.
            if (itemData.invoiceUrl.startsWith("http") || itemData.invoiceUrl.startsWith("https")) {
                invoiceUrl = itemData.invoiceUrl
                // The name uses the current millisecond time, so repeated downloads get distinct
                // names.
                invoiceName = "invoice_${System.currentTimeMillis()}.pdf"
                pickFolder()
            } else {
                showToast("发票地址异常")
            }
        }
    } }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.apply {
            // The adapter gets an empty list before it is attached, so it never starts with no
            // data.
            adapter.data = mutableListOf()
            rvContent.adapter = adapter
            ivBack.setOnClickListener {
                finish()
            }
            crlContent.apply {
                setOnRefreshListener {
                    pageNum = 1
                    viewmodel.getPersonalInvoice(pageNum)
                }
                setOnLoadMoreListener {
                    pageNum++
                    viewmodel.getPersonalInvoice(pageNum, true)
                }
            }
            tvNetworkAgain.setOnClickListener {
                viewmodel.getPersonalInvoice(pageNum)
            }
            tvErrorAgain.setOnClickListener {
                viewmodel.getPersonalInvoice(pageNum)
            }
        }

        // The observer first hides all three overlays and ends any refresh or load-more, so only
        // the current result decides what is shown.
        viewmodel.invoiceLiveData.observe(this) { it ->
            mViewBind.clNetwork.setVisibility(View.GONE)
            mViewBind.clEmpty.setVisibility(View.GONE)
            mViewBind.clError.setVisibility(View.GONE)
            mViewBind.crlContent.finishRefresh()
            mViewBind.crlContent.finishLoadMore()
            if (it.isSuccess) {
                if (it.data?.list.isNullOrEmpty()) {
                    mViewBind.clEmpty.setVisibility(View.VISIBLE)
                }
                // A missing or false hasNextPage turns off further load-more.
                if (!(it.data?.hasNextPage == true)) {
                    mViewBind.crlContent.finishLoadMoreWithNoMoreData()
                }
                it.data?.list?.let {
                    // The delivered page replaces the adapter's data; it is not appended.
                    adapter.data = it.toMutableList()
                    adapter.notifyDataSetChanged()
                }
            } else {
                // Error code 0 is treated as a network failure; any other code shows the general
                // error overlay.
                if (it.errorCode == 0) {
                    mViewBind.clNetwork.setVisibility(View.VISIBLE)
                } else {
                    mViewBind.clError.setVisibility(View.VISIBLE)
                }
            }
        }

        //回到顶部
        mViewBind.orderListGoTop.setOnClickListener {
            isTopEnable = false
            // The refresh header or footer is closed and nested scrolling stopped before jumping,
            // so the jump to 0,0 is not fought by an ongoing gesture.
            mViewBind.crlContent.closeHeaderOrFooter()
            mViewBind.crlContent.stopNestedScroll()
            mViewBind.nsvContent.stopNestedScroll()
            mViewBind.nsvContent.scrollTo(0,0)
            Handler(Looper.getMainLooper()).postDelayed({
                isTopEnable = true
            }, 1000L)
            mViewBind.orderListGoTop.setVisibility(View.GONE)
        }
        mViewBind.nsvContent.setOnScrollChangeListener(object : View.OnScrollChangeListener{
            override fun onScrollChange(
                v: View,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // Adding each delta gives the net offset; with a screen height of 2000 the button
                // appears once the sum passes 6000.
                totalScrolledDistance += scrollY - oldScrollY
                if (totalScrolledDistance > this@InvoiceActivity.screenHeight * 3) {
                    mViewBind.orderListGoTop.setVisibility(View.VISIBLE)
                } else {
                    mViewBind.orderListGoTop.setVisibility(View.GONE)
                }
            }
        })

        viewmodel.getPersonalInvoice(pageNum)
    }

    /**
     * Registered as a property initializer so registration happens during construction, before the
     * activity is started, as the result API requires.
     */
    private val folderPickerLauncher = registerForActivityResult(
        ActivityResultContracts.OpenDocumentTree()
    ) { uri: Uri? ->
        uri?.let {
            // 保存持久化权限
            takePersistableUriPermission(it)
            // 创建文件
            createFileInSelectedFolder(it, invoiceName)
        }
    }
    fun pickFolder() {
        // Null means the picker opens with no suggested starting folder.
        folderPickerLauncher.launch(null)
    }

    private fun takePersistableUriPermission(uri: Uri) {
        // Keeps read and write access to the chosen tree after the app restarts.
        contentResolver.takePersistableUriPermission(
            uri,
            Intent.FLAG_GRANT_READ_URI_PERMISSION or
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        )
    }

    private fun createFileInSelectedFolder(folderUri: Uri, fileName: String) {
        try {
            val folder = DocumentFile.fromTreeUri(this, folderUri)
            // If the tree cannot be resolved or the file cannot be created, the result is null and
            // nothing is downloaded.
            val newFile = folder?.createFile("application/pdf", fileName)

            newFile?.let {
                // 在这里可以立即写入内容，或者保存URI供后续使用
                DownloadUtil.get().download(invoiceUrl, this@InvoiceActivity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath, invoiceName, object : DownloadUtil.OnDownloadListener {
                    override fun onDownloadSuccess(file: File?) {
                        // Reads the whole downloaded file into memory and writes it through the
                        // document's URI.
                        contentResolver.openOutputStream(newFile.uri)?.use { outputStream ->
                            outputStream.write(file?.readBytes())
                        }
                        showToast("发票文件已下载至/sdcard/${folder?.name}/${file?.name}")
                    }

                    override fun onDownloading(progress: Int) {
                        Log.i("wgl", "下载进度: $progress")
                    }

                    override fun onDownloadFailed(e: Exception?) {
                        Log.i("wgl", "pdf 下载失败", e)
                        // The empty document created earlier is removed so a failed download
                        // leaves no blank PDF.
                        newFile.delete()
                        runOnUiThread { showToast("发票下载失败") }
                    }

                })
            }
        } catch (e: Exception) {
            // Catches exceptions thrown while resolving the folder, creating the file or starting
            // the download.
            Toast.makeText(this, "保存失败: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }


}
