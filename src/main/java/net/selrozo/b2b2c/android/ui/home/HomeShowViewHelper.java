/*
 * Renders a list of home modules into a vertical container and hands the filling of each module to
 * a NewHomeShowViewHelper built from the same context. show walks the list, sends the ad module to
 * the banner and every other type through showModule. It collects the marquee views of text
 * modules so that startTextFlipping and stopTextFlipping can drive them later. The start and stop
 * methods act only on the banner and the marquees collected so far.
 */
package net.selrozo.b2b2c.android.ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.ApiSpecialItem;
import net.selrozo.b2b2c.android.circlelibrary.ImageCycleView;
import net.selrozo.b2b2c.android.common.CountDownHelper;
import net.selrozo.b2b2c.android.custom.marqueeview.MarqueeView;
import net.selrozo.b2b2c.newcnr.NewHomeShowViewHelper;

/**
 * Lays home modules out one under the other in a LinearLayout (the older home and the store home
 * page). Each module gets the same layout and filling as a row of the newer home list
 * (NewHomeShowViewHelper); the "ad" module fills the banner above the list instead.
 */
public class HomeShowViewHelper {

    private final Context context;
    /**
     * Receives one view for each shown module, in list order.
     */
    private final LinearLayout container;
    /**
     * May be null; the ad module is then dropped, and the banner start and stop methods do
     * nothing.
     */
    private final ImageCycleView cycleView;
    private final NewHomeShowViewHelper showViewHelper;
    /**
     * Marquees of the text modules currently shown; emptied together with the container when show
     * is called without append.
     */
    private final List<MarqueeView> marqueeViews = new ArrayList<>();

    public HomeShowViewHelper(Context context, LinearLayout container, ImageCycleView cycleView) {
        this.context = context;
        this.container = container;
        this.cycleView = cycleView;
        this.showViewHelper = new NewHomeShowViewHelper(context);
    }

    void show(List<ApiSpecialItem> itemList, boolean append, View head) {
        // Replacing clears views and marquee references together, so marquees of removed modules
        // are never flipped.
        if (!append) {
            container.removeAllViews();
            marqueeViews.clear();
        }
        boolean hasAd = false;
        if (itemList != null) {
            for (int i = 0; i < itemList.size(); i++) {
                ApiSpecialItem item = itemList.get(i);
                // Skipped: null entries, entries with no type, and entries whose getAndroid() is
                // 0.
                if (item == null || item.getItemType() == null || item.getAndroid() == 0) {
                    continue;
                }
                if ("ad".equals(item.getItemType())) {
                    // An ad needs a banner view and item data that is neither null nor the empty
                    // JSON array text "[]"; otherwise it is dropped and hasAd stays false.
                    if (cycleView != null && item.getItemData() != null && !"[]".equals(item.getItemData())) {
                        // The index i counts skipped entries too, so it is the item's place in the
                        // full list.
                        showViewHelper.showAD(item, cycleView, i);
                        hasAd = true;
                    }
                    continue;
                }
                // Types showModule does not handle, and popupAd, return null and add nothing.
                View view = showModule(item, i);
                if (view != null) {
                    container.addView(view);
                }
            }
        }
        // The head changes only when an ad arrived or the list is being replaced. A fresh list
        // without an ad hides it, any list with an ad shows it, and an appended page without an ad
        // leaves it as it was.
        if (head != null && (hasAd || !append)) {
            head.setVisibility(hasAd ? View.VISIBLE : View.GONE);
        }
    }

