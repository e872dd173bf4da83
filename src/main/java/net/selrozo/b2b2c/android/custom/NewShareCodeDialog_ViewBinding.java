/*
 * Connects NewShareCodeDialog's fields to the views in source. The constructor looks up each id,
 * checks its type and stores the view on target. For the close button, the background and five
 * share-row items it also installs a debounced listener that forwards the tapped view to
 * target.onViewClicked. Those clickable views are kept in this binding's own fields so unbind can
 * remove their listeners. unbind clears every field on target and each listener, and a second call
 * throws.
 */
package net.selrozo.b2b2c.android.custom;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

/**
 * Binds NewShareCodeDialog's code card and share row by id and sends the share, save, close and
 * background clicks to target.onViewClicked.
 */
public class NewShareCodeDialog_ViewBinding<T extends NewShareCodeDialog> implements Unbinder {
  /**
   * unbind sets this to null, and a null marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Kept apart from target.ivClose so unbind can still remove the listener after the target's
   * fields are nulled.
   */
  private View view_ivClose;

  /**
   * Like view_ivClose, each of these fields holds a clickable view only for unbind.
   */
  private View view_share_code_dialog_bg;

  private View view_ll_share_link_wx;

  private View view_ll_share_link_qone;

  private View view_ll_share_link_qq;

  private View view_ll_share_link_save;

  private View view_ll_share_link_wb;

  public NewShareCodeDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException with the quoted description if the id is
    // missing from source or the view has another type.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.screenshotLayout = Utils.findRequiredViewAsType(source, R.id.screenshot_layout, "field 'screenshotLayout'", FrameLayout.class);
    // The description names both the field and onViewClicked, so an error for a missing view says
    // which binding needed it.
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    view_ivClose = view;
    // DebouncingOnClickListener ignores further taps until the main thread runs its next posted
    // task, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the tapped view, so onViewClicked tells the sources apart by view
        // id.
        target.onViewClicked(p0);
      }
    });
    // The background gets its own listener, so its taps reach onViewClicked like the buttons'
    // taps.
    view = Utils.findRequiredView(source, R.id.share_code_dialog_bg, "field 'shareCodeDialogBg' and method 'onViewClicked'");
    target.shareCodeDialogBg = Utils.castView(view, R.id.share_code_dialog_bg, "field 'shareCodeDialogBg'", LinearLayout.class);
    view_share_code_dialog_bg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The five share-row items below follow the same steps: look up, cast to LinearLayout, keep
    // for unbind, forward clicks.
    view = Utils.findRequiredView(source, R.id.ll_share_link_wx, "field 'mLlShareLinkWx' and method 'onViewClicked'");
    target.mLlShareLinkWx = Utils.castView(view, R.id.ll_share_link_wx, "field 'mLlShareLinkWx'", LinearLayout.class);
    view_ll_share_link_wx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_link_qone, "field 'mLlShareLinkQone' and method 'onViewClicked'");
    target.mLlShareLinkQone = Utils.castView(view, R.id.ll_share_link_qone, "field 'mLlShareLinkQone'", LinearLayout.class);
    view_ll_share_link_qone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_link_qq, "field 'mLlShareLinkQq' and method 'onViewClicked'");
    target.mLlShareLinkQq = Utils.castView(view, R.id.ll_share_link_qq, "field 'mLlShareLinkQq'", LinearLayout.class);
    view_ll_share_link_qq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_link_save, "field 'mLlShareLinkSave' and method 'onViewClicked'");
    target.mLlShareLinkSave = Utils.castView(view, R.id.ll_share_link_save, "field 'mLlShareLinkSave'", LinearLayout.class);
    view_ll_share_link_save = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_link_wb, "field 'mLlShareLinkWb' and method 'onViewClicked'");
    target.mLlShareLinkWb = Utils.castView(view, R.id.ll_share_link_wb, "field 'mLlShareLinkWb'", LinearLayout.class);
    view_ll_share_link_wb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are bound without listeners.
    target.save_content = Utils.findRequiredViewAsType(source, R.id.save_content, "field 'save_content'", TextView.class);
    target.dialogClickRl = Utils.findRequiredViewAsType(source, R.id.dialog_click_rl, "field 'dialogClickRl'", RelativeLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.ivQr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'ivQr'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws, so unbind can run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This binding drops its reference to the dialog before clearing the dialog's fields.
    this.target = null;

    // Nulling the target's view fields releases the views even if the dialog object lives on.
    target.iv = null;
    target.screenshotLayout = null;
    target.ivClose = null;
    target.shareCodeDialogBg = null;
    target.mLlShareLinkWx = null;
    target.mLlShareLinkQone = null;
    target.mLlShareLinkQq = null;
    target.mLlShareLinkSave = null;
    target.mLlShareLinkWb = null;
    target.save_content = null;
    target.dialogClickRl = null;
    target.webView = null;
    target.ivQr = null;

    // Listener removal goes through this binding's own fields, because target's fields were just
    // nulled.
    view_ivClose.setOnClickListener(null);
    view_ivClose = null;
    view_share_code_dialog_bg.setOnClickListener(null);
    view_share_code_dialog_bg = null;
    view_ll_share_link_wx.setOnClickListener(null);
    view_ll_share_link_wx = null;
    view_ll_share_link_qone.setOnClickListener(null);
    view_ll_share_link_qone = null;
    view_ll_share_link_qq.setOnClickListener(null);
    view_ll_share_link_qq = null;
    view_ll_share_link_save.setOnClickListener(null);
    view_ll_share_link_save = null;
    view_ll_share_link_wb.setOnClickListener(null);
    view_ll_share_link_wb = null;
  }
}
