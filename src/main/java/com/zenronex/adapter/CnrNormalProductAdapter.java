/*
 * Binds the shopping-cart products in CarProductList to rows and switches the rows between a view
 * mode and an edit mode held in isEditState. In view mode, tapping a non-gift row starts the
 * product screen with the product id. In edit mode, non-gift rows show a delete button and an
 * editable quantity, which is written back to the product when the field loses focus. Deletion
 * goes through delProduct to the CnrShopCarActivity passed as context, which the constructor casts
 * to that type.
 */
package com.zenronex.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenronex.R;
import com.zenronex.activity.CnrBaseActivity;
import com.zenronex.activity.CnrShopCarActivity;
import com.zenronex.bean.CnrShopCarBean.CarProduct;
import com.zenronex.tools.LogPrinter;
import com.zenronex.view.BanInputZeroTextVeiw;
import com.zenronex.view.CnrProductListView;

import java.util.ArrayList;

public class CnrNormalProductAdapter extends BaseAdapter{
	/**
	 * One holder field serves every getView call; each call assigns it before any use.
	 */
	ViewHolder holder=null;
	private Context context;
	public ArrayList<CarProduct> CarProductList;
	private CnrShopCarActivity activity;
	public boolean isEditState=false;//是否编辑
	public boolean isDelState=false;//是否删除商品
	/**
	 * Sized once from the list in the constructor; it does not grow or shrink when CarProductList
	 * changes.
	 */
	public boolean[] editState;
	
