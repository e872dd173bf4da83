/*
 * Shows a single community article by id, with its author bar, a like/comment/share/collect bar, a
 * comment box and a grid of related articles. On start it fires three requests at once: the
 * detail, a read-count bump and the invitation code. The detail result then starts a chain:
 * detail, then comment list, then related-article list. Only the end of that chain hides the
 * loading dialog and reveals the list. Every tap and network callback reads or changes the one
 * shared mArticleDetail. Counters are changed on screen, by one, only after the server reports
 * success, except the share count, which is bumped before its request is sent.
 */
package net.selrozo.b2b2c.android.ui.community.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import butterknife.BindView;
import butterknife.OnClick;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.common.log.LogHelper;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.custom.dialog.ShareDialog;
import net.selrozo.b2b2c.android.ui.community.CommunityPresenter;
import net.selrozo.b2b2c.android.ui.community.adapter.ArticleDetailAdapter;
import net.selrozo.b2b2c.android.ui.community.bean.AddArticleLikeBean;
import net.selrozo.b2b2c.android.ui.community.bean.AddReadArticleNumBean;
import net.selrozo.b2b2c.android.ui.community.bean.ArticleDetailBean;
import net.selrozo.b2b2c.android.ui.community.bean.ArticleItemBean;
import net.selrozo.b2b2c.android.ui.community.bean.AttentionAuthorBean;
import net.selrozo.b2b2c.android.ui.community.bean.CollectArticleBean;
import net.selrozo.b2b2c.android.ui.community.bean.GetAboutArticleListBean;
import net.selrozo.b2b2c.android.ui.community.bean.GetArticleDetailBean;
import net.selrozo.b2b2c.android.ui.community.bean.GetCommendListBean;
import net.selrozo.b2b2c.android.ui.community.bean.GetInvitationCodeBean;
import net.selrozo.b2b2c.android.ui.community.bean.RevelvantGoodsBean;
import net.selrozo.b2b2c.android.ui.community.view.AddArticleLikeView;
import net.selrozo.b2b2c.android.ui.community.view.AddReadArticleNumView;
import net.selrozo.b2b2c.android.ui.community.view.AddShareArticleNumView;
import net.selrozo.b2b2c.android.ui.community.view.AttentionAuthorView;
import net.selrozo.b2b2c.android.ui.community.view.CollectArticleView;
import net.selrozo.b2b2c.android.ui.community.view.GetAboutArticleListView;
import net.selrozo.b2b2c.android.ui.community.view.GetArticleDetailView;
import net.selrozo.b2b2c.android.ui.community.view.GetCommendListView;
import net.selrozo.b2b2c.android.ui.community.view.GetInvitationCodeView;
import net.selrozo.b2b2c.android.ui.community.view.GotoGoodsDetailsFromArticleView;
import net.selrozo.b2b2c.android.ui.community.view.ReleaseCommentView;
import net.selrozo.b2b2c.android.ui.community.widget.ShareArticleDialog;
import net.selrozo.b2b2c.android.ui.community.widget.SoftKeyBoardListener;
import net.selrozo.b2b2c.android.ui.good.GoodDetailsActivity;
import net.selrozo.b2b2c.android.ui.good.material.bean.OperationResultBean;
import net.selrozo.b2b2c.android.ui.good.material.dialog.NewMoreDialog;
import net.selrozo.b2b2c.android.util.CommonUtil;
import net.selrozo.b2b2c.android.util.ResidentNotificationHelper;
import net.selrozo.b2b2c.android.widget.PullBottomView;

/**
 * Each network action has its own CommunityPresenter, built with an anonymous view callback. The
 * callbacks update the views and the cached article state, and some of them start the next request
 * in the chain.
 */
