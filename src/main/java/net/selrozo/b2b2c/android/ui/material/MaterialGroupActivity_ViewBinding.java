/*
 * Fills MaterialGroupActivity's view fields from its layout and wires the back icon and the reload
 * text to the activity's onViewClicked(View), which tells them apart by view id. unbind() clears
 * every field it set and detaches both click listeners. Each clickable view is also kept in a
 * field of its own, so it can still be reached after the target's fields are nulled.
 */
package net.selrozo.b2b2c.android.ui.material;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;
import net.selrozo.b2b2c.android.widget.MyTabLayout;

public class MaterialGroupActivity_ViewBinding<T extends MaterialGroupActivity> extends BaseActivity_ViewBinding<T> {
    private View viewBackView;
    private View tvReloadView;

    public MaterialGroupActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        target.mRightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'mRightTv'", TextView.class);
        // Required lookup: a missing view_back makes Utils raise an error quoting this
        // description, so a layout mismatch fails when binding.
        view = Utils.findRequiredView(source, R.id.view_back, "field 'mViewBack' and method 'onViewClicked'");
        target.mViewBack = Utils.castView(view, R.id.view_back, "field 'mViewBack'", ImageView.class);
        viewBackView = view;
        // The debouncing listener ignores rapid repeated clicks, so a quick double tap finishes or
        // reloads once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mMtlMaterialLayout = Utils.findRequiredViewAsType(source, R.id.mtl_material_layout, "field 'mMtlMaterialLayout'", MyTabLayout.class);
        target.mVpMaterialLayout = Utils.findRequiredViewAsType(source, R.id.vp_material_layout, "field 'mVpMaterialLayout'", ViewPager.class);
        target.mLlHasDataLayout = Utils.findRequiredViewAsType(source, R.id.ll_has_data_layout, "field 'mLlHasDataLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tvReload, "field 'mTvReload' and method 'onViewClicked'");
        target.mTvReload = Utils.castView(view, R.id.tvReload, "field 'mTvReload'", TextView.class);
        tvReloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRlNoNetwork = Utils.findRequiredViewAsType(source, R.id.rlNoNetwork, "field 'mRlNoNetwork'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Read into a local before super.unbind() so the clearing below does not depend on what
        // the base class does with this.target.
        T target = this.target;

        super.unbind();
        target.mRightTv = null;
        target.mViewBack = null;
        target.mMtlMaterialLayout = null;
        target.mVpMaterialLayout = null;
        target.mLlHasDataLayout = null;
        target.mTvReload = null;
        target.mRlNoNetwork = null;

        viewBackView.setOnClickListener(null);
        viewBackView = null;
        tvReloadView.setOnClickListener(null);
        tvReloadView = null;

    }
}
