/*
 * Shows a shopkeeper's storefront: a paged goods list under a header that fades into a top title
 * bar, a share action, and a way to replace the header background image. The goods list loads
 * through a presenter that answers in getShopKeeperGoodsSuccess or getShopKeeperGoodsFail. The
 * shared state field records whether the request was the first load, a pull-to-refresh or a
 * load-more, and those callbacks use it to stop the matching indicator and to decide whether to
 * replace or extend shopGoodsList. Two more presenters handle the background upload and fetching
 * the share link. Changing the background chains camera or gallery, then a 2:1 crop into the cache
 * file, then the upload, with each step started from onActivityResult.
 */
package net.selrozo.b2b2c.android.ui.shopkeeper;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.common.PermissionHelper;
import net.selrozo.b2b2c.android.common.log.LogHelper;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.custom.dialog.ShareDialog;
import net.selrozo.b2b2c.android.util.FileUtil;
import net.selrozo.b2b2c.android.widget.AlertView.AlertView;
import net.selrozo.b2b2c.android.xrefresh.utils.LogUtils;
import net.selrozo.b2b2c.jx.utils.JXPermissionUtil;

public class ShopKeeperActivity extends BaseActivity implements GetShopKeeperGoodsView {
    /**
     * Values for state; they tell the list callbacks which request is in flight, and so which
     * loading indicator to stop.
     */
    private static final int NORMAL_STATE = 1000;
    private static final int REFRESH_STATE = 1001;
    private static final int LOADMORE_STATE = 1002;

    /**
     * Running sum of vertical scroll deltas, used as the list's scroll offset to fade the top
     * title bar in over the first 500 pixels.
     */
    private int currentLength = 0;
    XRecyclerView mXrvGoodsListView;
    ImageView mIvBackBlack;
    TextView mTvShopNameTop;
    LinearLayout mLlEditBlack;
    RelativeLayout mRlTopTitle;
    ImageView mIvShareShop;
    View view_divider;
    RelativeLayout rlNoNetwork;
    TextView tvReload;
    private int state = NORMAL_STATE;
    private ShopKeeperListAdapter mShopKeeperListAdapter;
    private ShopKeeperPresenter mGetShopKeeperGoodsPresenter;
    /**
     * Copied from the last page response; onLoadMore only asks for the next page while this is
     * true, and any load failure clears it.
     */
    private boolean hasMore = false;
    /**
     * Page index sent with each goods request; the first load and refresh both reset it to 1, and
     * load-more increments it.
     */
    private int page = 1;
    private ShopKeeperPresenter mUploadStoreBgPresenter;
    private ShopKeeperPresenter mGetStoreShareUrlPresenter;
    private String shopName = "";
    private String shopImgaeUrl = "";
    /**
     * Goods gathered across pages; cleared on first load or refresh, extended on load-more, then
     * handed to the adapter as a whole.
     */
    private List<DistributorGoodsListBean> shopGoodsList = new ArrayList<>();

