/*
 * Assigns User2Konw's title text, WebView content and time text from views found by id in source,
 * and unbind nulls all three fields. No click listeners are set, so unbind has nothing else to
 * release.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class User2Konw_ViewBinding<T extends User2Konw> extends BaseActivity_ViewBinding<T> {
  public User2Konw_ViewBinding(T target, View source) {
    super(target, source);

    // Each lookup throws if the id is missing or the view is not of the given type.
    target.user2konw_title = Utils.findRequiredViewAsType(source, R.id.user2konw_title, "field 'user2konw_title'", TextView.class);
    target.user2konw_content = Utils.findRequiredViewAsType(source, R.id.user2konw_content, "field 'user2konw_content'", WebView.class);
    target.user2konw_time = Utils.findRequiredViewAsType(source, R.id.user2konw_time, "field 'user2konw_time'", TextView.class);
  }

  @Override
  public void unbind() {
    // Takes target before super.unbind() so the three fields can still be cleared.
    T target = this.target;
    super.unbind();

    target.user2konw_title = null;
    target.user2konw_content = null;
    target.user2konw_time = null;
  }
}
