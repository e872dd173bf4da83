/*
 * Connects the red-packet fragment's two text inputs, code image, submit button and money image to
 * its fields, and routes taps on the code image and the submit button to the fragment's onClick.
 * The constructor looks up each view in source by id and casts it to the field's type. It keeps
 * the two clickable views so unbind can later detach their listeners. unbind clears every field
 * and listener; a second call finds target null and throws.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class MineRedPacGetFragment_ViewBinding<T extends MineRedPacGetFragment> implements Unbinder {
  /**
   * The bound fragment. unbind sets it to null, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * This field and view2131296574 hold the clickable views only so that unbind can remove their
   * listeners.
   */
  private View view2131297407;

  private View view2131296574;

  public MineRedPacGetFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception if the id is missing from source or the view
    // has another type, so a layout change surfaces here rather than as a later null.
    target.etPwdCode = Utils.findRequiredViewAsType(source, R.id.etPwdCode, "field 'etPwdCode'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    // The view is fetched once, then both cast into the field and given the listener, so the field
    // and the click target are the same instance.
    view = Utils.findRequiredView(source, R.id.ivCode, "field 'ivCode' and method 'onClick'");
    target.ivCode = Utils.castView(view, R.id.ivCode, "field 'ivCode'", ImageView.class);
    view2131297407 = view;
    // The debouncing listener suppresses rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    view2131296574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivMoney = Utils.findRequiredViewAsType(source, R.id.ivMoney, "field 'ivMoney'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.etPwdCode = null;
    target.etCode = null;
    target.ivCode = null;
    target.btnSubmit = null;
    target.ivMoney = null;

    // Listeners are detached before the references are dropped, because each anonymous listener
    // holds target.
    view2131297407.setOnClickListener(null);
    view2131297407 = null;
    view2131296574.setOnClickListener(null);
    view2131296574 = null;

    this.target = null;
  }
}
