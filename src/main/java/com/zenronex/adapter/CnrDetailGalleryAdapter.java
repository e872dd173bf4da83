/*
 * Shows the product's banner pictures in a gallery, one row per entry of
 * banner.productBannerHelper. Each row loads its picture through the activity. An overlay image is
 * hidden only on the row whose position matches selectPosition. Calling setSelectPosition stores a
 * new position and redraws the rows, so the overlay moves to the new selection.
 */
package com.zenronex.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.RelativeLayout;

import com.zenronex.R;
import com.zenronex.activity.CnrBaseActivity;
import com.zenronex.bean.CnrProductDetailBean.ProductBanner;

/**
 * adapter for 商品详情 Banner 轮播图部分
 * 
 */
public class CnrDetailGalleryAdapter extends BaseAdapter {
	private CnrBaseActivity mActivity;
	private ProductBanner banner;
	/**
	 * Starts at 0, so the first picture counts as selected until setSelectPosition is called.
	 */
	private int selectPosition;

	public CnrDetailGalleryAdapter(CnrBaseActivity activity, ProductBanner banner) {
		this.mActivity = activity;
		this.banner = banner;
	}

	/**
	 * The count is the length of the helper array. A null banner or a null array throws here.
	 */
	public int getCount() {
		return banner.productBannerHelper.length;
	}

	/**
	 * Stores the position and calls notifyDataSetChanged so visible rows rebind and update their
	 * overlays. It returns the value it was given.
	 */
	public int setSelectPosition(int id) {
		this.selectPosition = id;
		this.notifyDataSetChanged();
		return selectPosition;

	}

	/**
	 * Returns the picture URL string for the position, not a bean.
	 */
	public Object getItem(int position) {
		return banner.productBannerHelper[position].pic;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		MyHolder vh;
		if (convertView == null) {

			vh = new MyHolder();
			convertView = (RelativeLayout) mActivity.getLayoutInflater().inflate(R.layout.cnr_productdetail_banner_midgaller_item, null);
			vh.imageView = (ImageView) convertView.findViewById(R.id.image_midgallery);
			vh.imageViewUp = (ImageView) convertView.findViewById(R.id.image_midgallery_up);
			// The 140 dp minimum is converted to pixels with the screen density, and the int cast
			// drops any fraction. A density of 2.0 gives 280 px and 1.5 gives 210 px.
			vh.imageView.setMinimumHeight((int) (140 * mActivity.mDisplayMetrics.density));
			vh.imageView.setMinimumWidth((int) (140 * mActivity.mDisplayMetrics.density));
			vh.imageViewUp.setMinimumHeight((int) (140 * mActivity.mDisplayMetrics.density));
			vh.imageViewUp.setMinimumWidth((int) (140 * mActivity.mDisplayMetrics.density));
			// FIT_XY stretches the picture to fill the view, ignoring its aspect ratio.
			vh.imageView.setScaleType(ScaleType.FIT_XY);
			vh.imageView.setBackgroundResource(R.drawable.product_bg_mig);
			convertView.setTag(vh);
		} else {
			vh = (MyHolder) convertView.getTag();
		}

		String imageUrl = banner.productBannerHelper[position].pic;
		mActivity.inflateImage(imageUrl, vh.imageView);
		// Both branches are needed because a reused row may still have the overlay state of its
		// earlier position.
		if (this.selectPosition == position) {
			vh.imageViewUp.setVisibility(View.GONE);
		} else {
			vh.imageViewUp.setVisibility(View.VISIBLE);
		}

		return convertView;
	}

	class MyHolder {
		ImageView imageView;
		ImageView imageViewUp;
	}
}
