/*
 * Assigns the eight shared header views of a BaseAnimationRightDialog from a source view and nulls
 * them again on unbind. A layout may omit any of them.
 */
package net.selrozo.b2b2c.android.base.dialog;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class BaseAnimationRightDialog_ViewBinding<T extends BaseAnimationRightDialog> implements Unbinder {
  protected T target;

  public BaseAnimationRightDialog_ViewBinding(T target, View source) {
    this.target = target;

    // Each optional lookup yields null for a missing id. Subclasses must therefore null-check any
    // header view their layout might not include.
    target.rlHeader = Utils.findOptionalViewAsType(source, R.id.rlHeader, "field 'rlHeader'", RelativeLayout.class);
    target.btnMore = Utils.findOptionalViewAsType(source, R.id.btnMore, "field 'btnMore'", ImageButton.class);
    target.btnClear = Utils.findOptionalViewAsType(source, R.id.btnClear, "field 'btnClear'", TextView.class);
    target.btnBack = Utils.findOptionalViewAsType(source, R.id.btnBack, "field 'btnBack'", ImageView.class);
    target.tvCommonTitle = Utils.findOptionalViewAsType(source, R.id.tvCommonTitle, "field 'tvCommonTitle'", TextView.class);
    target.ivSearch = Utils.findOptionalViewAsType(source, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    target.rlMore = Utils.findOptionalViewAsType(source, R.id.rlMore, "field 'rlMore'", RelativeLayout.class);
    // vhintMenu is fetched untyped with findViewById, which also gives null when the id is absent,
    // and is kept as a plain View.
    target.vhintMenu = source.findViewById(R.id.vhintMenu);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlHeader = null;
    target.btnMore = null;
    target.btnClear = null;
    target.btnBack = null;
    target.tvCommonTitle = null;
    target.ivSearch = null;
    target.rlMore = null;
    target.vhintMenu = null;

    this.target = null;
  }
}
