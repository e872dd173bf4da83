package net.selrozo.b2b2c.android.newcnr.fragmentcnr;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

/**
 * Binds guideFragmentImg on GuideFragment. The findRequired call throws if the id is missing from
 * source.
 */
public class GuideFragment_ViewBinding<T extends GuideFragment> implements Unbinder {
  protected T target;

  public GuideFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.guideFragmentImg = Utils.findRequiredViewAsType(source, R.id.guide_fragment_img, "field 'guideFragmentImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws. Nulling the field lets the fragment drop its view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.guideFragmentImg = null;

    this.target = null;
  }
}
