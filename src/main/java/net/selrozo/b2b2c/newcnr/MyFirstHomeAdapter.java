/*
 * Renders a mixed home-page RecyclerView whose entries are server ApiSpecialItem blocks,
 * OtherTypeClass markers, or SpecialSaleItemBean flash-sale products. getItemViewType turns each
 * entry's type string into an integer view type, and onCreateViewHolder inflates the matching
 * holder class from MyFirstHomeAdapterUtil. onBindViewHolder passes most ApiSpecialItem blocks to
 * the shared NewHomeShowViewHelper, and binds special-sale product cards itself through
 * createSpecialItem and its click listeners. Refresh flags let the goods and special-goods blocks
 * skip rebuilding once they are filled, and an externally supplied TabLayout is moved into the tag
 * row when that row binds. setData has to run before any row can bind; it also hands TV channel
 * data to the helper and works out the seckill end time.
 */
package net.selrozo.b2b2c.newcnr;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import com.google.android.material.tabs.TabLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.reflect.TypeToken;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.math.BigDecimal;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseFragment;
import net.selrozo.b2b2c.android.bean.ApiSpecialItem;
import net.selrozo.b2b2c.android.bean.ItemSeckill;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.common.ScreenUtil;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.common.log.LogHelper;
import net.selrozo.b2b2c.android.custom.MyGridView;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.custom.dialog.ShareDialog;
import net.selrozo.b2b2c.android.ui.community.view.FullyLinearLayoutManager;
import net.selrozo.b2b2c.android.ui.good.GoodDetailsActivity;
import net.selrozo.b2b2c.android.ui.good.material.bean.GetTVLivingItemBean;
import net.selrozo.b2b2c.android.ui.specialsale.GetSpecialSaleShareUrlBean;
import net.selrozo.b2b2c.android.ui.specialsale.GetSpecialSaleShareUrlView;
import net.selrozo.b2b2c.android.ui.specialsale.GetSpecialSaleTimeItemBean;
import net.selrozo.b2b2c.android.ui.specialsale.SpecialSaleAdapter;
import net.selrozo.b2b2c.android.ui.specialsale.SpecialSaleItemBean;
import net.selrozo.b2b2c.android.ui.specialsale.SpecialSalePresenter;
import net.selrozo.b2b2c.android.util.CommonUtil;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.xrefresh.utils.LogUtils;

//如果是更改了这个type对应的视图，在下面建立单独的holder
//添加新的item type，ApiSpecialItem类中的item type字段
//添加新的item type，SpecialSaleItemBean（表示特卖的item，虽然自定义，但是也要添加一个类型标识它）

