/*
 * Stand-in for ConvenientBanner (com.bigkoo:convenientbanner, not served by any registry): one
 * banner page: createView makes its view, UpdateUI fills it. Written from this app's holder.
 */
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

public interface Holder<T> {
    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
