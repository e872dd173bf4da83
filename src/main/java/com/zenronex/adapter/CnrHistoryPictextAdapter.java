/*
 * Shows an array of history item beans as rows with a thumbnail, a name and a price. Each row is
 * inflated once and its views are kept in a ViewHolder set as the row's tag. Each bind loads the
 * bean's image through the activity and fills the two texts.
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
import com.zenronex.bean.CnrHistoryBean.HistoryItemBean;

public class CnrHistoryPictextAdapter extends BaseAdapter {

	private CnrBaseActivity baseActivity = null;
	/**
	 * The array is read directly by getCount and getView, so a null array throws at the first
	 * count.
	 */
	private HistoryItemBean[] historyBeans = null;

	public CnrHistoryPictextAdapter(CnrBaseActivity baseActivity, HistoryItemBean[] list) {
		this.baseActivity = baseActivity;
		this.historyBeans = list;
	}

	public int getCount() {
		return historyBeans.length;
	}

	public Object getItem(int position) {
		// Unlike the position-returning getItem of the other adapters, this returns the bean
		// itself.
		return historyBeans[position];
	}

	public long getItemId(int position) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder vh;
		if (convertView == null) {
			// The cast requires the layout's root to be a RelativeLayout.
			convertView = (RelativeLayout) baseActivity.getLayoutInflater().inflate(R.layout.cnr_history_list_item, null, false);
			vh = new ViewHolder();
			vh.img = (ImageView) convertView.findViewById(R.id.thumbnail);
			vh.name = (TextView) convertView.findViewById(R.id.name);
			vh.saledPrice = (TextView) convertView.findViewById(R.id.saled_price);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}
		HistoryItemBean bean = historyBeans[position];
		// The image is requested on every bind, so a reused row gets the current bean's picture.
		baseActivity.inflateImage(bean.url, vh.img);
		vh.name.setText(bean.name);
		// The price is joined after a yuan sign. A value of 12.5 shows as "￥12.5", and a null
		// shows as "￥null".
		vh.saledPrice.setText("￥" + bean.saledPrice);
		return convertView;
	}

	class ViewHolder {
		ImageView img = null;
		TextView name = null;
		TextView saledPrice = null;
	}
}
