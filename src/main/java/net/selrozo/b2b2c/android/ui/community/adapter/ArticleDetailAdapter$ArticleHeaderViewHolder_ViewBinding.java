/*
 * Wires the view fields of ArticleDetailAdapter.ArticleHeaderViewHolder to their views in the
 * header item layout, and clears them again later. ButterKnife.bind, called from the holder's
 * constructor, creates an instance of this class. The constructor looks up each id under the given
 * root view and assigns the view to the matching holder field. The instance keeps the holder in
 * target until unbind runs. unbind nulls the same fields and then drops target, so a second call
 * fails. The holder's fields stay null until the constructor has run, so the adapter must not
 * touch them before that.
 */
package net.selrozo.b2b2c.android.ui.community.adapter;

import androidx.annotation.CallSuper;
import androidx.viewpager.widget.ViewPager;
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
 * T is bounded by the header holder type, so a subclass of that holder can reuse these
 * assignments. Implementing Unbinder gives callers one handle for releasing the views.
 */
public class ArticleDetailAdapter$ArticleHeaderViewHolder_ViewBinding<T extends ArticleDetailAdapter.ArticleHeaderViewHolder> implements Unbinder {
  /**
   * Holds the holder being bound. It is non-null from construction until unbind, and unbind uses
   * it to detect a repeated call.
   */
  protected T target;

