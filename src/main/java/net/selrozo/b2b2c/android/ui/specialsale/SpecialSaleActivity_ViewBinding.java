/*
 * Connects the special-sale activity's fields to views in its layout through ButterKnife's binding
 * pattern, after its base class's constructor has run. The constructor looks up each required view
 * by id, casts it to the field's type and stores it on the target. Five of those views also get a
 * debounced click listener that passes the clicked view to the target's onViewClicked(View). The
 * same View objects are kept in private fields so that unbind can detach those listeners after it
 * has nulled the target's fields.
 */
package net.selrozo.b2b2c.android.ui.specialsale;

import com.google.android.material.tabs.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class SpecialSaleActivity_ViewBinding<T extends SpecialSaleActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Kept apart from the target's fields, because unbind nulls those fields before it detaches
     * the listeners.
     */
    private View btnBackView;
    private View llClassView;
    private View ivMoreView;
    private View ivShareView;
    private View tvReloadView;

    /**
     * ButterKnife's Utils throws IllegalStateException if a listed id is missing from source or
     * holds a view of another type; the description strings passed in name the field in that
     * message.
     */
    public SpecialSaleActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // The assignment inside the call keeps the untyped View in view, so the listener is set on
        // the same object that was cast into mBtnBack.
        target.mBtnBack = Utils.castView(view = Utils.findRequiredView(source, R.id.btnBack, "field 'mBtnBack' and method 'onViewClicked'"), R.id.btnBack, "field 'mBtnBack'", ImageView.class);
        btnBackView = view;
        // ButterKnife's debouncing listener drops a click that arrives before its re-enable step
        // has run on the main thread, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLlClass = Utils.castView(view = Utils.findRequiredView(source, R.id.ll_class, "field 'mLlClass' and method 'onViewClicked'"), R.id.ll_class, "field 'mLlClass'", LinearLayout.class);
        llClassView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mIvMore = Utils.castView(view = Utils.findRequiredView(source, R.id.ivMore, "field 'mIvMore' and method 'onViewClicked'"), R.id.ivMore, "field 'mIvMore'", ImageView.class);
        ivMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The tab layout gets no click handler, so it needs no private field for cleanup in
        // unbind.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mIvShare = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'"), R.id.iv_share, "field 'mIvShare'", ImageView.class);
        ivShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvReload = Utils.castView(view = Utils.findRequiredView(source, R.id.tvReload, "field 'mTvReload' and method 'onViewClicked'"), R.id.tvReload, "field 'mTvReload'", TextView.class);
        tvReloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRlNoNetwork = Utils.findRequiredViewAsType(source, R.id.rlNoNetwork, "field 'mRlNoNetwork'", RelativeLayout.class);
        target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mMainLayout'", RelativeLayout.class);
        target.mXRecyclerView = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'mXRecyclerView'", XRecyclerView.class);
        target.big_empty_layout = Utils.findRequiredViewAsType(source, R.id.big_empty_layout, "field 'big_empty_layout'", RelativeLayout.class);
        target.small_empty_layout = Utils.findRequiredViewAsType(source, R.id.small_empty_layout, "field 'small_empty_layout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // The target is read before super.unbind(), so the fields below are cleared on it whatever
        // the base class does with its own reference.
        T target = this.target;
        super.unbind();

        target.mBtnBack = null;
        target.mLlClass = null;
        target.mIvMore = null;
        target.mTabLayout = null;
        target.mIvShare = null;
        target.mTvReload = null;
        target.mRlNoNetwork = null;
        target.mMainLayout = null;
        target.mXRecyclerView = null;
        target.big_empty_layout = null;
        target.small_empty_layout = null;

        // Each listener is removed and its field nulled, so the discarded binding no longer keeps
        // the views reachable, nor the activity through the listeners.
        btnBackView.setOnClickListener(null);
        btnBackView = null;
        llClassView.setOnClickListener(null);
        llClassView = null;
        ivMoreView.setOnClickListener(null);
        ivMoreView = null;
        ivShareView.setOnClickListener(null);
        ivShareView = null;
        tvReloadView.setOnClickListener(null);
        tvReloadView = null;
    }
}
