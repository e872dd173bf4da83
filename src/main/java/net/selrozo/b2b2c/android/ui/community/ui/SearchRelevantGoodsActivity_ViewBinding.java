/*
 * Wires the search activity's views into its fields. The constructor looks up each required view
 * by id in the inflated layout, casts it to the field's type and stores it on the target. It also
 * routes clicks on the cancel view to the activity's onViewClicked. unbind calls the base class's
 * unbind, then nulls every field set here and detaches the cancel click listener, so the binding
 * no longer reaches the activity's views.
 */
package net.selrozo.b2b2c.android.ui.community.ui;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class SearchRelevantGoodsActivity_ViewBinding<T extends SearchRelevantGoodsActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept only so unbind can remove the click listener attached in the constructor.
   */
  private View tvCancelView;

  public SearchRelevantGoodsActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.mInputSearchText = Utils.findRequiredViewAsType(source, R.id.input_search_text, "field 'mInputSearchText'", EditText.class);
    // Butter Knife uses the description string only in the error it raises when this id is missing
    // from the layout, so a layout without the view fails here rather than later.
    View tvCancelView = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(tvCancelView, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    this.tvCancelView = tvCancelView;
    // The debouncing listener drops rapid repeat taps, so one burst of taps calls onViewClicked
    // once.
    tvCancelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
    target.mTvLastBugGoods = Utils.findRequiredViewAsType(source, R.id.tv_last_bug_goods, "field 'mTvLastBugGoods'", TextView.class);
    target.mRvBuyGoodsList = Utils.findRequiredViewAsType(source, R.id.rv_buy_goods_list, "field 'mRvBuyGoodsList'", RecyclerView.class);
    target.mBuyGoodsRefreshLayout = Utils.findRequiredViewAsType(source, R.id.buy_goods_refresh_layout, "field 'mBuyGoodsRefreshLayout'", TwinklingRefreshLayout.class);
    target.mLlHasBugGood = Utils.findRequiredViewAsType(source, R.id.ll_has_bug_good, "field 'mLlHasBugGood'", LinearLayout.class);
    target.mRlHasNoBuyGoods = Utils.findRequiredViewAsType(source, R.id.rl_has_no_buy_goods, "field 'mRlHasNoBuyGoods'", RelativeLayout.class);
    target.mRightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'mRightTv'", TextView.class);
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTvNoData'", TextView.class);
    target.mRlEmptyLayout = Utils.findRequiredViewAsType(source, R.id.rl_empty_layout, "field 'mRlEmptyLayout'", RelativeLayout.class);
    target.mTvReload = Utils.findRequiredViewAsType(source, R.id.tvReload, "field 'mTvReload'", TextView.class);
    target.mRlNoNetwork = Utils.findRequiredViewAsType(source, R.id.rlNoNetwork, "field 'mRlNoNetwork'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.mInputSearchText = null;
    target.mTvCancel = null;
    target.mTvLastBugGoods = null;
    target.mRvBuyGoodsList = null;
    target.mBuyGoodsRefreshLayout = null;
    target.mLlHasBugGood = null;
    target.mRlHasNoBuyGoods = null;
    target.mRightTv = null;
    target.mTvNoData = null;
    target.mRlEmptyLayout = null;
    target.mTvReload = null;
    target.mRlNoNetwork = null;

    // The anonymous listener captures the target, so removing it stops the cancel view from
    // keeping the activity reachable.
    this.tvCancelView.setOnClickListener(null);
    this.tvCancelView = null;
  }
}
