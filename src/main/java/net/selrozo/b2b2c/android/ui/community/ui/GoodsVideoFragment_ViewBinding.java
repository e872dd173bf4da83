package net.selrozo.b2b2c.android.ui.community.ui;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import net.selrozo.b2b2c.R;

/**
 * Binds the six views of GoodsVideoFragment's layout to its fields by id and clears them again on
 * unbind. Each lookup is required, so a missing view, or one of another type, fails when the
 * binding is built. Unbind can run only once; a second call throws.
 */
public class GoodsVideoFragment_ViewBinding<T extends GoodsVideoFragment> implements Unbinder {
  protected T target;

  public GoodsVideoFragment_ViewBinding(T target, View source) {
    this.target = target;

      // Each lookup names its field in the message, so a failed lookup points to the field that
      // could not be bound.
      target.mRvGoodsVideo = Utils.findRequiredViewAsType(source,R.id.rv_goods_video, "field 'mRvGoodsVideo'",RecyclerView.class);
      target.mGoodsVideoRefreshLayout = Utils.findRequiredViewAsType(source,R.id.goodsVideo_refresh_layout, "field 'mGoodsVideoRefreshLayout'",TwinklingRefreshLayout.class);
      target.mTvNoData = Utils.findRequiredViewAsType(source,R.id.tv_no_data, "field 'mTvNoData'",TextView.class);
      target.mRlEmptyLayout = Utils.findRequiredViewAsType(source,R.id.rl_empty_layout, "field 'mRlEmptyLayout'",RelativeLayout.class);
      target.mTvReload = Utils.findRequiredViewAsType(source,R.id.tvReload, "field 'mTvReload'",TextView.class);
      target.mRlNoNetwork = Utils.findRequiredViewAsType(source,R.id.rlNoNetwork, "field 'mRlNoNetwork'",RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so this check makes a repeated unbind fail instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvGoodsVideo = null;
    target.mGoodsVideoRefreshLayout = null;
    target.mTvNoData = null;
    target.mRlEmptyLayout = null;
    target.mTvReload = null;
    target.mRlNoNetwork = null;

    this.target = null;
  }
}
