/*
 * Binds the views of MaterialVideoPlayerActivity's layout to that activity's fields and sends taps
 * on its clickable parts to the activity's onViewClicked. The constructor looks up every id in the
 * source view, failing with an error that names the field when a required view is missing or of
 * the wrong type. Nine views get a debounced click listener: the video control area, the play
 * button, the back and more buttons, the like, download and share rows, the store header and the
 * bottom layout. Those nine are also kept in private fields so unbind can detach their listeners
 * after it has nulled all the activity's bound fields.
 */
package net.selrozo.b2b2c.android.ui.good.material;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class MaterialVideoPlayerActivity_ViewBinding<T extends MaterialVideoPlayerActivity> extends BaseActivity_ViewBinding<T> {

    public MaterialVideoPlayerActivity_ViewBinding(final T target, View source) {
        super(target, source);
        View view;

                // The video view and seek bar are bound by type only; no click or seek listener is
                // attached in this class.
                target.mFvvPlayer = Utils.findRequiredViewAsType(source, R.id.fvv_player, "field 'mFvvPlayer'", VideoView.class);
                target.mSbVideo = Utils.findRequiredViewAsType(source, R.id.sb_video, "field 'mSbVideo'", SeekBar.class);

        // Assigned without castView, so whatever view type sits at video_control is accepted and
        // the field receives it as a plain View.
        view = Utils.findRequiredView(source, R.id.video_control, "field 'mVideoControl' and method 'onViewClicked'");
        target.mVideoControl = view;
        viewVideoControl = view;
        // Every clickable view shares the same target method, so onViewClicked must branch on the
        // view id to tell them apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The play button is clickable in its own right, separately from the surrounding video
        // control area.
        view = Utils.findRequiredView(source, R.id.iv_player, "field 'mIvPlayer' and method 'onViewClicked'");
        target.mIvPlayer = Utils.castView(view, R.id.iv_player, "field 'mIvPlayer'", ImageView.class);
        viewIvPlayer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Back and more buttons route to the same onViewClicked as the other views; their
        // behaviour depends entirely on the activity's id switch.
        view = Utils.findRequiredView(source, R.id.iv_video_back, "field 'mIvVideoBack' and method 'onViewClicked'");
        target.mIvVideoBack = Utils.castView(view, R.id.iv_video_back, "field 'mIvVideoBack'", ImageView.class);
        viewIvVideoBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_video_more, "field 'mIvVideoMore' and method 'onViewClicked'");
        target.mIvVideoMore = Utils.castView(view, R.id.iv_video_more, "field 'mIvVideoMore'", ImageView.class);
        viewIvVideoMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

                // The like icon and label get no listener; ImageView and TextView are not
                // clickable by default, so taps on them reach the ll_video_like row.
                target.mIvVideoLike = Utils.findRequiredViewAsType(source, R.id.iv_video_like, "field 'mIvVideoLike'", ImageView.class);
                target.mTvVideoLike = Utils.findRequiredViewAsType(source, R.id.tv_video_like, "field 'mTvVideoLike'", TextView.class);

        // The row, not its icon or label, carries the listener, so the whole row area responds to
        // a like tap.
        view = Utils.findRequiredView(source, R.id.ll_video_like, "field 'mLlVideoLike' and method 'onViewClicked'");
        target.mLlVideoLike = Utils.castView(view, R.id.ll_video_like, "field 'mLlVideoLike'", LinearLayout.class);
        viewLlVideoLike = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Same pattern as the like row: the download icon and label are bound for display and the
        // row below receives the tap.
        target.mIvVideoDownload = Utils.findRequiredViewAsType(source, R.id.iv_video_download, "field 'mIvVideoDownload'", ImageView.class);
        target.mTvVideoDownload = Utils.findRequiredViewAsType(source, R.id.tv_video_download, "field 'mTvVideoDownload'", TextView.class);

        view = Utils.findRequiredView(source, R.id.ll_video_download, "field 'mLlVideoDownload' and method 'onViewClicked'");
        target.mLlVideoDownload = Utils.castView(view, R.id.ll_video_download, "field 'mLlVideoDownload'", LinearLayout.class);
        viewLlVideoDownload = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

                // Share icon and label are display-only here; the tap handling sits on
                // ll_video_share.
                target.mIvVideoShare = Utils.findRequiredViewAsType(source, R.id.iv_video_share, "field 'mIvVideoShare'", ImageView.class);
                target.mTvVideoShare = Utils.findRequiredViewAsType(source, R.id.tv_video_share, "field 'mTvVideoShare'", TextView.class);

        view = Utils.findRequiredView(source, R.id.ll_video_share, "field 'mLlVideoShare' and method 'onViewClicked'");
        target.mLlVideoShare = Utils.castView(view, R.id.ll_video_share, "field 'mLlVideoShare'", LinearLayout.class);
        viewLlVideoShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The store header image is one of the few image views given its own listener instead of
        // relying on a parent row.
        view = Utils.findRequiredView(source, R.id.iv_store_header, "field 'mIvStoreHeader' and method 'onViewClicked'");
        target.mIvStoreHeader = Utils.castView(view, R.id.iv_store_header, "field 'mIvStoreHeader'", ImageView.class);
        viewIvStoreHeader = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The whole bottom layout is clickable, and onViewClicked receives it under the
        // rl_bottom_layout id.
        view = Utils.findRequiredView(source, R.id.rl_bottom_layout, "field 'mRlBottomLayout' and method 'onViewClicked'");
        target.mRlBottomLayout = Utils.castView(view, R.id.rl_bottom_layout, "field 'mRlBottomLayout'", RelativeLayout.class);
        viewRlBottomLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

                // The remaining text and image views are fetched by type only and never get
                // listeners, so they need no entry in the stored-view fields.
                target.mTvFalse = Utils.findRequiredViewAsType(source, R.id.tv_false, "field 'mTvFalse'", TextView.class);
                target.mTvFirst = Utils.findRequiredViewAsType(source, R.id.tv_first, "field 'mTvFirst'", TextView.class);
                target.mTvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'mTvSecond'", TextView.class);
                target.mIvTextMore = Utils.findRequiredViewAsType(source, R.id.iv_text_more, "field 'mIvTextMore'", ImageView.class);
                target.mLlTwoLine = Utils.findRequiredViewAsType(source, R.id.ll_two_line, "field 'mLlTwoLine'", LinearLayout.class);
                target.mTvSingleText = Utils.findRequiredViewAsType(source, R.id.tv_single_text, "field 'mTvSingleText'", TextView.class);
                target.tv_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tv_goods_price'", TextView.class);
                // The view at iv_user_header must be a CircleImageView from the de.hdodenhof
                // library; any other type makes the lookup fail.
                target.iv_user_header = Utils.findRequiredViewAsType(source, R.id.iv_user_header, "field 'iv_user_header'", CircleImageView.class);
                target.iv_bigV = Utils.findRequiredViewAsType(source, R.id.iv_bigV, "field 'iv_bigV'", ImageView.class);
                target.tv_attention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tv_attention'", TextView.class);
                target.iv_up_pic = Utils.findRequiredViewAsType(source, R.id.iv_up_pic, "field 'iv_up_pic'", ImageView.class);
    }

    @Override
    public void unbind() {

        // Read into a local before the base class unbinds so the nulling below goes through that
        // reference.
        T target = this.target;

        super.unbind();

                // All bound fields are cleared, including display-only ones, so later activity
                // code must not use them after unbinding.
                target.mFvvPlayer = null;
                target.mSbVideo = null;
                target.mVideoControl = null;
                target.mIvPlayer = null;
                target.mIvVideoBack = null;
                target.mIvVideoMore = null;
                target.mIvVideoLike = null;
                target.mTvVideoLike = null;
                target.mLlVideoLike = null;
                target.mIvVideoDownload = null;
                target.mTvVideoDownload = null;
                target.mLlVideoDownload = null;
                target.mIvVideoShare = null;
                target.mTvVideoShare = null;
                target.mLlVideoShare = null;
                target.mIvStoreHeader = null;
                target.mRlBottomLayout = null;
                target.mTvFalse = null;
                target.mTvFirst = null;
                target.mTvSecond = null;
                target.mIvTextMore = null;
                target.mLlTwoLine = null;
                target.mTvSingleText = null;
                target.tv_goods_price = null;
                target.iv_user_header = null;
                target.iv_bigV = null;
                target.tv_attention = null;
                target.iv_up_pic = null;

        // Each listener is removed before its stored view is dropped, so no tap can reach the
        // activity once unbinding has finished.
        viewVideoControl.setOnClickListener(null);
        viewVideoControl = null;
        viewIvPlayer.setOnClickListener(null);
        viewIvPlayer = null;
        viewIvVideoBack.setOnClickListener(null);
        viewIvVideoBack = null;
        viewIvVideoMore.setOnClickListener(null);
        viewIvVideoMore = null;
        viewLlVideoLike.setOnClickListener(null);
        viewLlVideoLike = null;
        viewLlVideoDownload.setOnClickListener(null);
        viewLlVideoDownload = null;
        viewLlVideoShare.setOnClickListener(null);
        viewLlVideoShare = null;
        viewIvStoreHeader.setOnClickListener(null);
        viewIvStoreHeader = null;
        viewRlBottomLayout.setOnClickListener(null);
        viewRlBottomLayout = null;
    }

    /**
     * Held only so unbind can detach listeners; they are set in the constructor and null after
     * unbind.
     */
    private View viewVideoControl;
    private View viewIvPlayer;
    private View viewIvVideoBack;
    private View viewIvVideoMore;
    private View viewLlVideoLike;
    private View viewLlVideoDownload;
    private View viewLlVideoShare;
    private View viewIvStoreHeader;
    private View viewRlBottomLayout;
}
