/*
 * Fills the four view fields of CheckedMaseterViewHolder from its item view by id, with type
 * checks, and nulls them on unbind. After one unbind the target is null, so a second unbind throws
 * IllegalStateException.
 */
package net.selrozo.b2b2c.android.ui.community.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.selrozo.b2b2c.R;

public class CheckedMasterAdapter$CheckedMaseterViewHolder_ViewBinding<T extends CheckedMasterAdapter.CheckedMaseterViewHolder> implements Unbinder {
  protected T target;

  public CheckedMasterAdapter$CheckedMaseterViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a mismatched view type makes the lookup fail, with the quoted field name in
    // the error.
    target.hostListHeadImg1 = Utils.findRequiredViewAsType(source, R.id.host_list_head_img1, "field 'hostListHeadImg1'", SimpleDraweeView.class);
    target.hostListNameText1 = Utils.findRequiredViewAsType(source, R.id.host_list_name_text1, "field 'hostListNameText1'", TextView.class);
    target.hostListIntroduceText1 = Utils.findRequiredViewAsType(source, R.id.host_list_introduce_text1, "field 'hostListIntroduceText1'", TextView.class);
    target.hostListIsCheckImg1 = Utils.findRequiredViewAsType(source, R.id.host_list_is_check_img1, "field 'hostListIsCheckImg1'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind is rejected here because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.hostListHeadImg1 = null;
    target.hostListNameText1 = null;
    target.hostListIntroduceText1 = null;
    target.hostListIsCheckImg1 = null;

    this.target = null;
  }
}
