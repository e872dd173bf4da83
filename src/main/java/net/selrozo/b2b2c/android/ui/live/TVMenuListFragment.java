/*
 * Requests one page of the TV menu from the server and shows it through TVMenuListAdapter, or
 * shows an empty panel when nothing usable comes back. onCreateView binds the views, sets up the
 * refresh layout and adapter, sends the request and fills in the empty panel's texts. The
 * asynchronous response is parsed with Gson; page 1 clears the shared item list before new items
 * are appended. initListView then shows the list or the empty panel, and scrollToTop jumps to the
 * first live item. Pulling down to refresh or up to load more only ends the animation and requests
 * nothing.
 */
package net.selrozo.b2b2c.android.ui.live;

import android.os.Bundle;
import android.os.Handler;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseFragment;
import net.selrozo.b2b2c.android.bean.TvMenu;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.android.widget.PullBottomEmptyView;
import net.selrozo.b2b2c.android.widget.PullHeaderView;

public class TVMenuListFragment extends BaseFragment {

    @BindView(R.id.xrv_menu_list)
    RecyclerView mXrvMenuList;
    @BindView(R.id.imgEmptyLogo)
    ImageView imgEmptyLogo;
    @BindView(R.id.layoutSearch)
    RelativeLayout mLayoutSearch;
    @BindView(R.id.tvEmptyTitle)
    TextView tvEmptyTitle;
    @BindView(R.id.tvEmptyBody)
    TextView tvEmptyBody;
    @BindView(R.id.btnChoose)
    Button btnChoose;
    @BindView(R.id.layoutEmpty)
    RelativeLayout layoutEmpty;
    @BindView(R.id.menu_refresh_layout)
    TwinklingRefreshLayout mMasterRefreshLayout;

    /**
     * Sent as the "page" parameter; a value of 1 also shows the loading dialog and clears the list
     * before new items are appended.
     */
    private int curpage = 1;
    /**
     * Sent as the "code" parameter; inside onResponse a local variable of the same name holds the
     * response code instead.
     */
    private String code = "0";
    private boolean loading;
    private int mTotalPage;
    private boolean mHasMore;
    /**
     * The same list object is handed to the adapter on every response, so the adapter always holds
     * this list.
     */
    private List<TvMenu.DatasBean.ListBean> mBeanList = new ArrayList<>();
    private TVMenuListAdapter mTvMenuListAdapter;
    private Unbinder mUnbinder;

    public TVMenuListFragment() {

    }

    public static TVMenuListFragment newInstance() {
        TVMenuListFragment fragment = new TVMenuListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(context, R.layout.fragment_tv_menu_list, null);
        // Kept so onDestroyView can clear the bound fields.
        mUnbinder = ButterKnife.bind(this, view);
        // initView must run before the request, because a response calls initListView, which uses
        // the adapter that initView creates.
        initView();
        iniMenuListData();
        setLoginEmpty();

        return view;
    }

