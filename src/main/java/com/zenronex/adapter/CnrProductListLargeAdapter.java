/*
 * Shows one large picture for each entry of productListBean.large.list, loaded through the hosting
 * CnrBaseActivity. Each row view is inflated once and then reused through its Holder tag, and only
 * the image is rebound on each call.
 */
package com.zenronex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenronex.R;
import com.zenronex.activity.CnrBaseActivity;
import com.zenronex.bean.CnrProductListBean;

public class CnrProductListLargeAdapter extends BaseAdapter {

	private CnrProductListBean productListBean;
	Context context;

	/**
	 * The context must be a CnrBaseActivity, because getView casts it to load images.
	 */
	public CnrProductListLargeAdapter(Context context, CnrProductListBean bean) {
		this.context = context;
		productListBean = bean;
	}

	@Override
	public int getCount() {
		return productListBean.large.list.length;
	}
	
	/**
	 * Swaps the data only. Nothing here notifies observers; the new list is read on the next
	 * getCount or getView call.
	 */
	public void setListBean(CnrProductListBean productListBean){
		this.productListBean = productListBean;
	}

	@Override
	public Object getItem(int position) {
		return productListBean.large.list[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.cnr_productlist_large_item, null);
			holder = new Holder();
			holder.img = (ImageView) convertView.findViewById(R.id.pli_pic_iv);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		CnrBaseActivity desActivity = (CnrBaseActivity) context;
		desActivity.inflateImage(productListBean.large.list[position].pic2.getImageUrl(),
				holder.img);

		return convertView;
	}

	/**
	 * Only img is looked up and set; the text fields stay null.
	 */
	class Holder {
		ImageView img = null;
		TextView name = null;
		TextView price = null;
		TextView number = null;

	}

}
