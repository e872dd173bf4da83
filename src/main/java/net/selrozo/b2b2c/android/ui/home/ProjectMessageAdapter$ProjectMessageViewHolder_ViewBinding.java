/*
 * Looks up the four views of one message row inside the row's root view and stores them in the
 * holder's fields; unbind later clears them and may run only once per binding.
 */
package net.selrozo.b2b2c.android.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class ProjectMessageAdapter$ProjectMessageViewHolder_ViewBinding<T extends ProjectMessageAdapter.ProjectMessageViewHolder> implements Unbinder {
  protected T target;

  public ProjectMessageAdapter$ProjectMessageViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has a
    // different type.
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.mIvHead, "field 'mIvHead'", ImageView.class);
    target.mTvMessageType = Utils.findRequiredViewAsType(source, R.id.mTvMessageType, "field 'mTvMessageType'", TextView.class);
    target.mTvMessageTime = Utils.findRequiredViewAsType(source, R.id.mTvMessageTime, "field 'mTvMessageTime'", TextView.class);
    target.mTvMessageContent = Utils.findRequiredViewAsType(source, R.id.mTvMessageContent, "field 'mTvMessageContent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvHead = null;
    target.mTvMessageType = null;
    target.mTvMessageTime = null;
    target.mTvMessageContent = null;

    this.target = null;
  }
}
