/*
 * Shows a paged store search: it takes a keyword from the launching intent, fetches matching
 * stores from the search endpoint and lists them in a pull-to-refresh RecyclerView. The sort tabs,
 * search button, reload, refresh and load-more each set the shared keyword, sortState and page
 * fields and then call getStoreInfoList. Its async callback either replaces the list for page 1 or
 * appends later pages. showStateLayout switches between the list, the empty view and the
 * network-error view. The view fields are filled by the generated binding and must already be
 * bound when onCreate uses them.
 */
package net.selrozo.b2b2c.android.ui.good;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.PageEntity;
import net.selrozo.b2b2c.android.bean.StoreInfo;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.android.widget.PullBottomView;
import net.selrozo.b2b2c.android.widget.PullHeaderView;

import okhttp3.Call;

/**
 * 搜索店铺
 */
public class NewStoreSearchActivity extends BaseActivity {

	/**
	 * These codes tell showStateLayout which container to show; HAS_DATA shows the refresh layout
	 * that holds the list.
	 */
	private static final int EMPTY_DATA = 1;
	private static final int ERROR_DATA = 2;
	private static final int HAS_DATA = 0;
	private static final String DEFAULT_SORT = "";
	private static final String SALE_SORT = "sale_desc";
	private static final String COLLECT_SORT = "collect_desc";

	ImageView mIvSearchBack;
	ImageView mTitleBarSearch;
	ImageView mIvSearchMore;
	RecyclerView mRvRecommend;
	TwinklingRefreshLayout mSearchStoreRefreshLayout;
	TextView mTvNoData;
	RelativeLayout mRlEmptyLayout;
	TextView mTvReload;
	RelativeLayout mRlNoNetwork;
	EditText et_search_store;
	TextView mTvDefaultSort;
	TextView mTvSaleSort;
	TextView mTvCollectSort;
	TextView mRightTv;
	LinearLayout ll_search_goods;
	TextView tv_search;
	//排序状态
	private String sortState = DEFAULT_SORT;

