/*
 * Binds the views of ArticleShowFragment's layout to the fragment's fields and sends clicks on
 * five of them to target.onViewClicked(View), then undoes all of this in unbind. The constructor
 * looks up each id in source, and Utils.findRequiredView or castView throws if a view is missing
 * or has the wrong type, so the layout must contain all thirteen ids with matching types. The five
 * clickable views are also kept in private fields so that unbind can detach their listeners.
 * unbind works once, and a second call throws.
 */
package net.selrozo.b2b2c.android.ui.community.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import net.selrozo.b2b2c.R;

public class ArticleShowFragment_ViewBinding<T extends ArticleShowFragment> implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    protected T target;

    /**
     * Keeps the clickable view so unbind can remove its listener. The four fields below do the
     * same for the other clickable views.
     */
    private View view2131296722;

    private View view2131298912;

    private View view2131298830;

    private View view2131298150;

    private View view2131298885;

    public ArticleShowFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.civ_head, "field 'mCivHead' and method 'onViewClicked'");
        target.mCivHead = Utils.castView(view, R.id.civ_head, "field 'mCivHead'", CircleImageView.class);
        view2131296722 = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
        // the fragment once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed along, so the fragment's single onViewClicked must
                // tell the five clickable views apart by the view it receives.
                target.onViewClicked(p0);
            }
        });
        target.mIvUserVip = Utils.findRequiredViewAsType(source, R.id.iv_user_vip, "field 'mIvUserVip'", ImageView.class);
        target.mTvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'mTvRecommend'", TextView.class);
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
        // The chained assignment both keeps the view for unbind and passes it on for casting,
        // which the earlier bindings do in two steps.
        view2131298885 = view = Utils.findRequiredView(source, R.id.rl_live, "field 'rl_live' and method 'onViewClicked'");
        target.rl_live = Utils.castView(view, R.id.rl_live, "field 'rl_live'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_live = Utils.findRequiredViewAsType(source, R.id.tv_live, "field 'tv_live'", TextView.class);
        target.view_live = Utils.findRequiredView(source, R.id.view_live, "field 'view_live'");
    }

    @Override
    public void unbind() {
        T target = this.target;
        // After the first unbind, target is null, so any further call fails here rather than
        // touching cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mCivHead = null;
        target.mIvUserVip = null;
        target.mTvRecommend = null;
        target.mViewRecommend = null;
        target.mRlRecommend = null;
        target.mTvAttention = null;
        target.mViewAttention = null;
        target.mRlAttention = null;
        target.mFlArticleContent = null;
        target.mLlRelease = null;
        target.rl_live = null;
        target.tv_live = null;
        target.view_live = null;

        // Removing the listeners drops the anonymous listeners that capture target, so these views
        // stop referencing the fragment.
        view2131296722.setOnClickListener(null);
        view2131296722 = null;
        view2131298912.setOnClickListener(null);
        view2131298912 = null;
        view2131298830.setOnClickListener(null);
        view2131298830 = null;
        view2131298150.setOnClickListener(null);
        view2131298150 = null;
        view2131298885.setOnClickListener(null);
        view2131298885 = null;

        // target is cleared last, after every field and listener above has been released, so a
        // later unbind fails the check.
        this.target = null;
    }
}
