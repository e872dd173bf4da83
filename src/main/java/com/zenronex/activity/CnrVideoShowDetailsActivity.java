package com.zenronex.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenronex.R;
import com.zenronex.bean.CnrVideoDetailBean;
import com.zenronex.net.DataRequestTask;

import java.util.HashMap;

import yek.bi.Tracker;
import yek.bi.event.GoodsDetail;

/**
 * 视频购
 */
public class CnrVideoShowDetailsActivity extends CnrBaseActivity{
	private RelativeLayout videoDetailBody;
	private TextView videoProductTitle;
	private TextView videoProductPrice;
	private ImageView videoDetailPreview;
	private ImageView videoDetailStart;
	private CnrVideoDetailBean videoDetailBean;

	@Override
	protected void initialize() {
		mHideInfoBar=true;
		mHideTitleBar=true;
		mHasTitle=true;
		mHasNavigateBar=true;
		mShowBody=true;
		mIsTop = false;
	}

	@Override
	public View createHead() {
		RelativeLayout activityHead=(RelativeLayout) getLayoutInflater().inflate(R.layout.cnr_video_detail_head,null);
		activityHead.findViewById(R.id.videoDetailBack).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		return activityHead;
	}

	@Override
	protected void requestNetData() {
		mRequestTask = new DataRequestTask(this);
		HashMap<String,String> properties = new HashMap<String, String>();
		Intent intent = getIntent();
		String prodcutID = intent.getStringExtra("productid");
		// The extra goes into the map as is, even if it is null.
		properties.put("productid", prodcutID);
		mRequestTask.execute(4, 1, 111119, properties,"showvideodetail_2.2.1.json");
	}
	
	@Override
	protected View createLinearBody() {
		videoDetailBody = (RelativeLayout) getLayoutInflater().inflate(R.layout.cnr_video_detail_body,null);
		initPageView();
		return videoDetailBody;
	}
	
	private void initPageView(){
		videoProductTitle = (TextView) videoDetailBody.findViewById(R.id.videoProductTitle);
		videoProductPrice = (TextView) videoDetailBody.findViewById(R.id.videoProductPrice);
		videoDetailPreview = (ImageView) videoDetailBody.findViewById(R.id.videoDetailPreview);
		videoDetailStart = (ImageView) videoDetailBody.findViewById(R.id.videoDetailStart);
	}
	
	@Override
	public void inflateContentViews(Object obj) {
		if(obj==null){
			mIsConnected=false;
		}else if(obj instanceof CnrVideoDetailBean){
			mIsConnected=true;
			videoDetailBean=(CnrVideoDetailBean)obj;
			
			videoProductTitle.setText(videoDetailBean.getTitle());
			// Only the amount is wrapped in the font tag, so Html.fromHtml colours just the price
			// and not its label.
			String price = "幸福价:<font color='#C21313'>￥"+videoDetailBean.getPrice()+"</font>";
			videoProductPrice.setText(Html.fromHtml(price));
			inflateImage(videoDetailBean.getVideopic(),videoDetailPreview);
			videoDetailStart.setOnClickListener(new View.OnClickListener() {//播放按钮视频启动跳转
				
				@Override
				public void onClick(View v) {
					Intent tostart = new   Intent( "android.intent.action.VIEW" );  //调用存储在手机中的视频播放器，进行视频播放 
					// A null or empty URL makes the play tap do nothing.
					if(videoDetailBean.getVideourl()!=null&&!videoDetailBean.getVideourl().equals("")){
						tostart.setDataAndType(Uri.parse(videoDetailBean.getVideourl()), "video/*");    //设置要加载的视频url 和type 
						startActivity(tostart);
					}
					
				}
			});
			
			videoDetailPreview.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					GoodsDetail goodsDetail = new GoodsDetail();
					goodsDetail.setGoodsID(videoDetailBean.getId());
					goodsDetail.setGoodsName(videoDetailBean.getTitle());
					Tracker.onEvent(goodsDetail);
					Intent intent = new Intent();
					// The same id that was tracked is passed on as the productid extra.
					intent.putExtra("productid", videoDetailBean.getId());
					startActivity("106000", 0, intent);
				}
			});
		}
		
	}

}
