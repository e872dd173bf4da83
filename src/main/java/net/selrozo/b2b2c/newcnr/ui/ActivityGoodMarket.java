/*
 * Screen that lists weekly top goods and liked goods in a two-column grid and lets the user share
 * the page. onCreate wires the grid and the scroll, share and child-detach listeners, then calls
 * loadData. loadData posts the user's token, stores any share texts in fields and flattens the
 * response into typed rows for the adapter. share reads those fields, so it uses server values
 * only after a response arrives. Scrolling fades the title in, and a row holding the playing video
 * releases playback when it scrolls out of view.
 */
package net.selrozo.b2b2c.newcnr.ui;

import android.Manifest;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.umeng.socialize.UMShareListener;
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
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.custom.dialog.ShareDialog;
import net.selrozo.b2b2c.android.ui.tvlive.video.ZQMediaManager;
import net.selrozo.b2b2c.android.ui.tvlive.video.ZQUtils;
import net.selrozo.b2b2c.android.ui.tvlive.video.ZQVideoPlayer;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.jx.utils.JXPermissionUtil;
import net.selrozo.b2b2c.newcnr.adapter.GoodMarketAdapter;
import net.selrozo.b2b2c.newcnr.adapter.ItemSpace;
import net.selrozo.b2b2c.newcnr.bean.GoodMarketBean;
import net.selrozo.b2b2c.newcnr.bean.TvListCommonBean;

import okhttp3.Call;

public class ActivityGoodMarket extends BaseActivity {


    /**
     * Filled in by ActivityGoodMarket_ViewBinding, which looks each view up by id.
     */
    RecyclerView recyclerView;
    View backk;
    TextView titlee;
    View shareBtn;

    private GoodMarketAdapter adapter;
    /**
     * 50dp in pixels: the scroll distance over which the title fades from transparent to opaque.
     */
    float max = SizeUtils.dp2px(50f);
    /**
     * The share texts default to empty and are overwritten only by non-null server values, so
     * share() works before or without a response.
     */
    private String mTitle = "";
    private String mContent = "";
    private String mImg = "";
    private String mUrl = "";

    @Override
    protected void setView() {
        setContentView(R.layout.activity_goods_market);
    }

    @Override
    public void onGranted() {
        super.onGranted();
        Log.i("share", "分享权限被拒绝");

    }

