/*
 * Shows a ViewFlipper that cycles through child rows on a timer. The rows are built either from
 * plain strings, optionally with an icon, or from order update entries rendered with one of two
 * inflated layouts. Text size, colour, gravity, paint flags, typeface, transition direction and
 * duration come from styled attributes read once in the constructor. startViewAnimator posts a
 * runnable that reposts itself, and stopViewAnimator or detaching from the window removes it; both
 * paths check isStarted and isDetachedFromWindow. Payment countdown timers are stored on each
 * order entry so a later setRollLayout or clearTimer can cancel them.
 */
package com.zenronex.baselibrary.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zenronex.R;
import com.zenronex.baselibrary.data.RecentOrderUpdate;
import com.zenronex.baselibrary.route.CommonRouteUtil;
import com.zenronex.baselibrary.titlebar.utils.ScreenUtils;
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad;
import com.zenronex.databinding.OrderLogisticsInformationBinding;
import com.zenronex.databinding.OrderWaitPayBinding;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 自定义文字轮播控制
 */

public class AutoRollView extends RelativeLayout {
    /**
     * Raw attribute values for setGravity; init maps them to Gravity flags, and any other value
     * falls back to the left mapping.
     */
    private static final int GRAVITY_LEFT = 0;//左对齐
    private static final int GRAVITY_CENTER = 1;//居中
    private static final int GRAVITY_RIGHT = 2;//右对齐

    /**
     * Raw setFlags values; because STRIKE is 0, an attribute value of 0 selects strikethrough,
     * while the default -1 selects neither.
     */
    private static final int UNDER_LINE = 1;//下划线
    private static final int STRIKE = 0;//删除线

    /**
     * Raw setTypeface values; init maps them to Typeface style constants, and values outside 0 to
     * 3 are passed through unchanged.
     */
    private static final int TYPE_NORMAL = 0;//正常字体
    private static final int TYPE_BOLD = 1;//加粗 Typeface.BOLD
    private static final int TYPE_ITALIC = 2;//斜体 Typeface.ITALIC
    private static final int TYPE_ITALIC_BOLD = 3;//斜粗体 Typeface.BOLD_ITALIC

    /**
     * Raw setDirection values; init uses them to pick the in and out animation resources.
     */
    private static final int DIRECTION_BOTTOM_TO_TOP = 0x0;
    private static final int DIRECTION_TOP_TO_BOTTOM = 0x1;
    private static final int DIRECTION_RIGHT_TO_LEFT = 0x2;
    private static final int DIRECTION_LEFT_TO_RIGHT = 0X3;

    /**
     * Milliseconds of pause before the first flip; later flips wait this long plus animDuration.
     */
    private int mInterval = 3000; // 间隔3000毫秒
    /**
     * Source strings for the text-based rows, indexed in the same order as the ViewFlipper
     * children built from them, which the click listener relies on.
     */
    private List<String> mDatas;//数据集合

    private ViewFlipper mViewFlipper;
    private boolean isSingleLine = false;//是否单行
    private int mTextColor = Color.BLACK;//字体颜色
    /**
     * Stored in sp, because TextView.setTextSize(float) interprets its argument as sp.
     */
    private int mTextSize = 16;//字体大小
    private int mGravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;//控件对齐方式
    private ITextBannerItemClickListener mListener;
    private boolean hasSetDirection = false;
    private int direction = DIRECTION_BOTTOM_TO_TOP;
    private int inAnimResId = R.anim.anim_right_in;
    private int outAnimResId = R.anim.anim_left_out;
    private boolean hasSetAnimDuration = false;
    private int animDuration = 1500;
    /**
     * Holds the raw attribute while parsing, then the Paint flag mask applied to each TextView.
     */
    private int mFlags = -1;//效果下划线或者删除线
    private int mTypeface = TYPE_NORMAL;
    private Handler mHandler = new Handler();
    /**
     * Guards against posting the runnable twice; AnimRunnable also checks it before flipping.
     */
    private boolean isStarted;//判断轮播是否已经开始
    /**
     * A single instance, so removeCallbacks in stopViewAnimator can find and remove the pending
     * post.
     */
    private final AnimRunnable mRunnable = new AnimRunnable();
    /**
     * Set while the view is off-window so startViewAnimator refuses to start.
     */
    private boolean isDetachedFromWindow;
    private OrderDynamicListener dynamicEmptyListener = null;

