/*
 * Assigns VipList's view fields from layout ids and sends clicks on the empty view and on the
 * group-SMS frame to onEmptyClick and onAllSmsClick. unbind undoes both. Each lookup is
 * "required", so a missing id fails during binding, with the field name in the message.
 */
package net.selrozo.b2b2c.android.ui.mine;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class VipList_ViewBinding<T extends VipList> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept so unbind can still detach the click listeners after the target's fields are nulled.
   */
  private View emptyViewRef;
  private View allSendSmsRef;

  public VipList_ViewBinding(final T target, View source) {
    super(target, source);

    target.headImage = Utils.findRequiredViewAsType(source, R.id.vip_list_img_user_head, "field 'headImage'", CircleImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.vip_list_img_user_name, "field 'userName'", TextView.class);
    target.userType = Utils.findRequiredViewAsType(source, R.id.vip_list_img_user_type, "field 'userType'", TextView.class);
    target.tRefresh = Utils.findRequiredViewAsType(source, R.id.t_refresh, "field 'tRefresh'", TwinklingRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView' and method 'onEmptyClick'");
    target.emptyView = view;
    emptyViewRef = view;
    // A DebouncingOnClickListener ignores clicks that come before the previous click's posted
    // reset, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmptyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.all_send_sms, "field 'allSendSms' and method 'onAllSmsClick'");
    // castView checks that the view is a FrameLayout and fails with the field name if it is not.
    target.allSendSms = Utils.castView(view, R.id.all_send_sms, "field 'allSendSms'", FrameLayout.class);
    allSendSmsRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllSmsClick();
      }
    });
    target.allSendImg = Utils.findRequiredViewAsType(source, R.id.all_send_img, "field 'allSendImg'", ImageView.class);
    target.allSendText = Utils.findRequiredViewAsType(source, R.id.all_send_text, "field 'allSendText'", TextView.class);
    target.vipCountTv = Utils.findRequiredViewAsType(source, R.id.vip_count, "field 'vipCountTv'", TextView.class);
    target.superiorCountTv = Utils.findRequiredViewAsType(source, R.id.superior_count, "field 'superiorCountTv'", TextView.class);
    target.inviteNumberTv = Utils.findRequiredViewAsType(source, R.id.invite_number, "field 'inviteNumberTv'", TextView.class);
    target.tempImage = Utils.findRequiredViewAsType(source, R.id.temp_img, "field 'tempImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is captured first so its fields can still be cleared after the base unbind runs.
    T target = this.target;
    super.unbind();

    target.headImage = null;
    target.userName = null;
    target.userType = null;
    target.tRefresh = null;
    target.recyclerView = null;
    target.emptyView = null;
    target.allSendSms = null;
    target.allSendImg = null;
    target.allSendText = null;
    target.vipCountTv = null;
    target.superiorCountTv = null;
    target.inviteNumberTv = null;
    target.tempImage = null;

    // Removing the listeners stops the views holding the anonymous classes, which reference the
    // activity.
    emptyViewRef.setOnClickListener(null);
    emptyViewRef = null;
    allSendSmsRef.setOnClickListener(null);
    allSendSmsRef = null;
  }
}
