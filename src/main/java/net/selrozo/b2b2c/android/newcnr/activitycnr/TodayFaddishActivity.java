/*
 * Shows a schedule of hot-selling goods for the schedule ID passed in the intent, and lets the
 * user share it. onCreate reads the ID, shows a loading dialog and wires the adapter, then
 * initData posts one request. The response is flattened into mList as a top time header, today's
 * goods, an optional tomorrow time header, tomorrow's goods and a footer, and the list is handed
 * to the adapter. A scroll listener moves a child of the tomorrow header into an overlay frame so
 * it stays pinned near the top. The share button checks storage permission before opening a dialog
 * built from the share fields kept in mItemData.
 */
package net.selrozo.b2b2c.android.newcnr.activitycnr;

import android.Manifest;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.Gson;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.ItemData;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.custom.dialog.ShareDialog;
import net.selrozo.b2b2c.android.newcnr.adaptercnr.FaddishAdapter;
import net.selrozo.b2b2c.android.newcnr.beancnr.FaddishButtomBean;
import net.selrozo.b2b2c.android.newcnr.beancnr.FaddishTomorrowTimeBean;
import net.selrozo.b2b2c.android.newcnr.beancnr.FaddishTopTimeBean;
import net.selrozo.b2b2c.android.newcnr.beancnr.TodayFaddishBean;
import net.selrozo.b2b2c.android.url.WJConstantUrl;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.jx.utils.JXPermissionUtil;
import net.selrozo.b2b2c.newcnr.util.SpHelper;

