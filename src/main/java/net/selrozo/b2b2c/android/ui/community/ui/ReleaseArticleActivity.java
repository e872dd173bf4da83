/*
 * Lets the user publish an article made of a title, a body of at least 30 characters, at least
 * three gallery pictures (the picker allows up to nine), and optionally one related goods item
 * chosen on a search screen. Tapping release checks the inputs and then uploads the pictures one
 * at a time through mUploadPicPresenter, with each success starting the next upload via
 * currentImgIndex. After the last upload, the collected URLs and sizes are serialized to JSON
 * together with the body and sent with the title and goods id through mReleaseArticlePresenter.
 * The picker, the grid adapter, the preview and the upload chain all share selectList. A failed
 * upload resets the chain, so a retry starts again from the first picture.
 */
package net.selrozo.b2b2c.android.ui.community.ui;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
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

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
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
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.ui.community.CommunityPresenter;
import net.selrozo.b2b2c.android.ui.community.bean.ImageBean;
import net.selrozo.b2b2c.android.ui.community.bean.ReleaseArticleBean;
import net.selrozo.b2b2c.android.ui.community.bean.ReleaseImageBean;
import net.selrozo.b2b2c.android.ui.community.bean.RevelvantGoodsBean;
import net.selrozo.b2b2c.android.ui.community.bean.UploadPicBean;
import net.selrozo.b2b2c.android.ui.community.view.ReleaseArticleView;
import net.selrozo.b2b2c.android.ui.community.view.UploadPicView;
import net.selrozo.b2b2c.android.ui.good.material.adapter.GridImageAdapter;
import net.selrozo.b2b2c.android.ui.good.material.dialog.CancelEditDialog;
import net.selrozo.b2b2c.android.ui.good.material.tools.CommonHelper;
import net.selrozo.b2b2c.android.ui.good.material.tools.FullyGridLayoutManager;

/**
 * 发布心得
 */

public class ReleaseArticleActivity extends BaseActivity {


    /**
     * Assigned by ReleaseArticleActivity_ViewBinding, which writes these fields directly, so they
     * cannot be private; they are null until that binding has run and again after its unbind.
     */
    TextView mTvCancel;
    TextView mTvRelease;
    RecyclerView mPicListView;
    TextView mTvLastTitleNum;
    TextView mTvCurrentTitleNum;
    EditText mInputTitleText;
    EditText mInputContentText;
    TextView mTvAddGoods;
    TextView mTvWriteGoodArticle;
    RelativeLayout mRlAddGoods;
    TextView mRightTv;
    ImageView mIvGoodsPic;
    TextView mTvGoodsName;
    TextView mTvGoodsPrice;
    TextView mTvGoodsGet;
    LinearLayout mLlVipLayout;
    LinearLayout mLlCheckedGoods;
    ImageView mIvDel;
    LinearLayout mLlWriteArticle;


    /**
     * Two presenters, each built in initView with its own view callback: this one reports each
     * picture upload, and the one below reports the final article submission.
     */
    private CommunityPresenter mUploadPicPresenter;//上传图片
    private CommunityPresenter mReleaseArticlePresenter;//上传文字内容

    /**
     * Grid of picked pictures; it holds a reference to selectList and must be given the new list
     * whenever selectList is reassigned, as onActivityResult does.
     */
    private GridImageAdapter adapter;
    //选择图片
    private List<LocalMedia> selectList = new ArrayList<>();

    //当前待上传图片序列
    private int currentImgIndex = 0;

    //已上传的图片
    private List<UploadPicBean> uploadImgList = new ArrayList<>();
    private String mArticleTitle;//心得标题
    private String mArticleContent;//心得内容

    /**
     * Goods item returned by the search screen; only its common id is sent, through commonIdList.
     */
    private RevelvantGoodsBean mRevelvantGoodsBean;

    // -1000 代表没有mRevelvantGoodsBean 或者 >=0 代表选择了mRevelvantGoodsBean
    private int commonIdList = -1000;
    /**
     * Created on the first cancel tap and reused afterwards.
     */
    private CancelEditDialog mCancelEditDialog;


