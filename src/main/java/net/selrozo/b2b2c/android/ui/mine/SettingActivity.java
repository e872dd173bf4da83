/*
 * Drives the account settings screen: it shows login state, bound phone, payment-password state,
 * real-name verification and app version, and routes each row tap to another screen or action.
 * onResume refreshes the labels and posts a member-detail request whose answer fills memberInfo
 * and the phone and payment-password fields. onCreate starts a version check that fills the update
 * fields, which the version row reads later to decide whether to open the download dialog. The
 * personal-info export writes memberInfo to a text file in the shared Documents folder through
 * MediaStore, after a storage permission request if needed. Logout posts the token, clears the
 * application's session state and restarts at the login screen.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;

import butterknife.BindView;
import butterknife.OnClick;
import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.AppVersion;
import net.selrozo.b2b2c.android.bean.MemberDetail;
import net.selrozo.b2b2c.android.bean.UpdateVersionBean;
import net.selrozo.b2b2c.android.common.Common;
import net.selrozo.b2b2c.android.common.PermissionHelper;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.DownLoadService;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.custom.UpdateManager;
import net.selrozo.b2b2c.android.custom.dialog.DownloadDialog;
import net.selrozo.b2b2c.android.newcnr.activitycnr.HomeH5Activity;
import net.selrozo.b2b2c.android.newcnr.activitycnr.PrivacyPolicyActivity;
import net.selrozo.b2b2c.android.ui.login.PhoneSafeModifyActivity;
import net.selrozo.b2b2c.android.ui.promotion.CertificationActivity;
import net.selrozo.b2b2c.android.url.LXConstanUrl;
import net.selrozo.b2b2c.android.util.AppManager;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.CommonUtil;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.newcnr.util.MLVBLiveRoom;

import okhttp3.Call;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity {

    @BindView(R.id.rlModifyPassword)
    RelativeLayout rlModifyPassword;
    @BindView(R.id.rlAuthenticationMember)
    RelativeLayout rlAuthenticationMember;
    @BindView(R.id.rlFeed)
    RelativeLayout rlFeed;
    @BindView(R.id.rlAbout)
    RelativeLayout rlAbout;
    @BindView(R.id.btnClean)
    Button btnClean;
    @BindView(R.id.btnAbout)
    Button btnAbout;
    @BindView(R.id.tvLogout)
    TextView tvLogout;
    @BindView(R.id.rlModifyPayPassword)
    RelativeLayout rlModifyPayPassword;
    @BindView(R.id.tvChangeEnvironment)
    TextView tvChangeEnvironment;
    @BindView(R.id.rlBindMobile)
    RelativeLayout rlBindMobile;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_paypwd)
    TextView tvPaypwd;
    @BindView(R.id.rl_version)
    RelativeLayout mRlVersion;
    @BindView(R.id.tv_version)
    TextView mTvVersion;
    @BindView(R.id.rl_userInfo_download)
    RelativeLayout mRlUserInfoDownLoad;
    @BindView(R.id.rl_ys)
    RelativeLayout rl_ys;
    @BindView(R.id.rl_xy)
    RelativeLayout rl_xy;
    @BindView(R.id.tvMemberDescriptionContent)
    TextView tvMemberDescriptionContent;
    @BindView(R.id.rl_filings)
    RelativeLayout rl_filings;


    /**
     * Shared live-room instance taken in onCreate; btnLogoutClick calls its logout so the live
     * session ends with the account session.
     */
    private MLVBLiveRoom liveRoom;
    /**
     * Filled by init from the member detail response and only read by toPhone.
     */
    private String mMobile, mMobileEncrypt;
    /**
     * 1 makes toPhone pass the current numbers to the binding screen; 0 makes init show a
     * placeholder instead of a number.
     */
    private int mMobileIsBind;
    /**
     * Null until the first successful member-detail response; createFile does nothing while it is
     * null.
     */
    private MemberDetail.DatasBean.MemberInfoBean memberInfo;
    public static final String TAG = "SettingActivity";
    /**
     * Set when the update notice dialog opens and cleared by its negative button; nothing else in
     * this class reads it.
     */
    private boolean updateShow = false;
    /**
     * Request code for the export's own permission request; onRequestPermissionsResult matches it
     * to call createFile after a grant.
     */
    private static final int REQUEST_WRITE_EXTERNAL_STORAGE = 1;
    private String appVersionUrl;
    /**
     * These five fields stay empty until updateVersion's callback fills them from the server, and
     * the version row's click copies them into the DownloadDialog.
     */
    private String versionCode = "";
    private String versionName = "";
    private String isForceUpdate = "";
    private String url = "";
    private String myUpdateContent = "";
    /**
     * Stays false until the version response shows a newer build, so a tap on the version row
     * before then reports the app is current.
     */
    private boolean isUpdate;
    /**
     * Kept as a field so onRequestPermissionsResult can animate the dialog if it is still showing
     * when storage permission is granted.
     */
    private DownloadDialog mDownloadDialog;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_setting);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader(context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_settingactivity0));
        // initViews runs here and again in onResume, so the logout label matches the token both at
        // creation and after returning from other screens.
        setBtnMoreVisible(false);
        initViews();
        liveRoom = MLVBLiveRoom.sharedInstance(context);
        // The version request is sent once per creation rather than on each resume; its callback
        // also rewrites the version label.
        updateVersion();
        String versionName = CommonUtil.getVerName(this);
        int versionCode = CommonUtil.getVersionCode(this);
        // Shows the version name plus the version code minus 200000; for example name "3.1" and
        // code 200007 display "v3.1.7".
        mTvVersion.setText("v" + versionName + "." + (versionCode - 200000));
    }

    @Override
    protected void onResume() {
        super.onResume();
        initViews();
        // Reloading member data on each resume lets changes made on the binding or password
        // screens show when the user comes back.
        initData();
    }

    /**
     * 加载会员信息
     */
    private void initData() {
        // Posts the stored token; all work happens in onResponse, while the response override is
        // left empty.
        OkHttpUtil.postAsyn(SettingActivity.this, ConstantUrl.URL_MEMBER_DETAIL, new BeanCallback<String>() {
            @Override
            public void onResponse(final String response, int id) {
                try {
                    Log.d(TAG, "onResponse: response = " + response);
                    // Only code 200 is parsed; any other code shows the server's datas.error text
                    // as a toast.
                    if (JsonUtil.toInteger(response, "code") == 200) {
                        MemberDetail all = new Gson().fromJson(response, MemberDetail.class);
                        // A missing body or datas object leaves the screen as it was and does not
                        // call init.
                        if (all == null) return;
                        MemberDetail.DatasBean datas = all.getDatas();
                        if (datas == null) return;
                        datas.getMemberGrade();//会员等级
                        memberInfo = all.getDatas().getMemberInfo();

                        //实名认证状态
                        MemberDetail.DatasBean.MemberRealNameAuth memberRealNameAuth = all.getDatas().getMemberRealNameAuth();
                        // A null verification object shows the setting15 text; a known state picks
                        // its own text, and an unknown state leaves the previous text.
                        if (memberRealNameAuth != null) {
                            switch (memberRealNameAuth.getAuthState()) {
                                case 90: //90未绑定
                                    tvMemberDescriptionContent.setText(context.getResources().getString(R.string.certificates_unbind));
                                    break;
                                case 30: //30身份证审核通过
                                    tvMemberDescriptionContent.setText(context.getResources().getString(R.string.layout_activity_setting14) +
                                            memberRealNameAuth.getAuthRealNameEncrypt() + " " + memberRealNameAuth.getIdCartNumberEncrypt());
                                    break;
                                case 20: //20身份证审核失败
                                    tvMemberDescriptionContent.setText(context.getResources().getString(R.string.layout_activity_setting16));
                                    break;
                                case 10: //10身份证未审核
                                    tvMemberDescriptionContent.setText(context.getResources().getString(R.string.layout_activity_setting17));
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            tvMemberDescriptionContent.setText(context.getResources().getString(R.string.layout_activity_setting15));
                        }

                        // Fills the phone and payment-password rows from the member info read just
                        // above.
                        init(memberInfo);

                    } else {
                        TToast.showShort(application, JsonUtil.toString(response, "datas", "error"));
                    }
                } catch (Exception exception) {
                }
            }

            @Override
            public void response(String response) {
            }
        }, new OkHttpUtil.Param("token", application.getToken()));
    }

    /**
     * 初始化数据
     */
    private void init(MemberDetail.DatasBean.MemberInfoBean memberInfo) {
        // Copies the bind flag and both phone forms into fields so toPhone can reuse them without
        // another request.
        mMobileIsBind = memberInfo.getMobileIsBind();
        mMobileEncrypt = memberInfo.getMobileEncrypt();
        mMobile = memberInfo.getMobile();
        tvMobile.setText(mMobileIsBind == 0 ? context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_settingactivity1) : mMobileEncrypt);
        int payPwdIsExist = memberInfo.getPayPwdIsExist();
        // 1 means a payment password exists and leaves the row text blank; any other value shows
        // the prompt text, and the value is also stored in the application.
        tvPaypwd.setText(payPwdIsExist == 1 ? "" : context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_settingactivity2));
        application.setPayPwdIsExist(payPwdIsExist);
    }

    /**
     * 初始化视图
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void initViews() {
        // An empty token picks the settingactivity3 label, any other token the settingactivity4
        // label; btnLogoutClick reads the label back to choose its branch.
        if (application.getToken().equals("")) {
            tvLogout.setText(context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_settingactivity3));
        } else {
            tvLogout.setText(context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_settingactivity4));
        }
        tvChangeEnvironment.setVisibility(View.GONE);
    }

    /**
     * Replaces the named text file in the shared Documents folder: any earlier entry with the same
     * name and path is deleted first, so the insert adds a new entry rather than a second copy
     * beside the old one.
     */
    private void saveFileToExternalStorage(String fileName, String content) {
        Uri existingFileUri = getExistingFileUri(fileName);
        if (existingFileUri != null) {
            getContentResolver().delete(existingFileUri, null, null);
        }

        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "text/plain");
        // Places the entry under Documents/, the same path value getExistingFileUri matches
        // against.
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOCUMENTS + File.separator);

        Uri uri = getContentResolver().insert(MediaStore.Files.getContentUri("external"), contentValues);
        // A null insert result means no entry was created, so the method stops after a failure
        // toast.
        if (uri == null) {
            Toast.makeText(this, "文件保存失败", Toast.LENGTH_SHORT).show();
            return;
        }

        // try-with-resources closes the stream after the write or after an IOException.
        try (OutputStream outputStream = getContentResolver().openOutputStream(uri)) {
            if (outputStream != null) {
                // getBytes without a charset encodes with the platform default charset.
                outputStream.write(content.getBytes());
                // The shown path comes from getFilePathFromUri and can be null when the row has no
                // data column.
                Toast.makeText(this, "文件创建成功, 路径为: " + getFilePathFromUri(uri), Toast.LENGTH_LONG).show();
            }
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "文件保存失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Looks up the first MediaStore file row whose display name and relative path both match and
     * builds its content URI from the row id; no match or any exception gives null.
     */
    private Uri getExistingFileUri(String fileName) {
        Uri filesUri = MediaStore.Files.getContentUri("external");
        String selection = MediaStore.MediaColumns.DISPLAY_NAME + " = ? AND " + MediaStore.MediaColumns.RELATIVE_PATH + " = ?";
        String[] selectionArgs = new String[]{fileName, Environment.DIRECTORY_DOCUMENTS + File.separator};

        try (Cursor cursor = getContentResolver().query(filesUri, null, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID));
                return ContentUris.withAppendedId(filesUri, id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the data column of the first row for a content-scheme URI; other schemes, an empty
     * cursor or a missing column give null.
     */
    private String getFilePathFromUri(Uri uri) {
        String filePath = null;
        if (uri != null && "content".equals(uri.getScheme())) {
            try (Cursor cursor = getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    if (index != -1) {
                        filePath = cursor.getString(index);
                    }
                }
            }
        }
        return filePath;
    }


    /**
     * Builds one line per field, leaving out any field whose text is empty; for example, an empty
     * email drops the email line, while the account line is always written and the registration
     * time ends without a newline.
     */
    private void createFile() {
        if (memberInfo != null) {
            String content = "账号:" + memberInfo.getMemberId() + "\n"
                    + (memberInfo.getMemberName().length() > 0 ? "昵称:" + memberInfo.getMemberName() + "\n" : "")
                    + (memberInfo.getAvatarUrl().length() > 0 ? "头像:" + memberInfo.getAvatarUrl() + "\n" : "")
                    + (memberInfo.getEmail().length() > 0 ? "邮箱:" + memberInfo.getEmail() + "\n" : "")
                    + (memberInfo.getMobile().length() > 0 ? "手机号码:" + memberInfo.getMobile() + "\n" : "")
                    + (memberInfo.getRegisterTime().length() > 0 ? "注册时间:" + memberInfo.getRegisterTime() : "");
            saveFileToExternalStorage("示例购物APP个人信息.txt", content);
        }
    }

    @OnClick({R.id.rlModifyPassword, R.id.rlAuthenticationMember,
            R.id.rlFeed, R.id.rlAbout, R.id.tvLogout, R.id.rlModifyPayPassword, R.id.rlBindMobile,
            R.id.rl_about, R.id.rl_cancelAccount, R.id.rlZxLayout, R.id.rl_version, R.id.rl_userInfo_download,
            R.id.rl_xy, R.id.rl_ys, R.id.rl_filings})
    public void onClick(View v) {
        // The bind check uses the number stored in the application, not the member detail loaded
        // by initData.
        String phone = application.getMobile(); //存储号码
        boolean phoneIsBind = false; //true 已绑定，false未绑定
        // Only an 11-character value starting with "1" counts as bound; null, a 10-character value
        // or one starting with "0" leave it false.
        if (phone != null && phone.length() == 11 && phone.startsWith("1")) {
            phoneIsBind = true;
        }
        switch (v.getId()) {
            case R.id.rlModifyPassword:
                Intent intentPhone = new Intent(context, PhoneSafeModifyActivity.class);
                // index 0 opens login-password change; an unbound number shows a toast and sends
                // index 2 to open phone binding instead.
                if (phoneIsBind) {
                    intentPhone.putExtra("index", 0);
                } else {
                    TToast.showShort(context, "您需要先绑定手机号");
                    intentPhone.putExtra("index", 2);
                }
                context.startActivity(intentPhone);
                break;
            case R.id.rlModifyPayPassword: // 修改支付密码
                Intent intent = new Intent(context, PhoneSafeModifyActivity.class);
                // index 1 opens payment-password change, with the same fallback to index 2 when no
                // number is bound.
                if (phoneIsBind) {
                    intent.putExtra("index", 1);
                } else {
                    TToast.showShort(context, "您需要先绑定手机号");
                    intent.putExtra("index", 2);
                }
                context.startActivity(intent);
                break;
            case R.id.rlBindMobile:
                Intent intentMwl = new Intent(context, PhoneSafeModifyActivity.class);
                intentMwl.putExtra("index", 2);
                context.startActivity(intentMwl);
                break;
            case R.id.rlAuthenticationMember: // 实名认证
                startActivity(new Intent(context, CertificationActivity.class));// 实名认证
                break;
            case R.id.rlFeed:
                break;
            case R.id.rlAbout:
                break;
            case R.id.tvLogout:
                btnLogoutClick();// 退出
                break;
            case R.id.rl_version:
                // isUpdate is set only by updateVersion's callback, so this row reads the values
                // cached there and does no network check itself.
                if (!isUpdate) {
                    TToast.showShort(SettingActivity.this, "当前已是最新版本");
                    return;
                }
                mDownloadDialog = new DownloadDialog(SettingActivity.this);
                mDownloadDialog.setCancel(false);
                mDownloadDialog.show();
                // Only the exact string "1" marks the update as forced.
                mDownloadDialog.isForceUpdate("1".equals(isForceUpdate));
                mDownloadDialog.setDescription(myUpdateContent);
                mDownloadDialog.setVersion(versionName);
                mDownloadDialog.setUrl(url);
                break;
            case R.id.rl_cancelAccount://注销账户
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("确定要注销账户吗？");
                builder.setMessage("用户点击同意之后，账号将于15天后无法使用，期间用户想撤销注销操作，可联系官方客服");
                builder.setPositiveButton("同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Accepting the account-cancel prompt runs the same routine as the logout
                        // row.
                        btnLogoutClick();// 退出
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                AlertDialog dialogs = builder.create();
                dialogs.show();
                break;
            case R.id.rlZxLayout:
                startActivity(new Intent(context, LogOffAccountActivity.class));
                break;
            case R.id.rl_userInfo_download:
                // Asks for storage permission first when it is missing; createFile then runs from
                // onRequestPermissionsResult after a grant.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE_EXTERNAL_STORAGE);
                } else {
                    createFile();
                }
                break;
            //隐私政策
            case R.id.rl_ys:
                Intent intentLXYS = new Intent(context, PrivacyPolicyActivity.class);
                // The "url" extra packs the page address and the page title into one string
                // separated by a comma.
                intentLXYS.putExtra("url", "https://static.shop.example/html/privacy_policy.html,示例购物隐私政策");
                intentLXYS.putExtra("shareNoShow", true);
                context.startActivity(intentLXYS);
                break;

            //用户协议
            case R.id.rl_xy:
                Intent intentLXXY = new Intent(context, HomeH5Activity.class);
                intentLXXY.putExtra("url", "https://static.shop.example/html/userAgreement.html,示例购物用户协议");
                intentLXXY.putExtra("shareNoShow", true);
                context.startActivity(intentLXXY);
                break;
            case R.id.rl_filings:
                // With no app able to view the web page, startActivity throws
                // ActivityNotFoundException, which is printed and otherwise ignored.
                try {
                    Uri uri = Uri.parse("https://beian.miit.gov.cn/");
                    Intent intentFilings = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intentFilings);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;

            case R.id.rl_about: //关于我们
                Intent intentAbout = new Intent(context, HomeH5Activity.class);
                // Same comma-joined address and title format, with the address built on
                // ConstantUrl.URL_WAP.
                intentAbout.putExtra("url", ConstantUrl.URL_WAP + "/share/html/about_info/about_info.html" + ",关于示例购物");
                intentAbout.putExtra("shareNoShow", true);
                context.startActivity(intentAbout);
                break;
            default:
                break;
        }
    }

    /**
     * 版本更新
     */
    public void UpAppVersion() {
        // Checks for an update by version name: an empty server name does nothing, the same name
        // shows the up-to-date toast, and a different name is stored in the application.
        OkHttpUtil.getAsyn(this, ConstantUrl.URL_UPAPP_VERSION, new BeanCallback<String>() {
            @Override
            public void response(String response) {
                String mVersionName = Common.getAppVersionName(getApplicationContext());
                AppVersion appversion = (AppVersion) JsonUtil.toBean(response, AppVersion.class);
                String newVerName = appversion.getVersion();
                if (StringUtils.isEmpty(newVerName)) {
                } else {
                    if (!mVersionName.equals(newVerName)) {
                        application.setVersionName(newVerName);
                        // With a download URL the update manager and the notice dialog both get
                        // the new name; without one only a toast is shown.
                        if (!StringUtils.isEmpty(appversion.getUrl())) {
                            new UpdateManager(SettingActivity.this, appversion.getUrl())
                                    .checkUpdateInfo(context.getResources().getString(R.string.net_selrozo_b2b2c_android_mainfragmentmanager2) + newVerName);
                            UpdateManager.miss();
                            showNoticeDialog(context.getResources().getString(R.string.net_selrozo_b2b2c_android_mainfragmentmanager3) + newVerName,
                                    appversion.getUrl());
                        } else {
                            TToast.showShort(getApplicationContext(), context.getResources().getString(R.string.net_selrozo_b2b2c_android_mainfragmentmanager4));
                        }
                    } else {
                        TToast.showShort(getApplicationContext(), context.getResources().getString(R.string.net_selrozo_b2b2c_android_mainfragmentmanager5));
                    }
                }
            }
        });
    }


    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void showNoticeDialog(String message, final String url) {
        updateShow = true;
        appVersionUrl = url;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(context.getResources().getString(R.string.net_selrozo_b2b2c_android_mainfragmentmanager6));
        builder.setMessage(message);
        builder.setPositiveButton(context.getResources().getString(R.string.net_selrozo_b2b2c_android_mainfragmentmanager7), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (PermissionHelper.checkStoragePermission(SettingActivity.this)) {
                    Intent intentService = new Intent(SettingActivity.this, DownLoadService.class);
                    intentService.putExtra("url", url);
                    SettingActivity.this.startService(intentService);
                }
            }
        });
        builder.setNegativeButton(context.getResources().getString(R.string.net_selrozo_b2b2c_android_mainfragmentmanager8), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                updateShow = false;
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for PermissionHelper's storage request code are checked first; a grant while the
        // download dialog is showing and an update exists expands the dialog.
        if (requestCode == PermissionHelper.WRITE_EXTERNAL_STORAGE_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                TToast.showShort(this, context.getResources().getString(R.string.net_selrozo_b2b2c_android_mainfragmentmanager9));
                if (mDownloadDialog != null && mDownloadDialog.isShowing() && isUpdate) {
                    mDownloadDialog.scaleHeightAnimation(true);
                }
            } else {
                TToast.showShort(this, context.getResources().getString(R.string.net_selrozo_b2b2c_android_mainfragmentmanager10));
            }
        } else if (requestCode == REQUEST_WRITE_EXTERNAL_STORAGE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                createFile();
            }
        }
    }

    /**
     * 跳转到手机绑定页面
     */
    private void toPhone(int index) {
        Intent intent = new Intent(SettingActivity.this, MobileBindActivity.class);
        intent.putExtra("mMobileIsBind", mMobileIsBind);
        if (mMobileIsBind == 1) {
            intent.putExtra("mMobileEncrypt", mMobileEncrypt);
            intent.putExtra("mMobile", mMobile);
            if (index != 0) {
                intent.putExtra("operationFlag", index);
            }
        }
        startActivity(intent);
    }

    /**
     * 退出按钮点击事件
     */
    private void btnLogoutClick() {
        // When the label matches the settingactivity7 string the user is taken to the login screen
        // and no request is sent.
        if (tvLogout.getText().toString().equals(context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_settingactivity7))) {
            Common.gotoActivity(((Activity) context), WXLoginActivity.class, false, null);
        } else {
            // The loading dialog is dismissed in each of the response, fail and error callbacks.
            showLoadingDialog(context);
            String url = ConstantUrl.URL_LOGOUT;
            HashMap<String, String> params = new HashMap<>();
            params.put("token", application.getToken());
            OkHttpUtil.postAsyn(this, url, new BeanCallback<String>() {
                @Override
                public void response(String response) {
                    dissMissLoadingDialog();
                    // A successful logout response clears member info, VIP state and the
                    // advertising and popup flags before the live-room logout.
                    application.setMemberInfo(null);
                    application.setMemberVip(0);
                    application.setIsFirstAdvertising(true);
                    application.setOpenAdvertising(false);
                    application.setMinePop(false);
                    //清空直播token
                    liveRoom.logout();
                    // Finishes every tracked activity, then opens the login screen and finishes
                    // this one.
                    AppManager.getAppManager().finishAllActivity();
                    startActivity(new Intent(SettingActivity.this, WXLoginActivity.class));
                    finish();
                }

                @Override
                public void fail(String response) {
                    super.fail(response);
                    dissMissLoadingDialog();
                }

                @Override
                public void error(Call call, Exception e, int id) {
                    super.error(call, e, id);
                    dissMissLoadingDialog();
                }
            }, params);
        }
    }

    /**
     * Fetches the update descriptor and caches its fields for the version row; isUpdate is reset
     * to false first, so each response replaces the earlier result.
     */
    public void updateVersion() {
        OkHttpUtil.getAsyn(context, LXConstanUrl.POST_UPDATE_VERSION, new BeanCallback<String>() {
            @Override
            public void response(String result) {
                if (TextUtils.isEmpty(result)) {
                    return;
                }
                UpdateVersionBean updateVersionBean = (UpdateVersionBean) JsonUtil.toBean(result, new TypeToken<UpdateVersionBean>() {
                }.getType());
                if (updateVersionBean != null) {
                    versionCode = updateVersionBean.getAndroidVersionCode();
                    versionName = updateVersionBean.getAndroidVersion();
                    isForceUpdate = updateVersionBean.getAndroidIsForceUpdate();
                    myUpdateContent = updateVersionBean.getAndroidContent();
                    url = updateVersionBean.getAndroidUrl();

                    isUpdate = false;
                    if (!TextUtils.isEmpty(versionCode)) {
                        try {
                            // A numeric server code wins: for example "215" against an installed
                            // code of 210 sets isUpdate; a code that will not parse as an integer
                            // falls back to a version-name comparison.
                            if (Integer.parseInt(versionCode) > AppUtils.getAppVersionCode()) {
                                isUpdate = true;
                            }
                        } catch (Exception e) {
                            if (!TextUtils.isEmpty(versionName) && !versionName.equals(AppUtils.getAppVersionName())) {
                                isUpdate = true;
                            }
                        }
                    }

                    // These locals hide the fields of the same names, so the fields keep the
                    // server values while the label shows the installed version.
                    String versionName = CommonUtil.getVerName(SettingActivity.this);
                    int versionCode = CommonUtil.getVersionCode(SettingActivity.this);
                    mTvVersion.setText("v" + versionName + "." + (versionCode - 200000));
                }
            }

            @Override
            public void fail(String response) {
                super.fail(response);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }
}
