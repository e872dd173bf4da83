/*
 * A NumberPicker whose values run from 0 to count - 1 and carry the adapter's items as labels. The
 * current item is the picker's value, which is the adapter index.
 */
package net.selrozo.b2b2c.android.widget.wheelView.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import net.selrozo.b2b2c.android.widget.wheelView.adapter.ArrayWheelAdapter;

/**
 * 滚轮选择器：a wheel of the adapter's items; the current item is its index in the adapter.
 */
public class WheelView extends NumberPicker {

    private ArrayWheelAdapter<?> adapter;

    public WheelView(Context context) {
        super(context);
        init();
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Stops the picker's inner text field from taking focus, so the wheel scrolls without a
        // keyboard appearing.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public void setAdapter(ArrayWheelAdapter<?> adapter) {
        this.adapter = adapter;
        int count = adapter == null ? 0 : adapter.getItemsCount();
        // At least one slot: an empty adapter gives a single blank label, so the range stays 0..0.
        String[] values = new String[Math.max(count, 1)];
        for (int i = 0; i < count; i++) {
            values[i] = String.valueOf(adapter.getItem(i));
        }
        if (count == 0) {
            values[0] = "";
        }
        // The old labels are cleared before the range changes, so the new maximum is never checked
        // against the previous, shorter array.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(values.length - 1);
        setDisplayedValues(values);
    }

    public void setCyclic(boolean cyclic) {
        setWrapSelectorWheel(cyclic);
    }

    public void setCurrentItem(int index) {
        // An index outside the current range is ignored, and the selection stays where it was.
        if (index >= getMinValue() && index <= getMaxValue()) {
            setValue(index);
        }
    }

    public int getCurrentItem() {
        return getValue();
    }
}
