/*
 * Binds ArticleShowActivity's view fields to views found by ID in a source view and routes clicks
 * on the back icon, both tab headers and the release row to onViewClicked. The constructor does
 * all lookups and listener setup in one pass. unbind undoes both, nulling the target's fields and
 * detaching the four listeners from the views it kept.
 */
package net.selrozo.b2b2c.android.ui.community.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class ArticleShowActivity_ViewBinding<T extends ArticleShowActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * The four clickable views are kept here only so unbind can remove their click listeners.
     */
    private View view2131297667;
    private View view2131298912;
    private View view2131298830;
    private View view2131298150;

    /**
     * Each required lookup fails with its description string if the ID is absent from source, and
     * castView fails if the view has another type, so a layout change that drops or retypes one of
     * these views breaks binding at construction time.
     */
    public ArticleShowActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        view = Utils.findRequiredView(source, R.id.iv_show_back, "field 'mIvShowBack' and method 'onViewClicked'");
        target.mIvShowBack = Utils.castView(view, R.id.iv_show_back, "field 'mIvShowBack'", ImageView.class);
        view2131297667 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not call
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mCivHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'mCivHead'", CircleImageView.class);
        target.mTvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'mTvRecommend'", TextView.class);
        // The underline views are bound as plain View because the activity only changes their
        // visibility.
        target.mViewRecommend = Utils.findRequiredView(source, R.id.view_recommend, "field 'mViewRecommend'");
        view = Utils.findRequiredView(source, R.id.rl_recommend, "field 'mRlRecommend' and method 'onViewClicked'");
        target.mRlRecommend = Utils.castView(view, R.id.rl_recommend, "field 'mRlRecommend'", RelativeLayout.class);
        view2131298912 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'mTvAttention'", TextView.class);
        target.mViewAttention = Utils.findRequiredView(source, R.id.view_attention, "field 'mViewAttention'");
        view = Utils.findRequiredView(source, R.id.rl_attention, "field 'mRlAttention' and method 'onViewClicked'");
        target.mRlAttention = Utils.castView(view, R.id.rl_attention, "field 'mRlAttention'", RelativeLayout.class);
        view2131298830 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mFlArticleContent = Utils.findRequiredViewAsType(source, R.id.fl_article_content, "field 'mFlArticleContent'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_release, "field 'mLlRelease' and method 'onViewClicked'");
        target.mLlRelease = Utils.castView(view, R.id.ll_release, "field 'mLlRelease'", LinearLayout.class);
        view2131298150 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The VIP badge is required like the other views, so a layout without iv_user_vip fails
        // binding.
        target.iv_user_vip = Utils.findRequiredViewAsType(source, R.id.iv_user_vip, "field 'iv_user_vip'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind() so the fields below are cleared on
        // that same instance.
        T target = this.target;
        super.unbind();
        target.mIvShowBack = null;
        target.mCivHead = null;
        target.mTvRecommend = null;
        target.mViewRecommend = null;
        target.mRlRecommend = null;
        target.mTvAttention = null;
        target.mViewAttention = null;
        target.mRlAttention = null;
        target.mFlArticleContent = null;
        target.mLlRelease = null;
        target.iv_user_vip = null;

        // Each kept view loses its click listener and is then released, so a listener does not
        // keep the activity reachable through a view after unbinding.
        view2131297667.setOnClickListener(null);
        view2131297667 = null;
        view2131298912.setOnClickListener(null);
        view2131298912 = null;
        view2131298830.setOnClickListener(null);
        view2131298830 = null;
        view2131298150.setOnClickListener(null);
        view2131298150 = null;
    }
}
