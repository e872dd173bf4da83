/*
 * Shows a channel's hosts in one list and, for the selected host, a paged list of goods that grows
 * by pull-up load-more. onActivityCreated reads the channel id from the arguments, builds both
 * presenters, sets up the views and requests the host list. The host callback picks a host and
 * requests the first goods page, and the goods callbacks either rebuild the list or append to it.
 * The fields page, state and mHasMore link each load-more request to the callback that handles it,
 * and a personId of -100 means no host is selected. Views are bound in onCreateView and set to
 * null in onDestroyView, so callbacks that arrive late check for null.
 */
package net.selrozo.b2b2c.android.ui.tvlive;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseFragment;
import net.selrozo.b2b2c.android.ui.good.material.MaterialPresenter;
import net.selrozo.b2b2c.android.ui.good.material.bean.GetTVLivingItemBean;
import net.selrozo.b2b2c.android.ui.good.material.bean.GetTVLivingItemResultBean;
import net.selrozo.b2b2c.android.ui.good.material.view.GetTVLivingGoodListView;
import net.selrozo.b2b2c.android.ui.tvlive.adapter.TVLivingLeftBigAdapter;
import net.selrozo.b2b2c.android.ui.tvlive.adapter.TVLivingPersonAdapter;
import net.selrozo.b2b2c.android.ui.tvlive.bean.GetTVLivePersonListBean;
import net.selrozo.b2b2c.android.ui.tvlive.bean.TVLivePersonItemBean;
import net.selrozo.b2b2c.android.ui.tvlive.video.ZQMediaManager;
import net.selrozo.b2b2c.android.ui.tvlive.video.ZQUtils;
import net.selrozo.b2b2c.android.ui.tvlive.video.ZQVideoPlayer;
import net.selrozo.b2b2c.android.ui.tvlive.view.GetTVLivingPersonListView;
import net.selrozo.b2b2c.android.ui.tvlive.view.TVlivingPullBottomView;

public class TVLivingByPersonFragment extends BaseFragment {
    /**
     * These are the two values of state: the goods callbacks rebuild the list for NORMAL_POST and
     * append to it for LOAD_MORE.
     */
    private static final int NORMAL_POST = 1001;
    private static final int LOAD_MORE = 1002;
    /**
     * Page numbers start at 1. onLoadMore raises page before it sends a request, and a failed
     * load-more lowers it again so the next pull retries the same page.
     */
    private int page = 1;
    private int state = NORMAL_POST;
    private TVLivingPersonAdapter mTvLivingPersonAdapter;
    private LinearLayoutManager mLinearLayoutManager,mRightLinearLayoutManager;
    private TVLivingLeftBigAdapter mTvLivingLeftBigAdapter;
    private MaterialPresenter mGetTVLivingListPresenter, mGetTVLivingPersonListPresenter;
    private String tvChannelId;
    private Unbinder mUnbinder;
    /**
     * -100 means no host is selected, and getTvLivingDataList sends no goods request while it
     * holds.
     */
    private int personId = -100;
    /**
     * Copied from the page entity of the last goods response; onLoadMore only requests another
     * page while it is true.
     */
    private boolean mHasMore;
    /**
     * The binding class fills these views and unbind sets them to null, so they are null after
     * onDestroyView.
     */
    TextView mTvNoData;
    LinearLayout mLlNoData;
    RecyclerView mRvSmallList;
    RecyclerView mRvBigList;
    TwinklingRefreshLayout mTwLeftRf;

    /**
     * Changing the channel reloads the host list at once, which then reloads the goods. Call this
     * only after onActivityCreated has built the presenter.
     */
    public void setTvChannelId(String tvChannelId) {
        this.tvChannelId = tvChannelId;
        getTVLivingPersonList();
    }

