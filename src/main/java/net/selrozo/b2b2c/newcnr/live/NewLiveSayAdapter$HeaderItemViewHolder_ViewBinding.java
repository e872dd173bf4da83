/*
 * Looks up the header row's description container and expandable text view by id and stores them
 * in HeaderItemViewHolder. unbind clears both fields and throws if it is called a second time.
 */
package net.selrozo.b2b2c.newcnr.live;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.newcnr.widget.LiveRoomExpandableTextView;

public class NewLiveSayAdapter$HeaderItemViewHolder_ViewBinding<T extends NewLiveSayAdapter.HeaderItemViewHolder> implements Unbinder {
  protected T target;

  public NewLiveSayAdapter$HeaderItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mNewsSay = Utils.findRequiredViewAsType(source, R.id.news_say, "field 'mNewsSay'", LinearLayout.class);
    // Each lookup fails, naming the quoted field, when the id is missing or the view has a
    // different type.
    target.expandable_text = Utils.findRequiredViewAsType(source, R.id.expandable_text, "field 'expandable_text'", LiveRoomExpandableTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNewsSay = null;
    target.expandable_text = null;
  }
}
