/*
 * Binds each view field of a comment row holder to its view in an inflated row, looked up by id,
 * and later clears those references. The constructor finds each id under the source view, checks
 * the view's type and assigns it to the matching field of the target holder. unbind nulls every
 * one of those fields and then drops the target, so it must follow construction and works only
 * once.
 */
package net.selrozo.b2b2c.shortvideo.watching;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import net.selrozo.b2b2c.R;

/**
 * T is the holder type whose package-private fields are filled here; target stays set from
 * construction until unbind.
 */
public class LittleVideoCommentAdapter$LittleVideoCommentViewHolder_ViewBinding<T extends LittleVideoCommentAdapter.LittleVideoCommentViewHolder> implements Unbinder {
  protected T target;

  /**
   * Every lookup is required: Utils.findRequiredViewAsType throws if the id is absent under source
   * or the view is not of the given class, so the row layout must contain all seventeen ids; the
   * quoted field text only labels that error.
   */
  public LittleVideoCommentAdapter$LittleVideoCommentViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mCivSayOneHead = Utils.findRequiredViewAsType(source, R.id.civ_say_one_head, "field 'mCivSayOneHead'", CircleImageView.class);
    target.mIvSayOneVip = Utils.findRequiredViewAsType(source, R.id.iv_say_one_vip, "field 'mIvSayOneVip'", ImageView.class);
    target.mRlSayOneHead = Utils.findRequiredViewAsType(source, R.id.rl_say_one_head, "field 'mRlSayOneHead'", RelativeLayout.class);
    target.mTvSayOneName = Utils.findRequiredViewAsType(source, R.id.tv_say_one_name, "field 'mTvSayOneName'", TextView.class);
    target.mTvSayOneDate = Utils.findRequiredViewAsType(source, R.id.tv_say_one_date, "field 'mTvSayOneDate'", TextView.class);
    target.mIvOneSayLove = Utils.findRequiredViewAsType(source, R.id.iv_one_say_love, "field 'mIvOneSayLove'", ImageView.class);
    target.mTvOneSayLoveNum = Utils.findRequiredViewAsType(source, R.id.tv_one_say_love_num, "field 'mTvOneSayLoveNum'", TextView.class);
    target.mIvOneSayReply = Utils.findRequiredViewAsType(source, R.id.iv_one_say_reply, "field 'mIvOneSayReply'", ImageView.class);
    target.mTvOneSayContent = Utils.findRequiredViewAsType(source, R.id.tv_one_say_content, "field 'mTvOneSayContent'", TextView.class);
    target.mTvOneSayOtherSayFirstContent = Utils.findRequiredViewAsType(source, R.id.tv_one_say_other_say_first_content, "field 'mTvOneSayOtherSayFirstContent'", TextView.class);
    target.mTvOneSayOtherSayFirstName = Utils.findRequiredViewAsType(source, R.id.tv_one_say_other_say_first_name, "field 'mTvOneSayOtherSayFirstName'", TextView.class);
    target.mRlOneSayOtherSayFirst = Utils.findRequiredViewAsType(source, R.id.rl_one_say_other_say_first, "field 'mRlOneSayOtherSayFirst'", RelativeLayout.class);
    target.mTvOneSayOtherSaySecondContent = Utils.findRequiredViewAsType(source, R.id.tv_one_say_other_say_second_content, "field 'mTvOneSayOtherSaySecondContent'", TextView.class);
    target.mTvOneSayOtherSaySecondName = Utils.findRequiredViewAsType(source, R.id.tv_one_say_other_say_second_name, "field 'mTvOneSayOtherSaySecondName'", TextView.class);
    target.mRlOneSayOtherSaySecond = Utils.findRequiredViewAsType(source, R.id.rl_one_say_other_say_second, "field 'mRlOneSayOtherSaySecond'", RelativeLayout.class);
    target.mTvOneSayAllOtherSay = Utils.findRequiredViewAsType(source, R.id.tv_one_say_all_other_say, "field 'mTvOneSayAllOtherSay'", TextView.class);
    target.mLlOneSayOtherSay = Utils.findRequiredViewAsType(source, R.id.ll_one_say_other_say, "field 'mLlOneSayOtherSay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local before the check means a second unbind call finds null and
    // throws instead of silently doing nothing.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field lets the holder stop referencing the row's views; these must mirror the
    // assignments in the constructor one for one.
    target.mCivSayOneHead = null;
    target.mIvSayOneVip = null;
    target.mRlSayOneHead = null;
    target.mTvSayOneName = null;
    target.mTvSayOneDate = null;
    target.mIvOneSayLove = null;
    target.mTvOneSayLoveNum = null;
    target.mIvOneSayReply = null;
    target.mTvOneSayContent = null;
    target.mTvOneSayOtherSayFirstContent = null;
    target.mTvOneSayOtherSayFirstName = null;
    target.mRlOneSayOtherSayFirst = null;
    target.mTvOneSayOtherSaySecondContent = null;
    target.mTvOneSayOtherSaySecondName = null;
    target.mRlOneSayOtherSaySecond = null;
    target.mTvOneSayAllOtherSay = null;
    target.mLlOneSayOtherSay = null;

    // Clearing target last marks this binding as spent, which is what trips the check above on
    // reuse.
    this.target = null;
  }
}
