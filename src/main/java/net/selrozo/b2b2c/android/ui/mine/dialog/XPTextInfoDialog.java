/*
 * Shows a modal text dialog with confirm and cancel buttons and two tappable text links, and
 * forwards each tap to one listener. The back key and outside touches cannot close it, so it
 * closes only on confirm or when dismissed in code, for instance from the listener. Confirm first
 * records in the application object that the info has been read, then calls the listener and
 * dismisses.
 */
package net.selrozo.b2b2c.android.ui.mine.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.common.MyShopApplication;

public class XPTextInfoDialog extends Dialog {
    private Context mContext;// 上下文
    private LinearLayout mRl_tip_dialog;
    private TextView mTv_sure, mTv_cancel, tv_xp_info, tv_xp_ys;
    private View mView;

    private OnXPTextDialogItemClickListener listener;

    public XPTextInfoDialog(Context context) {
        this(context, 0, null);
    }

    public XPTextInfoDialog(Context context, int theme, View view) {
        // A theme of 0 selects the default style.
        super(context, theme != 0 ? theme : R.style.MyDialogStyle);
        mView = view;
        mContext = context;
        if (mView == null)
            mView = View.inflate(context, R.layout.dialog_xp_text_info_layout, null);
        setContentView(mView);
        initView();

        // Together these two calls block closing by an outside touch and by the back key.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }


    private void initView() {

        mRl_tip_dialog = mView.findViewById(R.id.ll_main_layout);

        mTv_sure = mView.findViewById(R.id.tv_sure);
        mTv_cancel = mView.findViewById(R.id.tv_cancel);
        tv_xp_info = mView.findViewById(R.id.tv_xp_info);
        tv_xp_ys = mView.findViewById(R.id.tv_xp_ys);


        // Sets the width to 78 percent of the screen width, so a 1000 px wide screen gives 780 px;
        // the height wraps its content.
        mRl_tip_dialog.setLayoutParams(new FrameLayout.LayoutParams((int) (getMobileWidth(mContext) * 0.78), FrameLayout.LayoutParams.WRAP_CONTENT));

        mTv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel does not dismiss the dialog; the listener must close it if needed.
                if (listener != null) {
                    listener.clickCancel();
                }

            }
        });

        mTv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The read flag is set only when a listener is present, but the dialog closes
                // either way.
                if (listener != null) {
                    MyShopApplication.getInstance().setHasReadInfo(1);
                    listener.clickSure();
                }
                dismiss();
            }
        });

        tv_xp_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.clickInfo();
                }
            }
        });

        tv_xp_ys.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.clickYs();
                }
            }
        });


    }

    /**
     * Needs an Activity context, the same one passed to the constructor; any other Context throws
     * ClassCastException.
     */
    public static int getMobileWidth(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Activity activity = (Activity) context;
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    /**
     * The handlers read this field at click time, so it can be set after construction. With null,
     * taps do nothing except that confirm still closes the dialog.
     */
    public void setOnXPTextDialogItemClickListener(OnXPTextDialogItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnXPTextDialogItemClickListener {
        void clickSure();

        void clickCancel();

        void clickInfo();

        void clickYs();
    }
}
