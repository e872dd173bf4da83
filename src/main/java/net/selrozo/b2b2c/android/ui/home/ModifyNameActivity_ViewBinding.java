/*
 * Connects the layout's views to ModifyNameActivity's fields and sends clicks on the back, delete
 * and confirm views to its single onViewClicked handler, which tells them apart by view id. The
 * constructor does all lookups at bind time, and unbind undoes them. The three clickable views are
 * also kept in private fields so their listeners can be removed later.
 */
package net.selrozo.b2b2c.android.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class ModifyNameActivity_ViewBinding<T extends ModifyNameActivity> extends BaseActivity_ViewBinding<T> {
  private View backView;
  private View deleteView;
  private View sureView;

  public ModifyNameActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // A required lookup fails at bind time if the id is missing or the view has the wrong type;
    // the quoted text names the field in that error.
    target.mRightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'mRightTv'", TextView.class);
    View iv_back = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(iv_back, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    backView = iv_back;
    // The debouncing listener drops rapid repeat taps, which helps keep confirm from posting the
    // name twice.
    iv_back.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The text field gets no listener; the activity only reads and clears its text.
    target.mMEtName = Utils.findRequiredViewAsType(source, R.id.mEtName, "field 'mMEtName'", EditText.class);
    View mIvDelete = Utils.findRequiredView(source, R.id.mIvDelete, "field 'mMIvDelete' and method 'onViewClicked'");
    target.mMIvDelete = Utils.castView(mIvDelete, R.id.mIvDelete, "field 'mMIvDelete'", ImageView.class);
    deleteView = mIvDelete;
    mIvDelete.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View mTvSure = Utils.findRequiredView(source, R.id.mTvSure, "field 'mMTvSure' and method 'onViewClicked'");
    target.mMTvSure = Utils.castView(mTvSure, R.id.mTvSure, "field 'mMTvSure'", TextView.class);
    sureView = mTvSure;
    mTvSure.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Target is copied to a local first so it can still be used after the base unbind runs.
    T target = this.target;
    super.unbind();

    target.mRightTv = null;
    target.mIvBack = null;
    target.mMEtName = null;
    target.mMIvDelete = null;
    target.mMTvSure = null;

    // Removing the listeners drops the anonymous classes' hold on the activity, so views that
    // outlive it do not keep it alive.
    backView.setOnClickListener(null);
    backView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
