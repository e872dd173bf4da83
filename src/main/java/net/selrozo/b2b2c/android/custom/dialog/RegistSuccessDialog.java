/*
 * Shows a full-screen dialog in one of two variants, chosen by the int passed to the constructor.
 * A value of 1 selects one background and button image pair, and any other value selects the
 * other. The centre panel is sized from the screen height in onCreate. Taps on the two image
 * buttons report a destination string to GoToHomeListenter. View bindings are released in onStop
 * and recreated in onStart.
 */
package net.selrozo.b2b2c.android.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.common.ScreenUtil;

public class RegistSuccessDialog extends Dialog {
    ImageView registToHome;
    ImageView registToHomeClose;
    ImageView registSuccessBgImg;
    FrameLayout center_layout;

    private Context mContext;
    private Unbinder mUnbinder;
    /**
     * Only the value 1 is tested; every other value gives the second variant.
     */
    private int mFirst;
    private GoToHomeListenter goToHomeListenter;

    public RegistSuccessDialog(Context context, int p) {
        super(context, R.style.NormalDialog);
        mContext = context;
        mFirst = p;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_regist_success);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.dimAmount = 0.8f;  //添加一个灰色透明度到昏暗行为默认为.5f
        lp.width = ScreenUtil.getScreenSize(mContext).x; //app宽度
        lp.height = ScreenUtil.getScreenSize(mContext).y; //app高度
        getWindow().setAttributes(lp);
        // Binding comes after setContentView so that center_layout and the image views are
        // non-null for the lines below.
        mUnbinder = ButterKnife.bind(this);
        ViewGroup.LayoutParams cen_lp = center_layout.getLayoutParams();
        // The panel width is 6/11 of the screen height, truncated to an int. For example, a
        // 1920-pixel-high screen gives 1920 * 6 / 11 = 1047.27, so 1047 px.
        int w = (int) (ScreenUtil.getScreenSize(mContext).y * 6f / 11);
        cen_lp.width = w;
        center_layout.setLayoutParams(cen_lp);
        if (mFirst == 1) {
            registSuccessBgImg.setImageResource(R.drawable.regist_success_bg);
            registToHome.setImageResource(R.drawable.regist_to_see);
        } else {
            registSuccessBgImg.setImageResource(R.drawable.new_vip_success);
            registToHome.setImageResource(R.drawable.regist_know);
        }
    }

    /**
     * regist_to_home reports "mine" and regist_to_home_close reports "home". With no listener set,
     * either tap does nothing, and neither branch dismisses the dialog.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.regist_to_home:
                if(goToHomeListenter != null){
                    goToHomeListenter.onClick("mine");
                }
                break;
            case R.id.regist_to_home_close:
                if(goToHomeListenter != null){
                    goToHomeListenter.onClick("home");
                }
                break;
        }
    }

    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // After onStop has cleared the binding, this rebinds to the existing content views. The
        // image and width settings made in onCreate stay on those same view objects.
        if (mUnbinder == null) {
            mUnbinder = ButterKnife.bind(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Bindings are released when the dialog stops and restored when it starts again.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }


    public interface GoToHomeListenter{
        void onClick(String home);
    }

    public void setmGoToHomeListenter(GoToHomeListenter goToHomeListenter){
        this.goToHomeListenter = goToHomeListenter;
    }
}
