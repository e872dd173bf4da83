/*
 * Sets up the cover-editing panel of the video editor. Once the view exists, it takes the shared
 * editor and the host activity's progress controller, then builds a thumbnail timeline sized to
 * the screen width. It hands that timeline to the controller and pauses playback shortly after.
 */
package net.selrozo.b2b2c.shortvideo.videoeditor.cover;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tencent.ugc.TXVideoEditer;

import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.common.ScreenUtil;
import net.selrozo.b2b2c.shortvideo.videoeditor.BaseEditFragment;
import net.selrozo.b2b2c.shortvideo.videoeditor.TCVideoEditerWrapper;
import net.selrozo.b2b2c.shortvideo.videoeditor.TCVideoEffectActivity;
import net.selrozo.b2b2c.shortvideo.videoeditor.common.widget.videotimeline.VideoProgressController;
import net.selrozo.b2b2c.shortvideo.videoeditor.common.widget.videotimeline.VideoProgressView;

public class EditerCoverFragment extends BaseEditFragment implements View.OnClickListener {

    /**
     * Owned by the host activity and shared between panels; this fragment points it at its own
     * timeline view.
     */
    private VideoProgressController mVideoProgressController;

    private VideoProgressView mEditer_video_progress_views;

    private ImageView mIv_edit_bgm_cancel;
    private ImageView mIv_edit_bgm_sure;

    private TXVideoEditer mTXVideoEditer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cover_layout, container, false);
        return view;
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTXVideoEditer = TCVideoEditerWrapper.getInstance().getEditer();
        // The cast requires the host to be TCVideoEffectActivity. The controller must be set here
        // before intLayout, which uses it.
        mVideoProgressController = ((net.selrozo.b2b2c.shortvideo.videoeditor.TCVideoEffectActivity) getActivity()).getVideoProgressViewController();
        intLayout(view);
    }


    private void intLayout(View view) {
        mIv_edit_bgm_cancel = view.findViewById(R.id.iv_edit_bgm_cancel);
        mIv_edit_bgm_sure  = view.findViewById(R.id.iv_edit_bgm_sure);
        mEditer_video_progress_views = view.findViewById(R.id.editer_video_progress_views);
        mIv_edit_bgm_cancel.setOnClickListener(this);
        mIv_edit_bgm_sure.setOnClickListener(this);

        //根据屏幕宽度调整progressview的大小
        Point wm = new Point();
        getActivity ().getWindowManager ().getDefaultDisplay ().getSize (wm);
        // The strip is the screen width minus a 30dp margin; for example, a 1080px screen at
        // density 3 gives 1080 - 90 = 990px.
        int videoProgressDisplayWidth = wm.x - ScreenUtil.dip2px(getActivity(), 30.0f);
        mEditer_video_progress_views.setViewWidth(videoProgressDisplayWidth);

        // Thumbnails come from the wrapper singleton, so they must already be generated for the
        // strip to show frames.
        List<Bitmap> allThumbnails = TCVideoEditerWrapper.getInstance().getAllThumbnails();
        mEditer_video_progress_views.setThumbnailData(allThumbnails);
        mVideoProgressController.setVideoProgressView(mEditer_video_progress_views);
        // The controller gets the same width as the view so its time-to-position mapping matches
        // what is drawn.
        mVideoProgressController.setVideoProgressDisplayWidth(videoProgressDisplayWidth);
        // The no-argument Handler binds to the calling thread's looper, here the main thread. The
        // pause runs 50 ms later, after this setup has returned.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ((net.selrozo.b2b2c.shortvideo.videoeditor.TCVideoEffectActivity) getActivity()).pausePlay();
            }
        }, 50);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
        }
    }
}
