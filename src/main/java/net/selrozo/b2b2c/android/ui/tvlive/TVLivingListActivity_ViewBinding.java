/*
 * Binds the activity's views to its fields and sends clicks on the back, go-live and
 * current-living views to onViewClicked. The base class binding is set up first through super. The
 * three private View fields keep the clicked views so that unbind can remove their listeners
 * before it drops them.
 */
package net.selrozo.b2b2c.android.ui.tvlive;

import com.google.android.material.tabs.TabLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class TVLivingListActivity_ViewBinding<T extends TVLivingListActivity> extends BaseActivity_ViewBinding<T> {
  private View view2131297513;

  private View view2131300014;

  private View view2131297547;

  public TVLivingListActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // The same view is both cast into the field and given the click listener, so the field and the
    // listener refer to one object.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131297513 = view;
    // ButterKnife's DebouncingOnClickListener passes a click on to doClick only when it is not a
    // rapid repeat. Each of the three listeners calls the same onViewClicked, which must tell the
    // clicked views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_live, "field 'mTvGoLive' and method 'onViewClicked'");
    target.mTvGoLive = Utils.castView(view, R.id.tv_go_live, "field 'mTvGoLive'", TextView.class);
    view2131300014 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTvNoData'", TextView.class);
    target.mLlNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLlNoData'", LinearLayout.class);
    target.mRvSmallList = Utils.findRequiredViewAsType(source, R.id.rv_small_list, "field 'mRvSmallList'", RecyclerView.class);
    target.mTwRightRf = Utils.findRequiredViewAsType(source, R.id.tw_right_rf, "field 'mTwRightRf'", TwinklingRefreshLayout.class);
    target.mRvBigList = Utils.findRequiredViewAsType(source, R.id.rv_big_list, "field 'mRvBigList'", RecyclerView.class);
    target.mTwLeftRf = Utils.findRequiredViewAsType(source, R.id.tw_left_rf, "field 'mTwLeftRf'", TwinklingRefreshLayout.class);
    target.mTbDate = Utils.findRequiredViewAsType(source, R.id.tb_date, "field 'mTbDate'", TabLayout.class);
    target.mBaseLine = Utils.findRequiredViewAsType(source, R.id.base_line, "field 'mBaseLine'", TextView.class);
    target.mRightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'mRightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_current_living, "field 'iv_current_living' and method 'onViewClicked'");
    target.iv_current_living = Utils.castView(view, R.id.iv_current_living, "field 'iv_current_living'", ImageView.class);
    view2131297547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the reference used below, whatever super.unbind() does to the shared
    // target field.
    T target = this.target;
    super.unbind();

    target.mIvBack = null;
    target.mTvGoLive = null;
    target.mTvNoData = null;
    target.mLlNoData = null;
    target.mRvSmallList = null;
    target.mTwRightRf = null;
    target.mRvBigList = null;
    target.mTwLeftRf = null;
    target.mTbDate = null;
    target.mBaseLine = null;
    target.mRightTv = null;
    target.iv_current_living = null;

    // The listeners are removed before the references are dropped, so these views no longer call
    // into the activity after unbind.
    view2131297513.setOnClickListener(null);
    view2131297513 = null;
    view2131300014.setOnClickListener(null);
    view2131300014 = null;
    view2131297547.setOnClickListener(null);
    view2131297547 = null;
  }
}
