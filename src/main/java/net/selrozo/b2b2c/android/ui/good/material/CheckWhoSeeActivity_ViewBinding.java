/*
 * Attaches CheckWhoSeeActivity's views. The back arrow and both option rows get bound fields plus
 * debounced listeners that forward to onViewClicked. The two check icons are bound only as fields,
 * because the activity just shows or hides them. unbind clears the fields and listeners after the
 * base binding's own cleanup.
 */
package net.selrozo.b2b2c.android.ui.good.material;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class CheckWhoSeeActivity_ViewBinding<T extends CheckWhoSeeActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * These references to the clickable views are kept so unbind can remove their listeners.
   */
  private View mIvBackView;

  private View mAllCanSeeView;

  private View mOnlyUserCanSeeView;

  @UiThread
  public CheckWhoSeeActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // The description string names the field and the method, so a missing id fails with a readable
    // exception.
    view = Utils.findRequiredView(source, R.id.iv_back_false, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back_false, "field 'mIvBack'", ImageView.class);
    mIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Icons are looked up by type with no listener, since the activity only toggles their
    // visibility.
    target.mIvAllSee = Utils.findRequiredViewAsType(source, R.id.iv_all_see, "field 'mIvAllSee'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.all_can_see, "field 'mAllCanSee' and method 'onViewClicked'");
    target.mAllCanSee = Utils.castView(view, R.id.all_can_see, "field 'mAllCanSee'", RelativeLayout.class);
    mAllCanSeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvUserSee = Utils.findRequiredViewAsType(source, R.id.iv_user_see, "field 'mIvUserSee'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.only_user_can_see, "field 'mOnlyUserCanSee' and method 'onViewClicked'");
    target.mOnlyUserCanSee = Utils.castView(view, R.id.only_user_can_see, "field 'mOnlyUserCanSee'", RelativeLayout.class);
    mOnlyUserCanSeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy of target is taken before super.unbind() so the subclass fields can still be
    // cleared afterwards.
    T target = this.target;
    super.unbind();

    target.mIvBack = null;
    target.mIvAllSee = null;
    target.mAllCanSee = null;
    target.mIvUserSee = null;
    target.mOnlyUserCanSee = null;

    // Removing the listeners drops the views' references to target, which each anonymous listener
    // captured.
    mIvBackView.setOnClickListener(null);
    mIvBackView = null;
    mAllCanSeeView.setOnClickListener(null);
    mAllCanSeeView = null;
    mOnlyUserCanSeeView.setOnClickListener(null);
    mOnlyUserCanSeeView = null;
  }
}
