/*
 * Shows the live-broadcast page. createScrollBody inflates the body and caches its views, and
 * requestNetData starts a DataRequestTask for "nowplay_2.1.json". inflateContentViews takes the
 * resulting CnrLiveBean, builds one flipper page per play group and fills the product list. On
 * each page, the image opens a product detail page, the play button starts a video viewer when a
 * player package is installed, and the phone button asks before calling. direction() pages the
 * ViewAnimator. The views cached in initPageView must exist before a bean arrives, since
 * inflateData writes to them.
 */
package com.zenronex.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewAnimator;

import com.zenronex.R;
import com.zenronex.adapter.CnrLiveAdapter;
import com.zenronex.bean.CnrLiveBean;
import com.zenronex.net.DataRequestTask;

import java.util.ArrayList;

import yek.bi.Tracker;
import yek.bi.event.GoodsDetail;

/**
 * 直播正在播放页
 * 
 */
public class CnrLiveInActivity extends CnrBaseActivity {
	/**flipperANim*/
    private ViewAnimator liveViewAnimator;
    /**listView 直播商品列表*/
    private ListView liveDownListView;
    /**textView 列表有数据时隐藏的提示文字*/
    private TextView liveDownText;
    /**左右切换控件*/
    private ImageView leftImageView,rightImageView;
    /**数据bean*/
    private CnrLiveBean liveBean;
    /**主体视图*/
    private RelativeLayout liveBody;
	/**内容初始化*/
	@Override
	protected void initialize() {
		mHideInfoBar = true;
		mHideTitleBar = true;
		mHasTitle = true;
		mHasNavigateBar = true;
		mShowBody = true;
		mIsTop = false;
	}

	/**请求网络数据*/
    @Override
	protected void requestNetData() {
			mRequestTask = new DataRequestTask(this);
			mRequestTask.execute(4, 1, 111113, null, "nowplay_2.1.json");
	}

	
    /**填充网络数据*/
	@Override
	public void inflateContentViews(Object obj) {
		// A null result only marks the page as not connected and leaves the views untouched. A
		// non-null object that is not a CnrLiveBean changes neither the flag nor the views.
		if (obj == null) {
			mIsConnected = false;
		}else {
			if (obj instanceof CnrLiveBean) {
				mIsConnected = true;
				liveBean = (CnrLiveBean) obj;
				inflateData();
			}
		}
	}
	
