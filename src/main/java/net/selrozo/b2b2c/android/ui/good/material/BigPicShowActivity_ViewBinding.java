/*
 * Connects BigPicShowActivity's layout to its fields. The constructor looks up the pager, the
 * index label, both action bars and the bottom container by id, and routes clicks on the two
 * action bars to onViewClicked. unbind later undoes all of this.
 */
package net.selrozo.b2b2c.android.ui.good.material;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class BigPicShowActivity_ViewBinding<T extends BigPicShowActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept so unbind can detach the click listeners set in the constructor.
   */
  private View mTvErweimaView;
  private View mTvSavePicView;

  @UiThread
  public BigPicShowActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // findRequired lookups throw when the id is absent, so every id used here must exist in
    // activity_big_pic_show.
    target.mVpPicShow = Utils.findRequiredViewAsType(source, R.id.vp_pic_show, "field 'mVpPicShow'", ViewPager.class);
    target.mTvCurrentIndex = Utils.findRequiredViewAsType(source, R.id.tv_current_index, "field 'mTvCurrentIndex'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_erweima, "field 'mTvErweima' and method 'onViewClicked'");
    target.mTvErweima = Utils.castView(view, R.id.tv_erweima, "field 'mTvErweima'", LinearLayout.class);
    mTvErweimaView = view;
    // The listener is debounced, so a fast double tap does not start two QR pages or two
    // downloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_pic, "field 'mTvSavePic' and method 'onViewClicked'");
    target.mTvSavePic = Utils.castView(view, R.id.tv_save_pic, "field 'mTvSavePic'", LinearLayout.class);
    mTvSavePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_bottom_view = Utils.findRequiredViewAsType(source, R.id.ll_bottom_view, "field 'll_bottom_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // target is read before super.unbind() so it stays available for clearing the subclass fields
    // below.
    T target = this.target;
    super.unbind();

    target.mVpPicShow = null;
    target.mTvCurrentIndex = null;
    target.mTvErweima = null;
    target.mTvSavePic = null;
    target.ll_bottom_view = null;

    // Clearing the listeners stops the views from holding the anonymous listeners that captured
    // the activity.
    mTvErweimaView.setOnClickListener(null);
    mTvErweimaView = null;
    mTvSavePicView.setOnClickListener(null);
    mTvSavePicView = null;
  }
}
