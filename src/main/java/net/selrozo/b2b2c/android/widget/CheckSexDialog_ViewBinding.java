/*
 * Binds the views of CheckSexDialog's layout to its package-private fields and wires click
 * handling. The constructor finds each required view in the source by id, casts it to the field's
 * type and assigns it on the target; the close icon and the three row layouts also get a
 * DebouncingOnClickListener that drops rapid repeat clicks and forwards to target.onViewClicked.
 * Those four views are kept in fields so unbind can later remove their listeners. unbind clears
 * every field and listener and may run only once.
 */
package net.selrozo.b2b2c.android.widget;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class CheckSexDialog_ViewBinding<T extends CheckSexDialog> implements Unbinder {
  protected T target;

  /**
   * Holds the iv_close_dialog view so unbind can detach its listener.
   */
  private View view2131297537;

  /**
   * Holds the mLlBoy view for the same reason.
   */
  private View view2131298236;

  /**
   * Holds the mLlGirl view.
   */
  private View view2131298239;

  /**
   * Holds the mLlGone view.
   */
  private View view2131298240;

  @UiThread
  public CheckSexDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error ButterKnife raises when the
    // id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_close_dialog, "field 'mIvCloseDialog' and method 'onViewClicked'");
    target.mIvCloseDialog = Utils.castView(view, R.id.iv_close_dialog, "field 'mIvCloseDialog'", ImageView.class);
    view2131297537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only display state are found and typed in one step and get no listener.
    target.mMTvBoy = Utils.findRequiredViewAsType(source, R.id.mTvBoy, "field 'mMTvBoy'", TextView.class);
    target.mMIvBoy = Utils.findRequiredViewAsType(source, R.id.mIvBoy, "field 'mMIvBoy'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mLlBoy, "field 'mMLlBoy' and method 'onViewClicked'");
    target.mMLlBoy = Utils.castView(view, R.id.mLlBoy, "field 'mMLlBoy'", LinearLayout.class);
    view2131298236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMTvGirl = Utils.findRequiredViewAsType(source, R.id.mTvGirl, "field 'mMTvGirl'", TextView.class);
    target.mMIvGirl = Utils.findRequiredViewAsType(source, R.id.mIvGirl, "field 'mMIvGirl'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mLlGirl, "field 'mMLlGirl' and method 'onViewClicked'");
    target.mMLlGirl = Utils.castView(view, R.id.mLlGirl, "field 'mMLlGirl'", LinearLayout.class);
    view2131298239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMTvGone = Utils.findRequiredViewAsType(source, R.id.mTvGone, "field 'mMTvGone'", TextView.class);
    target.mMIvGone = Utils.findRequiredViewAsType(source, R.id.mIvGone, "field 'mMIvGone'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mLlGone, "field 'mMLlGone' and method 'onViewClicked'");
    target.mMLlGone = Utils.castView(view, R.id.mLlGone, "field 'mMLlGone'", LinearLayout.class);
    view2131298240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call fails here, because the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvCloseDialog = null;
    target.mMTvBoy = null;
    target.mMIvBoy = null;
    target.mMLlBoy = null;
    target.mMTvGirl = null;
    target.mMIvGirl = null;
    target.mMLlGirl = null;
    target.mMTvGone = null;
    target.mMIvGone = null;
    target.mMLlGone = null;

    // Listeners are removed so the views no longer call into the dialog after unbinding.
    view2131297537.setOnClickListener(null);
    view2131297537 = null;
    view2131298236.setOnClickListener(null);
    view2131298236 = null;
    view2131298239.setOnClickListener(null);
    view2131298239 = null;
    view2131298240.setOnClickListener(null);
    view2131298240 = null;

    this.target = null;
  }
}
