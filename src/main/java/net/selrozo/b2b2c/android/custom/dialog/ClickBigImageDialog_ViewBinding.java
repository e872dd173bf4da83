/*
 * Fills a ClickBigImageDialog's image cycle view from its layout and sends debounced clicks on
 * tvOut to the dialog's onClick. Unbind clears the field and the listener, and it throws if called
 * again.
 */
package net.selrozo.b2b2c.android.custom.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.circlelibrary.ImageCycleView;

public class ClickBigImageDialog_ViewBinding<T extends ClickBigImageDialog> implements Unbinder {
  protected T target;

  private View tvOutView;

  public ClickBigImageDialog_ViewBinding(final T target, View source) {
    this.target = target;

    target.icvImg = Utils.findRequiredViewAsType(source, R.id.icvImg, "field 'icvImg'", ImageCycleView.class);
    View view;
    // tvOut has no field in the dialog, so this lookup serves only the click, and a missing view
    // throws at bind time.
    view = Utils.findRequiredView(source, R.id.tvOut, "method 'onClick'");
    tvOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.icvImg = null;

    tvOutView.setOnClickListener(null);
    tvOutView = null;

    this.target = null;
  }
}
