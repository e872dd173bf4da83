/*
 * Lets the user pick one goods item to return to the calling screen. By default it lists goods the
 * user has bought; after a keyword search it lists the search results instead. Both sources share
 * one list, one adapter, the page number and the request state. isSearch decides which of the two
 * presenters refresh, load-more and reload go through, and state decides whether a response
 * replaces the list or is appended to it. onCreate has to build the presenters before initView,
 * because initView ends by requesting the first page of bought goods. showStateLayout switches
 * between the list, the two empty panels and the error panel. Tapping an item puts it into the
 * result intent and finishes the activity.
 */
package net.selrozo.b2b2c.android.ui.community.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.ui.community.CommunityPresenter;
import net.selrozo.b2b2c.android.ui.community.adapter.BuyGoodsListAdapter;
import net.selrozo.b2b2c.android.ui.community.bean.GetRelevantGoodsListBean;
import net.selrozo.b2b2c.android.ui.community.bean.GetSearchGoodsListBean;
import net.selrozo.b2b2c.android.ui.community.bean.RevelvantGoodsBean;
import net.selrozo.b2b2c.android.ui.community.view.GetRelevantGoodsListView;
import net.selrozo.b2b2c.android.ui.community.view.GetSearchGoodsListView;
import net.selrozo.b2b2c.android.widget.PullBottomView;
import net.selrozo.b2b2c.android.widget.PullHeaderView;

