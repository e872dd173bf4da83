/*
 * Binds the back icon and message list of the settings screen on top of the base activity's
 * bindings, and clears both on unbind.
 */
package net.selrozo.b2b2c.android.ui.home;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class ProjectMessageSettingActivity_ViewBinding<T extends ProjectMessageSettingActivity> extends BaseActivity_ViewBinding<T> {
  public ProjectMessageSettingActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mMMessageList = Utils.findRequiredViewAsType(source, R.id.mMessageList, "field 'mMMessageList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // target is read before super.unbind() runs, so the local copy is still there to clear these
    // fields afterwards.
    T target = this.target;
    super.unbind();

    target.mIvBack = null;
    target.mMMessageList = null;
  }
}
