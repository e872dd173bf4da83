/*
 * Stand-in for ConvenientBanner (com.bigkoo:convenientbanner, not served by any registry): a tap
 * on the banner page at position. Written from this app's listener.
 */
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
