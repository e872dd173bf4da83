/*
 * Binds the fragment's web view, status bar layout, message icon and hint view from a source view
 * into the fragment's fields, and routes taps on the message icon to onViewClicked. The
 * constructor fills the fields and attaches the listener, and unbind later clears both. Unbind may
 * run only once per binding.
 */
package net.selrozo.b2b2c.android.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;

import net.selrozo.b2b2c.R;

public class DiscoverFragment_ViewBinding<T extends DiscoverFragment> implements Unbinder {
  protected T target;

  private View view7f0904ae;

  public DiscoverFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.wvContent = Utils.findRequiredViewAsType(source, R.id.wvContent, "field 'wvContent'", WebView.class);
    target.rlStatusBar = Utils.findRequiredViewAsType(source, R.id.rlStatusBar, "field 'rlStatusBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivMessage, "field 'ivMessage' and method 'onViewClicked'");
    target.ivMessage = Utils.castView(view, R.id.ivMessage, "field 'ivMessage'", ImageView.class);
    view7f0904ae = view;
    // The debouncing listener ignores a quick repeat tap, so a double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.vhint = Utils.findRequiredView(source, R.id.vhint, "field 'vhint'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wvContent = null;
    target.rlStatusBar = null;
    target.ivMessage = null;
    target.vhint = null;

    // Detaching the listener drops the anonymous listener's hold on target, so the fragment is not
    // kept alive through the icon after unbinding.
    view7f0904ae.setOnClickListener(null);
    view7f0904ae = null;

    this.target = null;
  }
}
