/*
 * ButterKnife binding for VipGiftActivity, built on the base activity binding. It binds the share
 * button, image and WebView fields and sends share clicks to onClick through a debouncing
 * listener; unbind undoes both.
 */
package net.selrozo.b2b2c.android.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class VipGiftActivity_ViewBinding<T extends VipGiftActivity> extends BaseActivity_ViewBinding<T> {
  private View btnShareView;

  public VipGiftActivity_ViewBinding(final T target, View source) {
    // Base bindings run first, so the fields declared in BaseActivity are set before these.
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.btnShare, "field 'btnShare' and method 'onClick'");
    target.btnShare = Utils.castView(view, R.id.btnShare, "field 'btnShare'", TextView.class);
    this.btnShareView = view;
    // The debouncing listener ignores quick repeat clicks, so a double tap opens only one share
    // dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivBigPic = Utils.findRequiredViewAsType(source, R.id.ivBigPic, "field 'ivBigPic'", ImageView.class);
    target.wvContent = Utils.findRequiredViewAsType(source, R.id.wvContent, "field 'wvContent'", WebView.class);
  }

  @Override
  public void unbind() {
    // Target is copied to a local first, so these fields can still be cleared after super.unbind()
    // has run.
    T target = this.target;

    super.unbind();

    target.btnShare = null;
    target.ivBigPic = null;
    target.wvContent = null;

    // Removing the listener drops its reference back to the activity.
    this.btnShareView.setOnClickListener(null);
    this.btnShareView = null;
  }
}
