/*
 * Shows one first-level comment of an article with its replies, and lets the user like that
 * comment and post a reply to it. onCreate reads the comment and an isOpen flag from the launching
 * Intent and builds two presenters whose callbacks drive the UI. initView then fills the header,
 * sets up pull-to-refresh and sends the first page request. Paging runs through the shared state,
 * page and mHasMore fields: each request path sets them before calling getReplyList, and the list
 * callbacks read state to decide whether to replace or append replyList and which content layout
 * to show. A successful post hides the keyboard and reloads page 1.
 */
package net.selrozo.b2b2c.android.ui.community.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.ui.community.CommunityPresenter;
import net.selrozo.b2b2c.android.ui.community.adapter.ArticleReplyAdapter;
import net.selrozo.b2b2c.android.ui.community.bean.CommendItemBean;
import net.selrozo.b2b2c.android.ui.community.bean.GetReplyListBean;
import net.selrozo.b2b2c.android.ui.community.bean.ReplyItemBean;
import net.selrozo.b2b2c.android.ui.community.view.GetReplyListView;
import net.selrozo.b2b2c.android.ui.community.view.LikeOperateCommentView;
import net.selrozo.b2b2c.android.ui.community.view.ReleaseReplyView;
import net.selrozo.b2b2c.android.ui.community.widget.SoftKeyBoardListener;
import net.selrozo.b2b2c.android.ui.good.material.bean.OperationResultBean;
import net.selrozo.b2b2c.android.widget.PullBottomView;
import net.selrozo.b2b2c.android.widget.PullHeaderView;

/**
 * 回复一级评论界面
 */
public class ArticleReplyActivity extends BaseActivity {

