/*
 * Binds the views of the live-video screen's layout to fields of a TVLiveActivity target and
 * routes taps on ten of those views to the target's single onClick method, using Butter Knife's
 * Utils lookups. The constructor first lets the base binding run, then looks up each view by id in
 * source, casts it to the field's type and assigns it. For each clickable view it also keeps a
 * private reference so that unbind can later detach the listener. unbind reverses both steps,
 * nulling every target field and every stored click view, so it can run only once per binding.
 */
package net.selrozo.b2b2c.android.ui.live;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;
import net.selrozo.b2b2c.android.custom.MyListView;
import net.selrozo.b2b2c.android.widget.CustomVideoView;
import net.selrozo.b2b2c.android.widget.MyScrollView;

public class TVLiveActivity_ViewBinding<T extends TVLiveActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Each of these ten fields holds a clickable view purely so unbind can remove its listener; the
   * target's own field for the same view is cleared separately.
   */
  private View ivCtrlClick;

  private View rlVideoClick;

  private View goodsRlClick;

  private View tvBeforeYesterdayClick;

  private View rlBeforeYesterdayClick;

  private View tvYesterdayClick;

  private View rlYesterdayClick;

  private View tvTodayClick;

  private View rlTodayClick;

  private View iconBackClick;

  /**
   * Every lookup is required, so a layout missing any of these ids, or holding one with an
   * incompatible type, fails here with an IllegalStateException whose message uses the quoted
   * field description.
   */
  public TVLiveActivity_ViewBinding(final T target, View source) {
    // Runs first so the base binding stores the target that unbind later reads through
    // this.target, and binds the views the base class owns.
    super(target, source);

    target.mRightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'mRightTv'", TextView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", CustomVideoView.class);
    target.ivImageCover = Utils.findRequiredViewAsType(source, R.id.ivImageCover, "field 'ivImageCover'", ImageView.class);
    // Reused for each view that has both a field and a listener, so the same View instance is cast
    // for the field and kept for listener cleanup.
    View view;
    // Fetched uncast first because the raw View is needed three times: for the cast, for the
    // cleanup field and for setOnClickListener.
    view = Utils.findRequiredView(source, R.id.ivCtrl, "field 'ivCtrl' and method 'onClick'");
    target.ivCtrl = Utils.castView(view, R.id.ivCtrl, "field 'ivCtrl'", ImageView.class);
    ivCtrlClick = view;
    // Butter Knife's debouncing listener drops a click that arrives while an earlier one from
    // these bound views is still pending, so a quick double tap calls onClick once; onClick
    // receives the tapped view and must tell the ten sources apart from it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The video container is clickable too, so a tap on the surrounding area and a tap on the
    // control icon both reach onClick, each with its own view.
    view = Utils.findRequiredView(source, R.id.rlVideoView, "field 'mRlVideoView' and method 'onClick'");
    target.mRlVideoView = Utils.castView(view, R.id.rlVideoView, "field 'mRlVideoView'", RelativeLayout.class);
    rlVideoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here to the goods row, views are bound for display only and get no listener.
    target.iv_on_living = Utils.findRequiredViewAsType(source, R.id.iv_on_living, "field 'iv_on_living'", ImageView.class);
    target.tvLiveGoodsTitleName = Utils.findRequiredViewAsType(source, R.id.tv_live_goods_title_name, "field 'tvLiveGoodsTitleName'", TextView.class);
    target.mLlTopLayout = Utils.findRequiredViewAsType(source, R.id.ll_top_layout, "field 'mLlTopLayout'", LinearLayout.class);
    target.mTvLiveGoodsTitleGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_live_goods_title_goods_num, "field 'mTvLiveGoodsTitleGoodsNum'", TextView.class);
    target.mTvLiveGoodsIcon = Utils.findRequiredViewAsType(source, R.id.tv_live_goods_icon, "field 'mTvLiveGoodsIcon'", TextView.class);
    target.tvLiveGoodsMoneyNum = Utils.findRequiredViewAsType(source, R.id.tv_live_goods_money_num, "field 'tvLiveGoodsMoneyNum'", TextView.class);
    target.mLlGoodPrice = Utils.findRequiredViewAsType(source, R.id.ll_good_price, "field 'mLlGoodPrice'", LinearLayout.class);
    target.tvLiveGoodsGetMoneyNum = Utils.findRequiredViewAsType(source, R.id.tv_live_goods_get_money_num, "field 'tvLiveGoodsGetMoneyNum'", TextView.class);
    target.tvLiveGoodsGetMoneyLl = Utils.findRequiredViewAsType(source, R.id.tv_live_goods_get_money_ll, "field 'tvLiveGoodsGetMoneyLl'", LinearLayout.class);
    target.mTvLiveGoodsToGoods = Utils.findRequiredViewAsType(source, R.id.tv_live_goods_to_goods, "field 'mTvLiveGoodsToGoods'", TextView.class);
    // The goods row is the one clickable view in the goods panel; its title, price and count
    // children above are plain fields.
    view = Utils.findRequiredView(source, R.id.tv_live_goods_rl, "field 'tvLiveGoodsRl' and method 'onClick'");
    target.tvLiveGoodsRl = Utils.castView(view, R.id.tv_live_goods_rl, "field 'tvLiveGoodsRl'", RelativeLayout.class);
    goodsRlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each of the three day choices binds both its label and its container, six listeners in all,
    // so a tap on the text or on the surrounding layout both call onClick.
    view = Utils.findRequiredView(source, R.id.tvBeforeYesterday, "field 'tvBeforeYesterday' and method 'onClick'");
    target.tvBeforeYesterday = Utils.castView(view, R.id.tvBeforeYesterday, "field 'tvBeforeYesterday'", TextView.class);
    tvBeforeYesterdayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlBeforeYesterday, "field 'rlBeforeYesterday' and method 'onClick'");
    target.rlBeforeYesterday = Utils.castView(view, R.id.rlBeforeYesterday, "field 'rlBeforeYesterday'", RelativeLayout.class);
    rlBeforeYesterdayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvYesterday, "field 'tvYesterday' and method 'onClick'");
    target.tvYesterday = Utils.castView(view, R.id.tvYesterday, "field 'tvYesterday'", TextView.class);
    tvYesterdayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlYesterday, "field 'rlYesterday' and method 'onClick'");
    target.rlYesterday = Utils.castView(view, R.id.rlYesterday, "field 'rlYesterday'", RelativeLayout.class);
    rlYesterdayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvToday, "field 'tvToday' and method 'onClick'");
    target.tvToday = Utils.castView(view, R.id.tvToday, "field 'tvToday'", TextView.class);
    tvTodayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlToday, "field 'rlToday' and method 'onClick'");
    target.rlToday = Utils.castView(view, R.id.rlToday, "field 'rlToday'", RelativeLayout.class);
    rlTodayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The empty-state views, list and scroll view are bound without listeners; btnChoose is a
    // Button, but no click handling is attached to it here.
    target.imgEmptyLogo = Utils.findRequiredViewAsType(source, R.id.imgEmptyLogo, "field 'imgEmptyLogo'", ImageView.class);
    target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layoutSearch, "field 'layoutSearch'", RelativeLayout.class);
    target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyTitle, "field 'tvEmptyTitle'", TextView.class);
    target.tvEmptyBody = Utils.findRequiredViewAsType(source, R.id.tvEmptyBody, "field 'tvEmptyBody'", TextView.class);
    target.btnChoose = Utils.findRequiredViewAsType(source, R.id.btnChoose, "field 'btnChoose'", Button.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layoutEmpty, "field 'layoutEmpty'", RelativeLayout.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", MyListView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollView.class);
    // The back icon is the last clickable binding and the tenth stored click view.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onClick'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    iconBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Expects a binding built by the constructor above; a second call fails at the first listener
   * removal because the click fields are already null.
   */
  @Override
  public void unbind() {
    // Captured before super.unbind() so this method keeps a reference to the target whatever the
    // base cleanup does with its own field.
    T target = this.target;

    super.unbind();

    // Clearing the fields lets the views be released with the activity; any code that reads them
    // after unbind sees null.
    target.mRightTv = null;
    target.videoView = null;
    target.ivImageCover = null;
    target.ivCtrl = null;
    target.mRlVideoView = null;
    target.iv_on_living = null;
    target.tvLiveGoodsTitleName = null;
    target.mLlTopLayout = null;
    target.mTvLiveGoodsTitleGoodsNum = null;
    target.mTvLiveGoodsIcon = null;
    target.tvLiveGoodsMoneyNum = null;
    target.mLlGoodPrice = null;
    target.tvLiveGoodsGetMoneyNum = null;
    target.tvLiveGoodsGetMoneyLl = null;
    target.mTvLiveGoodsToGoods = null;
    target.tvLiveGoodsRl = null;
    target.tvBeforeYesterday = null;
    target.rlBeforeYesterday = null;
    target.tvYesterday = null;
    target.rlYesterday = null;
    target.tvToday = null;
    target.rlToday = null;
    target.imgEmptyLogo = null;
    target.layoutSearch = null;
    target.tvEmptyTitle = null;
    target.tvEmptyBody = null;
    target.btnChoose = null;
    target.layoutEmpty = null;
    target.lv = null;
    target.scrollView = null;
    target.icon_back = null;

    // Each anonymous listener captures the final target, so removing it breaks the chain from view
    // to listener to activity; the stored view is then nulled as well.
    ivCtrlClick.setOnClickListener(null);
    ivCtrlClick = null;
    rlVideoClick.setOnClickListener(null);
    rlVideoClick = null;
    goodsRlClick.setOnClickListener(null);
    goodsRlClick = null;
    tvBeforeYesterdayClick.setOnClickListener(null);
    tvBeforeYesterdayClick = null;
    rlBeforeYesterdayClick.setOnClickListener(null);
    rlBeforeYesterdayClick = null;
    tvYesterdayClick.setOnClickListener(null);
    tvYesterdayClick = null;
    rlYesterdayClick.setOnClickListener(null);
    rlYesterdayClick = null;
    tvTodayClick.setOnClickListener(null);
    tvTodayClick = null;
    rlTodayClick.setOnClickListener(null);
    rlTodayClick = null;
    iconBackClick.setOnClickListener(null);
    iconBackClick = null;
  }
}
