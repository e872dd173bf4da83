package net.selrozo.b2b2c.android.ui.store;

/**
 * Hands the store page's data (the JSON of the store info request) to the store tabs.
 */
public class StoreBusBaen {
    private String msg;

    public StoreBusBaen(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
