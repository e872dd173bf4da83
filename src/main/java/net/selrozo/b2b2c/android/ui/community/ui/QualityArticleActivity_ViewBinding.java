package net.selrozo.b2b2c.android.ui.community.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

/**
 * Adds this activity's three views and the back-icon click to the bindings of its base class, and
 * undoes both on unbind.
 */
public class QualityArticleActivity_ViewBinding<T extends QualityArticleActivity> extends BaseActivity_ViewBinding<T> {
  private View ivBackFalseView;

  public QualityArticleActivity_ViewBinding(final T target, View source) {
    super(target,source);

      target.mRightTv = Utils.findRequiredViewAsType(source,R.id.right_tv, "field 'mRightTv'",TextView.class);
      // The back icon is looked up once as a plain view and then cast, because the same view also
      // receives the click listener.
      View iv_back_false = Utils.findRequiredView(source,R.id.iv_back_false, "field 'mIvBackFalse' and method 'onViewClicked'");
      target.mIvBackFalse = Utils.castView(iv_back_false,R.id.iv_back_false, "field 'mIvBackFalse'", ImageView.class);

      ivBackFalseView = iv_back_false;
      // The debouncing listener drops repeated clicks that arrive in quick succession, so
      // onViewClicked runs once per tap.
      iv_back_false.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked();
        }
      });

      target.mWvShow = Utils.findRequiredViewAsType(source,R.id.wv_show, "field 'mWvShow'",WebView.class);
  }

  @Override
  public void unbind() {
    // The target is kept in a local before super.unbind() is called, so the fields below can still
    // be cleared through it.
    QualityArticleActivity target = (QualityArticleActivity) this.target;
    super.unbind();

    target.mRightTv = null;
    target.mIvBackFalse = null;
    target.mWvShow = null;

    // Removing the listener stops the view from keeping a reference to the activity.
    ivBackFalseView.setOnClickListener(null);
    ivBackFalseView = null;

  }
}
