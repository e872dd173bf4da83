/*
 * Full-screen viewer for a list of image URLs passed in the "imgList" extra. Each URL becomes a
 * BigGoodPicFragment in a ViewPager, and a label tracks the page as "n / total". The save button
 * checks or requests storage write permission, then downloads the current page's image through
 * CommonHelper; mHandler closes the loading dialog and shows a success toast when it receives
 * message 1003. The QR button instead forwards commonId and colorId to NewMaterialCodePicActivity,
 * and the presenter's GenMutilGoodQRPicView callbacks only close the loading dialog.
 */
package net.selrozo.b2b2c.android.ui.good;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.common.PermissionHelper;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.ui.good.material.MaterialPresenter;
import net.selrozo.b2b2c.android.ui.good.material.NewMaterialCodePicActivity;
import net.selrozo.b2b2c.android.ui.good.material.adapter.BigPicAdapter;
import net.selrozo.b2b2c.android.ui.good.material.bean.GenMutilGoodQRPicBean;
import net.selrozo.b2b2c.android.ui.good.material.tools.CommonHelper;
import net.selrozo.b2b2c.android.ui.good.material.view.GenMutilGoodQRPicView;
import net.selrozo.b2b2c.jx.utils.JXPermissionUtil;

/**
 * 大图滚动浏览
 */

public class BigGoodPicActivity extends BaseActivity implements GenMutilGoodQRPicView {
    @BindView(R.id.vp_pic_show)
    ViewPager mVpPicShow;
    @BindView(R.id.tv_current_index)
    TextView mTvCurrentIndex;
    @BindView(R.id.tv_save_pic)
    LinearLayout mTvSavePic;
    @BindView(R.id.tv_erweima)
    LinearLayout mTvErweima;
    /**
     * colorId and commonId come from the intent, default 0, and are used only as extras for
     * NewMaterialCodePicActivity.
     */
    private int colorId;
    private MaterialPresenter mGenMutilGoodPicPresenter;
    private int commonId;
    /**
     * Page to open first, from the "position" extra, 0 when absent.
     */
    private int position;

    /**
     * Filled in initView with one fragment per URL in the same order, so a pager index is also an
     * index into mUrlList, which loadImg relies on.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Must be present in the intent, because initView iterates it without a null check.
     */
    private List<String> mUrlList;

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what == 1003 is acted on: it closes the loading dialog opened in loadImg and
            // shows the custom success toast, and any other message is ignored.
            if (msg.what == 1003) {
                dissMissLoadingDialog();
                showToast();//show保存成功Toast
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, which uses the pager and the index label.
        ButterKnife.bind(this);
        commonId = getIntent().getIntExtra("commonId", 0);
        position = getIntent().getIntExtra("position", 0);
        colorId = getIntent().getIntExtra("colorId", 0);
        mUrlList = (List<String>) getIntent().getSerializableExtra("imgList");
        mGenMutilGoodPicPresenter=new MaterialPresenter(this);
        initView();
    }

    private void initView() {
        // An empty list gives a pager with no pages and a label of "1 / 0".
        for (int i = 0; i < mUrlList.size(); i++) {
            BigGoodPicFragment bigGoodPicFragment = BigGoodPicFragment.newInstance(mUrlList.get(i));
            fragmentList.add(bigGoodPicFragment);
        }
        BigPicAdapter bigPicAdapter = new BigPicAdapter(getSupportFragmentManager(), BigGoodPicActivity.this, fragmentList);
        mVpPicShow.setAdapter(bigPicAdapter);
        mVpPicShow.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Pages are zero-based, so selecting index 2 of 5 shows "3 / 5".
                mTvCurrentIndex.setText((position + 1) + " / " + fragmentList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mTvCurrentIndex.setText("1 / " + fragmentList.size());
        // Set after the label so that a start position other than 0 fires onPageSelected and
        // overwrites it; for example, position 3 of 5 shows "4 / 5", while position 0 leaves "1 /
        // n".
        mVpPicShow.setCurrentItem(position);
    }

    @Override
    protected void setView() {
        setContentView(R.layout.activity_big_good_pic);
    }

    @OnClick({R.id.tv_save_pic, R.id.tv_erweima})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save_pic:
                // Without permission, an explanation is shown first. Then, if the application's
                // write-permission flag is set (this file sets it after a denial with no rationale
                // allowed), a settings dialog is shown instead of asking again; otherwise the
                // permission is requested. If permission is already granted, the image is saved
                // directly.
                boolean isgranted = JXPermissionUtil.isGrantedPerminssions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (!isgranted) {
                    showNotional("权限请求", "获取权限为了能分享相关图片服务");
                }
                if (MyShopApplication.getInstance().getIsWritePerMission() && !isgranted) {
                    showDialogNotionalSetting();
                } else if (!isgranted) {
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(new Observer<Boolean>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                }

                                @Override
                                public void onNext(Boolean aBoolean) {
                                    // The explanation shown before the request is closed whatever
                                    // the answer is.
                                    colseNotional();
                                    if (aBoolean) {
                                        // Clearing the flag lets later taps take the normal
                                        // request path again.
                                        MyShopApplication.getInstance().setIsWritePerMission(false);
                                        //用户点击权限授权
                                        loadImg();
                                    } else {
                                        // A false result after a denial means the system will not
                                        // ask again, so the flag is set and the next tap goes to
                                        // the settings dialog instead.
                                        boolean isOpenPermission = ActivityCompat.shouldShowRequestPermissionRationale(BigGoodPicActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                        if (!isOpenPermission) {
                                            //拒绝并且不在询问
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
                } else {
                    loadImg();
                }
                break;
            case R.id.tv_erweima:
                // The QR screen receives only commonId and colorId, not the image list.
                Intent intent = new Intent(this, NewMaterialCodePicActivity.class);
                intent.putExtra("commonId", commonId);
                intent.putExtra("colorId", colorId);
                startActivity(intent);
                break;
        }
    }

    private void loadImg() {
        // Saves only the page currently shown, wrapped as a one-element list for the download
        // helper.
        int position = mVpPicShow.getCurrentItem();
        List<String> urlList = new ArrayList<>();
        urlList.add(mUrlList.get(position));
        //下载图片
        if (!PermissionHelper.checkStoragePermission(this)) {
            return;
        } else {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {//SD卡是否正常
                // The dialog stays up until mHandler receives message 1003.
                showLoadingDialog(this);
                CommonHelper.downloadPicToLocal(this, urlList, mHandler);//downloadPicToLocal
            } else {
                TToast.showShort(this, "SD卡异常");
                return;
            }
        }
    }

    // 保存成功
    private void showToast() {
        // 自定义一个布局文件
        View layout = this.getLayoutInflater().inflate(R.layout.dialog_save_success, null);
        LinearLayout layout_toast = (LinearLayout) layout.findViewById(R.id.ll_layout);
        Toast toast = new Toast(getApplicationContext());
        // Centred on screen, then shifted 12 px right and 20 px down.
        toast.setGravity(Gravity.CENTER, 12, 20);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }


    // 生成二维码成功
    @Override
    public void GenMutilGoodQRPicSuccess(GenMutilGoodQRPicBean genMutilGoodQRPicBean) {
        // Both callbacks just close the loading dialog, and the failure callback also shows a
        // toast.
        dissMissLoadingDialog();
    }

    // 生成二维码失败
    @Override
    public void GenMutilGoodQRPicFail(String msg) {
        dissMissLoadingDialog();
        TToast.showShort(this, "操作失败");
    }

    @Override
    public void onGranted() {
    }

    @Override
    public void onDenied() {
    }

}
