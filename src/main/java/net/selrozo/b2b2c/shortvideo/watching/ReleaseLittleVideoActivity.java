/*
 * Lets the user attach a title, an optional tag and an optional related goods item to a chosen
 * local video and its cover, then either publish it or save it as a draft. Intent extras supply
 * the media, cover path, tag and goods, and onCreate stops early when the media or cover is
 * missing. Release or save runs a chain: MaterialPresenter fetches an upload signature,
 * TXUGCPublish uploads the video and cover, and LittleVideoPresenter sends the returned URLs and
 * id with the title, goods id, tag and publish flag. A loading dialog spans the chain and is
 * dismissed on each failure or on final success, which closes the screen.
 */
package net.selrozo.b2b2c.shortvideo.watching;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import java.math.BigDecimal;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.ui.community.bean.RevelvantGoodsBean;
import net.selrozo.b2b2c.android.ui.community.ui.SearchRelevantGoodsActivity;
import net.selrozo.b2b2c.android.ui.good.GetGoodsMaterialUrlBean;
import net.selrozo.b2b2c.android.ui.good.material.MaterialPresenter;
import net.selrozo.b2b2c.android.ui.good.material.bean.OperationResultBean;
import net.selrozo.b2b2c.android.ui.good.material.dialog.CancelEditDialog;
import net.selrozo.b2b2c.android.ui.good.material.tools.CommonHelper;
import net.selrozo.b2b2c.android.ui.good.material.view.GetTXVideoUploadSignView;
import net.selrozo.b2b2c.android.ui.tag.ActivityTagList;
import net.selrozo.b2b2c.android.ui.tag.bean.FlagBean;
import net.selrozo.b2b2c.android.videoupload.TXUGCPublish;
import net.selrozo.b2b2c.android.videoupload.TXUGCPublishTypeDef;
import net.selrozo.b2b2c.shortvideo.common.utils.TCUtils;
import net.selrozo.b2b2c.shortvideo.mvp.LittleVideoPresenter;
import net.selrozo.b2b2c.shortvideo.mvp.view.ReleaseLittleVideoView;

public class ReleaseLittleVideoActivity extends BaseActivity {

