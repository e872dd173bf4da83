/*
 * Lists CnrCategoriesBean entries in rows built from the cnr_search_item layout, recycling rows
 * through a ViewHolder kept in each row's tag. Only the title comes from the bean. Both value
 * texts get fixed strings, and the icon and both name texts stay as inflated or as a recycled row
 * last had them.
 */
package com.zenronex.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenronex.R;
import com.zenronex.activity.CnrBaseActivity;
import com.zenronex.bean.CnrCategoriesBean;

import java.util.ArrayList;

public class CnrSearchReasultAdapter extends BaseAdapter {
	private CnrBaseActivity baseActivity = null;
	/**
	 * Held by reference; getCount and getView both read it, so it must not be null.
	 */
	private ArrayList<CnrCategoriesBean> cateListData;
	
	public CnrSearchReasultAdapter(CnrBaseActivity baseActivity,ArrayList<CnrCategoriesBean> cateListData){
		this.baseActivity = baseActivity;
		this.cateListData = cateListData ;
	}

	@Override
	public int getCount() {
		return cateListData.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position, not the bean.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			// With no recycled row, the layout is inflated with a null parent and its six child
			// views are cached in the holder.
			convertView = (RelativeLayout) baseActivity.getLayoutInflater().inflate(R.layout.cnr_search_item, null);
			viewHolder.icon = (ImageView) convertView.findViewById(R.id.logo_pic);
			viewHolder.program_title = (TextView) convertView.findViewById(R.id.text_program_title);
			viewHolder.text_market_name = (TextView) convertView.findViewById(R.id.text_market_name);
			viewHolder.text_market_value = (TextView) convertView.findViewById(R.id.text_market_value);
			viewHolder.text_happy_value = (TextView) convertView.findViewById(R.id.text_happy_value);
			viewHolder.text_happy_name = (TextView) convertView.findViewById(R.id.text_happy_name);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// The title is the only text taken from the data, and get(position) relies on position
		// staying below getCount.
		viewHolder.program_title.setText(cateListData.get(position).getTitle());
		viewHolder.text_market_value.setText("10");
		viewHolder.text_happy_value.setText("\u54c8\u55bd");
		return convertView;
	}
	
	class ViewHolder {
		private ImageView icon = null;
		private TextView program_title = null;
		private TextView text_market_name = null;
		private TextView text_market_value = null;
		private TextView text_happy_name = null;
		private TextView text_happy_value = null;
	}
}
