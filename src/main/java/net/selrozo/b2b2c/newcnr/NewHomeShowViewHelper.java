/*
 * Binds the home page's server-driven modules to their views. Each module arrives as an
 * ApiSpecialItem whose itemData JSON string is parsed by one of the getXxx helpers into beans; a
 * showXxx method then fills views looked up through AddViewHolder and attaches click handlers.
 * Those handlers either go through HomeLoadDataHelper.doClick or start an activity directly. Some
 * state outlives a single call. The seckill fields let startTimetramp and stopTimetramp restart
 * the countdown after showSeckill has run. The video fields and the ITXVodPlayListener callbacks
 * let setVideoPause and stopPlayTXVideo act on the player that showVideoView created. The static
 * clickCity and tabHomeVideoRl are shared by every instance and hold whatever value was written
 * last.
 */
package net.selrozo.b2b2c.newcnr;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.utils.DensityUtil;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.umeng.analytics.MobclickAgent;
import com.ypy.eventbus.EventBus;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.adapter.GuessLikeGoodsAdapter;
import net.selrozo.b2b2c.android.adapter.HomeGoodsGridViewAdapter;
import net.selrozo.b2b2c.android.adapter.HomeSeckillAdapter;
import net.selrozo.b2b2c.android.adapter.NavPagerAdapter;
import net.selrozo.b2b2c.android.base.BaseFragment;
import net.selrozo.b2b2c.android.bean.ApiSpecialItem;
import net.selrozo.b2b2c.android.bean.GoodsLiteVo;
import net.selrozo.b2b2c.android.bean.HomeVideoBean;
import net.selrozo.b2b2c.android.bean.HomeXPLivingItemBean;
import net.selrozo.b2b2c.android.bean.ItemData;
import net.selrozo.b2b2c.android.bean.ItemGoods;
import net.selrozo.b2b2c.android.bean.ItemNav;
import net.selrozo.b2b2c.android.bean.ItemPopupAd;
import net.selrozo.b2b2c.android.bean.ItemSeckill;
import net.selrozo.b2b2c.android.bean.ItemText;
import net.selrozo.b2b2c.android.bean.SeckillGoodsCommonVo;
import net.selrozo.b2b2c.android.circlelibrary.ImageCycleView;
import net.selrozo.b2b2c.android.common.AddViewHolder;
import net.selrozo.b2b2c.android.common.CountDownHelper;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.MyGridView;
import net.selrozo.b2b2c.android.custom.dialog.PopupAdDialog;
import net.selrozo.b2b2c.android.custom.dialog.ReportMoreDialog;
import net.selrozo.b2b2c.android.custom.marqueeview.MarqueeView;
import net.selrozo.b2b2c.android.event.HomeSeckillEvent;
import net.selrozo.b2b2c.android.newcnr.adaptercnr.Home3RecyclerViewAdapter;
import net.selrozo.b2b2c.android.newcnr.beancnr.ItemSpecialGoods;
import net.selrozo.b2b2c.android.newcnr.beancnr.TodayData;
import net.selrozo.b2b2c.android.ui.community.CommunityPresenter;
import net.selrozo.b2b2c.android.ui.community.view.GetMulTVLivingResultView;
import net.selrozo.b2b2c.android.ui.good.GoodDetailsActivity;
import net.selrozo.b2b2c.android.ui.good.SeckillGoodsActivity;
import net.selrozo.b2b2c.android.ui.good.material.bean.GetMulTVLivingItemBean;
import net.selrozo.b2b2c.android.ui.good.material.bean.GetTVLivingItemBean;
import net.selrozo.b2b2c.android.ui.good.material.bean.MulLineBean;
import net.selrozo.b2b2c.android.ui.good.material.bean.TVLivingItemBean;
import net.selrozo.b2b2c.android.ui.home.HomeLoadDataHelper;
import net.selrozo.b2b2c.android.ui.home.SpecialGoodsAdapter;
import net.selrozo.b2b2c.android.ui.mine.WXLoginActivity;
import net.selrozo.b2b2c.android.ui.tvlive.NewTVLivingListActivity;
import net.selrozo.b2b2c.android.ui.tvlive.video.ZQVideoPlayer;
import net.selrozo.b2b2c.android.ui.tvlive.video.ZQVideoPlayerStandard;
import net.selrozo.b2b2c.android.util.AppSharePreferenceMgr;
import net.selrozo.b2b2c.android.util.CommonUtil;
import net.selrozo.b2b2c.android.util.GlideRoundTransform;
import net.selrozo.b2b2c.android.util.LoadImage;
import net.selrozo.b2b2c.android.util.StringUtil;
import net.selrozo.b2b2c.android.widget.MulTVGoodsDialog;
import net.selrozo.b2b2c.android.widget.wheelView.WheelCheckDialog;
import net.selrozo.b2b2c.newcnr.bean.TvHotBean;
import net.selrozo.b2b2c.newcnr.live.LiveListActivity;
import net.selrozo.b2b2c.newcnr.live.NewTXLiveTVActivity;
import net.selrozo.b2b2c.newcnr.ui.ActivityGoodMarket;
import net.selrozo.b2b2c.newcnr.widget.SelfAdaptionViewPager;

/**
 * The instance is its own player listener: showVideoView passes this object to setVodListener when
 * playback starts, so onPlayEvent below drives the seek bar and the time label of the video
 * module.
 */
public class NewHomeShowViewHelper implements ITXVodPlayListener {
    private View tv_title_text;
    /**
     * Created anew on each showVideoView call, after vodstopPlay has stopped the previous player;
     * it stays null until that method first runs, so setVideoPause and stopPlayTXVideo check for
     * null.
     */
    private TXVodPlayer txVodPlayer;
    TextView tvHour;
    TextView tvMinute, tvSec;
    private MarqueeView marqueeView;
    private CountDownHelper countDownHelper = new CountDownHelper();
    private HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    private HomeSeckillAdapter homeSeckillAdapter;

    private Context context;

    /**
     * Real screen width in pixels, captured once in the constructors and used as the width of
     * every full-width image row in showHome1 and showHome7.
     */
    private int screenWidth;
    private int result;  // 启动点播播放的结果
    private TXVodPlayConfig mTXConfig;

    /**
     * True while the user's finger is on the seek bar; onPlayEvent returns early for progress
     * events during that time, so the thumb is not pulled back while being dragged.
     */
    private boolean mStartSeek;
    /**
     * Time of the last seek release or of the last accepted progress event; onPlayEvent ignores
     * progress events that arrive less than 500 ms after this value.
     */
    private long mTrackingTouchTS;
    /**
     * Tracks whether playback is paused; the play-image click handler flips it on each press, and
     * setVideoPause sets it so that the next press resumes.
     */
    private boolean mVideoPause;
    /**
     * Set true only when startPlay returned 0 in the play-button handler, and cleared by every
     * vodstopPlay call; the play-image handler uses it to choose between pause/resume and a fresh
     * start.
     */
    private boolean mPlaying;

    private TXCloudVideoView mTxLiveVideo;
    private ImageView mTxLiveVodPlayImg;
    private ImageView mIvPlay;
    private SeekBar mSbProgress;
    private TextView mTvProgress;
    private LinearLayout seekBarRl;
    private ImageView videoImage;
    //全屏按钮
    private RelativeLayout fullScreenBt;
    private RelativeLayout closeFullScreenBt;
    /**
     * Static, so it holds the container from the most recent showVideoView call on any instance;
     * setVideoView hands it out without needing an instance.
     */
    private static RelativeLayout tabHomeVideoRl;
    /**
     * Null when the one-argument constructor was used; setImage checks it to choose which
     * LoadImage overload to call.
     */
    private BaseFragment baseFragment;
    /**
     * Height and width of the first video bean, stored here and passed to setCustomHeight to size
     * the video container.
     */
    private int mHeight;
    private int mWidth;

    /**
     * Use this constructor when no fragment is available; setImage then loads images through the
     * context overload.
     */
    public NewHomeShowViewHelper(Context context) {
        this.context = context;
        application = MyShopApplication.getInstance();
        screenWidth = DensityUtil.getRealScreenWidth(context);
    }

    /**
     * Same setup as the other constructor, plus the fragment that setImage hands to LoadImage in
     * place of the context.
     */
    public NewHomeShowViewHelper(Context context, BaseFragment baseFragment) {
        this.context = context;
        application = MyShopApplication.getInstance();
        screenWidth = DensityUtil.getRealScreenWidth(context);
        this.baseFragment = baseFragment;
    }


    /**
     * Overwritten by showAD and by most showHome methods, so it only ever holds the items of the
     * last module bound; the banner's click handler parses its own copy again and does not rely on
     * this field.
     */
    private List<ItemData> itemDataList;//广告
    private List<ItemSpecialGoods> itemSpecialGoodsList;//特色商品
    /**
     * Set only by showSeckill; while it is null, startTimetramp and stopTimetramp do nothing.
     */
    private ItemSeckill itemSeckill;
    /**
     * Wall-clock time in milliseconds at which showSeckill last bound the module; startTimetramp
     * subtracts it from the current time to find the seconds that have passed.
     */
    private long seckillBindTime;
    /**
     * A new instance is made for each module binding. The click listeners keep the ItemBean
     * reference they were given, so replacing this field later does not change the line position
     * reported by modules that are already bound.
     */
    private ItemBean itemBean;
    private WheelCheckDialog mWheelCheckDialog;

    /**
     * Parses the banner items and passes their image URLs on in the same order, so the position a
     * click reports indexes the matching ItemData.
     */
    public void showAD(ApiSpecialItem newApiSpecialItem, ImageCycleView mAdView, int linePosition) {
        itemDataList = getData(newApiSpecialItem.getItemData());
        ArrayList<String> mNewImageUrlList = new ArrayList<>();
        // Keeps list order so that the URL at index i belongs to itemDataList.get(i), which the
        // click handler in initAd relies on.
        for (ItemData data : itemDataList) {
            mNewImageUrlList.add(data.getImageUrl());
        }
        initAd(mNewImageUrlList, newApiSpecialItem, mAdView, linePosition);
    }

    /**
     * Binds the banner with no images and no source item: initAd then only sets the id and the
     * remembered page, and clicks do nothing because apiSpecialItem is null.
     */
    public void showAD(ImageCycleView mAdView) {
        initAd(new ArrayList<String>(), null, mAdView, 0);
    }

    private int convertDpToPixel(Context ctx, int dp) {
        float density = ctx.getResources().getDisplayMetrics().density;
        return (int) (dp * density);
    }

    /**
     * 初始化轮播
     */
    private void initAd(ArrayList<String> imageUrlList, ApiSpecialItem apiSpecialItem, ImageCycleView mAdView, int linePosition) {
        // Gives the banner a fixed resource id, whichever view is passed in.
        mAdView.setId(R.id.home_page_id1);
        // The line position stored here is not read by the analytics event for banner clicks,
        // because OnImageViewClick builds the banner event name from the list position only.
        itemBean = new ItemBean();
        Log.e("module: ", "ad" + linePosition);
        itemBean.setLinePosition(linePosition);
        // displayImage loads each slide through LoadImage's fit-width helper, and onImageClick
        // turns a tap into a routed click for the item at that position.
        ImageCycleView.ImageCycleViewListener imageCycleViewListener = new ImageCycleView.ImageCycleViewListener() {
            @Override
            public void displayImage(String imageURL, ImageView imageView) {
                LoadImage.loadIntoUseFitWidth(context, imageView, imageURL);
            }

            @Override
            public void onImageClick(int position, View imageView) {
                // apiSpecialItem is null only on the empty showAD path, where taps are ignored.
                if (apiSpecialItem != null) {
                    // Parses the JSON again at click time instead of reading the shared
                    // itemDataList, which a later module binding may have replaced.
                    itemDataList = getData(apiSpecialItem.getItemData());
                    ItemData data = itemDataList.get(position);
                    // Passing true makes OnImageViewClick run doClick at once, since this code
                    // already runs inside the banner's own click callback, instead of attaching a
                    // new listener to the slide.
                    OnImageViewClick(imageView, data.getType(), data.getData(), true,  data, itemBean, position);
                }
            }
        };
        //设置图片资源:url或本地资源,循环播放
        if (imageUrlList.size() > 0) {
            // The image list is set only when there is at least one URL, so an empty module leaves
            // any slides already shown in place.
            mAdView.setImageResources(imageUrlList, imageCycleViewListener, true, true);
        }
        // Restores the banner page stored in MyFirstHomeAdapter.IMAGEINDEX; zero or a negative
        // value keeps the banner's default page.
        if (MyFirstHomeAdapter.IMAGEINDEX > 0) {
            mAdView.setCurrentShow(MyFirstHomeAdapter.IMAGEINDEX);
        }
    }


    /**
     * Chooses the fragment overload of LoadImage.loadRemoteImg when this helper was built with a
     * fragment, and the context overload otherwise.
     */
    public void setImage(ImageView iv_goods_img, String logoUrl) {
        if (baseFragment == null) {
            LoadImage.loadRemoteImg(context, iv_goods_img, logoUrl);
        } else {
            LoadImage.loadRemoteImg(baseFragment, iv_goods_img, logoUrl);
        }
    }

    public void startImageCycle() {
    }

    public void stopImageCycle() {
    }


