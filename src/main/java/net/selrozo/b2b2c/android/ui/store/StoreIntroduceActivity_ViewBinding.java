/*
 * Wires the store-introduction screen's views into a StoreIntroduceActivity after the base binding
 * has run. Each required view is looked up by id in the source view, cast to its expected type and
 * stored on the target, and five of them also get a click listener. Those clicks go to three
 * target methods: doClick for the two collect texts and the phone icon, and businessLicenceClick
 * and foodCirculationPermitClick for the two licence rows. unbind reverses this by clearing each
 * target field and detaching each listener through the View references this object kept.
 */
package net.selrozo.b2b2c.android.ui.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

/**
 * T is bounded by StoreIntroduceActivity, so a subclass of that activity gets these same field
 * assignments; the inherited target field is what unbind reads back.
 */
public class StoreIntroduceActivity_ViewBinding<T extends StoreIntroduceActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Raw View references are kept only so unbind can remove the click listeners after the typed
   * fields on the target have already been nulled.
   */
  private View textNoCollectView;
  private View textCollectView;
  private View imgPhoneView;
  private View rlBusinessLicenceView;
  private View rlFoodCirculationPermitView;

  public StoreIntroduceActivity_ViewBinding(final T target, View source) {
    // The base binding runs first, so its own views are assigned before this class adds its own. A
    // missing required id makes the lookup throw instead of leaving a field null.
    super(target, source);

    target.imgStore = Utils.findRequiredViewAsType(source, R.id.imgStore, "field 'imgStore'", ImageView.class);
    target.textStoreName = Utils.findRequiredViewAsType(source, R.id.textStoreName, "field 'textStoreName'", TextView.class);
    target.textStoreType = Utils.findRequiredViewAsType(source, R.id.textStoreType, "field 'textStoreType'", TextView.class);
    target.textStoreTy = Utils.findRequiredViewAsType(source, R.id.textStoreTy, "field 'textStoreTy'", TextView.class);
    View view;
    // Clickable views are found once as a plain View and then cast for the field, so one instance
    // gets both the typed field and the listener. The description string appears in the error if
    // the id is absent or the type does not match.
    view = Utils.findRequiredView(source, R.id.textNoCollect, "field 'textNoCollect' and method 'doClick'");
    target.textNoCollect = Utils.castView(view, R.id.textNoCollect, "field 'textNoCollect'", TextView.class);
    textNoCollectView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier one is still pending, so
    // a quick double tap reaches doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textCollect, "field 'textCollect' and method 'doClick'");
    target.textCollect = Utils.castView(view, R.id.textCollect, "field 'textCollect'", TextView.class);
    textCollectView = view;
    // This view shares the doClick handler with textNoCollect, so the target has to tell them
    // apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    target.textFans = Utils.findRequiredViewAsType(source, R.id.textFans, "field 'textFans'", TextView.class);
    target.textInfo = Utils.findRequiredViewAsType(source, R.id.textInfo, "field 'textInfo'", TextView.class);
    target.textFuwu = Utils.findRequiredViewAsType(source, R.id.textFuwu, "field 'textFuwu'", TextView.class);
    target.textW = Utils.findRequiredViewAsType(source, R.id.textW, "field 'textW'", TextView.class);
    target.llZy = Utils.findRequiredViewAsType(source, R.id.llZy, "field 'llZy'", LinearLayout.class);
    target.textZy = Utils.findRequiredViewAsType(source, R.id.textZy, "field 'textZy'", TextView.class);
    target.llCompanyAddr = Utils.findRequiredViewAsType(source, R.id.llCompanyAddr, "field 'llCompanyAddr'", LinearLayout.class);
    target.textComPanyAddr = Utils.findRequiredViewAsType(source, R.id.textComPanyAddr, "field 'textComPanyAddr'", TextView.class);
    target.textComPanyTime = Utils.findRequiredViewAsType(source, R.id.textComPanyTime, "field 'textComPanyTime'", TextView.class);
    target.tvTouch = Utils.findRequiredViewAsType(source, R.id.tvTouch, "field 'tvTouch'", TextView.class);
    target.llStorePhone = Utils.findRequiredViewAsType(source, R.id.llStorePhone, "field 'llStorePhone'", LinearLayout.class);
    target.textPhone = Utils.findRequiredViewAsType(source, R.id.textPhone, "field 'textPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgPhone, "field 'imgPhone' and method 'doClick'");
    target.imgPhone = Utils.castView(view, R.id.imgPhone, "field 'imgPhone'", ImageView.class);
    imgPhoneView = view;
    // The phone icon also feeds doClick, which makes three views that share one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    target.llWorkTime = Utils.findRequiredViewAsType(source, R.id.llWorkTime, "field 'llWorkTime'", LinearLayout.class);
    target.textWorkTime = Utils.findRequiredViewAsType(source, R.id.textWorkTime, "field 'textWorkTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlBusinessLicence, "field 'rlBusinessLicence' and method 'businessLicenceClick'");
    target.rlBusinessLicence = Utils.castView(view, R.id.rlBusinessLicence, "field 'rlBusinessLicence'", RelativeLayout.class);
    rlBusinessLicenceView = view;
    // The licence rows use their own handlers instead of doClick, so the activity needs no id
    // check for them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.businessLicenceClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlFoodCirculationPermit, "field 'rlFoodCirculationPermit' and method 'foodCirculationPermitClick'");
    target.rlFoodCirculationPermit = Utils.castView(view, R.id.rlFoodCirculationPermit, "field 'rlFoodCirculationPermit'", RelativeLayout.class);
    rlFoodCirculationPermitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.foodCirculationPermitClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind(), so the field clearing below does not
    // depend on what the base class does with its target reference.
    T target = this.target;
    super.unbind();

    target.imgStore = null;
    target.textStoreName = null;
    target.textStoreType = null;
    target.textStoreTy = null;
    target.textNoCollect = null;
    target.textCollect = null;
    target.textFans = null;
    target.textInfo = null;
    target.textFuwu = null;
    target.textW = null;
    target.llZy = null;
    target.textZy = null;
    target.llCompanyAddr = null;
    target.textComPanyAddr = null;
    target.textComPanyTime = null;
    target.tvTouch = null;
    target.llStorePhone = null;
    target.textPhone = null;
    target.imgPhone = null;
    target.llWorkTime = null;
    target.textWorkTime = null;
    target.rlBusinessLicence = null;
    target.rlFoodCirculationPermit = null;

    // Listeners are removed through the saved View references because the target's typed fields
    // were just set to null; this leaves no callbacks from these views into the activity.
    textNoCollectView.setOnClickListener(null);
    textNoCollectView = null;
    textCollectView.setOnClickListener(null);
    textCollectView = null;
    imgPhoneView.setOnClickListener(null);
    imgPhoneView = null;
    rlBusinessLicenceView.setOnClickListener(null);
    rlBusinessLicenceView = null;
    rlFoodCirculationPermitView.setOnClickListener(null);
    rlFoodCirculationPermitView = null;
  }
}
