/*
 * Full-screen pager for a material item's images. onCreate reads the item, the start position, the
 * hide flag and the image list from the launching Intent, then initView builds one
 * BigPicShowFragment per image and keeps the page counter and mPosition in step with the pager.
 * The bottom bar acts on the current page: it either opens NewMaterialQRCodePicActivity with that
 * page's URL, or downloads the image through CommonHelper, whose completion arrives as message
 * 1003 on mHandler. The view fields are filled by BigPicShowActivity_ViewBinding, and the
 * GenMaterialQRPicView callbacks come from the MaterialPresenter created in onCreate.
 */
package net.selrozo.b2b2c.android.ui.good.material;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.common.PermissionHelper;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.ui.good.material.adapter.BigPicAdapter;
import net.selrozo.b2b2c.android.ui.good.material.bean.GenMaterialQRPicBean;
import net.selrozo.b2b2c.android.ui.good.material.bean.MaterialImageBean;
import net.selrozo.b2b2c.android.ui.good.material.bean.MaterialItemBean;
import net.selrozo.b2b2c.android.ui.good.material.tools.CommonHelper;
import net.selrozo.b2b2c.android.ui.good.material.view.GenMaterialQRPicView;

/**
 * 这个页面大图预览界面
 */
public class BigPicShowActivity extends BaseActivity implements GenMaterialQRPicView {
    ViewPager mVpPicShow;
    TextView mTvCurrentIndex;
    LinearLayout mTvErweima;
    LinearLayout mTvSavePic;
    private List<Fragment> fragmentList = new ArrayList<>();
    private int mPosition;
    private List<MaterialImageBean> mImgList;
    private MaterialPresenter mGenMaterialQRPicPresenter;
    private MaterialItemBean mMaterialItemBean;
    private int mIsHide;
    LinearLayout ll_bottom_view;
    /**
     * Created with the no-arg constructor during activity construction, so it uses the main
     * thread's looper. Message 1003 closes the loading dialog opened in onViewClicked and shows
     * the save-success toast.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1003) {
                dissMissLoadingDialog();
                showToast();
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An isHide of 1 hides the bottom action bar in initView. Any other value, or a missing
        // extra (default 0), shows it.
        mIsHide = getIntent().getIntExtra("isHide", 0);
        mMaterialItemBean = (MaterialItemBean) getIntent().getSerializableExtra("material");
        if (mMaterialItemBean == null) {
            TToast.showShort(this, "展示失败");
            finish();
        }
        mPosition = getIntent().getIntExtra("position", 0);
        // Each image becomes one page, so the list order is the page order and the position extra
        // indexes into it.
        mImgList = (List<MaterialImageBean>) getIntent().getSerializableExtra("list");
        mGenMaterialQRPicPresenter = new MaterialPresenter(this);
        initView();
    }

    private void initView() {
        // Each fragment gets a listener that closes this activity when its photo is tapped.
        for (int i = 0; i < mImgList.size(); i++) {
            BigPicShowFragment bigPicShowFragment = BigPicShowFragment.newInstance(mImgList.get(i));
            bigPicShowFragment.setOnPhotoViewItemClickListener(new BigPicShowFragment.OnPhotoViewItemClickListener() {
                @Override
                public void clickItem() {
                    finish();
                }
            });
            fragmentList.add(bigPicShowFragment);
        }
        BigPicAdapter adapter = new BigPicAdapter(getSupportFragmentManager(), this, fragmentList);
        mVpPicShow.setAdapter(adapter);
        mVpPicShow.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pages are 0-based but the label is 1-based, so the third of five pages shows "3
                // / 5".
                mTvCurrentIndex.setText(position + 1 + " / " + fragmentList.size());
                mPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Set before setCurrentItem. When mPosition is not 0, the page change fires
        // onPageSelected, which replaces this "1 / n" label with the real index.
        mTvCurrentIndex.setText(1 + " / " + fragmentList.size());
        mVpPicShow.setCurrentItem(mPosition);
        ll_bottom_view.setVisibility(mIsHide == 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void setView() {
        setContentView(R.layout.activity_big_pic_show);
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_erweima:
                Intent intent = new Intent(this, NewMaterialQRCodePicActivity.class);
                intent.putExtra("materialId", mMaterialItemBean.getMaterialId());
                // The image is picked with getCurrentItem rather than mPosition, so both actions
                // work on the page actually on screen.
                intent.putExtra("url",mImgList.get(mVpPicShow.getCurrentItem()).getUrl());
                startActivity(intent);
                break;
            case R.id.tv_save_pic:
                int currentItem = mVpPicShow.getCurrentItem();
                List<String> picUrlList = new ArrayList<>();
                picUrlList.add(mImgList.get(currentItem).getUrl());
                // Saving goes ahead only when the helper reports storage permission; otherwise
                // this click does nothing further here.
                boolean b = PermissionHelper.checkStoragePermission(this);
                if (b) {
                    //有权限就直接保存
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        showLoadingDialog(this);
                        CommonHelper.downloadPicToLocal(this, picUrlList, mHandler);
                    } else {
                        TToast.showShort(this, "SD卡异常");
                    }
                }
                break;
        }
    }

    /**
     * Shows the save-success notice as a toast with a custom layout, centred and shifted 12 px
     * right and 20 px down.
     */
    private void showToast() {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.dialog_save_success,
                null);
        LinearLayout llLayout = (LinearLayout) layout.findViewById(R.id.ll_layout);

        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.CENTER, 12, 20);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }

    /**
     * On presenter success the loading dialog closes and the QR page opens with the share URL from
     * the response. The tv_erweima path instead sends the image URL and the material id.
     */
    @Override
    public void genMaterialQRPicSuccess(GenMaterialQRPicBean genMaterialQRPicBean) {
        dissMissLoadingDialog();
        Intent intent = new Intent(this, NewMaterialQRCodePicActivity.class);
        intent.putExtra("url", genMaterialQRPicBean.getShareQRUrl());
        startActivity(intent);
    }

    /**
     * On failure only the dialog is closed and a generic failure toast is shown.
     */
    @Override
    public void genMaterialQRPicFail(String msg) {
        dissMissLoadingDialog();
        TToast.showShort(this,"操作失败");
    }
}
