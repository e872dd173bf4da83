/*
 * Binds the main screen's content frame, five bottom-bar tabs and a count badge onto a
 * MainFragmentManager, on top of what BaseActivity_ViewBinding binds. Each tab is a RelativeLayout
 * holding an icon and a label. Only the five layouts get click listeners, and all of them call the
 * target's onViewClicked, so that method must branch on the clicked view. unbind lets the
 * superclass release its state first, then nulls every field set here and detaches the five
 * listeners.
 */
package net.selrozo.b2b2c.android;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

/**
 * Generic over T so a subclass of MainFragmentManager can reuse these bindings; unbind reads the
 * target through the inherited target field.
 */
public class MainFragmentManager_ViewBinding<T extends MainFragmentManager>
    extends BaseActivity_ViewBinding<T> {
  /**
   * The five View fields hold the clickable tab layouts for home, class, discover, cart and mine,
   * in the order the constructor fills them, and exist only so unbind can remove their listeners.
   */
  private View view2131298754;

  private View view2131298724;

  private View view2131298737;

  private View view2131298721;

  private View view2131298764;

  public MainFragmentManager_ViewBinding(final T target, View source) {
    // The base binding runs first; after that, each required lookup below throws if its view is
    // missing from source, rather than leaving a null field.
    super(target, source);

    View view;
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    target.ivHomeID = Utils.findRequiredViewAsType(source, R.id.ivHomeID, "field 'ivHomeID'", ImageView.class);
    target.btnHomeID = Utils.findRequiredViewAsType(source, R.id.btnHomeID, "field 'btnHomeID'", TextView.class);
    // Looked up once as a plain View so the same reference serves both the cast field and the
    // listener holder.
    view = Utils.findRequiredView(source, R.id.rlHomeID, "field 'rlHomeID' and method 'onViewClicked'");
    target.rlHomeID = Utils.castView(view, R.id.rlHomeID, "field 'rlHomeID'", RelativeLayout.class);
    view2131298754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivClassID = Utils.findRequiredViewAsType(source, R.id.ivClassID, "field 'ivClassID'", ImageView.class);
    target.btnClassID = Utils.findRequiredViewAsType(source, R.id.btnClassID, "field 'btnClassID'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlClassID, "field 'rlClassID' and method 'onViewClicked'");
    target.rlClassID = Utils.castView(view, R.id.rlClassID, "field 'rlClassID'", RelativeLayout.class);
    view2131298724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivDiscoverID = Utils.findRequiredViewAsType(source, R.id.ivDiscoverID, "field 'ivDiscoverID'", ImageView.class);
    target.btnDiscoverID = Utils.findRequiredViewAsType(source, R.id.btnDiscoverID, "field 'btnDiscoverID'", TextView.class);
    // vhint is bound as a plain View with no type check and no listener.
    target.vhint = Utils.findRequiredView(source, R.id.vhint, "field 'vhint'");
    view = Utils.findRequiredView(source, R.id.rlDiscoverID, "field 'rlDiscoverID' and method 'onViewClicked'");
    target.rlDiscoverID = Utils.castView(view, R.id.rlDiscoverID, "field 'rlDiscoverID'", RelativeLayout.class);
    view2131298737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivCartID = Utils.findRequiredViewAsType(source, R.id.ivCartID, "field 'ivCartID'", ImageView.class);
    target.btnCartID = Utils.findRequiredViewAsType(source, R.id.btnCartID, "field 'btnCartID'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlCartID, "field 'rlCartID' and method 'onViewClicked'");
    target.rlCartID = Utils.castView(view, R.id.rlCartID, "field 'rlCartID'", RelativeLayout.class);
    view2131298721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This field takes the temp_id resource, not an id matching its name, so renaming either side
    // must keep the pair in step.
    target.rlCartIDTemp = Utils.findRequiredViewAsType(source, R.id.temp_id, "field 'rlCartIDTemp'", RelativeLayout.class);
    target.ivMineID = Utils.findRequiredViewAsType(source, R.id.ivMineID, "field 'ivMineID'", ImageView.class);
    target.btnMineID = Utils.findRequiredViewAsType(source, R.id.btnMineID, "field 'btnMineID'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlMineID, "field 'rlMineID' and method 'onViewClicked'");
    target.rlMineID = Utils.castView(view, R.id.rlMineID, "field 'rlMineID'", RelativeLayout.class);
    view2131298764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The bottom bar and card count views are bound last and are display-only, with no listeners.
    target.llBottomBar = Utils.findRequiredViewAsType(source, R.id.llBottomBar, "field 'llBottomBar'", LinearLayout.class);
    target.rl_card_num = Utils.findRequiredViewAsType(source, R.id.rl_card_num, "field 'rl_card_num'", RelativeLayout.class);
    target.tv_card_num = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tv_card_num'", TextView.class);
  }

  @Override
  public void unbind() {
    // Read into a local before super.unbind() so the clearing below works on this object, whatever
    // the base unbind does to the shared field.
    T target = this.target;

    // Base bindings are released before this class's fields, the reverse of the constructor's
    // order.
    super.unbind();
    target.content = null;
    target.ivHomeID = null;
    target.btnHomeID = null;
    target.rlHomeID = null;
    target.ivClassID = null;
    target.btnClassID = null;
    target.rlClassID = null;
    target.ivDiscoverID = null;
    target.btnDiscoverID = null;
    target.vhint = null;
    target.rlDiscoverID = null;
    target.ivCartID = null;
    target.btnCartID = null;
    target.rlCartID = null;
    target.rlCartIDTemp = null;
    target.ivMineID = null;
    target.btnMineID = null;
    target.rlMineID = null;
    target.llBottomBar = null;
    target.rl_card_num = null;
    target.tv_card_num = null;

    // Each tab's listener is detached and its holder dropped so the layouts stop referencing the
    // target through the anonymous listeners.
    view2131298754.setOnClickListener(null);
    view2131298754 = null;
    view2131298724.setOnClickListener(null);
    view2131298724 = null;
    view2131298737.setOnClickListener(null);
    view2131298737 = null;
    view2131298721.setOnClickListener(null);
    view2131298721 = null;
    view2131298764.setOnClickListener(null);
    view2131298764 = null;
  }
}
