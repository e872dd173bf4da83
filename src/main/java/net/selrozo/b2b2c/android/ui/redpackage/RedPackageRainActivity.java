/*
 * Runs a timed red-packet rain screen. onCreate reads a GetRedRainInfo from the intent and derives
 * a session length and a countdown from it. A Handler-driven Runnable then ticks once per second
 * through a short pre-count, the rain itself and a result panel. Taps on falling packets raise a
 * counter, request reward details once through RedRainPresenter, and fly a copy of the packet to
 * the top right corner. The prize text that arrives in mPrizeDesc decides whether the result panel
 * lists prize lines or shows a no-gift image. finish and onDestroy cancel the timer and store the
 * active id in the application, so onCreate finishes at once if that id comes back.
 */
package net.selrozo.b2b2c.android.ui.redpackage;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;

public class RedPackageRainActivity extends BaseActivity{

    /**
     * The views below are assigned by RedPackageRainActivity_ViewBinding from the layout set in
     * setView, and stay null until that binding runs.
     */
    TextView mBaseLine;
    TextView mRightTv;
    RedPackageRainView mRedRainView;
    ImageView mIvRedClose;
    TextView mTvTimeUp;
    TextView mTvTimeShow;
    LinearLayout mLlTime;
    LinearLayout mLlLastTime;
    TextView mTvLastTime;
    TextView mTvRedNum;
    LinearLayout mLlRedNum;
    ImageView mIvNoGift;
    LinearLayout mLlGiftInfo;
    RelativeLayout mRlHasGiftLayout;
    ImageView mIvShowClose;
    FrameLayout mFlLayout;
    RelativeLayout mMainLayout;
    ImageView mIvGotoLook;

    /**
     * Intent payload under the key "redRain"; if it is null, or its active id matches the
     * application's closed id, onCreate finishes without starting anything.
     */
    private GetRedRainInfo mRedRainInfo;
    private RedRainPresenter mGetRewardDetailsPresenter;
    private int mScreen_x;
    /**
     * Decremented at the end of every tick, including the last one, so after the final tick at -1
     * it rests at -2.
     */
    private int timeLong = 0; //倒计时时间
    private int packageNum = 0; //红包数量
    /**
     * Reference point for the pre-count: ticks at sessionLong-1 through sessionLong-4 show 4 down
     * to 1, and the rain starts on the first later tick at or below sessionLong-5.
     */
    private int sessionLong = 0; //本场时长

    /**
     * Set by the first packet tap; it gates both the single reward request and the prize panel.
     */
    private  boolean hasClickRed = false;
    private  boolean isStartRain = false;//是否开始红包雨
    /**
     * Filled asynchronously by the presenter's success callback; comma-separated text becomes one
     * line per part.
     */
    private String mPrizeDesc; //奖品描述