public class MyFirstHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type for items whose type string is "dp33". The constants must all differ because
     * onCreateViewHolder switches on them, and 36 is not used by any other constant here.
     */
    private static final int DP33 = 36;
    /**
     * Values from AD to HOME7 are consecutive from 0. Later groups jump to 16, 32 and higher, so a
     * new type needs a number that no existing constant takes.
     */
    private static final int AD = 0;
    private static final int GOODS = 1;
    private static final int TEXT = 2;
    private static final int HOME1 = 3;
    private static final int HOME2 = 4;
    private static final int HOME3 = 5;
    private static final int HOME4 = 6;
    private static final int HOME5 = 7;
    private static final int HOME6 = 8;
    private static final int HOME7 = 9;
    private static final int HOME8 = 16;
    private static final int HOME9 = 17;
    private static final int HOME10 = 18;
    private static final int SECKILL = 19;
    private static final int NAV = 20;
    private static final int GUESS = 21;//猜你喜欢
    private static final int POPUPAD = 22;
    /**
     * Returned for items whose getAndroid() is 0, for unrecognised type strings and for unknown
     * entry classes. Such rows get a blank View that onBindViewHolder never fills.
     */
    private static final int EMPTY = -111;
    private static final int LIVE = 23;
    private static final int HOMEURL = 25;
    private static final int SPECIALGOODS = 32;
    private static final int MAIN_TAG = 33;
    private static final int MAIN_TAG_LIST = 34;//主页面的tab对应的list
    private static final int MAIN_TAG_ITEM = 35;//主页面tab对应的列表下子项
    /**
     * Returned for the "todayExplosions" item type and bound through showTodayFaddish.
     */
    private static final int TODAYFADDISH = 1365;//当日热品
    private static final int JUSTLIVE = 24;
    private static final int VIDEO = 37;//视频直播
    private static final int TVLIVE = 38;//tv直播
    private static final int XPLIVE = 39;//小屏直播
    private static final int MULTVLIVE = 40;//多屏直播
    private static final int TV_GOOD_MARKET = 41; // tv热卖
    private static final int MAIN_HOME3 = 85;
    /**
     * Entries of mixed classes, held by reference: setData stores the caller's list itself, so
     * addData appends to the caller's list too. It stays null until setData or setDataNoRefresh
     * receives a non-empty list.
     */
    private List<Object> list;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Shared by every ApiSpecialItem row and also returned by getHelp. It receives the TV channel
     * data in setData.
     */
    public NewHomeShowViewHelper newHomeShowViewHelper;
    private boolean isSpecial = false;//是否是特殊类型的，也即是多个类型放到一个列表里面
    /**
     * Read in the goods branch of onBindViewHolder. Only on the main page may a filled goods grid
     * skip rebinding.
     */
    private boolean isMain = false;//是否是主页面
    private boolean isInited = false;//初始化成对应的视图了
    /**
     * Read and cleared by createSpecialList, so the nested special-sale list is refilled only
     * after a caller sets this back to true.
     */
    private boolean specialNeedRefresh = true;//用于标识特卖的recyclerview是否需要刷新，不需要的话，可以直接添加
    private boolean tagNeedRefresh = true;
    /**
     * Starts true and is cleared after the first goods bind. A caller sets it to true again to
     * force the goods grid to rebuild on the next bind.
     */
    private boolean isGoodsNeedRefresh = true;//图文领商品模块
    /**
     * Same pattern as the goods flag, for the special-goods block. Its branch also rebuilds when
     * the cached RecyclerView is missing or empty.
     */
    private boolean isListSpecialGoodsNeedRefresh = true;//带多种尺寸的商品
    /**
     * Created lazily by createSpecialList and then reused, so it is attached to a RecyclerView
     * only the first time.
     */
    private FullyLinearLayoutManager layoutManager;
    private SpecialSaleAdapter specialAdapter;
    /**
     * Tab titles handed to iHomeListener. The tab callback fires only when this list is non-null,
     * and it indexes the list by tab position.
     */
    private List<GetSpecialSaleTimeItemBean> titleList;

    /**
     * Screen width and an 8dp pixel size, each read once in the constructor.
     */
    private int screenWidth;
    private int dp8;

    /**
     * When present, Glide image loads in createSpecialItem are bound to this fragment. When it is
     * null they fall back to the adapter's context.
     */
    private BaseFragment baseFragment;

    /**
     * Absolute end of the seckill in Unix seconds, computed in setData and passed to showSeckill
     * on every seckill bind.
     */
    private long endTime;

    /**
     * Index of the last selected tab, or -1 before any tab has been selected.
     */
    private int currentSpecicalSaleClickTab = -1;

    private boolean showNoData = false;

    /**
     * Receives tab selections from tListener. It is set through setHomeListener.
     */
    private IHomeListener iHomeListener;

    private boolean isScrolling; // 是否在滚动

    private MyFirstHomeAdapterUtil util;
    private TabLayout tabLayout = null;
    /**
     * A single TabLayout instance supplied through setTabLayout. It is reparented into the
     * MAIN_TAG row each time that row binds, so it lives in only one container at a time.
     */
    private TabLayout mTabLayout; //头部的tabLayout,会被添加到recyclerview中
    /**
     * Gives the selected tab a larger title (21sp against 16sp) and marks its bottom indicator as
     * selected. It expects each tab's custom view to contain tab_title and view_bottom.
     */
    TabLayout.OnTabSelectedListener tListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // The position is stored before the callback runs, so iHomeListener and titleList.get
            // use the same index.
            currentSpecicalSaleClickTab = tab.getPosition();
            TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tab_title);
            textView.setTextSize(21);
            if (tab.getCustomView() != null) {
                tab.getCustomView().findViewById(R.id.view_bottom).setSelected(true);
            }
            // Assumes titleList has an entry for every tab position. A shorter list makes get
            // throw for the later tabs.
            if (iHomeListener != null && titleList != null) {
                iHomeListener.onTabSelect(currentSpecicalSaleClickTab, titleList.get(currentSpecicalSaleClickTab), titleList);
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            // Resets the title to the unselected size. Together with onTabSelected, only one tab
            // shows the larger text at a time.
            TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tab_title);
            textView.setTextSize(16);
            if (tab.getCustomView() != null) {
                tab.getCustomView().findViewById(R.id.view_bottom).setSelected(false);
            }
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };


    /**
     * Builds the shared view helper with the same context and fragment. It also reads the screen
     * metrics once, so later changes to the screen size are not picked up here.
     */
    public MyFirstHomeAdapter(Context c, BaseFragment fragment) {
        if (util == null) {
            util = new MyFirstHomeAdapterUtil();
        }
        context = c;
        // One inflater created from the constructor's context serves every holder type.
        inflater = LayoutInflater.from(c);
        newHomeShowViewHelper = new NewHomeShowViewHelper(c, fragment);
        screenWidth = ScreenUtils.getScreenWidth();
        dp8 = SizeUtils.dp2px(8);
        baseFragment = fragment;
    }

    /**
     * 创建view
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Most layouts are inflated with a null parent, so the layout parameters of their XML root
        // are dropped. NAV and MAIN_TAG_ITEM are inflated against the parent with attachToRoot
        // false, so their root layout parameters are kept.
        switch (viewType) {
            case AD:
                return new MyFirstHomeAdapterUtil.MyHolderAD(inflater.inflate(R.layout.home_item_ad, null));
            case GOODS:
                return new MyFirstHomeAdapterUtil.MyHolderGoods(inflater.inflate(R.layout.tab_home_item_goods, null));

            case TEXT:
                return new MyFirstHomeAdapterUtil.MyHolderMainText(inflater.inflate(R.layout.tab_home_item_text, null));

            case HOME1:
                return new MyFirstHomeAdapterUtil.MyHolderHome1(inflater.inflate(R.layout.new_home_1, null));

            case HOME2:
                return new MyFirstHomeAdapterUtil.MyHolderHome2(inflater.inflate(R.layout.tab_home_item_home2_left, null));

            case HOME3:
                return new MyFirstHomeAdapterUtil.MyHolderHome3(inflater.inflate(R.layout.tab_home_item_home3, null));

            case HOME4:
                return new MyFirstHomeAdapterUtil.MyHolderHome4(inflater.inflate(R.layout.tab_home_item_home2_right, null));

            case HOME5:
                return new MyFirstHomeAdapterUtil.MyHolderHome5(inflater.inflate(R.layout.tab_home_item_home5, null));

            case HOME6:
                return new MyFirstHomeAdapterUtil.MyHolderHome6(inflater.inflate(R.layout.tab_home_item_home6, null));

            case HOME7:
                return new MyFirstHomeAdapterUtil.MyHolderHome7(inflater.inflate(R.layout.tab_home_item_home7, null));


            case HOME8:
                return new MyFirstHomeAdapterUtil.MyHolderHome8(inflater.inflate(R.layout.tab_home_item_home8, null));

            case HOME9:
                return new MyFirstHomeAdapterUtil.MyHolderHome9(inflater.inflate(R.layout.tab_home_item_home9, null));

            case HOME10:
                return new MyFirstHomeAdapterUtil.MyHolderHome10(inflater.inflate(R.layout.tab_home_item_home10, null));

            case SECKILL:
                return new MyFirstHomeAdapterUtil.MyHolderSeckill(inflater.inflate(R.layout.tab_home_seckill, null));

            case NAV:
                return new MyFirstHomeAdapterUtil.MyHolderNav(inflater.inflate(R.layout.tab_home_nav, parent, false));
            case GUESS:
                return new MyFirstHomeAdapterUtil.MyHolderGuess(inflater.inflate(R.layout.item_guess_like, null));
            // Popup ads and empty items share a blank View. They hold a position in the list but
            // draw nothing inline.
            case POPUPAD:
            case EMPTY:
                return new EmptyHolder(new View(context));
            case MAIN_TAG:
                return new MyFirstHomeAdapterUtil.MyHolderMainTag(inflater.inflate(R.layout.new_home_special_layout, null));
            case MAIN_TAG_LIST:
                return new MyFirstHomeAdapterUtil.MyHolderMainTagList(inflater.inflate(R.layout.new_home_special_list, null));
            case MAIN_TAG_ITEM:
                return new MyFirstHomeAdapterUtil.SpecialSaleViewHolder(inflater.inflate(R.layout.new_item_special_sale_layout, parent, false));
            case SPECIALGOODS:
                return new MyFirstHomeAdapterUtil.MyHolderSpecialgoods(inflater.inflate(R.layout.recycler_special_goods, null));
            case TODAYFADDISH:
                return new MyFirstHomeAdapterUtil.MyHolderTodayFaddish(inflater.inflate(R.layout.tab_home_item_today_faddish, null));
            case LIVE:
                return new MyFirstHomeAdapterUtil.MyHolderLive(inflater.inflate(R.layout.tab_home_live_goods_item, null));
            case JUSTLIVE:
                return new MyFirstHomeAdapterUtil.MyHolderJustlive(inflater.inflate(R.layout.tab_home_live_goods_item, null));
            case VIDEO:
                return new MyFirstHomeAdapterUtil.HomeVideoViewHolder(inflater.inflate(R.layout.tab_home_item_video, null));
            case TVLIVE:
                return new MyFirstHomeAdapterUtil.HomeTVLiveVideoViewHolder(inflater.inflate(R.layout.item_tv_live_layout, null));
            case XPLIVE:
                return new MyFirstHomeAdapterUtil.HomeXPLiveVideoViewHolder(inflater.inflate(R.layout.item_xp_live_layout, null));
            case MULTVLIVE:
                return new MyFirstHomeAdapterUtil.HomeMULTVLiveVideoViewHolder(inflater.inflate(R.layout.item_mul_tv_live_layout, null));
            case TV_GOOD_MARKET:
                return new MyFirstHomeAdapterUtil.HomeTVGoodMarketViewHolder(inflater.inflate(R.layout.tv_popularity_sale, null));
            // The dp33 row is a fixed placeholder layout. onBindViewHolder returns before reading
            // any data for it.
            case DP33:
                return new MyFirstHomeAdapterUtil.MyHolderMainDp33(inflater.inflate(R.layout.place_holder_view_33, null));
        }

        // Fallback for any view type that has no case above.
        return new EmptyHolder(new View(context));
    }

    /**
     * 视图绑定数据
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The holder checks come before list.get, so blank and placeholder rows never read the
        // data list.
        if (holder == null) {
            return;
        }

        if (holder instanceof EmptyHolder) {
            return;
        }
        if (holder.itemView == null) {
            return;
        }
        if (holder instanceof MyFirstHomeAdapterUtil.MyHolderMainDp33) {
            return;
        }
        // list is non-null here: getItemCount reports 0 while it is null, so RecyclerView requests
        // no binds. A null entry leaves the row unbound.
        final Object o = list.get(position);
        if (o == null) {
            return;
        }

        // The AD branch checks the entry's class explicitly. An entry that is not an
        // ApiSpecialItem leaves the holder as it was.
        if (holder instanceof MyFirstHomeAdapterUtil.MyHolderAD) {
            MyFirstHomeAdapterUtil.MyHolderAD holder1 = (MyFirstHomeAdapterUtil.MyHolderAD) holder;
            if (o instanceof ApiSpecialItem) {
                //广告位
                ApiSpecialItem item = (ApiSpecialItem) o;
                // A missing, empty or "[]" itemData means there are no banners, so the whole
                // header is hidden rather than showing an empty carousel.
                if (item.getItemData() == null || item.getItemData().equals("[]") || item.getItemData().equals("")) {
                    holder1.head.setVisibility(View.GONE);
                } else {
                    // The banner height is the short screen side times the short/long ratio. For
                    // example, a 1080x1920 screen gives v = 0.5625, width 1080 and height
                    // (int)(1080*0.5625) = 607. The min/max pair gives the same size in either
                    // orientation.
                    Point screenSize = ScreenUtil.getScreenSize(context);
                    int i = Math.min(screenSize.x, screenSize.y);
                    int i2 = Math.max(screenSize.x, screenSize.y);
                    double v = Double.valueOf(i) / Double.valueOf(i2);
                    // The cast requires cycleView's parent to be a FrameLayout. Any other parent
                    // type throws ClassCastException here.
                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) holder1.cycleView.getLayoutParams();
                    lp.width = i;
                    lp.height = (int) (i * v);
                    holder1.cycleView.setLayoutParams(lp);
                    // The size is set before showAD, so the helper lays out its content at the
                    // final banner size.
                    newHomeShowViewHelper.showAD(item, holder1.cycleView, position);
                    holder1.head.setVisibility(View.VISIBLE);
                }
            }
        } else if (holder instanceof MyFirstHomeAdapterUtil.MyHolderHome1) {
            //自定义图标的四个图标，一排
            MyFirstHomeAdapterUtil.MyHolderHome1 holder1 = (MyFirstHomeAdapterUtil.MyHolderHome1) holder;
            // No instanceof check is needed: this holder is created only for view types that
            // getItemViewType derives from an ApiSpecialItem, so the cast holds.
            final ApiSpecialItem item = (ApiSpecialItem) o;
            newHomeShowViewHelper.showHome1(item, (LinearLayout) holder1.itemView, position);
        } else if (holder instanceof MyFirstHomeAdapterUtil.MyHolderTodayFaddish) {
            MyFirstHomeAdapterUtil.MyHolderTodayFaddish holder1 = (MyFirstHomeAdapterUtil.MyHolderTodayFaddish) holder;
            final ApiSpecialItem item = (ApiSpecialItem) o;
            newHomeShowViewHelper.showTodayFaddish(item, holder1.itemView, position);
        } else if (holder instanceof MyFirstHomeAdapterUtil.MyHolderMainTag) {//tab视图
            MyFirstHomeAdapterUtil.MyHolderMainTag holder1 = (MyFirstHomeAdapterUtil.MyHolderMainTag) holder;

            // The tab row shows nothing until setTabLayout has supplied a TabLayout. If it is null
            // at bind time, the row stays empty until it is bound again.
            if (mTabLayout != null) {
                // If the shared TabLayout is already the first child of this row, there is nothing
                // to move, so the bind stops here.
                if (holder1.rootView.getChildCount() > 0&&holder1.rootView.getChildAt(0)==mTabLayout) {
                    return;
               }
                // A View that still has a parent cannot be added to another ViewGroup (addView
                // throws IllegalStateException), so the TabLayout is detached from its current
                // container first.
                ViewGroup parent = (ViewGroup) mTabLayout.getParent();
                if (parent != null) {
                    parent.removeView(mTabLayout);
                    if (parent!=holder1.rootView){
                        holder1.rootView.addView(mTabLayout);
                    }
                } else {
                    holder1.rootView.addView(mTabLayout);
                }

            }
        } else if (holder instanceof MyFirstHomeAdapterUtil.SpecialSaleViewHolder) {
            // MAIN_TAG_ITEM is returned only for SpecialSaleItemBean entries, so this cast matches
            // the entry.
            SpecialSaleItemBean specialSaleItemBean = (SpecialSaleItemBean) o;
            createSpecialItem((MyFirstHomeAdapterUtil.SpecialSaleViewHolder) holder, specialSaleItemBean);

        } else if (holder instanceof MyFirstHomeAdapterUtil.MyHolderMainText) {
            final ApiSpecialItem item = (ApiSpecialItem) o;
            newHomeShowViewHelper.showText(item, holder.itemView);
        } else if (holder instanceof MyFirstHomeAdapterUtil.MyHolderGoods) {
            // When the refresh flag is clear, a main-page goods grid that already has children
            // keeps its contents. The grid is the MyGridView stored as the itemView's tag.
            if (!isGoodsNeedRefresh()) {
                MyGridView gridView = (MyGridView) holder.itemView.getTag();
                if (isMain() && gridView != null && gridView.getChildCount() > 0) {
                    return;
                }
            }
            // The flag is cleared before showing, so later binds can skip. Trace: the first bind
            // sees true, builds the grid and clears the flag. Scrolling back sees false, isMain
            // true and a filled grid, so it returns.
            setGoodsNeedRefresh(false);
            final ApiSpecialItem item = (ApiSpecialItem) o;
            newHomeShowViewHelper.showGoods(item, holder.itemView);

        } else if (holder instanceof MyFirstHomeAdapterUtil.MyHolderHome2) {
            final ApiSpecialItem item = (ApiSpecialItem) o;
            newHomeShowViewHelper.showHome2(item, holder.itemView, position);

        } else if (holder instanceof MyFirstHomeAdapterUtil.MyHolderHome3) {
            final ApiSpecialItem item = (ApiSpecialItem) o;
            newHomeShowViewHelper.showHome3(item, holder.itemView, position);

        } else if (holder instanceof MyFirstHomeAdapterUtil.MyHolderHome4) {

            final ApiSpecialItem item = (ApiSpecialItem) o;
            newHomeShowViewHelper.showHome4(item, holder.itemView, position);
        } else if (holder instanceof MyFirstHomeAdapterUtil.MyHolderHome5) {
            final ApiSpecialItem item = (ApiSpecialItem) o;
            newHomeShowViewHelper.showHome5(item, holder.itemView, position);

        } else if (holder instanceof MyFirstHomeAdapterUtil.MyHolderHome6) {
            final ApiSpecialItem item = (ApiSpecialItem) o;
            newHomeShowViewHelper.showHome6(item, holder.itemView, position);

        } else if (holder instanceof MyFirstHomeAdapterUtil.MyHolderHome7) {
            final ApiSpecialItem item = (ApiSpecialItem) o;
            newHomeShowViewHelper.showHome7(item, holder.itemView, position);
        } else if (holder instanceof MyFirstHomeAdapterUtil.MyHolderHome8) {
            MyFirstHomeAdapterUtil.MyHolderHome8 holder1 = (MyFirstHomeAdapterUtil.MyHolderHome8) holder;
            final ApiSpecialItem item = (ApiSpecialItem) o;
            newHomeShowViewHelper.showHome8(item, holder1.itemView, position);
        } else if (holder instanceof MyFirstHomeAdapterUtil.MyHolderHome9) {
            final ApiSpecialItem item = (ApiSpecialItem) o;
            newHomeShowViewHelper.showHome9(item, holder.itemView, position);

        } else if (holder instanceof MyFirstHomeAdapterUtil.MyHolderHome10) {
            final ApiSpecialItem item = (ApiSpecialItem) o;
            newHomeShowViewHelper.showHome10(item, holder.itemView, position);

        } else if (holder instanceof MyFirstHomeAdapterUtil.MyHolderSeckill) {
            final ApiSpecialItem item = (ApiSpecialItem) o;
            // Passes the absolute end time from setData instead of a duration, so each rebind
            // counts down from the same moment.
            newHomeShowViewHelper.showSeckill(item, holder.itemView, endTime);
        } else if (holder instanceof MyFirstHomeAdapterUtil.MyHolderNav) {
            final ApiSpecialItem item = (ApiSpecialItem) o;
            newHomeShowViewHelper.showNav(item, holder.itemView);

        } else if (holder instanceof MyFirstHomeAdapterUtil.MyHolderGuess) {
            final ApiSpecialItem item = (ApiSpecialItem) o;
            newHomeShowViewHelper.showGuess(item, holder.itemView);
        } else if (holder instanceof MyFirstHomeAdapterUtil.MyHolderLive) {
            final ApiSpecialItem item = (ApiSpecialItem) o;
            newHomeShowViewHelper.showHomeLive(item, holder.itemView);
        } else if (holder instanceof MyFirstHomeAdapterUtil.MyHolderJustlive) {
            final ApiSpecialItem item = (ApiSpecialItem) o;
            newHomeShowViewHelper.showHomeJustLive(item, holder.itemView);
        } else if (holder instanceof MyFirstHomeAdapterUtil.MyHolderSpecialgoods) {
            // Rebuilds when the flag is set or no RecyclerView has been cached in the tag yet.
            // Otherwise it rebuilds only if the cached RecyclerView has no children.
            if (isListSpecialGoodsNeedRefresh() || holder.itemView.getTag() == null) {
                setListSpecialGoodsNeedRefresh(false);
                final ApiSpecialItem item = (ApiSpecialItem) o;
                newHomeShowViewHelper.showSpecialGoods(item, holder.itemView);
            } else if (((RecyclerView) holder.itemView.getTag()).getChildCount() <= 0) {
                setListSpecialGoodsNeedRefresh(false);
                final ApiSpecialItem item = (ApiSpecialItem) o;
                newHomeShowViewHelper.showSpecialGoods(item, holder.itemView);
            }
        } else if (holder instanceof MyFirstHomeAdapterUtil.HomeVideoViewHolder) {
            final ApiSpecialItem item = (ApiSpecialItem) o;
            newHomeShowViewHelper.showVideoView(item, holder.itemView);
        } else if (holder instanceof MyFirstHomeAdapterUtil.HomeTVLiveVideoViewHolder) {
            final ApiSpecialItem item = (ApiSpecialItem) o;
            // TV live rows with empty or "[]" data are left unbound. The same guard is repeated
            // for the small-screen and multi-screen live rows below.
            if (item == null || TextUtils.isEmpty(item.getItemData()) || TextUtils.equals("[]", item.getItemData())) return;
            newHomeShowViewHelper.showTVLiveView(item, holder.itemView);
        } else if (holder instanceof MyFirstHomeAdapterUtil.HomeXPLiveVideoViewHolder) {
            final ApiSpecialItem item = (ApiSpecialItem) o;
            if (item == null || TextUtils.isEmpty(item.getItemData()) || TextUtils.equals("[]", item.getItemData())) return;
            newHomeShowViewHelper.showXPLiveView(item, holder.itemView);
        } else if (holder instanceof MyFirstHomeAdapterUtil.HomeMULTVLiveVideoViewHolder) {
            final ApiSpecialItem item = (ApiSpecialItem) o;
            if (item == null || TextUtils.isEmpty(item.getItemData()) || TextUtils.equals("[]", item.getItemData())) return;
            newHomeShowViewHelper.showMulTVLiveView(item, holder.itemView);
            // Records application-wide that the multi-screen TV view has been shown on the home
            // page.
            MyShopApplication.getInstance().setHometvTag(true);
        } else if (holder instanceof MyFirstHomeAdapterUtil.HomeTVGoodMarketViewHolder) {
            ApiSpecialItem item = (ApiSpecialItem) o;
            // A null entry never reaches this point, because the earlier check on o returns first.
            if (item != null)
            newHomeShowViewHelper.showTvGoodMarket(item,holder.itemView);
        }
    }

    /**
     * When specialNeedRefresh is set, it clears the flag, lazily creates the layout manager and
     * the shared SpecialSaleAdapter, attaches them, and pushes the marker's product list. Both the
     * disabled vertical scroll and the disabled nested scrolling let the inner list follow the
     * outer RecyclerView.
     */
    @Deprecated
    private void createSpecialList(Object o, final MyFirstHomeAdapterUtil.MyHolderMainTagList viewHolder) {
        if (isSpecialNeedRefresh()) {
            setSpecialNeedRefresh(false);
            if (layoutManager == null) {
                // Overriding canScrollVertically to false lets the inner list lay out at full
                // height instead of scrolling on its own.
                layoutManager = new FullyLinearLayoutManager(context) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                viewHolder.recyclerView.setLayoutManager(layoutManager);
            }
            if (specialAdapter == null) {
                specialAdapter = new SpecialSaleAdapter(context);
            }

            if (viewHolder.recyclerView.getAdapter() == null) {
                viewHolder.recyclerView.setAdapter(specialAdapter);
                viewHolder.recyclerView.setNestedScrollingEnabled(false);
            }
            OtherTypeClass otherTypeClass = (OtherTypeClass) o;
            // Unchecked cast: the marker's getData() must hold SpecialSaleItemBean elements, or
            // the error appears later inside SpecialSaleAdapter.
            List<SpecialSaleItemBean> specialSaleList = (List<SpecialSaleItemBean>) otherTypeClass.getData();
            specialAdapter.setSpecialSaleList(specialSaleList);
        }
    }

    /**
     * 类型
     */
    @Override
    public int getItemViewType(int position) {
        // An ApiSpecialItem's type string picks the view type. The checks run in order and return
        // on the first match.
        Object o = list.get(position);
        if (o instanceof ApiSpecialItem) {
            ApiSpecialItem item = (ApiSpecialItem) o;
            // "dp33" is tested before the android flag, so a placeholder row appears even when
            // getAndroid() is 0.
            if ("dp33".equals(item.getItemType())) {
                return DP33;
            }
            // Any other item with getAndroid() equal to 0 becomes an empty row, whatever its type
            // string is.
            if (item.getAndroid() == 0) {
                return EMPTY;
            }
            String type = item.getItemType();
            if ("ad".equals(type)) {
                return AD;
            }
            if ("text".equals(type)) {
                return TEXT;
            }
            if ("goods".equals(type)) {
                return GOODS;
            }
            if ("home1".equals(type)) {
                return HOME1;
            }
            if ("home2".equals(type)) {
                return HOME2;
            }
            if ("home3".equals(type)) {
                return HOME3;
            }
            if ("todayExplosions".equals(type)) {
                return TODAYFADDISH;
            }
            if ("home4".equals(type)) {
                return HOME4;
            }
            if ("home5".equals(type)) {
                return HOME5;
            }
            if ("home6".equals(type)) {
                return HOME6;
            }
            if ("home7".equals(type)) {
                return HOME7;
            }
            if ("home8".equals(type)) {
                return HOME8;
            }
            if ("home9".equals(type)) {
                return HOME9;
            }
            if ("home10".equals(type)) {
                return HOME10;
            }
            if ("seckill".equals(type)) {
                return SECKILL;
            }
            if ("nav".equals(type)) {
                return NAV;
            }
            if ("guess".equals(type)) {
                return GUESS;
            }
            if ("popupAd".equals(type)) {
                return POPUPAD;
            }
            if ("live".equals(type)) {
                return LIVE;
            }
            if ("justLive".equals(type)) {
                return JUSTLIVE;
            }
            if ("specialGoods".equals(type)) {
                return SPECIALGOODS;
            }
            if ("video".equals(type)) {
                return VIDEO;
            }
            if ("tvLive".equals(type)) {
                return TVLIVE;
            }
            if ("xiaopinLive".equals(type)) {
                return XPLIVE;
            }
            if ("tvChannelLive".equals(type)) {
                return MULTVLIVE;
            }
            if ("tvHotSale".equals(type)) {
                return TV_GOOD_MARKET;
            }
        } else if (o instanceof OtherTypeClass) {
            OtherTypeClass otc = (OtherTypeClass) o;
            if ("NEW_TAB".equals(otc.getType())) {
                return MAIN_TAG;
            }
            if ("MAIN_TAB_LIST".equals(otc.getType())) {
                return MAIN_TAG_LIST;
            }
        } else if (o instanceof SpecialSaleItemBean) {
            return MAIN_TAG_ITEM;
        }

        // Reached by unknown type strings, unknown classes and null entries, because instanceof is
        // false for null.
        return EMPTY;
    }


    /**
     * Only delegates to the default behaviour. It adds no per-row attach logic.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows, which prevents binds before setData.
        if (list == null)
            return 0;
        return list.size();
    }

    /**
     * Ignores a null or empty list, so the rows already on screen stay. Otherwise it stores the
     * reference, refreshes the view and gives the helper the TV channel data parsed from the new
     * list.
     */
    public void setData(final List list0) {
        if (list0 != null && list0.size() > 0) {
            list = list0;
            notifyDataSetChanged();
            newHomeShowViewHelper.setMData(getMData());
            // Scans from the start for the first "seckill" item and stops there. Later seckill
            // items do not change endTime.
            for (Object o : list0) {
                if (o instanceof ApiSpecialItem) {
                    if (o == null) {
                        return;
                    }
                    ApiSpecialItem item = (ApiSpecialItem) o;
                    String type = item.getItemType();
                    if ("seckill".equals(type)) {
                        ItemSeckill itemSeckill = newHomeShowViewHelper.getSeckillData(item.getItemData());
                        // getSeckillTime is added to the current time in seconds. For example, now
                        // = 1,000,000 s with a seckill time of 3600 gives endTime = 1,003,600.
                        endTime = System.currentTimeMillis() / 1000 + itemSeckill.getSeckillTime();
                        return;
                    }
                }
            }
        }


    }

    /**
     * Replaces the list without notifying RecyclerView or updating the helper's TV data or
     * endTime. The caller has to trigger a refresh itself.
     */
    public void setDataNoRefresh(final List list0) {
        if (list0 != null && list0.size() > 0) {
            list = list0;
        }
    }

    /**
     * A null item is ignored, and nothing is added before setData has stored a list. Appending
     * calls notifyDataSetChanged, which rebinds every row rather than just the new one.
     */
    public void addData(Object o) {
        if (o == null) {
            return;
        }
        if (list != null) {
            list.add(o);
            notifyDataSetChanged();
        }
    }

    /**
     * Ignores null or empty input, and also does nothing while no list is stored. Otherwise it
     * appends all entries and refreshes the whole list.
     */
    public void addData(List list0) {
        if (list0 != null && list0.size() > 0) {
            if (list != null) {
                list.addAll(list0);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Returns the live list rather than a copy. Changing it without notifying the adapter leaves
     * the displayed rows out of step.
     */
    public List<Object> getData() {
        return list;
    }

    /**
     * Holder for rows with no content. onBindViewHolder returns as soon as it sees this class.
     */
    class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }


    public boolean isSpecial() {
        return isSpecial;
    }

    public void setSpecial(boolean special) {
        isSpecial = special;
    }

    public boolean isMain() {
        return isMain;
    }

    public void setMain(boolean main) {
        isMain = main;
    }

    public boolean isInited() {
        return isInited;
    }

    public void setInited(boolean inited) {
        this.isInited = inited;
    }

    /**
     * Consumed by createSpecialList, which clears it after one refill.
     */
    public boolean isSpecialNeedRefresh() {
        return specialNeedRefresh;
    }

    public void setSpecialNeedRefresh(boolean specialNeedRefresh) {
        this.specialNeedRefresh = specialNeedRefresh;
    }

    public boolean isTagNeedRefresh() {
        return tagNeedRefresh;
    }

    public void setTagNeedRefresh(boolean tagNeedRefresh) {
        this.tagNeedRefresh = tagNeedRefresh;
    }

    public boolean isScrolling() {
        return isScrolling;
    }

    public void setScrolling(boolean scrolling) {
        isScrolling = scrolling;
    }

    /**
     * Returns the TabLayout supplied through setTabLayout, wherever it is currently attached.
     */
    public TabLayout getTabLayout() {
        return mTabLayout;
    }

    /**
     * Read and cleared in the goods branch of onBindViewHolder.
     */
    public boolean isGoodsNeedRefresh() {
        return isGoodsNeedRefresh;
    }

    public void setGoodsNeedRefresh(boolean goodsNeedRefresh) {
        isGoodsNeedRefresh = goodsNeedRefresh;
    }

    /**
     * Read and cleared in the special-goods branch of onBindViewHolder.
     */
    public boolean isListSpecialGoodsNeedRefresh() {
        return isListSpecialGoodsNeedRefresh;
    }

    public void setListSpecialGoodsNeedRefresh(boolean listSpecialGoodsNeedRefresh) {
        isListSpecialGoodsNeedRefresh = listSpecialGoodsNeedRefresh;
    }
    /**
     * The listener receives the tab index, its title bean and the full title list from tListener.
     */
    public void setHomeListener(IHomeListener homeListener) {
        this.iHomeListener = homeListener;
    }

    public NewHomeShowViewHelper getHelp(){
        return newHomeShowViewHelper;
    }

    /**
     * Parses the first "tvChannelLive" item it finds. It returns null for a missing or empty list,
     * when no such item exists, or when parsing fails.
     */
    public GetTVLivingItemBean getMData() {
        if (list == null || list.size() == 0) return null;
        for (int i = 0; i < list.size(); i++) {
            Object o = list.get(i);
            if (o instanceof ApiSpecialItem) {
                ApiSpecialItem item = (ApiSpecialItem) o;
                if ("tvChannelLive".equals(item.getItemType())) {
                    return getTVLiveList(item.getItemData());
                }
            }
        }
        return null;
    }

    /**
     * Any exception while converting the JSON is swallowed, and the method returns null instead.
     * Callers must handle null.
     */
    public GetTVLivingItemBean getTVLiveList(String data) {
        try {
            return (GetTVLivingItemBean) JsonUtil.toBean(data, new TypeToken<GetTVLivingItemBean>() {}.getType());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Must be called before the MAIN_TAG row binds. Otherwise that row stays empty until it is
     * bound again.
     */
    public void setTabLayout(TabLayout tabLayout) {
        this.mTabLayout = tabLayout;
    }




    /**
     * A user counts as VIP only when the app reports MVip as 1 and the token is non-empty. vip
     * then controls which buttons, tag rows, price colours and earnings line the card shows.
     */
    private void createSpecialItem(MyFirstHomeAdapterUtil.SpecialSaleViewHolder holder, final SpecialSaleItemBean bean) {
       int vip = 0;//默认不是vip
        if (1 == MyShopApplication.getInstance().getMVip() && !MyShopApplication.getInstance().getToken().isEmpty()) {
            vip = 1; //vip用户
        }
        // Binding the Glide request to the fragment ties the image load to the fragment's
        // lifecycle. The same default drawable serves as both placeholder and error image.
        if (baseFragment == null) {
            Glide.with(context)
                    .load(CommonUtil.getZipUrl(bean.getSpecImageName()))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(R.drawable.bg_special_sale_goods_default)
                    .error(R.drawable.bg_special_sale_goods_default)
                    .into(holder.mIvGoods);
        } else {
            Glide.with(baseFragment)
                    .load(CommonUtil.getZipUrl(bean.getSpecImageName()))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(R.drawable.bg_special_sale_goods_default)
                    .error(R.drawable.bg_special_sale_goods_default)
                    .into(holder.mIvGoods);

        }
        // The share button carries the whole bean, because shareListener needs its name, image,
        // prices and id.
        holder.mTvShareGet.setTag(bean);
        holder.mTvShareGet.setOnClickListener(shareListener);

        // The four states give these results. State 0 disables the main button. State 1 links to
        // the goods page, showing buy-now to non-VIP users and share plus save-buy to VIP users.
        // State 2 shows the ended text. Any other value only restyles the button and sets its
        // links.
        switch (bean.getScheduleState()) {
            case 0: // 即将开抢
                if (vip != 0) {
                    visible(holder.mTvShareGet);
                    visible(holder.mTvSaveBuy);
                    gone(holder.tv_buy_right_now);
                } else {
                    gone(holder.mTvShareGet);
                    visible(holder.mTvSaveBuy);
                    gone(holder.tv_buy_right_now);
                }

                if (vip == 0) {
                    holder.mTvSaveBuy.setText("即将开抢");
                    holder.mTvSaveBuy.setTextColor(context.getResources().getColor(R.color.white));
                    holder.mTvSaveBuy.setBackground(context.getResources().getDrawable(R.drawable.shape_add_notice_bg));
                } else {
                    holder.mTvSaveBuy.setText(context.getString(R.string.save_buy));
                    holder.mTvSaveBuy.setTextColor(context.getResources().getColor(R.color.color_special_sale_tab_selected));
                    holder.mTvSaveBuy.setBackground(context.getResources().getDrawable(R.drawable.shape_shengqiangou_bg));
                }
                // Upcoming items must not open the goods page. The listener is cleared explicitly
                // because a recycled holder may still carry goGoods from an earlier in-progress
                // item.
                holder.mTvSaveBuy.setOnClickListener(null);
                holder.mTvSaveBuy.setClickable(false);
                break;
            case 1: // 进行中
                holder.mTvSaveBuy.setText(context.getString(R.string.save_buy));
                if (vip != 0) {
                    visible(holder.mTvShareGet);
                    visible(holder.mTvSaveBuy);
                    gone(holder.tv_buy_right_now);

                } else {
                    gone(holder.mTvShareGet);
                    gone(holder.mTvSaveBuy);
                    visible(holder.tv_buy_right_now);
                }
                holder.mTvSaveBuy.setTextColor(context.getResources().getColor(R.color.color_special_sale_tab_selected));
                holder.mTvSaveBuy.setBackground(context.getResources().getDrawable(R.drawable.shape_shengqiangou_bg));

                // The tags hold the int commonId that goGoods unboxes. They are set on both
                // buttons, since either may be the one visible.
                holder.mTvSaveBuy.setTag(bean.getCommonId());
                holder.mTvSaveBuy.setOnClickListener(goGoods);
                holder.tv_buy_right_now.setTag(bean.getCommonId());
                holder.tv_buy_right_now.setOnClickListener(goGoods);
                break;
            case 2: // 已结束
                holder.mTvSaveBuy.setText(context.getString(R.string.has_end));
                if (vip != 0) {
                    gone(holder.mTvShareGet);
                    visible(holder.mTvSaveBuy);
                    gone(holder.tv_buy_right_now);
                } else {
                    gone(holder.mTvShareGet);
                    visible(holder.mTvSaveBuy);
                    gone(holder.tv_buy_right_now);
                }
                holder.mTvSaveBuy.setTextColor(context.getResources().getColor(R.color.color_special_sale_tab_selected));
                holder.mTvSaveBuy.setBackground(context.getResources().getDrawable(R.drawable.shape_shengqiangou_bg));
                holder.mTvSaveBuy.setTag(bean.getCommonId());
                holder.mTvSaveBuy.setOnClickListener(goGoods);
                holder.tv_buy_right_now.setTag(bean.getCommonId());
                holder.tv_buy_right_now.setOnClickListener(goGoods);
                break;
            // This branch leaves the buttons' visibility and text as the recycled holder last had
            // them and changes only colour, background and click targets.
            default:
                holder.mTvSaveBuy.setTextColor(context.getResources().getColor(R.color.color_special_sale_tab_selected));
                holder.mTvSaveBuy.setBackground(context.getResources().getDrawable(R.drawable.shape_shengqiangou_bg));
                holder.mTvSaveBuy.setTag(bean.getCommonId());
                holder.mTvSaveBuy.setOnClickListener(goGoods);
                holder.tv_buy_right_now.setTag(bean.getCommonId());
                holder.tv_buy_right_now.setOnClickListener(goGoods);
                break;
        }
        // Tapping anywhere on the card also opens the goods page, whatever the schedule state.
        holder.mLlSpecialSaleItem.setTag(bean.getCommonId());
        holder.mLlSpecialSaleItem.setOnClickListener(goGoods);

        List<String> list = bean.getDiscountTitleList();
        // Exactly one of the two tag rows is visible: the VIP row for VIP users and the plain row
        // for everyone else. Both rows are filled with the same titles.
        holder.rl_not_vip_tag.setVisibility(vip != 0 ? View.GONE : View.VISIBLE);
        holder.rl_new_vip_tag.setVisibility(vip != 0 ? View.VISIBLE : View.GONE);
        // With n titles (1 to 4), the first n tag slots in each row are shown with the text and
        // the rest are hidden. For example, 2 titles show tags 1 and 2 and hide 3 and 4. A list
        // longer than four matches no case and leaves the tag views unchanged.
        if (list != null && list.size() > 0) { // 首先判断长度，然后再长度不一样的时候一一判断并隐藏
            switch (list.size()) {
                case 1:
                    // Visibility changes only from GONE to VISIBLE or back, so a view set to
                    // INVISIBLE elsewhere keeps that state.
                    if (holder.tv_tag_1.getVisibility() == View.GONE) holder.tv_tag_1.setVisibility(View.VISIBLE);
                    if (holder.tv_tag_2.getVisibility() == View.VISIBLE) holder.tv_tag_2.setVisibility(View.GONE);
                    if (holder.tv_tag_3.getVisibility() == View.VISIBLE) holder.tv_tag_3.setVisibility(View.GONE);
                    if (holder.tv_tag_4.getVisibility() == View.VISIBLE) holder.tv_tag_4.setVisibility(View.GONE);

                    holder.tv_tag_1.setText(list.get(0));

                    if (holder.tv_vip_tag_1.getVisibility() == View.GONE) holder.tv_vip_tag_1.setVisibility(View.VISIBLE);
                    if (holder.tv_vip_tag_2.getVisibility() == View.VISIBLE) holder.tv_vip_tag_2.setVisibility(View.GONE);
                    if (holder.tv_vip_tag_3.getVisibility() == View.VISIBLE) holder.tv_vip_tag_3.setVisibility(View.GONE);
                    if (holder.tv_vip_tag_4.getVisibility() == View.VISIBLE) holder.tv_vip_tag_4.setVisibility(View.GONE);

                    holder.tv_vip_tag_1.setText(list.get(0));
                    break;
                case 2:
                    if (holder.tv_tag_1.getVisibility() == View.GONE) holder.tv_tag_1.setVisibility(View.VISIBLE);
                    if (holder.tv_tag_2.getVisibility() == View.GONE) holder.tv_tag_2.setVisibility(View.VISIBLE);
                    if (holder.tv_tag_3.getVisibility() == View.VISIBLE) holder.tv_tag_3.setVisibility(View.GONE);
                    if (holder.tv_tag_4.getVisibility() == View.VISIBLE) holder.tv_tag_4.setVisibility(View.GONE);

                    holder.tv_tag_1.setText(list.get(0));
                    holder.tv_tag_2.setText(list.get(1));

                    if (holder.tv_vip_tag_1.getVisibility() == View.GONE) holder.tv_vip_tag_1.setVisibility(View.VISIBLE);
                    if (holder.tv_vip_tag_2.getVisibility() == View.GONE) holder.tv_vip_tag_2.setVisibility(View.VISIBLE);
                    if (holder.tv_vip_tag_3.getVisibility() == View.VISIBLE) holder.tv_vip_tag_3.setVisibility(View.GONE);
                    if (holder.tv_vip_tag_4.getVisibility() == View.VISIBLE) holder.tv_vip_tag_4.setVisibility(View.GONE);
                    holder.tv_vip_tag_1.setText(list.get(0));
                    holder.tv_vip_tag_2.setText(list.get(1));
                    break;
                case 3:
                    if (holder.tv_tag_1.getVisibility() == View.GONE) holder.tv_tag_1.setVisibility(View.VISIBLE);
                    if (holder.tv_tag_2.getVisibility() == View.GONE) holder.tv_tag_2.setVisibility(View.VISIBLE);
                    if (holder.tv_tag_3.getVisibility() == View.GONE) holder.tv_tag_3.setVisibility(View.VISIBLE);
                    if (holder.tv_tag_4.getVisibility() == View.VISIBLE) holder.tv_tag_4.setVisibility(View.GONE);

                    holder.tv_tag_1.setText(list.get(0));
                    holder.tv_tag_2.setText(list.get(1));
                    holder.tv_tag_3.setText(list.get(2));

                    if (holder.tv_vip_tag_1.getVisibility() == View.GONE) holder.tv_vip_tag_1.setVisibility(View.VISIBLE);
                    if (holder.tv_vip_tag_2.getVisibility() == View.GONE) holder.tv_vip_tag_2.setVisibility(View.VISIBLE);
                    if (holder.tv_vip_tag_3.getVisibility() == View.GONE) holder.tv_vip_tag_3.setVisibility(View.VISIBLE);
                    if (holder.tv_vip_tag_4.getVisibility() == View.VISIBLE) holder.tv_vip_tag_4.setVisibility(View.GONE);
                    holder.tv_vip_tag_1.setText(list.get(0));
                    holder.tv_vip_tag_2.setText(list.get(1));
                    holder.tv_vip_tag_3.setText(list.get(2));
                    break;
                case 4:
                    if (holder.tv_tag_1.getVisibility() == View.GONE) holder.tv_tag_1.setVisibility(View.VISIBLE);
                    if (holder.tv_tag_2.getVisibility() == View.GONE) holder.tv_tag_2.setVisibility(View.VISIBLE);
                    if (holder.tv_tag_3.getVisibility() == View.GONE) holder.tv_tag_3.setVisibility(View.VISIBLE);
                    if (holder.tv_tag_4.getVisibility() == View.GONE) holder.tv_tag_4.setVisibility(View.VISIBLE);

                    holder.tv_tag_1.setText(list.get(0));
                    holder.tv_tag_2.setText(list.get(1));
                    holder.tv_tag_3.setText(list.get(2));
                    holder.tv_tag_4.setText(list.get(3));

                    if (holder.tv_vip_tag_1.getVisibility() == View.GONE) holder.tv_vip_tag_1.setVisibility(View.VISIBLE);
                    if (holder.tv_vip_tag_2.getVisibility() == View.GONE) holder.tv_vip_tag_2.setVisibility(View.VISIBLE);
                    if (holder.tv_vip_tag_3.getVisibility() == View.GONE) holder.tv_vip_tag_3.setVisibility(View.VISIBLE);
                    if (holder.tv_vip_tag_4.getVisibility() == View.GONE) holder.tv_vip_tag_4.setVisibility(View.VISIBLE);
                    holder.tv_vip_tag_1.setText(list.get(0));
                    holder.tv_vip_tag_2.setText(list.get(1));
                    holder.tv_vip_tag_3.setText(list.get(2));
                    holder.tv_vip_tag_4.setText(list.get(3));
                    break;
            }
        } else { // 隐藏所有
            if (holder.tv_tag_1.getVisibility() == View.VISIBLE) holder.tv_tag_1.setVisibility(View.GONE);
            if (holder.tv_tag_2.getVisibility() == View.VISIBLE) holder.tv_tag_2.setVisibility(View.GONE);
            if (holder.tv_tag_3.getVisibility() == View.VISIBLE) holder.tv_tag_3.setVisibility(View.GONE);
            if (holder.tv_tag_4.getVisibility() == View.VISIBLE) holder.tv_tag_4.setVisibility(View.GONE);

            if (holder.tv_vip_tag_1.getVisibility() == View.VISIBLE) holder.tv_vip_tag_1.setVisibility(View.GONE);
            if (holder.tv_vip_tag_2.getVisibility() == View.VISIBLE) holder.tv_vip_tag_2.setVisibility(View.GONE);
            if (holder.tv_vip_tag_3.getVisibility() == View.VISIBLE) holder.tv_vip_tag_3.setVisibility(View.GONE);
            if (holder.tv_vip_tag_4.getVisibility() == View.VISIBLE) holder.tv_vip_tag_4.setVisibility(View.GONE);
        }

        holder.mTvTitle.setText(bean.getGoodsName());
        int numBuy = bean.getGoodsSaleNum();
        // The sold count appears only above 9, in the VIP or the non-VIP label. For example, 10
        // shows "10人已买" and 9 shows neither label. Both texts are set either way, so they are
        // correct whenever they appear.
        holder.tv_goods_num.setVisibility(vip != 0 && numBuy > 9 ? View.VISIBLE : View.GONE);
        holder.tv_not_vip_sum.setVisibility(vip == 0 && numBuy > 9 ? View.VISIBLE : View.GONE);
        holder.tv_goods_num.setText(numBuy+ "人已买");
        holder.tv_not_vip_sum.setText(numBuy+ "人已买");

        // VIP users see the price in the large-text colour, and others see it in the selected-tab
        // colour.
        holder.mTvPrice.setText(ShopHelper.getPriceStringNew(bean.getSeckillGoodsPrice()));
        holder.mTvPrice.setTextColor(context.getResources().getColor(vip != 0 ? R.color.largeTextColor : R.color.color_special_sale_tab_selected));
        holder.mNewPrice.setTextColor(context.getResources().getColor(vip != 0 ? R.color.largeTextColor : R.color.color_special_sale_tab_selected));
        holder.mTvContent.setText(bean.getJingle());

        if (vip != 0) {
            if (holder.mLlExpectSale.getVisibility() == View.GONE) {
                holder.mLlExpectSale.setVisibility(View.VISIBLE);
            }
            // Expected earnings are the seckill price times the commission rate divided by 100,
            // truncated to two decimals. Dividing by 100 is always exact, so divide without a
            // scale cannot throw. For example, 59.90 at rate 15 gives 898.5 / 100 = 8.985, shown
            // as "8.98元".
            BigDecimal bigDecimal = bean.getSeckillGoodsPrice()
                    .multiply(BigDecimal.valueOf(bean.getCommissionRate()))
                    .divide(new BigDecimal("100"))
                    .setScale(2, BigDecimal.ROUND_DOWN);
            holder.mTvExpectSale.setText(bigDecimal.toString() + "元");

        } else {
            // Non-VIP users do not see the earnings line. Hiding it is needed because a recycled
            // holder may have shown it for a VIP bind.
            if (holder.mLlExpectSale.getVisibility() == View.VISIBLE) {
                holder.mLlExpectSale.setVisibility(View.GONE);
            }
        }
    }

//======================================================>下面是监听事件

    private UMShareListener umShareListener = new UMShareListener() {
        // Share callbacks used by every dialog that shareListener opens. Starting a share does
        // nothing.
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // A completed share triggers the reward call through CommonUtil.
            CommonUtil.shareReward(context, MyShopApplication.getInstance());
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // Shows an error toast and logs the throwable's message when one is present.
            TToast.showShort(context, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity15));
            if (throwable != null) {
                LogHelper.d("throw:" + throwable.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            // A cancelled share only shows a toast.
            TToast.showShort(context, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity16));
        }
    };

    /**
     * Takes the bean from the button's tag and asks SpecialSalePresenter for a share URL using the
     * user's token and commonId. Both callbacks open the same dialog and differ only in where the
     * URL comes from.
     */
    private View.OnClickListener shareListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A button that has no bean in its tag does nothing.
            final SpecialSaleItemBean bean = (SpecialSaleItemBean) v.getTag();
            if (bean == null) {
                return;
            }
            SpecialSalePresenter mPresenter = new SpecialSalePresenter(new GetSpecialSaleShareUrlView() {
                @Override
                public void onGetShareUrlSuccess(GetSpecialSaleShareUrlBean result) {
                    // The success path uses the server's share URL for the goods.
                    String shareUrl = result.getShareGoodsUrl();
                    UMImage image = new UMImage(context, bean.getImageSrc());
                    LogUtils.e("shareUrl:" + shareUrl);
                    ShareDialog shareDialog = new ShareDialog(context, bean.getGoodsName(), bean.getJingle(),
                            shareUrl, image, umShareListener,
                            bean.getCommonId() + "", false, "", false);
                    // The dialog is shown first, and the coupon flag, share money and VIP state
                    // are then set on the open dialog.
                    shareDialog.show();
                    shareDialog.setNeedCoupon(true);
                    // The share money uses the seckill price while the sale is in progress (state
                    // 1) and the regular goods price otherwise. For example, a state 2 item uses
                    // getGoodsPrice().
                    BigDecimal specialSalePrice = bean.getScheduleState() == 1 ? bean.getSeckillGoodsPrice() : bean.getGoodsPrice();
                    shareDialog.setGoodShareMoney(specialSalePrice, bean.getCommissionRate());
                    // The share button is made visible only for VIP users in createSpecialItem, so
                    // the dialog is always opened in VIP mode.
                    shareDialog.setIsVip(true);
                }

                @Override
                public void onGetShareUrlFail(String errorMessage) {
                    // On failure the URL is built from the WAP goods URL with the commonId
                    // appended, so sharing still works without the server URL.
                    String shareUrl = ConstantUrl.WAP_GOODS_URL + bean.getCommonId();
                    UMImage image = new UMImage(context, bean.getImageSrc());
                    LogUtils.e("shareUrl:" + shareUrl);
                    ShareDialog shareDialog = new ShareDialog(context, bean.getGoodsName(), bean.getJingle(),
                            shareUrl, image, umShareListener,
                            bean.getCommonId() + "", false, "", false);
                    shareDialog.show();
                    shareDialog.setNeedCoupon(true);
                    BigDecimal specialSalePrice = bean.getScheduleState() == 1 ? bean.getSeckillGoodsPrice() : bean.getGoodsPrice();
                    shareDialog.setGoodShareMoney(specialSalePrice, bean.getCommissionRate());
                    shareDialog.setIsVip(true);
                }
            });
            // The outcome arrives through one of the two callbacks above, which both build the
            // dialog.
            mPresenter.getSpecialSaleShareUrl(context, MyShopApplication.getInstance().getToken(),
                    bean.getCommonId());
        }
    };

    /**
     * Opens GoodDetailsActivity for the commonId stored in the clicked view's tag. Every view
     * wired to this listener in createSpecialItem gets an Integer tag first, since a missing tag
     * or one of another type would make the unboxing cast throw.
     */
    private View.OnClickListener goGoods = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int goodId = (int) v.getTag();
            Intent intent = new Intent(context, GoodDetailsActivity.class);
            intent.putExtra(GoodDetailsActivity.COMMONID, goodId);
            context.startActivity(intent);
        }
    };


    public static int IMAGEINDEX;

    /**
     * Changes only a GONE view to VISIBLE. An INVISIBLE view is left untouched, and redundant
     * setVisibility calls are avoided.
     */
    private void visible(View view) {
        if (view.getVisibility() == View.GONE) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Changes only a VISIBLE view to GONE. An INVISIBLE view keeps its state.
     */
    private void gone(View view) {
        if (view.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.GONE);
        }
    }

}
