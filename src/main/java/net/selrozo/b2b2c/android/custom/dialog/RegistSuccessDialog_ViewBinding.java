/*
 * Binds the registration-success dialog. The two image buttons become fields and forward clicks to
 * target.onViewClicked. The background image and the centre FrameLayout are bound as plain fields.
 * The clickable views are kept here so unbind can strip their listeners. unbind then clears all
 * four fields and throws if run twice, and RegistSuccessDialog creates a fresh binding on each
 * start.
 */
package net.selrozo.b2b2c.android.custom.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class RegistSuccessDialog_ViewBinding<T extends RegistSuccessDialog> implements Unbinder {
  protected T target;

  /**
   * Stored only so unbind can remove the listeners set on the two buttons.
   */
  private View view2131298666;

  private View view2131298667;

  public RegistSuccessDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.regist_to_home, "field 'registToHome' and method 'onViewClicked'");
    target.registToHome = Utils.castView(view, R.id.regist_to_home, "field 'registToHome'", ImageView.class);
    view2131298666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.regist_to_home_close, "field 'registToHomeClose' and method 'onViewClicked'");
    target.registToHomeClose = Utils.castView(view, R.id.regist_to_home_close, "field 'registToHomeClose'", ImageView.class);
    view2131298667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two views are not clickable, so no reference to them is stored for unbind.
    target.registSuccessBgImg = Utils.findRequiredViewAsType(source, R.id.regist_success_bg_img, "field 'registSuccessBgImg'", ImageView.class);
    target.center_layout = Utils.findRequiredViewAsType(source, R.id.center_layout, "field 'center_layout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.registToHome = null;
    target.registToHomeClose = null;
    target.registSuccessBgImg = null;
    target.center_layout = null;

    // Detaching each listener releases the target that the anonymous listener captured.
    view2131298666.setOnClickListener(null);
    view2131298666 = null;
    view2131298667.setOnClickListener(null);
    view2131298667 = null;

    this.target = null;
  }
}
