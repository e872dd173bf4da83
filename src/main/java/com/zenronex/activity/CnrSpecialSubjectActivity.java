/*
 * Shows a topic page with a title, an optional subtitle and a WebView body, all taken from Intent
 * extras, under a header with a back button. The header reuses the product-list head layout with
 * the style and sift buttons hidden. The body is filled once, when it is created.
 */
package com.zenronex.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenronex.R;

public class CnrSpecialSubjectActivity extends CnrBaseActivity implements View.OnClickListener{

	//head
	private RelativeLayout activityHead;

	//linear_layout_body
	private LinearLayout activityBody;
	
	//列表显示
	private TextView informationName;//专题名称
	private TextView informationSubtitle;//副标题
	private WebView infoContentWebView;//内容
	private ImageView informationImage;//主图
	
	private TextView textTitle;

	@Override
	protected void initialize() {
		mHideInfoBar = true;
		mHideTitleBar = true;
		mHasTitle = true;
		mHasNavigateBar = true;
		mShowBody = true;
		mIsTop = false;
	}

	@Override
	public View createHead() {
		//head
		activityHead = (RelativeLayout) getLayoutInflater().inflate(R.layout.cnr_productlist_head, null);
		findHeadViewById();
		return activityHead;
	}
	
	private void findHeadViewById(){
		TextView textBack = (TextView)activityHead.findViewById(R.id.textBack);
		textBack.setOnClickListener(this);

		textTitle = (TextView)activityHead.findViewById(R.id.title);
		
		RelativeLayout style_layout = (RelativeLayout)activityHead.findViewById(R.id.ph_style_bt);
		style_layout.setVisibility(View.GONE);
		TextView sift = (TextView)activityHead.findViewById(R.id.ph_sift_bt);
		sift.setVisibility(View.GONE);
		textTitle.setVisibility(View.VISIBLE);
		textTitle.setText("专题推荐");
	}

	@Override
	protected View createLinearBody() {
		activityBody = (LinearLayout) getLayoutInflater().inflate(R.layout.cnr_activity_infromation, null);
		findViewBodyById();
		return activityBody;
	}


	/**
	 * Fills every body view from the launching Intent, so the extras must be present before the
	 * body is built.
	 */
	private void findViewBodyById(){
		informationName = (TextView)activityBody.findViewById(R.id.cnr_information_name);//头条
		informationSubtitle = (TextView)activityBody.findViewById(R.id.cnr_information_subtitle);//副标题
		infoContentWebView = (WebView)activityBody.findViewById(R.id.cnr_information_webview);//内容
		informationImage = (ImageView)activityBody.findViewById(R.id.cnr_information_image);//主图
		
		informationName.setTextColor(getResources().getColor(R.color.color_666666));
		informationName.setText(getIntent().getStringExtra("informationName"));	
		// Sets the subtitle only when the extra is non-empty, so the layout's default text stays
		// otherwise.
		if(getIntent().getStringExtra("subtitleName")!=null&&!getIntent().getStringExtra("subtitleName").equals("")){
			informationSubtitle.setText(getIntent().getStringExtra("subtitleName"));			
		}

		
		
		if(getIntent().getStringExtra("type_argu").startsWith("http://")||getIntent().getStringExtra("type_argu").startsWith("https://")){
			infoContentWebView.loadUrl(getIntent().getStringExtra("type_argu"));		

		}else{
			// With a null base URL and the UTF-8 encoding, the string is rendered as an HTML
			// document with no page origin.
			infoContentWebView.loadDataWithBaseURL(null ,getIntent().getStringExtra("type_argu"), "text/html", "UTF-8",null);	
		}
		System.out.println(getIntent().getStringExtra("type_argu"));
		
		// The main image is always hidden, so the page shows only text and web content.
		informationImage.setVisibility(View.GONE);
	}

	@Override
	public void onClick(View v) {
		// Only the back button is handled; it closes this screen.
		switch(v.getId()){
		case R.id.textBack:
			finish();
			break;
		}
		
	}
	
}
