/*
 * Shows a paged list of topic tags fetched from the server and returns the one the user picks to
 * the hosting activity. The keyword argument chooses the request: the "精选" keyword sends a
 * flagchoice query and enables paging, while any other keyword is sent as flagType.
 * onActivityCreated wires the adapter and refresh layout, then loads page 1. Refresh and load-more
 * callbacks adjust the shared page counter before each getData call, and each response either
 * replaces or appends to the adapter's list. A row tap goes through onItemClick to myFinish, which
 * sets the activity result and closes the activity.
 */
package net.selrozo.b2b2c.android.ui.tag;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseFragment;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.ui.tag.bean.FlagBean;
import net.selrozo.b2b2c.android.ui.tag.bean.PageEntity;
import net.selrozo.b2b2c.android.ui.tag.ilistener.OnItemClickListener;
import net.selrozo.b2b2c.android.url.LXConstanUrl;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.android.widget.PullHeaderView;
import net.selrozo.b2b2c.newcnr.widget.MyLinearLayoutManager;

import okhttp3.Call;

/**
 * 选择话题列表
 */

public class FragmentTagList extends BaseFragment implements OnItemClickListener {

    /**
     * Filled by FragmentTagList_ViewBinding when ButterKnife.bind runs in onCreateView, and set
     * back to null by its unbind, which is why the async callbacks check tRefresh for null.
     */
    RecyclerView mRecycleView;
    TwinklingRefreshLayout tRefresh;

    /**
     * Taken from the last response's pageEntity; it keeps its previous value when a response has
     * no pageEntity, and it gates onLoadMore.
     */
    private boolean hasMore;

    private MyAdapter myAdapter;

    /**
     * One-based page number sent as pageNo. Refresh resets it to 1, load-more increments it before
     * the request, and a failed request on page 2 or later decrements it back.
     */
    private int page = 1;

    private String keyword;
    /**
     * True only when the argument was exactly "精选"; the keyword is then cleared, and requests use
     * flagchoice instead of flagType.
     */
    private boolean isChoiceness;

    private static final String KEY = "KEY";
    /**
     * Stores the keyword in the arguments bundle under KEY, and onCreateView reads it back from
     * there.
     */
    public static FragmentTagList newFragment(String keyword) {
        FragmentTagList fragmentTagList = new FragmentTagList();
        Bundle bundle = new Bundle();
        bundle.putString(KEY, keyword);
        fragmentTagList.setArguments(bundle);
        return fragmentTagList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tag_list, container, false);
        ButterKnife.bind(this, view);

        Bundle bundle = getArguments();
        if (bundle != null) {
            keyword = bundle.getString(KEY, "");
            if (TextUtils.isEmpty(keyword)) {
                keyword = "";
            }
            //“精选”
            isChoiceness = "精选".equals(keyword);
            if (isChoiceness) {
                keyword = "";
            }
        }

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(context);
        mRecycleView.setLayoutManager(layoutManager);
        myAdapter = new MyAdapter(context);
        mRecycleView.setAdapter(myAdapter);
        myAdapter.setOnItemClickListener(this);

