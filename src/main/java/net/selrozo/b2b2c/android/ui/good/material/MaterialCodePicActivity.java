/*
 * Shows a pager with one MaterialCodePicFragment for each image URL passed in the intent. The user
 * selects pages, then saves the selected images or shares one of them. The selection is kept in
 * indexList. The activity edits it on each fragment's check callback and on the select-all toggle,
 * and page 0's fragment adds index 0 to it when its view is created. Select-all sends each page's
 * new state back to the fragments as EventCheckBean events on EventBus. After each change,
 * showCurrentCheck updates the action icons according to how many pages are selected.
 */
package net.selrozo.b2b2c.android.ui.good.material;

import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.ypy.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.common.PermissionHelper;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.ui.good.material.adapter.QRCodePicAdapter;
import net.selrozo.b2b2c.android.ui.good.material.bean.EventCheckBean;
import net.selrozo.b2b2c.android.ui.good.material.tools.CommonHelper;
import net.selrozo.b2b2c.android.ui.good.material.tools.ShareHelper;

public class MaterialCodePicActivity extends BaseActivity {

    /**
     * These view fields are package-private because MaterialCodePicActivity_ViewBinding assigns
     * them directly.
     */
    ImageView mIvClose;
    ViewPager mVpPic;
    ImageView mIvDownload;
    LinearLayout mLlDownload;
    ImageView mIvWx;
    LinearLayout mLlWx;
    ImageView mIvCircle;
    LinearLayout mLlCircle;
    ImageView mIvQq;
    LinearLayout mLlQq;
    ImageView mIvSina;
    LinearLayout mLlSina;

    /**
     * Holds one fragment per entry of mImgList, in the same order, so a list position is also the
     * page index and the image index.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Image URLs read from the "imgList" intent extra. It must be present, because initView calls
     * size() on it.
     */
    private List<String> mImgList;
    private QRCodePicAdapter mQrCodePicAdapter;
    /**
     * Holds the selected page indices in the order they were selected, with no duplicates. It is
     * public because MaterialCodePicFragment adds index 0 to it directly.
     */
    public List<Integer> indexList = new ArrayList<>();
    LinearLayout mLlCheckAll;
    ImageView iv_check_all;
    RelativeLayout mRlVp;