	public CnrNormalProductAdapter(Context context,ArrayList<CarProduct> CarProductList,Boolean isEditState) {
		this.CarProductList = CarProductList;
		this.context=context;
		this.isEditState=isEditState;
		this.editState=new boolean[CarProductList.size()];
		// Sets the first total entries to false; a total larger than the array would throw
		// ArrayIndexOutOfBoundsException.
		this.initEditState(CarProductList.size());
		activity=(CnrShopCarActivity) context;
	}
	@Override
	public int getCount() {
		return CarProductList.size();
	}
	@Override
	public Object getItem(int position) {
		return CarProductList.get(position);
	}
	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {	
		final CarProduct product = CarProductList.get(position);
		
        if(convertView == null){
    		convertView = LayoutInflater.from(context).inflate(R.layout.cnr_shopcar_product_item, parent, false);
    		holder = new ViewHolder();
    		holder.deleteText = (Button) convertView.findViewById(R.id.buttonDel);
    		holder.imgView = (ImageView) convertView.findViewById(R.id.thumbnail);
    		holder.tvProductName = (TextView) convertView.findViewById(R.id.productName);
    		holder.tvProductColor = (TextView) convertView.findViewById(R.id.color);
    		holder.tvProductSize = (TextView) convertView.findViewById(R.id.size);
    		holder.tvHappyPrice = (TextView) convertView.findViewById(R.id.happiness);
    		holder.tvProductCount = (TextView) convertView.findViewById(R.id.subtotal);
    		holder.tvBuyCount = (TextView) convertView.findViewById(R.id.tvNumber);
    		holder.etBuyCount = (BanInputZeroTextVeiw) convertView.findViewById(R.id.number);
    		holder.shopcarColorSize=(LinearLayout) convertView.findViewById(R.id.shopcarColorSize);
    		holder.size_layout=(LinearLayout) convertView.findViewById(R.id.size_layout);
    		convertView.setTag(holder);
        } else {
        	holder = (ViewHolder) convertView.getTag();
        	// A recycled row's old picture is cleared before the new one loads.
        	holder.imgView.setImageBitmap(null);
		}
        
        // isGift is compared with the string "true"; gift names get a red bold "(赠品)" prefix
        // rendered through Html.fromHtml.
        if(product.isGift.equals("true")){
        	String newMessageInfo = "<font color='#c21513'><b>(赠品)</b></font>"+product.name;
        	holder.tvProductName.setText(Html.fromHtml(newMessageInfo));

        }else{
        	holder.tvProductName.setText(product.name);
        }
        
        // A null or empty color hides the whole color row.
        if(product.color!=null&&!product.color.equals("")){
        	holder.shopcarColorSize.setVisibility(View.VISIBLE);
        	holder.tvProductColor.setText(product.color);

        }else{
        	holder.shopcarColorSize.setVisibility(View.GONE);
        }
        
        // product.size must not be null here, because equals is called on it; an empty size hides
        // the size row.
        if(!product.size.equals("")&&holder.tvProductSize!=null){
        	holder.size_layout.setVisibility(View.VISIBLE);
        	holder.tvProductSize.setText(product.size);
        }else{
        	holder.size_layout.setVisibility(View.GONE);
        }
        
        holder.tvHappyPrice.setText("￥"+product.price1.value);
        holder.tvProductCount.setText("￥"+product.itemtotal);
        // The quantity is written to both the editable and the read-only view, so whichever one
        // the mode shows is current.
        holder.etBuyCount.setText(product.number);
        holder.tvBuyCount.setText(product.number);
        
        // The listener is set or cleared on every bind because a recycled row keeps whatever
        // listener it had before.
        if(!product.isGift.equals("true")){
            convertView.setOnClickListener(new View.OnClickListener() {
    			@Override
    			public void onClick(View v) {
    				Intent intent=new Intent();
    				intent.putExtra("productid", product.productid);
    				// Opens the screen registered under "106000", passing the product id as the
    				// "productid" extra.
    				activity.startActivity("106000", 0, intent);
    			}
    		});
        }else{
        	convertView.setOnClickListener(null);
        }

        // Edit mode overrides the row tap set above, so tapping a row cannot open product details
        // while editing.
        if(isEditState){
        	convertView.setOnClickListener(null);
        	holder.deleteText.setOnClickListener(new View.OnClickListener() {
    			@Override
    			public void onClick(View v) {
        			isDelState=true;
        			// The position is captured when the row is bound; isDelState stays true until
        			// setDelState resets it.
        			delProduct(CarProductList.get(position).productid,position,parent);
    			}
    		});
            if(!product.isGift.equals("true")){
            	holder.deleteText.setVisibility(View.VISIBLE);
            	holder.tvBuyCount.setVisibility(View.GONE);
            	holder.etBuyCount.setText(product.number);
            	holder.etBuyCount.setVisibility(View.VISIBLE);
            }else{
            	holder.deleteText.setVisibility(View.GONE);
            	holder.etBuyCount.setVisibility(View.GONE);
            	holder.tvBuyCount.setVisibility(View.VISIBLE);
            }

        	// The typed quantity is stored in product.number only when focus leaves the field, so
        	// text still being edited is not yet in the product.
        	holder.etBuyCount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				
				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					if(!hasFocus){
						product.number=((EditText)v).getText().toString().trim();
					}
					System.out.println("NormalProductAdapter.getView(...).new OnFocusChangeListener() {...}.onFocusChange()"+((EditText)v).getText().toString().trim());
				}
			});
        }else{
        	// In view mode, every row shows the read-only quantity and hides the delete button.
        	holder.deleteText.setVisibility(View.GONE);
        	holder.etBuyCount.setVisibility(View.GONE);
        	holder.tvBuyCount.setVisibility(View.VISIBLE);
        }
        ((CnrBaseActivity) context).inflateImage(product.pic,holder.imgView);
        return convertView;
	}
	
    // 初始化editState中的数据
    public void initEditState(int total) {
        for (int i = 0; i < total; i++) {
            editState[i] = false;
        }
    }
	
	public void setEditState() {
		// Flips the current mode; the overload below redraws all rows.
		this.setEditState(!isEditState);
	}

	public void setEditState(boolean flag) {
		this.isEditState=flag;
		LogPrinter.debugInfo("NormalProductAdapter.setEditState()"+isEditState);
		notifyDataSetChanged();
	}
	
	public boolean getEditState() {
		return isEditState;
	}
	
	public void setDelState() {
		// Only ever resets the flag to false; the delete click is what sets it to true.
		this.isDelState=false;
	}
	
	/**
	 * parent must be a CnrProductListView, and context must be a CnrShopCarActivity. The method
	 * refreshes the rows, asks the activity to resize the list using the current product count,
	 * and then has the activity delete the product by id and position.
	 */
	public void delProduct(String productid,int position,Object parent){
		notifyDataSetChanged();
		((CnrShopCarActivity) context).reSetLayoutParams(CarProductList.size(), (CnrProductListView) parent);
		((CnrShopCarActivity) context).delProduct(productid,position);
	}
	
	class ViewHolder {//商品item类定义
        LinearLayout shopcarColorSize = null;
	    LinearLayout size_layout = null;
		EditText etBuyCount = null;
		TextView tvBuyCount = null;
		TextView tvProductCount = null;
		TextView tvHappyPrice = null;
		TextView tvProductSize = null;
		TextView tvProductColor = null;
		TextView tvProductName = null;
		ImageView imgView = null;
		Button deleteText=null;

	}
}
