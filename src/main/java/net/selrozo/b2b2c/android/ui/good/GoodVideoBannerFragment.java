/*
 * Plays a product video in a banner page, with a cover picture and a play button that toggles
 * playback. newInstance stores the video and image URLs in the arguments. onCreateView reads them
 * back, binds the views and runs initView, which loads the picture, sets the video source and
 * installs the prepared, error and completion callbacks. Taps on the cover view or the play button
 * reach onViewClicked through the view binding, while the host drives playback with setVideoStart
 * and setVideoPause and ends it with setDestroy. Events go out through
 * onVideoItemImageClickListener: ctrlClick when a tap starts playback, imgItemClick when ivImg is
 * tapped.
 */
package net.selrozo.b2b2c.android.ui.good;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseFragment;
import net.selrozo.b2b2c.android.util.CommonUtil;
import net.selrozo.b2b2c.android.xrefresh.utils.LogUtils;

public class GoodVideoBannerFragment extends BaseFragment {

    VideoView mVideoView;
    ImageView mIvImageCover;
    ImageView mIvCtrl;
    ImageView ivImg;
    RelativeLayout mRlLayout;

    private Unbinder mUnbinder;
    private String videoUrl;
    private String imageUrl;
    /**
     * Set by the error callback and cleared by the prepared callback.
     */
    private boolean mErrorRetried;

    public static GoodVideoBannerFragment newInstance(String videoUrl,String imageUrl) {
        GoodVideoBannerFragment fragment = new GoodVideoBannerFragment();
        Bundle args = new Bundle();
        args.putString("videoUrl", videoUrl);
        args.putString("imageUrl", imageUrl);
        fragment.setArguments(args);
        return fragment;
    }

    public GoodVideoBannerFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods_video_banner, container, false);
        videoUrl = getArguments().getString("videoUrl", "");
        imageUrl = getArguments().getString("imageUrl", "");
        mUnbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // With an empty image URL, ivImg gets no picture and no click handler, so imgItemClick
        // cannot fire.
        if(!TextUtils.isEmpty(imageUrl)){
            Glide.with(context).load(CommonUtil.getZipUrl(imageUrl)).placeholder(R.drawable.default_sucai_pic).error(R.drawable.default_sucai_pic).into(ivImg);
            ivImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener != null){
                        listener.imgItemClick();
                    }
                }
            });
        }
        // With an empty video URL no source is set here, but the callbacks below are still
        // installed.
        if (!TextUtils.isEmpty(videoUrl)) {
            mVideoView.setVideoURI(Uri.parse(videoUrl));
        }
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                LogUtils.e("onPrepared: ");
                mErrorRetried = false;
            }
        });
        // Reset and reload the same URL to retry once until the video prepares again. Returning
        // true marks the error as handled, so no
        // completion callback follows.
        mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                LogUtils.e("onError: what = " + i + ",extra = " + i1);

                //视频出错就重新加载视频
                mediaPlayer.reset();
                // Once the retry is spent, the player stays reset and no reload follows until a
                // later prepare clears the flag.
                if (!mErrorRetried) {
                    mErrorRetried = true;
                    mVideoView.setVideoURI(Uri.parse(videoUrl));
                }

                return true;
            }
        });
        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {

                //播放完毕
                mediaPlayer.reset();
                // Reset plus reloading the URL rewinds to the start and waits for a new start
                // call, so playback does not loop by itself.
                mVideoView.setVideoURI(Uri.parse(videoUrl));//重头再来

                mIvCtrl.setVisibility(View.VISIBLE);//开始播放按钮显示

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }


    /**
     * Both ids run the same toggle: a tap pauses while playing and starts otherwise. ctrlClick
     * fires only on the start branch.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivCtrl:
            case R.id.ivImageCover:

                if (mVideoView.isPlaying()) {//播放中，按下后暂停播放
                    mVideoView.pause();
                    mIvCtrl.setVisibility(View.VISIBLE);//显示按钮

                } else {//非播放中，按下后播放

                    mVideoView.start();//继续播放
                    mIvCtrl.setVisibility(View.GONE);//隐藏播放按钮
                    // No branch in this class makes ivImg visible again, so after the first start
                    // the picture stays hidden even while paused.
                    ivImg.setVisibility(View.GONE);//隐藏图片
                    if(listener != null){
                        listener.ctrlClick();
                    }
                }

                break;
        }
    }

    /**
     * 暂停
     */
    public void setVideoPause() {
        // These checks let the host call this before onCreateView, after unbind, or after
        // setDestroy has cleared mVideoView.
        if (mVideoView != null && mIvCtrl != null) {
            if (mVideoView.isPlaying()) {//播放中，按下后暂停播放
                mVideoView.pause();
                mIvCtrl.setVisibility(View.VISIBLE);//显示按钮
            }

        }
    }

    /**
     * 开始
     */
    public void setVideoStart() {
        if (mVideoView != null && mIvCtrl != null) {
            // Does the same as a tap-to-start but without calling ctrlClick, so starts made by the
            // host are not reported.
            if (!mVideoView.isPlaying()) {//非播放中，开始播放
                mVideoView.start();//继续播放
                mIvCtrl.setVisibility(View.GONE);//隐藏播放按钮
                ivImg.setVisibility(View.GONE);//隐藏图片
            }
        }
    }


    /**
     * Detaches the three player callbacks and drops the video view reference; after this,
     * setVideoPause and setVideoStart do nothing.
     */
    public void setDestroy(){
        if(mVideoView != null){
            mVideoView.setOnCompletionListener(null);
            mVideoView.setOnPreparedListener(null);
            mVideoView.setOnErrorListener(null);
            mVideoView = null;
        }
    }

    private onVideoItemImageClickListener listener;

    public void setonVideoItemImageClickListener(onVideoItemImageClickListener listener){
        this.listener = listener;
    }

    /**
     * Callbacks for the host: ctrlClick after a tap starts playback, imgItemClick after a tap on
     * ivImg.
     */
    public interface onVideoItemImageClickListener{

        void ctrlClick();

        void imgItemClick();
    }
}
