/*
 * Holds the feed in mVideoList, which the adapter shares and which only grows. Pages are requested
 * through one LittleVideoPresenter, and four CommunityPresenters handle like, comment, share and
 * follow. The like, comment and follow callbacks carry no row index, so the tapped position is
 * stored first and read back on success to update that bean and redraw its row. When scrolling
 * settles, the new page's player is started, and reaching the last page asks for more.
 */
package net.selrozo.b2b2c.shortvideo.watching;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;
import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.ui.community.CommunityPresenter;
import net.selrozo.b2b2c.android.ui.community.bean.AddArticleLikeBean;
import net.selrozo.b2b2c.android.ui.community.bean.AttentionAuthorBean;
import net.selrozo.b2b2c.android.ui.community.view.AddArticleLikeView;
import net.selrozo.b2b2c.android.ui.community.view.AddShareArticleNumView;
import net.selrozo.b2b2c.android.ui.community.view.AttentionAuthorView;
import net.selrozo.b2b2c.android.ui.community.view.ReleaseCommentView;
import net.selrozo.b2b2c.android.ui.good.material.bean.OperationResultBean;
import net.selrozo.b2b2c.shortvideo.mvp.LittleVideoPresenter;
import net.selrozo.b2b2c.shortvideo.mvp.bean.GetLittleVideoArticleListBean;
import net.selrozo.b2b2c.shortvideo.mvp.bean.LittleVideoArticleBean;
import net.selrozo.b2b2c.shortvideo.mvp.view.GetLittleVideoArticleListView;

import cn.jzvd.JZVideoPlayer;

/**
 * The short-video feed, one video per screen height: it starts at the video of the "articleId"
 * extra and loads the following ones when the last is reached. Each video can be liked, commented
 * on (the comment list, or the input bar at the bottom), shared and its author followed.
 */
public class LittleVideoWatchActivity extends BaseActivity {

    /**
     * These view fields are not assigned in this class and must be bound before onCreate's body
     * uses them.
     */
    TextView mRightTv;
    RecyclerView mRyVideoList;
    ImageView mIvVideoBack;
    ImageView mIvVideoMore;
    CircleImageView mCivCommentIcon;
    EditText mEtInputComment;
    TextView mTvSendComment;
    RelativeLayout mRlInputComment;

