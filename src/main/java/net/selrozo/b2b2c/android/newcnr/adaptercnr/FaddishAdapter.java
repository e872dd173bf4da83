/*
 * Drives a RecyclerView list that mixes four kinds of rows, chosen by the class of each object in
 * mList: a top header with today's date and a countdown, goods cards, a countdown to tomorrow's
 * schedule, and a plain footer. setData stores the list and records initTime. Each countdown adds
 * the time elapsed since then to the server-supplied now time, so the displayed clock follows real
 * time. Both countdowns tick through one Handler, re-posting their runnables every second until
 * the activity reports it is destroyed. The header's nowTime, startTime and endTime fields are
 * shared with goods-card binding, which uses them to pick the buy-button text.
 */
package net.selrozo.b2b2c.android.newcnr.adaptercnr;

import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.newcnr.beancnr.FaddishButtomBean;
import net.selrozo.b2b2c.android.newcnr.beancnr.FaddishTomorrowTimeBean;
import net.selrozo.b2b2c.android.newcnr.beancnr.FaddishTopTimeBean;
import net.selrozo.b2b2c.android.newcnr.beancnr.TodayFaddishBean;
import net.selrozo.b2b2c.android.util.CommonUtil;
import net.selrozo.b2b2c.android.util.CornerTransform;
import net.selrozo.b2b2c.android.util.DateUtil;

public class FaddishAdapter extends RecyclerView.Adapter {
    /**
     * Rows in display order. The field stays null until setData accepts a non-empty list, and
     * getItemCount maps null to zero rows.
     */
    private List<Object> mList;
    private final LayoutInflater inflater;
    private BaseActivity mActivity;
    private Context mContext;

    private String month, week;
    private String dayT, year;


    /**
     * nowTime, startTime and endTime describe today's window; the header binding writes them and
     * its runnable advances nowTime. initTime is the wall-clock moment setData ran.
     */
    private long nowTime, startTime, endTime, initTime;
    /**
     * The same role for the tomorrow countdown; only its binding and runnable write these.
     */
    private long nowBtTime, startBtTime, endBtTime;

    private String hourS, minuteS;
    private String minuteBtS, hourBtS;

    /**
     * Created with the no-argument Handler, so both runnables run on the looper of the thread that
     * built the adapter.
     */
    private Handler mHandler;
    /**
     * The latest header and tomorrow timers. Each rebind removes the previous instance before
     * replacing it, so through these fields at most one of each stays queued.
     */
    private Runnable runnable, runnableButtom;

    /**
     * Millisecond units used to split a remaining duration into hours, minutes and seconds.
     */
    private static final int MINUTE = 60 * 1000;
    private static final int HOUR = 60 * 60 * 1000;

    private List<TodayFaddishBean.DatasBean.TodayExplosionsGoodsListBean> todayExplosionsGoodsList = new ArrayList<>();
    private List<TodayFaddishBean.DatasBean.TodayExplosionsGoodsListBean> tommorowExplosionsSchedule = new ArrayList<>();
    private int todayListNum, tommorowListNum;

    public FaddishAdapter(Context context, BaseActivity mActivity) {
        this.mActivity = mActivity;
        this.mContext = context;
        inflater = LayoutInflater.from(context);
        mHandler = new Handler();
    }

    /**
     * A null or empty list is ignored and the previous rows stay. Resetting initTime here is the
     * point both bindings measure elapsed time from.
     */
    public void setData(List<Object> mList) {
        if (mList != null && mList.size() > 0) {
            this.mList = mList;
            initTime = System.currentTimeMillis();
            notifyDataSetChanged();
        }

    }

