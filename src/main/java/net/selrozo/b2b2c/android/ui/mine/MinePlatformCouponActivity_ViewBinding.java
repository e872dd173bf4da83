/*
 * Extends the base activity binding to attach the coupon screen's pager, tab strip and base line,
 * and clears those three fields on unbind.
 */
package net.selrozo.b2b2c.android.ui.mine;

import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;
import net.selrozo.b2b2c.android.widget.MyTabLayout;

public class MinePlatformCouponActivity_ViewBinding<T extends MinePlatformCouponActivity> extends BaseActivity_ViewBinding<T> {

    public MinePlatformCouponActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", MyTabLayout.class);
        target.baseLine = Utils.findRequiredView(source, R.id.base_line, "field 'baseLine'");
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind, so clearing the fields below does
        // not depend on this.target afterwards.
        MinePlatformCouponActivity target = (MinePlatformCouponActivity) this.target;

        super.unbind();

        target.mViewPager = null;
        target.mTabLayout = null;
        target.baseLine = null;
    }
}
