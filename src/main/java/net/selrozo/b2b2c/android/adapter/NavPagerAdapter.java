/*
 * Lays out home navigation icons in ViewPager pages of up to ten icons, five per row. setDatas
 * stores the items and rebuilds one indicator dot per page in llIndicators, with the first dot
 * selected. getIndicators exposes those dots. instantiateItem builds each page's rows on demand
 * and gives every icon a click that calls HomeLoadDataHelper.doClick with the item's type and
 * data.
 */
package net.selrozo.b2b2c.android.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.ItemNav;
import net.selrozo.b2b2c.android.ui.home.HomeLoadDataHelper;
import net.selrozo.b2b2c.android.util.LoadImage;

/**
 * 首页导航：the icons in pages of two rows of five, one indicator dot per page in llIndicators
 * (the first selected). A tap on an icon opens what it links to (HomeLoadDataHelper.doClick).
 */
public class NavPagerAdapter extends PagerAdapter {

    private static final int COLUMNS = 5;
    /**
     * Two rows of five per page.
     */
    private static final int PAGE_SIZE = COLUMNS * 2;

    private final Context context;
    private final LinearLayout llIndicators;
    /**
     * The dot views in page order, returned as the live list by getIndicators.
     */
    private final List<View> indicators = new ArrayList<>();
    private List<ItemNav> datas = new ArrayList<>();

    public NavPagerAdapter(Context context, LinearLayout llIndicators) {
        this.context = context;
        this.llIndicators = llIndicators;
    }

    public void setDatas(List<ItemNav> datas) {
        // The list is kept by reference. Call setDatas before the pager asks for pages, because
        // getCount and instantiateItem read this list directly.
        this.datas = datas == null ? new ArrayList<ItemNav>() : datas;
        indicators.clear();
        if (llIndicators != null) {
            llIndicators.removeAllViews();
            // Dots are 6 dp square, with 3 dp margins on each side.
            int size = (int) (6 * context.getResources().getDisplayMetrics().density);
            int pages = getCount();
            // A single page, or none, gets no dots at all.
            for (int i = 0; i < pages && pages > 1; i++) {
                View dot = new View(context);
                dot.setBackground(dotDrawable());
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
                lp.leftMargin = size / 2;
                lp.rightMargin = size / 2;
                llIndicators.addView(dot, lp);
                dot.setSelected(i == 0);
                indicators.add(dot);
            }
        }
    }

    public List<View> getIndicators() {
        return indicators;
    }

    private StateListDrawable dotDrawable() {
        GradientDrawable on = new GradientDrawable();
        on.setShape(GradientDrawable.OVAL);
        on.setColor(0xFFF21A34);
        GradientDrawable off = new GradientDrawable();
        off.setShape(GradientDrawable.OVAL);
        off.setColor(0xFFCCCCCC);
        StateListDrawable drawable = new StateListDrawable();
        // StateListDrawable uses the first state set that matches, and the empty set matches every
        // state, so the selected oval must be added first.
        drawable.addState(new int[]{android.R.attr.state_selected}, on);
        drawable.addState(new int[]{}, off);
        return drawable;
    }

    @Override
    public int getCount() {
        // Rounds up: 23 icons give (23 + 9) / 10 = 3 pages, and 0 icons give 0.
        return (datas.size() + PAGE_SIZE - 1) / PAGE_SIZE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page view itself is the key object returned by instantiateItem.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        int start = position * PAGE_SIZE;
        // Example: page 2 of 23 icons covers indexes 20 to 22, so the last page may be partly
        // filled.
        int end = Math.min(start + PAGE_SIZE, datas.size());
        LinearLayout row = null;
        for (int i = start; i < end; i++) {
            // A new row starts every five icons, so 13 icons on a page give rows of 5, 5 and 3.
            if ((i - start) % COLUMNS == 0) {
                row = new LinearLayout(context);
                row.setOrientation(LinearLayout.HORIZONTAL);
                row.setWeightSum(COLUMNS);
                page.addView(row);
            }
            final ItemNav itemNav = datas.get(i);
            // The row is passed in so the layout params are built for a LinearLayout, but the item
            // is not attached yet. row.addView below attaches it.
            View item = inflater.inflate(R.layout.item_old_nav_icon, row, false);
            LoadImage.loadRemoteImg(context, (ImageView) item.findViewById(R.id.ivNavIcon), itemNav.getImageUrl());
            ((TextView) item.findViewById(R.id.tvNavName)).setText(itemNav.getText());
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The last argument to doClick is always null here.
                    HomeLoadDataHelper.doClick(context, itemNav.getType(), itemNav.getData(), null);
                }
            });
            row.addView(item);
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the page view that instantiateItem added and returned.
        container.removeView((View) object);
    }
}
