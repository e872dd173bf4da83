/*
 * Lets the user pick one value per filter group from an expandable list and returns the picks to
 * the caller. The filter data is taken from the shared SingletonRecord map when the screen starts.
 * Each child tap records or replaces the pair for that group in keyAndValue. "完成" joins the pairs
 * into a query-style string and returns it with result code 1.
 */
package com.zenronex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenronex.R;
import com.zenronex.adapter.CnrSiftFilterExpandableListAdapter;
import com.zenronex.bean.CnrProductListBean;
import com.zenronex.tools.SingletonRecord;

import java.util.ArrayList;

public class CnrSiftActivity extends CnrBaseActivity implements View.OnClickListener,ExpandableListView.OnChildClickListener{
	
	private RelativeLayout activityHead;
	private LinearLayout activityBody;
	private CnrProductListBean.ListFilter listFilter;
	private CnrSiftFilterExpandableListAdapter filterAdapter;
	private ExpandableListView listView;
	/**
	 * Chosen filters, with at most one entry per group key, kept in first-chosen order.
	 */
	private ArrayList<SiftKeyAndValue> keyAndValue;
	private TextView textBack;
	private TextView textNext;
	private String keyBrand,valueBrand,keyPrice,valuePrice;
	/**
	 * Set by cheackKeyAndValue when the key already exists. onChildClick resets it to false after
	 * each call, so the next call starts fresh.
	 */
	private boolean hasKeyAndValue;

	@Override
	public void initialize() {
		mHideInfoBar = true;
		mHideTitleBar = true;
		mHasTitle = true;
		mHasNavigateBar = true;
		mShowBody = true;
		mIsTop = false;
	}
	@Override
	protected void checkHead() {
		if (mHasTitle) {
			// The header row is 44 density-independent units high, for example 88 px at density
			// 2.0.
			LinearLayout.LayoutParams mainParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
					(int) (44 * mDisplayMetrics.density));

			View view = createHead();
			if (null != view) {
				mHeadLayout.addView(view, mainParams2);
			}
		}
	}
	@Override
	protected View createLinearBody() {
		activityBody = (LinearLayout) getLayoutInflater().inflate(R.layout.cnr_sift_body, null);
		listView = (ExpandableListView) activityBody.findViewById(R.id.sb_listview);
		keyAndValue=new ArrayList<CnrSiftActivity.SiftKeyAndValue>();
		return activityBody;
	}
	
	
	@Override
	protected View createHead() {
		activityHead = (RelativeLayout) getLayoutInflater().inflate(R.layout.cnr_productlist_head, null);
		findHeadViewById();
		return activityHead;

	}

	private void findHeadViewById() {
		textBack = (TextView) activityHead.findViewById(R.id.textBack);
		textBack.setOnClickListener(this);
		TextView textTitle = (TextView) activityHead.findViewById(R.id.title);
		// 隐藏风格按钮
		RelativeLayout style=(RelativeLayout) activityHead.findViewById(R.id.ph_style_bt);
		style.setVisibility(View.GONE);
		TextView sift = (TextView) activityHead.findViewById(R.id.ph_sift_bt);
		textTitle.setVisibility(View.VISIBLE);
		sift.setText("完成");
		sift.setOnClickListener(this);
		textTitle.setText("筛选");
	}
	@Override
	protected void process(Bundle arg0) {
		Intent intent=getIntent();
		if(intent!=null){
			// The filter arrives through the shared SingletonRecord map under "listfilter" and
			// must be stored there before this screen starts. The whole map is then cleared, so
			// any other entries in it are dropped as well.
			listFilter=(CnrProductListBean.ListFilter) SingletonRecord.getInstance().getRecordMap().get("listfilter");
			SingletonRecord.getInstance().getRecordMap().clear();
			filterAdapter=new CnrSiftFilterExpandableListAdapter(this, listFilter);
			listView.setAdapter(filterAdapter);
			listView.setOnChildClickListener(this);
			listView.setGroupIndicator(null);
			// Every group opens expanded.
			for(int i=0;i<listFilter.list.length;i++){
				listView.expandGroup(i);
			}
		}
	}
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.textBack:
			finish();
			break;
		case R.id.ph_sift_bt:
			Intent intent=getIntent();
			if(intent==null){
				intent=new Intent();
			}
			// Builds "key=value&" for each pick, keeping the trailing ampersand. Picks brand=5
			// then price=2 give "brand=5&price=2&", and no picks give an empty string.
			StringBuffer sb=new StringBuffer();
			for(int i=0;i<keyAndValue.size();i++){
				sb.append(keyAndValue.get(i).key).append("=").append(keyAndValue.get(i).value).append("&");
			}
			intent.putExtra("others", sb.toString());
			// Result code 1 carries the string in the "others" extra.
			setResult(1, intent);
			finish();
			
			break;
		}
	}
	
	@Override
	public boolean onChildClick(ExpandableListView parent, View v,
			int groupPosition, int childPosition, long id) {
		// The tapped group's key and the tapped child's id form the filter pair. The child's text
		// is shown on the group header through setTitleRight.
		String key=listFilter.list[groupPosition].key;
		String value=listFilter.list[groupPosition].values.get(childPosition).id;
		filterAdapter.setTitleRight(listFilter.list[groupPosition].values.get(childPosition).text, groupPosition);
		filterAdapter.notifyDataSetChanged();
		cheackKeyAndValue(key, value);
		hasKeyAndValue=false;
		// Returning false leaves the click unconsumed by this listener.
		return false;
	}
	
	public void cheackKeyAndValue(String key,String value){
		SiftKeyAndValue sift=new SiftKeyAndValue();
		for(int i=0;i<keyAndValue.size();i++){
			String groupKey=keyAndValue.get(i).getKey();
			String groupValue=keyAndValue.get(i).getValue();
			// A repeat pick in the same group overwrites that entry's value rather than adding a
			// new one. Choosing brand 3 and then brand 5 leaves only brand=5.
			if(key.equals(groupKey)||key==groupKey){
				keyAndValue.get(i).setKey(null);
				keyAndValue.get(i).setValue(null);
				keyAndValue.get(i).setKey(key);
				keyAndValue.get(i).setValue(value);
				hasKeyAndValue=true;
			}
		}
		// Only a key not found in the loop is appended.
		if(hasKeyAndValue!=true){
			sift.key=key;
			sift.value=value;
			keyAndValue.add(sift);
		}
	}
	
	/**
	 * Mutable key/value pair stored in keyAndValue.
	 */
	public class SiftKeyAndValue{
		public String key;
		public String value;
		/**
		 * @return the key
		 */
		public String getKey() {
			return key;
		}
		/**
		 * @param key the key to set
		 */
		public void setKey(String key) {
			this.key = key;
		}
		/**
		 * @return the value
		 */
		public String getValue() {
			return value;
		}
		/**
		 * @param value the value to set
		 */
		public void setValue(String value) {
			this.value = value;
		}
		
	}
}
