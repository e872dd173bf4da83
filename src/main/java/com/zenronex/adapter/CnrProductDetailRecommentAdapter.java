/*
 * Feeds a list with rows of recommended products by packing the flat productRecommendHelper array
 * into rows of `row` cells each; the constructor picks the cells per row and the row height from
 * modelId. getCount turns the array length into a row count. getView fills each full row through a
 * cached ViewHolder, and builds the last row afresh from getItemView cells plus empty
 * placeholders. Each cell shows names, a struck-through price1Value, price2Value and an image
 * loaded through the activity's inflateImage, and a click reports the product's flat array index
 * to the OnCL callback passed to the constructor.
 */
package com.zenronex.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.zenronex.R;
import com.zenronex.activity.CnrBaseActivity;
import com.zenronex.bean.CnrProductDetailBean.ProductRecommend;
import com.zenronex.bean.CnrProductDetailBean.ProductRecommend.ProductRecommendHelper;

public class CnrProductDetailRecommentAdapter extends BaseAdapter {
	public CnrBaseActivity mActivity;

	public ProductRecommend productRecommend;

	/**
	 * Row count last computed by getCount; it is overwritten on every call.
	 */
	int count = 0;
	/**
	 * Cells per row, set in the constructor from modelId; every flat index is derived as position
	 * * row + column.
	 */
	private int row = 2;

	/**
	 * Model identifiers compared with modelId: GRID_9 and GRID_6 give three cells per row and
	 * GRID_4 gives two, while GRID_9 also fixes each cell's frame to itemHeight.
	 */
	private String GRID_4 = "105023";
	private String GRID_6 = "105022";
	private String GRID_9 = "105021";

	private String modelId;

	/**
	 * Shared layout params for each cell of a full row, built once in the constructor with weight
	 * 1 so the cells split the row width evenly.
	 */
	LayoutParams params;

	/**
	 * Height in pixels for the ll_frame_grid frame in GRID_9 mode and for the empty placeholders
	 * of the last row.
	 */
	private int itemHeight = 60;

	public CnrProductDetailRecommentAdapter(CnrBaseActivity act,
			ProductRecommend productRecommend, OnCL onCL) {
		this.mActivity = act;
		this.productRecommend = productRecommend;
		this.mOnCL = onCL;
		// modelId is fixed to GRID_6 here, so the branches below yield three cells per row and a
		// MATCH_PARENT cell height.
		modelId = GRID_6;
		int heigth = -2; // LayoutParams.WRAP_CONTENT;
		if (modelId.equals(GRID_9)) {
			row = 3;
			heigth = -2; // LayoutParams.WRAP_CONTENT;
		} else if (modelId.equals(GRID_6)) {
			row = 3;
			heigth = -1; // LayoutParams.MATCH_PARENT;
		} else if (modelId.equals(GRID_4)) {
			row = 2;
			heigth = -1; // LayoutParams.MATCH_PARENT;
		}
		params = new LayoutParams(LayoutParams.MATCH_PARENT, heigth, 1);
	}

	/**
	 * Keeps the text, image and container views of up to three cells, so a recycled full-row view
	 * can be rebound without searching its children again.
	 */
	private class ViewHolder {
		LinearLayout item1;
		ImageView iv1;
		TextView tvName1, tvPrice1, tvName1Value, tvPrice1Value;

		LinearLayout item2;
		ImageView iv2;
		TextView tvName2, tvPrice2, tvName2Value, tvPrice2Value;

		LinearLayout item3;
		ImageView iv3;
		TextView tvName3, tvPrice3, tvName3Value, tvPrice3Value;

		public ViewHolder() {
			item1 = null;
			iv1 = null;
			tvName1 = null;
			tvPrice1 = null;
			tvName1Value = null;
			tvPrice1Value = null;

			item2 = null;
			iv2 = null;
			tvName2 = null;
			tvPrice2 = null;
			tvName2Value = null;
			tvPrice2Value = null;

			item3 = null;
			iv3 = null;
			tvName3 = null;
			tvPrice3 = null;
			tvName3Value = null;
			tvPrice3Value = null;
		}
	}

	@Override
	public int getCount() {
		// 一页行数
		int size = productRecommend.productRecommendHelper.length;

		// Rounds up so a partial last row still counts: 7 products with row 3 give 7 / 3 + 1 = 3
		// rows, and an empty array gives 0.
		if ((size % row) == 0) {
			count = size / row;
		} else {
			count = (size / row) + 1;
		}
		return count;
	}

