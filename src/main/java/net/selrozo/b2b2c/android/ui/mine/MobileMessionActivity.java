package net.selrozo.b2b2c.android.ui.mine;

import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.common.http.ImageCodeHelper;

/**
 * Base of the bind and unbind mobile screens. Their setView uses the bound views right after
 * setContentView, so the views are bound as soon as the layout is set. loadVerifyCode shows a new
 * image captcha and keeps its key for the request that sends the typed answer.
 */
public abstract class MobileMessionActivity extends BaseActivity {

    protected String captchaKey = "";

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
    }

    //图形验证码：清空输入并换一张
    protected void loadVerifyCode(EditText etCode, ImageView ivCode) {
        if (etCode.length() > 0) {
            etCode.setText("");
        }
        ImageCodeHelper.loadImageCode(ivCode, new ImageCodeHelper.OnImageCodeKeyListener() {
            @Override
            public void onImageCodeKey(String key) {
                captchaKey = key;
            }
        });
    }
}
