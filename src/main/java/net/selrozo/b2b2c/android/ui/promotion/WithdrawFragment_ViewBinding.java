/*
 * Binds a RecyclerView, a clickable TextView and the views of an empty-state layout into the
 * target fragment, and wires that TextView's clicks to the fragment's onclick(). The binding keeps
 * the target and the clicked view so that unbind can clear every field and detach the listener.
 * Unbind may be called only once.
 */
package net.selrozo.b2b2c.android.ui.promotion;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

public class WithdrawFragment_ViewBinding<T extends WithdrawFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener; the listener captures the target and would
   * otherwise keep the fragment reachable.
   */
  private View tvWithDrawView;

  public WithdrawFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    View view;
    // The view is fetched uncast first because it serves both as the field value and as the
    // listener host.
    view = Utils.findRequiredView(source, R.id.tvWithDraw, "field 'tvWithDraw' and method 'onclick'");
    target.tvWithDraw = Utils.castView(view, R.id.tvWithDraw, "field 'tvWithDraw'", TextView.class);
    tvWithDrawView = view;
    // The debouncing listener lets a rapid double tap reach onclick() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick();
      }
    });
    target.imgEmptyLogo = Utils.findRequiredViewAsType(source, R.id.imgEmptyLogo, "field 'imgEmptyLogo'", ImageView.class);
    target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyTitle, "field 'tvEmptyTitle'", TextView.class);
    target.tvEmptyBody = Utils.findRequiredViewAsType(source, R.id.tvEmptyBody, "field 'tvEmptyBody'", TextView.class);
    target.btnChoose = Utils.findRequiredViewAsType(source, R.id.btnChoose, "field 'btnChoose'", Button.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layoutEmpty, "field 'layoutEmpty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind nulls this.target at its end, so a second call always hits this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.mRv = null;
    target.tvWithDraw = null;
    target.imgEmptyLogo = null;
    target.tvEmptyTitle = null;
    target.tvEmptyBody = null;
    target.btnChoose = null;
    target.layoutEmpty = null;

    // Detaching the listener drops the anonymous listener's hold on the final target captured in
    // the constructor.
    tvWithDrawView.setOnClickListener(null);
    tvWithDrawView = null;

    this.target = null;
  }
}
