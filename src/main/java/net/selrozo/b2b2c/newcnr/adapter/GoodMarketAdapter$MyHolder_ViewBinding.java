/*
 * Binds the twelve views of a MyHolder row by id from the inflated layout and nulls each field
 * again in unbind. These are the title and description texts, the prices, the rank icon, the
 * triangle, the background layout, the hw_buy image and the video player. The adapter inflates two
 * different layouts into MyHolder, for view types 1 and 2, so both must contain every one of these
 * ids or creating the holder throws.
 */
package net.selrozo.b2b2c.newcnr.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.ui.tvlive.video.TvZQVideoPlayerStandard;

public class GoodMarketAdapter$MyHolder_ViewBinding<T extends GoodMarketAdapter.MyHolder> implements Unbinder {
  protected T target;

  public GoodMarketAdapter$MyHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.hwBuy = Utils.findRequiredViewAsType(source, R.id.hw_buy, "field 'hwBuy'", ImageView.class);
    target.replay_img = Utils.findRequiredViewAsType(source, R.id.replay_img, "field 'replay_img'", ImageView.class);
    // rr_view is fetched without a type check to match the plain View field. The adapter still
    // casts its layout params to RelativeLayout.LayoutParams, so its parent must be a
    // RelativeLayout.
    target.rrView = Utils.findRequiredView(source, R.id.rr_view, "field 'rrView'");
    target.goodsImg = Utils.findRequiredViewAsType(source, R.id.goods_img, "field 'goodsImg'", ImageView.class);
    target.index_icon = Utils.findRequiredViewAsType(source, R.id.index_icon, "field 'index_icon'", ImageView.class);
    target.ttitle = Utils.findRequiredViewAsType(source, R.id.tttitle, "field 'ttitle'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.app_price = Utils.findRequiredViewAsType(source, R.id.app_price, "field 'app_price'", TextView.class);
    target.iv_sanjiao = Utils.findRequiredViewAsType(source, R.id.iv_sanjiao, "field 'iv_sanjiao'", ImageView.class);
    target.img_bg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'img_bg'", RelativeLayout.class);
    // The view at video_player must be a TvZQVideoPlayerStandard or a subclass, or this typed
    // lookup fails.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", TvZQVideoPlayerStandard.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.hwBuy = null;
    target.replay_img = null;
    target.rrView = null;
    target.goodsImg = null;
    target.index_icon = null;
    target.ttitle = null;
    target.desc = null;
    target.tv_price = null;
    target.app_price = null;
    target.iv_sanjiao = null;
    target.img_bg = null;
    target.videoPlayer = null;

    this.target = null;
  }
}
