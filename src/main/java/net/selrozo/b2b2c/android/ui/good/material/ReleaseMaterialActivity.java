/*
 * Builds the screen for publishing a material post, which combines text of up to 200 characters,
 * up to nine pictures or a single video, a linked good and a visibility choice. Validation in
 * releaseMedia sends pictures down a chain of single uploads, where uploadMediaSuccess starts the
 * next one and collects URLs and sizes in shared lists that are joined and sent to releaseMaterial
 * at the end. A video is first compressed on an AsyncTask if its byte rate is high. It then asks
 * for an upload signature, is published through TXUGCPublish, and is released with the returned
 * video id and URL. mCommonId, isAllCanSee, selectList and mContent are shared state read at the
 * end of either chain.
 */
package net.selrozo.b2b2c.android.ui.good.material;

import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.iceteck.silicompressorr.SiliCompressor;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenronex.baselibrary.utils.GlideEngine;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.ypy.eventbus.EventBus;

import java.io.File;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.GoodDetailVo;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.ui.community.bean.RevelvantGoodsBean;
import net.selrozo.b2b2c.android.ui.community.ui.ExpertHomePage;
import net.selrozo.b2b2c.android.ui.community.ui.SearchRelevantGoodsActivity;
import net.selrozo.b2b2c.android.ui.good.GetGoodsMaterialUrlBean;
import net.selrozo.b2b2c.android.ui.good.material.adapter.GridImageAdapter;
import net.selrozo.b2b2c.android.ui.good.material.bean.EventMessage;
import net.selrozo.b2b2c.android.ui.good.material.bean.OperationResultBean;
import net.selrozo.b2b2c.android.ui.good.material.bean.UploadMediaBean;
import net.selrozo.b2b2c.android.ui.good.material.dialog.CancelEditDialog;
import net.selrozo.b2b2c.android.ui.good.material.tools.CommonHelper;
import net.selrozo.b2b2c.android.ui.good.material.tools.FullyGridLayoutManager;
import net.selrozo.b2b2c.android.ui.good.material.view.GetTXVideoUploadSignView;
import net.selrozo.b2b2c.android.ui.good.material.view.ReleaseMaterialView;
import net.selrozo.b2b2c.android.ui.good.material.view.UploadMediaView;
import net.selrozo.b2b2c.android.videoupload.TXUGCPublish;
import net.selrozo.b2b2c.android.videoupload.TXUGCPublishTypeDef;

/**
 * 发布素材
 */
public class ReleaseMaterialActivity extends BaseActivity implements UploadMediaView {

    RecyclerView recyclerView;
    TextView mTextNum;
    RelativeLayout mRlSetting;
    TextView mTvSeeState;
    TextView mTvRelease;
    EditText mInputText;
    TextView mTvCancel;
    TextView mRightTv;
    LinearLayout mLlNormalLayout;
    TextView mTvAddGoods;
    ImageView mIvDel;
    ImageView mStoreImg;
    TextView mStoreName;

    private GridImageAdapter adapter;
    private List<LocalMedia> selectList = new ArrayList<>();
    private CancelEditDialog mCancelEditDialog;

    /**
     * Request code for CheckWhoSeeActivity; the visibility choice is applied only when that screen
     * also returns RESULT_SEE_STATE.
     */
    private static final int REQUEST_SEE_STATE = 3333;
    private static final int RESULT_SEE_STATE = 3332;

    //素材所属的商品
    private int mCommonId;
    private String goodName;
    private String goodUrl;
    private GoodDetailVo mGoodDetailVo;

    //变量
    private boolean isAllCanSee = true;
    private MaterialPresenter mUploadMediaPresenter; //上传媒体的Presenter
    private MaterialPresenter mReleaseMaterialPresenter;  //发布素材的Presenter
    /**
     * Parsed from the member ID string in releaseMedia just before any upload starts, and passed
     * to every image upload.
     */
    private int mMemberId;
    private String mContent;
    /**
     * Path of the video that passed the size check in onPostExecute; the signature callback
     * uploads from it and treats an empty value as failure.
     */
    private String mCompressPath;
    private MaterialPresenter mGetTXVideoUploadSignPresenter; //腾讯视频上传签名

