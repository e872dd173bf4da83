/*
 * Shows the current user's favorites as a list, with a header that holds back and clear-all
 * actions and a separate panel for when the list is empty. requestNetData asks for the list with
 * command 108061 for a valid user; otherwise it opens page "110000" and finishes. Every reply
 * reaches inflateContentViews as a CnrFavoriteBean. A plain load builds the adapter, while a bean
 * flagged isDel answers a single delete or a clear, both sent as command 108161. isListForNull
 * then switches between the list and the empty panel, so the head and body views must exist before
 * the first reply.
 */
package com.zenronex.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenronex.R;
import com.zenronex.adapter.CnrFavoritePictextAdapter;
import com.zenronex.bean.CnrFavoriteBean;
import com.zenronex.bean.CnrUserEntityBean;
import com.zenronex.net.DataRequestTask;

import java.util.Map;

import yek.bi.Tracker;
import yek.bi.event.GoodsDetail;

/**
 * 「收藏夹」Activity
 * 
 */
public class CnrFavoriteActivity extends CnrBaseActivity implements
		AdapterView.OnItemClickListener, View.OnClickListener {

	private RelativeLayout activityHead;

	/**
	 * Right-hand header text used as the clear button; isListForNull hides it whenever the
	 * favorites list is empty.
	 */
	private TextView empty;

	private LinearLayout activityBody;

	/** 图文布局 */
	private View pictextLayout;

	/** 空列表布局 */
	private LinearLayout mNoProducLayout = null;

	private Button mNoProducButton = null;

	private ImageView mNoProducImvge = null;

	private TextView mNoProducText = null;

	private int isFirstR = 0;

	private int delIndex = -1;

	/**
	 * Layout flags read by the base class, plus mCurrentPage 6 and the tracking page id "119000"
	 * for this screen.
	 */
	protected void initialize() {
		mHideInfoBar = true;
		mHideTitleBar = true;
		mHasTitle = true;
		mHasNavigateBar = true;
		mShowBody = true;
		mIsTop = false;
		mCurrentPage = 6;
		currentPageId = "119000";// 埋点页面ID
	}

	/** 收藏夹列表 */
	private ListView product_list;

	/** 是否为图文模块 */
	private boolean isPictextModule;

	/** 收藏夹Java对象 */
	private CnrFavoriteBean favoriteBean;

	/** 是否已发出清空请求 */
	private boolean isClearSuccess = false;

	/** 收藏夹适配器 */
	private CnrFavoritePictextAdapter favoritePictextAdapter;

	/** Gallery控件 */
	private Gallery gallery;

	/** 大图布局 */
	private View picLayout;

	/** 当前用户 */
	private CnrUserEntityBean userBean;

	public View createHead() {
		activityHead = (RelativeLayout) getLayoutInflater().inflate(
				R.layout.cnr_activity_head, null);
		findHeadViewById();
		return activityHead;
	}

	/**
	 * Binds the shared head layout so that back and clear both go to onClick, which tells them
	 * apart by view id. Also caches the user singleton that supplies the userid for every request
	 * here.
	 */
	private void findHeadViewById() {
		TextView textBack = (TextView) activityHead.findViewById(R.id.textBack);
		TextView textTitle = (TextView) activityHead.findViewById(R.id.title);
		empty = (TextView) activityHead.findViewById(R.id.textNext);

		textBack.setVisibility(View.VISIBLE);
		textTitle.setVisibility(View.VISIBLE);
		empty.setVisibility(View.VISIBLE);

		textBack.setText("返回");
		textTitle.setText("收藏夹");
		empty.setText("清空");

		textBack.setOnClickListener(this);
		empty.setOnClickListener(this);

		userBean = CnrUserEntityBean.getInstance();
	}

	/**
	 * createPageIsEmptyLayout must run after activityBody is inflated, because it adds itself to
	 * it. It is added first, so the empty panel sits above the list layout. Both stay in the body,
	 * and isListForNull toggles their visibility.
	 */
	protected View createLinearBody() {
		activityBody = (LinearLayout) getLayoutInflater().inflate(
				R.layout.cnr_favorite_activity, null);

		// 创建收藏为空时的布局
		createPageIsEmptyLayout();

		// 图文加载
		pictextLayout = getLayoutInflater().inflate(
				R.layout.cnr_favorite_module_pictext_layout, null);
		product_list = (ListView) pictextLayout
				.findViewById(R.id.fmpl_list);
		activityBody.addView(pictextLayout);

		product_list.setOnItemClickListener(this);
		// A long press on a row opens the menu built in onCreateContextMenu, and its delete item
		// is handled in onContextItemSelected.
		registerForContextMenu(product_list);

		return activityBody;
	}

	/**
	 * 收藏为空时的布局
	 */
	private void createPageIsEmptyLayout() {
		mNoProducLayout = (LinearLayout) getLayoutInflater().inflate(
				R.layout.cnr_no_result_body, null);
		mNoProducImvge = (ImageView) mNoProducLayout
				.findViewById(R.id.no_result_image);
		mNoProducImvge.setImageResource(R.drawable.cnr_empty_collect);
		mNoProducText = (TextView) mNoProducLayout
				.findViewById(R.id.no_result_text);
		mNoProducText.setText(R.string.favorite_null);
		mNoProducButton = (Button) mNoProducLayout
				.findViewById(R.id.no_result_button);
		mNoProducButton.setText(R.string.random_look);
		mNoProducButton.setOnClickListener(this);
		activityBody.addView(mNoProducLayout);
	}

	/**
	 * Looks up the tapped row's product by position in the current bean's list. It records a
	 * GoodsDetail tracking event with that product's id and name, then opens page "106000" with
	 * the id in the productid extra.
	 */
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent();
		if (isPictextModule) {
			intent.putExtra("productid",
					favoriteBean.pictext.list[position].productid);
		} else {
			// 有大图
			intent.putExtra("productid",
					favoriteBean.pictext.list[position].productid);
		}
		// 产品详情
		GoodsDetail goodsDetail = new GoodsDetail();
		goodsDetail
				.setGoodsID(favoriteBean.pictext.list[position].productid);
		goodsDetail.setGoodsName(favoriteBean.pictext.list[position].name);
		Tracker.onEvent(goodsDetail);

		startActivity("106000", 0, intent);
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.textBack:
			finish();
			break;
		case R.id.textNext:
			// Clear-all asks for confirmation first. On OK it sends command 108161 with product id
			// "0" and the user's id; a single-row delete uses the same command with a real product
			// id.
			new AlertDialog.Builder(this).setTitle("确认清空？").setPositiveButton(
					"确定", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int whichButton) {
							paramsMap.clear();
							paramsMap.put("productid", "0");
							paramsMap.put("userid", userBean.getUserid());
							sendRequest(108161, paramsMap);
							isClearSuccess = true;
						}
					}).setNegativeButton("取消",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int whichButton) {
							/* User clicked Cancel */
						}
					}).create().show();
			break;
		// The empty-state button opens page "100000" with the reorder-to-front flag.
		case R.id.no_result_button:
			// 界面跳转
			Intent intent = new Intent();
			intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity("100000", 0, intent);
			break;
		}
	}

	/**
	 * 以当前用户ID发送请求
	 * 
	 * @param commandid
	 *            请求命令ID
	 */
	private void sendRequest(int commandid) {
		// paramsMap is shared with the delete and clear paths, so it is cleared first to drop any
		// productid left from them.
		paramsMap.clear();
		paramsMap.put("userid", userBean.getUserid());
		sendRequest(commandid, paramsMap);
	}

	/**
	 * 发送异步请求
	 * 
	 * @param commandid
	 *            请求命令ID
	 * @param param
	 *            请求参数
	 */
	private void sendRequest(int commandid, Map<String, String> param) {
		// Each call creates a new DataRequestTask and stores it in the inherited mRequestTask
		// field, replacing the earlier reference.
		mRequestTask = new DataRequestTask(this);
		mRequestTask.execute(4, 2, commandid, param);
	}

	/**
	 * 拼装数据 @param obj Object，收藏夹Object @return 无
	 */
	@Override
	public void inflateContentViews(Object obj) {
		// favoriteBean is replaced by every reply, so onItemClick and onContextItemSelected always
		// index the latest list received.
		favoriteBean = (CnrFavoriteBean) obj;
		// A delete reply reuses the adapter built by an earlier list load, so a load must come
		// first. On success with rows remaining, the adapter takes the new array and a success
		// dialog is shown. A failed delete only shows the failure dialog.
		if (((CnrFavoriteBean) obj).isDel) {
			// 判断是否删除成功
			if (((CnrFavoriteBean) obj).isDelTrue) {
				if (favoriteBean.pictext.list != null
						&& favoriteBean.pictext.list.length > 0) {
					favoritePictextAdapter.setList(favoriteBean.pictext.list);

					showSimpleAlertDialog(getString(R.string.delete_successfully));
				}
			} else {
				showSimpleAlertDialog(getString(R.string.delete_failed));
			}
		} else {
			// Each list load builds a fresh adapter and sets the inherited mIsConnected flag.
			favoritePictextAdapter = new CnrFavoritePictextAdapter(this,
					favoriteBean.pictext.list);
			product_list.setAdapter(favoritePictextAdapter);
			mIsConnected = true;
		}

		// 判断用户收藏是否为空
		isListForNull();
	}

	protected void requestNetData() {
		// Only a valid user gets the list request. Otherwise page "110000" is opened with page_id
		// "119000" and currentPage_id "5", and this activity finishes.
		if (CnrUserEntityBean.getInstance().isValid()) {
			sendRequest(108061);
		} else {
			Intent intent = new Intent();
			intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			paramsMap.put("userid", userBean.getUserid());
			intent.putExtra("page_id", "119000");
			intent.putExtra("currentPage_id", "5");
			startActivity("110000", 0, intent);
			finish();
		}
	}

	/**
	 * 判断用户收藏是否为空
	 */
	private void isListForNull() {
		// A null or zero-length list counts as empty: the empty panel shows, and the clear button
		// and list layout hide. Any rows reverse all three.
		boolean isNull;
		if (favoriteBean.pictext.list == null
				|| favoriteBean.pictext.list.length <= 0) {
			isNull = true;
		} else {
			isNull = false;
		}
		if (isNull) {
			mNoProducLayout.setVisibility(View.VISIBLE);
			empty.setVisibility(View.GONE);
			if (pictextLayout != null) {
				pictextLayout.setVisibility(View.GONE);
			}
		} else {
			mNoProducLayout.setVisibility(View.GONE);
			empty.setVisibility(View.VISIBLE);
			if (pictextLayout != null) {
				pictextLayout.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		// The single menu item has id 0, which the case 0 in onContextItemSelected matches.
		menu.add(0, 0, 0, "删除");
		super.onCreateContextMenu(menu, v, menuInfo);
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item
				.getMenuInfo();
		// The adapter row id is used as the index into the bean's list, so the adapter's ids must
		// equal positions. The lookup runs before the switch, for any selected item.
		long itemID = info.id;
		String productid = favoriteBean.pictext.list[ (int) itemID].productid;

		switch (item.getItemId()) {
		case 0:
			paramsMap.clear();
			// Deletes only this product for the current user; the reply is handled in
			// inflateContentViews.
			paramsMap.put("productid", productid);
			paramsMap.put("userid", userBean.getUserid());
			sendRequest(108161, paramsMap);
			break;
		}
		return super.onContextItemSelected(item);
	}

}
