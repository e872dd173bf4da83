/*
 * Fills MessageRoomFragment's view fields from a root view by id and sends clicks on the
 * get_new_msg view to onViewClicked. unbind reverses this and can run only once.
 */
package net.selrozo.b2b2c.newcnr.live;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class MessageRoomFragment_ViewBinding<T extends MessageRoomFragment> implements Unbinder {
  protected T target;

  /**
   * Holds on to the clickable view so unbind can remove its listener.
   */
  private View view2131297123;

  public MessageRoomFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.msgRecyclerView = Utils.findRequiredViewAsType(source, R.id.tx_msg_recyclerview, "field 'msgRecyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    // One lookup serves both the field and the click handler; the description names both, for the
    // error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.get_new_msg, "field 'getNewMsg' and method 'onViewClicked'");
    target.getNewMsg = Utils.castView(view, R.id.get_new_msg, "field 'getNewMsg'", LinearLayout.class);
    view2131297123 = view;
    // The debouncing listener ignores clicks that come in quick succession after one already
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because target is cleared first, a second unbind throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msgRecyclerView = null;
    target.emptyView = null;
    target.getNewMsg = null;
    target.tvNoData = null;

    // Removing the listener drops the reference to target that the anonymous listener holds.
    view2131297123.setOnClickListener(null);
    view2131297123 = null;
  }
}
