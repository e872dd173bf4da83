/*
 * Binds the seven splash-screen views into a WelcomeActivity's fields by resource id, throwing if
 * any view is missing or has the wrong type, and unbind nulls them all again. No listeners are set
 * here; the activity attaches its own click handler to iv_pic.
 */
package net.selrozo.b2b2c.android;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class WelcomeActivity_ViewBinding<T extends WelcomeActivity> implements Unbinder {
  protected T target;

  public WelcomeActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Kept as a plain View, since the activity only starts an alpha animation on it.
    target.ivLoading = Utils.findRequiredView(source, R.id.ivLoading, "field 'ivLoading'");
    target.ivWelcomLogo = Utils.findRequiredViewAsType(source, R.id.iv_welcom_logo, "field 'ivWelcomLogo'", ImageView.class);
    target.copyright = Utils.findRequiredViewAsType(source, R.id.copyright, "field 'copyright'", ImageView.class);
    target.buttomAnimation = Utils.findRequiredViewAsType(source, R.id.buttom_animation, "field 'buttomAnimation'", RelativeLayout.class);
    target.advertisingAbove = Utils.findRequiredViewAsType(source, R.id.advertising_above, "field 'advertisingAbove'", RelativeLayout.class);
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    target.mRlNotFirst = Utils.findRequiredViewAsType(source, R.id.rl_not_first, "field 'mRlNotFirst'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind clears target at its end, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivLoading = null;
    target.ivWelcomLogo = null;
    target.copyright = null;
    target.buttomAnimation = null;
    target.advertisingAbove = null;
    target.iv_pic = null;
    target.mRlNotFirst = null;

    this.target = null;
  }
}
