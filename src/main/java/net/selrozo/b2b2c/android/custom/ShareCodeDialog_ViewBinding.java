/*
 * Connects the fields of a ShareCodeDialog to the views in its layout and sends clicks on them to
 * the dialog's onViewClicked. The constructor looks up each view by id in source, casts it to the
 * field's declared type and assigns it on target. Eight of these views also get a click listener
 * that forwards to target.onViewClicked, and each of those views is kept in a private field so its
 * listener can be removed later. unbind is meant to run once after the constructor: it clears the
 * target's fields, detaches those listeners and drops the target, and a second call throws.
 */
package net.selrozo.b2b2c.android.custom;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

/**
 * Works for ShareCodeDialog or any subclass, since T only has to extend it; every field and method
 * written here must exist on that type.
 */
public class ShareCodeDialog_ViewBinding<T extends ShareCodeDialog> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind, so a null value means the bindings are
   * already gone.
   */
  protected T target;

  /**
   * Each of the eight private View fields keeps one clickable view, so unbind can remove its
   * listener without another lookup by id.
   */
  private View view2131297406;

  private View view2131298167;

  private View view2131298169;

  private View view2131298165;

  private View view2131298166;

  private View view2131298168;

  private View view2131299071;

  private View view2131296823;

  /**
   * ButterKnife's findRequiredView and castView throw IllegalStateException when an id is absent
   * from source or has the wrong view type, and the description string becomes part of that error.
   */
  public ShareCodeDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    view2131297406 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv and webView are bound as plain fields with no click handling, so unbind only nulls them.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.ll_share_link_save, "field 'mLlShareLinkSave' and method 'onViewClicked'");
    target.mLlShareLinkSave = Utils.castView(view, R.id.ll_share_link_save, "field 'mLlShareLinkSave'", LinearLayout.class);
    view2131298167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_link_wx, "field 'mLlShareLinkWx' and method 'onViewClicked'");
    target.mLlShareLinkWx = Utils.castView(view, R.id.ll_share_link_wx, "field 'mLlShareLinkWx'", LinearLayout.class);
    view2131298169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_link_qone, "field 'mLlShareLinkQone' and method 'onViewClicked'");
    target.mLlShareLinkQone = Utils.castView(view, R.id.ll_share_link_qone, "field 'mLlShareLinkQone'", LinearLayout.class);
    view2131298165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_link_qq, "field 'mLlShareLinkQq' and method 'onViewClicked'");
    target.mLlShareLinkQq = Utils.castView(view, R.id.ll_share_link_qq, "field 'mLlShareLinkQq'", LinearLayout.class);
    view2131298166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_link_wb, "field 'mLlShareLinkWb' and method 'onViewClicked'");
    target.mLlShareLinkWb = Utils.castView(view, R.id.ll_share_link_wb, "field 'mLlShareLinkWb'", LinearLayout.class);
    view2131298168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_code_dialog_bg, "field 'shareCodeDialogBg' and method 'onViewClicked'");
    target.shareCodeDialogBg = Utils.castView(view, R.id.share_code_dialog_bg, "field 'shareCodeDialogBg'", LinearLayout.class);
    view2131299071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // save_content is a plain TextView field with no listener, so it has no private View field
    // here.
    target.save_content = Utils.findRequiredViewAsType(source, R.id.save_content, "field 'save_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_click_rl, "field 'dialogClickRl' and method 'onViewClicked'");
    target.dialogClickRl = Utils.castView(view, R.id.dialog_click_rl, "field 'dialogClickRl'", RelativeLayout.class);
    view2131296823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying the field to a local first lets the null check and the clearing steps below work on
    // the same reference.
    T target = this.target;
    // A second unbind finds target already null and fails here instead of calling
    // setOnClickListener on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All eleven bound fields are nulled so the dialog stops referring to views from this layout.
    target.ivClose = null;
    target.iv = null;
    target.webView = null;
    target.mLlShareLinkSave = null;
    target.mLlShareLinkWx = null;
    target.mLlShareLinkQone = null;
    target.mLlShareLinkQq = null;
    target.mLlShareLinkWb = null;
    target.shareCodeDialogBg = null;
    target.save_content = null;
    target.dialogClickRl = null;

    // Each listener must be removed before its field is nulled, because the field is the only
    // reference to that view kept here.
    view2131297406.setOnClickListener(null);
    view2131297406 = null;
    view2131298167.setOnClickListener(null);
    view2131298167 = null;
    view2131298169.setOnClickListener(null);
    view2131298169 = null;
    view2131298165.setOnClickListener(null);
    view2131298165 = null;
    view2131298166.setOnClickListener(null);
    view2131298166 = null;
    view2131298168.setOnClickListener(null);
    view2131298168 = null;
    view2131299071.setOnClickListener(null);
    view2131299071 = null;
    view2131296823.setOnClickListener(null);
    view2131296823 = null;

    // Dropping the target last is what makes a later unbind call throw above.
    this.target = null;
  }
}
