/*
 * Shows five QRCodePicShowFragment pages in a ViewPager. The first page is created with
 * newInstance(true) and the other four with false. The same list backs both the QRCodePicAdapter
 * and the page-change listener, so a listener position indexes the fragment shown on that page. On
 * each selection the chosen page gets setFirstLayoutHide(true) and its immediate neighbours get
 * false.
 */
package net.selrozo.b2b2c.android.ui.good.material;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.ui.good.material.adapter.QRCodePicAdapter;

public class QRCodePicShowActivity extends BaseActivity {
  @BindView(R.id.vp_pic)
  ViewPager mVpPic;
  @BindView(R.id.iv_check_all)
  ImageView mIvCheckAll;
  @BindView(R.id.ll_check_all)
  LinearLayout mLlCheckAll;
  @BindView(R.id.iv_close)
  ImageView mIvClose;
  @BindView(R.id.iv_download)
  ImageView mIvDownload;
  @BindView(R.id.ll_download)
  LinearLayout mLlDownload;
  @BindView(R.id.iv_wx)
  ImageView mIvWx;
  @BindView(R.id.ll_wx)
  LinearLayout mLlWx;
  @BindView(R.id.iv_circle)
  ImageView mIvCircle;
  @BindView(R.id.ll_circle)
  LinearLayout mLlCircle;
  @BindView(R.id.iv_qq)
  ImageView mIvQq;
  @BindView(R.id.ll_qq)
  LinearLayout mLlQq;
  @BindView(R.id.iv_sina)
  ImageView mIvSina;
  @BindView(R.id.ll_sina)
  LinearLayout mLlSina;
  private QRCodePicAdapter mQrCodePicAdapter;
  /**
   * The order of this list is the page order: the adapter and onPageSelected both index it.
   */
  private List<Fragment> mFragmentList = new ArrayList<>();

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initView();
  }

  private void initView() {
    mFragmentList.add(QRCodePicShowFragment.newInstance(true));
    mFragmentList.add(QRCodePicShowFragment.newInstance(false));
    mFragmentList.add(QRCodePicShowFragment.newInstance(false));
    mFragmentList.add(QRCodePicShowFragment.newInstance(false));
    mFragmentList.add(QRCodePicShowFragment.newInstance(false));
    mQrCodePicAdapter = new QRCodePicAdapter(getSupportFragmentManager(), this, mFragmentList);
    mVpPic.setAdapter(mQrCodePicAdapter);
    // Three pages on each side of the current one are retained. From page 0 that keeps pages 1 to
    // 3, while page 4 may be destroyed. The margin puts 50 px between adjacent pages.
    mVpPic.setOffscreenPageLimit(3);
    mVpPic.setPageMargin(50);
    mVpPic.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      // Pages more than one away keep their last value. For example, selecting page 0 sets page 0
      // true and page 1 false, and the bound check skips index -1. Selecting page 4 sets page 3
      // false and skips index 5.
      @Override public void onPageSelected(int position) {
        ((QRCodePicShowFragment) mFragmentList.get(position)).setFirstLayoutHide(true);
        if (position - 1 >= 0) {
          ((QRCodePicShowFragment) mFragmentList.get(position - 1)).setFirstLayoutHide(false);
        }
        if (position + 1 < mFragmentList.size()) {
          ((QRCodePicShowFragment) mFragmentList.get(position + 1)).setFirstLayoutHide(false);
        }
      }

      @Override public void onPageScrollStateChanged(int state) {

      }
    });
  }

  public void onViewClicked(View view) {
    switch (view.getId()) {
    }
  }

  @Override protected void setView() {
    // This layout has to contain vp_pic and the other ids bound for this activity.
    setContentView(R.layout.activity_qrcode_pic_show);
  }
}
