/*
 * Copies each view of a material group row into the matching field of the given holder by resource
 * id, and clears those fields again on unbind. The constructor does the lookups and keeps the
 * holder as target. unbind() nulls every field and then drops the target, so the two must run in
 * that order and unbind can run only once.
 */
package net.selrozo.b2b2c.android.ui.material;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.widget.CustomNineGridLayout;
import net.selrozo.b2b2c.android.widget.ExpandableTextView;

public class MaterialGroupItemAdapter$MaterialGroupItemViewHolder_ViewBinding<T extends MaterialGroupItemAdapter.MaterialGroupItemViewHolder> implements Unbinder {
  /**
   * Holder whose fields are filled. It is set to null by unbind(), and the guard there uses that
   * null to reject a second call.
   */
  protected T target;

  @UiThread
  public MaterialGroupItemAdapter$MaterialGroupItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // missing from the row or the view is not of the given class, so a layout change fails at bind
    // time and not later with a null.
    target.mIvUserHeader = Utils.findRequiredViewAsType(source, R.id.iv_user_header, "field 'mIvUserHeader'", CircleImageView.class);
    target.mBigV = Utils.findRequiredViewAsType(source, R.id.big_v, "field 'mBigV'", ImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mLlTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'mLlTime'", LinearLayout.class);
    // Declared as a plain View in the holder, so no cast is needed and only presence is checked.
    target.mOtherLayout = Utils.findRequiredView(source, R.id.other_layout, "field 'mOtherLayout'");
    target.mIdSourceTextview = Utils.findRequiredViewAsType(source, R.id.id_source_textview, "field 'mIdSourceTextview'", TextView.class);
    target.mIdExpandTextview = Utils.findRequiredViewAsType(source, R.id.id_expand_textview, "field 'mIdExpandTextview'", TextView.class);
    target.mExpandableText = Utils.findRequiredViewAsType(source, R.id.expandable_text, "field 'mExpandableText'", ExpandableTextView.class);
    target.mLayoutNineGrid = Utils.findRequiredViewAsType(source, R.id.layout_nine_grid, "field 'mLayoutNineGrid'", CustomNineGridLayout.class);
    target.mIvOnePic = Utils.findRequiredViewAsType(source, R.id.iv_one_pic, "field 'mIvOnePic'", ImageView.class);
    target.mRlOnePic = Utils.findRequiredViewAsType(source, R.id.rl_one_pic, "field 'mRlOnePic'", RelativeLayout.class);
    target.mCurrentLayout = Utils.findRequiredViewAsType(source, R.id.current_layout, "field 'mCurrentLayout'", RelativeLayout.class);
    target.mLlOneInput = Utils.findRequiredViewAsType(source, R.id.ll_one_input, "field 'mLlOneInput'", LinearLayout.class);
    target.mLlDlInput = Utils.findRequiredViewAsType(source, R.id.ll_dl_input, "field 'mLlDlInput'", LinearLayout.class);
    target.mTvReleaseNumber = Utils.findRequiredViewAsType(source, R.id.tv_release_number, "field 'mTvReleaseNumber'", TextView.class);
    target.mLlReleaseNum = Utils.findRequiredViewAsType(source, R.id.ll_release_num, "field 'mLlReleaseNum'", LinearLayout.class);
    target.mCutOffLine = Utils.findRequiredView(source, R.id.cut_off_line, "field 'mCutOffLine'");
    target.mLastLayout = Utils.findRequiredViewAsType(source, R.id.last_layout, "field 'mLastLayout'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails loudly here instead of silently nulling fields on a holder that has
    // already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvUserHeader = null;
    target.mBigV = null;
    target.mTvUserName = null;
    target.mLlTime = null;
    target.mOtherLayout = null;
    target.mIdSourceTextview = null;
    target.mIdExpandTextview = null;
    target.mExpandableText = null;
    target.mLayoutNineGrid = null;
    target.mIvOnePic = null;
    target.mRlOnePic = null;
    target.mCurrentLayout = null;
    target.mLlOneInput = null;
    target.mLlDlInput = null;
    target.mTvReleaseNumber = null;
    target.mLlReleaseNum = null;
    target.mCutOffLine = null;
    target.mLastLayout = null;
    target.tv_time = null;

    // Clearing the target last is what makes the guard above trip on any later call.
    this.target = null;
  }
}
