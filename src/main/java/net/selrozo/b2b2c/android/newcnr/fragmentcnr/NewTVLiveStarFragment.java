/*
 * Shows a paged, scrollable list of author entries with a follow toggle on each row, and an
 * empty-state layout when there is nothing to show. onCreateView binds the views, asks for page 1
 * through initList, attaches the scroll-to-bottom listener in bindViews and builds the adapter on
 * the same mBeanList that the request callbacks fill. The fields curpage, loading, mHasMore and
 * mTotalPage are shared between the scroll listener and the request callbacks, and they decide
 * when the next page is asked for. A follow click posts the author id and, on reply, flips that
 * row's follow flag and fan count in place.
 */
package net.selrozo.b2b2c.android.newcnr.fragmentcnr;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.MainFragmentManager;
import net.selrozo.b2b2c.android.base.BaseFragment;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.MyListView;
import net.selrozo.b2b2c.android.newcnr.adaptercnr.TVLiveFindStarListAdapter;
import net.selrozo.b2b2c.android.newcnr.beancnr.TVLiveStarListBean;
import net.selrozo.b2b2c.android.url.LXConstanUrl;
import net.selrozo.b2b2c.android.url.WJConstantUrl;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.LogUtils;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.android.widget.MyScrollView;

import okhttp3.Call;

/**
 * 达人主页
 */
