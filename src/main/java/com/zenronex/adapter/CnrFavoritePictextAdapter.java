/*
 * Backs the favorites list with an array of beans, one row each, showing picture, name and price.
 * Rows reuse recycled views through a ViewHolder kept in the view's tag. setList swaps the array
 * when the favorites change.
 */
package com.zenronex.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenronex.R;
import com.zenronex.activity.CnrBaseActivity;
import com.zenronex.bean.CnrFavoriteBean.FavoritePictext.FavoritePictextBean;

/**
 * 收藏夹列表，每行一件收藏的商品；list 为 null 时没有行
 */
public class CnrFavoritePictextAdapter extends BaseAdapter {

	private CnrBaseActivity baseActivity = null;
	private FavoritePictextBean[] list = null;

	public CnrFavoritePictextAdapter(CnrBaseActivity baseActivity, FavoritePictextBean[] list) {
		this.baseActivity = baseActivity;
		this.list = list;
	}

	/**
	 * 换成删除后的列表并刷新
	 */
	public void setList(FavoritePictextBean[] list) {
		// Replaces the whole array and redraws the list; a null array shows no rows.
		this.list = list;
		notifyDataSetChanged();
	}

	public int getCount() {
		return list == null ? 0 : list.length;
	}

	public Object getItem(int position) {
		return list[position];
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder vh;
		// A row is inflated only when no recycled view is given; its child views are looked up
		// once and kept in the tag for reuse.
		if (convertView == null) {
			convertView = (RelativeLayout) baseActivity.getLayoutInflater().inflate(R.layout.cnr_history_list_item, null, false);
			vh = new ViewHolder();
			vh.img = (ImageView) convertView.findViewById(R.id.thumbnail);
			vh.name = (TextView) convertView.findViewById(R.id.name);
			vh.price = (TextView) convertView.findViewById(R.id.saled_price);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}
		FavoritePictextBean bean = list[position];
		// Picture loading is handed to the activity's inflateImage, which fills the row's image
		// view.
		baseActivity.inflateImage(bean.pic, vh.img);
		vh.name.setText(bean.name);
		vh.price.setText("￥" + bean.price);
		return convertView;
	}

	class ViewHolder {
		ImageView img = null;
		TextView name = null;
		TextView price = null;
	}
}
