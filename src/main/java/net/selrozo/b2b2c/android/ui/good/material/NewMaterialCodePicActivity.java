/*
 * Shows the share images for one goods item as pages in a ViewPager, lets the user tick pages, and
 * either saves the ticked pages to the gallery or shares a single ticked page through the Umeng
 * share SDK. onCreate reads the ids from the Intent. getData posts them, and setData then inflates
 * one page per image URL into list and fills map, which maps each page index to its ticked state,
 * with the first page ticked. MyAdapter fills each page with the image, the QR code and the goods
 * text when the pager instantiates it. Every tick change goes through showCurrentCheck, and
 * onViewClicked captures the ticked pages as bitmaps for saving or sharing.
 */
package net.selrozo.b2b2c.android.ui.good.material;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.MaterialShareInfoBean;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.common.PermissionHelper;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.ui.good.material.tools.ShareHelper;
import net.selrozo.b2b2c.android.url.LXConstanUrl;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.CommonUtil;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.android.util.QRCodeUtils;
import net.selrozo.b2b2c.android.util.Views2Urls;
import net.selrozo.b2b2c.jx.utils.JXPermissionUtil;

public class NewMaterialCodePicActivity extends BaseActivity implements JXPermissionUtil.OnPermissionCallback {
    private int commonId;
    private int colorId;
    private MyAdapter adapter;
    /**
     * ZERO, ONE and TWO are the values of choose in onViewClicked: no page ticked, exactly one
     * page ticked, or more than one page ticked.
     */
    private static final int ZERO = 0;
    private static final int ONE = 1;
    private static final int TWO = 2;
    /**
     * Read from the Intent; when true, every share passes sl, so a successful share calls
     * CommonUtil.shareReward; otherwise no listener is passed.
     */
    private boolean needCoupon;

