/*
 * Pull-to-refresh header that shows a static image while the user drags and an animated GIF while
 * refreshing. The refresh widget drives it through IHeaderCallBack. onHeaderMove swaps the image's
 * background by how far the header is pulled, and the state callbacks choose which of the two
 * views is visible and whether the GIF plays. initView must run before any of these callbacks,
 * because they use the views it looks up.
 */
package net.selrozo.b2b2c.android.newcnr.viewcnr;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.widget.GifView;
import net.selrozo.b2b2c.android.xrefresh.callback.IHeaderCallBack;

public class CustomMyHeader extends LinearLayout implements IHeaderCallBack {

    private ImageView first;
    private AnimationDrawable firstBg;
    private AnimationDrawable secondBg;
    private GifView gifView1;
    private GifView gifView2;

    private ImageView second;
    private int count = 0;

    public CustomMyHeader(Context context) {
        super(context);
        // Only this constructor paints the background white; the three-argument one sets
        // horizontal orientation instead and keeps the default background.
        this.setBackgroundColor(Color.parseColor("#ffffff"));
        initView(context);
    }

    public CustomMyHeader(Context context, AttributeSet attrs, boolean multi) {
        super(context, attrs);
        setOrientation(LinearLayout.HORIZONTAL);
        initView(context);
    }


    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.my_header, this);
        first = (ImageView) findViewById(R.id.head_image_first);
        gifView2 = (GifView) findViewById(R.id.gif2);
        // The GIF is loaded once here from a raw resource and stays hidden until a refresh begins.
        gifView2.setMovieResource(R.raw.refresh_refresh);
        gifView2.setVisibility(View.GONE);
    }

    /**
     * normal状态
     */
    @Override
    public void onStateNormal() {
        first.setVisibility(View.VISIBLE);
        gifView2.setVisibility(View.GONE);
        gifView2.setPaused(true);
    }

    /**
     * ready状态
     */
    @Override
    public void onStateReady() {
        first.setVisibility(View.VISIBLE);
        gifView2.setVisibility(View.GONE);
        gifView2.setPaused(true);
    }

    /**
     * refreshing状态
     */
    @Override
    public void onStateRefreshing() {
        first.setVisibility(View.GONE);
        gifView2.setVisibility(View.VISIBLE);
        gifView2.setPaused(false);
    }

    /**
     * refresh complete状态
     */
    @Override
    public void onStateFinish() {
        // On finish the GIF stays visible but frozen on its current frame. The static image stays
        // hidden until onStateNormal or onStateReady shows it again.
        gifView2.setVisibility(View.VISIBLE);
        gifView2.setPaused(true);
    }

    /**
     * scale：下拉头部回弹时候的缩放比例.
     * offsetY: 下拉的偏移值
     * deltaY:dy值的累计值
     */
    @Override
    public void onHeaderMove(double scale, int offsetY, int deltaY) {
        // Thresholds are tested from the largest down, so the first one exceeded wins, and each
        // band of 10 above 250 picks its own frame. Example: offsetY 305 fails the 330, 320 and
        // 310 tests, passes 300, and selects my_head24. Any offset of 250 or less falls through to
        // my_head16.
        if (offsetY > 330) {
            Log.e("距离","50");
            first.setBackgroundResource(R.drawable.my_head32);
        } else if (offsetY > 320) {
            Log.e("距离","40");
            first.setBackgroundResource(R.drawable.my_head28);
        }else if (offsetY > 310) {
            Log.e("距离","30");
            first.setBackgroundResource(R.drawable.my_head26);
        }else if (offsetY > 300) {
            Log.e("距离","20");
            first.setBackgroundResource(R.drawable.my_head24);
        }else if (offsetY > 290) {
            Log.e("距离","10");
            first.setBackgroundResource(R.drawable.my_head22);
        }else if (offsetY > 280) {
            Log.e("距离","10");
            first.setBackgroundResource(R.drawable.my_head21);
        }else if (offsetY > 270) {
            Log.e("距离","10");
            first.setBackgroundResource(R.drawable.my_head20);
        }else if (offsetY > 260) {
            Log.e("距离","10");
            first.setBackgroundResource(R.drawable.my_head19);
        }else if (offsetY > 250) {
            Log.e("距离","10");
            first.setBackgroundResource(R.drawable.my_head18);
        }else {
            Log.e("距离","《10》");
            first.setBackgroundResource(R.drawable.my_head16);
        }

        Log.e("Header Move", "deltaY:" + deltaY + "_________offsetY:" + offsetY);
    }

    /**
     * 隐藏header
     */
    @Override
    public void hide() {
        setVisibility(View.GONE);
    }

    /**
     * 显示header
     */
    @Override
    public void show() {
        setVisibility(View.VISIBLE);
    }

    /**
     * 设置进度的style
     */
    @Override
    public void setProgressStyle(int style) {

    }

    //返回header高度
    @Override
    public int getHeaderHeight() {
        // The measured height is 0 until the header has gone through a measure pass.
        return getMeasuredHeight();
    }

    @Override
    public void setRefreshTime(long refreshTime) {

    }
}
