/*
 * Binds six views from a fragment's layout into the fragment's fields and releases them later. The
 * constructor looks up each view by id under the given root and stores it on the target. unbind()
 * nulls the same fields and then the held target, so a binding can be unbound once.
 */
package net.selrozo.b2b2c.android.ui.community.video;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import net.selrozo.b2b2c.R;

public class VideoArticleIndexFragment_ViewBinding<T extends VideoArticleIndexFragment> implements Unbinder {
  /**
   * Stays set from construction until unbind(); a null here means the bindings were already
   * cleared, and a second unbind() throws.
   */
  protected T target;

  public VideoArticleIndexFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup throws, with the quoted field text in its message, if the id is absent
    // or the view has another type, so the layout must hold all six views.
    target.mRvGoodsVideo = Utils.findRequiredViewAsType(source, R.id.rv_goods_video, "field 'mRvGoodsVideo'", RecyclerView.class);
    target.mGoodsVideoRefreshLayout = Utils.findRequiredViewAsType(source, R.id.goodsVideo_refresh_layout, "field 'mGoodsVideoRefreshLayout'", TwinklingRefreshLayout.class);
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTvNoData'", TextView.class);
    target.mRlEmptyLayout = Utils.findRequiredViewAsType(source, R.id.rl_empty_layout, "field 'mRlEmptyLayout'", RelativeLayout.class);
    target.mTvReload = Utils.findRequiredViewAsType(source, R.id.tvReload, "field 'mTvReload'", TextView.class);
    target.mRlNoNetwork = Utils.findRequiredViewAsType(source, R.id.rlNoNetwork, "field 'mRlNoNetwork'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvGoodsVideo = null;
    target.mGoodsVideoRefreshLayout = null;
    target.mTvNoData = null;
    target.mRlEmptyLayout = null;
    target.mTvReload = null;
    target.mRlNoNetwork = null;

    // Dropped last, after the fields are cleared, so the null check above catches any later call.
    this.target = null;
  }
}
