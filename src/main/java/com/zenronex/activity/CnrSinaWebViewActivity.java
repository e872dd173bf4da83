/*
 * Shows the page given in the intent's "url" extra in a WebView and checks each URL it loads for
 * an OAuth callback address. When such a URL carries an oauth_verifier value, that value is
 * returned to the caller with result code 999 and the screen closes. Page start and page finish
 * post SHOW and DISMISS messages to a Handler, which shows or hides the loading dialog.
 */
package com.zenronex.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenronex.R;
import com.zenronex.tools.LogPrinter;

public class CnrSinaWebViewActivity extends CnrBaseActivity {

	public static final int SHOW = 0;
	public static final int DISMISS = 1;
	private WebView wv;
	/**
	 * Set once a verifier has been extracted. After that, getOauthVerifier returns false for every
	 * URL.
	 */
	private boolean hasOauthVerifier;
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SHOW:
				// Shows the loading dialog only when one exists and is not already showing.
				if (null != mLoadingDialog && !mLoadingDialog.isShowing()) {
					showLoadingDialog(getString(R.string.refreshing));
				}
				break;
			case DISMISS:
				dismissLoadingDialog();
				break;
			}
		};
	};

	WebViewClient wvc = new WebViewClient() {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// A callback URL is not loaded in the view.
			if (getOauthVerifier(url)) {
				return true;
			}
			view.loadUrl(url);
			return false;
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			// Callback URLs get no loading dialog.
			if (getOauthVerifier(url)) {
				return;
			} else {
				handler.sendMessage(handler.obtainMessage(SHOW));
			}
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			// The URL is checked again here, and DISMISS is posted whatever the result.
			getOauthVerifier(url);
			handler.sendMessage(handler.obtainMessage(DISMISS));
		}
	};

	@Override
	public void initialize() {
		mHideInfoBar = true;
		mHideTitleBar = true;
		mHasTitle = false;
		mHasNavigateBar = false;
		mShowBody = true;
		mIsTop = false;
	}

	@Override
	protected View createScrollBody() {
		wv = new WebView(this);
		Intent i = getIntent();
		if (!i.equals(null)) {
			String url = i.getStringExtra("url");
			// Without a url extra, the WebView is returned blank and no client is attached.
			if (null != url) {
				wv.getSettings().setJavaScriptEnabled(true);
				wv.getSettings().setSupportZoom(true); // 设置支持缩放
				wv.getSettings().setBuiltInZoomControls(true); // 设置出现缩放工具
				wv.requestFocus();
				wv.setWebViewClient(wvc);
				wv.loadUrl(url);
			}
		}
		return wv;
	}

	private boolean getOauthVerifier(String url) {
		// Returns true for any URL containing the callback address while no verifier is held, even
		// when no verifier value follows.
		if (!hasOauthVerifier && url.contains("call://oauth_verifier")) {
			hasOauthVerifier = false;
			String key = "&oauth_verifier=";
			// indexOf gives -1 when the parameter is missing, making index equal to key.length() -
			// 1, which fails the next test. For a URL ending in "&oauth_verifier=abc", the
			// substring taken from index is "abc".
			int index = url.indexOf(key) + key.length();
			if (index >= key.length()) {
				hasOauthVerifier = true;
				LogPrinter
						.debugInfo("SinaWebViewActivity.shouldOverrideUrlLoading");
				Intent i = new Intent(this, CnrMyShareActivity.class)
						.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				i.putExtra("oauth_verifier", url.substring(index));
				// The verifier goes back with result code 999 in the "oauth_verifier" extra.
				setResult(999, i);
				finish();
				wv.stopLoading();
			}
			return true;
		}
		return false;
	}
}