	@Override
	public Object getItem(int arg0) {
		// No row object is exposed; selection is reported through OnCL with a flat index instead.
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	/**
	 * Third cell of the row most recently built; getView assigns it when row > 2 and adds it to
	 * the new row layout.
	 */
	private LinearLayout item3;

	@Override
	public View getView(final int position, View arg1, ViewGroup arg2) {
		View convertView = arg1;
		// A fresh horizontal container is made on every call, but it becomes the row view only
		// when a new row is built.
		LinearLayout layout = new LinearLayout(mActivity);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		// Every row except the last is full, so it reads `row` consecutive products without
		// checking the array length.
		if (position < getCount() - 1) {
			ViewHolder holder;

			// The last row's view carries no tag, so a recycled last row is rebuilt here rather
			// than cast to a holder.
			if (convertView == null || null == (ViewHolder) convertView.getTag()) {
				holder = new ViewHolder();
				LinearLayout item1 = (LinearLayout) mActivity
						.getLayoutInflater().inflate(
								R.layout.cnr_productlist_grid_item, null);
				holder.tvName1 = (TextView) item1
						.findViewById(R.id.textView_wares_grid_item_name);
				holder.tvName1Value = (TextView) item1
						.findViewById(R.id.textView_wares_grid_item_name_value);
				holder.iv1 = (ImageView) item1
						.findViewById(R.id.imageView_wares_grid_item);
				holder.tvPrice1 = (TextView) item1
						.findViewById(R.id.textView_wares_grid_item_price);
				holder.tvPrice1Value = (TextView) item1
						.findViewById(R.id.textView_wares_grid_item_price_value);
				holder.item1 = item1;

				LinearLayout item2 = (LinearLayout) mActivity
						.getLayoutInflater().inflate(
								R.layout.cnr_productlist_grid_item, null);
				holder.tvName2 = (TextView) item2
						.findViewById(R.id.textView_wares_grid_item_name);
				holder.tvName2Value = (TextView) item2
						.findViewById(R.id.textView_wares_grid_item_name_value);
				holder.iv2 = (ImageView) item2
						.findViewById(R.id.imageView_wares_grid_item);
				holder.tvPrice2 = (TextView) item2
						.findViewById(R.id.textView_wares_grid_item_price);
				holder.tvPrice2Value = (TextView) item2
						.findViewById(R.id.textView_wares_grid_item_price_value);
				holder.item2 = item2;

				// The third cell exists only for three-per-row models.
				if (row > 2) {
					item3 = (LinearLayout) mActivity.getLayoutInflater()
							.inflate(R.layout.cnr_productlist_grid_item, null);
					holder.tvName3 = (TextView) item3
							.findViewById(R.id.textView_wares_grid_item_name);
					holder.tvName3Value = (TextView) item3
							.findViewById(R.id.textView_wares_grid_item_name_value);
					holder.iv3 = (ImageView) item3
							.findViewById(R.id.imageView_wares_grid_item);
					holder.tvPrice3 = (TextView) item3
							.findViewById(R.id.textView_wares_grid_item_price);
					holder.tvPrice3Value = (TextView) item3
							.findViewById(R.id.textView_wares_grid_item_price_value);
					holder.item3 = item3;
					if (modelId.equals(GRID_9)) {
						LinearLayout.LayoutParams ivlp = new LinearLayout.LayoutParams(
								LayoutParams.MATCH_PARENT, itemHeight);
						item3.findViewById(R.id.ll_frame_grid)
								.setLayoutParams(ivlp);

					}
				}

				if (modelId.equals(GRID_9)) {
					LinearLayout.LayoutParams ivlp = new LinearLayout.LayoutParams(
							LayoutParams.MATCH_PARENT, itemHeight);

					item1.findViewById(R.id.ll_frame_grid)
							.setLayoutParams(ivlp);

					item2.findViewById(R.id.ll_frame_grid)
							.setLayoutParams(ivlp);

				}

				layout.addView(item1, params);
				layout.addView(item2, params);
				layout.addView(item3, params);
				convertView = (View) layout;
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// Each row starts at flat index position * row; for position 1 and row 3 the cells
			// show products 3, 4 and 5.
			ProductRecommendHelper product = productRecommend.productRecommendHelper[position
					* row + 0];
			holder.tvName1.setText(product.price1Name + " ");
			holder.tvPrice1.setText(product.price2Name + " \uffe5");
			SpannableString markettext = new SpannableString("\uffe5"
					+ product.price1Value);
			markettext.setSpan(new StrikethroughSpan(), 0, markettext.length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			holder.tvName1Value.setText(markettext);
			holder.tvPrice1Value.setText(product.price2Value.trim());
			mActivity.inflateImage(product.pic, holder.iv1);
			// Reports the flat index, not the row position, so the callback can read
			// productRecommendHelper directly.
			holder.item1.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					mOnCL.onC(position * row + 0);
				}
			});

			product = productRecommend.productRecommendHelper[position * row
					+ 1];

			holder.tvName2.setText(product.price1Name + " ");
			holder.tvPrice2.setText(product.price2Name + " \uffe5");
			SpannableString markettext2 = new SpannableString("\uffe5"
					+ product.price1Value);
			markettext2.setSpan(new StrikethroughSpan(), 0,
					markettext2.length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			holder.tvName2Value.setText(markettext2);
			holder.tvPrice2Value.setText(product.price2Value.trim());
			mActivity.inflateImage(product.pic, holder.iv2);
			holder.item2.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					mOnCL.onC(position * row + 1);
				}
			});

