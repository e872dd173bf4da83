/*
 * Shows and edits the signed-in member's profile: avatar, real name, sex, birthday and address,
 * plus a read-only grade and nickname. On creation it posts the token to the member-detail
 * endpoint and fills the views from the parsed response. onViewClicked then routes each row tap to
 * a dialog, a picker or another activity. Each edit posts one field with the token, and the local
 * field and view change only once the response callback runs, so a failed edit leaves the last
 * confirmed value on screen. The avatar path runs through the image picker, onActivityResult, an
 * optional compression step, an image upload and then the avatar update.
 */
package net.selrozo.b2b2c.android.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.ImageFile;
import net.selrozo.b2b2c.android.bean.MemberDetail;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.dialog.AddressDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.zenronex.baselibrary.utils.GlideEngine;
import net.selrozo.b2b2c.android.newcnr.activitycnr.TeacherCodeActivity;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.android.util.ToastUtils;
import net.selrozo.b2b2c.android.widget.CheckSexDialog;
import net.selrozo.b2b2c.jx.utils.JXPermissionUtil;

import okhttp3.Call;

/**
 * 个人信息
 */
public class UserInfoCenterActivity extends BaseActivity implements JXPermissionUtil.OnPermissionCallback {

    /**
     * The view fields are assigned by UserInfoCenterActivity_ViewBinding and set back to null by
     * its unbind. They are package-private so the binding class can write them directly.
     */
    ImageView mIvBack;
    CircleImageView mMIvHead;
    LinearLayout mMLlHead;
    TextView mMTvLevel;
    LinearLayout mMLlLevel;
    TextView mMTvName;
    LinearLayout mMLlName;
    TextView mMTvRealName;
    LinearLayout mMLlRealName;
    TextView mMTvSex;
    LinearLayout mMLlSex;
    TextView mMTvDate;
    LinearLayout mMLlDate;
    TextView mMTvAddress;
    RelativeLayout mMLlAddress;
    LinearLayout mMLlErCode;
    /**
     * Holds the last parsed member-detail response; it is set only when the detail request returns
     * code 200.
     */
    private MemberDetail mMemberDetail;

    /**
     * Holds the images returned by the picker. It is handed back to the picker as preselected
     * data, and compressAndUploadImg reads index 0, so it must be non-empty when the upload runs.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Current sex code as confirmed by the server: 0 displays 保密, 1 displays 男 and any other value
     * 女. It is passed to CheckSexDialog as the initial choice and compared against the new pick.
     */
    int mSex = 0;
    /**
     * Birthday as a yyyy-MM-dd string without a time part; empty means unknown, and the date
     * picker then opens on today.
     */
    private String mBirthday = "";

    @Override
    protected void setView() {
        setContentView(R.layout.activity_user_info_center);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The profile is loaded once per creation; onResume does not reload it.
        initView();
    }

    private void initView() {
        // Any exception from parsing or from the view updates is caught and ignored, including one
        // from unboxing a response with no code field, so the views keep their layout defaults.
        OkHttpUtil.postAsyn(UserInfoCenterActivity.this, ConstantUrl.URL_MEMBER_DETAIL, new BeanCallback<String>() {
            @Override
            public void onResponse(String response, int id) {
                try {
                    Log.d(TAG, "onResponse: response = " + response);
                    Integer code = JsonUtil.toInteger(response, "code");
                    if (code == 200) {
                        mMemberDetail = new Gson().fromJson(response, MemberDetail.class);
                        // Stops at the first missing level (detail, datas, memberInfo) before any
                        // view is touched, so a partial response leaves the whole screen unfilled.
                        if (mMemberDetail == null) {
                            return;
                        }
                        MemberDetail.DatasBean datasBean = mMemberDetail.getDatas();
                        if (datasBean == null)
                            return;
                        MemberDetail.DatasBean.MemberInfoBean memberInfo = datasBean.getMemberInfo();
                        if (memberInfo == null)
                            return;
                        // The grade falls back to 暂无等级 when it is null or empty.
                        mMTvLevel.setText(TextUtils.isEmpty(datasBean.getMemberGrade()) ? "暂无等级" : datasBean.getMemberGrade());
                        Glide.with(UserInfoCenterActivity.this).load(memberInfo.getAvatarUrl())//头像
                                .into(mMIvHead);
                        mMTvName.setText(memberInfo.getMemberName());//昵称
                        mMTvRealName.setText(memberInfo.getTrueName());//真实姓名
                        // Stored so the sex dialog can preselect it and skip the request when the
                        // same value is picked again.
                        mSex = memberInfo.getMemberSex();

                        mMTvSex.setText(mSex == 0 ? "保密" : mSex == 1 ? "男" : "女");

                        //日期
                        mBirthday = memberInfo.getBirthday();
                        // The server may omit the birthday and leave it null; TextUtils.isEmpty
                        // treats null as empty, so the view shows blank and the date picker later
                        // falls back to today.
                        mMTvDate.setText(TextUtils.isEmpty(mBirthday) ? "" : mBirthday);
                        //地址
                        mMTvAddress.setText(!TextUtils.isEmpty(memberInfo.getAddressAreaInfo()) ? memberInfo.getAddressAreaInfo() : "");

                    }

                } catch (Exception e) {

                }
            }

            // Left empty; all profile handling happens in onResponse above.
            @Override
            public void response(String t) {
            }
        }, new OkHttpUtil.Param("token", application.getToken()));
    }

