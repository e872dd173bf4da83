/*
 * Shows full-screen home advertising passed in through the intent extra "advertisinglist", either
 * as an auto-turning banner or as a single image. onCreate sorts the ads into first-open and
 * every-open lists using the application's first-advertising flag. It then builds the image URL
 * list for whichever set is in use, plus a parallel list of click targets, and initView picks the
 * display from the image count. A click on a banner page or the single image takes the click
 * target at the same position, passes it to HomeLoadDataHelper.doClick and closes the screen; the
 * skip view just closes it.
 */
package net.selrozo.b2b2c.android.newcnr.activitycnr;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.ItemData;
import net.selrozo.b2b2c.android.newcnr.beancnr.AdvertisingBean;
import net.selrozo.b2b2c.android.newcnr.viewcnr.LocalImageHolderView;
import net.selrozo.b2b2c.android.ui.home.HomeLoadDataHelper;
import net.selrozo.b2b2c.android.util.CommonUtil;
import net.selrozo.b2b2c.android.util.DateUtil;

/**
 * 首页面弹窗广告
 */
public class HomeAdvertisingActivity extends BaseActivity {

    /**
     * These views are assigned from the layout ids by HomeAdvertisingActivity_ViewBinding and set
     * back to null by its unbind.
     */
    ConvenientBanner circularBanner;
    TextView advertisingSkip;
    TextView rightTv;
    ImageView onePageAdvertising;
    /**
     * 广告数据
     */
    private AdvertisingBean.DatasBean mAdvertisingDatas;
    /**
     * 首次打开
     */
    private List<AdvertisingBean.DatasBean.FullScreenBean> firstTime = new ArrayList<>();
    /**
     * 每次打开都出现
     */
    private List<AdvertisingBean.DatasBean.FullScreenBean> generalTime = new ArrayList<>();
    /**轮播控件的图片请求链接*/

    private List<String> advertisingImages = new ArrayList<>();

    /** 点击广告后，跳转相关信息*/
    private ItemData mItemData;
    /** 存储点击信息*/
    private List<ItemData> mItemDataList = new ArrayList<>();



    @Override
    protected void setView() {
        setContentView(R.layout.activity_home_advertising);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the extra is missing the lists stay empty, and initView sets up neither the banner
        // nor the single image.
        mAdvertisingDatas = (AdvertisingBean.DatasBean) getIntent().getSerializableExtra("advertisinglist");

        if (mAdvertisingDatas != null && mAdvertisingDatas.getFullScreen() != null && mAdvertisingDatas.getFullScreen().size() > 0) {
            List<AdvertisingBean.DatasBean.FullScreenBean> fullScreen = mAdvertisingDatas.getFullScreen();
            for (int i = 0; i < fullScreen.size(); i++) {
                // While the first-advertising flag is set, every ad with an image goes to
                // firstTime, and generalTime stays empty because the else branch also needs a
                // non-empty image. Once the flag is cleared, only ads whose enableEveryTime is 1
                // reach generalTime. So one list is filled, and mItemDataList gets one entry per
                // image in that list, which keeps its positions aligned with advertisingImages.
                // The flag is read on every pass but cleared only after the loop.
                if (!TextUtils.isEmpty(fullScreen.get(i).getImageUrl()) && application.getIsFirstAdvertising()) {
                    firstTime.add(fullScreen.get(i));


                    if (!TextUtils.isEmpty(fullScreen.get(i).getType())) {
                        mItemData = new ItemData();
                        mItemData.setType(fullScreen.get(i).getType());
                        mItemData.setData(fullScreen.get(i).getData());
                        mItemData.setShareDesc(fullScreen.get(i).getShareDesc());
                        mItemData.setShareImgUrl(fullScreen.get(i).getShareImgUrl());
                        mItemData.setShareTitle(fullScreen.get(i).getShareTitle());

                        mItemDataList.add(mItemData);
                    } else {
                        // A null placeholder keeps the list index equal to the image index; clicks
                        // on such an ad do nothing.
                        mItemDataList.add(null);
                    }

                } else {
                    if (fullScreen.get(i).getEnableEveryTime() == 1 && !TextUtils.isEmpty(fullScreen.get(i).getImageUrl())) {
                        generalTime.add(fullScreen.get(i));
                        if (!TextUtils.isEmpty(fullScreen.get(i).getType())) {
                            mItemData = new ItemData();
                            mItemData.setType(fullScreen.get(i).getType());
                            mItemData.setData(fullScreen.get(i).getData());
                            mItemData.setShareDesc(fullScreen.get(i).getShareDesc());
                            mItemData.setShareImgUrl(fullScreen.get(i).getShareImgUrl());
                            mItemData.setShareTitle(fullScreen.get(i).getShareTitle());

                            mItemDataList.add(mItemData);
                        } else {
                            mItemDataList.add(null);
                        }
                    }

                }
            }
            //添加到集合中
            if (application.getIsFirstAdvertising()) {
                if (firstTime.size() > 0 && firstTime != null) {
                    for (int i = 0; i < firstTime.size(); i++) {
                        advertisingImages.add(firstTime.get(i).getImageUrl());
                    }
                }
                // Stores the DateUtil.dayOfYear() value in the application and clears the flag, so
                // later openings take the generalTime branch.
                int day = DateUtil.dayOfYear();

                application.setTime(day);
                application.setIsFirstAdvertising(false);
            } else {
                if (generalTime.size() > 0 && generalTime != null) {
                    for (int i = 0; i < generalTime.size(); i++) {
                        advertisingImages.add(generalTime.get(i).getImageUrl());
                    }
                }
            }

        }

        // init runs after the lists are complete, and it needs the bound views to exist by this
        // point.
        init();
    }

