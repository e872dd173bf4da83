/*
 * Binds the views of one material row to the fields of an
 * ExpertMaterialAdapter.MaterialItemViewHolder, and clears them again later. ButterKnife.bind,
 * called in the holder's constructor, finds this class from the holder's class name and runs its
 * constructor. The constructor looks up each view by id inside the row and stores it in the
 * matching holder field. unbind sets every bound field and the target back to null, so it works
 * once per binding.
 */
package net.selrozo.b2b2c.android.ui.community.adapter;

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

/**
 * T is the concrete holder type. target refers to it only from construction until unbind.
 */
public class ExpertMaterialAdapter$MaterialItemViewHolder_ViewBinding<T extends ExpertMaterialAdapter.MaterialItemViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ExpertMaterialAdapter$MaterialItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'mTvHeader'", TextView.class);
    target.mHeaderLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'mHeaderLayout'", RelativeLayout.class);
    target.mIvUserHeader = Utils.findRequiredViewAsType(source, R.id.iv_user_header, "field 'mIvUserHeader'", CircleImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvUserTime = Utils.findRequiredViewAsType(source, R.id.tv_user_time, "field 'mTvUserTime'", TextView.class);
    target.mIdSourceTextview = Utils.findRequiredViewAsType(source, R.id.id_source_textview, "field 'mIdSourceTextview'", TextView.class);
    target.mIdExpandTextview = Utils.findRequiredViewAsType(source, R.id.id_expand_textview, "field 'mIdExpandTextview'", TextView.class);
    target.mExpandableText = Utils.findRequiredViewAsType(source, R.id.expandable_text, "field 'mExpandableText'", ExpandableTextView.class);
    target.mLlOneInput = Utils.findRequiredViewAsType(source, R.id.ll_one_input, "field 'mLlOneInput'", LinearLayout.class);
    target.mLlDlInput = Utils.findRequiredViewAsType(source, R.id.ll_dl_input, "field 'mLlDlInput'", LinearLayout.class);
    // The more button is read from the iv_more_false id, while the article row binding reads
    // iv_more.
    target.mIvMore = Utils.findRequiredViewAsType(source, R.id.iv_more_false, "field 'mIvMore'", ImageView.class);
    target.mLastLayout = Utils.findRequiredViewAsType(source, R.id.last_layout, "field 'mLastLayout'", TextView.class);
    // other_layout is looked up as a plain View with no type check, because the adapter only
    // passes it on as the anchor of the long-press copy callback.
    target.other_layout = Utils.findRequiredView(source, R.id.other_layout, "field 'other_layout'");
    target.current_layout = Utils.findRequiredViewAsType(source, R.id.current_layout, "field 'current_layout'", RelativeLayout.class);
    target.layout_nine_grid = Utils.findRequiredViewAsType(source, R.id.layout_nine_grid, "field 'layout_nine_grid'", CustomNineGridLayout.class);
    target.rl_one_pic = Utils.findRequiredViewAsType(source, R.id.rl_one_pic, "field 'rl_one_pic'", RelativeLayout.class);
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
    target.iv_one_pic = Utils.findRequiredViewAsType(source, R.id.iv_one_pic, "field 'iv_one_pic'", ImageView.class);
    // The field name and the id differ here: tv_release_num holds the tv_release_number view,
    // which the adapter fills with the share count.
    target.tv_release_num = Utils.findRequiredViewAsType(source, R.id.tv_release_number, "field 'tv_release_num'", TextView.class);
    target.ll_release_num = Utils.findRequiredViewAsType(source, R.id.ll_release_num, "field 'll_release_num'", LinearLayout.class);
    target.bigV = Utils.findRequiredViewAsType(source, R.id.big_v, "field 'bigV'", ImageView.class);
    // cutOffLine is also an untyped View; the adapter only switches its visibility against
    // mLastLayout on the last row.
    target.cutOffLine = Utils.findRequiredView(source, R.id.cut_off_line, "field 'cutOffLine'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After a first unbind, target is null, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvHeader = null;
    target.mHeaderLayout = null;
    target.mIvUserHeader = null;
    target.mTvUserName = null;
    target.mTvUserTime = null;
    target.mIdSourceTextview = null;
    target.mIdExpandTextview = null;
    target.mExpandableText = null;
    target.mLlOneInput = null;
    target.mLlDlInput = null;
    target.mIvMore = null;
    target.mLastLayout = null;
    target.other_layout = null;
    target.current_layout = null;
    target.layout_nine_grid = null;
    target.rl_one_pic = null;
    target.iv_play = null;
    target.iv_one_pic = null;
    target.tv_release_num = null;
    target.ll_release_num = null;
    target.bigV = null;
    target.cutOffLine=null;

    // Clearing the holder reference last means the binding no longer keeps the holder or its views
    // reachable.
    this.target = null;
  }
}
