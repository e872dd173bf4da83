/*
 * Binds the cover image, the watch count text and the card container of one playback item into a
 * DraftsAdapter.InnerViewHolder, and unbind clears them. Each lookup throws if its id is missing
 * or the view has another class. A second unbind throws because target is already null.
 */
package net.selrozo.b2b2c.android.ui.community.adapter;

import androidx.cardview.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class DraftsAdapter$InnerViewHolder_ViewBinding<T extends DraftsAdapter.InnerViewHolder> implements Unbinder {
  protected T target;

  public DraftsAdapter$InnerViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mIvLiveImg = Utils.findRequiredViewAsType(source, R.id.iv_live_img, "field 'mIvLiveImg'", ImageView.class);
    target.mTvLookNum = Utils.findRequiredViewAsType(source, R.id.tv_look_num, "field 'mTvLookNum'", TextView.class);
    target.rl_show = Utils.findRequiredViewAsType(source, R.id.rl_show, "field 'rl_show'", CardView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvLiveImg = null;
    target.mTvLookNum = null;
    target.rl_show = null;

    // Clearing target last marks this binding as used up.
    this.target = null;
  }
}
