/*
 * Shows full-size pictures in a CnrFocusGallery. The URLs come from the comma-separated "pics"
 * extra, and the first picture shown is the "position" extra, which defaults to 0. The gallery
 * adapter builds one ImageView per new cell and loads its image with inflateImage. The header
 * reuses the product-list head with its style and sift buttons hidden, and back simply finishes.
 */
package com.zenronex.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenronex.R;
import com.zenronex.view.CnrFocusGallery;

/**
 * 大图浏览界面
 */
public class CnrLargePictureActivity extends CnrBaseActivity implements View.OnClickListener{
	
	/**
	 * 初始化
	 */
	@Override
	public void initialize(){
		this.mHideInfoBar=true;
		this.mHideTitleBar=true;
		this.mHasTitle=true;
		this.mHasNavigateBar=true;
		this.mShowBody=true;
		this.mIsTop=false;
	}
	
	protected View createHead() {
		// 实例化head view
		RelativeLayout headView = (RelativeLayout) this.getLayoutInflater().inflate(R.layout.cnr_productlist_head, null);
		TextView titleName = (TextView) headView.findViewById(R.id.title);
		RelativeLayout styleBT = (RelativeLayout) headView.findViewById(R.id.ph_style_bt);
		TextView siftBT = (TextView) headView.findViewById(R.id.ph_sift_bt);
		TextView textBack = (TextView) headView.findViewById(R.id.textBack);
		textBack.setOnClickListener(this);
		styleBT.setVisibility(View.GONE);
		siftBT.setVisibility(View.GONE);
		titleName.setVisibility(View.VISIBLE);
		titleName.setText("大图浏览");
		return headView;
	}
	
	@Override
	protected View createLinearBody() {
		// "pics" must be present, because split is called on it directly.
		String pics = this.getIntent().getStringExtra("pics");
		int position = this.getIntent().getIntExtra("position", 0);
		// For example, "a,b,c" gives 3 items, and a position of 1 opens on "b".
		String[] picslist = pics.split(",");
		for(String url: picslist){
			System.out.println(url);
		}
		LinearLayout linear = (LinearLayout) this.getLayoutInflater().inflate(R.layout.cnr_linearlayoutvertical,
				null);
		CnrFocusGallery gallery =new CnrFocusGallery(this);
		MyGalleryAdapter adapter = new MyGalleryAdapter(picslist);
		gallery.setAdapter(adapter);
		// The selection is set after the adapter so the index refers to an existing item.
		gallery.setSelection(position);
		linear.addView(gallery);
		return linear;
	}

	@Override
	public void inflateContentViews(Object data) {
		
	}
	
	private class MyGalleryAdapter extends BaseAdapter {
		private String[] pics;
		
		public MyGalleryAdapter(String[] pics) {
			this.pics = pics;
		}
		
		@Override
		public int getCount() {
			return pics.length;
		}

		@Override
		public Object getItem(int position) {
			// Returns the index itself rather than the URL.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A new ImageView is built and its image loaded only when there is no view to reuse; a
			// reused convertView is returned unchanged. The 300 minimum is scaled by density, so
			// density 2.0 gives 600 pixels.
			if (convertView == null) {
				ImageView iv = new ImageView(CnrLargePictureActivity.this);
				iv.setMinimumHeight((int)(300 * mDisplayMetrics.density));
				iv.setMinimumWidth((int)(300 * mDisplayMetrics.density));
				iv.setBackgroundResource(R.drawable.product_bg_mig);
				iv.setScaleType(ImageView.ScaleType.FIT_XY);
				inflateImage(pics[position], iv);
				convertView = iv;
			}
			return convertView;
		}
	}
	
	/**
	 * 页面按钮点击监听
	 */
	public void onClick(View v) {
		// Only the back text has a case here; any other id falls through to default and does
		// nothing.
		switch (v.getId()) {
		
		case R.id.textBack://返回
			finish();
			break;
		default:
			break;
		}
	}
	
}
