/*
 * Connects LoginActivity's view fields to views in the inflated layout, sends clicks on nine of
 * those views to three handler methods on the activity, and undoes all of it in unbind. The
 * constructor looks up each view by id and casts it to the field's type, so a missing or wrongly
 * typed view fails at construction with the quoted field name in the message. Views that get a
 * click handler are also kept in view1 to view9, because unbind needs them to remove the listeners
 * after the activity's own fields are cleared.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class LoginActivity_ViewBinding<T extends LoginActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * view1 to view9 hold, in order, btnLogin, btnCancle, btnRegister, ivCode, btnQQ, btnWeiXin,
   * rlLoginNormal, rlLoginPhone and tvForgetPwd, the only references this class keeps to views it
   * attached listeners to.
   */
  private View view1;
  private View view2;
  private View view3;
  private View view4;
  private View view5;
  private View view6;
  private View view7;
  private View view8;
  private View view9;

  /**
   * target is final so the anonymous listeners below can call it, and source is the root view
   * searched for every id.
   */
  public LoginActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // view is reused for each clickable lookup: it is found once untyped, cast into the activity
    // field, stored in its viewN slot and then given a listener.
    View view;
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.etUsername, "field 'etUsername'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", Button.class);
    view1 = view;
    // DebouncingOnClickListener filters rapid repeated taps before doClick runs, and each listener
    // passes the clicked view on, which is the only way a shared handler can tell which view
    // fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancle, "field 'btnCancle' and method 'onClick'");
    target.btnCancle = Utils.castView(view, R.id.btnCancle, "field 'btnCancle'", Button.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRegister, "field 'btnRegister' and method 'onClick'");
    target.btnRegister = Utils.castView(view, R.id.btnRegister, "field 'btnRegister'", Button.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mEtCode is looked up under id etCode and mIvCode under ivCode, so here the field names and
    // ids differ.
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'mEtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivCode, "field 'mIvCode' and method 'onClick'");
    target.mIvCode = Utils.castView(view, R.id.ivCode, "field 'mIvCode'", ImageView.class);
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.loginAuto = Utils.findRequiredViewAsType(source, R.id.login_auto, "field 'loginAuto'", TextView.class);
    target.ivThreeLogin = Utils.findRequiredViewAsType(source, R.id.ivThreeLogin, "field 'ivThreeLogin'", ImageView.class);
    target.llLoginNormal = Utils.findRequiredViewAsType(source, R.id.llLoginNormal, "field 'llLoginNormal'", LinearLayout.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.etPhoneNumber, "field 'etPhoneNumber'", EditText.class);
    target.ivCodePhone = Utils.findRequiredViewAsType(source, R.id.ivCodePhone, "field 'ivCodePhone'", ImageView.class);
    target.etCodePhone = Utils.findRequiredViewAsType(source, R.id.etCodePhone, "field 'etCodePhone'", EditText.class);
    target.llLoginPhone = Utils.findRequiredViewAsType(source, R.id.llLoginPhone, "field 'llLoginPhone'", LinearLayout.class);
    // btnQQ and btnWeiXin both go to thirdLogin rather than onClick.
    view = Utils.findRequiredView(source, R.id.btnQQ, "field 'btnQQ' and method 'thirdLogin'");
    target.btnQQ = Utils.castView(view, R.id.btnQQ, "field 'btnQQ'", ImageButton.class);
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.thirdLogin(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnWeiXin, "field 'btnWeiXin' and method 'thirdLogin'");
    target.btnWeiXin = Utils.castView(view, R.id.btnWeiXin, "field 'btnWeiXin'", ImageButton.class);
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.thirdLogin(p0);
      }
    });
    target.ivLoginNormal = Utils.findRequiredViewAsType(source, R.id.ivLoginNormal, "field 'ivLoginNormal'", ImageView.class);
    // rlLoginNormal, rlLoginPhone and tvForgetPwd share onViewClicked, while the ImageViews and
    // LinearLayouts around them are bound as plain fields with no listener.
    view = Utils.findRequiredView(source, R.id.rlLoginNormal, "field 'rlLoginNormal' and method 'onViewClicked'");
    target.rlLoginNormal = Utils.castView(view, R.id.rlLoginNormal, "field 'rlLoginNormal'", RelativeLayout.class);
    view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLoginPhone = Utils.findRequiredViewAsType(source, R.id.ivLoginPhone, "field 'ivLoginPhone'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlLoginPhone, "field 'rlLoginPhone' and method 'onViewClicked'");
    target.rlLoginPhone = Utils.castView(view, R.id.rlLoginPhone, "field 'rlLoginPhone'", RelativeLayout.class);
    view8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.llLogin, "field 'llLogin'", LinearLayout.class);
    target.tvNormal = Utils.findRequiredViewAsType(source, R.id.tvNormal, "field 'tvNormal'", TextView.class);
    target.llNormal = Utils.findRequiredViewAsType(source, R.id.llNormal, "field 'llNormal'", LinearLayout.class);
    // viewNormal and viewPhone are bound as bare View with no cast, so any view type under those
    // ids is accepted.
    target.viewNormal = Utils.findRequiredView(source, R.id.viewNormal, "field 'viewNormal'");
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.llPhone, "field 'llPhone'", LinearLayout.class);
    target.viewPhone = Utils.findRequiredView(source, R.id.viewPhone, "field 'viewPhone'");
    view = Utils.findRequiredView(source, R.id.tvForgetPwd, "field 'tvForgetPwd' and method 'onViewClicked'");
    target.tvForgetPwd = Utils.castView(view, R.id.tvForgetPwd, "field 'tvForgetPwd'", TextView.class);
    view9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local before super.unbind() so the clearing below still reaches the
    // activity whatever the base call does to its own reference.
    T target = this.target;
    super.unbind();

    // This list mirrors the constructor's assignments and must be extended together with it.
    target.etUsername = null;
    target.etPassword = null;
    target.btnLogin = null;
    target.btnCancle = null;
    target.btnRegister = null;
    target.mEtCode = null;
    target.mIvCode = null;
    target.loginAuto = null;
    target.ivThreeLogin = null;
    target.llLoginNormal = null;
    target.etPhoneNumber = null;
    target.ivCodePhone = null;
    target.etCodePhone = null;
    target.llLoginPhone = null;
    target.btnQQ = null;
    target.btnWeiXin = null;
    target.ivLoginNormal = null;
    target.rlLoginNormal = null;
    target.ivLoginPhone = null;
    target.rlLoginPhone = null;
    target.llLogin = null;
    target.tvNormal = null;
    target.llNormal = null;
    target.viewNormal = null;
    target.tvPhone = null;
    target.llPhone = null;
    target.viewPhone = null;
    target.tvForgetPwd = null;

    // Removing the listeners keeps the anonymous listeners, and the target they capture, from
    // staying reachable through the views.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
    view7.setOnClickListener(null);
    view7 = null;
    view8.setOnClickListener(null);
    view8 = null;
    view9.setOnClickListener(null);
    view9 = null;
  }
}
