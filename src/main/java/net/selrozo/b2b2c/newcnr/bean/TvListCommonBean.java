package net.selrozo.b2b2c.newcnr.bean;

import java.io.Serializable;

/**
 * Wraps one payload of any type T with an int type, an index and a last flag, so that mixed items
 * can share one list. Serializing this wrapper also needs data's runtime type to be Serializable.
 */
public class TvListCommonBean<T> implements Serializable {

    private int type;
    private int index;
    private T data;
    private boolean last;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

}
