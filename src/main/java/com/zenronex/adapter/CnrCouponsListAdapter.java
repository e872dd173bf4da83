/*
 * Shows coupon card beans as rows with name, price and description. Each row is inflated once, and
 * its views are cached in a holder stored as the row's tag. The container's tag is set to the row
 * position on every bind.
 */
package com.zenronex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenronex.R;
import com.zenronex.activity.CnrCouponsActivity;
import com.zenronex.bean.CnrCouponsCardBean;

import java.util.List;

public class CnrCouponsListAdapter extends BaseAdapter {

	private LayoutInflater layoutInflater;
	/**
	 * The context passed in must be a CnrCouponsActivity. The constructor casts it, so any other
	 * context throws a ClassCastException there.
	 */
	private CnrCouponsActivity activity;
	private List<CnrCouponsCardBean> couponsList;


	class HodlerView {

		LinearLayout llCoupons;
		TextView couponsName;
		TextView couponsPrice;
		TextView couponsDesc;
	}

	/**
	 * The inflater is taken from the context's system service, and the list is stored by reference
	 * rather than copied.
	 */
	public CnrCouponsListAdapter(Context context, List<CnrCouponsCardBean> listData) {
		this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.activity = (CnrCouponsActivity)context;
		this.couponsList = listData;
	}

	public int getCount() {
		return couponsList.size();
	}

	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View view, ViewGroup parent) {
		HodlerView hodler;
		if (view == null) {
			hodler = new HodlerView();
			// Passing the parent with attachToRoot false lets the root's layout parameters be
			// built for the list without adding the row to it.
			view = this.layoutInflater.inflate(R.layout.cnr_coupons_item, parent, false);
			hodler.llCoupons = (LinearLayout)view.findViewById(R.id.llCoupons);
			hodler.couponsName = (TextView)view.findViewById(R.id.couponsname);
			hodler.couponsPrice = (TextView)view.findViewById(R.id.couponsprice);
			hodler.couponsDesc = (TextView)view.findViewById(R.id.couponsdesc);
			view.setTag(hodler);
		} else {
			hodler = (HodlerView) view.getTag();
		}
		
		// The position is tagged again on every bind, because a reused container still holds its
		// earlier position.
		hodler.llCoupons.setTag(position);
		hodler.couponsName.setText(couponsList.get(position).name);
		hodler.couponsPrice.setText(couponsList.get(position).price);
		hodler.couponsDesc.setText(couponsList.get(position).desc);

		return view;
	}

}
