/*
 * Lets the user pick one video, give it a title and text, optionally link one goods item, and
 * publish it as a community article. A release runs as a chain of callbacks: releaseVideoArticle
 * validates the input, compressAndUploadVideo starts VideoCompressAsyncTask, its onPostExecute
 * stores mCompressPath and asks MaterialPresenter for an upload signature, the signature callback
 * calls uploadTXVideo, and a successful upload passes the returned video id to CommunityPresenter.
 * The loading dialog shown at the start stays up through the whole chain and is dismissed on each
 * failure branch or when the release call answers. selectList, mCommonId, mArticleTitle,
 * mArticleContent and mCompressPath are the state these steps share.
 */
package net.selrozo.b2b2c.android.ui.community.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import androidx.core.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.iceteck.silicompressorr.SiliCompressor;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenronex.baselibrary.utils.GlideEngine;
import com.luck.picture.lib.utils.DateUtils;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.ypy.eventbus.EventBus;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.ui.community.CommunityPresenter;
import net.selrozo.b2b2c.android.ui.community.bean.RevelvantGoodsBean;
import net.selrozo.b2b2c.android.ui.community.view.ReleaseVideoArticleView;
import net.selrozo.b2b2c.android.ui.good.GetGoodsMaterialUrlBean;
import net.selrozo.b2b2c.android.ui.good.material.MaterialPresenter;
import net.selrozo.b2b2c.android.ui.good.material.adapter.GridImageAdapter;
import net.selrozo.b2b2c.android.ui.good.material.bean.OperationResultBean;
import net.selrozo.b2b2c.android.ui.good.material.dialog.CancelEditDialog;
import net.selrozo.b2b2c.android.ui.good.material.tools.CommonHelper;
import net.selrozo.b2b2c.android.ui.good.material.view.GetTXVideoUploadSignView;
import net.selrozo.b2b2c.android.videoupload.TXUGCPublish;
import net.selrozo.b2b2c.android.videoupload.TXUGCPublishTypeDef;

/**
 * description:  发布文章的Activity
 */
