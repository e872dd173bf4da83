/*
 * Connects OrderVouchersDialog to its layout: the constructor looks up each required view in
 * source by id, casts it to the field's type and stores it on the target. The tab rows, the commit
 * button and the back button each get a debouncing click listener that forwards to
 * target.onViewClicked. Those four clickable views are also kept in this object so unbind can
 * detach their listeners, and unbind reverses the binding by nulling the target's view fields and
 * removing those listeners.
 */
package net.selrozo.b2b2c.android.custom.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.dialog.BaseAnimationRightDialog_ViewBinding;

public class OrderVouchersDialog_ViewBinding<T extends OrderVouchersDialog> extends BaseAnimationRightDialog_ViewBinding<T> {
  private View rlTabLeftView;
  private View rlTabRightView;
  private View btnCommitView;
  private View btnBackView;

  public OrderVouchersDialog_ViewBinding(final T target, View source) {
    super(target, source);

    // Reused holder for each view that needs both a field and a click listener, since each is
    // looked up once and then cast and wired separately.
    View view;
    target.tvTabLeft = Utils.findRequiredViewAsType(source, R.id.tvTabLeft, "field 'tvTabLeft'", TextView.class);
    target.vTabLeft = Utils.findRequiredView(source, R.id.vTabLeft, "field 'vTabLeft'");
    view = Utils.findRequiredView(source, R.id.rlTabLeft, "field 'rlTabLeft' and method 'onViewClicked'");
    target.rlTabLeft = Utils.castView(view, R.id.rlTabLeft, "field 'rlTabLeft'", RelativeLayout.class);
    rlTabLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTabRight = Utils.findRequiredViewAsType(source, R.id.tvTabRight, "field 'tvTabRight'", TextView.class);
    target.vTabRight = Utils.findRequiredView(source, R.id.vTabRight, "field 'vTabRight'");
    view = Utils.findRequiredView(source, R.id.rlTabRight, "field 'rlTabRight' and method 'onViewClicked'");
    target.rlTabRight = Utils.castView(view, R.id.rlTabRight, "field 'rlTabRight'", RelativeLayout.class);
    rlTabRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCommit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btnCommit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvVouchersUsable = Utils.findRequiredViewAsType(source, R.id.rvVouchersUsable, "field 'rvVouchersUsable'", XRecyclerView.class);
    target.rvVouchersDisable = Utils.findRequiredViewAsType(source, R.id.rvVouchersDisable, "field 'rvVouchersDisable'", XRecyclerView.class);
    target.imgEmptyLogo = Utils.findRequiredViewAsType(source, R.id.imgEmptyLogo, "field 'imgEmptyLogo'", ImageView.class);
    target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyTitle, "field 'tvEmptyTitle'", TextView.class);
    target.tvEmptyBody = Utils.findRequiredViewAsType(source, R.id.tvEmptyBody, "field 'tvEmptyBody'", TextView.class);
    target.btnChoose = Utils.findRequiredViewAsType(source, R.id.btnChoose, "field 'btnChoose'", Button.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layoutEmpty, "field 'layoutEmpty'", RelativeLayout.class);
    // btnBack gets only a listener and no field on the target; onViewClicked handles its id by
    // dismissing the dialog.
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Must run only once after the constructor, because it dereferences the four stored views and
   * then sets them to null.
   */
  @Override
  public void unbind() {
    // The target is read into a local before super.unbind() runs, and that local is used for all
    // the clearing below.
    T target = this.target;
    super.unbind();

    target.tvTabLeft = null;
    target.vTabLeft = null;
    target.rlTabLeft = null;
    target.tvTabRight = null;
    target.vTabRight = null;
    target.rlTabRight = null;
    target.btnCommit = null;
    target.rvVouchersUsable = null;
    target.rvVouchersDisable = null;
    target.imgEmptyLogo = null;
    target.tvEmptyTitle = null;
    target.tvEmptyBody = null;
    target.btnChoose = null;
    target.layoutEmpty = null;

    // Removing the listeners stops these views from calling onViewClicked on a target whose view
    // fields are now null.
    rlTabLeftView.setOnClickListener(null);
    rlTabLeftView = null;
    rlTabRightView.setOnClickListener(null);
    rlTabRightView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
