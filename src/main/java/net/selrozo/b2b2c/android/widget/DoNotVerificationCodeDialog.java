/*
 * Shows a tip dialog built from a caller-supplied view or, when null, a default inflated layout.
 * The view must contain the two ids that initView looks up. The tip container is sized to 83% of
 * the screen width, the bottom text dismisses the dialog, and touching outside also cancels it.
 * The static screen-size helpers cast the context to Activity, so the context must be an Activity.
 */
package net.selrozo.b2b2c.android.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.selrozo.b2b2c.R;

public class DoNotVerificationCodeDialog extends Dialog {
    private View mView;//自定义view
    private Context mContext;
    private TextView mBv_tip_bottom;
    private LinearLayout mRl_tip_dialog;

    public DoNotVerificationCodeDialog(Context context) {
        this(context, 0, null);
    }


    public DoNotVerificationCodeDialog(Context context, int theme, View view) {
        // A theme of 0 falls back to the app's dialog style.
        super(context, theme == 0 ? R.style.MyDialogStyle : theme);
        mView = view;
        mContext = context;
        if (mView == null) {
            mView = View.inflate(context, R.layout.dialog_verification_code, null);
        }
        // The content must be set before initView, which finds its views inside mView.
        this.setContentView(mView);
        initView();
        this.setCanceledOnTouchOutside(true);
    }


    private void initView() {
        mBv_tip_bottom = (TextView) mView.findViewById(R.id.bv_tip_bottom);
        mRl_tip_dialog = (LinearLayout) mView.findViewById(R.id.rl_tip_dialog);
        // For example, with a 1080 px wide screen: 1080 × 0.83 = 896.4, and the int cast truncates
        // this to 896 px. Height wraps content.
        mRl_tip_dialog.setLayoutParams(new FrameLayout.LayoutParams((int) (getMobileWidth(mContext) * 0.83), LinearLayout.LayoutParams.WRAP_CONTENT));
        mBv_tip_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    /**
     * 获取当前设备屏幕的宽度
     *
     * @param context the context
     * @return mobile width
     */
    public static int getMobileWidth(Context context) {
        // getMetrics fills dm in place. A non-Activity context would fail this cast with
        // ClassCastException.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        return width;
    }

    /**
     * 获取当前设备屏幕的高度
     *
     * @param context the context
     * @return mobile height
     */
    public static int getMobileHeight(Context context) {
        // Same lookup as getMobileWidth, returning the height in pixels instead.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int Height = dm.heightPixels;
        return Height;
    }

}
