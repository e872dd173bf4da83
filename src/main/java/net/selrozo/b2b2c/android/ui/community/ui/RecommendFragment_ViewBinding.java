package net.selrozo.b2b2c.android.ui.community.ui;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

/**
 * Binds the tab bar and the pager of RecommendFragment by id, each required to exist with that
 * type, and nulls both on unbind. Unbinding twice throws IllegalStateException.
 */
public class RecommendFragment_ViewBinding<T extends RecommendFragment> implements Unbinder {
  protected T target;

  public RecommendFragment_ViewBinding(T target, View source) {
    this.target = target;

      target.mTlRecommendTitle = Utils.findRequiredViewAsType(source,R.id.tl_recommend_title, "field 'mTlRecommendTitle'",TabLayout.class);
      target.mVpContent = Utils.findRequiredViewAsType(source,R.id.vp_content, "field 'mVpContent'",ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // This check works because target is nulled at the end of the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTlRecommendTitle = null;
    target.mVpContent = null;

    this.target = null;
  }
}
