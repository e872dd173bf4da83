/*
 * Shows a two-column grid of hosts fetched through CommunityPresenter and lets the user pick
 * exactly one. On confirm it posts the member and host ids to the save-relation URL, and on the
 * expected reply it records the host on the application and opens a share page in HomeH5Activity.
 * The presenter callbacks switch between the list, empty and no-network layouts through
 * showStateLayout. masterList is shared by the fetch callback and the item-click handler.
 * checkedMaterBean stays null until a tap, which gates the confirm button. initView dereferences
 * the bound view fields, so they must already be assigned when it runs.
 */
package net.selrozo.b2b2c.android.ui.community.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.ItemData;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.newcnr.activitycnr.HomeH5Activity;
import net.selrozo.b2b2c.android.ui.community.CommunityPresenter;
import net.selrozo.b2b2c.android.ui.community.adapter.CheckedMasterAdapter;
import net.selrozo.b2b2c.android.ui.community.bean.CnrSaveBean;
import net.selrozo.b2b2c.android.ui.community.bean.GetMaterListBean;
import net.selrozo.b2b2c.android.ui.community.bean.MasterBean;
import net.selrozo.b2b2c.android.ui.community.view.GetMasterListView;
import net.selrozo.b2b2c.android.url.WJConstantUrl;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.android.widget.PullBottomEmptyView;
import net.selrozo.b2b2c.android.widget.PullHeaderView;

