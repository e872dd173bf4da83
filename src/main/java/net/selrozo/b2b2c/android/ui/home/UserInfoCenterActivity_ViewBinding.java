/*
 * Binds UserInfoCenterActivity's views by id from a source view and forwards clicks on seven of
 * them to the activity's onViewClicked. The constructor looks up each required view and casts it
 * to the field's type. For clickable rows it also keeps the view in its own field and installs a
 * debouncing listener. unbind reverses this: it nulls every view field on the activity, then
 * removes and releases each stored listener view.
 */
package net.selrozo.b2b2c.android.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

/**
 * Generic over the target type so a subclass of the activity can use the same bindings; the
 * BaseActivity_ViewBinding constructor and unbind run first.
 */
public class UserInfoCenterActivity_ViewBinding<T extends UserInfoCenterActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Each field holds one clicked view so unbind can detach its listener: view2131297513 for
     * iv_back, view2131298241 for mLlHead, view2131298244 for mLlRealName, view2131298245 for
     * mLlSex, view2131298237 for mLlDate, view2131298235 for mLlAddress and view2131298238 for
     * mLlErCode.
     */
    private View view2131297513;
    private View view2131298241;
    private View view2131298244;
    private View view2131298245;
    private View view2131298237;
    private View view2131298235;
    private View view2131298238;

    /**
     * findRequiredView throws when the id is absent from source. The string arguments name the
     * field and method for that error message.
     */
    public UserInfoCenterActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // Reused for each clickable row before the view is stored in its own field.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        view2131297513 = view;
        // DebouncingOnClickListener drops a click that arrives right after one it has just
        // handled, so a fast double tap on a row reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handling are found and cast in one call and are not kept in this
        // class.
        target.mMIvHead = Utils.findRequiredViewAsType(source, R.id.mIvHead, "field 'mMIvHead'", CircleImageView.class);
        view = Utils.findRequiredView(source, R.id.mLlHead, "field 'mMLlHead' and method 'onViewClicked'");
        target.mMLlHead = Utils.castView(view, R.id.mLlHead, "field 'mMLlHead'", LinearLayout.class);
        view2131298241 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The level and nickname rows are bound but get no listener, so tapping them does nothing.
        target.mMTvLevel = Utils.findRequiredViewAsType(source, R.id.mTvLevel, "field 'mMTvLevel'", TextView.class);
        target.mMLlLevel = Utils.findRequiredViewAsType(source, R.id.mLlLevel, "field 'mMLlLevel'", LinearLayout.class);
        target.mMTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mMTvName'", TextView.class);
        target.mMLlName = Utils.findRequiredViewAsType(source, R.id.mLlName, "field 'mMLlName'", LinearLayout.class);
        target.mMTvRealName = Utils.findRequiredViewAsType(source, R.id.mTvRealName, "field 'mMTvRealName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mLlRealName, "field 'mMLlRealName' and method 'onViewClicked'");
        target.mMLlRealName = Utils.castView(view, R.id.mLlRealName, "field 'mMLlRealName'", LinearLayout.class);
        view2131298244 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mMTvSex = Utils.findRequiredViewAsType(source, R.id.mTvSex, "field 'mMTvSex'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mLlSex, "field 'mMLlSex' and method 'onViewClicked'");
        target.mMLlSex = Utils.castView(view, R.id.mLlSex, "field 'mMLlSex'", LinearLayout.class);
        view2131298245 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mMTvDate = Utils.findRequiredViewAsType(source, R.id.mTvDate, "field 'mMTvDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mLlDate, "field 'mMLlDate' and method 'onViewClicked'");
        target.mMLlDate = Utils.castView(view, R.id.mLlDate, "field 'mMLlDate'", LinearLayout.class);
        view2131298237 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mMTvAddress = Utils.findRequiredViewAsType(source, R.id.mTvAddress, "field 'mMTvAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mLlAddress, "field 'mMLlAddress' and method 'onViewClicked'");
        // mLlAddress is cast to RelativeLayout, unlike the other rows. The activity's field type
        // must match this or castView fails.
        target.mMLlAddress = Utils.castView(view, R.id.mLlAddress, "field 'mMLlAddress'", RelativeLayout.class);
        view2131298235 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mLlErCode, "field 'mMLlErCode' and method 'onViewClicked'");
        target.mMLlErCode = Utils.castView(view, R.id.mLlErCode, "field 'mMLlErCode'", LinearLayout.class);
        view2131298238 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * target is copied to a local before super.unbind, so the clearing below does not depend on
     * this.target afterwards.
     */
    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();
        // After this, any activity code that reads these fields gets null.
        target.mIvBack = null;
        target.mMIvHead = null;
        target.mMLlHead = null;
        target.mMTvLevel = null;
        target.mMLlLevel = null;
        target.mMTvName = null;
        target.mMLlName = null;
        target.mMTvRealName = null;
        target.mMLlRealName = null;
        target.mMTvSex = null;
        target.mMLlSex = null;
        target.mMTvDate = null;
        target.mMLlDate = null;
        target.mMTvAddress = null;
        target.mMLlAddress = null;
        target.mMLlErCode = null;

        // Each listener is removed before its view reference is dropped, because the anonymous
        // listeners hold target.
        view2131297513.setOnClickListener(null);
        view2131297513 = null;
        view2131298241.setOnClickListener(null);
        view2131298241 = null;
        view2131298244.setOnClickListener(null);
        view2131298244 = null;
        view2131298245.setOnClickListener(null);
        view2131298245 = null;
        view2131298237.setOnClickListener(null);
        view2131298237 = null;
        view2131298235.setOnClickListener(null);
        view2131298235 = null;
        view2131298238.setOnClickListener(null);
        view2131298238 = null;
    }
}
