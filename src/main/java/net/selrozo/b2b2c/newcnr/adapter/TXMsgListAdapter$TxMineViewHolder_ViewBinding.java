/*
 * Binds the three views of the own-message chat row into a TxMineViewHolder, and releases them
 * again. The constructor finds each view by id in the row and stores it, cast to its field type,
 * in the holder. unbind nulls those fields and then the holder reference.
 */
package net.selrozo.b2b2c.newcnr.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class TXMsgListAdapter$TxMineViewHolder_ViewBinding<T extends TXMsgListAdapter.TxMineViewHolder> implements Unbinder {
  protected T target;

  public TXMsgListAdapter$TxMineViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row or its view has another type.
    target.txMineUserName = Utils.findRequiredViewAsType(source, R.id.tx_mine_user_name, "field 'txMineUserName'", TextView.class);
    target.txMineUserMsg = Utils.findRequiredViewAsType(source, R.id.tx_mine_user_msg, "field 'txMineUserMsg'", TextView.class);
    target.txMineHeadImg = Utils.findRequiredViewAsType(source, R.id.tx_mine_head_img, "field 'txMineHeadImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txMineUserName = null;
    target.txMineUserMsg = null;
    target.txMineHeadImg = null;

    this.target = null;
  }
}