    /**
     * Single click handler for the rows wired by the binding class, dispatched on view id; ids not
     * listed here do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.mLlHead:
                //修改头像
                selectPic();
                break;
            case R.id.mLlRealName:
                //修改姓名
                Intent it = new Intent(this, ModifyNameActivity.class);
                // The displayed real name is handed to ModifyNameActivity, and the edited name
                // comes back through onActivityResult with request 100 and result code 101.
                it.putExtra("name", mMTvRealName.getText().toString());
                startActivityForResult(it, 100);
                break;
            case R.id.mLlSex:
                //修改性别
                final CheckSexDialog eDialog = new CheckSexDialog(this, mSex);
                eDialog.show();
                eDialog.setOnSexItemClickListener((sex) -> {
                    // Picking the sex that is already stored sends no request.
                    if (mSex != sex) {
                        showLoadingDialog(this);
                        Map<String, String> map = new HashMap<>();
                        map.put("token", application.getToken());
                        map.put("memberSex", sex + "");
                        OkHttpUtil.postAsyn(UserInfoCenterActivity.this, ConstantUrl.URL_EDIT_SEX, new BeanCallback<String>() {
                            @Override
                            public void response(String t) {
                                dissMissLoadingDialog();
                                // Local state changes only here, after the server has accepted the
                                // edit.
                                mSex = sex;
                                mMTvSex.setText(mSex == 0 ? "保密" : mSex == 1 ? "男" : "女");
                            }

                            @Override
                            public void error(Call call, Exception e, int id) {
                                dissMissLoadingDialog();
                                ToastUtils.showShort("设置失败");
                            }

                            @Override
                            public void fail(String message) {
                                // Defers to BeanCallback's own fail handling, then hides the
                                // loading dialog; unlike error, no toast is shown here.
                                super.fail(message);
                                dissMissLoadingDialog();
                            }
                        }, map);
                    }

                });
                break;
            case R.id.mLlDate:
                //生日
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                // When the birthday is empty, mBirthday is set to today's date as yyyy-MM-dd
                // before the picker opens. It keeps that value even if the user cancels, although
                // the date view stays blank.
                if (TextUtils.isEmpty(mBirthday)) {
                    mBirthday = dateFormat.format(System.currentTimeMillis());
                }
                String time = mBirthday;
                Date date = null;
                try {
                    // A stored birthday that does not match yyyy-MM-dd makes parse throw; the
                    // error is logged and date stays null.
                    date = dateFormat.parse(time);
                } catch (Exception e) {
                    Log.e("UserInfoCenterActivity", e.toString());
                }

                try {
                    Calendar selectedDate = Calendar.getInstance();
                    // With a null date, setTime throws and the catch below prints the stack trace,
                    // so no picker appears.
                    selectedDate.setTime(date);
                    TimePickerView pvTime1 = new TimePickerBuilder(UserInfoCenterActivity.this, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date1, View v) {//选中事件回调
                            // mTime holds the date as formatted by ShopHelper.dateFormat. The
                            // request sends it with " 00:00:00" appended, while mBirthday keeps it
                            // without the time.
                            final String mTime = ShopHelper.dateFormat(date1.getTime());
                            showLoadingDialog(UserInfoCenterActivity.this);
                            Map<String, String> map = new HashMap<>();
                            map.put("token", application.getToken());
                            map.put("birthday", mTime + " 00:00:00");
                            OkHttpUtil.postAsyn(UserInfoCenterActivity.this, ConstantUrl.URL_EDIT_BIRTHDAY, new BeanCallback<String>() {
                                @Override
                                public void response(String t) {
                                    dissMissLoadingDialog();
                                    mBirthday = mTime;
                                    mMTvDate.setText(TextUtils.isEmpty(mBirthday) ? "" : mBirthday);
                                }

                                @Override
                                public void error(Call call, Exception e, int id) {
                                    dissMissLoadingDialog();
                                    ToastUtils.showShort("设置失败");
                                }

                                @Override
                                public void fail(String message) {
                                    super.fail(message);
                                    dissMissLoadingDialog();
                                }
                            }, map);
                        }
                    }).setDate(selectedDate)
                            .build();

                    pvTime1.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.mLlAddress:
                //地址
                AddressDialog addressDialog = new AddressDialog(this, 0, 2);
                addressDialog.show();
                // The province, city and district ids are sent as decimal strings along with the
                // display text. After success only the text is shown locally.
                addressDialog.setOnAreaInfoConfirmedListener((provinceId, cityId, districtId, info) -> {
                    showLoadingDialog(this);
                    Map<String, String> map = new HashMap<>();
                    map.put("token", application.getToken());
                    map.put("addressProvinceId", "" + provinceId);
                    map.put("addressCityId", "" + cityId);
                    map.put("addressAreaId", "" + districtId);
                    map.put("addressAreaInfo", info);
                    OkHttpUtil.postAsyn(UserInfoCenterActivity.this, ConstantUrl.URL_EDIT_ADDRESS, new BeanCallback<String>() {
                        @Override
                        public void response(String t) {
                            dissMissLoadingDialog();
                            mMTvAddress.setText(info);
                        }

                        @Override
                        public void error(Call call, Exception e, int id) {
                            dissMissLoadingDialog();
                            ToastUtils.showShort("设置失败");
                        }

                        @Override
                        public void fail(String message) {
                            super.fail(message);
                            dissMissLoadingDialog();
                        }
                    }, map);
                });
                // The title is set after show(), as is the listener above; both are in place
                // before the user can confirm.
                addressDialog.setTitle(context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_addressaddactivity2));
                break;
            case R.id.mLlErCode:
                //二维码
                startActivity(new Intent(this, TeacherCodeActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 188 matches forResult in selectPic. Only RESULT_OK triggers the upload, so
        // cancelling the picker keeps the previous selection.
        if (resultCode == RESULT_OK && requestCode == 188) {
            selectList = PictureSelector.obtainSelectorList(data);
            compressAndUploadImg();

        }
        // The name result is accepted only with result code 101, not RESULT_OK.
        if (requestCode == 100 && resultCode == 101) {
            String name = data.getStringExtra("name");
            mMTvRealName.setText(name);
        }
    }

    /**
     * 选择或拍照
     */
    private void selectPic() {
        // 进入相册
        PictureSelector.create(UserInfoCenterActivity.this)
                .openGallery(SelectMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)// 最大图片选择数量
                .setMinSelectNum(1)// 最小选择数量
                .setImageSpanCount(4)
                .setSelectionMode(1)
                // 是否可预览图片 true or false
                .isPreviewImage(true)
                .isDisplayCamera(true)
                // 是否显示gif图片 true or false
                .isGif(false)
                .isOpenClickSound(false)// 是否开启点击声音 true or false
                // 是否传入已选图片
                .setSelectedData(selectList)
                .forResult(188);//结果回调onActivityResult code
    }

