/*
 * Connects OrderVirtualRefundActivity's view fields to its layout. The constructor looks up each
 * required view by id in source, casts it to the field's type, and assigns it on the target. It
 * also routes commit-button clicks to target.onViewClicked through a debouncing listener. unbind
 * clears every assigned field and removes that listener. A missing view or a view of the wrong
 * type makes the lookup throw, and the message names the quoted field.
 */
package net.selrozo.b2b2c.android.ui.order;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.view.flowlayout.TagFlowLayout;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

/**
 * Generic in T so that the binding also works for subclasses of the activity.
 */
public class OrderVirtualRefundActivity_ViewBinding<T extends OrderVirtualRefundActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Holds the commit button so that unbind can remove the click listener it set.
   */
  private View btnCommitView;

  public OrderVirtualRefundActivity_ViewBinding(final T target, View source) {
    // The base binding handles the BaseActivity views before this class assigns its own fields.
    super(target, source);

    View view;
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tvStoreName, "field 'tvStoreName'", TextView.class);
    target.ivGoodPic = Utils.findRequiredViewAsType(source, R.id.ivGoodPic, "field 'ivGoodPic'", ImageView.class);
    target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tvGoodsType, "field 'tvGoodsType'", TextView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tvGoodName, "field 'tvGoodName'", TextView.class);
    target.llGoodName = Utils.findRequiredViewAsType(source, R.id.llGoodName, "field 'llGoodName'", LinearLayout.class);
    target.tvGoodsSPec = Utils.findRequiredViewAsType(source, R.id.tvGoodsSPec, "field 'tvGoodsSPec'", TextView.class);
    target.tvPromotionTitle = Utils.findRequiredViewAsType(source, R.id.tvPromotionTitle, "field 'tvPromotionTitle'", TextView.class);
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", TagFlowLayout.class);
    target.tvGoodPrice = Utils.findRequiredViewAsType(source, R.id.tvGoodPrice, "field 'tvGoodPrice'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tvGoodsNum, "field 'tvGoodsNum'", TextView.class);
    target.btnOrderMoney = Utils.findRequiredViewAsType(source, R.id.btnOrderMoney, "field 'btnOrderMoney'", TextView.class);
    target.btnOrderGood = Utils.findRequiredViewAsType(source, R.id.btnOrderGood, "field 'btnOrderGood'", TextView.class);
    target.btnOrderComplaint = Utils.findRequiredViewAsType(source, R.id.btnOrderComplaint, "field 'btnOrderComplaint'", TextView.class);
    target.tvOrderComplaint = Utils.findRequiredViewAsType(source, R.id.tvOrderComplaint, "field 'tvOrderComplaint'", TextView.class);
    target.llOrderRefund = Utils.findRequiredViewAsType(source, R.id.llOrderRefund, "field 'llOrderRefund'", LinearLayout.class);
    target.btnOrderVirtualMoney = Utils.findRequiredViewAsType(source, R.id.btnOrderVirtualMoney, "field 'btnOrderVirtualMoney'", TextView.class);
    target.btnOrderVirtualComplaint = Utils.findRequiredViewAsType(source, R.id.btnOrderVirtualComplaint, "field 'btnOrderVirtualComplaint'", TextView.class);
    target.tvOrderVirtualComplaint = Utils.findRequiredViewAsType(source, R.id.tvOrderVirtualComplaint, "field 'tvOrderVirtualComplaint'", TextView.class);
    target.llOrderVirtualRefund = Utils.findRequiredViewAsType(source, R.id.llOrderVirtualRefund, "field 'llOrderVirtualRefund'", LinearLayout.class);
    target.rlOrderSpu = Utils.findRequiredViewAsType(source, R.id.rlOrderSpu, "field 'rlOrderSpu'", RelativeLayout.class);
    // The commit button is first fetched as a plain View so that the same instance can be cast
    // into the Button field and also given the click listener. The description string names both
    // the field and the method for error messages.
    view = Utils.findRequiredView(source, R.id.btnCommit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btnCommit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap triggers
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Validation and the save request happen in onViewClicked; this only forwards the click.
        target.onViewClicked();
      }
    });
    target.rlCommit = Utils.findRequiredViewAsType(source, R.id.rlCommit, "field 'rlCommit'", RelativeLayout.class);
    target.xrvVirtualRefund = Utils.findRequiredViewAsType(source, R.id.xrvVirtualRefund, "field 'xrvVirtualRefund'", XRecyclerView.class);
    target.etMsg = Utils.findRequiredViewAsType(source, R.id.etMsg, "field 'etMsg'", EditText.class);
  }

  @Override
  public void unbind() {
    // The target is kept in a local before super.unbind() runs, so the fields below are cleared on
    // the same activity whatever the base class does with this.target.
    T target = this.target;
    super.unbind();

    // Clearing each field drops the activity's references to the views; using a field after unbind
    // would hit null.
    target.tvStoreName = null;
    target.ivGoodPic = null;
    target.tvGoodsType = null;
    target.tvGoodName = null;
    target.llGoodName = null;
    target.tvGoodsSPec = null;
    target.tvPromotionTitle = null;
    target.flowlayout = null;
    target.tvGoodPrice = null;
    target.tvGoodsNum = null;
    target.btnOrderMoney = null;
    target.btnOrderGood = null;
    target.btnOrderComplaint = null;
    target.tvOrderComplaint = null;
    target.llOrderRefund = null;
    target.btnOrderVirtualMoney = null;
    target.btnOrderVirtualComplaint = null;
    target.tvOrderVirtualComplaint = null;
    target.llOrderVirtualRefund = null;
    target.rlOrderSpu = null;
    target.btnCommit = null;
    target.rlCommit = null;
    target.xrvVirtualRefund = null;
    target.etMsg = null;

    // The listener is removed before the reference is dropped, because the anonymous listener
    // holds the target activity.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
