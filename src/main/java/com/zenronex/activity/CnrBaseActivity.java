/*
 * Base Android Activity that builds a shared page frame (title bar, scrolling or fixed body,
 * bottom navigation bar) and runs the lifecycle work common to every page. onCreate runs in a
 * fixed order: the subclass's initialize() sets the flags and currentPageId, then window features
 * are applied, the page is registered in the top or child activity list, and its config is looked
 * up. After that the frame is inflated, the head, body and foot are filled from overridable
 * factory methods, and process() runs last. State shared between pages lives in singletons: the
 * two soft-reference activity lists, the record map's "CURRENTPAGE" entry and the cart count
 * entity. The class also provides loading and alert dialogs, handling of request error codes,
 * cached asynchronous image loading and navigation by page id through ClassRepository.
 */
package com.zenronex.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.Time;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zenronex.R;
import com.zenronex.bean.CnrBasePageBean;
import com.zenronex.bean.CnrShopCarNumEntity;
import com.zenronex.bean.CnrUserEntityBean;
import com.zenronex.cache.ImageFactory;
import com.zenronex.cache.ImageInfo;
import com.zenronex.cache.ImageTask;
import com.zenronex.cache.ImageTaskExecutor;
import com.zenronex.net.DataRequestTask;
import com.zenronex.net.ErrorInfo;
import com.zenronex.tools.ActivityModel;
import com.zenronex.tools.ClassRepository;
import com.zenronex.tools.Constant;
import com.zenronex.tools.LogPrinter;
import com.zenronex.tools.SingletonChildUtil;
import com.zenronex.tools.SingletonRecord;
import com.zenronex.tools.SingletonTopUtil;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.ref.SoftReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;

import yek.bi.Tracker;

/**
 * Subclasses must implement initialize() and set mIsTop, mHasTitle, mShowBody, mHasNavigateBar,
 * the hide flags and currentPageId there, because onCreate reads them before any layout exists.
 */
@SuppressWarnings("unused")
public abstract class CnrBaseActivity extends Activity {

	/**
	 * 该页面Id对应的配置信息
	 */
	protected CnrBasePageBean mBasePageBean;
	

	/**
	 * Request in flight; on a child page, the loading dialog's back-key handler cancels it if it
	 * has not finished, then finishes the page.
	 */
	protected DataRequestTask mRequestTask;

	/** 是否向网络请求过数据 **/
	protected boolean mIsConnected;

	/** 页面是否处于激活状态 **/
	protected boolean mIsActive;

	/**
	 * The five navigation containers are tagged with target page ids in findNavigateButton; a
	 * click resolves the tag to an Activity class.
	 */
	private RelativeLayout mHomeNavigate;

	RelativeLayout mSearchNavigate;

	private RelativeLayout mBrandNavigate;

	private RelativeLayout mCartNavigate;

	private RelativeLayout mMoreNavigate;

	/**
	 * The three dialog fields are dismissed in onStop, so no dialog outlives a stopped page.
	 */
	protected ProgressDialog mLoadingDialog;

	protected AlertDialog mSimpleAlertDialog;

	protected AlertDialog mCustomAlertDialog;

	private ImageView ivHome,ivSearch,ivBrand,ivShopCar,ivMore;

	private TextView tvHome,tvSearch,tvBrand,tvShopCar,tvMore;

	public final HashMap<String, String> paramsMap = new HashMap<String, String>();
	
	/** 当前页是那个模块 **/
	protected int mCurrentPage = 1;

	/** 主容器 **/
	protected LinearLayout mRootLayout;

	/** 头部标题栏 **/
	protected LinearLayout mHeadLayout;

	/** 内容区域 **/
	private LinearLayout mScrollLayout,mLinearLayout;

	/** 尾部工具栏 **/
	private LinearLayout mFootLayout;

	/** 是否有头部标题栏，不是所有页面都具有标题栏 **/
	protected boolean mHasTitle;

	/** 是否有尾部工具栏，不是所有页面都具有工具栏 **/
	protected boolean mHasNavigateBar;

	/**
	 * Read by checkAndroidHead; when true the window goes fullscreen, so it must be set in
	 * initialize().
	 */
	protected boolean mHideInfoBar;

	/**
	 * Becomes requestWindowFeature(FEATURE_NO_TITLE), which Android only accepts before content is
	 * set, so checkAndroidHead runs before createMainLayout.
	 */
	protected boolean mHideTitleBar;

