/*
 * Shows a help web page whose address and title come from the url and name intent extras, with
 * zoom and JavaScript enabled. loadUrl opens a wait dialog, and the WebViewClient dismisses it
 * when the page finishes. The header reuses the product-list head with its style and sift controls
 * hidden.
 */
package com.zenronex.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenronex.R;

public class CnrHelpViewActivity extends CnrBaseActivity {

	private RelativeLayout activityHead;

	private WebView webView;

	private String url;

	private ProgressDialog dialog = null;

	protected void initialize() {
		mHideInfoBar = true;
		mHideTitleBar = true;
		mHasTitle = true;
		mHasNavigateBar = true;
		mShowBody = true;
		mIsTop = false;
	}

	@Override
	protected View createLinearBody() {
		LinearLayout view = (LinearLayout) getLayoutInflater().inflate(
				R.layout.cnr_help_view, null);

		webView = (WebView) view.findViewById(R.id.help_webview);
		webView.getSettings().setSupportZoom(true);
		webView.getSettings().setBuiltInZoomControls(true);
		webView.getSettings().setJavaScriptEnabled(true);
		showLoadingDialog(getString(R.string.refreshing));
		url = getIntent().getStringExtra("url");
		if (webView != null) {
			// The client is set before loadUrl so the finish callback is in place. That callback
			// runs on the UI thread after loadUrl has assigned dialog.
			webView.setWebViewClient(new WebViewClient() {
				@Override
				public void onPageFinished(WebView view, String url) {
					dialog.dismiss();
				}
			});
			this.loadUrl(url);
		}
		return view;
	}

	public void loadUrl(String url) {
		if (webView != null) {
			webView.loadUrl(url);
			dialog = ProgressDialog.show(CnrHelpViewActivity.this, null, "请稍后...");
			// 返回键关闭加载提示框
			dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
				@Override
				public boolean onKey(DialogInterface dialog, int keyCode,
						KeyEvent event) {
					// A back press with no repeat dismisses the wait dialog. Returning false also
					// leaves the key to the dialog's default handling.
					if (keyCode == KeyEvent.KEYCODE_BACK
							&& event.getRepeatCount() == 0) {
						dialog.dismiss();
					}
					return false;
				}
			});

			webView.reload();
		}
	}

	/**
	 * Left empty because this page's content comes only from the WebView.
	 */
	protected void requestNetData() {

	}

	public View createHead() {
		activityHead = (RelativeLayout) getLayoutInflater().inflate(
				R.layout.cnr_productlist_head, null);
		findHeadViewById();
		return activityHead;
	}

	private void findHeadViewById() {
		TextView textTitle = (TextView) activityHead.findViewById(R.id.title);
		TextView textBack = (TextView) activityHead.findViewById(R.id.textBack);
		textTitle.setVisibility(View.VISIBLE);
		textBack.setVisibility(View.VISIBLE);
		String title = getIntent().getStringExtra("name");

		// The product-list head's style and sift controls are hidden on this page.
		RelativeLayout style_layout = (RelativeLayout) activityHead
				.findViewById(R.id.ph_style_bt);
		style_layout.setVisibility(View.GONE);
		TextView sift = (TextView) activityHead.findViewById(R.id.ph_sift_bt);
		sift.setVisibility(View.GONE);

		textTitle.setText(title);
		textBack.setText("返回");
		textBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				finish();
			}
		});
	}

}