public class CheckedMaterActivity extends BaseActivity {
    TextView mRightTv;
    private CommunityPresenter mGetMasterListPresenter;
    /**
     * A successful fetch replaces this list wholesale. Item clicks index into it, so its order
     * must match what the adapter shows.
     */
    private List<MasterBean> masterList = new ArrayList<>();
    RecyclerView mRvMaster;
    TwinklingRefreshLayout mMasterRefreshLayout;
    TextView mTvNoData;
    RelativeLayout mRlEmptyLayout;
    TextView mTvReload;
    RelativeLayout mRlNoNetwork;
    private CheckedMasterAdapter mCheckedMaseterAdapter;
    TextView mHostBt;
    ImageView mHostBtRight;
    /**
     * Null until an item is tapped, and onViewClicked will not save while it is null. It is not
     * cleared when the list is refetched.
     */
    private MasterBean checkedMaterBean;
    RelativeLayout rlMore;
    /**
     * State codes for showStateLayout; any other value leaves the visibility unchanged.
     */
    private static final int HAS_DATE = 1003;
    private static final int EMPTY_DATA = 1004;
    private static final int REQUEST_ERROR = 1005;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mGetMasterListPresenter = new CommunityPresenter(new GetMasterListView() {
            @Override
            public void getMasterListSuccess(GetMaterListBean info) {
                List<MasterBean> emceeInfoList = info.getEmceeInfoList();

                // A null or empty list shows the empty layout. The previous masterList and the
                // adapter contents are kept, only hidden.
                if (emceeInfoList != null && emceeInfoList.size() > 0) {
                    showStateLayout(HAS_DATE);
                    masterList = emceeInfoList;
                    mCheckedMaseterAdapter.updateMasterList(masterList);
                } else {
                    showStateLayout(EMPTY_DATA);
                }
            }

            @Override
            public void getMasterListFail(String msg) {
                // The failure message is dropped and the no-network layout is shown; its reload
                // text retries the fetch.
                showStateLayout(REQUEST_ERROR);
            }
        });
        initView();
    }

    private void initView() {
        mMasterRefreshLayout.setAutoLoadMore(true);
        mMasterRefreshLayout.setEnableRefresh(true);
        mMasterRefreshLayout.setHeaderView(new PullHeaderView(context));
        mMasterRefreshLayout.setBottomView(new PullBottomEmptyView(context));
        mMasterRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Pull-to-refresh does not refetch. It only closes the header after 1200 ms on the
                // current thread's looper, so the list stays the one from the last getMasterList
                // call.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefreshing();
                    }
                }, 1200);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Load-more finishes at once because the host list comes from a single request
                // with no paging.
                refreshLayout.finishLoadmore();
            }
        });
        // Two columns, laid out top to bottom.
        GridLayoutManager gm = new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false);
        mRvMaster.setLayoutManager(gm);
        mCheckedMaseterAdapter = new CheckedMasterAdapter(this);
        mCheckedMaseterAdapter.setOnMaterItemClickListener(new CheckedMasterAdapter.OnMaterItemClickListener() {
            @Override
            public void onMasterItemClick(int position) {
                // Checks only the tapped position and unchecks every other item, so at most one
                // host is checked. For example, tapping position 2 in a list of 4 leaves items 0,
                // 1 and 3 false, sets item 2 true and stores item 2 as checkedMaterBean.
                for (int i = 0; i < masterList.size(); i++) {
                    if (i == position) {

                        checkedMaterBean = masterList.get(position);
                        masterList.get(i).setChecked(true);
                        // The first pick switches the confirm button to its enabled look, and
                        // later picks set the same values again.
                        mHostBt.setText(R.string.host_go_to_buy_good);
                        mHostBt.setBackgroundResource(R.drawable.red_round_best);
                        mHostBtRight.setVisibility(View.VISIBLE);
                    } else {
                        masterList.get(i).setChecked(false);
                    }
                }
                // The whole list is refreshed because both the old and the new selection change,
                // and the old index is not tracked.
                mCheckedMaseterAdapter.notifyDataSetChanged();
            }
        });
        mRvMaster.setAdapter(mCheckedMaseterAdapter);
        setCommonHeader(getResources().getString(R.string.host_title));
        // The confirm button starts in its disabled look, with the arrow hidden, until a host is
        // picked.
        mHostBt.setText(R.string.plase_choose_host);
        mHostBt.setBackgroundResource(R.drawable.gray_round_best);
        mHostBtRight.setVisibility(View.GONE);
        rlMore.setVisibility(View.GONE);
        // The list layout is shown before the request returns, so the empty and error layouts
        // appear only once a callback arrives.
        showStateLayout(HAS_DATE);
        mGetMasterListPresenter.getMasterList(CheckedMaterActivity.this,application.getToken());

        mTvReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showStateLayout(HAS_DATE);
                // A retry repeats the first fetch with the current token, showing the list layout
                // again until the callback decides.
                mGetMasterListPresenter.getMasterList(CheckedMaterActivity.this,application.getToken());
            }
        });
    }

    @Override
    protected void setView() {
        setContentView(R.layout.activity_checked_mater);
    }

    //绑定界面的几种情况
    private void showStateLayout(int state) {
        // Any exception from the visibility calls is swallowed, for example when a callback
        // arrives after unbind has nulled the view fields.
        try {
            switch (state) {
                case HAS_DATE:
                    mMasterRefreshLayout.setVisibility(View.VISIBLE);
                    mRlEmptyLayout.setVisibility(View.GONE);
                    mRlNoNetwork.setVisibility(View.GONE);
                    break;
                case EMPTY_DATA:
                    mMasterRefreshLayout.setVisibility(View.GONE);
                    mRlEmptyLayout.setVisibility(View.VISIBLE);
                    mRlNoNetwork.setVisibility(View.GONE);
                    break;
                case REQUEST_ERROR:
                    mMasterRefreshLayout.setVisibility(View.GONE);
                    mRlEmptyLayout.setVisibility(View.GONE);
                    mRlNoNetwork.setVisibility(View.VISIBLE);
                    break;
            }
        } catch (Exception e) {

        }
    }

    /**
     * Reached through the binding's debounced listeners for btnBack and host_bt; any other id does
     * nothing.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btnBack) {
            finish();
        } else if (id == R.id.host_bt) {

            // Without a pick, only a short toast is shown and no request is sent.
            if (checkedMaterBean == null) {
                TToast.showShort(context,"请选择一名主持人");
            } else {
                Map<String, String> map = new HashMap<>();
                map.put("memberId", application.getMemberID());
                // getMemberId() is concatenated with an empty string so the value goes into the
                // form map as text.
                map.put("emceeId",checkedMaterBean.getMemberId()+"");
                OkHttpUtil.postAsyn(context, WJConstantUrl.URL_SAVERELATION, new BeanCallback<String>() {
                    @Override
                    public void response(String string) {

                    }

                    @Override
                    public void onResponse(String string, int id) {
                        // The catch wraps the whole chain, so an exception from storing the host
                        // or starting the next screen also shows the save-failed toast.
                        try {
                            if (!TextUtils.isEmpty(string)) {
                                CnrSaveBean cnrSaveBean = new Gson().fromJson(string, CnrSaveBean.class);
                                if (cnrSaveBean != null) {
                                    CnrSaveBean.DatasBean datas = cnrSaveBean.getDatas();
                                    if (datas != null) {
                                        String success = datas.getSuccess();
                                        // Only this exact success text stores the host and
                                        // navigates. Any other text or an empty body keeps the
                                        // user on this page with no message; a parse failure
                                        // shows a short warning.
                                        if ("绑定成功".equals(success)) {
                                            // The chosen host's member id is recorded on the
                                            // application object, which outlives this activity.
                                            application.setCheckedMasterId(checkedMaterBean.getMemberId());
                                            //主持人绑定成功，跳转到小铺商品页
                                            toSpecialGoods();
                                        }
                                    }
                                }
                            }

                        } catch (Exception e) {
                            TToast.showShort(context, "保存失败，请重试");
                        }
                    }
                }, map);
            }
        }
    }

    /**
     * 主持人选择成功后跳转到专属商品页面
     */
    private void toSpecialGoods() {
        // The share title and description travel to HomeH5Activity in the itemData extra, which
        // putExtra accepts only if ItemData is Serializable or Parcelable.
        ItemData itemData = new ItemData();
        itemData.setShareTitle("我在示例商城开店赚钱，邀请你一起加入");
        itemData.setShareDesc("店主权益升级啦！¥398专属礼包券、自购分享得返利、实物大礼免费选！和我一起赚钱吧~");
        Intent intent = new Intent(context, HomeH5Activity.class);
        // The label after the comma is part of the same url string, so the receiver gets the path
        // and the label in one extra.
        intent.putExtra("url", ConstantUrl.URL_WAP + "/share/html/vip_share/common_share.html,精选商品");
        intent.putExtra("itemData", itemData);
        startActivity(intent);
        // finish removes this picker from the back stack, so Back from the share page does not
        // return here.
        finish();

    }
}
