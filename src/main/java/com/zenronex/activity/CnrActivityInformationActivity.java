/*
 * Shows one activity notice. requestNetData reads "noticeid" from the launching Intent and
 * requests that notice. When a non-null CnrInformationBean comes back, its name, subtitle and HTML
 * content fill the body. The head reuses the product-list header with its style and filter
 * controls hidden, and its back label finishes the activity.
 */
package com.zenronex.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenronex.R;
import com.zenronex.bean.CnrInformationBean;
import com.zenronex.net.DataRequestTask;

public class CnrActivityInformationActivity extends CnrBaseActivity implements
		View.OnClickListener {
	private RelativeLayout activityHead;
	private LinearLayout activityBody;
	private TextView textTitle;
	private TextView informationName;
	private TextView informationSubtitle;
	private ImageView informationImage;
	private WebView infoContentWebView;
	
	/**
	 * Holds the last reply so its fields stay reachable after inflateContentViews returns.
	 */
	private CnrInformationBean cnrInformationBean;
	private String noticeId;// 活动通告id
	@Override
	protected void initialize() {
		// 隐藏layout主体的头部和尾部的布局
		mHideInfoBar = true;
		mHideTitleBar = true;
		// 有导航条
		mHasTitle = true;
		mHasNavigateBar = true;

		mShowBody = true; // 主体显示
		mIsTop = false; // 是否最上层的layout
	}

	@Override
	public View createHead() {
		activityHead = (RelativeLayout) getLayoutInflater().inflate(
				R.layout.cnr_productlist_head, null);
		findHeadViewById();
		return activityHead;
	}

	private void findHeadViewById() {
		TextView textBack = (TextView) activityHead.findViewById(R.id.textBack);
		textBack.setOnClickListener(this);

		textTitle = (TextView) activityHead.findViewById(R.id.title);

		// The product-list header has style and filter controls that this page does not use, so
		// both are hidden.
		RelativeLayout style_layout = (RelativeLayout) activityHead
				.findViewById(R.id.ph_style_bt);
		style_layout.setVisibility(View.GONE);

		TextView sift = (TextView) activityHead.findViewById(R.id.ph_sift_bt);
		sift.setVisibility(View.GONE);

		textTitle.setVisibility(View.VISIBLE);
		textTitle.setText("活动信息");
	}

	@Override
	protected View createLinearBody() {
		activityBody = (LinearLayout) getLayoutInflater().inflate(
				R.layout.cnr_activity_infromation, null);
		findViewBodyById();
		return activityBody;
	}

	private void findViewBodyById() {
		informationName = (TextView) activityBody.findViewById(R.id.cnr_information_name);
		informationSubtitle = (TextView) activityBody.findViewById(R.id.cnr_information_subtitle);
		informationImage = (ImageView) activityBody.findViewById(R.id.cnr_information_image);
		infoContentWebView = (WebView) activityBody.findViewById(R.id.cnr_information_webview);
	}
	
	@Override
	protected void requestNetData() {
		// The super call runs first; paramsMap is cleared afterwards so only noticeid is sent.
		super.requestNetData();
		noticeId = getIntent().getStringExtra("noticeid");
		paramsMap.clear();
		paramsMap.put("noticeid", noticeId);
		mRequestTask = new DataRequestTask(this);
		mRequestTask.execute(4,
				1, 111116,
				paramsMap, "activityinfromation_2.3.1.json");
	}

	@Override
	public void inflateContentViews(Object object) {
		// A null reply leaves the views empty and mIsConnected unchanged.
		if(object!=null){
			cnrInformationBean = (CnrInformationBean) object;
			informationName.setText(cnrInformationBean.getName());
			informationSubtitle.setText(cnrInformationBean.getSubtitle());
			// 以UTF-8加载HTML内容
			infoContentWebView.loadDataWithBaseURL(null, cnrInformationBean.getContent(), "text/html", "UTF-8", null);
			// The image view is hidden whenever a reply arrives, so only text and HTML are shown.
			informationImage.setVisibility(View.GONE);
			mIsConnected=true;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.textBack: // 返回
			finish();
			break;
		default:
			break;
		}
	}

}
