/*
 * Shows one level of a category tree as a list. The first screen, started without extras, requests
 * categories from the network with parent_cate "0". Nested screens receive their child list in the
 * CATEBEAN extra and skip the request. Tapping a category that has children opens another instance
 * of this activity one level down, while tapping a leaf opens CnrProductListActivity for that
 * category id. Both taps first log a BrowseClassify event carrying the current parentId. If the
 * list comes back null or empty, the screen jumps straight to the product list for parent_cate and
 * finishes itself.
 */
package com.zenronex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenronex.R;
import com.zenronex.bean.CnrCategoriesBean;
import com.zenronex.net.DataRequestTask;

import java.util.ArrayList;

import yek.bi.Tracker;
import yek.bi.event.BrowseClassify;

/**
 * 分类列表
 */
public class CnrCategoriesActivity extends CnrBaseActivity implements View.OnClickListener {

	/**
	 * Extra keys shared by the sender in gotoItem and the reader in initialize; renaming one side
	 * alone breaks the drill-down.
	 */
	private final static String TITEL = "titel";
	private final static String CATEBEAN = "catebean";
	private String titleName;
	private String titleNameProductList;
	private LinearLayout activityBody;
	private RelativeLayout activityHead;
	private ListView cateListView;
	private TextView textBack;
	private TextView textTitle;
	private ArrayList<CnrCategoriesBean> cateListData;
	/**
	 * Overwritten in initialize whenever an intent exists; with extras but no "parent_cate" extra
	 * it becomes null, which is harmless only because those screens carry a list in object.
	 */
	private String parent_cate="1";
	/**
	 * Child list handed over by the parent screen; when non-null it replaces the network request.
	 */
	private Object object;
	/**
	 * Id of the category whose children this screen lists, logged as the parent of each tap; stays
	 * "0" on the first screen.
	 */
	private String parentId = "0";

	@Override
	public void initialize() {
		mHideInfoBar = true;
		mHideTitleBar = true;
		mHasTitle = true;
		mHasNavigateBar = true;
		mShowBody = true;
		mCurrentPage = 2;

		if (getIntent() != null) {
			Bundle bun = getIntent().getExtras();
			// No extras means the first screen, so the root categories ("0") are requested.
			if (bun == null) {
				parent_cate = "0";
			} else {
				object = bun.get(CATEBEAN);
				titleName = bun.getString(TITEL);
				parent_cate = getIntent().getStringExtra("parent_cate");
			}
		}

		if(getIntent().getStringExtra("parentId")!=null){
			parentId = getIntent().getStringExtra("parentId");
		}

		// Only nested screens carry a title, so a null title marks the first screen.
		if (titleName != null) {
			mIsTop = false;
		} else {
			mIsTop = true;
		}
	}

	@Override
	public View createHead() {
		activityHead = (RelativeLayout) getLayoutInflater().inflate(R.layout.cnr_productlist_head, null);
		findHeadViewById();
		return activityHead;
	}

	@Override
	protected View createLinearBody() {
		activityBody = (LinearLayout) getLayoutInflater().inflate(R.layout.cnr_ategories, null);
		findViewBodyById();
		return activityBody;
	}

