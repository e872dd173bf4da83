/*
 * Wires the enter and cancel views inside a source view to the target dialog's onClick. It uses
 * ButterKnife's debouncing listener, so rapid repeated taps are dropped. unbind clears both
 * listeners and all references, and may be called only once.
 */
package net.selrozo.b2b2c.android.ui.mine.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class WxDialog_ViewBinding<T extends WxDialog> implements Unbinder {
  protected T target;

  private View enterView;

  private View cancelView;

  public WxDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description string names the bound method
    // in that error.
    view = Utils.findRequiredView(source, R.id.enter, "method 'onClick'");
    enterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind finds target already null and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    enterView.setOnClickListener(null);
    enterView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;

    target = null;
  }
}
