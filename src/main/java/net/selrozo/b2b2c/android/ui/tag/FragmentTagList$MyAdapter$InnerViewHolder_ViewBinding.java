/*
 * Binds the views of one tag-list row into an InnerViewHolder. The constructor looks up each
 * required view by id in the row's view and stores it in the holder's fields. unbind clears those
 * fields so the holder no longer references the views.
 */
package net.selrozo.b2b2c.android.ui.tag;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class FragmentTagList$MyAdapter$InnerViewHolder_ViewBinding<T extends FragmentTagList.MyAdapter.InnerViewHolder> implements Unbinder {
  protected T target;

  public FragmentTagList$MyAdapter$InnerViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.useNum = Utils.findRequiredViewAsType(source, R.id.use_num, "field 'useNum'", TextView.class);
    target.useNumLayout = Utils.findRequiredView(source, R.id.use_num_layout, "field 'useNumLayout'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.icon = null;
    target.title = null;
    target.line = null;
    target.useNum = null;
    target.useNumLayout = null;

    this.target = null;
  }
}
