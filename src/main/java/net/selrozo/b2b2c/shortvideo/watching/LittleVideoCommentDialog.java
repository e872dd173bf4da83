/*
 * Shows a bottom-anchored dialog listing the comments of one article id, with pull-to-refresh,
 * paging on scroll and a box for typing a new comment. A presenter fetches pages, and its callback
 * reads the shared state and page fields to decide whether a response replaces the list or is
 * appended, switching between the list and an empty view. Sending is handed to a registered
 * listener; sendCommentSuccess then clears the box, reloads page one and hides the keyboard. Views
 * and the presenter are created in onCreate, so the public methods that touch them need the dialog
 * to have been shown first.
 */
package net.selrozo.b2b2c.shortvideo.watching;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.ui.community.CommunityPresenter;
import net.selrozo.b2b2c.android.ui.community.adapter.ArticleCommentAdapter;
import net.selrozo.b2b2c.android.ui.community.bean.CommendItemBean;
import net.selrozo.b2b2c.android.ui.community.bean.GetCommendListBean;
import net.selrozo.b2b2c.android.ui.community.view.GetCommendListView;
import net.selrozo.b2b2c.android.util.CommonUtil;
import net.selrozo.b2b2c.android.widget.PullBottomView;
import net.selrozo.b2b2c.android.widget.PullHeaderView;

public class LittleVideoCommentDialog extends Dialog {
    private static final int NORMAL_REQUEST = 1000;
    private static final int FRESH_REQUEST = 1000;
    /**
     * Any state other than the first-page kinds routes a response to the append branch of the
     * callback.
     */
    private static final int LOADMORE_REQUEST = 1001;
    private Context mContext;
    private int mArticleId;
    /**
     * Set just before each request and read when a response arrives, so the callback acts on the
     * most recently issued request kind.
     */
    private int state = NORMAL_REQUEST;
    /**
     * The one list instance handed to the adapter: cleared and refilled on first-page loads,
     * extended on load-more.
     */
    private List<CommendItemBean> commendList = new ArrayList<>();
    /**
     * Copied from the last usable response's page entity; onLoadMore only requests another page
     * while this is true.
     */
    private boolean mHasMore;
    /**
     * One-based page number sent with each request; raised before a load-more and lowered again if
     * that request fails.
     */
    private int page = 1;
    private ArticleCommentAdapter mArticleCommentAdapter;
    private TextView mTv_comment_num;
    private ImageView mIv_close;
    private RecyclerView mRy_comment_list;
    private RelativeLayout mRl_input_comment;
    private CircleImageView mCiv_comment_icon;
    private EditText mEt_input_comment;
    private TextView mTv_send_comment;
    private CommunityPresenter mGetCommendListPresenter;
    private OnCommentDialogClickCommentListener mListener;
    private TwinklingRefreshLayout mTfl_layout;
    private RelativeLayout mRlEmptyLayout;

