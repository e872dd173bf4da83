/*
 * Shows the "activity information" list under a head with a back button and a fixed title.
 * requestNetData either reuses a held result or starts a DataRequestTask, and the result arrives
 * in inflateContentViews, which stores the list and attaches the adapter. Tapping a row parses the
 * row's type as an integer and opens a page chosen by it, passing the row's type_argu under a
 * type-specific extra key. Types 1, 3, 4 and 7 also send a ClickGoodsTopic event and type 2 sends
 * a GoodsDetail event.
 */
package com.zenronex.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenronex.R;
import com.zenronex.adapter.CnrMoreActivityInformationAdapter;
import com.zenronex.bean.CnrMoreActivityInformationBean;
import com.zenronex.net.DataRequestTask;

import java.util.ArrayList;

import yek.bi.Tracker;
import yek.bi.event.ClickGoodsTopic;
import yek.bi.event.GoodsDetail;

/**
 * 更多 -> 活动专区 -> 活动信息
 */
public class CnrMoreActivityInformationActivity extends CnrBaseActivity implements
		View.OnClickListener {

	private RelativeLayout activityHead;
	private LinearLayout activityBody;
	private TextView textTitle;
	private ListView informationListView;
	//列表数据
	private ArrayList<CnrMoreActivityInformationBean> moreInfromationListData;
	/**
	 * When non-null, requestNetData fills the list from this value instead of making a network
	 * request.
	 */
	private Object object;

	@Override
	protected void initialize() {
		mHideInfoBar = true;
		mHideTitleBar = true;
		mHasTitle = true;
		mHasNavigateBar = true;

		mShowBody = true;//显示该页面
		mIsTop = false;
	}

	/**
	 * 加载HEAD页面
	 */
	@Override
	public View createHead() {

		activityHead = (RelativeLayout) getLayoutInflater().inflate(
				R.layout.cnr_productlist_head, null);
		findHeadViewById();
		return activityHead;
	}
	
	/**
	 * 初始化头部控件
	 */
	private void findHeadViewById() {
		TextView textBack = (TextView) activityHead.findViewById(R.id.textBack);
		textBack.setOnClickListener(this);

		//活动信息的TITLE
		textTitle = (TextView) activityHead.findViewById(R.id.title);
		
		// The shared product-list head also has a display-style toggle and a filter button; both
		// are hidden because they do not apply to this list.
		RelativeLayout style_layout = (RelativeLayout) activityHead.findViewById(R.id.ph_style_bt);
		style_layout.setVisibility(View.GONE);//布局的显示样式
		
		TextView sift = (TextView) activityHead.findViewById(R.id.ph_sift_bt);
		sift.setVisibility(View.GONE);//分类
		
		textTitle.setVisibility(View.VISIBLE);
		textTitle.setText("活动信息");
	}

	/**
	 * 加载BODY
	 */
	@Override
	protected View createLinearBody() {
		activityBody = (LinearLayout) getLayoutInflater().inflate(R.layout.cnr_more_activity_body, null);
		findViewBodyById();
		
		return activityBody;
	}
	
	/**
	 * BODY中的各组件初始化 并且响应一些点击事件
	 */
	private void findViewBodyById() {
		informationListView = (ListView)activityBody.findViewById(R.id.more_activity_list);
		// Reads moreInfromationListData, which is only assigned in inflateContentViews, by the
		// tapped position. Rows with a null or empty type do nothing, and types outside 1 to 7
		// fall to default.
		informationListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				Intent intent=new Intent();
				//如果获取的TYPE 不为空 跳转到对应模块activity
				//数据分析统计
				if(moreInfromationListData.get(position).getType()!=null&&
						!moreInfromationListData.get(position).getType().equals("")){
				// One topic event object serves every case that reports; the topic IDs are 2 for
				// types 1 and 7, 5 for type 3, and 6 for type 4.
				ClickGoodsTopic topic=new ClickGoodsTopic();
					switch(Integer.parseInt(moreInfromationListData.get(position).getType())){
					// Type->1->打开专题
					case 1:
						topic.setActivityName(CnrMoreActivityInformationActivity.this.getClass().getSimpleName());
						topic.setTopicID(2);//栏目参数（策划类专题，搜索类专题）
						Tracker.onEvent(topic);
						intent.putExtra("type_argu",moreInfromationListData.get(position).getType_argu());
						startActivity( "111114", 0,intent);
						break;
					// Type->2->打开详情
					case 2:
						intent.putExtra("productid",moreInfromationListData.get(position).getType_argu());
						//商品详情统计
						GoodsDetail goodsDetail=new GoodsDetail();
						goodsDetail.setGoodsID(moreInfromationListData.get(position).getType_argu());
						Tracker.onEvent(goodsDetail);
						startActivity( "106000", 0,intent);
						break;
					// Type->3->打开公告详情
					case 3:
						topic.setActivityName(CnrMoreActivityInformationActivity.this.getClass().getSimpleName());
						topic.setTopicID(5);//栏目参数（策划类专题，搜索类专题）
						Tracker.onEvent(topic);
						intent.putExtra("noticeid",moreInfromationListData.get(position).getType_argu());
						startActivity( "111116", 0,intent);
						break;
					// Type->4->打开活动信息
					case 4:
						topic.setActivityName(CnrMoreActivityInformationActivity.this.getClass().getSimpleName());
						topic.setTopicID(6);//栏目参数（策划类专题，搜索类专题）
						Tracker.onEvent(topic);
						intent.putExtra("type_argu",moreInfromationListData.get(position).getType_argu());
						intent.putExtra("informationName",moreInfromationListData.get(position).getName());
						intent.putExtra("subtitleName",moreInfromationListData.get(position).getSubtitle());
						startActivity( "111117", 0,intent);
						break;
					// Type->5->打开分类
					case 5:
						// Types 5 and 6 open the same page 105000 and differ only in the extra
						// key, "category" or "brand", that carries type_argu.
						intent.putExtra("category",moreInfromationListData.get(position).getType_argu());
						startActivity( "105000", 0,intent);
						break;
					// Type->6->打开品牌
					case 6:
						intent.putExtra("brand",moreInfromationListData.get(position).getType_argu());
						startActivity( "105000", 0,intent);
						break;
					//type->7->打开专题
					case 7:
						topic.setActivityName(CnrMoreActivityInformationActivity.this.getClass().getSimpleName());
						topic.setTopicID(2);//栏目参数（策划类专题，搜索类专题）
						Tracker.onEvent(topic);
						// Same target page as type 1, but the argument goes under "topic" plus a
						// "subtitle" extra, rather than under "type_argu".
						intent.putExtra("topic",moreInfromationListData.get(position).getType_argu());
						intent.putExtra("subtitle",moreInfromationListData.get(position).subtitle);
						startActivity( "111114", 0,intent);
						break;
					default:break;
					}
				}
			}
		});
	}

	/**
	 * 请求网络获取数据
	 */
	@Override
	protected void requestNetData() {

		super.requestNetData();
		if (object != null) {
			inflateContentViews(object);
		} else {
			// Cleared before the new request so no parameters from an earlier request are sent.
			paramsMap.clear();
			mRequestTask = new DataRequestTask(this);
			mRequestTask
					.execute(Integer.valueOf(4),
							Integer.valueOf(1),
							Integer.valueOf(111115),
							paramsMap,
							"moreactvitiyinformation_2.3.json");
		}

	}

	/**
	 * 整理请求网络获取的数据并加载
	 */
	@Override
	public void inflateContentViews(Object obj) {
		// A null result leaves the current list and adapter unchanged; on success mIsConnected is
		// set true.
		if (obj != null) {
			moreInfromationListData=( ArrayList<CnrMoreActivityInformationBean>)obj;
			informationListView.setAdapter(new CnrMoreActivityInformationAdapter(this,moreInfromationListData));
			mIsConnected = true;
		}
	}

	@Override
	public void onClick(View v) {
		// The back text in the head is the only view that registers this listener.
		switch (v.getId()) {
		case R.id.textBack:
			this.finish();
			break;
		default:break;
		}
	}

}
