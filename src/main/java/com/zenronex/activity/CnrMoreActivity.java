/*
 * Builds the "more" tab page: a title-only head and a body whose rows come from the module ids in
 * mBasePageBean. Each row's click is routed to a target page id, and users who are not logged in
 * are sent to page 110000 with the target passed as "page_id". The TV-account row is shown only
 * while the user bean is not active, and onStart re-checks this each time. When a version-check
 * result reaches inflateContentViews, a dialog offers either a forced or an optional update.
 * Confirming downloads the APK in the background, checks that its signing certificates match the
 * installed app's, then opens the package installer and finishes.
 */
package com.zenronex.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenronex.R;
import com.zenronex.bean.CnrUserEntityBean;
import com.zenronex.bean.CnrVersionCheckBean;
import com.zenronex.cache.ImageTaskExecutor;
import com.zenronex.net.ErrorInfo;
import com.zenronex.tools.LogPrinter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * 主页 --> 更多
 */
public class CnrMoreActivity extends CnrBaseActivity implements
		View.OnClickListener {

	private RelativeLayout activityHead;
	private LinearLayout activityBody;
	private LinearLayout contentLayout;
	/**
	 * TV-account row; it stays null unless module 104031 is listed, which is why onStart checks it
	 * for null before touching it.
	 */
	View viewTv;

	@Override
	public void initialize() {
		mHideInfoBar = true;
		mHideTitleBar = true;
		mHasTitle = true;
		mHasNavigateBar = true;
		mShowBody = true;
		mIsTop = true;
		// 导航选中项与当前页面id
		mCurrentPage = 5;
		currentPageId = "104000";
	}

	@Override
	public View createHead() {
		activityHead = (RelativeLayout) getLayoutInflater().inflate(
				R.layout.cnr_activity_head, null);
		findHeadViewById();
		return activityHead;
	}

	@Override
	public View createScrollBody() {
		activityBody = (LinearLayout) getLayoutInflater().inflate(
				R.layout.cnr_more_activity, null);
		contentLayout = (LinearLayout) activityBody
				.findViewById(R.id.ma_content_layout);
		findBodyViewById();
		return activityBody;

	}

	@Override
	protected void onStart() {
		super.onStart();
		mIsActive = true;
		mTaskExecutor = new ImageTaskExecutor();
		CnrUserEntityBean userBean = CnrUserEntityBean.getInstance();
		// 检查登录状态
		if (viewTv != null) {
			if (!(userBean.isIsactive())) {
				viewTv.setVisibility(View.VISIBLE);

			} else {
				viewTv.setVisibility(View.GONE);
			}
		}

	}

	private void findHeadViewById() {
		TextView textBack = (TextView) activityHead.findViewById(R.id.textBack);
		TextView textTitle = (TextView) activityHead.findViewById(R.id.title);
		// The back text is set and given a listener but hidden, because this is a top-level tab
		// page.
		textBack.setVisibility(View.GONE);
		textTitle.setVisibility(View.VISIBLE);

		textBack.setText("返回");
		textTitle.setText("更多");
		textBack.setOnClickListener(this);
	}

	protected void findBodyViewById() {
		// Rows are added in the order of modulesId. Null or unrecognised ids add nothing, and a
		// repeated id adds the row again; for a repeated 104031, viewTv ends up pointing at the
		// last copy.
		for (String[] module : mBasePageBean.modulesId) {
			String modelId = module[0];
			LogPrinter.debugInfo("AMoreActivity.createScrollBody() modelid"+modelId);
			if(modelId!=null)
			{
				if (modelId.equals("104011")) {
					// 我的账户
					View view = getLayoutInflater().inflate(
							R.layout.cnr_more_module_account_layout, null);
					view.findViewById(R.id.mmal_account_layout_rl)
							.setOnClickListener(this);
					contentLayout.addView(view);
				} else if (modelId.equals("104021")) {
					// 购物车
					View view = getLayoutInflater().inflate(
							R.layout.cnr_more_module_shopcard_layout, null);
					view.findViewById(R.id.mmsl_shopcard_layout_rl)
							.setOnClickListener(this);
					contentLayout.addView(view);
				} else if (modelId.equals("104031")) {
					// tv账户
					viewTv = getLayoutInflater().inflate(
							R.layout.cnr_more_module_tvuser_layout, null);
					viewTv.findViewById(R.id.mmtl_tvuser_layout_rl)
							.setOnClickListener(this);
					contentLayout.addView(viewTv);
					// 检查登录状态
					CnrUserEntityBean userBean = CnrUserEntityBean.getInstance();
					if (!(userBean.isIsactive())) {
						viewTv.setVisibility(View.VISIBLE);
					} else {
						viewTv.setVisibility(View.GONE);
					}
				} else if (modelId.equals("104041")) {
					// 优惠券
					View view = getLayoutInflater().inflate(
							R.layout.cnr_more_module_coupons_layout, null);
					view.findViewById(R.id.mmcl_coupons_layout_rl)
							.setOnClickListener(this);
					contentLayout.addView(view);
				}  else if (modelId.equals("104051")) {
					// 帮助中心
					View view = getLayoutInflater().inflate(
							R.layout.cnr_more_module_help_layout, null);
					contentLayout.addView(view);
					view.findViewById(R.id.mmhl_help_layout_rl)
							.setOnClickListener(this);
				}
			}
			
			
			
		}

	}

	/**
	 * For every row except help, isValid decides the route. A logged-in user goes straight to the
	 * row's page, otherwise to 110000 with the intended page in "page_id". For example, tapping
	 * coupons while logged out starts 110000 with page_id 126000. A view id not listed leaves
	 * pageId null, so nothing starts.
	 */
	@Override
	public void onClick(View v) {
		String pageId = null;
		Intent intent = new Intent();
		switch (v.getId()) {
		case R.id.mmal_account_layout_rl:
			if(CnrUserEntityBean.getInstance().isValid()){
				
				pageId = "108000";
			}else{
				pageId = "110000";
				intent.putExtra("page_id", "108000");
			}
			
			break;
		case R.id.mmsl_shopcard_layout_rl:
			//购物车
			if(CnrUserEntityBean.getInstance().isValid()){
				pageId = "104021";
			}else{
				pageId = "110000";
				intent.putExtra("page_id", "104021");
			}
			
			break;
		case R.id.mmtl_tvuser_layout_rl: //未登录时跳转到登录注册页面
			if(CnrUserEntityBean.getInstance().isValid()){
				pageId  = "104031";
				intent.putExtra("page_id", "104000");
				intent.putExtra("from_page_id", "104000");
			}else{
				pageId = "110000";
				intent.putExtra("page_id", "104031");
			}
			
			break;
		
		case R.id.mmcl_coupons_layout_rl://未登录时跳转到登录注册
			if(CnrUserEntityBean.getInstance().isValid()){
				pageId = "126000";
				intent.putExtra("page_id", "104000");
			}else{
				pageId = "110000";
				intent.putExtra("page_id", "126000");
			}	
			break;
		

		case R.id.mmhl_help_layout_rl://跳转到app帮助页面
			pageId = "111122";
			break;

		default:
			break;
		}
		if(pageId !=null){
			// REORDER_TO_FRONT brings an existing instance of the target activity to the front
			// instead of stacking a new one.
			intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(pageId, 0, intent);
		}
		
	}

	CnrVersionCheckBean bean;

	@Override
	public void inflateContentViews(Object obj) {
		// Kept in a field so the dialog button listeners can read appUrl when they fire later.
		bean = (CnrVersionCheckBean) obj;
		// When need is true, the dialog cannot be cancelled and has only a confirm button, so the
		// user must update. Otherwise a second button just dismisses it.
		if (bean.need) {
			mCustomAlertDialog = new AlertDialog.Builder(this)
					.setTitle(getString(R.string.tip_title1))
					.setMessage("检测到新版本，需要立即更新！")
					.setPositiveButton("确定", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									// 下载apk并安装
									mCustomAlertDialog.dismiss();
									downloadAndInstall(bean.appUrl);
								}
							}).setCancelable(false).create();
			mCustomAlertDialog.show();
		} else {
			mCustomAlertDialog = new AlertDialog.Builder(this)
					.setTitle(getString(R.string.tip_title1))
					.setMessage("检测到新版本，是否立即更新？")
					.setPositiveButton("更新", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									// 下载apk并安装
									downloadAndInstall(bean.appUrl);
								}
							}).setNegativeButton("暂不更新", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									mCustomAlertDialog.dismiss();
								}
							}).create();
			mCustomAlertDialog.show();
		}

	}

	private void downloadAndInstall(final String url) {
		// The name keeps its leading slash: a URL ending in "/dl/app.apk" gives "/app.apk". The
		// result is then used as the child path under external storage, here and again in
		// onPostExecute.
		final String fileName = url.substring(url.lastIndexOf('/'));
		showLoadingDialog("请稍后...");
		AsyncTask<Void, Void, ErrorInfo> task = new AsyncTask<Void, Void, ErrorInfo>() {
			@Override
			protected ErrorInfo doInBackground(Void... params) {
				HttpClient httpClient = new DefaultHttpClient();
				HttpGet get = new HttpGet(url);
				InputStream is = null;
				FileOutputStream fileOutputStream = null;
				try {
					// Blocking network call; it runs in doInBackground, off the UI thread.
					HttpResponse reponse = httpClient.execute(get);
					HttpEntity entity = reponse.getEntity();
					is = entity.getContent();
					if (is != null) {
						File file = new File(
								Environment.getExternalStorageDirectory(),
								fileName);
						// Any earlier file with the same name is removed so the new download fully
						// replaces it.
						if (file.exists()) {
							file.delete();
						}
						file.createNewFile();
						fileOutputStream = new FileOutputStream(file);
						byte[] buf = new byte[1024];
						int count = 0;
						int ch = -1;
						// Copies the body in 1024-byte chunks and logs the running byte count
						// against the entity's declared length, which is negative when the server
						// sends no length.
						while ((ch = is.read(buf)) != -1) {
							fileOutputStream.write(buf, 0, ch);
							count += ch;
							LogPrinter.debugInfo("downLoad..." + count + "/"
									+ entity.getContentLength());
						}
					}
					fileOutputStream.flush();
					fileOutputStream.close();
					File apkFile = new File(
							Environment.getExternalStorageDirectory(),
							fileName);
					// A downloaded APK whose signers differ from this app's is deleted and
					// reported with the same code 1 used for I/O failure.
					if (!hasSameSigner(apkFile)) {
						apkFile.delete();
						return new ErrorInfo(1);
					}
				} catch (ClientProtocolException e) {
					e.printStackTrace();
					return new ErrorInfo(6);
				} catch (IOException e) {
					e.printStackTrace();
					return new ErrorInfo(1);
				} finally {
					if (fileOutputStream != null) {
						try {
							fileOutputStream.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
					if (is != null) {
						try {
							is.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
				// Code 0 tells onPostExecute the file is in place and verified.
				return new ErrorInfo(0);
			}

			@Override
			protected void onPostExecute(ErrorInfo result) {
				dismissLoadingDialog();
				if (result.errorCode == 0) {
					// 安装
					Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
					intent.setDataAndType(
							Uri.fromFile(new File(Environment.getExternalStorageDirectory(), fileName)),
							"application/vnd.android.package-archive");
					startActivity(intent);
					finish();
				} else {
					onDataRequestError(result);
				}
			}
		};
		task.execute();
	}

	/**
	 * Returns true only if every non-directory entry outside META-INF carries exactly as many
	 * certificates as the installed app has signatures, and each certificate's encoding equals one
	 * of them. It returns false on any exception, when the app has no signatures, or when no such
	 * entry exists, because checked stays false.
	 */
	private boolean hasSameSigner(File apk) {
		JarFile jar = null;
		try {
			Signature[] own = getPackageManager().getPackageInfo(
					getPackageName(), PackageManager.GET_SIGNATURES).signatures;
			if (own == null || own.length == 0) {
				return false;
			}
			// Opening with verify set to true makes JarFile check each entry against the signature
			// files as it is read.
			jar = new JarFile(apk, true);
			byte[] buf = new byte[8192];
			boolean checked = false;
			Enumeration<JarEntry> entries = jar.entries();
			while (entries.hasMoreElements()) {
				JarEntry entry = entries.nextElement();
				if (entry.isDirectory() || entry.getName().startsWith("META-INF/")) {
					continue;
				}
				InputStream in = jar.getInputStream(entry);
				// An entry's certificates are only available after its stream has been read to the
				// end, so the content is drained and discarded before getCertificates.
				while (in.read(buf) != -1) {
				}
				in.close();
				Certificate[] certs = entry.getCertificates();
				// Comparing counts first means the loop below, which only checks that each
				// certificate is among this app's signatures, also rules out an entry signed by a
				// different number of signers.
				if (certs == null || certs.length != own.length) {
					return false;
				}
				for (Certificate cert : certs) {
					boolean found = false;
					for (Signature sig : own) {
						if (Arrays.equals(sig.toByteArray(), cert.getEncoded())) {
							found = true;
							break;
						}
					}
					if (!found) {
						return false;
					}
				}
				checked = true;
			}
			return checked;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			if (jar != null) {
				try {
					jar.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
