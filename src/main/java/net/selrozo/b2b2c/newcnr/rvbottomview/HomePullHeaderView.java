/*
 * Pull-down header that plays a frame-by-frame drop animation, swapping drawables according to how
 * far the list has been pulled. getView caches the image view. The pull and release callbacks map
 * the fraction to a frame and pass it to loadImage, which skips repeated frames. After
 * setHaveTag(true), the image is also shifted down by up to 33dp in step with the pull.
 */
package net.selrozo.b2b2c.newcnr.rvbottomview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.lcodecore.tkrefreshlayout.IHeaderView;
import com.lcodecore.tkrefreshlayout.OnAnimEndListener;

import net.selrozo.b2b2c.R;

public class HomePullHeaderView implements IHeaderView {
    private ImageView mAnim;
    private View mView;
    private Context context;
    /**
     * Id of the drawable last applied; it is 0 until the first frame loads, so any real resource
     * differs from it.
     */
    private int currentRes = 0;
    private boolean haveTag;
    /**
     * 33dp in pixels, set only when setHaveTag(true) runs; otherwise it stays 0.
     */
    private int dp33;


    public HomePullHeaderView(Context context) {
        this.context = context;
    }

    @Override
    public View getView() {
        mView = View.inflate(context, R.layout.my_pull_header_view, null);
        mAnim = (ImageView) mView.findViewById(R.id.drop_anim);
        return mView;
    }

    @Override
    public void reset() {

    }

    @Override
    public void onPullingDown(float fraction, float maxHeadHeight, float headHeight) {
        // Each 0.2 step picks the next frame, e.g. fraction 0.5 gives my_head18 and 1.3 gives
        // my_head22. A fraction of 0 or less, or of 1.5 and above, matches no branch and leaves
        // the last frame in place.
        if (fraction > 0 && fraction < 0.2) {
            loadImage(R.drawable.my_head16);
        } else if (fraction >= 0.2 && fraction < 0.4) {
            loadImage(R.drawable.my_head17);
        } else if (fraction >= 0.4 && fraction < 0.6) {
            loadImage(R.drawable.my_head18);
        } else if (fraction >= 0.6 && fraction < 0.8) {
            loadImage(R.drawable.my_head19);
        } else if (fraction >= 0.8 && fraction < 1.0) {
            loadImage(R.drawable.my_head20);
        } else if (fraction >= 1.0 && fraction < 1.2) {
            loadImage(R.drawable.my_head21);
        } else if (fraction >= 1.2 && fraction < 1.4) {
            loadImage(R.drawable.my_head22);
        } else if (fraction >= 1.4 && fraction < 1.5) {
            loadImage(R.drawable.my_head23);
        }
        // The offset grows with the pull, so at fraction 0.5 the image sits half of 33dp lower.
        if (haveTag)
            mAnim.setTranslationY(dp33 * fraction);
    }

    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {
        // Only the past-full-height frames are applied again while the header springs back; below
        // 1.0 the frame stays as it was.
        if (fraction >= 1.0 && fraction < 1.2) {
            loadImage(R.drawable.my_head21);
        } else if (fraction >= 1.2 && fraction < 1.4) {
            loadImage(R.drawable.my_head22);
        } else if (fraction >= 1.4 && fraction < 1.5) {
            loadImage(R.drawable.my_head23);
        }
        // Holds the image at the full 33dp offset during release instead of following the
        // fraction.
        if (haveTag)
            mAnim.setTranslationY(dp33);
    }

    @Override
    public void startAnim(float maxHeadHeight, float headHeight) {
        loadImage(R.drawable.my_head30);
    }

    @Override
    public void onFinish(OnAnimEndListener animEndListener) {
        // Reports the end at once, so no closing animation runs before the refresh layout carries
        // on.
        animEndListener.onAnimEnd();
    }

    public boolean isHaveTag() {
        return haveTag;
    }

    public void setHaveTag(boolean haveTag) {
        this.haveTag = haveTag;
        if (haveTag)
            dp33 = SizeUtils.dp2px(33);
    }

    private void loadImage(int resIndex) {
        // Before getView has run the image view is null, so early pull events are ignored.
        if (context == null || mAnim == null) return;
        // Skips setImageResource when the frame hasn't changed, since the pull callbacks fire on
        // every movement.
        if (resIndex != currentRes) {
            currentRes = resIndex;
            mAnim.setImageResource(resIndex);
        }
    }

}
