/*
 * Shows the comments of one article as a paged list and lets the user post a new comment. onCreate
 * reads the article id and builds two presenters whose callbacks update the screen; initView sets
 * up the pull-to-refresh list and the user's avatar; onStart loads page 1. Every list request
 * first sets the shared fields state and page, and the success and failure callbacks read state to
 * decide whether to replace or append to commendList. showStateLayout keeps exactly one of three
 * panels visible: list, empty or network error.
 */
package net.selrozo.b2b2c.android.ui.community.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.ui.community.CommunityPresenter;
import net.selrozo.b2b2c.android.ui.community.adapter.ArticleCommentAdapter;
import net.selrozo.b2b2c.android.ui.community.bean.CommendItemBean;
import net.selrozo.b2b2c.android.ui.community.bean.GetCommendListBean;
import net.selrozo.b2b2c.android.ui.community.view.GetCommendListView;
import net.selrozo.b2b2c.android.ui.community.view.ReleaseCommentView;
import net.selrozo.b2b2c.android.ui.community.widget.SoftKeyBoardListener;
import net.selrozo.b2b2c.android.ui.good.material.bean.OperationResultBean;
import net.selrozo.b2b2c.android.widget.PullBottomView;
import net.selrozo.b2b2c.android.widget.PullHeaderView;

/**
 * 文章评论列表页
 */

public class ArticleCommentActivity extends BaseActivity {