    /**
     * Shared with the adapter by reference, so appending here and notifying is how new pages
     * appear.
     */
    private final List<LittleVideoArticleBean> mVideoList = new ArrayList<>();
    private LittleVideoWatchAdapter mAdapter;
    private LittleVideoPresenter mListPresenter;
    private CommunityPresenter mLikePresenter;
    private CommunityPresenter mCommentPresenter;
    private CommunityPresenter mSharePresenter;
    private CommunityPresenter mAttentionPresenter;
    private LittleVideoCommentDialog mCommentDialog;
    /**
     * Index of the page in view, which is also the target of comments and of the more button's
     * share; starts at 0.
     */
    private int mCurrentPosition;
    /**
     * -1 until a like is sent; after that, the row the next like result applies to.
     */
    private int mLikePosition = -1;
    private int mAttentionPosition = -1;
    /**
     * True while a list request is out; it blocks a second loadMore.
     */
    private boolean mLoading;
    /**
     * Cleared when a page says there are no more pages or comes without a paging entity.
     */
    private boolean mHasMore = true;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_little_video_watch);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives 0, which is still sent as the starting article id.
        int articleId = getIntent().getIntExtra("articleId", 0);
        // Shows the current user's avatar beside the comment input, or the default head image when
        // it fails to load.
        Glide.with(context).load(application.getAvatar()).error(R.drawable.default_head).into(mCivCommentIcon);
        initPresenters();
        initList();
        // Set before the first request so an early scroll cannot start a second one.
        mLoading = true;
        // Sends the flag pair "1", "0" for the opening load; loadMore sends "0", "1" with the last
        // article id instead.
        mListPresenter.getLittleVideoArticleList(context, application.getToken(), articleId, "1", "0");
    }

    private void initList() {
        final LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mRyVideoList.setLayoutManager(manager);
        // Each fling settles on exactly one page, which the idle check in the scroll listener
        // relies on.
        new PagerSnapHelper().attachToRecyclerView(mRyVideoList);
        mAdapter = new LittleVideoWatchAdapter(mVideoList);
        mAdapter.setOnBottomLayoutItemClickListener(new LittleVideoWatchAdapter.OnBottomLayoutItemClickListener() {
            @Override
            public void writeClick(int position) {
                mCurrentPosition = position;
                showInput();
            }

            @Override
            public void likeClick(int position, int articleId) {
                if (!ShopHelper.isLogin(context)) {
                    return;
                }
                // Remembered for the result callback, which gets no position. A second tap before
                // the result arrives overwrites it.
                mLikePosition = position;
                mLikePresenter.addArticleLike(context, application.getToken(), articleId);
            }

            @Override
            public void commentClick(int position, final LittleVideoArticleBean articleBean) {
                mCurrentPosition = position;
                // A new dialog is created per tap, for this article. The field keeps the latest
                // one so the comment result can notify it.
                mCommentDialog = new LittleVideoCommentDialog(context, articleBean.getArticleId());
                mCommentDialog.setOnCommentDialogClickCommentListener(new LittleVideoCommentDialog.OnCommentDialogClickCommentListener() {
                    @Override
                    public void clickComment(String comment) {
                        if (!ShopHelper.isLogin(context)) {
                            return;
                        }
                        // Posts against the article captured in this click. The success callback
                        // counts the comment on mCurrentPosition, which this click set.
                        mCommentPresenter.releaseComment(context, application.getToken(), articleBean.getArticleId(), comment);
                    }
                });
                mCommentDialog.show();
            }

            @Override
            public void shareClick(LittleVideoArticleBean articleBean) {
                // Only reports the share count; the result callbacks do nothing.
                mSharePresenter.addShareArticleNum(context, application.getToken(), articleBean.getArticleId());
            }

            @Override
            public void attentionClick(int position, int memberId) {
                if (!ShopHelper.isLogin(context)) {
                    return;
                }
                mAttentionPosition = position;
                mAttentionPresenter.addAttentionAuthor(context, application.getToken(), memberId);
            }
        });
        mRyVideoList.setAdapter(mAdapter);
        mRyVideoList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Acts only once scrolling stops, so a page is judged after the snap settles.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                int position = manager.findFirstCompletelyVisibleItemPosition();
                // -1 while no item is fully visible; nothing is done then.
                if (position < 0) {
                    return;
                }
                // Checked before the same-position test, so staying on the last page can still ask
                // for more; loadMore's guards stop repeated requests.
                if (position == mVideoList.size() - 1) {
                    loadMore();
                }
                // Settling back on the page that is already current does nothing.
                if (position == mCurrentPosition) {
                    return;
                }
                mCurrentPosition = position;
                View itemView = manager.findViewByPosition(position);
                if (itemView != null) {
                    // The row's player view has the id full_view; startVideo plays that page's
                    // video.
                    XPVideoPlayer player = itemView.findViewById(R.id.full_view);
                    if (player != null) {
                        player.startVideo();
                    }
                }
            }
        });
    }

    private void loadMore() {
        // Skips when a request is out, when the last response said there are no more pages, or
        // when nothing is loaded yet, since there is then no last id to page from.
        if (mLoading || !mHasMore || mVideoList.isEmpty()) {
            return;
        }
        mLoading = true;
        // Pages from the last article id shown: with ids 5, 8 and 12 loaded, the request carries
        // 12.
        int lastId = mVideoList.get(mVideoList.size() - 1).getArticleId();
        mListPresenter.getLittleVideoArticleList(context, application.getToken(), lastId, "0", "1");
    }

    private void initPresenters() {
        mListPresenter = new LittleVideoPresenter(new GetLittleVideoArticleListView() {
            @Override
            public void getLittleVideoArticleListSuccess(GetLittleVideoArticleListBean bean) {
                // Cleared first so later pages can still load even if this page is empty.
                mLoading = false;
                List<LittleVideoArticleBean> list = bean.getAdvertorialArticleList();
                // No paging entity counts as no more pages.
                mHasMore = bean.getPageEntity() != null && bean.getPageEntity().isHasMore();
                if (list != null && !list.isEmpty()) {
                    // Appended, never replaced; an empty page leaves the list as it is.
                    mVideoList.addAll(list);
                    mAdapter.notifyDataSetChanged();
                } else if (mVideoList.isEmpty()) {
                    TToast.showShort(context, "暂无视频");
                }
            }

            @Override
            public void getLittleVideoArticleListFail(String msg) {
                mLoading = false;
                TToast.showShort(context, TextUtils.isEmpty(msg) ? "视频加载失败" : msg);
            }
        });
        mLikePresenter = new CommunityPresenter(new AddArticleLikeView() {
            @Override
            public void addArticleLikeSuccess(AddArticleLikeBean bean) {
                // Guards the stored position against the default -1 and against a list smaller
                // than the stored index.
                if (mLikePosition < 0 || mLikePosition >= mVideoList.size()) {
                    return;
                }
                LittleVideoArticleBean video = mVideoList.get(mLikePosition);
                // The response is not read; the local state is flipped instead. A likeNum of 10
                // while liked becomes 9, and while not liked becomes 11.
                boolean liked = video.getIsLike() == 1;
                video.setIsLike(liked ? 0 : 1);
                // max keeps the count from going below zero when it was already 0.
                video.setLikeNum(Math.max(0, video.getLikeNum() + (liked ? -1 : 1)));
                mAdapter.notifyItemChanged(mLikePosition);
            }

            @Override
            public void addArticleLikeFail(String error) {
                TToast.showShort(context, "点赞失败，请稍后重试");
            }
        });
        mCommentPresenter = new CommunityPresenter(new ReleaseCommentView() {
            @Override
            public void releaseCommentSuccess(OperationResultBean bean) {
                TToast.showShort(context, "评论成功");
                // Counts the comment on the page stored in mCurrentPosition, whether it came from
                // the input bar or the comment dialog.
                if (mCurrentPosition < mVideoList.size()) {
                    LittleVideoArticleBean video = mVideoList.get(mCurrentPosition);
                    video.setCommentNum(video.getCommentNum() + 1);
                    mAdapter.notifyItemChanged(mCurrentPosition);
                }
                // Clears the bottom input and hides the keyboard on any successful comment,
                // including one posted from the dialog.
                hideInput();
                if (mCommentDialog != null && mCommentDialog.isShowing()) {
                    // Lets an open dialog update its own list; a closed dialog is left alone.
                    mCommentDialog.sendCommentSuccess();
                }
            }

            @Override
            public void releaseCommentFail(String error) {
                TToast.showShort(context, TextUtils.isEmpty(error) ? "评论失败" : error);
            }
        });
        mSharePresenter = new CommunityPresenter(new AddShareArticleNumView() {
            @Override
            public void addShareArticleNumSuccess(OperationResultBean bean) {
            }

            @Override
            public void addShareArticleNumFail(String error) {
            }
        });
        mAttentionPresenter = new CommunityPresenter(new AttentionAuthorView() {
            @Override
            public void setAttentionAuthorSuccess(AttentionAuthorBean bean) {
                if (mAttentionPosition < 0 || mAttentionPosition >= mVideoList.size()) {
                    return;
                }
                LittleVideoArticleBean video = mVideoList.get(mAttentionPosition);
                // Flips the follow flag between 1 and 0 without reading the response, then redraws
                // that row.
                video.setIsSub(video.getIsSub() == 1 ? 0 : 1);
                mAdapter.notifyItemChanged(mAttentionPosition);
            }

            @Override
            public void setAttentionAuthorFail(String error) {
                TToast.showShort(context, TextUtils.isEmpty(error) ? "关注失败" : error);
            }
        });
    }

    private void showInput() {
        // The bar must be visible before the field inside it can take focus for the keyboard.
        mRlInputComment.setVisibility(View.VISIBLE);
        mEtInputComment.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(mEtInputComment, 0);
        }
    }

    private void hideInput() {
        // Only clears the text and hides the keyboard; the input bar's visibility is left as it
        // is.
        mEtInputComment.setText("");
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mEtInputComment.getWindowToken(), 0);
        }
    }

    /**
     * Dispatches a click by view id: back, more or send.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_video_back:
                finish();
                break;
            case R.id.iv_video_more:
                if (mCurrentPosition < mVideoList.size()) {
                    // The more button only reports a share of the current video.
                    mSharePresenter.addShareArticleNum(context, application.getToken(), mVideoList.get(mCurrentPosition).getArticleId());
                }
                break;
            case R.id.tv_send_comment:
                // Trimmed first, so a comment of only spaces is refused with a toast.
                String comment = mEtInputComment.getText().toString().trim();
                if (TextUtils.isEmpty(comment)) {
                    TToast.showShort(context, "评论内容不能为空");
                    return;
                }
                // When not logged in, or when no page is loaded yet, returns quietly after the
                // empty check.
                if (!ShopHelper.isLogin(context) || mCurrentPosition >= mVideoList.size()) {
                    return;
                }
                mCommentPresenter.releaseComment(context, application.getToken(), mVideoList.get(mCurrentPosition).getArticleId(), comment);
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the library's current player along with the screen.
        JZVideoPlayer.goOnPlayOnPause();
    }

    @Override
    protected void onDestroy() {
        // All players are released before the activity's own teardown.
        JZVideoPlayer.releaseAllVideos();
        super.onDestroy();
    }
}
