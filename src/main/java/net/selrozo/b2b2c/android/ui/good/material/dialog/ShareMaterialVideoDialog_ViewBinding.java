/*
 * Connects the share dialog's three views to its fields and its click handler. Each view is looked
 * up in source, cast to its field type, stored on the target and given a debouncing listener that
 * forwards to onViewClicked. unbind reverses this by clearing the fields and listeners, and it may
 * run only once.
 */
package net.selrozo.b2b2c.android.ui.good.material.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class ShareMaterialVideoDialog_ViewBinding<T extends ShareMaterialVideoDialog> implements Unbinder {
  protected T target;

  private View wxView;
  private View copyView;
  private View cancelView;

  public ShareMaterialVideoDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View wx;
    // findRequiredView throws if the layout lacks the id, and the message names the field and
    // method that needed it.
    wx = Utils.findRequiredView(source, R.id.ll_wx, "field 'mLlWx' and method 'onViewClicked'");
    target.mLlWx = Utils.castView(wx, R.id.ll_wx, "field 'mLlWx'", LinearLayout.class);
    wxView = wx;
    // DebouncingOnClickListener collapses rapid repeated taps, so one burst of taps does not run
    // onViewClicked several times.
    wx.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View copy;
    copy = Utils.findRequiredView(source, R.id.ll_copy, "field 'mLlCopy' and method 'onViewClicked'");
    target.mLlCopy = Utils.castView(copy, R.id.ll_copy, "field 'mLlCopy'", LinearLayout.class);
    copyView = copy;
    copy.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View cancel;
    cancel = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(cancel, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    cancelView = cancel;
    cancel.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLlWx = null;
    target.mLlCopy = null;
    target.mTvCancel = null;

    // Removing the listeners drops their references to the target, so these views no longer keep
    // the dialog reachable.
    wxView.setOnClickListener(null);
    wxView = null;
    copyView.setOnClickListener(null);
    copyView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;

    this.target = null;
  }
}