public class ReleaseVideoArticleActivity extends BaseActivity {

    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.right_tv)
    TextView mRightTv;
    @BindView(R.id.tv_release)
    TextView mTvRelease;
    @BindView(R.id.fiv_add)
    ImageView mFivAdd;
    @BindView(R.id.iv_del_video)
    ImageView mIvDelVideo;
    @BindView(R.id.ll_del)
    LinearLayout mLlDel;
    @BindView(R.id.tv_add_goods)
    TextView mTvAddGoods;
    @BindView(R.id.input_title_text)
    EditText mInputTitleText;
    @BindView(R.id.tv_current_title_num)
    TextView mTvCurrentTitleNum;
    @BindView(R.id.tv_last_title_num)
    TextView mTvLastTitleNum;
    @BindView(R.id.base_line)
    TextView mBaseLine;
    @BindView(R.id.input_content_text)
    EditText mInputContentText;
    @BindView(R.id.tv_duration)
    TextView mTvDuration;
    @BindView(R.id.fiv)
    ImageView mFiv;
    @BindView(R.id.ll_vip_layout)
    LinearLayout mLlVipLayout;
    @BindView(R.id.iv_goods_pic)
    ImageView mIvGoodsPic;
    @BindView(R.id.tv_goods_name)
    TextView mTvGoodsName;
    @BindView(R.id.tv_goods_get)
    TextView mTvGoodsGet;
    @BindView(R.id.tv_goods_price)
    TextView mTvGoodsPrice;
    @BindView(R.id.iv_del)
    ImageView mIvDel;
    @BindView(R.id.ll_checked_goods)
    LinearLayout mLlCheckedGoods;
    @BindView(R.id.rl_add_goods)
    RelativeLayout mRlAddGoods;
    /**
     * Title and content are captured when release is pressed and read only when the upload
     * completes, so edits made while compression and upload run are not sent.
     */
    private String mArticleContent;
    private String mArticleTitle;
    /**
     * Set by VideoCompressAsyncTask.onPostExecute just before the signature request, and read by
     * the signature callback, so it must be filled before that request is made.
     */
    private String mCompressPath;
    private CommunityPresenter mReleaseVideoArticlePresenter;


    ///////////////////获取腾讯云服务上传的签名///////////////////////
    private MaterialPresenter mGetTXVideoUploadSignPresenter;


    /////////////关联商品内容///////////////////////
    private CancelEditDialog mCancelEditDialog;
    /**
     * -1000 marks that no goods item is linked; the release call then sends an empty string
     * instead of an id.
     */
    private int mCommonId = -1000;


    /**
     * 图片选择结果
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    /**
     * 添加图片或者修改
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Opens the gallery for exactly one video, with recording capped at 300 seconds;
            // passing selectList preselects the current video, and the choice comes back in
            // onActivityResult under CHOOSE_REQUEST.
            PictureSelector.create(ReleaseVideoArticleActivity.this)
                    .openGallery(SelectMimeType.ofVideo())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(1)// 最大图片选择数量
                    .setMinSelectNum(1)// 最小选择数量
                    .setImageSpanCount(4)// 每行显示个数
                    .setSelectionMode(SelectModeConfig.SINGLE)// 多选 or 单选
                    .setRecordVideoMaxSecond(300)
                    .isPreviewImage(true)// 是否可预览图片
                    .isPreviewVideo(true)// 是否可预览视频
                    .isPreviewAudio(false) // 是否可播放音频
                    .isDisplayCamera(true)// 是否显示拍照按钮
                    .isGif(false)// 是否显示gif图片
                    .isOpenClickSound(false)
                    .setSelectedData(selectList)// 是否传入已选图片
                    .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
        }
    };

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        // Both presenters are built here, before the listeners, so any click that later starts a
        // release finds them ready.
        initView();
        initListener();
    }

    private void initView() {
        //获取腾讯云短视频上传签名presenter
        mGetTXVideoUploadSignPresenter = new MaterialPresenter(new GetTXVideoUploadSignView() {
            @Override
            public void getTXVideoUploadSignSuccess(GetGoodsMaterialUrlBean bean) {
                // An empty path means no compression result was stored, so the upload is abandoned
                // and the loading dialog is closed.
                if (!TextUtils.isEmpty(mCompressPath)) {
                    uploadTXVideo(bean.getSignature(), mCompressPath);
                } else {
                    TToast.showShort(context, "视频上传失败");
                    dissMissLoadingDialog();
                }
            }

            @Override
            public void getTXVideoUploadSignFail(String error) {
                TToast.showShort(context, "视频上传失败");
                dissMissLoadingDialog();
            }
        });
        mReleaseVideoArticlePresenter = new CommunityPresenter(new ReleaseVideoArticleView() {
            @Override
            public void releaseVideoArticleSuccess(OperationResultBean operationResultBean) {
                // The extra only decides where the user goes next: without it the expert home page
                // opens for the current member, with the VIP flag passed as 1 or 0; with it, a
                // refresh event is posted instead.
                String from = ReleaseVideoArticleActivity.this.getIntent().getStringExtra("default_key");
                dissMissLoadingDialog();
                TToast.showShort(ReleaseVideoArticleActivity.this, "发布心得成功");
                if (TextUtils.isEmpty(from)) {
                    ExpertHomePage.goHomePage(context, application.getMemberID(), application.getMVip() > 0 ? 1 : 0);
                } else {
                    EventBus.getDefault().post(new ExpertHomePage.RefreshEventBean());
                }
                finish();
            }

            @Override
            public void releaseVideoArticleFail(String error) {
                // The presenter's error text is shown as is and the screen stays open, so the user
                // can press release again.
                dissMissLoadingDialog();
                TToast.showShort(ReleaseVideoArticleActivity.this, error);

            }
        });
    }

    /**
     * 开启异步线程上传视频
     *
     * @param extToken
     * @param videoPath
     */
    private void uploadTXVideo(String extToken, String videoPath) {
        // A new publisher is built for each upload; the signature fetched from the server is what
        // authorises this upload.
        TXUGCPublish publish = new TXUGCPublish(getApplicationContext(), "YOUR_TX_APP_ID");
        publish.setListener(new TXUGCPublishTypeDef.ITXVideoPublishListener() {
            @Override
            public void onPublishProgress(long uploadBytes, long totalBytes) {

            }

            @Override
            public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
                int errorCode = result.retCode;
                // The picker's cache directory is cleared whether or not the upload succeeded.
                PictureFileUtils.deleteAllCacheDirFile(context);
                if (errorCode == 0) {
                    Log.e("AAA", "视频id" + result.videoId + "    视频url:  " + result.videoURL);
                    // Type "5" and the video id returned by the upload are sent with the title and
                    // content captured at release time; mCommonId is sent as text unless it still
                    // holds -1000.
                    mReleaseVideoArticlePresenter.releaseVideoArticle(ReleaseVideoArticleActivity.this, application.getToken(), mArticleTitle, "5", mArticleContent, mCommonId == -1000 ? "" : "" + mCommonId, result.videoId);
                } else {
                    // Any non-zero retCode ends the chain here and shows that code to the user.
                    dissMissLoadingDialog();
                    TToast.showShort(context, "视频上传失败，错误码：" + errorCode);
                }
            }
        });

        // Signature and path are the only parameters set before publishVideo starts the upload;
        // the outcome arrives in onPublishComplete above.
        TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
        param.signature = extToken;
        param.videoPath = videoPath;
        publish.publishVideo(param);
    }

    /**
     * description: 设置监听器
     */
    private void initListener() {
        mInputTitleText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count uses the trimmed text, so leading and trailing spaces are not counted;
                // "  ab " shows 2.
                String valueOf = s.toString().trim();
                int length = valueOf.length();
                mTvCurrentTitleNum.setText("" + length);
                // From 55 characters on, every further edit shows the hint again, not only the
                // first crossing.
                if (length >= 55) {
                    //显示提示红点
                    CommonHelper.showToast(ReleaseVideoArticleActivity.this);
                }
            }
        });

        mInputContentText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The warning repeats on every edit while the trimmed content stays at 2000
                // characters or more; this watcher does not cut the text.
                if (s.toString().trim().length() >= 2000) {
                    TToast.showShort(ReleaseVideoArticleActivity.this, "最多2000字哦");
                }
            }
        });
    }


    @Override
    protected void setView() {
        setContentView(R.layout.activity_release_video_article);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_release, R.id.fiv, R.id.fiv_add, R.id.ll_del, R.id.iv_del, R.id.tv_add_goods})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                showExitDialog();
                break;

            case R.id.tv_release:
                releaseVideoArticle();
                break;

            case R.id.fiv:
                // Preview only runs when a video is selected and its mime type maps to TYPE_VIDEO;
                // otherwise the click does nothing.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(0);
                    int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                    if (mimeType == SelectMimeType.TYPE_VIDEO) {
                        // 预览视频
                        PictureSelector.create(ReleaseVideoArticleActivity.this).openPreview().setImageEngine(GlideEngine.createGlideEngine()).startActivityPreview(0, false, new ArrayList<>(Collections.singletonList(media)));


                    }
                }
                break;

            case R.id.fiv_add:
                //添加视频
                onAddPicClickListener.onAddPicClick();
                break;

            case R.id.ll_del:
                // Clearing selectList makes the next release fail validation until a new video is
                // picked; the view changes undo what showCheckedVideo set.
                selectList.clear();
                mTvDuration.setText("");
                //默认导入进来的图添加默认图，否则添加按钮默认
                mFiv.setImageResource(R.drawable.default_sucai_pic);
                mFivAdd.setVisibility(View.VISIBLE);
                mFiv.setVisibility(View.GONE);
                mLlDel.setVisibility(View.GONE);
                mTvDuration.setVisibility(View.GONE);
                break;
            case R.id.tv_add_goods:
                // Request code 9999 is matched in onActivityResult together with result code 1009
                // from the goods search screen.
                startActivityForResult(new Intent(this, SearchRelevantGoodsActivity.class), 9999);
                break;
            case R.id.iv_del:
                // Resetting to -1000 unlinks the goods, so a later release sends an empty id.
                mCommonId = -1000;
                mLlCheckedGoods.setVisibility(View.GONE);
                mIvDel.setVisibility(View.GONE);
                mTvAddGoods.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * 对数据进行判空，验证通过后转换数据类型，并调用发布接口。
     */
    private void releaseVideoArticle() {
        //标题
        mArticleTitle = mInputTitleText.getText().toString().trim();
        mArticleContent = mInputContentText.getText().toString().trim();
        // Checks stop at the first failure: an empty title first, then a missing video; empty
        // content is allowed.
        if (TextUtils.isEmpty(mArticleTitle)) {
            TToast.showShort(this, "心得标题不能为空");
        } else if (selectList == null || selectList.size() < 1) {
            TToast.showShort(this, "请添加视频内容");
        } else {
            //有视频，进行压缩，然后调用发布接口
            showLoadingDialog(this);
            // The dialog opened above stays up across compression, signature fetch, upload and
            // release; each later failure branch dismisses it.
            compressAndUploadVideo();
        }
    }

    /**
     * 异步压缩视频，并上传
     */
    private void compressAndUploadVideo() {
        // The source is the real path of the first selected item; the picker is limited to a
        // single video.
        final String videoSrcPath = selectList.get(0).getRealPath();

        // Output goes under a Pictures folder of external storage, which is created if it does not
        // exist.
        String outPath = Environment.getExternalStorageDirectory() + "/Pictures/";
        File file = new File(outPath);
        if (!file.exists()) {
            file.mkdir();
        }
        // The name is the CommonHelper.md5 string of the source path followed by the path's last
        // four characters, so "/x/clip.mp4" yields that hash followed by ".mp4".
        String manyLengthStr = CommonHelper.md5(videoSrcPath) //使用MD5对视频原来的地址进行加密，确保每个视频的地址不同
                + videoSrcPath.substring(videoSrcPath.length() - 4);
        outPath = outPath + manyLengthStr;
        final File emptFile = new File(outPath);
        // Any existing entry at this path is deleted, then the same path is created as a
        // directory, and the task starts only if a directory exists there afterwards.
        if (emptFile.exists()) {
            emptFile.delete();
        }
        Log.e("AAAA", emptFile.getPath());
        if (emptFile.mkdirs() || emptFile.isDirectory()) {
            // The task receives the source path as paths[0] and this directory path as paths[1].
            new VideoCompressAsyncTask(this).execute(new String[]{videoSrcPath, emptFile.getPath()});
        } else {
            // If the directory could not be made, the chain ends before compression and the dialog
            // is closed.
            TToast.showShort(this, "视频上传失败");
            dissMissLoadingDialog();
        }

    }

    private void showExitDialog() {
        // The dialog is built once and reused on later cancels; its give-up action calls
        // mSwipeBackHelper.backward().
        if (mCancelEditDialog == null) {
            mCancelEditDialog = new CancelEditDialog(this);
            mCancelEditDialog.setOnGiveupClickListener(new CancelEditDialog.OnGiveupClickListener() {
                @Override
                public void clickGiveup() {
                    ReleaseVideoArticleActivity.this.mSwipeBackHelper.backward();
                }
            });
        }
        mCancelEditDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes are checked because this method also receives the goods search result handled
        // below.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片、视频、音频选择结果回调
            selectList = PictureSelector.obtainSelectorList(data);

            // 例如 LocalMedia 里面返回三种path
            // 1.media.getPath(); 为原图path
            // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
            // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
            // 如果裁剪并压缩了，以取压缩路径为准，因为是先裁剪后压缩的
            if (selectList == null || selectList.size() == 0 || selectList.get(0) == null) {
                // A null or empty result, or a null first item, leaves the screen unchanged.
                return;
            }
            String pictureType = selectList.get(0).getMimeType();
            // Only video mime types are handled; anything else stays in selectList without being
            // shown.
            if (pictureType.startsWith("video")) {
                //视频
                float duration = selectList.get(0).getDuration();
                // Durations are in milliseconds: 301000 and above is rejected, so a 300500 ms clip
                // passes while 301000 fails; below 3000 is rejected too, and either rejection
                // empties selectList.
                if (duration >= 301000f) {
                    selectList.clear();
                    TToast.showShort(this, "视频时长不可超过300s");
                } else if (duration < 3000f){
                    selectList.clear();
                    TToast.showShort(this, "视频时长需大于3s");
                } else{
                    showCheckedVideo();
                }
            }
        }
        // 1009 is the result code the goods search screen returns with a serializable "goods"
        // extra; its commonId replaces the -1000 marker.
        if (requestCode == 9999 && resultCode == 1009) {
            mIvDel.setVisibility(View.VISIBLE);
            final RevelvantGoodsBean goods = (RevelvantGoodsBean) data.getSerializableExtra("goods");
            mCommonId = goods.getCommonId();
            mLlCheckedGoods.setVisibility(View.VISIBLE);
            mIvDel.setVisibility(View.VISIBLE);
            mTvAddGoods.setVisibility(View.GONE);
            //加载图片
            Glide.with(this).load(goods.getImageUrl()).centerCrop()
                    .placeholder(R.drawable.default_store_avatar)
                    .error(R.drawable.default_store_avatar)
                    .into(mIvGoodsPic);
            //加载名字
            mTvGoodsName.setText(goods.getGoodsName());
            //设置价格
            BigDecimal price = goods.getGoodsPrice().multiply(new BigDecimal("100")).divide(new BigDecimal("100")).setScale(2, BigDecimal.ROUND_DOWN);
            // The price above is multiplied and divided by 100, which keeps its value, then
            // truncated to two decimals, so 19.999 shows as 19.99; a division by 100 always
            // terminates, so the unrounded divide cannot throw.
            mTvGoodsPrice.setText(context.getResources().getString(R.string.layout_fragment_gooddetails1) + price);
            //设置获利
            if (application.getMVip() > 0) {
                mTvGoodsGet.setVisibility(View.VISIBLE);
                BigDecimal multiply = goods.getGoodsPrice().multiply(goods.getCommissionRate());
                BigDecimal incom = multiply.divide(new BigDecimal("100")).setScale(2, BigDecimal.ROUND_DOWN);
                mTvGoodsGet.setText("/赚" + context.getResources().getString(R.string.layout_fragment_gooddetails1) + incom.toString());
            } else {
                mTvGoodsGet.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The thumbnail and duration text come from getPath and getDuration; the compressed path is
     * only logged.
     */
    private void showCheckedVideo() {
        // 1.media.getPath(); 为原图path
        // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
        // 注意：音视频除外
        // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
        // 如果裁剪并压缩了，以取压缩路径为准，因为是先裁剪后压缩的
        LocalMedia media = selectList.get(0);
        int mimeType = PictureMimeType.getMimeType(media.getMimeType());
        String path = media.getPath();
        if (media.isCompressed()) {
            Log.i("compress image result:", new File(media.getCompressPath()).length() / 1024 + "k");
            Log.i("压缩地址::", media.getCompressPath());
        }

        Log.i("原图地址::", media.getPath());
        long duration = media.getDuration();
        // The icon and thumbnail are applied only for TYPE_VIDEO, while the duration text is
        // always set.
        if (mimeType == SelectMimeType.TYPE_VIDEO) {
            //视频图标
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.video_icon);
            mTvDuration.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
        mTvDuration.setText(DateUtils.formatDurationTime(duration));
        if (mimeType == SelectMimeType.TYPE_VIDEO) {
            Glide.with(this)
                    .load(path)
                    .into(mFiv);
        }
        // Swaps the add button for the thumbnail, delete control and duration label; the ll_del
        // click reverses exactly these four changes.
        mFivAdd.setVisibility(View.GONE);
        mFiv.setVisibility(View.VISIBLE);
        mLlDel.setVisibility(View.VISIBLE);
        mTvDuration.setVisibility(View.VISIBLE);
    }


    /**
     * Runs compression off the UI thread and hands the resulting file path to onPostExecute, which
     * continues the release chain on the UI thread.
     */
    class VideoCompressAsyncTask extends AsyncTask<String, String, String> {

        Context mContext;

        public VideoCompressAsyncTask(Context context) {
            mContext = context;
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... paths) {
            String filePath = "";
            try {
                //当出现一些资源问题的时候会出现错误
                //使用比特率计算来判断是否需要压缩视频
                File file = new File(paths[0]);
                long length = file.length();
                // Duration is read from the first entry of selectList, not derived from the file
                // in paths.
                long duration = selectList.get(0).getDuration();
                // Bytes per millisecond decide whether to compress: a 31,457,280 byte file lasting
                // 60,000 ms gives about 524, below 600, so the original is uploaded unchanged; a
                // zero duration always goes to compression.
                if (duration != 0 && length * 1f / duration < 600) {
                    //小于某范围的视频不压缩
                    filePath = paths[0];
                } else {
                    MediaMetadataRetriever media = new MediaMetadataRetriever();
                    media.setDataSource(paths[0]);
                    String videoWidth = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                    String videoHeight = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                    String VideoRotation = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                    int width = 0;
                    int height = 0;
                    // For rotation 0 or 180 the reported width and height are used; any other
                    // rotation, including a missing value, uses a fixed 1280 by 720 target.
                    if (TextUtils.equals("0", VideoRotation) || TextUtils.equals("180", VideoRotation)) {
                        width = Integer.parseInt(videoWidth);
                        height = Integer.parseInt(videoHeight);
                    } else {
                        width = 1280;
                        height = 720;
                    }
                    // SiliCompressor writes into the paths[1] directory with 2764800 as the
                    // bitrate argument and returns the new file's path.
                    filePath = SiliCompressor.with(mContext).compressVideo(paths[0], paths[1], width, height, 2764800);
                }

            } catch (Exception e) {
                TToast.showShort(context, "上传错误，请手动压缩重新上传");
                // Any exception yields an empty path, which onPostExecute treats as a failure.
                filePath = "";
            }
            return filePath;
        }

        @Override
        protected void onPostExecute(String compressedFilePath) {
            super.onPostExecute(compressedFilePath);
            File imageFile = null;
            if (TextUtils.isEmpty(compressedFilePath)) {
                TToast.showShort(context, "上传错误，请手动压缩重新上传");
                dissMissLoadingDialog();
            } else {


                imageFile = new File(compressedFilePath);
                // The size is only computed for the log: 2,621,440 bytes gives 2560 KB, which is
                // at least 1024, so it logs 2.5 MB.
                float length = imageFile.length() / 1024f; // Size in KB
                String value;
                if (length >= 1024) {
                    value = length / 1024f + " MB";
                } else {
                    value = length + " KB";
                }
                Log.e("AAAA", value);
                // Stored before the signature request because the signature callback uploads from
                // this field.
                mCompressPath = compressedFilePath;
                // The signature request is the next link in the chain; its success callback starts
                // the upload with the path stored above.
                mGetTXVideoUploadSignPresenter.getTXVideoUploadSign(ReleaseVideoArticleActivity.this, application.getToken());

            }
        }
    }
}
