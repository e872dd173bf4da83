/*
 * Shows one remotely loaded advert image with a close button in a full-screen, semi-transparent
 * dialog. Views are bound with ButterKnife in onCreate. Once a dismiss listener has been set, the
 * bindings are released on dismiss and restored in onStart on the next show. A click on the image
 * goes to the caller's OnPopupAdClickListener, and a click on the close button dismisses the
 * dialog.
 */
package net.selrozo.b2b2c.android.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.common.ScreenUtil;
import net.selrozo.b2b2c.android.util.LoadImage;

public class PopupAdDialog extends Dialog {
    Context context;
    ImageView ivClose;
    ImageView ivpopupad;
    private Unbinder mUnbinder;
    OnPopupAdClickListener onPopupAdClickListener;
    public PopupAdDialog(Context context) {
        super(context, R.style.NormalDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_popup_ad);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // alpha makes the whole window, image included, 80% opaque, while dimAmount darkens what
        // lies behind it.
        lp.alpha = 0.8f;
        lp.dimAmount = 0.8f;  //添加一个灰色透明度到昏暗行为默认为.5f
        lp.width = ScreenUtil.getScreenSize(context).x; //app宽度
        lp.height = ScreenUtil.getScreenSize(context).y; //app高度
        getWindow().setAttributes(lp);
        // Binding has to follow setContentView, because the views it looks up exist only after the
        // layout is inflated.
        mUnbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This rebinds only after a dismiss has cleared mUnbinder. On first show onCreate has
        // already bound, so the call is skipped.
        if (mUnbinder == null) {
            mUnbinder = ButterKnife.bind(this);
        }
    }

    @Override
    public void setOnDismissListener(final DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener != null) {
                    listener.onDismiss(dialog);
                }
                // Once a dismiss listener is set, the bindings are released when the dialog closes
                // and restored in onStart when it is shown again.
                if (mUnbinder != null) {
                    mUnbinder.unbind();
                    mUnbinder = null;
                }
            }
        });
    }

    /**
     * The views must be bound first, so call this after show(). The close button is made visible
     * as the image load starts.
     */
    public void setImage(String url){
        LoadImage.loadRemoteImgDontAnimate(context, ivpopupad, url);
        ivClose.setVisibility(View.VISIBLE);
    }

    public void setOnPopupAdClickListener(OnPopupAdClickListener onPopupAdClickListener) {
        this.onPopupAdClickListener = onPopupAdClickListener;
    }

    public interface OnPopupAdClickListener {
        void onClick();
    }



    /**
     * Handles clicks from both bound views and branches on the id. The advert image goes to
     * onPopupAdClickListener, which must have been set, and the close icon dismisses the dialog.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivpopupad:
                onPopupAdClickListener.onClick();
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }
}
