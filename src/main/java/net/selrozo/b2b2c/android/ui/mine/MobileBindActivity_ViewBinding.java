/*
 * Finds the mobile-binding screen's views in the layout root and stores them in a
 * MobileBindActivity's fields. It also sends taps on the ivCode image to loadImage, on btnSubmit
 * to submit and on not_verification_code to onViewClicked. All lookups happen in the constructor,
 * and unbind reverses them.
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

/**
 * These private View fields keep each clickable view so that unbind can detach its listener after
 * the target's typed field has been nulled.
 */
public class MobileBindActivity_ViewBinding<T extends MobileBindActivity> extends BaseActivity_ViewBinding<T> {
    private View ivCodeView;
    private View btnSubmitView;
    private View notVerificationCodeView;

    /**
     * If an id is missing from source, the lookup throws with the quoted description in its
     * message, so a layout without one of these views fails here rather than on first use.
     */
    public MobileBindActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'mEtPhone'", EditText.class);
        target.mEtCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'mEtCode'", EditText.class);
        // The view is fetched as a plain View so the same instance can be cast into mIvCode and
        // also receive the click listener.
        View view = Utils.findRequiredView(source, R.id.ivCode, "field 'mIvCode' and method 'loadImage'");
        target.mIvCode = Utils.castView(view, R.id.ivCode, "field 'mIvCode'", ImageView.class);
        ivCodeView = view;
        // The debouncing listener ignores further clicks on any debounced view until the main
        // thread runs again, so a double tap triggers the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.loadImage();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'mBtnSubmit' and method 'submit'");
        target.mBtnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'mBtnSubmit'", Button.class);
        btnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit();
            }
        });
        target.mLlEtPhone = Utils.findRequiredViewAsType(source, R.id.llEtPhone, "field 'mLlEtPhone'", LinearLayout.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'mTvPhone'", TextView.class);
        target.mLlTvPhone = Utils.findRequiredViewAsType(source, R.id.llTvPhone, "field 'mLlTvPhone'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.not_verification_code, "field 'notVerificationCode' and method 'onViewClicked'");
        target.notVerificationCode = Utils.castView(view, R.id.not_verification_code, "field 'notVerificationCode'", TextView.class);
        notVerificationCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read before super.unbind() runs. unbind must run only once, because a
        // second call would reach setOnClickListener on view fields that are already null.
        MobileBindActivity target = (MobileBindActivity) this.target;
        super.unbind();

        target.mEtPhone = null;
        target.mEtCode = null;
        target.mIvCode = null;
        target.mBtnSubmit = null;
        target.mLlEtPhone = null;
        target.mTvPhone = null;
        target.mLlTvPhone = null;
        target.notVerificationCode = null;

        // Removing each listener drops the anonymous handler that holds target, so a view that
        // outlives the activity no longer keeps it reachable.
        ivCodeView.setOnClickListener(null);
        ivCodeView = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
        notVerificationCodeView.setOnClickListener(null);
        notVerificationCodeView = null;
    }
}
