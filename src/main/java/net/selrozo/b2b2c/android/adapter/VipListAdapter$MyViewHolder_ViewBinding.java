/*
 * Binds the views of one VipListAdapter row into the fields of its MyViewHolder and releases them
 * again. The constructor finds each of the seven views by id in source and assigns it. unbind
 * nulls those fields and the stored holder, and a repeated unbind throws.
 */
package net.selrozo.b2b2c.android.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import net.selrozo.b2b2c.R;

public class VipListAdapter$MyViewHolder_ViewBinding<T extends VipListAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  /**
   * Every lookup is required, so a missing id or a view of another class makes the constructor
   * fail with an exception naming the field.
   */
  public VipListAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.item_vip_list_img_user_head, "field 'head'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.item_vip_list_tv_name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.item_vip_list_tv_time, "field 'time'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.item_vip_list_line, "field 'line'");
    target.llTopLayout = Utils.findRequiredView(source, R.id.ll_top_layout, "field 'llTopLayout'");
    target.tvTopVip = Utils.findRequiredViewAsType(source, R.id.tv_top_vip, "field 'tvTopVip'", TextView.class);
    target.loadText = Utils.findRequiredViewAsType(source, R.id.tv_load_text, "field 'loadText'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: null here means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.head = null;
    target.name = null;
    target.time = null;
    target.line = null;
    target.llTopLayout = null;
    target.tvTopVip = null;
    target.loadText = null;

    this.target = null;
  }
}
