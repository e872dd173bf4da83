/*
 * Shows the pictext.list entries of a product list bean as list rows, each with a name, a first
 * price struck through, a second price and a picture. getView reuses rows through the ViewHolder
 * kept in the row's tag, and hands image loading to the activity's inflateImage. setListBean
 * replaces the data source without calling notifyDataSetChanged, so the caller must trigger a
 * refresh.
 */
package com.zenronex.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenronex.R;
import com.zenronex.activity.CnrBaseActivity;
import com.zenronex.bean.CnrProductListBean;

public class CnrNewArrivalsAdapter extends BaseAdapter {
	/**
	 * Holds the data for every row; getCount and getView read pictext.list from it, so it must not
	 * be null once the list asks for rows.
	 */
	private CnrProductListBean productListBean;
	private CnrBaseActivity baseActivity = null;

	// 初始化数据
	public CnrNewArrivalsAdapter(CnrBaseActivity cnrBaseActivity,
			CnrProductListBean productListBean) {
		baseActivity = cnrBaseActivity;
		this.productListBean = productListBean;
	}

	public void setListBean(CnrProductListBean productListBean) {
		this.productListBean = productListBean;
	}

	@Override
	public int getCount() {
		// The row count is the length of pictext.list, so an empty array gives an empty list.
		return productListBean.pictext.list.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position index rather than the list entry.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder viewHolder = null;
		// A new row is inflated only when no recycled view is offered; its looked-up children are
		// cached in a ViewHolder stored as the view's tag.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = (RelativeLayout) baseActivity
					.getLayoutInflater().inflate(
							R.layout.cnr_newarrivals_item, null);

			viewHolder.icon = (ImageView) convertView
					.findViewById(R.id.newarrivals_logo_pic);
			viewHolder.program_title=(TextView) convertView
					.findViewById(R.id.text_newarrivals_title);
			viewHolder.text_market_name=(TextView) convertView
					.findViewById(R.id.text_newarrivalsmarket_name);
			viewHolder.text_market_value=(TextView) convertView
					.findViewById(R.id.text_newarrivalsmarket_value);
			viewHolder.text_happy_value=(TextView) convertView
					.findViewById(R.id.text_newarrivalshappy_value);
			viewHolder.text_happy_name=(TextView) convertView
					.findViewById(R.id.text_newarrivalshappy_name);

			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		viewHolder.program_title.setText(productListBean.pictext.list[position].name);
		viewHolder.text_market_name.setText(productListBean.pictext.list[position].price1Name+" : ");
    	// The currency sign is part of the spanned text, so the strikethrough covers it as well;
    	// for a price1Value of "99" the text is "￥99" and the span runs from 0 to 3.
    	SpannableString markettext=new SpannableString("￥"+productListBean.pictext.list[position].price1Value);
    	markettext.setSpan(new StrikethroughSpan(), 0, markettext.length(), 
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 
    	viewHolder.text_market_value.setText(markettext);
    	viewHolder.text_happy_value.setText("￥"+productListBean.pictext.list[position].price2Value);
    	viewHolder.text_happy_name.setText(productListBean.pictext.list[position].price2Name+" : ");
		
		// 渲染图片开始
		String picUrl = productListBean.pictext.list[position].pic
				.getImageUrl();
		// A null or empty URL clears the image so a recycled row does not keep showing the
		// previous product's picture.
		if (picUrl != null && !"".equals(picUrl)) {

			baseActivity.inflateImage(picUrl, viewHolder.icon);
		} else {
			viewHolder.icon.setImageDrawable(null);
		}
		// 渲染图片结束

		return convertView;
	}

	/**
	 * Caches the child views of one row so rebinding skips findViewById.
	 */
	class ViewHolder {
		ImageView icon = null;
		TextView program_title = null;
	    TextView text_market_name=null;
	    TextView text_market_value=null;
	    TextView text_happy_name=null;
	    TextView text_happy_value=null;
	}
}
