/*
 * Binds DiscoverActivity's views: the constructor looks up ivBack, ivMessage, vhint and wvContent
 * in the source view, failing when any of them is missing or of the wrong type. It routes clicks
 * on both image views to onViewClicked through debouncing listeners and keeps those two views so
 * their listeners can be removed later. unbind runs the base unbind, nulls the four fields and
 * detaches both listeners.
 */
package net.selrozo.b2b2c.android.ui.home;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class DiscoverActivity_ViewBinding<T extends DiscoverActivity> extends BaseActivity_ViewBinding<T> {
  private View ivBackView;

  private View ivMessageView;

  public DiscoverActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // Each view is looked up once and serves both as the typed field and as the click target.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debouncing suppresses rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMessage, "field 'ivMessage' and method 'onViewClicked'");
    target.ivMessage = Utils.castView(view, R.id.ivMessage, "field 'ivMessage'", ImageView.class);
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.vhint = Utils.findRequiredView(source, R.id.vhint, "field 'vhint'");
    target.wvContent = Utils.findRequiredViewAsType(source, R.id.wvContent, "field 'wvContent'", WebView.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the nulling below independent of whatever super.unbind does to
    // this.target.
    T target = this.target;

    super.unbind();

    target.ivBack = null;
    target.ivMessage = null;
    target.vhint = null;
    target.wvContent = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
  }
}
