/*
 * Stores the email input of SendEmailDialog and routes clicks on the enter and close views to its
 * onClick, which switches on the view id. Unlike the activity bindings, it implements Unbinder
 * directly and tracks target itself.
 */
package net.selrozo.b2b2c.android.ui.buy;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class SendEmailDialog_ViewBinding<T extends SendEmailDialog> implements Unbinder {
  /**
   * Set to null by unbind(), which marks the bindings as cleared.
   */
  protected T target;

  private View enterClickView;
  private View closeClickView;

  public SendEmailDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.enter, "method 'onClick'");
    enterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind() fails here instead of reaching the already nulled click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEmail = null;

    enterClickView.setOnClickListener(null);
    enterClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;

    // Cleared last, after all listeners are gone, so only a complete unbind() is marked done.
    this.target = null;
  }
}