	private SearchStoreItemAdapter mSearchStoreItemAdapter;
	/**
	 * Backing list handed to the adapter: page 1 results replace its contents and later pages are
	 * appended.
	 */
	private List<StoreInfo> mStoreInfoList = new ArrayList<StoreInfo>();
	/**
	 * One-based page for the next request; every new search resets it to 1 and only load-more
	 * raises it.
	 */
	private int page = 1;
	/**
	 * Paging info from the latest response; while it is null, as before the first response,
	 * load-more finishes at once.
	 */
	private PageEntity pageEntity;
	//搜索关键字
	private String keyword;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//获取搜索关键字
		keyword = getIntent().getStringExtra("keyword");
		if (TextUtils.isEmpty(keyword)) {
			et_search_store.setHint("搜索店铺");
		} else {
			et_search_store.setText(keyword);
		}
		//默认显示内容
		showStateLayout(HAS_DATA);
		mSearchStoreRefreshLayout.setAutoLoadMore(true);
		mSearchStoreRefreshLayout.setEnableRefresh(true);
		mSearchStoreRefreshLayout.setHeaderView(new PullHeaderView(context));
		mSearchStoreRefreshLayout.setBottomView(new PullBottomView(context));
		mSearchStoreRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
			@Override
			public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
				// A refresh waits 1000 ms, then restarts from page 1; the old rows stay visible
				// until the page-1 response replaces them.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						refreshLayout.finishRefreshing();
						page = 1;
						getStoreInfoList();
					}
				}, 1000);
			}

			@Override
			public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
				// Load-more advances only when the last response reported more pages; otherwise
				// the footer closes and page stays the same.
				if (null != pageEntity && pageEntity.isHasMore()) {
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							refreshLayout.finishLoadmore();
							page++;
							getStoreInfoList();
						}
					}, 1000);
				} else {
					refreshLayout.finishLoadmore();
				}

			}
		});
		//设置适配器
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
		mRvRecommend.setLayoutManager(linearLayoutManager);
		mSearchStoreItemAdapter = new SearchStoreItemAdapter(this);
		mRvRecommend.setAdapter(mSearchStoreItemAdapter);
		//开始搜索
		startSearchByPosition(0);
	}

	@Override
	protected void setView() {
		setContentView(R.layout.activity_new_store_search);
	}

	/**
	 * Handles clicks forwarded by the generated binding. The more icon and the goods-search layout
	 * are also routed here but fall into default and do nothing.
	 */
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_search_back:
				mSwipeBackHelper.backward();
				break;
			// Reload repeats the current keyword and sort from page 1.
			case R.id.tvReload:
				mStoreInfoList.clear();
				page = 1;
				showLoadingDialog(this);
				getStoreInfoList();
				break;
			case R.id.tv_default_sort:
				startSearchByPosition(0);
				break;
			case R.id.tv_sale_sort:
				startSearchByPosition(1);
				break;
			case R.id.tv_collect_sort:
				startSearchByPosition(2);
				break;
			case R.id.tv_search:
				// The search button reads the keyword from the edit text and keeps the selected
				// sort.
				keyword = et_search_store.getText().toString();
				mStoreInfoList.clear();
				page = 1;
				showLoadingDialog(this);
				getStoreInfoList();
				break;
			default:
				break;
		}
	}

	/**
	 * 开始搜索
	 * @param position 控制选择顺序切换
	 */
	private void startSearchByPosition(int position) {
		mTvDefaultSort.setTextColor(getResources().getColor(position == 0 ? R.color.color_special_sale_tab_selected : R.color.largeTextColor));
		mTvSaleSort.setTextColor(getResources().getColor(position == 1 ? R.color.color_special_sale_tab_selected : R.color.largeTextColor));
		mTvCollectSort.setTextColor(getResources().getColor(position == 2 ? R.color.color_special_sale_tab_selected : R.color.largeTextColor));
		// Positions 0, 1 and 2 map to default, sale and collect; for example, position 1 colours
		// only the sale tab and sets sortState to "sale_desc".
		sortState = position == 0 ? DEFAULT_SORT : position == 1 ? SALE_SORT : COLLECT_SORT;
		mStoreInfoList.clear();
		page = 1;
		showLoadingDialog(this);
		getStoreInfoList();
	}

	/**
	 * 获取店铺列表
	 */
	private void getStoreInfoList() {
		// For example, keyword "tea", SALE_SORT and page 2 give
		// "?keyword=tea&sort=sale_desc&page=2". The keyword is URL-encoded.
		String url = ConstantUrl.URL_SEARCH_STORE + "?keyword=" + Uri.encode(keyword) + "&sort=" + sortState + "&page=" + page;
		// The page is captured because the field can change before the callback runs, for example
		// when a sort tab restarts the search at page 1.
		final int requestPage = page;
		OkHttpUtil.getAsyn(this, url, new BeanCallback<String>() {
			@Override
			public void response(String response) {
				dissMissLoadingDialog();
				List<StoreInfo> storeInfoList = (List<StoreInfo>) JsonUtil.toBean(response, "storeList", new TypeToken<ArrayList<StoreInfo>>() {}.getType());
				pageEntity = (PageEntity) JsonUtil.toBean(response, "pageEntity", new TypeToken<PageEntity>() {}.getType());
				// If the response lacks either the store list or the paging info, only the loading
				// dialog changes.
				if (null != storeInfoList && null != pageEntity) {
					//没有更多数据时为1，否则为0
					int isNoMore = null != pageEntity && !pageEntity.isHasMore() ? 1 : 0;
					if (page == 1) {
						if (null != storeInfoList) {
							if (storeInfoList.size() > 0) {
								showStateLayout(HAS_DATA);
								mStoreInfoList.clear();
								mStoreInfoList.addAll(storeInfoList);
								mSearchStoreItemAdapter.setStoreInfoList(mStoreInfoList, isNoMore);
							} else {
								showStateLayout(EMPTY_DATA);
							}
						}
					} else {
						// Later pages are appended even if they hold no stores, and the adapter
						// gets the whole list with the new no-more flag.
						if (null != storeInfoList) {
							showStateLayout(HAS_DATA);
							mStoreInfoList.addAll(storeInfoList);
							mSearchStoreItemAdapter.setStoreInfoList(mStoreInfoList, isNoMore);
						}
					}
				}
			}

			@Override
			public void fail(String msg) {
				dissMissLoadingDialog();
				// A failed first page shows the error view with its reload button; a failed later
				// page keeps the list and shows a toast.
				if (page == 1) {
					showStateLayout(ERROR_DATA);
				} else {
					// Undoes the load-more increment so the next pull asks for the same page: a
					// failed page 3 sets page back to 2, and the next load-more requests 3 again.
					// The check skips this when a new search has already moved page.
					if (page == requestPage) {
						page--;
					}
					TToast.showShort(NewStoreSearchActivity.this, "数据获取失败");
				}
			}

			@Override
			public void onError(Call call, Exception e, int id) {
				// Transport errors take the same path as failures passed to fail.
				super.onError(call, e, id);
				dissMissLoadingDialog();
				if (page == 1) {
					showStateLayout(ERROR_DATA);
				} else {
					if (page == requestPage) {
						page--;
					}
					TToast.showShort(NewStoreSearchActivity.this, "数据获取失败");
				}
			}
		});
	}

	/**
	 * 显示状态布局
	 *
	 * @param dataState
	 */
	private void showStateLayout(int dataState) {
		// Each of the three codes shows exactly one container; any other value hides all three.
		try {
			mSearchStoreRefreshLayout.setVisibility(dataState == HAS_DATA ? View.VISIBLE : View.GONE);
			mRlEmptyLayout.setVisibility(dataState == EMPTY_DATA ? View.VISIBLE : View.GONE);
			mRlNoNetwork.setVisibility(dataState == ERROR_DATA ? View.VISIBLE : View.GONE);
		} catch (Exception e) {
		}
	}
}