    /**
     * Order rows in the order they were added to the ViewFlipper; removeViewAndData uses an index
     * in this list as the index into datas.
     */
    private List<View> views;
    private GoPayListener goPayListener = null;
    /**
     * A copy of the list passed to setRollLayout, so removals made here do not change the caller's
     * list.
     */
    private List<RecentOrderUpdate> datas;

    public AutoRollView(Context context) {
        this(context, null);
    }

    public void setInterval(int mInterval) {
        this.mInterval = mInterval;
    }

    /**
     * Only this constructor reads attributes; the one-argument constructor delegates here with
     * null attrs, so the field defaults apply.
     */
    public AutoRollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    private void init(Context context, @Nullable AttributeSet attrs, int defStyle) {

        // Reads the TextBannerViewStyle attributes, using the current field values as fallbacks
        // for any attribute that is absent.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextBannerViewStyle, defStyle, 0);
        mInterval = typedArray.getInteger(R.styleable.TextBannerViewStyle_setInterval, mInterval);
        views = new ArrayList<>(); // 初始化views列表

        isSingleLine = typedArray.getBoolean(R.styleable.TextBannerViewStyle_setSingleLine, false);

        mTextColor = typedArray.getColor(R.styleable.TextBannerViewStyle_setTextColor, mTextColor);

        if (typedArray.hasValue(R.styleable.TextBannerViewStyle_setTextSize)) {
            // The dimension comes back in pixels and is converted to sp. For example, 48 px at
            // density 3 gives 16 sp, so setTextSize does not scale it a second time.
            mTextSize = (int) typedArray.getDimension(R.styleable.TextBannerViewStyle_setTextSize, mTextSize);
            mTextSize = ScreenUtils.px2sp(context, mTextSize);
        }


        // Only three raw values are recognised; anything else reaches the default branch together
        // with GRAVITY_LEFT.
        int g = typedArray.getInt(R.styleable.TextBannerViewStyle_setGravity, GRAVITY_LEFT);

        switch (g) {
            case GRAVITY_LEFT:
            default:
                mGravity = Gravity.LEFT | Gravity.CENTER;
                break;
            case GRAVITY_CENTER:
                mGravity = Gravity.CENTER;
                break;
            case GRAVITY_RIGHT:
                mGravity = Gravity.RIGHT | Gravity.CENTER;
                break;
        }

        hasSetAnimDuration = typedArray.hasValue(R.styleable.TextBannerViewStyle_setAnimDuration);
        animDuration = typedArray.getInt(R.styleable.TextBannerViewStyle_setAnimDuration, animDuration);

        hasSetDirection = typedArray.hasValue(R.styleable.TextBannerViewStyle_setDirection);
        direction = typedArray.getInt(R.styleable.TextBannerViewStyle_setDirection, direction);

        // Without the attribute, or with a value outside 0 to 3, the pair stays right-in /
        // left-out.
        if (hasSetDirection) {
            switch (direction) {
                case DIRECTION_BOTTOM_TO_TOP:
                    inAnimResId = R.anim.anim_bottom_in;
                    outAnimResId = R.anim.anim_top_out;
                    break;
                case DIRECTION_TOP_TO_BOTTOM:
                    inAnimResId = R.anim.anim_top_in;
                    outAnimResId = R.anim.anim_bottom_out;
                    break;
                case DIRECTION_RIGHT_TO_LEFT:
                    inAnimResId = R.anim.anim_right_in;
                    outAnimResId = R.anim.anim_left_out;
                    break;
                case DIRECTION_LEFT_TO_RIGHT:
                    inAnimResId = R.anim.anim_left_in;
                    outAnimResId = R.anim.anim_right_out;
                    break;
            }
        } else {
            inAnimResId = R.anim.anim_right_in;
            outAnimResId = R.anim.anim_left_out;
        }
        // The raw value is overwritten with the mapped Paint mask. ANTI_ALIAS_FLAG is always
        // included because setFlags replaces the whole flag set rather than adding to it.
        mFlags = typedArray.getInt(R.styleable.TextBannerViewStyle_setFlags, mFlags);
        switch (mFlags) {
            case STRIKE:
                mFlags = Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG;
                break;
            case UNDER_LINE:
                mFlags = Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG;
                break;
            default:
                mFlags = Paint.ANTI_ALIAS_FLAG;
                break;
        }

        mTypeface = typedArray.getInt(R.styleable.TextBannerViewStyle_setTypeface, mTypeface);
        // TYPE_NORMAL needs no mapping because it is 0, the same value as Typeface.NORMAL.
        switch (mTypeface) {
            case TYPE_NORMAL:
                break;
            case TYPE_BOLD:
                mTypeface = Typeface.BOLD;
                break;
            case TYPE_ITALIC:
                mTypeface = Typeface.ITALIC;
                break;
            case TYPE_ITALIC_BOLD:
                mTypeface = Typeface.BOLD_ITALIC;
                break;
        }
        // Must come after the last attribute read; a TypedArray must not be used after recycle.
        typedArray.recycle();

        //创建ViewFlipper对象,并设置相关转场动画和方向
        mViewFlipper = new ViewFlipper(getContext());
        // Full width and wrap-content height, so rows decide the banner height and can be aligned
        // horizontally by mGravity.
        RelativeLayout.LayoutParams params = new LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        mViewFlipper.setLayoutParams(params);
        addView(mViewFlipper);

        mViewFlipper.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The displayed child index is used directly into mDatas, which holds only when
                // children were built one per string in list order, as the setDatas methods do.
                final int index = mViewFlipper.getDisplayedChild();
                if (null != mListener)
                    mListener.onItemClick(mDatas.get(index), index);
            }
        });
    }

    /**
     * 控制停止轮播
     */
    public void stopViewAnimator() {
        // Removing the callback cancels the flip that is waiting; resetting the flag lets
        // startViewAnimator post again later.
        if (isStarted) {
            removeCallbacks(mRunnable);
            isStarted = false;
        }
    }

    /**
     * 控制开始轮播
     */
    public void startViewAnimator() {
        // Does nothing while detached or already running. The first flip happens mInterval ms
        // after this call, for example 3000 ms with the default.
        if (!isStarted && !isDetachedFromWindow) {
            isStarted = true;
            postDelayed(mRunnable, mInterval);
        }
    }

    /**
     * Loads fresh Animation instances and overrides their XML duration with animDuration, so the
     * configured duration applies whatever the resource files declare.
     */
    private void setInAndOutAnimation(int inAnimResId, int outAnimResId) {
        Animation inAnim = AnimationUtils.loadAnimation(getContext(), inAnimResId);
        inAnim.setDuration(animDuration);
        mViewFlipper.setInAnimation(inAnim);
        Animation outAnim = AnimationUtils.loadAnimation(getContext(), outAnimResId);
        outAnim.setDuration(animDuration);
        mViewFlipper.setOutAnimation(outAnim);
    }

    /**
     * 轮播任务
     */
    private class AnimRunnable implements Runnable {
        @Override
        public void run() {
            // The flag is checked at run time, so a post that was already queued when the view
            // stopped exits without flipping.
            if (isStarted) {
                //设置进入和离开动画
                setInAndOutAnimation(inAnimResId, outAnimResId);
                //切换View
                mViewFlipper.showNext();
                //循环进行
                postDelayed(this, mInterval + animDuration);
            } else {
                // The flag is already false here, so this call only keeps the stop path in one
                // place and changes nothing.
                stopViewAnimator();
            }
        }
    }

    /**
     * 设置数据集合
     *
     * @param datas list<String>
     */
    public void setDatas(List<String> datas) {
        // The list must be non-null. An empty list leaves the existing children in place rather
        // than clearing them.
        mDatas = datas;
        if (mDatas.size() > 0) {
            //移除已有view
            mViewFlipper.removeAllViews();
            // One TextView per string, added at index i, so the child order matches mDatas for the
            // click listener.
            for (int i = 0; i < mDatas.size(); i++) {
                TextView tv = new TextView(getContext());
                setTextView(tv, i);
                mViewFlipper.addView(tv, i);
            }
        }
    }

    /**
     * 设置动态回调
     *
     **/
    public void setOnDynamicListener(OrderDynamicListener dynamicEmptyListener) {
        this.dynamicEmptyListener = dynamicEmptyListener;
    }

    public void setOnPayListener(GoPayListener goPayListener) {
        this.goPayListener = goPayListener;
    }

    /**
     * Rebuilds the rows from order updates. Timers belonging to the previous datas are cancelled
     * first, while datas still points at the old list, so they stop writing to rows that are being
     * discarded.
     */
    public void setRollLayout(List<RecentOrderUpdate> data) {
        clearTimer(); // 取消上一组数据的计时器
        this.datas = new ArrayList<>(data); // 保存data集合
        mViewFlipper.removeAllViews(); // 清除之前的view
        views.clear(); // 清除views集合

        // Entries whose type is not "0", "1" or "2", or type "0" entries with no remaining payment
        // time, produce no view. The number of children can therefore be smaller than
        // datas.size().
        for (int i = 0; i < data.size(); i++) {
            RecentOrderUpdate orderBannerData = data.get(i);
            View view = null;

            // Type "0" with time still remaining shows the awaiting-payment layout with image,
            // amount and countdown.
            if (orderBannerData.getDynamicType().equals("0") && orderBannerData.getRemainingPaymentTime() > 0) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.order_wait_pay, null);
                OrderWaitPayBinding orderWaitPayBinding = OrderWaitPayBinding.bind(view);

                if (orderBannerData.getSkuImage() != null && !orderBannerData.getSkuImage().isEmpty()) {
                    ZenronexImageLoad zenronexImageLoad = new ZenronexImageLoad(getContext());
                    zenronexImageLoad.loadListImage(orderBannerData.getSkuImage(), orderWaitPayBinding.ivOrderWaitPay, 12.0F);
                }
                orderWaitPayBinding.tvOrderPayAmount.setText(orderBannerData.getTotalPrice()); // 设置支付金额

                if (orderBannerData.getRemainingPaymentTime() > 0) {
                    Log.e("AutoRollView", "setRollLayout: orderBannerData.getRemainingPaymentTime()==" + orderBannerData.getRemainingPaymentTime());
                    // Starts a one-second countdown that writes into this row's time label. The
                    // timer is kept on the entry so it can be cancelled later.
                    startCountdown(orderBannerData.getRemainingPaymentTime(), orderWaitPayBinding.tvOrderPayTime, view, orderBannerData, data);
                    orderWaitPayBinding.tvOrderPayTime.setVisibility(View.VISIBLE);
                } else {
                    orderWaitPayBinding.tvOrderPayTime.setVisibility(View.GONE);
                }

                // Tapping the row opens the order detail route with the order id; tapping the
                // inner button instead reports the order through goPayListener.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        CommonRouteUtil.Companion.getCommonService().navigatePageArgs("/order/orderDetail", orderBannerData.getOrderId());
                    }
                });
                orderWaitPayBinding.tvOrderLogisticsLook.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goPayListener.onGoPay(orderBannerData.getOrderId(), orderBannerData.getTotalPrice());
                        // Rolling stops once payment is started from this row, so the row stays on
                        // screen; startViewAnimator must be called again to resume.
                        stopViewAnimator();
                    }
                });

            } else if (orderBannerData.getDynamicType().equals("1")) {
                // Type "1" shows the logistics layout. Each of the status, time and info labels is
                // shown only when its value exists.
                view = LayoutInflater.from(getContext()).inflate(R.layout.order_logistics_information, null);
                OrderLogisticsInformationBinding orderLogisticsInformationBinding = OrderLogisticsInformationBinding.bind(view);

                if (orderBannerData.getSkuImage() != null && !orderBannerData.getSkuImage().isEmpty()) {
                    ZenronexImageLoad zenronexImageLoad = new ZenronexImageLoad(getContext());
                    zenronexImageLoad.loadListImage(orderBannerData.getSkuImage(), orderLogisticsInformationBinding.ivOrder, 12.0F);
                }

                if (orderBannerData.getLogisticsTracks() != null) {

                    if (orderBannerData.getLogisticsTracks().getDeliverStatus() != null) {
                        orderLogisticsInformationBinding.tvOrderLogisticsStatus.setVisibility(View.VISIBLE);
                        orderLogisticsInformationBinding.tvOrderLogisticsStatus.setText(orderBannerData.getLogisticsTracks().getDeliverStatus());
                    } else {
                        // INVISIBLE rather than GONE keeps the space for the status label when
                        // only the status is missing, unlike the branch where the tracks object
                        // itself is absent.
                        orderLogisticsInformationBinding.tvOrderLogisticsStatus.setVisibility(View.INVISIBLE);
                    }

                    if (orderBannerData.getLogisticsTracks().getTrackTime() != null && !orderBannerData.getLogisticsTracks().getTrackTime().isEmpty()) {
                        orderLogisticsInformationBinding.tvOrderLogisticsTime.setVisibility(View.VISIBLE);
                        // Shows only the hour and minute slice of the track time, as produced by
                        // dateTime.
                        String times = dateTime(orderBannerData.getLogisticsTracks().getTrackTime());

                        orderLogisticsInformationBinding.tvOrderLogisticsTime.setText(times);
                    } else {
                        orderLogisticsInformationBinding.tvOrderLogisticsTime.setVisibility(View.GONE);
                    }

                    if (orderBannerData.getLogisticsTracks().getTrackInfo() != null) {
                        orderLogisticsInformationBinding.tvOrderLogisticsInfo.setVisibility(View.VISIBLE);
                        orderLogisticsInformationBinding.tvOrderLogisticsInfo.setText(orderBannerData.getLogisticsTracks().getTrackInfo());
                    } else {
                        orderLogisticsInformationBinding.tvOrderLogisticsInfo.setVisibility(View.GONE);
                    }
                } else {
                    orderLogisticsInformationBinding.tvOrderLogisticsStatus.setVisibility(View.GONE);
                    orderLogisticsInformationBinding.tvOrderLogisticsTime.setVisibility(View.GONE);
                    orderLogisticsInformationBinding.tvOrderLogisticsInfo.setVisibility(View.GONE);
                }


                view.setOnClickListener(v -> {
                    CommonRouteUtil.Companion.getCommonService().navigatePageArgs("/order/LogisticsDetailActivity", orderBannerData.getOrderId());
                });
            } else if (orderBannerData.getDynamicType().equals("2")) {
                // Type "2" reuses the logistics layout for after-sale progress. The time label is
                // hidden, and the status and info labels show the refund type and progress text.
                view = LayoutInflater.from(getContext()).inflate(R.layout.order_logistics_information, null);
                OrderLogisticsInformationBinding orderLogisticsInformationBinding1 = OrderLogisticsInformationBinding.bind(view);

                orderLogisticsInformationBinding1.tvOrderLogisticsTime.setVisibility(View.GONE);

                if (orderBannerData.getSkuImage() != null && !orderBannerData.getSkuImage().isEmpty()) {
                    ZenronexImageLoad zenronexImageLoad = new ZenronexImageLoad(getContext());
                    zenronexImageLoad.loadListImage(orderBannerData.getSkuImage(), orderLogisticsInformationBinding1.ivOrder, 12.0F);
                }

                if (orderBannerData.getRefundTypeText() != null && !orderBannerData.getRefundTypeText().isEmpty()) {
                    orderLogisticsInformationBinding1.tvOrderLogisticsStatus.setVisibility(View.VISIBLE);
                    orderLogisticsInformationBinding1.tvOrderLogisticsStatus.setText(orderBannerData.getRefundTypeText());
                } else {
                    orderLogisticsInformationBinding1.tvOrderLogisticsStatus.setVisibility(View.GONE);
                }

                if (orderBannerData.getReverseProgressInfo() != null && !orderBannerData.getReverseProgressInfo().isEmpty()) {
                    orderLogisticsInformationBinding1.tvOrderLogisticsInfo.setVisibility(View.VISIBLE);
                    orderLogisticsInformationBinding1.tvOrderLogisticsInfo.setText(orderBannerData.getReverseProgressInfo());
                } else {
                    orderLogisticsInformationBinding1.tvOrderLogisticsInfo.setVisibility(View.GONE);
                }

                view.setOnClickListener(v -> {
                    // The after-sale route receives both the refund id and the after-sale order
                    // type, unlike the order routes, which pass only the order id.
                    CommonRouteUtil.Companion.getCommonService().navigatePageArgs("/order/orderAfterSaleDetail", orderBannerData.getRefundId(), orderBannerData.getAfterSaleOrderType());
                });
            }

            // ViewGroup.addView throws IllegalStateException for a child that already has a
            // parent, so any existing parent is detached first.
            if (view != null) { // 检查view是否有父容器，如果有，则从父容器移除
                ViewParent parent = view.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(view);
                }
                mViewFlipper.addView(view); // 将view添加到ViewFlipper
                // Appended in the same order as it was added to the ViewFlipper, keeping views and
                // the flipper children aligned.
                views.add(view); // 将view添加到views集合
            }
        }
    }

    /**
     * Parses the input as a double and formats it with exactly two decimals; for example "12.5"
     * becomes "12.50". Only NumberFormatException is caught, so non-numeric text is returned
     * unchanged.
     */
    public String formatToTwoDecimals(String input) {
        String output;
        try {
            double number = Double.parseDouble(input);
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            output = decimalFormat.format(number);
        } catch (NumberFormatException e) {
            // 如果输入不是一个有效的数字，直接返回原字符串
            output = input;
        }
        return output;
    }

    /**
     * Returns characters 11 through 15 of the input, which is the hour:minute slice of a
     * "yyyy-MM-dd HH:mm:ss" style string. An input shorter than 16 characters throws inside the
     * try, and an empty string is returned.
     */
    public String dateTime(String dataTime) {
        String time = "";
        try {
            time = dataTime.substring(11, 16);
            System.out.println(time);
        } catch (IndexOutOfBoundsException e) {
            System.err.println("输入的字符串格式不符合要求，无法截取时分部分。错误信息: " + e.getMessage());
        }
        return time;
    }

    /**
     * The remaining time is given in seconds. The label is filled at once, and then each tick of
     * the 1000 ms CountDownTimer updates it until it finishes.
     */
    private void startCountdown(long seconds, TextView paymentTimerText, View view, RecentOrderUpdate orderBannerData, List<RecentOrderUpdate> datas) {
        // 将秒转换为毫秒
        long millisInFuture = seconds * 1000;

        // 打印倒计时毫秒数到Log中
        Log.e("AutoRollView", "startCountdown: " + millisInFuture);

        // 更新TextView显示初始时间（倒数开始前即可开始显示）
        updateTimerText(millisInFuture, paymentTimerText);

        // 检查是否已经存在计时器，如果有，则取消
        if (orderBannerData.getCountDownTimer() != null) {
            // Cancelling a timer left on the same entry keeps at most one countdown per entry
            // writing to the UI.
            orderBannerData.getCountDownTimer().cancel();
            Log.e("AutoRollView", "orderBannerData.getOrderStatus() != null ");
        }

        // 启动新的计时器并设置到RecentOrderUpdate对象中
        CountDownTimer newCountDownTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                updateTimerText(millisUntilFinished, paymentTimerText);
            }

            @Override
            public void onFinish() {
                //倒计时结束，通知刷新动态数据
                updateTimerText(0, paymentTimerText);

                Log.e("AutoRollView", "支付时间已结束");
                // On expiry the label shows 00:00 and the listener is asked to reload the data;
                // the expired row itself is not removed here.
                dynamicEmptyListener.refreshDynamicData();
            }
        }.start();

        // Storing the timer on the entry is what lets clearTimer and a later startCountdown cancel
        // it.
        orderBannerData.setCountDownTimer(newCountDownTimer);
    }

    /**
     * Removes a row from the flipper and from views, then drops the entry at the same position in
     * datas. An empty datas list fires onDynamicEmpty.
     */
    private void removeViewAndData(View view) {
        // 首先，检查视图是否仍然存在于views列表中
        int index = views.indexOf(view);
        // An index of -1 means the view was already removed, so a repeated call does nothing.
        if (index != -1) {
            // 从ViewFlipper中移除视图
            mViewFlipper.removeView(view);

            // 同时从我们维护的views列表中移除
            views.remove(view);

            // 按views中的下标从datas中移除对应的数据
            if (index < datas.size()) { // 确保索引在datas范围内
                // Assumes position i in views matches position i in datas. The bounds check only
                // prevents an exception when datas is shorter.
                datas.remove(index);
                if (datas.size() == 0) {
                    dynamicEmptyListener.onDynamicEmpty(); //数据为空的回调
                }
                Log.e("AutoRollView", "支付时间已结束 data里面移除后 datas.size==" + datas.size());
            }
        }
    }

    /**
     * Cancels every timer stored on the current entries and clears the reference, so a cancelled
     * timer is never cancelled or reused a second time.
     */
    public void clearTimer() {
        if (datas != null && datas.size() > 0) {
            for (RecentOrderUpdate orderBannerData : datas) {
                // 检查并取消CountDownTimer
                if (orderBannerData.getCountDownTimer() != null) {
                    orderBannerData.getCountDownTimer().cancel();
                    orderBannerData.setCountDownTimer(null);
                }
            }
        }
    }

    /**
     * Integer division drops partial seconds. For example, 125999 ms gives 125 s, which is 2 min 5
     * s and shows "02:05"; minutes are not capped, so 3700 s shows "61:40".
     */
    private void updateTimerText(long millisUntilFinished, TextView paymentTimerText) {
        long secondsRemaining = millisUntilFinished / 1000;
        long minutes = secondsRemaining / 60;
        long seconds = secondsRemaining % 60;
        String timerText = "剩余支付时间: " + String.format("%02d", minutes) + ":" + String.format("%02d", seconds);
        paymentTimerText.setText(timerText);
        Log.d("AutoRollView", "timerText=" + timerText);
    }

    /**
     * Like setDatas, but each row is a single-line ellipsized TextView with a circle-cropped image
     * loaded from url, wrapped in a LinearLayout. An empty list returns early and leaves the old
     * children in place.
     */
    public void setDatasWithImageUrl(List<String> datas, String url, int size, int direction) {
        mDatas = datas;
        if (mDatas.size() == 0) {
            return;
        }
        mViewFlipper.removeAllViews();
        for (int i = 0; i < mDatas.size(); i++) {
            final TextView textView = new TextView(getContext());
            setTextView(textView, i);

            // Called after setTextView, so it forces a single line regardless of isSingleLine.
            textView.setSingleLine();
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setCompoundDrawablePadding(8);

            // Glide loads the image asynchronously and sets it as a compound drawable when ready,
            // so rows first appear without the icon. The size is given in dp and converted to px
            // for the request.
            Glide.with(getContext())
                    .load(url)
                    .override(ScreenUtils.dp2PxInt(getContext(), size), ScreenUtils.dp2PxInt(getContext(), size))
                    .apply(new RequestOptions())
                    .circleCrop()
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // Only one side receives the image, chosen by comparing direction to
                            // Gravity constants; a value that is none of the four leaves the text
                            // with no icon.
                            textView.setCompoundDrawablesWithIntrinsicBounds(
                                    direction == Gravity.LEFT ? resource : null,
                                    direction == Gravity.TOP ? resource : null,
                                    direction == Gravity.RIGHT ? resource : null,
                                    direction == Gravity.BOTTOM ? resource : null
                            );
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }

                    });

            // The wrap-content TextView sits inside a horizontal row whose gravity is mGravity, so
            // the row positions the text and icon as one unit.
            LinearLayout pramentLayout = new LinearLayout(getContext());
            pramentLayout.setOrientation(LinearLayout.HORIZONTAL);
            pramentLayout.setGravity(mGravity);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            pramentLayout.addView(textView, params);
            mViewFlipper.addView(pramentLayout, i);
        }
    }

    /**
     * The same single Drawable instance is used for every row, with its bounds set to size dp
     * converted to pixels.
     */
    public void setDatasWithDrawableIcon(List<String> datas, Drawable drawableIcon, int size, int direction) {
        mDatas = datas;
        if (mDatas.size() == 0) {
            return;
        }
        mViewFlipper.removeAllViews();
        for (int i = 0; i < mDatas.size(); i++) {
            final TextView textView = new TextView(getContext());
            setTextView(textView, i);

            textView.setCompoundDrawablePadding(8);

            // 将 dp 转换为 px
            int widthPx = (int) (size * getResources().getDisplayMetrics().density + 0.5f);
            int heightPx = (int) (size * getResources().getDisplayMetrics().density + 0.5f);

            // setCompoundDrawables, unlike the intrinsic-bounds variant, draws nothing sized
            // correctly unless bounds are set first, so this must come before the direction
            // branch.
            drawableIcon.setBounds(0, 0, widthPx, heightPx);

            if (direction == Gravity.LEFT) {
                textView.setCompoundDrawables(drawableIcon, null, null, null);
            } else if (direction == Gravity.TOP) {
                textView.setCompoundDrawables(null, drawableIcon, null, null);
            } else if (direction == Gravity.RIGHT) {
                textView.setCompoundDrawables(null, null, drawableIcon, null);
            } else if (direction == Gravity.BOTTOM) {
                textView.setCompoundDrawables(null, null, null, drawableIcon);
            }

            LinearLayout pramentLayout = new LinearLayout(getContext());
            pramentLayout.setOrientation(LinearLayout.HORIZONTAL);
            pramentLayout.setGravity(mGravity);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            pramentLayout.addView(textView, params);
            mViewFlipper.addView(pramentLayout, i);
        }
    }


    /**
     * Reads mDatas.get(i), so mDatas must already be assigned and i must be within its range.
     */
    private void setTextView(TextView textView, int i) {
        textView.setText(mDatas.get(i));
        textView.setSingleLine(isSingleLine);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(mTextColor);

        //动态设置字体大小
        textView.setTextSize(mTextSize);
        textView.setGravity(mGravity);
        // setFlags replaces the whole paint flag set with the mask computed in init.
        textView.getPaint().setFlags(mFlags);
        // A null family with a style keeps the default font and applies the bold or italic style
        // from init.
        textView.setTypeface(null, mTypeface);
    }

    /**
     * 设置单条文字点击监听
     *
     * @param listener TextBannerItemClickListener
     */
    public void setItemOnClickListener(ITextBannerItemClickListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Setting the flag before stopping blocks startViewAnimator from reposting while the view
        // is off-window.
        isDetachedFromWindow = true;
        stopViewAnimator();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Clears the flag but does not restart the rolling; startViewAnimator has to be called
        // again after reattaching.
        isDetachedFromWindow = false;
    }
}