        tRefresh.setHeaderView(new PullHeaderView(context));
        // Only the "精选" list can load further pages; other keywords load page 1 only.
        tRefresh.setEnableLoadmore(isChoiceness);
        tRefresh.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // With no further pages, the spinner is stopped at once and page is left
                // unchanged, so no request is made.
                if (!hasMore) {
                    tRefresh.finishLoadmore();
                    return;
                }
                page++;
                getData();
            }
        });
        getData();
    }

    private void getData() {
        Map<String, String> param = new HashMap<>();
        // Example: keyword "food" sends {flagType: food, pageNo: 1}, while "精选" sends {flagchoice:
        // 1, pageNo: 1} with no flagType.
        if (!isChoiceness) {
            param.put("flagType", keyword == null ? "" : keyword);
        }
        if (isChoiceness) {
            param.put("flagchoice", isChoiceness ? "1" : "0");
        }
        param.put("pageNo", page + "");

        OkHttpUtil.getAsyn(context, LXConstanUrl.FLAG_SEARCH, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                // The callback is asynchronous, so it may arrive after the activity is finishing
                // or the views are unbound; in that case the result is dropped.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    if (tRefresh == null) {
                        return;
                    }
                    if (myAdapter == null) {
                        return;
                    }
                    tRefresh.finishLoadmore();
                    List<FlagBean> list = (List<FlagBean>) JsonUtil.toBean(data, "flagList"
                            , new TypeToken<List<FlagBean>>() {}.getType());
                    PageEntity pageEntity = (PageEntity) JsonUtil.toBean(
                            data, "pageEntity", new TypeToken<PageEntity>() {}.getType());
                    if (pageEntity != null) {
                        hasMore = pageEntity.isHasMore();
                    }
                    // An empty or missing list leaves the adapter unchanged, even on page 1.
                    if (list != null && list.size() > 0) {
                        if (page == 1) {
                            // Page 1 gets a blank FlagBean labelled "不参与任何话题" at index 0, which
                            // the adapter renders as the opt-out row; later pages are appended
                            // without it.
                            FlagBean flagBean = new FlagBean();
                            flagBean.setFlagName("不参与任何话题");
                            list.add(0, flagBean);
                            myAdapter.setData(list);
                        } else {
                            myAdapter.addData(list);
                        }
                    }
                    if (page == 1) {
                        tRefresh.finishRefreshing();
                    } else {
                        tRefresh.finishLoadmore();
                    }
                }

            }

            @Override
            public void fail(String message) {
                super.fail(message);
                // refreshing is computed before the decrement, because otherwise a failed page 2
                // would drop to 1 and finish the refresh instead of the load-more. Example: page 3
                // fails, page becomes 2, and finishLoadmore runs.
                boolean refreshing = page == 1;
                if (page > 1) {
                    page--;
                }
                if (getActivity() != null && !getActivity().isFinishing()) {
                    if (tRefresh == null) return;
                    if (refreshing) {
                        tRefresh.finishRefreshing();
                    } else {
                        tRefresh.finishLoadmore();
                    }
                }
            }

            @Override
            public void error(Call call, Exception e, int id) {
                super.error(call, e, id);
                boolean refreshing = page == 1;
                if (page > 1) {
                    page--;
                }
                if (getActivity() != null && !getActivity().isFinishing()) {
                    if (tRefresh == null) return;
                    if (refreshing) {
                        tRefresh.finishRefreshing();
                    } else {
                        tRefresh.finishLoadmore();
                    }
                }
            }
        }, param);

    }

    @Override
    public void onItemClick(FlagBean flagBean, boolean isFinish) {
        if (isFinish) {
            myFinish(null);
        } else {
            myFinish(flagBean);
        }
    }

    /**
     * Returns the chosen bean under the "KET_TAG" extra with result code 9527, or a null extra for
     * the opt-out row, then closes the activity. It does nothing if the fragment has no activity.
     */
    private void myFinish(FlagBean flagBean) {
        if (getActivity() != null) {
            Intent intent = new Intent();
            intent.putExtra("KET_TAG", flagBean);
            getActivity().setResult(9527, intent);
            getActivity().finish();
        }
    }

    /**
     * Keeps the list passed to setData. addData appends to that same list object, so it does
     * nothing until setData has run with a non-empty list.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.InnerViewHolder> {

        private List<FlagBean> mList;
        private LayoutInflater inflater;
        private OnItemClickListener onItemClickListener;

        public MyAdapter(Context context) {
            this.inflater = LayoutInflater.from(context);
        }

        /**
         * Null or empty input is ignored, so the rows already shown stay on screen.
         */
        public void setData(List<FlagBean> list) {
            if (list != null && list.size() > 0) {
                mList = list;
                notifyDataSetChanged();
            }
        }

        public void addData(List<FlagBean> list) {
            if (list != null && list.size() > 0) {
                if (mList != null) {
                    mList.addAll(list);
                    notifyDataSetChanged();
                }
            }
        }

        public List<FlagBean> getData() {
            return mList;
        }

        @Override
        public InnerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new InnerViewHolder(inflater.inflate(R.layout.item_fragment_tag_list, parent, false));
        }

        @Override
        public void onBindViewHolder(final InnerViewHolder holder, final int position) {
            final FlagBean flagBean = mList.get(position);
            // Row 0 always shows the icon and the opt-out label and hides the usage count,
            // whatever bean is stored there.
            if (position == 0) {
                holder.icon.setVisibility(View.VISIBLE);
                holder.title.setText("不参与任何话题");
                holder.useNumLayout.setVisibility(View.GONE);
            } else {
                holder.icon.setVisibility(View.GONE);
                if (flagBean != null) {
                    holder.title.setText(String.format("#%s", flagBean.getFlagName()));
                    holder.useNum.setText(flagBean.getUseNum());
                    holder.useNumLayout.setVisibility(View.VISIBLE);
                }
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is true for row 0, and for any row whose title reads the opt-out
                    // label with or without the leading '#'. A server tag with that name therefore
                    // also acts as the opt-out.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(flagBean, position == 0
                                || "不参与任何话题".equals(holder.title.getText().toString())
                                || "#不参与任何话题".equals(holder.title.getText().toString()));
                    }
                }
            });
            // The divider is hidden only under the last row. It is set on every bind because
            // holders are recycled and keep their previous visibility.
            if (position == mList.size() - 1) {
                holder.line.setVisibility(View.GONE);
            } else {
                holder.line.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            return mList == null ? 0 : mList.size();
        }

        public class InnerViewHolder extends RecyclerView.ViewHolder {
            ImageView icon;
            TextView title;
            TextView useNum;
            View line;
            View useNumLayout;

            public InnerViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }
    }
}
