/*
 * Looks up the image, name, time and text views of a message row by id and stores them in
 * NormalItemViewHolder. unbind sets all four fields back to null.
 */
package net.selrozo.b2b2c.newcnr.live;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import net.selrozo.b2b2c.R;

public class NewLiveSayAdapter$NormalItemViewHolder_ViewBinding<T extends NewLiveSayAdapter.NormalItemViewHolder> implements Unbinder {
  protected T target;

  public NewLiveSayAdapter$NormalItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, if the id is absent from the row or the view has
    // a different type.
    target.newsSayImg = Utils.findRequiredViewAsType(source, R.id.news_say_img, "field 'newsSayImg'", CircleImageView.class);
    target.newsSayName = Utils.findRequiredViewAsType(source, R.id.news_say_name, "field 'newsSayName'", TextView.class);
    target.newsSayTime = Utils.findRequiredViewAsType(source, R.id.news_say_time, "field 'newsSayTime'", TextView.class);
    target.newsSayText = Utils.findRequiredViewAsType(source, R.id.news_say_text, "field 'newsSayText'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind throws IllegalStateException.
    this.target = null;

    target.newsSayImg = null;
    target.newsSayName = null;
    target.newsSayTime = null;
    target.newsSayText = null;
  }
}
