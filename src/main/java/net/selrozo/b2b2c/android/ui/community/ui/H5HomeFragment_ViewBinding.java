package net.selrozo.b2b2c.android.ui.community.ui;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;

import net.selrozo.b2b2c.R;

/**
 * Binds the WebView, the header layout and a plain view of H5HomeFragment by id, and clears them
 * on unbind. A second unbind throws IllegalStateException.
 */
public class H5HomeFragment_ViewBinding<T extends H5HomeFragment> implements Unbinder {
  protected T target;

  public H5HomeFragment_ViewBinding(T target, View source) {
    this.target = target;

      target.wvContent = Utils.findRequiredViewAsType(source,R.id.wvContent, "field 'wvContent'",WebView.class);
      target.rlHeader = Utils.findRequiredViewAsType(source,R.id.rlHeader, "field 'rlHeader'",RelativeLayout.class);
      // This view is looked up as a plain View with no type check, unlike the two fields above.
      target.homeH5FragmentView = Utils.findRequiredView(source, R.id.home_h5_fragment_view,
          "field 'homeH5FragmentView'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wvContent = null;
    target.rlHeader = null;
    target.homeH5FragmentView = null;

    this.target = null;
  }
}
