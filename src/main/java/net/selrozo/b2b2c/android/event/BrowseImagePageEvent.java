package net.selrozo.b2b2c.android.event;

import android.os.Bundle;

/**
 * Asks the open page to show pictures large: the bundle holds "picList" (comma-separated picture
 * addresses) and "page" (the 1-based picture to start at).
 */
public class BrowseImagePageEvent {

    private final Bundle bundle;

    public BrowseImagePageEvent(Bundle bundle) {
        this.bundle = bundle;
    }

    public Bundle getBundle() {
        return bundle;
    }
}
