/*
 * Looks up the fragment's views by ID inside a source view, assigns them to the fragment's fields,
 * and sends clicks on five tab labels to the fragment's tabClick method; unbind undoes all of it.
 * The constructor does all the lookups, so every listed view must exist when it runs. It also
 * keeps the five clickable views in its own fields so that unbind can detach their listeners.
 * unbind may run only once after construction, because it clears target and a second call throws
 * IllegalStateException.
 */
package net.selrozo.b2b2c.android.ui.good;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;

/**
 * T may be GoodDetailsBrowseFragment or any subclass, so one binding serves them all and the click
 * callbacks can call target.tabClick directly.
 */
public class GoodDetailsBrowseFragment_ViewBinding<T extends GoodDetailsBrowseFragment> implements Unbinder {
    protected T target;

    /**
     * These hold the clickable views apart from the target's fields, because unbind nulls the
     * target's fields first and still needs these references to remove the click listeners.
     */
    private View tvIntroView;
    private View tvSpecView;
    private View tvProtectionView;
    private View tvCommitmentView;
    private View godPcDetailView;

    public GoodDetailsBrowseFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Each required lookup fails at bind time if the ID is absent or the view has the wrong
        // type, and the quoted text names the field in that error.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webDetail, "field 'webView'", WebView.class);
        target.imgEmptyLogo = Utils.findRequiredViewAsType(source, R.id.imgEmptyLogo, "field 'imgEmptyLogo'", ImageView.class);
        target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyTitle, "field 'tvEmptyTitle'", TextView.class);
        target.tvEmptyBody = Utils.findRequiredViewAsType(source, R.id.tvEmptyBody, "field 'tvEmptyBody'", TextView.class);
        target.btnChoose = Utils.findRequiredViewAsType(source, R.id.btnChoose, "field 'btnChoose'", Button.class);
        target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layoutEmpty, "field 'layoutEmpty'", RelativeLayout.class);
        View view;
        // The view is found once, then cast to TextView for the fragment's field, while the uncast
        // View is kept for attaching and later removing the listener.
        view = Utils.findRequiredView(source, R.id.tvIntro, "field 'tvIntro' and method 'tabClick'");
        target.tvIntro = Utils.castView(view, R.id.tvIntro, "field 'tvIntro'", TextView.class);
        tvIntroView = view;
        // A debouncing listener ignores taps that come before an earlier accepted tap has been
        // handled, so a quick double tap calls tabClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tabClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSpec, "field 'tvSpec' and method 'tabClick'");
        target.tvSpec = Utils.castView(view, R.id.tvSpec, "field 'tvSpec'", TextView.class);
        tvSpecView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tabClick(p0);
            }
        });
        // The three dividers are stored as plain View with no cast or listener.
        target.dividerSpec = Utils.findRequiredView(source, R.id.dividerSpec, "field 'dividerSpec'");
        target.dividerProtection = Utils.findRequiredView(source, R.id.dividerProtection, "field 'dividerProtection'");
        target.dividerCommitment = Utils.findRequiredView(source, R.id.dividerCommitment, "field 'dividerCommitment'");
        view = Utils.findRequiredView(source, R.id.tvProtection, "field 'tvProtection' and method 'tabClick'");
        target.tvProtection = Utils.castView(view, R.id.tvProtection, "field 'tvProtection'", TextView.class);
        tvProtectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tabClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCommitment, "field 'tvCommitment' and method 'tabClick'");
        target.tvCommitment = Utils.castView(view, R.id.tvCommitment, "field 'tvCommitment'", TextView.class);
        tvCommitmentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tabClick(p0);
            }
        });
        // This tab follows the same pattern as the other four, and all five share one handler that
        // receives the tapped view.
        view = Utils.findRequiredView(source, R.id.god_pc_detail, "field 'godPcDetail' and method 'tabClick'");
        target.godPcDetail = Utils.castView(view, R.id.god_pc_detail, "field 'godPcDetail'", TextView.class);
        godPcDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tabClick(p0);
            }
        });
        target.llBtnGroupDetail = Utils.findRequiredViewAsType(source, R.id.llBtnGroupDetail, "field 'llBtnGroupDetail'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the fields stops the fragment from holding on to views that have been torn
        // down.
        target.webView = null;
        target.imgEmptyLogo = null;
        target.tvEmptyTitle = null;
        target.tvEmptyBody = null;
        target.btnChoose = null;
        target.layoutEmpty = null;
        target.tvIntro = null;
        target.tvSpec = null;
        target.dividerSpec = null;
        target.dividerProtection = null;
        target.dividerCommitment = null;
        target.tvProtection = null;
        target.tvCommitment = null;
        target.godPcDetail = null;
        target.llBtnGroupDetail = null;

        // Each anonymous listener holds the target, so removing it from the view before dropping
        // the reference breaks that link.
        tvIntroView.setOnClickListener(null);
        tvIntroView = null;
        tvSpecView.setOnClickListener(null);
        tvSpecView = null;
        tvProtectionView.setOnClickListener(null);
        tvProtectionView = null;
        tvCommitmentView.setOnClickListener(null);
        tvCommitmentView = null;
        godPcDetailView.setOnClickListener(null);
        godPcDetailView = null;

        // Clearing target last makes any further unbind call hit the guard above.
        this.target = null;
    }
}
