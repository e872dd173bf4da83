/*
 * Shows one category's materials as a paged, pull-to-refresh list. The category id arrives in the
 * fragment arguments, and each request sends it with the application's token and a page number.
 * Before each request, state records whether it is the initial load, a refresh or a load-more. The
 * presenter callbacks read that state to decide whether to replace or append and which of the
 * data, empty or no-network panels to show, while page and mHasMore drive paging. Adapter item
 * actions open the share screen, the download dialog or a copy popup.
 */
package net.selrozo.b2b2c.android.ui.material;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseFragment;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.ui.good.material.ShareMaterialPicActivity;
import net.selrozo.b2b2c.android.ui.good.material.bean.MaterialImageBean;
import net.selrozo.b2b2c.android.ui.good.material.bean.MaterialItemBean;
import net.selrozo.b2b2c.android.ui.good.material.dialog.CopyPopWindow;
import net.selrozo.b2b2c.android.ui.good.material.dialog.DownloadReleaseDialog;
import net.selrozo.b2b2c.android.ui.material.bean.GetPushMaterialCategoryListBean;
import net.selrozo.b2b2c.android.ui.material.view.GetMaterialCategoryListView;
import net.selrozo.b2b2c.android.widget.PullBottomView;
import net.selrozo.b2b2c.android.widget.PullHeaderView;

public class MaterialTabItemFragment extends BaseFragment {

    RecyclerView mRvMaterialLayout;
    TwinklingRefreshLayout mMaterialRefreshLayout;
    TextView mTvNoData;
    RelativeLayout mRlEmptyLayout;
    TextView mTvReload;
    RelativeLayout mRlNoNetwork;

    /**
     * The first three values are request kinds stored in state; the last three are panel kinds
     * passed only to showStateLayout().
     */
    private static final int NORMAL_REQUEST = 1000;         //初始请求
    private static final int LOADMORE_REQUEST = 1001;       //加载更多
    private static final int REFRESH_REQUEST = 1002;        //刷新当前页面
    private static final int HAS_DATE = 1003;               //后台请求到数据
    private static final int EMPTY_DATA = 1004;             //数据为空
    private static final int REQUEST_ERROR = 1005;          //请求失败

    /**
     * Kind of the latest request, set just before it is sent and read by the callbacks when the
     * reply arrives.
     */
    private int state = NORMAL_REQUEST;
    /**
     * Page last requested, counted from 1; an initial load or refresh resets it to 1.
     */
    private int page = 1;
    /**
     * Taken from the last successful reply; onLoadMore() asks for another page only while it is
     * true.
     */
    private boolean mHasMore;

    private Unbinder mUnbinder;
    private PushMaterialPresenter mGetMaterialCategoryListPresenter;

    private List<MaterialItemBean> mArtificialMaterialList = new ArrayList<>();
    private MaterialGroupItemAdapter mMaterialGroupItemAdapter;
    private DownloadReleaseDialog mDownloadReleaseDialog;
    private CopyPopWindow mCopyPopWindow;
    private String mCategoryId;

