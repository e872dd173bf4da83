/*
 * Shows video entries, CnrVideoBean.Pictext items, as rows of cnr_video_show_item with a picture
 * and a title. Tapping the picture area asks the activity to start screen "111119" with the item's
 * id under "productid". Tapping the title first sends a GoodsDetail event to Tracker, then starts
 * screen "106000" with the same extra. getCount and getView read only pictextList, the list also
 * handed to the ArrayAdapter superclass.
 */
package com.zenronex.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenronex.R;
import com.zenronex.activity.CnrVideoShowActivity;
import com.zenronex.bean.CnrVideoBean;

import java.util.ArrayList;
import java.util.List;

import yek.bi.Tracker;
import yek.bi.event.GoodsDetail;

public class CnrVideoListAdapter extends ArrayAdapter<CnrVideoBean.Pictext> {

	private LayoutInflater inflater;
	private CnrVideoShowActivity videoActivity;
	private ArrayList<CnrVideoBean.Pictext> pictextList;
	TextView textView;
	View view;

	public CnrVideoListAdapter(CnrVideoShowActivity videoActivity, ListView lv, List<CnrVideoBean.Pictext> pictextList) {
		super(videoActivity, R.layout.cnr_home_child_item, pictextList);
		this.videoActivity = videoActivity;
		// The cast requires the caller to pass an ArrayList; any other List type throws
		// ClassCastException here.
		this.pictextList = (ArrayList<CnrVideoBean.Pictext>) pictextList;

	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		Views views;
		if (convertView == null) {
			views = new Views();
			inflater = videoActivity.getLayoutInflater();
			// Passing the parent with false applies the row's XML layout params without attaching
			// the row yet.
			convertView = inflater.inflate(R.layout.cnr_video_show_item, parent, false);
			views.videoPic = (ImageView) convertView.findViewById(R.id.videoPic);
			views.videStar = (ImageView) convertView.findViewById(R.id.videStar);
			views.videoTitle = (TextView) convertView.findViewById(R.id.videoTitle);
			views.videoshowlistPic = (RelativeLayout) convertView.findViewById(R.id.videoshowlistPic);
			convertView.setTag(views);
		} else
			views = (Views) convertView.getTag();

		// Captured as final by both listeners, which are set again on each bind so a recycled row
		// opens its current item.
		final CnrVideoBean.Pictext pictext = pictextList.get(position);
		videoActivity.inflateImage(pictext.getPic(), views.videoPic);
		
		View.OnClickListener ocl =new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.putExtra("productid", pictext.getId());
				videoActivity.startActivity("111119",0,intent);
			}
		};

		// The picture area and the title get separate handlers, and only the title tap sends a
		// tracking event.
		views.videoshowlistPic.setOnClickListener(ocl);
		
		views.videoTitle.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				GoodsDetail detail = new GoodsDetail();
				detail.setGoodsID(pictext.getId());
				detail.setGoodsName(pictext.getName());
				Tracker.onEvent(detail);
				
				Intent intent = new Intent();
				intent.putExtra("productid", pictext.getId());
				videoActivity.startActivity("106000",0,intent);
			}
		});
		views.videoTitle.setText(pictext.getName());
		return convertView;
	}

	@Override
	public int getCount() {
		// Counts pictextList, the same list getView indexes, so every requested position stays in
		// range of it.
		return pictextList.size();
	}

	class Views {
		protected ImageView videoPic;
		protected ImageView videStar;
		protected TextView videoTitle;
		protected RelativeLayout videoshowlistPic;

	}

}