    /**
     * Only stores the context and id; nothing is built until onCreate.
     */
    public LittleVideoCommentDialog(Context context, int articleId) {
        super(context, R.style.CommonDialog);
        this.mContext = context;
        this.mArticleId = articleId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_little_video_comment);
        ButterKnife.bind(this);
        // The window spans the full width, its height follows the content, and it sits against the
        // bottom edge.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM); //设置窗口显示位置
        getWindow().setWindowAnimations(R.style.main_menu_animStyle);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // The presenter must exist before initView, because initView ends by issuing the first
        // request through it.
        initPresenter();
        initView();
    }

    private void initPresenter() {
        mGetCommendListPresenter = new CommunityPresenter(new GetCommendListView() {
            @Override
            public void getCommendListSuccess(GetCommendListBean commendBean) {
                // 获取评论列表
                if (state == FRESH_REQUEST || state == NORMAL_REQUEST) {

                    // A null body or list on a first-page load shows the empty view and leaves the
                    // count text and the current list untouched.
                    if (commendBean == null || commendBean.getCommentVoList() == null) {
                        mRlEmptyLayout.setVisibility(View.VISIBLE);
                        mTfl_layout.setVisibility(View.GONE);
                        return;
                    }
                    List<CommendItemBean> commentList = commendBean.getCommentVoList();
                    mHasMore = commendBean.getPageEntity().isHasMore();
                    // Both a positive count and a non-empty list are needed to show rows; for
                    // example a count of 5 with an empty list still shows the empty view and the
                    // no-comments text.
                    if (commendBean.getCommentCount() > 0 && commentList.size() > 0) {
                        mRlEmptyLayout.setVisibility(View.GONE);
                        mTfl_layout.setVisibility(View.VISIBLE);
                        mTv_comment_num.setText("共" + commendBean.getCommentCount() + "条评论");
                        // Clearing then adding replaces the content in place, so the adapter keeps
                        // pointing at the same list.
                        commendList.clear();
                        commendList.addAll(commentList);
                        mArticleCommentAdapter.setCommendList(commendList);

                    } else {
                        mTv_comment_num.setText("当前暂无评论");
                        mRlEmptyLayout.setVisibility(View.VISIBLE);
                        mTfl_layout.setVisibility(View.GONE);
                    }
                } else {
                    // The footer is stopped first so it closes even when the body is null; in that
                    // case mHasMore keeps its old value.
                    mTfl_layout.finishLoadmore();
                    if (commendBean != null && commendBean.getCommentVoList() != null) {
                        List<CommendItemBean> commentList = commendBean.getCommentVoList();
                        mHasMore = commendBean.getPageEntity().isHasMore();
                        commendList.addAll(commentList);
                        mArticleCommentAdapter.setCommendList(commendList);
                    }
                }

            }

            @Override
            public void getCommendListFail(String error) {
                if (state == FRESH_REQUEST || state == NORMAL_REQUEST) {
                    mRlEmptyLayout.setVisibility(View.VISIBLE);
                    mTfl_layout.setVisibility(View.GONE);
                } else {
                    // Undoes the increment made in onLoadMore: a failed request for page 3 returns
                    // page to 2, so the next load-more asks for page 3 again.
                    page--;
                    mTfl_layout.finishLoadmore();
                }
            }
        });
    }

    private void initView() {
        mTv_comment_num = findViewById(R.id.tv_comment_num);
        mIv_close = findViewById(R.id.iv_close);
        mRy_comment_list = findViewById(R.id.ry_comment_list);
        mRl_input_comment = findViewById(R.id.rl_input_comment);
        mCiv_comment_icon = findViewById(R.id.civ_comment_icon);
        mEt_input_comment = findViewById(R.id.et_input_comment);
        mTv_send_comment = findViewById(R.id.tv_send_comment);
        mTfl_layout = findViewById(R.id.tfl_layout);
        mRlEmptyLayout = findViewById(R.id.rl_empty_layout);

        // With auto load-more, reaching the bottom of the list triggers onLoadMore without a pull.
        mTfl_layout.setAutoLoadMore(true);
        mTfl_layout.setEnableRefresh(true);
        mTfl_layout.setBottomView(new PullBottomView(mContext));
        mTfl_layout.setHeaderView(new PullHeaderView(mContext));
        mTfl_layout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // When no more pages exist the footer is closed at once so it does not stay
                // spinning.
                if (mHasMore) {
                    page++;
                    state = LOADMORE_REQUEST;
                    mGetCommendListPresenter.getCommendList(mContext, MyShopApplication.getInstance().getToken(),
                            mArticleId, 0, page);
                } else {
                    refreshLayout.finishLoadmore();
                }
            }

            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // The refresh waits one second, closes the header, and only then resets to page
                // one and sends the request, so the header is gone while the reload is still
                // pending.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mTfl_layout.finishRefreshing();
                        state = FRESH_REQUEST;
                        page = 1;
                        mGetCommendListPresenter.getCommendList(mContext, MyShopApplication.getInstance().getToken(),
                                mArticleId, 0, page);
                    }
                }, 1000);
            }
        });
        mIv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mTv_send_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = mEt_input_comment.getText().toString().trim();
                // The text is trimmed first, so a whitespace-only entry is rejected with a toast
                // just like an empty one.
                if (TextUtils.isEmpty(content)) {
                    TToast.showShort(mContext, "评论内容不能为空");
                    return;
                }
                // With no listener set, a non-empty comment is neither sent nor cleared.
                if (mListener != null) {
                    mListener.clickComment(content);
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, OrientationHelper.VERTICAL, false);
        mRy_comment_list.setLayoutManager(linearLayoutManager);
        mArticleCommentAdapter = new ArticleCommentAdapter(mContext);
        mRy_comment_list.setAdapter(mArticleCommentAdapter);
        // The first page is requested as soon as the list and adapter are in place; the current
        // user's avatar then loads beside the input box.
        getCommentList();
        Glide.with(mContext).load(CommonUtil.getZipUrl(MyShopApplication.getInstance().getAvatar())).into(mCiv_comment_icon);
    }
    /**
     * Resets to a first-page load, so the callback will replace the list rather than append; used
     * on open and after a comment is sent.
     */
    private void getCommentList() {
        state = NORMAL_REQUEST;
        page = 1;
        mGetCommendListPresenter.getCommendList(mContext, MyShopApplication.getInstance().getToken(),
                mArticleId, 0, page);
    }

    /**
     * Returns the screen width in pixels from the default display's metrics; the context must be
     * an Activity or the cast throws.
     */
    public static int getMobileWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int mWidth = dm.widthPixels;
        return mWidth;
    }

    /**
     * Same as getMobileWidth but returns the height in pixels.
     */
    public static int getMobileHeight(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int mHeight = dm.heightPixels;
        return mHeight;
    }

    /**
     * The listener is read at click time, so it can be set before or after the dialog is shown.
     */
    public void setOnCommentDialogClickCommentListener(OnCommentDialogClickCommentListener listener) {
        this.mListener = listener;
    }

    public interface OnCommentDialogClickCommentListener {
        void clickComment(String content);
    }

    /**
     * Clears the box, reloads page one so the new comment can appear, then hides the keyboard; it
     * touches views, so it must be called after onCreate.
     */
    public void sendCommentSuccess() {
        mEt_input_comment.setText("");
        getCommentList();
        hideSoftInputLayout();
    }

    /**
     * Hides the soft keyboard using the decor view's window token; peekDecorView returns null if
     * no decor view exists yet, and then nothing is done.
     */
    private void hideSoftInputLayout() {
        InputMethodManager inputMethodManager = (InputMethodManager)
                mEt_input_comment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
