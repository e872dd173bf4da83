/*
 * Fills a TVLiveGoodsListAdapter.ViewHolder by looking up each of its ten view fields in an
 * inflated row by resource id, then lets unbind() clear the same fields. The constructor does all
 * lookups at once, so a row missing any id fails at binding time rather than on first use.
 * unbind() works only once: it nulls the fields, then drops target, and a second call throws.
 */
package net.selrozo.b2b2c.android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class TVLiveGoodsListAdapter$ViewHolder_ViewBinding<T extends TVLiveGoodsListAdapter.ViewHolder> implements Unbinder {
  /**
   * The holder being filled; it is set to null by unbind, and that null is what marks the bindings
   * as cleared.
   */
  protected T target;

  public TVLiveGoodsListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the source or the view cannot be cast
    // to the given class; the quoted description names the field in that error.
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'mIvImage'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
    target.mTvGoodJingle = Utils.findRequiredViewAsType(source, R.id.tvGoodJingle, "field 'mTvGoodJingle'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'mTvPrice'", TextView.class);
    target.mTvOrderNow = Utils.findRequiredViewAsType(source, R.id.tvOrderNow, "field 'mTvOrderNow'", TextView.class);
    target.mRlTvLive = Utils.findRequiredViewAsType(source, R.id.rlTvLive, "field 'mRlTvLive'", RelativeLayout.class);
    target.mTvLive = Utils.findRequiredViewAsType(source, R.id.tvLive, "field 'mTvLive'", TextView.class);
    target.mLlTvLive = Utils.findRequiredViewAsType(source, R.id.llTvLive, "field 'mLlTvLive'", LinearLayout.class);
    target.mTvWaitLive = Utils.findRequiredViewAsType(source, R.id.tvWaitLive, "field 'mTvWaitLive'", TextView.class);
    target.mRlItemLayout = Utils.findRequiredViewAsType(source, R.id.rl_item_layout, "field 'mRlItemLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is null once the first call has finished.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping each reference lets the holder stop pointing at views of a discarded row.
    target.mIvImage = null;
    target.mTvName = null;
    target.mTvGoodJingle = null;
    target.mTvPrice = null;
    target.mTvOrderNow = null;
    target.mRlTvLive = null;
    target.mTvLive = null;
    target.mLlTvLive = null;
    target.mTvWaitLive = null;
    target.mRlItemLayout = null;

    // Cleared last, after the fields, so the guard above trips on any repeat call.
    this.target = null;
  }
}
