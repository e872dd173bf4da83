/*
 * Binds two views of a TeacherCodeFragment layout into the target's fields and clears them again.
 * The constructor looks up each view by id in the source view and casts it to the field type, and
 * it fails if a view is absent. unbind nulls both fields and drops the target, so a second unbind
 * throws.
 */
package net.selrozo.b2b2c.android.newcnr.fragmentcnr;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.selrozo.b2b2c.R;

public class TeacherCodeFragment_ViewBinding<T extends TeacherCodeFragment> implements Unbinder {
  protected T target;

  public TeacherCodeFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.teacherCodeFragment = Utils.findRequiredViewAsType(source, R.id.teacher_code_fragment, "field 'teacherCodeFragment'", SimpleDraweeView.class);
    target.teacherCodeFragmentRl = Utils.findRequiredViewAsType(source, R.id.teacher_code_fragment_rl, "field 'teacherCodeFragmentRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.teacherCodeFragment = null;
    target.teacherCodeFragmentRl = null;

    this.target = null;
  }
}
