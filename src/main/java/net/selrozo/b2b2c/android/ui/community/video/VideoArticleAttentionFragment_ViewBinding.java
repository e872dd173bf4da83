/*
 * Connects the fragment's view fields to views in the inflated layout by id, and later clears
 * them. The constructor looks up each required view, checking its type, and fails if one is
 * missing. unbind nulls every field and its own target reference, so the fragment holds no views
 * after onDestroyView.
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

public class VideoArticleAttentionFragment_ViewBinding<T extends VideoArticleAttentionFragment> implements Unbinder {
  protected T target;

  public VideoArticleAttentionFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRvAttentionList = Utils.findRequiredViewAsType(source, R.id.rv_attention_list, "field 'mRvAttentionList'", RecyclerView.class);
    target.mAttentionRefreshLayout = Utils.findRequiredViewAsType(source, R.id.attention_refresh_layout, "field 'mAttentionRefreshLayout'", TwinklingRefreshLayout.class);
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTvNoData'", TextView.class);
    target.mRlEmptyLayout = Utils.findRequiredViewAsType(source, R.id.rl_empty_layout, "field 'mRlEmptyLayout'", RelativeLayout.class);
    target.mTvReload = Utils.findRequiredViewAsType(source, R.id.tvReload, "field 'mTvReload'", TextView.class);
    target.mRlNoNetwork = Utils.findRequiredViewAsType(source, R.id.rlNoNetwork, "field 'mRlNoNetwork'", RelativeLayout.class);
    // Looked up without a type check because the field is a plain View.
    target.top_layout = Utils.findRequiredView(source, R.id.top_layout, "field 'top_layout'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvAttentionList = null;
    target.mAttentionRefreshLayout = null;
    target.mTvNoData = null;
    target.mRlEmptyLayout = null;
    target.mTvReload = null;
    target.mRlNoNetwork = null;
    target.top_layout = null;

    this.target = null;
  }
}
