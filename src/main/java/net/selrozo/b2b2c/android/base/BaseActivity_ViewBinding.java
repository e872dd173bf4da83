package net.selrozo.b2b2c.android.base;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

/**
 * Binds the common header of BaseActivity. Every header view is optional, so a layout without a
 * header leaves these fields null. A subclass binding runs after this one, so a click listener it
 * sets on btnBack replaces the one set here.
 */
public class BaseActivity_ViewBinding<T extends BaseActivity> implements Unbinder {
  protected T target;

  private View btnBackView;

  public BaseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.rlHeader = Utils.findOptionalViewAsType(source, R.id.rlHeader, "field 'rlHeader'", RelativeLayout.class);
    target.btnMore = Utils.findOptionalViewAsType(source, R.id.btnMore, "field 'btnMore'", ImageButton.class);
    target.btnClear = Utils.findOptionalViewAsType(source, R.id.btnClear, "field 'btnClear'", TextView.class);
    target.btnBack = Utils.findOptionalViewAsType(source, R.id.btnBack, "field 'btnBack'", ImageView.class);
    target.tvCommonTitle = Utils.findOptionalViewAsType(source, R.id.tvCommonTitle, "field 'tvCommonTitle'", TextView.class);
    target.ivSearch = Utils.findOptionalViewAsType(source, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    target.rlMore = Utils.findOptionalViewAsType(source, R.id.rlMore, "field 'rlMore'", RelativeLayout.class);
    target.baseIvShare = Utils.findOptionalViewAsType(source, R.id.base_iv_Share, "field 'baseIvShare'", ImageView.class);
    // vhintMenu is found with a plain findViewById, so any view type with this id is accepted.
    target.vhintMenu = source.findViewById(R.id.vhintMenu);

    btnBackView = target.btnBack;
    if (btnBackView != null) {
      btnBackView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.finish();
        }
      });
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding is allowed once. A repeated call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlHeader = null;
    target.btnMore = null;
    target.btnClear = null;
    target.btnBack = null;
    target.tvCommonTitle = null;
    target.ivSearch = null;
    target.rlMore = null;
    target.baseIvShare = null;
    target.vhintMenu = null;

    if (btnBackView != null) {
      btnBackView.setOnClickListener(null);
      btnBackView = null;
    }

    this.target = null;
  }
}
