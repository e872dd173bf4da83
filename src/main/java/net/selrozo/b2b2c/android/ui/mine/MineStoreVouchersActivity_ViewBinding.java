/*
 * Binds the view pager, the custom tab layout and the base line view into the voucher activity's
 * fields after the base class's bindings. unbind nulls them after the base unbinds. No click
 * listeners are attached here.
 */
package net.selrozo.b2b2c.android.ui.mine;

import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;
import net.selrozo.b2b2c.android.widget.MyTabLayout;

public class MineStoreVouchersActivity_ViewBinding<T extends MineStoreVouchersActivity> extends BaseActivity_ViewBinding<T> {
  public MineStoreVouchersActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", MyTabLayout.class);
    // Bound as a plain View with no cast, since the activity only changes its visibility.
    target.baseLine = Utils.findRequiredView(source, R.id.base_line, "field 'baseLine'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.mViewPager = null;
    target.mTabLayout = null;
    target.baseLine = null;
  }
}