    /**
     * The view fields below are assigned by ArticleReplyActivity_ViewBinding from the layout set
     * in setView, and that class's unbind sets them all back to null.
     */
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.rv_replay_list)
    RecyclerView mRvReplayList;
    @BindView(R.id.replay_refresh_layout)
    TwinklingRefreshLayout mReplayRefreshLayout;
    @BindView(R.id.right_tv)
    TextView mRightTv;
    @BindView(R.id.civ_user_head)
    CircleImageView mCivUserHead;
    @BindView(R.id.iv_user_vip)
    ImageView mIvUserVip;
    @BindView(R.id.rl_user_head)
    RelativeLayout mRlUserHead;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_comment_date)
    TextView mTvCommentDate;
    @BindView(R.id.iv_comment_love)
    ImageView mIvCommentLove;
    @BindView(R.id.tv_comment_love_num)
    TextView mTvCommentLoveNum;
    @BindView(R.id.iv_comment_replay)
    ImageView mIvCommentReplay;
    @BindView(R.id.tv_comment_content)
    TextView mTvCommentContent;
    @BindView(R.id.ll_commend)
    LinearLayout mLlCommend;
    @BindView(R.id.tv_all_reply)
    TextView mTvAllReply;
    /**
     * mLlHasData, mRlEmptyLayout and mRlNoNetwork are the three mutually exclusive content states
     * that showStateLayout switches between.
     */
    @BindView(R.id.ll_has_data)
    LinearLayout mLlHasData;
    @BindView(R.id.tv_no_data)
    TextView mTvNoData;
    @BindView(R.id.rl_empty_layout)
    RelativeLayout mRlEmptyLayout;
    @BindView(R.id.tvReload)
    TextView mTvReload;
    @BindView(R.id.rlNoNetwork)
    RelativeLayout mRlNoNetwork;
    @BindView(R.id.civ_mine_head)
    CircleImageView mCivMineHead;
    @BindView(R.id.iv_mine_vip)
    ImageView mIvMineVip;
    @BindView(R.id.tv_say)
    TextView mTvSay;
    @BindView(R.id.et_input_comment)
    EditText mEtInputComment;
    @BindView(R.id.tv_send_comment)
    TextView mTvSendComment;
    /**
     * mRlInputComment is the text panel shown while typing; mRlInputLayout is the tap target in
     * the bottom bar that opens it.
     */
    @BindView(R.id.rl_input_comment)
    RelativeLayout mRlInputComment;
    @BindView(R.id.rl_input_layout)
    RelativeLayout mRlInputLayout;
    /**
     * Hidden together with mViewInputDivider when the comment is the user's own (isMine == 1), so
     * no reply box is offered for it.
     */
    @BindView(R.id.ll_bottom_layout)
    LinearLayout mLlBottomLayout;
    @BindView(R.id.view_input_divider)
    View mViewInputDivider;

    /**
     * Request kinds stored in state: a fresh load (first load, reload, after posting), a next-page
     * load and a pull-to-refresh. Only LOADMORE_REQUEST appends results; the other two replace the
     * list.
     */
    private static final int NORMAL_REQUEST = 1000;
    private static final int LOADMORE_REQUEST = 1001;
    private static final int REFRESH_REQUEST = 1002;
    /**
     * These three are arguments for showStateLayout, never values of the state field.
     */
    private static final int HAS_DATE = 1003;
    private static final int EMPTY_DATA = 1004;
    private static final int REQUEST_ERROR = 1005;


    /**
     * Set just before each getReplyList call and read in the callbacks. Because one field is
     * shared, every response is interpreted according to whichever request was issued last.
     */
    private int state = NORMAL_REQUEST;
    /**
     * One-based number of the last requested page. It is incremented before a load-more request
     * and stepped back if that request fails, so the next attempt asks for the same page again.
     */
    private int page = 1;
    /**
     * Taken from the page entity of the latest successful response; load-more sends a request only
     * while it is true.
     */
    private boolean mHasMore;
    private CommunityPresenter mGetReplyPresenter;
    /**
     * Accumulated replies, handed whole to the adapter after every successful response.
     */
    List<ReplyItemBean> replyList = new ArrayList<>();
    private ArticleReplyAdapter mArticleReplyAdapter;
    /**
     * The comment shown in the header, read from the "comment" extra. It must be present, because
     * initView dereferences it without a check.
     */
    private CommendItemBean mCommendItemBean;
    /**
     * From the "isOpen" extra, defaulting to false; when true, the input panel and keyboard open
     * as soon as initView finishes.
     */
    private boolean mIsOpen;
    private CommunityPresenter mReleaseReplyPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both extras are read before initView runs, since initView uses them.
        mCommendItemBean = (CommendItemBean) getIntent().getSerializableExtra("comment");
        mIsOpen = getIntent().getBooleanExtra("isOpen",false);
        mGetReplyPresenter = new CommunityPresenter(new GetReplyListView() {
            @Override
            public void getReplyListSuccess(GetReplyListBean getReplyListBean) {
                // Success first assumes there is data. It then switches to the empty layout only
                // for a fresh or refresh load that returned no items.
                showStateLayout(HAS_DATE);
                List<ReplyItemBean> list = getReplyListBean.getCommentReply();
                mHasMore = getReplyListBean.getPageEntity().isHasMore();
                // For a fresh or refresh load the old items are cleared so the results replace
                // them; for load-more they are appended. Example: with 10 replies shown, a
                // load-more returning 5 gives 15, while a refresh returning 3 gives 3.
                if (state == NORMAL_REQUEST || state == REFRESH_REQUEST) {
                    if (list == null || list.size() == 0) {
                        showStateLayout(EMPTY_DATA);
                    }
                    replyList.clear();
                }
                if (list != null) {
                    replyList.addAll(list);
                }
                mArticleReplyAdapter.setReplyList(replyList);

            }

            @Override
            public void getReplyListFail(String error) {
                // A failed fresh or refresh load shows the no-network layout. A failed load-more
                // keeps the shown list and steps page back: if page 3 fails, page returns to 2 and
                // the next load-more asks for 3 again. The page > 1 check keeps page at 1 or
                // above.
                if (state == NORMAL_REQUEST || state == REFRESH_REQUEST) {
                    showStateLayout(REQUEST_ERROR);
                } else if (state == LOADMORE_REQUEST && page > 1) {
                    page--;
                }
            }
        });
        mReleaseReplyPresenter = new CommunityPresenter(new ReleaseReplyView() {
            @Override
            public void releaseReplySuccess(OperationResultBean operationResultBean) {
                // Hiding the keyboard lets the keyboard-hide callback from initListener clear the
                // text and close the panel. The list then reloads from page 1 so the new reply can
                // appear.
                hideSoftInputLayout();
                normalRequestList();
            }

            @Override
            public void releaseReplyFail(String error) {
                // Only a toast is shown, so the panel and the typed text stay as they were and can
                // be sent again.
                TToast.showShort(ArticleReplyActivity.this,"回复失败");
            }
        });
        // initView sends the first request, so mGetReplyPresenter must already exist at this
        // point.
        initView();
        initListener();
    }

    private void initView() {
        // The current user's avatar and badge for the bottom bar; the badge shows only when
        // getBigV() is 1.
        Glide.with(this).load(application.getAvatar()).error(R.drawable.default_head).into(mCivMineHead);
        mIvMineVip.setVisibility(application.getBigV() == 1?View.VISIBLE:View.GONE);

        Glide.with(this).load(mCommendItemBean.getAvatarUrl()).error(R.drawable.default_head).into(mCivUserHead);
        mIvUserVip.setVisibility(mCommendItemBean.getBigVFlag() == 1 ?View.VISIBLE:View.GONE);
        // Tapping the commenter's avatar opens ExpertHomePage with that member's id.
        mCivUserHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ArticleReplyActivity.this, ExpertHomePage.class);
                intent.putExtra("key_of_homepage", mCommendItemBean.getMemberId());
                startActivity(intent);
            }
        });
        mTvUserName.setText(mCommendItemBean.getMemberName());
        // Expects addTime shaped like "YYYY-MM-DD hh:mm:ss". The part before the first space is
        // split on "-", and fields 1 and 2 become month and day. A null value, or fewer than three
        // date fields, throws inside the try and leaves the date blank.
        String addTime = mCommendItemBean.getAddTime();
        try {
            String dataStr = addTime.split(" ")[0];
            String[] split = dataStr.split("-");
            mTvCommentDate.setText("发布于" + split[1] + "月" + split[2] + "日");
        } catch (Exception e) {
            mTvCommentDate.setText("");
        }

        mTvCommentContent.setText(mCommendItemBean.getContent());
        mIvUserVip.setVisibility(mCommendItemBean.getBigVFlag() == 1 ? View.VISIBLE : View.GONE);
        long likeNum = mCommendItemBean.getLikeNum();
        // A count of zero shows the label text instead of the digit 0.
        mTvCommentLoveNum.setText(likeNum ==0?"赞":likeNum +"");
        mIvCommentLove.setImageDrawable(context.getResources().getDrawable(mCommendItemBean.getLikeFlag() == 1?R.drawable.icon_article_love_checked:R.drawable.icon_article_love_normal));
        mIvCommentLove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flag and count are captured at click time, and the new state is computed from
                // these captured values. Example: flag 0 with count 4 sends 1, and success sets
                // flag 1 and count 5; flag 1 with count 5 sends 0 and gives count 4.
                final long likeFlag = mCommendItemBean.getLikeFlag();
                final long cLikeNum = mCommendItemBean.getLikeNum();
                // A new presenter is created for each click.
                CommunityPresenter mLikePresenter = new CommunityPresenter(new LikeOperateCommentView() {
                    @Override
                    public void likeOperateCommentSuccess(OperationResultBean operationResultBean) {
                        // Icon and count change only after the server confirms. A failure only
                        // shows a toast, so the header keeps its old state.
                        mCommendItemBean.setLikeFlag(likeFlag == 1?0:1);
                        mCommendItemBean.setLikeNum(likeFlag == 1?cLikeNum -1:cLikeNum+1);
                        long likeNum = mCommendItemBean.getLikeNum();
                        mIvCommentLove.setImageDrawable(context.getResources().getDrawable(mCommendItemBean.getLikeFlag() == 1?R.drawable.icon_article_love_checked:R.drawable.icon_article_love_normal));

                        mTvCommentLoveNum.setText(likeNum ==0?"赞":likeNum +"");
                    }

                    @Override
                    public void likeOperateCommentFail(String error) {
                        TToast.showShort(context,"操作失败");
                    }
                });
                // The last argument is the target flag: 1 to like, 0 to unlike.
                mLikePresenter.likeOperateComment(context, MyShopApplication.getInstance().getToken(), mCommendItemBean.getArticleId(), mCommendItemBean.getCommentId(),likeFlag == 1 ?0:1);
            }
        });


        // Enables both pull-down refresh and automatic load-more at the list bottom, using the
        // app's own header and footer views.
        mReplayRefreshLayout.setAutoLoadMore(true);
        mReplayRefreshLayout.setEnableRefresh(true);
        PullHeaderView pullHeaderView = new PullHeaderView(context);
        mReplayRefreshLayout.setHeaderView(pullHeaderView);
        PullBottomView pullBottomView = new PullBottomView(context);
        mReplayRefreshLayout.setBottomView(pullBottomView);
        mReplayRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Both handlers wait 2000 ms on a main-thread Handler before acting. The refresh
                // indicator closes before the request is sent, so the list changes later, when the
                // response arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefreshing();
                        // A refresh resets paging to page 1, so its result replaces the list.
                        state = REFRESH_REQUEST;
                        page = 1;
                        mGetReplyPresenter.getReplyList(ArticleReplyActivity.this, application.getToken(),
                                mCommendItemBean.getArticleId(), mCommendItemBean.getCommentId(), page);
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishLoadmore();
                        // With no further pages, nothing is requested and a toast is shown; page
                        // and state stay unchanged.
                        if (mHasMore) {
                            page++;
                            state = LOADMORE_REQUEST;
                            mGetReplyPresenter.getReplyList(ArticleReplyActivity.this, application.getToken(),
                                    mCommendItemBean.getArticleId(), mCommendItemBean.getCommentId(), page);
                        } else {
                            TToast.showShort(context, "没有更多数据");
                        }
                    }
                }, 2000);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRvReplayList.setLayoutManager(linearLayoutManager);
        // The adapter must exist before the first request below, because the success callback
        // calls setReplyList on it.
        mArticleReplyAdapter = new ArticleReplyAdapter(this);
        mRvReplayList.setAdapter(mArticleReplyAdapter);
        // The first load uses page 1 and NORMAL_REQUEST, both taken from the field initializers.
        mGetReplyPresenter.getReplyList(ArticleReplyActivity.this, application.getToken(),
                mCommendItemBean.getArticleId(), mCommendItemBean.getCommentId(), page);
        mLlBottomLayout.setVisibility(mCommendItemBean.getIsMine() == 1?View.GONE:View.VISIBLE);
        mViewInputDivider.setVisibility(mCommendItemBean.getIsMine() == 1?View.GONE:View.VISIBLE);
        // With isOpen set, the input panel and keyboard open immediately.
        if(mIsOpen){
            showSoftInputLayout();
        }
    }

    private void initListener() {
        mTvReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches back to the data layout before reloading; if the reload fails, its
                // callback shows the error layout again.
                showStateLayout(HAS_DATE);
                normalRequestList();
            }
        });
        //监听键盘状态
        SoftKeyBoardListener.setListener(getWindow().getDecorView(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // When the keyboard appears, the input panel becomes visible and the text field
                // takes focus.
                mRlInputComment.setVisibility(View.VISIBLE);
                mEtInputComment.setFocusable(true);
                mEtInputComment.setFocusableInTouchMode(true);
                mEtInputComment.requestFocus();
            }

            @Override
            public void keyBoardHide(int height) {
                // When the keyboard goes away, any unsent text is discarded and the panel closes;
                // after a successful post this runs through hideSoftInputLayout.
                mEtInputComment.setText("");
                mRlInputComment.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void setView() {
        // The ids that the binding class looks up must exist in this layout.
        setContentView(R.layout.activity_article_reply);
    }

    /**
     * Resets paging to a fresh page-1 load; used by the reload button and after a reply is posted.
     */
    private void normalRequestList() {
        state = NORMAL_REQUEST;
        page = 1;
        mGetReplyPresenter.getReplyList(ArticleReplyActivity.this, application.getToken(),
                mCommendItemBean.getArticleId(), mCommendItemBean.getCommentId(), page);
    }

    /**
     * 根据当前状态更新数据
     *
     * @param state
     */
    private void showStateLayout(int state) {
        // The parameter shadows the state field, which is neither read nor changed here. Any value
        // other than the three cases leaves the layouts as they are.
        try {
            switch (state) {
                case HAS_DATE:
                    mLlHasData.setVisibility(View.VISIBLE);
                    mRlEmptyLayout.setVisibility(View.GONE);
                    mRlNoNetwork.setVisibility(View.GONE);
                    break;
                case EMPTY_DATA:
                    mLlHasData.setVisibility(View.GONE);
                    mRlEmptyLayout.setVisibility(View.VISIBLE);
                    mRlNoNetwork.setVisibility(View.GONE);
                    break;
                case REQUEST_ERROR:
                    mLlHasData.setVisibility(View.GONE);
                    mRlEmptyLayout.setVisibility(View.GONE);
                    mRlNoNetwork.setVisibility(View.VISIBLE);
                    break;
            }
        } catch (Exception e) {
            // views may already be unbound
        }
    }

    /**
     * Reached through the click listeners that the binding class installs on iv_back,
     * tv_send_comment and rl_input_layout.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                mSwipeBackHelper.backward();
                break;
            case R.id.tv_send_comment:
                // The text is trimmed first, so blank or whitespace-only input is rejected with a
                // toast and nothing is sent.
                String str = mEtInputComment.getText().toString().trim();
                if (TextUtils.isEmpty(str)) {
                    TToast.showShort(this, "回复内容不能为空");
                    return;
                }
                mReleaseReplyPresenter.releaseReply(ArticleReplyActivity.this,application.getToken(),mCommendItemBean.getArticleId(),mCommendItemBean.getCommentId(),str);
                break;
            case R.id.rl_input_layout:
                showSoftInputLayout();
                break;
        }
    }

    /**
     * 打开键盘
     */
    private void showSoftInputLayout() {
        mRlInputComment.setVisibility(View.VISIBLE);
        // The hint names the comment's author as the reply target.
        mEtInputComment.setHint("回复@" +mCommendItemBean.getMemberName());
        // Focus is taken before showSoftInput, which opens the keyboard for the focused field.
        mEtInputComment.setFocusable(true);

        mEtInputComment.setFocusableInTouchMode(true);

        mEtInputComment.requestFocus();

        InputMethodManager inputManager = (InputMethodManager)mEtInputComment.getContext().getSystemService(INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(mEtInputComment, 0);
    }

    /**
     * 隐藏键盘
     */
    private void hideSoftInputLayout() {
        InputMethodManager imm = (InputMethodManager)mEtInputComment.getContext().getSystemService(INPUT_METHOD_SERVICE);
        // peekDecorView returns null when the window has no decor view yet; in that case nothing
        // is hidden.
        View rootView = getWindow().peekDecorView();
        if (rootView != null) {
            imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
        }
    }
}
