/*
 * Shows a dated program schedule: a horizontal gallery of day labels above a list of programs for
 * the selected day. The first response from requestNetData builds the day labels ("today" plus
 * each date the server returns) and a cache array with one slot per label. Later gallery
 * selections either reuse a cached bean or call requestNew for that date. inflateContentViews
 * stores each response in the slot recorded in requestPosition. The left and right header views
 * step selectPosition and move the gallery, and tapping a list row opens that program's detail
 * page.
 */
package com.zenronex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenronex.R;
import com.zenronex.adapter.CnrProgramListAdapter;
import com.zenronex.adapter.CnrProgramTitleListAdapter;
import com.zenronex.bean.CnrProgramBean;
import com.zenronex.net.DataRequestTask;
import com.zenronex.view.CnrProgramGalleryView;

import yek.bi.Tracker;
import yek.bi.event.GoodsDetail;

public class CnrProgramListActivity extends CnrBaseActivity implements
		View.OnClickListener {
	private RelativeLayout activityHead;
	private TextView textTitle;
	private LinearLayout activityBody;
	private ListView programListView;

	private CnrProgramListAdapter programListAdapter;
	private CnrProgramTitleListAdapter programTitleListAdapter;
	// 大画廊
	private CnrProgramGalleryView gallery;
	private RelativeLayout leftButton;
	private RelativeLayout rightButton;
	private CnrProgramBean programBean;
	private CnrProgramBean[] newProgramList;
	private int positionId;
	private TextView textData;

	/**
	 * Flags read by the base activity when it builds the screen: a custom title row and a body,
	 * but no info bar or default title bar.
	 */
	protected void initialize() {
		mHideInfoBar = true;
		mHideTitleBar = true;
		mHasTitle = true;
		mHasNavigateBar = true;
		mShowBody = true;
		mIsTop = false;
	}

	protected void checkHead() {
		if (mHasTitle) {
			// The head row is fixed at 44 dp converted to pixels, e.g. density 2.0 gives 88 px.
			LinearLayout.LayoutParams mainParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT,
					(int) (44.0F * mDisplayMetrics.density));

			View view = createHead();
			if (view != null) {
				mHeadLayout.addView(view, mainParams);
			}
		}
	}

	public View createHead() {
		activityHead = (RelativeLayout) getLayoutInflater().inflate(
				R.layout.cnr_productlist_head, null);
		findHeadViewById();
		return activityHead;
	}

	/**
	 * Reuses the product-list header layout, so its style and filter buttons are hidden and only
	 * back and the title remain.
	 */
	private void findHeadViewById() {
		TextView textBack = (TextView) activityHead.findViewById(R.id.textBack);
		textBack.setOnClickListener(this);
		textTitle = (TextView) activityHead.findViewById(R.id.title);
		RelativeLayout style_layout = (RelativeLayout) activityHead
				.findViewById(R.id.ph_style_bt);
		style_layout.setVisibility(View.GONE);

		TextView sift = (TextView) activityHead
				.findViewById(R.id.ph_sift_bt);
		sift.setVisibility(View.GONE);

		textTitle.setVisibility(View.VISIBLE);
		textTitle.setText("节目表");
	}

	/**
	 * The left and right views page the gallery through the dates; see onClick.
	 */
	protected View createLinearBody() {
		activityBody = (LinearLayout) getLayoutInflater().inflate(
				R.layout.cnr_programlist_body, null);
		leftButton = (RelativeLayout) activityBody.findViewById(R.id.cnr_program_left_view);
		rightButton = (RelativeLayout)activityBody.findViewById(R.id.cnr_program_right_view);
		leftButton.setOnClickListener(this);
		rightButton.setOnClickListener(this);
		findViewBodyById();

		return activityBody;
	}

	private void findViewBodyById() {
		programListView = (ListView) activityBody.findViewById(R.id.program_list);
		textData = (TextView) activityBody.findViewById(R.id.text_program_gallery);
	
		// The gallery must exist before inflateContentViews runs, because the first response sets
		// its adapter.
		createShowProductlistLargeGallyry();

		programListView
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						openProductDetail(position);
					}
				});
	}

	private void gotoWatesList(String title, boolean resid) {
		Intent intent = new Intent();
		Bundle b = new Bundle();
		b.putString("category", title);
		intent.putExtras(b);
		intent.setClass(this, CnrProductListActivity.class);
		startActivity(intent);
		if (resid)
			finish();

	}

	protected void requestNetData() {
		super.requestNetData();
		paramsMap.clear();
		paramsMap.put("screenw", "320");
		mRequestTask = new DataRequestTask(this);
		mRequestTask.execute(4, 1, 111111, paramsMap);
	}

	private String[] newDataList;

	public void inflateContentViews(Object obj) {
		programBean = (CnrProgramBean) obj;
		// Runs only for the first response, which carries the server's date list. With three
		// dateHelper entries, newDataList becomes ["今日", d1, d2, d3] and the cache has four slots.
		if (ifFristR == 0) {
			newDataList = new String[programBean.dataList.dataHelper.length + 1];
			newDataList[0] = "今日";
			for (int i = 1; i <= programBean.dataList.dataHelper.length; i++) {
				newDataList[i] = programBean.dataList.dataHelper[i - 1].datatime;
			}
			newProgramList = new CnrProgramBean[newDataList.length];
			
		}
		
		if (programListAdapter == null) {
			programListAdapter = new CnrProgramListAdapter(this, programBean);
			programListView.setAdapter(programListAdapter);
		} else if (requestPosition == selectPosition) {
			programListAdapter.setBean(programBean);
		}
		if (programTitleListAdapter == null) {
			programTitleListAdapter = new CnrProgramTitleListAdapter(this, newDataList);
			gallery.setAdapter(programTitleListAdapter);
		}
		// requestPosition starts at 0, so the first response fills the "today" slot.
		newProgramList[requestPosition] = programBean;

		mIsConnected = true;
		ifFristR++;
	}
	

	private void createShowProductlistLargeGallyry() {
		gallery = (CnrProgramGalleryView) activityBody
				.findViewById(R.id.program_galley);
		// With fling callbacks off, selection fires once the gallery settles, not for every day it
		// passes during a fling.
		gallery.setCallbackDuringFling(false);
		gallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View v,
					int position, long id) {
				// The first selection callback comes from setting the adapter on position 0, which
				// is already loaded, so it is skipped.
				isFirstS++;
				if (isFirstS > 1) {
					if (newProgramList[position] == null) {
						requestPosition = position;
						requestNew(newDataList[position]);
						selectPosition = position;
					} else {
						programListAdapter.setBean(newProgramList[position]);
						selectPosition = position;
					}
					
				}

			}

			public void onNothingSelected(AdapterView<?> arg0) {
			}

		});

		gallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v, int position,
					long id) {

			}
		});
	}

	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.textBack :
				finish();
				break;
			case R.id.cnr_program_left_view :
				// The index is clamped at 0, and setSelection fires onItemSelected, which shows or
				// loads that day.
				selectPosition -- ;
				if(selectPosition <= 0) selectPosition = 0;
				gallery.setSelection(selectPosition);
				break;
			case R.id.cnr_program_right_view :
				selectPosition ++ ;
				// Stepping past the last slot is undone, e.g. with 4 slots a move from 3 to 4
				// reverts to 3.
				if(selectPosition < newProgramList.length) {
					gallery.setSelection(selectPosition);
				} else {
					selectPosition -- ;
					
				}
				break;
			default :
				break;
		}
	}

	private void openProductDetail(int position) {
		// The row position indexes the bean of the selected day, so nothing opens until that day's
		// data has arrived.
		if (newProgramList[selectPosition] == null) {
			return;
		}
		Intent intent = new Intent();
		intent.putExtra("currentPageNo", String.valueOf(mCurrentPage));
		intent.putExtra("productid", newProgramList[selectPosition].productlistPictext.productlistPictextHelper[position].id);
		GoodsDetail gd = new GoodsDetail();
		gd.setGoodsID(newProgramList[selectPosition].productlistPictext.productlistPictextHelper[position].id);
		gd.setGoodsName(newProgramList[selectPosition].productlistPictext.productlistPictextHelper[position].name);
		Tracker.onEvent(gd);
		startActivity("106000", 0, intent);
	}
	
	/**
	 * isFirstS counts gallery selection callbacks, and ifFristR counts responses received.
	 * selectPosition is the displayed gallery index, and requestPosition is the cache slot that
	 * the next response fills.
	 */
	private int isFirstS = 0;
	private int ifFristR = 0; 
	private int selectPosition = 0;
	private int requestPosition = 0;
	/**
	 * Sends the same request as requestNetData, plus the chosen day label as "date".
	 */
	private void requestNew(String id) {
		
		paramsMap.clear();
		paramsMap.put("screenw", "320");
		paramsMap.put("date", id);
		mRequestTask = new DataRequestTask(this);
		mRequestTask.execute(4, 1, 111111, paramsMap);
	}
	
}
