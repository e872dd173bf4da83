/*
 * Wires the NewVipGiftActivity views by id: it assigns six view fields and attaches debouncing
 * click listeners to four views. All four listeners forward to target.onClick, which tells them
 * apart by view id. unbind() nulls the fields and removes the listeners.
 */
package net.selrozo.b2b2c.android.ui.home;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class NewVipGiftActivity_ViewBinding<T extends NewVipGiftActivity> extends BaseActivity_ViewBinding<T> {

    /**
     * The clicked views are kept here only so that unbind() can remove their listeners.
     */
    private View lookAllGiftView;
    private View imgAboutUsView;
    private View imgShareView;
    private View aboutUsLayoutView;

    public NewVipGiftActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // findRequiredView throws if the layout lacks this id; the description string names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.look_all_gift, "field 'lookAllGift' and method 'onClick'");
        target.lookAllGift = Utils.castView(view, R.id.look_all_gift, "field 'lookAllGift'", TextView.class);
        lookAllGiftView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before forwarding to target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.imgBanner = Utils.findRequiredViewAsType(source, R.id.img_top, "field 'imgBanner'", ImageView.class);
        target.bottomBanner = Utils.findRequiredViewAsType(source, R.id.banner_bottom, "field 'bottomBanner'", ImageView.class);
        target.scrollViewChild = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'scrollViewChild'", LinearLayout.class);

        // The about_us view is both a field and a click source, so it gets a cast and a listener
        // like look_all_gift.
        view = Utils.findRequiredView(source, R.id.about_us, "field 'imgAboutUs' and method 'onClick'");
        target.imgAboutUs = Utils.castView(view, R.id.about_us, "field 'imgAboutUs'", ImageView.class);
        imgAboutUsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);

        // The share button and the about_us_layout container are click sources only and are not
        // stored on the activity.
        view = Utils.findRequiredView(source, R.id.img_share, "method 'onClick'");
        imgShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.about_us_layout, "method 'onClick'");
        aboutUsLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();
        target.lookAllGift = null;
        target.imgBanner = null;
        target.bottomBanner = null;
        target.scrollViewChild = null;
        target.imgAboutUs = null;
        target.recyclerView = null;
        target.scrollView = null;

        // Removing the listeners drops the views' references to the activity; the saved views are
        // then cleared.
        lookAllGiftView.setOnClickListener(null);
        lookAllGiftView = null;
        imgAboutUsView.setOnClickListener(null);
        imgAboutUsView = null;
        imgShareView.setOnClickListener(null);
        imgShareView = null;
        aboutUsLayoutView.setOnClickListener(null);
        aboutUsLayoutView = null;
    }
}
