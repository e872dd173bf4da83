/*
 * Plays one material video passed in by intent and shows its like, download and share counts, the
 * linked goods and the author, with actions to like, collect, download, share and follow. onCreate
 * needs the "video" extra. When no goods detail arrives with it, onCreate fetches the video's
 * goods first and only then runs initLayout, initVideoView and initBottomTextView. Presenter
 * callbacks and click handlers update the counts by reading the number shown in each TextView. A
 * Timer posts message 1 to mHandler every second to move the progress bar. The download thread
 * posts 1002 to the same handler when it finishes.
 */
package net.selrozo.b2b2c.android.ui.good.material;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Layout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import butterknife.BindView;
import butterknife.OnClick;
import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.GoodDetailVo;
import net.selrozo.b2b2c.android.common.PermissionHelper;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.ui.community.CommunityPresenter;
import net.selrozo.b2b2c.android.ui.community.bean.VideoPlayGoods;
import net.selrozo.b2b2c.android.ui.community.ui.ExpertHomePage;
import net.selrozo.b2b2c.android.ui.community.view.GetVideoPlayGoodsView;
import net.selrozo.b2b2c.android.ui.good.GetGoodsMaterialUrlBean;
import net.selrozo.b2b2c.android.ui.good.GoodDetailsActivity;
import net.selrozo.b2b2c.android.ui.good.GoodsMaterialShareView;
import net.selrozo.b2b2c.android.ui.good.GoodsPresenter;
import net.selrozo.b2b2c.android.ui.good.material.bean.AddShareNumBean;
import net.selrozo.b2b2c.android.ui.good.material.bean.DownloadVideoBean;
import net.selrozo.b2b2c.android.ui.good.material.bean.GetVideoAuthorInfoBean;
import net.selrozo.b2b2c.android.ui.good.material.bean.MaterialItemBean;
import net.selrozo.b2b2c.android.ui.good.material.bean.MaterialVideoAttentionBean;
import net.selrozo.b2b2c.android.ui.good.material.bean.OperationResultBean;
import net.selrozo.b2b2c.android.ui.good.material.dialog.CancelDownloadDialog;
import net.selrozo.b2b2c.android.ui.good.material.dialog.ContinueWatchDialog;
import net.selrozo.b2b2c.android.ui.good.material.dialog.GoodMaterialDetailDialog;
import net.selrozo.b2b2c.android.ui.good.material.dialog.NewMoreDialog;
import net.selrozo.b2b2c.android.ui.good.material.dialog.ShareMaterialVideoDialog;
import net.selrozo.b2b2c.android.ui.good.material.tools.CommonHelper;
import net.selrozo.b2b2c.android.ui.good.material.view.AddShareNumView;
import net.selrozo.b2b2c.android.ui.good.material.view.CancelCollectMaterialView;
import net.selrozo.b2b2c.android.ui.good.material.view.CollectMaterialView;
import net.selrozo.b2b2c.android.ui.good.material.view.DownloadVideoView;
import net.selrozo.b2b2c.android.ui.good.material.view.GetVideoAuthorInfoView;
import net.selrozo.b2b2c.android.ui.good.material.view.MaterialVideoAttentionView;
import net.selrozo.b2b2c.android.url.LXConstanUrl;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.GlideRoundTransform;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * Screen for one material video; most views are bound by ButterKnife, and each server action goes
 * through its own presenter, created once in onCreate.
 */
public class MaterialVideoPlayerActivity extends BaseActivity {
    @BindView(R.id.fvv_player)
    VideoView mFvvPlayer;
    @BindView(R.id.video_control)
    View mVideoControl;
    @BindView(R.id.iv_player)
    ImageView mIvPlayer;
    @BindView(R.id.iv_store_header)
    ImageView mIvStoreHeader;
    @BindView(R.id.tv_first)
    TextView mTvFirst;
    @BindView(R.id.tv_second)
    TextView mTvSecond;
    @BindView(R.id.iv_text_more)
    ImageView mIvTextMore;
    @BindView(R.id.ll_two_line)
    LinearLayout mLlTwoLine;
    @BindView(R.id.tv_single_text)
    TextView mTvSingleText;
    @BindView(R.id.tv_false)
    TextView mTvFalse;


