/*
 * Opens the real-name authentication web page and reacts to integer codes by showing or closing
 * permission notices, opening a settings dialog, or finishing an image upload.
 */
package net.selrozo.b2b2c.android.ui.promotion;

import android.os.Bundle;

import net.selrozo.b2b2c.android.util.ConstantUrl;

public class CertificationActivity extends BasePromotionActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The page path is appended to the base URL ConstantUrl.URL_WAP.
        loadUrl(ConstantUrl.URL_WAP+"/tmpl/member/real_name_auth.html");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Code 0 closes the notice, 1 and 2 explain the camera and album permission requests, 3 opens
     * the settings dialog, and 4 ends the image upload. Any other value does nothing, and a null
     * code throws on unboxing at the first comparison.
     */
    public void onEventMainThread(Integer code){
        if(code==0){
            colseNotional();
        }else if(code==1){
            showNotional("权限请求","获取相机权限为了使用相关图片服务");
        }else if(code==2){
            showNotional("权限请求","获取相册权限为了使用相关图片服务");
        }else if(code==3){
            showDialogNotionalSetting();
        }else if(code==4){
            uploadImageEndForAndroid();
        }
    }
}
