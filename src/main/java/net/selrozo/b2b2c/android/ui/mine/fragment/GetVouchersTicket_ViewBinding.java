/*
 * ButterKnife view binding for GetVouchersTicket: the constructor looks up the four views by id,
 * casts them and stores them in the fragment's fields. unbind clears them again.
 */
package net.selrozo.b2b2c.android.ui.mine.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.ui.mine.widget.IdentifyCodeView;

public class GetVouchersTicket_ViewBinding<T extends GetVouchersTicket> implements Unbinder {
  protected T target;

  public GetVouchersTicket_ViewBinding(T target, View source) {
    this.target = target;

    // A view that is missing from the layout, or of the wrong type, makes this lookup fail instead
    // of leaving the field null.
    target.mIcView = Utils.findRequiredViewAsType(source, R.id.ic_view, "field 'mIcView'", IdentifyCodeView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIcView = null;
    target.etInput = null;
    target.tvLeft = null;
    target.img = null;

    this.target = null;
  }
}