    private Handler mHandler = new Handler();
    /**
     * Reposts itself every 1000 ms while timeLong >= 0; the tick that sees -1 shows the result
     * panel and does not repost, which ends the loop. Example with timeLong 30 and sessionLong 25:
     * ticks 30 to 25 show the number, 24 to 21 show 4 to 1, tick 20 starts the rain, tick 0 shows
     * the ended text and stops the rain, and tick -1 shows the results.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            Log.e("ZYS","红包雨倒计时"+timeLong);
            if(timeLong>=0){

                if(timeLong==(sessionLong-1)){
                    mTvLastTime.setText("4");
                }else if(timeLong==(sessionLong-2)){
                    mTvLastTime.setText("3");
                }else if(timeLong==(sessionLong-3)){
                    mTvLastTime.setText("2");
                }else if(timeLong==(sessionLong-4)){
                    mTvLastTime.setText("1");
                }else{
                    // isStartRain limits startRain to a single call, even though this branch is
                    // reached on every later tick.
                    if(timeLong<=(sessionLong-5)&&!isStartRain){
                        mLlLastTime.setVisibility(View.GONE);
                        mLlTime.setVisibility(View.VISIBLE);
                        mLlRedNum.setVisibility(View.VISIBLE);
                        mRedRainView.setVisibility(View.VISIBLE);
                        mRedRainView.startRain(mRedRainInfo.getActiveUrl());//开始下红包
                        isStartRain = true;
                    }
                    // At zero the rain stops, but the tick still reposts once more, so the next
                    // tick (-1) reaches the result panel.
                    if(timeLong<=0){
                        mTvTimeShow.setText("本场活动已结束");
                        if(mRedRainView!=null){
                            //如果在执行，停止下红包
                            mRedRainView.stopRainNow();
                        }
                    }else{
                        mTvTimeShow.setText(timeLong+"");
                    }
                }

                mHandler.postDelayed(this,1000);
            }else{
                // The result panel shows prize lines when a packet was tapped and the reward text
                // arrived in time; otherwise it shows the no-gift image and a different button
                // image.
                mFlLayout.setVisibility(View.VISIBLE);
                if(hasClickRed&&!TextUtils.isEmpty(mPrizeDesc)){
                    mIvNoGift.setVisibility(View.GONE);
                    mRlHasGiftLayout.setVisibility(View.VISIBLE);
                    mIvGotoLook.setImageDrawable(getResources().getDrawable(R.drawable.icon_goto__look));
                    // Example: "A,B" gives two centered 14sp lines, the second 4dp below the
                    // first; text without a comma gives one 16sp line.
                    if(mPrizeDesc.contains(",")){
                        String[] prize_des = mPrizeDesc.split(",");
                        for(int i=0;i<prize_des.length;i++){
                            TextView textView = new TextView(RedPackageRainActivity.this);
                            textView.setText(prize_des[i]);
                            textView.setTextSize(14);
                            textView.setTextColor(Color.parseColor("#703709"));
                            mLlGiftInfo.addView(textView);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            if(i!=0){
                                params.topMargin = SizeUtils.dp2px(4);
                            }
                            textView.setGravity(Gravity.CENTER);
                            textView.setLayoutParams(params);
                        }
                    }else{
                        TextView textView = new TextView(RedPackageRainActivity.this);
                        textView.setText(mPrizeDesc);
                        textView.setTextSize(16);
                        textView.setTextColor(Color.parseColor("#703709"));
                        mLlGiftInfo.addView(textView);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        textView.setGravity(Gravity.CENTER);
                        textView.setLayoutParams(params);

                    }

                }else{
                    mIvNoGift.setVisibility(View.VISIBLE);
                    mRlHasGiftLayout.setVisibility(View.GONE);
                    mIvGotoLook.setImageDrawable(getResources().getDrawable(R.drawable.icon_i_know));

                }

            }

            timeLong--;
        }
    };

    @Override
    protected void setView() {
        setContentView(R.layout.activity_red_package_rain);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mRedRainInfo = (GetRedRainInfo) getIntent().getSerializableExtra("redRain");

        if(mRedRainInfo == null || (mRedRainInfo != null && mRedRainInfo.getActiveId() == application.getCloseActivityId())  ){
            finish();
        }else{
            mLlLastTime.setVisibility(View.VISIBLE);
           // When the time to the end is shorter than the between time, the pre-count is
           // shortened. Example: end 3 and between 20 give sessionLong 5 and the label "3"; ticks
           // 3, 2 and 1 show 3, 2 and 1, and tick 0 starts the rain and then stops it as ended.
           if((mRedRainInfo.getActiveDistanceEndTime()-mRedRainInfo.getActiveBetweenTime())<0){
               sessionLong = (int) (mRedRainInfo.getActiveDistanceEndTime()+2);
               mTvLastTime.setText("3");
           }else{
               // Otherwise sessionLong is the between time plus 5, and the label starts at "5", so
               // the tick at sessionLong-1 continues with 4.
               sessionLong = (int) (mRedRainInfo.getActiveBetweenTime()+5);
               mTvLastTime.setText("5");
           }
            // The countdown starts at the distance to the end, narrowed to int.
            timeLong = (int) (mRedRainInfo.getActiveDistanceEndTime());

            Log.e("ZZZ","距离结束时间："+timeLong+"---------时长："+sessionLong);
            // The presenter must exist before the tap listener can fire, so it is built before
            // initLayout wires the taps.
            initPresenter();
            initLayout();
        }

    }

    /**
     * The success callback stores the prize description; a failure leaves mPrizeDesc unchanged, so
     * without a success it stays null and the no-gift panel is chosen.
     */
    private void initPresenter() {
        mGetRewardDetailsPresenter = new RedRainPresenter(new GetRewardDetailsView() {
            @Override
            public void getRewardDetailsSuccess(RewardDetailsInfo rewardDetailsInfo) {
                if(rewardDetailsInfo!=null){
                    mPrizeDesc = rewardDetailsInfo.getPrizeDesc();
                }
            }

            @Override
            public void getRewardDetailsFail(String msg) {

            }
        });
    }

    /**
     * Records the screen width as the fly-off target, starts the countdown after 100 ms, and
     * registers the packet tap listener.
     */
    private void initLayout() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        mScreen_x = dm.widthPixels;
        mHandler.postDelayed(mRunnable, 100); //开始倒计时