    @Override
    protected void setView() {
        setContentView(R.layout.activity_shop_keeper);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills the view fields that initView and showDataLayout use below, so it has to
        // run before them.
        ButterKnife.bind(this);
        mGetShopKeeperGoodsPresenter = new ShopKeeperPresenter(this);
        // Separate presenter instances, each built with its own view callback, so upload and share
        // results reach their own handlers rather than the goods-list callbacks.
        mUploadStoreBgPresenter = new ShopKeeperPresenter(new UploadStoreBgView() {
            @Override
            public void onUploadStoreBgSuccess(UploadStoreBgBean bean) {
                dissMissLoadingDialog();

                String url = bean.getUrl();
                // The returned URL goes straight into the adapter's header, so the new background
                // shows without reloading the list.
                if (mShopKeeperListAdapter != null) {
                    mShopKeeperListAdapter.updateHeaderImg(url);
                }
            }

            @Override
            public void onUploadStoreBgFail(String message) {
                dissMissLoadingDialog();

                TToast.showShort(ShopKeeperActivity.this, message);
            }
        });

        mGetStoreShareUrlPresenter = new ShopKeeperPresenter(new GetStoreShareUrlView() {
            @Override
            public void getStoreShareUrlSuccess(GetStoreShareUrlBean bean) {

                String shareUrl = bean.getWapShareUrl();
                // The share card uses the avatar URL and shop name saved from the last goods
                // response; with no name saved yet, the fixed fallback title is used.
                UMImage image = new UMImage(ShopKeeperActivity.this, shopImgaeUrl);
                LogUtils.e("shareUrl:" + shareUrl);
                String title = "";
                if (shopName.isEmpty()) {
                    title = "示例商城店主";
                } else {
                    title = shopName + "的店铺";
                }
                ShareDialog dialog = new ShareDialog(context, title, "收到一条新消息，您有一个分享尚未点击", shareUrl, image, umShareListener, "", false, "", false);
                dialog.show();
                dialog.setStoreShare();
                dialog.setNeedCoupon(true);
            }

            @Override
            public void getStoreShareUrlFail(String message) {
                TToast.showShort(ShopKeeperActivity.this, "分享失败");
            }
        });

        // Fixed destination for the cropped background. The crop step writes here and
        // uploadStoreBg sends this file, so each new crop overwrites the last one.
        file = new File(FileUtil.getCachePath(this), "image.jpg");
        initView();
        showDataLayout(true);
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mXrvGoodsListView.setLayoutManager(linearLayoutManager);
        mXrvGoodsListView.setRefreshProgressStyle(22);
        mXrvGoodsListView.setLoadingMoreProgressStyle(22);
        mShopKeeperListAdapter = new ShopKeeperListAdapter(this);
        mShopKeeperListAdapter.setOnTopLayoutItemClickListener(new ShopKeeperListAdapter.OnTopLayoutItemClickListener() {
            @Override
            public void onEditClick() {
                popupSendJoin();
            }

            @Override
            public void onBackClick() {
                ShopKeeperActivity.this.mSwipeBackHelper.backward();
            }
        });
        mXrvGoodsListView.setAdapter(mShopKeeperListAdapter);

        mXrvGoodsListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is positive when scrolling down and negative when scrolling up, so the sum
                // tracks the distance from the top. Example: after 250 px down the bar is visible
                // at alpha 250/500 = 0.5 and the adapter header is shown; past 500 the bar is
                // opaque and the header is hidden; at 0 or below the bar is gone and the header is
                // also set hidden.
                currentLength = currentLength + dy;
                if (currentLength > 0 && currentLength <= 500) {
                    mShopKeeperListAdapter.setHeaderHide(false);
                    mRlTopTitle.setVisibility(View.VISIBLE);
                    mRlTopTitle.setAlpha(currentLength / 500f);
                } else if (currentLength > 500) {
                    mRlTopTitle.setAlpha(1f);
                    mShopKeeperListAdapter.setHeaderHide(true);
                    mRlTopTitle.setVisibility(View.VISIBLE);
                } else {
                    mRlTopTitle.setVisibility(View.GONE);
                    mShopKeeperListAdapter.setHeaderHide(true);
                }
            }
        });

        mXrvGoodsListView.setLoadingMoreEnabled(true);
        mXrvGoodsListView.setPullRefreshEnabled(true);
        mXrvGoodsListView.setRefreshProgressStyle(22);
        mXrvGoodsListView.setLoadingMoreProgressStyle(22);

        mXrvGoodsListView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                state = REFRESH_STATE;
                // Refresh always restarts from page 1; the success callback then clears
                // shopGoodsList, because state is not LOADMORE_STATE.
                page = 1;
                mGetShopKeeperGoodsPresenter.getShopKeeperGoodsList(ShopKeeperActivity.this.context, application.getToken(), page);

            }

            @Override
            public void onLoadMore() {
                // With no further pages, the footer spinner is stopped here, because no request
                // will reach the callbacks to stop it.
                if (hasMore) {
                    state = LOADMORE_STATE;
                    page++;
                    mGetShopKeeperGoodsPresenter.getShopKeeperGoodsList(ShopKeeperActivity.this.context, application.getToken(), page);
                } else {
                    if (mXrvGoodsListView != null) {
                        mXrvGoodsListView.loadMoreComplete();
                    }

                }

            }
        });

        getNormalGoodsList();
    }


    /**
     * Click handler that the binding class attaches to the back, share, edit and reload views.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_back_black:
                mSwipeBackHelper.backward();
                break;
            case R.id.iv_share_shop:

                // Sharing needs write-storage permission. If the app-wide flag says an earlier
                // denial was permanent, only the settings prompt is shown. Otherwise the
                // permission is requested and the share link is fetched once it is granted. When
                // it is already granted, the code falls through to the fetch directly.
                boolean isGranted_ = JXPermissionUtil.isGrantedPerminssions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (!isGranted_) {
                    showNotional("权限请求", "获取权限为了能分享相关图片服务");

                }

                if (MyShopApplication.getInstance().getIsWritePerMission() && !isGranted_) {
                    showDialogNotionalSetting();
                    break;
                }

                if (!isGranted_) {
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Observer<Boolean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Boolean aBoolean) {
                            colseNotional();
                            if (aBoolean) {
                                MyShopApplication.getInstance().setIsWritePerMission(false);
                                mGetStoreShareUrlPresenter.getStoreShareUrl(ShopKeeperActivity.this, application.getToken());

                            } else {
                                // When the system will no longer show a rationale, the denial is
                                // treated as permanent and flagged, so the next tap goes straight
                                // to the settings dialog.
                                if (!ActivityCompat.shouldShowRequestPermissionRationale(ShopKeeperActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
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
                    break;
                }

                mGetStoreShareUrlPresenter.getStoreShareUrl(this, application.getToken());
                break;
            case R.id.ll_edit_black:
                popupSendJoin();
                break;
            case R.id.tvReload:
                getNormalGoodsList();
                break;
        }
    }

    private File file;

    private void popupSendJoin() {
        new AlertView.Builder().setContext(this)
                .setStyle(AlertView.Style.ActionSheet)
                .setMessage(null)
                .setCancelText(getString(R.string.cancel_))
                .setDestructive(getString(R.string.photograph),
                        getString(R.string.choose_from_album))
                .setOnItemClickListener((o, position) -> {

                    // Position 0 is the first destructive item (take a photo) and 1 is the second
                    // (choose from the album).
                    switch (position) {
                        case 0:
                            // The camera starts only if the helper reports the permission as
                            // granted; otherwise nothing more happens on this tap.
                            boolean perResult = PermissionHelper.checkCameraPermission(this);
                            if (perResult) {
                                takePhoto();
                            }
                            break;
                        case 1:
                            choosePhoto();
                            break;
                    }
                }).build()
                .setCancelable(true)
                .show();
    }

    private File output;

    private void takePhoto() {


        // Photos go into a folder on external storage named by the photograph string resource,
        // created on first use.
        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), getString(R.string.photograph));
        if (!takePhotoDir.exists()) {
            takePhotoDir.mkdir();
        }

        // A timestamp name keeps each shot distinct. The file is created empty up front, and the
        // camera app fills it through EXTRA_OUTPUT.
        output = new File(takePhotoDir, System.currentTimeMillis() + ".jpg");
        try {
            if (output.exists()) {
                output.delete();
            }
            output.createNewFile();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, R.string.application_crash, Toast.LENGTH_SHORT).show();
            return;
        }

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri contentUri = FileProvider.getUriForFile(this, "com.zenronex.fileprovider", output);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(output));
        }

        // Request code 1 is matched by the camera case in onActivityResult.
        startActivityForResult(intent, 1);
    }

    private void choosePhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        // Request code 2 is matched by the gallery case in onActivityResult.
        startActivityForResult(intent, 2);
    }

    private static final int REQUEST_CODE_CROUP_PHOTO = 1003;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Camera (1) and gallery (2) results both feed the crop step, and
        // REQUEST_CODE_CROUP_PHOTO, reached after a crop, triggers the upload. A result other than
        // RESULT_OK at any step ends the chain.
        switch (requestCode) {
            case 1:

                if (resultCode == RESULT_OK) {
                    try {
                        startPhotoZoom(Uri.fromFile(output), file);
                    } catch (Exception e) {
                        Toast.makeText(this, R.string.application_crash, Toast.LENGTH_SHORT).show();
                    }

                }

                break;
            case 2:
                if (resultCode == RESULT_OK) {
                    try {
                        // The gallery returns the picked image's Uri in the result intent's data.
                        startPhotoZoom(data.getData(), file);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(this, getString(R.string.application_crash) + e.getMessage(),
                                Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case REQUEST_CODE_CROUP_PHOTO:
                if (resultCode == RESULT_OK) {
                    uploadStoreBg();
                }
                break;
            default:
                break;
        }
    }

    private void uploadStoreBg() {
        // Shows the modal loading dialog that both upload callbacks close.
        if (file != null) {
            showLoadingDialog(this);
            mUploadStoreBgPresenter.uploadStoreBg(this, application.getToken(), file);
        } else {
            TToast.showShort(this, "操作失败");
        }
    }

    /**
     * 调用系统截图功能将图片截成2:1的比例
     */
    public void startPhotoZoom(Uri uri, File file) {
        // Asks for a 400 by 200 output, matching the 2:1 aspect, written as JPEG into the given
        // file; the result returns under REQUEST_CODE_CROUP_PHOTO.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 2);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 400);
        intent.putExtra("outputY", 200);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(intent, REQUEST_CODE_CROUP_PHOTO);
    }

    @Override
    public void getShopKeeperGoodsSuccess(GetShopKeeperGoodsBean bean) {

        // Each branch stops only the indicator that was started for the request that produced this
        // response.
        if (this.state == REFRESH_STATE) {
            mXrvGoodsListView.refreshComplete();
        } else if (this.state == LOADMORE_STATE) {
            mXrvGoodsListView.loadMoreComplete();
        } else if (this.state == NORMAL_STATE) {
            dissMissLoadingDialog();
        }
        showDataLayout(true);

        hasMore = bean.getPageEntity().isHasMore();
        shopName = bean.getNickName();
        shopImgaeUrl = bean.getAvatarUrl();
        mTvShopNameTop.setText(bean.getNickName());
        bean.setDistributorBackImgUrl(bean.getDistributorBackImgUrl());
        List<DistributorGoodsListBean> list = bean.getDistributorGoodsList();


        if (mShopKeeperListAdapter == null)
            mShopKeeperListAdapter = new ShopKeeperListAdapter(this);

        // Any response other than a load-more replaces the list. Only the first load also fills
        // the header with name, avatar and background, so a refresh leaves the header as it was.
        if (this.state != LOADMORE_STATE) {
            shopGoodsList.clear();
            if (this.state == NORMAL_STATE)
                mShopKeeperListAdapter.updatHeaderData(bean.getNickName(), bean.getAvatarUrl(), bean.getDistributorBackImgUrl());
        }
        // Example: page 1 with 10 items, then a load-more with 10 more, gives the adapter all 20
        // along with the current hasMore.
        this.shopGoodsList.addAll(list);
        mShopKeeperListAdapter.setGoodsListData(this.shopGoodsList, hasMore);
    }

    @Override
    public void getShopKeeperGoodsFail(String message) {
        // First-load and refresh failures show the no-network panel with the server message; a
        // load-more failure keeps the current list and reports that there is no more data.
        if (state == REFRESH_STATE) {
            mXrvGoodsListView.refreshComplete();
            showDataLayout(false);
            TToast.showShort(this, message);
        } else if (state == LOADMORE_STATE) {
            showDataLayout(true);
            mXrvGoodsListView.loadMoreComplete();
            TToast.showShort(this, getResources().getString(R.string.no_more_datas));
        } else if (state == NORMAL_STATE) {
            dissMissLoadingDialog();
            showDataLayout(false);
            TToast.showShort(this, message);
        }
        // Clearing hasMore makes later load-more gestures stop at once without a request until a
        // successful load sets it again.
        hasMore = false;
    }

    /**
     * true hides the no-network panel and false shows it over the list.
     */
    private void showDataLayout(boolean isShow) {
        if (isShow) {
            rlNoNetwork.setVisibility(View.GONE);
        } else {
            rlNoNetwork.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Used for the first load and for reload from the error panel. It opens the modal loading
     * dialog, which the callbacks close only while state is NORMAL_STATE.
     */
    private void getNormalGoodsList() {
        page = 1;
        state = ShopKeeperActivity.NORMAL_STATE;
        showLoadingDialog(this);
        mGetShopKeeperGoodsPresenter.getShopKeeperGoodsList(ShopKeeperActivity.this.context, application.getToken(), page);
    }

    /**
     * Reports each share outcome with a toast prefixed by the platform name.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                TToast.showShort(context, platform + context.getResources().getString(net.selrozo.b2b2c.R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity14));
            } else {
                TToast.showShort(context, platform + context.getResources().getString(net.selrozo.b2b2c.R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity14));
            }

        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            TToast.showShort(context, platform + context.getResources().getString(net.selrozo.b2b2c.R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity15));
            // Only the throwable's message is logged, and a null throwable is skipped.
            if (t != null) {
                LogHelper.d("throw:" + t.getMessage());
            }
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            TToast.showShort(context, platform + context.getResources().getString(net.selrozo.b2b2c.R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity16));
        }
    };
    @Override
    public void  onDenied(){

        super.onDenied();
        // Fetches the share link even on this path, so sharing goes ahead without the storage
        // permission.
        mGetStoreShareUrlPresenter.getStoreShareUrl(ShopKeeperActivity.this, application.getToken());


    }

    @Override
    public void onGranted(){
        super.onGranted();
        Log.i("share","分享权限被拒绝");


    }
    }
