/*
 * Shows a list of category beans as rows, with each row's title taken from its bean. Each row
 * inflated here gets a ViewHolder with its child views, stored as the row's tag so reused rows
 * skip the lookups. Apart from the title, the time value and the second value field are set to the
 * same fixed text on every row.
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

public class CnrCollectAdapter extends BaseAdapter {

	/**
	 * The activity supplies the layout inflater used for each new row.
	 */
	private CnrBaseActivity baseActivity = null;
	private ArrayList<CnrCategoriesBean> cateListData;

	/**
	 * The list is kept by reference, and getCount reads its size on every call.
	 */
	public CnrCollectAdapter(CnrBaseActivity baseActivity, ArrayList<CnrCategoriesBean> listData) {
		this.baseActivity = baseActivity;
		this.cateListData = listData;
	}

	public int getCount() {

		return cateListData.size();
	}

	/**
	 * Returns the position itself, not the bean, and the item id is the position as well.
	 */
	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder vh;
		if (convertView == null) {

			vh = new ViewHolder();
			// Inflating with a null parent means the root's layout attributes are not resolved
			// against the list. The cast requires the layout's root to be a RelativeLayout, or a
			// ClassCastException is thrown.
			convertView = (RelativeLayout) baseActivity.getLayoutInflater().inflate(R.layout.cnr_collect_item, null);
			vh.icon = (ImageView) convertView.findViewById(R.id.collect_logo_pic);
			vh.program_title = (TextView) convertView.findViewById(R.id.text_collect_title);
			vh.text_collect_time = (TextView) convertView.findViewById(R.id.text_collect_time);
			vh.text_collect_time_value = (TextView) convertView.findViewById(R.id.text_collect_time_value);
			vh.text_happy_value = (TextView) convertView.findViewById(R.id.text_collecthappy_value);
			vh.text_happy_name = (TextView) convertView.findViewById(R.id.text_collecthappy_name);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}

		// The title is set on every bind, since a reused row still shows the title of its earlier
		// position.
		vh.program_title.setText(cateListData.get(position).getTitle());

		vh.text_collect_time_value.setText("10");

		vh.text_happy_value.setText("哈喽");

		return convertView;
	}

	/**
	 * Only program_title, text_collect_time_value and text_happy_value are written after binding.
	 * The other fields are looked up but left as the layout defines them.
	 */
	class ViewHolder {
		ImageView icon = null;
		TextView program_title = null;
		TextView text_collect_time = null;
		TextView text_collect_time_value = null;
		TextView text_happy_name = null;
		TextView text_happy_value = null;
	}

}
