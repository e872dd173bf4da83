/*
 * Shows a paged programme list in a scroll view. The first page is requested while the view is
 * created, and each later page is requested when the scroll view reports that it has reached the
 * bottom. Responses add items to mBeanList, the same list handed to the adapter, and then refresh
 * the rows or reveal the empty layout. The loading flag, curpage, mTotalPage and mHasMore are
 * shared by the network callbacks and the scroll listener, and together they decide whether
 * another page may be fetched.
 */
package net.selrozo.b2b2c.android.newcnr.fragmentcnr;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.adapter.TVLiveGoodsListAdapter;
import net.selrozo.b2b2c.android.base.BaseFragment;
import net.selrozo.b2b2c.android.bean.TvMenu;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.MyListView;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.android.widget.MyScrollView;
import net.selrozo.b2b2c.android.xrefresh.utils.LogUtils;

import okhttp3.Call;

public class NewTVLiveShowFragment extends BaseFragment {
    MyListView lv;

    MyScrollView scrollView;

    ImageView imgEmptyLogo;
    RelativeLayout layoutSearch;
    TextView tvEmptyTitle;
    TextView tvEmptyBody;
    Button btnChoose;
    RelativeLayout layoutEmpty;
    TextView noMoreDataText;

    /**
     * Page number sent with the next request. Page 1 replaces the list, while higher pages append
     * to it.
     */
    private int curpage = 1;
    /**
     * True from the moment a request is sent until it succeeds or fails. The scroll listener sends
     * nothing while it is set.
     */
    private boolean loading;
    private int mTotalPage;
    private boolean mHasMore;

    private String code = "0";
    private List<TvMenu.DatasBean.ListBean> mBeanList = new ArrayList<>();
    private TVLiveGoodsListAdapter mAdapter;

    private Unbinder mUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate_view = inflater.inflate(R.layout.fragment_tv_live_show, container, false);

        mUnbinder = ButterKnife.bind(this, inflate_view);

        initList();

        bindViews();

        mAdapter = new TVLiveGoodsListAdapter(context);
        mAdapter.setmDatas(mBeanList);
        lv.setAdapter(mAdapter);

        setLoginEmpty();

        return inflate_view;
    }


    private void initList() {
        // Set before the request is sent, so a bottom scroll during the request cannot start a
        // second one.
        loading = true;

        if (curpage == 1)
            showLoadingDialog(context);

        String url = ConstantUrl.URL_API + "/cnr/tv/menu";

        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        params.put("page", curpage + "");

        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void onResponse(String response, int id) {
                dissMissLoadingDialog();
                loading = false;
                Log.d(TAG, "onResponse: response = " + response);
                // A code of 200 counts as success. Any other value shows the server's datas.error
                // text as a toast.
                int resultCode = JsonUtil.toInteger(response, "code");

                if (resultCode == 200) {
                    TvMenu bean = new Gson().fromJson(response, TvMenu.class);
                    TvMenu.DatasBean datas = bean.getDatas();
                    if (datas != null) {
                        TvMenu.DatasBean.PageEntityBean pageEntity = datas.getPageEntity();
                        mTotalPage = pageEntity.getTotalPage();
                        mHasMore = pageEntity.isHasMore();
                        Log.d(TAG, "onResponse: mTotalPage = " + mTotalPage);
                        Log.d(TAG, "onResponse: mHasMore = " + mHasMore);
                        // Example: with 10 items shown, a page-1 response of 10 items leaves 10,
                        // while a page-2 response of 10 items makes 20.
                        if (curpage == 1) {
                            mBeanList.clear();
                        }
                        List<TvMenu.DatasBean.ListBean> beanList = datas.getList();
                        mBeanList.addAll(beanList);
                        initListView(mBeanList);
                    } else if (layoutEmpty != null) {
                        layoutEmpty.setVisibility(View.VISIBLE);
                    }

                } else {
                    Toast.makeText(application, JsonUtil.toString(response, "datas", "error"), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void error(Call call, Exception e, int id) {
                super.error(call, e, id);
                dissMissLoadingDialog();
                // Clearing the flag lets the next bottom scroll send a new request for the same
                // page.
                loading = false;
                // Rolls back the increment made by the scroll listener. If the request for page 3
                // fails, curpage returns to 2 and the next bottom scroll asks for page 3 again.
                // Page 1 is never lowered.
                if (curpage > 1) {
                    curpage--;
                }
            }

            @Override
            public void response(String response) {
            }
        }, params);
    }

    /**
     * Fills the empty-state view with an image and a title, clears the body text and hides its
     * button. Whether the empty layout is visible is decided elsewhere.
     */
    private void setLoginEmpty() {
        imgEmptyLogo.setImageResource(R.drawable.no_data_a);
        tvEmptyTitle.setText("亲，尚无节目单信息哦~");
        tvEmptyBody.setText("");
        btnChoose.setVisibility(View.GONE);
    }

    private void bindViews() {
        scrollView.setOnTVLivingScrollToBottomListener(new MyScrollView.OnTVLivingScrollToBottomListener() {
            @Override
            public void scrollTVLivingToBottom(boolean isBottom) {
                LogUtils.e("onOverScrolled: 滚动到底了isBottom = " + isBottom);
                // Example: with curpage 2, mTotalPage 3 and mHasMore true, a bottom event moves to
                // page 3 and sends the request for it. At page 3 the test 3 < 3 fails, so the
                // no-more text is shown. Any event that does not fetch, including one that arrives
                // while loading, shows that text.
                if (isBottom && !loading) {
                    if (mHasMore && curpage < mTotalPage) {
                        LogUtils.e("onOverScrolled: 加载更多了");
                        curpage += 1;
                        initList();
                        noMoreDataText.setVisibility(View.GONE);
                        return;
                    }
                }
                noMoreDataText.setVisibility(View.VISIBLE);
            }
        });

        scrollView.smoothScrollTo(0, 0);
    }

    private void initListView(List<TvMenu.DatasBean.ListBean> mBeanList) {
        // After onDestroyView has unbound the views, layoutEmpty is null, so a late response
        // returns here without touching any view.
        if (layoutEmpty == null) {
            return;
        }
        if (mBeanList == null || mBeanList.size() == 0) {
            layoutEmpty.setVisibility(View.VISIBLE);
        } else {
            layoutEmpty.setVisibility(View.GONE);
            mAdapter.setmDatas(mBeanList);
            mAdapter.notifyDataSetChanged();
        }
    }

    //直播时滚动到正在直播的选项
    private void scrollToTop(List<TvMenu.DatasBean.ListBean> mBeanList) {
        // Scrolls to the first item whose isLive is 1, taking each row to be 110 dp tall; for
        // index 3 the offset is 330 dp converted to pixels. Other nonzero values are skipped, and
        // if nothing matches the view does not move.
        for (int i = 0; i < mBeanList.size(); i++) {
            if (mBeanList.get(i).getIsLive() != 0) {
                if (mBeanList.get(i).getIsLive() == 1) {
                    scrollView.scrollTo(0, SizeUtils.dp2px(110) * i);
                    break;
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind throws if it is called a second time on the same binding. Each onCreateView makes
        // a new binding.
        mUnbinder.unbind();
    }
}
