/*
 * First step of the promoter application: it collects a real name, an ID number and three ID
 * photos (front, back, in hand), posts them with the token, and opens step two on success. Each
 * AuthImageView has this activity as its listener with flag 0, 1 or 2. A tap stores that flag in
 * mFlag and opens the photo dialog. onActivityResult finds the picked or captured file, uploads it
 * compressed, and on success stores the returned name at the flag's index in imageNames and shows
 * the URL in the matching view. submit checks the text fields, then the three photos, then the
 * agreement toggle, in that order.
 */
package net.selrozo.b2b2c.android.ui.promotion;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.util.HashMap;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.ImageFile;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.custom.PhotoBottomDialog;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.Constants;
import net.selrozo.b2b2c.android.util.LoadImage;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 推广员申请第一步：实名信息和身份证照片
 */
public class AuthenticationStep1Activity extends BaseActivity implements AuthImageView.OnImageUploadListener {

    TextView mTvStep1;
    TextView mTvStep2;
    TextView mTvStep3;
    TextView mTvIndicatorStep1;
    EditText mEtName;
    EditText mEtPhone;
    EditText mEtID;
    AuthImageView mAivFront;
    AuthImageView mAivBack;
    AuthImageView mAivHand;
    TextView mTvSwitch;
    TextView mTvAgreement;
    TextView mTvNextStep;

    /**
     * Index matches the upload flag: 0 front, 1 back, 2 in hand. An empty slot blocks submit.
     */
    private final String[] imageNames = new String[3];
    /**
     * Remembers which photo the open dialog is for, because onActivityResult receives no flag.
     */
    private int mFlag;
    /**
     * Created on first use and reused, and onActivityResult reads the camera file name from it.
     */
    private PhotoBottomDialog dialog;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_authentication_step1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader(getString(R.string.net_selrozo_b2b2c_android_ui_promotion_authenticationstep1activity0));
        mTvStep1.setSelected(true);
        mTvSwitch.setText("我已阅读并同意");
        mTvAgreement.setText("《推广员协议》");
        mAivFront.setTitle("身份证正面", "（人像面）");
        mAivBack.setTitle(getString(R.string.net_selrozo_b2b2c_android_ui_promotion_authenticationstep1activity1),
                getString(R.string.net_selrozo_b2b2c_android_ui_promotion_authenticationstep1activity2));
        mAivHand.setTitle(getString(R.string.net_selrozo_b2b2c_android_ui_promotion_authenticationstep1activity3),
                getString(R.string.net_selrozo_b2b2c_android_ui_promotion_authenticationstep1activity4));
        // These flags must match the imageNames indices and the view chosen in postImageSuccess.
        mAivFront.setOnImageUploadListener(this, 0);
        mAivBack.setOnImageUploadListener(this, 1);
        mAivHand.setOnImageUploadListener(this, 2);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvSwitch:
                // The agreement checkbox is the selected state of a TextView; each tap flips it,
                // and submit requires it selected.
                mTvSwitch.setSelected(!mTvSwitch.isSelected());
                break;
            case R.id.tvAgreement:
                startActivity(new Intent(context, PromotionAgreementActivity.class));
                break;
            case R.id.tvNextStep:
                submit();
                break;
        }
    }

    private void submit() {
        String name = mEtName.getText().toString().trim();
        String idNumber = mEtID.getText().toString().trim();
        // Values are checked after trimming, so a name of only spaces counts as empty.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idNumber)) {
            TToast.showShort(context, "请填写姓名和身份证号");
            return;
        }
        if (TextUtils.isEmpty(imageNames[0]) || TextUtils.isEmpty(imageNames[1]) || TextUtils.isEmpty(imageNames[2])) {
            TToast.showShort(context, "请上传身份证照片");
            return;
        }
        if (!mTvSwitch.isSelected()) {
            TToast.showShort(context, "请先同意推广员协议");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        params.put("authRealName", name);
        params.put("idCartNumber", idNumber);
        params.put("idCartFrontImage", imageNames[0]);
        params.put("idCartBackImage", imageNames[1]);
        params.put("idCartHandImage", imageNames[2]);
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_MEMBER_REAL_NAME_AUTH_JOIN_UPDATE, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                // Step two opens only after the server answers, and finish removes step one from
                // the back stack.
                startActivity(new Intent(context, AuthenticationStep2Activity.class));
                finish();
            }
        }, params);
    }

    @Override
    public void onImageUpload(int flag) {
        mFlag = flag;
        if (dialog == null) {
            dialog = new PhotoBottomDialog(this);
        }
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or capture leaves everything unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        String imagePath = null;
        // The gallery returns a content Uri that is turned into a file path. The camera writes to
        // a file under APP_DIR named by the dialog, so data may be null for it.
        if (requestCode == PhotoBottomDialog.REQUEST_FILE && data != null) {
            Uri uri = data.getData();
            imagePath = LoadImage.getPath(context, uri);
        } else if (requestCode == PhotoBottomDialog.REQUEST_CAMERA && dialog != null) {
            imagePath = Constants.APP_DIR + "/" + dialog.getImageName();
        }
        // Unknown request codes or an unresolved path stop here without uploading.
        if (imagePath == null) {
            return;
        }
        // Copied into a final local so the async callback writes to the photo being handled. For
        // example, if the user picks the front (0) and then taps the back before the upload ends,
        // mFlag becomes 1, but the callback still fills imageNames[0].
        final int flag = mFlag;
        ShopHelper.postImageWithCompress(context, new File(imagePath), new ShopHelper.PostImage() {
            @Override
            public void postImageSuccess(ImageFile imageFile) {
                // Only the server's file name is submitted; the URL is used just for display.
                imageNames[flag] = imageFile.getName();
                // Any flag other than 0 or 1 maps to the in-hand view.
                AuthImageView view = flag == 0 ? mAivFront : flag == 1 ? mAivBack : mAivHand;
                view.setImageRes(imageFile.getUrl());
            }

            @Override
            public void postImageFail() {
                // On failure the slot keeps its previous value, so an earlier upload still counts.
                TToast.showShort(context, "图片上传失败");
            }
        });
    }
}
