/*
 * Attaches the eleven views of one menu list row to the fields of a TVMenuListViewHolder, and
 * later detaches them. The constructor finds each view by id inside the row's source view, casts
 * it to the field's type and stores it on the holder. unbind clears the same fields and then drops
 * the holder, so it works only once for each constructor call.
 */
package net.selrozo.b2b2c.android.ui.live;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class TVMenuListAdapter$TVMenuListViewHolder_ViewBinding<T extends TVMenuListAdapter.TVMenuListViewHolder> implements Unbinder {
  /**
   * The holder whose fields are filled; it is set to null by unbind, and that null is how a
   * repeated unbind is detected.
   */
  protected T target;

  @UiThread
  public TVMenuListAdapter$TVMenuListViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an exception that quotes the field name if the row layout has no view
    // with that id or the view has another type, so a missing view shows up when the row is
    // created rather than later as a null.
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
    target.no_more_data_text = Utils.findRequiredViewAsType(source, R.id.no_more_data_text, "field 'no_more_data_text'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call does not quietly do nothing: it finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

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
    target.no_more_data_text = null;

    // The holder reference is cleared only after its fields are nulled, because the fields are
    // reached through it.
    this.target = null;
  }
}
