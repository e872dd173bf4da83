/*
 * Presents a dialog at the bottom of the screen that can launch another app or close itself. Views
 * are bound in onCreate, so field access, including setHasCommon, works only after the dialog has
 * been shown. onViewClicked dispatches on the clicked view's id.
 */
package net.selrozo.b2b2c.android.ui.good.material.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import net.selrozo.b2b2c.R;

public class DownloadReleaseDialog extends Dialog {

    private Activity mContext;

    public DownloadReleaseDialog(@NonNull Activity context) {
        super(context, R.style.CommonDialog);
        mContext = context;
    }

    /**
     * Nullable, so binding does not fail when the layout lacks one of these ids.
     */
    @Nullable
    @BindView(R.id.ll_has_common_layout)
    LinearLayout ll_has_common_layout;
    @Nullable
    @BindView(R.id.ll_center_layout)
    LinearLayout mCenterLayout;
    @Nullable
    @BindView(R.id.tv_center_text)
    TextView mCenterText;
    @Nullable
    @BindView(R.id.ll_dl_dialog)
    LinearLayout mLlDlDialog;
    @Nullable
    @BindView(R.id.ll_jump_wx)
    LinearLayout mLlJumpWx;
    @Nullable
    @BindView(R.id.iv_open_wx)
    ImageView mIvOpenWx;
    @Nullable
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_one_step_release);
        ButterKnife.bind(this);

        // Runs after setContentView so the window spans the full width and sizes to its content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置window属性
        getWindow().setGravity(Gravity.BOTTOM);
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_open_wx:
                // Builds an explicit launcher intent for a fixed component of another app; the
                // new-task flag starts it in its own task.
                Intent in = new Intent();
                ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                in.setAction("android.intent.action.MAIN");
                in.addCategory("android.intent.category.LAUNCHER");
                in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                in.setComponent(comp);
                try {
                    // Uses request code 0; the dialog stays open after the launch because nothing
                    // here dismisses it.
                    mContext.startActivityForResult(in, 0);
                } catch (ActivityNotFoundException e) {
                    // App not installed; nothing to open.
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }



    public void setHasCommon(boolean b) {
        // True shows the section; false removes it from the layout entirely with GONE.
        ll_has_common_layout.setVisibility(b ? View.VISIBLE : View.GONE);

    }
}