public class NewTVLiveStarFragment extends BaseFragment {
    @BindView(R.id.find_star_list_icon)
    ImageView findStarListIcon;
    @BindView(R.id.find_star_list_text_title)
    TextView findStarListTextTitle;
    @BindView(R.id.find_star_list_right_icon)
    ImageView findStarListRightIcon;
    @BindView(R.id.find_more_star_people_rl)
    RelativeLayout findMoreStarPeopleRl;
    @BindView(R.id.find_star_lv)
    MyListView findStarLv;
    @BindView(R.id.find_star_scrollView)
    MyScrollView findStarScrollView;
    @BindView(R.id.find_star_imgEmptyLogo)
    ImageView findStarImgEmptyLogo;
    @BindView(R.id.find_star_layoutSearch)
    RelativeLayout findStarLayoutSearch;
    @BindView(R.id.find_star_tvEmptyTitle)
    TextView findStarTvEmptyTitle;
    @BindView(R.id.find_star_tvEmptyBody)
    TextView findStarTvEmptyBody;
    @BindView(R.id.find_star_btnChoose)
    Button findStarBtnChoose;
    @BindView(R.id.find_star_layoutEmpty)
    RelativeLayout findStarLayoutEmpty;
    @BindView(R.id.no_more_data_text)
    TextView noMoreDataText;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, after which every
     * bound view field is null.
     */
    private Unbinder mUnbinder;
    private TVLiveFindStarListAdapter mAdapter;
    /**
     * This same list instance is handed to the adapter, so callbacks mutate it and then only need
     * a notify or setmDatas call; page 1 replaces its contents, later pages append.
     */
    private List<TVLiveStarListBean.DatasBean.AdvertorialArticleListBean> mBeanList = new ArrayList<>();
    /**
     * Page count and more-pages flag from the latest successful response; both stay 0/false until
     * one arrives, which keeps the scroll listener from paging early.
     */
    private int mTotalPage;
    private boolean mHasMore;
    /**
     * True from the start of a list request until either callback runs, so at most one page
     * request is in flight from scrolling.
     */
    private boolean loading;
    /**
     * One-based page number sent with each request; it is raised before a page fetch and lowered
     * again if that fetch fails.
     */
    private int curpage=1;
    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tv_live_star, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // initList only starts a request; mAdapter, created below, is used by its callback through
        // initListView, not by initList itself.
        initList();
        bindViews();
        mAdapter = new TVLiveFindStarListAdapter(context);
        mAdapter.setOnAttentClickListener(new TVLiveFindStarListAdapter.OnAttentClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onAttentClick(final int position) {
                // The position comes from the adapter and indexes mBeanList, which backs the
                // adapter.
                final TVLiveStarListBean.DatasBean.AdvertorialArticleListBean bean = mBeanList.get(position);
                if (bean != null) {
                    // The follow state is read at click time, so the reply toggles from that state
                    // rather than re-reading the bean.
                    final int isSub = bean.getIsSub();
                    // A one-element array lets the anonymous callback change the count, since
                    // captured locals must be effectively final; e.g. 5 fans with isSub 0 become
                    // isSub 1 and 6 fans.
                    final int[] fansNum = new int[]{bean.getFansNum()};
                    Map<String, String> mMap = new HashMap<>();
                    mMap.put("token", application.getToken());
                    mMap.put("authorId", bean.getMemberId() + "");
                    // The reply body is ignored; any call to response is taken as success and the
                    // row is toggled locally.
                    OkHttpUtil.postAsyn(context, LXConstanUrl.FOLLOW_AUTHOR, new BeanCallback<String>() {
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void response(String response) {
                            if (isSub == 0) {
                                bean.setIsSub(1);
                                fansNum[0]++;
                                bean.setFansNum(fansNum[0]);
                            } else {
                                bean.setIsSub(0);
                                fansNum[0]--;
                                bean.setFansNum(fansNum[0]);
                            }
                            // bean is the same object already at this position, so the set keeps
                            // the list unchanged and the notify redraws the updated row.
                            mBeanList.set(position, bean);
                            mAdapter.notifyDataSetChanged();
                        }
                    }, mMap);
                }

            }
        });
        mAdapter.setmDatas(mBeanList);
        findStarLv.setAdapter(mAdapter);
        // Fills the empty-state layout once; initListView later only toggles its visibility.
        setLoginEmpty();
        return view;
    }

    /**
     * Builds and posts the request for curpage; callers set curpage first, and the loading dialog
     * appears only for page 1.
     */
    @SuppressLint("SetTextI18n")
    private void initList() {
        loading = true;
        if (curpage==1){
            showLoadingDialog(context);
        }
        String url = WJConstantUrl.URL_FIND_STAR_LIST;
        Map<String, String> map = new HashMap<>();
        map.put("token", application.getToken());
        map.put("page", curpage+"");
        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                dissMissLoadingDialog();
                loading = false;
                if (curpage > 1) {
                    curpage--;
                }
                // Re-renders the current list so the empty layout shows if nothing has loaded yet.
                initListView(mBeanList);
            }

            // Left empty; this callback's work happens in onResponse, which receives the raw body.
            @Override
            public void response(String response) {

            }

            @Override
            public void onResponse(String response, int id) {
                dissMissLoadingDialog();
                loading = false;
                // An empty body leaves the list and views as they are, with loading already
                // cleared.
                if (!TextUtils.isEmpty(response)) {
                    Gson gson = new Gson();
                    TVLiveStarListBean bean = gson.fromJson(response, TVLiveStarListBean.class);
                    // Only code 200 counts as success; otherwise the error text under datas is
                    // shown as a toast.
                    if (bean != null && bean.getCode() == 200) {
                        TVLiveStarListBean.DatasBean datas = bean.getDatas();
                        if (datas!=null){
                            TVLiveStarListBean.DatasBean.PageEntityBean pageEntityBean = datas.getPageEntity();
                            mTotalPage = pageEntityBean.getTotalPage();
                            mHasMore = pageEntityBean.isHasMore();
                            Log.d(TAG, "onResponse: mTotalPage = "+mTotalPage);
                            Log.d(TAG, "onResponse: mHasMore = "+mHasMore);
                            // Page 1 replaces the list, later pages append; e.g. 10 rows plus a
                            // second page of 10 gives 20.
                            if (curpage==1) {
                                mBeanList.clear();
                            }
                            List<TVLiveStarListBean.DatasBean.AdvertorialArticleListBean> advertorialArticleList = datas.getAdvertorialArticleList();
                            mBeanList.addAll(advertorialArticleList);
                            initListView(mBeanList);
                        }else{
                            findStarLayoutEmpty.setVisibility(View.VISIBLE);
                        }
                    } else {
                        Toast.makeText(application, JsonUtil.toString(response, "datas", "error"), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }, map);
    }

    /**
     * Wires paging to the scroll view: reaching the bottom loads the next page when allowed,
     * otherwise shows the no-more-data text.
     */
    private void bindViews() {
        findStarScrollView.setOnTVLivingScrollToBottomListener(new MyScrollView.OnTVLivingScrollToBottomListener() {
            @Override
            public void scrollTVLivingToBottom(boolean isBottom) {
                LogUtils.e("onOverScrolled: 滚动到底了isBottom = "+isBottom);
                if (isBottom) {
                    //有更多
                    if (!loading && mHasMore && curpage<mTotalPage) {
                        LogUtils.e("onOverScrolled: 加载更多了");
                        // Raised before initList because initList reads curpage to pick the page
                        // to post.
                        curpage++;
                        initList();
                        noMoreDataText.setVisibility(View.GONE);
                    } else {
                        noMoreDataText.setVisibility(View.VISIBLE);
                    }
                }else{
                    noMoreDataText.setVisibility(View.VISIBLE);
                }
            }
        });
        // Starts the view scrolled to the top.
        findStarScrollView.smoothScrollTo(0,0);

    }

    /**
     * Sets the empty-state image and title, clears the body text and hides the choose button.
     */
    private void setLoginEmpty() {
        findStarImgEmptyLogo.setImageResource(R.drawable.no_data_a);
        findStarTvEmptyTitle.setText("亲，尚无达人信息哦~");
        findStarTvEmptyBody.setText("");
        findStarBtnChoose.setVisibility(View.GONE);
    }

    /**
     * Shows the rows or the empty layout; the null checks cover a callback arriving after
     * onDestroyView has unbound and nulled the views.
     */
    private void initListView(List<TVLiveStarListBean.DatasBean.AdvertorialArticleListBean> mBeans) {
        if (mBeans != null && mBeans.size() != 0) {
            if (findStarLayoutEmpty != null) {
                findStarLayoutEmpty.setVisibility(View.GONE);
            }
            mAdapter.setmDatas(mBeans);
        } else {
            if (findStarLayoutEmpty != null) {
                findStarLayoutEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Unbinding here nulls every bound field, so later code that touches views must check for
     * null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    /**
     * Sends a broadcast with action "8" through the application, then starts MainFragmentManager.
     */
    @OnClick(R.id.find_more_star_people_rl)
    public void onViewClicked() {
        Intent intent = new Intent(context, MainFragmentManager.class);
        application.sendBroadcast(new Intent("8"));
        context.startActivity(intent);
    }
}
