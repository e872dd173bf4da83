/*
 * Shows a list of address beans as rows, one row per bean, each showing a name, a phone number and
 * one address line built from four bean fields. A row's layout is inflated only when the list
 * hands in no view to reuse. Its text views are then looked up once and kept in a holder stored as
 * the row's tag, so a reused row skips the lookups.
 */
package com.zenronex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenronex.R;
import com.zenronex.bean.CnrAddressBean;

import java.util.List;

public class CnrAddressListAdapter extends BaseAdapter {

	private LayoutInflater layoutInflater;

	private List<CnrAddressBean> addressList;



	/**
	 * Holds the child views found once per inflated row, so rebinding a reused row needs no
	 * further findViewById calls.
	 */
	class HodlerView {

		RelativeLayout relAddress;
		TextView textName;
		TextView textCity;
		TextView textCity_detail;
		TextView textPhone;
	}

	/**
	 * The inflater comes from the context's system service. The list is kept by reference, so
	 * later edits to it show up the next time the list redraws.
	 */
	public CnrAddressListAdapter(Context context, List<CnrAddressBean> list, String addressId) {
		this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.addressList = list;
	}

	public int getCount() {
		return addressList.size();
	}

	/**
	 * Returns the position boxed as an Integer rather than the bean, and the item id is the same
	 * position.
	 */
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
			view = this.layoutInflater.inflate(R.layout.cnr_addresslistitem, parent, false);
			hodler.relAddress = (RelativeLayout)view.findViewById(R.id.relAddress);
			hodler.textName = (TextView) view.findViewById(R.id.textName);
			hodler.textCity = (TextView) view.findViewById(R.id.text_address_area);
			hodler.textPhone = (TextView) view.findViewById(R.id.text_address_phone);
			view.setTag(hodler);
		} else {

			hodler = (HodlerView) view.getTag();
		}
		
		// The container's tag is set again on every bind, because a reused row still carries the
		// position it showed before.
		hodler.relAddress.setTag(position);
		hodler.textName.setText(addressList.get(position).name);
		// The four parts are joined with no separator, so "A", "B", "C" and "D" give "ABCD". A
		// null part is appended as the text "null".
		hodler.textCity.setText(new StringBuilder(String.valueOf(addressList.get(position).province)).append(
				addressList.get(position).city).append(addressList.get(position).area).append(
				addressList.get(position).detail).toString());
		hodler.textPhone.setText(addressList.get(position).mobilephone);

		return view;
	}


}
