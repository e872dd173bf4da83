/*
 * Sets up the toolbar, a JavaScript-enabled WebView and a progress bar from the layout, then loads
 * the URL extra. The WebViewClient keeps http and https navigation inside the view and hands every
 * other link to schemeJump; the WebChromeClient drives the progress bar and fills in the title
 * when none was passed. The toolbar's back button and the system back both go through goBack,
 * which steps back through the page history before closing.
 */
package com.zenronex.baselibrary.ui

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.zenronex.R
import com.zenronex.baselibrary.ext.util.schemeJump
import com.zenronex.baselibrary.widget.view.CustomToolbar

/**
 * Shows a web page (agreements, policies, campaign links) under a title bar. Extras: "URL", and
 * "TITLE" for the bar; without a title the page's own title is used. A URL without a scheme (schemeJump
 * hands on a web link's host and path) opens over https. Links stay in the page, and zenronex:// links
 * open the app screen they name.
 */
class WebViewActivity : AppCompatActivity() {

    private lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        val toolbar = findViewById<CustomToolbar>(R.id.web_toolbar)
        val progress = findViewById<ProgressBar>(R.id.web_progress)
        webView = findViewById(R.id.web_view)

        // Kept as a local so onReceivedTitle can tell whether the caller supplied a title.
        val title = intent.getStringExtra(EXTRA_TITLE)
        toolbar.setTitle(title ?: "")
        toolbar.showBackButton()
        toolbar.setOnBackClickListener { goBack() }

        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url.toString()
                // Returning false lets the WebView load the link itself; returning true after
                // schemeJump keeps the WebView from trying to open a scheme it cannot load.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    return false
                }
                schemeJump(url)
                return true
            }

            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                progress.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView, url: String?) {
                progress.visibility = View.GONE
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // newProgress is a percentage from 0 to 100.
                progress.progress = newProgress
            }

            override fun onReceivedTitle(view: WebView, pageTitle: String?) {
                // A non-empty TITLE extra always wins; without one, each page title that arrives
                // replaces the last.
                if (title.isNullOrEmpty() && !pageTitle.isNullOrEmpty()) {
                    toolbar.setTitle(pageTitle)
                }
            }
        }
        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                goBack()
            }
        })

        val url = intent.getStringExtra(EXTRA_URL) ?: ""
        webView.loadUrl(if (url.isEmpty() || url.contains("://")) url else "https://$url")
    }

    private fun goBack() {
        if (webView.canGoBack()) webView.goBack() else finish()
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_URL = "URL"
        const val EXTRA_TITLE = "TITLE"
    }
}
