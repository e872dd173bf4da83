/*
 * Shows a one-button notice dialog sized to 70 percent of the screen width; tapping the button
 * only dismisses it. The caller may pass its own theme and content view, otherwise a default style
 * and the bundled layout are used.
 */
package net.selrozo.b2b2c.android.ui.mine.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import net.selrozo.b2b2c.R;

public class NoServicerDialog extends Dialog {
    private Context mContext;// 上下文
    private LinearLayout mRl_tip_dialog;
    private View mView;
    private View mTv_get;

    public NoServicerDialog(Context context) {
        this(context, 0, null);
    }

    public NoServicerDialog(Context context, int theme, View view) {
        // A theme of 0 means none was chosen, so the default dialog style applies.
        super(context, theme != 0 ? theme : R.style.MyDialogStyle);
        mView = view;
        mContext = context;
        if (mView == null)
            mView = View.inflate(context, R.layout.dialog_no_service_layout, null);
        setContentView(mView);
        // initView must run after setContentView, because it looks up views in the content that
        // was just set.
        initView();
    }


    private void initView() {

        mRl_tip_dialog = mView.findViewById(R.id.ll_main_layout);

        mTv_get = findViewById(R.id.tv_get);

        mTv_get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        // The cast truncates, so a 1080 px wide screen gives a 756 px wide layout; the height
        // wraps its content.
        mRl_tip_dialog.setLayoutParams(new FrameLayout.LayoutParams((int) (getMobileWidth(mContext) * 0.7), FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    public static int getMobileWidth(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // The context must be an Activity; any other Context throws ClassCastException here.
        Activity activity = (Activity) context;
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }
}
