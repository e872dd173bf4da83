/*
 * Runs the help center: a head with a back button and a scrolling body of four rows. Three rows
 * open help web pages in other activities, passing url and name extras. The update row sends
 * version-check command 104101, and the CnrVersionCheckBean reply reaches inflateContentViews,
 * which either reports no update or offers one. Accepting starts DownloadAsyncTask, which streams
 * the package at bean.appUrl to a file while a dialog shows progress, then opens the package
 * installer and finishes. The task shares path, appName, startPosition, progress and flag with the
 * activity as fields.
 */
package com.zenronex.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenronex.R;
import com.zenronex.bean.CnrUserEntityBean;
import com.zenronex.bean.CnrVersionCheckBean;
import com.zenronex.net.DataRequestTask;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

public class CnrHelpCenterActivtiy extends CnrBaseActivity implements
		View.OnClickListener {

	private RelativeLayout activityHead;

	private LinearLayout activityBody;

	private LinearLayout contentLayout;

	private CnrUserEntityBean userBean;

	/**
	 * 文件开始位置
	 */
	private int startPosition = 0;

	/**
	 * Percent downloaded, from 0 to 100. The background loop writes it, and onProgressUpdate and
	 * the install check read it.
	 */
	private int progress;

	/**
	 * Guard for the copy loop; DownloadAsyncTask.close clears it.
	 */
	private boolean flag = true;

	private LinearLayout progressLayout; // 进度条布局

	private ProgressBar progressBar = null; // 进度条

	private TextView progressText = null; // 进度值

	private String appName;

	protected void initialize() {
		mHideInfoBar = true;
		mHideTitleBar = true;
		mHasTitle = true;
		mHasNavigateBar = true;
		mShowBody = true;
	}

	/**
	 * One Intent serves every branch; only the three page rows fill it, with the url and the title
	 * shown by the target.
	 */
	public void onClick(View v) {
		Intent intent = new Intent();
		switch (v.getId()) {
		case R.id.textBack:
			finish();
			break;

		case R.id.cnr_help_about:
			intent.putExtra("url", "http://www.store.example/help/abountus.html");
			intent.putExtra("name", "关于");
			// About goes to CnrAboutActivity, while the after-sales and delivery rows share
			// CnrHelpViewActivity, which reads the url and name extras.
			intent.setClass(this, CnrAboutActivity.class).setFlags(
					Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(intent);
			break;
		case R.id.cnr_help_sales:

			intent.putExtra("url", "http://www.store.example/help/service.html");
			intent.putExtra("name", "售后服务");
			intent.setClass(this, CnrHelpViewActivity.class).setFlags(
					Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(intent);
			break;
		case R.id.cnr_help_time:
			intent.putExtra("url", "http://www.store.example/help/shipping.html");
			intent.putExtra("name", "送货时间");
			intent.setClass(this, CnrHelpViewActivity.class).setFlags(
					Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(intent);
			break;
		case R.id.cnr_help_updata:
			// Clears the shared paramsMap so that only logo_rev is sent; the reply is handled by
			// inflateContentViews.
			paramsMap.clear();
			paramsMap.put("logo_rev", "1.0.6");
			mRequestTask = new DataRequestTask(this);
			mRequestTask.execute(4, 1, 104101,
					paramsMap, "version_6.1.6.json");
			break;
		}
	}

	public View createHead() {
		activityHead = (RelativeLayout) getLayoutInflater().inflate(
				R.layout.cnr_activity_head, null);
		findHeadViewById();
		return activityHead;
	}

	/**
	 * Rows are inflated into contentLayout in the order update, about, after-sales, delivery time,
	 * and they appear in that order.
	 */
	public View createScrollBody() {
		activityBody = (LinearLayout) getLayoutInflater().inflate(
				R.layout.cnr_help_body, null);
		contentLayout = (LinearLayout) activityBody
				.findViewById(R.id.ma_content_layout);
		findBodyViewById();
		userBean = CnrUserEntityBean.getInstance();
		return activityBody;
	}

	private void findBodyViewById() {
		// inflate with a parent attaches the row and returns the parent. Each findViewById
		// therefore searches all of contentLayout, so the four row ids must be distinct.
		getLayoutInflater().inflate(R.layout.cnr_helpe_updata, contentLayout)
				.findViewById(R.id.cnr_help_updata).setOnClickListener(this);
		getLayoutInflater().inflate(R.layout.cnr_help_about, contentLayout)
				.findViewById(R.id.cnr_help_about).setOnClickListener(this);
		getLayoutInflater().inflate(R.layout.cnr_help_sales, contentLayout)
				.findViewById(R.id.cnr_help_sales).setOnClickListener(this);
		getLayoutInflater().inflate(R.layout.cnr_help_time, contentLayout)
				.findViewById(R.id.cnr_help_time).setOnClickListener(this);
	}

	private void findHeadViewById() {
		TextView textBack = (TextView) activityHead.findViewById(R.id.textBack);
		TextView textTitle = (TextView) activityHead.findViewById(R.id.title);
		textBack.setVisibility(View.VISIBLE);
		textTitle.setVisibility(View.VISIBLE);
		textBack.setText("返回");
		textTitle.setText("帮助中心");
		textBack.setOnClickListener(this);
	}

	private AlertDialog mDownloadDialog;

	private String path = "";

	private CnrVersionCheckBean bean;

	@Override
	public void inflateContentViews(Object obj) {
		// A true update flag opens a confirm dialog; otherwise a short toast says the app is
		// current.
		bean = ((CnrVersionCheckBean) obj);
		if (bean.update) {
			mCustomAlertDialog = new AlertDialog.Builder(CnrHelpCenterActivtiy.this)
					.setTitle(getString(R.string.tip_title1)).setMessage(
							"检测到新版本，是否立即更新？").setPositiveButton("更新",
							new DialogInterface.OnClickListener() {

								public void onClick(DialogInterface dialog,
										int which) {
									mCustomAlertDialog.dismiss();
									// The progress views are inflated before the task starts so
									// onProgressUpdate can reach them. progressText is set
									// together with progressBar because only the bar is
									// null-checked there.
									LayoutInflater layoutInflater = (LayoutInflater) CnrHelpCenterActivtiy.this
											.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
									progressLayout = (LinearLayout) layoutInflater
											.inflate(
													R.layout.cnr_downloadaopp_progress_layout,
													null);
									progressBar = (ProgressBar) progressLayout
											.findViewById(R.id.cnr_progressbar);
									progressText = (TextView) progressLayout
											.findViewById(R.id.cnr_progressbar_text);
									DownloadAsyncTask asyncTask = new DownloadAsyncTask(
											bean.appUrl, progressBar);
									// mDownloadDialog is assigned after execute. onPostExecute is
									// posted to this same UI thread, so the field is already set
									// when a failure is handled.
									asyncTask.execute();
									// 开始下载提示框
									mDownloadDialog = new AlertDialog.Builder(
											CnrHelpCenterActivtiy.this).create();
									mDownloadDialog.setTitle("温馨提示");
									mDownloadDialog.setMessage("正在下载,请等待...");
									mDownloadDialog.setView(progressLayout);
									mDownloadDialog.show();
								}

							}).setNegativeButton("暂不更新",
							new DialogInterface.OnClickListener() {

								public void onClick(DialogInterface dialog,
										int which) {
									mCustomAlertDialog.dismiss();
								}
							}).create();
			this.mCustomAlertDialog.show();
		} else {
			Toast.makeText(CnrHelpCenterActivtiy.this, "当前为最新版本",
					Toast.LENGTH_SHORT).show();
		}

	}

	/**
	 * 后台下载新版本安装包，下载完成后启动安装
	 */
	class DownloadAsyncTask extends AsyncTask<String, Integer, String> {

		public ProgressBar progressBar = null;

		private String url;

		/**
		 * Sets the shared appName, which names both the written file and the install Uri.
		 */
		public DownloadAsyncTask(String url, ProgressBar progressBar) {

			this.url = url;
			appName = "YangGuangMobile.apk";
			this.progressBar = progressBar;
		}

		/**
		 * Clearing flag stops the copy loop at its next check, after the current chunk is written.
		 */
		public void close() {
			flag = false;

		}

		@Override
		protected void onCancelled() {
			super.onCancelled();

		}

		@Override
		protected String doInBackground(String... params) {
			// Writes to external storage when it is mounted; otherwise to the app's own updata
			// directory, opened world-readable.
			if (!Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				path = CnrHelpCenterActivtiy.this.getDir("updata",
						Context.MODE_WORLD_READABLE)
						.getPath();
			} else {
				path = Environment.getExternalStorageDirectory().getPath();
			}
			HttpURLConnection httpURLConnection = null;
			InputStream inputStream = null;
			RandomAccessFile outputStream = null;
			try {
				// 打开url连接
				URL fileUrl = new URL(url);

				httpURLConnection = (HttpURLConnection) fileUrl
						.openConnection();
				httpURLConnection.setAllowUserInteraction(true);
				// 获取文件大小
				int length = httpURLConnection.getContentLength();

				inputStream = httpURLConnection.getInputStream();
				File file = new File(path + "/" + appName);

				// With startPosition 0, setLength truncates any file left by an earlier run, and
				// writing begins at the start. curSize counts from the same offset.
				outputStream = new RandomAccessFile(file, "rw");
				outputStream.setLength(startPosition);
				outputStream.seek(startPosition);
				byte buf[] = new byte[1024];
				int curSize = startPosition;
				int read = 0;
				System.out.println("DownloadAsyncTask===========");
				// Progress is published before each 1024-byte read. With a length of 2048, the
				// first chunk gives curSize 1024 and progress 50; the second gives 2048 and 100,
				// and curSize equal to length ends the loop. An unknown length (zero or less)
				// leaves progress alone until end of stream, when it becomes 100. A known length
				// whose stream ends early leaves progress below 100.
				while (flag) {
					publishProgress(progress);
					read = inputStream.read(buf);
					if (read == -1) {
						if (length <= 0)
							progress = 100;
						publishProgress(progress);
						break;
					}
					outputStream.write(buf, 0, read);
					curSize += read;
					if (length > 0)
						progress = (int) (curSize * 100.0f / length);
					if (curSize == length) {
						publishProgress(progress);
						break;
					}
				}
				inputStream.close();
				outputStream.close();
				httpURLConnection.disconnect();
			} catch (Exception e) {
				e.printStackTrace();
				return "fail";
			} finally {
				try {
					if (inputStream != null)
						inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
				try {
					if (outputStream != null)
						outputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
				if (httpURLConnection != null)
					httpURLConnection.disconnect();
			}
			// Install follows only a download that reached 100: chmod sets mode 644, then an
			// ACTION_VIEW intent with the package-archive type opens the file and the activity
			// finishes. Any other outcome still returns "sucess".
			if (progress == 100) {
				String command[] = { "chmod", "644", path + "/" + appName };
				ProcessBuilder builder = new ProcessBuilder(command);
				try {
					builder.start();
				} catch (IOException e) {
					e.printStackTrace();
				}
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setDataAndType(Uri.fromFile(new File(path, appName)),
						"application/vnd.android.package-archive");
				startActivity(intent);
				finish();
			}
			return "sucess";
		}

		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// Only "fail" is acted on, by dismissing the progress dialog and showing a toast.
			if ("fail".equals(result) && mDownloadDialog != null) {
				mDownloadDialog.dismiss();
				Toast.makeText(CnrHelpCenterActivtiy.this, "下载失败",
						Toast.LENGTH_SHORT).show();
			}
		}

		protected void onPreExecute() {
			super.onPreExecute();
		}

		/**
		 * Shows the shared progress field rather than the published values, which held that
		 * field's value when they were published.
		 */
		protected void onProgressUpdate(Integer... values) {
			if (progressBar != null) {
				progressBar.setProgress(progress);
				progressText.setText(progress + "%");
			}
			super.onProgressUpdate(values);
		}

	}

}