public class SearchRelevantGoodsActivity extends BaseActivity {

    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_last_bug_goods)
    TextView mTvLastBugGoods;
    @BindView(R.id.rv_buy_goods_list)
    RecyclerView mRvBuyGoodsList;
    @BindView(R.id.buy_goods_refresh_layout)
    TwinklingRefreshLayout mBuyGoodsRefreshLayout;
    @BindView(R.id.ll_has_bug_good)
    LinearLayout mLlHasBugGood;
    @BindView(R.id.rlEmptyLayout)
    RelativeLayout mRlEmptyLayout;
    @BindView(R.id.no_data)
    TextView mTvNoData;
    @BindView(R.id.rl_has_no_buy_goods)
    RelativeLayout mRlHasNoBuyGoods;
    @BindView(R.id.rl_no_network)
    RelativeLayout mRlNoNetwork;
    @BindView(R.id.input_search_text)
    EditText mInputSearchText;
    @BindView(R.id.tv_reload)
    TextView mTvReload;
    @BindView(R.id.right_tv)
    TextView mRightTv;

    /**
     * Each presenter gets its own view callback. The bought-goods one reports through
     * GetRelevantGoodsListView and the search one through GetSearchGoodsListView.
     */
    private CommunityPresenter mGetBuyedGoodListPresenter, mGetSearchGoodsListPresenter;
    private BuyGoodsListAdapter mBuyGoodsListAdapter;
    /**
     * Grows across pages and is handed to the adapter whole after every successful response.
     * Normal and refresh responses clear it first; load-more responses append to it.
     */
    private List<RevelvantGoodsBean> goodList = new ArrayList<>();
    /**
     * True while the trimmed keyword is empty. It decides both the button text and whether tapping
     * the button leaves the screen or searches.
     */
    private boolean isCancel = true;        // true为取消 false为搜索
    private static final int NORMAL_REQUEST = 1000;//正常加载请求
    private static final int LOADMORE_REQUEST = 1001;//加载更多请求
    private static final int REFRESH_REQUEST = 1002;//刷新请求
    /**
     * Set just before each request and read in the callbacks. Normal and refresh requests replace
     * the list and show the error panel on failure. A failed load-more only rolls back page.
     */
    private int state = NORMAL_REQUEST;
    private boolean mHasMore;//刷新或加载时使用，标示是否有更多
    /**
     * Counts from 1. It rises by one per load-more and drops back when that request fails.
     */
    private int page = 1;
    private String mKeyword;        // 搜索关键字
    /**
     * These layout codes are compared only inside showStateLayout, so HAS_BUY_DATE sharing the
     * value 1002 with REFRESH_REQUEST never mixes the two up.
     */
    private static final int HAS_BUY_DATE = 1002;
    private static final int HAS_SEARCH_DATE = 1003;
    private static final int EMPTY_SEARCH_DATA = 1004;      // 搜索结果为空
    private static final int EMPTY_BUY_DATA = 1005;
    private static final int REQUEST_ERROR = 1006;
    /**
     * Set true by searchGoods and false in initView. It picks the presenter for refresh, load-more
     * and reload.
     */
    private boolean isSearch = false;                                   // 是不是搜索

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initPresenter();
        initView();
        initListener();

    }

    private void initPresenter() {

        mGetBuyedGoodListPresenter = new CommunityPresenter(new GetRelevantGoodsListView() {
            @Override
            public void getRevelvantGoodsListSuccess(GetRelevantGoodsListBean getSearchGoodsListBean) {
                // Shows the list first; an empty first page below then swaps in the empty panel.
                showStateLayout(HAS_BUY_DATE);

                List<RevelvantGoodsBean> goodsList = getSearchGoodsListBean.getGoodsCommonList();
                // Stored for onLoadMore, which only requests another page when the last response
                // said more exist.
                mHasMore = getSearchGoodsListBean.getPageEntity().isHasMore();

                // Example: a refresh that returns 0 items shows the "no bought goods" panel and
                // empties the list. A load-more that returns 0 items leaves the list and panel as
                // they were.
                if (state == NORMAL_REQUEST || state == REFRESH_REQUEST) {
                    if (goodsList == null || goodsList.size() == 0) {
                        showStateLayout(EMPTY_BUY_DATA);
                    }
                    goodList.clear();
                }

                if (goodsList != null) {
                    goodList.addAll(goodsList);
                }
                mBuyGoodsListAdapter.setGoodsList(goodList);
            }

            @Override
            public void getRevelvantGoodsListFail(String msg) {

                // After a failed load-more the items already shown stay visible. Example: the
                // request for page 3 fails, page goes back to 2, and the next load-more asks for
                // page 3 again.
                if (state == NORMAL_REQUEST || state == REFRESH_REQUEST) {
                    showStateLayout(REQUEST_ERROR);
                } else if (state == LOADMORE_REQUEST) {
                    page--;
                }
            }
        });

        mGetSearchGoodsListPresenter = new CommunityPresenter(new GetSearchGoodsListView() {
            @Override
            public void getSearchGoodsListSuccess(GetSearchGoodsListBean getSearchGoodsListBean) {
                showStateLayout(HAS_SEARCH_DATE);

                // Same flow as the bought-goods callback, but items come from getGoodsList and an
                // empty first page shows the empty-search panel.
                List<RevelvantGoodsBean> goodsList = getSearchGoodsListBean.getGoodsList();
                mHasMore = getSearchGoodsListBean.getPageEntity().isHasMore();

                if (state == NORMAL_REQUEST || state == REFRESH_REQUEST) {
                    if (goodsList == null || goodsList.size() == 0) {
                        showStateLayout(EMPTY_SEARCH_DATA);
                    }
                    goodList.clear();
                }

                if (goodsList != null) {
                    goodList.addAll(goodsList);
                }
                mBuyGoodsListAdapter.setGoodsList(goodList);
            }

            @Override
            public void getSearchGoodsListFail(String msg) {

                // Same failure handling as the bought-goods callback: replace with the error
                // panel, or roll back page after a load-more.
                if (state == NORMAL_REQUEST || state == REFRESH_REQUEST) {
                    showStateLayout(REQUEST_ERROR);
                } else if (state == LOADMORE_REQUEST) {
                    page--;
                }
            }
        });

    }

    private void initView() {
        // isCancel starts true, so the button first reads "取消" (cancel).
        mTvCancel.setText(isCancel ? "取消" : "搜索");

        mBuyGoodsRefreshLayout.setAutoLoadMore(true);
        mBuyGoodsRefreshLayout.setEnableRefresh(true);
        mBuyGoodsRefreshLayout.setHeaderView(new PullHeaderView(context));
        mBuyGoodsRefreshLayout.setBottomView(new PullBottomView(context));
        mBuyGoodsRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Both refresh and load-more wait 2000 ms before acting. The spinner is closed
                // before the request is sent, so it is already gone when the data arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefreshing();

                        // Starts again from page 1 with REFRESH_REQUEST so the callback replaces
                        // the list instead of appending.
                        page = 1;
                        state = REFRESH_REQUEST;

                        if (isSearch) {
                            // Search asks for 10 items per page by keyword; the bought-goods call
                            // passes only the token and page.
                            mGetSearchGoodsListPresenter.getSearchGoodsList(SearchRelevantGoodsActivity.this, page, 10, mKeyword);
                        } else {
                            // 获取买过的商品
                            mGetBuyedGoodListPresenter.getBuyedGoodsList(SearchRelevantGoodsActivity.this, application.getToken(), page);
                        }
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishLoadmore();
                        // When the last response reported no more pages, only a toast is shown and
                        // page and state stay unchanged.
                        if (mHasMore) {
                            page++;
                            state = LOADMORE_REQUEST;

                            if (isSearch) {
                                mGetSearchGoodsListPresenter.getSearchGoodsList(SearchRelevantGoodsActivity.this, page, 10, mKeyword);
                            } else {
                                mGetBuyedGoodListPresenter.getBuyedGoodsList(SearchRelevantGoodsActivity.this, application.getToken(), page);
                            }
                        } else {
                            TToast.showShort(context, "没有更多数据");
                        }
                    }
                }, 2000);
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRvBuyGoodsList.setLayoutManager(linearLayoutManager);
        mBuyGoodsListAdapter = new BuyGoodsListAdapter(this);
        mBuyGoodsListAdapter.setOnGoodsItemCLickListener(new BuyGoodsListAdapter.OnGoodsItemCLickListener() {
            @Override
            public void clickGoodsItem(RevelvantGoodsBean goodsItemBean) {
                // Reuses the intent that started this activity to carry the chosen item back under
                // "goods", with result code 1009, and closes the picker.
                Intent intent = getIntent();
                intent.putExtra("goods", goodsItemBean);
                setResult(1009, intent);
                finish();
            }
        });
        mRvBuyGoodsList.setAdapter(mBuyGoodsListAdapter);

        // 状态控制
        showStateLayout(HAS_BUY_DATE);

        state = NORMAL_REQUEST;
        page = 1;
        isSearch = false;

        // First request. The presenters were built in initPresenter, which onCreate calls before
        // this method.
        mGetBuyedGoodListPresenter.getBuyedGoodsList(this, application.getToken(), page);
    }

    private void initListener() {
        mTvReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries whichever listing is current from page 1, switching back from the error
                // panel to the list before the response.
                state = NORMAL_REQUEST;
                page = 1;
                if (isSearch) {
                    showStateLayout(HAS_SEARCH_DATE);
                    mGetSearchGoodsListPresenter.getSearchGoodsList(SearchRelevantGoodsActivity.this, page, 10, mKeyword);
                } else {
                    showStateLayout(HAS_BUY_DATE);
                    mGetBuyedGoodListPresenter.getBuyedGoodsList(SearchRelevantGoodsActivity.this, application.getToken(), page);
                }
            }
        });
        mInputSearchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a search and consumes the event.
                // Other actions return false, so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchGoods();
                    hideKeyBoard();
                    return true;
                }
                return false;
            }
        });

        mInputSearchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 监听输入的内容，改变mTvCancel的数值
                mKeyword = mInputSearchText.getText().toString().trim();
                // The keyword is trimmed, so input of only spaces counts as empty and keeps the
                // button as cancel. mKeyword is refreshed on every edit, which is what searchGoods
                // and later pages use.
                isCancel = mKeyword.length() == 0;
                mTvCancel.setText(isCancel ? "取消" : "搜索");
            }
        });
    }

    /**
     * 隐藏软键盘
     */
    private void hideKeyBoard() {
        // When no view has focus there is no window token to use, and the keyboard is left alone.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 搜索
     */
    private void searchGoods() {
        // An empty keyword only shows a toast. isSearch, page and state keep their values, so
        // later refreshes still use the previous listing.
        if (TextUtils.isEmpty(mKeyword)) {
            TToast.showShort(this, "请输入要搜索的内容");
            return;
        }

        showStateLayout(HAS_SEARCH_DATE);
        isSearch = true;
        page = 1;
        state = NORMAL_REQUEST;
        // The literal 1 matches the page that was just reset; load-more later continues from page
        // via the shared field.
        mGetSearchGoodsListPresenter.getSearchGoodsList(this, 1, 10, mKeyword);
    }

    @Override
    protected void setView() {
        setContentView(R.layout.activity_search_relevant_goods);
    }

    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {

        // The button acts as cancel while the keyword is empty and leaves through the swipe-back
        // helper. Otherwise it searches and flips itself back to cancel; the next edit recomputes
        // the flag from the text.
        if (isCancel) {
            mSwipeBackHelper.backward();
        } else {
            hideKeyBoard();
            searchGoods();
            isCancel = true;
            mTvCancel.setText("取消");
        }
    }

    private void showStateLayout(int layout) {

        // Codes that match no case change nothing. The two list codes differ only in whether the
        // "last bought goods" header is shown.
        try {
            switch (layout) {
                // Bought-goods listing: the list with its header, all other panels hidden.
                case HAS_BUY_DATE:
                    mBuyGoodsRefreshLayout.setVisibility(View.VISIBLE);
                    mTvLastBugGoods.setVisibility(View.VISIBLE);
                    mRlEmptyLayout.setVisibility(View.GONE);
                    mRlHasNoBuyGoods.setVisibility(View.GONE);
                    mRlNoNetwork.setVisibility(View.GONE);
                    break;
                case HAS_SEARCH_DATE:
                    mBuyGoodsRefreshLayout.setVisibility(View.VISIBLE);
                    mTvLastBugGoods.setVisibility(View.GONE);
                    mRlEmptyLayout.setVisibility(View.GONE);
                    mRlHasNoBuyGoods.setVisibility(View.GONE);
                    mRlNoNetwork.setVisibility(View.GONE);
                    break;


                // Search found nothing: the list is hidden and only the empty-search panel shows.
                case EMPTY_SEARCH_DATA:
                    mBuyGoodsRefreshLayout.setVisibility(View.GONE);
                    mRlEmptyLayout.setVisibility(View.VISIBLE);
                    mRlHasNoBuyGoods.setVisibility(View.GONE);
                    mRlNoNetwork.setVisibility(View.GONE);
                    break;
                case EMPTY_BUY_DATA:
                    mBuyGoodsRefreshLayout.setVisibility(View.GONE);
                    mRlEmptyLayout.setVisibility(View.GONE);
                    mRlHasNoBuyGoods.setVisibility(View.VISIBLE);
                    mRlNoNetwork.setVisibility(View.GONE);
                    break;
                // A failed first page or refresh hides the list and both empty panels and shows
                // the network panel, whose reload button repeats the request.
                case REQUEST_ERROR:
                    mBuyGoodsRefreshLayout.setVisibility(View.GONE);
                    mRlHasNoBuyGoods.setVisibility(View.GONE);
                    mRlEmptyLayout.setVisibility(View.GONE);
                    mRlNoNetwork.setVisibility(View.VISIBLE);
                    break;
            }
        } catch (Exception e) {

        }
    }
}
