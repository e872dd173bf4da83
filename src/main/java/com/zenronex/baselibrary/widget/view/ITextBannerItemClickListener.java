/*
 * Callback for a text banner click, giving the item's title and position.
 */
package com.zenronex.baselibrary.widget.view;

public interface ITextBannerItemClickListener {
    void onItemClick(String title, int position);
}
