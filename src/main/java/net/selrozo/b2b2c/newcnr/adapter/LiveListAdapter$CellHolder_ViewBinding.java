/*
 * Fills the fourteen view fields of a LiveListAdapter.CellHolder from its item view and nulls them
 * again in unbind. ButterKnife.bind in the holder's constructor creates this binding, so every
 * lookup happens once per holder. Each lookup carries its field's name, so a missing id fails with
 * a message naming that field.
 */
package net.selrozo.b2b2c.newcnr.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class LiveListAdapter$CellHolder_ViewBinding<T extends LiveListAdapter.CellHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws if source lacks the id or if the view is not of the given class. The cell
   * layout must therefore hold all fourteen ids, each with a matching widget type.
   */
  public LiveListAdapter$CellHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.goodsLayout = Utils.findRequiredViewAsType(source, R.id.item_live_list_goodslist_ll, "field 'goodsLayout'", LinearLayout.class);
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.item_live_list_head_layout, "field 'headLayout'", LinearLayout.class);
    target.headText = Utils.findRequiredViewAsType(source, R.id.item_live_list_head_text, "field 'headText'", TextView.class);
    target.storeImage = Utils.findRequiredViewAsType(source, R.id.item_live_list_head_image, "field 'storeImage'", ImageView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.item_live_list_head_storename, "field 'storeName'", TextView.class);
    // line is looked up without a type, so any View subclass fits this id.
    target.line = Utils.findRequiredView(source, R.id.item_live_list_bottom_line, "field 'line'");
    target.storeNameBottom = Utils.findRequiredViewAsType(source, R.id.item_live_list_head_storename_bottom, "field 'storeNameBottom'", TextView.class);
    target.liveImage = Utils.findRequiredViewAsType(source, R.id.item_live_list_live_image, "field 'liveImage'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_live_list_title, "field 'title'", TextView.class);
    target.leftImageViewStatus = Utils.findRequiredViewAsType(source, R.id.item_live_list_current_status_iv, "field 'leftImageViewStatus'", ImageView.class);
    target.leftTextViewStatus = Utils.findRequiredViewAsType(source, R.id.item_live_list_current_status_tv, "field 'leftTextViewStatus'", TextView.class);
    target.statusText = Utils.findRequiredViewAsType(source, R.id.item_live_list_attention_and_alert, "field 'statusText'", TextView.class);
    target.tagImageView = Utils.findRequiredViewAsType(source, R.id.item_live_list_tag_iv, "field 'tagImageView'", ImageView.class);
    target.subCount = Utils.findRequiredViewAsType(source, R.id.item_live_list_subcount, "field 'subCount'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind hits the null check above and throws
    // instead of clearing twice.
    this.target = null;

    // Dropping every view reference stops the holder from keeping the inflated cell layout
    // reachable through these fields.
    target.goodsLayout = null;
    target.headLayout = null;
    target.headText = null;
    target.storeImage = null;
    target.storeName = null;
    target.line = null;
    target.storeNameBottom = null;
    target.liveImage = null;
    target.title = null;
    target.leftImageViewStatus = null;
    target.leftTextViewStatus = null;
    target.statusText = null;
    target.tagImageView = null;
    target.subCount = null;
  }
}
