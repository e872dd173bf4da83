/*
 * Connects ActivityTagMain to its layout: the constructor looks up each required view by id,
 * assigns it to the activity's matching field and attaches a debounced click handler to the back
 * area that calls onViewClick. unbind reverses this by nulling those fields and removing the
 * listener, so the views no longer hold the activity.
 */
package net.selrozo.b2b2c.android.ui.tag;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class ActivityTagMain_ViewBinding<T extends ActivityTagMain> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept only so unbind can detach the click listener it set.
   */
  private View imgBackRootView;

  public ActivityTagMain_ViewBinding(final T target, View source) {
    super(target, source);

    // Butter Knife's findRequiredViewAsType throws, naming the field in the message, when the id
    // is missing or the view has another type.
    target.appBarRootView = Utils.findRequiredViewAsType(source, R.id.appbar_root_view, "field 'appBarRootView'", FrameLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.imgShare = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'imgShare'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.nowJoin = Utils.findRequiredViewAsType(source, R.id.now_join, "field 'nowJoin'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.t_refresh, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
    View view;
    view = Utils.findRequiredView(source, R.id.img_back_root, "method 'onViewClick'");
    imgBackRootView = view;
    // Butter Knife's debouncing listener drops further clicks until the current one has been
    // handled, so a fast double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.appBarRootView = null;
    target.imgBack = null;
    target.imgShare = null;
    target.tvTitle = null;
    target.nowJoin = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.rootView = null;

    // Removing the listener drops the view's reference to the activity held through the anonymous
    // click handler.
    imgBackRootView.setOnClickListener(null);
    imgBackRootView = null;
  }
}
