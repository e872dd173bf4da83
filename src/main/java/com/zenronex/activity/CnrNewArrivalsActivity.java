/*
 * Lists new products a page at a time and grows the list as more pages arrive. requestNetData
 * sends the hotid from the type_argu extra, the page number and a page size of 9 through
 * DataRequestTask, and inflateContentViews receives the result. Page one replaces the list and
 * later pages append to it. A "view more" footer is shown while more pages remain, and tapping it
 * raises currentDataPageId and requests again. Tapping an item opens its detail screen using the
 * id from the accumulated list and logs a GoodsDetail event.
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
import com.zenronex.adapter.CnrNewArrivalsAdapter;
import com.zenronex.bean.CnrProductListBean;
import com.zenronex.net.DataRequestTask;
import com.zenronex.tools.LogPrinter;

import yek.bi.Tracker;
import yek.bi.event.GoodsDetail;

/**
 * 
 * @description 新品列表
 */
public class CnrNewArrivalsActivity extends CnrBaseActivity implements
		View.OnClickListener {

	private LinearLayout activityBody;
	private RelativeLayout activityHead;
	private TextView textTitle;
	private ListView newarrivalsListView;
	private LinearLayout footerLayout;
	int selection = 0;
	private CnrProductListBean productListBean;// 产品列表
	private String hotid;
	private CnrNewArrivalsAdapter newArrivalsAdapter;
	// 商品列表第一页数据请求
	private int currentDataPageId = 1;
	/**
	 * Page size, sent as per_page and also used as the divisor in the footer test.
	 */
	private int numberItem = 9;
	private Handler myHandler = new Handler();

	@SuppressWarnings("static-access")
	@Override
	protected void initialize() {
		this.mHideInfoBar = true;
		this.mHideTitleBar = true;
		this.mHasTitle = true;
		this.mHasNavigateBar = true;
		this.mShowBody = true;
		this.mIsTop = false;

	}

	@Override
	public View createHead() {
		this.activityHead = (RelativeLayout) this.getLayoutInflater().inflate(
				R.layout.cnr_productlist_head, null);
		this.findHeadViewById();
		return this.activityHead;
	}

	private void findHeadViewById() {
		TextView textBack = (TextView) this.activityHead
				.findViewById(R.id.textBack);
		textBack.setOnClickListener(this);
		textTitle = (TextView) this.activityHead.findViewById(R.id.title);
		RelativeLayout style_layout = (RelativeLayout) this.activityHead.findViewById(R.id.ph_style_bt);
		style_layout.setVisibility(View.GONE);
		TextView sift = (TextView) this.activityHead.findViewById(R.id.ph_sift_bt);
		sift.setVisibility(View.GONE);
		textTitle.setVisibility(View.VISIBLE);
		textTitle.setText("新品推荐");
	}

	@Override
	protected View createLinearBody() {
		this.activityBody = (LinearLayout) this.getLayoutInflater().inflate(
				R.layout.cnr_newarrivals_body, null);
		this.createListFooterLayout();
		this.findViewBodyById();
		return this.activityBody;
	}

	private void findViewBodyById() {
		this.newarrivalsListView = (ListView) this.activityBody
				.findViewById(R.id.newarrivals_list);
		this.newarrivalsListView
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						openProductDetail(position);
					}
				});
		
	}
	/**
	 * @description 打开商品详情
	 * @param i
	 */
	private void openProductDetail(int i) {
		Intent intent = new Intent();
		intent.putExtra("currentPageNo", String.valueOf(mCurrentPage));
		// The position indexes the accumulated list, which holds every page loaded so far.
		intent.putExtra("productid", this.productListBean.pictext.list[i].id);
		GoodsDetail goodsDetail=new GoodsDetail();
		goodsDetail.setGoodsID(this.productListBean.pictext.list[i].id);
		goodsDetail.setGoodsName(productListBean.pictext.list[i].name);
		Tracker.onEvent(goodsDetail);
		this.startActivity("106000", 0, intent);
	}

	@Override
	protected void requestNetData() {
		super.requestNetData();
		paramsMap.clear();
		paramsMap.put("hotid", this.getIntent().getStringExtra("type_argu"));
		// Screen width is always sent as 320, whatever the device's real width.
		paramsMap.put("screenw", "320");
		paramsMap.put("page", String.valueOf(currentDataPageId));
		paramsMap.put("per_page", String.valueOf(numberItem));
		mRequestTask = new DataRequestTask(this);
		mRequestTask.execute(4, 1, 105000, paramsMap);
		
	}

	
	@Override
	public void inflateContentViews(Object obj) {
		selection = 0;
		CnrProductListBean plb = (CnrProductListBean) obj;
		// The first page keeps the whole bean. Later pages append only plb's items into the
		// existing bean, so other fields keep their page-one values.
		if (currentDataPageId <= 1) {
			this.productListBean = (CnrProductListBean) obj;
		} else {
			selection = productListBean.pictext.list.length - 3;
			this.productListBean.pictext.addAll(plb.pictext.list);
		}
		// Example with 9 per page: after page 2 the list holds 18 items, 18 % 9 == 0, and with
		// pagecount "3" the footer stays. If page 2 returned only 5 items, 14 % 9 != 0 and the
		// footer is removed. A non-numeric pagecount throws NumberFormatException.
		if (productListBean.pictext.list.length % numberItem == 0
				&& currentDataPageId != Integer.parseInt(plb.pagecount)) {
			// The same footer instance is reused, so this check stops it from being added twice.
			if (newarrivalsListView.getFooterViewsCount() == 0) {
				newarrivalsListView.addFooterView(footerLayout);
			}
		} else {
			newarrivalsListView.removeFooterView(footerLayout);

		}
		// The adapter is created once; later results swap in the bean and notify the list.
		if (newArrivalsAdapter == null) {
			newArrivalsAdapter = new CnrNewArrivalsAdapter(this,
					this.productListBean);
			newarrivalsListView.setAdapter(newArrivalsAdapter);
		} else {
			newArrivalsAdapter.setListBean(productListBean);
		}
		mIsConnected = true;
		newArrivalsAdapter.notifyDataSetChanged();
	}
	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.textBack:
			finish();
			break;
		default:
			break;
		}

	}
	/**
	 * 加载更多
	 */
	private LinearLayout createListFooterLayout() {
		footerLayout = new LinearLayout(this);
		LinearLayout.LayoutParams p1 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, (int) (35 * mDisplayMetrics.density));
		footerLayout.setGravity(Gravity.CENTER);
		footerLayout.setBackgroundResource(R.anim.class_list_select);
		TextView tvMore = new TextView(this);
		tvMore.setGravity(Gravity.CENTER);
		tvMore.setText("查看更多↓");
		footerLayout.addView(tvMore, p1);
		footerLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				LogPrinter.debugInfo("createListFooterLayout=======");
				// The page number is advanced before the request, so requestNetData sends the next
				// page.
				currentDataPageId = currentDataPageId + 1;
				requestNetData();
			}
		});
		return footerLayout;
	}

}
