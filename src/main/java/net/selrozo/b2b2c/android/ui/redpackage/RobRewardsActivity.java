/*
 * Shows a paged list of red-packet prize records for one activity, and lets the user claim a prize
 * by choosing a delivery address. onCreate reads the activity id, builds two presenters, sets up
 * the refresh layout and adapter, then asks for page 1. The shared state and page fields tell the
 * list callbacks whether to replace or append rows and how to undo a failed load-more. Tapping
 * "get" on a row stores that row and its position and opens the address list for a result; the
 * chosen address is sent through the second presenter, and its success marks the stored row as
 * claimed.
 */
package net.selrozo.b2b2c.android.ui.redpackage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.HashMap;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.Address;
import net.selrozo.b2b2c.android.bean.PageEntity;
import net.selrozo.b2b2c.android.common.Common;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.ui.good.SearchGoodsShowActivity;
import net.selrozo.b2b2c.android.ui.mine.AddressListActivity;
import net.selrozo.b2b2c.android.widget.PullBottomView;
import net.selrozo.b2b2c.android.widget.PullHeaderView;

public class RobRewardsActivity extends BaseActivity {


    TextView mBaseLine;
    TextView mRightTv;
    ImageView mIvBackFalse;
    TextView mTvTitle;
    RecyclerView mRvRewardList;
    TwinklingRefreshLayout mAfRefreshLayout;
    LinearLayout mLlNoData;
    /**
     * The three values mark which kind of list request is in flight; NORMAL_REQUEST is also the
     * request code for the address screen.
     */
    private static final int NORMAL_REQUEST = 1000;
    private static final int LOADMORE_REQUEST = 1001;
    private static final int REFRESH_REQUEST = 1002;
    /**
     * The list callbacks read this, so it must be set before each request goes out.
     */
    private int state = NORMAL_REQUEST;
    private int page = 1;
    //活动id，-1为无参数
    private String mActivityId = "-1";

    private RedRainPresenter mGetRedPackageListPresenter;
    private RobRewardAdapter mRobRewardAdapter;
    /**
     * Set from the last page that carried a page entity; onLoadMore only sends a request while
     * this is true.
     */
    private boolean mHasMore;
    private RedRainPresenter mAddAddressPresenter;
    private RedPackageItemDetailsBean mRedPackageItemDetailsBean;
    private Address mAddress;
    /**
     * mPosition and mRedPackageItemDetailsBean hold the tapped row from getClick until the address
     * result and the add-address callback use them.
     */
    private int mPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityId = getIntent().getStringExtra("activityId");
        // Only an explicit "-1" extra closes the screen; if the extra is absent, getStringExtra
        // yields null and the request goes ahead with a null id.
        if (TextUtils.equals("-1", mActivityId)) {
            finish();
            return;
        }