    /**
     * Stacks one full-width ImageView per item inside llList; every image gets its own click
     * route, and the height follows each item's own aspect ratio.
     */
    public void showHome1(ApiSpecialItem apiSpecialItem, LinearLayout llList, int linePosition) {
        itemDataList = getData(apiSpecialItem.getItemData());
        itemBean = new ItemBean();
        itemBean.setLinePosition(linePosition);

        // Clears views from any earlier binding first, so rebinding the same row does not
        // duplicate the images.
        llList.removeAllViews();

        for (int listPosition = 0; listPosition < itemDataList.size(); listPosition++) {
            final ItemData rowBean = itemDataList.get(listPosition);
            ImageView iv_goods_img = new ImageView(context);
            llList.addView(iv_goods_img);
            LinearLayout.LayoutParams linearParams;
            // If either stored dimension is 0, the fixed ratio 0.40625 is used; on a 1080 px wide
            // screen that gives a height of (int) 438.75 = 438 px, and FIT_CENTER keeps the image
            // unstretched inside that box.
            if (rowBean.getImgHeight() == 0 || rowBean.getImgWidth() == 0) {
                linearParams = new LinearLayout.LayoutParams(screenWidth, (int) (screenWidth * 0.40625f));
                iv_goods_img.setScaleType(ImageView.ScaleType.FIT_CENTER);
            } else {
                // With real dimensions, height = screenWidth × imgHeight / imgWidth; for example
                // 300/750 = 0.4 on a 1080 px screen gives 432 px, and FIT_XY stretches the image
                // to exactly that box.
                double bili = (double) rowBean.getImgHeight() / rowBean.getImgWidth();
                linearParams = new LinearLayout.LayoutParams(screenWidth, (int) ((double) (screenWidth) * bili));
                iv_goods_img.setScaleType(ImageView.ScaleType.FIT_XY);
            }
            iv_goods_img.setLayoutParams(linearParams);
            setImage(iv_goods_img, rowBean.getImageUrl());
            // Every image in this module is registered with list position 0, so each of them
            // reports the analytics event "home-module-<line>-1".
            OnImageViewClick(iv_goods_img, rowBean.getType(), rowBean.getData(), false, rowBean, itemBean, 0);
        }
    }




    /**
     * Expects exactly three items: index 0 fills the square and indexes 1 and 2 fill the two
     * rectangles. Any other count, or a null list, returns before anything is bound.
     */
    public void showHome2(ApiSpecialItem apiSpecialItem, View view, int linePosition) {
        itemDataList = getData(apiSpecialItem.getItemData());
        if (itemDataList == null || itemDataList.size() != 3) {
            return;
        }
        itemBean = new ItemBean();
        itemBean.setLinePosition(linePosition);
        AddViewHolder viewHolder = new AddViewHolder(context, view);
        viewHolder
                .setImage(R.id.ImageViewSquare, itemDataList.get(0).getImageUrl())
                .setImage(R.id.ImageViewRectangle1, itemDataList.get(1).getImageUrl())
                .setImage(R.id.ImageViewRectangle2, itemDataList.get(2).getImageUrl());

        // The list positions written into itemBean here are not what the analytics use; the event
        // name comes from the explicit last argument of each OnImageViewClick call (0, 1 or 2).
        itemBean.setListPosition(0);
        Log.e("showHome2", "showHome2: 零");
        OnImageViewClick(viewHolder.getView(R.id.ImageViewSquare), itemDataList.get(0).getType(), itemDataList.get(0).getData(), false, itemDataList.get(0), itemBean, 0);
        itemBean.setListPosition(1);
        Log.e("showHome2", "showHome2: 一");
        OnImageViewClick(viewHolder.getView(R.id.ImageViewRectangle1), itemDataList.get(1).getType(), itemDataList.get(1).getData(), false, itemDataList.get(1), itemBean, 1);
        itemBean.setListPosition(2);
        Log.e("showHome2", "showHome2: 二");
        OnImageViewClick(viewHolder.getView(R.id.ImageViewRectangle2), itemDataList.get(2).getType(), itemDataList.get(2).getData(), false, itemDataList.get(2), itemBean, 2);
    }

    /**
     * Hands the whole item list and this module's ItemBean to a Home3RecyclerViewAdapter, which is
     * installed on the grid through AddViewHolder; unlike the fixed-size layouts, there is no
     * count check.
     */
    public void showHome3(ApiSpecialItem apiSpecialItem, View view, int linePosition) {
        itemDataList = getData(apiSpecialItem.getItemData());
        itemBean = new ItemBean();
        itemBean.setLinePosition(linePosition);

        AddViewHolder viewHolder = new AddViewHolder(context, view);

        Home3RecyclerViewAdapter home3Adapter = new Home3RecyclerViewAdapter(context);
        viewHolder.setHome3GridAdapter(R.id.gridview, home3Adapter);

        // The adapter receives itemBean so that its own clicks can report the same line position
        // as the other modules.
        home3Adapter.setData(itemDataList, itemBean);
        home3Adapter.notifyDataSetChanged();
    }

    /**
     * Fills the "today" module from a single TodayData object, not a list. There are two click
     * zones, a main slot of up to two goods, and two live-goods slots that are each filled only
     * when their object is present.
     */
    public void showTodayFaddish(ApiSpecialItem apiSpecialItem, View view, int linePosition) {
        TodayData todayData = getTodayData(apiSpecialItem.getItemData());
        // Returns without touching the views when parsing gives null or the schedule object is
        // missing, so neither click zone is installed.
        if (todayData == null) {
            return;
        }
        if (todayData.getTodayExplosionsAndTVliveVO() == null) {
            return;
        }
        itemBean = new ItemBean();
        itemBean.setLinePosition(linePosition);
        AddViewHolder viewHolder = new AddViewHolder(context, view);
        // Clicks on the main area are routed with type "todayExplosions" and the schedule id
        // turned into a string as data; no ItemData is passed, and the analytics position is 0.
        OnImageViewClick(viewHolder.getView(R.id.today_faddish_main_goods_rl), "todayExplosions", todayData.getTodayExplosionsAndTVliveVO().getScheduleId() + "", false, null, itemBean, 0);
        // Clicks on the TV live area are routed with type "tv" and empty data, and report
        // analytics position 1.
        OnImageViewClick(viewHolder.getView(R.id.tv_live_goods_rl), "tv", "", false, null, itemBean, 1);


        if (todayData.getTodayExplosionsAndTVliveVO() != null && todayData.getTodayExplosionsAndTVliveVO().getTodayExplosionsList() != null
                && todayData.getTodayExplosionsAndTVliveVO().getTodayExplosionsList().size() > 0) {
            List<TodayData.TodayExplosionsAndTVliveVOBean.TodayExplosionsListBean> todayExplosionsList = todayData.getTodayExplosionsAndTVliveVO().getTodayExplosionsList();
            // The titles and both goods slots are filled only when the explosions list has at
            // least one entry; otherwise they keep whatever they showed before.
            viewHolder.setText(R.id.main_faddish_title1, todayData.getTodayExplosionsAndTVliveVO().getScheduleName());
            // The second title is shown only when its text is non-empty, and hidden otherwise, so
            // an old value never stays visible.
            if (!TextUtils.isEmpty(todayData.getTodayExplosionsAndTVliveVO().getScheduleName2th())) {
                viewHolder.setVisible(R.id.main_faddish_title2, true);
                viewHolder.setText(R.id.main_faddish_title2, todayData.getTodayExplosionsAndTVliveVO().getScheduleName2th());
            } else {
                viewHolder.setVisible(R.id.main_faddish_title2, false);
            }
            if (todayExplosionsList.size() >= 1) {
                // The price is formatted once for display and again for the length check. If the
                // formatted string has more than five characters, for example "1299.5" with six,
                // the description is hidden to leave room; "99.9" with four keeps it.
                viewHolder.setText(R.id.new_faddishImageprice01, "" + StringUtil.deleteDecimalsZero("" + todayExplosionsList.get(0).getAppPriceMin()));
                if (StringUtil.deleteDecimalsZero("" + todayExplosionsList.get(0).getAppPriceMin()).length() > 5) {
                    viewHolder.setVisible(R.id.new_faddishImagedescribe1, false);
                } else {
                    viewHolder.setVisible(R.id.new_faddishImagedescribe1, true);
                    viewHolder.setText(R.id.new_faddishImagedescribe1, todayExplosionsList.get(0).getGoodsDescribe());
                }


                viewHolder.setImage(R.id.new_faddishImageSmallPic01, todayExplosionsList.get(0).getImageUrl());
                // The second slot is filled whenever there are at least two items.
                if (todayExplosionsList.size() >= 2) {
                    viewHolder.setText(R.id.new_faddishImageprice02, "" + StringUtil.deleteDecimalsZero("" + todayExplosionsList.get(1).getAppPriceMin()));
                    if (("" + StringUtil.deleteDecimalsZero("" + todayExplosionsList.get(1).getAppPriceMin())).length() > 5) {
                        viewHolder.setVisible(R.id.new_faddishImagedescribe2, false);
                    } else {
                        viewHolder.setVisible(R.id.new_faddishImagedescribe2, true);
                        viewHolder.setText(R.id.new_faddishImagedescribe2, todayExplosionsList.get(1).getGoodsDescribe());
                    }
                    viewHolder.setImage(R.id.new_faddishImageSmallPic02, todayExplosionsList.get(1).getImageUrl());
                }
            }

        }
        // The two live-goods slots are filled independently; a null object leaves its slot's image
        // and price as they were.
        if (todayData.getLiveGoods() != null) {
            viewHolder.setImage(R.id.new_ImageViewImageSmallPic01, todayData.getLiveGoods().getImageSrc());
            viewHolder.setText(R.id.new_ImageViewImageprice01, "" + StringUtil.deleteDecimalsZero("" + todayData.getLiveGoods().getGoodsPrice()));
        }
        if (todayData.getJustLiveGoods() != null) {
            viewHolder.setImage(R.id.new_ImageViewImageSmallPic02, todayData.getJustLiveGoods().getImageSrc());
            viewHolder.setText(R.id.new_ImageViewImageprice02, "" + StringUtil.deleteDecimalsZero("" + todayData.getJustLiveGoods().getGoodsPrice()));
        }
    }



    /**
     * Same three-item rule as showHome2, but the order is swapped: indexes 0 and 1 go to the
     * rectangles and index 2 to the square, with analytics positions 0, 1 and 2 in that order.
     */
    public void showHome4(ApiSpecialItem apiSpecialItem, View view, int linePosition) {
        itemDataList = getData(apiSpecialItem.getItemData());
        if (itemDataList == null || itemDataList.size() != 3) {
            return;
        }
        itemBean = new ItemBean();
        itemBean.setLinePosition(linePosition);
        AddViewHolder viewHolder = new AddViewHolder(context, view);
        viewHolder
                .setImage(R.id.ImageViewRectangle1, itemDataList.get(0).getImageUrl())
                .setImage(R.id.ImageViewRectangle2, itemDataList.get(1).getImageUrl())
                .setImage(R.id.ImageViewSquare, itemDataList.get(2).getImageUrl());

        OnImageViewClick(viewHolder.getView(R.id.ImageViewRectangle1), itemDataList.get(0).getType(), itemDataList.get(0).getData(), false, itemDataList.get(0), itemBean, 0);
        OnImageViewClick(viewHolder.getView(R.id.ImageViewRectangle2), itemDataList.get(1).getType(), itemDataList.get(1).getData(), false, itemDataList.get(1), itemBean, 1);
        OnImageViewClick(viewHolder.getView(R.id.ImageViewSquare), itemDataList.get(2).getType(), itemDataList.get(2).getData(), false, itemDataList.get(2), itemBean, 2);
    }


    /**
     * Three equal squares filled in list order; any count other than three returns before binding.
     */
    public void showHome5(ApiSpecialItem apiSpecialItem, View view, int linePosition) {
        itemDataList = getData(apiSpecialItem.getItemData());
        if (itemDataList == null || itemDataList.size() != 3) {
            return;
        }
        itemBean = new ItemBean();
        itemBean.setLinePosition(linePosition);
        AddViewHolder viewHolder = new AddViewHolder(context, view);
        viewHolder.setImage(R.id.ImageViewSquare1, itemDataList.get(0).getImageUrl())
                .setImage(R.id.ImageViewSquare2, itemDataList.get(1).getImageUrl())
                .setImage(R.id.ImageViewSquare3, itemDataList.get(2).getImageUrl());

        OnImageViewClick(viewHolder.getView(R.id.ImageViewSquare1), itemDataList.get(0).getType(), itemDataList.get(0).getData(), false, itemDataList.get(0), itemBean, 0);
        OnImageViewClick(viewHolder.getView(R.id.ImageViewSquare2), itemDataList.get(1).getType(), itemDataList.get(1).getData(), false, itemDataList.get(1), itemBean, 1);
        OnImageViewClick(viewHolder.getView(R.id.ImageViewSquare3), itemDataList.get(2).getType(), itemDataList.get(2).getData(), false, itemDataList.get(2), itemBean, 2);
    }

    /**
     * 四个方形
     */
    public void showHome6(ApiSpecialItem apiSpecialItem, View view, int linePosition) {
        // Four squares filled in list order; the size check below rejects any count other than
        // four, including null.
        itemDataList = getData(apiSpecialItem.getItemData());
        if (itemDataList == null || itemDataList.size() != 4) {
            return;
        }
        itemBean = new ItemBean();
        itemBean.setLinePosition(linePosition);
        AddViewHolder viewHolder = new AddViewHolder(context, view);
        viewHolder.setImage(R.id.ImageViewSquare1, itemDataList.get(0).getImageUrl())
                .setImage(R.id.ImageViewSquare2, itemDataList.get(1).getImageUrl())
                .setImage(R.id.ImageViewSquare3, itemDataList.get(2).getImageUrl())
                .setImage(R.id.ImageViewSquare4, itemDataList.get(3).getImageUrl());

        OnImageViewClick(viewHolder.getView(R.id.ImageViewSquare1), itemDataList.get(0).getType(), itemDataList.get(0).getData(), false, itemDataList.get(0), itemBean, 0);
        OnImageViewClick(viewHolder.getView(R.id.ImageViewSquare2), itemDataList.get(1).getType(), itemDataList.get(1).getData(), false, itemDataList.get(1), itemBean, 1);
        OnImageViewClick(viewHolder.getView(R.id.ImageViewSquare3), itemDataList.get(2).getType(), itemDataList.get(2).getData(), false, itemDataList.get(2), itemBean, 2);
        OnImageViewClick(viewHolder.getView(R.id.ImageViewSquare4), itemDataList.get(3).getType(), itemDataList.get(3).getData(), false, itemDataList.get(3), itemBean, 3);
    }