  /**
   * source is the root view of the inflated header layout. Each findRequiredViewAsType call finds
   * a view by id inside source and casts it to the given class. If the id is absent or the view
   * has another type, ButterKnife throws IllegalStateException with the quoted field description
   * in its message, so the layout and the holder fields must change together.
   */
  public ArticleDetailAdapter$ArticleHeaderViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The image pager and its page counter text, which the adapter fills later in initViewPager.
    target.mVpArticlePic = Utils.findRequiredViewAsType(source, R.id.vp_article_pic, "field 'mVpArticlePic'", ViewPager.class);
    target.mTvPicNum = Utils.findRequiredViewAsType(source, R.id.tv_pic_num, "field 'mTvPicNum'", TextView.class);
    // The author row: avatar, verified badge, name, and the follow button's icon and label; the
    // follow button's container is bound further down as ll_add_attention.
    target.mCivUserHead = Utils.findRequiredViewAsType(source, R.id.civ_user_head, "field 'mCivUserHead'", CircleImageView.class);
    target.mIvUserVip = Utils.findRequiredViewAsType(source, R.id.iv_user_vip, "field 'mIvUserVip'", ImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mIvAddAttention = Utils.findRequiredViewAsType(source, R.id.iv_add_attention, "field 'mIvAddAttention'", ImageView.class);
    target.mTvAddAttention = Utils.findRequiredViewAsType(source, R.id.tv_add_attention, "field 'mTvAddAttention'", TextView.class);
    // Article title, body text and publish date, set from the article bean and its parsed content.
    target.mTvArticleTitle = Utils.findRequiredViewAsType(source, R.id.tv_article_title, "field 'mTvArticleTitle'", TextView.class);
    target.mTvArticleContent = Utils.findRequiredViewAsType(source, R.id.tv_article_content, "field 'mTvArticleContent'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    // The avatar and badge beside the comment entry row, plus its labels. mTvSayNum receives the
    // total comment count text when there are more than two comments.
    target.mCivUserHeadSay = Utils.findRequiredViewAsType(source, R.id.civ_user_head_say, "field 'mCivUserHeadSay'", CircleImageView.class);
    target.mIvUserVipSay = Utils.findRequiredViewAsType(source, R.id.iv_user_vip_say, "field 'mIvUserVipSay'", ImageView.class);
    target.mTvSay = Utils.findRequiredViewAsType(source, R.id.tv_say, "field 'mTvSay'", TextView.class);
    target.mTvSayNum = Utils.findRequiredViewAsType(source, R.id.tv_say_num, "field 'mTvSayNum'", TextView.class);
    // The linked goods block: name, price, earnings text, buy button and share button.
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'", TextView.class);
    target.mTvGoodsGet = Utils.findRequiredViewAsType(source, R.id.tv_goods_get, "field 'mTvGoodsGet'", TextView.class);
    target.mTvSaveBuy = Utils.findRequiredViewAsType(source, R.id.tv_save_buy, "field 'mTvSaveBuy'", TextView.class);
    target.mTvShareGet = Utils.findRequiredViewAsType(source, R.id.tv_share_get, "field 'mTvShareGet'", TextView.class);
    // From here on the fields keep their layout-id names instead of the m-prefixed style. Each
    // name must still match a holder field exactly, since every assignment is plain field access.
    target.rl_top_layout = Utils.findRequiredViewAsType(source, R.id.rl_top_layout, "field 'rl_top_layout'", RelativeLayout.class);
    target.ll_scan_all_comment = Utils.findRequiredViewAsType(source, R.id.ll_scan_all_comment, "field 'll_scan_all_comment'", LinearLayout.class);
    target.ll_add_attention = Utils.findRequiredViewAsType(source, R.id.ll_add_attention, "field 'll_add_attention'", LinearLayout.class);
    target.tv_read_num = Utils.findRequiredViewAsType(source, R.id.tv_read_num, "field 'tv_read_num'", TextView.class);
    // Containers and views for the first shown comment and its up to two replies.
    target.ll_one_say_first = Utils.findRequiredViewAsType(source, R.id.ll_one_say_first, "field 'll_one_say_first'", LinearLayout.class);
    target.ll_one_say_second = Utils.findRequiredViewAsType(source, R.id.ll_one_say_second, "field 'll_one_say_second'", LinearLayout.class);
    target.civ_say_one_head = Utils.findRequiredViewAsType(source, R.id.civ_say_one_head, "field 'civ_say_one_head'", CircleImageView.class);
    target.tv_say_one_name = Utils.findRequiredViewAsType(source, R.id.tv_say_one_name, "field 'tv_say_one_name'", TextView.class);
    target.tv_say_one_date = Utils.findRequiredViewAsType(source, R.id.tv_say_one_date, "field 'tv_say_one_date'", TextView.class);
    target.iv_one_say_love = Utils.findRequiredViewAsType(source, R.id.iv_one_say_love, "field 'iv_one_say_love'", ImageView.class);
    target.tv_one_say_love_num = Utils.findRequiredViewAsType(source, R.id.tv_one_say_love_num, "field 'tv_one_say_love_num'", TextView.class);
    target.iv_one_say_reply = Utils.findRequiredViewAsType(source, R.id.iv_one_say_reply, "field 'iv_one_say_reply'", ImageView.class);
    target.tv_one_say_content = Utils.findRequiredViewAsType(source, R.id.tv_one_say_content, "field 'tv_one_say_content'", TextView.class);
    target.ll_one_say_other_say = Utils.findRequiredViewAsType(source, R.id.ll_one_say_other_say, "field 'll_one_say_other_say'", LinearLayout.class);
    target.rl_one_say_other_say_first = Utils.findRequiredViewAsType(source, R.id.rl_one_say_other_say_first, "field 'rl_one_say_other_say_first'", RelativeLayout.class);
    target.rl_one_say_other_say_second = Utils.findRequiredViewAsType(source, R.id.rl_one_say_other_say_second, "field 'rl_one_say_other_say_second'", RelativeLayout.class);
    target.tv_one_say_all_other_say = Utils.findRequiredViewAsType(source, R.id.tv_one_say_all_other_say, "field 'tv_one_say_all_other_say'", TextView.class);
    target.tv_one_say_other_say_first_name = Utils.findRequiredViewAsType(source, R.id.tv_one_say_other_say_first_name, "field 'tv_one_say_other_say_first_name'", TextView.class);
    target.tv_one_say_other_say_first_content = Utils.findRequiredViewAsType(source, R.id.tv_one_say_other_say_first_content, "field 'tv_one_say_other_say_first_content'", TextView.class);
    target.tv_one_say_other_say_second_content = Utils.findRequiredViewAsType(source, R.id.tv_one_say_other_say_second_content, "field 'tv_one_say_other_say_second_content'", TextView.class);
    target.tv_one_say_other_say_second_name = Utils.findRequiredViewAsType(source, R.id.tv_one_say_other_say_second_name, "field 'tv_one_say_other_say_second_name'", TextView.class);
    // The same set of views for the second shown comment, suffixed _second.
    target.civ_say_one_head_second = Utils.findRequiredViewAsType(source, R.id.civ_say_one_head_second, "field 'civ_say_one_head_second'", CircleImageView.class);
    target.tv_say_one_name_second = Utils.findRequiredViewAsType(source, R.id.tv_say_one_name_second, "field 'tv_say_one_name_second'", TextView.class);
    target.tv_say_one_date_second = Utils.findRequiredViewAsType(source, R.id.tv_say_one_date_second, "field 'tv_say_one_date_second'", TextView.class);
    target.tv_one_say_love_num_second = Utils.findRequiredViewAsType(source, R.id.tv_one_say_love_num_second, "field 'tv_one_say_love_num_second'", TextView.class);
    target.iv_one_say_love_second = Utils.findRequiredViewAsType(source, R.id.iv_one_say_love_second, "field 'iv_one_say_love_second'", ImageView.class);
    target.iv_reply_two = Utils.findRequiredViewAsType(source, R.id.iv_reply_two, "field 'iv_reply_two'", ImageView.class);
    target.tv_one_say_content_second = Utils.findRequiredViewAsType(source, R.id.tv_one_say_content_second, "field 'tv_one_say_content_second'", TextView.class);
    target.ll_one_say_other_say_second = Utils.findRequiredViewAsType(source, R.id.ll_one_say_other_say_second, "field 'll_one_say_other_say_second'", LinearLayout.class);
    target.rl_one_say_other_say_first_second = Utils.findRequiredViewAsType(source, R.id.rl_one_say_other_say_first_second, "field 'rl_one_say_other_say_first_second'", RelativeLayout.class);
    target.rl_one_say_other_say_second_second = Utils.findRequiredViewAsType(source, R.id.rl_one_say_other_say_second_second, "field 'rl_one_say_other_say_second_second'", RelativeLayout.class);
    target.tv_one_say_all_other_say_second = Utils.findRequiredViewAsType(source, R.id.tv_one_say_all_other_say_second, "field 'tv_one_say_all_other_say_second'", TextView.class);
    target.tv_one_say_other_say_first_content_second = Utils.findRequiredViewAsType(source, R.id.tv_one_say_other_say_first_content_second, "field 'tv_one_say_other_say_first_content_second'", TextView.class);
    target.tv_one_say_other_say_first_name_second = Utils.findRequiredViewAsType(source, R.id.tv_one_say_other_say_first_name_second, "field 'tv_one_say_other_say_first_name_second'", TextView.class);
    target.tv_one_say_other_say_second_content_second = Utils.findRequiredViewAsType(source, R.id.tv_one_say_other_say_second_content_second, "field 'tv_one_say_other_say_second_content_second'", TextView.class);
    target.tv_one_say_other_say_second_name_second = Utils.findRequiredViewAsType(source, R.id.tv_one_say_other_say_second_name_second, "field 'tv_one_say_other_say_second_name_second'", TextView.class);
    // Comment entry row, the two comment badges, the goods picture, the verification text and the
    // goods container.
    target.rl_start_comment = Utils.findRequiredViewAsType(source, R.id.rl_start_comment, "field 'rl_start_comment'", RelativeLayout.class);
    target.iv_say_one_vip = Utils.findRequiredViewAsType(source, R.id.iv_say_one_vip, "field 'iv_say_one_vip'", ImageView.class);
    target.iv_say_one_vip_second = Utils.findRequiredViewAsType(source, R.id.iv_say_one_vip_second, "field 'iv_say_one_vip_second'", ImageView.class);
    target.iv_goods_pic = Utils.findRequiredViewAsType(source, R.id.iv_goods_pic, "field 'iv_goods_pic'", ImageView.class);
    target.tv_user_rz = Utils.findRequiredViewAsType(source, R.id.tv_user_rz, "field 'tv_user_rz'", TextView.class);
    target.rl_goods_details_layout = Utils.findRequiredViewAsType(source, R.id.rl_goods_details_layout, "field 'rl_goods_details_layout'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // Reads target once into a local, so the method checks it a single time and then clears the
    // holder fields through the local.
    T target = this.target;
    // A second unbind call finds target null and throws, so callers must unbind at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the holder's references to the view tree. The set must mirror the
    // constructor's assignments, or a view stays referenced after unbind.
    target.mVpArticlePic = null;
    target.mTvPicNum = null;
    target.mCivUserHead = null;
    target.mIvUserVip = null;
    target.mTvUserName = null;
    target.mIvAddAttention = null;
    target.mTvAddAttention = null;
    target.mTvArticleTitle = null;
    target.mTvArticleContent = null;
    target.mTvDate = null;
    target.mCivUserHeadSay = null;
    target.mIvUserVipSay = null;
    target.mTvSay = null;
    target.mTvSayNum = null;
    target.mTvGoodsName = null;
    target.mTvGoodsPrice = null;
    target.mTvGoodsGet = null;
    target.mTvSaveBuy = null;
    target.mTvShareGet = null;
    target.rl_top_layout = null;
    target.ll_scan_all_comment = null;
    target.ll_add_attention = null;
    target.tv_read_num = null;
    target.ll_one_say_first = null;
    target.ll_one_say_second = null;
    target.civ_say_one_head = null;
    target.tv_say_one_name = null;
    target.tv_say_one_date = null;
    target.iv_one_say_love = null;
    target.tv_one_say_love_num = null;
    target.iv_one_say_reply = null;
    target.tv_one_say_content = null;
    target.ll_one_say_other_say = null;
    target.rl_one_say_other_say_first = null;
    target.rl_one_say_other_say_second = null;
    target.tv_one_say_all_other_say = null;
    target.tv_one_say_other_say_first_name = null;
    target.tv_one_say_other_say_first_content = null;
    target.tv_one_say_other_say_second_content = null;
    target.tv_one_say_other_say_second_name = null;
    target.civ_say_one_head_second = null;
    target.tv_say_one_name_second = null;
    target.tv_say_one_date_second = null;
    target.tv_one_say_love_num_second = null;
    target.iv_one_say_love_second = null;
    target.iv_reply_two = null;
    target.tv_one_say_content_second = null;
    target.ll_one_say_other_say_second = null;
    target.rl_one_say_other_say_first_second = null;
    target.rl_one_say_other_say_second_second = null;
    target.tv_one_say_all_other_say_second = null;
    target.tv_one_say_other_say_first_content_second = null;
    target.tv_one_say_other_say_first_name_second = null;
    target.tv_one_say_other_say_second_content_second = null;
    target.tv_one_say_other_say_second_name_second = null;
    target.rl_start_comment = null;
    target.iv_say_one_vip = null;
    target.iv_say_one_vip_second = null;
    target.iv_goods_pic = null;
    target.tv_user_rz = null;
    target.rl_goods_details_layout = null;

    // Clearing target last marks this binding as spent for the check above.
    this.target = null;
  }
}