    /**
     * initView must run before initListener, because the listeners are attached to the adapter
     * that initView creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initListener();

    }

    private void initView() {
        mUploadPicPresenter = new CommunityPresenter(new UploadPicView() {
            @Override
            public void uploadPicSuccess(UploadPicBean bean) {
                // Uploads are chained: each success stores its result and, if pictures remain,
                // advances currentImgIndex and starts the next one. With three pictures, index 0
                // and index 1 pass the check (0 < 2, 1 < 2), and the third success, at index 2,
                // falls through to the submission branch.
                uploadImgList.add(bean);
                if (currentImgIndex < selectList.size() - 1) {
                    currentImgIndex++;
                    compressAndUploadImg();
                } else {
                    //处理图片数据
                    List<ImageBean> imgs = new ArrayList<>();
                    for (int i = 0; i < uploadImgList.size(); i++) {
                        UploadPicBean bean1 = uploadImgList.get(i);
                        // Only the visit URL, width and height of each uploaded picture go into
                        // the payload, in upload order, which is the order of selectList.
                        ImageBean bean2 = new ImageBean(bean1.getVisitUrl(), bean1.getWidth(), bean1.getHeight());
                        imgs.add(bean2);
                    }

                    // The body travels inside this JSON alongside the images, while the title and
                    // the goods id (or -1000 when none is chosen) are passed as separate arguments
                    // of releaseArticle below.
                    ReleaseImageBean beans = new ReleaseImageBean(imgs, mArticleContent, 1);

                    Gson gson = new Gson();
                    String p = gson.toJson(beans);
                    // Reset before submitting, so that a later release starts again from the first
                    // picture with an empty result list.
                    currentImgIndex = 0;
                    uploadImgList.clear();
                    PictureFileUtils.deleteAllCacheDirFile(ReleaseArticleActivity.this);
                    //提交文本内容
                    mReleaseArticlePresenter.releaseArticle(ReleaseArticleActivity.this, application.getToken(), commonIdList, p, 1, mArticleTitle);

                }
            }

            @Override
            public void uploadPicFail(String msg) {
                // The loading dialog shown by releaseArticle is closed here because no submission
                // will follow; resetting the index and the list lets the next release tap
                // re-upload every picture from the start.
                dissMissLoadingDialog();
                TToast.showShort(ReleaseArticleActivity.this, "上传失败，请稍后重试");
                currentImgIndex = 0;
                uploadImgList.clear();
                PictureFileUtils.deleteAllCacheDirFile(ReleaseArticleActivity.this);


            }
        });

        mReleaseArticlePresenter = new CommunityPresenter(new ReleaseArticleView() {
            @Override
            public void releaseArticleSuccess(ReleaseArticleBean bean) {
                // An empty or absent default_key extra opens the expert home page for the current
                // member; otherwise the posted event asks an existing page to refresh. The
                // activity closes in both cases.
                String from_key = getIntent().getStringExtra("default_key");//判断从哪跳转过来的
                dissMissLoadingDialog();
                TToast.showShort(ReleaseArticleActivity.this, "发布心得成功");
                if (TextUtils.isEmpty(from_key)) {
                    ExpertHomePage.goHomePage(context, application.getMemberID(), 1);
                } else {
                    EventBus.getDefault().post(new ExpertHomePage.RefreshEventBean());
                }
                finish();
            }

            @Override
            public void releaseArticleFail(String msg) {
                dissMissLoadingDialog();
                TToast.showShort(ReleaseArticleActivity.this, "发布心得失败");
            }

        });


        // Three columns; the limit of nine matches the picker's maximum selection count below.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        mPicListView.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(9);


        mPicListView.setAdapter(adapter);
    }

    private void initListener() {
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // position indexes selectList directly, and the size check skips the lookup when
                // nothing is picked. Pictures open a preview over the full selection at the tapped
                // position, while the other two branches preview only the tapped item at index 0.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getMimeType();
                    int mediaType = PictureMimeType.getMimeType(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(ReleaseArticleActivity.this).openPreview().setImageEngine(GlideEngine.createGlideEngine()).startActivityPreview(position, false, new ArrayList<>(selectList));
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(ReleaseArticleActivity.this).openPreview().setImageEngine(GlideEngine.createGlideEngine()).startActivityPreview(0, false, new ArrayList<>(Collections.singletonList(media)));
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(ReleaseArticleActivity.this).openPreview().setImageEngine(GlideEngine.createGlideEngine()).startActivityPreview(0, false, new ArrayList<>(Collections.singletonList(media)));
                            break;
                    }
                }
            }
        });

        mInputTitleText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the trimmed length, so leading and trailing spaces are not
                // counted. The notice fires only when that length is exactly 30, for example on
                // typing the 30th character, and not for longer text.
                String trim = s.toString().trim();
                int length = trim.length();
                mTvCurrentTitleNum.setText(length + "");
                if (length == 30) {
                    CommonHelper.showToast(ReleaseArticleActivity.this);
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
                String trim = s.toString().trim();
                // Any change that leaves 2000 or more trimmed characters shows the notice again;
                // the text itself is not cut here.
                if (trim.length() >= 2000) {
                    TToast.showShort(ReleaseArticleActivity.this, "最多2000字哦");
                }
            }
        });


    }


    /**
     * 添加图片
     */

    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Passing selectList as the selected data reopens the gallery with the current picks
            // already checked; the new selection comes back in onActivityResult under
            // CHOOSE_REQUEST and replaces the old one.
            PictureSelector.create(ReleaseArticleActivity.this)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(9)//最大图片选择数量
                    .setMinSelectNum(1)//最小选择数量
                    .setImageSpanCount(4)// 每行显示个数
                    .setSelectionMode(SelectModeConfig.MULTIPLE)
                    .isPreviewImage(true)// 是否可预览图片
                    .isPreviewVideo(true)// 是否可预览视频
                    .isPreviewAudio(false) // 是否可播放音频
                    .isDisplayCamera(true)// 是否显示拍照按钮
                    .isGif(false)// 是否显示gif图片
                    .isOpenClickSound(false)// 是否开启点击声音
                    .setSelectedData(selectList)
                    .forResult(PictureConfig.CHOOSE_REQUEST);

        }
    };

    @Override
    protected void setView() {
        // Supplies the layout whose ids ReleaseArticleActivity_ViewBinding looks up.
        setContentView(R.layout.activity_release_article);
    }

    /**
     * Single click handler for the five views wired in ReleaseArticleActivity_ViewBinding.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                showExitDialog();
                break;
            case R.id.tv_release:
                releaseArticle();
                break;
            case R.id.ll_write_article:
                startActivity(new Intent(ReleaseArticleActivity.this, QualityArticleActivity.class));
                break;
            case R.id.rl_add_goods:
                // Request code 9999 is the one onActivityResult checks when reading the chosen
                // goods.
                startActivityForResult(new Intent(this, SearchRelevantGoodsActivity.class), 9999);
                break;
            case R.id.iv_del:
                // Restoring -1000 means the release request carries no goods, and the goods card
                // is hidden again.
                commonIdList = -1000;
                mLlCheckedGoods.setVisibility(View.GONE);
                mTvAddGoods.setVisibility(View.VISIBLE);
                mIvDel.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 发布心得
     */
    private void releaseArticle() {
        // Checks run in order and stop at the first failure: a non-empty trimmed title, then a
        // non-empty trimmed body of at least 30 characters, then at least three pictures. A
        // 29-character body is rejected even with nine pictures.
        mArticleTitle = mInputTitleText.getText().toString().trim();
        if (TextUtils.isEmpty(mArticleTitle)) {
            TToast.showShort(this, "心得标题不能为空");
            return;
        }

        mArticleContent = mInputContentText.getText().toString().trim();
        if (TextUtils.isEmpty(mArticleContent)) {
            TToast.showShort(this, "心得内容不能为空");
            return;
        }
        if (mArticleContent.length() < 30) {
            TToast.showShort(this, "心得内容不能少于30字");
            return;
        }
        if (selectList == null || selectList.size() < 3) {
            TToast.showShort(this, "请添加最少三张图片");
            return;
        }

        // Uploading starts at currentImgIndex, which an earlier final success or failure has reset
        // to 0; the dialog is closed only by a failure callback or at the end of submission.
        showLoadingDialog(this);
        compressAndUploadImg();
    }


    /**
     * 压缩上传图片
     */
    private void compressAndUploadImg() {
        // Reads the picture at currentImgIndex. Files larger than 1,500,000 bytes are replaced by
        // a compressed copy from ShopHelper, so a 2 MB photo is compressed while a 1.2 MB one is
        // uploaded as is.
        File file = new File(selectList.get(currentImgIndex).getRealPath());
        Log.e("AAAA", "第" + currentImgIndex + "张图片：" + file.getPath());
        if (file.length() > 1500 * 1000) {//限制图片大小范围
            //图片压缩
            file = ShopHelper.compressImage(this, file);
        }
        Log.e("AAAA", "第" + currentImgIndex + "张压缩图片：" + file.getPath());
        mUploadPicPresenter.uploadPic(this, application.getToken(), file);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker returns a new list, so both selectList and the adapter's reference are
        // replaced before the grid is refreshed.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            selectList = PictureSelector.obtainSelectorList(data);
            adapter.setList(selectList);
            adapter.notifyDataSetChanged();
        }

        // Only result code 1009 is read as a goods choice; any other result leaves the current
        // choice unchanged.
        if (requestCode == 9999 && resultCode == 1009) {
            mIvDel.setVisibility(View.VISIBLE);
            mRevelvantGoodsBean = (RevelvantGoodsBean) data.getSerializableExtra("goods");
            commonIdList = mRevelvantGoodsBean.getCommonId();
            mLlCheckedGoods.setVisibility(View.VISIBLE);
            mTvAddGoods.setVisibility(View.GONE);

            Glide.with(this)
                    .load(mRevelvantGoodsBean.getImageUrl())
                    .placeholder(R.drawable.default_sucai_pic)
                    .error(R.drawable.default_sucai_pic)
                    .into(mIvGoodsPic);
            mTvGoodsName.setText(mRevelvantGoodsBean.getGoodsName());
            // The price is scaled up and back down by 100, then truncated, not rounded, to two
            // decimals: 12.345 becomes 12.34.
            BigDecimal goodsPrice = mRevelvantGoodsBean.getGoodsPrice().multiply(new BigDecimal("100")).divide(new BigDecimal("100")).setScale(2, BigDecimal.ROUND_DOWN);
            mTvGoodsPrice.setText(context.getResources().getString(R.string.layout_fragment_gooddetails1) + goodsPrice);

            // Earnings are price times commission rate divided by 100, truncated to two decimals;
            // a price of 59.90 at a rate of 15 gives 898.50 / 100 = 8.985, which is shown as 8.98.
            BigDecimal goodsGet = mRevelvantGoodsBean.getGoodsPrice().multiply(mRevelvantGoodsBean.getCommissionRate()).divide(new BigDecimal("100")).setScale(2, BigDecimal.ROUND_DOWN);
            mTvGoodsGet.setText("/赚" + context.getResources().getString(R.string.layout_fragment_gooddetails1) + goodsGet.toString());


        }
    }

    private void showExitDialog() {
        // Built once on first use, so repeated cancel taps reuse the same dialog and listener.
        if (mCancelEditDialog == null) {
            mCancelEditDialog = new CancelEditDialog(ReleaseArticleActivity.this);
            mCancelEditDialog.setOnGiveupClickListener(new CancelEditDialog.OnGiveupClickListener() {
                @Override
                public void clickGiveup() {
                    mSwipeBackHelper.backward();
                }
            });
        }
        mCancelEditDialog.show();
    }


}
