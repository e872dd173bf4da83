/*
 * Connects the eleven views of one video-list item to the fields of a
 * VideoArticleAdapter.VideoArticleViewHolder, and later clears them. The constructor finds each
 * view by resource id inside the item's root view and stores it in the holder's field with the
 * same name. The holder calls ButterKnife.bind on itself when it is created, and it relies on
 * these fields being set before the adapter fills them with data. unbind sets them all back to
 * null and can run only once.
 */
package net.selrozo.b2b2c.android.ui.community.video;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import net.selrozo.b2b2c.R;

public class VideoArticleAdapter$VideoArticleViewHolder_ViewBinding<T extends VideoArticleAdapter.VideoArticleViewHolder> implements Unbinder {
    /**
     * The holder whose fields are filled in. It becomes null after unbind.
     */
    protected T target;

    /**
     * Every lookup must succeed: ButterKnife's findRequiredViewAsType throws if the id is not
     * found under source or the view has another type. The view class named here must match the
     * field's declared type, such as FrameLayout for mRlVideoItem.
     */
    public VideoArticleAdapter$VideoArticleViewHolder_ViewBinding(T target, View source) {
        this.target = target;
        target.mIvVideoBg = Utils.findRequiredViewAsType(source, R.id.iv_video_bg, "field 'mIvVideoBg'", ImageView.class);
        target.mTvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'mTvVideoTitle'", TextView.class);
        target.mCivUserHead = Utils.findRequiredViewAsType(source, R.id.civ_user_head, "field 'mCivUserHead'", CircleImageView.class);
        target.mIvUserVip = Utils.findRequiredViewAsType(source, R.id.iv_user_vip, "field 'mIvUserVip'", ImageView.class);
        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
        target.mTvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'mTvLikeNum'", TextView.class);
        target.mIvLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'mIvLike'", ImageView.class);
        target.mIvStartPlay = Utils.findRequiredViewAsType(source, R.id.iv_start_play, "field 'mIvStartPlay'", ImageView.class);
        target.mRrVideoBg = Utils.findRequiredViewAsType(source, R.id.rr_video_bg, "field 'mRrVideoBg'", RelativeLayout.class);
        target.mRlVideoItem = Utils.findRequiredViewAsType(source, R.id.rl_video_item, "field 'mRlVideoItem'", FrameLayout.class);
        target.ll_like = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'll_like'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a repeated unbind, because the first call has already nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mIvVideoBg = null;
        target.mTvVideoTitle = null;
        target.mCivUserHead = null;
        target.mIvUserVip = null;
        target.mTvUserName = null;
        target.mTvLikeNum = null;
        target.mIvLike = null;
        target.mIvStartPlay = null;
        target.mRrVideoBg = null;
        target.mRlVideoItem = null;
        target.ll_like = null;

        // Dropping the target here makes a later unbind throw rather than silently do nothing.
        this.target = null;
    }
}
