/*
 * Wires a ShareArticleDialog to four views found in its source view: the ll_wx, ll_wx_circle and
 * ll_copy rows and the tv_cancel text. Each view goes into its dialog field, and every click goes
 * to the dialog's single onViewClicked, which must tell them apart by view id. The views are also
 * kept here so unbind can strip their listeners and clear the dialog's fields; unbind may run only
 * once.
 */
package net.selrozo.b2b2c.android.ui.community.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class ShareArticleDialog_ViewBinding<T extends ShareArticleDialog> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the click listener; the dialog's field holds the same view.
   */
  private View wxClickView;

  private View wxCircleClickView;

  private View copyClickView;

  private View cancelClickView;

  public ShareArticleDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id, and the description text names the field and method in
    // that error message.
    view = Utils.findRequiredView(source, R.id.ll_wx, "field 'mLlWx' and method 'onViewClicked'");
    target.mLlWx = Utils.castView(view, R.id.ll_wx, "field 'mLlWx'", LinearLayout.class);
    wxClickView = view;
    // The debouncing listener ignores a tap that arrives before the reset posted after the
    // previous click has run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wx_circle, "field 'mLlWxCircle' and method 'onViewClicked'");
    target.mLlWxCircle = Utils.castView(view, R.id.ll_wx_circle, "field 'mLlWxCircle'", LinearLayout.class);
    wxCircleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_copy, "field 'mLlCopy' and method 'onViewClicked'");
    target.mLlCopy = Utils.castView(view, R.id.ll_copy, "field 'mLlCopy'", LinearLayout.class);
    copyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    cancelClickView = view;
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
    // target is nulled at the end of this method, so a second call throws here instead of touching
    // the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLlWx = null;
    target.mLlWxCircle = null;
    target.mLlCopy = null;
    target.mTvCancel = null;


    wxClickView.setOnClickListener(null);
    wxClickView = null;
    wxCircleClickView.setOnClickListener(null);
    wxCircleClickView = null;
    copyClickView.setOnClickListener(null);
    copyClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;

    this.target = null;
  }
}
