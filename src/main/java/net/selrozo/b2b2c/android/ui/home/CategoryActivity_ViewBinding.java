/*
 * Binds R.id.content of the source view to CategoryActivity's content field as a FrameLayout,
 * failing if that view is missing or of another type; unbind runs the base unbind and then nulls
 * content.
 */
package net.selrozo.b2b2c.android.ui.home;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class CategoryActivity_ViewBinding<T extends CategoryActivity> extends BaseActivity_ViewBinding<T> {
  public CategoryActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.content = null;
  }
}
