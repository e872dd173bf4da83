/*
 * Connects LittleVideoArticleFragment to its layout. The constructor looks up six views by id in
 * the inflated root and stores them in the fragment's fields, and unbind clears them again. The
 * fragment creates this through ButterKnife.bind in onCreateView and calls unbind from
 * onDestroyView, so its fields are non-null only between those two points.
 */
package net.selrozo.b2b2c.shortvideo.watching;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import net.selrozo.b2b2c.R;

public class LittleVideoArticleFragment_ViewBinding<T extends LittleVideoArticleFragment> implements Unbinder {
  protected T target;

  public LittleVideoArticleFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has
    // another type.
    target.mRvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'mRvVideo'", RecyclerView.class);
    target.mVideoRefreshLayout = Utils.findRequiredViewAsType(source, R.id.video_refresh_layout, "field 'mVideoRefreshLayout'", TwinklingRefreshLayout.class);
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTvNoData'", TextView.class);
    target.mRlEmptyLayout = Utils.findRequiredViewAsType(source, R.id.rl_empty_layout, "field 'mRlEmptyLayout'", RelativeLayout.class);
    target.mTvReload = Utils.findRequiredViewAsType(source, R.id.tvReload, "field 'mTvReload'", TextView.class);
    target.mRlNoNetwork = Utils.findRequiredViewAsType(source, R.id.rlNoNetwork, "field 'mRlNoNetwork'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvVideo = null;
    target.mVideoRefreshLayout = null;
    target.mTvNoData = null;
    target.mRlEmptyLayout = null;
    target.mTvReload = null;
    target.mRlNoNetwork = null;
  }
}
