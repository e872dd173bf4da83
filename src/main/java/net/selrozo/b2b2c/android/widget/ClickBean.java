/*
 * A plain holder pairing a View with a URL string, both public and mutable.
 */
package net.selrozo.b2b2c.android.widget;

import android.view.View;

public class ClickBean {
    public View view;
    public String url;
}
