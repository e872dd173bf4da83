/*
 * Generated view binding for the news fragment: the constructor looks up the list and the empty
 * panel in the inflated view and writes them into the fragment's fields, and unbind sets them back
 * to null.
 */
package net.selrozo.b2b2c.newcnr.live;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class NewTXLiveNewsFragment_ViewBinding<T extends NewTXLiveNewsFragment> implements Unbinder {
  protected T target;

  public NewTXLiveNewsFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.newTxLiveSayList = Utils.findRequiredViewAsType(source, R.id.new_tx_live_say_list, "field 'newTxLiveSayList'", RecyclerView.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.newTxLiveSayList = null;
    target.ll_no_data = null;

    this.target = null;
  }
}
