/*
 * Footer for a pull-to-refresh list whose prompt text changes as the user pulls up. getView
 * inflates the layout and caches the text and progress views, and every later callback writes to
 * them, so getView has to run first. While pulling, the prompt depends on whether the pull has
 * passed full height and the progress bar stays hidden. On release the bar stays hidden, and
 * startAnim shows it with the loading text.
 */
package net.selrozo.b2b2c.newcnr.rvbottomview;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.IBottomView;

import net.selrozo.b2b2c.R;

public class BottomViewStyle1 implements IBottomView {
    /**
     * Prompt shown once the pull reaches full height; the two texts after the keep-pulling prompt
     * are identical.
     */
    private static final String TVALUE = "松开切换到下一场";
    private static final String START_PULL_UP = "继续上拉切换到下一场";
    private static final String START_PULL_CENTER = "切换到下一场次";
    private static final String START_PULL_RELEASE = "切换到下一场次";
    private TextView mLoadText;
    private View mView;
    private ProgressBar pb_load;
    private Context context;

    public BottomViewStyle1(Context context) {
        this.context = context;
    }

    @Override
    public View getView() {
        mView = View.inflate(context, R.layout.bottom_view_style_1, null);
        mLoadText = (TextView) mView.findViewById(R.id.tv_load_text);
        pb_load = (ProgressBar) mView.findViewById(R.id.pb_load);
        return mView;
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onPullingUp(float fraction, float maxHeadHeight, float headHeight) {
        // abs also covers a negative fraction; e.g. 0.6 keeps the keep-pulling prompt, while 1.0
        // or more switches to the release prompt.
        if (Math.abs(fraction) >= 1.0f) {
            mLoadText.setText(TVALUE);
        } else {
            mLoadText.setText(START_PULL_UP);
        }
        pb_load.setVisibility(View.GONE);
    }

    @Override
    public void startAnim(float maxHeadHeight, float headHeight) {
        mLoadText.setText(START_PULL_CENTER);
        pb_load.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {
        mLoadText.setText(START_PULL_RELEASE);
        pb_load.setVisibility(View.GONE);
    }

    @Override
    public void reset() {

    }
}
