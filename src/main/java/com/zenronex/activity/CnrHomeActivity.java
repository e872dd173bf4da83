/*
 * Builds the home screen from a server response and sends taps, typed searches, voice results and
 * barcode scans to other pages through startActivity, each with a page code and an Intent carrying
 * "page_id". Requests go out through DataRequestTask, and their results are handled by
 * inflateContentViews, which branches on the result's type. The home bean builds the layout and
 * then starts a version check. A scan bean opens a product or search page. A version bean may show
 * an update dialog. Any other object is handled as a logout reply. An accepted update is
 * downloaded by the inner DownloadAsyncTask, which shares progress, path and appName with the
 * activity and installs the file only when its package name and signatures match the installed
 * app.
 */
package com.zenronex.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.speech.RecognizerIntent;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.zenronex.R;
import com.zenronex.adapter.CnrHomeListAdapter;
import com.zenronex.barcode.scan.CaptureActivity;
import com.zenronex.bean.CnrHomeBean;
import com.zenronex.bean.CnrScanBean;
import com.zenronex.bean.CnrUserEntityBean;
import com.zenronex.bean.CnrVersionCheckBean;
import com.zenronex.net.DataRequestTask;
import com.zenronex.tools.LogPrinter;
import com.zenronex.view.CustomHomeGallery;
import com.zenronex.view.MyListView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import yek.bi.Tracker;
import yek.bi.event.ClickGoodsTopic;
import yek.bi.event.GoodsDetail;
import yek.bi.event.GoodsSearch;

public class CnrHomeActivity extends CnrBaseActivity {

	/**
	 * Read by createShowHomeDefault and homeBodyInitView, so it has to be assigned before
	 * initScreen runs, as inflateContentViews does.
	 */
	private CnrHomeBean homeBean;
	private CnrScanBean scanBean;
	/**
	 * Last version reply; the download task's onPostExecute reads its need flag to decide whether
	 * a failed download calls exitApp.
	 */
	private CnrVersionCheckBean bean;
	private CnrUserEntityBean userBean;

	ImageView homeSayRight, homeScanRight;
	/**
	 * Stays null until the banner module builds the top layout, which is why showLogoState checks
	 * it; its text is the login or logout label.
	 */
	private TextView homeLogo;// 右侧
	// 控件
	private ViewFlipper homeFlipper;// 新闻滚动布局
	/**
	 * Its height and width fields are set by hand from the notice count and screen metrics in
	 * homeBodyInitView.
	 */
	private MyListView homeNoticeListView;// 公告列表
	private RelativeLayout homeNoticeLayout, homeSell, homeNewRecommend,
			homeRecommend;// 公告、热销、最新推荐、商品推荐的布局
	private FrameLayout homeHorizontalShow;// 横向滚动显示商品
	private ImageView row;
	private ImageView homeDownImage;
	private TextView homeDownTitle, homeDownMarketName, homeDownMarketPrice,
			homeDownHappinessPrice;
	private CustomHomeGallery gallery;// 画廊

	private RelativeLayout galleryRelativeLayout;
	private ScrollView sv;
	/**
	 * Always 0 here, so the download file is truncated to zero length and written from its first
	 * byte.
	 */
	private int startPosition = 0;
	/**
	 * Loop condition of the download; close() clears it, and the loop then ends before its next
	 * read.
	 */
	private boolean flag = true;
	/**
	 * Download percentage shared by the background thread and the UI callbacks; exactly 100 is
	 * what both the install step and onPostExecute treat as success.
	 */
	private int progress;
	private LinearLayout progressLayout;
	private ProgressBar progressBar = null;
	private TextView progressText = null;
	/**
	 * Set by doInBackground to the chosen download directory and read again when building the
	 * install file.
	 */
	private String path = "";
	private String appName;
	private AlertDialog mDownloadDialog;
	protected boolean isShowShortcut = false;
	private LinearLayout linearLayout = null;
	private LinearLayout svLayout;
	private LinearLayout bodyLayout;
	/**
	 * Cleared after the first version reply is handled, so later replies never show the update
	 * dialog again.
	 */
	private boolean isFirst = true;

	/**
	 * Sets the base-class display flags and page id "100000", the same value getHomeIntent puts
	 * into every outgoing Intent.
	 */
	@Override
	public void initialize() {
		mHideInfoBar = true;
		mHideTitleBar = true;
		mHasTitle = true;
		mHasNavigateBar = true;
		mShowBody = true;
		mIsTop = true;
		mCurrentPage = 1;
		currentPageId = "100000";
	}

