/*
 * Binds the fragment's five view fields from a root view. It attaches debounced click listeners to
 * the avatar and release views that forward to onViewClicked. unbind later nulls those fields and
 * detaches the listeners.
 */
package net.selrozo.b2b2c.android.ui.community.ui;

import com.google.android.material.tabs.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import net.selrozo.b2b2c.R;
import com.zenronex.goods.widget.NoScrollViewPager;

public class ArticleActiveFragment_ViewBinding<T extends ArticleActiveFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the clicked views so unbind can remove their listeners after the target's fields have
   * been cleared.
   */
  private View view2131296722;

  private View view2131298150;

  public ArticleActiveFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no such id, so a missing view fails during
    // binding, not on first use.
    view = Utils.findRequiredView(source, R.id.civ_head, "field 'mCivHead' and method 'onViewClicked'");
    target.mCivHead = Utils.castView(view, R.id.civ_head, "field 'mCivHead'", CircleImageView.class);
    view2131296722 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views only get their fields set, with no click handling.
    target.mIvUserVip = Utils.findRequiredViewAsType(source, R.id.iv_user_vip, "field 'mIvUserVip'", ImageView.class);
    target.mTlArticleTitle = Utils.findRequiredViewAsType(source, R.id.tl_article_title, "field 'mTlArticleTitle'", TabLayout.class);
    target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mVpContent'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_release, "field 'mLlRelease' and method 'onViewClicked'");
    target.mLlRelease = Utils.castView(view, R.id.ll_release, "field 'mLlRelease'", LinearLayout.class);
    view2131298150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.mCivHead = null;
    target.mIvUserVip = null;
    target.mTlArticleTitle = null;
    target.mVpContent = null;
    target.mLlRelease = null;

    // Removing the listeners drops their references to the fragment, so the views no longer call
    // onViewClicked after unbinding.
    view2131296722.setOnClickListener(null);
    view2131296722 = null;
    view2131298150.setOnClickListener(null);
    view2131298150 = null;

    this.target = null;
  }
}
