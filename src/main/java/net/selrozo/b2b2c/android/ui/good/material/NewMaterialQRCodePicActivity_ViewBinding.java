/*
 * Connects the fields of NewMaterialQRCodePicActivity to its layout, on top of what
 * BaseActivity_ViewBinding binds. It sends clicks on six views, the close icon and the download,
 * wx, circle, qq and sina rows, to the activity's onViewClicked. The icons inside those rows are
 * bound as plain fields with no listener, so only the rows react, and the activity's switch
 * matches the row ids, not the icon ids. Each clickable view is kept in a private field so unbind
 * can remove the listener from the exact object it was set on.
 */
package net.selrozo.b2b2c.android.ui.good.material;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class NewMaterialQRCodePicActivity_ViewBinding<T extends NewMaterialQRCodePicActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * This and the five fields below hold the views that got listeners in the constructor. unbind
   * clears them in the same order.
   */
  private View view2131297535;

  private View view2131298081;

  private View view2131298195;

  private View view2131298066;

  private View view2131298147;

  private View view2131298170;

  public NewMaterialQRCodePicActivity_ViewBinding(final T target, View source) {
    // The base binding runs first, so its fields are already set if a lookup below then throws on
    // a missing or mistyped view.
    super(target, source);

    View view;
    target.topBanner = Utils.findRequiredViewAsType(source, R.id.top_banner, "field 'topBanner'", ImageView.class);
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", ImageView.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickName'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.qr = Utils.findRequiredViewAsType(source, R.id.qr, "field 'qr'", ImageView.class);
    // one is bound as a FrameLayout. The activity renders this container into the picture it
    // shares or saves, so the whole card must sit inside it.
    target.one = Utils.findRequiredViewAsType(source, R.id.one, "field 'one'", FrameLayout.class);
    // The close icon is the only view whose click the activity acts on before share info has
    // loaded.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    view2131297535 = view;
    // Every listener passes the clicked View straight to onViewClicked, which branches on its id.
    // The debouncing base class drops a second tap that arrives before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // mIvDownload and the other icon fields get no listener. A tap on them has effect only through
    // the surrounding row.
    target.mIvDownload = Utils.findRequiredViewAsType(source, R.id.iv_download, "field 'mIvDownload'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_download, "field 'mLlDownload' and method 'onViewClicked'");
    target.mLlDownload = Utils.castView(view, R.id.ll_download, "field 'mLlDownload'", LinearLayout.class);
    view2131298081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mIvWx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'mIvWx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_wx, "field 'mLlWx' and method 'onViewClicked'");
    target.mLlWx = Utils.castView(view, R.id.ll_wx, "field 'mLlWx'", LinearLayout.class);
    view2131298195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mIvCircle = Utils.findRequiredViewAsType(source, R.id.iv_circle, "field 'mIvCircle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_circle, "field 'mLlCircle' and method 'onViewClicked'");
    target.mLlCircle = Utils.castView(view, R.id.ll_circle, "field 'mLlCircle'", LinearLayout.class);
    view2131298066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mIvQq = Utils.findRequiredViewAsType(source, R.id.iv_qq, "field 'mIvQq'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_qq, "field 'mLlQq' and method 'onViewClicked'");
    target.mLlQq = Utils.castView(view, R.id.ll_qq, "field 'mLlQq'", LinearLayout.class);
    view2131298147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mIvSina = Utils.findRequiredViewAsType(source, R.id.iv_sina, "field 'mIvSina'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_sina, "field 'mLlSina' and method 'onViewClicked'");
    target.mLlSina = Utils.castView(view, R.id.ll_sina, "field 'mLlSina'", LinearLayout.class);
    view2131298170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local before super.unbind(), so the nulling below still reaches the
    // activity even if the base unbind clears this.target.
    T target = this.target;
    super.unbind();

    // Each field bound in the constructor is set back to null, which lets the activity drop its
    // references to the layout's views.
    target.topBanner = null;
    target.imgHeader = null;
    target.nickName = null;
    target.content = null;
    target.price = null;
    target.description = null;
    target.qr = null;
    target.one = null;
    target.mIvClose = null;
    target.mIvDownload = null;
    target.mLlDownload = null;
    target.mIvWx = null;
    target.mLlWx = null;
    target.mIvCircle = null;
    target.mLlCircle = null;
    target.mIvQq = null;
    target.mLlQq = null;
    target.mIvSina = null;
    target.mLlSina = null;

    // Detaching the listeners stops the anonymous classes, which capture target, from keeping the
    // activity reachable through its views.
    view2131297535.setOnClickListener(null);
    view2131297535 = null;
    view2131298081.setOnClickListener(null);
    view2131298081 = null;
    view2131298195.setOnClickListener(null);
    view2131298195 = null;
    view2131298066.setOnClickListener(null);
    view2131298066 = null;
    view2131298147.setOnClickListener(null);
    view2131298147 = null;
    view2131298170.setOnClickListener(null);
    view2131298170 = null;
  }
}
