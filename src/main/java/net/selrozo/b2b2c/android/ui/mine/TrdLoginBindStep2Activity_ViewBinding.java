/*
 * Connects the views of TrdLoginBindStep2Activity's layout to the target's fields, sends clicks on
 * four of them to the target's onViewClicked handlers, and undoes this in unbind. The constructor
 * first lets the base class bind, then looks up each view by id in source. Butterknife's Utils
 * stops binding when a view is missing or has the wrong type. For each clickable view the
 * constructor keeps the view in a private field, so unbind can detach its listener after the
 * target's fields are set to null.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class TrdLoginBindStep2Activity_ViewBinding<T extends TrdLoginBindStep2Activity> extends BaseActivity_ViewBinding<T> {
    /**
     * Each of these four fields holds one clickable view, set in the constructor and read in
     * unbind so that view's listener can be removed.
     */
    private View view2131296484;
    private View view2131297407;
    private View view2131296537;
    private View view2131298481;

    public TrdLoginBindStep2Activity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
        target.etSmsCaptcha = Utils.findRequiredViewAsType(source, R.id.etSmsCaptcha, "field 'etSmsCaptcha'", EditText.class);
        // The view is looked up once and then cast, so the same instance is both assigned to the
        // field and stored for unbind; the description names both the field and the handler so a
        // lookup error identifies either.
        view = Utils.findRequiredView(source, R.id.btnGetSmsCaptcha, "field 'btnGetSmsCaptcha' and method 'onViewClicked'");
        target.btnGetSmsCaptcha = Utils.castView(view, R.id.btnGetSmsCaptcha, "field 'btnGetSmsCaptcha'", Button.class);
        view2131296484 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not run
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ivCode, "field 'ivCode' and method 'onViewClicked'");
        target.ivCode = Utils.castView(view, R.id.ivCode, "field 'ivCode'", ImageView.class);
        view2131297407 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // llSecCode, etPassword and etPasswordConfirm are bound without listeners, so no click on
        // them reaches the target through this class.
        target.llSecCode = Utils.findRequiredViewAsType(source, R.id.llSecCode, "field 'llSecCode'", LinearLayout.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
        target.etPasswordConfirm = Utils.findRequiredViewAsType(source, R.id.etPasswordConfirm, "field 'etPasswordConfirm'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btnRegNext, "field 'btnRegNext' and method 'onViewClicked'");
        target.btnRegNext = Utils.castView(view, R.id.btnRegNext, "field 'btnRegNext'", Button.class);
        view2131296537 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.not_verification_code, "field 'notVerificationCode' and method 'onViewClicked'");
        target.notVerificationCode = Utils.castView(view, R.id.not_verification_code, "field 'notVerificationCode'", TextView.class);
        view2131298481 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Unlike the other three handlers, this one calls the no-argument onViewClicked
                // overload and does not pass the clicked view.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind(), so the fields below are cleared
        // through that local whatever the base unbind does with this.target.
        T target = this.target;
        super.unbind();

        target.tvPhone = null;
        target.etSmsCaptcha = null;
        target.btnGetSmsCaptcha = null;
        target.etCode = null;
        target.ivCode = null;
        target.llSecCode = null;
        target.etPassword = null;
        target.etPasswordConfirm = null;
        target.btnRegNext = null;
        target.notVerificationCode = null;

        // Removing the listeners matters because each anonymous listener captures target, and
        // without this step a view would keep the activity reachable.
        view2131296484.setOnClickListener(null);
        view2131296484 = null;
        view2131297407.setOnClickListener(null);
        view2131297407 = null;
        view2131296537.setOnClickListener(null);
        view2131296537 = null;
        view2131298481.setOnClickListener(null);
        view2131298481 = null;
    }
}
