/*
 * Binds search results, a list of CnrBeanInter items, into rows that each show a picture, a name
 * and two named prices. getView reuses the ViewHolder stored in a recycled row's tag when it gets
 * one, and otherwise inflates cnr_search_item and caches that row's child views. Tapping a bound
 * row sends a GoodsDetail event to Tracker, then asks the activity to start screen "106000" with
 * the item's id under the "productid" extra.
 */
package com.zenronex.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenronex.R;
import com.zenronex.activity.CnrBaseActivity;
import com.zenronex.bean.CnrBeanInter;

import java.util.ArrayList;

import yek.bi.Tracker;
import yek.bi.event.GoodsDetail;

/**
 * 搜索列表适配
 * */
public class CnrSearchListAdapter extends BaseAdapter {
	private CnrBaseActivity baseActivity = null;
	/**
	 * Held by reference as passed in; getCount reads its size on every call, so it must not be
	 * null.
	 */
	private ArrayList<CnrBeanInter> pictexts;

	public CnrSearchListAdapter(CnrBaseActivity activity, ArrayList<CnrBeanInter> pictexts) {
		baseActivity  = activity;
		this.pictexts = pictexts;
	}

	@Override
	public int getCount() {
		return pictexts.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the Integer position, not the bean, so anything calling getItem gets a number
		// back and must index pictexts itself.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			// Inflating with a null parent means the XML root's layout params are not applied to
			// the row.
			convertView = (RelativeLayout) baseActivity.getLayoutInflater().inflate(R.layout.cnr_search_item, null);
			viewHolder.icon = (ImageView) convertView.findViewById(R.id.logo_pic);
			viewHolder.program_title = (TextView) convertView.findViewById(R.id.text_program_title);
			viewHolder.text_market_name = (TextView) convertView.findViewById(R.id.text_market_name);
			viewHolder.text_market_value = (TextView) convertView.findViewById(R.id.text_market_value);
			viewHolder.text_happy_value = (TextView) convertView.findViewById(R.id.text_happy_value);
			viewHolder.text_happy_name = (TextView) convertView.findViewById(R.id.text_happy_name);
			// Keeping the holder in the tag lets a recycled row skip the six findViewById lookups.
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// A null bean or price stops binding partway; the row's picture and texts are then cleared
		// and its click listener removed.
		try {
			// The bean is final so the click listener below can capture it; each bind installs a
			// new listener tied to this position's bean.
			final CnrBeanInter pictext = pictexts.get(position);
			baseActivity.inflateImage(pictext.getPic(), viewHolder.icon);
			viewHolder.program_title.setText(pictext.getName());
			// Price1 fills the market pair and price2 the happy pair, and each name gets a
			// trailing " : ", so a name X shows as "X : ".
			viewHolder.text_market_name.setText(pictext.getPrice1().getName() + " : ");
			viewHolder.text_happy_name.setText(pictext.getPrice2().getName() + " : ");
			viewHolder.text_market_value.setText(pictext.getPrice1().getValue());
			viewHolder.text_happy_value.setText(pictext.getPrice2().getValue());
			// Strike-through is added to the paint's existing flags. It runs on
			// every bind, so recycled rows keep it.
			viewHolder.text_market_value.setPaintFlags(viewHolder.text_market_value.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
			convertView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					GoodsDetail detail = new GoodsDetail();
					detail.setGoodsID(pictext.getId());
					detail.setGoodsName(pictext.getName());
					Tracker.onEvent(detail);
					String productid = pictext.getId();
					Intent intent = new Intent();
					intent.putExtra("productid", productid);
					baseActivity.startActivity("106000", 0,intent);
				}
			});
			
		} catch (NullPointerException e) {
			e.printStackTrace();
			// Removing the listener stops a recycled row from opening the item it showed before.
			convertView.setOnClickListener(null);
			viewHolder.icon.setImageDrawable(null);
			viewHolder.program_title.setText("");
			viewHolder.text_market_name.setText("");
			viewHolder.text_happy_name.setText("");
			viewHolder.text_market_value.setText("");
			viewHolder.text_happy_value.setText("");
		}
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
