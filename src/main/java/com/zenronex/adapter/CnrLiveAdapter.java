/*
 * Shows a live-page product list with an image, a name, a struck-through market price and a second
 * price in red. Each row's views are kept in a Views holder stored as the row's tag. Each bind
 * clears the row, then fills it inside a try block that catches NullPointerException. A click on
 * the row reports a GoodsDetail event and opens page "106000" with the product id.
 * setMeasureToChildren is a separate helper that sets a ListView's height to the combined height
 * of its rows.
 */
package com.zenronex.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.text.Html;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zenronex.R;
import com.zenronex.activity.CnrLiveInActivity;
import com.zenronex.bean.CnrLiveBean.ProductlistPictext;

import java.util.ArrayList;
import java.util.List;

import yek.bi.Tracker;
import yek.bi.event.GoodsDetail;

public class CnrLiveAdapter extends ArrayAdapter<ProductlistPictext> {

	TextView textView;
	View view;
	private CnrLiveInActivity live;
	private ArrayList<ProductlistPictext> pictexts;

	public CnrLiveAdapter(CnrLiveInActivity liveActivity, ListView listView, List<ProductlistPictext> list) {
		super(liveActivity, R.layout.cnr_live_down_item, list);
		this.live = liveActivity;
		// The cast requires the caller's list to be an ArrayList. The superclass receives the same
		// list.
		this.pictexts = (ArrayList<ProductlistPictext>) list;
	}

	@Override
	public int getCount() {
		return pictexts.size();
	}

	@Override
	public View getView(int position, View liveLayout, ViewGroup arg2) {

		Views views;

		if (liveLayout == null) {

			views = new Views();
			liveLayout = live.getLayoutInflater().inflate(R.layout.cnr_live_down_item, null);

			views.liveDownImage = (ImageView) liveLayout.findViewById(R.id.liveDownImage);
			views.liveDownTitle = (TextView) liveLayout.findViewById(R.id.liveDownTitle);
			views.liveDownMarketName = (TextView) liveLayout.findViewById(R.id.liveDownMarketName);
			views.liveDownMarketPrice = (TextView) liveLayout.findViewById(R.id.liveDownMarketPrice);
			views.liveDownHappinessPrice = (TextView) liveLayout.findViewById(R.id.liveDownHappinessPrice);
			views.liveProductDown = (LinearLayout) liveLayout.findViewById(R.id.liveProductDown);

			liveLayout.setTag(views);
		} else {
			views = (Views) liveLayout.getTag();
		}

		// A null anywhere in the bean stops the bind at that step. Fields after it are left empty
		// and the row has no click listener.
		views.liveDownImage.setImageDrawable(null);
		// Clearing first means a reused row never keeps the last product's image, prices or click
		// target.
		views.liveDownTitle.setText("");
		views.liveDownMarketName.setText("");
		views.liveDownMarketPrice.setText("");
		views.liveDownHappinessPrice.setText("");
		views.liveProductDown.setOnClickListener(null);
		try {

			// pictext is final so the click listener can capture it and read the id and name when
			// the row is clicked.
			final ProductlistPictext pictext = pictexts.get(position);

			live.inflateImage(pictext.getPic(), views.liveDownImage);

			// 商品名称
			views.liveDownTitle.setText(pictext.getName());

			// 市场价格的名称和值
			views.liveDownMarketName.setText(pictext.getPrice1().getName() + " : ");
			// The value is prefixed with a yuan sign, so 99 shows as "￥99".
			views.liveDownMarketPrice.setText("￥" + pictext.getPrice1().getValue());

			// Strike-through is added to the paint's existing flags.
			views.liveDownMarketPrice.setPaintFlags(views.liveDownMarketPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

			// 幸福价格的名称和值
			views.liveDownHappinessPrice.setText(Html.fromHtml(pictext.getPrice2().getName() + " : " + "<font color='#C21614'>" + "￥" + pictext.getPrice2().getValue() + "</font>"));

			OnClickListener directionOnClick = new OnClickListener() {
				public void onClick(View view) {
					GoodsDetail prodData = new GoodsDetail();
					prodData.setGoodsID(pictext.getId());
					prodData.setGoodsName(pictext.getName());
				// 上报商品详情
					Tracker.onEvent(prodData);

					Intent intent = new Intent();
					// The listener builds a fresh intent with two extras, the page id "111113" and
					// the product id, before starting page "106000".
					intent.putExtra("page_id", "111113");
					intent.putExtra("productid", pictext.getId());
					live.startActivity("106000", 0, intent);
				}
			};
			views.liveProductDown.setOnClickListener(directionOnClick);
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
		return liveLayout;
	}

	/**
	 * Holder for one row's child views. It is found once when the row is inflated and reused on
	 * every later bind of that row.
	 */
	class Views {

		/**
		 * 商品图片
		 */
		private ImageView liveDownImage;

		/**
		 * 商品名称
		 */
		private TextView liveDownTitle;

		/**
		 * 市场价格左侧名称
		 */
		private TextView liveDownMarketName;

		/**  
		 *市场价格右侧值
		 */
		private TextView liveDownMarketPrice;

		/**
		 * 幸福购名称和值
		 */
		private TextView liveDownHappinessPrice;

		/**
		 * The row area that receives the product click listener.
		 */
		private LinearLayout liveProductDown;

	}

	/**
	 * Each row from the list's own adapter is built and measured, and the list's height is set to
	 * their sum plus one divider between each pair. With 3 rows of 100 px and a 2 px divider the
	 * height becomes 300 + 2 × 2 = 304 px. The adapter used is whatever the ListView holds, not
	 * necessarily this one.
	 */
	public void setMeasureToChildren(ListView listView) {

		ListAdapter listAdapter = listView.getAdapter();
		if (listAdapter != null) {
			// 开始计算所有高度
			int totalHeigth = 0;
			for (int cout = 0; cout < listAdapter.getCount(); cout++) {

				// A null convertView makes the adapter build a new view for every item. measure(0,
				// 0) passes UNSPECIFIED in both directions, so each row reports its own natural
				// height.
				View listItem = listAdapter.getView(cout, null, listView);
				listItem.measure(0, 0);
				totalHeigth += listItem.getMeasuredHeight();
			}

			// 获得最大布局的最终参数和主父控件布局参数
			ViewGroup.LayoutParams params = listView.getLayoutParams();
			params.height = (totalHeigth + (listView.getDividerHeight() * (listAdapter.getCount() - 1)));

			listView.setLayoutParams(params);
		}
	}

}
