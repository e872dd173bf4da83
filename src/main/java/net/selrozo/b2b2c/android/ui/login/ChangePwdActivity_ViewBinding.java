/*
 * Connects ChangePwdActivity's fields to views in source by id and routes clicks on four of those
 * views to target.onViewClicked. The constructor looks up each id, casts the view to the field's
 * type and also keeps the four clickable views in its own fields. unbind() nulls every bound field
 * and clears those four listeners, after which the activity must not use the views.
 */
package net.selrozo.b2b2c.android.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity_ViewBinding;

public class ChangePwdActivity_ViewBinding<T extends ChangePwdActivity> extends BaseActivity_ViewBinding<T> {
    private View backClickTarget;

    private View reSendClickTarget;

    private View releaseClickTarget;

    private View notSendClickTarget;

    /**
     * All thirteen ids are required: a missing id or a view of another type makes the matching
     * lookup fail with its description string, so the layout and the field types must stay in
     * step.
     */
    public ChangePwdActivity_ViewBinding(T target, View source) {
        super(target, source);
        target.mBaseLine = Utils.findRequiredViewAsType(source, R.id.base_line, "field 'mBaseLine'", TextView.class);
        target.mRightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'mRightTv'", TextView.class);
        // The view is looked up once, cast for the field, and also kept in this.backClickTarget so
        // unbind() can remove the listener from the same object.
        View backClickTarget;
        backClickTarget = Utils.findRequiredView(source, R.id.view_back, "field 'mViewBack' and method 'onViewClicked'");
        target.mViewBack = Utils.castView(backClickTarget, R.id.view_back, "field 'mViewBack'", ImageView.class);
        this.backClickTarget = backClickTarget;
        // The debouncing listener drops a quick second tap, so one gesture calls onViewClicked
        // once.
        backClickTarget.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvChangePwd = Utils.findRequiredViewAsType(source, R.id.tv_change_pwd, "field 'mTvChangePwd'", TextView.class);
        target.mEtNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'mEtNumber'", EditText.class);
        View reSendClickTarget;
        reSendClickTarget = Utils.findRequiredView(source, R.id.tv_reSend, "field 'mTvReSend' and method 'onViewClicked'");
        target.mTvReSend = Utils.castView(reSendClickTarget, R.id.tv_reSend, "field 'mTvReSend'", TextView.class);
        this.reSendClickTarget = reSendClickTarget;
        reSendClickTarget.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRlGetNumber = Utils.findRequiredViewAsType(source, R.id.rl_get_number, "field 'mRlGetNumber'", RelativeLayout.class);
        target.mTvSetPwd = Utils.findRequiredViewAsType(source, R.id.tv_set_pwd, "field 'mTvSetPwd'", TextView.class);
        target.mEtSetPwd = Utils.findRequiredViewAsType(source, R.id.et_set_pwd, "field 'mEtSetPwd'", EditText.class);
        target.mTvSetPwdTwo = Utils.findRequiredViewAsType(source, R.id.tv_set_pwd_two, "field 'mTvSetPwdTwo'", TextView.class);
        target.mEtSetPwdTwo = Utils.findRequiredViewAsType(source, R.id.et_set_pwd_two, "field 'mEtSetPwdTwo'", EditText.class);
        View releaseClickTarget;
        releaseClickTarget = Utils.findRequiredView(source, R.id.tv_release, "field 'mTvRelease' and method 'onViewClicked'");
        target.mTvRelease = Utils.castView(releaseClickTarget, R.id.tv_release, "field 'mTvRelease'", TextView.class);
        this.releaseClickTarget = releaseClickTarget;
        // While the activity keeps this view disabled, Android does not deliver its clicks, so
        // releasePwd runs only after the watchers enable it.
        releaseClickTarget.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View notSendClickTarget;
        notSendClickTarget = Utils.findRequiredView(source, R.id.tv_not_send, "field 'mTvNotSend' and method 'onViewClicked'");
        target.mTvNotSend = Utils.castView(notSendClickTarget, R.id.tv_not_send, "field 'mTvNotSend'", TextView.class);
        this.notSendClickTarget = notSendClickTarget;
        notSendClickTarget.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * After this runs every bound field is null, so the activity must not touch these views, for
     * example from a late network callback.
     */
    @Override
    public void unbind() {
        // target is read into a local before super.unbind() so the fields below can still be
        // cleared through it.
        T target = this.target;
        super.unbind();
        target.mBaseLine = null;
        target.mRightTv = null;
        target.mViewBack = null;
        target.mTvChangePwd = null;
        target.mEtNumber = null;
        target.mTvReSend = null;
        target.mRlGetNumber = null;
        target.mTvSetPwd = null;
        target.mEtSetPwd = null;
        target.mTvSetPwdTwo = null;
        target.mEtSetPwdTwo = null;
        target.mTvRelease = null;
        target.mTvNotSend = null;
        // Removing the listeners drops their references to target, since each anonymous listener
        // calls target.onViewClicked.
        backClickTarget.setOnClickListener(null);
        backClickTarget = null;
        reSendClickTarget.setOnClickListener(null);
        reSendClickTarget = null;
        releaseClickTarget.setOnClickListener(null);
        releaseClickTarget = null;
        notSendClickTarget.setOnClickListener(null);
        notSendClickTarget = null;
    }
}
