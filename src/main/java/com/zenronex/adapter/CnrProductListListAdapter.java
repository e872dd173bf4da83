/*
 * Binds the entries of productListBean.pictext.list to list rows showing an image, a name and two
 * prices. getCount treats a null pictext as an empty list, while getItem and getView index the
 * same array directly. Row views are inflated once and recycled through a tagged ViewHolder, and
 * each call rebinds every field from the product at that position.
 */
package com.zenronex.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenronex.R;
import com.zenronex.activity.CnrBaseActivity;
import com.zenronex.bean.CnrProductListBean;
import com.zenronex.bean.CnrProductListBean.ProductListItemBean;

public class CnrProductListListAdapter extends BaseAdapter {

	private CnrProductListBean productListBean;
	private CnrBaseActivity mActivity;
	/**
	 * Created once from the activity in the constructor and reused for every inflation.
	 */
	private LayoutInflater layoutInflater;
	
	private class ViewHolder{
		ImageView iv = null;
		TextView tvName = null;
		TextView tvPrice1Name = null;
		TextView tvPrice1Value = null;
		TextView tvPrice2Name = null;
		TextView tvPrice2Value = null;
		Button addShopcar = null;
	}
	public CnrProductListListAdapter(CnrBaseActivity baseActivity,CnrProductListBean productListBean){
		this.productListBean = productListBean;
		this.mActivity = baseActivity;
		this.layoutInflater = LayoutInflater.from(mActivity);
	}
	/**
	 * Replaces the data without notifying observers. A new bean whose pictext is null makes
	 * getCount return 0.
	 */
	public void setListBean(CnrProductListBean productListBean){
		this.productListBean = productListBean;
		
	}
	
	public int getCount() {
		// A null pictext yields 0 rows, so getView is not asked for any position in that case.
		return productListBean.pictext == null ? 0:productListBean.pictext.list.length;
	}

	public Object getItem(int position) {
		return productListBean.pictext.list[position];
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = layoutInflater.inflate(R.layout.cnr_productlist_list_item, null);
			viewHolder.iv = (ImageView)convertView.findViewById(R.id.collect_logo_pic);

			viewHolder.tvName = (TextView)convertView.findViewById(R.id.tv_wares_list_product_name);
			viewHolder.tvPrice1Name = (TextView)convertView.findViewById(R.id.tv_wares_list_price1_name);
			viewHolder.tvPrice1Value = (TextView)convertView.findViewById(R.id.tv_wares_list_price1_value);
			viewHolder.tvPrice2Name = (TextView)convertView.findViewById(R.id.tv_wares_list_price2_name);
			viewHolder.tvPrice2Value= (TextView)convertView.findViewById(R.id.tv_wares_list_price2_value);

			convertView.setTag(viewHolder);
		}
		else{
			viewHolder = (ViewHolder)convertView.getTag();
		}
		
		ProductListItemBean product = this.productListBean.pictext.list[position];

		mActivity.inflateImage(product.pic.getImageUrl(), viewHolder.iv);

		viewHolder.tvName.setText(product.name);
		viewHolder.tvPrice1Name.setText(product.price1Name + " : ");
		// The first price is struck through, and the currency sign is prefixed inside the struck
		// span. For example, a value of 99 shows as a crossed-out ￥99.
		SpannableString markettext = new SpannableString("￥"+product.price1Value);
		markettext.setSpan(new StrikethroughSpan(), 0, markettext.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		viewHolder.tvPrice1Value.setText(markettext);
		// The second price's currency sign is appended to its label, so its value view shows the
		// bare number.
		viewHolder.tvPrice2Name.setText(product.price2Name + " : ￥");
		viewHolder.tvPrice2Value.setText(product.price2Value);
		return convertView;
	}
	
}