    /**
     * Like showHome1, but the images are added to the AutoLinearLayout with id root_view_home7
     * inside the given view, and the fallback ratio is smaller.
     */
    public void showHome7(ApiSpecialItem apiSpecialItem, View view, int linePosition) {
        itemDataList = getData(apiSpecialItem.getItemData());
        itemBean = new ItemBean();
        itemBean.setLinePosition(linePosition);

        // The cast requires that the layout's root_view_home7 element is an AutoLinearLayout; any
        // other type fails here with a ClassCastException.
        AutoLinearLayout rootViewHome7 = (AutoLinearLayout) new AddViewHolder(context, view).getView(R.id.root_view_home7);

        // Clears the children first so that a recycled view does not keep the previous item's
        // images.
        rootViewHome7.removeAllViews();

        for (int listPosition = 0; listPosition < itemDataList.size(); listPosition++) {
            final ItemData rowBean = itemDataList.get(listPosition);
            ImageView iv_goods_img = new ImageView(context);
            // Adjusting view bounds lets the ImageView follow the drawable's aspect ratio within
            // the layout params set below.
            iv_goods_img.setAdjustViewBounds(true);
            rootViewHome7.addView(iv_goods_img);
            LinearLayout.LayoutParams linearParams;
            if (rowBean.getImgHeight() == 0 || rowBean.getImgWidth() == 0) {
                // Fallback height is 0.125 × screenWidth; on a 1080 px screen that is 135 px.
                linearParams = new LinearLayout.LayoutParams(screenWidth, (int) (screenWidth * 0.125f));
                iv_goods_img.setScaleType(ImageView.ScaleType.FIT_CENTER);
            } else {
                double bili = (double) rowBean.getImgHeight() / rowBean.getImgWidth();
                linearParams = new LinearLayout.LayoutParams(screenWidth, (int) ((double) (screenWidth) * bili));
                iv_goods_img.setScaleType(ImageView.ScaleType.FIT_XY);
            }
            iv_goods_img.setLayoutParams(linearParams);
            setImage(iv_goods_img, rowBean.getImageUrl());
            OnImageViewClick(iv_goods_img, rowBean.getType(), rowBean.getData(), false, rowBean, itemBean, 0);
        }
    }


    /**
     * Five squares filled in list order; a list of any other size, or null, returns before
     * binding.
     */
    public void showHome8(ApiSpecialItem apiSpecialItem, View view, int linePosition) {
        itemDataList = getData(apiSpecialItem.getItemData());
        if (itemDataList == null || itemDataList.size() != 5) {
            return;
        }
        itemBean = new ItemBean();
        itemBean.setLinePosition(linePosition);
        AddViewHolder viewHolder = new AddViewHolder(context, view);
        viewHolder.setImage(R.id.ImageViewSquare1, itemDataList.get(0).getImageUrl())
                .setImage(R.id.ImageViewSquare2, itemDataList.get(1).getImageUrl())
                .setImage(R.id.ImageViewSquare3, itemDataList.get(2).getImageUrl())
                .setImage(R.id.ImageViewSquare4, itemDataList.get(3).getImageUrl())
                .setImage(R.id.ImageViewSquare5, itemDataList.get(4).getImageUrl());

        OnImageViewClick(viewHolder.getView(R.id.ImageViewSquare1), itemDataList.get(0).getType(), itemDataList.get(0).getData(), false, itemDataList.get(0), itemBean, 0);
        OnImageViewClick(viewHolder.getView(R.id.ImageViewSquare2), itemDataList.get(1).getType(), itemDataList.get(1).getData(), false, itemDataList.get(1), itemBean, 1);
        OnImageViewClick(viewHolder.getView(R.id.ImageViewSquare3), itemDataList.get(2).getType(), itemDataList.get(2).getData(), false, itemDataList.get(2), itemBean, 2);
        OnImageViewClick(viewHolder.getView(R.id.ImageViewSquare4), itemDataList.get(3).getType(), itemDataList.get(3).getData(), false, itemDataList.get(3), itemBean, 3);
        OnImageViewClick(viewHolder.getView(R.id.ImageViewSquare5), itemDataList.get(4).getType(), itemDataList.get(4).getData(), false, itemDataList.get(4), itemBean, 4);
    }

    /**
     * Same square-then-two-rectangles layout as showHome2, with the same three-item rule.
     */
    public void showHome9(ApiSpecialItem apiSpecialItem, View view, int linePosition) {
        itemDataList = getData(apiSpecialItem.getItemData());
        if (itemDataList == null || itemDataList.size() != 3) {
            return;
        }

        itemBean = new ItemBean();
        itemBean.setLinePosition(linePosition);

        AddViewHolder viewHolder = new AddViewHolder(context, view);

        viewHolder.setImage(R.id.ImageViewSquare, itemDataList.get(0).getImageUrl())
                .setImage(R.id.ImageViewRectangle1, itemDataList.get(1).getImageUrl())
                .setImage(R.id.ImageViewRectangle2, itemDataList.get(2).getImageUrl());

        OnImageViewClick(viewHolder.getView(R.id.ImageViewSquare), itemDataList.get(0).getType(), itemDataList.get(0).getData(), false, itemDataList.get(0), itemBean, 0);
        OnImageViewClick(viewHolder.getView(R.id.ImageViewRectangle1), itemDataList.get(1).getType(), itemDataList.get(1).getData(), false, itemDataList.get(1), itemBean, 1);
        OnImageViewClick(viewHolder.getView(R.id.ImageViewRectangle2), itemDataList.get(2).getType(), itemDataList.get(2).getData(), false, itemDataList.get(2), itemBean, 2);
    }


    /**
     * 四个方形
     */
    public void showHome10(ApiSpecialItem apiSpecialItem, View view, int linePosition) {
        // Four squares in list order; returns early unless exactly four items were parsed.
        itemDataList = getData(apiSpecialItem.getItemData());
        if (itemDataList == null || itemDataList.size() != 4) {
            return;
        }
        itemBean = new ItemBean();
        itemBean.setLinePosition(linePosition);
        AddViewHolder viewHolder = new AddViewHolder(context, view);
        viewHolder.setImage(R.id.ImageViewSquare1, itemDataList.get(0).getImageUrl())
                .setImage(R.id.ImageViewSquare2, itemDataList.get(1).getImageUrl())
                .setImage(R.id.ImageViewSquare3, itemDataList.get(2).getImageUrl())
                .setImage(R.id.ImageViewSquare4, itemDataList.get(3).getImageUrl());

        OnImageViewClick(viewHolder.getView(R.id.ImageViewSquare1), itemDataList.get(0).getType(), itemDataList.get(0).getData(), false, itemDataList.get(0), itemBean, 0);
        OnImageViewClick(viewHolder.getView(R.id.ImageViewSquare2), itemDataList.get(1).getType(), itemDataList.get(1).getData(), false, itemDataList.get(1), itemBean, 1);
        OnImageViewClick(viewHolder.getView(R.id.ImageViewSquare3), itemDataList.get(2).getType(), itemDataList.get(2).getData(), false, itemDataList.get(2), itemBean, 2);
        OnImageViewClick(viewHolder.getView(R.id.ImageViewSquare4), itemDataList.get(3).getType(), itemDataList.get(3).getData(), false, itemDataList.get(3), itemBean, 3);
    }


    /**
     * 首页特色商品
     */
    public void showSpecialGoods(ApiSpecialItem apiSpecialItem, View view) {
        // Fills a vertical RecyclerView with the special goods through a new SpecialGoodsAdapter
        // on every call.
        List<ItemSpecialGoods> specialGoodsList = getSpecialGoods(apiSpecialItem.getItemData());
        AddViewHolder viewHolder = new AddViewHolder(context, view);
        RecyclerView specialGoodsLayout = (RecyclerView) viewHolder.getView(R.id.rv_special_goods_layout);
        //创建默认的线性LayoutManager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        specialGoodsLayout.setLayoutManager(linearLayoutManager);
        SpecialGoodsAdapter specialGoodsAdapter = new SpecialGoodsAdapter(context);
        specialGoodsLayout.setAdapter(specialGoodsAdapter);

        specialGoodsAdapter.setSpecialGoodsList(specialGoodsList);
        // Stores the RecyclerView in the item view's tag so a caller can get the list back from
        // the row view.
        view.setTag(specialGoodsLayout);
    }

