/*
 * Connects a SettingActivity to the views of its inflated layout. The constructor looks up each
 * view by resource id, stores it in the activity's fields and attaches click listeners, and unbind
 * undoes this. Every listener hands the clicked View to the single target.onClick, so that method
 * has to tell the rows apart by the view it receives. Clickable views are also kept in private
 * fields of this binding, because unbind needs them to detach listeners, including the two views
 * that have no field on the activity.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

/**
 * Extends the base binding, so super(target, source) runs first and this class then binds the
 * settings rows on top of it.
 */
public class SettingActivity_ViewBinding<T extends SettingActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Each of the 17 private View fields keeps one clickable view so that unbind can remove its
   * listener. They refer to the same objects as the target's fields, plus two views that are held
   * only here.
   */
  private View rlModifyPasswordView;

  private View rlBindMobileView;

  private View tvPaypwdView;

  private View rlModifyPayPasswordView;

  private View rlFeedView;

  private View btnCleanView;

  private View btnAboutView;

  private View tvLogoutView;

  private View rlAuthenticationMemberView;

  private View rlAboutView;

  private View mRlVersionView;

  private View mRlUserInfoDownLoadView;

  private View rlXyView;

  private View rlYsView;

  private View rlFilingsView;

  private View rlCancelAccountView;

  private View rlZxLayoutView;

  /**
   * source is the root that every id is searched under. Each Utils lookup throws if the id is
   * absent or the type is wrong, naming the field or method from its description string, so a
   * layout missing any of these rows fails at bind time and not on first use.
   */
  public SettingActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredView followed by castView keeps the untyped View in hand for both the listener
    // and the saved field, while castView still checks that the view is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rlModifyPassword, "field 'rlModifyPassword' and method 'onClick'");
    target.rlModifyPassword = Utils.castView(view, R.id.rlModifyPassword, "field 'rlModifyPassword'", RelativeLayout.class);
    rlModifyPasswordView = view;
    // The debouncing listener drops a repeat click that arrives before the main thread's next
    // pass, so a quick double tap on a row runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // p0 is the clicked view itself, so onClick must choose its action from that view, for
        // example its id.
        target.onClick(p0);
      }
    });
    // Display-only views such as tvMobile get a typed lookup and no listener, so unbind only has
    // to null them on the target.
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlBindMobile, "field 'rlBindMobile' and method 'onClick'");
    target.rlBindMobile = Utils.castView(view, R.id.rlBindMobile, "field 'rlBindMobile'", RelativeLayout.class);
    rlBindMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPaypwd, "field 'tvPaypwd' and method 'onClick'");
    target.tvPaypwd = Utils.castView(view, R.id.tvPaypwd, "field 'tvPaypwd'", TextView.class);
    tvPaypwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlModifyPayPassword, "field 'rlModifyPayPassword' and method 'onClick'");
    target.rlModifyPayPassword = Utils.castView(view, R.id.rlModifyPayPassword, "field 'rlModifyPayPassword'", RelativeLayout.class);
    rlModifyPayPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlFeed, "field 'rlFeed' and method 'onClick'");
    target.rlFeed = Utils.castView(view, R.id.rlFeed, "field 'rlFeed'", RelativeLayout.class);
    rlFeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClean, "field 'btnClean' and method 'onClick'");
    // btnClean and btnAbout are cast to Button, not RelativeLayout, so changing their type in the
    // layout makes castView fail here.
    target.btnClean = Utils.castView(view, R.id.btnClean, "field 'btnClean'", Button.class);
    btnCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAbout, "field 'btnAbout' and method 'onClick'");
    target.btnAbout = Utils.castView(view, R.id.btnAbout, "field 'btnAbout'", Button.class);
    btnAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLogout, "field 'tvLogout' and method 'onClick'");
    target.tvLogout = Utils.castView(view, R.id.tvLogout, "field 'tvLogout'", TextView.class);
    tvLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    target.tvMemberDescriptionContent = Utils.findRequiredViewAsType(source, R.id.tvMemberDescriptionContent, "field 'tvMemberDescriptionContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlAuthenticationMember, "field 'rlAuthenticationMember' and method 'onClick'");
    target.rlAuthenticationMember = Utils.castView(view, R.id.rlAuthenticationMember, "field 'rlAuthenticationMember'", RelativeLayout.class);
    rlAuthenticationMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The resource id and the field name differ here (rl_about binds rlAbout). The id decides
    // which view is found, and the name only appears in the error text.
    view = Utils.findRequiredView(source, R.id.rl_about, "field 'rlAbout' and method 'onClick'");
    target.rlAbout = Utils.castView(view, R.id.rl_about, "field 'rlAbout'", RelativeLayout.class);
    rlAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // mTvVersion, like tvMobile, is bound for display only and gets no listener.
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_version, "field 'mRlVersion' and method 'onClick'");
    target.mRlVersion = Utils.castView(view, R.id.rl_version, "field 'mRlVersion'", RelativeLayout.class);
    mRlVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_userInfo_download, "field 'mRlUserInfoDownLoad' and method 'onClick'");
    target.mRlUserInfoDownLoad = Utils.castView(view, R.id.rl_userInfo_download, "field 'mRlUserInfoDownLoad'", RelativeLayout.class);
    mRlUserInfoDownLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xy, "field 'rl_xy' and method 'onClick'");
    target.rl_xy = Utils.castView(view, R.id.rl_xy, "field 'rl_xy'", RelativeLayout.class);
    rlXyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ys, "field 'rl_ys' and method 'onClick'");
    target.rl_ys = Utils.castView(view, R.id.rl_ys, "field 'rl_ys'", RelativeLayout.class);
    rlYsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_filings, "field 'rl_filings' and method 'onClick'");
    target.rl_filings = Utils.castView(view, R.id.rl_filings, "field 'rl_filings'", RelativeLayout.class);
    rlFilingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    target.tvChangeEnvironment = Utils.findRequiredViewAsType(source, R.id.tvChangeEnvironment, "field 'tvChangeEnvironment'", TextView.class);
    // rl_cancelAccount is bound only for its click. The target has no field for it, so
    // rlCancelAccountView is the only reference kept, and the description names just the method.
    view = Utils.findRequiredView(source, R.id.rl_cancelAccount, "method 'onClick'");
    rlCancelAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // rlZxLayout is bound the same way, as a click target with no field on the activity.
    view = Utils.findRequiredView(source, R.id.rlZxLayout, "method 'onClick'");
    rlZxLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Undoes the constructor. It expects every saved view to still be set, so it is meant to run
   * once per binding.
   */
  @Override
  public void unbind() {
    // The target is read into a local before super.unbind() runs, so the clearing below does not
    // rely on the base leaving its own target field intact.
    T target = this.target;
    super.unbind();
    // Nulling these 19 fields drops the activity's references to the layout: the 15 clickable
    // views that have fields and the four display-only ones.
    target.rlModifyPassword = null;
    target.tvMobile = null;
    target.rlBindMobile = null;
    target.tvPaypwd = null;
    target.rlModifyPayPassword = null;
    target.rlFeed = null;
    target.btnClean = null;
    target.btnAbout = null;
    target.tvLogout = null;
    target.tvMemberDescriptionContent = null;
    target.rlAuthenticationMember = null;
    target.rlAbout = null;
    target.mTvVersion = null;
    target.mRlVersion = null;
    target.mRlUserInfoDownLoad = null;
    target.rl_xy = null;
    target.rl_ys = null;
    target.rl_filings = null;
    target.tvChangeEnvironment = null;

    // Removing each listener cuts the link from the view back to the target held by the anonymous
    // class, and nulling the saved view drops this binding's own reference.
    rlModifyPasswordView.setOnClickListener(null);
    rlModifyPasswordView = null;
    rlBindMobileView.setOnClickListener(null);
    rlBindMobileView = null;
    tvPaypwdView.setOnClickListener(null);
    tvPaypwdView = null;
    rlModifyPayPasswordView.setOnClickListener(null);
    rlModifyPayPasswordView = null;
    rlFeedView.setOnClickListener(null);
    rlFeedView = null;
    btnCleanView.setOnClickListener(null);
    btnCleanView = null;
    btnAboutView.setOnClickListener(null);
    btnAboutView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
    rlAuthenticationMemberView.setOnClickListener(null);
    rlAuthenticationMemberView = null;
    rlAboutView.setOnClickListener(null);
    rlAboutView = null;
    mRlVersionView.setOnClickListener(null);
    mRlVersionView = null;
    mRlUserInfoDownLoadView.setOnClickListener(null);
    mRlUserInfoDownLoadView = null;
    rlXyView.setOnClickListener(null);
    rlXyView = null;
    rlYsView.setOnClickListener(null);
    rlYsView = null;
    rlFilingsView.setOnClickListener(null);
    rlFilingsView = null;
    rlCancelAccountView.setOnClickListener(null);
    rlCancelAccountView = null;
    rlZxLayoutView.setOnClickListener(null);
    rlZxLayoutView = null;
  }
}
