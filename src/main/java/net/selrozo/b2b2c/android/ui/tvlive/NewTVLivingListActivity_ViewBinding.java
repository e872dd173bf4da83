/*
 * Connects the @BindView fields and the @OnClick handler of NewTVLivingListActivity to the
 * inflated views. The constructor finds each view by id, casts it to the field's type and stores
 * it. The four clickable views also get a debouncing listener that forwards to onViewClicked. They
 * are kept in this class's view fields so unbind can detach them. unbind reverses the binding,
 * clearing each target field and each listener.
 */
package net.selrozo.b2b2c.android.ui.tvlive;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class NewTVLivingListActivity_ViewBinding<T extends NewTVLivingListActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Clickable views held only so unbind can remove their listeners: rl_live_date,
     * rl_live_person, iv_back and tv_go_live, in declaration order.
     */
    private View view2131298886;
    private View view2131298887;
    private View view2131297513;
    private View view2131300014;

    @UiThread
    public NewTVLivingListActivity_ViewBinding(final T target, View source) {
        // The superclass binding runs first, with the same target and root view.
        super(target, source);

        // findRequiredViewAsType throws when the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.mFlTvLivingContent = Utils.findRequiredViewAsType(source, R.id.fl_tv_living_content, "field 'mFlTvLivingContent'", FrameLayout.class);
        target.mTvLiveDate = Utils.findRequiredViewAsType(source, R.id.tv_live_date, "field 'mTvLiveDate'", TextView.class);
        target.mViewLiveDate = Utils.findRequiredView(source, R.id.view_live_date, "field 'mViewLiveDate'");
        // Looked up once and used for both the field and the listener, so the error text names
        // both.
        view2131298886 = Utils.findRequiredView(source, R.id.rl_live_date, "field 'mRlLiveDate' and method 'onViewClicked'");
        target.mRlLiveDate = Utils.castView(view2131298886, R.id.rl_live_date, "field 'mRlLiveDate'", RelativeLayout.class);
        // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick. doClick
        // passes the clicked view on, so onViewClicked can switch on its id.
        view2131298886.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvLivePerson = Utils.findRequiredViewAsType(source, R.id.tv_live_person, "field 'mTvLivePerson'", TextView.class);
        target.mViewLivePerson = Utils.findRequiredView(source, R.id.view_live_person, "field 'mViewLivePerson'");
        view2131298887 = Utils.findRequiredView(source, R.id.rl_live_person, "field 'mRlLivePerson' and method 'onViewClicked'");
        target.mRlLivePerson = Utils.castView(view2131298887, R.id.rl_live_person, "field 'mRlLivePerson'", RelativeLayout.class);
        view2131298887.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131297513 = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view2131297513, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        view2131297513.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131300014 = Utils.findRequiredView(source, R.id.tv_go_live, "field 'mTvGoLive' and method 'onViewClicked'");
        target.mTvGoLive = Utils.castView(view2131300014, R.id.tv_go_live, "field 'mTvGoLive'", TextView.class);
        view2131300014.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining views have no click handlers and are only assigned.
        target.mBaseLine = Utils.findRequiredViewAsType(source, R.id.base_line, "field 'mBaseLine'", TextView.class);
        target.mRightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'mRightTv'", TextView.class);
        target.channelLayout = Utils.findRequiredViewAsType(source, R.id.channel_layout, "field 'channelLayout'", LinearLayout.class);
        target.cityTitle = Utils.findRequiredViewAsType(source, R.id.city_title, "field 'cityTitle'", TextView.class);
        target.cityDes = Utils.findRequiredViewAsType(source, R.id.city_des, "field 'cityDes'", TextView.class);
        target.citysListLayout = Utils.findRequiredViewAsType(source, R.id.citys_list_layout, "field 'citysListLayout'", FrameLayout.class);
        target.cityRecyclerView = Utils.findRequiredViewAsType(source, R.id.city_recycler_view, "field 'cityRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind, so the fields below are cleared on
        // it whatever the superclass does with its own reference.
        NewTVLivingListActivity target = (NewTVLivingListActivity) this.target;

        super.unbind();

        // Clearing the fields drops the activity's references to its views.
        target.mFlTvLivingContent = null;
        target.mTvLiveDate = null;
        target.mViewLiveDate = null;
        target.mRlLiveDate = null;
        target.mTvLivePerson = null;
        target.mViewLivePerson = null;
        target.mRlLivePerson = null;
        target.mIvBack = null;
        target.mTvGoLive = null;
        target.mBaseLine = null;
        target.mRightTv = null;
        target.channelLayout = null;
        target.cityTitle = null;
        target.cityDes = null;
        target.citysListLayout = null;
        target.cityRecyclerView = null;

        // Removing the listeners stops the views from holding the activity through target.
        view2131298886.setOnClickListener(null);
        view2131298886 = null;
        view2131298887.setOnClickListener(null);
        view2131298887 = null;
        view2131297513.setOnClickListener(null);
        view2131297513 = null;
        view2131300014.setOnClickListener(null);
        view2131300014 = null;
    }
}
