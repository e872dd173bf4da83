/*
 * A bottom-anchored dialog with three non-cyclic wheels for year, month and day, preset from a
 * dash-separated date string, that hands the picked date to a listener when confirmed. The
 * constructor fixes the starting string, and onCreate fills the wheels and turns that string's
 * fields into wheel indexes. Set the listener with setOnDialogSureClickListener before the confirm
 * tap, or the choice is dropped; the dialog dismisses either way.
 */
package net.selrozo.b2b2c.android.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.widget.wheelView.adapter.ArrayWheelAdapter;
import net.selrozo.b2b2c.android.widget.wheelView.view.WheelView;

public class CheckDateDialog extends Dialog {

    private Context context;
    private WheelView mWheelYear;
    private WheelView mWheelMonth;
    private WheelView mWheelDay;
    /**
     * Never null or empty after the constructor: an empty or null argument is replaced by the
     * current time formatted by TimeUtils.
     */
    private String mBirthday;
    private OnDialogSureClickListener listener;

    /**
     * Only stores values; no views exist until onCreate runs.
     */
    public CheckDateDialog(Context context, String birthday) {
        super(context, R.style.CommonDialog);
        this.context = context;
        if (TextUtils.isEmpty(birthday)){
            this.mBirthday = TimeUtils.millis2String(System.currentTimeMillis());
        }else {
            this.mBirthday = birthday;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_date_wheel_check_layout);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        mWheelYear = (WheelView) findViewById(R.id.wheel_year);
        mWheelMonth = (WheelView) findViewById(R.id.wheel_month);
        mWheelDay = (WheelView) findViewById(R.id.wheel_day);

        TextView cancelView = (TextView) findViewById(R.id.dialog_tv_cancel);
        TextView sureView = (TextView) findViewById(R.id.dialog_tv_sure);

        mWheelYear.setCyclic(false);
        mWheelMonth.setCyclic(false);
        mWheelDay.setCyclic(false);
        List<String> yearList = new ArrayList<>();
        // Years run from 1900 up to and including the current year, and a wheel index is year minus 1900, e.g.
        // 1990 is index 90.
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        for (int i = 1900; i <= currentYear; i++) {
            yearList.add(i + "");
        }
        mWheelYear.setAdapter(new ArrayWheelAdapter(yearList));
        List<String> monthList = new ArrayList<>();
        for (int i = 1; i < 13; i++) {
            monthList.add(i + "");
        }
        mWheelMonth.setAdapter(new ArrayWheelAdapter(monthList));
        List<String> dayList = new ArrayList<>();
        // The day list is always 1 to 31 whatever the month; the confirmed day is capped at the month's length.
        for (int i = 1; i < 32; i++) {
            dayList.add(i + "");
        }
        mWheelDay.setAdapter(new ArrayWheelAdapter(dayList));
        // Any parse failure, such as a non-numeric field or fewer than three parts, is swallowed,
        // leaving later wheels where they were; fields set before the failure keep their new
        // position.
        try {
            // A string with no dash skips the preset entirely.
            if (!TextUtils.isEmpty(mBirthday) && mBirthday.contains("-")) {
                // A string shorter than 10 characters is used whole.
                // "1990-05-20 ..." maps to indexes 90, 4 and 19.
                String year_month_day = mBirthday.length() > 10 ? mBirthday.substring(0, 10) : mBirthday;
                String[] ymd = year_month_day.split("-");
                mWheelYear.setCurrentItem(Integer.parseInt(ymd[0]) - 1900);
                mWheelMonth.setCurrentItem(Integer.parseInt(ymd[1]) - 1);
                mWheelDay.setCurrentItem(Integer.parseInt(ymd[2]) - 1);
            }
        } catch (Exception e) {
        }
        cancelView.setOnClickListener(v -> dismiss());

        // Wheel indexes are turned back into values by undoing the offsets used when presetting
        // (index + 1900, index + 1).
        sureView.setOnClickListener(v -> {
            if (listener != null) {
                int year = mWheelYear.getCurrentItem() + 1900;
                int month = mWheelMonth.getCurrentItem() + 1;
                Calendar calendar = Calendar.getInstance();
                // Clearing drops the current time's fields so only the year and month set next
                // decide the month length.
                calendar.clear();
                calendar.set(year, month - 1, 1);
                // Example: year 2023, month 2, day wheel at 31 gives a maximum of 28, so
                // "2023-2-28" is sent; parts are not zero-padded, as in "1990-5-20".
                int day = Math.min(mWheelDay.getCurrentItem() + 1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                listener.clickSure(year + "-" + month + "-" + day);
            }
            // Runs whether or not a listener is set.
            dismiss();
        });
    }

    public void setOnDialogSureClickListener(OnDialogSureClickListener listener) {
        this.listener = listener;
    }

    public interface OnDialogSureClickListener {
        void clickSure(String date);
    }

}
