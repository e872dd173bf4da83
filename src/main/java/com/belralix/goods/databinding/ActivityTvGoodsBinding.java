/*
 * Holds typed references to fifteen parts of R.layout.activity_tv_goods: the ConstraintLayout
 * root, thirteen descendant views, and a nested TvGoodsCardBinding for the view found under
 * goods_card_layout. inflate builds the tree and passes it to bind, which looks up every id in a
 * fixed order and creates the instance only if each one is found. The nested binding is created
 * during that walk, so a failure inside it also stops this bind. Once built, the object keeps no
 * state beyond these final fields.
 */
package com.belralix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.goods.R;

public final class ActivityTvGoodsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout flContainerTv;

    /**
     * A binding object, not a view; it is built from the view that bind finds under
     * R.id.goods_card_layout.
     */
    @NonNull
    public final TvGoodsCardBinding goodsCardLayout;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivCloseScreen;

    @NonNull
    public final ImageView ivFullScreen;

    @NonNull
    public final ImageView ivFullScreenClose;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivReportMore;

    @NonNull
    public final ImageView ivServiceChat;

    /**
     * Typed as a TextView; a view of another type under R.id.iv_tv_sound makes bind throw a
     * ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final TextView ivTvSound;

    @NonNull
    public final TextView liveGoodsNum;

    @NonNull
    public final TextView tvBBuy;

    @NonNull
    public final FrameLayout tvLayout;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, after every argument has been found.
     */
    private ActivityTvGoodsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout flContainerTv, @NonNull TvGoodsCardBinding goodsCardLayout,
            @NonNull ImageView ivClose, @NonNull ImageView ivCloseScreen,
            @NonNull ImageView ivFullScreen, @NonNull ImageView ivFullScreenClose,
            @NonNull ImageView ivIcon, @NonNull ImageView ivReportMore,
            @NonNull ImageView ivServiceChat, @NonNull TextView ivTvSound,
            @NonNull TextView liveGoodsNum, @NonNull TextView tvBBuy, @NonNull FrameLayout tvLayout,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.flContainerTv = flContainerTv;
        this.goodsCardLayout = goodsCardLayout;
        this.ivClose = ivClose;
        this.ivCloseScreen = ivCloseScreen;
        this.ivFullScreen = ivFullScreen;
        this.ivFullScreenClose = ivFullScreenClose;
        this.ivIcon = ivIcon;
        this.ivReportMore = ivReportMore;
        this.ivServiceChat = ivServiceChat;
        this.ivTvSound = ivTvSound;
        this.liveGoodsNum = liveGoodsNum;
        this.tvBBuy = tvBBuy;
        this.tvLayout = tvLayout;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the ConstraintLayout that bind received; the instance never replaces it.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the inflated root carries no layout params from a container and is
     * not attached anywhere.
     */
    @NonNull
    public static ActivityTvGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTvGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given, so the returned view is
        // always this layout's root; the parent only supplies layout params.
        View root = inflater.inflate(R.layout.activity_tv_goods, parent, false);
        // Attaching is done by hand here; a null parent with attachToParent true throws a
        // NullPointerException before any lookup.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTvGoodsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // A failed lookup breaks out of this block to the throw below, with id still set to the id
        // that was not found.
        missingId: {
            id = R.id.fl_container_tv;
            ConstraintLayout flContainerTv = ViewBindings.findChildViewById(rootView, id);
            if (flContainerTv == null) {
                break missingId;
            }

            id = R.id.goods_card_layout;
            // Looked up as a plain View, because it is handed to TvGoodsCardBinding.bind rather
            // than stored directly.
            View goodsCardLayout = ViewBindings.findChildViewById(rootView, id);
            if (goodsCardLayout == null) {
                break missingId;
            }
            // Runs the card's own bind before the remaining lookups; nothing here catches what it
            // throws, so a failure inside the card ends this bind with that exception instead of
            // the message below.
            TvGoodsCardBinding binding_goodsCardLayout = TvGoodsCardBinding.bind(goodsCardLayout);

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_close_screen;
            ImageView ivCloseScreen = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseScreen == null) {
                break missingId;
            }

            id = R.id.iv_full_screen;
            ImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
            if (ivFullScreen == null) {
                break missingId;
            }

            id = R.id.iv_full_screen_close;
            ImageView ivFullScreenClose = ViewBindings.findChildViewById(rootView, id);
            if (ivFullScreenClose == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_report_more;
            ImageView ivReportMore = ViewBindings.findChildViewById(rootView, id);
            if (ivReportMore == null) {
                break missingId;
            }

            id = R.id.iv_service_chat;
            ImageView ivServiceChat = ViewBindings.findChildViewById(rootView, id);
            if (ivServiceChat == null) {
                break missingId;
            }

            id = R.id.iv_tv_sound;
            TextView ivTvSound = ViewBindings.findChildViewById(rootView, id);
            if (ivTvSound == null) {
                break missingId;
            }

            id = R.id.live_goods_num;
            TextView liveGoodsNum = ViewBindings.findChildViewById(rootView, id);
            if (liveGoodsNum == null) {
                break missingId;
            }

            id = R.id.tv_b_buy;
            TextView tvBBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvBBuy == null) {
                break missingId;
            }

            id = R.id.tv_layout;
            FrameLayout tvLayout = ViewBindings.findChildViewById(rootView, id);
            if (tvLayout == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // All lookups succeeded; the cast requires the root to be a ConstraintLayout and
            // throws a ClassCastException otherwise.
            return new ActivityTvGoodsBinding((ConstraintLayout) rootView, flContainerTv,
                    binding_goodsCardLayout, ivClose, ivCloseScreen, ivFullScreen, ivFullScreenClose,
                    ivIcon, ivReportMore, ivServiceChat, ivTvSound, liveGoodsNum, tvBBuy, tvLayout,
                    tvTitle);
        }
        // Reports the first id that failed. For example, with fl_container_tv and
        // goods_card_layout present but iv_close absent, the message ends with id/iv_close and is
        // raised as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
