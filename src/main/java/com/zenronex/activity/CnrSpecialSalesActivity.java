/*
 * Shows a paged list of sale products, fetched from the network, under a header with a back button
 * and a title. requestNetData builds the query for the current page from the Intent extras.
 * inflateContentViews either replaces the list with the first page's results or appends later
 * pages to it. It also shows the "查看更多" footer only while more pages remain. Tapping the footer
 * moves to the next page and requests again, and tapping a row logs a tracking event and opens
 * that product's detail.
 */
package com.zenronex.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenronex.R;
import com.zenronex.adapter.CnrSpecialSalesAdapter;
import com.zenronex.bean.CnrProductListBean;
import com.zenronex.net.DataRequestTask;
import com.zenronex.tools.LogPrinter;

import yek.bi.Tracker;
import yek.bi.event.GoodsDetail;

public class CnrSpecialSalesActivity extends CnrBaseActivity implements View.OnClickListener{
	//linear_layout_body
	private LinearLayout activityBody;
	//head
	private RelativeLayout activityHead;
	private TextView textTitle;
	
	private ListView specialSalesListView;//特卖场
	private CnrSpecialSalesAdapter specialSalesAdapter;
	private CnrProductListBean productListBean;
	
	private LinearLayout footerLayout;
	private LinearLayout moreText;

	int selection = 0;
	
	/**
	 * Starts at 1. inflateContentViews treats 1 or less as a fresh load that replaces the data.
	 */
	private int currentDataPageId = 1; // 加载网络数据的当前页数
	private int numberItem = 9;	 	// 每页数据的数量
	private Handler myHandler = new Handler();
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
	
	/**
	 * Reuses the product-list header layout but hides its style and sift buttons, so only back and
	 * the title remain.
	 */
	private void findHeadViewById(){
		TextView textBack = (TextView)activityHead.findViewById(R.id.textBack);
		textBack.setOnClickListener(this);

		textTitle = (TextView)activityHead.findViewById(R.id.title);
		
		RelativeLayout style_layout = (RelativeLayout)activityHead.findViewById(R.id.ph_style_bt);
		style_layout.setVisibility(View.GONE);
		TextView sift = (TextView)activityHead.findViewById(R.id.ph_sift_bt);
		sift.setVisibility(View.GONE);
		textTitle.setVisibility(View.VISIBLE);
		textTitle.setText("特卖场");
	}

	@Override
	protected View createLinearBody() {
		activityBody = (LinearLayout) getLayoutInflater().inflate(R.layout.cnr_specialsales_body, null);
		findViewBodyById();
		return activityBody;
	}

	// 打开商品详情
	private void openProductDetail(int position){
		Intent it = new Intent();
		// position indexes straight into the accumulated list, so it relies on the adapter showing
		// productListBean's items in the same order.
		it.putExtra("productid",productListBean.pictext.list[position].id);//ID
		GoodsDetail goodsDetail = new GoodsDetail();
		goodsDetail.setGoodsID(productListBean.pictext.list[position].id);
		goodsDetail.setGoodsName(productListBean.pictext.list[position].name);
		Tracker.onEvent(goodsDetail);
		startActivity("106000", 0, it);
	}
	private void findViewBodyById(){
		specialSalesListView = (ListView)activityBody.findViewById(R.id.specialsales_list);

		
		createListFooterLayout();
	
		
		specialSalesListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				openProductDetail(position);
			}
		});
	}
	
	@Override
	protected void requestNetData() {
		super.requestNetData();
		paramsMap.clear();
		// A non-empty type_argu selects the list by activity id. Otherwise the topic is used,
		// sorted by sale_down, and the title becomes the subtitle extra. That branch needs
		// textTitle, so the header must already exist.
		if(getIntent().getStringExtra("type_argu")!=null &&!getIntent().getStringExtra("type_argu").equals("")){

			paramsMap.put("activeid", getIntent().getStringExtra("type_argu"));
		}else{
			paramsMap.put("topic", getIntent().getStringExtra("topic"));
			paramsMap.put("order", "sale_down");
			textTitle.setText(getIntent().getStringExtra("subtitle"));
		}
		// Sends both the page size and the page number on every request, so the server returns one
		// page of 9 at a time.
		paramsMap.put("per_page",String.valueOf(numberItem));
		paramsMap.put("page",String.valueOf(currentDataPageId));
		mRequestTask = new DataRequestTask(this);
		mRequestTask.execute(4, 1, 105000, paramsMap);
	}
	@Override
	public void inflateContentViews(Object obj) {
		selection = 0;
		CnrProductListBean plb = (CnrProductListBean) obj;
		// A later page is appended to the existing bean rather than replacing it, so the list
		// keeps its earlier rows.
		if(currentDataPageId <=1){
			productListBean = (CnrProductListBean) obj;
		}else{
			selection = productListBean.pictext.list.length - 3;
			productListBean.pictext.addAll(plb.pictext.list);
		}
		// Shows the footer only when the item count is a whole number of pages and this is not the
		// last page. Example: 9 items on page 1 with pagecount "3" keeps the footer. 18 items on
		// page 2 with pagecount "2", or a short page of 5, removes it. pagecount must parse as an
		// integer.
		if(productListBean.pictext.list.length % numberItem == 0 && currentDataPageId != Integer.parseInt(plb.pagecount)){	//判断是否需要增加数据
			// Adds the footer only if it is absent, so repeated loads never stack a second footer.
			if (specialSalesListView.getFooterViewsCount() ==0) {
				specialSalesListView.addFooterView(footerLayout);
			}
		}else{
			specialSalesListView.removeFooterView(footerLayout);
		}
		// Creates the adapter on the first load only. After that the same adapter gets the grown
		// bean and is refreshed.
		if(specialSalesAdapter == null){
			specialSalesAdapter = new CnrSpecialSalesAdapter(this, productListBean);

			specialSalesListView.setAdapter(specialSalesAdapter);
		}else {
			specialSalesAdapter.setListBean(productListBean);
		}
		mIsConnected = true;
		specialSalesAdapter.notifyDataSetChanged();

	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.textBack:
			finish();
			break;
		}
	}
	
	
	private LinearLayout createListFooterLayout(){
		footerLayout = new LinearLayout(this);
		// The footer height is 35 dp converted to pixels. For example, density 2.0 gives 70 px.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,(int)(35*mDisplayMetrics.density));
		footerLayout.setGravity(Gravity.CENTER);

		footerLayout.setBackgroundResource(R.anim.class_list_select);
			
		 final TextView tvMore = new TextView(this);
		 tvMore.setGravity(Gravity.CENTER);
		 tvMore.setText("查看更多↓");
		 footerLayout.addView(tvMore,params);
		 footerLayout.setOnClickListener(new View.OnClickListener() {		
			@Override
			public void onClick(View v) {
				LogPrinter.debugInfo("createListFooterLayout=======");
				// The page number goes up before the request, so requestNetData sends the next
				// page.
				currentDataPageId++;
				requestNetData();
				
			}
		});
		return footerLayout;
	}

	private void createFooterLayout(){
		specialSalesListView.addFooterView(footerLayout);
	}

}
