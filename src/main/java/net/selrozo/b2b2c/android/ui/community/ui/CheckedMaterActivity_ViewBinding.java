/*
 * Connects CheckedMaterActivity to its layout by looking up each required view in source and
 * writing it into the matching activity field. The confirm button and the back button each get a
 * debounced listener that calls onViewClicked. The activity's initView dereferences these fields,
 * so binding must finish before it runs. unbind nulls every field and detaches both listeners.
 */
package net.selrozo.b2b2c.android.ui.community.ui;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class CheckedMaterActivity_ViewBinding<T extends CheckedMaterActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Private copies of the two clickable views, kept because unbind still needs them after the
   * activity's fields are cleared.
   */
  private View hostBtView;
  private View btnBackView;

  public CheckedMaterActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // Every lookup here is required, so a missing id throws with the quoted field name in the
    // message.
    target.mRightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'mRightTv'", TextView.class);
    target.mRvMaster = Utils.findRequiredViewAsType(source, R.id.rv_master, "field 'mRvMaster'", RecyclerView.class);
    target.mMasterRefreshLayout = Utils.findRequiredViewAsType(source, R.id.master_refresh_layout, "field 'mMasterRefreshLayout'", TwinklingRefreshLayout.class);
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTvNoData'", TextView.class);
    target.mRlEmptyLayout = Utils.findRequiredViewAsType(source, R.id.rl_empty_layout, "field 'mRlEmptyLayout'", RelativeLayout.class);
    target.mTvReload = Utils.findRequiredViewAsType(source, R.id.tvReload, "field 'mTvReload'", TextView.class);
    target.mRlNoNetwork = Utils.findRequiredViewAsType(source, R.id.rlNoNetwork, "field 'mRlNoNetwork'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.host_bt, "field 'mHostBt' and method 'onViewClicked'");
    target.mHostBt = Utils.castView(view, R.id.host_bt, "field 'mHostBt'", TextView.class);
    hostBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mHostBtRight = Utils.findRequiredViewAsType(source, R.id.host_bt_right, "field 'mHostBtRight'", ImageView.class);
    target.rlMore = Utils.findRequiredViewAsType(source, R.id.rlMore, "field 'rlMore'", RelativeLayout.class);
    // The back button is bound only for its click and has no activity field, so btnBackView is the
    // only reference kept to it.
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local is read before super.unbind(), so the clearing below does not read this.target
    // after the base class has unbound.
    CheckedMaterActivity target = (CheckedMaterActivity) this.target;
    super.unbind();

    target.mRightTv = null;
    target.mRvMaster = null;
    target.mMasterRefreshLayout = null;
    target.mTvNoData = null;
    target.mRlEmptyLayout = null;
    target.mTvReload = null;
    target.mRlNoNetwork = null;
    target.mHostBt = null;
    target.mHostBtRight = null;
    target.rlMore = null;

    // The listeners are detached last through the private references. Both references are then
    // nulled, so a second unbind would fail here.
    hostBtView.setOnClickListener(null);
    hostBtView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
