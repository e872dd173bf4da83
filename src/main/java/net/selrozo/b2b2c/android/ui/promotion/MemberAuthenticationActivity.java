/*
 * Drives a member identity-verification screen. It fetches the member's verification record, maps
 * the server's auth state to one of five screen states, and shows either a status panel or an
 * upload form. In the form, tapping an image slot records the slot in mFlag and opens a photo
 * dialog. The picked or captured file comes back through onActivityResult, is uploaded, and the
 * returned name is kept for that slot. Name/ID edits, finished uploads and the tvSwitch toggle
 * each call checkState to enable submit, and a successful submit calls initData again.
 */
package net.selrozo.b2b2c.android.ui.promotion;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.ImageFile;
import net.selrozo.b2b2c.android.bean.MemberDetail;
import net.selrozo.b2b2c.android.common.PermissionHelper;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.common.log.LogHelper;
import net.selrozo.b2b2c.android.custom.PhotoBottomDialog;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.Constants;
import net.selrozo.b2b2c.android.util.LoadImage;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 会员认证
 */

public class MemberAuthenticationActivity extends BaseActivity implements AuthImageView.OnImageUploadListener {

    /**
     * Four step labels and their markers; initView highlights one label and shows one marker after
     * resetState has cleared all four.
     */
    TextView tvIndicatorStep1;
    TextView tvIndicatorStep2;
    TextView tvIndicatorStep3;
    TextView tvIndicatorStep4;
    TextView tvStep1;
    TextView tvStep2;
    TextView tvStep3;
    TextView tvStep4;
    /**
     * Name and ID text decide mInputOk and are sent as authRealName and idCartNumber on submit.
     */
    EditText etName;
    EditText etPhone;
    EditText etID;
    /**
     * Image slots numbered 1 (front), 2 (back) and 3 (hand) by setOnImageUploadListener; the
     * number comes back through onImageUpload.
     */
    AuthImageView aivFront;
    AuthImageView aivBack;
    AuthImageView aivHand;
    /**
     * Its selected state works as a checkbox that checkState requires; onClick toggles it and
     * reUpload preselects it.
     */
    TextView tvSwitch;
    TextView tvAgreement;
    TextView tvNextStep;
    /**
     * The upload form and the status panel; each initView branch and the re-upload button show one
     * and hide the other.
     */
    ScrollView svAuthenticationUpload;
    TextView tvDistributorInfo;
    Button btnApplyReset;
    LinearLayout llAuthenticationAudit;
    LinearLayout llSwitch;
    /*图片名称*/
    private String idCartFrontImage;
    /**
     * Set for a slot by a successful upload or copied from the stored record by reUpload, then
     * sent as request parameters.
     */
    private String idCartBackImage;
    private String idCartHandImage;
    /*查看自己认证信息*/
    private MemberDetail.DatasBean.MemberRealNameAuth memberRealNameAuth;

