/*
 * Wires the four views of one host list row into a CnrHostViewHolder and releases them again. The
 * constructor looks each view up by id in the row and stores it on the holder. unbind clears those
 * fields and then the stored holder.
 */
package net.selrozo.b2b2c.android.ui.community.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.selrozo.b2b2c.R;

public class CnrHostAdapter$CnrHostViewHolder_ViewBinding<T extends CnrHostAdapter.CnrHostViewHolder> implements Unbinder {
  protected T target;

  public CnrHostAdapter$CnrHostViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different class.
    // The quoted field name only appears in that error.
    target.hostListHeadImg1 = Utils.findRequiredViewAsType(source, R.id.host_list_head_img1, "field 'hostListHeadImg1'", SimpleDraweeView.class);
    target.hostListNameText1 = Utils.findRequiredViewAsType(source, R.id.host_list_name_text1, "field 'hostListNameText1'", TextView.class);
    target.hostListIntroduceText1 = Utils.findRequiredViewAsType(source, R.id.host_list_introduce_text1, "field 'hostListIntroduceText1'", TextView.class);
    target.hostListIsCheckImg1 = Utils.findRequiredViewAsType(source, R.id.host_list_is_check_img1, "field 'hostListIsCheckImg1'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.hostListHeadImg1 = null;
    target.hostListNameText1 = null;
    target.hostListIntroduceText1 = null;
    target.hostListIsCheckImg1 = null;

    this.target = null;
  }
}
