/*
 * Binds the views of a NewMessageRoomFragment layout to the fragment's fields and routes clicks on
 * six of those views to the fragment's onViewClicked. The constructor does all of the binding.
 * Each view is looked up in source by id and cast to the field's type. For the clickable views,
 * the view is also kept in a private field and given a debouncing click listener. unbind undoes
 * this: it clears the fragment's fields, removes the listeners from the kept views and drops the
 * target, so it only works once, after the constructor.
 */
package net.selrozo.b2b2c.newcnr.live;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class NewMessageRoomFragment_ViewBinding<T extends NewMessageRoomFragment> implements Unbinder {
  /**
   * Holds the fragment until unbind sets it to null; that null is what marks the bindings as
   * cleared.
   */
  protected T target;

  /**
   * Each of the six private view fields keeps a clickable view so unbind can remove the listener
   * it was given.
   */
  private View view2131298444;

  private View view2131296377;

  private View view2131296376;

  private View view2131296375;

  private View view2131298309;

  private View view2131298448;

  /**
   * A view missing from source, or of the wrong class, makes the lookup throw; the quoted text
   * names the field and method for that error.
   */
  public NewMessageRoomFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The local view is reused for each clickable view: it is found once, cast into the field,
    // stored for unbind, then given its listener.
    view = Utils.findRequiredView(source, R.id.new_tx_live_message_list, "field 'newTxLiveMessageList' and method 'onViewClicked'");
    target.newTxLiveMessageList = Utils.castView(view, R.id.new_tx_live_message_list, "field 'newTxLiveMessageList'", RecyclerView.class);
    view2131298444 = view;
    // All six listeners call the same onViewClicked with the clicked view, so the fragment must
    // tell them apart by the view's id. The debouncing listener drops a repeat click that comes
    // before the previous one has finished.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ball_live_goods_list, "field 'ballLiveGoodsList' and method 'onViewClicked'");
    target.ballLiveGoodsList = Utils.castView(view, R.id.ball_live_goods_list, "field 'ballLiveGoodsList'", RelativeLayout.class);
    view2131296377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ball_edit_text, "field 'ballEditText' and method 'onViewClicked'");
    target.ballEditText = Utils.castView(view, R.id.ball_edit_text, "field 'ballEditText'", TextView.class);
    view2131296376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ball_coupon_list, "field 'ballCouponList' and method 'onViewClicked'");
    target.ballCouponList = Utils.castView(view, R.id.ball_coupon_list, "field 'ballCouponList'", ImageView.class);
    view2131296375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_edittext, "field 'messageEdittext' and method 'onViewClicked'");
    target.messageEdittext = Utils.castView(view, R.id.message_edittext, "field 'messageEdittext'", LinearLayout.class);
    view2131298309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are found and cast in one call and need no private field, since
    // unbind has no listener to remove from them.
    target.rlClickHeart = Utils.findRequiredViewAsType(source, R.id.rl_click_heart, "field 'rlClickHeart'", RelativeLayout.class);
    target.tvClickNum = Utils.findRequiredViewAsType(source, R.id.tv_click_num, "field 'tvClickNum'", TextView.class);
    target.newTxLiveMsgEdtx = Utils.findRequiredViewAsType(source, R.id.new_tx_live_msg_edtx, "field 'newTxLiveMsgEdtx'", EditText.class);
    target.newTxLiveMsgEdtxSend = Utils.findRequiredViewAsType(source, R.id.new_tx_live_msg_edtx_send, "field 'newTxLiveMsgEdtxSend'", TextView.class);
    // Only this send container takes clicks; the send text view inside it is bound without a
    // listener.
    view = Utils.findRequiredView(source, R.id.new_tx_live_msg_edtx_send_rl, "field 'newTxLiveMsgEdtxSendRl' and method 'onViewClicked'");
    target.newTxLiveMsgEdtxSendRl = Utils.castView(view, R.id.new_tx_live_msg_edtx_send_rl, "field 'newTxLiveMsgEdtxSendRl'", RelativeLayout.class);
    view2131298448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.newTxLiveMsgEdtxLl = Utils.findRequiredViewAsType(source, R.id.new_tx_live_msg_edtx_ll, "field 'newTxLiveMsgEdtxLl'", LinearLayout.class);
    target.newTxLiveGoodsCount = Utils.findRequiredViewAsType(source, R.id.new_tx_live_goods_count, "field 'newTxLiveGoodsCount'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind, or one after the target was cleared, throws instead of acting on a null
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every bound field means the fragment no longer holds these views after unbind.
    target.newTxLiveMessageList = null;
    target.ballLiveGoodsList = null;
    target.ballEditText = null;
    target.ballCouponList = null;
    target.messageEdittext = null;
    target.rlClickHeart = null;
    target.tvClickNum = null;
    target.newTxLiveMsgEdtx = null;
    target.newTxLiveMsgEdtxSend = null;
    target.newTxLiveMsgEdtxSendRl = null;
    target.newTxLiveMsgEdtxLl = null;
    target.newTxLiveGoodsCount = null;

    // Removing each listener stops the views from calling back into the fragment once the target
    // is gone.
    view2131298444.setOnClickListener(null);
    view2131298444 = null;
    view2131296377.setOnClickListener(null);
    view2131296377 = null;
    view2131296376.setOnClickListener(null);
    view2131296376 = null;
    view2131296375.setOnClickListener(null);
    view2131296375 = null;
    view2131298309.setOnClickListener(null);
    view2131298309 = null;
    view2131298448.setOnClickListener(null);
    view2131298448 = null;

    this.target = null;
  }
}
