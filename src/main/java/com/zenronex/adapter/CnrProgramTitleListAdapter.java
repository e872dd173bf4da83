/*
 * Supplies the date strings of a Gallery, one plain TextView per entry of titles. A new view gets
 * centred white text at size 16, a width of 100 dp converted with the activity's display density,
 * and the gallery's full height. A recycled view keeps those settings and only gets new text.
 */
package com.zenronex.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.TextView;

import com.zenronex.activity.CnrBaseActivity;

/**
 * 节目单日期画廊，每项一个日期
 */
@SuppressWarnings("deprecation")
public class CnrProgramTitleListAdapter extends BaseAdapter {

	private CnrBaseActivity baseActivity;
	private String[] titles;

	public CnrProgramTitleListAdapter(CnrBaseActivity baseActivity, String[] titles) {
		this.baseActivity = baseActivity;
		this.titles = titles;
	}

	@Override
	public int getCount() {
		return titles.length;
	}

	@Override
	public Object getItem(int position) {
		return titles[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView textView = (TextView) convertView;
		if (textView == null) {
			textView = new TextView(baseActivity);
			textView.setGravity(Gravity.CENTER);
			textView.setTextColor(Color.WHITE);
			textView.setTextSize(16);
			// The width is in pixels. At density 2.0 it is 100 * 2.0 = 200 px, and the cast to int
			// truncates any fraction.
			textView.setLayoutParams(new Gallery.LayoutParams(
					(int) (100 * baseActivity.mDisplayMetrics.density), ViewGroup.LayoutParams.MATCH_PARENT));
		}
		// Runs for new and recycled views alike, so a reused view never keeps the previous date.
		textView.setText(titles[position]);
		return textView;
	}
}
