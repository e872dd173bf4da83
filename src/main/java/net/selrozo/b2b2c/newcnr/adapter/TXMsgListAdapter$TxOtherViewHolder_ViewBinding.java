/*
 * Binds the avatar, name and message views of the other-user chat row into a TxOtherViewHolder,
 * and releases them again. The constructor finds each view by id and stores it, cast, in the
 * holder. unbind nulls them and the holder reference.
 */
package net.selrozo.b2b2c.newcnr.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class TXMsgListAdapter$TxOtherViewHolder_ViewBinding<T extends TXMsgListAdapter.TxOtherViewHolder> implements Unbinder {
  protected T target;

  public TXMsgListAdapter$TxOtherViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the row or its view has the wrong type.
    target.txOtherHeadImg = Utils.findRequiredViewAsType(source, R.id.tx_other_head_img, "field 'txOtherHeadImg'", ImageView.class);
    target.txOtherUserName = Utils.findRequiredViewAsType(source, R.id.tx_other_user_name, "field 'txOtherUserName'", TextView.class);
    target.txOtherUserMsg = Utils.findRequiredViewAsType(source, R.id.tx_other_user_msg, "field 'txOtherUserMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txOtherHeadImg = null;
    target.txOtherUserName = null;
    target.txOtherUserMsg = null;

    this.target = null;
  }
}
