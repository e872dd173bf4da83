/*
 * Binds CartFragment's title bar, cart area, empty-cart screen and guess-like section to its
 * fields when the fragment's view is created. The click handling of three controls, btnModify,
 * btnFinish and ivMessage, is routed to the single target.onClick. The three views are also stored
 * in this binding's own fields, so unbind can detach their listeners after nulling the target's
 * fields. After unbind, target is null and any further unbind call throws.
 */
package net.selrozo.b2b2c.android.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.custom.MyGridView;

public class CartFragment_ViewBinding<T extends CartFragment> implements Unbinder {
    protected T target;

    /**
     * Each stored view pairs with one listener set in the constructor and is released only in
     * unbind.
     */
    private View btnModifyView;
    private View btnFinishView;
    private View ivMessageView;

    public CartFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Every lookup in this constructor is required. The first id missing from the layout
        // throws with its quoted description and stops binding at that point.
        view = Utils.findRequiredView(source, R.id.btnModify, "field 'btnModify' and method 'onClick'");
        target.btnModify = Utils.castView(view, R.id.btnModify, "field 'btnModify'", TextView.class);
        btnModifyView = view;
        // The anonymous listener captures target, so it stays reachable from the view until unbind
        // clears the listener. Repeat clicks in quick succession are dropped before reaching
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnFinish, "field 'btnFinish' and method 'onClick'");
        target.btnFinish = Utils.castView(view, R.id.btnFinish, "field 'btnFinish'", TextView.class);
        btnFinishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llFragment = Utils.findRequiredViewAsType(source, R.id.llFragment, "field 'llFragment'", LinearLayout.class);
        target.imgEmptyLogo = Utils.findRequiredViewAsType(source, R.id.imgEmptyLogo, "field 'imgEmptyLogo'", ImageView.class);
        target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyTitle, "field 'tvEmptyTitle'", TextView.class);
        target.tvEmptyBody = Utils.findRequiredViewAsType(source, R.id.tvEmptyBody, "field 'tvEmptyBody'", TextView.class);
        target.btnChoose = Utils.findRequiredViewAsType(source, R.id.btnChoose, "field 'btnChoose'", Button.class);
        target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layoutEmpty, "field 'layoutEmpty'", RelativeLayout.class);
        target.gvGuessLike = Utils.findRequiredViewAsType(source, R.id.gvGuessLike, "field 'gvGuessLike'", MyGridView.class);
        target.svEmpty = Utils.findRequiredViewAsType(source, R.id.svEmpty, "field 'svEmpty'", ScrollView.class);
        // rlTitle and rlStatusBar are bound like the other fields, with no listener. Only the
        // three stored views receive clicks through this binding.
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rlTitle, "field 'rlTitle'", RelativeLayout.class);
        target.llGuessLike = Utils.findRequiredViewAsType(source, R.id.llGuessLike, "field 'llGuessLike'", LinearLayout.class);
        target.rlStatusBar = Utils.findRequiredViewAsType(source, R.id.rlStatusBar, "field 'rlStatusBar'", RelativeLayout.class);
        // ivMessage must be an ImageView, unlike the two TextView buttons above. It forwards to
        // the same onClick, so the handler distinguishes all three by the view it receives.
        view = Utils.findRequiredView(source, R.id.ivMessage, "field 'ivMessage' and method 'onClick'");
        target.ivMessage = Utils.castView(view, R.id.ivMessage, "field 'ivMessage'", ImageView.class);
        ivMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rlGuessLike = Utils.findRequiredViewAsType(source, R.id.rlGuessLike, "field 'rlGuessLike'", RelativeLayout.class);
        // vhint is bound as a plain View with no cast, so whatever view type carries this id is
        // accepted.
        target.vhint = Utils.findRequiredView(source, R.id.vhint, "field 'vhint'");
        target.rlMessage = Utils.findRequiredViewAsType(source, R.id.rlMessage, "field 'rlMessage'", RelativeLayout.class);
        // The field name and the resource id differ. The pairing is fixed here, so renaming either
        // side means changing this line.
        target.imgGuseeLike = Utils.findRequiredViewAsType(source, R.id.img_guess_like, "field 'imgGuseeLike'", ImageView.class);
        target.cartGuessLikeLayout = Utils.findRequiredViewAsType(source, R.id.cart_guess_like_layout, "field 'cartGuessLikeLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind call, which would otherwise fail on the null listener
        // views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.btnModify = null;
        target.btnFinish = null;
        target.llFragment = null;
        target.imgEmptyLogo = null;
        target.tvEmptyTitle = null;
        target.tvEmptyBody = null;
        target.btnChoose = null;
        target.layoutEmpty = null;
        target.gvGuessLike = null;
        target.svEmpty = null;
        target.rlTitle = null;
        target.llGuessLike = null;
        target.rlStatusBar = null;
        target.ivMessage = null;
        target.rlGuessLike = null;
        target.vhint = null;
        target.rlMessage = null;
        target.imgGuseeLike = null;
        target.cartGuessLikeLayout = null;

        // Listeners are removed through the stored views because the matching target fields were
        // already nulled above.
        btnModifyView.setOnClickListener(null);
        btnModifyView = null;
        btnFinishView.setOnClickListener(null);
        btnFinishView = null;
        ivMessageView.setOnClickListener(null);
        ivMessageView = null;

        // Clearing target last makes the next unbind hit the check above.
        this.target = null;
    }
}