    /**
     * Handles all seven header and bottom buttons. Before the switch it collects the ticked page
     * indexes and, when exactly one is ticked, renders that page's R.id.one layout to a bitmap
     * held in umImage for the share cases. Download works for any non-empty selection, while the
     * four share cases return silently unless choose is ONE.
     */
    @OnClick({R.id.iv_close, R.id.ll_check_all, R.id.ll_download, R.id.ll_wx, R.id.ll_circle, R.id.ll_qq, R.id.ll_sina})
    public void onViewClicked(View view) {
        // This local list of ticked indexes shadows the field list of pages, which is reached as
        // this.list below.
        List<Integer> list = new ArrayList<>();
        for (int key : map.keySet()) {
            if (map.get(key)) {
                list.add(key);
            }
        }
        // Example: map {0=true, 1=false, 2=true} gives two ticked indexes, so choose is TWO:
        // download saves both pages and every share case returns.
        int choose = 0;
        if (list.size() == 1) {
            choose = ONE;
        }
        if (list.size() > 1) {
            choose = TWO;
        }
        if (choose == ONE) {
            //只在选中一张图片时创建UMImage
            View shareLayout = this.list.get(list.get(0)).findViewById(R.id.one);
            Bitmap bitmap = Views2Urls.instance().view2Bitmap(shareLayout);
            umImage = new UMImage(NewMaterialCodePicActivity.this, bitmap);
            umImage.compressStyle = UMImage.CompressStyle.QUALITY;
        }
        switch (view.getId()) {
            case R.id.iv_close:
                mSwipeBackHelper.backward();
                break;
            case R.id.ll_check_all:
                // Before getData answers there are no pages, so toggling would have nothing to
                // mark.
                if (this.list == null || this.list.size() == 0) {
                    TToast.showShort(context, "请等待数据加载...");
                    return;
                }
                // Flips the header check and forces every page to the same state, overwriting
                // single ticks; e.g. with one of three pages ticked and isAllCheck false, one tap
                // ticks all three.
                isAllCheck = !isAllCheck;
                iv_check_all.setImageDrawable(getResources().getDrawable(isAllCheck ? R.drawable.icon_good_small_checked : R.drawable.icon_good_small_normal));
                for (int i = 0; i < this.list.size(); i++) {
                    map.put(i, isAllCheck);
                    ImageView iv_check = (ImageView) this.list.get(i).findViewById(R.id.iv_check);
                    iv_check.setImageDrawable(context.getResources().getDrawable(isAllCheck ? R.drawable.icon_good_big_check : R.drawable.icon_good_big_uncheck));
                }
                showCurrentCheck();
                break;
            case R.id.ll_download:
                if (choose == ZERO) {
                    return;
                }
                // Each entry of the local list is an index into this.list, so saveList holds the
                // captured layout of every ticked page in the order of the selection.
                List<View> saveList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    int index = list.get(i);
                    View shareLy = this.list.get(index).findViewById(R.id.one);
                    saveList.add(shareLy);
                }
                // Saving needs storage permission and mounted external storage; the loading dialog
                // opened here is closed only by mHandler on a message whose what is 1003.
                if (PermissionHelper.checkStoragePermission(this)) {
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        showLoadingDialog(this);
                        Views2Urls.instance().saveViewPic(NewMaterialCodePicActivity.this, saveList, mHandler);
                    } else {
                        TToast.showShort(NewMaterialCodePicActivity.this, "SD卡异常");
                        return;
                    }
                } else {
                    // Request code 6. When the permission is granted, onGranted repeats the
                    // download for the current selection.
                    requestPermissionWithRationale(NewMaterialCodePicActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE, context.getResources().getString(R.string.permission_explain_write_external_storage), 6);
                }
                break;
            case R.id.ll_wx:
                // Sharing sends umImage, which is rebuilt only when choose is ONE, so this guard
                // also keeps an earlier or null image from being sent.
                if (choose == ZERO || choose == TWO) {
                    return;
                }
                ShareHelper.shareUMImage(NewMaterialCodePicActivity.this, SHARE_MEDIA.WEIXIN, umImage, "", (needCoupon ? sl : null));
                break;
            case R.id.ll_qq:
                if (choose == ZERO || choose == TWO) {
                    return;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //6.0以上存在运行时权限，6.0之前是安装时权限
                    //用户拒绝并选择了不再提示且权限未开启时，弹出对话框引导用户前往设置页面
                    boolean isGranted = JXPermissionUtil.isGrantedPerminssions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (!isGranted) {
                        showNotional("权限请求", "获取权限为了能分享相关图片服务");
                    }
                    // getIsWritePerMission is set true below after a refusal that leaves no
                    // rationale, so a later tap opens showDialogNotionalSetting instead of a
                    // request the system would refuse without prompting.
                    if (MyShopApplication.getInstance().getIsWritePerMission() && !isGranted) {
                        showDialogNotionalSetting();
                    } else {
                        if (!isGranted) {
                            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Observer<Boolean>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                }

                                @Override
                                public void onNext(Boolean granted) {
                                    colseNotional();
                                    if (granted) {
                                        //同意授权
                                        MyShopApplication.getInstance().setIsWritePerMission(false);
                                        ShareHelper.shareUMImage(NewMaterialCodePicActivity.this, SHARE_MEDIA.QQ, umImage, "", (needCoupon ? sl : null));
                                    } else {
                                        //被拒绝
                                        boolean isOverrule = ActivityCompat.shouldShowRequestPermissionRationale(NewMaterialCodePicActivity.this,
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                        if (!isOverrule) {
                                            //拒绝并选择了不提示
                                            MyShopApplication.getInstance().setIsWritePerMission(true);
                                        }
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onComplete() {
                                }});
                        } else {
                            ShareHelper.shareUMImage(NewMaterialCodePicActivity.this, SHARE_MEDIA.QQ, umImage, "", (needCoupon ? sl : null));
                        }
                    }
                } else {
                    ShareHelper.shareUMImage(NewMaterialCodePicActivity.this, SHARE_MEDIA.QQ, umImage, "", (needCoupon ? sl : null));
                }
                break;
            case R.id.ll_circle:
                if (choose == ZERO || choose == TWO) {
                    return;
                }
                ShareHelper.shareUMImage(NewMaterialCodePicActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE, umImage, "", (needCoupon ? sl : null));
                break;
            case R.id.ll_sina:
                // This check runs before the selection guard, so the toast appears even when no
                // page or several pages are ticked.
                if (!AppUtils.isAppInstalled("com.sina.weibo")) {
                    TToast.showShort(NewMaterialCodePicActivity.this, "请安装微博客户端");
                    return;
                }
                if (choose == ZERO || choose == TWO) {
                    return;
                }
                ShareHelper.shareUMImage(NewMaterialCodePicActivity.this, SHARE_MEDIA.SINA, umImage, "", (needCoupon ? sl : null));
                break;
            default:
                break;

        }
    }

    /**
     * Holds one inflated new_code_child_view per image URL, at the image's index; MyAdapter hands
     * out these same View objects, so their content and check marks survive destroyItem and
     * re-instantiation.
     */
    private List<View> list;
    private LayoutInflater inflater;
    /**
     * Maps each page index to its ticked flag, with keys 0 to n-1 written by setData; every reader
     * looks entries up by page index, so map and list must be filled together.
     */
    private Map<Integer, Boolean> map;
    /**
     * Index of the page the pager shows; blackHide compares each page against it.
     */
    private int currentItem = 0;
    private boolean isAllCheck;
    private MaterialShareInfoBean bean;
    ImageView iv_check_all;
    /**
     * Rebuilt on every button click that finds exactly one ticked page; otherwise it keeps its
     * earlier value.
     */
    private UMImage umImage = null;
    ViewPager mVpPic;
    RelativeLayout mRlVp;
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
    ImageView mIvClose;
    LinearLayout mLlCheckAll;

    @Override
    protected void setView() {
        setContentView(R.layout.new_activity_material_code_pic);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        commonId = intent.getIntExtra("commonId", 0);
        // -1000 marks a missing colorId; getData then leaves the colorId parameter out of the
        // request.
        colorId = intent.getIntExtra("colorId", -1000);
        needCoupon = intent.getBooleanExtra("needCoupon", false);
        inflater = LayoutInflater.from(context);
        list = new ArrayList<>();
        map = new HashMap<>();
        // Called before any page exists, so map is empty and every action icon starts disabled.
        showCurrentCheck();
        initView();
        getData();
        mJXPermissionUtil = new JXPermissionUtil();
    }

    /**
     * Created with the no-argument constructor while the activity is constructed, so it runs on
     * the main thread's Looper and can touch the dialog and toast; messages with any other what
     * are ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1003) {
                dissMissLoadingDialog();
                TToast.showShort(NewMaterialCodePicActivity.this, "已保存到相册");
            }
        }
    };

    /**
     * Posts the token, commonId and optional colorId to the share-info endpoint; on failure only
     * the loading dialog is closed, leaving the pager empty.
     */
    private void getData() {
        showLoadingDialog(context);
        Map<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        params.put("commonId", commonId + "");
        if (colorId != -1000) {
            params.put("colorId", colorId + "");
        }
        OkHttpUtil.postAsyn(context, LXConstanUrl.POST_MATERIAL_SHARE_INFO, new BeanCallback<String>() {
            @Override
            public void fail(String errorMsg) {
                super.fail(errorMsg);
                dissMissLoadingDialog();
            }

            @Override
            public void response(String object) {
                // A response arriving after the activity is destroyed is dropped before it touches
                // dialogs or views.
                if (isAcDestory()) return;
                dissMissLoadingDialog();
                // The bean is read from the shareMaterialInfo member of the response JSON; setData
                // then builds the pages from it.
                bean = (MaterialShareInfoBean) JsonUtil.toBean(object, "shareMaterialInfo", new TypeToken<MaterialShareInfoBean>() {
                }.getType());
                setData();
            }
        }, params);
    }

    /**
     * Sets up the pager before any data arrives: an empty adapter, the page margin, and a listener
     * that keeps the dimming overlay on every page except the selected one.
     */
    private void initView() {
        //mRlVp宽度的1.8倍小于其高度时，把ViewPager高度限制为宽度的1.8倍
        mVpPic.post(new Runnable() {
            @Override
            public void run() {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mVpPic.getLayoutParams();
                // Runs inside post so the container has been measured. Example: width 600 and
                // height 1200 gives 1080 < 1200, so the pager height becomes 1080; width 800 and
                // height 1200 gives 1440, so nothing changes.
                boolean b = mRlVp.getWidth() * 1.8 < mRlVp.getHeight();
                if (b) {
                    layoutParams.height = (int) (mRlVp.getWidth() * 1.8);
                    mVpPic.setLayoutParams(layoutParams);
                }
            }
        });
        adapter = new MyAdapter();
        // Keeping pages attached matters because the button handlers capture page views as
        // bitmaps; setData narrows the limit to size - 1, which still keeps all pages attached.
        mVpPic.setOffscreenPageLimit(100);
        mVpPic.setAdapter(adapter);
        //页面间距
        mVpPic.setPageMargin(50);
        mVpPic.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentItem = position;
                // Re-runs blackHide on every page, not only on the two that changed, so every
                // overlay matches the new currentItem.
                for (int i = 0; i < list.size(); i++) {
                    View tempView = list.get(i);
                    blackHide(tempView, i);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Called once per successful response; it appends to list and map and clears no earlier pages.
     */
    private void setData() {
        List<String> imageList = bean.getImageList();
        if (imageList == null) {
            TToast.showShort(context, "图片列表为空");
            return;
        }
        // With n images, a limit of n - 1 lets the pager keep every page instantiated from any
        // position; e.g. 4 images give a limit of 3. A single image keeps the limit of 100 set in
        // initView.
        if (imageList.size() > 1) {
            mVpPic.setOffscreenPageLimit(imageList.size() - 1);
        }

        for (int i = 0; i < imageList.size(); i++) {
            View inflate = inflater.inflate(R.layout.new_code_child_view, null);
            list.add(inflate);
            map.put(i, false);
        }
        // The first page starts ticked, so one image is selected and showCurrentCheck enables
        // sharing right away.
        if (!imageList.isEmpty()) {
            map.put(0, true);
        }
        showCurrentCheck();
        adapter.notifyDataSetChanged();
    }

    /**
     * Passed to ShareHelper only when needCoupon is true; a successful share then grants the share
     * reward through CommonUtil.shareReward.
     */
    ShareHelper.ShareListener sl = new ShareHelper.ShareListener() {

        @Override
        public void success() {
            CommonUtil.shareReward(context, application);
        }
    };

    /**
     * Serves the prebuilt views in list instead of inflating new ones, and binds content from bean
     * each time a page is instantiated.
     */
    class MyAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the page view itself as its key, so an identity comparison
            // is enough.
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            final View view = list.get(position);
            final ImageView iv_top = (ImageView) view.findViewById(R.id.top_img_temp);
            // Before layout getWidth returns 0 and the header image keeps its layout height; once
            // the view is measured, the height is the width times the factor, truncated, e.g.
            // width 500 gives 81.
            int width = iv_top.getWidth();
            if (width > 0) {
                float height = width * 0.16236162F;
                ViewGroup.LayoutParams layoutParams = iv_top.getLayoutParams();
                layoutParams.height = (int) height;
                iv_top.setLayoutParams(layoutParams);
            }
            //中心图片
            final ImageView imageView = (ImageView) view.findViewById(R.id.img);
            TextView goods_title = (TextView) view.findViewById(R.id.goods_title);
            TextView price = (TextView) view.findViewById(R.id.price);

            TextView left = (TextView) view.findViewById(R.id.left);
            TextView right = (TextView) view.findViewById(R.id.right);

            TextView jingle = (TextView) view.findViewById(R.id.jingle);
            TextView from = (TextView) view.findViewById(R.id.from);
            TextView goods_name_bottom = (TextView) view.findViewById(R.id.goods_name_bottom);
            View leftRightParent = view.findViewById(R.id.left_right_parent_layout);
            // The product image is a square whose side is the screen width less 90dp; e.g. a
            // 1080px screen at density 3 gives 1080 - 270 = 810px.
            int screenWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(90);
            //图片高度是动态的
            LinearLayout.LayoutParams layoutPic = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            layoutPic.height = screenWidth;
            layoutPic.width = screenWidth;
            imageView.setLayoutParams(layoutPic);
            // Loads the image URL at this position into a custom target, with the same drawable
            // used while loading and on error.
            Glide.with(context)
                    .load(bean.getImageList().get(position))
                    .placeholder(R.drawable.default_sucai_pic)
                    .error(R.drawable.default_sucai_pic)
                    .fitCenter()
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> glideAnimation) {
                            imageView.setImageDrawable(resource);
                        }
                    });
            final ImageView ivCheck = (ImageView) view.findViewById(R.id.iv_check);
            // The check mark is redrawn from map on each instantiation, so a page rebuilt after
            // destroyItem shows the current state.
            ivCheck.setImageDrawable(context.getResources().getDrawable(map.get(position) ? R.drawable.icon_good_big_check : R.drawable.icon_good_big_uncheck));
            ivCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured per page, so each page's check toggles only its own map
                    // entry; showCurrentCheck then updates the action icons.
                    boolean cur = map.get(position);
                    map.put(position, !cur);
                    ivCheck.setImageDrawable(context.getResources().getDrawable(map.get(position) ? R.drawable.icon_good_big_check : R.drawable.icon_good_big_uncheck));
                    showCurrentCheck();
                }
            });
            ImageView img_qr = (ImageView) view.findViewById(R.id.img_qr);
            // The QR code for bean.getQrUrl is drawn 61dp square; when encodeAsBitmap returns
            // null, the QR view keeps its previous content.
            Bitmap mBitmap = QRCodeUtils.encodeAsBitmap(bean.getQrUrl(), SizeUtils.dp2px(61));
            if (mBitmap != null) {
                img_qr.setImageBitmap(mBitmap);
            }
            String goodsName = bean.getGoodsName();
            //上部分商品名称
            goods_title.setText(goodsName);
            //下部分商品名称
            if (TextUtils.isEmpty(goodsName)) {
                goods_name_bottom.setVisibility(View.GONE);
            } else {
                goods_name_bottom.setText(goodsName);
                goods_name_bottom.setVisibility(View.VISIBLE);
            }
            //价格
            price.setText(bean.getPrice());
            //优惠信息
            if (TextUtils.isEmpty(bean.getDiscountTitle()) || TextUtils.isEmpty(bean.getStartTime())) {
                left.setVisibility(View.GONE);
                right.setVisibility(View.GONE);
            } else {
                left.setVisibility(View.VISIBLE);
                right.setVisibility(View.VISIBLE);
                left.setText(bean.getDiscountTitle());
                right.setText(bean.getStartTime());
            }
            // The same condition also hides the row's parent, so a half-filled discount row never
            // shows.
            if (TextUtils.isEmpty(bean.getDiscountTitle()) || TextUtils.isEmpty(bean.getStartTime())) {
                leftRightParent.setVisibility(View.GONE);
            } else {
                leftRightParent.setVisibility(View.VISIBLE);
            }
            //店铺名
            from.setText(String.format("来自%s的示例商城店铺", String.valueOf(bean.getMemberName())));
            //广告语
            if (TextUtils.isEmpty(bean.getJingle())) {
                jingle.setVisibility(View.GONE);
            } else {
                jingle.setVisibility(View.VISIBLE);
                jingle.setText(bean.getJingle());
            }
            // Sets the dimming for this page before it is added, since onPageSelected runs only on
            // later page changes.
            blackHide(view, position);
            container.addView(view);
            return view;
        }

        /**
         * Removes the view from the container but keeps it in list for reuse.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(list.get(position));
        }
    }

    /**
     * Only the current page has its black_view hidden; e.g. with currentItem 1, pages 0 and 2 are
     * dimmed.
     */
    private void blackHide(View tempView, int position) {
        View black_view = tempView.findViewById(R.id.black_view);
        if (currentItem == position) {
            black_view.setVisibility(View.GONE);
        } else {
            black_view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Maps the count of ticked pages to the icons and enabled state of the five action buttons:
     * none disables all of them, one enables all of them, and more than one enables only download.
     * The enabled flag is set on the ImageViews while clicks are bound to the LinearLayout ids, so
     * onViewClicked applies the same count rules itself.
     */
    public void showCurrentCheck() {
        List<Integer> list = new ArrayList<>();
        for (int key : map.keySet()) {
            if (map.get(key)) {
                list.add(key);
            }
        }
        if (list.size() <= 0) {
            //什么都没选中 全部不可用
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
        } else if (list.size() == 1) {
            //选中一个 全部可用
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
        } else if (list.size() > 1) {
            //选中多个 分享不可用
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

        // Logs the whole map as JSON at error level on every call.
        Log.e("当前选中", new Gson().toJson(map));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result on to UMShareAPI so the share SDK receives the results of screens it
        // launched.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private JXPermissionUtil mJXPermissionUtil;

    @Override
    public void onGranted() {
        // This saves the pages that are currently selected.
        List<View> saveList = new ArrayList<>();
        for (int key : map.keySet()) {
            if (map.get(key)) {
                saveList.add(list.get(key).findViewById(R.id.one));
            }
        }
        // With nothing ticked there is nothing to save, so it returns without a dialog or toast.
        if (saveList.isEmpty()) {
            return;
        }
        // Same storage check as the download button; mHandler closes the dialog after saving.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            showLoadingDialog(this);
            Views2Urls.instance().saveViewPic(NewMaterialCodePicActivity.this, saveList, mHandler);
        } else {
            TToast.showShort(NewMaterialCodePicActivity.this, "SD卡异常");
        }
    }

    @Override
    public void onDenied() {

    }
}