        // initLayout must run before initData, because the list callback writes into
        // mRobRewardAdapter, which initLayout creates.
        initPresenter();
        initLayout();
        initData();
    }

    private void initData() {
        showLoadingDialog(this);
        page = 1;
        state = NORMAL_REQUEST;
        // Requests page 1 with 10 records per page.
        mGetRedPackageListPresenter.getRedPackageList(this, application.getToken(), mActivityId, page, 10);
    }

    private void initPresenter() {
        mGetRedPackageListPresenter = new RedRainPresenter(new GetRedPackageListView() {
            @Override
            public void getRedPackageListSuccess(GetRedPackageListBean getRedPackageListBean) {
                // Only the first load shows the loading dialog, so only that state closes it.
                if (state == NORMAL_REQUEST) {
                    dissMissLoadingDialog();
                }
                if (getRedPackageListBean != null) {
                    PageEntity pageEntity = getRedPackageListBean.getPageEntity();
                    if (pageEntity != null) {
                        // If the page entity is null, mHasMore keeps its earlier value.
                        mHasMore = pageEntity.isHasMore();
                    }
                    List<RedPackageItemDetailsBean> packageList = getRedPackageListBean.getRedPacketRainLuckilyDetailList();
                    if (packageList != null && packageList.size() > 0) {
                        showDataLayout(true);
                        // A first load or a refresh replaces the rows; a load-more appends them
                        // after the existing ones.
                        if (state == NORMAL_REQUEST || state == REFRESH_REQUEST) {
                            mRobRewardAdapter.setRedPackageList(packageList);
                        } else if (state == LOADMORE_REQUEST) {
                            mRobRewardAdapter.addRedPackageList(packageList);
                        }
                    } else {
                        // An empty load-more page keeps the current rows on screen; only an empty
                        // first load or refresh shows the no-data view.
                        if (state == NORMAL_REQUEST || state == REFRESH_REQUEST) {
                            showDataLayout(false);
                        }
                    }
                }
            }

            @Override
            public void getRedPackageListFail(String mError) {
                if (state == NORMAL_REQUEST) {
                    dissMissLoadingDialog();
                }
                if (state == NORMAL_REQUEST || state == REFRESH_REQUEST) {
                    showDataLayout(false);
                } else if (state == LOADMORE_REQUEST) {
                    // Rolls back the increment made in onLoadMore so the next attempt asks for the
                    // same page. For example, page 3 fails, page goes back to 2, and the next
                    // load-more asks for 3 again.
                    page--;
                    showDataLayout(true);
                }
            }
        });
        mAddAddressPresenter = new RedRainPresenter(new AddAddressView() {

            @Override
            public void addAddressSuccess(AddAddressBean addAddressBean) {
                if (addAddressBean != null) {
                    if (mRobRewardAdapter != null) {
                        // Marks the row saved by getClick as claimed (1) and redraws only that
                        // row.
                        mRobRewardAdapter.getRedPackageList().get(mPosition).setGetPrize(1);
                        mRobRewardAdapter.notifyItemChanged(mPosition);
                    }
                    TToast.showShort(context, addAddressBean.getSuccess());
                }
            }

            @Override
            public void addAddressFail(String error) {
                TToast.showShort(context, "操作失败");
            }
        });
    }

    private void initLayout() {
        mAfRefreshLayout.setAutoLoadMore(true);
        mAfRefreshLayout.setEnableRefresh(true);

        mAfRefreshLayout.setHeaderView(new PullHeaderView(context));
        mAfRefreshLayout.setBottomView(new PullBottomView(context));

        mAfRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // After 500 ms the pull indicator is closed first and the request is then sent, so
                // the new rows arrive with the indicator already gone.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefreshing();
                        state = REFRESH_REQUEST;
                        page = 1;
                        mGetRedPackageListPresenter.getRedPackageList(RobRewardsActivity.this, application.getToken(), mActivityId, page, 10);
                    }
                }, 500);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishLoadmore();
                        // Without more pages, no request is sent and page is unchanged.
                        if (mHasMore) {
                            page++;
                            state = LOADMORE_REQUEST;
                            mGetRedPackageListPresenter.getRedPackageList(RobRewardsActivity.this, application.getToken(), mActivityId, page, 10);
                        } else {
                            TToast.showShort(context,"没有更多数据");
                        }
                    }
                }, 500);
            }
        });

        LinearLayoutManager linearLayout = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        mRobRewardAdapter = new RobRewardAdapter(this);
        mRobRewardAdapter.setOnUseButtonClickListener(new RobRewardAdapter.OnUseButtonClickListener() {
            @Override
            public void usePBClick(RedPackageItemDetailsBean data) {
                HashMap<String, String> hashMap = new HashMap<String, String>();
                // Both use buttons ignore the row data and open goods search with an empty
                // keyword.
                hashMap.put("keyword", "");
                Common.gotoActivity(RobRewardsActivity.this, SearchGoodsShowActivity.class, false, hashMap);
            }

            @Override
            public void useQuanClick(RedPackageItemDetailsBean data) {
                HashMap<String, String> hashMap = new HashMap<String, String>();
                hashMap.put("keyword", "");
                Common.gotoActivity(RobRewardsActivity.this, SearchGoodsShowActivity.class, false, hashMap);
            }

            @Override
            public void getClick(RedPackageItemDetailsBean data, int position) {
                mRedPackageItemDetailsBean = data;
                mPosition = position;
                Intent intent = new Intent(RobRewardsActivity.this, AddressListActivity.class);
                intent.putExtra("addressFlag", "2");
                // The result comes back to onActivityResult under NORMAL_REQUEST.
                startActivityForResult(intent, NORMAL_REQUEST);
            }
        });
        mRvRewardList.setLayoutManager(linearLayout);
        mRvRewardList.setAdapter(mRobRewardAdapter);
    }

    /**
     * Shows either the refresh layout or the no-data placeholder, never both.
     */
    private void showDataLayout(boolean isShowData) {
        if (isShowData) {
            mAfRefreshLayout.setVisibility(View.VISIBLE);
            mLlNoData.setVisibility(View.GONE);
        } else {
            mAfRefreshLayout.setVisibility(View.GONE);
            mLlNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void setView() {
        setContentView(R.layout.activity_rob_rewards);
    }

    /**
     * Called by the view binding when the back image is tapped.
     */
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 1001 from the address screen is acted on; any other result leaves
        // the row unclaimed.
        if (requestCode == NORMAL_REQUEST && resultCode == 1001) {
            mAddress = (Address) data.getSerializableExtra("address");
            if (mAddress != null) {
                Log.e("ZYS", mAddress.getAreaInfo());
                // The row id is turned into a string by concatenation and sent with the address's
                // name, phone, area and street fields.
                mAddAddressPresenter.addAddress(context, application.getToken(), mRedPackageItemDetailsBean.getId() + "",
                        mAddress.getRealName(), mAddress.getMobPhone(), mAddress.getAreaInfo(), mAddress.getAddress());
            }
        }
    }
}