    /**
     * 首页限时抢购
     */
    public void showSeckill(ApiSpecialItem apiSpecialItem, View view, long specialSeckillTime) {
        // Parses a single ItemSeckill object, not a list; its goods list feeds the horizontal
        // RecyclerView below.
        itemSeckill = getSeckillData(apiSpecialItem.getItemData());
        ArrayList<SeckillGoodsCommonVo> seckillGoodsCommonVo = itemSeckill.getSeckillGoodsCommonVoList();
        AddViewHolder viewHolder = new AddViewHolder(context, view);
        viewHolder.setText(R.id.tvSeckillName, itemSeckill.getSeckillName());
        // Both the "low price" label and the footer "see more" view open SeckillGoodsActivity.
        viewHolder.setOnClickListener(R.id.tvLowPrice, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SeckillGoodsActivity.class);
                context.startActivity(intent);
            }
        });

        tvHour = (TextView) viewHolder.getView(R.id.tvHour);
        tvMinute = (TextView) viewHolder.getView(R.id.tvMinute);
        tvSec = (TextView) viewHolder.getView(R.id.tvSec);
        // exit() is called before initCountDown, the same order startTimetramp uses.
        CountDownHelper.exit();
        // When the caller passes an end time in seconds, the remaining seconds are recomputed from
        // it; for example, an end time 90,000 ms after now gives allTime = 90000 and a seckill
        // time of 90. A value of 0 or less keeps the time from the JSON.
        if (specialSeckillTime > 0) {
            long allTime = specialSeckillTime * 1000 - System.currentTimeMillis();
            itemSeckill.setSeckillTime(allTime / 1000);
        }
        // Stores the bind moment so that startTimetramp can subtract the time spent in between
        // when it restarts the countdown.
        seckillBindTime = System.currentTimeMillis();
        // The countdown row is shown only when some time remains; at zero or below it is hidden
        // and no countdown is started.
        if (itemSeckill.getSeckillTime() > 0) {
            viewHolder.setVisible(R.id.llSeckillTime, true);
            CountDownHelper.initCountDown(tvHour, tvMinute, tvSec, itemSeckill.getSeckillTime());
        } else {
            viewHolder.setVisible(R.id.llSeckillTime, false);
        }

        RecyclerView recyclerView = (RecyclerView) viewHolder.getView(R.id.recyclerview);
        //创建默认的线性LayoutManager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Inflated against the RecyclerView with attachToRoot false, so the footer gets the
        // RecyclerView's layout params but is added only by the wrapper.
        View footView = LayoutInflater.from(context).inflate(R.layout.layout_see_more, recyclerView, false);
        homeSeckillAdapter = new HomeSeckillAdapter(context);
        // Wraps the adapter so the "see more" footer is appended after the goods; the RecyclerView
        // is given the wrapper, not the inner adapter.
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(homeSeckillAdapter);
        mHeaderAndFooterWrapper.addFootView(footView);
        mHeaderAndFooterWrapper.notifyDataSetChanged();
        recyclerView.setAdapter(mHeaderAndFooterWrapper);
        footView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SeckillGoodsActivity.class);
                context.startActivity(intent);
            }
        });
        // The data reaches the inner adapter after the wrapper has been attached, and the
        // following notify refreshes the inner adapter.
        homeSeckillAdapter.setDatas(seckillGoodsCommonVo);
        homeSeckillAdapter.notifyDataSetChanged();


        // If the hour, minute and second views all read "00" at this point, a HomeSeckillEvent is
        // posted on the default EventBus.
        if (tvHour.getText().equals("00") && tvMinute.getText().equals("00") && tvSec.getText().equals("00")) {
            EventBus.getDefault().post(new HomeSeckillEvent());
        }
    }

    /**
     * 首页文字
     *
     * @param apiSpecialItem
     */
    public void showText(ApiSpecialItem apiSpecialItem, View view) {
        // Parses the headline items; their order defines the marquee positions.
        final List<ItemText> itemTextList = getTextData(apiSpecialItem.getItemData());

        List<String> info = new ArrayList<>();
        // Builds the display strings index by index, so position i in the marquee maps back to
        // itemTextList.get(i) in the click listener.
        for (int i = 0; i < itemTextList.size(); i++) {
            info.add(i, itemTextList.get(i).getText());
        }

        AddViewHolder viewHolder = new AddViewHolder(context, view);
        marqueeView = (MarqueeView) viewHolder.getView(R.id.marqueeView);
        // The marquee field keeps this view, so startTextFlipping and stopTextFlipping can control
        // it later.
        marqueeView.startWithList(info);
        marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                // Routes the clicked headline's type and data through doClick with no ItemData,
                // which means no share details go along.
                HomeLoadDataHelper.doClick(context, itemTextList.get(position).getType(), itemTextList.get(position).getData(), null);
            }
        });
    }

    /**
     * 首页导航
     */
    public void showNav(ApiSpecialItem apiSpecialItem, View view) {
        // Fills a paged navigation grid; the adapter receives llIndicators so it can manage the
        // page indicator views.
        ArrayList<ItemNav> itemNavList = getNavData(apiSpecialItem.getItemData());
        AddViewHolder viewHolder = new AddViewHolder(context, view);
        LinearLayout llIndicators = (LinearLayout) viewHolder.getView(R.id.llIndicators);
        NavPagerAdapter navPagerAdapter = new NavPagerAdapter(context, llIndicators);
        final SelfAdaptionViewPager viewPager = (SelfAdaptionViewPager) viewHolder.getView(R.id.vp);
        // Passing false keeps swiping enabled on the SelfAdaptionViewPager.
        viewPager.setNoScroll(false);
        // Keeps up to three pages on either side of the current page alive.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(navPagerAdapter);

        navPagerAdapter.setDatas(itemNavList);
        // Selects the first page before the data is announced to the adapter and before the page
        // listener is attached, so no onPageSelected event is raised for it.
        viewPager.setCurrentItem(0);
        navPagerAdapter.notifyDataSetChanged();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Marks exactly one indicator as selected, the one whose index equals the new
                // page; the others are cleared.
                List<View> indicators = ((NavPagerAdapter) viewPager.getAdapter()).getIndicators();
                for (int i = 0; i < indicators.size(); i++) {
                    indicators.get(i).setSelected(i == position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 首页猜你喜欢
     *
     * @param apiSpecialItem
     */
    public void showGuess(ApiSpecialItem apiSpecialItem, View view) {
        // Shows the guess-you-like block: the container is made visible and the alternate
        // rlGuessLike layout is hidden.
        ArrayList<GoodsLiteVo> goodsLiteVoList = getGoodsLiteData(apiSpecialItem.getItemData());
        AddViewHolder viewHolder = new AddViewHolder(context, view);
        viewHolder.setVisible(R.id.llGuessLike, true);
        viewHolder.setVisible(R.id.rlGuessLike, false);
        MyGridView gvGuessLike = (MyGridView) viewHolder.getView(R.id.gvGuessLike);
        GuessLikeGoodsAdapter guessLikeGoodsAdapter = new GuessLikeGoodsAdapter(context);
        gvGuessLike.setAdapter(guessLikeGoodsAdapter);
        guessLikeGoodsAdapter.setmDatas(goodsLiteVoList);
        guessLikeGoodsAdapter.notifyDataSetChanged();
        //点击事件,进入商品详情页面
        gvGuessLike.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The listener reads from the list parsed in this call, so a grid position maps to
                // the same GoodsLiteVo the adapter was given.
                GoodsLiteVo bean = goodsLiteVoList.get(position);
                Intent intent = new Intent(context, GoodDetailsActivity.class);
                // commonId is sent as an int, so the bean's commonId string must parse as a whole
                // number.
                intent.putExtra(GoodDetailsActivity.COMMONID, Integer.parseInt(bean.getCommonId()));
                intent.putExtra(GoodDetailsActivity.PATH, bean.getImageUrl());
                intent.putExtra(GoodDetailsActivity.GOODSNAME, bean.getGoodsName());
                context.startActivity(intent);
            }
        });
    }

    /**
     * APP首页弹窗广告
     */
    public void showPopupAd(ApiSpecialItem apiSpecialItem) {
        // Shows a startup popup ad at most as often as the enableEveryTime flag and the two stored
        // preference keys allow.
        final ItemPopupAd itemPopupAd = getPopupAdData(apiSpecialItem.getItemData());
        // A separate ItemData carries only the share title, description and image, and doClick
        // receives it when the popup is tapped.
        final ItemData itemData = new ItemData();
        itemData.setShareTitle(itemPopupAd.getShareTitle());
        itemData.setShareDesc(itemPopupAd.getShareDesc());
        itemData.setShareImgUrl(itemPopupAd.getShareImgUrl());
        //如果每次启动都显示,否则关闭应用后只首次显示
        if (itemPopupAd.getEnableEveryTime() == 1) {
            // Value 1 means show on every launch, so the first-show flag is forced back to true
            // before the check.
            AppSharePreferenceMgr.put(context, "isAPPBannerFirst", true);
        }
        // Values other than 0 and 1 skip the popup entirely; the preference writes at the end
        // still run.
        if (itemPopupAd.getEnableEveryTime() == 1 || itemPopupAd.getEnableEveryTime() == 0) {
            // The popup appears only while isAPPBannerFirst is true and popupADFinish is false.
            if ((Boolean) AppSharePreferenceMgr.get(context, "isAPPBannerFirst", true)
                    && !(Boolean) AppSharePreferenceMgr.get(context, "popupADFinish", false)) {
                if (itemPopupAd.getEnableEveryTime() == 1) {
                    AppSharePreferenceMgr.put(context, "isAPPBannerFirst", true);
                }
                // The dialog is shown first and its image is set afterwards.
                final PopupAdDialog dialog = new PopupAdDialog(context);
                dialog.show();
                dialog.setImage(itemPopupAd.getImageUrl());
                dialog.setOnPopupAdClickListener(new PopupAdDialog.OnPopupAdClickListener() {
                    @Override
                    public void onClick() {
                        HomeLoadDataHelper.doClick(context, itemPopupAd.getType(), itemPopupAd.getData(), itemData);
                        dialog.dismiss();
                    }
                });
                // Closes the popup automatically after 10000 ms, that is 10 seconds, if the user
                // has not already tapped or closed it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                    }
                }, 10000);
            }
        }
        // After any call, popupADFinish is stored as true and isAPPBannerFirst as false, so a
        // later call shows nothing unless these keys are changed somewhere else.
        AppSharePreferenceMgr.put(context, "isAPPBannerFirst", false);
        AppSharePreferenceMgr.put(context, "popupADFinish", true);
        // Mode 1 writes isAPPBannerFirst back to true at the end, so this key stays true for that
        // mode.
        if (itemPopupAd.getEnableEveryTime() == 1) {
            AppSharePreferenceMgr.put(context, "isAPPBannerFirst", true);
        }
    }

    /**
     * 首页头条
     */
    public void startTextFlipping() {
        // Does nothing until showText has stored a marquee.
        if (marqueeView != null)
            marqueeView.startFlipping();
    }

    public void stopTextFlipping() {
        if (marqueeView != null)
            marqueeView.stopFlipping();
    }

    /**
     * 首页秒杀
     */
    public void startTimetramp() {
        if (itemSeckill != null) {
            CountDownHelper.exit();
            // This restarts from the time left now: the stored seckillTime minus the time
            // elapsed since the module was bound.
            long remaining = itemSeckill.getSeckillTime() - (System.currentTimeMillis() - seckillBindTime) / 1000;
            // Restarts the countdown from the seconds left now; if the stored time has already
            // passed, Math.max clamps the value to 0 instead of passing a negative count.
            CountDownHelper.initCountDown(tvHour, tvMinute, tvSec, Math.max(0L, remaining));
        }
    }

    /**
     * Stops the countdown only after a seckill module has been bound.
     */
    public void stopTimetramp() {
        if (itemSeckill != null) {
            CountDownHelper.exit();
        }
    }


    /**
     * 首页商品
     */
    public void showGoods(ApiSpecialItem apiSpecialItem, View view) {
        // Fills a product grid through a new HomeGoodsGridViewAdapter, which is installed by
        // AddViewHolder's setGridAdapter.
        List<ItemGoods> itemDataList1 = getGoodsData(apiSpecialItem.getItemData());
        AddViewHolder viewHolder = new AddViewHolder(context, view);
        final HomeGoodsGridViewAdapter homeGoodsGridViewAdapter = new HomeGoodsGridViewAdapter(context);
        viewHolder.setGridAdapter(R.id.gridview, homeGoodsGridViewAdapter);

        homeGoodsGridViewAdapter.setmDatas(itemDataList1);
        homeGoodsGridViewAdapter.notifyDataSetChanged();
        // As in showSpecialGoods, the grid view is stored in the item view's tag for callers.
        view.setTag(viewHolder.getView(R.id.gridview));
    }

    /***
     * 以下方法获取解析json
     */
    public List<ItemData> getData(String json) {
        // An anonymous TypeToken subclass keeps the generic element type, so JsonUtil can build a
        // List of ItemData instead of raw maps.
        return JsonUtil.toBean(json, new TypeToken<List<ItemData>>() {
        }.getType());
    }

    private MyShopApplication application;

    /**
     * Today's module is a single object, not a list, so the TypeToken names TodayData directly.
     */
    public TodayData getTodayData(String json) {
        return JsonUtil.toBean(json, new TypeToken<TodayData>() {
        }.getType());
    }


    public List<ItemText> getTextData(String json) {
        return JsonUtil.toBean(json, new TypeToken<List<ItemText>>() {
        }.getType());
    }

    public List<ItemGoods> getGoodsData(String json) {
        return JsonUtil.toBean(json, new TypeToken<List<ItemGoods>>() {
        }.getType());
    }

    /**
     * Used by the live and just-live modules, whose itemData holds one goods object.
     */
    public ItemGoods getOneGoodsData(String json) {
        return JsonUtil.toBean(json, new TypeToken<ItemGoods>() {
        }.getType());
    }

    /**
     * Uses the plain class overload because ItemSeckill is not generic.
     */
    public ItemSeckill getSeckillData(String json) {
        return JsonUtil.toBean(json, ItemSeckill.class);
    }

    public List<ItemSpecialGoods> getSpecialGoods(String json) {
        return JsonUtil.toBean(json, new TypeToken<List<ItemSpecialGoods>>() {
        }.getType());
    }

    /**
     * The declared return type is ArrayList, while the TypeToken asks for List.
     */
    public ArrayList<ItemNav> getNavData(String json) {
        return JsonUtil.toBean(json, new TypeToken<List<ItemNav>>() {
        }.getType());
    }

    public ArrayList<GoodsLiteVo> getGoodsLiteData(String json) {
        return JsonUtil.toBean(json, new TypeToken<List<GoodsLiteVo>>() {
        }.getType());
    }

    public ItemPopupAd getPopupAdData(String json) {
        return JsonUtil.toBean(json, ItemPopupAd.class);
    }

    public List<HomeVideoBean> getHomeVideoBean(String json) {
        return JsonUtil.toBean(json, new TypeToken<List<HomeVideoBean>>() {
        }.getType());
    }

    /**
     * Makes a module item clickable. It routes through HomeLoadDataHelper.doClick and then logs an
     * analytics event through MobclickAgent when an ItemBean is given.
     */
    private void OnImageViewClick(View view, final String type, final String data,
                                  boolean isImageCycleView, final ItemData itemData, final ItemBean itemBean, final int listPosition) {
        // The banner path calls doClick at once because it already runs inside the banner's click
        // callback; other modules install a listener on the view instead.
        if (isImageCycleView) {
            HomeLoadDataHelper.doClick(context, type, data, itemData);
            if (itemBean != null) {
                // The banner event name uses the fixed module number 1 and the 1-based slide, so a
                // tap on slide index 2 logs "home-module-1-3".
                MobclickAgent.onEvent(context, "home-module-1-" + (listPosition + 1));
                Log.e("module", "home-module-1-" + (listPosition + 1));
            }
        } else {
            // The listener captures type, data, itemData, itemBean and listPosition as they are
            // now, so each view keeps its own route.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HomeLoadDataHelper.doClick(context, type, data, itemData);
                    if (itemBean != null) {
                        // The name combines the line position with the 1-based item index:
                        // linePosition 3 and listPosition 1 give "home-module-3-2".
                        MobclickAgent.onEvent(context, "home-module-" + itemBean.getLinePosition() + "-" + (listPosition + 1));
                        Log.e("module", "home-module-" + itemBean.getLinePosition() + "-" + (listPosition + 1));
                    }

                }
            });
        }
    }


    /**
     * Shows one goods card; tapping the goods area opens its detail page, passing commonId as it
     * comes from the bean.
     */
    public void showHomeLive(ApiSpecialItem apiSpecialItem, View view) {
        final ItemGoods goods = getOneGoodsData(apiSpecialItem.getItemData());
        AddViewHolder viewHolder = new AddViewHolder(context, view);
        viewHolder.setImage(R.id.ivGoodImg, goods.getImageUrl());
        viewHolder.setText(R.id.ivGoodName, goods.getGoodsName());
        viewHolder.setOnClickListener(R.id.goods, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GoodDetailsActivity.class);
                intent.putExtra("commonId", goods.getCommonId());
                context.startActivity(intent);
            }
        });
        TextView tvGoodPrice = (TextView) viewHolder.getView(R.id.tvGoodPrice);
        // Builds a price string in two styles through StringUtil, with the small and big money
        // styles as arguments.
        tvGoodPrice.setText(StringUtil.getPriceSpannable12String(context, goods.getAppPriceMin(),
                R.style.goods_guess_small_money, R.style.goods_guess_big_money));
    }

    /**
     * Same binding as showHomeLive, applied to the just-live module.
     */
    public void showHomeJustLive(ApiSpecialItem apiSpecialItem, View view) {
        final ItemGoods goods = getOneGoodsData(apiSpecialItem.getItemData());
        AddViewHolder viewHolder = new AddViewHolder(context, view);
        viewHolder.setImage(R.id.ivGoodImg, goods.getImageUrl());
        viewHolder.setText(R.id.ivGoodName, goods.getGoodsName());
        viewHolder.setOnClickListener(R.id.goods, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GoodDetailsActivity.class);
                intent.putExtra("commonId", goods.getCommonId());
                context.startActivity(intent);
            }
        });
        TextView tvGoodPrice = (TextView) viewHolder.getView(R.id.tvGoodPrice);
        tvGoodPrice.setText(StringUtil.getPriceSpannable12String(context, goods.getAppPriceMin(),
                R.style.goods_guess_small_money, R.style.goods_guess_big_money));
    }

    /**
     * Pauses only when a player exists and reports that it is playing; then the button shows the
     * play icon, and mVideoPause makes the next press resume.
     */
    public void setVideoPause() {
        if (txVodPlayer != null && txVodPlayer.isPlaying()) {
            txVodPlayer.pause();
            if (mTxLiveVodPlayImg != null) {
                mTxLiveVodPlayImg.setImageResource(R.drawable.tx_progress_play);
            }
            mVideoPause = true;
        }
    }

    /**
     * Stops the player only when both the player and its render view exist, and destroys the view
     * after stopping.
     */
    public void stopPlayTXVideo() {
        if (txVodPlayer != null) {
            if (mTxLiveVideo != null) {
                txVodPlayer.stopPlay(true); // true代表清除最后一帧画面
                mTxLiveVideo.onDestroy();
            }
        }
    }

    /**
     * Builds the inline video player for the first HomeVideoBean. The play button starts playback,
     * the small play image toggles pause and resume, and the seek bar seeks; onPlayEvent keeps the
     * progress in step.
     */
    public void showVideoView(ApiSpecialItem apiSpecialItem, View view) {
        final List<HomeVideoBean> homeVideoBean = getHomeVideoBean(apiSpecialItem.getItemData());
        AddViewHolder viewHolder = new AddViewHolder(context, view);
        mTxLiveVideo = (TXCloudVideoView) viewHolder.getView(R.id.tab_home_video_view);
        mTxLiveVodPlayImg = (ImageView) viewHolder.getView(R.id.tab_home_video_play_img);
        mIvPlay = (ImageView) viewHolder.getView(R.id.tab_home_video_play_btn);
        mSbProgress = (SeekBar) viewHolder.getView(R.id.tab_home_video_seekbar);
        mTvProgress = (TextView) viewHolder.getView(R.id.tab_home_video_progress_time);
        seekBarRl = (LinearLayout) viewHolder.getView(R.id.tab_home_video_play_img_ll);
        videoImage = (ImageView) viewHolder.getView(R.id.tx_live_video_img);
        final ImageView fullScreenImage = (ImageView) viewHolder.getView(R.id.home_full_img);
        final ImageView closeFullScreenImage = (ImageView) viewHolder.getView(R.id.close_home_full_img);
        // Stored in the static field, so setVideoView can return this container from any context.
        tabHomeVideoRl = (RelativeLayout) viewHolder.getView(R.id.tab_home_video_rl_rl);
        fullScreenBt = (RelativeLayout) viewHolder.getView(R.id.full_screen_bt);
        closeFullScreenBt = (RelativeLayout) viewHolder.getView(R.id.close_full_screen_bt);

        // Stops and detaches the previous player, if any, before the field is replaced, so two
        // players never share the listener.
        vodstopPlay(true);
        txVodPlayer = new TXVodPlayer(context);
        mTXConfig = new TXVodPlayConfig();
        // No listener is attached until the play button is pressed, so no onPlayEvent calls arrive
        // before playback starts.
        txVodPlayer.setVodListener(null);

        //点播进度拖动
        mSbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                if (mTvProgress != null) {
                    // Progress is treated as seconds: a value of 3725 shows 01:02:05, and a
                    // maximum of 5400 shows 01:30:00 after the slash.
                    mTvProgress.setText(String.format(Locale.CHINA, "%02d:%02d:%02d/%02d:%02d:%02d", i / 3600, (i % 3600) / 60,
                            (i % 60), seekBar.getMax() / 3600, (seekBar.getMax() % 3600) / 60, ((seekBar.getMax() % 3600) % 60)));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Set when dragging starts; progress events from the player are ignored until the
                // release handler clears it.
                mStartSeek = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks to the released position in seconds and resumes, then hides the play
                // button and the cover image.
                txVodPlayer.seek(seekBar.getProgress());
                txVodPlayer.resume();
                // Recording the release time makes onPlayEvent skip progress events for the next
                // 500 ms.
                mTrackingTouchTS = System.currentTimeMillis();
                mStartSeek = false;
                if (mIvPlay != null) {
                    mIvPlay.setVisibility(View.GONE);
                    if (mTxLiveVodPlayImg != null) {
                        mTxLiveVodPlayImg.setImageResource(R.drawable.tx_progress_pause);
                    }
                }
                if (videoImage != null) {
                    videoImage.setVisibility(View.GONE);
                }
            }
        });
        // The seek listener is already installed before this check, so a module without video data
        // still has one; the rest of the binding needs at least one bean.
        if (homeVideoBean == null || homeVideoBean.size() == 0) {
            return;
        }
        final HomeVideoBean tvGoodsBean = homeVideoBean.get(0);
        // The cover shows a default placeholder while loading and the same image on error;
        // RESOURCE caching stores the decoded image, not the original download.
        Glide.with(context).load(CommonUtil.getZipUrl(tvGoodsBean.getCoverUrl())).diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.drawable.bg_special_sale_goods_default).error(R.drawable.bg_special_sale_goods_default).into(videoImage);

        mHeight = tvGoodsBean.getIntHeight();
        mWidth = tvGoodsBean.getIntWidth();
        final String videoUrl = tvGoodsBean.getVideo();
        // The container is sized from the bean's integer height and width through AddViewHolder.
        viewHolder.setCustomHeight(R.id.tab_home_video_rl, mHeight, mWidth);
        viewHolder.setOnClickListener(R.id.tab_home_video_play_btn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty URL makes the play button do nothing.
                if (TextUtils.isEmpty(videoUrl)) {
                    return;
                }
                // The cache folder path is built from the external storage directory, and at most
                // 3 cached items are allowed.
                mTXConfig.setCacheFolderPath(Environment.getExternalStorageDirectory().getPath() + "/xzbcache");
                mTXConfig.setMaxCacheItems(3);
                // View, rotation, render mode, listener and config are all set before startPlay,
                // so the first frame and the first events already use them.
                txVodPlayer.setPlayerView(mTxLiveVideo);
                txVodPlayer.setRenderRotation(0);
                txVodPlayer.setRenderMode(1);
                txVodPlayer.setVodListener(NewHomeShowViewHelper.this);
                txVodPlayer.setConfig(mTXConfig);
                txVodPlayer.setAutoPlay(true);
                // startPlay returns 0 on success; the result decides which branch below runs.
                result = txVodPlayer.startPlay(videoUrl);
                // On a non-zero result the player is stopped and its listener removed; the play
                // button and the cover stay visible.
                if (result != 0) {
                    Intent intent = new Intent();
                    if (-1 == result) {
                        intent.putExtra("activity_result", "非腾讯云链接，若要放开限制请联系腾讯云商务团队");
                    } else {
                        intent.putExtra("activity_result", "非腾讯云链接，若要放开限制请联系腾讯云商务团队");
                    }
                    vodstopPlay(true);
                } else {
                    // On success playback is marked as running, the play button and the cover are
                    // hidden, and the seek bar row is shown.
                    mPlaying = true;
                    if (mTxLiveVodPlayImg != null) {
                        mTxLiveVodPlayImg.setImageResource(R.drawable.tx_progress_pause);
                    }
                    if (mIvPlay != null) {
                        mIvPlay.setVisibility(View.GONE);
                    }
                    if (videoImage != null) {
                        videoImage.setVisibility(View.GONE);
                    }
                    if (seekBarRl != null) {
                        seekBarRl.setVisibility(View.VISIBLE);
                    }

                }
            }
        });
        viewHolder.setOnClickListener(R.id.tab_home_video_play_img_rl, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While playback is running, the button flips between pause and resume; otherwise
                // it calls startPlay again on the same URL.
                if (mPlaying) {
                    if (mVideoPause) {
                        txVodPlayer.resume();
                        if (mTxLiveVodPlayImg != null) {
                            mTxLiveVodPlayImg.setImageResource(R.drawable.tx_progress_pause);
                        }
                    } else {
                        txVodPlayer.pause();
                        if (mTxLiveVodPlayImg != null) {
                            mTxLiveVodPlayImg.setImageResource(R.drawable.tx_progress_play);
                        }
                    }
                    // Flipped after the action, so the next press does the opposite.
                    mVideoPause = !mVideoPause;
                } else {
                    if (mTxLiveVodPlayImg != null) {
                        mTxLiveVodPlayImg.setImageResource(R.drawable.tx_progress_pause);
                    }
                    txVodPlayer.startPlay(videoUrl);
                }
            }
        });
    }

    /**
     * Static access to the last stored video container; it returns null before any showVideoView
     * call.
     */
    public static View setVideoView() {
        if (tabHomeVideoRl != null) {
            return tabHomeVideoRl;
        } else {
            return null;
        }
    }

    /**
     * Shared stop routine. It detaches the listener first, so no further events reach onPlayEvent,
     * then stops and clears mPlaying; the argument decides whether the last frame stays on screen.
     */
    private void vodstopPlay(boolean clearLastFrame) {
        if (null != txVodPlayer) {
            txVodPlayer.setVodListener(null);
            txVodPlayer.stopPlay(clearLastFrame);
            mPlaying = false;
        }
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        // Event 2005 carries progress and duration in the bundle; event 2006 resets the player UI;
        // other event codes are ignored.
        if (event == 2005) {
            // Progress events are dropped while the user drags, so the drag position wins.
            if (mStartSeek) {
                return;
            }
            int progress = param.getInt("EVT_PLAY_PROGRESS");
            int duration = param.getInt("EVT_PLAY_DURATION");

            long curTS = System.currentTimeMillis();
            // 避免滑动进度条松开的瞬间可能出现滑动条瞬间跳到上一个位置
            if (Math.abs(curTS - mTrackingTouchTS) < 500) {
                return;
            }
            // Each accepted event moves the timestamp forward, so the seek bar and the label
            // update at most about every 500 ms.
            mTrackingTouchTS = curTS;
            if (mSbProgress != null) {
                mSbProgress.setProgress(progress);
            }
            if (mTvProgress != null) {
                // Same hh:mm:ss/hh:mm:ss format as the seek listener; progress 65 with duration
                // 600 shows 00:01:05/00:10:00.
                mTvProgress.setText(String.format(Locale.CHINA, "%02d:%02d:%02d/%02d:%02d:%02d", progress / 3600, (progress % 3600) / 60, progress % 60, duration / 3600, (duration % 3600) / 60, duration % 60));
            }
            if (mSbProgress != null) {
                mSbProgress.setMax(duration);
            }
        } else if (event == -2301) {
        } else if (event == 2006) {
            // Stops while keeping the last frame, resets the progress display to zero, shows the
            // play button again and hides the seek bar row.
            vodstopPlay(false);
            mVideoPause = false;
            if (mTvProgress != null) {
                mTvProgress.setText(String.format(Locale.CHINA, "%s", "00:00:00/00:00:00"));
            }
            if (mSbProgress != null) {
                mSbProgress.setProgress(0);
            }
            if (mIvPlay != null) {
                mIvPlay.setVisibility(View.VISIBLE);
                mIvPlay.setBackgroundResource(R.drawable.tx_play);
            }
            if (seekBarRl != null) {
                seekBarRl.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {

    }

    /**
     * Returns null instead of throwing when the JSON does not parse; showTVLiveView and
     * showMulTVLiveView both check for null.
     */
    public GetTVLivingItemBean getTVLiveList(String json) {
        try {
            return JsonUtil.toBean(json, new TypeToken<GetTVLivingItemBean>() {
            }.getType());
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * Shows the first TV goods item. A live item gets the live URL and the broadcast icon;
     * otherwise it gets the replay URL and icon. It also fills the price, savings and stock labels
     * and sets click routes to the detail page and to the live list.
     */
    public void showTVLiveView(ApiSpecialItem apiSpecialItem, View view) {
        final GetTVLivingItemBean tvGoodsBean = getTVLiveList(apiSpecialItem.getItemData());
        AddViewHolder viewHolder = new AddViewHolder(context, view);
        FrameLayout flTopLayout = (FrameLayout) viewHolder.getView(R.id.fl_top_layout);
        TextView tvMoreLive = (TextView) viewHolder.getView(R.id.tv_more_live);
        final FrameLayout flTvVideoLayout = (FrameLayout) viewHolder.getView(R.id.fl_tv_video_layout);
        final ZQVideoPlayerStandard zq_video_player = (ZQVideoPlayerStandard) viewHolder.getView(R.id.zq_video_player);
        final ImageView ivTvLiveCurrent = (ImageView) viewHolder.getView(R.id.iv_tv_live_current);
        final TextView tvLivingName = (TextView) viewHolder.getView(R.id.tv_living_name);
        final LinearLayout llSave = (LinearLayout) viewHolder.getView(R.id.ll_save);
        LinearLayout llSaveLayout = (LinearLayout) viewHolder.getView(R.id.ll_save_layout);
        TextView tvSaveNum = (TextView) viewHolder.getView(R.id.tv_save_num);
        ImageView ivGeduan = (ImageView) viewHolder.getView(R.id.iv_geduan);
        TextView tvHighPrice = (TextView) viewHolder.getView(R.id.tv_high_price);
        TextView tvSavePrice = (TextView) viewHolder.getView(R.id.tv_save_price);
        TextView tvKucun = (TextView) viewHolder.getView(R.id.tv_kucun);
        View viewBottom = viewHolder.getView(R.id.view_bottom);
        // Width is the screen width minus 24 dp, and the video frame is sized before any data
        // check, so an empty module still keeps its 128:72 box.
        int width = DensityUtil.getRealScreenWidth(context) - SizeUtils.dp2px(24);
        ViewGroup.LayoutParams lp = flTvVideoLayout.getLayoutParams();
        // Height is width × 72 / 128; a 1056 px width gives 594 px.
        lp.height = (int) (width * 72f / 128f);
        lp.width = width;
        flTvVideoLayout.setLayoutParams(lp);
        // With no goods the module keeps only its sized, empty video frame and sets no labels or
        // listeners.
        if (tvGoodsBean == null || tvGoodsBean.getCnrTvGoodsList() == null || tvGoodsBean.getCnrTvGoodsList().size() <= 0) {
            return;
        }
        final TVLivingItemBean liveTvBean = tvGoodsBean.getCnrTvGoodsList().get(0);
        if (liveTvBean == null) {
            return;
        }
        if (liveTvBean.getIsLive() == 1) {
            // The live URL goes with fifth argument 1 and the replay branch with 0; the live
            // branch shows the top layout and hides the bottom view, and the replay branch does
            // the opposite.
            zq_video_player.setUp(liveTvBean.getLiveUrl(), 1, liveTvBean.getGoodsName(), liveTvBean.getCommonId(), 1, 1);
            ivTvLiveCurrent.setImageResource(R.drawable.icon_tv_broadcast);
            flTopLayout.setVisibility(View.VISIBLE);
            viewBottom.setVisibility(View.GONE);
        } else {
            zq_video_player.setUp(liveTvBean.getVideoUrl(), 1, liveTvBean.getGoodsName(), liveTvBean.getCommonId(), 0, 1);
            ivTvLiveCurrent.setImageResource(R.drawable.icon_live_replay);
            flTopLayout.setVisibility(View.GONE);
            viewBottom.setVisibility(View.VISIBLE);
        }
        // The thumbnail URL falls back in order: live image, then first goods image, then the
        // default image.
        String image = "";
        if (tvGoodsBean.getTvLiveImage() != null && !TextUtils.isEmpty(tvGoodsBean.getTvLiveImage())) {
            image = tvGoodsBean.getTvLiveImage();
        } else if (tvGoodsBean.getTvGoodsFirstImage() != null && !TextUtils.isEmpty(tvGoodsBean.getTvGoodsFirstImage())) {
            image = tvGoodsBean.getTvGoodsFirstImage();
        } else {
            image = tvGoodsBean.getTvLiveDefaultImage();
        }

        Glide.with(context).load(CommonUtil.getZipUrl(image))
                .fitCenter().into(zq_video_player.thumbImageView);
        // The chosen thumbnail URL is also stored on the application object.
        MyShopApplication.getInstance().setThumbImageUrl(image);
        tvLivingName.setText(liveTvBean.getGoodsName());

        // A savings value of "0", "0.0" or "0.00" hides the savings block and shows ivGeduan
        // instead; any other text, such as "0.000", counts as a real saving.
        if (TextUtils.equals("0", liveTvBean.getSavePrice()) || TextUtils.equals("0.0", liveTvBean.getSavePrice()) || TextUtils.equals("0.00", liveTvBean.getSavePrice())) {
            llSave.setVisibility(View.GONE);
            ivGeduan.setVisibility(View.VISIBLE);
        } else {
            llSave.setVisibility(View.VISIBLE);
            ivGeduan.setVisibility(View.GONE);
            try {
                // Only the whole-number part of the savings is shown, so "35.8" displays as "35";
                // a value without a dot is shown as is.
                if (liveTvBean.getSavePrice().contains(".")) {
                    String[] ss = liveTvBean.getSavePrice().split("\\.");
                    if (ss != null && ss.length > 0) {
                        tvSaveNum.setText(ss[0]);
                    } else {
                        tvSaveNum.setText(liveTvBean.getSavePrice());
                    }
                } else {
                    tvSaveNum.setText(liveTvBean.getSavePrice());
                }
            } catch (Exception e) {
                tvSaveNum.setText(liveTvBean.getSavePrice());
            }
        }
        // The original price is shown with strike-through, which replaces the view's paint flags
        // with strike-through plus anti-aliasing.
        tvHighPrice.setText(liveTvBean.getGoodsPrice());
        tvHighPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvSavePrice.setText(liveTvBean.getAppPriceMin());
        // Stock is shown as "库存" followed by the count and "件".
        tvKucun.setText("库存" + liveTvBean.getGoodsStorage() + "件");
        tvMoreLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Reads the data set through setMData at click time; without it the click does
                    // nothing, and any exception while building the intent ends the click without
                    // navigation.
                    GetTVLivingItemBean data = MData;
                    if (data == null) {
                        return;
                    }
                    Intent intent = new Intent(context, NewTVLivingListActivity.class);
                    // The channel list is sent only when it is non-empty.
                    if (data != null && data.getTvChannelList() != null && data.getTvChannelList().size() > 0) {
                        intent.putExtra("currentChannelList", (ArrayList<MulLineBean>) data.getTvChannelList());
                    }
                    // Prefers the city chosen last in the shared static clickCity, falling back to
                    // the first channel when none is set.
                    if (clickCity != null) {
                        intent.putExtra("currentCity", clickCity);
                    } else {
                        if (data.getTvChannelList() != null && data.getTvChannelList().size() > 0) {
                            intent.putExtra("currentCity", data.getTvChannelList().get(0));
                        }
                    }

                    context.startActivity(intent);
                } catch (Exception e) {
                }

            }
        });
        // The goods name and the savings block both open the detail page with commonId and the
        // fixed saleChannel "50001".
        tvLivingName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GoodDetailsActivity.class);
                intent.putExtra("commonId", liveTvBean.getCommonId());
                intent.putExtra("saleChannel", "50001");
                context.startActivity(intent);
            }
        });
        llSaveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GoodDetailsActivity.class);
                intent.putExtra("commonId", liveTvBean.getCommonId());
                intent.putExtra("saleChannel", "50001");
                context.startActivity(intent);
            }
        });
    }

    /******************************************* 对外开放直播模块 *****************************************************/
    public void showXPLiveView(ApiSpecialItem apiSpecialItem, View itemView) {
        // Fills the open live-room module: the size is fixed first, then the type badge, title,
        // status icon and cover are set, and two click routes are attached.
        final HomeXPLivingItemBean homeXPLivingItemBean = getXPLiveList(apiSpecialItem.getItemData());
        AddViewHolder viewHolder = new AddViewHolder(context, itemView);
        FrameLayout flTopLayout = (FrameLayout) viewHolder.getView(R.id.fl_top_layout1);// 上部分布局
        LinearLayout itemLayout = (LinearLayout) viewHolder.getView(R.id.ll_item_layout);
        ImageView goodsImage = (ImageView) viewHolder.getView(R.id.iv_living_goods_img);
        ImageView livingStatusImage = (ImageView) viewHolder.getView(R.id.iv_tv_live_current);
        LinearLayout goLivingLayout = (LinearLayout) viewHolder.getView(R.id.ll_go_living);

        TextView tvLiveType = (TextView) viewHolder.getView(R.id.tv_live_type);
        TextView tvLiveName = (TextView) viewHolder.getView(R.id.tv_live_name);
        TextView tvMoreLive = (TextView) viewHolder.getView(R.id.tv_more_live);
        View viewBottom = viewHolder.getView(R.id.view_bottom1);
        View View_ge = viewHolder.getView(R.id.view_ge);

        // Frame height is width × 240 / 336; a 1056 px width gives (int) 754.28 = 754 px.
        int width = DensityUtil.getRealScreenWidth(context) - SizeUtils.dp2px(24);
        ViewGroup.LayoutParams lp = itemLayout.getLayoutParams();
        lp.height = (int) (width * 240f / 336f);
        lp.width = width;
        itemLayout.setLayoutParams(lp);
        // A parse failure gives null, which leaves only the sized empty frame.
        if (homeXPLivingItemBean == null) {
            return;
        }

        // Only live types 1 and 2 show the badge and its separator: 1 shows "超级品牌日" and 2 shows
        // "央广购物星推荐"; any other type hides both.
        if (homeXPLivingItemBean.getLiveType() == 1
                || homeXPLivingItemBean.getLiveType() == 2) {
            tvLiveType.setVisibility(View.VISIBLE);
            View_ge.setVisibility(View.VISIBLE);
            tvLiveType.setText(homeXPLivingItemBean.getLiveType() == 1 ? "超级品牌日"
                    : "央广购物星推荐");
        } else {
            tvLiveType.setVisibility(View.GONE);
            View_ge.setVisibility(View.GONE);
        }
        tvLiveName.setText(homeXPLivingItemBean.getRoomTitle());
        // 直播显示状态: 0预告 1直播中 2 回放
        if (homeXPLivingItemBean.getStatus() == 0) {
            // Status 0 hides the status icon, 1 shows the living icon, and every other value shows
            // the replay icon.
            livingStatusImage.setVisibility(View.GONE);
        } else if (homeXPLivingItemBean.getStatus() == 1) {
            livingStatusImage.setImageResource(R.drawable.icon_xp_living_on);
        } else {
            livingStatusImage.setImageResource(R.drawable.icon_live_replay);
        }
        Glide.with(context).load(CommonUtil.getZipUrl(homeXPLivingItemBean.getLiveImageUrl()))
                .into(goodsImage);
        goLivingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens NewTXLiveTVActivity for this room, passing roomId as the only extra.
                Intent intent = new Intent(context, NewTXLiveTVActivity.class);
                intent.putExtra("roomId", homeXPLivingItemBean.getRoomId());
                context.startActivity(intent);
            }
        });
        tvMoreLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,
                        LiveListActivity.class);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Same catch-and-return-null pattern as getTVLiveList.
     */
    private HomeXPLivingItemBean getXPLiveList(String itemData) {
        try {
            return JsonUtil.toBean(itemData,
                    new TypeToken<HomeXPLivingItemBean>() {
                    }.getType());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Static, so every instance and every module shares one selected city; showMulTVLiveView, its
     * dialogs and setClickCity all write it, and the "more" handlers and MulTVGoodsDialog read it.
     */
    public static MulLineBean clickCity;
    /**
     * Filled only through setMData; the "more live" click in showTVLiveView needs it.
     */
    private GetTVLivingItemBean MData;

    public void setClickCity(MulLineBean bean) {
        clickCity = bean;
    }

    /**
     * Returns null until showMulTVLiveView has found a channel list and stored the title view.
     */
    public View getTitleView() {
        return tv_title_text;
    }

    /********************************* 多城市直播 ****************************************************/
    public void showMulTVLiveView(ApiSpecialItem apiSpecialItem, View view) {
        // Multi-city TV live module. The first channel becomes the selected city, and its name is
        // split into city and line labels. Tapping the title reloads the current city and the line
        // selector picks another one; both fetch goods through CommunityPresenter and rebind the
        // player and the price labels.
        final GetTVLivingItemBean tvGoodsBean = getTVLiveList(apiSpecialItem.getItemData());
        AddViewHolder viewHolder = new AddViewHolder(context, view);
        RelativeLayout flTopLayout = (RelativeLayout) viewHolder.getView(R.id.fl_top_layout);
        TextView tvMoreLive = (TextView) viewHolder.getView(R.id.tv_more_live);
        final FrameLayout flTvVideoLayout = (FrameLayout) viewHolder.getView(R.id.fl_tv_video_layout);
        final ZQVideoPlayerStandard zq_video_player = (ZQVideoPlayerStandard) viewHolder.getView(R.id.zq_video_player);
        final ImageView ivTvLiveCurrent = (ImageView) viewHolder.getView(R.id.iv_tv_live_current);
        final TextView tvLivingName = (TextView) viewHolder.getView(R.id.tv_living_name);
        final LinearLayout llSave = (LinearLayout) viewHolder.getView(R.id.ll_save);
        final LinearLayout llOtherGoods = (LinearLayout) viewHolder.getView(R.id.ll_other_goods);
        FrameLayout llSaveLayout = (FrameLayout) viewHolder.getView(R.id.ll_save_layout);
        TextView tvSaveNum = (TextView) viewHolder.getView(R.id.tv_save_num);
        LinearLayout ivGeduan = (LinearLayout) viewHolder.getView(R.id.iv_geduan);
        TextView tvHighPrice = (TextView) viewHolder.getView(R.id.tv_high_price);
        TextView tvSavePrice = (TextView) viewHolder.getView(R.id.tv_save_price);
        TextView tvKucun = (TextView) viewHolder.getView(R.id.tv_kucun);
        View viewBottom = viewHolder.getView(R.id.view_bottom);
        final RelativeLayout rlLineLayout = (RelativeLayout) viewHolder.getView(R.id.rl_line_layout);
        final TextView tvCity = (TextView) viewHolder.getView(R.id.tv_city);
        final TextView tvLine = (TextView) viewHolder.getView(R.id.tv_line);
        final TextView tvHighPrice1 = (TextView) viewHolder.getView(R.id.tv_high_price1);
        final TextView tvOtherGoods = (TextView) viewHolder.getView(R.id.tv_other_goods);

        // Same 128:72 frame sizing as showTVLiveView.
        int width = DensityUtil.getRealScreenWidth(context) - SizeUtils.dp2px(24);
        ViewGroup.LayoutParams lp = flTvVideoLayout.getLayoutParams();
        lp.height = (int) (width * 72f / 128f);
        lp.width = width;
        flTvVideoLayout.setLayoutParams(lp);

        if (tvGoodsBean != null && tvGoodsBean.getTvChannelList() != null && tvGoodsBean.getTvChannelList().size() > 0) {
            // rlLineLayout is hidden in this branch and in the else branch below.
            if (rlLineLayout != null) {
                rlLineLayout.setVisibility(View.GONE);
            }
            final List<MulLineBean> tvChannelList = tvGoodsBean.getTvChannelList();
            // Selecting the first channel here overwrites any city chosen earlier on any instance.
            clickCity = tvChannelList.get(0);
            String name = clickCity.getName();
            try {
                // A name with an em dash and exactly two parts, such as "A—B", shows "A" as the
                // city and "B" as the line; "A—B—C" has three parts and shows the whole name with
                // the line hidden. The plain hyphen is tried next with the same rule.
                if (name.contains("—")) {
                    String[] ss = name.split("—");
                    if (ss != null && ss.length == 2) {
                        tvCity.setText(ss[0]);
                        tvLine.setText(ss[1]);
                        tvLine.setVisibility(View.VISIBLE);
                    } else {
                        tvCity.setText(name);
                        tvLine.setVisibility(View.GONE);
                    }
                } else if (name.contains("-")) {
                    String[] ss = name.split("-");
                    if (ss != null && ss.length == 2) {
                        tvCity.setText(ss[0]);
                        tvLine.setText(ss[1]);
                        tvLine.setVisibility(View.VISIBLE);
                    } else {
                        tvCity.setText(name);
                        tvLine.setVisibility(View.GONE);
                    }
                } else {
                    tvCity.setText(name);
                    tvLine.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                tvCity.setText(name);
                tvLine.setVisibility(View.GONE);
            }

            // Stored so getTitleView can return the title; tapping it reloads the goods of
            // whichever city clickCity holds at that moment.
            tv_title_text = viewHolder.getView(R.id.tv_title_text);
            tv_title_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the shared static at click time, so a city picked in the selector, or
                    // set through setClickCity, is the one reloaded.
                    MulLineBean mulLineBean = clickCity;
                    if (mulLineBean == null) {
                        return;
                    }
                    String name = mulLineBean.getName();
                    try {
                        // All playing videos are released before the labels change and new goods
                        // are fetched.
                        ZQVideoPlayer.releaseAllVideos();
                        if (name.contains("—")) {
                            String[] ss = name.split("—");
                            if (ss != null && ss.length == 2) {
                                tvCity.setText(ss[0]);
                                tvLine.setText(ss[1]);
                                tvLine.setVisibility(View.VISIBLE);
                            } else {
                                tvCity.setText(name);
                                tvLine.setVisibility(View.GONE);
                            }
                        } else if (name.contains("-")) {
                            String[] ss = name.split("-");
                            if (ss != null && ss.length == 2) {
                                tvCity.setText(ss[0]);
                                tvLine.setText(ss[1]);
                                tvLine.setVisibility(View.VISIBLE);
                            } else {
                                tvCity.setText(name);
                                tvLine.setVisibility(View.GONE);
                            }
                        } else {
                            tvCity.setText(name);
                            tvLine.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        tvCity.setText(name);
                        tvLine.setVisibility(View.GONE);
                    }
                    // Requests goods for the city id; only the first goods group and its first
                    // item are used to rebind the player and the labels.
                    new CommunityPresenter(new GetMulTVLivingResultView() {
                        @Override
                        public void getMulTVLivingSuccess(GetMulTVLivingItemBean getMulTVLivingItemBean) {
                            if (getMulTVLivingItemBean != null) {
                                List<GetTVLivingItemBean> tvGoodsList = getMulTVLivingItemBean.getTvGoodsList();
                                if (tvGoodsList != null && tvGoodsList.size() > 0) {
                                    final GetTVLivingItemBean tvGoodsBean = tvGoodsList.get(0);
                                    List<TVLivingItemBean> cnrTvGoodsList = tvGoodsBean.getCnrTvGoodsList();
                                    if (cnrTvGoodsList != null && cnrTvGoodsList.size() > 0) {
                                        final TVLivingItemBean liveTvBean = cnrTvGoodsList.get(0);
                                        if (liveTvBean.getIsLive() == 1) {
                                            zq_video_player.setUp(liveTvBean.getLiveUrl(), 1, liveTvBean.getGoodsName(), liveTvBean.getCommonId(), 1, 1);
                                            ivTvLiveCurrent.setImageResource(R.drawable.icon_tv_living_on);
                                        } else {
                                            zq_video_player.setUp(liveTvBean.getVideoUrl(), 1, liveTvBean.getGoodsName(), liveTvBean.getCommonId(), 0, 1);
                                            ivTvLiveCurrent.setImageResource(R.drawable.icon_live_replay);
                                        }
                                        if (zq_video_player != null) {
                                            // Unlike the first binding, a reload starts playback
                                            // at once.
                                            zq_video_player.startVideo();
                                        }
                                        viewBottom.setVisibility(View.GONE);
                                        String image = "";
                                        if (tvGoodsBean.getTvLiveImage() != null && !TextUtils.isEmpty(tvGoodsBean.getTvLiveImage())) {
                                            image = tvGoodsBean.getTvLiveImage();
                                        } else if (tvGoodsBean.getTvGoodsFirstImage() != null && !TextUtils.isEmpty(tvGoodsBean.getTvGoodsFirstImage())) {
                                            image = tvGoodsBean.getTvGoodsFirstImage();
                                        } else {
                                            image = tvGoodsBean.getTvLiveDefaultImage();
                                        }
                                        Glide.with(context).load(CommonUtil.getZipUrl(image)).fitCenter().into(zq_video_player.thumbImageView);
                                        MyShopApplication.getInstance().setThumbImageUrl(image);
                                        tvLivingName.setText(liveTvBean.getGoodsName());
                                        if (TextUtils.equals("0", liveTvBean.getSavePrice()) || TextUtils.equals("0.0", liveTvBean.getSavePrice()) || TextUtils.equals("0.00", liveTvBean.getSavePrice())) {
                                            llSave.setVisibility(View.GONE);
                                            ivGeduan.setVisibility(View.VISIBLE);
                                        } else {
                                            llSave.setVisibility(View.VISIBLE);
                                            ivGeduan.setVisibility(View.GONE);
                                            try {
                                                if (liveTvBean.getSavePrice().contains(".")) {
                                                    String[] ss = liveTvBean.getSavePrice().split("\\.");
                                                    if (ss != null && ss.length > 0) {
                                                        tvSaveNum.setText(ss[0]);
                                                    } else {
                                                        tvSaveNum.setText(liveTvBean.getSavePrice());
                                                    }
                                                } else {
                                                    tvSaveNum.setText(liveTvBean.getSavePrice());
                                                }
                                            } catch (Exception e) {
                                                tvSaveNum.setText(liveTvBean.getSavePrice());
                                            }
                                        }
                                        tvHighPrice1.setText(liveTvBean.getGoodsPrice());
                                        tvHighPrice.setText(liveTvBean.getGoodsPrice());
                                        tvHighPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                                        tvSavePrice.setText(liveTvBean.getAppPriceMin());
                                        tvKucun.setText("库存" + liveTvBean.getGoodsStorage() + "件");

                                        // A goods count above 1 shows the "N款直播商品" badge; tapping
                                        // then opens the goods list dialog instead of a single
                                        // detail page.
                                        if (tvGoodsBean.getGoodsCommonNum() > 1) {
                                            llOtherGoods.setVisibility(View.VISIBLE);
                                            tvOtherGoods.setText(tvGoodsBean.getGoodsCommonNum() + "款直播商品");
                                        } else {
                                            llOtherGoods.setVisibility(View.GONE);
                                        }

                                        llSaveLayout.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (tvGoodsBean.getGoodsCommonNum() > 1) {
                                                    // The dialog receives the item's begin and end times
                                                    // and the id of clickCity as it is at the moment of
                                                    // the tap.
                                                    new MulTVGoodsDialog(context, liveTvBean.getBdBtime(), liveTvBean.getBdEtime(),
                                                            clickCity.getId()).show();
                                                } else {
                                                    Intent intent = new Intent(context, GoodDetailsActivity.class);
                                                    intent.putExtra("commonId", liveTvBean.getCommonId());
                                                    intent.putExtra("saleChannel", "50001");
                                                    context.startActivity(intent);
                                                }
                                            }
                                        });
                                    }
                                }
                            }
                        }

                        @Override
                        public void getMulTVLivingFail(String code) {

                        }
                    }).getMulTVLiving(context, mulLineBean.getId());
                }
            });

            //多直播的切换
            rlLineLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The wheel dialog lists the same channel list that was captured when the
                    // module was bound.
                    WheelCheckDialog mWheelCheckDialog = new WheelCheckDialog(context, tvChannelList);
                    mWheelCheckDialog.setOnDialogSureClickListener(new WheelCheckDialog.OnDialogSureClickListener() {
                        @Override
                        public void clickSure(int position) {
                            final MulLineBean mulLineBean = tvChannelList.get(position);
                            // The chosen channel becomes the shared selected city before the
                            // labels are relabelled and new goods are fetched.
                            clickCity = mulLineBean;
                            String name = mulLineBean.getName();
                            try {
                                ZQVideoPlayer.releaseAllVideos();
                                if (name.contains("—")) {
                                    String[] ss = name.split("—");
                                    if (ss != null && ss.length == 2) {
                                        tvCity.setText(ss[0]);
                                        tvLine.setText(ss[1]);
                                        tvLine.setVisibility(View.VISIBLE);
                                    } else {
                                        tvCity.setText(name);
                                        tvLine.setVisibility(View.GONE);
                                    }
                                } else if (name.contains("-")) {
                                    String[] ss = name.split("-");
                                    if (ss != null && ss.length == 2) {
                                        tvCity.setText(ss[0]);
                                        tvLine.setText(ss[1]);
                                        tvLine.setVisibility(View.VISIBLE);
                                    } else {
                                        tvCity.setText(name);
                                        tvLine.setVisibility(View.GONE);
                                    }
                                } else {
                                    tvCity.setText(name);
                                    tvLine.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                tvCity.setText(name);
                                tvLine.setVisibility(View.GONE);
                            }
                            new CommunityPresenter(new GetMulTVLivingResultView() {
                                @Override
                                public void getMulTVLivingSuccess(GetMulTVLivingItemBean getMulTVLivingItemBean) {
                                    if (getMulTVLivingItemBean != null) {
                                        List<GetTVLivingItemBean> tvGoodsList = getMulTVLivingItemBean.getTvGoodsList();
                                        if (tvGoodsList != null && tvGoodsList.size() > 0) {
                                            final GetTVLivingItemBean tvGoodsBean = tvGoodsList.get(0);
                                            List<TVLivingItemBean> cnrTvGoodsList = tvGoodsBean.getCnrTvGoodsList();
                                            if (cnrTvGoodsList != null && cnrTvGoodsList.size() > 0) {
                                                final TVLivingItemBean liveTvBean = cnrTvGoodsList.get(0);
                                                if (liveTvBean.getIsLive() == 1) {
                                                    // On this path setType(1) is called before setUp in
                                                    // both the live and the replay branch; the
                                                    // title-reload path does not call it.
                                                    zq_video_player.setType(1);
                                                    zq_video_player.setUp(liveTvBean.getLiveUrl(), 1, liveTvBean.getGoodsName(), liveTvBean.getCommonId(), 1, 1);
                                                    ivTvLiveCurrent.setImageResource(R.drawable.icon_tv_living_on);
                                                } else {
                                                    zq_video_player.setType(1);
                                                    zq_video_player.setUp(liveTvBean.getVideoUrl(), 1, liveTvBean.getGoodsName(), liveTvBean.getCommonId(), 0, 1);
                                                    ivTvLiveCurrent.setImageResource(R.drawable.icon_live_replay);
                                                }
                                                if (zq_video_player != null) {
                                                    zq_video_player.startVideo();
                                                }
                                                viewBottom.setVisibility(View.GONE);
                                                String image = "";
                                                if (tvGoodsBean.getTvLiveImage() != null && !TextUtils.isEmpty(tvGoodsBean.getTvLiveImage())) {
                                                    image = tvGoodsBean.getTvLiveImage();
                                                } else if (tvGoodsBean.getTvGoodsFirstImage() != null && !TextUtils.isEmpty(tvGoodsBean.getTvGoodsFirstImage())) {
                                                    image = tvGoodsBean.getTvGoodsFirstImage();
                                                } else {
                                                    image = tvGoodsBean.getTvLiveDefaultImage();
                                                }
                                                Glide.with(context).load(CommonUtil.getZipUrl(image)).fitCenter().into(zq_video_player.thumbImageView);
                                                MyShopApplication.getInstance().setThumbImageUrl(image);
                                                tvLivingName.setText(liveTvBean.getGoodsName());


                                                if (TextUtils.equals("0", liveTvBean.getSavePrice()) || TextUtils.equals("0.0", liveTvBean.getSavePrice()) || TextUtils.equals("0.00", liveTvBean.getSavePrice())) {
                                                    llSave.setVisibility(View.GONE);
                                                    ivGeduan.setVisibility(View.VISIBLE);
                                                } else {
                                                    llSave.setVisibility(View.VISIBLE);
                                                    ivGeduan.setVisibility(View.GONE);
                                                    try {
                                                        if (liveTvBean.getSavePrice().contains(".")) {
                                                            String[] ss = liveTvBean.getSavePrice().split("\\.");
                                                            if (ss != null && ss.length > 0) {
                                                                tvSaveNum.setText(ss[0]);
                                                            } else {
                                                                tvSaveNum.setText(liveTvBean.getSavePrice());
                                                            }
                                                        } else {
                                                            tvSaveNum.setText(liveTvBean.getSavePrice());
                                                        }
                                                    } catch (Exception e) {
                                                        tvSaveNum.setText(liveTvBean.getSavePrice());
                                                    }
                                                }
                                                tvHighPrice1.setText(liveTvBean.getGoodsPrice());
                                                tvHighPrice.setText(liveTvBean.getGoodsPrice());
                                                tvHighPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                                                tvSavePrice.setText(liveTvBean.getAppPriceMin());
                                                tvKucun.setText("库存" + liveTvBean.getGoodsStorage() + "件");

                                                if (tvGoodsBean.getGoodsCommonNum() > 1) {
                                                    llOtherGoods.setVisibility(View.VISIBLE);
                                                    tvOtherGoods.setText(tvGoodsBean.getGoodsCommonNum() + "款直播商品");
                                                } else {
                                                    llOtherGoods.setVisibility(View.GONE);
                                                }

                                                llSaveLayout.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        if (tvGoodsBean.getGoodsCommonNum() > 1) {
                                                            new MulTVGoodsDialog(context, liveTvBean.getBdBtime(), liveTvBean.getBdEtime(),
                                                                    clickCity.getId()).show();
                                                        } else {
                                                            Intent intent = new Intent(context, GoodDetailsActivity.class);
                                                            intent.putExtra("commonId", liveTvBean.getCommonId());
                                                            intent.putExtra("saleChannel", "50001");
                                                            context.startActivity(intent);
                                                        }
                                                    }
                                                });

                                            }
                                        }
                                    }
                                }

                                @Override
                                public void getMulTVLivingFail(String code) {

                                }
                            }).getMulTVLiving(context, mulLineBean.getId());

                        }
                    });
                    // The dialog is shown only after its confirm listener is attached.
                    mWheelCheckDialog.show();
                }
            });
        } else {
            if (rlLineLayout != null) {
                rlLineLayout.setVisibility(View.GONE);
            }
        }

        // Runs whether or not there was a channel list; it binds the first goods item from the
        // module's own JSON.
        if (tvGoodsBean != null && tvGoodsBean.getCnrTvGoodsList() != null && tvGoodsBean.getCnrTvGoodsList().size() > 0) {
            final TVLivingItemBean liveTvBean = tvGoodsBean.getCnrTvGoodsList().get(0);
            if (liveTvBean.getIsLive() == 1) {
                zq_video_player.setUp(liveTvBean.getLiveUrl(), 1, liveTvBean.getGoodsName(), liveTvBean.getCommonId(), 1, 1);
                ivTvLiveCurrent.setImageResource(R.drawable.icon_tv_broadcast);
                flTopLayout.setVisibility(View.VISIBLE);
                viewBottom.setVisibility(View.GONE);
            } else {
                zq_video_player.setType(1);
                zq_video_player.setUp(liveTvBean.getVideoUrl(), 1, liveTvBean.getGoodsName(), liveTvBean.getCommonId(), 0, 1);
                ivTvLiveCurrent.setImageResource(R.drawable.icon_live_replay);
                // For replays, the top layout is visible only when the group's index is 0.
                flTopLayout.setVisibility(tvGoodsBean.getIndex() == 0 ? View.VISIBLE : View.GONE);
                viewBottom.setVisibility(View.VISIBLE);
            }
            String image = "";
            if (tvGoodsBean.getTvLiveImage() != null && !TextUtils.isEmpty(tvGoodsBean.getTvLiveImage())) {
                image = tvGoodsBean.getTvLiveImage();
            } else if (tvGoodsBean.getTvGoodsFirstImage() != null && !TextUtils.isEmpty(tvGoodsBean.getTvGoodsFirstImage())) {
                image = tvGoodsBean.getTvGoodsFirstImage();
            } else {
                image = tvGoodsBean.getTvLiveDefaultImage();
            }

            Glide.with(context).load(CommonUtil.getZipUrl(image))
                    .fitCenter().into(zq_video_player.thumbImageView);
            MyShopApplication.getInstance().setThumbImageUrl(image);
            tvLivingName.setText(liveTvBean.getGoodsName());

            if (TextUtils.equals("0", liveTvBean.getSavePrice()) || TextUtils.equals("0.0", liveTvBean.getSavePrice()) || TextUtils.equals("0.00", liveTvBean.getSavePrice())) {
                llSave.setVisibility(View.GONE);
                ivGeduan.setVisibility(View.VISIBLE);
            } else {
                llSave.setVisibility(View.VISIBLE);
                ivGeduan.setVisibility(View.GONE);
                try {
                    if (liveTvBean.getSavePrice().contains(".")) {
                        String[] ss = liveTvBean.getSavePrice().split("\\.");
                        if (ss != null && ss.length > 0) {
                            tvSaveNum.setText(ss[0]);
                        } else {
                            tvSaveNum.setText(liveTvBean.getSavePrice());
                        }
                    } else {
                        tvSaveNum.setText(liveTvBean.getSavePrice());
                    }
                } catch (Exception e) {
                    tvSaveNum.setText(liveTvBean.getSavePrice());
                }
            }
            tvHighPrice.setText(liveTvBean.getGoodsPrice());
            // Both price views show the same original price; only tvHighPrice gets the
            // strike-through.
            tvHighPrice1.setText(liveTvBean.getGoodsPrice());
            tvHighPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tvSavePrice.setText(liveTvBean.getAppPriceMin());
            tvKucun.setText("库存" + liveTvBean.getGoodsStorage() + "件");

            if (tvGoodsBean.getGoodsCommonNum() > 1) {
                llOtherGoods.setVisibility(View.VISIBLE);
                tvOtherGoods.setText(tvGoodsBean.getGoodsCommonNum() + "款直播商品");
            } else {
                llOtherGoods.setVisibility(View.GONE);
            }
            llSaveLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same rule as the reload paths: more than one goods item opens
                    // MulTVGoodsDialog, otherwise the detail page opens with saleChannel "50001".
                    if (tvGoodsBean.getGoodsCommonNum() > 1) {
                        new MulTVGoodsDialog(context, liveTvBean.getBdBtime(), liveTvBean.getBdEtime(),
                                clickCity.getId()).show();
                    } else {
                        Intent intent = new Intent(context, GoodDetailsActivity.class);
                        intent.putExtra("commonId", liveTvBean.getCommonId());
                        intent.putExtra("saleChannel", "50001");
                        context.startActivity(intent);
                    }
                }
            });
        }

        tvMoreLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty token sends the user to WXLoginActivity; otherwise a ReportMoreDialog
                // is built, anchored to this "more" label.
                if (TextUtils.isEmpty(MyShopApplication.getInstance().getToken())) {
                    context.startActivity(new Intent(context, WXLoginActivity.class));
                } else {
                    new ReportMoreDialog(context, tvMoreLive);
                }

            }
        });

    }

    /**
     * Stores the TV data that showTVLiveView's "more live" button reads when tapped.
     */
    public void setMData(GetTVLivingItemBean getTVLivingItemBean) {
        MData = getTVLivingItemBean;
    }

    public GetTVLivingItemBean getMData() {
        return MData;
    }

    /**
     * Fills the six-slot hot-goods board: the header icon, up to six ranked goods, the "see more"
     * button and the fixed top and bottom images.
     */
    public void showTvGoodMarket(ApiSpecialItem apiSpecialItem, View view) {
        // Logs the full module as JSON under the tag "TV".
        String var = GsonUtils.toJson(apiSpecialItem);
        Log.e("TV", var);
        List<TvHotBean> list = GsonUtils.fromJson(apiSpecialItem.getItemData(), new TypeToken<List<TvHotBean>>() {
        }.getType());
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each slot's tag holds its commonId; slots without goods have no listener at all.
                Object tag = v.getTag();

                if (tag != null) {
                    try {
                        // The tag is turned into a string and parsed as an int; a value that does
                        // not parse shows the "商品ID异常" toast instead of opening the page.
                        int commenId = Integer.parseInt(String.valueOf(tag));
                        Intent intent = new Intent(context, GoodDetailsActivity.class);
                        intent.putExtra("commonId", commenId);
                        ActivityUtils.startActivity(intent);
                    } catch (Exception err) {
                        Toast.makeText(context, "商品ID异常", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        };

        // All view binding is skipped when no view is given; only the parsing above runs.
        if (view != null) {
            View tv0 = view.findViewById(R.id.goods_index_0);
            View tv1 = view.findViewById(R.id.goods_index_1);
            View tv2 = view.findViewById(R.id.goods_index_2);
            View tv3 = view.findViewById(R.id.goods_index_3);
            View tv4 = view.findViewById(R.id.goods_index_4);
            View tv5 = view.findViewById(R.id.goods_index_5);

            ImageView icon_url = (ImageView) view.findViewById(R.id.icon_url);

            if (!TextUtils.isEmpty(apiSpecialItem.getIconUrl())) {
                String url = apiSpecialItem.getIconUrl();
                if (url.contains(".")) {
                    String[] aa = url.split("\\.");
                    if (aa.length > 0) {
                        // The text after the last dot decides the loader: "banner.gif" ends in
                        // "gif" and loads as an animated GIF, while "banner.GIF" does not match
                        // and loads as a plain image.
                        String gif = aa[aa.length - 1];
                        if ("gif".equals(gif)) {
                            Glide.with(context).asGif().load(url).into(icon_url);
                        } else {
                            Glide.with(context).load(url).into(icon_url);
                        }
                    } else {
                        Glide.with(context).load(url).into(icon_url);
                    }
                } else {
                    Glide.with(context).load(url).into(icon_url);
                }
            }

            // Slots beyond the list size receive null and become invisible; a list of 4 fills
            // slots 0 to 3 and hides slots 4 and 5 while keeping their space.
            setTvGoodMarketItemData(0, tv0, onClickListener, list.size() > 0 ? list.get(0) : null);
            setTvGoodMarketItemData(1, tv1, onClickListener, list.size() > 1 ? list.get(1) : null);
            setTvGoodMarketItemData(2, tv2, onClickListener, list.size() > 2 ? list.get(2) : null);
            setTvGoodMarketItemData(3, tv3, onClickListener, list.size() > 3 ? list.get(3) : null);
            setTvGoodMarketItemData(4, tv4, onClickListener, list.size() > 4 ? list.get(4) : null);
            setTvGoodMarketItemData(5, tv5, onClickListener, list.size() > 5 ? list.get(5) : null);


            ImageView look_more = (ImageView) view.findViewById(R.id.look_more);
            // The "see more" button plays a GIF drawable and opens ActivityGoodMarket.
            Glide.with(context).asGif().load(R.drawable.look_more_btn).into(look_more);
            view.findViewById(R.id.look_more).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityUtils.startActivity(new Intent(context, ActivityGoodMarket.class));
                }
            });

            ImageView img = (ImageView) view.findViewById(R.id.img);
            // The top and bottom images are local drawables; RESOURCE caching keeps the decoded
            // result on disk.
            Glide.with(context).load(R.drawable.img_good_top).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(img);

            ImageView img_bottom = (ImageView) view.findViewById(R.id.img_bottom);
            Glide.with(context).load(R.drawable.img_good_bottom).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(img_bottom);


        }
    }

    /**
     * Drops a decimal part that is all zeros: "12.00" becomes "12", "12.50" stays as is, and so
     * does "12.3.4", which splits into three parts. Empty or null input gives "".
     */
    private String removeZero(String price) {
        if (TextUtils.isEmpty(price)) {
            return "";
        }
        try {
            if (price.contains(".")) {
                String[] ss = price.split("\\.");
                if (ss != null && ss.length == 2) {
                    // If the decimal part does not parse as an int, the exception is caught and
                    // the price is returned unchanged.
                    int a = Integer.parseInt(ss[1]);
                    if (a == 0) {
                        price = ss[0];
                    }
                }
            }
        } catch (Exception ex) {

        }

        return price;
    }

    /**
     * Binds one ranked slot. A null item hides the slot; otherwise it sets the image, name,
     * prices, click tag, the hw_buy badge and the rank icon that matches the position.
     */
    private void setTvGoodMarketItemData(int position, View tv, View.OnClickListener onClickListener, TvHotBean goodsData) {

        if (goodsData == null) {
            // INVISIBLE keeps the slot's space, so the grid layout does not shift when there are
            // fewer than six goods.
            tv.setVisibility(View.INVISIBLE);
        } else {
            tv.setVisibility(View.VISIBLE);

            ImageView iimg = (ImageView) tv.findViewById(R.id.iimg);
            // The image is fit-centred and then rounded with GlideRoundTransform, with 4 as its
            // argument.
            Glide.with(context).load(goodsData.getImageUrl()).transform(new FitCenter(), new GlideRoundTransform(context, 4)).into(iimg);
            TextView ggoods_name = (TextView) tv.findViewById(R.id.ggoods_name);
            ggoods_name.setText("" + goodsData.getGoodsName());

            TextView app_price = (TextView) tv.findViewById(R.id.app_price);
            TextView tv_price = (TextView) tv.findViewById(R.id.tv_price);
            // Both prices get a "¥" prefix after removeZero, so "59.00" and "59" both display as
            // "¥59".
            app_price.setText("¥" + removeZero(goodsData.getAppPriceMin()));
            tv_price.setText("¥" + removeZero(goodsData.getGoodsPrice()));
            if (app_price != null && app_price.getText() != null) {
                // The struck-out original price is hidden when its text equals the app price, for
                // example when both read "¥59".
                if (app_price.getText().toString().equals(tv_price.getText().toString())) {
                    tv_price.setVisibility(View.GONE);
                } else {
                    tv_price.setVisibility(View.VISIBLE);
                }
            }
            // Strike-through is added to the paint's existing flags.
            tv_price.setPaintFlags(tv_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //删除线

            // The commonId stored as the tag is what the shared click listener parses when the
            // slot is tapped.
            tv.setTag(goodsData.getCommonId());
            tv.setOnClickListener(onClickListener);

            View hw_buy = tv.findViewById(R.id.hw_buy);

            // hw_buy is visible only when the goods item reports isForeing as true.
            if (goodsData.isForeing()) {
                hw_buy.setVisibility(View.VISIBLE);
            } else {
                hw_buy.setVisibility(View.GONE);
            }

            ImageView index_icon = (ImageView) tv.findViewById(R.id.index_icon);

            // Positions 0 to 5 map to pw01 to pw06; any other position leaves index_icon
            // unchanged.
            switch (position) {
                case 0:
                    index_icon.setImageResource(R.drawable.pw01);
                    break;
                case 1:
                    index_icon.setImageResource(R.drawable.pw02);
                    break;
                case 2:
                    index_icon.setImageResource(R.drawable.pw03);
                    break;
                case 3:
                    index_icon.setImageResource(R.drawable.pw04);
                    break;
                case 4:
                    index_icon.setImageResource(R.drawable.pw05);
                    break;
                case 5:
                    index_icon.setImageResource(R.drawable.pw06);
                    break;
            }


        }
    }
}
