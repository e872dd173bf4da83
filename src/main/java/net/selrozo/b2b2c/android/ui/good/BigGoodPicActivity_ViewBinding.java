/*
 * Extends the base activity binding for BigGoodPicActivity. It fills the pager, the index label
 * and the two button rows, and routes both buttons' clicks to onViewClicked, which switches on
 * view id. The inherited constructor and unbind run first, and then this unbind clears the
 * activity's own fields and listeners.
 */
package net.selrozo.b2b2c.android.ui.good;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class BigGoodPicActivity_ViewBinding<T extends BigGoodPicActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept so unbind can detach the listeners from the same views.
   */
  private View tvSavePicClickView;

  private View tvErweimaClickView;

  public BigGoodPicActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // Each required lookup throws if the layout lacks the id or the view has another type.
    target.mVpPicShow = Utils.findRequiredViewAsType(source, R.id.vp_pic_show, "field 'mVpPicShow'", ViewPager.class);
    target.mTvCurrentIndex = Utils.findRequiredViewAsType(source, R.id.tv_current_index, "field 'mTvCurrentIndex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save_pic, "field 'mTvSavePic' and method 'onViewClicked'");
    target.mTvSavePic = Utils.castView(view, R.id.tv_save_pic, "field 'mTvSavePic'", LinearLayout.class);
    tvSavePicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_erweima, "field 'mTvErweima' and method 'onViewClicked'");
    target.mTvErweima = Utils.castView(view, R.id.tv_erweima, "field 'mTvErweima'", LinearLayout.class);
    tvErweimaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before super.unbind() so the rest of the method does not depend on the
    // inherited field after the base has run.
    T target = this.target;
    super.unbind();

    target.mVpPicShow = null;
    target.mTvCurrentIndex = null;
    target.mTvSavePic = null;
    target.mTvErweima = null;

    tvSavePicClickView.setOnClickListener(null);
    tvSavePicClickView = null;
    tvErweimaClickView.setOnClickListener(null);
    tvErweimaClickView = null;
  }
}