    /**
     * Maps the row object's class to a view type: 1 top header, 2 goods card, 3 tomorrow
     * countdown, 4 footer. onCreateViewHolder inflates the matching layout for the same numbers,
     * so the two methods must change together.
     */
    @Override
    public int getItemViewType(int position) {
        Object o = mList.get(position);
        if (o instanceof FaddishTopTimeBean) {
            return 1;
        } else if (o instanceof TodayFaddishBean.DatasBean.TodayExplosionsGoodsListBean) {
            return 2;
        } else if (o instanceof FaddishTomorrowTimeBean) {
            return 3;
        } else if (o instanceof FaddishButtomBean) {
            return 4;
        }
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == 1) {
            view = inflater.inflate(R.layout.item_faddish_top_time, parent, false);
            return new FaddishTopTimeHolder(view);
        } else if (viewType == 2) {
            view = inflater.inflate(R.layout.item_faddish_goods_card, parent, false);
            return new FaddishGoodsHolder(view);
        } else if (viewType == 3) {
            view = inflater.inflate(R.layout.item_faddish_tomorrow_time, parent, false);
            return new FaddishTomorrowTimeHolder(view);
        } else if (viewType == 4) {
            view = inflater.inflate(R.layout.item_faddish_buttom, parent, false);
            return new FaddishButtomHolder(view);
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Returns early without binding when there is no holder or no item view.
        if (holder == null) {
            return;
        }
        if (holder.itemView == null) {
            return;
        }
        Object o = mList.get(position);
        if (o instanceof FaddishTopTimeBean) {
            final FaddishTopTimeHolder faddishTopTimeHolder = (FaddishTopTimeHolder) holder;
            final FaddishTopTimeBean faddishTopTimeBean = (FaddishTopTimeBean) o;

            // Milliseconds since setData, added to the server now time so a header bound later
            // still shows current time. For example, a server time of 1,000,000 bound 3,000 ms
            // after setData gives 1,003,000.
            long offTime = System.currentTimeMillis() - initTime;

            // Stops the previous timer first, so rebinding the header (for instance after it
            // scrolls back into view) does not leave two timers ticking.
            if (runnable != null && mHandler != null) {
                mHandler.removeCallbacks(runnable);
            }

            // A now time of 0 skips the date labels and keeps the previous nowTime, startTime and
            // endTime, which the runnable then still uses.
            if (faddishTopTimeBean.getNowTime() != 0) {
                nowTime = faddishTopTimeBean.getNowTime();
                nowTime += offTime;
                startTime = faddishTopTimeBean.getScheduleStartTime();
                endTime = faddishTopTimeBean.getScheduleEndTime();

                year = DateUtil.getYear(nowTime);
                month = DateUtil.getMonth(nowTime);
                dayT = DateUtil.getDayT(nowTime);
                week = DateUtil.getWeek(nowTime);
                // Pads one-digit months, so month 3 becomes 03 and the label reads year.03.
                if (month.length() == 1) {
                    month = "0" + month;
                }

                faddishTopTimeHolder.faddishYearMonth.setText(year + "." + month);
                faddishTopTimeHolder.faddishDayTime.setText(dayT);
                faddishTopTimeHolder.faddishWeek.setText(week);
            }

            // Each tick runs on the handler. Strictly inside the window between start and end, it
            // hides the ready layout and shows the remaining time. Otherwise it shows the ready
            // layout. nowTime is advanced only inside the window.
            runnable = new Runnable() {
                @Override
                public void run() {
                    if (mActivity != null && !mActivity.isAcDestory()) {
                        if (nowTime > startTime && nowTime < endTime) {
                            faddishTopTimeHolder.readyRobShopping.setVisibility(View.GONE);
                            faddishTopTimeHolder.theEndTime.setVisibility(View.VISIBLE);

                            // The tick is added before computing, so the first display already
                            // counts one second past nowTime.
                            nowTime += 1000;
                            // Worked example: a diff of 3,725,000 ms gives h = 1, m = (3,725,000
                            // mod 3,600,000) / 60,000 = 2, and s = (3,725,000 mod 60,000) / 1000 =
                            // 5. These show as 01, 02 and 5; seconds get no zero padding.
                            long diff = endTime - nowTime;
                            int h = (int) (diff / (HOUR));
                            int m = (int) ((diff % (HOUR)) / MINUTE);
                            int s = (int) (diff % (MINUTE)) / 1000;

                            hourS = h + "";
                            if (hourS.length() == 1) {
                                hourS = "0" + hourS;
                            }

                            faddishTopTimeHolder.faddishHourTime.setText(hourS);

                            minuteS = m + "";
                            if (minuteS.length() == 1) {
                                minuteS = "0" + minuteS;
                            }

                            faddishTopTimeHolder.faddishMinuteTime.setText(minuteS);
                            faddishTopTimeHolder.faddishSecsTime.setText(s + "");

                            Log.e("timer", "run: " + nowTime);
                        } else {
                            faddishTopTimeHolder.readyRobShopping.setVisibility(View.VISIBLE);
                            faddishTopTimeHolder.theEndTime.setVisibility(View.GONE);
                        }
                        // Re-posts itself every second in both branches while the activity is
                        // alive, which keeps the countdown running.
                        mHandler.postDelayed(runnable, 1000);
                    } else {
                        // Once the activity is gone no new post is made, and removing any queued
                        // copy ends the chain.
                        if (mHandler != null && runnable != null) {
                            mHandler.removeCallbacks(runnable);
                        }
                    }
                }
            };
            // The first tick runs as soon as the handler reaches it, not a second later.
            mHandler.post(runnable);

        } else if (o instanceof TodayFaddishBean.DatasBean.TodayExplosionsGoodsListBean) {
            final FaddishGoodsHolder faddishGoodsHolder = (FaddishGoodsHolder) holder;
            // Only the card at adapter position 1 gets the background image and top badge. Every
            // other position hides them explicitly, which matters because holders are reused.
            if (position == 1) {
                faddishGoodsHolder.faddishGoodsBg.setVisibility(View.VISIBLE);
                faddishGoodsHolder.topBigFaddishTop.setVisibility(View.VISIBLE);
            } else {
                faddishGoodsHolder.faddishGoodsBg.setVisibility(View.GONE);
                faddishGoodsHolder.topBigFaddishTop.setVisibility(View.GONE);
            }


            if (o != null) {

                CornerTransform transformation = new CornerTransform(mContext, CommonUtil.dip2px(mContext, 4.0F));
                transformation.setExceptCorner(true, true, false, false);

                final TodayFaddishBean.DatasBean.TodayExplosionsGoodsListBean todayGoodsBean = (TodayFaddishBean.DatasBean.TodayExplosionsGoodsListBean) o;

                // Loads the compressed image URL for the goods; if loading fails, Glide shows the
                // default picture.
                Glide.with(mContext).load(CommonUtil.getZipUrl(todayGoodsBean.getCommonDetails().getSpecGoodsImage())).error(R.drawable.default_sucai_pic).into(faddishGoodsHolder.faddishGoodsImg);

                // Empty or null buyer text hides the whole buyer-say frame instead of showing an
                // empty bubble.
                if (TextUtils.isEmpty(todayGoodsBean.getBuyerSays())) {
                    faddishGoodsHolder.faddishBuyerSayFl.setVisibility(View.GONE);
                } else {
                    faddishGoodsHolder.faddishBuyerSayFl.setVisibility(View.VISIBLE);
                    faddishGoodsHolder.faddishBuyerText.setText(todayGoodsBean.getBuyerSays());
                }

                faddishGoodsHolder.faddishGoodsName.setText(todayGoodsBean.getGoodsName());

                // Each of the three tags hides its container when its text is empty, so a card
                // shows between zero and three tags.
                if (!TextUtils.isEmpty(todayGoodsBean.getTagOne())) {
                    faddishGoodsHolder.faddishTagOneLl.setVisibility(View.VISIBLE);
                    faddishGoodsHolder.faddishTagOne.setText(todayGoodsBean.getTagOne());
                } else {
                    faddishGoodsHolder.faddishTagOneLl.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(todayGoodsBean.getTagTwo())) {
                    faddishGoodsHolder.faddishTagTwoLl.setVisibility(View.VISIBLE);
                    faddishGoodsHolder.faddishTagTwo.setText(todayGoodsBean.getTagTwo());
                } else {
                    faddishGoodsHolder.faddishTagTwoLl.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(todayGoodsBean.getTagThree())) {
                    faddishGoodsHolder.faddishTagThreeLl.setVisibility(View.VISIBLE);
                    faddishGoodsHolder.faddishTagThree.setText(todayGoodsBean.getTagThree());
                } else {
                    faddishGoodsHolder.faddishTagThreeLl.setVisibility(View.GONE);
                }

                // The promotion price is the main price, and the batch price is shown beside it
                // struck through. The flag is ORed in, so existing paint flags are kept and
                // repeated binds leave it set.
                faddishGoodsHolder.faddishAppPrice.setText(ShopHelper.getPriceString(todayGoodsBean.getCommonDetails().getPromotionPriceMin()));
                faddishGoodsHolder.faddishAppMinPrice.setText(ShopHelper.getPriceString(todayGoodsBean.getCommonDetails().getBatchPriceMin()));
                faddishGoodsHolder.faddishAppMinPrice.setPaintFlags(faddishGoodsHolder.faddishAppMinPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                // dayType 2 gets the tomorrow label, and dayType 1 depends on today's window. Any
                // other value leaves the text as the reused holder last had it.
                if (todayGoodsBean.getDayType() != 0 && todayGoodsBean.getDayType() == 2) {
                    ((FaddishGoodsHolder) holder).faddishNowBuy.setText(R.string.tomorrow_goods_about);
                } else if (todayGoodsBean.getDayType() != 0 && todayGoodsBean.getDayType() == 1) {

                    // Reads the fields shared with the top header. Before the header has been
                    // bound they are all 0, so the condition is false and the not-yet-started text
                    // is used.
                    if (nowTime > startTime && nowTime < endTime) {
                        ((FaddishGoodsHolder) holder).faddishNowBuy.setText(R.string.layout_gooddetails_spec_dialog8);
                    } else {
                        ((FaddishGoodsHolder) holder).faddishNowBuy.setText(R.string.tomorrow_ten_time2);
                    }
                }

                // A tap opens goods details only for a non-zero common id; an id of 0 does
                // nothing.
                faddishGoodsHolder.faddishBgLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (todayGoodsBean.getCommonId() != 0) {
                            ShopHelper.gotoGoodDetailsActivity(mContext, todayGoodsBean.getCommonId());
                        }
                    }
                });

            }

        } else if (o instanceof FaddishTomorrowTimeBean) {

            // The same elapsed-time correction as the header, applied to the now time from the
            // tomorrow bean.
            long offTime = System.currentTimeMillis() - initTime;

            // Cancels the previous tomorrow timer before replacing it, for the same reason as the
            // header timer.
            if (runnableButtom != null && mHandler != null) {
                mHandler.removeCallbacks(runnableButtom);
            }

            final FaddishTomorrowTimeHolder faddishTomorrowTimeHolder = (FaddishTomorrowTimeHolder) holder;
            final FaddishTomorrowTimeBean faddishTomorrowTimeBean = (FaddishTomorrowTimeBean) o;

            // Unlike the header, this branch takes the now time even when it is 0.
            nowBtTime = faddishTomorrowTimeBean.getNowTime();
            nowBtTime += offTime;
            startBtTime = faddishTomorrowTimeBean.getTommorowScheduleStartTime();
            endBtTime = faddishTomorrowTimeBean.getTommorowScheduleEndTime();

            // Counts down to tomorrow's start time. It stops at zero, so past the start it keeps
            // showing "00", "00", "0".
            runnableButtom = new Runnable() {
                @Override
                public void run() {
                    if (mActivity != null && !mActivity.isAcDestory()) {
                        nowBtTime += 1000;
                        // Worked example: with a start of 10,000,000 and nowBtTime of 6,400,000
                        // after the increment, diff is 3,600,000. That gives h = 1, m = 0 and s =
                        // 0, shown as 01, 00 and 0.
                        long diff = Math.max(0, startBtTime - nowBtTime);
                        int h = (int) (diff / (HOUR));
                        int m = (int) ((diff % (HOUR)) / MINUTE);
                        int s = (int) (diff % (MINUTE)) / 1000;

                        hourBtS = h + "";
                        if (hourBtS.length() == 1) {
                            hourBtS = "0" + hourBtS;
                        }
                        faddishTomorrowTimeHolder.faddishTomorrowHourTime.setText(hourBtS);
                        minuteBtS = m + "";
                        if (minuteBtS.length() == 1) {
                            minuteBtS = "0" + minuteBtS;
                        }
                        faddishTomorrowTimeHolder.faddishTomorrowMinuteTime.setText(minuteBtS);
                        faddishTomorrowTimeHolder.faddishTomorrowSecsTime.setText(s + "");

                        // Keeps re-posting every second until the activity is destroyed.
                        mHandler.postDelayed(runnableButtom, 1000);

                        Log.e("timer2", "run: " + s);
                    } else {
                        if (mHandler != null && runnableButtom != null) {
                            mHandler.removeCallbacks(runnableButtom);
                        }
                    }
                }
            };
            mHandler.post(runnableButtom);
        }
    }


    @Override
    public int getItemCount() {
        // Zero rows until setData has accepted a list.
        return mList == null ? 0 : mList.size();
    }


    /**
     * Header holder. ButterKnife.bind runs the matching generated binding, which fills these
     * annotated fields before the constructor returns.
     */
    static class FaddishTopTimeHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.faddish_day_time)
        TextView faddishDayTime;
        @BindView(R.id.faddish_year_month)
        TextView faddishYearMonth;
        @BindView(R.id.faddish_week)
        TextView faddishWeek;
        @BindView(R.id.faddish_hour_time)
        TextView faddishHourTime;
        @BindView(R.id.faddish_minute_time)
        TextView faddishMinuteTime;
        @BindView(R.id.faddish_secs_time)
        TextView faddishSecsTime;
        @BindView(R.id.ready_rob_shopping)
        LinearLayout readyRobShopping;
        @BindView(R.id.the_end_time)
        LinearLayout theEndTime;

        FaddishTopTimeHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Goods-card holder with the sixteen views that the goods branch of onBindViewHolder writes
     * to.
     */
    static class FaddishGoodsHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.faddish_goods_bg)
        ImageView faddishGoodsBg;
        @BindView(R.id.faddish_goods_img)
        ImageView faddishGoodsImg;
        @BindView(R.id.faddish_buyer_text)
        TextView faddishBuyerText;
        @BindView(R.id.faddish_buyer_say_fl)
        FrameLayout faddishBuyerSayFl;
        @BindView(R.id.faddish_goods_name)
        TextView faddishGoodsName;
        @BindView(R.id.faddish_tag_one_ll)
        LinearLayout faddishTagOneLl;
        @BindView(R.id.faddish_tag_two_ll)
        LinearLayout faddishTagTwoLl;
        @BindView(R.id.faddish_tag_three_ll)
        LinearLayout faddishTagThreeLl;
        @BindView(R.id.faddish_tag_two)
        TextView faddishTagTwo;
        @BindView(R.id.faddish_tag_one)
        TextView faddishTagOne;
        @BindView(R.id.faddish_tag_three)
        TextView faddishTagThree;
        @BindView(R.id.faddish_app_price)
        TextView faddishAppPrice;
        @BindView(R.id.faddish_app_min_price)
        TextView faddishAppMinPrice;
        @BindView(R.id.faddish_now_buy)
        TextView faddishNowBuy;
        @BindView(R.id.faddish_background_ll)
        LinearLayout faddishBgLl;
        @BindView(R.id.top_big_faddish_top)
        ImageView topBigFaddishTop;

        FaddishGoodsHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Footer holder. It binds no views, and onBindViewHolder has no branch for the footer bean.
     */
    private class FaddishButtomHolder extends RecyclerView.ViewHolder {

        public FaddishButtomHolder(View view) {
            super(view);
        }
    }

    /**
     * Holds the three texts that the tomorrow runnable rewrites every second.
     */
    static class FaddishTomorrowTimeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.faddish_tomorrow_hour_time)
        TextView faddishTomorrowHourTime;
        @BindView(R.id.faddish_tomorrow_minute_time)
        TextView faddishTomorrowMinuteTime;
        @BindView(R.id.faddish_tomorrow_secs_time)
        TextView faddishTomorrowSecsTime;

        FaddishTomorrowTimeHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
