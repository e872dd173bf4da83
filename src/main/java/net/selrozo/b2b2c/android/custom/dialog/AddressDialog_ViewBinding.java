/*
 * Connects an AddressDialog to its layout. The constructor looks up eleven views in the given root
 * and stores them in the dialog's fields. Clicks from six of them go to the dialog's single
 * onViewClicked handler, which tells them apart by the view passed in. Those six views are also
 * kept here so that unbind can detach their listeners. Bind once per source view, then call unbind
 * once, because a second unbind throws.
 */
package net.selrozo.b2b2c.android.custom.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class AddressDialog_ViewBinding<T extends AddressDialog> implements Unbinder {
  /**
   * The dialog being bound. It becomes null after unbind, and that is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * The clickable views are held separately from the target's fields. This lets unbind still reach
   * them to remove their listeners after those fields have been nulled.
   */
  private View tvProvinceView;

  private View tvCityView;

  private View tvAreaView;

  private View ivBackView;

  private View btnOtherAddressView;

  private View ivCloseView;

  public AddressDialog_ViewBinding(final T target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException if the id is missing from the layout or
    // the view is not of the expected type. A layout edit that drops or retypes a view therefore
    // fails here at bind time rather than later with a null.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    View view;
    // The view is found once as a plain View, then cast for the field and kept for listener
    // removal. The description names both the field and the method, so a failed lookup says what
    // needed it.
    view = Utils.findRequiredView(source, R.id.tvProvince, "field 'tvProvince' and method 'onViewClicked'");
    target.tvProvince = Utils.castView(view, R.id.tvProvince, "field 'tvProvince'", TextView.class);
    tvProvinceView = view;
    // The debouncing listener drops rapid repeat clicks until the main thread re-enables clicking
    // after the handled click. A quick double tap therefore does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCity, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tvCity, "field 'tvCity'", TextView.class);
    tvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvArea, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tvArea, "field 'tvArea'", TextView.class);
    tvAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOtherAddress, "field 'btnOtherAddress' and method 'onViewClicked'");
    target.btnOtherAddress = Utils.castView(view, R.id.btnOtherAddress, "field 'btnOtherAddress'", Button.class);
    btnOtherAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rlAddress, "field 'rlAddress'", RelativeLayout.class);
    target.llAddressChoose = Utils.findRequiredViewAsType(source, R.id.llAddressChoose, "field 'llAddressChoose'", LinearLayout.class);
    target.lvAddress = Utils.findRequiredViewAsType(source, R.id.lvAddress, "field 'lvAddress'", ListView.class);
    // The layout id is iv_close while the field is ivClose, and the error strings use the field
    // name.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails loudly here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields makes the dialog drop its view references, so any use of them after
    // unbind sees null.
    target.tvTitle = null;
    target.tvProvince = null;
    target.tvCity = null;
    target.tvArea = null;
    target.listView = null;
    target.ivBack = null;
    target.btnOtherAddress = null;
    target.rlAddress = null;
    target.llAddressChoose = null;
    target.lvAddress = null;
    target.ivClose = null;

    // Each anonymous listener captured the dialog, so removing it breaks the link from the view
    // back to the dialog.
    tvProvinceView.setOnClickListener(null);
    tvProvinceView = null;
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    tvAreaView.setOnClickListener(null);
    tvAreaView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnOtherAddressView.setOnClickListener(null);
    btnOtherAddressView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;

    // This is cleared last so that the guard above trips on any later call.
    this.target = null;
  }
}