    /**
     * Set by the two compress methods and read by uploadMediaSuccess and uploadTXVideo to choose
     * the release call; it is also sent to the server as the media type.
     */
    private int imgOrVideo = 0;  //0-图片  1-视频

    //上传图片过程中变量
    private int currentImgIndex = 0;
    private List<String> imgUrlList = new ArrayList<>();
    private List<Integer> widthList = new ArrayList<>();
    private List<Integer> heightList = new ArrayList<>();

    @Override
    protected void setView() {
        setContentView(R.layout.activity_release_material);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // -100 marks "no linked good": releaseMedia refuses to publish while it holds, and the
        // delete button writes it back.
        mCommonId = getIntent().getIntExtra("commonId", -100);
        goodName = getIntent().getStringExtra("goodName");
        goodUrl = getIntent().getStringExtra("goodUrl");
        mGoodDetailVo = (GoodDetailVo) getIntent().getSerializableExtra("good");

        // The activity itself receives image upload results; the other two presenters get
        // anonymous views so each request has its own callbacks.
        mUploadMediaPresenter = new MaterialPresenter(this);
        mReleaseMaterialPresenter = new MaterialPresenter(new ReleaseMaterialView() {
            @Override
            public void releaseMaterialSuccess(OperationResultBean data) {
                dissMissLoadingDialog();
                TToast.showShort(ReleaseMaterialActivity.this, data.getSuccess());
                // Without a default_key extra the success path posts EventMessage(1, 1) and opens
                // the current member's expert home page. With one, it only posts a refresh event.
                // Both then finish this screen.
                if (TextUtils.isEmpty(getIntent().getStringExtra("default_key"))) {
                    EventMessage message = new EventMessage(1, 1);
                    EventBus.getDefault().post(message);
                    ExpertHomePage.goHomePage(ReleaseMaterialActivity.this, application.getMemberID(), 0);
                } else {
                    EventBus.getDefault().post(new ExpertHomePage.RefreshEventBean());
                }
                finish();
            }

            @Override
            public void releaseMaterialFail(String data) {
                dissMissLoadingDialog();
                TToast.showShort(ReleaseMaterialActivity.this, "发布失败，请稍后重试");
            }
        });

        mGetTXVideoUploadSignPresenter = new MaterialPresenter(new GetTXVideoUploadSignView() {
            @Override
            public void getTXVideoUploadSignSuccess(GetGoodsMaterialUrlBean signBean) {
                // mCompressPath is filled in onPostExecute before the signature is requested; an
                // empty path here means compression produced no file.
                if (!TextUtils.isEmpty(mCompressPath)) {
                    uploadTXVideo(signBean.getSignature(), mCompressPath);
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

        // initView must run before initListener because initListener registers on the adapter that
        // initView creates.
        initView();
        initListener();
    }

    private void initView() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        // The adapter holds selectList, and both it and the picker cap the selection at nine
        // items.
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(9);
        recyclerView.setAdapter(adapter);

        if (isAllCanSee) {
            mTvSeeState.setText(getResources().getString(R.string.all_can_see));
        } else {
            mTvSeeState.setText(getResources().getString(R.string.only_user_can_see));
        }

        // When the screen is opened with a good, the card is shown without the delete icon, so
        // that good cannot be unlinked. Without one, only the add-goods button shows.
        if (mGoodDetailVo != null) {
            mLlNormalLayout.setVisibility(View.VISIBLE);
            mIvDel.setVisibility(View.GONE);
            mTvAddGoods.setVisibility(View.GONE);
            Glide.with(this).load(mGoodDetailVo.getImageSrc())
                    .centerCrop()
                    .placeholder(R.drawable.default_store_avatar)
                    .error(R.drawable.default_store_avatar)
                    .into(mStoreImg);
            mStoreName.setText(mGoodDetailVo.getGoodsName());
        } else {
            mLlNormalLayout.setVisibility(View.GONE);
            mIvDel.setVisibility(View.GONE);
            mTvAddGoods.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 添加图片点击监听
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // The picker is started with the current selectList as its preselection, so reopening
            // it edits the existing choice instead of starting again; its result comes back to
            // onActivityResult under CHOOSE_REQUEST.
            PictureSelector.create(ReleaseMaterialActivity.this)
                    .openGallery(SelectMimeType.ofAll())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(9)
                    .setMinSelectNum(1)
                    .setImageSpanCount(4)
                    .setSelectionMode(SelectModeConfig.MULTIPLE)
                    .isPreviewImage(true)
                    .isPreviewVideo(true)
                    .isPreviewAudio(false)
                    .isDisplayCamera(true)
                    .isGif(false)
                    .isOpenClickSound(false)
                    .setSelectedData(selectList)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    };

    /**
     * 图片点击监听
     */
    private void initListener() {
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Images open the preview over the whole selection at the tapped position; video
                // and audio preview only the tapped item, at index 0.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getMimeType();
                    int mediaType = PictureMimeType.getMimeType(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(ReleaseMaterialActivity.this).openPreview().setImageEngine(GlideEngine.createGlideEngine()).startActivityPreview(position, false, new ArrayList<>(selectList));
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(ReleaseMaterialActivity.this).openPreview().setImageEngine(GlideEngine.createGlideEngine()).startActivityPreview(0, false, new ArrayList<>(Collections.singletonList(media)));
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(ReleaseMaterialActivity.this).openPreview().setImageEngine(GlideEngine.createGlideEngine()).startActivityPreview(0, false, new ArrayList<>(Collections.singletonList(media)));
                            break;
                    }
                }
            }
        });

        mInputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows how many of the 200 characters remain. Example: 150 typed gives "50字". At
                // 200 or more the counter stays at "0字" and the tip toast appears on every further
                // change.
                int currentNum = 200 - s.toString().length();
                if (currentNum > 0) {
                    mTextNum.setText(currentNum + "字");
                } else {
                    mTextNum.setText("0字");
                    showToast();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片、视频选择结果回调
                    selectList = PictureSelector.obtainSelectorList(data);
                    LocalMedia localMedia = selectList.get(0);
                    boolean isVideo = localMedia.getMimeType().startsWith("video");
                    //上传的视频只能是一个
                    if (isVideo && selectList.size() > 1) {
                        selectList.clear();
                        selectList.add(localMedia);
                        TToast.showShort(this, "一次只能上传一个视频");
                    }
                    //上传的视频不能超过60秒
                    float time = selectList.get(0).getDuration() / 1000f;
                    if (isVideo && time > 61) {
                        selectList.clear();
                        TToast.showShort(this, "视频长度不可超过60s");
                    }

                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }

        if (requestCode == REQUEST_SEE_STATE && resultCode == RESULT_SEE_STATE) {
            boolean isAllCanSee = data.getBooleanExtra("SEE", true);
            this.isAllCanSee = isAllCanSee;
            if (isAllCanSee) {
                mTvSeeState.setText(getResources().getString(R.string.all_can_see));
            } else {
                mTvSeeState.setText(getResources().getString(R.string.only_user_can_see));
            }
        }

        // Result of SearchRelevantGoodsActivity, started with request code 9000. The chosen good
        // replaces mCommonId and the card shows with a delete icon so it can be unlinked again.
        if (requestCode == 9000 && resultCode == 1009) {
            mIvDel.setVisibility(View.VISIBLE);
            RevelvantGoodsBean bean = (RevelvantGoodsBean) data.getSerializableExtra("goods");
            mCommonId = bean.getCommonId();
            mLlNormalLayout.setVisibility(View.VISIBLE);
            mTvAddGoods.setVisibility(View.GONE);
            Glide.with(this).load(bean.getImageUrl())
                    .centerCrop()
                    .placeholder(R.drawable.default_store_avatar)
                    .error(R.drawable.default_store_avatar)
                    .into(mStoreImg);
            mStoreName.setText(bean.getGoodsName());
        }
    }

