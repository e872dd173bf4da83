/*
 * Prompt asking the user to become a promoter, with a title supplied by the caller; the apply
 * button opens MemberAuthenticationActivity, and any other click routed to onClick just closes the
 * dialog.
 */
package net.selrozo.b2b2c.android.ui.promotion;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.selrozo.b2b2c.R;

/**
 * 提示成为推广员：返回关闭，申请进入推广员认证
 */
public class PromotionDialog extends Dialog {

    TextView mTvTitle;
    TextView tvBack;
    TextView mTvApply;

    public PromotionDialog(Context context, String title) {
        super(context, R.style.MyDialogStyle);
        View view = View.inflate(context, R.layout.dialog_promotion, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        mTvTitle.setText(title);
        tvBack.setText("返回");
        mTvApply.setText("去申请");
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvApply:
                // Both paths dismiss the dialog, so the prompt never stays open after a choice.
                getContext().startActivity(new Intent(getContext(), MemberAuthenticationActivity.class));
                dismiss();
                break;
            default:
                dismiss();
                break;
        }
    }
}
