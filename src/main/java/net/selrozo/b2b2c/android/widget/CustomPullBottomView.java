/*
 * Supplies the footer for a pull-up-to-load refresh layout, swapping a status text and showing or
 * hiding a progress bar as the layout reports pulling, releasing and loading. getView must run
 * first, since it creates the text and progress fields that every callback touches. The three
 * messages are static, so setAllText and resetStr change them for every instance at once.
 */
package net.selrozo.b2b2c.android.widget;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.IBottomView;

import net.selrozo.b2b2c.R;

/**
 * 类描述：底部加载view，应用在不同页面，只需要改变文字即可
 */
public class CustomPullBottomView implements IBottomView {
    private TextView mLoadText;
    private View mView;
    private ProgressBar pb_load;
    /**
     * Defaults to true. When false, the bar stays hidden even while loading.
     */
    private boolean isVisible = true;
    private static String START_PULL_UP = "上拉加载更多";
    private static String START_PULL_CENTER = "正在加载...";
    private static String START_PULL_RELEASE = "释放加载更多";
    private Context context;


    public CustomPullBottomView(Context context){
        this.context = context;
    }
    @Override
    public View getView() {
        // Each call inflates a fresh view and replaces the fields, so callbacks update only the
        // most recent view.
        mView = View.inflate(context, R.layout.drop_bottom_view, null);
        mLoadText = (TextView)mView.findViewById(R.id.tv_load_text);
        pb_load = (ProgressBar)mView. findViewById(R.id.pb_load);
        pb_load.setVisibility(View.GONE);
        return mView;
    }

    @Override
    public void onPullingUp(float fraction, float maxBottomHeight, float bottomHeight) {
        mLoadText.setText(START_PULL_UP);
        pb_load.setVisibility(View.GONE);
    }
    @Override
    public void startAnim(float maxBottomHeight, float bottomHeight) {
        mLoadText.setText(START_PULL_CENTER);
        if (!isVisible) {
            pb_load.setVisibility(View.GONE);
        } else {
            pb_load.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPullReleasing(float fraction, float maxBottomHeight, float bottomHeight) {
        mLoadText.setText(START_PULL_RELEASE);
        pb_load.setVisibility(View.GONE);
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void reset() {

    }

    /**
     * Puts one message in all three states, so the footer shows it whatever the pull state, until
     * resetStr runs. It needs getView to have run, because it writes to mLoadText.
     */
    public void setAllText(String msgText) {
        START_PULL_UP = msgText;
        START_PULL_CENTER = msgText;
        START_PULL_RELEASE = msgText;
        mLoadText.setText(msgText);
    }

    /**
     * Restores only the shared strings. The visible text changes on the next callback.
     */
    public void resetStr() {
        START_PULL_UP = "上拉加载更多";
        START_PULL_CENTER = "正在加载...";
        START_PULL_RELEASE = "释放加载更多";
    }

    public void setProgressVisible(boolean visible) {
        this.isVisible = visible;
    }

}