    /**
     * The id travels in the argument bundle under categoryId and onCreateView() reads it back, so
     * it survives the framework recreating the fragment.
     */
    public static MaterialTabItemFragment newInstance(String categoryId) {
        MaterialTabItemFragment fragment = new MaterialTabItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString("categoryId", categoryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(context, R.layout.item_material_tab_layout, null);
        // Binding must come before initView(), which uses the bound views; the Unbinder is kept
        // for onDestroyView().
        mUnbinder = ButterKnife.bind(this, view);
        mCategoryId = getArguments().getString("categoryId");
        initView();
        return view;
    }


    private void initView() {
        mGetMaterialCategoryListPresenter = new PushMaterialPresenter(new GetMaterialCategoryListView() {
            @Override
            public void getMaterialCategoryListSuccess(GetPushMaterialCategoryListBean bean) {
                // Unbinding in onDestroyView() nulls the bound views, so a reply that lands after
                // the view is gone returns here without touching the UI.
                if (mMaterialRefreshLayout == null) {
                    return;
                }
                // The data panel is shown first and replaced by the empty panel only when a
                // first-page or refresh reply has no items.
                showStateLayout(HAS_DATE);
                if (bean != null) {
                    List<MaterialItemBean> beanList = bean.getArtificialMaterialList();
                    mHasMore = bean.getPageEntity().isHasMore();
                    if (state == NORMAL_REQUEST || state == REFRESH_REQUEST) {
                        mArtificialMaterialList.clear();
                        if (beanList != null && beanList.size() != 0) {
                            // The cleared list is swapped for the reply's own list, and later
                            // load-more pages are appended to it.
                            mArtificialMaterialList = beanList;
                        } else {
                            showStateLayout(EMPTY_DATA);
                        }
                    } else {
                        // Any other state is a load-more: the footer is stopped and the page
                        // appended, so 10 items plus a 10-item page 2 gives 20.
                        mMaterialRefreshLayout.finishLoadmore();
                        mArtificialMaterialList.addAll(beanList);
                    }
                    mMaterialGroupItemAdapter.setMaterialCategoryList(mArtificialMaterialList, mHasMore);
                }
            }

            @Override
            public void getMaterialCategoryListFail(String message) {
                if (mMaterialRefreshLayout == null) {
                    return;
                }
                // A failed first page or refresh shows the no-network panel; a failed load-more
                // keeps the list and steps page back, so after page 3 fails page is 2 and the next
                // load-more asks for 3 again.
                if (state == NORMAL_REQUEST || state == REFRESH_REQUEST) {
                    showStateLayout(REQUEST_ERROR);
                } else {
                    page -= 1;
                    mMaterialRefreshLayout.finishLoadmore();
                }
            }
        });

        mMaterialRefreshLayout.setAutoLoadMore(true);   //自动加载更多
        mMaterialRefreshLayout.setEnableRefresh(true);  //启用刷新功能
        //设置头部样式
        mMaterialRefreshLayout.setHeaderView(new PullHeaderView(context));
        //设置底部样式
        mMaterialRefreshLayout.setBottomView(new PullBottomView(context));
        mMaterialRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // After a 500 ms delay the header is closed and page 1 is requested as a refresh,
                // so the reply replaces the list.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefreshing();
                        state = REFRESH_REQUEST;
                        page = 1;
                        mGetMaterialCategoryListPresenter.getMaterialCategoryList(context, application.getToken(), mCategoryId, "" + page);
                    }
                }, 500);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // When the last reply said there are no more pages, the footer is closed at once
                // and no request is sent.
                if (mHasMore) {
                    page += 1;
                    state = LOADMORE_REQUEST;
                    mGetMaterialCategoryListPresenter.getMaterialCategoryList(context, application.getToken(), mCategoryId, "" + page);
                } else {
                    refreshLayout.finishLoadmore();
                }
            }
        });


        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mRvMaterialLayout.setLayoutManager(layoutManager);
        mMaterialGroupItemAdapter = new MaterialGroupItemAdapter(context);
        mRvMaterialLayout.setAdapter(mMaterialGroupItemAdapter);

        mMaterialGroupItemAdapter.setOnMaterialItemMoreClickListener(new MaterialGroupItemAdapter.OnMaterialItemMoreClickListener() {
            @Override
            public void clickOneStepRelease(int position, List<MaterialImageBean> picList) {   //一键分享
                Intent intent = new Intent(context, ShareMaterialPicActivity.class);
                // Each image's check state is reset to 0 before the list goes to the share screen;
                // it is sent as a Serializable extra under imgList, so the list and its elements
                // must be serializable.
                for (MaterialImageBean bean : picList) {
                    bean.setCheckState(0);
                }
                intent.putExtra("imgList", (Serializable) picList);
                startActivity(intent);
            }

            @Override
            public void clickDownLoadRelease(boolean isRelation) {      //下载发布
                if (isRelation) {
                    // Created on first use and reused for later clicks.
                    if (mDownloadReleaseDialog == null) {
                        mDownloadReleaseDialog = new DownloadReleaseDialog(getActivity());
                    }
                    mDownloadReleaseDialog.show();
                } else {
                    TToast.showShort(context, "该素材关联的商品找不到了");
                }

            }

            @Override
            public void longClickCopy(View tvView, String linkStr) {         //复制文案
                // A new popup is built for each long press and placed at the pressed view's
                // top-left corner on screen, so a view at (40, 600) opens it at (40, 600).
                mCopyPopWindow = new CopyPopWindow(getActivity(), linkStr);
                int[] location = new int[2];
                tvView.getLocationOnScreen(location);
                mCopyPopWindow.showAtLocation(tvView, Gravity.NO_GRAVITY, location[0], location[1]);
            }
        });

        showStateLayout(HAS_DATE);
        normalRequestList();
    }


    //普通请求数据
    private void normalRequestList() {
        page = 1;
        state = NORMAL_REQUEST;
        mGetMaterialCategoryListPresenter.getMaterialCategoryList(context, application.getToken(), mCategoryId, "" + page);
    }

    //显示不同的状态布局
    private void showStateLayout(int stateLayout) {
        // Values other than the three panel kinds leave visibility unchanged; the empty panel
        // keeps the refresh layout visible beside it, so pulling to refresh still works.
        switch (stateLayout) {
            case HAS_DATE:      //后台请求到数据
                mMaterialRefreshLayout.setVisibility(View.VISIBLE);
                mRlEmptyLayout.setVisibility(View.GONE);
                mRlNoNetwork.setVisibility(View.GONE);
                break;
            case EMPTY_DATA:    //后台未请求到数据(空)
                mMaterialRefreshLayout.setVisibility(View.VISIBLE);
                mRlEmptyLayout.setVisibility(View.VISIBLE);
                mRlNoNetwork.setVisibility(View.GONE);
                break;
            case REQUEST_ERROR:    //请求失败
                mMaterialRefreshLayout.setVisibility(View.GONE);
                mRlEmptyLayout.setVisibility(View.GONE);
                mRlNoNetwork.setVisibility(View.VISIBLE);
                break;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    public void onViewClicked() {
        // Reload button: restarts from page 1 as an initial load, and a successful reply brings
        // back the list panel.
        normalRequestList();
    }
}
