package com.zenronex.adapter;

/**
 * The simple Array wheel adapter
 * @param <T> the element type
 */
public class CnrArrayWheelAdapter<T> implements CnrWheelAdapter {
    // items
    private T items[];
    // length
    private int length;
	/**
	 * Default length
	 */
	public static final int DEFAULT_LENGTH = -1;
	
    /**
     * Constructor
     * @param items the items
     * @param length the max items length
     */
    public CnrArrayWheelAdapter(T items[], int length) {
        this.items = items;
        this.length = length;
    }

    /**
     * Constructor
     * @param items the items
     */
    public CnrArrayWheelAdapter(T items[]) {
    	this(items, DEFAULT_LENGTH);
    }

	/**
	 * An out-of-range index yields null instead of throwing. A null element inside the range still
	 * throws on toString().
	 */
	public String getItem(int index) {
		if (index >= 0 && index < items.length) {
			return items[index].toString();
		}
		return null;
	}

    public int getItemsCount() {
        return items.length;
    }
    
    /**
     * This is the value given to the constructor, DEFAULT_LENGTH (-1) for the one-argument form.
     * It is not derived from the items.
     */
    public int getMaximumLength() {
        return length;
    }
}
