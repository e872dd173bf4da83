/*
 * Binds the views of a share layout into fields of a VideoShareDialog and wires its clickable
 * views to the dialog's onClick. The constructor looks up each view by resource id in source and
 * casts it to the field's type. For the nine clickable views it also keeps the view in a private
 * field and attaches a debouncing listener that forwards to target.onClick(v). unbind later nulls
 * the dialog's fields, removes those listeners through the kept views and drops the target, so the
 * binding can be cleared only once.
 */
package net.selrozo.b2b2c.android.custom.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class VideoShareDialog_ViewBinding<T extends VideoShareDialog> implements Unbinder {
  /**
   * Dialog being bound. unbind sets this to null, which is also how a second unbind call is
   * detected.
   */
  protected T target;

  /**
   * Each of these private view fields keeps one clickable view, so unbind can still remove its
   * listener after the target's own field has been cleared.
   */
  private View view2131299440;

  private View view2131299866;

  private View view2131299856;

  private View view2131299857;

  private View view2131299691;

  private View view2131299692;

  private View view2131299457;

  private View view2131299859;

  private View view2131296458;

  /**
   * findRequiredView and the typed lookups throw when an id is absent from source or the view has
   * another type, and the quoted description names the field in the message. A layout that lacks
   * any of these ids therefore fails at bind time.
   */
  public VideoShareDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // For clickable views the lookup and the cast are separate steps: the untyped view is kept for
    // unbind, and the cast result goes into the dialog's field.
    view = Utils.findRequiredView(source, R.id.tvCode, "field 'mTvCode' and method 'onClick'");
    target.mTvCode = Utils.castView(view, R.id.tvCode, "field 'mTvCode'", TextView.class);
    view2131299440 = view;
    // The debouncing listener filters repeated clicks that arrive in quick succession. Every
    // clickable view here routes to the same onClick, which tells them apart by v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views bound without a click handler only need the typed lookup and are not kept here,
    // because unbind has no listener to remove from them.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mLlCopy = Utils.findRequiredViewAsType(source, R.id.llCopy, "field 'mLlCopy'", LinearLayout.class);
    target.mTvShareMoney = Utils.findRequiredViewAsType(source, R.id.tv_share_money, "field 'mTvShareMoney'", TextView.class);
    target.mLlVipShow = Utils.findRequiredViewAsType(source, R.id.ll_vip_show, "field 'mLlVipShow'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvZxing, "field 'mTvZxing' and method 'onClick'");
    target.mTvZxing = Utils.castView(view, R.id.tvZxing, "field 'mTvZxing'", TextView.class);
    view2131299866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvWX, "field 'mTvWX' and method 'onClick'");
    target.mTvWX = Utils.castView(view, R.id.tvWX, "field 'mTvWX'", TextView.class);
    view2131299856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvWXCircle, "field 'mTvWXCircle' and method 'onClick'");
    target.mTvWXCircle = Utils.castView(view, R.id.tvWXCircle, "field 'mTvWXCircle'", TextView.class);
    view2131299857 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvQQ, "field 'mTvQQ' and method 'onClick'");
    target.mTvQQ = Utils.castView(view, R.id.tvQQ, "field 'mTvQQ'", TextView.class);
    view2131299691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvQQZone, "field 'mTvQQZone' and method 'onClick'");
    target.mTvQQZone = Utils.castView(view, R.id.tvQQZone, "field 'mTvQQZone'", TextView.class);
    view2131299692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCopyLink, "field 'mTvCopyLink' and method 'onClick'");
    target.mTvCopyLink = Utils.castView(view, R.id.tvCopyLink, "field 'mTvCopyLink'", TextView.class);
    view2131299457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvWeibo, "field 'mTvWeibo' and method 'onClick'");
    target.mTvWeibo = Utils.castView(view, R.id.tvWeibo, "field 'mTvWeibo'", TextView.class);
    view2131299859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The cancel button is a TextView as well and goes through the same onClick as the share
    // targets.
    view = Utils.findRequiredView(source, R.id.btnCancle, "field 'mBtnCancle' and method 'onClick'");
    target.mBtnCancle = Utils.castView(view, R.id.btnCancle, "field 'mBtnCancle'", TextView.class);
    view2131296458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining six views are display-only; unbind clears their target fields along with the
    // rest.
    target.mTvShareCc = Utils.findRequiredViewAsType(source, R.id.tv_share_cc, "field 'mTvShareCc'", TextView.class);
    target.mLlSpecialSaleShare = Utils.findRequiredViewAsType(source, R.id.ll_special_sale_share, "field 'mLlSpecialSaleShare'", LinearLayout.class);
    target.mLlBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottomLayout, "field 'mLlBottomLayout'", LinearLayout.class);
    target.tv_contact_good_share = Utils.findRequiredViewAsType(source, R.id.tv_contact_good_share, "field 'tv_contact_good_share'", TextView.class);
    target.ll_contact_good_share = Utils.findRequiredViewAsType(source, R.id.ll_contact_good_share, "field 'll_contact_good_share'", LinearLayout.class);
    target.ll_new_user_get = Utils.findRequiredViewAsType(source, R.id.ll_new_user_get, "field 'll_new_user_get'", LinearLayout.class);
  }

  /**
   * Clears every field the constructor set on the target and detaches each listener. A second call
   * throws IllegalStateException because target is already null.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvCode = null;
    target.mTvTitle = null;
    target.mLlCopy = null;
    target.mTvShareMoney = null;
    target.mLlVipShow = null;
    target.mTvZxing = null;
    target.mTvWX = null;
    target.mTvWXCircle = null;
    target.mTvQQ = null;
    target.mTvQQZone = null;
    target.mTvCopyLink = null;
    target.mTvWeibo = null;
    target.mBtnCancle = null;
    target.mTvShareCc = null;
    target.mLlSpecialSaleShare = null;
    target.mLlBottomLayout = null;
    target.tv_contact_good_share = null;
    target.ll_contact_good_share = null;
    target.ll_new_user_get = null;

    // The kept views, not the now-null target fields, are used here to remove each listener, which
    // drops the listener's link to the dialog.
    view2131299440.setOnClickListener(null);
    view2131299440 = null;
    view2131299866.setOnClickListener(null);
    view2131299866 = null;
    view2131299856.setOnClickListener(null);
    view2131299856 = null;
    view2131299857.setOnClickListener(null);
    view2131299857 = null;
    view2131299691.setOnClickListener(null);
    view2131299691 = null;
    view2131299692.setOnClickListener(null);
    view2131299692 = null;
    view2131299457.setOnClickListener(null);
    view2131299457 = null;
    view2131299859.setOnClickListener(null);
    view2131299859 = null;
    view2131296458.setOnClickListener(null);
    view2131296458 = null;

    // Marks the binding as cleared, so any later unbind throws.
    this.target = null;
  }
}