			// GRID_4 rows hold only two cells, so the third is bound only for the other models.
			if (!modelId.equals(GRID_4)) {

				product = productRecommend.productRecommendHelper[position
						* row + 2];

				holder.tvName3.setText(product.price1Name + " ");
				holder.tvPrice3.setText(product.price2Name + " \uffe5");
				SpannableString markettext3 = new SpannableString("\uffe5"
						+ product.price1Value);
				markettext3.setSpan(new StrikethroughSpan(), 0,
						markettext3.length(),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				holder.tvName3Value.setText(markettext3);
				holder.tvPrice3Value.setText(product.price2Value);
				mActivity.inflateImage(product.pic, holder.iv3);
				holder.item3.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						mOnCL.onC(position * row + 2);
					}
				});

			}

			return convertView;
		} else {
			// Positions beyond the last row return the passed-in view unchanged.
			if (position == getCount() - 1) {
				// 最後一行
				int remainder = productRecommend.productRecommendHelper.length
						% row;
				if (remainder == 0) {
					remainder = row;
				}

				// Cells here use WRAP_CONTENT height with weight 1, unlike the params used by full
				// rows.
				LinearLayout.LayoutParams temp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1);

				int i = 0;
				// Each real cell is built by getItemView from its flat index row * position + i,
				// e.g. 6 for the single leftover of 7 products.
				for (; i < remainder; i++) {
					System.out.println("ProductListGridAdapter.getView()"
							+ position + " " + i);
					// 实际商品
					layout.addView(getItemView(row * position + i), temp);
				}
				// 占位商品
				if (remainder != 3)
					for (i = 0; i < row - remainder; i++) {
						// Empty weighted placeholders fill the remaining row - remainder slots so
						// the real cells keep the width they have in full rows; for 7 products and
						// row 3, two are added.
						LinearLayout voidLayout = new LinearLayout(mActivity);
						voidLayout.setOnClickListener(null);
						layout.addView(
								voidLayout,
								new LinearLayout.LayoutParams(
										LayoutParams.FILL_PARENT, itemHeight, 1));
					}
				// This row view gets no tag, so getView never reuses it through a ViewHolder.
				convertView = (View) layout;
			}
			return convertView;
		}
	}

	/**
	 * Builds one standalone cell for the flat index position, used for the partial last row;
	 * unlike full-row cells, the currency sign goes before price2Value rather than after its
	 * label.
	 */
	public View getItemView(final int position) {
		LinearLayout item = (LinearLayout) mActivity.getLayoutInflater()
				.inflate(R.layout.cnr_productlist_grid_item, null);
		System.out.println("ProductListGridAdapter.getItemView()" + position
				+ " " + productRecommend.productRecommendHelper.length);
		ProductRecommendHelper product = productRecommend.productRecommendHelper[position];

		TextView tvName, tvValue, tvValue2;
		ImageView iv;
		TextView tvPrice;
		tvName = (TextView) item
				.findViewById(R.id.textView_wares_grid_item_name);
		tvValue = (TextView) item
				.findViewById(R.id.textView_wares_grid_item_name_value);
		tvValue2 = (TextView) item
				.findViewById(R.id.textView_wares_grid_item_price_value);
		iv = (ImageView) item.findViewById(R.id.imageView_wares_grid_item);
		tvPrice = (TextView) item
				.findViewById(R.id.textView_wares_grid_item_price);
		// Same fixed frame height as full-row cells get in GRID_9 mode.
		if (modelId.equals(GRID_9)) {
			LinearLayout.LayoutParams ivlp = new LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, itemHeight);
			item.findViewById(R.id.ll_frame_grid).setLayoutParams(ivlp);

		}

		tvName.setText(product.price1Name + " ");
		tvPrice.setText(product.price2Name + " ");
		SpannableString markettext4 = new SpannableString("\uffe5"
				+ product.price1Value);
		markettext4.setSpan(new StrikethroughSpan(), 0, markettext4.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		tvValue.setText(markettext4);
		tvValue2.setText("\uffe5" + product.price2Value.trim());
		mActivity.inflateImage(product.pic, iv);
		// The click reports the same flat index the cell was built from.
		item.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				mOnCL.onC(position);
			}
		});
		return item;
	}

	/**
	 * Callback for cell clicks; onC receives the product's index in productRecommendHelper.
	 */
	public interface OnCL {
		void onC(int ori);
	}

	/**
	 * Set in the constructor and called from every cell's click listener.
	 */
	public OnCL mOnCL;
}