	private void findViewBodyById() {
		cateListView = (ListView) activityBody.findViewById(R.id.time_list);
		cateListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				gotoItem(position);
			}
		});
	}

	/**
	 * The head layout is shared with the product list, so its style and filter buttons are hidden
	 * here. The back button stays hidden until process shows it on nested screens.
	 */
	private void findHeadViewById() {
		textBack = (TextView) activityHead.findViewById(R.id.textBack);
		textBack.setOnClickListener(this);
		textTitle = (TextView) activityHead.findViewById(R.id.title);
		RelativeLayout style_layout = (RelativeLayout) activityHead.findViewById(R.id.ph_style_bt);
		style_layout.setVisibility(View.GONE);
		TextView sift = (TextView) activityHead.findViewById(R.id.ph_sift_bt);
		sift.setVisibility(View.GONE);
		textTitle.setVisibility(View.VISIBLE);
		textTitle.setText("分类");
		textBack.setVisibility(View.GONE);
	}


	/**
	 * Item点击事件
	 * 
	 * @param position
	 */	
	protected void gotoItem(int position) {
		ArrayList<CnrCategoriesBean> cateChildList = cateListData.get(position).getChildList();
		// A null or empty child list counts as a leaf. For example, tapping a category with 3
		// children opens a new screen holding those 3 beans, the tapped title and parentId set to
		// the tapped id.
		if ((cateChildList != null) && (cateChildList.size() != 0)) {

			BrowseClassify bC = new BrowseClassify();
			bC.setClassifyID(cateListData.get(position).getId());
			bC.setClassifyName(cateListData.get(position).getTitle());
			bC.setParentClassifyID(parentId);
			Tracker.onEvent(bC);

			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putString(TITEL, cateListData.get(position).getTitle());
			bundle.putSerializable(CATEBEAN, cateChildList);

			intent.setClass(this, CnrCategoriesActivity.class);
			intent.putExtras(bundle);
			intent.putExtra("parentId", cateListData.get(position).getId());
			startActivity(intent);
		} else {

			BrowseClassify bC = new BrowseClassify();
			bC.setClassifyID(cateListData.get(position).getId());
			bC.setClassifyName(cateListData.get(position).getTitle());
			bC.setParentClassifyID(parentId);
			Tracker.onEvent(bC);

			// Must be set before gotoWatesList, which reads this field for the product list title.
			titleNameProductList = cateListData.get(position).getTitle();
			gotoWatesList(cateListData.get(position).getId(), false);
		}
	}

	/**
	 * 跳转商品列表
	 */
	private void gotoWatesList(String category, boolean falg) {
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("category", category);
		intent.putExtra("titleName", titleNameProductList);
		intent.putExtras(bundle);
		intent.setClass(this, CnrProductListActivity.class);
		startActivity(intent);
		// True only when the category turned out to have no entries, so the empty category screen
		// is dropped from the back stack.
		if (falg) {
			finish();
		}
	}

	@Override
	protected void process(Bundle bundle) {
		if (titleName != null) {
			textBack.setVisibility(View.VISIBLE);
			textTitle.setText(titleName);
		}
	}

	@Override
	protected void requestNetData() {
		super.requestNetData();
		// The nested path fills the list at once without touching paramsMap or mRequestTask.
		if (object != null) {
			inflateContentViews(object);
		} else {
			paramsMap.clear();
			paramsMap.put("parent_cate", parent_cate);
			mRequestTask = new DataRequestTask(this);
			mRequestTask.execute(4, 1, 112000, paramsMap, "categories_3.1.json");
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void inflateContentViews(Object obj) {
		if (obj != null) {
			// The cast assumes the result is a list of CnrCategoriesBean.
			cateListData = (ArrayList<CnrCategoriesBean>) obj;
			if (cateListData.size() == 0) {
				gotoWatesList(parent_cate, true);
			} else {
				cateListView.setAdapter(new CateAdapter(this));
			}
			// Set only for a non-null result; a null result just redirects to the product list.
			mIsConnected = true;
		} else {
			gotoWatesList(parent_cate, true);
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.textBack:
			finish();
			break;
		default:
			break;
		}
	}

	public class CateAdapter extends BaseAdapter {
		CnrBaseActivity context;
		private LayoutInflater layoutInflater;

		CateAdapter(CnrBaseActivity context) {
			this.context = context;
			layoutInflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return cateListData.size();
		}

		@Override
		public Object getItem(int position) {
			// Returns the position itself rather than the bean; gotoItem reads cateListData
			// directly.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder;
			if (convertView == null) {
				viewHolder = new ViewHolder();
				convertView = layoutInflater.inflate(R.layout.cnr_categories_item, null);
				viewHolder.name = (TextView) convertView.findViewById(R.id.text_categories_name);
				viewHolder.arrow = (ImageView) convertView.findViewById(R.id.img_arrow_right);
				viewHolder.nameTwo = (TextView) convertView.findViewById(R.id.text_categories_name_two);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			// Rows are recycled through the ViewHolder, so every branch below sets visibility
			// explicitly to clear state left by an earlier row.
			viewHolder.name.setText(cateListData.get(position).getTitle());
			if ((cateListData.get(position).getSubtitle() != null) && !cateListData.get(position).getSubtitle().equals("")) {
				viewHolder.nameTwo.setText(cateListData.get(position).getSubtitle());
				viewHolder.nameTwo.setVisibility(View.VISIBLE);
			} else {
				viewHolder.nameTwo.setVisibility(View.GONE);
			}
			// The arrow depends only on childList being non-null.
			if (cateListData.get(position).getChildList() != null) {
				viewHolder.arrow.setVisibility(View.VISIBLE);
			} else {
				viewHolder.arrow.setVisibility(View.GONE);
			}
			return convertView;
		}

		private class ViewHolder {
			TextView name = null;
			TextView nameTwo = null;
			ImageView arrow = null;
		}
	}
}