    private View showModule(ApiSpecialItem item, int position) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view;
        // Each case inflates its layout against the container without attaching it, fills it
        // through the shared helper and returns it for show to add.
        switch (item.getItemType()) {
            case "text":
                view = inflater.inflate(R.layout.tab_home_item_text, container, false);
                showViewHelper.showText(item, view);
                // Kept so that flipping can be started and stopped later through startTextFlipping
                // and stopTextFlipping.
                MarqueeView marqueeView = (MarqueeView) view.findViewById(R.id.marqueeView);
                if (marqueeView != null) {
                    marqueeViews.add(marqueeView);
                }
                return view;
            case "goods":
                view = inflater.inflate(R.layout.tab_home_item_goods, container, false);
                showViewHelper.showGoods(item, view);
                return view;
            case "home1":
                // The root of the home1 layout must be a LinearLayout, since it is cast for
                // showHome1.
                view = inflater.inflate(R.layout.new_home_1, container, false);
                showViewHelper.showHome1(item, (LinearLayout) view, position);
                return view;
            case "home2":
                // home2 and home4 use the left and right variants of one layout.
                view = inflater.inflate(R.layout.tab_home_item_home2_left, container, false);
                showViewHelper.showHome2(item, view, position);
                return view;
            case "home3":
                view = inflater.inflate(R.layout.tab_home_item_home3, container, false);
                showViewHelper.showHome3(item, view, position);
                return view;
            case "home4":
                view = inflater.inflate(R.layout.tab_home_item_home2_right, container, false);
                showViewHelper.showHome4(item, view, position);
                return view;
            case "home5":
                view = inflater.inflate(R.layout.tab_home_item_home5, container, false);
                showViewHelper.showHome5(item, view, position);
                return view;
            case "home6":
                view = inflater.inflate(R.layout.tab_home_item_home6, container, false);
                showViewHelper.showHome6(item, view, position);
                return view;
            case "home7":
                view = inflater.inflate(R.layout.tab_home_item_home7, container, false);
                showViewHelper.showHome7(item, view, position);
                return view;
            case "home8":
                view = inflater.inflate(R.layout.tab_home_item_home8, container, false);
                showViewHelper.showHome8(item, view, position);
                return view;
            case "home9":
                view = inflater.inflate(R.layout.tab_home_item_home9, container, false);
                showViewHelper.showHome9(item, view, position);
                return view;
            case "home10":
                view = inflater.inflate(R.layout.tab_home_item_home10, container, false);
                showViewHelper.showHome10(item, view, position);
                return view;
            case "todayExplosions":
                view = inflater.inflate(R.layout.tab_home_item_today_faddish, container, false);
                showViewHelper.showTodayFaddish(item, view, position);
                return view;
            case "seckill":
                view = inflater.inflate(R.layout.tab_home_seckill, container, false);
                // The seckill module is always given position 0, not its index in the list.
                showViewHelper.showSeckill(item, view, 0);
                return view;
            case "nav":
                view = inflater.inflate(R.layout.tab_home_nav, container, false);
                showViewHelper.showNav(item, view);
                return view;
            case "guess":
                view = inflater.inflate(R.layout.item_guess_like, container, false);
                showViewHelper.showGuess(item, view);
                return view;
            case "specialGoods":
                view = inflater.inflate(R.layout.recycler_special_goods, container, false);
                showViewHelper.showSpecialGoods(item, view);
                return view;
            case "live":
                // live and justLive share one layout and differ only in how it is filled.
                view = inflater.inflate(R.layout.tab_home_live_goods_item, container, false);
                showViewHelper.showHomeLive(item, view);
                return view;
            case "justLive":
                view = inflater.inflate(R.layout.tab_home_live_goods_item, container, false);
                showViewHelper.showHomeJustLive(item, view);
                return view;
            case "popupAd":
                // The popup is shown directly; nothing is added to the container.
                showViewHelper.showPopupAd(item);
                return null;
            default:
                return null;
        }
    }

    public void startImageCycle() {
        if (cycleView != null) {
            cycleView.startImageCycle();
        }
    }

    public void stopImageCycle() {
        if (cycleView != null) {
            // The banner is paused through pushImageCycle.
            cycleView.pushImageCycle();
        }
    }

    public void startTextFlipping() {
        for (MarqueeView marqueeView : marqueeViews) {
            // A marquee with one child or none has nothing to flip and is left still.
            if (marqueeView.getChildCount() > 1) {
                marqueeView.startFlipping();
            }
        }
    }

    public void stopTextFlipping() {
        for (MarqueeView marqueeView : marqueeViews) {
            marqueeView.stopFlipping();
        }
    }

    /**
     * Stops the flash-sale countdown.
     */
    public void stopTimetramp() {
        // The countdown is stopped through the static CountDownHelper, not through any view held
        // here.
        CountDownHelper.exit();
    }
}
