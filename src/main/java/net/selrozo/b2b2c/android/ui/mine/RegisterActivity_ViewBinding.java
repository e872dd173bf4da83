/*
 * Connects the registration screen's layout to its activity. The constructor finds each view by id
 * in the source hierarchy, casts it, stores it in an activity field, and gives some views click
 * listeners that forward to the activity. Clicks go to one of three handlers: onViewClicked(View)
 * for the two tab rows and two code images, the no-argument onViewClicked() for the
 * not-verification-code text, and onClick(View) for agree, member document, submit and clear.
 * unbind reverses both steps, using the saved clicked-view fields to detach each listener.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

/**
 * T is bounded by the activity type, so the constructor can assign the activity's package-visible
 * view fields and call its handlers directly.
 */
public class RegisterActivity_ViewBinding<T extends RegisterActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Each ClickedView field keeps the view whose listener the constructor set, so unbind can detach
   * it later, including btnClear, which has no activity field.
   */
  private View rlRegisterNormalClickedView;

  private View rlRegisterPhoneClickedView;

  private View ivCodeNormalClickedView;

  private View ivCodePhoneClickedView;

  private View btnAgreeClickedView;

  private View btnMemberDocumentClickedView;

  private View btnRegSubmitClickedView;

  private View notVerificationCodeClickedView;

  private View btnClearClickedView;

  /**
   * Every lookup is required: findRequiredView fails with the quoted description when the id is
   * absent, so the layout must contain all of these ids.
   */
  public RegisterActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.ivRegisterNormal = Utils.findRequiredViewAsType(source, R.id.ivRegisterNormal, "field 'ivRegisterNormal'", ImageView.class);
    target.llNormal = Utils.findRequiredViewAsType(source, R.id.llNormal, "field 'llNormal'", LinearLayout.class);
    target.viewNormal = Utils.findRequiredView(source, R.id.viewNormal, "field 'viewNormal'");
    // For a view that is both a field and a click source, the plain View is looked up once and
    // castView then checks its type. The same instance serves the field, the clicked-view field
    // and the listener, and castView fails naming the field if rlRegisterNormal is not a
    // RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rlRegisterNormal, "field 'rlRegisterNormal' and method 'onViewClicked'");
    target.rlRegisterNormal = Utils.castView(view, R.id.rlRegisterNormal, "field 'rlRegisterNormal'", RelativeLayout.class);
    rlRegisterNormalClickedView = view;
    // DebouncingOnClickListener drops rapid repeat clicks and passes the rest to doClick. doClick
    // hands over the clicked view, so onViewClicked receives it and can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRegisterPhone = Utils.findRequiredViewAsType(source, R.id.ivRegisterPhone, "field 'ivRegisterPhone'", ImageView.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.llPhone, "field 'llPhone'", LinearLayout.class);
    target.viewPhone = Utils.findRequiredView(source, R.id.viewPhone, "field 'viewPhone'");
    view = Utils.findRequiredView(source, R.id.rlRegisterPhone, "field 'rlRegisterPhone' and method 'onViewClicked'");
    target.rlRegisterPhone = Utils.castView(view, R.id.rlRegisterPhone, "field 'rlRegisterPhone'", RelativeLayout.class);
    rlRegisterPhoneClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These inputs are bound as fields only, so no listener is set on them and unbind just nulls
    // them.
    target.llRegister = Utils.findRequiredViewAsType(source, R.id.llRegister, "field 'llRegister'", LinearLayout.class);
    target.editUserName = Utils.findRequiredViewAsType(source, R.id.editUserName, "field 'editUserName'", EditText.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.editPassword, "field 'editPassword'", EditText.class);
    target.editPasswordConfirm = Utils.findRequiredViewAsType(source, R.id.editPasswordConfirm, "field 'editPasswordConfirm'", EditText.class);
    target.editEmail = Utils.findRequiredViewAsType(source, R.id.editEmail, "field 'editEmail'", EditText.class);
    // ivCodeNormal and ivCodePhone use the same onViewClicked(View) handler as the two tab rows,
    // so four ids reach that one method.
    view = Utils.findRequiredView(source, R.id.ivCodeNormal, "field 'ivCodeNormal' and method 'onViewClicked'");
    target.ivCodeNormal = Utils.castView(view, R.id.ivCodeNormal, "field 'ivCodeNormal'", ImageView.class);
    ivCodeNormalClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCodeNormal = Utils.findRequiredViewAsType(source, R.id.etCodeNormal, "field 'etCodeNormal'", EditText.class);
    target.llRegisterNormal = Utils.findRequiredViewAsType(source, R.id.llRegisterNormal, "field 'llRegisterNormal'", LinearLayout.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.etPhoneNumber, "field 'etPhoneNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivCodePhone, "field 'ivCodePhone' and method 'onViewClicked'");
    target.ivCodePhone = Utils.castView(view, R.id.ivCodePhone, "field 'ivCodePhone'", ImageView.class);
    ivCodePhoneClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCodePhone = Utils.findRequiredViewAsType(source, R.id.etCodePhone, "field 'etCodePhone'", EditText.class);
    target.llRegisterPhone = Utils.findRequiredViewAsType(source, R.id.llRegisterPhone, "field 'llRegisterPhone'", LinearLayout.class);
    // From here on, clicks go to onClick(View) instead. btnAgree is cast to ImageView, not Button,
    // so the layout must use an ImageView under that id.
    view = Utils.findRequiredView(source, R.id.btnAgree, "field 'btnAgree' and method 'onClick'");
    target.btnAgree = Utils.castView(view, R.id.btnAgree, "field 'btnAgree'", ImageView.class);
    btnAgreeClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMemberDocument, "field 'btnMemberDocument' and method 'onClick'");
    target.btnMemberDocument = Utils.castView(view, R.id.btnMemberDocument, "field 'btnMemberDocument'", TextView.class);
    btnMemberDocumentClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRegSubmit, "field 'btnRegSubmit' and method 'onClick'");
    target.btnRegSubmit = Utils.castView(view, R.id.btnRegSubmit, "field 'btnRegSubmit'", Button.class);
    btnRegSubmitClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBindPhone = Utils.findRequiredViewAsType(source, R.id.tvBindPhone, "field 'tvBindPhone'", TextView.class);
    target.tvNormal = Utils.findRequiredViewAsType(source, R.id.tvNormal, "field 'tvNormal'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    // The layout id is not_verification_code while the field is notVerificationCode. The
    // description carries the field name, so a failure points at the Java field.
    view = Utils.findRequiredView(source, R.id.not_verification_code, "field 'notVerificationCode' and method 'onViewClicked'");
    target.notVerificationCode = Utils.castView(view, R.id.not_verification_code, "field 'notVerificationCode'", TextView.class);
    notVerificationCodeClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This listener discards the clicked view and calls the no-argument onViewClicked
        // overload, a different method from the one the tab rows use.
        target.onViewClicked();
      }
    });
    // btnClear is bound for its click only. No activity field is assigned, so btnClearClickedView
    // is the sole reference unbind has to detach it.
    view = Utils.findRequiredView(source, R.id.btnClear, "method 'onClick'");
    btnClearClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Removing the listeners matters because each anonymous listener captures target, so a view that
   * kept its listener would still refer to the activity.
   */
  @Override
  public void unbind() {
    // Reads target into a local before the base unbinding runs, so the clearing below does not
    // depend on what that call leaves in this.target.
    T target = this.target;
    super.unbind();

    // Every field the constructor assigns is nulled here. A new binding in the constructor needs a
    // matching line here.
    target.ivRegisterNormal = null;
    target.llNormal = null;
    target.viewNormal = null;
    target.rlRegisterNormal = null;
    target.ivRegisterPhone = null;
    target.llPhone = null;
    target.viewPhone = null;
    target.rlRegisterPhone = null;
    target.llRegister = null;
    target.editUserName = null;
    target.editPassword = null;
    target.editPasswordConfirm = null;
    target.editEmail = null;
    target.ivCodeNormal = null;
    target.etCodeNormal = null;
    target.llRegisterNormal = null;
    target.etPhoneNumber = null;
    target.ivCodePhone = null;
    target.etCodePhone = null;
    target.llRegisterPhone = null;
    target.btnAgree = null;
    target.btnMemberDocument = null;
    target.btnRegSubmit = null;
    target.tvBindPhone = null;
    target.tvNormal = null;
    target.tvPhone = null;
    target.notVerificationCode = null;

    // Listeners are detached through the saved views because the target's fields are already null
    // by this point.
    rlRegisterNormalClickedView.setOnClickListener(null);
    rlRegisterNormalClickedView = null;
    rlRegisterPhoneClickedView.setOnClickListener(null);
    rlRegisterPhoneClickedView = null;
    ivCodeNormalClickedView.setOnClickListener(null);
    ivCodeNormalClickedView = null;
    ivCodePhoneClickedView.setOnClickListener(null);
    ivCodePhoneClickedView = null;
    btnAgreeClickedView.setOnClickListener(null);
    btnAgreeClickedView = null;
    btnMemberDocumentClickedView.setOnClickListener(null);
    btnMemberDocumentClickedView = null;
    btnRegSubmitClickedView.setOnClickListener(null);
    btnRegSubmitClickedView = null;
    notVerificationCodeClickedView.setOnClickListener(null);
    notVerificationCodeClickedView = null;
    btnClearClickedView.setOnClickListener(null);
    btnClearClickedView = null;
  }
}