	/** 是否显示内容区域，内容区域的位置 **/
	protected boolean mShowBody;

	/** 是否是该模块的首个页面 **/
	protected boolean mIsTop;

	/** 购物车数量 **/
	protected TextView mCartNum;

	/** 图片加载与缓存 **/
	protected ImageFactory mImageFactory;

	/** 显示图片的线程池 **/
	protected ImageTaskExecutor mTaskExecutor;

	/** 屏幕参数 **/
	public DisplayMetrics mDisplayMetrics;

	/**
	 * Assigned from the frame's sv_frame view in createMainLayout.
	 */
	ScrollView scroll;
	
	/**
	 * Key for ActivityModel.getPageConfig; subclasses must set it in initialize(), because
	 * getModulesById runs after that.
	 */
	protected String currentPageId="";

	/**
	 * First hook in onCreate, called before window features, registration and layout, so it is the
	 * place to set every layout and role flag.
	 */
	protected abstract void initialize();

	/**
	 * One builder is shared by showSimpleAlertDialog and onDataRequestError; each use overwrites
	 * the title, message and button left by the previous one.
	 */
	private AlertDialog.Builder builer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		builer = new AlertDialog.Builder(this);
		
		// Installed before initialize() so that a crash in any later setup step also goes through
		// exitApp.
		errorProcess();

		LogPrinter.debugError("CnrBaseActivity.onCreate(): " + this);

		initialize();

		// Must come before createMainLayout, since window features cannot be requested after
		// setContentView.
		checkAndroidHead();

		// Placed after initialize() because the choice of top list or child list depends on
		// mIsTop.
		addActivityToManager();

		mImageFactory = new ImageFactory();

		mDisplayMetrics = new DisplayMetrics();

		getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);

		// Global density, overwritten by each page as it is created.
		Constant.density = mDisplayMetrics.density;
		
		// Needs currentPageId, which initialize() has already set.
		getModulesById();

		createMainLayout();

		// Head, body and foot are added into containers that createMainLayout just looked up, so
		// these three calls must follow it.
		checkHead();

		checkBody();

		checkFoot();

		// Last hook; by now the frame and every view from the create* methods exist.
		process(savedInstanceState);
	}

	/**
	 * 错误处理
	 */
	private final void errorProcess() {
		// Replaces the handler of the calling thread, which is the UI thread in onCreate; every
		// new page installs its own, so the most recently created page's handler is the one in
		// effect.
		Thread.currentThread().setUncaughtExceptionHandler(
				new Thread.UncaughtExceptionHandler() {
					@Override
					public void uncaughtException(Thread thread, Throwable ex) {
						ex.printStackTrace();
						LogPrinter
								.debugError("崩溃时间:"
										+ new SimpleDateFormat(
												"yyyy-MM-dd HH:mm:ss")
												.format(System
														.currentTimeMillis()));
						LogPrinter.debugError("崩溃简短信息:" + ex.getMessage());
						LogPrinter.debugError("崩溃线程名称:" + thread.getName() + "崩溃线程ID:"+ thread.getId());
						
						ByteArrayOutputStream outStream = new ByteArrayOutputStream();
						PrintWriter pw = new PrintWriter(outStream);
						ex.printStackTrace(pw);
						
						// Finishes every registered page and kills the process, so the app does
						// not keep running after a crash.
						exitApp();
					}
				});
	}

	@Override
	protected void onStart() {
		super.onStart();

		mIsActive = true;

		// A fresh executor is made on each start, and onStop terminates it, so inflateImage is
		// meant to be called between onStart and onStop.
		mTaskExecutor = new ImageTaskExecutor();
	}

	@Override
	protected void onResume() {
		super.onResume();

		Tracker.onResume(this);
		// A module's top page coming back to the foreground finishes every page in the child list,
		// leaving only top pages.
		if (mIsTop) {
			finishAllChildrenPage();
		}

		// Runs on every resume until mIsConnected becomes true; in this class only error code 7
		// sets it.
		if (!mIsConnected) {
			requestNetData();
		}
		if (mHasNavigateBar) {
			// Reapplies the shared cart count, because another page may have changed it while this
			// one was hidden.
			changeCarNum();
		}
	
	}

	@Override
	protected void onPause() {
		super.onPause();

		Tracker.onPause(this);
	}

	@Override
	protected void onStop() {
		super.onStop();

		// With mIsActive false, showLoadingDialog and showSimpleAlertDialog do nothing.
		mIsActive = false;

		dismissLoadingDialog();

		dismissSimpleAlertDialog();

		dismissCustomAlertDialog();

		mTaskExecutor.terminateTaskThread();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Frees this page's cached bitmaps; the factory is dropped afterwards, so inflateImage
		// must not run after onDestroy.
		mImageFactory.recycleBitmaps();
		mImageFactory = null;

		removeActivityFromManager();
	}

	/**
	 * 获取页面配置信息
	 */
	private void getModulesById(){
		mBasePageBean = ActivityModel.getPageConfig(getApplication(), currentPageId);
	}
	
	/**
	 * Optional hook called at the end of onCreate with the saved state.
	 */
	protected void process(Bundle savedInstanceState) {
	}
	
	/**
	 * Optional hook that onResume calls while mIsConnected is false.
	 */
	protected void requestNetData(){
		
	}
	
	/**
	 * 加载页面数据
	 */
	public void inflateContentViews(Object obj){
		// Default only closes the loading dialog; an override should call super or close the
		// dialog itself.
		dismissLoadingDialog();
	}
	
	
	/**
	 * 切换购物车数量
	 */
	private void changeCarNum() {
		// Reads the count stored by whichever page last set it and shows it on this page's badge.
		String num = CnrShopCarNumEntity.getInstance().getNum();
		changeCarNum(num);
	}

	protected void changeCarNum(String num) {
		// The count is stored first so every page shows the same value. The badge is hidden for
		// null, "件", "0" or ""; for example, "3" shows the badge with 3.
		CnrShopCarNumEntity.getInstance().setNum(num);
		if (num == null || num.equals("件") || num.equals("0") || num.equals("")) {
			mCartNum.setVisibility(View.GONE);
		} else {
			mCartNum.setVisibility(View.VISIBLE);
			mCartNum.setText(num);
		}
	}	
	
	/**
	 * 将Activity放入Activity管理容器
	 */
	private void addActivityToManager() {
		if (mIsTop) {
			// Soft references let the collector reclaim a page that was never removed; top pages
			// and child pages go into separate lists so children can be finished as a group.
			SingletonTopUtil.getInstance().getActivityList().add(new SoftReference<Activity>(CnrBaseActivity.this));
			LogPrinter.debugError("SingletonTopUtil hashCode: "	+ SingletonTopUtil.getInstance().hashCode());
		} else {
			SingletonChildUtil.getInstance().getActivityList().add(new SoftReference<Activity>(CnrBaseActivity.this));
			LogPrinter.debugError("SingletonChildUtil hashCode : " + SingletonChildUtil.getInstance().hashCode());
		}
	}

	/**
	 * 将Activity从Activity管理容器中移除
	 */
	private void removeActivityFromManager() {
		if (mIsTop) {
			removeReference(SingletonTopUtil.getInstance().getActivityList());
		} else {
			removeReference(SingletonChildUtil.getInstance().getActivityList());
		}		
	}

	/**
	 * 容器中保存的是SoftReference，按其引用的Activity移除
	 */
	private void removeReference(ArrayList<SoftReference<Activity>> list) {
		// Iterating backwards keeps indices valid after remove(i) and drops every entry for this
		// page, duplicates included; entries whose referent was already cleared stay in the list.
		for (int i = list.size() - 1; i >= 0; i--) {
			if (list.get(i).get() == this) {
				list.remove(i);
			}
		}
	}

	/**
	 * 高亮当前模块对应的导航按钮
	 */
	private void changeFocus() {
		// The mapping is 1 home, 2 brand, 3 search button, 4 cart, 5 more; only the matching
		// button gets the selected icon and colour, and any other value changes nothing.
		switch (mCurrentPage) {
		case 1:
			ivHome.setImageResource(R.drawable.cnr_public_toolbar_icon1_selected);
			tvHome.setTextColor(getResources().getColor(R.color.color_ef4844));
			break;
		case 4:
			ivShopCar.setImageResource(R.drawable.cnr_public_toolbar_icon3_selected);
			tvShopCar.setTextColor(getResources().getColor(R.color.color_ef4844));
			break;
		case 2:
			ivBrand.setImageResource(R.drawable.cnr_public_toolbar_icon2_selected);
			tvBrand.setTextColor(getResources().getColor(R.color.color_ef4844));
			break;
		case 3:
			ivSearch.setImageResource(R.drawable.cnr_public_toolbar_icon4_selected);
			tvSearch.setTextColor(getResources().getColor(R.color.color_ef4844));
			break;
		case 5:
			ivMore.setImageResource(R.drawable.cnr_public_toolbar_icon5_selected);
			tvMore.setTextColor(getResources().getColor(R.color.color_ef4844));
			break;

		default:
			break;
		}
	}

	/**
	 * 底部导航栏入口
	 */
	NavigateOnclickListener navigateOnclickListener;

	/**
	 * 初始化底部导航栏按钮，标签为目标页面Id
	 */
	private void findNavigateButton() {
		// Each container's tag is a page id string, later parsed as an int in onClick and resolved
		// to a class by startActivity(String, int, Intent).
		navigateOnclickListener = new NavigateOnclickListener();

		mHomeNavigate = (RelativeLayout) findViewById(R.id.rl_toolbar_home);
		ivHome = (ImageView) findViewById(R.id.iv_toolbar_home);
		tvHome = (TextView) findViewById(R.id.tv_home);
	
		mHomeNavigate.setTag("100000");
		mHomeNavigate.setOnClickListener(navigateOnclickListener);

		mSearchNavigate = (RelativeLayout) findViewById(R.id.rl_toolbar_TV);
		ivSearch = (ImageView) findViewById(R.id.iv_toolbar_TV);
		tvSearch = (TextView) findViewById(R.id.tv_TV);
	
		mSearchNavigate.setTag("111118");
		mSearchNavigate.setOnClickListener(navigateOnclickListener);

		mBrandNavigate = (RelativeLayout) findViewById(R.id.rl_toolbar_brand);
		ivBrand = (ImageView) findViewById(R.id.iv_toolbar_brand);
		tvBrand = (TextView) findViewById(R.id.tv_brand);
		mBrandNavigate.setTag("112000");
		mBrandNavigate.setOnClickListener(navigateOnclickListener);

		mCartNavigate = (RelativeLayout) findViewById(R.id.rl_toolbar_shopCar);
		ivShopCar = (ImageView) findViewById(R.id.iv_toolbar_shopCar);
		tvShopCar = (TextView) findViewById(R.id.tv_shopCar);

		mCartNavigate.setTag("103000");
		mCartNavigate.setOnClickListener(navigateOnclickListener);

		mMoreNavigate = (RelativeLayout) findViewById(R.id.rl_toolbar_more);
		ivMore = (ImageView) findViewById(R.id.iv_toolbar_more);
		tvMore = (TextView) findViewById(R.id.tv_more);

		mMoreNavigate.setTag("104000");
		mMoreNavigate.setOnClickListener(navigateOnclickListener);

	}

	/**
	 * 底部导航栏按钮事件监听器
	 */
	class NavigateOnclickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {

			Intent it = new Intent();
			// REORDER_TO_FRONT brings an existing instance of the target Activity to the front
			// instead of stacking a new one.
			it.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

			// Child pages are finished before switching modules, so a module switch leaves only
			// top pages.
			finishAllChildrenPage();
			// The tags are the numeric strings set in findNavigateButton; for example, "112000"
			// writes "2" to CURRENTPAGE, so pages opened next highlight the brand button. Any
			// unknown tag falls back to "1".
			switch (Integer.parseInt(v.getTag().toString())) {
				case 100000:
					SingletonRecord.getInstance().getRecordMap().put("CURRENTPAGE", "1");
					break;
				case 103000:
					SingletonRecord.getInstance().getRecordMap().put("CURRENTPAGE", "4");
					break;
				case 104000:
					SingletonRecord.getInstance().getRecordMap().put("CURRENTPAGE", "5");
					break;
				case 111118:
					SingletonRecord.getInstance().getRecordMap().put("CURRENTPAGE", "3");
					break;
				case 112000:
					SingletonRecord.getInstance().getRecordMap().put("CURRENTPAGE", "2");
					break;
				default:
					SingletonRecord.getInstance().getRecordMap().put("CURRENTPAGE", "1");
					break;
			}
			
			LogPrinter.debugError("v.getTag().toString() = " + v.getTag().toString());
			
			it.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);	
			startActivity(v.getTag().toString(),0,it);
		}
	}

	/**
	 * 创建主布局
	 */
	private void createMainLayout() {
		// Inflated without a parent; the head, body and foot containers are looked up inside it
		// before it becomes the content view.
		mRootLayout = (LinearLayout) getLayoutInflater().inflate(
				R.layout.cnr_frame, null);
		mHeadLayout = (LinearLayout) mRootLayout.findViewById(R.id.titleBar);
		mScrollLayout = (LinearLayout) mRootLayout.findViewById(R.id.scrollBody);
		scroll =(ScrollView) mRootLayout.findViewById(R.id.sv_frame);
		mLinearLayout = (LinearLayout) mRootLayout.findViewById(R.id.settledBody);
		mFootLayout = (LinearLayout) mRootLayout.findViewById(R.id.footBar);

		setContentView(mRootLayout);
	}

	/**
	 * 是否显示TitleBar和信息条
	 */
	private void checkAndroidHead() {
		if (mHideInfoBar) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		if (mHideTitleBar) {
			requestWindowFeature(Window.FEATURE_NO_TITLE);
		}
	}

	/**
	 * 生成标题栏
	 */
	protected void checkHead() {
		// Height is 54 dp in pixels; for example, density 1.5 gives (int) 81.0 = 81 px. A null
		// createHead leaves the bar empty.
		if (mHasTitle) {
			LinearLayout.LayoutParams mainParams2 = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT,
					(int) (54 * mDisplayMetrics.density));
			View view = createHead();
			if (view != null) {
				mHeadLayout.addView(view, mainParams2);
			}
		}
	}

	/**
	 * 显示的标题的布局
	 */
	protected View createHead() {
		// Default title bar; subclasses override it for their own head.
		RelativeLayout layout = new RelativeLayout(this);
		layout.setGravity(Gravity.CENTER);
		layout.setBackgroundResource(R.drawable.pu_top_img);
		TextView titleText = new TextView(this);
		titleText.setText("客户名称");
		titleText.setTextColor(Color.WHITE);
		titleText.setTextSize(20);
		titleText.setGravity(Gravity.CENTER);
		layout.addView(titleText, new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT));
		return layout;
	}

	/**
	 * 生成内容区域
	 */
	private void checkBody() {
		// If both factories return views, both are added, but only the linear body is shown,
		// because the scroll container is hidden again after viewLL is added. If both are null,
		// both containers are GONE.
		if (mShowBody) {
			LinearLayout.LayoutParams mainParams2 = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT,
					LinearLayout.LayoutParams.FILL_PARENT);
			View viewSV = createScrollBody();
			if (viewSV != null) {
				mScrollLayout.setVisibility(View.VISIBLE);
				mScrollLayout.addView(viewSV, mainParams2);
			} else {
				mScrollLayout.setVisibility(View.GONE);
			}

			View viewLL = createLinearBody();
			if (null != viewLL) {
				mLinearLayout.setVisibility(View.VISIBLE);
				mScrollLayout.setVisibility(View.GONE);
				mLinearLayout.addView(viewLL, mainParams2);
			} else {
				mLinearLayout.setVisibility(View.GONE);
			}

		}
	}

	/**
	 * 一般普通的页面的布局
	 */
	protected View createScrollBody() {
		return null;
	}

	/**
	 * 与数据无关的控件便于保存状态
	 */
	protected View createLinearBody() {
		return null;
	}

	/**
	 * 生成底部导航栏
	 */
	private void checkFoot() {
		if (mHasNavigateBar) {
			View view = createFoot();
			// Height is 45 dp; density 2.0 gives 90 px.
			LinearLayout.LayoutParams footParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,(int) (mDisplayMetrics.density * 45));
			// Only this default-toolbar branch sets mCartNum and the navigation buttons; a custom
			// foot from createFoot gets neither.
			if (view == null) {
				LinearLayout footLinearLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.cnr_toolbarlinearlayout,null);
				mCartNum = (TextView) footLinearLayout.findViewById(R.id.tv_shopcar_number);

				mFootLayout.addView(footLinearLayout, footParams);

				findNavigateButton();

				// A top page publishes its module number; a child page adopts the stored one so
				// its bar highlights the module it was opened from. For example, a top page with
				// mCurrentPage 2 stores "2", and its children then highlight brand. A missing or
				// empty value falls back to 1.
				if (mIsTop) {
					SingletonRecord.getInstance().getRecordMap().put("CURRENTPAGE", Integer.toString(mCurrentPage));
				} else {
					String pageTemp = (String) SingletonRecord.getInstance().getRecordMap().get("CURRENTPAGE");
					if (pageTemp != null && !pageTemp.equals("")) {
						mCurrentPage = Integer.parseInt(pageTemp);
					} else {
						mCurrentPage = 1;
					}
				}	
				
				changeFocus();				
			} else {
				mFootLayout.addView(view, footParams);
			}
		}
	}

	/**
	 * 底栏内容
	 */
	protected View createFoot() {
		return null;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret;
		// On a top page, BACK opens the exit prompt and is consumed; on child pages every key
		// keeps the default behaviour, so BACK finishes the page.
		if (mIsTop) {
			switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				showExitDialog();
				ret = true;
				break;
			default:
				ret = super.onKeyDown(keyCode, event);
			}
		} else {
			ret = super.onKeyDown(keyCode, event);
		}
		return ret;
	}

	private void showExitDialog() {
		// The negative button has no listener, so it only closes the dialog.
		new AlertDialog.Builder(this).setTitle("温馨提示").setMessage("是否退出应用？")
		.setPositiveButton("退出",new DialogInterface.OnClickListener() {			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				exitApp();
			}
		})
		.setNegativeButton("取消", null).show();	
	}
	
	/**
	 * 加载网络图片
	 * 
	 * @param imgUrl
	 *            图片的Url
	 * @param view
	 *            图片需要显示的布局
	 */
	public void inflateImage(final String imgUrl, final View view) {
		try {
			// The URL tag lets the async callback check that the view still wants this image when
			// it arrives, in case the view was reused for another URL in the meantime.
			view.setTag(imgUrl);
			final ImageInfo imageInfo = new ImageInfo(imgUrl,System.currentTimeMillis());
			// On a cache hit the bitmap is shown at once; on a miss the view is blanked and a
			// download task is queued on mTaskExecutor.
			Bitmap bmp = mImageFactory.getCachedImage(imageInfo);

			if (bmp != null) {
				((ImageView) view).setImageBitmap(bmp);
			} else {
				((ImageView) view).setImageBitmap(null);
				LogPrinter.debugError("image", "start thread === url==" + imgUrl);
				mTaskExecutor.addNewTask(new ImageTask(imgUrl) {

					Bitmap bmp = null;

					// The Handler is created while the task is constructed inside inflateImage, so
					// on the UI thread its messages are handled there. execute() runs on the
					// executor, stores bmp and posts a message; handleMessage applies bmp only if
					// the view's tag still equals imgUrl, and uses image_error_bg when the load
					// returned null.
					Handler inflateHandler = new Handler() {
						@Override
						public void handleMessage(Message msg) {
							if (view instanceof ImageView
									&& imgUrl.equals(view.getTag())) {
								if (bmp == null) {
									Bitmap bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.image_error_bg);
									bmp = bitmap;
								}
								((ImageView) view).setImageBitmap(bmp);
								LogPrinter.debugError("imageCallback","imgUrl:" + imgUrl);
							}
						}
					};

					@Override
					public void execute() {
						bmp = mImageFactory.getAsynchronousImage(imageInfo);
						inflateHandler.sendMessage(new Message());
					}
				});
			}
		} catch (Exception e) {
			LogPrinter.debugError("Error --> CnrBaseActivity.inflateImage(): e = "
					+ e.toString());
		}
	}

	public void showLoadingDialog(String msg) {
		LogPrinter.debugError("showLoadingDialog  mIsActive = " + mIsActive);
		// Shows only while the page is active and no loading dialog is visible, so repeated calls
		// do not stack dialogs.
		if (mIsActive
				&& (mLoadingDialog == null || !mLoadingDialog.isShowing())) {
			mLoadingDialog = new ProgressDialog(this);
			mLoadingDialog.setMessage(msg);
			mLoadingDialog.setOnKeyListener(mOnKeyListener);
			// The dialog is not cancelable; BACK is handled by mOnKeyListener instead.
			mLoadingDialog.setCancelable(false);
			mLoadingDialog.show();
		}
	}

	private DialogInterface.OnKeyListener mOnKeyListener = new DialogInterface.OnKeyListener() {

		@Override
		public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
			LogPrinter.debugError("onKey");

			// BACK on key-down closes the dialog; a top page then asks to exit, while a child page
			// cancels an unfinished request and finishes. The listener returns true for every key,
			// so the dialog consumes all key events.
			if (keyCode == KeyEvent.KEYCODE_BACK
					&& event.getAction() == KeyEvent.ACTION_DOWN) {
				if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
					dismissLoadingDialog();
				}

				if (mIsTop) {
					showExitDialog();
				}else{
					if (mRequestTask != null
							&& mRequestTask.getStatus() != AsyncTask.Status.FINISHED) {
						mRequestTask.cancel(true);
					}
					finish();
				}
			}
			return true;
		}

	};

	public void dismissLoadingDialog() {
		if (null != mLoadingDialog) {
			mLoadingDialog.dismiss();
		}
	}

	public void showSimpleAlertDialog(String msg) {
		showSimpleAlertDialog(getString(R.string.tip_title1), msg);
	}

	protected void showSimpleAlertDialog(String title, String msg) {
		// Does nothing while the page is stopped; otherwise it rebuilds the dialog from the shared
		// builder.
		if (mIsActive) {
			mSimpleAlertDialog = builer.setTitle(title)
					.setMessage(msg)
					.setPositiveButton(getString(R.string.OK), null).create();
			mSimpleAlertDialog.show();
		}
	}

	public void dismissSimpleAlertDialog() {
		if (mSimpleAlertDialog != null) {
			mSimpleAlertDialog.dismiss();
		}
	}

	public void dismissCustomAlertDialog() {
		if (null != mCustomAlertDialog) {
			mCustomAlertDialog.dismiss();
		}
	}

	public void onDataRequestError(ErrorInfo errorInfo) {
		dismissLoadingDialog();
		// Codes 1, 2, 4, 5, 6 and unknown codes show a dialog whose OK button finishes child pages
		// and leaves top pages open. Code 3 exits the whole app. Code 7 shows the server message
		// and marks the page connected so onResume stops re-requesting. Code 8 only shows the
		// message.
		switch (errorInfo.errorCode) {
		case 1:
			builer.setTitle("网络不稳定").setMessage("网络不稳定，请检查您的网络")
					.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialoginterface, int i) {
							if (!mIsTop) {
								finish();
							}
						}
					}).show();
			break;
		case 2:
			builer.setTitle("解析错误").setMessage("数据解析错误！")
					.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialoginterface, int i) {
							if (!mIsTop) {
								finish();
							}
						}
					}).show();
			break;
		case 3:
			builer.setTitle("网络不可用").setMessage("请检查后重新启动")
					.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialoginterface, int i) {
							exitApp();
						}
					}).show();
			break;
		case 4:
			builer.setTitle("未知的请求指令").setMessage("未知的请求指令！")
					.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialoginterface, int i) {
							if (!mIsTop) {
								finish();
							}
						}
					}).show();
			break;
		case 5:
			builer.setTitle("系统内部错误").setMessage("系统内部错误！")
					.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialoginterface, int i) {
							if (!mIsTop) {
								finish();
							}
						}
					}).show();
			break;
		case 6:
			builer.setTitle("HTTP协议异常").setMessage("HTTP协议异常！")
					.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialoginterface, int i) {
							if (!mIsTop) {
								finish();
							}
						}
					}).show();
			break;
		case 7:
			showSimpleAlertDialog(errorInfo.errorMsg);
			mIsConnected = true;
			break;
		case 8:
			showSimpleAlertDialog(errorInfo.errorMsg);
			break;
		default:
			builer.setTitle("网络不稳定").setMessage("网络不稳定，请检查您的网络(Unknown)！")
					.setPositiveButton("确定", new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialoginterface, int i) {
							if (!mIsTop) {
								finish();
							}
						}
					}).show();
			break;
		}
	}

	/**
	 * 退出模块，只留下模块首页
	 */
	public static void finishAllChildrenPage() {
		// Static, so any page can call it. It finishes every live, not-yet-finishing child page,
		// then empties the list; references already cleared are skipped.
		ArrayList<SoftReference<Activity>> list = SingletonChildUtil
				.getInstance().getActivityList();
		for (SoftReference<Activity> soft : list) {
			Activity a = soft.get();
			if (null != a && !a.isFinishing()) {
				a.finish();
			}
		}
		list.clear();
	}

	/**
	 * 退出所有Activity
	 */
	public static void finishAllPage() {
		// Children are finished first, then top pages. Stored user data is cleared unless
		// CnrUserEntityBean reports isSave().
		finishAllChildrenPage();
		ArrayList<SoftReference<Activity>> list = SingletonTopUtil
				.getInstance().getActivityList();
		LogPrinter.debugError(" SingletonTopUtil.getInstance().getActivityList().size() = " + SingletonTopUtil.getInstance().getActivityList().size());
		for (SoftReference<Activity> soft : list) {
			Activity a = soft.get();
			if (null != a && !a.isFinishing()) {
				a.finish();
			}
		}
		list.clear();
		if (!CnrUserEntityBean.getInstance().isSave()) {
			CnrUserEntityBean.getInstance().clearUserData();
		}
	}
	
	/**
	 * 通过Id查找Activity类，并跳转到相应的Activity
	 * @param toActivityId
	 * @param type
	 * @param intent
	 */
	public void startActivity(String toActivityId, int type, Intent intent) {
		try {
			// Resolves the page id to a class. A null result, an IOException or a
			// ClassNotFoundException each shows a different alert instead of navigating, and the
			// type argument is not read.
			Class<?> clazz = ClassRepository.getClassById(this,toActivityId);
			
			if (clazz!= null){
				LogPrinter.debugError("toActivityId = " + toActivityId);
				intent.setClass(this,clazz);	 			
				startActivity(intent);
			}else{
				showSimpleAlertDialog("页面ID有问题");
			}
		} catch (IOException ioe) {
			ioe.printStackTrace();		
			showSimpleAlertDialog("文件读入有异常");
		} catch (ClassNotFoundException cnfe) {
			cnfe.printStackTrace();		
			showSimpleAlertDialog("不存在该页面");
		}
	}
	
	/**
	 * 退出应用
	 */
	protected void exitApp(){
		finishAllPage();
		// Finishing pages alone would leave the process alive, so it is then killed outright.
		android.os.Process.killProcess(android.os.Process.myPid());
	}
	
	public void writeFileSdcard(String fileName,String message){  
	       try {  
	              
	             // fileName is used as the full path and any existing file is overwritten. The
	             // bytes use the platform default charset, and failures are only printed.
	             FileOutputStream fout = new FileOutputStream(fileName);  
	             byte [] bytes = message.getBytes();  

	             try {
	                 fout.write(bytes);  
	             } finally {
	                 fout.close();  
	             }
	          } 

	       catch(Exception e){   

	              e.printStackTrace();  
	          }  
	   }  

	public String getNowData() {
		Time t =new Time(); 
		t.setToNow();
		// Time.month is zero-based, so 1 is added. No field is zero-padded, so a month field of 0
		// and a minute of 5 appear as 1月 and 5分.
		int month = t.month+1;
		String nowData = (t.year+"年"+month+"月"+t.monthDay+"日"+t.hour+"时"+t.minute+"分"+t.second+"秒").toString();
		return nowData;
	}
	
	public String getNowDataInt() {
		Time t = new Time();
		t.setToNow();
		String mString;
		int month = t.month+1;
		// Month and day are padded to two digits, so month 3 and day 7 give the year followed by
		// "03" and "07", an 8-character yyyyMMdd string.
		if(month < 10){
			mString = "0"+String.valueOf(month);
		}
		else {
			mString = String.valueOf(month);
		}
		String dsString;
		if(t.monthDay < 10){
			dsString = "0"+String.valueOf(t.monthDay);
		}
		else {
			dsString = String.valueOf(t.monthDay);
		}
		String nowData = (String.valueOf(t.year)+mString+dsString).toString();
		return nowData;
	}
	
	public void saveDataInShared(String name1,String name2,String name3){
		// Mode 0 is private. clear() removes every other key in that preferences file before the
		// single pair is written, and commit() writes synchronously.
		SharedPreferences getSharedPreference = getSharedPreferences(
				name1, 0);
		SharedPreferences.Editor ed = getSharedPreference.edit();
		ed.clear();
		ed.putString(name2, name3);
		ed.commit();
	}
	
	public String getDataInShared(String name1,String name2)
	{
		// Returns "" when the key is missing from the named preferences file.
		String stringImgUrl = getSharedPreferences(
				 name1, 0).getString(name2, "");
		return stringImgUrl;
	}

}
