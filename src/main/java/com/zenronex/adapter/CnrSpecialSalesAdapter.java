/*
 * Shows products from the pictext.list array of a CnrProductListBean in rows of
 * cnr_specialsales_item, each with a title, a picture and two named prices. Both price values get
 * a leading yuan sign, and the first one is drawn struck through. setListBean swaps the bean that
 * getCount and getView read on each call, so the list only redraws once it is told the data
 * changed.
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
import com.zenronex.bean.CnrProductListBean;

/**
 * 特卖列表适配
 */
public class CnrSpecialSalesAdapter extends BaseAdapter {
	private CnrBaseActivity baseActivity = null;
	/**
	 * Must hold a non-null pictext.list, because getCount reads its length directly.
	 */
	private CnrProductListBean productListBean;

	public CnrSpecialSalesAdapter(CnrBaseActivity activity,CnrProductListBean productListBean) {
		baseActivity = activity;
		this.productListBean = productListBean;
	}
	public void setListBean(CnrProductListBean productListBean)
	{
		// Only replaces the reference; nothing here tells the list to redraw.
		this.productListBean = productListBean;
	}
	@Override
	public int getCount() {
		return productListBean.pictext.list.length;
	}

	@Override
	public Object getItem(int position) {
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
			// Rows are inflated with a null parent and cache their six child views in a tagged
			// holder, so recycled rows skip the lookups.
			convertView = (RelativeLayout) baseActivity.getLayoutInflater().inflate(R.layout.cnr_specialsales_item, null);
			viewHolder.icon = (ImageView) convertView.findViewById(R.id.specialsales_logo_pic);
			viewHolder.program_title = (TextView) convertView.findViewById(R.id.text_specialsales_title);
			viewHolder.text_market_name = (TextView) convertView.findViewById(R.id.text_specialsalesmarket_name);
			viewHolder.text_market_value = (TextView) convertView.findViewById(R.id.text_specialsalesmarket_value);
			viewHolder.text_happy_value = (TextView) convertView.findViewById(R.id.text_specialsaleshappy_value);
			viewHolder.text_happy_name = (TextView) convertView.findViewById(R.id.text_specialsaleshappy_name);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		viewHolder.program_title.setText(productListBean.pictext.list[position].name);
		viewHolder.text_market_name.setText(productListBean.pictext.list[position].price1Name + " : ");
		// The span covers the whole string, currency sign included, so a value of 99 shows as
		// "￥99" struck through. Because the span lives in the text, it is replaced along with the
		// text on each bind.
		SpannableString markettext = new SpannableString("￥" + productListBean.pictext.list[position].price1Value);
		markettext.setSpan(new StrikethroughSpan(), 0, markettext.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		viewHolder.text_market_value.setText(markettext);
		
		// The second price has no span, so it draws plain.
		viewHolder.text_happy_value.setText("￥" + productListBean.pictext.list[position].price2Value);
		viewHolder.text_happy_name.setText(productListBean.pictext.list[position].price2Name + " : ");
		
		// The pic object itself must not be null here; only its URL may be null or empty.
		String picUrl = productListBean.pictext.list[position].pic.getImageUrl();
		// A null or empty URL skips loading, and the recycled icon is cleared instead.
		if(picUrl != null && !"".equals(picUrl))
			baseActivity.inflateImage(picUrl, viewHolder.icon);
		else
			viewHolder.icon.setImageDrawable(null);
		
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
