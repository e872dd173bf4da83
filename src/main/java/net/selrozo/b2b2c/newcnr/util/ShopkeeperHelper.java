/*
 * Requests an invite code from the server and shows it in a share-code dialog, with a progress
 * dialog covering the request. geneInvitetionCode shows the loading dialog, then posts the
 * application token to the invite endpoint. Both the success and failure callbacks dismiss the
 * loading dialog before doing anything else. Every step uses the context given to the constructor,
 * and when that context is a finishing Activity each step returns early, so no dialog is shown or
 * dismissed on it. A separate share listener field turns share outcomes into short toasts.
 */
package net.selrozo.b2b2c.newcnr.util;

import android.app.Activity;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.common.log.LogHelper;
import net.selrozo.b2b2c.android.custom.ShopkeeperShareCodeDialog;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.custom.dialog.CustomProgressDialog;
import net.selrozo.b2b2c.android.url.LXConstanUrl;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.newcnr.bean.InvateVipBean;

public class ShopkeeperHelper {
    /**
     * Used for dialogs, toasts and resources. When it is null, geneInvitetionCode does nothing at
     * all.
     */
    private Context context;

    public ShopkeeperHelper(Context context){
        this.context = context;
    }

    private MyShopApplication getApplication(){
        return MyShopApplication.getInstance();
    }

    /**
     * Kept between calls so that showLoadingDialog can tell whether a dialog is already visible
     * and not stack a second one.
     */
    private CustomProgressDialog customProgressDialog;

    public void geneInvitetionCode() {
        if (context == null){
            return;
        }
        // A finishing Activity cannot host dialogs, so neither the loading dialog nor the request
        // is started.
        if(context instanceof Activity) {
            if((Activity)context != null && ((Activity) context).isFinishing()) {
                return;
            }
        }
        showLoadingDialog();
        Map<String, String> params = new HashMap<>();
        // A missing application instance sends an empty token instead of throwing.
        params.put("token", getApplication()==null?"":getApplication().getToken());
        OkHttpUtil.postAsyn(context, LXConstanUrl.INVITE_VIP,new BeanCallback<String>(){
            @Override
            public void response(String showapi_res_body) {
                // The response can arrive after the screen is closing; in that case nothing is
                // done, not even the dismissal.
                if( context instanceof Activity) {
                    if((Activity) context != null && ((Activity) context).isFinishing()) {
                        return;
                    }
                }
                dissMissLoadingDialog();
                // A null bean, for example from a body that cannot be parsed, shows no dialog and
                // no message; the loading dialog has already been dismissed.
                InvateVipBean showapi_res_body1 = JsonUtil.toBean(showapi_res_body, new TypeToken<InvateVipBean>() {
                }.getType());
                if (showapi_res_body1 != null){
                    ShopkeeperShareCodeDialog shopkeeperShareCodeDialog = new ShopkeeperShareCodeDialog(context);
                    Window window = shopkeeperShareCodeDialog.getWindow();
                    if (window != null){
                        // Blurs the window content behind the share-code dialog.
                        window.setFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND, WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
                    }
                    // Keep show before showImage: Dialog.show is what first creates a dialog's
                    // content.
                    shopkeeperShareCodeDialog.show();
                    shopkeeperShareCodeDialog.showImage(showapi_res_body1);
                }

            }
            @Override
            public void fail(String msg){
                // The superclass handling runs first, even when the Activity turns out to be
                // finishing.
                super.fail(msg);
                if( context instanceof  Activity) {
                    if((Activity) context != null && ((Activity) context).isFinishing()) {
                        return;
                    }
                }
                dissMissLoadingDialog();
            }
        },params);
    }

    /**
     * Any exception from creating or showing the dialog is swallowed, so the request in
     * geneInvitetionCode still goes out.
     */
    private void showLoadingDialog() {
        try {
            if( context instanceof Activity) {
                if((Activity) context != null && ((Activity) context).isFinishing()) {
                    return;
                }
            }
            // Only one loading dialog at a time: calling this again while one is visible changes
            // nothing.
            if (customProgressDialog != null && customProgressDialog.isShowing()) {
                return;
            }
            customProgressDialog = CustomProgressDialog.createDialog(context);
            customProgressDialog.setMessage("");
            customProgressDialog.setCanceledOnTouchOutside(false);
            // The back key may close it, but touches outside it cannot.
            customProgressDialog.setCancelable(true);
            // The finishing check is repeated because the Activity may have started finishing
            // while the dialog was being built.
            if( context instanceof Activity) {
                if((Activity) context != null && ((Activity) context).isFinishing()) {
                    return;
                }
            }
            customProgressDialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * Dismisses only an existing, visible dialog, so calling it twice or before showLoadingDialog
     * is harmless; exceptions are swallowed.
     */
    protected void dissMissLoadingDialog() {
        try {
            if( context instanceof  Activity) {
                if((Activity) context != null && ((Activity) context).isFinishing()) {
                    return;
                }
            }
            if (customProgressDialog != null && customProgressDialog.isShowing()) {
                customProgressDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Maps each share outcome to a short toast from string resources. onStart does nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                TToast.showShort(
                        context,
                        context.getResources()
                                .getString(
                                        R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity14));

            } else {
                TToast.showShort(context,context.getResources().getString(net.selrozo.b2b2c.R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity14));
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            TToast.showShort(
                    context,
                    context.getResources()
                            .getString(
                                    R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity15));
            // A null throwable gets only the generic error toast; otherwise its message is also
            // logged and shown in a long toast.
            if (t != null) {
                LogHelper.d("throw:" + t.getMessage());
                Toast.makeText(context, "throw:" + t.getMessage(),
                        Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            TToast.showShort(
                    context,
                    context.getResources()
                            .getString(
                                    R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity16));
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {

        }
    };
}
