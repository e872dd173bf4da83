/*
 * Binds the activity's banner carousel, refresh container, back-to-top button, scroll view,
 * content column, header and empty-state views into its fields, on top of whatever the parent
 * binding class binds. The constructor calls super first, so the base bindings exist before these
 * fields are filled. Unbind mirrors this and lets the parent clean up before nulling this class's
 * fields.
 */
package net.selrozo.b2b2c.android.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;
import net.selrozo.b2b2c.android.circlelibrary.ImageCycleView;
import net.selrozo.b2b2c.android.xrefresh.XRefreshView;
import net.selrozo.b2b2c.android.xrefresh.XScrollView;

public class ForeignSpecialActivity_ViewBinding<T extends ForeignSpecialActivity> extends BaseActivity_ViewBinding<T> {
  public ForeignSpecialActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.cycleView = Utils.findRequiredViewAsType(source, R.id.cycleView, "field 'cycleView'", ImageCycleView.class);
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", XRefreshView.class);
    // The field names differ from their ids here: toTopBtn uses top_btn and scrollView uses sv.
    // Renaming either layout id means editing these lines.
    target.toTopBtn = Utils.findRequiredViewAsType(source, R.id.top_btn, "field 'toTopBtn'", Button.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv, "field 'scrollView'", XScrollView.class);
    target.homeViewID = Utils.findRequiredViewAsType(source, R.id.homeViewID, "field 'homeViewID'", LinearLayout.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    // Every empty-state view is required, so a layout missing any of these ids makes the
    // constructor throw instead of leaving a null field.
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layoutEmpty, "field 'layoutEmpty'", RelativeLayout.class);
    target.imgEmptyLogo = Utils.findRequiredViewAsType(source, R.id.imgEmptyLogo, "field 'imgEmptyLogo'", ImageView.class);
    target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyTitle, "field 'tvEmptyTitle'", TextView.class);
    target.tvEmptyBody = Utils.findRequiredViewAsType(source, R.id.tvEmptyBody, "field 'tvEmptyBody'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Target is copied to a local before super.unbind runs, so the fields below can still be
    // cleared through it even if the parent resets this.target.
    super.unbind();

    // Only fields declared for this activity are nulled here, and the base fields are left to
    // super.unbind.
    target.cycleView = null;
    target.xrefreshview = null;
    target.toTopBtn = null;
    target.scrollView = null;
    target.homeViewID = null;
    target.head = null;
    target.layoutEmpty = null;
    target.imgEmptyLogo = null;
    target.tvEmptyTitle = null;
    target.tvEmptyBody = null;
  }
}
