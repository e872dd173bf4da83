/*
 * Binds the eight views of a store goods row to the holder's fields by id, and fails with an error
 * naming the field if a view is missing or has the wrong type. The constructor does all lookups at
 * once. unbind sets every field back to null and drops the holder reference, so it can run only
 * once per binding.
 */
package net.selrozo.b2b2c.android.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class MyStoreInfoAdapter$MyViewHolder_ViewBinding<T extends MyStoreInfoAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  public MyStoreInfoAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.item_store_info_img, "field 'imageView'", ImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.normalUserPrice = Utils.findRequiredViewAsType(source, R.id.normal_user_price, "field 'normalUserPrice'", TextView.class);
    target.normalUserPeopleNum = Utils.findRequiredViewAsType(source, R.id.normal_user_people_num, "field 'normalUserPeopleNum'", TextView.class);
    target.vipUserPrice = Utils.findRequiredViewAsType(source, R.id.vip_user_price, "field 'vipUserPrice'", TextView.class);
    target.vipUserGain = Utils.findRequiredViewAsType(source, R.id.vip_user_gain, "field 'vipUserGain'", TextView.class);
    target.vipShareLayout = Utils.findRequiredViewAsType(source, R.id.vip_share_layout, "field 'vipShareLayout'", FrameLayout.class);
    target.vipShareImg = Utils.findRequiredViewAsType(source, R.id.vip_share_img, "field 'vipShareImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already cleared and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView = null;
    target.goodsName = null;
    target.normalUserPrice = null;
    target.normalUserPeopleNum = null;
    target.vipUserPrice = null;
    target.vipUserGain = null;
    target.vipShareLayout = null;
    target.vipShareImg = null;

    // Clearing target last is what arms the guard above for any later call.
    this.target = null;
  }
}
