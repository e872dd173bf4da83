/*
 * Connects the activity's view fields to the layout and sends clicks back to it. The constructor
 * looks up each required view by id and casts it to the field's type. For tvSwitch, tvAgreement,
 * tvNextStep and btnApplyReset it also keeps the view in a field and adds a debouncing listener
 * that calls target.onClick. unbind reverses this: it nulls every bound field on the activity and
 * removes the four listeners, so the fields are only usable between construction and unbind.
 */
package net.selrozo.b2b2c.android.ui.promotion;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class MemberAuthenticationActivity_ViewBinding<T extends MemberAuthenticationActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * These four fields keep the clickable views so unbind can remove their listeners after the
   * activity's own fields are nulled.
   */
  private View view2131299804;

  private View view2131299385;

  private View view2131299616;

  private View view2131296448;

  public MemberAuthenticationActivity_ViewBinding(final T target, View source) {
    // The base binding runs first, before this class fills its own fields.
    super(target, source);

    View view;
    // findRequiredViewAsType throws if the layout lacks the id or the view has another type, so a
    // layout change shows up as soon as the binding is built.
    target.tvIndicatorStep1 = Utils.findRequiredViewAsType(source, R.id.tvIndicatorStep1, "field 'tvIndicatorStep1'", TextView.class);
    target.tvIndicatorStep2 = Utils.findRequiredViewAsType(source, R.id.tvIndicatorStep2, "field 'tvIndicatorStep2'", TextView.class);
    target.tvIndicatorStep3 = Utils.findRequiredViewAsType(source, R.id.tvIndicatorStep3, "field 'tvIndicatorStep3'", TextView.class);
    target.tvIndicatorStep4 = Utils.findRequiredViewAsType(source, R.id.tvIndicatorStep4, "field 'tvIndicatorStep4'", TextView.class);
    target.tvStep1 = Utils.findRequiredViewAsType(source, R.id.tvStep1, "field 'tvStep1'", TextView.class);
    target.tvStep2 = Utils.findRequiredViewAsType(source, R.id.tvStep2, "field 'tvStep2'", TextView.class);
    target.tvStep3 = Utils.findRequiredViewAsType(source, R.id.tvStep3, "field 'tvStep3'", TextView.class);
    target.tvStep4 = Utils.findRequiredViewAsType(source, R.id.tvStep4, "field 'tvStep4'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etID = Utils.findRequiredViewAsType(source, R.id.etID, "field 'etID'", EditText.class);
    target.aivFront = Utils.findRequiredViewAsType(source, R.id.aivFront, "field 'aivFront'", AuthImageView.class);
    target.aivBack = Utils.findRequiredViewAsType(source, R.id.aivBack, "field 'aivBack'", AuthImageView.class);
    target.aivHand = Utils.findRequiredViewAsType(source, R.id.aivHand, "field 'aivHand'", AuthImageView.class);
    // One lookup serves both the field cast and the listener, so the field and the listener use
    // the same view.
    view = Utils.findRequiredView(source, R.id.tvSwitch, "field 'tvSwitch' and method 'onClick'");
    target.tvSwitch = Utils.castView(view, R.id.tvSwitch, "field 'tvSwitch'", TextView.class);
    view2131299804 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, which keeps a quick double tap from
    // running onClick twice, for example two submit requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAgreement, "field 'tvAgreement' and method 'onClick'");
    target.tvAgreement = Utils.castView(view, R.id.tvAgreement, "field 'tvAgreement'", TextView.class);
    view2131299385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNextStep, "field 'tvNextStep' and method 'onClick'");
    target.tvNextStep = Utils.castView(view, R.id.tvNextStep, "field 'tvNextStep'", TextView.class);
    view2131299616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.svAuthenticationUpload = Utils.findRequiredViewAsType(source, R.id.svAuthenticationUpload, "field 'svAuthenticationUpload'", ScrollView.class);
    target.tvDistributorInfo = Utils.findRequiredViewAsType(source, R.id.tvDistributorInfo, "field 'tvDistributorInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnApplyReset, "field 'btnApplyReset' and method 'onClick'");
    target.btnApplyReset = Utils.castView(view, R.id.btnApplyReset, "field 'btnApplyReset'", Button.class);
    view2131296448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llAuthenticationAudit = Utils.findRequiredViewAsType(source, R.id.llAuthenticationAudit, "field 'llAuthenticationAudit'", LinearLayout.class);
    target.llSwitch = Utils.findRequiredViewAsType(source, R.id.llSwitch, "field 'llSwitch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The cast copy is taken before super.unbind, so the clearing below works on a local
    // reference.
    MemberAuthenticationActivity target = (MemberAuthenticationActivity) this.target;

    super.unbind();

    // After this, any code that touches these activity fields, such as a late network callback
    // calling initView, would find null.
    target.tvIndicatorStep1 = null;
    target.tvIndicatorStep2 = null;
    target.tvIndicatorStep3 = null;
    target.tvIndicatorStep4 = null;
    target.tvStep1 = null;
    target.tvStep2 = null;
    target.tvStep3 = null;
    target.tvStep4 = null;
    target.etName = null;
    target.etPhone = null;
    target.etID = null;
    target.aivFront = null;
    target.aivBack = null;
    target.aivHand = null;
    target.tvSwitch = null;
    target.tvAgreement = null;
    target.tvNextStep = null;
    target.svAuthenticationUpload = null;
    target.tvDistributorInfo = null;
    target.btnApplyReset = null;
    target.llAuthenticationAudit = null;
    target.llSwitch = null;

    // Listeners are removed from the kept views so the views no longer hold the anonymous
    // listener, which refers to the activity.
    view2131299804.setOnClickListener(null);
    view2131299804 = null;
    view2131299385.setOnClickListener(null);
    view2131299385 = null;
    view2131299616.setOnClickListener(null);
    view2131299616 = null;
    view2131296448.setOnClickListener(null);
    view2131296448 = null;
  }
}
