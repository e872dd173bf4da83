/*
 * Binds the views of a complaint detail screen to the fields of the given activity and routes two
 * of them to its click handler. The constructor looks up each required view in the source layout
 * and stores it in the matching activity field. The goods row and the submit view both get
 * debounced click listeners that call target.onViewClicked, and this class keeps its own
 * references to those two views. unbind() then clears every activity field and removes both
 * listeners, so the activity stops holding the views after it is torn down.
 */
package net.selrozo.b2b2c.android.ui.order;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;
import net.selrozo.b2b2c.android.custom.MyGridView;

/**
 * 投诉详情
 */
public class OrderComplaintDetailActivity_ViewBinding<T extends OrderComplaintDetailActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Held only so unbind() can detach the click listener that the constructor attached to this
     * view.
     */
    private View llComplaintGoodsView;
    private View tvSubmmitView;

    /**
     * The layout in source must contain every id below with the expected view type. Otherwise the
     * lookup throws, and the quoted field text only labels that error.
     */
    public OrderComplaintDetailActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.tvComplaintGoods = Utils.findRequiredViewAsType(source, R.id.tvComplaintGoods, "field 'tvComplaintGoods'", TextView.class);
        target.tvComplaintState = Utils.findRequiredViewAsType(source, R.id.tvComplaintState, "field 'tvComplaintState'", TextView.class);
        target.tvComplaintTime = Utils.findRequiredViewAsType(source, R.id.tvComplaintTime, "field 'tvComplaintTime'", TextView.class);
        target.tvComplaintTheme = Utils.findRequiredViewAsType(source, R.id.tvComplaintTheme, "field 'tvComplaintTheme'", TextView.class);
        target.tvComplaintContent = Utils.findRequiredViewAsType(source, R.id.tvComplaintContent, "field 'tvComplaintContent'", TextView.class);
        target.tvImageNone = Utils.findRequiredViewAsType(source, R.id.tvImageNone, "field 'tvImageNone'", TextView.class);
        target.fblImages = Utils.findRequiredViewAsType(source, R.id.fblImages, "field 'fblImages'", FlexboxLayout.class);
        target.tvTalk = Utils.findRequiredViewAsType(source, R.id.tvTalk, "field 'tvTalk'", TextView.class);
        target.llTalk = Utils.findRequiredViewAsType(source, R.id.llTalk, "field 'llTalk'", LinearLayout.class);
        target.tvArbitrationTime = Utils.findRequiredViewAsType(source, R.id.tvArbitrationTime, "field 'tvArbitrationTime'", TextView.class);
        target.tvArbitrationOpinion = Utils.findRequiredViewAsType(source, R.id.tvArbitrationOpinion, "field 'tvArbitrationOpinion'", TextView.class);
        target.llArbitrament = Utils.findRequiredViewAsType(source, R.id.llArbitrament, "field 'llArbitrament'", LinearLayout.class);
        // The description names both the field and the method because this view feeds both of
        // them. A missing view is reported against each.
        View view = Utils.findRequiredView(source, R.id.llComplaintGoods, "field 'llComplaintGoods' and method 'onViewClicked'");
        target.llComplaintGoods = Utils.castView(view, R.id.llComplaintGoods, "field 'llComplaintGoods'", LinearLayout.class);
        llComplaintGoodsView = view;
        // The debouncing listener drops clicks that follow an accepted click until the next frame,
        // so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Both bound views call the same handler, so the activity must tell them apart by
                // the clicked view, for example by its id.
                target.onViewClicked(clicked);
            }
        });
        // The variable view is reused here for the submit view. The goods row is already saved in
        // llComplaintGoodsView, so it is not lost.
        view = Utils.findRequiredView(source, R.id.tvSubmmit, "field 'tvSubmmit' and method 'onViewClicked'");
        target.tvSubmmit = Utils.castView(view, R.id.tvSubmmit, "field 'tvSubmmit'", TextView.class);
        tvSubmmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The remaining views are looked up for their fields only and get no listeners from this
        // binding.
        target.gvPhoto = Utils.findRequiredViewAsType(source, R.id.gvPhoto, "field 'gvPhoto'", MyGridView.class);
        target.rlSupplementary = Utils.findRequiredViewAsType(source, R.id.rlSupplementary, "field 'rlSupplementary'", RelativeLayout.class);
        target.tvSupplementary = Utils.findRequiredViewAsType(source, R.id.tvSupplementary, "field 'tvSupplementary'", TextView.class);
        target.tvMyComplaintInfo = Utils.findRequiredViewAsType(source, R.id.tvMyComplaintInfo, "field 'tvMyComplaintInfo'", TextView.class);
        target.tvAccusedTime = Utils.findRequiredViewAsType(source, R.id.tvAccusedTime, "field 'tvAccusedTime'", TextView.class);
        target.tvAccusedContent = Utils.findRequiredViewAsType(source, R.id.tvAccusedContent, "field 'tvAccusedContent'", TextView.class);
        target.fblImagesSeller = Utils.findRequiredViewAsType(source, R.id.fblImagesSeller, "field 'fblImagesSeller'", FlexboxLayout.class);
        target.llSellerInfo = Utils.findRequiredViewAsType(source, R.id.llSellerInfo, "field 'llSellerInfo'", LinearLayout.class);
        target.btnSubmitArbitration = Utils.findRequiredViewAsType(source, R.id.btnSubmitArbitration, "field 'btnSubmitArbitration'", Button.class);
        target.etTalkAdd = Utils.findRequiredViewAsType(source, R.id.etTalkAdd, "field 'etTalkAdd'", EditText.class);
        target.tvTalkAdd = Utils.findRequiredViewAsType(source, R.id.tvTalkAdd, "field 'tvTalkAdd'", TextView.class);
        target.llTalkAdd = Utils.findRequiredViewAsType(source, R.id.llTalkAdd, "field 'llTalkAdd'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copies target into a local before super.unbind() runs, so the lines below still reach
        // the activity after the base class has done its own cleanup.
        T target = this.target;
        super.unbind();

        // Nulling each field lets the activity drop its references to the views, so a finished
        // screen does not keep its layout reachable.
        target.tvComplaintGoods = null;
        target.tvComplaintState = null;
        target.tvComplaintTime = null;
        target.tvComplaintTheme = null;
        target.tvComplaintContent = null;
        target.tvImageNone = null;
        target.fblImages = null;
        target.tvTalk = null;
        target.llTalk = null;
        target.tvArbitrationTime = null;
        target.tvArbitrationOpinion = null;
        target.llArbitrament = null;
        target.llComplaintGoods = null;
        target.tvSubmmit = null;
        target.gvPhoto = null;
        target.rlSupplementary = null;
        target.tvSupplementary = null;
        target.tvMyComplaintInfo = null;
        target.tvAccusedTime = null;
        target.tvAccusedContent = null;
        target.fblImagesSeller = null;
        target.llSellerInfo = null;
        target.btnSubmitArbitration = null;
        target.etTalkAdd = null;
        target.tvTalkAdd = null;
        target.llTalkAdd = null;

        // Detaches the listeners that would otherwise still call target.onViewClicked. The saved
        // views are then set to null, so this method expects a single call per binding.
        llComplaintGoodsView.setOnClickListener(null);
        llComplaintGoodsView = null;
        tvSubmmitView.setOnClickListener(null);
        tvSubmmitView = null;
    }
}