    /**
     * View fields are assigned and cleared by ReleaseLittleVideoActivity_ViewBinding, so they stay
     * package-visible and cannot be made private.
     */
    TextView mRightTv;
    TextView mTvCancel;
    TextView mTvRelease;
    TextView mTvSave;
    ImageView mFiv;
    TextView mTvDuration;
    TextView mTvLastTitleNum;
    TextView mTvCurrentTitleNum;
    EditText mInputTitleText;
    RelativeLayout mLlDoNotHaveTag;
    ImageView mGrayIcon;
    ImageView mArrowIcon;
    LinearLayout mRlHaveTag;
    FrameLayout mSelectTag;
    TextView mTvAddGoods;
    ImageView mIvGoodsPic;
    TextView mTvGoodsName;
    TextView mTvGoodsPrice;
    TextView mTvGoodsGet;
    TextView mTvCurrentTag;
    LinearLayout mLlVipLayout;
    LinearLayout mLlCheckedGoods;
    ImageView mIvDel;
    RelativeLayout mRlAddGoods;
    /**
     * Video chosen before this screen; its real path is uploaded and its duration shown. It is
     * non-null once onCreate gets past its early return.
     */
    private LocalMedia mLocalMedia;
    /**
     * Local cover image path, shown in mFiv and uploaded as the video cover.
     */
    private String mCoverPath;
    /**
     * Selected tag; its name is sent on release only when non-empty, otherwise an empty string is
     * sent.
     */
    private FlagBean mFlagBean;
    /**
     * Trimmed title captured when release or save is pressed and read later by the upload
     * callback, so edits made during the upload are not sent.
     */
    private String mArticleTitle;
    private CancelEditDialog mCancelEditDialog;
    private LittleVideoPresenter mReleaseLittleVideoPresenter;
    private MaterialPresenter mGetTXVideoUploadSignPresenter;
    /**
     * Goods id of the linked item, or -1000 when none is linked. On release -1000 becomes an empty
     * string and any other value its decimal text, so 4521 is sent as "4521".
     */
    private int mCommonId = -1000;
    boolean boo = false;
    //是否发布文章 true是发布文章，false是存草稿
    private boolean mIsPublish = true;
    /**
     * Linked goods, taken from the intent or from the goods search result; null after the delete
     * icon is pressed.
     */
    private RevelvantGoodsBean mGoods;
    /**
     * When true and goods are supplied, the goods are shown at start and the delete icon stays
     * hidden.
     */
    private boolean mIsGoodsLock;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_release_little_video);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntentData();
        // getIntentData calls finish when the media or cover is missing; returning here skips
        // initView, which reads mLocalMedia.
        if (isFinishing()) {
            return;
        }
        initPresenter();
        initView();
        initListener();
    }

    /**
     * Builds the two presenters whose callbacks form the upload chain; both must exist before any
     * release or save click.
     */
    private void initPresenter() {
        mGetTXVideoUploadSignPresenter = new MaterialPresenter(new GetTXVideoUploadSignView() {
            // With the signature in hand, the file at mLocalMedia's real path is uploaded; the
            // loading dialog stays open until the upload and release finish.
            @Override
            public void getTXVideoUploadSignSuccess(GetGoodsMaterialUrlBean bean) {
                //上传视频
                uploadTXVideo(bean.getSignature(), mLocalMedia.getRealPath());

            }

            @Override
            public void getTXVideoUploadSignFail(String msg) {
                // The chain ends here, and dismissing the dialog lets the user try again.
                TToast.showShort(ReleaseLittleVideoActivity.this.context, "视频上传失败");
                dissMissLoadingDialog();
            }
        });

        mReleaseLittleVideoPresenter = new LittleVideoPresenter(new ReleaseLittleVideoView() {
            @Override
            public void releaseLittleVideoSuccess(OperationResultBean bean) {
                // Last step succeeded: mIsPublish picks the publish or save message, then the
                // screen closes.
                dissMissLoadingDialog();
                TToast.showShort(ReleaseLittleVideoActivity.this, mIsPublish ? "发布成功" : "保存成功");
                finish();
            }

            @Override
            public void releaseLittleVideoFail(String msg) {
                // The server message is shown as is, and the screen stays open with its inputs for
                // another try.
                dissMissLoadingDialog();
                TToast.showShort(ReleaseLittleVideoActivity.this, msg);
            }
        });
    }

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
                // Counts the trimmed text, so "  abc " shows 3. At 30 or more a helper toast
                // appears on every further edit; the text itself is not cut.
                int title = s.toString().trim().length();
                mTvCurrentTitleNum.setText("" + title);
                if (title >= 30) {
                    CommonHelper.showToast(ReleaseLittleVideoActivity.this);
                }
            }
        });
    }

    /**
     * Runs before the presenters and views are set up. Goods passed together with isGoodsLock are
     * shown at once and cannot be removed.
     */
    private void getIntentData() {
        Intent intent = getIntent();
        mIsGoodsLock = intent.getBooleanExtra("isGoodsLock", false);
        mGoods = (RevelvantGoodsBean) intent.getSerializableExtra("goods");
        if (mIsGoodsLock && mGoods != null) {
            showRevelvantGoods();
        }
        mLocalMedia = intent.getParcelableExtra("media");
        mCoverPath = intent.getStringExtra("coverPath");
        // A missing media or empty cover path calls finish; onCreate checks isFinishing right
        // after this method returns.
        if (mLocalMedia == null || TextUtils.isEmpty(mCoverPath)) {
            finish();
        }
        mFlagBean = (FlagBean) intent.getSerializableExtra("KET_TAG");
        showFlag();
    }

    /**
     * Shows the row with the tag name only when the tag has a non-empty name, otherwise the no-tag
     * row. Called at start and after a tag is picked.
     */
    private void showFlag() {
        if (mFlagBean != null && !TextUtils.isEmpty(mFlagBean.getFlagName())) {
            //有标签
            switchTagStatus(true);
            mTvCurrentTag.setText(mFlagBean.getFlagName());
        } else {
            //无标签，显示-没有设定标签
            switchTagStatus(false);
        }
    }

    private void initView() {
        Glide.with(this).load(mCoverPath).into(mFiv);
        // The duration comes from the media and is formatted by TCUtils.duration.
        mTvDuration.setText(TCUtils.duration(mLocalMedia.getDuration()));
    }

    /**
     * Click handler for the six views wired in the view binding; each click first passes through
     * that view's debouncing listener.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                showExitDialog();
                break;
            case R.id.tv_release:
                // true publishes and requires a title, while false saves a draft that may be
                // untitled.
                releaseLittleVideo(true);
                break;
            case R.id.tv_save:
                releaseLittleVideo(false);
                break;
            case R.id.select_tag:
                //选择标签
                startActivityForResult(new Intent(ReleaseLittleVideoActivity.this, ActivityTagList.class), 9998);
                break;
            case R.id.iv_del:
                /*删除已经选择的推荐商品*/
                mCommonId = -1000;
                mGoods = null;
                mLlCheckedGoods.setVisibility(View.GONE);
                mTvAddGoods.setVisibility(View.VISIBLE);
                mIvDel.setVisibility(View.GONE);
                break;
            case R.id.tv_add_goods:
                // Request code 9999 is matched with result code 1009 to read the picked goods.
                startActivityForResult(new Intent(this, SearchRelevantGoodsActivity.class), 9999);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other pair, including a cancelled pick, leaves the goods and tag as they were.
        if (requestCode == 9999 && resultCode == 1009) {
            mGoods = (RevelvantGoodsBean) data.getSerializableExtra("goods");
            /*回显*/
            showRevelvantGoods();
        } else if (requestCode == 9998 && resultCode == 9527) {
            // A result with no tag or an empty tag name switches back to the no-tag row through
            // showFlag.
            mFlagBean = (FlagBean) data.getSerializableExtra("KET_TAG");
            showFlag();
        }

    }

    /**
     * Needs mGoods non-null; it fills the goods card and stores the goods commonId for release.
     */
    private void showRevelvantGoods() {
        mCommonId = mGoods.getCommonId();
        mLlCheckedGoods.setVisibility(View.VISIBLE);
        /*锁定后不让删除商品*/
        mIvDel.setVisibility(mIsGoodsLock ? View.GONE : View.VISIBLE);
        mTvAddGoods.setVisibility(View.GONE);
        Glide.with(this)
                .load(mGoods.getImageUrl())
                .placeholder(R.drawable.default_sucai_pic)
                .error(R.drawable.default_sucai_pic)
                .into(mIvGoodsPic);
        mTvGoodsName.setText(mGoods.getGoodsName());
        // The price is cut, not rounded, to two decimals: 12.345 gives 1234.500, then 12.34500,
        // then 12.34.
        BigDecimal originalPrice = mGoods.getGoodsPrice().multiply(new BigDecimal("100")).divide(new BigDecimal("100")).setScale(2, BigDecimal.ROUND_DOWN);
        mTvGoodsPrice.setText(context.getResources().getString(R.string.layout_fragment_gooddetails1) + originalPrice);
        // The commission shown is price times rate divided by 100, cut to two decimals: price
        // 59.90 with rate 15 gives 898.50, then 8.985, then 8.98.
        BigDecimal earn = mGoods.getGoodsPrice().multiply(mGoods.getCommissionRate()).divide(new BigDecimal("100")).setScale(2, BigDecimal.ROUND_DOWN);
        mTvGoodsGet.setText("/赚" + context.getResources().getString(R.string.layout_fragment_gooddetails1) + earn.toString());
    }

    private void showExitDialog() {
        // The dialog is built once and reused on later cancel clicks.
        if (mCancelEditDialog == null) {
            mCancelEditDialog = new CancelEditDialog(this);
            mCancelEditDialog.setOnGiveupClickListener(new CancelEditDialog.OnGiveupClickListener() {
                @Override
                public void clickGiveup() {
                    // Giving up leaves through the swipe-back helper without saving anything.
                    mSwipeBackHelper.backward();
                }
            });
        }
        mCancelEditDialog.show();
    }

    private void switchTagStatus(boolean hasTag) {
        // Does nothing if either tag row is not bound.
        if (mRlHaveTag != null && mLlDoNotHaveTag != null) {
            if (hasTag) {
                mRlHaveTag.setVisibility(View.VISIBLE);
                mLlDoNotHaveTag.setVisibility(View.GONE);
            } else {
                mRlHaveTag.setVisibility(View.GONE);
                mLlDoNotHaveTag.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 上传视频
     */
    private void uploadTXVideo(String sign, String videoPath) {
        // A new publisher is created for each upload, and its listener continues the chain.
        TXUGCPublish mVideoPublish = new TXUGCPublish(getApplicationContext(), "YOUR_TX_UGC_APP_ID");
        //设置视频上传过程的回调接口
        mVideoPublish.setListener(new TXUGCPublishTypeDef.ITXVideoPublishListener() {
            @Override
            public void onPublishProgress(long uploadBytes, long totalBytes) {
            }

            @Override
            public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
                // retCode 0 is success: the returned video URL, cover URL and video id go to the
                // release call along with the fixed value 5 and a status of 1 for publish or 2 for
                // draft.
                if (result.retCode == 0) {
                    //成功
                    Log.e("AAA", "视频url:  " + result.videoURL + "  -- 视频封面url： "
                            + result.coverURL + "  -- 视频id： " + result.videoId);
                    //发布文章
                    mReleaseLittleVideoPresenter.releaseLittleVideo(ReleaseLittleVideoActivity.this,
                            application.getToken(),
                            mArticleTitle,
                            5,
                            mCommonId == -1000 ? "" : ("" + mCommonId),
                            result.videoURL,
                            result.coverURL,
                            result.videoId,
                            mFlagBean != null && !TextUtils.isEmpty(mFlagBean.getFlagName()) ? mFlagBean.getFlagName() : "",
                            mIsPublish ? 1 : 2);
                } else {
                    // Any non-zero code ends the chain and shows the code to the user.
                    dissMissLoadingDialog();
                    //失败
                    TToast.showShort(ReleaseLittleVideoActivity.this.context, "视频上传失败，错误码：" + result.retCode);
                }
            }
        });
        // The signature from the first step, the local video path and the cover path make up the
        // upload request.
        TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
        param.signature = sign;
        param.videoPath = videoPath;
        param.coverPath = mCoverPath;
        mVideoPublish.publishVideo(param);

    }

    /**
     * Starts the chain. mIsPublish and the trimmed title are kept in fields because the callbacks
     * that run later read them, both for the release call and for the success toast.
     */
    private void releaseLittleVideo(boolean isPublish) {
        //是否发布文章 true是发布文章，false是存草稿
        mIsPublish = isPublish;
        //标题
        mArticleTitle = mInputTitleText.getText().toString().trim();
        // Only publishing needs a title. Returning before showLoadingDialog leaves no dialog open.
        if (mIsPublish && TextUtils.isEmpty(mArticleTitle)){
            TToast.showShort(this, "心得标题不能为空");
            return;
        }
        showLoadingDialog(this);
        // From here the loading dialog stays until a callback dismisses it or the screen finishes.
        mGetTXVideoUploadSignPresenter.getTXVideoUploadSign(this, application.getToken());
    }
}