    @Override
    public void onDenied() {
        super.onDenied();
        share();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dismissed when loadData's response arrives.
        showLoadingDialog(this);
        adapter = new GoodMarketAdapter(this);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                //控制全屏条目数
                int type = adapter.getNewItemViewType(position);
                // View type 0 spans both columns of the grid; every other type takes one, giving
                // two items per row.
                return type == 0 ? 2 : 1;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new ItemSpace());
        adapter.notifyDataSetChanged();
        loadData();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int vOffset = recyclerView.computeVerticalScrollOffset();
                // Under 5px the title is fully transparent. Between that and 50dp the alpha is the
                // offset over max, e.g. where 50dp is 150px an offset of 75 gives 0.5. Beyond that
                // the title is opaque.
                if (vOffset < 5) {
                    titlee.setAlpha(0f);
                } else if (vOffset > 0 && vOffset < SizeUtils.dp2px(50f)) {
                    float al = vOffset / max;
                    // Keeps the alpha within the 0 to 1 range setAlpha expects.
                    if (al >= 0 && al <= 1)
                        titlee.setAlpha(al);
                } else {
                    titlee.setAlpha(1f);
                }

            }
        });
        backk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sharing needs write access to external storage; without it a notice is shown
                // first.
                boolean haveRead_Permission = JXPermissionUtil.isGrantedPerminssions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (!haveRead_Permission) {
                    showNotional("权限请求", "获取权限为了能分享相关图片服务");
                }
                // The app-wide flag records an earlier permanent denial. In that case the user is
                // sent to the settings dialog instead of a request that would be refused without
                // asking.
                if (MyShopApplication.getInstance().getIsWritePerMission() && !haveRead_Permission) {
                    showDialogNotionalSetting();
                    return;
                }
                if (!haveRead_Permission) {
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Observer<Boolean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Boolean aBoolean) {
                            // Closes the notice opened before the request, whatever the outcome.
                            colseNotional();
                            if (aBoolean) {
                                // Granted: clear the permanent-denial flag and share straight
                                // away.
                                MyShopApplication.getInstance().setIsWritePerMission(false);
                                share();
                            } else {
                                // After a denial, no rationale means the user chose not to be
                                // asked again, so the flag is set and the next tap goes to
                                // settings.
                                boolean b1 = ActivityCompat.shouldShowRequestPermissionRationale(ActivityGoodMarket.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                if (!b1) {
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
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Exceptions are swallowed so a failed lookup or cast can't crash scrolling.
                try {
                    if (view == null) {
                        return;
                    }
                    ZQVideoPlayer videoPlayer = (ZQVideoPlayer) view.findViewById(R.id.video_player);
                    if (videoPlayer == null) {
                        return;
                    }
                    // Releases only when the detached row's player is the one playing the media
                    // manager's current source, so other rows scrolling away leave playback alone.
                    if (videoPlayer.isCurrentPlay() && ZQUtils.dataSourceObjectsContainsUri(videoPlayer.dataSourceObjects, ZQMediaManager.getCurrentDataSource())) {
                        ZQVideoPlayer.releaseAllVideos();
                    }
                } catch (Exception e) {

                }
            }
        });

    }

    /**
     * Shows a toast from string resources on success, error and cancel; onStart does nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            TToast.showShort(ActivityGoodMarket.this, getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity14));
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            TToast.showShort(ActivityGoodMarket.this, getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity15));
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            TToast.showShort(ActivityGoodMarket.this, getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity16));
        }
    };

    private void share() {
        String shareTitle = mTitle;
        String shareContent = mContent;
        String iconUrl = mImg;
        String editoViewUrl = mUrl;
        UMImage umImage;
        // Falls back to the bundled share picture when the server gave no image URL.
        if (!TextUtils.isEmpty(iconUrl)) {
            umImage = new UMImage(context, iconUrl);
        } else {
            umImage = new UMImage(context, R.drawable.icon_share_pic);
        }
        // The same page URL serves as the share link and, below, as the link to copy.
        ShareDialog shareDialog = new ShareDialog(context, shareTitle, shareContent, editoViewUrl, umImage, umShareListener, "", false, "", false);
        shareDialog.show();
        shareDialog.setTXShare();
        shareDialog.setShowTopLayout(false);
        shareDialog.setCopyUrl(editoViewUrl);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Any exception from the player is ignored so destruction completes.
        try {
            ZQVideoPlayer.goOnPlayOnPause();
        } catch (Exception e) {

        }
    }

    private void loadData() {
        String url = ConstantUrl.URL_API + "/tv/goods/top/week";
        Map<String, String> map = new HashMap();
        // The token is the only request parameter.
        map.put("token", application.getToken());
        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void error(Call call, Exception e, int id) {
                super.error(call, e, id);
            }

            @Override
            public void response(String json) {
                dissMissLoadingDialog();
                Log.e("数据---", String.valueOf(json));
                GoodMarketBean bean = (GoodMarketBean) JsonUtil.toBean(json, GoodMarketBean.class);
                // When parsing yields null nothing else changes; the loading dialog is already
                // gone.
                if (bean == null) {
                    return;
                }
                GoodMarketBean.ShareBean shareBean = bean.getShareInfo();
                if (shareBean != null) {
                    if (shareBean.getShareTitle() != null) {
                        mTitle = shareBean.getShareTitle();
                    }
                    if (shareBean.getShareDesc() != null) {
                        mContent = shareBean.getShareDesc();
                    }
                    if (shareBean.getShareImgUrl() != null) {
                        mImg = shareBean.getShareImgUrl();
                    }
                    if (shareBean.getShareUrl() != null) {
                        mUrl = shareBean.getShareUrl();
                    }
                    // The share button appears only when the response carries share info.
                    shareBtn.setVisibility(View.VISIBLE);
                } else {
                    //如果不返回分享内容,隐藏掉分享按钮
                    shareBtn.setVisibility(View.GONE);
                }
                List topGoodsListBeans = bean.getWeekTopGoodsList();
                List goodsListBeans = bean.getGoodsLikeList();
                // With both lists empty or missing, no rows are built and the grid keeps what it
                // had.
                if ((topGoodsListBeans == null || topGoodsListBeans.size() == 0) && (goodsListBeans == null || goodsListBeans.size() == 0)) {
                    return;
                }


                // Rows follow a fixed order: one type-0 header, then type 1 for the first top
                // item. The remaining top items follow as type 2, indexed from 1 with the last
                // flagged. Then come a type-3 header, type-4 rows for liked goods indexed from 0,
                // and a closing type-5 row. E.g. 3 top goods and 2 liked goods give 8 rows:
                // 0,1,2,2,3,4,4,5.
                ArrayList<TvListCommonBean> dataList = new ArrayList<>();
                TvListCommonBean tempCommon = new TvListCommonBean();
                tempCommon.setType(0);
                dataList.add(tempCommon);
                if (topGoodsListBeans != null && topGoodsListBeans.size() > 0) {
                    tempCommon = createTvCommonData(1);
                    tempCommon.setData(topGoodsListBeans.get(0));
                    tempCommon.setType(1);
                    dataList.add(tempCommon);
                }
                if (topGoodsListBeans != null && topGoodsListBeans.size() > 1) {
                    for (int i = 1; i < topGoodsListBeans.size(); i++) {
                        tempCommon = createTvCommonData(2);
                        tempCommon.setType(2);
                        // The index matches the item's position in the top list, so the first
                        // type-2 row has index 1.
                        tempCommon.setIndex(i);
                        if (i == topGoodsListBeans.size() - 1) {
                            tempCommon.setLast(true);
                        } else {
                            tempCommon.setLast(false);
                        }
                        tempCommon.setData(topGoodsListBeans.get(i));
                        dataList.add(tempCommon);
                    }
                }

                if (goodsListBeans != null && goodsListBeans.size() > 0) {
                    // The type-3 header is added only when there are liked goods.
                    tempCommon = createTvCommonData(3);
                    tempCommon.setType(3);
                    dataList.add(tempCommon);
                    for (int i = 0; i < goodsListBeans.size(); i++) {
                        tempCommon = createTvCommonData(4);
                        tempCommon.setType(4);
                        tempCommon.setData(goodsListBeans.get(i));
                        tempCommon.setIndex(i);
                        if (i == goodsListBeans.size() - 1) {
                            tempCommon.setLast(true);
                        } else {
                            tempCommon.setLast(false);
                        }
                        dataList.add(tempCommon);
                    }
                }
                // The type-5 row always comes last, whichever lists were present.
                tempCommon = createTvCommonData(5);
                tempCommon.setType(5);
                dataList.add(tempCommon);
                adapter.setData(dataList);
            }
        }, map);
    }

    private TvListCommonBean createTvCommonData(int i) {
        // Returns a new empty row; callers set its type, data, index and last flag.
        TvListCommonBean bean = new TvListCommonBean<>();
        return bean;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws the existing rows when the screen returns; with no data yet it does nothing,
        // leaving the first fill to loadData.
        if (adapter != null) {
            if (adapter.getData() != null && adapter.getData().size() > 0)
                adapter.notifyDataSetChanged();
        }
    }
}
