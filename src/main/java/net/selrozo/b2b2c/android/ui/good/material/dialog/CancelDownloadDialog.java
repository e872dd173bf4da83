/*
 * Shows a blocking progress dialog sized from the screen width, with a percentage label and a
 * cancel button. The constructor inflates a default layout when no view is supplied and then wires
 * the views. The back key and outside touches cannot close it, so the cancel button is the only
 * built-in way out. Pressing it dismisses first and then notifies the optional listener.
 */
package net.selrozo.b2b2c.android.ui.good.material.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import net.selrozo.b2b2c.R;

public class CancelDownloadDialog extends Dialog {

    private Context mContext;
    private View mView;
    private TextView mTv_cancel, mTv_progress;
    private ProgressBar mPb_progress;
    private LinearLayout mRl_tip_dialog;

    private OnCancelDownloadClickListener listener;

    public CancelDownloadDialog(Context context) {
        this(context, 0, null);
    }

    public CancelDownloadDialog(Context context, int themeResId, View view) {
        // A theme id of 0 selects the app's default dialog style.
        super(context, themeResId == 0 ? R.style.MyDialogStyle : themeResId);
        mView = view;
        mContext = context;

        // A caller-supplied view must contain the same ids as the default layout, or initView
        // fails when it looks them up.
        if (view == null) {
            mView = View.inflate(context, R.layout.dialog_cancel_download, null);
        }
        setContentView(mView);
        initView();
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }


    private void initView() {
        mRl_tip_dialog = (LinearLayout) mView.findViewById(R.id.ll_main_layout);
        mPb_progress = (ProgressBar) mView.findViewById(R.id.pb_progress);

        mTv_progress = (TextView) mView.findViewById(R.id.tv_progress);
        mTv_cancel = (TextView) mView.findViewById(R.id.tv_cancel);

        // Width is 83% and height 45% of the screen width, truncated to int; a 1080 px wide screen
        // gives 896 by 486 px.
        mRl_tip_dialog.setLayoutParams(new FrameLayout.LayoutParams((int) (getMobileWidth(mContext) * 0.83), (int) (getMobileWidth(mContext) * 0.45)));


        mTv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.cancelClick();
                }

            }
        });


    }

    /**
     * Updates only the text label, e.g. 42 shows "42%"; there is no range check, so values outside
     * 0 to 100 display as given.
     */
    public void setCurrentProgress(int progress) {
        mTv_progress.setText(progress+"%");
    }



    /**
     * Description: 得到手机屏幕的Width
     */
    public static int getMobileWidth(Context context) {
        // The context must be an Activity, or the cast throws ClassCastException; the result is in
        // pixels.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int widthPixels = dm.widthPixels;
        return widthPixels;
    }

    /**
     * Description: 得到手机屏幕的Height
     */
    public static int getMobileHeight(Context context) {
        // Same Activity requirement as getMobileWidth; the result is in pixels.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int heightPixels = dm.heightPixels;
        return heightPixels;
    }


    public void setOnCancelDownloadClickListener(OnCancelDownloadClickListener listener) {
        this.listener = listener;
    }

    public interface OnCancelDownloadClickListener {
        void cancelClick();
    }


}
