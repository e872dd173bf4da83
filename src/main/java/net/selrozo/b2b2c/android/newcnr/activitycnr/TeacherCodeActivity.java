/*
 * Shows the user's QR card image, lets the user pick a replacement image, uploads it and shows the
 * uploaded image. On creation the layout is set, views are looked up and a presenter fetches the
 * current card; its success callback records the container's original width and height from its
 * layout params. Tapping the upload view goes through a storage-permission flow that ends in a
 * bottom dialog's file chooser. The picked file's result comes back in onActivityResult, is
 * compressed if large and is posted. The upload response then resizes the container using those
 * recorded width and height values.
 */
package net.selrozo.b2b2c.android.newcnr.activitycnr;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.BaseData;
import net.selrozo.b2b2c.android.bean.ImageFile;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.common.PermissionHelper;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.common.log.LogHelper;
import net.selrozo.b2b2c.android.custom.PhotoBottomDialog;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.interfac.INCOnDialogCancel;
import net.selrozo.b2b2c.android.newcnr.beancnr.GetUserOrTeacherCodeBean;
import net.selrozo.b2b2c.android.newcnr.modelcnr.usercode.GetUserCodeView;
import net.selrozo.b2b2c.android.newcnr.modelcnr.usercode.UserCodePresenter;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.LoadImage;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.jx.utils.JXPermissionUtil;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class TeacherCodeActivity extends BaseActivity implements View.OnClickListener{

    private ImageView backBtn;
    private TextView helpBtn;
    private TextView updateCode;
    private ImageView teacherCodeImg;
    private  String[] split  ;
    private PhotoBottomDialog dialog;
    private String imagePath;
    private String url;
    private String data;
    private UserCodePresenter mUserCodePresenter;
    private  int  width,height;
    private RelativeLayout teacherCodeRl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setBtnMoreVisible(false);
        // The content view must be set before initView, or findViewById would find nothing.
        setView();
        initView();
        // Runs last because the presenter callback reads teacherCodeRl, which initView assigns.
        initData();
    }

    private void initData(){


        //请求老师码图像
        mUserCodePresenter = new UserCodePresenter(new GetUserCodeView() {
            @Override
            public void getUserCodeSuccess(GetUserOrTeacherCodeBean datas) {
                if (datas.getVipQR() != null){
                    GetUserOrTeacherCodeBean.VipQRBean vipQR = datas.getVipQR();
                    String qrCardImgUrl = vipQR.getQrCardImgUrl();
                    // The original width and height are kept in fields, because postImage reuses
                    // them later; both stay 0 if this callback never runs with a non-null VipQR.
                    ViewGroup.LayoutParams layoutParams = teacherCodeRl.getLayoutParams();
                    width = layoutParams.width;
                    height = layoutParams.height;
                    //判断宽高是否相等
                    if (vipQR.getImgHeight()==vipQR.getImgWidth()){
                        layoutParams.height=width;
                        teacherCodeRl.setLayoutParams(layoutParams);
                    }
                    //请求图片succ
                    if (vipQR.getQrCardImgUrl().isEmpty()){
                        teacherCodeImg.setImageResource(R.drawable.second_code_img);
                    }else {
                        LoadImage.loadRemoteImg(TeacherCodeActivity.this,teacherCodeImg, qrCardImgUrl);
                    }
                }

            }

            @Override
            public void getUserCodeFail(String msg) {
                TToast.showShort(context,msg);
            }
        });
        // The request carries the app token; results arrive in the two callbacks above.
        mUserCodePresenter.getWeChatQRCard(context, application.getToken());
    }
    private void initView() {
        helpBtn = findViewById(R.id.btnClear);
        updateCode = findViewById(R.id.put_teacher_code);
        backBtn = findViewById(R.id.btnBack);
        teacherCodeImg = findViewById(R.id.teacher_code_default);
        teacherCodeRl = findViewById(R.id.teacher_code_rl);

        helpBtn.setOnClickListener(this);
        backBtn.setOnClickListener(this);
        updateCode.setOnClickListener(this);
    }

    @Override
    protected void setView() {
        setContentView(R.layout.activity_teacher_code);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btnBack :
                finish();
                break;
            case R.id.btnClear:
                Intent intent = new Intent(context, HomeH5Activity.class);
                // One string holds the help page path and, after a comma, a title text; both are
                // passed together as the single "url" extra.
                intent.putExtra("url",ConstantUrl.URL_WAP+"/share/html/card/wechat_card_android.html,微信名片帮助");
                context.startActivity(intent);
                break;
            case R.id.put_teacher_code:
                // Runtime permissions exist only from API 23, so older versions go straight to the
                // chooser.
                if (Build.VERSION.SDK_INT > 22) {
                    boolean granted = JXPermissionUtil.isGrantedPerminssions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (!granted){
                        // The notice is shown whenever the permission is missing, before either
                        // branch below runs.
                        showNotional("权限请求","获取权限为了能分享相关图片服务");
                    }
                    //判断当前是否为不再询问状态
                    if (MyShopApplication.getInstance().getIsWritePerMission()&& !granted){
                        showDialogNotionalSetting();
                    }else if (!granted){
                        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(new Observer<Boolean>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(Boolean aBoolean) {
                                        // The notice is closed whatever the answer is.
                                        colseNotional();
                                        if (aBoolean){
                                            MyShopApplication.getInstance().setIsWritePerMission(false);
                                            showFileDialog();
                                        }else {
                                            // A denial with no rationale to show means the user
                                            // chose not to be asked again; the flag is stored so
                                            // the next tap takes the settings branch.
                                            boolean b = ActivityCompat.shouldShowRequestPermissionRationale(TeacherCodeActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                            if (!b){//不在询问
                                                MyShopApplication.getInstance().setIsWritePerMission(true);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                    }else {
                        showFileDialog();
                    }
                }else {
                    showFileDialog();
                }
                break;
        }
    }

    /**
     * Returns with nothing shown if PermissionHelper reports the storage permission missing. The
     * dialog is created once, on first use, and then reused.
     */
    private void showFileDialog() {
        if (!PermissionHelper.checkStoragePermission(context)){
            return;
        }
        if (dialog==null){
            dialog = new PhotoBottomDialog(this,new INCOnDialogCancel() {
                @Override
                public void onDialogCancel() {

                }
            });
        }
        dialog.showFileChooser();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results with request code 108 and RESULT_OK are handled; anything else is ignored.
        if (requestCode == 108) {
            if (resultCode == RESULT_OK) {
                //选中文件的Uri
                Uri result = data.getData();
                LogHelper.d("SELELCT_FILE_TO_UPLOAD_ITEM");
                LogHelper.d(result.toString());
                // The content Uri is turned into a file path, which fileToUpload reads from the
                // imagePath field.
                imagePath = LoadImage.getPath(context, result);
                fileToUpload();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Answers a request made with PermissionHelper's storage code. On a grant it opens the
        // chooser directly, creating the dialog lazily as showFileDialog does but without the
        // second permission check.
        if (requestCode ==
                PermissionHelper.WRITE_EXTERNAL_STORAGE_REQUEST_CODE) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                TToast.showShort(this,context.getResources().getString(R.string.net_selrozo_b2b2c_android_mainfragmentmanager9));
                if (dialog==null){
                    dialog = new PhotoBottomDialog(this,new INCOnDialogCancel() {
                        @Override
                        public void onDialogCancel() {

                        }
                    });
                }
                dialog.showFileChooser();
            } else {
                TToast.showShort(this,context.getResources().getString(R.string.net_selrozo_b2b2c_android_mainfragmentmanager10));
            }
        }

    }

    private void fileToUpload() {
        File file = new File(imagePath);
        // Files over 2,000,000 bytes are compressed before the upload. A 3,500,000-byte file is
        // sent through compressImage first, while a 1,500,000-byte file is posted as it is.
        if (file.length() > 2000000) {
            //图片压缩
            File downloadFile = ShopHelper.compressImage(context, file);
            LogHelper.d(file.getName());
            postImage(context, downloadFile);
        } else {
            //正常上传
            postImage(context, file);
        }
    }

    private void postImage(Context context, File file) {
        // The token goes as a form parameter beside the file part, which is named "file".
        OkHttpUtil.Param param = new OkHttpUtil.Param("token", application.getToken());
        try {
            OkHttpUtil.postAsyn(context,ConstantUrl.URL_IMAGECODE_UPLOAD, new BeanCallback<String>() {
                @Override
                public void response(String result) {

                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    super.onError(call, e, id);
                    LogHelper.d(e.toString());
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.d("上传", "onResponse: response = " + response);
                    try {
                        JSONObject object = new JSONObject(response);
                        object.getInt("code");
                        // A response without a "datas" object throws here and goes to the catch
                        // before any status check, so no toast is shown.
                        JSONObject datas = object.getJSONObject("datas");
                        BaseData baseData = JsonUtil.getBaseData(response);
                        // Status 200 shows the uploaded image, 400 shows the server's "error" text
                        // from datas, and any other code shows a generic failure toast.
                        if (baseData.getCode() == 200){
                        //上传成功
                            ImageFile imageFile = (ImageFile) JsonUtil.toBean(baseData.getDatas(), new TypeToken<ImageFile>() {
                            }.getType());
                            //设置布局的高度
                            if (imageFile.getWidth()==imageFile.getHeight()){
                                ViewGroup.LayoutParams layoutParams = teacherCodeRl.getLayoutParams();
                                layoutParams.height=width;
                                teacherCodeRl.setLayoutParams(layoutParams);
                            }else {
                                ViewGroup.LayoutParams layoutParams = teacherCodeRl.getLayoutParams();
                                layoutParams.height=height;
                                teacherCodeRl.setLayoutParams(layoutParams);
                            }

                            LoadImage.loadRemoteImg(TeacherCodeActivity.this, teacherCodeImg, imageFile.getUrl());
                        }else if (baseData.getCode()==400){
                            String string = datas.getString("error");
                            TToast.showShort(context,string);
                        }else {
                            TToast.showShort(context,"上传失败");
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                }
            }, "file", file, param);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDenied() {
        // After the base handling, this opens the file chooser, creating the dialog lazily as the
        // other paths do.
        super.onDenied();
        if (dialog==null){
            dialog = new PhotoBottomDialog(this,new INCOnDialogCancel() {
                @Override
                public void onDialogCancel() {

                }
            });
        }
        dialog.showFileChooser();
    }

    @Override
    public void onGranted() {
        // After the base handling, this only writes a log line.
        super.onGranted();
        Log.i("share","分享权限被拒绝");
    }
}