public class TodayFaddishActivity extends BaseActivity {
    /**
     * Both views are set by the view binding class and set back to null on unbind.
     */
    RecyclerView todayFaddishRecyclerview;
    FrameLayout faddishTodayFrame;
    private FaddishAdapter faddishAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Rows of mixed types in display order. Rows are only appended, never cleared, and initData
     * runs once from onCreate.
     */
    private List<Object> mList = new ArrayList<>();
    /**
     * 分享
     */
    private ShareDialog mShareDialog;
    /**
     * Holds the share fields of the loaded response. It stays null until a response with datas
     * arrives, and share() then uses its defaults.
     */
    private ItemData mItemData;
    /**
     * Set on every share() call, and empty when no page URL is known.
     */
    private String loadUrl;
    /**
     * Shows a toast on result, error and cancel, and nothing on start.
     */
    private UMShareListener umShareListener = new UMShareListener() {

        //此方法是在分享开始是调用
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        //此方法是在分享完成时调用
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            TToast.showShort(context, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity14));
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            TToast.showShort(context, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity15));
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            TToast.showShort(context, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity16));
        }
    };
    /**
     * Sent as the only request parameter. It is null if the intent has no such extra.
     */
    private String scheduleId;


    @Override
    protected void setView() {
        setContentView(R.layout.activity_today_faddish);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scheduleId = getIntent().getStringExtra("scheduleId");
        showLoadingDialog(context);//显示加载提示
        // initView runs before initData so faddishAdapter exists by the time the response calls
        // setData.
        initView();
        initData();
        setCommonHeader("今日爆款");
        setBtnMoreVisible(false);//隐藏更多图标菜单
        baseIvShare.setVisibility(View.VISIBLE);
        todayFaddishRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Kept across scroll callbacks, so the pinned view stays known after it has moved into
            // the overlay and the header frame holds only one child.
            private View childView = null;
            private int statusBarHeight;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Read lazily from preferences. If the stored value is 0 it is read again on every
                // scroll.
                if (statusBarHeight == 0) {
                    statusBarHeight = SpHelper.getInt("STATUSBAR_HEIGHT", 0);
                }
                // The header is found only while it is attached to the list. When it has scrolled
                // away, the lookup gives null and nothing moves.
                FrameLayout tomorrowTimeFl = (FrameLayout) recyclerView.findViewById(R.id.tomorrow_time_frame);
                LinearLayout tomorrowTimeLl = (LinearLayout) recyclerView.findViewById(R.id.tomorrow_time_ll);
                if (tomorrowTimeFl == null) {
                    return;
                }
                // A second child in the header frame is the view to pin. Otherwise that view
                // already sits in the overlay frame, as its first child.
                if (tomorrowTimeFl.getChildCount() > 1) {
                    childView = tomorrowTimeFl.getChildAt(1);
                } else if (faddishTodayFrame != null && faddishTodayFrame.getChildCount() > 0) {
                    childView = faddishTodayFrame.getChildAt(0);

                }
                if (childView == null) {
                    return;
                }
                // Example: at density 3, dp2px(28) is 84 px, and with a 72 px status bar the
                // threshold is 156. A header top at y=150 pins the view in the overlay; at y=200
                // the view goes back into the header.
                if (isShowFix(getY(tomorrowTimeFl))) {
                    // The parent checks stop the view from being added while it still has a
                    // parent, which addView rejects with an exception.
                    if (childView.getParent() == tomorrowTimeFl) {
                        tomorrowTimeFl.removeView(childView);
                        faddishTodayFrame.addView(childView);
                    }
                } else {
                    if (childView.getParent() == faddishTodayFrame) {
                        faddishTodayFrame.removeView(childView);
                        tomorrowTimeFl.addView(childView);
                    }
                }
            }

            // Screen coordinates, which is why the threshold adds the status bar height.
            private int getY(final View v) {
                int[] position = new int[2];
                v.getLocationOnScreen(position);
                return position[1];
            }

            private boolean isShowFix(int y) {
                return y <= SizeUtils.dp2px(28) + statusBarHeight;
            }


        });
        baseIvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When permission is missing, an explanation is shown first; then the user is
                // either sent to settings or asked again.
                boolean granted = JXPermissionUtil.isGrantedPerminssions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (!granted) {
                    showNotional("权限请求", "获取权限为了能分享相关图片服务");
                }
                // A set flag records an earlier permanent denial, so the settings dialog is shown
                // instead of a request that could not succeed.
                if (MyShopApplication.getInstance().getIsWritePerMission() && !granted) {
                    showDialogNotionalSetting();
                } else if (!granted) {
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Observer<Boolean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(Boolean granted) {
                            colseNotional();
                            if (granted) {
                                // Clears the permanent-denial flag so later taps request normally.
                                MyShopApplication.getInstance().setIsWritePerMission(false);
                                share();
                            } else {// Oups permission denied
                                // Rationale is false after a denial when the user chose not to be
                                // asked again; the flag then routes the next tap to settings.
                                boolean shouldShowRequestPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(TodayFaddishActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                if (!shouldShowRequestPermissionRationale) {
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
                    share();
                }
            }
        });
    }

    /**
     * 分享
     */
    private void share() {
        // Each share field falls back to a default when mItemData is null or that field is empty.
        String shareTitle = "今日爆款";
        if (mItemData != null && !TextUtils.isEmpty(mItemData.getShareTitle())) {
            shareTitle = mItemData.getShareTitle();
        }
        if (mItemData != null && !TextUtils.isEmpty(mItemData.getPageUrl())) {
            loadUrl = mItemData.getPageUrl();
        } else {
            loadUrl = "";
        }
        String shareDesc = "听说只有长得好看的人才能看到这个分享~";
        if (mItemData != null && !TextUtils.isEmpty(mItemData.getShareDesc())) {
            shareDesc = mItemData.getShareDesc();
        }
        UMImage image = null;
        if (mItemData != null && !TextUtils.isEmpty(mItemData.getShareImgUrl())) {
            image = new UMImage(context, mItemData.getShareImgUrl());
        } else {
            image = new UMImage(context, R.drawable.icon_share_pic);
        }
        // The dialog is built once per loaded response. Later shares reuse the title, text, URL and
        // image it was built with.
        if (mShareDialog == null) {
            mShareDialog = new ShareDialog(context, shareTitle, shareDesc, loadUrl, image, umShareListener, "", false, "", false);

        }
        mShareDialog.show();
        mShareDialog.setTXShare();

    }

    /**
     * Posts the schedule request. Rows are added only when the body is non-empty and parses with
     * non-null datas.
     */
    private void initData() {
        Map<String, String> params = new ArrayMap<>();
        params.put("scheduleId", scheduleId);
        // The loading dialog is dismissed when the body parses and has datas, or when parsing
        // fails. Parse errors are swallowed, so the list stays empty.
        OkHttpUtil.postAsyn(context, WJConstantUrl.URL_GET_TODAYFADDISH, new BeanCallback<String>() {
            @Override
            public void onResponse(String bean, int id) {
                //response里面是数据
                try {
                    if (!TextUtils.isEmpty(bean)) {
                        TodayFaddishBean todayFaddishBean = new Gson().fromJson(bean, TodayFaddishBean.class);
                        if (todayFaddishBean != null) {
                            if (todayFaddishBean.getDatas() != null) {
                                TodayFaddishBean.DatasBean datas = todayFaddishBean.getDatas();
                                mItemData = new ItemData();
                                mItemData.setShareTitle(datas.getShareTitle());
                                mItemData.setShareDesc(datas.getShareDesc());
                                mItemData.setShareImgUrl(datas.getShareImgUrl());
                                mItemData.setPageUrl(datas.getShareScheduleUrl());
                                // Drops any existing dialog so the next share builds a new one
                                // from these fields.
                                mShareDialog = null;
                                // The top header always comes first and carries the current time
                                // and today's start and end.
                                FaddishTopTimeBean faddishTopTimeBean = new FaddishTopTimeBean();
                                faddishTopTimeBean.setNowTime(datas.getNowTime());
                                faddishTopTimeBean.setScheduleEndTime(datas.getScheduleEndTime());
                                faddishTopTimeBean.setScheduleStartTime(datas.getScheduleStartTime());
                                //今日：time时间
                                mList.add(faddishTopTimeBean);
                                //今日：商品列表
                                if (datas.getTodayExplosionsGoodsList() != null) {
                                    List<TodayFaddishBean.DatasBean.TodayExplosionsGoodsListBean> todayExplosionsGoodsList = datas.getTodayExplosionsGoodsList();
                                    mList.addAll(todayExplosionsGoodsList);
                                }
                                //明日：时间
                                FaddishTomorrowTimeBean faddishTomorrowTimeBean = new FaddishTomorrowTimeBean();
                                faddishTomorrowTimeBean.setNowTime(datas.getNowTime());
                                faddishTomorrowTimeBean.setTommorowScheduleEndTime(datas.getTommorowScheduleEndTime());
                                faddishTomorrowTimeBean.setTommorowScheduleStartTime(datas.getTommorowScheduleStartTime());
                                // The tomorrow header is skipped when its start time is 0, but
                                // tomorrow's goods are still appended if present.
                                if (datas.getTommorowScheduleStartTime() != 0) {
                                    mList.add(faddishTomorrowTimeBean);//判断时间不为0时再加入集合
                                }
                                //明日：商品列表
                                if (datas.getTommorowExplosionsSchedule() != null) {
                                    List<TodayFaddishBean.DatasBean.TodayExplosionsGoodsListBean> tommorowExplosionsSchedule = datas.getTommorowExplosionsSchedule();
                                    mList.addAll(tommorowExplosionsSchedule);
                                }
                                // The footer row is always last.
                                mList.add(new FaddishButtomBean());
                                faddishAdapter.setData(mList);
                                dissMissLoadingDialog();
                            }
                        }
                    }
                } catch (Exception e) {
                    dissMissLoadingDialog();
                }
            }

            // Left empty; the result is handled only in onResponse.
            @Override
            public void response(String bean) {

            }
        }, params);

    }

    /**
     * Sets up a vertical list. The adapter is given the activity as well as the context.
     */
    private void initView() {
        linearLayoutManager = new LinearLayoutManager(context);
        todayFaddishRecyclerview.setLayoutManager(linearLayoutManager);
        faddishAdapter = new FaddishAdapter(context, TodayFaddishActivity.this);
        todayFaddishRecyclerview.setAdapter(faddishAdapter);
    }
}