public class ArticlePageActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_more)
    ImageView iv_more;
    @BindView(R.id.ll_attention_top)
    LinearLayout mLlAttentionTop;
    @BindView(R.id.tv_attention_top)
    TextView tv_attention_top;
    @BindView(R.id.view_divider)
    View view_divider;

    @BindView(R.id.rl_top_layout)
    RelativeLayout mRlTopLayout;
    @BindView(R.id.iv_back_false)
    ImageView mIvBack;
    @BindView(R.id.rl_user_head)
    RelativeLayout mRlUserHead;
    @BindView(R.id.civ_user_head_top)
    CircleImageView mCivUserHeadTop;
    @BindView(R.id.tv_user_name_top)
    TextView mTvUserNameTop;
    @BindView(R.id.iv_user_vip_top)
    ImageView mIvUserVipTop;
    @BindView(R.id.iv_add_attention_top)
    ImageView mIvAddAttentionTop;
    @BindView(R.id.iv_more_false)
    ImageView mIvMore;
    @BindView(R.id.tv_buy)
    TextView mTvBuy;
    @BindView(R.id.right_tv)
    TextView mRightTv;
    @BindView(R.id.rv_article_list)
    RecyclerView mRvArticleList;
    @BindView(R.id.iv_article_like)
    ImageView mIvArticleLike;
    @BindView(R.id.tv_article_like)
    TextView mTvArticleLike;
    @BindView(R.id.ll_like)
    LinearLayout mLlLike;
    @BindView(R.id.iv_article_say)
    ImageView mIvArticleSay;
    @BindView(R.id.tv_article_say)
    TextView mTvArticleSay;
    @BindView(R.id.ll_say)
    LinearLayout mLlSay;
    @BindView(R.id.iv_article_share)
    ImageView mIvArticleShare;
    @BindView(R.id.tv_article_share)
    TextView mTvArticleShare;
    @BindView(R.id.ll_share)
    LinearLayout mLlShare;
    @BindView(R.id.iv_article_collect)
    ImageView mIvArticleCollect;
    @BindView(R.id.tv_article_collect)
    TextView mTvArticleCollect;
    @BindView(R.id.ll_collect)
    LinearLayout mLlCollect;
    @BindView(R.id.et_input_comment)
    EditText mEtInputComment;
    @BindView(R.id.tv_send_comment)
    TextView mTvSendComment;
    @BindView(R.id.rl_input_comment)
    RelativeLayout mRlInputComment;
    @BindView(R.id.article_refresh_layout)
    TwinklingRefreshLayout mArticleRefreshLayout;

    /**
     * Two-column grid, in which the adapter's first item spans both columns (see initView).
     */
    private GridLayoutManager mGridLayoutManager;
    /**
     * Running total of vertical scroll in pixels, summed from each onScrolled dy. It drives the
     * top bar's visibility and alpha.
     */
    private int currentLength = 0;
    /**
     * Article id from the launching intent. The value -1000 marks it as missing, and onCreate then
     * closes the screen.
     */
    private int mArticleId;
    /**
     * Null until the detail request succeeds. Most click handlers dereference it, so they rely on
     * the detail having loaded first.
     */
    private GetArticleDetailBean mArticleDetail;
    private CommunityPresenter mGetArticleDetailPresenter;
    private CommunityPresenter mAddArticleReadNumPresenter;
    private CommunityPresenter mAddArticleLikePresenter;
    private CommunityPresenter mCollectArticlePresenter;
    private CommunityPresenter mGetArticleCommentPresenter;
    /**
     * Latest comment-list result. If the first comment request fails this stays null, and it is
     * still passed to the adapter header.
     */
    private GetCommendListBean mCommendListBean;
    private CommunityPresenter mAddAuthorAttentionPresenter;
    private CommunityPresenter mReleaseCommentPresenter;
    private CommunityPresenter mGetAboutArticleListPresenter;
    private CommunityPresenter mAddShareArticleNumPresenter;
    private CommunityPresenter mGotoGoodDetailsPresenter;
    private ArticleDetailAdapter mArticleDetailAdapter;
    /**
     * Reused backing list for the related-article grid. It is cleared and refilled on each result,
     * never replaced.
     */
    List<ArticleItemBean> mAboutArticleList = new ArrayList<>();
    private CommunityPresenter mGetInvitationCodePresenter;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_article_page);
    }

    /**
     * Order matters: presenters must exist before initView fires the requests, and initView
     * creates the adapter that the callbacks use.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // -1000 is the default when the extra is absent, and it is checked below.
        mArticleId = getIntent().getIntExtra("articleId", -1000);

        // A positive NOTICE_ID means the screen was opened from a resident notification, so that
        // notification is cleared. Zero or absent (-1) skips this.
        int notice_id = getIntent().getIntExtra("NOTICE_ID", -1);
        if (notice_id > 0) {
            ResidentNotificationHelper.clearNotification(getApplicationContext(), notice_id);
        }

        // Leaves before any presenter or view setup, so no request is sent for an invalid id.
        if (mArticleId == -1000) {
            TToast.showShort(this, "心得信息异常，请稍后重试");
            finish();
            return;
        }

        initPresenter();
        initView();
        initListener();

        // Kept hidden until the related-article request finishes, whether it succeeds or fails.
        mArticleRefreshLayout.setVisibility(View.GONE);
    }

    /**
     * Builds every presenter and its callbacks. Nothing is sent here; requests start in initView
     * or in click handlers.
     */
    private void initPresenter() {
        mGetArticleDetailPresenter = new CommunityPresenter(new GetArticleDetailView() {
            @Override
            public void getArticleDetailSuccess(GetArticleDetailBean bean) {
                mArticleDetail = bean;
                showBottomLayout();
                showTopLayout();

                // Second step of the load chain. The comment count and header are filled in by
                // this request's callback, not here.
                mGetArticleCommentPresenter.getCommendList(ArticlePageActivity.this,
                        application.getToken(), mArticleId, 1, 1);
            }

            // The loading dialog was shown in initView, so it is dismissed here before the screen
            // closes on failure.
            @Override
            public void getArticleDetailFail(String error_message) {
                dissMissLoadingDialog();

                TToast.showShort(ArticlePageActivity.this, "文章获取失败，请稍后重试");
                finish();
            }
        });

        // Fire-and-forget read-count bump sent once per open. Its results are only logged, and the
        // log text speaks of sharing even though this is the read count.
        mAddArticleReadNumPresenter = new CommunityPresenter(new AddReadArticleNumView() {
            @Override
            public void addReadArticleNumSuccess(AddReadArticleNumBean bean) {
                Log.e("AAA", "增加分享数量成功");
            }

            @Override
            public void addReadArticleNumFail(String error_message) {
                Log.e("AAA", "增加分享数量失败");
            }
        });

        // Like is a toggle on the server. The request carries no target state, so the local flag
        // is simply flipped when the call succeeds.
        mAddArticleLikePresenter = new CommunityPresenter(new AddArticleLikeView() {
            @Override
            public void addArticleLikeSuccess(AddArticleLikeBean bean) {
                final ArticleDetailBean advertorialArticle = mArticleDetail.getAdvertorialArticleVo();
                // Flip first, then choose +1 or -1 by the new value. Example: alreadyLike 0 and
                // likeNum 12 become 1 and 13, shown as "赞·13".
                mArticleDetail.setAlreadyLike(mArticleDetail.getAlreadyLike() == 1 ? 0 : 1);
                int likeNum = mArticleDetail.getAlreadyLike() == 1 ? advertorialArticle.getLikeNum() + 1
                        : advertorialArticle.getLikeNum() - 1;

                advertorialArticle.setLikeNum(likeNum);
                mTvArticleLike.setText("赞·" + likeNum);
                mIvArticleLike.setImageDrawable(getResources().getDrawable(
                        mArticleDetail.getAlreadyLike() == 1 ? R.drawable.icon_article_like_selected : R.drawable.icon_article_like_normal));
            }

            @Override
            public void addArticleLikeFail(String error_message) {
                TToast.showShort(ArticlePageActivity.this, "操作失败");
            }
        });

        // Collect is handled like like: the server toggles, and the follow flag and followNum are
        // flipped locally on success.
        mCollectArticlePresenter = new CommunityPresenter(new CollectArticleView() {
            @Override
            public void collectArticleSuccess(CollectArticleBean bean) {
                // Also drives the more-dialog type and the collect icon, so later opens of the
                // more dialog reflect this change.
                mArticleDetail.setAlreadyFollow(mArticleDetail.getAlreadyFollow() == 1 ? 0 : 1);
                mIvArticleCollect.setImageDrawable(getResources().getDrawable(
                        mArticleDetail.getAlreadyFollow() == 1 ? R.drawable.icon_article_collection_selected : R.drawable.icon_article_collection_normal));

                int followNum = mArticleDetail.getAdvertorialArticleVo().getFollowNum();
                followNum = mArticleDetail.getAlreadyFollow() == 1 ? followNum + 1 : followNum - 1;
                mArticleDetail.getAdvertorialArticleVo().setFollowNum(followNum);
                mTvArticleCollect.setText("收藏·" + followNum);
            }

            @Override
            public void collectArticleFail(String error_message) {
                TToast.showShort(ArticlePageActivity.this, "操作失败");
            }
        });

        // Third link of the chain. Both success and failure go on to request related articles, so
        // the chain always reaches the step that hides the loading dialog.
        mGetArticleCommentPresenter = new CommunityPresenter(new GetCommendListView() {
            @Override
            public void getCommendListSuccess(GetCommendListBean bean) {
                mCommendListBean = bean;
                mArticleDetailAdapter.updateHeadView(mArticleDetail, mCommendListBean);

                mTvArticleSay.setText("评论·" + mCommendListBean.getCommentCount());

                // Called after the header update, so the header is set before the grid fills in.
                mGetAboutArticleListPresenter.getAboutArticleList(ArticlePageActivity.this,
                        application.getToken(), mArticleId);
            }

            // Refreshes the header even without comments, so the article body still shows.
            // mCommendListBean may be null here, or stale from an earlier load.
            @Override
            public void getCommendListFail(String error_message) {
                mArticleDetailAdapter.updateHeadView(mArticleDetail, mCommendListBean);

                mGetAboutArticleListPresenter.getAboutArticleList(ArticlePageActivity.this,
                        application.getToken(), mArticleId);
            }
        });

        // Follow-author toggle, used by the top bar button.
        mAddAuthorAttentionPresenter = new CommunityPresenter(new AttentionAuthorView() {
            @Override
            public void setAttentionAuthorSuccess(AttentionAuthorBean bean) {
                // Flips alreadySub, then updateAttention writes it back and restyles the top
                // button. Item 0 is the header, which is redrawn so that its own follow button
                // agrees.
                mArticleDetail.setAlreadySub(mArticleDetail.getAlreadySub() == 1 ? 0 : 1);
                updateAttention(mArticleDetail.getAlreadySub());
                if (mArticleDetailAdapter != null) {
                    mArticleDetailAdapter.notifyItemChanged(0);
                }
            }

            @Override
            public void setAttentionAuthorFail(String error_message) {
                TToast.showShort(ArticlePageActivity.this, "操作失败");
            }
        });

        // After a comment is posted, the comment list is fetched again. The success of that fetch
        // also refetches related articles.
        mReleaseCommentPresenter = new CommunityPresenter(new ReleaseCommentView() {
            @Override
            public void releaseCommentSuccess(OperationResultBean bean) {
                // Refetch so the header shows the new comment.
                mGetArticleCommentPresenter.getCommendList(ArticlePageActivity.this,
                        application.getToken(), mArticleId, 1, 1);
                // Local +1 on the article's commentNum. The label may then be overwritten by the
                // comment count from the refetch callback.
                int commentNum = mArticleDetail.getAdvertorialArticleVo().getCommentNum() + 1;
                mArticleDetail.getAdvertorialArticleVo().setCommentNum(commentNum);
                mTvArticleSay.setText("评论·" + commentNum);
                // Hides the soft keyboard. The keyBoardHide listener then clears the text and
                // hides the input row.
                hideSoftInputLayout();
            }

            @Override
            public void releaseCommentFail(String error_message) {
                TToast.showShort(ArticlePageActivity.this, "评论失败");
            }
        });

        // Last step of the load chain. Both paths hide the loading dialog and reveal the list.
        mGetAboutArticleListPresenter = new CommunityPresenter(new GetAboutArticleListView() {
            @Override
            public void getAboutArticleListSuccess(GetAboutArticleListBean bean) {
                dissMissLoadingDialog();
                mArticleRefreshLayout.setVisibility(View.VISIBLE);
                List<ArticleItemBean> aboutArticleList = bean.getGuessList();
                // A null or empty guess list leaves the grid with only the header.
                mAboutArticleList.clear();
                if (aboutArticleList != null && aboutArticleList.size() > 0) {
                    mAboutArticleList.addAll(aboutArticleList);
                }
                mArticleDetailAdapter.updateArticleList(mAboutArticleList);
            }

            @Override
            public void getAboutArticleListFail(String error_message) {
                dissMissLoadingDialog();
                mArticleRefreshLayout.setVisibility(View.VISIBLE);
                mAboutArticleList.clear();
                mArticleDetailAdapter.updateArticleList(mAboutArticleList);
            }
        });

        // The share-count request ignores its result. The on-screen count was already bumped in
        // openShareDialog.
        mAddShareArticleNumPresenter = new CommunityPresenter(new AddShareArticleNumView() {
            @Override
            public void addShareArticleNumSuccess(OperationResultBean bean) {
            }

            @Override
            public void addShareArticleNumFail(String error_message) {
            }
        });

        // Only records the jump to goods on the server. Navigation in gotoGoodsDetails does not
        // wait for this.
        mGotoGoodDetailsPresenter = new CommunityPresenter(new GotoGoodsDetailsFromArticleView() {
            @Override
            public void gotoGoodsDetailsFromArticleSuccess(OperationResultBean bean) {

            }

            @Override
            public void gotoGoodsDetailsFromArticleFail(String error_message) {

            }
        });

        // Stores the code only when it is non-empty. openShareDialog reads it from application to
        // build the share link.
        mGetInvitationCodePresenter=new CommunityPresenter(new GetInvitationCodeView() {
            @Override
            public void getInvitationCodeSuccess(GetInvitationCodeBean bean) {
                if(bean!=null&&!TextUtils.isEmpty(bean.getInvitationCode())){
                    application.setInvitationCode(bean.getInvitationCode());
                }
            }

            @Override
            public void getInvitationCodeFail(String error_message) {

            }
        });
    }

    /**
     * Fills the top bar's author name, avatar (default head on load error) and big-V badge. It
     * returns early if the article object is null.
     */
    private void showTopLayout() {
        ArticleDetailBean article = mArticleDetail.getAdvertorialArticleVo();
        if (article == null) {
            return;
        }

        mTvUserNameTop.setText(article.getAuthorName());
        Glide.with(context).load(article.getAuthorAvatarUrl()).error(R.drawable.default_head).into(mCivUserHeadTop);
        mIvUserVipTop.setVisibility(article.getBigV() == 1 ? View.VISIBLE : View.GONE);

        // Sets the follow button from the loaded state. The bar stays hidden until the scroll
        // listener shows it.
        updateAttention(mArticleDetail.getAlreadySub());
    }

    /**
     * Fills the bottom action bar from the loaded article and its like and follow flags. The
     * comment label is set later, from the comment list.
     */
    private void showBottomLayout() {
        ArticleDetailBean article = mArticleDetail.getAdvertorialArticleVo();
        if (article == null) {
            return;
        }

        mIvArticleLike.setImageDrawable(getResources().getDrawable(
                mArticleDetail.getAlreadyLike() == 1 ? R.drawable.icon_article_like_selected : R.drawable.icon_article_like_normal));
        mTvArticleLike.setText("赞·" + article.getLikeNum());
        mTvArticleShare.setText("分享·" + article.getShareNum());

        mIvArticleCollect.setImageDrawable(getResources().getDrawable(
                mArticleDetail.getAlreadyFollow() == 1 ? R.drawable.icon_article_collection_selected : R.drawable.icon_article_collection_normal));
        mTvArticleCollect.setText("收藏·" + article.getFollowNum());


        // The buy button appears only when the article has linked goods. The tv_buy click handler
        // relies on this, because it dereferences getGoodsCommon().
        if (mArticleDetail.getAdvertorialArticleVo().getGoodsCommon() == null) {
            mTvBuy.setVisibility(View.GONE);
        } else {
            mTvBuy.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Configures the refresh container and the grid, then starts the first three requests.
     */
    private void initView() {
        // Refresh, load-more and over-scroll are all turned off, so the container only wraps the
        // list. The listener below just ends any load-more at once.
        mArticleRefreshLayout.setAutoLoadMore(false);
        mArticleRefreshLayout.setEnableRefresh(false);
        mArticleRefreshLayout.setEnableOverScroll(false);
        mArticleRefreshLayout.setEnableLoadmore(false);
        mArticleRefreshLayout.setBottomView(new PullBottomView(context));

        mArticleRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                refreshLayout.finishLoadmore();
            }
        });


        // Span lookup: position 0 (the article header) takes both spans. Every later position
        // takes one, giving two related articles per row.
        mGridLayoutManager = new GridLayoutManager(this, 2);
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 0) {
                    return 2;
                }
                return 1;
            }
        });

        mRvArticleList.setLayoutManager(mGridLayoutManager);
        // The adapter is created before any request is sent, because the comment and related-list
        // callbacks call into it.
        mArticleDetailAdapter = new ArticleDetailAdapter(this);
        // Header callbacks: follow state, opening the comment box, and jumping to goods.
        mArticleDetailAdapter.setOnArticleDetailClickListener(new ArticleDetailAdapter.OnArticleDetailClickListener() {
            @Override
            public void onAttentionClick(int alreadySub) {
                updateAttention(alreadySub);
            }

            @Override
            public void onStartComment() {
                showSoftInputLayout();
            }

            @Override
            public void onGotoGoodsDetails(int commonId) {
                gotoGoodsDetails(commonId);
            }
        });

        mRvArticleList.setAdapter(mArticleDetailAdapter);

        // The detail, read-count and invitation-code requests go out together. Only the detail
        // result continues the chain that dismisses this dialog.
        showLoadingDialog(this);
        mGetArticleDetailPresenter.getArticleDetail(this, application.getToken(), mArticleId);
        mAddArticleReadNumPresenter.addArtcileReadNum(this, mArticleId);
        mGetInvitationCodePresenter.getInvitationCode(this,application.getToken());
    }

    /**
     * Records the jump on the server, then opens the goods page with the given common id without
     * waiting for the reply.
     */
    private void gotoGoodsDetails(int commonId) {
        mGotoGoodDetailsPresenter.addGotoGoodsDetails(this, mArticleId);

        Intent intent = new Intent(context, GoodDetailsActivity.class);
        intent.putExtra(GoodDetailsActivity.COMMONID, commonId);
        context.startActivity(intent);
    }

    /**
     * Shows the input row and focuses the field before asking for the keyboard. showSoftInput
     * needs a focused view to attach to.
     */
    private void showSoftInputLayout() {
        mRlInputComment.setVisibility(View.VISIBLE);
        mEtInputComment.setFocusable(true);
        mEtInputComment.setFocusableInTouchMode(true);
        mEtInputComment.requestFocus();

        InputMethodManager imm = (InputMethodManager) mEtInputComment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEtInputComment, 0);
    }

    /**
     * Uses the decor view's window token. If the decor view does not exist yet, nothing is hidden.
     */
    private void hideSoftInputLayout() {
        InputMethodManager imm = (InputMethodManager) mEtInputComment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getWindow().peekDecorView();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void initListener() {
        // fades in the top bar over the first 500px of scrolling
        mRvArticleList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is negative when scrolling up, so the total falls back toward zero. Example:
                // 300px down then 100px up gives 200.
                currentLength += dy;
                // In the 1–500 band alpha is linear. For example, 250 gives 250/500.0 = 0.5. Float
                // division keeps this from collapsing to 0.
                if (currentLength > 0 && currentLength <= 500) {
                    mRlTopLayout.setBackgroundColor(Color.WHITE);
                    // The follow button is hidden when the viewer is the author. The ids are
                    // compared as strings, and while the detail is still null the button is shown.
                    if (mArticleDetail != null && TextUtils.equals(application.getMemberID(),
                            "" + mArticleDetail.getAdvertorialArticleVo().getMemberId())) {
                        mLlAttentionTop.setVisibility(View.GONE);
                    } else {
                        mLlAttentionTop.setVisibility(View.VISIBLE);
                    }
                    mRlUserHead.setVisibility(View.VISIBLE);
                    mTvUserNameTop.setVisibility(View.VISIBLE);
                    view_divider.setVisibility(View.VISIBLE);
                    mRlTopLayout.setAlpha(currentLength / 500.0f);
                } else if (currentLength > 500) {
                    mRlTopLayout.setBackgroundColor(Color.WHITE);
                    if (mArticleDetail != null && TextUtils.equals(application.getMemberID(),
                            "" + mArticleDetail.getAdvertorialArticleVo().getMemberId())) {
                        mLlAttentionTop.setVisibility(View.GONE);
                    } else {
                        mLlAttentionTop.setVisibility(View.VISIBLE);
                    }
                    mRlUserHead.setVisibility(View.VISIBLE);
                    mTvUserNameTop.setVisibility(View.VISIBLE);
                    view_divider.setVisibility(View.VISIBLE);
                    mRlTopLayout.setAlpha(1.0f);
                } else {
                    mRlTopLayout.setBackgroundColor(Color.TRANSPARENT);
                    mLlAttentionTop.setVisibility(View.GONE);
                    mRlUserHead.setVisibility(View.GONE);
                    mTvUserNameTop.setVisibility(View.GONE);
                    view_divider.setVisibility(View.GONE);
                }
            }
        });

        // Keeps the comment row tied to the keyboard. Showing the keyboard opens and focuses the
        // row, and hiding it clears the draft and removes the row.
        SoftKeyBoardListener.setListener(getWindow().getDecorView(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                mRlInputComment.setVisibility(View.VISIBLE);
                mEtInputComment.setFocusable(true);
                mEtInputComment.setFocusableInTouchMode(true);
                mEtInputComment.requestFocus();
            }

            // Any draft is discarded whenever the keyboard closes, including after a successful
            // post.
            @Override
            public void keyBoardHide(int height) {
                mEtInputComment.setText("");
                mRlInputComment.setVisibility(View.GONE);
            }
        });

        mEtInputComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Only warns. The text is not cut, so more than 100 trimmed characters can still be
            // sent.
            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                if (str.trim().length() > 100) {
                    TToast.showShort(ArticlePageActivity.this, "最多100字哦");
                }
            }
        });
    }

    /**
     * One handler for all bound clicks. The "false" back and more ids act the same as their plain
     * twins.
     */
    @OnClick({R.id.iv_back, R.id.iv_back_false, R.id.iv_more, R.id.iv_more_false, R.id.rl_user_head, R.id.ll_attention_top, R.id.tv_buy, R.id.ll_like, R.id.ll_say, R.id.ll_share, R.id.ll_collect, R.id.tv_send_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                mSwipeBackHelper.backward();
                break;
            case R.id.iv_back_false:
                mSwipeBackHelper.backward();
                break;
            case R.id.iv_more:
                openMoreDialog();
                break;
            case R.id.iv_more_false:
                openMoreDialog();
                break;
            case R.id.rl_user_head:
                Intent intent = new Intent(context, ExpertHomePage.class);
                // Opens the author's home page, keyed by member id as a string. This needs the
                // detail to be loaded.
                intent.putExtra("key_of_homepage", "" + mArticleDetail.getAdvertorialArticleVo().getMemberId());
                context.startActivity(intent);
                break;
            case R.id.ll_attention_top:
                mAddAuthorAttentionPresenter.addAttentionAuthor(this,
                        application.getToken(), mArticleDetail.getAdvertorialArticleVo().getMemberId());
                break;
            case R.id.tv_buy:
                // Reached only when tv_buy is visible, which showBottomLayout allows only if goods
                // exist.
                gotoGoodsDetails(mArticleDetail.getAdvertorialArticleVo().getGoodsCommon().getCommonId());
                break;
            case R.id.ll_like:
                mAddArticleLikePresenter.addArticleLike(this, application.getToken(), mArticleId);
                break;
            case R.id.ll_say:
                showSoftInputLayout();
                break;
            case R.id.ll_share:
                openShareDialog();
                break;
            case R.id.ll_collect:
                mCollectArticlePresenter.collectArticle(this, application.getToken(), mArticleId);
                break;
            case R.id.tv_send_comment:
                // Trimmed before the empty check, so a whitespace-only comment is rejected and
                // nothing is sent.
                String comment = mEtInputComment.getText().toString().trim();
                if (TextUtils.isEmpty(comment)) {
                    TToast.showShort(this, "评论内容不能为空");
                    return;
                }
                mReleaseCommentPresenter.releaseComment(this, application.getToken(), mArticleId, comment);
                break;
            default:
                break;
        }
    }

    /**
     * Bumps the share count at once and sends the share-count request. It then opens one of two
     * dialogs, depending on the account's VIP value.
     */
    private void openShareDialog() {
        // Counted per dialog opening, whether or not a share is completed. Example: shareNum 4
        // shows "分享·5".
        int shareNum = mArticleDetail.getAdvertorialArticleVo().getShareNum() + 1;
        mArticleDetail.getAdvertorialArticleVo().setShareNum(shareNum);
        mTvArticleShare.setText("分享·" + shareNum);

        mAddShareArticleNumPresenter.addShareArticleNum(this,
                application.getToken(), mArticleId);


        // A VIP value of 0 uses the article share dialog, built once and given fresh data on each
        // opening. Any other value builds a link share.
        if (application.getMVip() == 0) {
            if (mShareArticleDialog == null) {
                mShareArticleDialog = new ShareArticleDialog(this);
            }
            mShareArticleDialog.show();
            mShareArticleDialog.setShareData(mArticleDetail);
        } else {
            // Without an author name the title uses "有人" in place of "@name".
            String author_name = mArticleDetail.getAdvertorialArticleVo().getAuthorName();
            final String shareTitle = "快来看看" + (TextUtils.isEmpty(author_name) ? "有人" : "@" + author_name)
                    + "在示例商城发布的心得";
            String description = mArticleDetail.getAdvertorialArticleVo().getTitle()
                    + " " + mArticleDetail.getAdvertorialArticleVo().getSummary();

            UMImage image = new UMImage(this, mArticleDetail.getAdvertorialArticleVo().getBannerImage());

            // The link is the base share URL plus the article id and the current invitation code.
            // If the code arrives after a first share, the URL changes and the cache check builds
            // a new dialog.
            final String url = CommonUtil.shareUrl
                    + mArticleDetail.getAdvertorialArticleVo().getArticleId() + "&invitationCode=" + application.getInvitationCode();
            // Created with this article's title, text, link and image, then reused on later
            // opens while the link stays the same. mArticleDetail is only assigned on the detail
            // load, which runs before any share tap can reach here.
            if (mShareDialog == null || !url.equals(mShareDialogUrl)) {
                mShareDialog = new ShareDialog(context, shareTitle, description, url, image, umShareListener, "", false,"",false);
                mShareDialogUrl = url;
            }
            mShareDialog.show();
            // With linked goods, the goods price and commission rate are passed to the dialog and
            // its VIP flag is set true. Otherwise the flag is set false.
            if (mArticleDetail.getAdvertorialArticleVo() != null && mArticleDetail.getAdvertorialArticleVo().getGoodsCommon() != null) {
                RevelvantGoodsBean bean = mArticleDetail.getAdvertorialArticleVo().getGoodsCommon();
                mShareDialog.setGoodShareMoney1(bean.getAppPriceMin(),bean.getCommissionRate());
                mShareDialog.setIsVip(true);
            } else {
                mShareDialog.setIsVip(false);
            }
            // Called after show(), like the setters above, on every opening.
            mShareDialog.setHideGoods(true);
        }

    }

    private NewMoreDialog mNewMoreDialog;

    /**
     * The dialog and its listener are created once and reused. The collect entry uses the same
     * toggle request as the bottom bar.
     */
    private void openMoreDialog() {
        if (mNewMoreDialog == null) {
            mNewMoreDialog = new NewMoreDialog(this);
            mNewMoreDialog.setOnMoreDialogItemClickListener(new NewMoreDialog.OnMoreDialogItemClickListener() {
                @Override
                public void collectClick() {
                    mCollectArticlePresenter.collectArticle(ArticlePageActivity.this, application.getToken(), mArticleId);
                }

                @Override
                public void reportClick() {
                    TToast.showShort(ArticlePageActivity.this, "举报成功");
                }
            });
        }

        mNewMoreDialog.show();
        // Type 3 when the article is followed, 1 when not. This is set after show() on each
        // opening, so it follows the latest flag.
        mNewMoreDialog.setShowType(mArticleDetail.getAlreadyFollow() == 1 ? 3 : 1);
    }


    /**
     * Lazily built share dialogs. mShareDialogUrl is the link that mShareDialog was last built
     * with.
     */
    private ShareArticleDialog mShareArticleDialog;
    private ShareDialog mShareDialog;
    private String mShareDialogUrl;
    /**
     * Share result callback given to ShareDialog. Errors and cancels show a toast prefixed with
     * the platform name, and errors also log the throwable's message.
     */
    private UMShareListener umShareListener = new UMShareListener() {

        @Override
        public void onResult(SHARE_MEDIA platform) {
            platform.name().equals("WEIXIN_FAVORITE");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            TToast.showShort(context, platform + context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity15));
            if (t != null) {
                LogHelper.d("throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            TToast.showShort(context, platform + context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity16));
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }
    };

    /**
     * Also called from the adapter's follow click, with a state already chosen. The first branch
     * is for 1; any other value restyles as not followed.
     */
    public void updateAttention(int alreadySub) {
        // Stores the value first, so mArticleDetail stays in step no matter which caller chose the
        // state.
        mArticleDetail.setAlreadySub(alreadySub);
        if (alreadySub == 1) {
            mIvAddAttentionTop.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_add_attention_yes));
            tv_attention_top.setText("已关注");
            tv_attention_top.setTextColor(context.getResources().getColor(R.color.discount_countdown_bg_3));
            mLlAttentionTop.setBackground(context.getResources().getDrawable(R.drawable.shape_attention_no_bg));
        } else {
            mIvAddAttentionTop.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_add_attention_no));
            tv_attention_top.setText("关注");
            tv_attention_top.setTextColor(context.getResources().getColor(R.color.white));
            mLlAttentionTop.setBackground(context.getResources().getDrawable(R.drawable.shape_attention_yes_bg));
        }
    }
}