    /**
     * Set to true only when every page is selected. Both the check callback and the ll_check_all
     * click keep it in step with indexList.
     */
    public boolean isAllCheck = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mImgList = (List<String>) getIntent().getSerializableExtra("imgList");
        // Runs after mImgList is read, because initView builds one page for each entry.
        initView();
    }

    @Override
    protected void setView() {
        setContentView(R.layout.activity_material_code_pic);
    }

    /**
     * Builds the pages and their check callbacks, attaches the adapter, and keeps the current
     * page's mFirstLayout hidden while its neighbours' are shown.
     */
    private void initView() {
        // Posted so that it runs after layout, when mRlVp has a real width and height.
        mVpPic.post(new Runnable() {
            @Override
            public void run() {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mVpPic.getLayoutParams();
                // Caps the pager height at 1.8 times the container width. For a 400 px wide
                // container that is 800 px tall, 720 < 800, so the height becomes 720. At 700 px
                // tall the height is left unchanged.
                boolean ifReset = (double) mRlVp.getWidth() * 1.8 < (double) mRlVp.getHeight() ? true : false;
                if (ifReset) {
                    layoutParams.height = (int) ((double) mRlVp.getWidth() * 1.8);
                    mVpPic.setLayoutParams(layoutParams);
                }
            }
        });
        for (int i = 0; i < mImgList.size(); i++) {
            MaterialCodePicFragment fragment = MaterialCodePicFragment.newInstance(i, mImgList.size(), mImgList.get(i));
            fragment.setOnItemCheckedClickListener(new MaterialCodePicFragment.OnItemCheckedClickListener() {
                @Override
                public void setCheckedClick(boolean isChecked, int index) {

                    // Rebuilds indexList without index, which removes any earlier entry for that
                    // page before it is added again or dropped.
                    List<Integer> list = new ArrayList<Integer>();
                    list.clear();
                    if (isChecked) {
                        for (Integer integer : indexList) {
                            if (integer != index) {
                                list.add(integer);
                            }
                        }
                        indexList.clear();
                        indexList.addAll(list);
                        // Adds the page at the end. For example, [0, 2] with page 1 checked
                        // becomes [0, 2, 1], and with 3 pages the size now equals the page count.
                        indexList.add(index);


                        if (indexList.size() == mFragmentList.size()) {
                            isAllCheck = true;
                            updateFragmentCheckUI();
                        }
                    } else {
                        // Unchecking removes the index. For example, [0, 2, 1] with page 2
                        // unchecked becomes [0, 1], and the select-all icon is cleared.
                        for (Integer integer : indexList) {
                            if (integer != index) {
                                list.add(integer);
                            }
                        }
                        indexList.clear();
                        indexList.addAll(list);
                        isAllCheck = false;
                        updateFragmentCheckUI();
                    }
                    // Updates the action icons for the new selection size.
                    showCurrentCheck();
                }
            });
            mFragmentList.add(fragment);
        }
        mQrCodePicAdapter = new QRCodePicAdapter(getSupportFragmentManager(), this, mFragmentList);
        mVpPic.setAdapter(mQrCodePicAdapter);
        // Sets the limit to the page count so every fragment is created and keeps its view. That
        // lets the EventBus events and setFirstLayoutHide reach every page.
        mVpPic.setOffscreenPageLimit(mFragmentList.size());
        // The gap between pages is 50 pixels.
        mVpPic.setPageMargin(50);
        mVpPic.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Hides mFirstLayout on the newly selected page and shows it on the pages on either
            // side. The bounds checks skip neighbours that do not exist at the first and last
            // pages.
            @Override
            public void onPageSelected(int position) {
                ((MaterialCodePicFragment) mFragmentList.get(position)).setFirstLayoutHide(true);
                if (position - 1 >= 0) {
                    ((MaterialCodePicFragment) mFragmentList.get(position - 1)).setFirstLayoutHide(false);
                }
                if (position + 1 < mFragmentList.size()) {
                    ((MaterialCodePicFragment) mFragmentList.get(position + 1)).setFirstLayoutHide(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Handles clicks for every view wired in MaterialCodePicActivity_ViewBinding, branching on the
     * clicked view's id.
     */
    public void onViewClicked(View view) {
        // The share image is built from the first selected URL. It stays null when nothing is
        // selected.
        UMImage umImage = null;
        if (indexList != null && indexList.size() > 0) {
            umImage = new UMImage(this, mImgList.get(indexList.get(0)));
            // Asks UMImage to compress for quality.
            umImage.compressStyle = UMImage.CompressStyle.QUALITY;
        }

        switch (view.getId()) {
            case R.id.iv_close:
                // Delegates closing to mSwipeBackHelper.
                mSwipeBackHelper.backward();
                break;
            case R.id.ll_download:
                // Collects the selected URLs in the order they were selected.
                List<String> list = new ArrayList<>();
                list.clear();
                for (int i = 0; i < indexList.size(); i++) {
                    list.add(mImgList.get(indexList.get(i)));
                }
                // The save only continues when PermissionHelper.checkStoragePermission returns
                // true.
                if (PermissionHelper.checkStoragePermission(MaterialCodePicActivity.this)) {// 获取读取外部存储权限
                    // Shows an error toast and stops when external storage is not mounted.
                    if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        TToast.showShort(this, "SD卡异常");
                        return;
                    }
                    showLoadingDialog(this);
                    // Passes mHandler, whose message 1003 closes the loading dialog opened just
                    // above.
                    CommonHelper.downloadPicToLocal(this, list, mHandler);
                }
                break;
            // Each share target below runs only when exactly one page is selected, so
            // indexList.get(0) is that page.
            case R.id.ll_wx:
                //分享任意图片到微信好友
                if (indexList != null && indexList.size() == 1) {
                    ShareHelper.shareUMImage(this, SHARE_MEDIA.WEIXIN, umImage, "");
                }
                break;
            case R.id.ll_circle:
                //分享任意图片到微信朋友圈
                if (indexList != null && indexList.size() == 1) {
                    ShareHelper.shareUMImage(this, SHARE_MEDIA.WEIXIN_CIRCLE, umImage, "");
                }
                break;
            case R.id.ll_qq:
                //分享任意图片到qq
                if (indexList != null && indexList.size() == 1) {
                    ShareHelper.shareUMImage(this, SHARE_MEDIA.QQ, umImage, "");
                }
                break;
            case R.id.ll_sina:
                //分享任意图片到新浪
                if (indexList != null && indexList.size() == 1) {
                    ShareHelper.shareUMImage(this, SHARE_MEDIA.SINA, umImage, "");
                }
                break;
            case R.id.ll_check_all:
                // Flips the select-all state and redraws its icon, the same way
                // updateFragmentCheckUI does.
                isAllCheck = !isAllCheck;
                iv_check_all.setImageDrawable(getResources().getDrawable(isAllCheck ? R.drawable.icon_good_small_checked :
                        R.drawable.icon_good_small_normal));
                // Selecting all rebuilds indexList as 0..n-1 and posts a checked event for each
                // index. Each fragment picks out its own event in onEventMainThread.
                if (isAllCheck) {
                    indexList.clear();
                    for (int i = 0; i < mFragmentList.size(); i++) {
                        indexList.add(i);

                        EventCheckBean eventCheckEvent = new EventCheckBean(i, true);
                        EventBus.getDefault().post(eventCheckEvent);
                    }

                } else {
                    // Clearing empties indexList and posts an unchecked event for each page.
                    indexList.clear();

                    for (int i = 0; i < mFragmentList.size(); i++) {
                        EventCheckBean eventCheckEvent = new EventCheckBean(i, false);
                        EventBus.getDefault().post(eventCheckEvent);
                    }
                }

                showCurrentCheck();
                break;
            default:
                break;
        }
    }

    /**
     * Sets the action icons by selection size. With none selected, all are grey and disabled. With
     * one, all are coloured and enabled. With more than one, only download is enabled, because the
     * share targets take a single image.
     */
    public void showCurrentCheck() {

        if (indexList.size() <= 0) {

            mIvDownload.setImageDrawable(getResources().getDrawable(R.drawable.icon_good_code_dl_normal));
            mIvWx.setImageDrawable(getResources().getDrawable(R.drawable.icon_good_code_wx_normal));
            mIvCircle.setImageDrawable(getResources().getDrawable(R.drawable.icon_good_code_circle_normal));
            mIvQq.setImageDrawable(getResources().getDrawable(R.drawable.icon_good_code_qq_normal));
            mIvSina.setImageDrawable(getResources().getDrawable(R.drawable.icon_good_code_sina_normal));

            mIvDownload.setEnabled(false);
            mIvWx.setEnabled(false);
            mIvCircle.setEnabled(false);
            mIvQq.setEnabled(false);
            mIvSina.setEnabled(false);

        } else if (indexList.size() == 1) {
            mIvDownload.setImageDrawable(getResources().getDrawable(R.drawable.icon_good_code_dl));
            mIvWx.setImageDrawable(getResources().getDrawable(R.drawable.nc_icon_wx));
            mIvCircle.setImageDrawable(getResources().getDrawable(R.drawable.icon_good_code_circle));
            mIvQq.setImageDrawable(getResources().getDrawable(R.drawable.icon_share_link_qq));
            mIvSina.setImageDrawable(getResources().getDrawable(R.drawable.nc_icon_weibo));

            mIvDownload.setEnabled(true);
            mIvWx.setEnabled(true);
            mIvCircle.setEnabled(true);
            mIvQq.setEnabled(true);
            mIvSina.setEnabled(true);
        } else if (indexList.size() > 1) {
            mIvDownload.setImageDrawable(getResources().getDrawable(R.drawable.icon_good_code_dl));
            mIvWx.setImageDrawable(getResources().getDrawable(R.drawable.icon_good_code_wx_normal));
            mIvCircle.setImageDrawable(getResources().getDrawable(R.drawable.icon_good_code_circle_normal));
            mIvQq.setImageDrawable(getResources().getDrawable(R.drawable.icon_good_code_qq_normal));
            mIvSina.setImageDrawable(getResources().getDrawable(R.drawable.icon_good_code_sina_normal));
            mIvDownload.setEnabled(true);

            mIvWx.setEnabled(false);
            mIvCircle.setEnabled(false);
            mIvQq.setEnabled(false);
            mIvSina.setEnabled(false);

        }


    }

    /**
     * Receives the result messages from CommonHelper.downloadPicToLocal on the main thread. Only
     * message 1003 is handled.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                case 1003://保存图片
                    dissMissLoadingDialog();
                    TToast.showShort(MaterialCodePicActivity.this, "已保存到相册");
                    break;
            }
        }

    };

    /**
     * Redraws the select-all icon from isAllCheck. The check callback calls it when the selection
     * becomes full or loses a page.
     */
    public void updateFragmentCheckUI() {
        iv_check_all.setImageDrawable(getResources().getDrawable(isAllCheck ? R.drawable.icon_good_small_checked :
                R.drawable.icon_good_small_normal));
    }
}