	/**检查是否安装播放插件*/
	public boolean checkBrowser(String packageName){
		boolean isshow;
		try {
			// getApplicationInfo throws NameNotFoundException when the package is unknown, so
			// reaching the next line means it was found. With GET_UNINSTALLED_PACKAGES, packages
			// removed but with data kept also count as found.
			getPackageManager().getApplicationInfo(packageName,PackageManager.GET_UNINSTALLED_PACKAGES);
			isshow = true;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			isshow = false;
		}
		return isshow;
	}
	/**填充数据*/
	private void inflateData(){
		// The flipper is always filled. The list is filled only when the bean has at least one
		// product; with none, the placeholder text stays visible.
		initFlipper();

		ArrayList<CnrLiveBean.ProductlistPictext> pictexts = liveBean.getProductlistPictexts();
		if (pictexts != null && pictexts.size() > 0) {
			CnrLiveAdapter adapter = new CnrLiveAdapter(this,liveDownListView,pictexts);
			liveDownListView.setAdapter(adapter);
			adapter.setMeasureToChildren(liveDownListView);
			liveDownText.setVisibility(View.GONE);
		}
	}
	private void initFlipper() {
		ArrayList<CnrLiveBean.PalyGroup> palyGroup = liveBean.getPalyGroup();
		// With zero or one play group there is nothing to page to, so both arrows are hidden; with
		// two or more they keep their layout visibility. getPalyGroup must return a non-null list,
		// since size() is called on it directly.
		if (palyGroup.size() <= 1) {
			leftImageView.setVisibility(View.GONE);
			rightImageView.setVisibility(View.GONE);
		}
		for (int i = 0; i < palyGroup.size(); i++) {
			// paly is final so that the image listener captures this iteration's group rather than
			// a later one.
			final CnrLiveBean.PalyGroup paly= palyGroup.get(i);
			View view = getLayoutInflater().inflate(R.layout.cnr_live_item, null);
			TextView liveProductTitle = (TextView) view.findViewById(R.id.liveProductTitle);
			TextView liveProductPrice = (TextView) view.findViewById(R.id.liveProductPrice);
			TextView liveTime = (TextView) view.findViewById(R.id.liveTime);
			ImageView liveImageView = (ImageView) view.findViewById(R.id.liveImageView);
		    // Both buttons share liveClickListener, which reads the video URL from the whole bean,
		    // not from this group, so every page plays the same stream.
		    view.findViewById(R.id.liveTelecastButton).setOnClickListener(liveClickListener);
		    view.findViewById(R.id.livePhone).setOnClickListener(liveClickListener);
			liveImageView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					String productid = paly.getProductid();
					// A group with an empty product id makes the image tap do nothing. Otherwise a
					// GoodsDetail event is tracked first, then the detail page starts with page_id
					// 111113 and the product id as extras.
					if(!TextUtils.isEmpty(productid))
					{
						GoodsDetail go = new GoodsDetail();
						go.setGoodsID(paly.getProductid());
						go.setGoodsName(paly.getProductname());
						Tracker.onEvent(go);
						Intent intent = new Intent();
						intent.putExtra("page_id", "111113");
						intent.putExtra("productid", paly.getProductid());
						startActivity("106000", 0, intent);
					}
				}
			});
			inflateImage(paly.getVideopic(), liveImageView);
			// A missing value stops the filling at that point but the page is still added. For
			// example, a null price throws at getName, leaving the time and title set and the
			// price text empty.
			try {
				liveTime.setText(paly.getPalytime());
				liveProductTitle.setText(paly.getProductname());
				CnrLiveBean.Price price = paly.getPrice();
				// The label comes first and the value is rendered in red after a yuan sign. For
				// example, name "价格" and value 99 show "价格:" followed by a red "￥99".
				liveProductPrice.setText(Html.fromHtml(price.getName()+":<font color='#C01616'>"+"￥" + price.getValue()+"</font>"));
			} catch (NullPointerException e) {
				e.printStackTrace();
			}
			// Pages are added in list order, so showNext and showPrevious step through the groups
			// in that order.
			liveViewAnimator.addView(view);
		}
	}
	/**点击事件*/
	View.OnClickListener liveClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.liveTelecastButton:
				String videourl = liveBean.getVideourl();
				// A null or empty URL shows a toast and makes no launch attempt.
				if (!TextUtils.isEmpty(videourl)) {
					// If the player package is installed, the URL is sent as ACTION_VIEW with MIME
					// type video/mms. If not, a dialog offers to open that package's market
					// details page; cancelling just closes the dialog.
					if (checkBrowser("me.abitno.vplayer.t")) {
						Intent tostart = new Intent(Intent.ACTION_VIEW);
						Uri data = Uri.parse(videourl);
						tostart.setDataAndType(data, "video/mms");
						startActivity(tostart);
					}else {
						AlertDialog.Builder builder = new AlertDialog.Builder(CnrLiveInActivity.this);
						builder.setMessage("对不起，缺少播放插件，要去下载吗?");
						builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								Uri uri = Uri.parse("market://details?id=me.abitno.vplayer.t");
								Intent it = new Intent(Intent.ACTION_VIEW, uri);
								startActivity(it);
							}
						});
						builder.setNegativeButton("取消", null);
						builder.show();
					}
				}else {
					Toast.makeText(CnrLiveInActivity.this, "对不起，视频播放地址不可用！", Toast.LENGTH_SHORT).show();
				}
				break;
			case R.id.livePhone:
				AlertDialog.Builder builder = new AlertDialog.Builder(CnrLiveInActivity.this);
				builder.setTitle("温馨提示");
				builder.setMessage( "是否拨打:4000-000-000");
				builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// ACTION_CALL starts the call directly instead of opening the dialer, and
						// it needs the call-phone permission to succeed.
						Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:4000000000"));
						startActivity(intent);
					}
				});
				builder.setNegativeButton("取消", null);
				builder.show();
				break;
			default:
				break;
			}
		}
	};
	/**创建中间body*/
	@Override
	protected View createScrollBody() {
		// The body is inflated and its child views are cached here. This is what makes the
		// flipper, list and arrows available to inflateData later.
		liveBody = (RelativeLayout) getLayoutInflater().inflate(R.layout.cnr_live_body, null);
		initPageView();
		return liveBody;
	}
	/**界面初始化*/
	private void initPageView() {
		liveViewAnimator = (ViewAnimator) liveBody.findViewById(R.id.liveFlipper);
		liveDownListView = (ListView) liveBody.findViewById(R.id.liveDownListView);
		liveDownText = (TextView) liveBody.findViewById(R.id.liveDownTextView);
		leftImageView = (ImageView) liveBody.findViewById(R.id.liveLeft);
		rightImageView = (ImageView) liveBody.findViewById(R.id.liveRight);
	}

	/**创建头部页面*/
	@Override
	public View createHead() {
		RelativeLayout activityHead = (RelativeLayout) getLayoutInflater().inflate(R.layout.cnr_live_head, null);
		activityHead.findViewById(R.id.liveBack).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		return activityHead;
	}
	
	/**翻页*/
	public void direction(View view){
		// Left slides the current page out to the right and shows the previous page; right does
		// the mirror and shows the next. ViewAnimator wraps around, so with 3 pages, right on page
		// 3 shows page 1. Animations are reloaded on every tap.
		int id = view.getId();
		switch (id) {
		case R.id.liveLeft:
	    	liveViewAnimator.setOutAnimation(AnimationUtils.loadAnimation(this,R.anim.push_right_out));
	    	liveViewAnimator.setInAnimation(AnimationUtils.loadAnimation(this,R.anim.push_right_in));
	    	liveViewAnimator.showPrevious();
			break;
		case R.id.liveRight:
	    	liveViewAnimator.setOutAnimation(AnimationUtils.loadAnimation(this,R.anim.push_left_out));
	    	liveViewAnimator.setInAnimation(AnimationUtils.loadAnimation(this,R.anim.push_left_in));
	    	liveViewAnimator.showNext();
			break;
		default:
			break;
		}
	}
}
