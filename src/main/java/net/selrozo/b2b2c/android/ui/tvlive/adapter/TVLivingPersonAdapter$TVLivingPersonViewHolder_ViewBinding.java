/*
 * Binds the four views of a person-list row onto its view holder's fields by resource id, casting
 * each to its widget type, and keeps the holder so unbind can null those fields again.
 */
package net.selrozo.b2b2c.android.ui.tvlive.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class TVLivingPersonAdapter$TVLivingPersonViewHolder_ViewBinding<T extends TVLivingPersonAdapter.TVLivingPersonViewHolder> implements Unbinder {
  protected T target;

  public TVLivingPersonAdapter$TVLivingPersonViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mIvPersonImg = Utils.findRequiredViewAsType(source, R.id.iv_person_img, "field 'mIvPersonImg'", ImageView.class);
    target.mIvSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'mIvSelect'", ImageView.class);
    target.iv_live_state = Utils.findRequiredViewAsType(source, R.id.iv_live_state, "field 'iv_live_state'", ImageView.class);
    target.tv_person_name = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'tv_person_name'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of unbind, so a second call lands here and throws; each
    // binding can be released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvPersonImg = null;
    target.mIvSelect = null;
    target.iv_live_state = null;
    target.tv_person_name = null;

    this.target = null;
  }
}
