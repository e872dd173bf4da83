/*
 * Binds the views of one invite-list row into the fields of a VipInviteVipAdapter.MyViewHolder and
 * later clears them. The constructor looks up each view by id inside the row's root view and
 * stores it on the holder. unbind nulls the same thirteen fields and drops the holder reference,
 * so it can run only once per binding.
 */
package net.selrozo.b2b2c.android.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import net.selrozo.b2b2c.R;

public class VipInviteVipAdapter$MyViewHolder_ViewBinding<T extends VipInviteVipAdapter.MyViewHolder> implements Unbinder {
  /**
   * The holder being filled. It stays set until unbind, and a null value marks the binding as
   * already cleared.
   */
  protected T target;

  /**
   * Every lookup is required. If an id is absent from source, or the found view is not of the
   * requested class, ButterKnife fails with an exception naming the quoted field, so the row
   * layout must contain all thirteen ids.
   */
  public VipInviteVipAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.item_vip_list_img_user_head, "field 'head'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.item_vip_list_tv_name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.item_vip_list_tv_time, "field 'time'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.item_vip_list_tv_number, "field 'number'", TextView.class);
    // Fields declared as plain View use the untyped lookup, which needs no cast.
    target.line = Utils.findRequiredView(source, R.id.item_vip_list_line, "field 'line'");
    target.topLayout = Utils.findRequiredView(source, R.id.ll_top_layout, "field 'topLayout'");
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top_vip, "field 'tvTop'", TextView.class);
    target.callPhone = Utils.findRequiredView(source, R.id.call_phone, "field 'callPhone'");
    target.masterShow = Utils.findRequiredView(source, R.id.master_show, "field 'masterShow'");
    target.masterPhone = Utils.findRequiredViewAsType(source, R.id.master_phone, "field 'masterPhone'", FrameLayout.class);
    target.masterSMS = Utils.findRequiredViewAsType(source, R.id.master_sms, "field 'masterSMS'", FrameLayout.class);
    target.smsImage = Utils.findRequiredViewAsType(source, R.id.sms_img, "field 'smsImage'", ImageView.class);
    target.smsTv = Utils.findRequiredViewAsType(source, R.id.sms_tv, "field 'smsTv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind on the same binding is rejected here rather than silently repeated.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.head = null;
    target.name = null;
    target.time = null;
    target.number = null;
    target.line = null;
    target.topLayout = null;
    target.tvTop = null;
    target.callPhone = null;
    target.masterShow = null;
    target.masterPhone = null;
    target.masterSMS = null;
    target.smsImage = null;
    target.smsTv = null;

    this.target = null;
  }
}
