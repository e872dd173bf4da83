/*
 * Lays out a flat array of products as a list whose rows each hold two or three product cells side
 * by side. The constructor turns the model id into the number of cells per row and into one shared
 * LinearLayout.LayoutParams. getCount divides the product count by that cell count, rounding up.
 * getView fills every full row through a cached ViewHolder of inflated cells, and it builds the
 * last row fresh from getItemView plus empty filler layouts. A tap on any cell reports the
 * product's index in the flat array to the OnCL callback, so the index math in getView and
 * getItemView must keep to the array order.
 */
package com.zenronex.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenronex.R;
import com.zenronex.activity.CnrBaseActivity;
import com.zenronex.bean.CnrProductListBean;
import com.zenronex.bean.CnrProductListBean.ProductListItemBean;

public class CnrProductListGridAdapter extends BaseAdapter{
	/**
	 * Caches the value last computed by getCount; every call rewrites it.
	 */
	int count = 0;
	public CnrBaseActivity mActivity;
	public CnrProductListBean productListBean;

	/**
	 * Callback that receives the flat array index of a tapped product, not the list row position.
	 */
	public OnCL mOnCL;
	
	/**
	 * Number of product cells per list row: 2 unless the constructor picks 3. Every product index
	 * is computed as position*row+cell, so this value is used consistently across getCount and
	 * getView.
	 */
	private int row = 2;
	/**
	 * Model ids compared against modelId with equals. They choose the cell count, the cell height
	 * and whether the image frame gets a fixed height.
	 */
	private String GRID_4="105023";
	private String GRID_6="105022";
	private String GRID_9="105021";
	
	private String modelId;
	/**
	 * Weighted params (weight 1) shared by every cell added to a full row, so the cells split the
	 * row width evenly.
	 */
	LinearLayout.LayoutParams params;
	
	/**
	 * Holds the third cell most recently inflated by getView; each newly built full row overwrites
	 * it.
	 */
	private LinearLayout item3;

	/**
	 * Keeps the views of up to three cells of one full row, so a recycled row can be refilled
	 * without findViewById. The third-cell fields stay null when row is 2.
	 */
	private class ViewHolder{
		LinearLayout item1 = null;
		ImageView iv1 = null;
		TextView tvName1 = null;
		TextView tvPrice1 = null;//差价，金额
		
		TextView tvName1Value = null;
		TextView tvPrice1Value = null;//差价，金额
		
		
		LinearLayout item2 = null;
		ImageView iv2 = null;
		TextView tvName2 = null;
		TextView tvPrice2 = null;//差价，金额
		
		TextView tvName2Value = null;
		TextView tvPrice2Value = null;//差价，金额
		
		
		
		LinearLayout item3 = null;
		ImageView iv3 = null;
		TextView tvName3 = null;
		TextView tvPrice3 = null;//差价，金额
		
