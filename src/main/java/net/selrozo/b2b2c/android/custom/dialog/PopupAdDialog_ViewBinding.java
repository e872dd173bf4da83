/*
 * Binds the advert dialog's image and close views and routes clicks on both to
 * target.onViewClicked. The views are kept here so unbind can detach the listeners and clear the
 * fields.
 */
package net.selrozo.b2b2c.android.custom.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class PopupAdDialog_ViewBinding<T extends PopupAdDialog> implements Unbinder {
  protected T target;

  /**
   * These two fields hold the image and close views only so unbind can remove their listeners.
   */
  private View view2131297717;

  private View view2131297535;

  public PopupAdDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Both views are required; a missing id or a view that is not an ImageView throws here with
    // the quoted field text.
    view = Utils.findRequiredView(source, R.id.ivpopupad, "field 'ivpopupad' and method 'onViewClicked'");
    target.ivpopupad = Utils.castView(view, R.id.ivpopupad, "field 'ivpopupad'", ImageView.class);
    view2131297717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view2131297535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // This guard stops a second unbind, which would otherwise dereference view fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivpopupad = null;
    target.ivClose = null;

    // Removing each listener drops its captured reference to the dialog.
    view2131297717.setOnClickListener(null);
    view2131297717 = null;
    view2131297535.setOnClickListener(null);
    view2131297535 = null;

    this.target = null;
  }
}
