/*
 * Connects ArticlePageActivity's view fields to the views of its layout and sends clicks from
 * twelve of those views to the activity's single onViewClicked method. The constructor first lets
 * the base binding run, then finds each view in source by id, casts it, and stores it in the
 * matching target field. For each clickable view it also keeps the view in a private field and
 * attaches a debouncing listener that passes the clicked view on. unbind reverses this: after the
 * base class unbinds, it nulls every target field, then removes each listener and drops the stored
 * view, so it must run only after the constructor.
 */
package net.selrozo.b2b2c.android.ui.community.ui;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

/**
 * T lets this binding fill ArticlePageActivity or any subclass of it, and the base binding handles
 * the views the base activity declares.
 */
public class ArticlePageActivity_ViewBinding<T extends ArticlePageActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * These twelve fields hold the views that received click listeners, so that unbind can detach
   * those exact listeners later; the constructor sets them and nothing else does.
   */
  private View view2131298124;

  private View view2131298159;

  private View view2131298164;

  private View view2131298068;

  private View view2131297515;

  private View view2131298938;

  private View view2131297608;

  private View view2131298052;

  private View view2131297513;

  private View view2131297607;

  private View view2131300262;

  private View view2131299911;

  /**
   * super runs first so the base fields are bound before this class's own. Each Utils lookup
   * throws if the id is not found in source or the view has the wrong type, and the quoted text
   * names the field in that error.
   */
  public ArticlePageActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.mRvArticleList = Utils.findRequiredViewAsType(source, R.id.rv_article_list, "field 'mRvArticleList'", RecyclerView.class);
    target.mArticleRefreshLayout = Utils.findRequiredViewAsType(source, R.id.article_refresh_layout, "field 'mArticleRefreshLayout'", TwinklingRefreshLayout.class);
    target.mIvArticleLike = Utils.findRequiredViewAsType(source, R.id.iv_article_like, "field 'mIvArticleLike'", ImageView.class);
    // One reusable local handles the views that are both fields and click targets:
    // findRequiredView returns the plain View, castView types it for the field, and the same View
    // gets the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_like, "field 'mLlLike' and method 'onViewClicked'");
    target.mLlLike = Utils.castView(view, R.id.ll_like, "field 'mLlLike'", LinearLayout.class);
    view2131298124 = view;
    // Every listener calls the same target.onViewClicked, so the activity has to branch on
    // clicked.getId() to tell, say, the like view from the share view. Debouncing makes a second
    // tap that arrives before the first click has been handled be dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mIvArticleSay = Utils.findRequiredViewAsType(source, R.id.iv_article_say, "field 'mIvArticleSay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_say, "field 'mLlSay' and method 'onViewClicked'");
    target.mLlSay = Utils.castView(view, R.id.ll_say, "field 'mLlSay'", LinearLayout.class);
    view2131298159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mIvArticleShare = Utils.findRequiredViewAsType(source, R.id.iv_article_share, "field 'mIvArticleShare'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'mLlShare' and method 'onViewClicked'");
    target.mLlShare = Utils.castView(view, R.id.ll_share, "field 'mLlShare'", LinearLayout.class);
    view2131298164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mIvArticleCollect = Utils.findRequiredViewAsType(source, R.id.iv_article_collect, "field 'mIvArticleCollect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'mLlCollect' and method 'onViewClicked'");
    target.mLlCollect = Utils.castView(view, R.id.ll_collect, "field 'mLlCollect'", LinearLayout.class);
    view2131298068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The layout has two back views and two more views: iv_back_false feeds mIvBack here, and
    // iv_back feeds iv_back further down. A tap on either one reaches onViewClicked, and only the
    // view's id tells the two apart.
    view = Utils.findRequiredView(source, R.id.iv_back_false, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back_false, "field 'mIvBack'", ImageView.class);
    view2131297515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The avatar and VIP badge are bound only as fields, while the RelativeLayout that wraps the
    // user head is the part that takes clicks.
    target.mCivUserHeadTop = Utils.findRequiredViewAsType(source, R.id.civ_user_head_top, "field 'mCivUserHeadTop'", CircleImageView.class);
    target.mIvUserVipTop = Utils.findRequiredViewAsType(source, R.id.iv_user_vip_top, "field 'mIvUserVipTop'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_user_head, "field 'mRlUserHead' and method 'onViewClicked'");
    target.mRlUserHead = Utils.castView(view, R.id.rl_user_head, "field 'mRlUserHead'", RelativeLayout.class);
    view2131298938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvUserNameTop = Utils.findRequiredViewAsType(source, R.id.tv_user_name_top, "field 'mTvUserNameTop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_more_false, "field 'mIvMore' and method 'onViewClicked'");
    target.mIvMore = Utils.castView(view, R.id.iv_more_false, "field 'mIvMore'", ImageView.class);
    view2131297608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mIvAddAttentionTop = Utils.findRequiredViewAsType(source, R.id.iv_add_attention_top, "field 'mIvAddAttentionTop'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_attention_top, "field 'mLlAttentionTop' and method 'onViewClicked'");
    target.mLlAttentionTop = Utils.castView(view, R.id.ll_attention_top, "field 'mLlAttentionTop'", LinearLayout.class);
    view2131298052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRlTopLayout = Utils.findRequiredViewAsType(source, R.id.rl_top_layout, "field 'mRlTopLayout'", RelativeLayout.class);
    // view_divider is kept as a plain View with no cast, since only View methods are needed on it.
    target.view_divider = Utils.findRequiredView(source, R.id.view_divider, "field 'view_divider'");
    target.mRightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'mRightTv'", TextView.class);
    target.mTvArticleLike = Utils.findRequiredViewAsType(source, R.id.tv_article_like, "field 'mTvArticleLike'", TextView.class);
    target.mTvArticleSay = Utils.findRequiredViewAsType(source, R.id.tv_article_say, "field 'mTvArticleSay'", TextView.class);
    target.mTvArticleShare = Utils.findRequiredViewAsType(source, R.id.tv_article_share, "field 'mTvArticleShare'", TextView.class);
    target.mTvArticleCollect = Utils.findRequiredViewAsType(source, R.id.tv_article_collect, "field 'mTvArticleCollect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view2131297513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'iv_more' and method 'onViewClicked'");
    target.iv_more = Utils.castView(view, R.id.iv_more, "field 'iv_more'", ImageView.class);
    view2131297607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_attention_top = Utils.findRequiredViewAsType(source, R.id.tv_attention_top, "field 'tv_attention_top'", TextView.class);
    // The comment input field has no listener. Sending happens only through the tv_send_comment
    // click, which the activity handles in onViewClicked.
    target.mEtInputComment = Utils.findRequiredViewAsType(source, R.id.et_input_comment, "field 'mEtInputComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_comment, "field 'mTvSendComment' and method 'onViewClicked'");
    target.mTvSendComment = Utils.castView(view, R.id.tv_send_comment, "field 'mTvSendComment'", TextView.class);
    view2131300262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRlInputComment = Utils.findRequiredViewAsType(source, R.id.rl_input_comment, "field 'mRlInputComment'", RelativeLayout.class);
    // tv_buy is the last clickable view. Its listener and its stored field follow the same
    // pattern, and unbind clears them in the same order.
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'mTvBuy' and method 'onViewClicked'");
    target.mTvBuy = Utils.castView(view, R.id.tv_buy, "field 'mTvBuy'", TextView.class);
    view2131299911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied into a local before super.unbind(), so the nulling below does not rely on
    // this.target after the base class has run.
    T target = this.target;
    super.unbind();

    // Nulling each field means that any later use of a view through the activity fails at once
    // with a NullPointerException, and the activity no longer holds the old layout's views.
    target.mRvArticleList = null;
    target.mArticleRefreshLayout = null;
    target.mIvArticleLike = null;
    target.mLlLike = null;
    target.mIvArticleSay = null;
    target.mLlSay = null;
    target.mIvArticleShare = null;
    target.mLlShare = null;
    target.mIvArticleCollect = null;
    target.mLlCollect = null;
    target.mIvBack = null;
    target.mCivUserHeadTop = null;
    target.mIvUserVipTop = null;
    target.mRlUserHead = null;
    target.mTvUserNameTop = null;
    target.mIvMore = null;
    target.mIvAddAttentionTop = null;
    target.mLlAttentionTop = null;
    target.mRlTopLayout = null;
    target.view_divider = null;
    target.mRightTv = null;
    target.mTvArticleLike = null;
    target.mTvArticleSay = null;
    target.mTvArticleShare = null;
    target.mTvArticleCollect = null;
    target.iv_back = null;
    target.iv_more = null;
    target.tv_attention_top = null;
    target.mEtInputComment = null;
    target.mTvSendComment = null;
    target.mRlInputComment = null;
    target.mTvBuy = null;

    // Each anonymous listener captures target, so leaving it attached would keep the activity
    // reachable through the view. The stored view is nulled afterward because calling
    // setOnClickListener needs it to be non-null.
    view2131298124.setOnClickListener(null);
    view2131298124 = null;
    view2131298159.setOnClickListener(null);
    view2131298159 = null;
    view2131298164.setOnClickListener(null);
    view2131298164 = null;
    view2131298068.setOnClickListener(null);
    view2131298068 = null;
    view2131297515.setOnClickListener(null);
    view2131297515 = null;
    view2131298938.setOnClickListener(null);
    view2131298938 = null;
    view2131297608.setOnClickListener(null);
    view2131297608 = null;
    view2131298052.setOnClickListener(null);
    view2131298052 = null;
    view2131297513.setOnClickListener(null);
    view2131297513 = null;
    view2131297607.setOnClickListener(null);
    view2131297607 = null;
    view2131300262.setOnClickListener(null);
    view2131300262 = null;
    view2131299911.setOnClickListener(null);
    view2131299911 = null;
  }
}
