/*
 * Load-more footer that reuses the first style's layout but shows one pull prompt whatever the
 * pull distance. The progress bar is shown from release through startAnim and hidden again in
 * onFinish, so a finished load leaves only the text visible. getView sets the cached views that
 * every callback uses, so it has to run before them.
 */
package net.selrozo.b2b2c.newcnr.rvbottomview;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.IBottomView;

import net.selrozo.b2b2c.R;

public class BottomViewStyle2 implements IBottomView {
    private static final String START_PULL_UP = "上拉加载更多";
    private static final String START_PULL_CENTER = "加载更多";
    private TextView mLoadText;
    private View mView;
    private ProgressBar pb_load;
    private Context context;

    public BottomViewStyle2(Context context) {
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
        // Hides only the spinner; the loading text stays until the next pull replaces it.
        pb_load.setVisibility(View.GONE);
    }

    @Override
    public void onPullingUp(float fraction, float maxHeadHeight, float headHeight) {
        mLoadText.setText(START_PULL_UP);
        pb_load.setVisibility(View.GONE);
    }

    @Override
    public void startAnim(float maxHeadHeight, float headHeight) {
        mLoadText.setText(START_PULL_CENTER);
        pb_load.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {
        // Unlike the first style, release already shows the loading text and spinner, so they
        // appear before startAnim.
        mLoadText.setText(START_PULL_CENTER);
        pb_load.setVisibility(View.VISIBLE);
    }

    @Override
    public void reset() {

    }
}
