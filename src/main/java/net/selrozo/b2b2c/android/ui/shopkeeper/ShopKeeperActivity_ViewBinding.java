/*
 * Connects ShopKeeperActivity to its layout. Each view field is looked up by resource id in the
 * source view, and the back, edit, share and reload views get a click listener that forwards to
 * target.onViewClicked. Those four clickable views are also kept in fields so that unbind can
 * detach their listeners and clear them, along with every target view field, after the base class
 * unbinds.
 */
package net.selrozo.b2b2c.android.ui.shopkeeper;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class ShopKeeperActivity_ViewBinding<T extends ShopKeeperActivity> extends BaseActivity_ViewBinding<T> {
  private View view2131297514;

  private View view2131298083;

  private View view2131297658;

  private View view2131299720;

  public ShopKeeperActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // The required lookups throw if the id is missing from the inflated layout, so every view
    // listed here must exist in that layout.
    target.mXrvGoodsListView = Utils.findRequiredViewAsType(source, R.id.xrv_goods_list_view, "field 'mXrvGoodsListView'", XRecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_black, "field 'mIvBackBlack' and method 'onViewClicked'");
    target.mIvBackBlack = Utils.castView(view, R.id.iv_back_black, "field 'mIvBackBlack'", ImageView.class);
    view2131297514 = view;
    // The debouncing listener ignores a click that follows too soon after another, so a quick
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvShopNameTop = Utils.findRequiredViewAsType(source, R.id.tv_shop_name_top, "field 'mTvShopNameTop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_edit_black, "field 'mLlEditBlack' and method 'onViewClicked'");
    target.mLlEditBlack = Utils.castView(view, R.id.ll_edit_black, "field 'mLlEditBlack'", LinearLayout.class);
    view2131298083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlTopTitle = Utils.findRequiredViewAsType(source, R.id.rl_top_title, "field 'mRlTopTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_share_shop, "field 'mIvShareShop' and method 'onViewClicked'");
    target.mIvShareShop = Utils.castView(view, R.id.iv_share_shop, "field 'mIvShareShop'", ImageView.class);
    view2131297658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view_divider = Utils.findRequiredView(source, R.id.view_divider, "field 'view_divider'");
    target.rlNoNetwork = Utils.findRequiredViewAsType(source, R.id.rlNoNetwork, "field 'rlNoNetwork'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvReload, "field 'tvReload' and method 'onViewClicked'");
    target.tvReload = Utils.castView(view, R.id.tvReload, "field 'tvReload'", TextView.class);
    view2131299720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind, and the field clearing below works
    // through that local.
    ShopKeeperActivity target = (ShopKeeperActivity) this.target;
    super.unbind();

    target.mXrvGoodsListView = null;
    target.mIvBackBlack = null;
    target.mTvShopNameTop = null;
    target.mLlEditBlack = null;
    target.mRlTopTitle = null;
    target.mIvShareShop = null;
    target.view_divider = null;
    target.rlNoNetwork = null;
    target.tvReload = null;

    // Removing the listeners drops the activity reference that each anonymous listener holds.
    view2131297514.setOnClickListener(null);
    view2131297514 = null;
    view2131298083.setOnClickListener(null);
    view2131298083 = null;
    view2131297658.setOnClickListener(null);
    view2131297658 = null;
    view2131299720.setOnClickListener(null);
    view2131299720 = null;
  }
}
