package net.selrozo.b2b2c.android.event;

import android.os.Bundle;

/**
 * The category picked in the goods search: the bundle holds "catname" (its name) and "cat" (its
 * id, "" for all categories).
 */
public class SearchGoodsEvent {
    private Bundle bundle;

    public SearchGoodsEvent(Bundle bundle) {
        this.bundle = bundle;
    }

    public Bundle getBundle() {
        return bundle;
    }
}