    public static final String TAG = "Authentication";
    /*tab页面状态标识*/
    private int tabState = 0;
    /*认证*/
    public static final int CERTIFICATION = 1;
    /*完善信息*/
    public static final int COMPLET_INFORMATION = 2;
    /*待审核-平台*/
    public static final int AUDIT_PLATFORM = 3;
    /*审核完毕*/
    public static final int FINISH = 4;
    /**
     * Shown for server auth state 90; same step and button as CERTIFICATION but with different
     * lead text.
     */
    public static final int UNBIND = 5;
    /*输入信息是否完善*/
    private boolean mInputOk;
    /*图片是否上传完整*/
    private boolean mImageOk;
    /**
     * Local file path set in onActivityResult just before fileToUpload reads it.
     */
    private String imagePath;
    /**
     * Which image slot the next successful upload fills: 1 front, 2 back, 3 hand. It is set in
     * onImageUpload and read when the upload starts.
     */
    private int mFlag;
    /**
     * Created on the first slot tap and reused; onActivityResult and the permission results call
     * into it.
     */
    private PhotoBottomDialog dialog;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_member_authentication);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The header title is the member-certificates string.
        setCommonHeader(context.getResources().getString(R.string.member_certificates));
        initData();
        // Watchers are added after initData starts, and initData only queues a request, so
        // reUpload's later setText calls still trigger them.
        initTextWatcher();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume unless the re-upload form is open, so the step shown follows the
        // server state after returning from another screen. On first start it runs again right
        // after onCreate's call.
        if (!((tabState == CERTIFICATION || tabState == UNBIND)
                && svAuthenticationUpload.getVisibility() == View.VISIBLE)) {
            initData();
        }
    }

    /**
     * 初始化界面
     */
    private void initView(int state, String message) {
        // Clears all steps first, so only the branch below leaves a step highlighted.
        resetState();
        switch (state) {
            // Auth state 20: status panel with the server message after the fixed text, and a
            // button that opens the pre-filled form.
            case CERTIFICATION:
                tvStep1.setSelected(true);
                tvIndicatorStep1.setVisibility(View.VISIBLE);
                svAuthenticationUpload.setVisibility(View.GONE);
                llAuthenticationAudit.setVisibility(View.VISIBLE);
                tvDistributorInfo.setText(context.getResources().getString(R.string.layout_activity_setting16) + "\n\n" + message);
                btnApplyReset.setVisibility(View.VISIBLE);
                btnApplyReset.setText(context.getResources().getString(R.string.layout_activity_authentication_step31));
                break;
            // No record yet: the form opens directly, the back and hand slots get their titles and
            // hint, and all three slots are bound.
            case COMPLET_INFORMATION:
                tvStep2.setSelected(true);
                tvIndicatorStep2.setVisibility(View.VISIBLE);
                svAuthenticationUpload.setVisibility(View.VISIBLE);
                llAuthenticationAudit.setVisibility(View.GONE);
                aivBack.setTitle(context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_promotion_authenticationstep1activity1)
                        , context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_promotion_authenticationstep1activity2));
                aivHand.setTitle(context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_promotion_authenticationstep1activity3)
                        , context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_promotion_authenticationstep1activity4));
                aivHand.setDesc(context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_promotion_authenticationstep1activity5)
                        , context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_promotion_authenticationstep1activity6));
                aivHand.setImageIndicator(R.drawable.join_inhand_faq);
                aivFront.setOnImageUploadListener(MemberAuthenticationActivity.this, 1);
                aivBack.setOnImageUploadListener(MemberAuthenticationActivity.this, 2);
                aivHand.setOnImageUploadListener(MemberAuthenticationActivity.this, 3);
                break;
            // Auth state 10: waiting text only, with no button because there is nothing to act on.
            case AUDIT_PLATFORM:
                tvStep3.setSelected(true);
                tvIndicatorStep3.setVisibility(View.VISIBLE);
                svAuthenticationUpload.setVisibility(View.GONE);
                llAuthenticationAudit.setVisibility(View.VISIBLE);
                tvDistributorInfo.setText(context.getResources().getString(R.string.audit_platform));
                btnApplyReset.setVisibility(View.GONE);
                break;
            // Auth state 30: the button leads on to PromotionApplyActivity through onClick.
            case FINISH:
                tvStep4.setSelected(true);
                tvIndicatorStep4.setVisibility(View.VISIBLE);
                svAuthenticationUpload.setVisibility(View.GONE);
                llAuthenticationAudit.setVisibility(View.VISIBLE);
                tvDistributorInfo.setText(context.getResources().getString(R.string.audit_finish));
                btnApplyReset.setVisibility(View.VISIBLE);
                btnApplyReset.setText(context.getResources().getString(R.string.applyfor_promotion));
                break;
            case UNBIND:
                tvStep1.setSelected(true);
                tvIndicatorStep1.setVisibility(View.VISIBLE);
                svAuthenticationUpload.setVisibility(View.GONE);
                llAuthenticationAudit.setVisibility(View.VISIBLE);
                tvDistributorInfo.setText(context.getResources().getString(R.string.certificates_unbind) + "\n\n" + message);
                btnApplyReset.setVisibility(View.VISIBLE);
                btnApplyReset.setText(context.getResources().getString(R.string.layout_activity_authentication_step31));
                break;
        }
    }

    /**
     * 重置步骤状态
     */
    private void resetState() {
        tvStep1.setSelected(false);
        tvStep2.setSelected(false);
        tvStep3.setSelected(false);
        tvStep4.setSelected(false);
        tvIndicatorStep1.setVisibility(View.INVISIBLE);
        tvIndicatorStep2.setVisibility(View.INVISIBLE);
        tvIndicatorStep3.setVisibility(View.INVISIBLE);
        tvIndicatorStep4.setVisibility(View.INVISIBLE);
    }

    /**
     * 初始化输入框监听
     */
    private void initTextWatcher() {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Both fields must be non-empty. TextUtils.isEmpty counts only "" as empty, so
                // spaces count as filled; name "a" with ID "" gives false.
                if (!TextUtils.isEmpty(etName.getText().toString()) && !TextUtils.isEmpty(etID.getText().toString())) {
                    mInputOk = true;
                } else {
                    mInputOk = false;
                }
                checkState();
            }
        };
        // One watcher on both fields, so an edit to either re-reads both current values.
        etName.addTextChangedListener(watcher);
        etID.addTextChangedListener(watcher);
    }

    /**
     * 检查跳转条件
     */
    private void checkState() {
        // Submitting needs both non-empty name/ID, all three uploaded image names and the
        // tvSwitch selection.
        if (mInputOk && mImageOk && tvSwitch.isSelected()) {
            tvNextStep.setEnabled(true);
        } else {
            tvNextStep.setEnabled(false);
        }
    }

    /**
     * 获取实名认证数据
     */
    private void initData() {
        // GET with the token in the query string. The reply comes back asynchronously, and only
        // there is tabState updated and the view redrawn.
        OkHttpUtil.getAsyn(this,
                ConstantUrl.URL_MEMBER_REAL_NAME_AUTH_INFO + "?token=" + application.getToken(),
                new BeanCallback<String>() {
                    @Override
                    public void response(String s) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            Log.d(TAG, "onResponse: response = " + response);
                            // Only code 200 changes state; otherwise the server's datas.error text
                            // is shown and the screen stays as it was.
                            if (JsonUtil.toInteger(response, "code") == 200) {
                                memberRealNameAuth = JsonUtil.toBean(response, "datas", "realNameAuth",
                                        MemberDetail.DatasBean.MemberRealNameAuth.class);
                                String message = "";
                                // A null record means the member has never applied, so the form
                                // state is used with an empty message.
                                if (null != memberRealNameAuth) {
                                    message = memberRealNameAuth.getAuthMessage();
                                    //(10:待审核,20:审核失败,30:审核成功,90:解除认证/待认证)
                                    switch (memberRealNameAuth.getAuthState()) {
                                        case 10:
                                            tabState = AUDIT_PLATFORM;
                                            break;
                                        case 20:
                                            tabState = CERTIFICATION;
                                            break;
                                        case 30:
                                            tabState = FINISH;
                                            break;
                                        case 90:
                                            tabState = UNBIND;
                                            break;
                                    }
                                } else {
                                    tabState = COMPLET_INFORMATION;
                                }
                                // An auth state outside 10/20/30/90 leaves tabState at its
                                // previous value. With the initial 0, initView only clears the
                                // steps.
                                initView(tabState, message);
                            } else {
                                TToast.showShort(application, JsonUtil.toString(response, "datas", "error"));
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * 提交用户修改信息
     */
    private void requestJoinUpdate() {
        String authRealName = etName.getText().toString();
        String idCartNumber = etID.getText().toString();
        String url = ConstantUrl.URL_MEMBER_REAL_NAME_AUTH_JOIN_UPDATE;
        // Keys are the server field names; the map is passed as the post parameters, with the
        // image names as they stand at tap time.
        Map<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        params.put("authRealName", authRealName);
        params.put("idCartFrontImage", idCartFrontImage);
        params.put("idCartBackImage", idCartBackImage);
        params.put("idCartHandImage", idCartHandImage);
        params.put("idCartNumber", idCartNumber);
        OkHttpUtil.postAsyn(this, url, new BeanCallback<String>() {
            @Override
            public void response(String s) {

            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    Log.d(TAG, "onResponse: response = " + response);
                    if (200 == JsonUtil.toInteger(response, "code")) {
                        // Re-fetches the record so the screen switches to whatever state the
                        // server now reports, which also replaces the form if that state is not
                        // the form state.
                        initData();
                    } else {
                        TToast.showShort(application, JsonUtil.toString(response, "datas", "error"));
                    }
                } catch (Exception e) {
                }
            }
        }, params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Gallery branch: the Uri in data is turned into a file path by LoadImage.getPath
            // before upload.
            case 108:
                if (resultCode == RESULT_OK) {
                    Uri selectedImageUri = data.getData();
                    LogHelper.d("SELELCT_FILE_TO_UPLOAD_ITEM");
                    LogHelper.d(selectedImageUri.toString());
                    imagePath = LoadImage.getPath(context, selectedImageUri);
                    fileToUpload();
                }
                break;
            case 6:
                LogHelper.d("FLAG_CHOOSE_PHONE");
                // The camera result's data is not used. The photo is read from the file name the
                // dialog chose.
                if (resultCode == RESULT_OK) {
                    //直接返回data为空，指定路径获取图片
                    imagePath = Constants.APP_DIR + "/" + dialog.getImageName();
                    fileToUpload();
                }
                break;
        }
    }

    /**
     * 图片上传
     */
    private void fileToUpload() {
        File file = new File(imagePath);
        final int flag = mFlag;
        // ShopHelper compresses and uploads the file. Success gives a URL, used to show the image,
        // and a name, used in the submit request.
        ShopHelper.postImageWithCompress(context, file, new ShopHelper.PostImage() {
            @Override
            public void postImageSuccess(ImageFile imageFile) {
                LogHelper.d(imageFile.getName());
                Log.d(TAG, "postImageSuccess: imageFile = " + imageFile + ",mFlag = " + mFlag);
                String url = imageFile.getUrl();
                String name = imageFile.getName();
                // The slot is taken from mFlag when the upload starts, so the image goes to the
                // slot tapped for it.
                switch (flag) {
                    case 1:
                        aivFront.setImageRes(url);
                        idCartFrontImage = name;
                        break;
                    case 2:
                        aivBack.setImageRes(url);
                        idCartBackImage = name;
                        break;
                    case 3:
                        aivHand.setImageRes(url);
                        idCartHandImage = name;
                        break;
                }
                // Recomputed from all three names after every upload. After front and back only it
                // is false; once the hand image arrives it is true.
                if (!TextUtils.isEmpty(idCartBackImage) && !TextUtils.isEmpty(idCartFrontImage) && !TextUtils.isEmpty(idCartHandImage)) {
                    mImageOk = true;
                } else {
                    mImageOk = false;
                }
                checkState();

            }

            @Override
            public void postImageFail() {

            }


        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Storage permission answered: the file chooser opens only if the first result is a grant.
        if (requestCode == PermissionHelper.WRITE_EXTERNAL_STORAGE_REQUEST_CODE) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0 &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                dialog.showFileChooser();
            } else {
                TToast.showShort(context, context.getResources().getString(R.string.
                        net_selrozo_b2b2c_android_ui_promotion_authenticationstep1activity7));
            }
        } else if (requestCode == PermissionHelper.USE_CAMERA) {
            // For the camera request both permissions are checked again directly, because the
            // camera path needs camera and storage access.
            if (ContextCompat.checkSelfPermission(
                    context, Manifest.permission.CAMERA) ==
                    PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    context, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED) {
                dialog.doGoToPhone();
            } else {
                TToast.showShort(context, context.getResources().getString(R.string.
                        net_selrozo_b2b2c_android_ui_promotion_authenticationstep1activity8));
            }
        }
    }

    /**
     * Reached through the click listeners set up for tvSwitch, tvAgreement, tvNextStep and
     * btnApplyReset.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvSwitch:
                //选中则选中状态取反
                tvSwitch.setSelected(!tvSwitch.isSelected());
                checkState();
                break;
            case R.id.tvAgreement:
                startActivity(new Intent(this, PromotionAgreementActivity.class));
                break;
            case R.id.tvNextStep:
                // tvNextStep is enabled only when checkState's three conditions hold.
                requestJoinUpdate();
                break;
            case R.id.btnApplyReset:
                // Only the rejected and unbound states open the form here. While it stays visible,
                // onResume skips initData, so the user's edits are kept.
                if (tabState == CERTIFICATION || tabState == UNBIND) {
                    svAuthenticationUpload.setVisibility(View.VISIBLE);
                    llAuthenticationAudit.setVisibility(View.GONE);
                    reUpload();
                } else if (tabState == FINISH) {
                    //审核完毕进入推广页面
                    startActivity(new Intent(context, PromotionApplyActivity.class));
                    // Closes this screen so returning from the promotion page does not land here.
                    finish();
                }
                break;
        }
    }

    /**
     * Pre-fills the form from the stored record so the user only replaces what changed. It hides
     * the agreement row, preselects tvSwitch, and binds the three slots, because the rejected and
     * unbound states did not bind them in initView.
     */
    private void reUpload() {
        aivFront.setImageRes(memberRealNameAuth.getIdCartFrontImageUrl());
        idCartFrontImage = memberRealNameAuth.getIdCartFrontImage();
        aivBack.setImageRes(memberRealNameAuth.getIdCartBackImageUrl());
        idCartBackImage = memberRealNameAuth.getIdCartBackImage();
        aivHand.setImageRes(memberRealNameAuth.getIdCartHandImageUrl());
        idCartHandImage = memberRealNameAuth.getIdCartHandImage();
        aivFront.setOnImageUploadListener(MemberAuthenticationActivity.this, 1);
        aivBack.setOnImageUploadListener(MemberAuthenticationActivity.this, 2);
        aivHand.setOnImageUploadListener(MemberAuthenticationActivity.this, 3);
        // Each setText fires the watcher, which recomputes mInputOk from the copied name and ID.
        etName.setText(memberRealNameAuth.getAuthRealName());
        etID.setText(memberRealNameAuth.getIdCartNumber());
        llSwitch.setVisibility(View.GONE);
        tvSwitch.setSelected(true);
        // Counts the copied image names as complete, so with name, ID and tvSwitch set the submit
        // button can be enabled at once.
        mImageOk = true;
        checkState();
    }

    @Override
    public void onImageUpload(int flag) {
        // Stored before the dialog opens; fileToUpload copies it when the upload starts.
        mFlag = flag;
        if (null == dialog) {
            dialog = new PhotoBottomDialog(this);
        }
        dialog.show();
    }
}