        mRedRainView.setOnRedPacketClickListener(new RedPackageRainView.OnRedPacketClickListener() {
            @Override
            public void onRedPacketClickListener(RedPacket red, int x, int y) {
                // Only the first tap requests reward details; later taps only count and animate.
                if(!hasClickRed){
                    mGetRewardDetailsPresenter.getRewardDetailsInfo(RedPackageRainActivity.this,application.getToken(),application.getMemberID(),mRedRainInfo.getActiveId()+"");
                }
                hasClickRed = true;
                packageNum++;
                mTvRedNum.setText(""+packageNum);
                // A copy of the tapped packet is added to mMainLayout. Over 300 ms it moves from
                // the tap point to x = screen width minus packet width and y = 0, shrinks to half
                // size, and rotates from its current angle to 360 degrees.
                final ImageView imageView = new ImageView(RedPackageRainActivity.this);
                imageView.setImageBitmap(red.bitmap);
                mMainLayout.addView(imageView);
                ObjectAnimator animator = ObjectAnimator.ofFloat(imageView, "TranslationX", x, mScreen_x - red.width);
                ObjectAnimator animator2 = ObjectAnimator.ofFloat(imageView, "TranslationY", y,  0);
                ObjectAnimator animator_scaleX = ObjectAnimator.ofFloat(imageView, "ScaleX", 1f, 0.5f);
                ObjectAnimator animator_scaleY = ObjectAnimator.ofFloat(imageView, "ScaleY", 1f, 0.5f);
                //把红包的现有角度变为360f变换
                ObjectAnimator animator3 = ObjectAnimator.ofFloat(imageView, "Rotation", red.rotation, 360f);
                //动画
                AnimatorSet set = new AnimatorSet();
                set.playTogether(animator,animator2,animator_scaleX, animator_scaleY,animator3);
                set.setDuration(300);
                set.start();
                set.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The copy is removed when the animation ends, so repeated taps do not
                        // pile views up in mMainLayout; the parent check skips removal if the copy
                        // is no longer attached.
                        imageView.setVisibility(View.GONE);
                        if(mMainLayout != null && imageView != null && imageView.getParent() == mMainLayout) {
                            mMainLayout.removeView(imageView);
                        }

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });


            }
        });

    }

    /**
     * Click handler for the three views wired in the binding class; it switches on the clicked
     * view's id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Closing stops the rain and cancels the countdown for good, because mRunnable is set
            // to null. It then shows the prize panel if reward text exists, and otherwise
            // finishes.
            case R.id.iv_red_close:
                if(mRedRainView!=null){
                    //如果在执行，停止下红包
                    mRedRainView.stopRainNow();
                    mRedRainView.setVisibility(View.GONE);
                }
                if(mHandler!=null&&mRunnable!=null){
                    mHandler.removeCallbacks(mRunnable);
                    mRunnable = null;
                }


                if(hasClickRed&&!TextUtils.isEmpty(mPrizeDesc)){
                    mFlLayout.setVisibility(View.VISIBLE);
                    mIvNoGift.setVisibility(View.GONE);
                    mRlHasGiftLayout.setVisibility(View.VISIBLE);
                    mIvGotoLook.setImageDrawable(getResources().getDrawable(R.drawable.icon_goto__look));

                    // Uses the same comma split as the timer's result panel, but these lines wrap
                    // their content, use a raw 4 px top margin, and a single line is 15sp.
                    if(mPrizeDesc.contains(",")){
                        String[] prize_des = mPrizeDesc.split(",");
                        for(int i=0;i<prize_des.length;i++){
                            TextView textView = new TextView(RedPackageRainActivity.this);
                            textView.setText(prize_des[i]);
                            textView.setTextSize(14);
                            textView.setTextColor(Color.parseColor("#703709"));
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            params.gravity = Gravity.CENTER;
                            if(i!=0){
                                params.topMargin = 4;
                            }
                            textView.setLayoutParams(params);

                            mLlGiftInfo.addView(textView);
                        }
                    }else{
                        TextView textView = new TextView(RedPackageRainActivity.this);
                        textView.setText(mPrizeDesc);
                        textView.setTextSize(15);
                        textView.setTextColor(Color.parseColor("#703709"));
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.gravity = Gravity.CENTER;
                        textView.setLayoutParams(params);
                        mLlGiftInfo.addView(textView);

                    }

                }else{
                    mFlLayout.setVisibility(View.GONE);
                    finish();
                }


                break;
            case R.id.iv_show_close:
                finish();
                break;
            // With a prize, opens RobRewardsActivity with activityId "0" and keeps this screen
            // open; otherwise it finishes.
            case R.id.iv_goto_look:
                if(hasClickRed&&!TextUtils.isEmpty(mPrizeDesc)){
                    Intent intent = new Intent(RedPackageRainActivity.this, RobRewardsActivity.class);
                    intent.putExtra("activityId", "0");
                    startActivity(intent);
                }else{
                    finish();
                }


                break;
        }

    }

    @Override
    public void finish() {
        super.finish();
        if (mHandler != null && mRunnable != null) {
            mHandler.removeCallbacks(mRunnable);
            mRunnable = null;
        }

        if(mRedRainInfo!=null){
            application.setCloseActivityId(mRedRainInfo.getActiveId());
        }

    }

    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null && mRunnable != null) {
            mHandler.removeCallbacks(mRunnable);
            mRunnable = null;
        }

        if(mRedRainInfo!=null){
            application.setCloseActivityId(mRedRainInfo.getActiveId());
        }
    }
}