    private void iniMenuListData() {
        loading = true;
        // Only the first page shows the loading dialog. Both fail and onResponse dismiss it.
        if (curpage == 1 ){
            showLoadingDialog(context);
        }
        String url = ConstantUrl.URL_API + "/cnr/tv/menu";
        // Both values are sent as strings; for example, page 1 is sent as "1".
        final Map map = new HashMap<String,String>();
        map.put("code",code);
        map.put("page",curpage+"");
        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {

            @Override
            public void fail(String error) {
                super.fail(error);
                // A failed request shows the empty panel.
                initListView(null);
                dissMissLoadingDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    dissMissLoadingDialog();
                    loading = false;
                    Log.d(TAG, "onResponse: response = " + response);
                    // Only code 200 is parsed into a TvMenu. Any other code shows a message taken
                    // from the response and the empty panel.
                    int code = JsonUtil.toInteger(response, "code");
                    if (code == 200) {
                        Gson gson = new Gson();
                        TvMenu tvMenu = gson.fromJson(response, TvMenu.class);
                        TvMenu.DatasBean datas = tvMenu.getDatas();
                        if (datas != null) {
                            TvMenu.DatasBean.PageEntityBean pageEntity = datas.getPageEntity();
                            // When datas is present, pageEntity is assumed to be present too; if
                            // it is null, the exception goes to the catch below and the empty
                            // panel is shown.
                            mTotalPage = pageEntity.getTotalPage();
                            mHasMore = pageEntity.isHasMore();
                            Log.d(TAG, "onResponse: mTotalPage = " + mTotalPage);
                            Log.d(TAG, "onResponse: mHasMore = " + mHasMore);
                            // Page 1 replaces the list and later pages append to it. For example,
                            // 10 items on page 1 and 10 on page 2 give 20 rows.
                            if (curpage == 1) {
                                mBeanList.clear();
                            }
                            List<TvMenu.DatasBean.ListBean> list = datas.getList();
                            // A null list from the response makes addAll throw; the catch below
                            // then shows the empty panel.
                            mBeanList.addAll(list);
                            initListView(mBeanList);
                        } else {
                            // 没有数据
                            layoutEmpty.setVisibility(View.VISIBLE);
                        }
                    } else {
                        Toast.makeText(application, JsonUtil.toString(response, "datas", "error"), Toast.LENGTH_SHORT).show();
                        initListView(null);
                    }
                } catch (Exception e) {
                    // Any failure while parsing or applying the response ends with the empty
                    // panel, so the screen is never left half-filled.
                    Log.e(TAG, "onResponse: failed to handle menu response", e);
                    initListView(null);
                }
            }

            @Override
            public void response(String response) {

            }
        }, map);

    }

    /**
     * Null or empty input shows the empty panel; otherwise the panel is hidden and the adapter is
     * given the list.
     */
    private void initListView(List<TvMenu.DatasBean.ListBean> beanList) {
        if (beanList == null || beanList.size() == 0) {
            // layoutEmpty can already be null when a response arrives after onDestroyView has
            // unbound the views.
            if (layoutEmpty != null) {
                layoutEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            if (layoutEmpty != null) {
                layoutEmpty.setVisibility(View.GONE);
            }
            mTvMenuListAdapter.setMenuListData(beanList);
            // Runs after the adapter has the data, so the target position exists.
            scrollToTop(beanList);
        }
    }

    private void initView() {
        // Auto load-more fires as the list nears its end, but onLoadMore below only ends the
        // animation.
        mMasterRefreshLayout.setAutoLoadMore(true);
        mMasterRefreshLayout.setEnableRefresh(true);
        mMasterRefreshLayout.setHeaderView(new PullHeaderView(context));
        mMasterRefreshLayout.setBottomView(new PullBottomEmptyView(context));
        //添加监听
        mMasterRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Keeps the refresh header visible for 500 ms and then closes it; no new request
                // is made.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefreshing();
                    }
                }, 500);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                refreshLayout.finishLoadmore();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mXrvMenuList.setLayoutManager(layoutManager);
        mTvMenuListAdapter = new TVMenuListAdapter(context);
        mXrvMenuList.setAdapter(mTvMenuListAdapter);
    }

    /**
     * Scrolls so the first item whose isLive is 1 becomes visible. For isLive values 0, 2, 1, 1 it
     * scrolls to index 2. If no item is live, the list stays where it is.
     */
    private void scrollToTop(List<TvMenu.DatasBean.ListBean> beanList){
        // 设置RecyclerView的位置
        for (int i = 0; i < beanList.size(); i++) {
            if (beanList.get(i).getIsLive()!=0){
                if (beanList.get(i).getIsLive() == 1){
                    mXrvMenuList.scrollToPosition(i);
                    break;
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; a later response then finds layoutEmpty null, which
        // initListView checks for.
        mUnbinder.unbind();
    }

    /**
     * Sets the empty panel to a no-menu image and title, blanks the body and hides the button,
     * because this panel offers no action.
     */
    private void setLoginEmpty() {
        imgEmptyLogo.setImageResource(R.drawable.no_data_a);
        tvEmptyTitle.setText("亲，尚无节目单信息哦~");
        tvEmptyBody.setText("");
        btnChoose.setVisibility(View.GONE);
    }
}
