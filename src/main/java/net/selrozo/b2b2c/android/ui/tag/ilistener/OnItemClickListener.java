package net.selrozo.b2b2c.android.ui.tag.ilistener;

import net.selrozo.b2b2c.android.ui.tag.bean.FlagBean;

/**
 * A topic picked in a topic list; isFinish is true for the "no topic" row.
 */
public interface OnItemClickListener {
    void onItemClick(FlagBean flagBean, boolean isFinish);
}
