/*
 * Plays one community video article chosen by the "articleId" intent extra, and handles its likes,
 * favourites, comments, sharing, download and linked goods. onCreate reads the extras and asks the
 * player presenter for the article. Only when that succeeds does initView store the article bean,
 * set up the VideoView, start a one-second progress timer and, when the article has a goods id,
 * request the goods data; the author presenter is called at the same point to fill the avatar and
 * follow button. Each presenter is built in initPresenter with an anonymous view callback, and
 * these callbacks share mVideoArticleItemBean and update counters by reparsing the numbers already
 * on screen. A Handler created with the activity receives the timer ticks and the
 * download-finished message.
 */
package net.selrozo.b2b2c.android.ui.community.video;

import android.annotation.SuppressLint;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import butterknife.BindView;
import butterknife.OnClick;
import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.GoodDetailVo;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.common.PermissionHelper;
import net.selrozo.b2b2c.android.common.log.LogHelper;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.custom.dialog.VideoShareDialog;
import net.selrozo.b2b2c.android.ui.community.CommunityPresenter;
import net.selrozo.b2b2c.android.ui.community.bean.AddArticleLikeBean;
import net.selrozo.b2b2c.android.ui.community.bean.CollectArticleBean;
import net.selrozo.b2b2c.android.ui.community.bean.VideoPlayGoods;
import net.selrozo.b2b2c.android.ui.community.ui.ExpertHomePage;
import net.selrozo.b2b2c.android.ui.community.view.AddArticleLikeView;
import net.selrozo.b2b2c.android.ui.community.view.AddShareArticleNumView;
import net.selrozo.b2b2c.android.ui.community.view.AddVideoDownloadNumView;
import net.selrozo.b2b2c.android.ui.community.view.CollectArticleView;
import net.selrozo.b2b2c.android.ui.community.view.GetVideoArtcileShareUrlView;
import net.selrozo.b2b2c.android.ui.community.view.GetVideoArticlePlayerView;
import net.selrozo.b2b2c.android.ui.community.view.GetVideoPlayGoodsView;
import net.selrozo.b2b2c.android.ui.community.view.ReleaseCommentView;
import net.selrozo.b2b2c.android.ui.good.GetGoodsMaterialUrlBean;
import net.selrozo.b2b2c.android.ui.good.GoodDetailsActivity;
import net.selrozo.b2b2c.android.ui.good.material.MaterialPresenter;
import net.selrozo.b2b2c.android.ui.good.material.bean.GetVideoAuthorInfoBean;
import net.selrozo.b2b2c.android.ui.good.material.bean.OperationResultBean;
import net.selrozo.b2b2c.android.ui.good.material.dialog.CancelDownloadDialog;
import net.selrozo.b2b2c.android.ui.good.material.dialog.ContinueWatchDialog;
import net.selrozo.b2b2c.android.ui.good.material.dialog.GoodMaterialDetailDialog;
import net.selrozo.b2b2c.android.ui.good.material.dialog.NewMoreDialog;
import net.selrozo.b2b2c.android.ui.good.material.dialog.ShareMaterialVideoDialog;
import net.selrozo.b2b2c.android.ui.good.material.tools.CommonHelper;
import net.selrozo.b2b2c.android.ui.good.material.view.GetVideoAuthorInfoView;
import net.selrozo.b2b2c.android.url.LXConstanUrl;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.GlideRoundTransform;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.shortvideo.watching.LittleVideoCommentDialog;

public class VideoArticlePlayerActivity extends BaseActivity {