    private void showToast() {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.dialog_no_num_tip, null);
        LinearLayout llLayout = (LinearLayout) layout.findViewById(R.id.ll_layout);
        Toast toast = new Toast(getApplicationContext());
        // Centres the custom tip layout, shifted by 12 and 20 pixels, and shows it briefly.
        toast.setGravity(Gravity.CENTER, 12, 20);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }

    /**
     * Click handler for the settings row, release, cancel, add-goods and delete-good views.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_setting:
                Intent intent = new Intent(ReleaseMaterialActivity.this, CheckWhoSeeActivity.class);
                intent.putExtra("SEE_STATE", isAllCanSee);
                startActivityForResult(intent, REQUEST_SEE_STATE);
                break;
            case R.id.tv_release:
                releaseMedia();
                break;
            case R.id.tv_cancel:
                showExitDialog();
                break;
            case R.id.tv_add_goods:
                startActivityForResult(new Intent(this, SearchRelevantGoodsActivity.class), 9000);
                break;
            case R.id.iv_del:
                // Restores the "no linked good" marker that releaseMedia checks, and swaps the
                // good card back for the add button.
                mCommonId = -100;
                mLlNormalLayout.setVisibility(View.GONE);
                mTvAddGoods.setVisibility(View.VISIBLE);
                mIvDel.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same confirmation dialog as the cancel button instead of closing
        // at once.
        showExitDialog();
    }

    /**
     * 显示是否取消发布的提示框
     */
    private void showExitDialog() {
        // The dialog and its listener are built on first use and reused afterwards; confirming
        // goes back through mSwipeBackHelper.
        if (mCancelEditDialog == null) {
            mCancelEditDialog = new CancelEditDialog(this);
            mCancelEditDialog.setOnGiveupClickListener(new CancelEditDialog.OnGiveupClickListener() {
                @Override
                public void clickGiveup() {
                    mSwipeBackHelper.backward();
                }
            });
        }
        mCancelEditDialog.show();
    }

    /**
     * 发布素材
     */
    private void releaseMedia() {
        //检查数据
        mContent = mInputText.getText().toString().trim();
        // Checks run in order (content, then media, then linked good) and each stops with its own
        // toast, so only the first problem is reported.
        if (TextUtils.isEmpty(mContent)) {
            TToast.showShort(this, "请输入素材内容");
            return;
        }
        if (selectList == null || selectList.size() == 0) {
            TToast.showShort(this, "请添加图片/视频");
            return;
        }
        if (mCommonId == -100) {
            TToast.showShort(this, "您还没有关联商品");
            return;
        }

        try {
            // A member ID that does not parse as an int lands in the catch below, which closes the
            // loading dialog and shows a generic error.
            mMemberId = Integer.parseInt(application.getMemberID());
            showLoadingDialog(this);
            //压缩视频并上传视频
            if (selectList.size() == 1 && selectList.get(0).getMimeType().startsWith("video")) {
                compressAndUploadVideo();
            } else {
                compressAndUploadImg(); //压缩图片并上传图片
            }
        } catch (Exception e) {
            dissMissLoadingDialog();
            TToast.showShort(ReleaseMaterialActivity.this, "上传异常，请稍后重试");
        }
    }

    /**
     * 压缩并上传视频
     */
    private void compressAndUploadVideo() {
        imgOrVideo = 1;
        String srcPath = selectList.get(0).getRealPath();
        String destDir = Environment.getExternalStorageDirectory() + "/Pictures/";
        File destDirFile = new File(destDir);
        if (!destDirFile.exists()) {
            destDirFile.mkdir();
        }

        // The output name is CommonHelper.md5 of the source path plus the last four characters of
        // that path. Example: "/sdcard/DCIM/a.mp4" keeps ".mp4". The same source always maps to
        // the same name, and any leftover at that name is deleted first.
        String compressPath = destDir + CommonHelper.md5(srcPath) + srcPath.substring(srcPath.length() - 4);
        File desFile = new File(compressPath);
        if (desFile.exists()) {
            desFile.delete();
        }

        // Compression runs only when this path exists as a directory after mkdirs; otherwise the
        // loading dialog closes with an error.
        if (desFile.mkdirs() || desFile.isDirectory()) {
            VideoCompressAsyncTask asyncTask = new VideoCompressAsyncTask(this);
            asyncTask.execute(srcPath, desFile.getPath());
        } else {
            dissMissLoadingDialog();
            TToast.showShort(ReleaseMaterialActivity.this, "上传异常，请稍后重试");
        }
    }

    /**
     * 压缩并上传图片
     */
    private void compressAndUploadImg() {
        imgOrVideo = 0;
        // Picks the file at currentImgIndex, so each call handles one picture and
        // uploadMediaSuccess must advance the index before calling again.
        File imgFile = new File(selectList.get(currentImgIndex).getRealPath());
        // Files over 1,000,000 bytes go through ShopHelper.compressImage first. Example: a 2.5 MB
        // photo is compressed, and an 800 KB one is sent unchanged.
        if (imgFile.length() > 1000 * 1000) {
            imgFile = ShopHelper.compressImage(this, imgFile);
        }

        mUploadMediaPresenter.uploadMedia(this, application.getToken(), mMemberId, imgOrVideo, imgFile);
    }

    @Override
    public void uploadMediaSuccess(UploadMediaBean uploadMediaBean) {
        //如果上传的是视频
        if (imgOrVideo == 1) {
            PictureFileUtils.deleteAllCacheDirFile(this);
            mReleaseMaterialPresenter.releaseMaterial(this, application.getToken(), imgOrVideo,
                    mCommonId, "", uploadMediaBean.getWidth() + "",
                    uploadMediaBean.getHeight() + "", mContent,
                    uploadMediaBean.getVodFilesId(),
                    uploadMediaBean.getVideoUrl(),
                    uploadMediaBean.getCoverUrl(),
                    uploadMediaBean.getVideoAlbumFilesId(),
                    isAllCanSee ? 0 : 1);
        }
        //如果上传的是图片
        else if (imgOrVideo == 0) {
            // Stores this picture's URL and size at the same position as the others, keeping the
            // three lists in step with selectList order.
            imgUrlList.add(uploadMediaBean.getUrl());
            widthList.add(uploadMediaBean.getWidth());
            heightList.add(uploadMediaBean.getHeight());

            //上传下一张图片
            if (currentImgIndex < selectList.size() - 1) {
                currentImgIndex++;
                compressAndUploadImg();
            }
            //上传完成，发送数据
            else {
                StringBuilder imgIdsBuilder = new StringBuilder();
                StringBuilder widthBuilder = new StringBuilder();
                StringBuilder heightBuilder = new StringBuilder();
                // Joins each list with "_" and no trailing separator. Example: widths 800, 1024
                // and 640 become "800_1024_640", and the URLs and heights are joined the same way
                // in the same order.
                for (int i = 0; i < imgUrlList.size(); i++) {
                    if (i < imgUrlList.size() - 1) {
                        imgIdsBuilder.append(imgUrlList.get(i)).append("_");
                        widthBuilder.append(widthList.get(i)).append("_");
                        heightBuilder.append(heightList.get(i)).append("_");
                    } else {
                        imgIdsBuilder.append(imgUrlList.get(i));
                        widthBuilder.append(widthList.get(i));
                        heightBuilder.append(heightList.get(i));
                    }
                }
                String imgIds = imgIdsBuilder.toString();
                String widthStr = widthBuilder.toString();
                String heightStr = heightBuilder.toString();
                //重置变量
                currentImgIndex = 0;
                imgUrlList.clear();
                widthList.clear();
                heightList.clear();
                PictureFileUtils.deleteAllCacheDirFile(this);
                //发布素材
                mReleaseMaterialPresenter.releaseMaterial(this, application.getToken(), imgOrVideo,
                        mCommonId, imgIds, widthStr,
                        heightStr, mContent, "", "", "", 0,
                        isAllCanSee ? 0 : 1);
            }
        }
    }

    @Override
    public void uploadMediaFail(String data) {
        dissMissLoadingDialog();
        TToast.showShort(this, "上传失败，请稍后重试");
        //重置变量
        currentImgIndex = 0;
        imgUrlList.clear();
        widthList.clear();
        heightList.clear();
        PictureFileUtils.deleteAllCacheDirFile(this);
    }

    /**
     * 异步任务压缩视频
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
                File file = new File(paths[0]);
                long duration = selectList.get(0).getDuration();
                // Compression is skipped when the file averages under 600 bytes per millisecond of
                // duration. Example: 30,000,000 bytes over 20,000 ms gives 1500, so it is
                // compressed; 6,000,000 bytes over 20,000 ms gives 300, so the source is used as
                // is. A zero duration always compresses, which also avoids dividing by zero.
                if (duration == 0 || file.length() * 1.0f / duration >= 600) {
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    retriever.setDataSource(paths[0]);
                    String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                    String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                    int bitRate = 2764800;
                    int videoWidth = 1280;
                    int videoHeight = 720;
                    String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                    try {
                        retriever.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // At rotation 0 or 180, the output width takes the source width and the
                    // output height takes the source height. Any other rotation keeps the 1280x720
                    // defaults.
                    if (TextUtils.equals("0", rotation) || TextUtils.equals("180", rotation)) {
                        videoWidth = Integer.parseInt(width);
                        videoHeight = Integer.parseInt(height);
                    }

                    filePath = SiliCompressor.with(mContext).compressVideo(paths[0], paths[1], videoWidth, videoHeight, bitRate);
                } else {
                    // Low byte-rate videos are uploaded from their original path, with no copy
                    // made.
                    filePath = paths[0];
                }
            } catch (URISyntaxException e) {
                e.printStackTrace();
                // An empty path marks failure; onPostExecute passes it on and the signature
                // callback rejects it as empty.
                filePath = "";
            }

            return filePath;
        }

        @Override
        protected void onPostExecute(String compressedFilePath) {
            super.onPostExecute(compressedFilePath);
            File imageFile = new File(compressedFilePath);
            // Length is in KB, and the text gets an " MB" suffix only from 1024 KB up. Example: an
            // 80 MB file gives 81920 KB, which is "80.0 MB", and 80 > 60, so the upload is refused
            // with a request to compress by hand.
            float length = imageFile.length() / 1024f; // Size in KB
            String value;
            if (length >= 1024)
                value = length / 1024f + " MB";
            else
                value = length + " KB";

            if (value.contains("MB") && length / 1024f > 60) {
                TToast.showShort(context, "视频压缩异常，请手动压缩重新上传");
                dissMissLoadingDialog();
            } else {
                imageFile = new File(compressedFilePath);
                mCompressPath = compressedFilePath;
                //上传
                mGetTXVideoUploadSignPresenter.getTXVideoUploadSign(ReleaseMaterialActivity.this, application.getToken());
            }

        }
    }

    /**
     * 上传腾讯云视频
     */
    private void uploadTXVideo(String sign, String filePath) {
        TXUGCPublish publish = new TXUGCPublish(getApplicationContext(), "YOUR_TENCENT_CLOUD_APP_ID");
        publish.setListener(new TXUGCPublishTypeDef.ITXVideoPublishListener() {
            @Override
            public void onPublishProgress(long l, long l1) {

            }

            @Override
            public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
                // A retCode of 0 releases the material with the returned video id and URL. Any
                // other code closes the loading dialog and shows the code. The picker cache is
                // cleared in both cases.
                int code = result.retCode;
                PictureFileUtils.deleteAllCacheDirFile(context);
                if (code == 0) {
                    mReleaseMaterialPresenter.releaseMaterial(ReleaseMaterialActivity.this,
                            application.getToken(), imgOrVideo, mCommonId, "", "", "", mContent,
                            result.videoId, result.videoURL, "", 0, isAllCanSee ? 0 : 1);
                } else {
                    dissMissLoadingDialog();
                    TToast.showShort(context, "视频上传失败，错误码：" + code);
                }
            }
        });
        TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
        // The signature from the server and the local file path are all the publish call is given;
        // progress callbacks are ignored.
        param.signature = sign;
        param.videoPath = filePath;
        publish.publishVideo(param);
    }

}
