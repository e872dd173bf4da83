/*
 * Lists the program entries held in programBean.productlistPictext.productlistPictextHelper. Each
 * row shows a title, two named prices, a play time and an optional icon. getCount reports 0 when
 * that helper array is null, and getView binds the row at a position straight from the array.
 * setBean swaps the data and calls notifyDataSetChanged itself, so the list redraws without
 * further calls.
 */
package com.zenronex.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenronex.R;
import com.zenronex.activity.CnrBaseActivity;
import com.zenronex.bean.CnrProgramBean;

public class CnrProgramListAdapter extends BaseAdapter{
	private CnrProgramBean programBean;
	private CnrBaseActivity baseActivity=null;
	
	public CnrProgramListAdapter(CnrBaseActivity activity,CnrProgramBean programBean){
		baseActivity=activity;
		this.programBean=programBean;
	}

	@Override
	public int getCount() {
		// Only the helper array is null-checked; programBean and productlistPictext must be
		// non-null.
		return programBean.productlistPictext.productlistPictextHelper!=null?programBean.productlistPictext.productlistPictextHelper.length:0;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself rather than the entry at that position.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if(convertView == null){
			viewHolder = new ViewHolder();
			// Inflated only when no view is recycled; later calls reuse the tagged holder.
			convertView = (RelativeLayout)baseActivity.getLayoutInflater().inflate(R.layout.cnr_programlist_item, null);
			viewHolder.icon=(ImageView) convertView.findViewById(R.id.program_list_logo_pic);
			viewHolder.program_title=(TextView) convertView.findViewById(R.id.text_program_title);
			viewHolder.text_market_name=(TextView) convertView.findViewById(R.id.text_market_name);
			viewHolder.text_market_value=(TextView) convertView.findViewById(R.id.text_market_value);
			viewHolder.text_happy_value=(TextView) convertView.findViewById(R.id.text_happy_value);
			viewHolder.text_happy_name=(TextView) convertView.findViewById(R.id.text_happy_name);
			viewHolder.text_play_time=(TextView) convertView.findViewById(R.id.text_play_time);
			convertView.setTag(viewHolder);
		}else{
			viewHolder = (ViewHolder)convertView.getTag();
		}
		viewHolder.program_title.setText(this.programBean.productlistPictext.productlistPictextHelper[position].name);
		// price1Helper and price2Helper are read as pairs: index 0 is the label and index 1 is the
		// value, so each must have at least two elements.
		viewHolder.text_market_name.setText(this.programBean.productlistPictext.productlistPictextHelper[position].price1Helper[0]+" : ");
		// The market value is shown struck through, with the currency sign prefixed.
		SpannableString markettext = new SpannableString("￥"+this.programBean.productlistPictext.productlistPictextHelper[position].price1Helper[1]);
		markettext.setSpan(new StrikethroughSpan(), 0, markettext.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		viewHolder.text_market_value.setText(markettext);
		viewHolder.text_happy_value.setText(this.programBean.productlistPictext.productlistPictextHelper[position].price2Helper[1]);
		// The currency sign goes after the second label, so text_happy_value shows only the
		// number.
		viewHolder.text_happy_name.setText(this.programBean.productlistPictext.productlistPictextHelper[position].price2Helper[0]+" : ￥");
		viewHolder.text_play_time.setText(this.programBean.productlistPictext.productlistPictextHelper[position].time);
		String imaurl=this.programBean.productlistPictext.productlistPictextHelper[position].imgurl;
		// Loading is skipped for a null or empty URL, and the icon is cleared instead.
		if(imaurl!=null&&!"".equals(imaurl)){
			baseActivity.inflateImage(this.programBean.productlistPictext.productlistPictextHelper[position].imgurl, viewHolder.icon);
		}else{
			// Clearing is needed because the icon view may be recycled from a row that showed a
			// different image.
			viewHolder.icon.setImageDrawable(null);
		}
		return convertView;
	}

	/**
	 * Also calls notifyDataSetChanged, so the attached list rereads getCount and rebinds the
	 * visible rows.
	 */
	public void setBean(CnrProgramBean programBean) {
		this.programBean=programBean;
		notifyDataSetChanged();
	}

	/**
	 * Holds the seven views looked up once for each inflated row.
	 */
	class ViewHolder{
		ImageView icon=null;
		TextView program_title=null;
		TextView text_market_name=null;
		TextView text_market_value=null;
		TextView text_happy_name=null;
		TextView text_happy_value=null;
		TextView text_play_time=null;
	}
	
}
