/*
 * Fills the more-activities list: each row is a single text view with the bean's name and subtitle
 * in two colors, built from an HTML string.
 */
package com.zenronex.adapter;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenronex.R;
import com.zenronex.activity.CnrBaseActivity;
import com.zenronex.bean.CnrMoreActivityInformationBean;

import java.util.ArrayList;

/**
 * 更多活动资讯列表，每行显示名称和副标题
 */
public class CnrMoreActivityInformationAdapter extends BaseAdapter {

	private CnrBaseActivity baseActivity;
	private ArrayList<CnrMoreActivityInformationBean> list;

	public CnrMoreActivityInformationAdapter(CnrBaseActivity baseActivity, ArrayList<CnrMoreActivityInformationBean> list) {
		this.baseActivity = baseActivity;
		this.list = list;
	}

	@Override
	public int getCount() {
		// list must not be null; an empty list gives no rows.
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = baseActivity.getLayoutInflater().inflate(R.layout.cnr_home_child_item, parent, false);
		}
		TextView textView = (TextView) convertView.findViewById(R.id.homeChildTextView);
		CnrMoreActivityInformationBean bean = list.get(position);
		String txt = "<font color='#E45E2F'>" + bean.getName() + "</font>" + "    <font color='#666666'>" + bean.getSubtitle() + "</font>";
		// Concatenation turns a null name or subtitle into the text null, which replace removes
		// before the HTML is parsed; a bean named Sale with no subtitle shows only Sale in the
		// first color.
		textView.setText(Html.fromHtml(txt.replace("null", "")));
		return convertView;
	}
}