		TextView tvName3Value = null;
		TextView tvPrice3Value = null;//差价，金额
	}
	
	
	/**
	 * Height in pixels given to each cell's image frame in the GRID_9 model and to the filler
	 * views of the last row.
	 */
	private int itemHeight = 60;
	
	
	/**
	 * 
	 * @param mActivity
	 * @param productListBean
	 * @param parentWidth
	 * @param mOnCL
	 * @param modelid:105021,105022,105023
	 */
	public CnrProductListGridAdapter(CnrBaseActivity mActivity, CnrProductListBean productListBean,int parentWidth, OnCL mOnCL,String modelid){
		this.mActivity = mActivity;
		this.productListBean = productListBean;
		this.mOnCL = mOnCL;
		this.modelId=modelid;
		// An unknown model id keeps row at 2 and cells at wrap-content height. For example, GRID_6
		// gives three cells per row that fill the row height, while GRID_9 gives three cells sized
		// by their content.
		int heigth = LayoutParams.WRAP_CONTENT;
		if(modelId.equals(GRID_9)){
			this.row=3;
			heigth= LayoutParams.WRAP_CONTENT;
		}else if(modelId.equals(GRID_6)){
			this.row=3;
			heigth= LayoutParams.MATCH_PARENT;
		}else if(modelId.equals(GRID_4)){
			this.row=2;
			heigth= LayoutParams.MATCH_PARENT;
		}
		
		// Width MATCH_PARENT with weight 1 lets the horizontal LinearLayout share its width
		// equally among the cells.
		params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				heigth, 1);

	}
	/**
	 * Swaps the data source only. getCount and getView read it on their next call, and nothing
	 * here notifies observers.
	 */
	public void setListBean(CnrProductListBean productListBean){
		this.productListBean = productListBean;
		
	}
	
	public static interface OnCL{
		public void onC(int position);
	}
	
	/**
	 * Ceiling division of products by cells per row. For example, 7 products with row 3 gives 7%3
	 * = 1, so the count is 7/3+1 = 3 rows; 6 products give exactly 2, and an empty array gives 0.
	 */
	public int getCount() {
		int size = productListBean.box.list.length;
		if(size%row == 0){
			count   = size/row;
		}else{
			count   = size/row+1;
		}
		return count;
	}

	/**
	 * No item object is exposed; product indexes reach callers through OnCL instead.
	 */
	public Object getItem(int arg0) {
		return null;
	}

	public long getItemId(int arg0) {
		return arg0;
	}

	/**
	 * Takes one of two paths. Every row except the last has exactly row cells and can be recycled;
	 * the last row holds one to row products and is always built anew. A position past the last
	 * row matches neither branch and returns convertView unchanged.
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		long starttime=System.currentTimeMillis();
		Log.e("getViewTime",""+position+"start time"+starttime);
		// A new container is made on every call, but it is only used when no reusable view arrives
		// or for the last row.
		LinearLayout layout = new LinearLayout(mActivity);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		if(position<getCount()-1){
			ViewHolder viewHolder = null;
			// The last row's view carries no tag. When it comes back as convertView it fails this
			// check, so fresh cells are inflated instead of reading a missing holder.
			if(convertView == null||(ViewHolder)convertView.getTag()==null){
				viewHolder = new ViewHolder();
				
				LinearLayout item1 = (LinearLayout)mActivity.getLayoutInflater().inflate(R.layout.cnr_productlist_grid_item, null);
				viewHolder.tvName1 = (TextView)item1.findViewById(R.id.textView_wares_grid_item_name);
				viewHolder.tvName1Value = (TextView)item1.findViewById(R.id.textView_wares_grid_item_name_value);
				
				
				viewHolder.iv1 = (ImageView)item1.findViewById(R.id.imageView_wares_grid_item);
				
				viewHolder.tvPrice1 = (TextView)item1.findViewById(R.id.textView_wares_grid_item_price);
				viewHolder.tvPrice1Value = (TextView)item1.findViewById(R.id.textView_wares_grid_item_price_value);
				viewHolder.item1 = item1;
				
				LinearLayout item2 = (LinearLayout)mActivity.getLayoutInflater().inflate(R.layout.cnr_productlist_grid_item, null);
				viewHolder.tvName2 = (TextView)item2.findViewById(R.id.textView_wares_grid_item_name);
				viewHolder.tvName2Value= (TextView)item2.findViewById(R.id.textView_wares_grid_item_name_value);
				
				viewHolder.iv2 = (ImageView)item2.findViewById(R.id.imageView_wares_grid_item);
				
				viewHolder.tvPrice2 = (TextView)item2.findViewById(R.id.textView_wares_grid_item_price);
				viewHolder.tvPrice2Value = (TextView)item2.findViewById(R.id.textView_wares_grid_item_price_value);
				viewHolder.item2 = item2;
				
				// A third cell is inflated only when row is 3.
				if(row > 2){
					item3 = (LinearLayout)mActivity.getLayoutInflater().inflate(R.layout.cnr_productlist_grid_item, null);
					viewHolder.tvName3 = (TextView)item3.findViewById(R.id.textView_wares_grid_item_name);
					viewHolder.tvName3Value= (TextView)item3.findViewById(R.id.textView_wares_grid_item_name_value);
					
					viewHolder.iv3 = (ImageView)item3.findViewById(R.id.imageView_wares_grid_item);
					
					viewHolder.tvPrice3 = (TextView)item3.findViewById(R.id.textView_wares_grid_item_price);
					viewHolder.tvPrice3Value = (TextView)item3.findViewById(R.id.textView_wares_grid_item_price_value);
					viewHolder.item3 = item3;
					if(modelId.equals(GRID_9)){
						
						LinearLayout.LayoutParams ivlp =  new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,itemHeight);
						item3.findViewById(R.id.ll_frame_grid).setLayoutParams(ivlp);
					}
				}
				//防止图片x,y轴拉伸
				if(modelId.equals(GRID_9)){
					LinearLayout.LayoutParams ivlp =  new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,itemHeight);
					item1.findViewById(R.id.ll_frame_grid).setLayoutParams(ivlp);
					item2.findViewById(R.id.ll_frame_grid).setLayoutParams(ivlp);

				}
				// Cells are added in display order, which must match the +0, +1 and +2 offsets
				// used when filling them.
				layout.addView(item1,params);
				layout.addView(item2,params);
				if(row > 2){
					layout.addView(item3,params);
				}
				convertView = layout;
				convertView.setTag(viewHolder);
			}else{
				
				viewHolder = (ViewHolder)convertView.getTag();
			}
			
			
			// Cell k of list row p shows product p*row+k. For example, with row 3, list row 2
			// shows products 6, 7 and 8.
			ProductListItemBean product1 = this.productListBean.box.list[position*row+0];
			viewHolder.tvName1.setText(product1.price1Name + " ");
			// The currency sign is appended to price2Name here because the value view below shows
			// only the trimmed number.
			viewHolder.tvPrice1.setText(product1.price2Name + " ￥");

			// The first price is struck through across its whole text, currency sign included.
			SpannableString markettext = new SpannableString("￥"+product1.price1Value);
			markettext.setSpan(new StrikethroughSpan(), 0, markettext.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			viewHolder.tvName1Value.setText(markettext);
			viewHolder.tvPrice1Value.setText(product1.price2Value.trim());

			mActivity.inflateImage(product1.pic.getImageUrl(), viewHolder.iv1);
			// A new listener is set on each bind, so a recycled cell reports the index of its
			// current product rather than the one it was created for.
			viewHolder.item1.setOnClickListener(new OnClickListener() {
				
				public void onClick(View arg0) {
					mOnCL.onC(position*row+0);
				}
			});
			ProductListItemBean product2 = this.productListBean.box.list[position*row+1];
			viewHolder.tvName2.setText(product2.price1Name + " ");
			viewHolder.tvPrice2.setText(product2.price2Name + " ￥");
			
			SpannableString markettext2 = new SpannableString("￥"+product2.price1Value);
			markettext2.setSpan(new StrikethroughSpan(), 0, markettext2.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			viewHolder.tvName2Value.setText(markettext2);
			viewHolder.tvPrice2Value.setText(product2.price2Value.trim());
			
			mActivity.inflateImage(product2.pic.getImageUrl(), viewHolder.iv2);
			viewHolder.item2.setOnClickListener(new OnClickListener() {
				
				public void onClick(View arg0) {
					mOnCL.onC(position*row+1);
				}
			});

			// Runs for every model except GRID_4. In GRID_6 and GRID_9 the holder has third-cell
			// views because row is 3.
			if(!modelId.equals(GRID_4)){
				ProductListItemBean product3 = this.productListBean.box.list[position*row+2];
				viewHolder.tvName3.setText(product3.price1Name + " ");
				viewHolder.tvPrice3.setText(product3.price2Name + " ￥");

				SpannableString markettext3 = new SpannableString("￥"+product3.price1Value);
				markettext3.setSpan(new StrikethroughSpan(), 0, markettext3.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				viewHolder.tvName3Value.setText(markettext3);
				viewHolder.tvPrice3Value.setText(product3.price2Value.trim());
				
				mActivity.inflateImage(product3.pic.getImageUrl(), viewHolder.iv3);

				
				viewHolder.item3.setOnClickListener(new OnClickListener() {
					
					public void onClick(View arg0) {
						mOnCL.onC(position*row+2);
					}
				});

			}
			
			
		}else if(position == getCount()-1){
			
			// Counts the products left for the last row; a zero remainder means the array divides
			// evenly and the row is full. For example, 7 products with row 3 give a remainder of
			// 1, so only product 6 is drawn.
			int remainder   = this.productListBean.box.list.length%row;
			if(remainder == 0)remainder = row;
			// These cells use their own wrap-content weighted params instead of the shared ones.
			LayoutParams temp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1);
			
			for (int i = 0; i < remainder; i++) {
				System.out.println("ProductListGridAdapter.getView()"+position +" " + i);
				layout.addView(getItemView(position*row+i), temp);
			}
			// Empty weighted layouts fill the unused slots so the real cells in the last row keep
			// the same width as the cells above. With 7 products and row 3, two fillers are added.
			if(remainder!=3){
				for (int i = 0; i < row-remainder; i++) {
					LinearLayout voidLayout = new LinearLayout(mActivity);
					voidLayout.setOnClickListener(null);
					layout.addView(voidLayout,new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, itemHeight, 1));
				}

			}
			
			// The last row view is returned without a ViewHolder tag.
			convertView = layout;
		}

		// Start and end times are logged at error level on every call; their difference is the
		// time taken to build this row.
		long endtime=System.currentTimeMillis();
		Log.e("getViewTime",""+position+"end time"+endtime);
		Log.e("getViewTime",""+position+"total time"+(endtime-starttime));
		return convertView;
	}


	
	/**
	 * Builds one standalone cell for the given flat product index; it is used only for the last
	 * row. Here the currency sign goes before price2Value, which is not trimmed, rather than after
	 * price2Name.
	 */
	public View getItemView(final int position){
		LinearLayout item = (LinearLayout)mActivity.getLayoutInflater().inflate(R.layout.cnr_productlist_grid_item, null);
		System.out.println("ProductListGridAdapter.getItemView()"+position+" "+this.productListBean.box.list.length);
		ProductListItemBean product = this.productListBean.box.list[position];
		TextView tvName = (TextView)item.findViewById(R.id.textView_wares_grid_item_name);
		TextView tvValue = (TextView)item.findViewById(R.id.textView_wares_grid_item_name_value);
		
		TextView tvValue2 = (TextView)item.findViewById(R.id.textView_wares_grid_item_price_value);
		
		ImageView iv = (ImageView)item.findViewById(R.id.imageView_wares_grid_item);
		TextView tvPrice = (TextView)item.findViewById(R.id.textView_wares_grid_item_price);
		//防止图片x,y轴拉伸
		if(modelId.equals(GRID_9)){
			LinearLayout.LayoutParams ivlp =  new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,itemHeight);
			item.findViewById(R.id.ll_frame_grid).setLayoutParams(ivlp);
		}
		
		tvName.setText(product.price1Name + " ");
		tvPrice.setText(product.price2Name + " ");
		
		SpannableString markettext = new SpannableString("￥"+product.price1Value);
		markettext.setSpan(new StrikethroughSpan(), 0, markettext.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		tvValue.setText(markettext);
		
		tvValue2.setText("￥"+product.price2Value);
		
		mActivity.inflateImage(product.pic.getImageUrl(), iv);
		
		// The listener captures the flat index, so the callback receives position unchanged.
		item.setOnClickListener(new OnClickListener() {
			
			public void onClick(View arg0) {
				mOnCL.onC(position);
			}
		});
		return item;
	}
	
}
