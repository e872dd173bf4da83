/*
 * Binds the special screen's refresh layout, list, empty-state views, search bar, choose button
 * and title. It also wires three clickable views: the back and share icons both call
 * onViewClicked, and the top button calls gotoTop. unbind clears every field and detaches the
 * three listeners.
 */
package net.selrozo.b2b2c.android.ui.home;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class SpecialActivity_ViewBinding<T extends SpecialActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Clickable views are kept here only so unbind can remove their listeners.
   */
  private View ivBackView;
  private View ivShareView;
  private View toTopBtnView;

  /**
   * target is final so the anonymous listeners below can call it.
   */
  public SpecialActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.tRefresh = Utils.findRequiredViewAsType(source, R.id.t_refresh, "field 'tRefresh'", TwinklingRefreshLayout.class);
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_recycle_view, "field 'myRecyclerView'", RecyclerView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layoutEmpty, "field 'layoutEmpty'", RelativeLayout.class);
    target.imgEmptyLogo = Utils.findRequiredViewAsType(source, R.id.imgEmptyLogo, "field 'imgEmptyLogo'", ImageView.class);
    target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyTitle, "field 'tvEmptyTitle'", TextView.class);
    target.tvEmptyBody = Utils.findRequiredViewAsType(source, R.id.tvEmptyBody, "field 'tvEmptyBody'", TextView.class);
    target.mLayoutSearch = Utils.findRequiredViewAsType(source, R.id.layoutSearch, "field 'mLayoutSearch'", RelativeLayout.class);
    target.mBtnChoose = Utils.findRequiredViewAsType(source, R.id.btnChoose, "field 'mBtnChoose'", Button.class);
    target.mTvLayoutTitle = Utils.findRequiredViewAsType(source, R.id.tv_layout_title, "field 'mTvLayoutTitle'", TextView.class);
    // findRequiredView and castView are used instead of one typed lookup because the untyped view
    // is also needed to attach the listener; the description string names both the field and the
    // method for the error message.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.ivBack, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has finished the
    // current one, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivShare, "field 'mIvShare' and method 'onViewClicked'");
    target.mIvShare = Utils.castView(view, R.id.ivShare, "field 'mIvShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_btn_home, "field 'toTopBtn' and method 'gotoTop'");
    target.toTopBtn = Utils.castView(view, R.id.top_btn_home, "field 'toTopBtn'", Button.class);
    toTopBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoTop(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read before super.unbind() runs, so the local copy can still clear the fields.
    T target = this.target;
    super.unbind();

    target.tRefresh = null;
    target.myRecyclerView = null;
    target.layoutEmpty = null;
    target.imgEmptyLogo = null;
    target.tvEmptyTitle = null;
    target.tvEmptyBody = null;
    target.mLayoutSearch = null;
    target.mBtnChoose = null;
    target.mTvLayoutTitle = null;
    target.mIvBack = null;
    target.mIvShare = null;
    target.toTopBtn = null;

    // Removing the listeners stops the views from keeping the activity reachable through them
    // after unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    toTopBtnView.setOnClickListener(null);
    toTopBtnView = null;
  }
}