    @BindView(R.id.iv_video_like)
    ImageView mIvVideoLike;
    @BindView(R.id.tv_video_like)
    TextView mTvVideoLike;
    @BindView(R.id.ll_video_like)
    LinearLayout mLlVideoLike;
    @BindView(R.id.iv_video_download)
    ImageView mIvVideoDownload;
    @BindView(R.id.tv_video_download)
    TextView mTvVideoDownload;
    @BindView(R.id.ll_video_download)
    LinearLayout mLlVideoDownload;
    @BindView(R.id.iv_video_share)
    ImageView mIvVideoShare;
    @BindView(R.id.tv_video_share)
    TextView mTvVideoShare;
    @BindView(R.id.ll_video_share)
    LinearLayout mLlVideoShare;

    /**
     * Material being played, from the "video" intent extra; onCreate finishes the screen when it
     * is absent, so later code reads it without null checks.
     */
    private MaterialItemBean mMaterialItemBean;
    private NewMoreDialog mNewMoreDialog;
    /**
     * Stream address, also used to build the local download file name.
     */
    private String videoUrl = "";
    /**
     * Material body text, kept so the layout listener can copy it into the single-line view.
     */
    private String content = "";
    /**
     * Whether the current user has liked the video; set from the bean in initLayout and flipped
     * only by the like success callback.
     */
    private boolean isLike;
    private MaterialPresenter mVideoAttentionPresenter;
    private MaterialPresenter mAddReleaseNumPresenter;
    private MaterialPresenter mCollectMaterialPresenter;
    private MaterialPresenter mCancelCollectMaterialPresenter;
    private MaterialPresenter mDownloadVideoPresenter;
    private CommunityPresenter mGetVideoGoodsPresenter;
    private GoodsPresenter mVideoSharePresenter;
    private ShareMaterialVideoDialog mShareMaterialVideoDialog;
    @BindView(R.id.rl_bottom_layout)
    RelativeLayout mRlBottomLayout;
    private GoodMaterialDetailDialog mGoodMaterialDetailDialog;
    @BindView(R.id.iv_video_back)
    ImageView mIvVideoBack;
    @BindView(R.id.iv_video_more)
    ImageView mIvVideoMore;
    /**提供 vo详情 给商品弹窗时使用*/
    private GoodDetailVo mGoodDetailVo;
    /**
     * Goods returned by the video-goods request; only filled when no goods detail came with the
     * intent.
     */
    private VideoPlayGoods mVideoPlayGoods;
    private MaterialPresenter mGetVideoAuthorInfoPresenter;
    ImageView iv_bigV;
    ImageView iv_up_pic;
    CircleImageView iv_user_header;
    TextView tv_goods_price;
    TextView tv_attention;
    SeekBar mSbVideo;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_material_video_player);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // "video" is required; "good" is optional and decides below whether a goods request is
        // needed.
        mMaterialItemBean = (MaterialItemBean) getIntent().getSerializableExtra("video");
        mGoodDetailVo = (GoodDetailVo) getIntent().getSerializableExtra("good");
        if (mMaterialItemBean == null) {
            TToast.showShort(this, "播放异常");
            finish();
            return;
        }
        videoUrl = mMaterialItemBean.getVideoUrl();
        // Shows the cover image until the player is prepared; onPrepared hides it again.
        if (!TextUtils.isEmpty(mMaterialItemBean.getVideoImage())) {
            iv_up_pic.setVisibility(View.VISIBLE);
            Log.e("MMM", mMaterialItemBean.getVideoId() + "没有首帧");
            Glide.with(this).load(mMaterialItemBean.getVideoImage()).into(iv_up_pic);
        }
        // Download-count reporting only logs its outcome; the visible download count is raised
        // locally in addUpdateNum.
        mDownloadVideoPresenter = new MaterialPresenter(new DownloadVideoView() {
            @Override
            public void downloadVideoSuccess(DownloadVideoBean downloadVideoBean) {
                Log.e("AAAA", "DownloadVideoBean-success");
            }

            @Override
            public void downloadVideoFail(String error) {
                Log.e("AAAA", "DownloadVideoBean-fail");
            }
        });
        mVideoAttentionPresenter = new MaterialPresenter(new MaterialVideoAttentionView() {
            @Override
            public void setMaterialVideoAttentionSuccess(MaterialVideoAttentionBean bean) {
                // The new like count comes from the number on screen, not from the response;
                // unparseable text counts as 0.
                String s = mTvVideoLike.getText().toString().trim();
                int number = 0;
                try {
                    number = Integer.parseInt(s);
                } catch (Exception e) {
                }
                // isLike still holds the state sent with the request, so it is flipped here.
                // Example: shown "12" while liked gives "11" with the unliked icon. A liked video
                // showing 0 is treated as a failure and left unchanged.
                if (isLike) {
                    if (number == 0) {
                        TToast.showShort(MaterialVideoPlayerActivity.this, "操作失败，请稍后重试");
                        return;
                    } else {
                        isLike = false;
                        mIvVideoLike.setImageDrawable(getResources().getDrawable(R.drawable.icon_video_unlikes));
                        number--;
                    }
                } else {
                    // Not liked before: becomes liked, count goes up by one and the icon pulses
                    // through startScaleAnimation.
                    isLike = true;
                    mIvVideoLike.setImageDrawable(getResources().getDrawable(R.drawable.icon_video_likes));
                    number++;
                    startScaleAnimation();
                }
                mTvVideoLike.setText("" + number);
            }

            @Override
            public void setMaterialVideoAttentionFail(String error) {
                TToast.showShort(MaterialVideoPlayerActivity.this, error);
            }
        });
        mAddReleaseNumPresenter = new MaterialPresenter(new AddShareNumView() {
            @Override
            public void addShareNumSuccess(AddShareNumBean bean) {
                // Share count is raised by one on screen after the server accepts it; if the text
                // is not a number, it is left as is.
                try {
                    String shareNum = mTvVideoShare.getText().toString().trim();
                    int number = Integer.parseInt(shareNum);
                    mTvVideoShare.setText("" + (number + 1));
                } catch (Exception e) {
                }
            }

            @Override
            public void addShareNumFail(String error) {
                TToast.showShort(MaterialVideoPlayerActivity.this, "操作失败，请稍后重试");
            }
        });
        mVideoSharePresenter = new GoodsPresenter(new GoodsMaterialShareView() {
            @Override
            public void getGoodsShareUrlSuccess(final GetGoodsMaterialUrlBean bean) {
                String wapShareUrl = bean.getWapShareUrl();
                // The share dialog is built once and reused. Its item listener reports a share
                // whenever any share item is tapped. The URL and material are set again before
                // each show.
                if (mShareMaterialVideoDialog == null) {
                    mShareMaterialVideoDialog = new ShareMaterialVideoDialog(MaterialVideoPlayerActivity.this);
                    mShareMaterialVideoDialog.setOnAnyItemClickListener(new ShareMaterialVideoDialog.OnAnyItemClickListener() {
                        @Override
                        public void onAnyItemClick() {
                            mAddReleaseNumPresenter.addShareNum(
                                    MaterialVideoPlayerActivity.this, application.getToken(), mMaterialItemBean.getMaterialId()
                            );
                        }
                    });
                }
                mShareMaterialVideoDialog.setShareData(wapShareUrl, mMaterialItemBean);
                mShareMaterialVideoDialog.show();
            }

            @Override
            public void getGoodsShareUrlFail(String error) {
                TToast.showShort(MaterialVideoPlayerActivity.this, "分享失败");
            }
        });
        mGetVideoGoodsPresenter = new CommunityPresenter(new GetVideoPlayGoodsView() {
            @Override
            public void getVideoPlayGoodsSuccess(VideoPlayGoods videoGoods) {
                mVideoPlayGoods = videoGoods;
                // A goods detail from the intent wins. Otherwise one is built from the fetched
                // goods, with the commonId taken from the material, so the detail dialog and goods
                // image have data.
                if (mGoodDetailVo == null) {
                    mGoodDetailVo = new GoodDetailVo();
                    mGoodDetailVo.setImageSrc(mVideoPlayGoods.getImageSrc());
                    mGoodDetailVo.setAppPrice0(mVideoPlayGoods.getAppPrice0());
                    mGoodDetailVo.setCommissionRate(mVideoPlayGoods.getCommissionRate());
                    mGoodDetailVo.setGoodsName(mVideoPlayGoods.getGoodsName());
                    mGoodDetailVo.setIsSeckill(mVideoPlayGoods.getIsSeckill());
                    mGoodDetailVo.setCommonId(mMaterialItemBean.getCommonId());
                    mGoodDetailVo.setJingle(mVideoPlayGoods.getJingle());
                }
                // The three init calls run here only when the goods had to be fetched; if the
                // request fails, none of them run.
                initLayout();
                initVideoView();
                initBottomTextView();
            }

            @Override
            public void getVideoPlayGoodsFail(String error) {
                Log.e("AAA", "获取失败");
            }
        });
        mCollectMaterialPresenter = new MaterialPresenter(new CollectMaterialView() {
            @Override
            public void collectMaterialSuccess(OperationResultBean bean) {
                TToast.showShort(MaterialVideoPlayerActivity.this, getResources().getString(R.string.collect_success));
                // isCollect 1 marks the material as collected and 2 as not collected; the more
                // dialog reads this value to choose the action.
                mMaterialItemBean.setIsCollect(1);
            }

            @Override
            public void collectMaterialFail(String error) {
                if (TextUtils.isEmpty(error))
                    TToast.showShort(MaterialVideoPlayerActivity.this, getResources().getString(R.string.collect_fail));
                else
                    TToast.showShort(MaterialVideoPlayerActivity.this, error);
            }
        });
        mCancelCollectMaterialPresenter = new MaterialPresenter(new CancelCollectMaterialView() {
            @Override
            public void cancelCollectSuccess(OperationResultBean bean) {
                TToast.showShort(MaterialVideoPlayerActivity.this, getResources().getString(R.string.cancel_collect_success));
                mMaterialItemBean.setIsCollect(2);
            }

            @Override
            public void cancelCollectFail(String error) {
                TToast.showShort(MaterialVideoPlayerActivity.this, getResources().getString(R.string.cancel_collect_fail));
            }
        });
        mGetVideoAuthorInfoPresenter = new MaterialPresenter(new GetVideoAuthorInfoView() {
            @Override
            public void onGetVideoAuthorInfoSuccess(GetVideoAuthorInfoBean bean) {
                // Author info arrives on every onResume, so avatar, badge and follow button are
                // refreshed each time the screen returns.
                Glide.with(MaterialVideoPlayerActivity.this).load(bean.getAvatarUrl()).into(iv_user_header);
                iv_user_header.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(MaterialVideoPlayerActivity.this, ExpertHomePage.class);
                        intent.putExtra("key_of_homepage", mMaterialItemBean.getMemberId());
                        startActivity(intent);
                    }
                });
                // The big-V badge shows only when the response flag is 1.
                iv_bigV.setVisibility(bean.getBigV() == 1 ? View.VISIBLE : View.GONE);
                // The follow button is hidden when the user already follows the author, or when
                // the logged-in member id equals the material's author id compared as strings.
                tv_attention.setVisibility(bean.getAlreadySub() == 1 || (mMaterialItemBean!=null&&
                        TextUtils.equals(application.getMemberID(),""+mMaterialItemBean.getMemberId()))?View.GONE : View.VISIBLE);
                tv_attention.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Follow request sends the token and the author's member id; on success
                        // the button is hidden without reloading author info.
                        Map<String, String> params = new HashMap<>();
                        params.put("token", application.getToken());
                        params.put("authorId", mMaterialItemBean.getMemberId()+"");
                        OkHttpUtil.postAsyn(context, LXConstanUrl.FOLLOW_AUTHOR, new BeanCallback<String>() {
                            @Override
                            public void response(String bean) {
                                TToast.showShort(MaterialVideoPlayerActivity.this,"关注成功");
                                tv_attention.setVisibility(View.GONE);
                            }

                            @Override
                            public void fail(String reason) {
                                super.fail(reason);
                                TToast.showShort(MaterialVideoPlayerActivity.this,"关注失败");
                            }
                        }, params);
                    }
                });
            }

            @Override
            public void onGetVideoAuthorInfoFail(String error) {
            }
        });

        // Without goods data the layout waits for the goods request; with it, the screen is filled
        // straight away.
        if (mGoodDetailVo == null) {
            mGetVideoGoodsPresenter.getVideoPlayGoods(this, application.getToken(), mMaterialItemBean.getCommonId());
        } else {
            initLayout();
            initVideoView();
            initBottomTextView();
        }
    }

    /**
     * Sets like state and the three counters from the material bean; the callbacks later change
     * these numbers by parsing the displayed text.
     */
    private void initLayout() {
        isLike = mMaterialItemBean.getIsAttention() == 1;
        mIvVideoLike.setImageDrawable(getResources().getDrawable(isLike ? R.drawable.icon_video_likes : R.drawable.icon_video_unlikes));
        // Like and download counts come from the bean's video album files, while the share count
        // is on the material itself.
        mTvVideoLike.setText("" + mMaterialItemBean.getVideoAlbumFiles().getAttentionNum());
        mTvVideoDownload.setText("" + mMaterialItemBean.getVideoAlbumFiles().getDownloadNum());
        mTvVideoShare.setText("" + mMaterialItemBean.getShareNum());
    }

    /**
     * mTvFalse is filled only to measure how the body text wraps; the result decides whether the
     * one-line view or the two-line view is shown.
     */
    private void initBottomTextView() {
        content = mMaterialItemBean.getMaterialBody();
        mTvFalse.setText(content);
        ViewTreeObserver viewTreeObserver = mTvFalse.getViewTreeObserver();
        // The listener stays registered, so the split is computed again after each layout pass,
        // using the text last set on mTvFalse.
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int lineCount = mTvFalse.getLineCount();
                Layout layout = mTvFalse.getLayout();
                String s = mTvFalse.getText().toString();
                // Text that fits one line, or is empty, goes to the single-line view and hides the
                // two-line block.
                if (lineCount <= 1) {
                    mLlTwoLine.setVisibility(View.GONE);
                    mTvSingleText.setVisibility(View.VISIBLE);
                    mTvSingleText.setText(content);
                } else {
                    mLlTwoLine.setVisibility(View.VISIBLE);
                    mTvSingleText.setVisibility(View.GONE);
                    // Copies the first two laid-out lines into separate views. Example: lines
                    // ending at 18 and 36 give characters 0–18 and 18–36. The more icon shows only
                    // when there are three or more lines.
                    int lineEnd = layout.getLineEnd(0);
                    String firstLayout = s.substring(0, lineEnd);
                    mTvFirst.setText(firstLayout);
                    String secondLayout = s.substring(lineEnd, layout.getLineEnd(1));
                    mTvSecond.setText(secondLayout);
                    mIvTextMore.setVisibility(lineCount != 2 ? View.VISIBLE : View.GONE);
                }
            }
        });
        // Goods image and price prefer the goods detail and fall back to the fetched goods.
        Glide.with(this).load(mGoodDetailVo != null ? mGoodDetailVo.getImageSrc() : mVideoPlayGoods.getImageSrc())
                .placeholder(R.drawable.default_sucai_pic)
                .error(R.drawable.default_sucai_pic)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .transform(new CenterCrop(), new GlideRoundTransform(this, 4))
                .into(mIvStoreHeader);
        tv_goods_price.setText("¥" + (mGoodDetailVo != null ? mGoodDetailVo.getAppPrice0() : mVideoPlayGoods.getAppPrice0()));
    }


    /**
     * Starts loading the stream with a loading dialog shown; playback begins in onPrepared
     * depending on the network.
     */
    private void initVideoView() {
        mIvPlayer.setVisibility(View.GONE);
        mFvvPlayer.setVideoPath(videoUrl);
        showLoadingDialog(this);
        mFvvPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            private ContinueWatchDialog mContinueWatchDialog;

            @Override
            public void onPrepared(MediaPlayer mp) {
                // Scales the video to fill the view, cropping the overflow, and removes the
                // loading dialog and cover once frames are available.
                mp.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
                dissMissLoadingDialog();
                iv_up_pic.setVisibility(View.GONE);
                // Per the code's comments, 1000 is mobile data and 1001 is wifi. On mobile data
                // playback is paused with the play icon shown until the user confirms in
                // ContinueWatchDialog. On 1002 a network-error toast is shown and the screen
                // closes.
                switch (CommonHelper.getNetWorkStatus(MaterialVideoPlayerActivity.this)) {
                    case 1000:
                        //流量
                        mFvvPlayer.pause();
                        mIvPlayer.setVisibility(View.VISIBLE);
                        // The confirm dialog is kept in the listener, so it is built once and
                        // shown again on later prepares.
                        if (mContinueWatchDialog == null) {
                            mContinueWatchDialog = new ContinueWatchDialog(MaterialVideoPlayerActivity.this);
                            mContinueWatchDialog.setOnCheckContinueClickListener(new ContinueWatchDialog.OnCheckContinueClickListener() {
                                @Override
                                public void clickContinue() {
                                    mFvvPlayer.start();
                                    mIvPlayer.setVisibility(View.GONE);
                                    // playTime is the position saved in onPause; a value of 0
                                    // means start from the beginning.
                                    if (playTime != 0)
                                        mFvvPlayer.seekTo(playTime);
                                }

                                @Override
                                public void clickPause() {
                                }
                            });
                        }
                        mContinueWatchDialog.show();
                        break;
                    case 1001:
                        //wifi
                        mFvvPlayer.start();
                        if (playTime != 0)
                            mFvvPlayer.seekTo(playTime);
                        break;
                    case 1002:
                        TToast.showShort(MaterialVideoPlayerActivity.this, "网络异常，请稍后重试");
                        finish();
                        break;
                }
            }
        });
        mFvvPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // On completion the progress bar resets and the play icon returns; the ticking
                // timer keeps the bar at 0 while the position reads 0.
                mSbVideo.setProgress(0);
                mIvPlayer.setVisibility(View.VISIBLE);
            }
        });
        // Ticks at once and then every second; the TimerTask runs off the main thread, so it only
        // posts message 1 and the handler updates the SeekBar.
        mTimer.schedule(mTimerTask, 0, 1000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saves the position so the next prepare can seek back to it.
        if (mFvvPlayer != null)
            playTime = mFvvPlayer.getCurrentPosition();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides the play icon on return; it becomes visible again only if onPrepared decides to
        // wait for the user.
        if (mIvPlayer != null)
            mIvPlayer.setVisibility(View.GONE);
        // Author info is requested on every resume, which keeps the follow button state current
        // after visiting the author's page.
        mGetVideoAuthorInfoPresenter.getVideoAuthorInfo(this, application.getToken(), mMaterialItemBean.getMemberId() + "");

    }

    @OnClick({R.id.iv_video_back,R.id.rl_bottom_layout, R.id.video_control, R.id.iv_player, R.id.iv_video_more, R.id.ll_video_like, R.id.ll_video_download, R.id.ll_video_share,R.id.iv_store_header })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_video_back:
                // Back is ignored while the download dialog is open, so a running download is not
                // left behind.
                if (mCancelDownloadDialog != null && mCancelDownloadDialog.isShowing()) {
                    return;
                }
                // On API 21 and higher the activity closes with its shared-element transition.
                if(Build.VERSION.SDK_INT>=21){
                    finishAfterTransition();
                }else {
                    finish();
                }
                break;
            case R.id.rl_bottom_layout:
                //素材详情弹窗
                if (mGoodMaterialDetailDialog == null) {
                    mGoodMaterialDetailDialog = new GoodMaterialDetailDialog(this, mGoodDetailVo, mMaterialItemBean);
                }
                mGoodMaterialDetailDialog.show();
                break;
            case R.id.iv_video_more:
                // Collect state is read when the dialog opens: 1 leads to uncollect, 2 leads to
                // collect, and any other value does nothing. The show type is 3 for collected and
                // 1 otherwise.
                final int isCollect = mMaterialItemBean.getIsCollect();
                mNewMoreDialog = new NewMoreDialog(this);
                mNewMoreDialog.setOnMoreDialogItemClickListener(new NewMoreDialog.OnMoreDialogItemClickListener() {
                    @Override
                    public void collectClick() {
                        if (isCollect == 1) {
                            mCancelCollectMaterialPresenter.cancelCollectMaterial(
                                    MaterialVideoPlayerActivity.this, application.getToken(), mMaterialItemBean.getMaterialId() + ""
                            );
                        } else if (isCollect == 2) {
                            mCollectMaterialPresenter.collectMaterial(MaterialVideoPlayerActivity.this, application.getToken(), mMaterialItemBean.getMaterialId() + "");
                        }
                    }

                    @Override
                    public void reportClick() {
                        TToast.showShort(MaterialVideoPlayerActivity.this, "举报成功");
                    }
                });
                mNewMoreDialog.show();
                mNewMoreDialog.setShowType(isCollect == 1 ? 3 : 1);
                break;
            case R.id.video_control:
                // Tapping the video toggles play and pause and keeps the play icon in step.
                if (mFvvPlayer.isPlaying()) {
                    mFvvPlayer.pause();
                    mIvPlayer.setVisibility(View.VISIBLE);
                } else {
                    mFvvPlayer.start();
                    mIvPlayer.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_player:
                mIvPlayer.setVisibility(View.GONE);
                mFvvPlayer.start();
                break;
            case R.id.ll_video_like:
                videoLikeUpdate();
                break;
            case R.id.ll_video_download:
                // Nothing happens when storage permission is missing; PermissionHelper decides
                // that.
                boolean b = PermissionHelper.checkStoragePermission(this);
                if (b) {
                    if (Environment.getExternalStorageState().equals(
                            Environment.MEDIA_MOUNTED)) {
                        // 获得存储卡的路径
                        String sdpath = Environment.getExternalStorageDirectory() + "/";
                        // File name is the MD5 of the URL plus its last four characters. Example:
                        // a URL ending in ".mp4" gives "<md5>.mp4" in the Pictures folder. A URL
                        // shorter than four characters would fail here.
                        String fileName = CommonHelper.md5(videoUrl) + videoUrl.substring(videoUrl.length() - 4);
                        String localVideoPath = sdpath + "Pictures/" + fileName;
                        final File file = new File(localVideoPath);
                        // A file left from an earlier download is removed before starting again.
                        if (file.exists()) {
                            file.delete();
                        }
                        // The cancel dialog is built once; its listener keeps the File from the
                        // first tap, which has the same path because videoUrl does not change.
                        if (mCancelDownloadDialog == null) {
                            mCancelDownloadDialog = new CancelDownloadDialog(this);
                            mCancelDownloadDialog.setOnCancelDownloadClickListener(new CancelDownloadDialog.OnCancelDownloadClickListener() {
                                @Override
                                public void cancelClick() {
                                    // Cancel interrupts the download thread, clears the reference
                                    // so back is allowed again, and removes the partial file.
                                    if (mThread != null && mThread.isAlive()) {
                                        mThread.interrupt();
                                        mThread = null;
                                        Log.e("contentlength", "finish_thread");
                                    }
                                    if (file.exists()) {
                                        file.delete();
                                        Log.e("contentlength", "delete");
                                    }
                                }
                            });
                        }
                        mCancelDownloadDialog.show();
                        // The helper runs the download on mThread and reports through mHandler;
                        // message 1002 means the save finished.
                        mThread = CommonHelper.downloadVideoToLocal(this, videoUrl, mHandler, mCancelDownloadDialog);
                    } else {
                        TToast.showShort(this, "SD卡异常");
                    }
                }
                break;
            case R.id.ll_video_share:
                // The share URL is fetched first; the share dialog opens in its success callback.
                mVideoSharePresenter.getGoodsMetrialShareUrl(this, application.getToken(), mMaterialItemBean.getMaterialId());
                break;
            case R.id.iv_store_header:
                //商品详情
                Intent intent = new Intent(context, GoodDetailsActivity.class);
                intent.putExtra(GoodDetailsActivity.COMMONID, mMaterialItemBean.getCommonId());
                context.startActivity(intent);
                break;
        }
    }

    /**
     * Sends the current like state, 1 when liked and 0 when not; the success callback then flips
     * it on screen.
     */
    private void videoLikeUpdate() {
        mVideoAttentionPresenter.setMaterialVideoAttention(
                this, application.getToken(), mMaterialItemBean.getMemberId(), mMaterialItemBean.getMaterialId(), isLike ? 1 : 0);
    }

    @Override
    public void onBackPressed() {
        // Back is blocked while the download dialog is open or the download thread is still alive.
        if (mCancelDownloadDialog != null && mCancelDownloadDialog.isShowing()) {
            return;
        }
        if (mThread != null && mThread.isAlive()) {
            return;
        }
        // Unlike the back icon, which uses API 21 and higher, this path uses the transition only
        // above API 21; on 21 it falls through to the default back handling.
        if (Build.VERSION.SDK_INT > 21) {
            finishAfterTransition();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears pending progress and download messages so the handler does not touch views after
        // destruction.
        if (mHandler != null) {
            mHandler.removeMessages(0);
            mHandler.removeCallbacksAndMessages(null);
        }
        // Cancelling the Timer stops the once-a-second progress ticks that initVideoView
        // scheduled.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }

    /**
     * Position in milliseconds saved in onPause; 0 means no seek.
     */
    private int playTime;
    /**
     * Download thread; null or dead means no download is running.
     */
    private Thread mThread;
    /**
     * Dialog shown during a download; while it is showing, back navigation is ignored.
     */
    private CancelDownloadDialog mCancelDownloadDialog;

    /**
     * Runs on the main thread. Message 1 updates progress from the timer, and 1002 handles a
     * finished download.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (mFvvPlayer != null && mFvvPlayer.getCurrentPosition() > 0) {
                        // Progress is a whole percentage. Example: position 30000 ms of 120000 ms
                        // gives 30000*100/120000 = 25. A position of 0 skips the division and sets
                        // 0.
                        int progress = mFvvPlayer.getCurrentPosition() * 100 / mFvvPlayer.getDuration();
                        mSbVideo.setProgress(progress);
                    } else if (mSbVideo != null)
                        mSbVideo.setProgress(0);
                    break;
                case 1002:
                    // On a finished download the dialog closes, the shown download count goes up
                    // by one, and both the download count and the share count are reported to the
                    // server.
                    TToast.showShort(context, "视频保存成功！");
                    if (mCancelDownloadDialog != null) {
                        mCancelDownloadDialog.dismiss();
                    }
                    //下载量加1
                    addUpdateNum();
                    mDownloadVideoPresenter.downloadVideoUpdateNum(
                            MaterialVideoPlayerActivity.this, application.getToken(), mMaterialItemBean.getMaterialId());
                    //分享量加一
                    mAddReleaseNumPresenter.addShareNum(
                            MaterialVideoPlayerActivity.this, application.getToken(), mMaterialItemBean.getMaterialId());
                    break;
            }
        }
    };
    private Timer mTimer = new Timer();
    /**
     * Only posts to mHandler, because TimerTask runs on the Timer's own thread.
     */
    private TimerTask mTimerTask = new TimerTask() {
        @Override
        public void run() {
            mHandler.sendEmptyMessage(1);
        }
    };

    /**
     * Raises the shown download count by one; text that is not a number counts as 0, so it becomes
     * "1".
     */
    private void addUpdateNum() {
        String s = mTvVideoDownload.getText().toString().trim();
        int number = 0;
        try {
            number = Integer.parseInt(s);
        } catch (Exception e) {
        }
        mTvVideoDownload.setText("" + (number + 1));
    }


    /**
     * Like icon grows to 130% around its centre over 400 ms, then plays back once in reverse. The
     * whole pulse takes 800 ms and ends at normal size, with a bounce interpolator.
     */
    private void startScaleAnimation() {
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                1f, 1.3f,//X轴的初始值和结束值
                1f, 1.3f,//Y轴的初始值和结束值    相对于自身 50%,50%
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(400);//设置动画持续时间
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(1);
        scaleAnimation.setInterpolator(new BounceInterpolator());

        mIvVideoLike.setAnimation(scaleAnimation);
    }
}