	/**
	 * Both header icons pass their own view id to baseStartActivity, whose switch on that id picks
	 * voice search or the barcode scanner.
	 */
	@Override
	protected View createHead() {
		RelativeLayout head = (RelativeLayout) getLayoutInflater().inflate(
				R.layout.home_head_layout, null);
		head.setBackgroundResource(R.drawable.cnr_nav_backimg);
		homeSayRight = (ImageView) head.findViewById(R.id.homeSayRight);
		homeScanRight = (ImageView) head.findViewById(R.id.homeScanRight);
		homeSayRight.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				baseStartActivity(v.getId());
			}
		});

		homeScanRight.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				baseStartActivity(v.getId());
			}
		});
		return head;
	}

	/**
	 * body监听：用于滑动SrcollView和滑动画廊而不冲突
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// While the gallery reports isTouch, events go only to the gallery and
		// super.dispatchTouchEvent is skipped; otherwise normal dispatch runs.
		if (gallery != null && gallery.isTouch) {
			return gallery.dispatchTouchEvent(ev);
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	protected void requestNetData() {
		// 省略了paramsMap,把json文件名放到最后;
		mRequestTask = new DataRequestTask(CnrHomeActivity.this);
		mRequestTask.execute(4, 1, 100000, null, "home_2.json");
	}

	/**
	 * Receives the scan text already URL-encoded by onActivityResult. The shared paramsMap is
	 * cleared first so keys from an earlier request, such as logo_rev, are not sent again.
	 */
	private void requestScanNetData(String result) {
		paramsMap.clear();

		paramsMap.put("scancode", result);
		mRequestTask = new DataRequestTask(CnrHomeActivity.this);
		mRequestTask.execute(4, 1, 101001, paramsMap,
				"scancode_2.4.json");
	}

	/**
	 * A null result marks the connection as lost. The final else treats every other object as a
	 * logout reply, where only the exact string "logout" counts as success.
	 */
	@Override
	public void inflateContentViews(Object obj) {
		if (obj == null) {
			mIsConnected = false;
		} else if (obj instanceof CnrHomeBean) {
			mIsConnected = true;
			homeBean = (CnrHomeBean) obj;
			initScreen();
		} else if (obj instanceof CnrScanBean) {
			mIsConnected = true;
			scanBean = (CnrScanBean) obj;
			Intent mIntentScan = getHomeIntent();
			// An isflag of "0" opens page 106000 with the product id. "1" or "2" opens page 111120
			// with the whole bean and the product name as search text. Any other value does
			// nothing.
			if ("0".equals(scanBean.getIsflag())) {
				mIntentScan.putExtra("productid", scanBean.getProductid());
				startActivity("106000", 0, mIntentScan);// 商品详情
			} else if ("1".equals(scanBean.getIsflag())
					|| "2".equals(scanBean.getIsflag())) {
				mIntentScan.putExtra("scanBean", scanBean);
				mIntentScan.putExtra("content", scanBean.getProductname());
				startActivity("111120", 0, mIntentScan);// 搜索列表
			}
		} else if (obj instanceof CnrVersionCheckBean) {
			// Because initScreen starts a version check after every home reply, isFirst lets only
			// the first reply received while mIsActive is true reach the dialogs. It is cleared
			// even when no update is offered.
			if (isFirst && mIsActive) {
				bean = (CnrVersionCheckBean) obj;
				if (bean.update) {
					// 更新
					if (bean.need) {
						// Mandatory update: the prompt cannot be cancelled, has only a confirm
						// button, and its key listener calls exitApp on back.
						mCustomAlertDialog = new AlertDialog.Builder(this)
								.setTitle(getString(R.string.tip_title1))
								.setMessage("检测到新版本，需要立即更新！")
								.setPositiveButton("确定",
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(
													DialogInterface dialog,
													int which) {
												mCustomAlertDialog.dismiss();
												// progressBar and progressText are assigned before
												// the task starts, because onProgressUpdate writes
												// to both.
												progressLayout = (LinearLayout) ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
														.inflate(
																R.layout.cnr_downloadaopp_progress_layout,
																null);
												progressBar = (ProgressBar) progressLayout
														.findViewById(R.id.cnr_progressbar);
												progressText = (TextView) progressLayout
														.findViewById(R.id.cnr_progressbar_text);
												DownloadAsyncTask download = new DownloadAsyncTask(
														bean.appUrl,
														progressBar);
												download.execute();

												// The download dialog is not cancelable either, and
												// its back key calls exitApp, so a mandatory update
												// cannot be dismissed while it runs.
												mDownloadDialog = new AlertDialog.Builder(
														CnrHomeActivity.this)
														.setCancelable(false)
														.create();
												mDownloadDialog.setTitle("温馨提示");
												mDownloadDialog
														.setMessage("正在下载,请等待...");
												mDownloadDialog
														.setView(progressLayout);
												mDownloadDialog.show();

												mDownloadDialog
														.setOnKeyListener(new DialogInterface.OnKeyListener() {
															@Override
															public boolean onKey(
																	DialogInterface dialog,
																	int keyCode,
																	KeyEvent event) {

																// Requiring a repeat count of 0 makes a held back
																// key act once; returning false still lets default
																// key handling run.
																if (keyCode == KeyEvent.KEYCODE_BACK
																		&& event.getRepeatCount() == 0) {
																	exitApp();
																}
																return false;
															}
														});
											}
										})
								.setCancelable(false)
								.create();

						mCustomAlertDialog.show();
						mCustomAlertDialog
								.setOnKeyListener(new DialogInterface.OnKeyListener() {
									@Override
									public boolean onKey(
											DialogInterface dialog,
											int keyCode, KeyEvent event) {

										if (keyCode == KeyEvent.KEYCODE_BACK
												&& event.getRepeatCount() == 0) {
											exitApp();
										}
										return false;
									}
								});
					} else {
						// Optional update: the negative button only dismisses the prompt. The
						// download dialog here keeps the default cancel behaviour and has no key
						// listener; dismissing it does not stop the task.
						mCustomAlertDialog = new AlertDialog.Builder(this)
								.setTitle(getString(R.string.tip_title1))
								.setMessage("检测到新版本，是否立即更新？")
								.setPositiveButton("更新",
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(
													DialogInterface dialog,
													int which) {
												mCustomAlertDialog.dismiss();
												progressLayout = (LinearLayout) ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
														.inflate(
																R.layout.cnr_downloadaopp_progress_layout,
																null);
												progressBar = (ProgressBar) progressLayout
														.findViewById(R.id.cnr_progressbar);
												progressText = (TextView) progressLayout
														.findViewById(R.id.cnr_progressbar_text);
												DownloadAsyncTask download = new DownloadAsyncTask(
														bean.appUrl,
														progressBar);
												download.execute();

												mDownloadDialog = new AlertDialog.Builder(
														CnrHomeActivity.this)
														.create();
												mDownloadDialog.setTitle("温馨提示");
												mDownloadDialog
														.setMessage("正在下载,请等待...");
												mDownloadDialog
														.setView(progressLayout);
												mDownloadDialog.show();
											}
										})
								.setNegativeButton("暂不更新",
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(
													DialogInterface dialog,
													int which) {
												mCustomAlertDialog.dismiss();
											}
										}).create();

						mCustomAlertDialog.show();
					}
				}
				isFirst = false;
			}
		} else {
			// Any object that is not a known bean lands here, so the label and the logout state
			// change only for the literal "logout".
			if ("logout".equals(obj)) {
				CnrUserEntityBean.logOut();
				homeLogo.setText("登录");
				Toast.makeText(this, "注销成功", Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(this, "注销失败", Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * 检查新版本
	 */
	public void checkVersion() {
		// Clears the shared map and sends a fixed logo_rev of "1.0.6"; the reply returns to
		// inflateContentViews as a CnrVersionCheckBean.
		paramsMap.clear();
		paramsMap.put("logo_rev", "1.0.6");
		mRequestTask = new DataRequestTask(CnrHomeActivity.this);
		mRequestTask.execute(4, 1, 104101, paramsMap,
				"version_6.1.6.json");
	}

	/**
	 * 初始化数据
	 */
	public void initScreen() {
		// Clearing bodyLayout first keeps the re-added home view from appearing twice. On the
		// first call gallery is still null, because it is created later in createShowHomeDefault.
		bodyLayout.removeAllViews();
		if (gallery != null) {
			gallery.startTimer();
		}
		userBean = CnrUserEntityBean.getInstance();
		createShowHomeDefault(homeBean);
		checkVersion();
	}

	@Override
	protected View createLinearBody() {
		// This container is what initScreen clears and refills on every home reply.
		bodyLayout = (LinearLayout) getLayoutInflater().inflate(
				R.layout.linearlayoutvertical, null);
		bodyLayout.setOrientation(LinearLayout.VERTICAL);
		return bodyLayout;
	}

	public void baseStartActivity(int id) {
		Intent mIntent = new Intent();
		switch (id) {
		case R.id.homeSayRight:
			try {
				PackageManager pm = getPackageManager();
				Intent mVoice = new Intent(
						RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
				// An empty list of speech handlers leads to a prompt offering the market page.
				// Otherwise recognition starts with request code 121, which onActivityResult
				// matches. Any exception on this path ends in a toast.
				List<ResolveInfo> activities = pm.queryIntentActivities(mVoice,
						0);
				if (activities.size() == 0) {
					AlertDialog.Builder builder = new AlertDialog.Builder(this);
					builder.setMessage("对不起，当前的手机没有语音搜索功能，要去下载吗?");
					builder.setPositiveButton("确定",
							new AlertDialog.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									Uri uri = Uri
											.parse("market://details?id=com.google.android.voicesearch");
									Intent it = new Intent(Intent.ACTION_VIEW, uri);
									startActivity(it);
								}
							});
					builder.setNegativeButton("取消", null);
					builder.show();

				} else {
					Intent i = new Intent(
							RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
					i.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
							RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
					i.putExtra(RecognizerIntent.EXTRA_PROMPT, "开始语音");
					startActivityForResult(i, 121);
				}
			} catch (Exception e) {
				Toast.makeText(this, "不支持此操作", Toast.LENGTH_SHORT).show();
				e.printStackTrace();
			}
			break;
		case R.id.homeScanRight:
			// onActivityResult does not check 1011: any result other than 121 that returns
			// RESULT_OK is handled as a scan.
			Intent intent = new Intent(this, CaptureActivity.class);
			startActivityForResult(intent, 1011);
			break;
		}
	}

	/**
	 * 构建View
	 */
	private void createShowHomeDefault(CnrHomeBean homeBean) {
		// The module views are built only on the first call. Later calls re-add the same
		// linearLayout with its views as they were first filled.
		if (linearLayout == null) {
			linearLayout = (LinearLayout) getLayoutInflater().inflate(
					R.layout.home_body, null);// 包括一个scrollview
			sv = (ScrollView) linearLayout.findViewById(R.id.sv_frame);
			sv.smoothScrollTo(0, 0);

			svLayout = (LinearLayout) linearLayout
					.findViewById(R.id.scrollBody);

			// Each entry is an id and name pair. Modules are appended to svLayout in list order,
			// and null or unmatched ids add nothing.
			for (String[] str : mBasePageBean.modulesId) {
				String modelId = str[0];
				String modelName = str[1];
				LogPrinter.debugInfo("modelId = " + modelId + "| modelName = "
						+ modelName);
				if (modelId != null) {
					if (modelId.equals("100011")) {
						createShowHomeBanner(homeBean.getHomeBanner());
					} else if (modelId.equals("100021")) {
						createShowHomeBody();
					} else if (modelId.equals("100041")) {
						createSearchBox(modelId);
					}
				}
			}
		}
		bodyLayout.addView(linearLayout, new LinearLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.FILL_PARENT));
	}

	/**
	 * 构建VIEW
	 */
	private void createShowHomeBody() {
		// Inflates the body module, fills it from homeBean through homeBodyInitView, then appends
		// it under whatever modules came before.
		RelativeLayout view = (RelativeLayout) getLayoutInflater().inflate(
				R.layout.cnr_home_body, null);
		
		// 初始化view
		homeBodyInitView(view);
	
		view.setLayoutParams(new RelativeLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		svLayout.addView(view);
	}

	/**
	 * 初始化View
	 */
	private void homeBodyInitView(RelativeLayout view) {
		// Reads homeBean directly, so it depends on inflateContentViews having stored it.
		homeFlipper = (ViewFlipper) view.findViewById(R.id.homeFlipper);
		homeNoticeListView = (MyListView) view
				.findViewById(R.id.homeNoticeExpand);
		// 公告
		homeNoticeLayout = (RelativeLayout) view
				.findViewById(R.id.homeNoticeLayout);
		row = (ImageView) view.findViewById(R.id.row);
		// 热销
		homeSell = (RelativeLayout) view.findViewById(R.id.homeSell);
		// 最新商品推荐
		homeNewRecommend = (RelativeLayout) view
				.findViewById(R.id.homeNewRecommend);

		homeHorizontalShow = (FrameLayout) view
				.findViewById(R.id.homeHorizontalShow);

		// 商品推荐
		homeRecommend = (RelativeLayout) view
				.findViewById(R.id.homeRecommend);
		final RelativeLayout homeRecommendDown = (RelativeLayout) view
				.findViewById(R.id.homeRecommendDown);

		homeDownImage = (ImageView) view
				.findViewById(R.id.homeDownImage);
		homeDownImage.setScaleType(ImageView.ScaleType.FIT_XY);
		final ImageView imageView = (ImageView) view
				.findViewById(R.id.homeRecommendImage);
		homeDownHappinessPrice = (TextView) view
				.findViewById(R.id.homeDownHappinessPrice);
		homeDownMarketPrice = (TextView) view
				.findViewById(R.id.homeDownMarketPrice);
		homeDownMarketName = (TextView) view
				.findViewById(R.id.homeDownMarketName);
		homeDownTitle = (TextView) view
				.findViewById(R.id.homeDownTitle);

		// 商品推荐展开、折叠
		homeRecommend.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Toggles the recommendation detail and its arrow icon. The scroll is posted so
				// fullScroll runs after layout and sees the new content height.
				if (homeRecommendDown.getVisibility() == View.GONE) {
					imageView
							.setImageResource(R.drawable.cnr_public_cellbtn_b);
					homeRecommendDown.setVisibility(View.VISIBLE);
				} else {
					imageView
							.setImageResource(R.drawable.cnr_public_cellbtn_right);
					homeRecommendDown.setVisibility(View.GONE);
				}
				sv.post(new Runnable() {
					@Override
					public void run() {
						sv.fullScroll(ScrollView.FOCUS_DOWN);
					}
				});
			}
		});

		// 热销
		homeSell.setOnClickListener(new View.OnClickListener() {
			// Logs a ClickGoodsTopic with topic id 2, then opens page 111114 with type_argu
			// "1001".
			public void onClick(View v) {
				// 热销
				ClickGoodsTopic topic = new ClickGoodsTopic();
				topic.setActivityName(CnrHomeActivity.this.getClass().getSimpleName());
				topic.setTopicID(2);
				Tracker.onEvent(topic);
				// 热销
				Intent mIntent = getHomeIntent();
				mIntent.putExtra("type_argu", "1001");
				startActivity("111114", 0, mIntent);
			}
		});

		// 最新推荐
		homeNewRecommend.setOnClickListener(new View.OnClickListener() {
			// Same pattern with topic id 3, page 111112 and type_argu "1002".
			public void onClick(View v) {
				ClickGoodsTopic topic = new ClickGoodsTopic();
				topic.setActivityName(CnrHomeActivity.this.getClass().getSimpleName());
				topic.setTopicID(3);
				Tracker.onEvent(topic);
				// 最新推荐
				Intent mIntent1 = getHomeIntent();
				mIntent1.putExtra("type_argu", "1002");
				startActivity("111112", 0, mIntent1);
			}
		});

		// 加载滚动新闻
		ArrayList<CnrHomeBean.newsBean> homeNews = homeBean.getHomeNews();
		// One single-line TextView is added per news item. Flipping starts only with two or more
		// items, so a single item stays still.
		if (homeNews != null) {
			int size = homeNews.size();
			for (int i = 0; i < size; i++) {
				TextView textFl = new TextView(this);
				textFl.setLayoutParams(new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
				textFl.setTextSize(15.0F);
				textFl.setPadding(15, 0, 0, 0);
				textFl.setText(homeNews.get(i).getContent());
				textFl.setBackgroundColor(0xf7f7f3);
				textFl.setSingleLine();
				homeFlipper.addView(textFl);
			}
			if (size > 1) {
				homeFlipper.startFlipping();
			}
		}

		ArrayList<CnrHomeBean.NoticeBean> homeNotice = homeBean
				.getHomeNotice();
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Shows at most the first three notices: 5 notices give 3 rows, 2 give 2. Height is (rows
		// + 1) × scaledDensity × 50 px; with 3 rows at scaledDensity 2 that is 4 × 2 × 50 = 400.
		if (homeNotice != null && homeNotice.size() > 0) {
			ArrayList<CnrHomeBean.NoticeBean> tempNoticeList = new ArrayList<CnrHomeBean.NoticeBean>();
			if (homeNotice.size() > 3) {
				for (int i = 0; i < 3; i++) {
					tempNoticeList.add(homeNotice.get(i));
				}
			} else {
				tempNoticeList.addAll(homeNotice);
			}
			homeNoticeListView.setAdapter(new CnrHomeListAdapter(this, homeNoticeListView, tempNoticeList));
			homeNoticeListView.height = (int) ((tempNoticeList.size() + 1) * dm.scaledDensity * 50);
			homeNoticeListView.width = dm.widthPixels;
		}

		// 公告展开、折叠
		homeNoticeLayout.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Toggles the notice list and switches the arrow icon to match.
				if (homeNoticeListView.getVisibility() == View.VISIBLE) {
					homeNoticeListView.setVisibility(View.GONE);
					row.setImageResource(R.drawable.cnr_public_cellbtn_right_b);
				} else {
					homeNoticeListView.setVisibility(View.VISIBLE);
					row.setImageResource(R.drawable.cnr_public_cellbtn);
				}
			}

		});

		// 最新推荐商品
		final ArrayList<CnrHomeBean.NewProductBean> homeNewProduct = homeBean
				.getHomeNewProduct();
		if (homeNewProduct != null) {
			// One listener serves all three product images and maps homeImage1 to 3 to list
			// indices 0 to 2. The catch covers only NullPointerException; productid then stays
			// null and the detail page still opens.
			View.OnClickListener newProduct = new View.OnClickListener() {
				public void onClick(View v) {
					String productid = null;
					try {
						if (v.getId() == R.id.homeImage1) {
							productid = homeNewProduct.get(0).getTypeArgu();
						} else if (v.getId() == R.id.homeImage2) {
							productid = homeNewProduct.get(1).getTypeArgu();
						} else if (v.getId() == R.id.homeImage3) {
							productid = homeNewProduct.get(2).getTypeArgu();
						}
						GoodsDetail event = new GoodsDetail();
						event.setGoodsID(productid);
						Tracker.onEvent(event);

					} catch (NullPointerException e) {
						e.printStackTrace();
					}
					Intent intent = getHomeIntent();
					intent.putExtra("productid", productid);
					startActivity("106000", 0, intent);
				}
			};
			// Indices 0, 1 and 2 each show and wire one of the three fixed image slots in
			// homeHorizontalShow before loading their picture.
			for (int index = 0; index < homeNewProduct.size(); index++) {
				ImageView pv = null;
				if (index == 0) {
					pv = (ImageView) homeHorizontalShow
							.findViewById(R.id.homeImage1);
					pv.setOnClickListener(newProduct);
					pv.setVisibility(View.VISIBLE);
					pv.setScaleType(ImageView.ScaleType.FIT_XY);
				} else if (1 == index) {
					pv = (ImageView) homeHorizontalShow
							.findViewById(R.id.homeImage2);
					pv.setOnClickListener(newProduct);
					pv.setVisibility(View.VISIBLE);
					pv.setScaleType(ImageView.ScaleType.FIT_XY);
				} else if (2 == index) {
					pv = (ImageView) homeHorizontalShow
							.findViewById(R.id.homeImage3);
					pv.setOnClickListener(newProduct);
					pv.setVisibility(View.VISIBLE);
					pv.setScaleType(ImageView.ScaleType.FIT_XY);
				}
				inflateImage(homeNewProduct.get(index).getPic(), pv);
			}
		}

		// Only the first recommended product is shown. Any exception from missing data ends in the
		// server-data-error toast, leaving later fields unset and the click unwired.
		try {
			final CnrHomeBean.ProductBean homeProduct = homeBean
					.getHomeProduct()
					.get(0);
			inflateImage(homeProduct.getPic(), homeDownImage);
			homeDownTitle.setText(homeProduct
					.getProductname());
			homeDownMarketName
					.setText(homeProduct
							.getPrice1().getName()
							+ " : ");
			// The first price is shown with a strike-through; the second price is set as styled
			// HTML with separate colours for its name and amount.
			homeDownMarketPrice.setText("￥"
					+ homeProduct.getPrice1()
							.getValue());
			// Strike-through is added to the paint's existing flags.
			homeDownMarketPrice.setPaintFlags(homeDownMarketPrice.getPaintFlags()
					| Paint.STRIKE_THRU_TEXT_FLAG);
			// 特效设置
			homeDownHappinessPrice
					.setText(Html
							.fromHtml("<font color='#1A1A1A'>"
									+ homeProduct.getPrice2()
											.getName()
							+ "</font> : " + "<font color='#C31613'>"
							+ "￥"
							+ homeProduct.getPrice2()
									.getValue()
							+ "</font>"));
			// Opens the detail page for the same product whose fields were just shown, after
			// logging its id and name.
			homeRecommendDown
					.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							String productid = homeProduct
									.getTypeArgu();
							GoodsDetail event = new GoodsDetail();
							event.setGoodsID(productid);
							event.setGoodsName(homeProduct.getProductname());
							Tracker.onEvent(event);
							Intent intent = getHomeIntent();
							intent.putExtra("productid", productid);
							startActivity("106000", 0, intent);
						}
					});
		} catch (Exception e) {
			Toast.makeText(this, "服务器数据错误", Toast.LENGTH_SHORT).show();
		}
	}

	// 搜索框
	private void createSearchBox(String modeleId) {
		RelativeLayout view_box = (RelativeLayout) getLayoutInflater().inflate(
				R.layout.search_box, null);
		final EditText editText = (EditText) view_box
				.findViewById(R.id.search_keyword_input);
		View.OnClickListener listener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				editText.setText("");
			}
		};
		view_box.findViewById(R.id.searchDel).setOnClickListener(listener);

		editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			// With actionId 0, calls alternate: the first searches and clears isEntry, the second
			// only sets it back, the third searches again. Any other non-search action also resets
			// it. Returning true consumes every action.
			private boolean isEntry = true;

			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				if (EditorInfo.IME_ACTION_SEARCH == actionId) {
					goSearch();
				} else if (actionId == 0 && isEntry) {
					goSearch();
					isEntry = false;
				} else {
					isEntry = true;
				}
				return true;
			}

			private void goSearch() {
				Intent mIntent = getHomeIntent();
				String content = editText.getText().toString();
				// Blank or whitespace-only text is cleared and a toast asks for input. Otherwise
				// the search is logged as type 0, the box is cleared, and page 111120 opens with
				// SINGLE_TOP and the text as "content".
				if (TextUtils.isEmpty(content) || content.trim().length() == 0) {
					editText.setText("");
					Toast.makeText(CnrHomeActivity.this, "请输入搜索内容",
							Toast.LENGTH_SHORT).show();
				} else {
					GoodsSearch search = new GoodsSearch();
					search.setSearchType(0);
					search.setKeyWords(content);
					Tracker.onEvent(search);
					editText.setText("");
					mIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
					mIntent.putExtra("content", content);
					startActivity("111120", 0, mIntent);
				}
			}
		});
		view_box.setLayoutParams(new RelativeLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		svLayout.addView(view_box);
	}

	/**
	 * Asks for confirmation before sending the logout request with no params; its reply reaches
	 * the final else branch of inflateContentViews.
	 */
	private void doLogout() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("您确定要退出吗?");
		builder.setPositiveButton("确定", new AlertDialog.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// logout
				mRequestTask = new DataRequestTask(CnrHomeActivity.this);
				mRequestTask.execute(4, 1, 125081, null,
						"logout_6.1.4.json");
			}
		});
		builder.setNegativeButton("取消", null);
		builder.show();
	}

	/**
	 * Shared by the four top-layout views. homeLogo branches on the current login state, which
	 * matches the label showLogoState sets.
	 */
	View.OnClickListener topViewOnClick = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			int id = v.getId();
			switch (id) {
			case R.id.homeProgram:
				startActivity("111111", 0, getHomeIntent());
				break;
			case R.id.homeLive:
				startActivity("111113", 0, getHomeIntent());
				break;
			case R.id.homeShow:
				navigateOnclickListener.onClick(mSearchNavigate);
				break;
			case R.id.homeLogo:
				if (CnrUserEntityBean.getInstance().isValid()) {
					doLogout();
				} else {
					startActivity("110000", 0, getHomeIntent());
				}
				break;
			}
		}
	};

	/**
	 * A fresh Intent on each call keeps extras from one navigation out of the next.
	 */
	public Intent getHomeIntent() {
		Intent intent = new Intent();
		intent.putExtra("page_id", "100000");
		return intent;
	}

	/**
	 * Reads the package name and signatures from the downloaded archive without installing it. It
	 * returns false for an archive that cannot be parsed, has another package name or has no
	 * signatures. Otherwise Arrays.equals compares both signature arrays element by element, so
	 * count and order must match the installed app.
	 */
	private boolean isUpdateOfThisApp(File apk) {
		PackageManager pm = getPackageManager();
		PackageInfo archive = pm.getPackageArchiveInfo(apk.getPath(),
				PackageManager.GET_SIGNATURES);
		if (archive == null || !getPackageName().equals(archive.packageName)
				|| archive.signatures == null || archive.signatures.length == 0) {
			return false;
		}
		try {
			PackageInfo installed = pm.getPackageInfo(getPackageName(),
					PackageManager.GET_SIGNATURES);
			return Arrays.equals(archive.signatures, installed.signatures);
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/**
	 * homeBanner must be non-null because size() is called on it. size is captured as a final so
	 * the listeners below can use it.
	 */
	private void createShowHomeBanner(final ArrayList<CnrHomeBean.BannerBean> homeBanner) {
		RelativeLayout topLayout = (RelativeLayout) getLayoutInflater()
				.inflate(R.layout.cnr_home_top_layout, null);
		topLayout.findViewById(R.id.homeProgram).setOnClickListener(
				topViewOnClick);
		topLayout.findViewById(R.id.homeLive).setOnClickListener(
				topViewOnClick);
		topLayout.findViewById(R.id.homeShow).setOnClickListener(
				topViewOnClick);
		

		homeLogo = (TextView) topLayout.findViewById(R.id.homeLogo);
		showLogoState();
		homeLogo.setOnClickListener(topViewOnClick);

		gallery = (CustomHomeGallery) topLayout.findViewById(R.id.homeGallery);
		galleryRelativeLayout = (RelativeLayout) topLayout
				.findViewById(R.id.cnr_home_gallery_relativelayout);
		final ImageView imgPoint = (ImageView) topLayout
				.findViewById(R.id.homePoint);

		final int size = homeBanner.size();
		
		if (size != 0) {
			// 0 % size is 0, so the first dot is selected at start; the dot size is 12 dp
			// converted with the display density.
			Bitmap bitmap = CustomHomeGallery.drawPoint(size, 0 % size, this,
					R.drawable.pu_point_nomal, R.drawable.pu_point_selected,
					(int) (12 * mDisplayMetrics.density));
			imgPoint.setImageBitmap(bitmap);
		}

		gallery.setOnItemClick(new CustomHomeGallery.OnItemClick() {
			@Override
			public void click(int position) {
				if (size != 0) {
					// The modulo folds any gallery position onto a banner index: position 7 with 3
					// banners selects index 1.
					position = position % size;
					CnrHomeBean.BannerBean bannerBean = homeBanner.get(position);
					String typeArgu = bannerBean.getTypeArgu();
					String subtitle = bannerBean.getTitle();
					String type = bannerBean.getType();
					Intent intent = getHomeIntent();
					ClickGoodsTopic topic = new ClickGoodsTopic();
					// Branches on the banner's type string; an unlisted type opens nothing.
					if ("1".equals(type)) {
						// 专题
						topic.setActivityName(CnrHomeActivity.this.getClass().getSimpleName());
						topic.setTopicID(2);
						Tracker.onEvent(topic);
						intent.putExtra("type_argu", typeArgu);
						startActivity("111114", 0, intent);
					} else if ("2".equals(type)) {
						// 商品页
						GoodsDetail event = new GoodsDetail();
						event.setGoodsID(typeArgu);
						Tracker.onEvent(event);
						intent.putExtra("productid", typeArgu);
						startActivity("106000", 0, intent);
					} else if ("3".equals(type)) {
						// 营销页
						topic.setTopicID(5);
						Tracker.onEvent(topic);
						intent.putExtra("noticeid", typeArgu);
						startActivity("111116", 0, intent);
					} else if ("4".equals(type)) {
						// 资讯页
						topic.setActivityName(CnrHomeActivity.this.getClass().getSimpleName());
						topic.setTopicID(6);
						Tracker.onEvent(topic);
						intent.putExtra("type_argu", typeArgu);
						intent.putExtra("informationName", bannerBean.getTitle());
						startActivity("111117", 0, intent);
					} else if ("5".equals(type)) {
						intent.putExtra("category", typeArgu);
						startActivity("105000", 0, intent);
					} else if ("6".equals(type)) {
						intent.putExtra("brand", typeArgu);
						startActivity("105000", 0, intent);
					} else if ("6".equals(type)) {
						// 专题
						topic.setActivityName(CnrHomeActivity.this.getClass().getSimpleName());
						topic.setTopicID(2);
						Tracker.onEvent(topic);
						intent.putExtra("topic", typeArgu);
						startActivity("111114", 0, intent);

					} else if ("7".equals(type)) {
						// Type 7 also passes the banner title as "subtitle".
						topic.setActivityName(CnrHomeActivity.this.getClass().getSimpleName());
						topic.setTopicID(2);
						Tracker.onEvent(topic);
						intent.putExtra("topic", typeArgu);
						intent.putExtra("subtitle", subtitle);
						startActivity("111114", 0, intent);
					}
				}
			}
		});
		gallery.setOnItemChanged(new CustomHomeGallery.ItemChange() {
			@Override
			public void change(int position) {
				// Redraws the whole dot strip with the new selected index each time the gallery
				// moves.
				if (size != 0) {
					Bitmap bitmap = CustomHomeGallery.drawPoint(size, position % size,
							CnrHomeActivity.this, R.drawable.pu_point_nomal,
							R.drawable.pu_point_selected,
							(int) (12 * mDisplayMetrics.density));
					imgPoint.setImageBitmap(bitmap);
				}
			}
		});
		// The adapter is an inner class bound to this gallery instance.
		final CustomHomeGallery.SpecialTopicGalleryAdapter mTopicGalleryAdapter = gallery.new SpecialTopicGalleryAdapter(
				CnrHomeActivity.this, homeBanner, gallery);

		gallery.setAdapter(mTopicGalleryAdapter);
		// Gallery height is width × 132 / 320 in integer pixels: 720 px wide gives 95040 / 320 =
		// 297 px.
		gallery.setLayoutParams(new RelativeLayout.LayoutParams(mDisplayMetrics.widthPixels,
				(mDisplayMetrics.widthPixels * 132) / 320));
		
		topLayout.setLayoutParams(new RelativeLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		svLayout.addView(topLayout);
	}

	@Override
	protected void onStart() {
		// Restarts the banner timer and refreshes the login label each time the activity becomes
		// visible, so a login or logout done on another page shows here.
		super.onStart();
		if (gallery != null) {
			gallery.startTimer();
		}
		showLogoState();
	}

	private void showLogoState() {
		if (homeLogo != null) {
			if (CnrUserEntityBean.getInstance().isValid()) {
				homeLogo.setText("退出");
			} else {
				homeLogo.setText("登录");
			}
		}
	}

	@Override
	protected void onStop() {
		// Stops the timer that onStart and initScreen start.
		super.onStop();
		if (gallery != null) {
			gallery.stopTimer();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// mIsActive is set first because the version branch of inflateContentViews reads it. A
		// null data Intent is ignored for both voice and scan. Code 121 takes the first recognised
		// phrase as a type 3 search; other codes with RESULT_OK take the "data" extra as a type 4
		// scan.
		mIsActive = true;
		if (data != null) {
			Intent intent = getHomeIntent();
			if (requestCode == 121) {
				List<String> list = data
						.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
				if (list != null) {
					String keyWord = list.get(0);
					if (!TextUtils.isEmpty(keyWord)) {
						GoodsSearch search = new GoodsSearch();
						search.setKeyWords(keyWord);
						search.setSearchType(3);
						Tracker.onEvent(search);
						intent.putExtra("content", keyWord);
						startActivity("111120", 0, intent);
					}
				}
			} else if (resultCode == RESULT_OK) {
				String scanResult = data.getStringExtra("data");
				if (!TextUtils.isEmpty(scanResult)) {
					GoodsSearch search = new GoodsSearch();
					search.setKeyWords(scanResult);
					search.setSearchType(4);
					Tracker.onEvent(search);
					try {
						// If UTF-8 encoding throws, the raw scan text is sent unchanged.
						scanResult = URLEncoder.encode(scanResult, "UTF-8");
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
					requestScanNetData(scanResult);
				} else {
					Toast.makeText(this, "对不起，没有扫描到内容",
							Toast.LENGTH_SHORT).show();
				}
			}
		}
	}

	/**
	 * The execute parameters are unused; the task writes the activity's path, appName and progress
	 * fields and reads its flag, startPosition and mDownloadDialog.
	 */
	class DownloadAsyncTask extends AsyncTask<String, Integer, String> {
		private String url;
		public ProgressBar progressBar = null;

		public DownloadAsyncTask(String url, ProgressBar progressBar) {
			this.url = url;
			// Sets the activity-level appName that doInBackground and the install step both use.
			appName = "YangGuangMobile.apk";
			this.progressBar = progressBar;
		}

		@Override
		protected String doInBackground(String... params) {
			String path1 = "";
			// Without mounted external storage the file goes to the app's private "updata"
			// directory; otherwise it goes to the root of external storage.
			if (!Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				File file = getDir("updata", Context.MODE_WORLD_READABLE);
				path1 = file.getPath();
			} else {
				path1 = Environment.getExternalStorageDirectory().getPath();
			}
			path = path1;
			// 下载函数
			HttpURLConnection con = null;
			InputStream is = null;
			RandomAccessFile randomAccessfile = null;
			try {
				// 构造URL
				URL url1 = new URL(url);
				con = (HttpURLConnection) url1
						.openConnection();
				con.setAllowUserInteraction(true);
				// 获取文件大小
				int length = con.getContentLength();
				// 创建输入流
				is = con.getInputStream();
				// 创建文件
				File file = new File(path + "/" + appName);
				randomAccessfile = new RandomAccessFile(file,
						"rw");
				// With startPosition 0, setLength truncates any earlier file, so a stale download
				// is overwritten and not appended to.
				randomAccessfile.setLength(startPosition);
				randomAccessfile.seek(startPosition);
				byte[] buf = new byte[1024];
				int offset = startPosition;
				int len;
				// 开始读取
				while (flag) {
					// Progress is published before each 1024-byte read, and each publish leads to
					// onProgressUpdate on the UI thread.
					publishProgress(progress);
					// At end of stream, progress is forced to 100 only when the server gave no
					// length. With a known length a short body keeps its computed value: 1024 of
					// 2048 bytes stays at 50 and counts as failure.
					if ((len = is.read(buf)) == -1) {
						if (length <= 0)
							progress = 100;
						publishProgress(progress);
						break;
					}
					randomAccessfile.write(buf, 0, len);
					offset += len;
					// 计算进度条位置
					if (length > 0)
						progress = (int) (offset * 100.0F / length);
					// Stops as soon as the byte count equals the reported length, without waiting
					// for end of stream. Progress is offset × 100 / length, so 512000 of 1024000
					// bytes gives 50.
					if (offset == length) {
						publishProgress(progress);
						break;
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (is != null) {
					try {
						is.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				if (randomAccessfile != null) {
					try {
						randomAccessfile.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				if (con != null) {
					con.disconnect();
				}
			}

			// The verify-and-install step runs only when progress reached exactly 100, meaning
			// every byte counted by the reported length was written, or, with no reported length,
			// the stream ended.
			if (progress == 100) {
				// A file failing the package and signature check is deleted and not installed.
				// progress is still 100, so onPostExecute shows no failure toast.
				File apkFile = new File(path, appName);
				if (!isUpdateOfThisApp(apkFile)) {
					apkFile.delete();
					return "sucess";
				}
				// Starts chmod 644 on the file; the process is not waited on before the install
				// Intent is sent.
				String command1[] = new String[3];
				command1[0] = "chmod";
				command1[1] = "644";
				command1[2] = path + "/" + appName;
				ProcessBuilder builder = new ProcessBuilder(command1);
				try {
					builder.start();
				} catch (IOException e) {
					e.printStackTrace();
				}
				// Opens the package installer on the downloaded file, then finishes this activity.
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setDataAndType(
						Uri.fromFile(new File(path, appName)),
						"application/vnd.android.package-archive");
				startActivity(intent);
				finish();
			}
			return "sucess";
		}

		/**
		 * Clears the shared flag; the read loop checks it before its next read.
		 */
		public void close() {
			flag = false;
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// Anything short of 100 counts as failure: the download dialog is dismissed, a toast
			// is shown, and a mandatory update calls exitApp.
			if (progress != 100) {
				if (mDownloadDialog != null) {
					mDownloadDialog.dismiss();
				}
				Toast.makeText(CnrHomeActivity.this, "下载失败",
						Toast.LENGTH_SHORT).show();
				if (bean != null && bean.need) {
					exitApp();
				}
			}
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected void onProgressUpdate(Integer... values) {
			// Shows the shared progress field, not the published values; progressText is non-null
			// here because both dialog handlers assign it together with progressBar.
			if (progressBar != null) {
				progressBar.setProgress(progress);
				progressText.setText(progress + "%");
			}
			super.onProgressUpdate(values);
		}
	}

}