    @BindView(R.id.video)
    VideoView mFvvPlayer;
    @BindView(R.id.sb_video)
    SeekBar mSbVideo;
    @BindView(R.id.tv_goods_price)
    TextView mTvGoodsPrice;
    @BindView(R.id.iv_store_header)
    ImageView mIvStoreHeader;
    @BindView(R.id.rl_goods)
    RelativeLayout rl_goods;
    @BindView(R.id.iv_video_back)
    ImageView mIvVideoBack;
    @BindView(R.id.tv_right)
    TextView mRightTv;
    @BindView(R.id.iv_video_more)
    ImageView mIvVideoMore;
    @BindView(R.id.ll_video_like)
    LinearLayout mLlVideoLike;
    @BindView(R.id.iv_video_like)
    ImageView mIvVideoLike;
    @BindView(R.id.tv_video_like)
    TextView mTvVideoLike;
    @BindView(R.id.ll_video_comment)
    LinearLayout mLlVideoComment;
    ImageView mIvVideoComment;
    @BindView(R.id.tv_video_comment)
    TextView mTvVideoComment;
    @BindView(R.id.ll_video_share)
    LinearLayout mLlVideoShare;
    ImageView mIvVideoShare;
    @BindView(R.id.tv_video_share)
    TextView mTvVideoShare;
    @BindView(R.id.ll_video_download)
    LinearLayout mLlVideoDownload;
    ImageView mIvVideoDownload;
    @BindView(R.id.tv_video_download)
    TextView mTvVideoDownload;
    @BindView(R.id.video_control)
    View mVideoControl;
    @BindView(R.id.iv_user_header)
    CircleImageView mIvUserHeader;
    @BindView(R.id.iv_big_v)
    ImageView mIvBigV;
    @BindView(R.id.fl_goods_layout)
    FrameLayout mFlGoodsLayout;
    @BindView(R.id.iv_player)
    ImageView mIvPlayer;
    @BindView(R.id.iv_up_pic)
    ImageView mIvUpPic;
    @BindView(R.id.tv_false)
    TextView mTvFalse;
    @BindView(R.id.iv_text_more)
    ImageView mIvTextMore;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.rl_bottom_layout)
    RelativeLayout mRlBottomLayout;
    @BindView(R.id.tv_single_text)
    TextView mTvSingleText;
    @BindView(R.id.tv_first)
    TextView mTvFirst;
    @BindView(R.id.tv_second)
    TextView mTvSecond;
    @BindView(R.id.ll_two_line)
    LinearLayout mLlTwoLine;
    @BindView(R.id.base_line)
    TextView mBaseLine;
    @BindView(R.id.tv_attention)
    TextView mTvAttention;

    /**
     * Each presenter is given exactly one callback in initPresenter, so the request made on a
     * given presenter reports to that callback alone.
     */
    private CommunityPresenter mGetVideoArticlePlayerPresenter, mGetVideoGoodsPresenter, mCollectArticlePresenter, mAddArticleLikePresenter, mAddShareArticleNumPresenter, mGetVideoArticleShareUrlPresenter, mAddVideoDownloadNumPresenter, mReleaseCommentPresenter;

    private MaterialPresenter mGetVideoAuthorInfoPresenter;

    /**
     * Null until the player request succeeds; the more, goods-header and bottom-layout clicks
     * check it before use, and every init step after that reads it.
     */
    private VideoArticleItemBean mVideoArticleItemBean;

    /**
     * Built from the first goods response only and handed to GoodMaterialDetailDialog; a later
     * goods response replaces mVideoPlayGoods but leaves this object as it was.
     */
    private GoodDetailVo mGoodDetailVo;

    /**
     * -1000 is the default for a missing extra and makes onCreate finish at once.
     */
    private int mArticleId;

    private String videoUrl = "";

    // 播放的时间
    private int playTime;

    /**
     * Cover URL passed in the intent; when it is non-empty it is shown in onCreate and showPic
     * does not replace it with the article's own cover.
     */
    private String mVideoImage;

    /**
     * Set from likeFlag in initLayout and read only there; later like toggles track their state in
     * the bean's likeFlag instead.
     */
    private boolean isLike;

    /**
     * Download thread returned by CommonHelper; while it is alive the system back press is
     * ignored, and the cancel dialog interrupts it and clears this field.
     */
    private Thread mThread;

    private NewMoreDialog mNewMoreDialog;

    private LittleVideoCommentDialog mLittleVideoCommentDialog;

    private ShareMaterialVideoDialog mShareMaterialVideoDialog;

    private CancelDownloadDialog mCancelDownloadDialog;

    private VideoPlayGoods mVideoPlayGoods;

    private GoodMaterialDetailDialog mGoodMaterialDetailDialog;

    /**
     * Article title, kept so the layout listener can show it again in the single-line view.
     */
    private String content = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The sentinel -1000 is what getIntExtra returns when the caller put no articleId.
        mArticleId = getIntent().getIntExtra("articleId", -1000);
        mVideoImage = getIntent().getStringExtra("videoImage");
        // Presenters must exist before the player request below, because its success callback
        // calls the author presenter.
        initPresenter();
        if (mArticleId == -1000) {
            TToast.showShort(this, "播放异常");
            finish();
        } else {
            mGetVideoArticlePlayerPresenter.getVideoArticlePlayer(this, application.getToken(), mArticleId);
            // Showing the passed cover right away gives the screen an image while the article
            // loads and the video prepares.
            if (!TextUtils.isEmpty(mVideoImage)) {
                mIvUpPic.setVisibility(View.VISIBLE);
                Glide.with(this).load(mVideoImage).into(mIvUpPic);
            }
        }
    }

    private void initPresenter() {
        mGetVideoArticlePlayerPresenter = new CommunityPresenter(new GetVideoArticlePlayerView() {
            @Override
            public void getVideoArticlePlayerSuccess(VideoArtcilePlayerInfoBean bean) {
                // A null bean or a bean without an article both close the screen, the same way a
                // failed request does.
                if (bean == null || bean.getAdvertorialArticle() == null) {
                    TToast.showShort(VideoArticlePlayerActivity.this, "播放异常");
                    finish();
                } else {
                    mVideoArticleItemBean = bean.getAdvertorialArticle();
                    // initView has to run after mVideoArticleItemBean is set, since each of its
                    // steps reads the bean.
                    VideoArticlePlayerActivity.this.initView();
                    mIvPlayer.setVisibility(View.GONE);
                    mGetVideoAuthorInfoPresenter.getVideoAuthorInfo(context, application.getToken(), mVideoArticleItemBean.getMemberId());
                }
            }

            @Override
            public void getVideoArticlePlayerFail(String msg) {
                TToast.showShort(VideoArticlePlayerActivity.this, "播放异常");
                finish();
            }
        });
        mGetVideoGoodsPresenter = new CommunityPresenter(new GetVideoPlayGoodsView() {
            @Override
            public void getVideoPlayGoodsSuccess(VideoPlayGoods entity) {
                mVideoPlayGoods = entity;
                // Only the first response fills mGoodDetailVo, and its commonId comes from the
                // article rather than from the goods entity.
                if (mGoodDetailVo == null) {
                    mGoodDetailVo = new GoodDetailVo();
                    mGoodDetailVo.setImageSrc(mVideoPlayGoods.getImageSrc());
                    mGoodDetailVo.setAppPrice0(mVideoPlayGoods.getAppPrice0());
                    mGoodDetailVo.setCommissionRate(mVideoPlayGoods.getCommissionRate());
                    mGoodDetailVo.setGoodsName(mVideoPlayGoods.getGoodsName());
                    mGoodDetailVo.setIsSeckill(mVideoPlayGoods.getIsSeckill());
                    mGoodDetailVo.setCommonId(mVideoArticleItemBean.getCommonId());
                    mGoodDetailVo.setJingle(mVideoPlayGoods.getJingle());
                }
                Glide.with(context).load(mVideoPlayGoods.getImageSrc()).placeholder(R.drawable.default_sucai_pic).error(R.drawable.default_sucai_pic).diskCacheStrategy(DiskCacheStrategy.DATA).transform(new CenterCrop(), new GlideRoundTransform(context, 4)).into(mIvStoreHeader);
                // mGoodDetailVo is non-null once the block above has run, so the price shown is
                // the one copied from the first response; a first price of 9.9 stays as ¥9.9 even
                // if a later response carries another price.
                mTvGoodsPrice.setText(mGoodDetailVo != null ? "¥" + mGoodDetailVo.getAppPrice0() : "¥" + mVideoPlayGoods.getAppPrice0());
            }

            @Override
            public void getVideoPlayGoodsFail(String msg) {
                Log.e("AAA", "获取失败");
            }
        });
        mGetVideoAuthorInfoPresenter = new MaterialPresenter(new GetVideoAuthorInfoView() {
            @Override
            public void onGetVideoAuthorInfoSuccess(GetVideoAuthorInfoBean bean) {
                Glide.with(context).load(bean.getAvatarUrl()).into(mIvUserHeader);
                // The click listener reads the member id when tapped, so it opens the author's
                // page for the article loaded at that moment.
                mIvUserHeader.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ExpertHomePage.class);
                        intent.putExtra("key_of_homepage", mVideoArticleItemBean.getMemberId());
                        context.startActivity(intent);
                    }
                });
                mIvBigV.setVisibility(bean.getBigV() == 1 ? View.VISIBLE : View.GONE);
                // Because && binds tighter than ||, the follow button is hidden when the viewer
                // already follows (alreadySub 1) or when the viewer's member id equals the
                // author's.
                mTvAttention.setVisibility(bean.getAlreadySub() == 1 || mVideoArticleItemBean != null && TextUtils.equals(application.getMemberID(), mVideoArticleItemBean.getMemberId()) ? View.GONE : View.VISIBLE);
                mTvAttention.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Map<String, String> params = new HashMap<>();
                        params.put("token", application.getToken());
                        params.put("authorId", mVideoArticleItemBean.getMemberId() + "");
                        // Follow is posted straight through OkHttpUtil rather than a presenter; on
                        // success the button is hidden, and on failure it stays so the user can
                        // try again.
                        OkHttpUtil.postAsyn(context, LXConstanUrl.FOLLOW_AUTHOR, new BeanCallback<String>() {
                            @Override
                            public void response(String response) {
                                TToast.showShort(context, "关注成功");
                                mTvAttention.setVisibility(View.GONE);
                            }

                            @Override
                            public void fail(String errorMsg) {
                                super.fail(errorMsg);
                                TToast.showShort(context, "关注失败");
                            }
                        }, params);
                    }
                });
            }

            @Override
            public void onGetVideoAuthorInfoFail(String msg) {

            }
        });
        mCollectArticlePresenter = new CommunityPresenter(new CollectArticleView() {
            @Override
            public void collectArticleSuccess(CollectArticleBean bean) {
                // Both the toast and the new flag come from the flag as it was before the request,
                // so each success flips it: 1 becomes 0 and 0 becomes 1.
                int followFlag = mVideoArticleItemBean.getFollowFlag();  // 0.未收藏 1.已收藏
                TToast.showShort(context, followFlag == 1 ? "取消收藏成功" : "添加收藏成功");
                mVideoArticleItemBean.setFollowFlag(followFlag == 1 ? 0 : 1);
            }

            @Override
            public void collectArticleFail(String msg) {
                TToast.showShort(context, "操作失败");
            }
        });
        mAddArticleLikePresenter = new CommunityPresenter(new AddArticleLikeView() {
            @Override
            public void addArticleLikeSuccess(AddArticleLikeBean bean) {
                // The count is read back from the visible text; text that doesn't parse counts as
                // 0.
                String videoLikeNum = mTvVideoLike.getText().toString().trim();
                int likeNum = 0;
                try {
                    likeNum = Integer.parseInt(videoLikeNum);
                } catch (Exception ignored) {
                }
                // An unlike while the shown count is 0 is refused with a toast and the flag is
                // left as it was, so the display never goes to -1; otherwise 5 becomes 4 on unlike
                // and 6 on like.
                if (mVideoArticleItemBean.getLikeFlag() == 1) {
                    if (likeNum == 0) {
                        TToast.showShort(context, "操作失败，请稍后重试");
                        return;
                    }
                    mVideoArticleItemBean.setLikeFlag(0);
                    mIvVideoLike.setImageDrawable(getResources().getDrawable(R.drawable.icon_video_unlikes));
                    likeNum--;
                } else {
                    mVideoArticleItemBean.setLikeFlag(1);
                    mIvVideoLike.setImageDrawable(getResources().getDrawable(R.drawable.icon_video_likes));
                    likeNum++;
                    // The bounce animation plays only on a like, not on an unlike.
                    startScaleAnimation();
                }
                mTvVideoLike.setText(likeNum + "");
            }

            @Override
            public void addArticleLikeFail(String msg) {
                TToast.showShort(context, "操作失败");
            }
        });
        mAddShareArticleNumPresenter = new CommunityPresenter(new AddShareArticleNumView() {
            @Override
            public void addShareArticleNumSuccess(OperationResultBean bean) {
                // Unlike the like, comment and download counters, a share count that doesn't parse
                // is left as it is instead of becoming 1.
                try {
                    String shareNum = mTvVideoShare.getText().toString().trim();
                    int num = Integer.parseInt(shareNum);
                    mTvVideoShare.setText((num + 1) + "");
                } catch (Exception ignored) {
                }
            }

            @Override
            public void addShareArticleNumFail(String msg) {

            }
        });
        mGetVideoArticleShareUrlPresenter = new CommunityPresenter(new GetVideoArtcileShareUrlView() {
            @Override
            public void getVideoArticleShareUrlSuccess(GetGoodsMaterialUrlBean bean) {
                // The invitation code is joined with & when the URL already has a query and with ?
                // otherwise, so a URL ending in ?id=5 gets &invitationCode=... added after it.
                String shareUrl = bean.getWapShareUrl();
                String author = mVideoArticleItemBean.getAuthorName();
                // Without an author name the title uses a generic subject; with one it uses the
                // name prefixed by @.
                String name = TextUtils.isEmpty(author) ? "有人" : "@" + author;
                final String title = "快来看看" + name + "在星选商城发布的视频";
                String desc = mVideoArticleItemBean.getTitle();
                UMImage thumb = new UMImage(context, mVideoArticleItemBean.getVideoImage());
                if (shareUrl.contains("?")) {
                    shareUrl += "&invitationCode=" + MyShopApplication.getInstance().getInvitationCode();
                } else {
                    shareUrl += "?invitationCode=" + MyShopApplication.getInstance().getInvitationCode();
                }
                VideoShareDialog dlg = new VideoShareDialog(context, title, desc, shareUrl, thumb, umShareListener, "", false, "", false);
                // The same share URL serves as the dialog's link and as the video source, with the
                // title, description and cover thumb set on both.
                UMVideo video = new UMVideo(shareUrl);
                video.setTitle(title);
                video.setDescription(desc);
                video.setThumb(thumb);
                dlg.setVideo(video);
                dlg.show();
                dlg.setIsVip(false);
                dlg.setHideGoods(true);
                // The share count goes up as soon as the dialog is shown, not when a share
                // finishes; umShareListener's onResult does nothing.
                mAddShareArticleNumPresenter.addShareArticleNum(context, application.getToken(), mArticleId);
            }

            @Override
            public void getVideoArticleShareUrlFail(String msg) {
                TToast.showShort(context, "分享数据异常");
            }
        });
        // Both callbacks are empty; the visible download counter is raised by addUpdateNum in the
        // handler before this request is made.
        mAddVideoDownloadNumPresenter = new CommunityPresenter(new AddVideoDownloadNumView() {
            @Override
            public void addVideoDownloadNumFail(String msg) {
            }

            @Override
            public void addVideoDownloadNumSuccess(VideoDownloadNumBean bean) {
            }
        });
        mReleaseCommentPresenter = new CommunityPresenter(new ReleaseCommentView() {
            @Override
            public void releaseCommentSuccess(OperationResultBean bean) {
                TToast.showShort(VideoArticlePlayerActivity.this, "评论成功");
                // The count is read back from the text view. Text that doesn't parse counts as 0.
                int commentNum = 0;
                try {
                    commentNum = Integer.parseInt(mTvVideoComment.getText().toString().trim());
                } catch (Exception ignored) {
                }
                commentNum++;
                mTvVideoComment.setText(commentNum + "");
                // The dialog is told of the new comment only if it has been built, which happens
                // on the first comment tap.
                if (mLittleVideoCommentDialog != null) {
                    mLittleVideoCommentDialog.sendCommentSuccess();
                }
            }

            @Override
            public void releaseCommentFail(String msg) {
                TToast.showShort(VideoArticlePlayerActivity.this, "评论失败");
            }
        });
    }

    /**
     * The order matters: showPic sets videoUrl, which initVideoView then passes to the VideoView,
     * and the loading dialog opened here is closed in onPrepared.
     */
    private void initView() {
        showLoadingDialog(this);
        showPic();
        initLayout();
        initVideoView();
        initBottomTextView();
    }

    private void showPic() {
        videoUrl = mVideoArticleItemBean.getVideoUrl();
        // The article's own cover is loaded only when no cover came with the intent and the
        // article has one; in every other case the view is left as onCreate set it.
        if (!TextUtils.isEmpty(mVideoImage) || TextUtils.isEmpty(mVideoArticleItemBean.getVideoImage())) {

        } else {
            mIvUpPic.setVisibility(View.VISIBLE);
            Log.e("MMM", mVideoArticleItemBean.getVideoUrl() + "没有首帧");
            Glide.with(this).load(mVideoArticleItemBean.getVideoImage()).into(mIvUpPic);
        }
    }

    private void initLayout() {
        // The icon and four counters are filled from the bean once; after this they change only
        // through the callbacks and addUpdateNum.
        isLike = mVideoArticleItemBean.getLikeFlag() == 1;
        mIvVideoLike.setImageDrawable(getResources().getDrawable(isLike ? R.drawable.icon_video_likes : R.drawable.icon_video_unlikes));
        mTvVideoLike.setText(mVideoArticleItemBean.getLikeNum() + "");
        mTvVideoDownload.setText(mVideoArticleItemBean.getDownloadNum() + "");
        mTvVideoShare.setText(mVideoArticleItemBean.getShareNum() + "");
        mTvVideoComment.setText(mVideoArticleItemBean.getCommentAmount() + "");
    }

    private void initVideoView() {
        // The play icon is hidden at the start because onPrepared decides whether to play or to
        // show it again.
        mIvPlayer.setVisibility(View.GONE);
        mFvvPlayer.setVideoPath(videoUrl);
        mFvvPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            // Kept in the listener, so the continue dialog and its callback are built once and
            // reshown on any later prepare.
            private ContinueWatchDialog mContinueWatchDialog;

            @Override
            public void onPrepared(MediaPlayer mp) {
                // Fills the view with the video and crops the overflow instead of letting it
                // letterbox.
                mp.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
                dissMissLoadingDialog();
                mIvUpPic.setVisibility(View.GONE);
                // CommonHelper's status picks how playback begins: 1000 pauses, shows the play
                // icon and asks through ContinueWatchDialog, 1001 starts at once, 1002 toasts and
                // closes the screen, and any other value leaves the video unstarted.
                int status = CommonHelper.getNetWorkStatus(VideoArticlePlayerActivity.this);
                switch (status) {
                    case 1000:
                        mFvvPlayer.pause();
                        mIvPlayer.setVisibility(View.VISIBLE);
                        if (mContinueWatchDialog == null) {
                            mContinueWatchDialog = new ContinueWatchDialog(VideoArticlePlayerActivity.this);
                            mContinueWatchDialog.setOnCheckContinueClickListener(new ContinueWatchDialog.OnCheckContinueClickListener() {
                                @Override
                                public void clickContinue() {
                                    mFvvPlayer.start();
                                    mIvPlayer.setVisibility(View.GONE);
                                    // playTime is the position saved in onPause, so a repeat
                                    // prepare resumes where the user left; a saved 0 skips the
                                    // seek.
                                    if (playTime != 0) {
                                        mFvvPlayer.seekTo(playTime);
                                    }
                                }

                                @Override
                                public void clickPause() {

                                }
                            });
                        }
                        mContinueWatchDialog.show();
                        break;
                    case 1001:
                        mFvvPlayer.start();
                        if (playTime != 0) {
                            mFvvPlayer.seekTo(playTime);
                        }
                        break;
                    case 1002:
                        TToast.showShort(VideoArticlePlayerActivity.this, "网络异常，请稍后重试");
                        finish();
                        break;
                }
            }
        });
        mFvvPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // On completion the bar goes back to 0 and the play icon appears, so the next tap
                // on it starts the video over.
                mSbVideo.setProgress(0);
                mIvPlayer.setVisibility(View.VISIBLE);
            }
        });
        // The first tick runs at once and then one every 1000 ms; each posts message 1 to mHandler
        // because TimerTask runs on the Timer's own thread, not the UI thread.
        mTimer.schedule(mTimerTask, 0, 1000);
    }

    private void initBottomTextView() {
        content = mVideoArticleItemBean.getTitle();
        mTvFalse.setText(content);
        tv_all.setText(content);
        // Line breaks are only known after layout, so the title is measured in mTvFalse and split
        // in a global layout listener, which fires again on later layout passes.
        mTvFalse.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int lineCount = mTvFalse.getLineCount();// 拿到行数
                        Layout layout = mTvFalse.getLayout();//得到该TextView的布局文件
                        String text = mTvFalse.getText().toString();
                        // A title that fits on one line, or an empty one, is shown in the
                        // single-line view instead of the two-line block.
                        if (lineCount <= 1) {
                            mLlTwoLine.setVisibility(View.GONE);
                            mTvSingleText.setVisibility(View.VISIBLE);
                            mTvSingleText.setText(content);
                        } else {
                            mLlTwoLine.setVisibility(View.VISIBLE);
                            mTvSingleText.setVisibility(View.GONE);
                            // getLineEnd gives the character offset just past each line; a
                            // 30-character title that wraps after 12 and 24 characters gets 0 to
                            // 12 as line one and 12 to 24 as line two, and since lineCount is 3
                            // the more icon appears.
                            String one = text.substring(0, layout.getLineEnd(0));
                            mTvFirst.setText(one);
                            String two = text.substring(layout.getLineEnd(0), layout.getLineEnd(1));
                            mTvSecond.setText(two);
                            mIvTextMore.setVisibility(lineCount != 2 ? View.VISIBLE : View.GONE);
                        }
                    }
                });
        // Only a positive goods id shows the goods row and fetches its goods data; 0 or a negative
        // id hides the row.
        if (mVideoArticleItemBean.getCommonId() > 0) {
            // 展示选品器
            rl_goods.setVisibility(View.VISIBLE);
            mGetVideoGoodsPresenter.getVideoPlayGoods(this, application.getToken(), mVideoArticleItemBean.getCommonId());
        } else {
            rl_goods.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setView() {
        setContentView(R.layout.activity_video_article_player);
    }

    @Override
    public void onBackPressed() {
        if (mCancelDownloadDialog != null && mCancelDownloadDialog.isShowing()) {
            return;
        }
        if (mThread != null && mThread.isAlive()) {
            return;
        }
        if (Build.VERSION.SDK_INT > 21) {
            finishAfterTransition();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Queued handler messages are removed and the timer is stopped, so no further progress
        // tick is posted to this activity; both timer fields are nulled after cancelling.
        super.onDestroy();
        if (null != mHandler) {
            mHandler.removeMessages(0);
            mHandler.removeCallbacksAndMessages(null);
        }
        if (null != mTimer) {
            mTimer.cancel();
            mTimer = null;
        }
        if (null != mTimerTask) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (mFvvPlayer != null && mFvvPlayer.getCurrentPosition() > 0) {
                        // Progress is a percentage of the duration: at 30000 ms of 120000 ms the
                        // bar gets 30000 * 100 / 120000 = 25; a position of 0 skips the division
                        // and sets 0.
                        int process = mFvvPlayer.getCurrentPosition() * 100 / mFvvPlayer.getDuration();
                        mSbVideo.setProgress(process);
                    } else if (mSbVideo != null) {
                        mSbVideo.setProgress(0);
                    }
                    break;
                case 1002:
                    TToast.showShort(context, "视频保存成功！");
                    if (mCancelDownloadDialog != null) {
                        mCancelDownloadDialog.dismiss();
                    }
                    addUpdateNum();
                    mAddVideoDownloadNumPresenter.addVideoDownloadNum(context, application.getToken(), mArticleId);
                    break;
            }
        }
    };

    /**
     * Raises the shown download count by one; text that doesn't parse counts as 0, so it becomes
     * 1.
     */
    private void addUpdateNum() {
        String downloadNum = mTvVideoDownload.getText().toString().trim();
        int num = 0;
        try {
            num = Integer.parseInt(downloadNum);
        } catch (Exception ignored) {
        }
        mTvVideoDownload.setText((num + 1) + "");
    }

    private void startScaleAnimation() {
        // Grows the like icon to 1.3 times its size about its centre over 400 ms, then plays once
        // in reverse back to normal, with a bounce.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f, Animation
                .RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(400);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(1);
        scaleAnimation.setInterpolator(new BounceInterpolator());
        mIvVideoLike.setAnimation(scaleAnimation);
    }

    private void videoLikeUpdate() {
        // The same request is sent for like and unlike; the success callback picks the direction
        // from the bean's likeFlag.
        mAddArticleLikePresenter.addArticleLike(this, application.getToken(), mArticleId);
    }

    /**
     * Created with the activity but scheduled only in initVideoView; onDestroy cancels both and
     * sets them to null.
     */
    private Timer mTimer = new Timer();
    private TimerTask mTimerTask = new TimerTask() {
        @Override
        public void run() {
            mHandler.sendEmptyMessage(1);
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        if (mFvvPlayer != null) {
            // The saved position is sought to in onPrepared when the video prepares again.
            playTime = mFvvPlayer.getCurrentPosition();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides the play icon on return; the next onPrepared or a tap on the video decides whether
        // it shows again.
        if (mIvPlayer != null) {
            mIvPlayer.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.ll_video_like, R.id.ll_video_comment, R.id.ll_video_share, R.id.ll_video_download, R.id.video_control, R.id.iv_video_more, R.id.iv_player, R.id.iv_video_back, R.id.iv_store_header, R.id.rl_bottom_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_video_back:
                // The back icon closes the screen unless the cancel-download dialog is showing.
                if (mCancelDownloadDialog == null || !mCancelDownloadDialog.isShowing()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        finishAfterTransition();
                    } else {
                        finish();
                    }
                }
                break;
            case R.id.iv_player:
                if (mFvvPlayer != null && mIvPlayer != null) {
                    mIvPlayer.setVisibility(View.GONE);
                    mFvvPlayer.start();
                }
                break;
            case R.id.video_control:
                // Tapping the video toggles between playing and paused, and the play icon is shown
                // only while paused.
                if (mFvvPlayer.isPlaying()) {
                    if (mFvvPlayer != null && mIvPlayer != null) {
                        mFvvPlayer.pause();
                        mIvPlayer.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (mFvvPlayer != null && mIvPlayer != null) {
                        mFvvPlayer.start();
                        mIvPlayer.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.iv_video_more:
                if (mVideoArticleItemBean == null) {
                    return;
                }
                // The favourite state is read before the dialog is built, and setShowType gets 3
                // when it is 1 and gets 1 otherwise, after show().
                int followFlag = mVideoArticleItemBean.getFollowFlag();  // 0.未收藏 1.已收藏
                mNewMoreDialog = new NewMoreDialog(VideoArticlePlayerActivity.this);
                mNewMoreDialog.setOnMoreDialogItemClickListener(new NewMoreDialog.OnMoreDialogItemClickListener() {
                    @Override
                    public void collectClick() {
                        mCollectArticlePresenter.collectArticle(context, application.getToken(), mArticleId);
                    }

                    @Override
                    public void reportClick() {
                        TToast.showShort(context, "举报成功");
                    }
                });
                mNewMoreDialog.show();
                mNewMoreDialog.setShowType(followFlag == 1 ? 3 : 1);
                break;
            case R.id.ll_video_like:
                videoLikeUpdate();
                break;
            case R.id.ll_video_comment:
                // The comment dialog and its listener are built on the first tap and reused
                // afterwards.
                if (mLittleVideoCommentDialog == null) {
                    mLittleVideoCommentDialog = new LittleVideoCommentDialog(this, mArticleId);
                    mLittleVideoCommentDialog.setOnCommentDialogClickCommentListener(new LittleVideoCommentDialog.OnCommentDialogClickCommentListener() {
                        @Override
                        public void clickComment(String comment) {
                            mReleaseCommentPresenter.releaseComment(VideoArticlePlayerActivity.this, application.getToken(), mArticleId, comment);
                        }
                    });
                }
                mLittleVideoCommentDialog.show();
                break;
            case R.id.ll_video_share:
                mGetVideoArticleShareUrlPresenter.getVideoArticleShareUrl(context, application.getToken(), mArticleId);
                break;
            case R.id.ll_video_download:
                // Without storage permission the tap does nothing more here.
                if (!PermissionHelper.checkStoragePermission(this)) {
                    return;
                }
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    final String path = Environment.getExternalStorageDirectory() + "/Pictures/";
                    // The name is the md5 of the URL plus its last four characters, so a URL
                    // ending in .mp4 gives the hash followed by .mp4; a file already at that path
                    // is deleted before the download begins.
                    final String fileName = CommonHelper.md5(videoUrl) + videoUrl.substring(videoUrl.length() - 4); // 保存文件名
                    String savePath = path + fileName;
                    final File file = new File(savePath);
                    if (file.exists()) {
                        file.delete();
                    }
                    if (mCancelDownloadDialog == null) {
                        mCancelDownloadDialog = new CancelDownloadDialog(this);
                        // The listener is attached only when the dialog is first made, so it keeps
                        // the File from that first tap; later taps on the same video give the same
                        // path.
                        mCancelDownloadDialog.setOnCancelDownloadClickListener(new CancelDownloadDialog.OnCancelDownloadClickListener() {
                            @Override
                            public void cancelClick() {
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
                    // The returned thread is kept so back presses wait for it and the cancel
                    // button can interrupt it.
                    mThread = CommonHelper.downloadVideoToLocal(this, videoUrl, mHandler, mCancelDownloadDialog);
                } else {
                    TToast.showShort(this, "SD卡异常");
                }
                break;
            case R.id.iv_store_header:
                if (mVideoArticleItemBean == null) {
                    return;
                }
                // Opens the goods detail screen for the article's goods id.
                Intent intent = new Intent(context, GoodDetailsActivity.class);
                intent.putExtra(GoodDetailsActivity.COMMONID, mVideoArticleItemBean.getCommonId());
                context.startActivity(intent);
                break;
            case R.id.rl_bottom_layout:
                // With goods, the detail dialog is kept once it has been built with mGoodDetailVo
                // present. Without goods, tapping expands the full title, but only when the
                // "more" icon is showing.
                if (mVideoArticleItemBean != null && mVideoArticleItemBean.getCommonId() > 0) {
                    if (mGoodMaterialDetailDialog == null) {
                        mGoodMaterialDetailDialog = new GoodMaterialDetailDialog(this, mGoodDetailVo, mVideoArticleItemBean);
                    }
                    mGoodMaterialDetailDialog.show();
                    // Dropping the dialog here means the next tap builds a new one, which then
                    // gets the goods data if it has arrived in the meantime.
                    if (mGoodDetailVo == null) {
                        mGoodMaterialDetailDialog = null;
                    }
                } else if (mVideoArticleItemBean == null || mVideoArticleItemBean.getCommonId() == 0) {
                    // Expanding shows the full title view and hides the bottom layout; it happens
                    // only while the full title is still hidden.
                    if (mIvTextMore != null && mIvTextMore.getVisibility() == View.VISIBLE) {
                        if (tv_all != null && tv_all.getVisibility() == View.GONE) {
                            tv_all.setVisibility(View.VISIBLE);
                            mRlBottomLayout.setVisibility(View.GONE);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Only failure and cancel are reported to the user, each as the platform name followed by a
     * string resource; start and result do nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            TToast.showShort(context, platform + context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity15));
            // The throwable may be null, so its message is logged only when one is given.
            if (t != null) {
                LogHelper.d("throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            TToast.showShort(context, platform + context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity16));
        }
    };

}
