/*
 * Lets the member receive a red packet by entering its password and the answer to an image
 * captcha. ImageCodeHelper loads the captcha image into ivCode and reports its key through
 * onImageCodeKey. The key is stored and sent together with the typed answer. receive checks that
 * both fields are filled, then posts them with the token. On success it clears the form and asks a
 * hosting MineRedPackageActivity to show the list again. On failure it loads a new captcha.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import java.util.HashMap;
import java.util.Map;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseFragment;
import net.selrozo.b2b2c.android.common.http.ImageCodeHelper;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.url.LXConstanUrl;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 领取红包: a red packet is received with its password and the image captcha.
 */
public class MineRedPacGetFragment extends BaseFragment implements ImageCodeHelper.OnImageCodeKeyListener {

    EditText etPwdCode;
    EditText etCode;
    ImageView ivCode;
    Button btnSubmit;
    ImageView ivMoney;

    private Unbinder unbinder;
    /**
     * Empty until onImageCodeKey delivers the key for the captcha image on screen; each reload of
     * the image replaces it.
     */
    private String mCaptchaKey = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine_red_pac_get, container, false);
        unbinder = ButterKnife.bind(this, view);
        etPwdCode.setHint("请输入红包卡密");
        etCode.setHint(R.string.net_selrozo_b2b2c_android_ui_mine_loginactivity2);
        btnSubmit.setText("领取");
        // Starts loading the first captcha; its key arrives later through onImageCodeKey.
        ImageCodeHelper.loadImageCode(ivCode, this);
        return view;
    }

    @Override
    public void onImageCodeKey(String captchaKey) {
        // Keeping the latest key pairs the answer typed on submit with the image currently shown.
        mCaptchaKey = captchaKey;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping the image loads a new captcha, which also brings a new key.
            case R.id.ivCode:
                ImageCodeHelper.loadImageCode(ivCode, this);
                break;
            case R.id.btnSubmit:
                receive();
                break;
            default:
                break;
        }
    }

    private void receive() {
        String pwdCode = etPwdCode.getText().toString().trim();
        String captchaVal = etCode.getText().toString().trim();
        // Empty inputs are rejected here, before the loading dialog shows or any request is sent.
        if (TextUtils.isEmpty(pwdCode)) {
            TToast.showShort(context, "卡密不可为空");
            return;
        }
        if (TextUtils.isEmpty(captchaVal)) {
            TToast.showShort(context, getString(R.string.net_selrozo_b2b2c_android_ui_mine_loginactivity2));
            return;
        }
        showLoadingDialog(context);
        Map<String, String> map = new HashMap<>();
        map.put("token", application.getToken());
        map.put("pwdCode", pwdCode);
        map.put("captchaKey", mCaptchaKey);
        map.put("captchaVal", captchaVal);
        OkHttpUtil.postAsyn(context, LXConstanUrl.GET_COUPON, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                // The dialog is dismissed before the unbinder check, so it closes even when the
                // view is already gone.
                dissMissLoadingDialog();
                if (unbinder == null) {
                    return;
                }
                TToast.showShort(context, "领取成功");
                etPwdCode.setText("");
                etCode.setText("");
                // The switch happens only when this fragment is hosted by MineRedPackageActivity;
                // it swaps the list fragment in, and that fragment reloads in onResume, so the new
                // packet appears.
                if (getActivity() instanceof MineRedPackageActivity) {
                    ((MineRedPackageActivity) getActivity()).showMyRedPackets();
                }
            }

            @Override
            public void fail(String message) {
                super.fail(message);
                dissMissLoadingDialog();
                if (unbinder != null) {
                    // After a failure a fresh captcha image and key are loaded, so the next
                    // attempt is checked against a new image.
                    ImageCodeHelper.loadImageCode(ivCode, MineRedPacGetFragment.this);
                }
            }
        }, map);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
