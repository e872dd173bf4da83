/*
 * Lists one category of member messages, chosen by the integer "id" extra, in a pull-to-refresh
 * list that also loads further pages as the user scrolls. CommunityPresenter fetches a page and
 * reports back through the GetMessageListView callbacks. The state and page fields are set just
 * before each request and tell those callbacks whether to replace the list (first load or refresh)
 * or append to it (load more), and how to undo a failed page. An empty first page, or a failed
 * first load or refresh, swaps the list for the empty layout.
 */
package net.selrozo.b2b2c.android.ui.home;

import android.os.Bundle;
import android.os.Handler;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.ui.community.CommunityPresenter;
import net.selrozo.b2b2c.android.ui.community.view.GetMessageListView;
import net.selrozo.b2b2c.android.widget.PullBottomView;
import net.selrozo.b2b2c.android.widget.PullHeaderView;

/**
 * 物流，交易，资产，心得，推广消息页面
 */

public class MessageListActivity extends BaseActivity {

    /**
     * Three request states and two layout types share one int range; showStateLayout reacts only
     * to HAS_DATE and EMPTY_DATA.
     */
    private static final int NORMAL_REQUEST = 1000;
    private static final int LOADMORE_REQUEST = 1001;
    private static final int REFRESH_REQUEST = 1002;
    private static final int HAS_DATE = 1003;
    private static final int EMPTY_DATA = 1004;


    ImageView mIvBack;

    TextView mMTvTitle;

    TwinklingRefreshLayout mAfRefreshLayout;

    RecyclerView mRvAfList;

    RelativeLayout mRlEmptyLayout;

    private CommunityPresenter mGetMessageListPresenter;

    private int state = NORMAL_REQUEST;                 //处理首次加载，上拉，下拉三种状态
    private MessageListAdapter mMessageListAdapter;
    private int page = 1;                               //设置默认页
    /**
     * Taken from the last successful page; load-more requests the next page only while it is true.
     */
    private boolean mHasMore;                            //是否后续还有数据

    /**
     * A single list that accumulates pages; the adapter is given this same object each time.
     */
    private List<MemberMessage> mMessageList = new ArrayList<>();
    private int mId;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_message_list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The id picks both the title and the message type sent to the presenter; 0 is the default
        // when the extra is missing.
        mId = getIntent().getIntExtra("id", 0);
        if (mId == 0) finish();
        mGetMessageListPresenter = new CommunityPresenter(new GetMessageListView() {
            @Override
            public void getMessageListSuccess(MessageResultBean bean) {
                // The list is shown first so any earlier empty state is cleared whenever a page
                // arrives.
                showStateLayout(HAS_DATE);
                List<MemberMessage> memberMessageList = bean.getMemberMessageList();
                mHasMore = bean.getPageEntity().isHasMore();
                // First load and refresh replace the list, while load-more appends. Example: page
                // 1 returns 10 messages; a load-more of page 2 adds 10 for 20 in total; a refresh
                // then clears them and shows page 1's 10 again.
                if (state == NORMAL_REQUEST || state == REFRESH_REQUEST) {
                    if (memberMessageList == null || memberMessageList.size() == 0) {
                        showStateLayout(EMPTY_DATA);
                    }
                    mMessageList.clear();
                }
                if (memberMessageList != null) {
                    mMessageList.addAll(memberMessageList);
                }
                mMessageListAdapter.setData(mMessageList);

            }

            @Override
            public void getMessageListFail(String msg) {
                if (state == NORMAL_REQUEST || state == REFRESH_REQUEST) {
                    showStateLayout(EMPTY_DATA);
                } else if (state == LOADMORE_REQUEST) {
                    // The page number was raised before the request, so it is rolled back; after a
                    // failed page 3, the next load-more asks for page 3 again.
                    page -= 1;
                }

            }
        });
        initView();
    }

    private void initView() {

        mIvBack.setOnClickListener((view) -> finish());
        // Ids other than 1001 and 1003 to 1006 keep the layout's default title.
        switch (mId) {
            case 1001:
                mMTvTitle.setText("交易消息");
                break;
            case 1003:
                mMTvTitle.setText("物流消息");
                break;
            case 1004:
                mMTvTitle.setText("资产消息");
                break;
            case 1005:
                mMTvTitle.setText("推广消息");
                break;
            case 1006:
                mMTvTitle.setText("心得消息");
                break;
        }


        // Reaching the end of the list triggers onLoadMore without a pull.
        mAfRefreshLayout.setAutoLoadMore(true);
        mAfRefreshLayout.setEnableRefresh(true);

        mAfRefreshLayout.setHeaderView(new PullHeaderView(context));
        mAfRefreshLayout.setBottomView(new PullBottomView(context));

        mAfRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // After a 2000 ms delay the indicator is closed and page 1 is requested with state
                // REFRESH_REQUEST, so the result replaces the list.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefreshing();
                        state = REFRESH_REQUEST;
                        page = 1;
                        mGetMessageListPresenter.getMessageList(MessageListActivity.this, application.getToken(), mId + "", page + "");
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishLoadmore();
                        // Without more pages, page and state stay unchanged and only a short toast
                        // is shown.
                        if (mHasMore) {
                            page += 1;
                            state = LOADMORE_REQUEST;
                            mGetMessageListPresenter.getMessageList(MessageListActivity.this, application.getToken(), mId + "", page + "");
                        } else {
                            TToast.showShort(context, "没有更多数据");
                        }
                    }
                }, 2000);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRvAfList.setLayoutManager(linearLayoutManager);
        mMessageListAdapter = new MessageListAdapter(MessageListActivity.this);
        mRvAfList.setAdapter(mMessageListAdapter);


        // Initial load: state NORMAL_REQUEST and page 1 make the result replace the empty list.
        showStateLayout(HAS_DATE);
        state = NORMAL_REQUEST;
        page = 1;
        mGetMessageListPresenter.getMessageList(MessageListActivity.this, application.getToken(), mId + "", page + "");
    }

    /**
     * Swaps the list and the empty layout; exceptions are swallowed, for example the
     * NullPointerException if a presenter callback arrives after the view fields were cleared.
     */
    private void showStateLayout(int type) {
        switch (type) {
            case HAS_DATE:
                try {
                    mAfRefreshLayout.setVisibility(View.VISIBLE);
                    mRlEmptyLayout.setVisibility(View.GONE);
                } catch (Exception e) {
                    // ignored
                }
                break;

            case EMPTY_DATA:
                try {
                    mAfRefreshLayout.setVisibility(View.GONE);
                    mRlEmptyLayout.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    // ignored
                }

                break;
            default:
                break;
        }
    }
}
