/*
 * Shows a red-packet rain home screen: onCreate sets up a three-column reward grid, asks one
 * presenter for the current rain info and, on success, asks a second presenter for that activity's
 * reward list. The info callback decides which panels show, builds the location label, picks the
 * countdown start in lastTime and starts mRunnable on mLastHandler. mRunnable ticks each second
 * and redraws six digit views. When the user has not joined, it opens RedPackageRainActivity and
 * finishes once five or fewer seconds remain. onDestroy removes the pending tick and nulls the
 * handler, so an info reply that arrives afterwards cannot restart the timer.
 */
package net.selrozo.b2b2c.android.ui.redpackage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.newcnr.widget.RatioImageView;

public class RedPackageHomeActivity extends BaseActivity {
    TextView mBaseLine;
    TextView mRightTv;
    ImageView mIvMyReward;
    ImageView mIvRewardText;
    TextView mTvNextCc;
    RelativeLayout mRlHasNextRain;
    RecyclerView mRvRewardList;
    RelativeLayout mRlRewardLayout;
    ImageView bg_reward_iv;
    TextView mTvTimeHour1;
    TextView mTvTimeHour2;
    TextView mTvTimeMinute1;
    TextView mTvTimeMinute2;
    TextView mTvTimeSecond1;
    TextView mTvTimeSecond2;
    RatioImageView riv_reward_tip;
    ImageView iv_back_false;
    RatioImageView riv_no_red_rain;
    TextView tv_show_location;
    ImageView iv_show_location;
    /**
     * Seconds left on the on-screen countdown; lowered by one on every tick and drawn only while
     * it is zero or more.
     */
    private long lastTime = 0;
    /**
     * True when getHaveJoined is non-zero; a joined user's countdown only redraws and never
     * launches the rain screen.
     */
    private boolean hasJoin=false;
    private RedRainRuleDialog mRedRainRuleDialog;
    private RedRainPresenter mGetCollectionListPresenter;
    private RewardListAdapter mRewardListAdapter;
    /**
     * Latest rain info; its end time is lowered each tick so it is current when handed to the rain
     * screen, and it also supplies the rule dialog text.
     */
    private GetRedRainInfo mGetRedRainInfo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Configures mRvRewardList, so the bound views must already be set by the time
        // super.onCreate returns.
        initLayout();
        RedRainPresenter redRainPresenter=new RedRainPresenter(new GetRedRainInfoView() {
            @Override
            public void getRedRainInfoSuccess(GetRedRainInfo redRainInfo) {

                // More than five seconds must remain to show a countdown; at five or fewer the
                // no-rain image shows instead, the same bound the tick uses to jump into the rain.
                if (redRainInfo != null&&redRainInfo.getActiveDistanceEndTime()>5) {
                    mRlHasNextRain.setVisibility(View.VISIBLE);
                    riv_no_red_rain.setVisibility(View.GONE);
                    mGetRedRainInfo = redRainInfo;
                    List<String> showLocation = new ArrayList<>();
                    // Each flag equal to 1 adds one location label; any other value leaves that
                    // label out.
                    if(mGetRedRainInfo.getShowHome()==1){
                        showLocation.add("商城首页");
                    }
                    if(mGetRedRainInfo.getShowSpecial()==1){
                        showLocation.add("专题页");
                    }
                    if(mGetRedRainInfo.getShowTv()==1){
                        showLocation.add("TV直播页");
                    }
                    if(showLocation.size()>0){
                        iv_show_location.setVisibility(View.VISIBLE);
                        tv_show_location.setVisibility(View.VISIBLE);
                        StringBuffer locationInfo = new StringBuffer("红包雨位置-");
                        // Puts the separator after every label but the last, so three labels A, B,
                        // C give A、B、C after the prefix, and a single label gets no separator.
                        for (int i = 0; i < showLocation.size(); i++) {
                            if (i != showLocation.size() - 1) {
                                locationInfo.append(showLocation.get(i) + "、");
                            } else {
                                locationInfo.append(showLocation.get(i));
                            }
                        }
                        String locationName = new String(locationInfo);
                        tv_show_location.setText(locationName);
                    }else {
                        iv_show_location.setVisibility(View.GONE);
                        tv_show_location.setVisibility(View.GONE);
                    }

                    hasJoin = redRainInfo.getHaveJoined() != 0;
                    // A joined user, or an activity whose id matches the application's closed id,
                    // counts down to the end of the current round. Otherwise the count runs to the
                    // next round, end time minus between time; for example, 600 and 300 give
                    // lastTime 300.
                    if(hasJoin||mGetRedRainInfo.getActiveId()==application.getCloseActivityId()){
                        lastTime = mGetRedRainInfo.getActiveDistanceEndTime();
                        mTvNextCc.setText("距离本场结束还有");
                    } else {
                        lastTime = mGetRedRainInfo.getActiveDistanceEndTime() - mGetRedRainInfo.getActiveBetweenTime();
                        mTvNextCc.setText("距离下一场红包雨还有");
                    }
                    // Zero delay runs the first tick at once; the handler is null only after
                    // onDestroy, so a late reply starts no timer.
                    if(mLastHandler!=null)
                        mLastHandler.postDelayed(mRunnable,0);
                    // Requests this activity's reward list, passing the id as a string along with
                    // 1 and 20; the result arrives in the callbacks below.
                    mGetCollectionListPresenter.getCollectionPackageList(RedPackageHomeActivity.this, application.getToken(), redRainInfo.getActiveId() + "", 1, 20);
                }else {
                    mRlHasNextRain.setVisibility(View.GONE);
                    riv_reward_tip.setVisibility(View.GONE);
                    mRlRewardLayout.setVisibility(View.GONE);
                    riv_no_red_rain.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void getRedRainInfoFail(String code) {
                mRlHasNextRain.setVisibility(View.GONE);
                riv_reward_tip.setVisibility(View.GONE);
                mRlRewardLayout.setVisibility(View.GONE);
                riv_no_red_rain.setVisibility(View.VISIBLE);
            }
        });
        redRainPresenter.getRedRainInfo(this, application.getToken(), "all");
        // Assigned after the info request is sent; the info success callback reads this field when
        // it runs.
        mGetCollectionListPresenter = new RedRainPresenter(new GetCollectionPackageListView() {
            @Override
            public void getCollectionPackageListSuccess(GetCollectionPackageListBean getCollectionPackageListBean) {
                if (getCollectionPackageListBean != null) {
                    List<CollectionPackageItemBean> redPacketRainCollocationList = getCollectionPackageListBean.getRedPacketRainCollocationList();
                    if(redPacketRainCollocationList!=null&&redPacketRainCollocationList.size()>0){
                        mRewardListAdapter.setRewardListData(redPacketRainCollocationList);
                        // Posting defers the resize until after layout, when the grid has a
                        // measured height; the background image is then set to exactly that
                        // height.
                        bg_reward_iv.post(new Runnable() {
                            @Override
                            public void run() {
                                ViewGroup.LayoutParams layoutParams = bg_reward_iv.getLayoutParams();
                                layoutParams.height=mRvRewardList.getHeight();
                                bg_reward_iv.setLayoutParams(layoutParams);
                            }
                        });
                    }else {
                        riv_reward_tip.setVisibility(View.GONE);
                        mRlRewardLayout.setVisibility(View.GONE);
                    }
                }else {
                    riv_reward_tip.setVisibility(View.GONE);
                    mRlRewardLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void getCollectionPackageListFail(String code) {
                riv_reward_tip.setVisibility(View.GONE);
                mRlRewardLayout.setVisibility(View.GONE);
            }
        });
    }

    private void initLayout() {
        // Three columns, with vertical scrolling turned off so the grid never scrolls by itself.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(RedPackageHomeActivity.this, 3){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRvRewardList.setLayoutManager(gridLayoutManager);
        mRewardListAdapter = new RewardListAdapter(RedPackageHomeActivity.this);
        mRvRewardList.setAdapter(mRewardListAdapter);
        mRvRewardList.setFocusableInTouchMode(false);
        mRvRewardList.setFocusable(false);
    }

    /**
     * The no-argument Handler uses the looper of the thread that builds the activity, so posted
     * ticks run on that same thread.
     */
    private Handler mLastHandler=new Handler();

    @Override
    protected void setView() {
        setContentView(R.layout.activity_red_package_home);
    }


    /**
     * Reached from the binding's debounced click listeners on the back, my-reward and rule views;
     * any other id falls through and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_false:
                finish();
                break;
            case R.id.iv_my_reward:
                Intent intent = new Intent(RedPackageHomeActivity.this, RobRewardsActivity.class);
                // The rewards screen receives activityId as the fixed string "0", not the current
                // activity's id.
                intent.putExtra("activityId","0");
                startActivity(intent);
                break;
            case R.id.iv_reward_text:
                // Built once, on the first click. Its text comes from mGetRedRainInfo at that
                // moment, or a fixed placeholder if no info has arrived, and later info does not
                // change it.
                if (mRedRainRuleDialog == null) {
                    mRedRainRuleDialog = new RedRainRuleDialog(this,mGetRedRainInfo==null? "暂无红包雨活动":mGetRedRainInfo.getActiveDesc());
                }
                mRedRainRuleDialog.show();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending tick ends the per-second chain; nulling the handler then stops the
        // info callback from posting a new one.
        if(mLastHandler!=null&&mRunnable!=null){
            mLastHandler.removeCallbacks(mRunnable);
            mLastHandler=null;
        }
    }

    // Ticks once per second, showing the remaining time as HH:MM:SS digits
    private Runnable mRunnable = new Runnable() {
        // Each tick first lowers lastTime and the info's end time by one, then redraws; the chain
        // goes on only while a branch below reposts itself.
        @Override
        public void run() {
            Log.e("ZYS", "红包雨主页倒计时"+lastTime);
            lastTime--;
            if(mGetRedRainInfo!=null){
                mGetRedRainInfo.setActiveDistanceEndTime(mGetRedRainInfo.getActiveDistanceEndTime()-1);
            }
            if(hasJoin){
                // An exception while drawing is swallowed; because the repost is skipped, it also
                // ends the countdown.
                try {
                        // Nothing is drawn or reposted once the activity is destroyed or any digit
                        // view has been nulled by unbind, so the countdown stops there.
                        if(!isAcDestory()&&mTvTimeHour1!=null&&mTvTimeHour2!=null&&mTvTimeMinute1!=null&&mTvTimeMinute2!=null&&mTvTimeSecond1!=null&&mTvTimeSecond2!=null){
                            // At -1 nothing is drawn or reposted, which ends a joined user's
                            // countdown.
                            if(lastTime>=0){
                                // Splits lastTime into HH:MM:SS digits; for example, 3725 gives 0
                                // and 1, 0 and 2, then 0 and 5, which reads 01:02:05. From 360000
                                // seconds on, the first hour value has more than one digit.
                                mTvTimeHour1.setText(lastTime / 36000 + "");
                                mTvTimeHour2.setText(lastTime % 36000 / 3600 +"");

                                mTvTimeMinute1.setText(lastTime % 3600 / 600 + "");
                                mTvTimeMinute2.setText(lastTime % 600 / 60 + "");

                                mTvTimeSecond1.setText(lastTime % 60 / 10 + "");
                                mTvTimeSecond2.setText(lastTime % 60 % 10 + "");
                                mLastHandler.postDelayed(this,1000);
                            }
                    }
                } catch (Exception e) {
                }

            }else {
                // A user who has not joined goes to the rain screen once five or fewer seconds
                // remain, unless this is the closed activity. The screen gets the current info as
                // an extra, and this screen finishes without reposting.
                if (mGetRedRainInfo != null && lastTime <= 5 && mGetRedRainInfo.getActiveId() != application.getCloseActivityId()) {
                    Intent intent = new Intent(RedPackageHomeActivity.this, RedPackageRainActivity.class);
                    intent.putExtra("redRain", mGetRedRainInfo);
                    startActivity(intent);
                    finish();
                } else {
                    try {
                        // Same drawing as the joined branch; here lastTime can only reach -1 and
                        // stop without a launch when the activity id matches the closed id.
                        if (!isAcDestory() && mTvTimeHour1 != null && mTvTimeHour2 != null && mTvTimeMinute1 != null && mTvTimeMinute2 != null && mTvTimeSecond1 != null && mTvTimeSecond2 != null) {
                            if (lastTime >= 0) {
                                mTvTimeHour1.setText(lastTime / 36000 + "");
                                mTvTimeHour2.setText(lastTime % 36000 / 3600 + "");
                                mTvTimeMinute1.setText(lastTime % 3600 / 600 + "");
                                mTvTimeMinute2.setText(lastTime % 600 / 60 + "");
                                mTvTimeSecond1.setText(lastTime % 60 / 10 + "");
                                mTvTimeSecond2.setText(lastTime % 60 % 10 + "");
                                mLastHandler.postDelayed(this, 1000);
                            }
                        }
                    } catch (Exception e) {
                    }

                }

            }
        }
    };
}
