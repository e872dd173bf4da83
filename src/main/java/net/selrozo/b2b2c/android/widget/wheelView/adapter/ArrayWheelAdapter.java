/*
 * Read-only view of a list by index that a WheelView turns into labels.
 */
package net.selrozo.b2b2c.android.widget.wheelView.adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of a WheelView, shown as their toString().
 */
public class ArrayWheelAdapter<T> {

    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items == null ? new ArrayList<T>() : items;
    }

    public int getItemsCount() {
        return items.size();
    }

    public T getItem(int index) {
        // An index outside 0..size-1 gives null instead of throwing.
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }
}
