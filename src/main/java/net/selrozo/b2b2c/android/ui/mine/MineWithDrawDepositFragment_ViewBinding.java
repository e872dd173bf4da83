/*
 * Binds a fragment's list, empty-state views and apply button to its fields without a base
 * binding, keeping its own target reference. The constructor stores the target, looks up each view
 * by id, and wires the button through a debounced listener to onViewClicked. unbind clears those
 * fields and the listener, then nulls the target, which marks that unbinding has happened.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import net.selrozo.b2b2c.R;

public class MineWithDrawDepositFragment_ViewBinding<T extends MineWithDrawDepositFragment> implements Unbinder {
  protected T target;

  private View btnApplyDepositViewClickListener;

  public MineWithDrawDepositFragment_ViewBinding(final T target, View view) {
    this.target = target;

    // The layout must contain the list and the whole empty-state group; any missing or mistyped
    // view throws here rather than leaving a null field.
    target.mine_pre_recycler = Utils.findRequiredViewAsType(view, R.id.mine_pre_recycler, "field 'mine_pre_recycler'", XRecyclerView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(view, R.id.layoutEmpty, "field 'layoutEmpty'", RelativeLayout.class);
    target.imgEmptyLogo = Utils.findRequiredViewAsType(view, R.id.imgEmptyLogo, "field 'imgEmptyLogo'", ImageView.class);
    target.tvEmptyTitle = Utils.findRequiredViewAsType(view, R.id.tvEmptyTitle, "field 'tvEmptyTitle'", TextView.class);
    target.tvEmptyBody = Utils.findRequiredViewAsType(view, R.id.tvEmptyBody, "field 'tvEmptyBody'", TextView.class);
    View view1 = Utils.findRequiredView(view, R.id.btnApplyDeposit, "field 'btnApplyDeposit' and method 'onViewClicked'");
    target.btnApplyDeposit = Utils.castView(view1, R.id.btnApplyDeposit, "field 'btnApplyDeposit'", Button.class);
    btnApplyDepositViewClickListener = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws instead of touching the fields of a
    // released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.mine_pre_recycler = null;
    target.layoutEmpty = null;
    target.imgEmptyLogo = null;
    target.tvEmptyTitle = null;
    target.tvEmptyBody = null;
    target.btnApplyDeposit = null;

    btnApplyDepositViewClickListener.setOnClickListener(null);
    (btnApplyDepositViewClickListener) = null;

    // Cleared last so the check above rejects any later call.
    this.target = null;
  }
}
