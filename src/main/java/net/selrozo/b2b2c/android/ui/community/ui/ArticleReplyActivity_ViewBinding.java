/*
 * Connects ArticleReplyActivity to its layout. The constructor finds each view by id in the source
 * view, assigns it to the matching activity field, and routes clicks on the back button, send
 * button and input bar to onViewClicked. unbind reverses this by nulling every field and removing
 * those three click listeners. That is why the three clickable views are also kept in fields of
 * this class.
 */
package net.selrozo.b2b2c.android.ui.community.ui;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

/**
 * Generic over T, so a subclass of the activity can reuse these bindings; the target field comes
 * from BaseActivity_ViewBinding.
 */
public class ArticleReplyActivity_ViewBinding<T extends ArticleReplyActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * These three fields are kept only so that unbind can remove their click listeners.
     */
    private View viewIvBack;
    private View viewTvSendComment;
    private View viewRlInputLayout;

    @UiThread
    public ArticleReplyActivity_ViewBinding(final T target, View source) {
        // The base class binds its own part before the fields below.
        super(target, source);

        View view;
        // findRequiredView fails with an error that quotes the description string when the id is
        // absent, so every id used here must exist in the bound layout.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        // castView checks the found view's type and reports the field name on a mismatch.
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        viewIvBack = view;
        // The debouncing listener ignores clicks that arrive in rapid succession. Each accepted
        // click passes the clicked view to onViewClicked, whose id selects the action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handling use findRequiredViewAsType, which does the lookup and the
        // type check in one call.
        target.mRvReplayList = Utils.findRequiredViewAsType(source, R.id.rv_replay_list, "field 'mRvReplayList'", RecyclerView.class);
        target.mReplayRefreshLayout = Utils.findRequiredViewAsType(source, R.id.replay_refresh_layout, "field 'mReplayRefreshLayout'", TwinklingRefreshLayout.class);
        target.mRightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'mRightTv'", TextView.class);
        target.mCivUserHead = Utils.findRequiredViewAsType(source, R.id.civ_user_head, "field 'mCivUserHead'", CircleImageView.class);
        target.mIvUserVip = Utils.findRequiredViewAsType(source, R.id.iv_user_vip, "field 'mIvUserVip'", ImageView.class);
        target.mRlUserHead = Utils.findRequiredViewAsType(source, R.id.rl_user_head, "field 'mRlUserHead'", RelativeLayout.class);
        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
        target.mTvCommentDate = Utils.findRequiredViewAsType(source, R.id.tv_comment_date, "field 'mTvCommentDate'", TextView.class);
        target.mIvCommentLove = Utils.findRequiredViewAsType(source, R.id.iv_comment_love, "field 'mIvCommentLove'", ImageView.class);
        target.mTvCommentLoveNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_love_num, "field 'mTvCommentLoveNum'", TextView.class);
        target.mIvCommentReplay = Utils.findRequiredViewAsType(source, R.id.iv_comment_replay, "field 'mIvCommentReplay'", ImageView.class);
        target.mTvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'mTvCommentContent'", TextView.class);
        target.mLlCommend = Utils.findRequiredViewAsType(source, R.id.ll_commend, "field 'mLlCommend'", LinearLayout.class);
        target.mTvAllReply = Utils.findRequiredViewAsType(source, R.id.tv_all_reply, "field 'mTvAllReply'", TextView.class);
        target.mLlHasData = Utils.findRequiredViewAsType(source, R.id.ll_has_data, "field 'mLlHasData'", LinearLayout.class);
        target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTvNoData'", TextView.class);
        target.mRlEmptyLayout = Utils.findRequiredViewAsType(source, R.id.rl_empty_layout, "field 'mRlEmptyLayout'", RelativeLayout.class);
        target.mTvReload =Utils.findRequiredViewAsType(source, R.id.tvReload, "field 'mTvReload'", TextView.class);
        target.mRlNoNetwork = Utils.findRequiredViewAsType(source, R.id.rlNoNetwork, "field 'mRlNoNetwork'", RelativeLayout.class);
        target.mCivMineHead = Utils.findRequiredViewAsType(source, R.id.civ_mine_head, "field 'mCivMineHead'", CircleImageView.class);
        target.mIvMineVip = Utils.findRequiredViewAsType(source, R.id.iv_mine_vip, "field 'mIvMineVip'", ImageView.class);
        target.mTvSay = Utils.findRequiredViewAsType(source, R.id.tv_say, "field 'mTvSay'", TextView.class);
        target.mEtInputComment = Utils.findRequiredViewAsType(source, R.id.et_input_comment, "field 'mEtInputComment'", EditText.class);
        // The send button gets the same treatment as the back button: field assignment, a retained
        // view and a debounced click.
        view = Utils.findRequiredView(source, R.id.tv_send_comment, "field 'mTvSendComment' and method 'onViewClicked'");
        target.mTvSendComment = Utils.castView(view, R.id.tv_send_comment, "field 'mTvSendComment'", TextView.class);
        viewTvSendComment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRlInputComment = Utils.findRequiredViewAsType(source, R.id.rl_input_comment, "field 'mRlInputComment'", RelativeLayout.class);
        // Tapping the input bar also goes to onViewClicked, which opens the input panel and
        // keyboard.
        view = Utils.findRequiredView(source, R.id.rl_input_layout, "field 'mRlInputLayout' and method 'onViewClicked'");
        target.mRlInputLayout = Utils.castView(view, R.id.rl_input_layout, "field 'mRlInputLayout'", RelativeLayout.class);
        viewRlInputLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLlBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_layout, "field 'mLlBottomLayout'", LinearLayout.class);
        // Bound as a plain View, so no cast is needed.
        target.mViewInputDivider = Utils.findRequiredView(source, R.id.view_input_divider, "field 'mViewInputDivider'");
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind() runs, so the clearing below does
        // not depend on the inherited field afterwards.
        ArticleReplyActivity target = this.target;

        super.unbind();
        // From here on every bound field in the activity is null, and any activity code that
        // touches one of them would see null.
        target.mIvBack = null;
        target.mRvReplayList = null;
        target.mReplayRefreshLayout = null;
        target.mRightTv = null;
        target.mCivUserHead = null;
        target.mIvUserVip = null;
        target.mRlUserHead = null;
        target.mTvUserName = null;
        target.mTvCommentDate = null;
        target.mIvCommentLove = null;
        target.mTvCommentLoveNum = null;
        target.mIvCommentReplay = null;
        target.mTvCommentContent = null;
        target.mLlCommend = null;
        target.mTvAllReply = null;
        target.mLlHasData = null;
        target.mTvNoData = null;
        target.mRlEmptyLayout = null;
        target.mTvReload = null;
        target.mRlNoNetwork = null;
        target.mCivMineHead = null;
        target.mIvMineVip = null;
        target.mTvSay = null;
        target.mEtInputComment = null;
        target.mTvSendComment = null;
        target.mRlInputComment = null;
        target.mRlInputLayout = null;
        target.mLlBottomLayout = null;
        target.mViewInputDivider = null;

        // The listeners are removed before the fields are dropped, so the views no longer hold
        // callbacks into the activity.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;

        viewTvSendComment.setOnClickListener(null);
        viewTvSendComment = null;

        viewRlInputLayout.setOnClickListener(null);
        viewRlInputLayout = null;


    }
}