    /**
     * Uploads the first selected image, then sets it as the avatar. The loading dialog shown here
     * is dismissed on every callback path below.
     */
    private void compressAndUploadImg() {
        showLoadingDialog(UserInfoCenterActivity.this);
        File oldFile = new File(selectList.get(0).getRealPath());//old file
        File newFile = oldFile;
        // The threshold is 1,500,000 bytes: a 2,000,000-byte photo goes through
        // ShopHelper.compressImage, while a 1,200,000-byte one is uploaded unchanged.
        if (oldFile.length() > 1500 * 1000) {
            newFile = ShopHelper.compressImage(this, oldFile); //new file
        }
        ShopHelper.postImage(context, newFile, new ShopHelper.PostImage() {
            @Override
            public void postImageSuccess(ImageFile imageFile) {
                // The avatar request sends the uploaded file's name, while the view loads its url;
                // both come from the same ImageFile.
                String imageHead = imageFile.getName();
                //修改头像
                Map<String, String> map = new HashMap<>();
                map.put("token", application.getToken());
                map.put("avatar", imageHead);

                OkHttpUtil.postAsyn(UserInfoCenterActivity.this, ConstantUrl.URL_EDIT_AVATAR, new BeanCallback<String>() {
                    @Override
                    public void response(String t) {
                        dissMissLoadingDialog();
                        Glide.with(UserInfoCenterActivity.this)
                                .load(imageFile.getUrl())
                                .into(mMIvHead);
                    }

                    @Override
                    public void error(Call call, Exception e, int id) {
                        dissMissLoadingDialog();
                        ToastUtils.showShort("设置失败");
                    }

                    @Override
                    public void fail(String message) {
                        super.fail(message);
                        dissMissLoadingDialog();
                    }
                }, map);
            }

            @Override
            public void postImageFail() {
                dissMissLoadingDialog();
                ToastUtils.showShort("设置失败");
            }
        });


    }

    /**
     * Picker cache cleanup happens only when the activity is destroyed, not after each upload.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 清空图片缓存，包括裁剪、压缩后的图片
        PictureFileUtils.deleteAllCacheDirFile(UserInfoCenterActivity.this);
    }

    /**
     * Permission callback from JXPermissionUtil: a grant leads straight to the picker, and
     * onDenied does nothing.
     */
    @Override
    public void onGranted() {
        selectPic();
    }

    @Override
    public void onDenied() {

    }

    /**
     * Only defers to the superclass. Returning from ModifyNameActivity does not refresh the
     * profile; the name is updated through onActivityResult instead.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }
}