    /**
     * The channel id is stored under "KEY". A null param leaves the arguments unset, so
     * tvChannelId stays null.
     */
    public static TVLivingByPersonFragment newInstance(String param) {
        TVLivingByPersonFragment fragment = new TVLivingByPersonFragment();
        if (param != null) {
            Bundle bundle = new Bundle();
            bundle.putString("KEY", param);
            fragment.setArguments(bundle);
        }

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout is inflated without a parent. ButterKnife.bind fills the view fields and
        // returns the Unbinder that onDestroyView uses.
        View view = View.inflate(context, R.layout.fragment_tv_living_by_person_layout, null);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            // A missing "KEY" gives an empty string rather than null.
            tvChannelId = getArguments().getString("KEY", "");
        }
        // initView must run before the request, because the host success callback uses
        // mTvLivingPersonAdapter, which initView creates.
        initPresenter();
        initView();
        getTVLivingPersonList();

    }

    /**
     * The loading dialog stays open until the chain ends: at an empty or failed host list, when no
     * host is selected, or in a goods callback.
     */
    private void getTVLivingPersonList() {
        showLoadingDialog(context);
        mGetTVLivingPersonListPresenter.getTvLivingPersonList(context, tvChannelId);
    }

    private void initPresenter() {
        mGetTVLivingPersonListPresenter = new MaterialPresenter(new GetTVLivingPersonListView() {
            @Override
            public void getTVLivingPersonListSuccess(GetTVLivePersonListBean getTVLivePersonListBean) {
                if (getTVLivePersonListBean != null && getTVLivePersonListBean.getEmceeInfoList() != null && getTVLivePersonListBean.getEmceeInfoList().size() > 0) {
                    List<TVLivePersonItemBean> personItemBeanList = getTVLivePersonListBean.getEmceeInfoList();
                    personId = -100;
                    for (int i = 0; i < personItemBeanList.size(); i++) {
                        TVLivePersonItemBean tvLivePersonItemBean = personItemBeanList.get(i);
                        // A host is checked when it is live (status 1) and the host before it is
                        // not, so the first host of each run of live hosts is checked. personId
                        // ends up as the id of the last such host. Example: statuses [0,1,1,0,1]
                        // check indices 1 and 4, and personId becomes the id at index 4.
                        if ((i == 0 && tvLivePersonItemBean.getLivingStatus() == 1) || (i != 0 && tvLivePersonItemBean.getLivingStatus() == 1 && personItemBeanList.get(i - 1).getLivingStatus() != 1)) {
                            tvLivePersonItemBean.setIsChecked(1);
                            personId = tvLivePersonItemBean.getId();
                        } else {
                            tvLivePersonItemBean.setIsChecked(0);
                        }
                    }
                    // When no host is live, the first host is selected instead.
                    if (personId == -100) {
                        personId = personItemBeanList.get(0).getId();
                        personItemBeanList.get(0).setIsChecked(1);
                    }
                    mTvLivingPersonAdapter.setTVLivingPersonList(personItemBeanList);
                    // The loading dialog is left open here; the goods callback closes it.
                    getTvLivingDataList();
                } else {
                    // A null or empty host list shows the no-data panel.
                    dissMissLoadingDialog();
                    showDateLayout(0);
                }

            }

            @Override
            public void getTVLivingPersonListFail(String msg) {
                dissMissLoadingDialog();
                showDateLayout(0);
            }
        });
        mGetTVLivingListPresenter = new MaterialPresenter(new GetTVLivingGoodListView() {
            @Override
            public void getTVLivingGoodListSuccess(GetTVLivingItemResultBean getTVLivingItemResultBean) {
                // The views are null once onDestroyView has run, so this only closes the dialog.
                if (mRvBigList == null || mTwLeftRf == null) {
                    dissMissLoadingDialog();
                    return;
                }
                showDateLayout(1);
                List<GetTVLivingItemBean> livingItemBeanList = getTVLivingItemResultBean.getCnrTvGoodsList();
                mHasMore = getTVLivingItemResultBean.getPageEntity().isHasMore();
                // A first page replaces the adapter, which drops goods from the previous host. An
                // empty first page shows the no-data panel.
                if (state == NORMAL_POST) {
                    dissMissLoadingDialog();
                    if (livingItemBeanList == null || livingItemBeanList.size() == 0) {
                        showDateLayout(0);
                    } else {
                        mTvLivingLeftBigAdapter = new TVLivingLeftBigAdapter(context);
                        mRvBigList.setAdapter(mTvLivingLeftBigAdapter);
                        mTvLivingLeftBigAdapter.addTVLivingGoodList(livingItemBeanList);
                    }

                } else {
                    // Load-more ends the footer animation and appends the new page to the current
                    // adapter.
                    mTwLeftRf.finishLoadmore();
                    mTvLivingLeftBigAdapter.addTVLivingGoodListAfter(livingItemBeanList);
                }

            }

            @Override
            public void getTVLivingGoodListFail(String msg) {
                // A failed first page hides the list. A failed load-more rolls page back and keeps
                // the list visible.
                if (state == NORMAL_POST) {
                    dissMissLoadingDialog();
                    showDateLayout(0);
                } else {
                    page--;
                    showDateLayout(1);
                    if (mTwLeftRf != null) {
                        mTwLeftRf.finishLoadmore();
                    }
                }
            }
        });
    }

    private void getTvLivingDataList() {
        if (personId != -100) {
            // Resetting page and state makes the success callback rebuild the list for the newly
            // selected host.
            page = 1;
            state = NORMAL_POST;
            mGetTVLivingListPresenter.getTVLivingListByPerson(context, personId, page, tvChannelId);
        } else {
            showDateLayout(0);
            dissMissLoadingDialog();
        }
    }

    private void initView() {
        // Only pull-up load-more is enabled; pull-down refresh is off.
        mTwLeftRf.setEnableRefresh(false);
        mTwLeftRf.setEnableLoadmore(true);
        mTwLeftRf.setBottomView(new TVlivingPullBottomView(context));
        mTwLeftRf.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onLoadMore(TwinklingRefreshLayout layout) {
                if (mHasMore) {
                    page++;
                    state = LOAD_MORE;
                    mGetTVLivingListPresenter.getTVLivingListByPerson(context, personId, page, tvChannelId);
                } else {
                    // With no more pages, the pull ends at once and no request is sent.
                    layout.finishLoadmore();
                }
            }

        });
        mLinearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mRvBigList.setLayoutManager(mLinearLayoutManager);
        // The list gets an empty adapter here so it has one before the first response arrives;
        // each first page replaces it.
        mTvLivingLeftBigAdapter = new TVLivingLeftBigAdapter(context);
        mRvBigList.setAdapter(mTvLivingLeftBigAdapter);
        mRvBigList.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // When a row leaves the window, releaseAllVideos runs only if that row's player
                // holds the current media data source, so rows that are not playing leave playback
                // alone. Any exception is ignored.
                try {
                    ZQVideoPlayer player = view.findViewById(R.id.video_player);
                    if (player != null) {
                        //如果是正在播放的视频Item，则回收；
                        if (ZQUtils.dataSourceObjectsContainsUri(player.dataSourceObjects, ZQMediaManager.getCurrentDataSource())) {
                            ZQVideoPlayer.releaseAllVideos();
                        }
                    }
                } catch (Exception e) {
                }

            }
        });

        mRightLinearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mRvSmallList.setLayoutManager(mRightLinearLayoutManager);
        mTvLivingPersonAdapter = new TVLivingPersonAdapter(context);
        mRvSmallList.setAdapter(mTvLivingPersonAdapter);

        mTvLivingPersonAdapter.setOnPersonItemClickListener(new TVLivingPersonAdapter.OnPersonItemClickListener() {
            @Override
            public void itemClick(int checked) {
                // The adapter passes the clicked host's id. -100 is ignored, so no request is
                // made.
                personId = checked;
                if (personId != -100) {
                    showLoadingDialog(context);
                    getTvLivingDataList();
                }

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound views to null. Callbacks that arrive later are caught by the null checks
        // in showDateLayout and the goods success callback.
        mUnbinder.unbind();
    }

    /**
     * type 0 shows the no-data panel and type 1 shows the list; any other value changes nothing.
     * Nothing happens once the views are unbound.
     */
    private void showDateLayout(int type) {
        if (mTwLeftRf == null || mLlNoData == null) {
            return;
        }
        switch (type) {
            case 0:
                mTwLeftRf.setVisibility(View.GONE);
                mLlNoData.setVisibility(View.VISIBLE);
                break;
            case 1:
                mTwLeftRf.setVisibility(View.VISIBLE);
                mLlNoData.setVisibility(View.GONE);
                break;
        }
    }
}
