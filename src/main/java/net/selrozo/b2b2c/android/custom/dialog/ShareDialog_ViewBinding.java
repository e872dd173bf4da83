/*
 * Connects a ShareDialog to its inflated layout. The constructor finds each view by id under
 * source and stores it in the matching field of target. For the eight tappable views it also
 * registers a debouncing listener that forwards the tapped view to target.onClick, so one handler
 * tells them apart by view. unbind reverses this by clearing the target's fields and the
 * listeners, and it may run only once.
 */
package net.selrozo.b2b2c.android.custom.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

/**
 * Binds ShareDialog's views by id into the target's fields and sends clicks on the share targets,
 * the code and copy buttons and cancel to target.onClick.
 */
public class ShareDialog_ViewBinding<T extends ShareDialog> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks a binding that has already been
   * undone.
   */
  protected T target;

  /**
   * Each view_* field keeps a view that got a click listener, so unbind can still remove that
   * listener after the target's fields are nulled.
   */
  private View view_tvCode;

  private View view_tvCopyLink;

  private View view_tvQQ;

  private View view_tvQQZone;

  private View view_tvWeibo;

  private View view_tvWX;

  private View view_tvWXCircle;

  private View view_btnCancle;

  /**
   * Lookups run in order, and any failure throws at once, leaving the target with only the fields
   * bound before it.
   */
  public ShareDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException if the layout has no view with this id, and
    // the description text names the field and method in that message. castView throws if the view
    // is not a TextView.
    view = Utils.findRequiredView(source, R.id.tvCode, "field 'mTvCode' and method 'onClick'");
    target.mTvCode = Utils.castView(view, R.id.tvCode, "field 'mTvCode'", TextView.class);
    view_tvCode = view;
    // The debouncing listener drops any click that arrives before the main thread runs the reset
    // posted by the previous click, so a double tap yields one onClick. That flag is shared by all
    // such listeners, so a quick tap on another share target is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCopyLink, "field 'mTvCopyLink' and method 'onClick'");
    target.mTvCopyLink = Utils.castView(view, R.id.tvCopyLink, "field 'mTvCopyLink'", TextView.class);
    view_tvCopyLink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvQQ, "field 'mTvQQ' and method 'onClick'");
    target.mTvQQ = Utils.castView(view, R.id.tvQQ, "field 'mTvQQ'", TextView.class);
    view_tvQQ = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvQQZone, "field 'mTvQQZone' and method 'onClick'");
    target.mTvQQZone = Utils.castView(view, R.id.tvQQZone, "field 'mTvQQZone'", TextView.class);
    view_tvQQZone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvWeibo, "field 'mTvWeibo' and method 'onClick'");
    target.mTvWeibo = Utils.castView(view, R.id.tvWeibo, "field 'mTvWeibo'", TextView.class);
    view_tvWeibo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvWX, "field 'mTvWX' and method 'onClick'");
    target.mTvWX = Utils.castView(view, R.id.tvWX, "field 'mTvWX'", TextView.class);
    view_tvWX = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvWXCircle, "field 'mTvWXCircle' and method 'onClick'");
    target.mTvWXCircle = Utils.castView(view, R.id.tvWXCircle, "field 'mTvWXCircle'", TextView.class);
    view_tvWXCircle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mTvZxing and the containers below are only looked up and typed, with no listener, so they
    // need no view_* field.
    target.mTvZxing = Utils.findRequiredViewAsType(source, R.id.tvZxing, "field 'mTvZxing'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnCancle, "field 'mBtnCancle' and method 'onClick'");
    target.mBtnCancle = Utils.castView(view, R.id.btnCancle, "field 'mBtnCancle'", TextView.class);
    view_btnCancle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlSpecialSaleShare = Utils.findRequiredViewAsType(source, R.id.ll_share_cc, "field 'mLlSpecialSaleShare'", LinearLayout.class);
    target.mTvShareCc = Utils.findRequiredViewAsType(source, R.id.tv_cc_time, "field 'mTvShareCc'", TextView.class);
    target.mTvShareMoney = Utils.findRequiredViewAsType(source, R.id.tv_share_money, "field 'mTvShareMoney'", TextView.class);
    target.mLlVipShow = Utils.findRequiredViewAsType(source, R.id.ll_vip_show, "field 'mLlVipShow'", LinearLayout.class);
    target.mLlBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_layout, "field 'mLlBottomLayout'", LinearLayout.class);
    target.ll_new_user_get = Utils.findRequiredViewAsType(source, R.id.ll_new_user_get, "field 'll_new_user_get'", LinearLayout.class);
    target.ll_contact_good_share = Utils.findRequiredViewAsType(source, R.id.ll_contact_good_share, "field 'll_contact_good_share'", LinearLayout.class);
    target.tv_contact_good_share = Utils.findRequiredViewAsType(source, R.id.tv_contact_good_share, "field 'tv_contact_good_share'", TextView.class);
    target.mLlCopy = Utils.findRequiredViewAsType(source, R.id.ll_copy, "field 'mLlCopy'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local and clears the field first, so a second unbind finds null and
    // throws instead of touching the views again.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCode = null;
    target.mTvCopyLink = null;
    target.mTvQQ = null;
    target.mTvQQZone = null;
    target.mTvWeibo = null;
    target.mTvWX = null;
    target.mTvWXCircle = null;
    target.mTvZxing = null;
    target.mBtnCancle = null;
    target.mLlSpecialSaleShare = null;
    target.mTvShareCc = null;
    target.mTvShareMoney = null;
    target.mLlVipShow = null;
    target.mLlBottomLayout = null;
    target.ll_new_user_get = null;
    target.ll_contact_good_share = null;
    target.tv_contact_good_share = null;
    target.mLlCopy = null;
    target.mTvTitle = null;

    // Removing the listeners drops the anonymous classes' references to the dialog, which would
    // otherwise stay reachable from these views.
    view_tvCode.setOnClickListener(null);
    view_tvCode = null;
    view_tvCopyLink.setOnClickListener(null);
    view_tvCopyLink = null;
    view_tvQQ.setOnClickListener(null);
    view_tvQQ = null;
    view_tvQQZone.setOnClickListener(null);
    view_tvQQZone = null;
    view_tvWeibo.setOnClickListener(null);
    view_tvWeibo = null;
    view_tvWX.setOnClickListener(null);
    view_tvWX = null;
    view_tvWXCircle.setOnClickListener(null);
    view_tvWXCircle = null;
    view_btnCancle.setOnClickListener(null);
    view_btnCancle = null;
  }
}
