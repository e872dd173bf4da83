/*
 * Shows the checkout's products as read-only rows. It reuses the cart row layout and hides that
 * layout's delete button, number control and subtotal. getView inflates a row only when no
 * recycled view is offered, and keeps the row's child views in a ViewHolder stored as the view's
 * tag. On every call it binds the PaymentProduct at that position into those views. The adapter
 * keeps the list it was given, and getCount reads that list's size on each call.
 */
package com.zenronex.adapter;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenronex.R;
import com.zenronex.activity.CnrBaseActivity;
import com.zenronex.bean.CnrPaymentBean.PaymentProduct;

import java.util.ArrayList;

/**
 * 结算页的商品列表（只读），行布局与购物车相同
 */
public class CnrPaymentProductAdapter extends BaseAdapter {

	/**
	 * Supplies the layout inflater for new rows and the inflateImage call that loads each
	 * thumbnail.
	 */
	private CnrBaseActivity activity;
	private ArrayList<PaymentProduct> productList;

	public CnrPaymentProductAdapter(CnrBaseActivity activity, ArrayList<PaymentProduct> productList) {
		this.activity = activity;
		this.productList = productList;
	}

	@Override
	public int getCount() {
		return productList.size();
	}

	@Override
	public Object getItem(int position) {
		return productList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position is used as the ID, so IDs are not stable when the list's order or contents
		// change.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Lookups and hiding happen only when a row is first inflated. Recycled rows keep the
		// hidden state because nothing in the binding below shows those views again.
		if (convertView == null) {
			convertView = activity.getLayoutInflater().inflate(R.layout.cnr_shopcar_product_item, parent, false);
			holder = new ViewHolder();
			holder.imgView = (ImageView) convertView.findViewById(R.id.thumbnail);
			holder.tvProductName = (TextView) convertView.findViewById(R.id.productName);
			holder.tvProductColor = (TextView) convertView.findViewById(R.id.color);
			holder.tvProductSize = (TextView) convertView.findViewById(R.id.size);
			holder.tvHappyPrice = (TextView) convertView.findViewById(R.id.happiness);
			holder.tvBuyCount = (TextView) convertView.findViewById(R.id.tvNumber);
			holder.shopcarColorSize = (LinearLayout) convertView.findViewById(R.id.shopcarColorSize);
			holder.size_layout = (LinearLayout) convertView.findViewById(R.id.size_layout);
			// The cart row's editing controls have no use in this read-only list and stay hidden
			// for the row's whole life.
			convertView.findViewById(R.id.buttonDel).setVisibility(View.GONE);
			convertView.findViewById(R.id.number).setVisibility(View.GONE);
			convertView.findViewById(R.id.subtotal).setVisibility(View.GONE);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Every field is set again on each call, because a recycled row may still show another
		// product.
		PaymentProduct product = productList.get(position);
		if (product.isGift) {
			// The marker and product.name form one HTML string, so Html.fromHtml parses the name
			// together with the marker.
			holder.tvProductName.setText(Html.fromHtml("<font color='#c21513'><b>(赠品)</b></font>" + product.name));
		} else {
			holder.tvProductName.setText(product.name);
		}
		holder.tvProductColor.setText(product.color);
		// The colour row collapses when color is null or empty. For example, color "" gives GONE
		// even though setText("") still runs above.
		holder.shopcarColorSize.setVisibility(product.color == null || product.color.equals("") ? View.GONE : View.VISIBLE);
		holder.tvProductSize.setText(product.size);
		holder.size_layout.setVisibility(product.size == null || product.size.equals("") ? View.GONE : View.VISIBLE);
		holder.tvHappyPrice.setText("￥" + product.price2);
		holder.tvBuyCount.setText(product.number);
		activity.inflateImage(product.pic, holder.imgView);
		return convertView;
	}

	/**
	 * Holds the row's child views so that a rebind does not have to call findViewById again.
	 */
	class ViewHolder {
		LinearLayout shopcarColorSize = null;
		LinearLayout size_layout = null;
		TextView tvBuyCount = null;
		TextView tvHappyPrice = null;
		TextView tvProductSize = null;
		TextView tvProductColor = null;
		TextView tvProductName = null;
		ImageView imgView = null;
	}
}