    /**
     * These view fields are assigned by ArticleCommentActivity_ViewBinding and set back to null by
     * its unbind, so they are only usable while bound.
     */
    ImageView mIvBack;
    RecyclerView mRvCommentList;
    TwinklingRefreshLayout mCommentRefreshLayout;
    TextView mTvReload;
    RelativeLayout mRlNoNetwork;
    CircleImageView mCivUserHead;
    ImageView mIvUserVip;
    TextView mTvSay;
    TextView mRightTv;
    TextView mTvNoData;
    RelativeLayout mRlEmptyLayout;
    EditText mEtInputComment;
    TextView mTvSendComment;
    RelativeLayout mRlInputComment;
    RelativeLayout rl_say;
    private CommunityPresenter mGetCommendListPresenter;
    /**
     * Article whose comments are listed and to which new comments are posted; -1000 marks a
     * missing intent extra.
     */
    private int mArticleId;
    private CommunityPresenter mReleaseCommentPresenter;
    /**
     * Request kinds stored in state: first load or reload, load more, and pull-down refresh.
     */
    private final static int NORMAL_REQUEST = 1000;
    /*上拉加载*/
    private final static int LOADMORE_REQUEST = 1001;
    /*下拉刷新*/
    private final static int REFRESH_REQUEST = 1002;
    private ArticleCommentAdapter mArticleCommentAdapter;
    /*加载状态*/
    private int state = NORMAL_REQUEST;
    /**
     * One-based page number sent with each list request; load more increments it before sending
     * and a failed load more decrements it, so page 2 failing returns it to 1 and the next load
     * more asks for page 2 again.
     */
    private int page = 1;
    /*是否还有更多数据*/
    private boolean mHasMore;
    /**
     * All pages loaded so far, handed whole to the adapter after every success.
     */
    private List<CommendItemBean> commendList = new ArrayList<>();
    /**
     * Arguments for showStateLayout, separate from the request kinds kept in state.
     */
    private final static int HAS_DATE = 1003;
    private final static int EMPTY_DATA = 1004;
    private final static int REQUEST_ERROR = 1005;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // -1000 is the default when the extra is absent, which the check below treats as an error.
        mArticleId = getIntent().getIntExtra("articleId", -1000);
        if (mArticleId == -1000) {
            TToast.showShort(this, "数据获取错误");
            finish();
        }
        // List callbacks: the list panel is shown first and may be replaced by the empty panel
        // below.
        mGetCommendListPresenter = new CommunityPresenter(new GetCommendListView() {
            @Override
            public void getCommendListSuccess(GetCommendListBean articleListBean) {
                showStateLayout(HAS_DATE);
                List<CommendItemBean> commentList = articleListBean.getCommentVoList();
                mHasMore = articleListBean.getPageEntity().isHasMore();
                // A first-page response replaces the list; a load-more response is appended, so an
                // empty refresh clears the list and shows the empty panel while an empty load more
                // leaves the list as it is.
                if (state == NORMAL_REQUEST || state == REFRESH_REQUEST) {
                    if (commentList == null || commentList.size() == 0) {
                        showStateLayout(EMPTY_DATA);
                    }
                    commendList.clear();
                }
                // A null list from the server adds nothing rather than throwing.
                if (commentList != null) {
                    commendList.addAll(commentList);
                }
                mArticleCommentAdapter.setCommendList(commendList);
            }

            @Override
            public void getCommendListFail(String errorMsg) {
                // A failed first page shows the network error panel; a failed load more keeps the
                // current list and only rolls page back.
                if (state == NORMAL_REQUEST || state == REFRESH_REQUEST) {
                    showStateLayout(REQUEST_ERROR);
                } else if (state == LOADMORE_REQUEST) {
                    page--;
                }
            }
        });
        // After a comment is posted the keyboard is hidden and page 1 is reloaded, so the new
        // comment appears in a fresh list.
        mReleaseCommentPresenter = new CommunityPresenter(new ReleaseCommentView() {
            @Override
            public void releaseCommentSuccess(OperationResultBean operationResultBean) {
                hideSoftInputLayout();
                normalRequestList();
            }

            @Override
            public void releaseCommentFail(String errorMsg) {
                TToast.showShort(ArticleCommentActivity.this, "评论失败");
            }
        });
        initView();
        initListener();
    }

    private void initView() {
        mCommentRefreshLayout.setAutoLoadMore(true);
        mCommentRefreshLayout.setEnableRefresh(true);
        mCommentRefreshLayout.setHeaderView(new PullHeaderView(context));
        mCommentRefreshLayout.setBottomView(new PullBottomView(context));
        mCommentRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Waits 2000 ms, closes the refresh header, then requests page 1 with
                // REFRESH_REQUEST so the result replaces the list.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefreshing();
                        state = REFRESH_REQUEST;
                        page = 1;
                        mGetCommendListPresenter.getCommendList(ArticleCommentActivity.this, application.getToken(), mArticleId, 0, page);
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Same 2000 ms delay; the footer is closed before the request is sent and before
                // its result arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishLoadmore();
                        if (mHasMore) {
                            page++;
                            state = LOADMORE_REQUEST;
                            mGetCommendListPresenter.getCommendList(ArticleCommentActivity.this, application.getToken(), mArticleId, 0, page);
                        } else {
                            TToast.showShort(context, "没有更多数据");
                        }
                    }
                }, 2000);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRvCommentList.setLayoutManager(linearLayoutManager);
        mArticleCommentAdapter = new ArticleCommentAdapter(this);
        mRvCommentList.setAdapter(mArticleCommentAdapter);
        // Loads the signed-in user's avatar and falls back to default_head if loading fails.
        Glide.with(this).load(application.getAvatar())
                .error(R.drawable.default_head)
                .into(mCivUserHead);
        // The VIP badge shows only when getBigV returns 1.
        mIvUserVip.setVisibility(application.getBigV() == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the activity starts, also when returning to it, so the list is reloaded
        // from page 1 every time.
        showStateLayout(HAS_DATE);
        normalRequestList();
    }

    private void initListener() {
        // Reload button on the error panel: shows the list panel and requests page 1 again.
        mTvReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showStateLayout(HAS_DATE);
                normalRequestList();
            }
        });
        // When the keyboard opens, the input row is shown and focused; when it closes, the draft
        // is cleared and the row hidden, so unsent text is lost.
        SoftKeyBoardListener.setListener(getWindow().getDecorView(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                mRlInputComment.setVisibility(View.VISIBLE);
                mEtInputComment.setFocusable(true);
                mEtInputComment.setFocusableInTouchMode(true);
                mEtInputComment.requestFocus();
            }

            @Override
            public void keyBoardHide(int height) {
                mEtInputComment.setText("");
                mRlInputComment.setVisibility(View.GONE);

            }
        });
        mEtInputComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only warns when the trimmed text is over 100 characters; the text is not cut and
                // can still be sent.
                if (editable.toString().trim().length() > 100) {
                    TToast.showShort(ArticleCommentActivity.this, "最多100字哦");
                }
            }
        });
    }

    @Override
    protected void setView() {
        // Layout providing the ids that the binding class looks up.
        setContentView(R.layout.activity_article_comment);
    }

    /*请求数据列表*/
    private void normalRequestList() {
        // NORMAL_REQUEST with page 1 makes the success callback replace commendList instead of
        // appending.
        state = NORMAL_REQUEST;
        page = 1;
        mGetCommendListPresenter.getCommendList(ArticleCommentActivity.this, application.getToken(), mArticleId, 0, page);
    }

    /**
     * Click handler that the binding class wires to the back button, tv_say, rl_say and the send
     * button.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                mSwipeBackHelper.backward();
                break;
            case R.id.rl_say:
            case R.id.tv_say:
                Log.e("uiuiui", "我被点击了");
                showSoftInputLayout();
                break;
            case R.id.tv_send_comment:
                // Trimmed first, so a comment of only spaces counts as empty and is not sent.
                String comment = mEtInputComment.getText().toString().trim();
                if (TextUtils.isEmpty(comment)) {
                    TToast.showShort(this, "评论内容不能为空");
                    return;
                }
                mReleaseCommentPresenter.releaseComment(ArticleCommentActivity.this, application.getToken(), mArticleId, comment);
                break;
        }
    }

    /*显示输入框*/
    private void showSoftInputLayout() {
        // Shows and focuses the input row, then asks the input method to open the keyboard; the
        // keyboard listener's keyBoardShow repeats the focus steps.
        mRlInputComment.setVisibility(View.VISIBLE);
        mEtInputComment.setFocusable(true);
        mEtInputComment.setFocusableInTouchMode(true);
        mEtInputComment.requestFocus();
        //开启软键盘
        InputMethodManager inputManager = (InputMethodManager) mEtInputComment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(mEtInputComment, 0);
    }

    /*隐藏软键盘*/
    private void hideSoftInputLayout() {
        InputMethodManager inputMethodManager = (InputMethodManager) mEtInputComment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView can return null when no decor view exists yet, in which case no keyboard
        // is hidden.
        View v = getWindow().peekDecorView();
        if (null != v) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * The parameter hides the state field; values other than the three panel constants change
     * nothing, and any exception while setting visibility is caught and ignored.
     */
    private void showStateLayout(int state) {
        switch (state) {
            case HAS_DATE:
                try {
                    mCommentRefreshLayout.setVisibility(View.VISIBLE);
                    mRlEmptyLayout.setVisibility(View.GONE);
                    mRlNoNetwork.setVisibility(View.GONE);
                } catch (Exception e) {

                }
                break;
            case EMPTY_DATA:
                try {
                    mCommentRefreshLayout.setVisibility(View.GONE);
                    mRlEmptyLayout.setVisibility(View.VISIBLE);
                    mRlNoNetwork.setVisibility(View.GONE);
                } catch (Exception e) {

                }
                break;
            case REQUEST_ERROR:
                try {
                    mCommentRefreshLayout.setVisibility(View.GONE);
                    mRlEmptyLayout.setVisibility(View.GONE);
                    mRlNoNetwork.setVisibility(View.VISIBLE);
                } catch (Exception e) {

                }
                break;
        }
    }
}
