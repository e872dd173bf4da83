/*
 * Connects ShopkeeperShareCodeDialog to its inflated layout. The constructor looks up fourteen
 * views by id and stores them in the dialog's fields. Eight of them get a debounced click listener
 * that forwards the clicked view to target.onViewClicked, which tells them apart by id; the other
 * six only display content. The eight clickable views are also kept here so unbind can detach
 * their listeners. unbind nulls every field it set and may run only once, throwing if called
 * again.
 */
package net.selrozo.b2b2c.android.custom;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import net.selrozo.b2b2c.R;

/**
 * Binds ShopkeeperShareCodeDialog's shopkeeper card and share row by id and sends the share, save,
 * close, card and background clicks to target.onViewClicked.
 */
public class ShopkeeperShareCodeDialog_ViewBinding<T extends ShopkeeperShareCodeDialog> implements Unbinder {
  /**
   * The dialog being bound; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * Each view_ field keeps a view that got a listener, so unbind can clear that listener after it
   * has already nulled the dialog's own fields.
   */
  private View view_ivClose;

  private View view_dialog_click_rl;

  private View view_share_code_dialog_bg;

  private View view_ll_share_link_save;

  private View view_ll_share_link_wx;

  private View view_ll_share_link_qone;

  private View view_ll_share_link_qq;

  private View view_ll_share_link_wb;

  public ShopkeeperShareCodeDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before it is assigned, and fails with
    // the field description if it is not.
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    view_ivClose = view;
    // The debouncing listener drops a repeated tap that arrives before the previous one has been
    // handled, so onViewClicked does not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the final target parameter, not this.target, so it keeps a
        // reference to the dialog until unbind removes it.
        target.onViewClicked(p0);
      }
    });
    // On this dialog the card container is clickable too and goes to the same handler as the
    // buttons.
    view = Utils.findRequiredView(source, R.id.dialog_click_rl, "field 'dialogClickRl' and method 'onViewClicked'");
    target.dialogClickRl = Utils.castView(view, R.id.dialog_click_rl, "field 'dialogClickRl'", RelativeLayout.class);
    view_dialog_click_rl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clicks on the background layer around the card also reach onViewClicked, where the dialog
    // tells them apart by the view's id.
    view = Utils.findRequiredView(source, R.id.share_code_dialog_bg, "field 'shareCodeDialogBg' and method 'onViewClicked'");
    target.shareCodeDialogBg = Utils.castView(view, R.id.share_code_dialog_bg, "field 'shareCodeDialogBg'", LinearLayout.class);
    view_share_code_dialog_bg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The save row and the four share rows below all route to the one onViewClicked method; only
    // their ids differ.
    view = Utils.findRequiredView(source, R.id.ll_share_link_save, "field 'mLlShareLinkSave' and method 'onViewClicked'");
    target.mLlShareLinkSave = Utils.castView(view, R.id.ll_share_link_save, "field 'mLlShareLinkSave'", LinearLayout.class);
    view_ll_share_link_save = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.ll_share_link_wb, "field 'mLlShareLinkWb' and method 'onViewClicked'");
    target.mLlShareLinkWb = Utils.castView(view, R.id.ll_share_link_wb, "field 'mLlShareLinkWb'", LinearLayout.class);
    view_ll_share_link_wb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call; these six views only
    // display content and get no listener.
    target.save_content = Utils.findRequiredViewAsType(source, R.id.save_content, "field 'save_content'", TextView.class);
    target.getPrice = Utils.findRequiredViewAsType(source, R.id.get_price, "field 'getPrice'", TextView.class);
    target.vipQr = Utils.findRequiredViewAsType(source, R.id.vip_qr, "field 'vipQr'", ImageView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nickName'", TextView.class);
    target.slogan = Utils.findRequiredViewAsType(source, R.id.slogan, "field 'slogan'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails fast here instead of calling setOnClickListener on views that were
    // already released below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the dialog's view fields lets it drop its references to the layout after unbinding.
    target.ivClose = null;
    target.dialogClickRl = null;
    target.shareCodeDialogBg = null;
    target.mLlShareLinkSave = null;
    target.mLlShareLinkWx = null;
    target.mLlShareLinkQone = null;
    target.mLlShareLinkQq = null;
    target.mLlShareLinkWb = null;
    target.save_content = null;
    target.getPrice = null;
    target.vipQr = null;
    target.ivHeader = null;
    target.nickName = null;
    target.slogan = null;

    // Removing each listener breaks the link from the view back to the dialog, which the anonymous
    // listener holds; after that the stored view is released.
    view_ivClose.setOnClickListener(null);
    view_ivClose = null;
    view_dialog_click_rl.setOnClickListener(null);
    view_dialog_click_rl = null;
    view_share_code_dialog_bg.setOnClickListener(null);
    view_share_code_dialog_bg = null;
    view_ll_share_link_save.setOnClickListener(null);
    view_ll_share_link_save = null;
    view_ll_share_link_wx.setOnClickListener(null);
    view_ll_share_link_wx = null;
    view_ll_share_link_qone.setOnClickListener(null);
    view_ll_share_link_qone = null;
    view_ll_share_link_qq.setOnClickListener(null);
    view_ll_share_link_qq = null;
    view_ll_share_link_wb.setOnClickListener(null);
    view_ll_share_link_wb = null;
  }
}