    /**
     * 初始化界面
     */
    private void init() {
        initView();

    }

    private void initView() {
        // Two or more images use the banner, which turns pages every 3000 ms while the
        // single-image view is hidden. Exactly one image shows the image view instead, and no
        // images set up nothing.
        if (advertisingImages.size()>1){
            onePageAdvertising.setVisibility(View.GONE);
            // 自动翻页
            circularBanner.startTurning(3000);

            circularBanner.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
                @Override
                public LocalImageHolderView createHolder() {
                    return new LocalImageHolderView();
                }
            }, advertisingImages).setPageIndicator(new int[]{R.drawable.indicator_white, R.drawable.indicator_gray});
            circularBanner.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // The position comes from the banner pages built from advertisingImages, so it
                    // indexes the aligned mItemDataList. Null entries and out-of-range positions
                    // are ignored and the screen stays open.
                    if (mItemDataList.size()>0 && position < mItemDataList.size() && mItemDataList.get(position)!=null){

                        ItemData obj = mItemDataList.get(position);
                        String type = obj.getType();
                        String data = obj.getData();
                        HomeLoadDataHelper.doClick(context, type, data,obj);
                        finish();
                    }
                }
            });
        }else if (advertisingImages.size() == 1){
            onePageAdvertising.setVisibility(View.VISIBLE);
            // DATA keeps the downloaded original in the disk cache. The placeholder shows while
            // the image loads and the error drawable shows if it fails.
            Glide.with(context).load(CommonUtil.getZipUrl(advertisingImages.get(0))).diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.default_sucai_pic).error(R.drawable.nc_icon_member)
                    .into(onePageAdvertising);
        }


    }


    /**
     * Called by the click listeners that the binding class attaches. The single-image case uses
     * entry 0 because only one image was listed.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.advertising_skip:
               finish();
                break;
            case R.id.one_page_advertising:
                // The screen closes only when the first ad has a click target; otherwise tapping
                // the image does nothing.
                if (mItemDataList.size()>0 && mItemDataList.get(0)!=null){

                    ItemData obj = mItemDataList.get(0);
                    String type = obj.getType();
                    String data = obj.getData();
                    HomeLoadDataHelper.doClick(context, type, data,obj);
                    finish();
                }
                break;
        }
    }


}
