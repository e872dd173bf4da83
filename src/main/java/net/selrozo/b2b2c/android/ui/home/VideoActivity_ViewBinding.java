/*
 * ButterKnife binding for VideoActivity. The constructor finds each view by id in the inflated
 * layout and assigns it to the activity's package-private field, and unbind clears those fields
 * and the target reference.
 */
package net.selrozo.b2b2c.android.ui.home;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class VideoActivity_ViewBinding<T extends VideoActivity> implements Unbinder {
  protected T target;

  public VideoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws if the id is missing or the view has another type, and
    // names the field in the message.
    target.video_surfaceview = Utils.findRequiredViewAsType(source, R.id.video_surfaceview, "field 'video_surfaceview'", SurfaceView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_video_back, "field 'ivBack'", ImageView.class);
    target.tvGoToBuy = Utils.findRequiredViewAsType(source, R.id.tv_go_to_buy, "field 'tvGoToBuy'", TextView.class);
    target.tvGoodTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tvGoodTitle'", TextView.class);
    target.startLayout = Utils.findRequiredViewAsType(source, R.id.start_layout, "field 'startLayout'", LinearLayout.class);
    target.startButton = Utils.findRequiredViewAsType(source, R.id.start, "field 'startButton'", ImageView.class);
    target.tv_play_state = Utils.findRequiredViewAsType(source, R.id.tv_play_state, "field 'tv_play_state'", TextView.class);
    target.ivbackground = Utils.findRequiredViewAsType(source, R.id.ivbackground, "field 'ivbackground'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, so unbind may run at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.video_surfaceview = null;
    target.ivBack = null;
    target.tvGoToBuy = null;
    target.tvGoodTitle = null;
    target.startLayout = null;
    target.startButton = null;
    target.tv_play_state = null;
    target.ivbackground = null;

    // Dropping the target lets the activity be collected even if this binding object stays
    // reachable.
    this.target = null;
  }
}
