/*
 * Binds the thirteen view fields of a GoodMaterialDetailDialog from its layout. Clicks on five of
 * them (the user header, close icon, product image, save-buy text and share text) go to the
 * dialog's onViewClicked through debounced listeners. The constructor fails on any id missing from
 * source. The five clickable views are also kept in fields of this class, because unbind nulls the
 * dialog's fields first and still needs these views to remove their listeners.
 */
package net.selrozo.b2b2c.android.ui.good.material.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import net.selrozo.b2b2c.R;

public class GoodMaterialDetailDialog_ViewBinding<T extends GoodMaterialDetailDialog> implements Unbinder {
  /**
   * The dialog whose fields are filled. unbind sets it to null, which marks the binding as already
   * cleared.
   */
  protected T target;

  private View view2131297689;

  private View view2131297535;

  private View view2131297568;

  private View view2131300243;

  private View view2131300269;

  public GoodMaterialDetailDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Clickable views are found as a plain View first, so the same object can be cast into the
    // field and also given a listener.
    view = Utils.findRequiredView(source, R.id.iv_user_header, "field 'mIvUserHeader' and method 'onViewClicked'");
    target.mIvUserHeader = Utils.castView(view, R.id.iv_user_header, "field 'mIvUserHeader'", CircleImageView.class);
    view2131297689 = view;
    // ButterKnife's DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap
    // on one of these views acts only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same method. The dialog's switch on view id decides the action.
        target.onViewClicked(p0);
      }
    });
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    view2131297535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvMaterialContent = Utils.findRequiredViewAsType(source, R.id.tv_material_content, "field 'mTvMaterialContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_good_header, "field 'mIvGoodHeader' and method 'onViewClicked'");
    target.mIvGoodHeader = Utils.castView(view, R.id.iv_good_header, "field 'mIvGoodHeader'", ImageView.class);
    view2131297568 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
    target.mTvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'mTvGoodName'", TextView.class);
    target.mTvGoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_good_price, "field 'mTvGoodPrice'", TextView.class);
    target.mTvGetPrice = Utils.findRequiredViewAsType(source, R.id.tv_get_price, "field 'mTvGetPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save_buy, "field 'mTvSaveBuy' and method 'onViewClicked'");
    target.mTvSaveBuy = Utils.castView(view, R.id.tv_save_buy, "field 'mTvSaveBuy'", TextView.class);
    view2131300243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_get, "field 'mTvShareGet' and method 'onViewClicked'");
    target.mTvShareGet = Utils.castView(view, R.id.tv_share_get, "field 'mTvShareGet'", TextView.class);
    view2131300269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // text_get and tv_get_1 get no click handling. initView sets their visibility according to the
    // member check.
    target.text_get = Utils.findRequiredViewAsType(source, R.id.text_get, "field 'text_get'", TextView.class);
    target.tv_get_1 = Utils.findRequiredViewAsType(source, R.id.tv_get_1, "field 'tv_get_1'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mIvUserHeader = null;
    target.mTvUserName = null;
    target.mIvClose = null;
    target.mTvMaterialContent = null;
    target.mIvGoodHeader = null;
    target.mTvTag = null;
    target.mTvGoodName = null;
    target.mTvGoodPrice = null;
    target.mTvGetPrice = null;
    target.mTvSaveBuy = null;
    target.mTvShareGet = null;
    target.text_get = null;
    target.tv_get_1 = null;

    // Listeners are removed through the stored views, which also drops the references those
    // listeners hold to target.
    view2131297689.setOnClickListener(null);
    view2131297689 = null;
    view2131297535.setOnClickListener(null);
    view2131297535 = null;
    view2131297568.setOnClickListener(null);
    view2131297568 = null;
    view2131300243.setOnClickListener(null);
    view2131300243 = null;
    view2131300269.setOnClickListener(null);
    view2131300269 = null;

    this.target = null;
  }
}
