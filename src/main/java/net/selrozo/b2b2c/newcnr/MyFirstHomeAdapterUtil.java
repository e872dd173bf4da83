/*
 * Groups the RecyclerView view holders of the home page, one nested static class per row layout.
 * Most holders only pass their itemView to the base class and keep no fields, so whatever fills
 * those rows works on itemView directly. MyHolderAD, MyHolderMainTag, MyHolderMainTagList and
 * SpecialSaleViewHolder look up their child views once in the constructor. Binding a recycled row
 * then reuses those references instead of searching the layout again.
 */
package net.selrozo.b2b2c.newcnr;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.circlelibrary.ImageCycleView;

/**
 * The row holders of MyFirstHomeAdapter, one class per row type. Most rows are filled through
 * their itemView by NewHomeShowViewHelper; the others keep the views the adapter fills itself.
 */
public class MyFirstHomeAdapterUtil {

    /** 广告轮播 */
    public static class MyHolderAD extends RecyclerView.ViewHolder {
        /**
         * The view with id head. It is null when the row layout has no such id, because
         * findViewById returns null for an id that is missing.
         */
        public View head;
        public ImageCycleView cycleView;

        public MyHolderAD(View itemView) {
            super(itemView);
            head = itemView.findViewById(R.id.head);
            // The cast throws at construction if the view with id cycle_view is not an
            // ImageCycleView, so a wrong layout fails when the holder is created rather than when
            // it is bound.
            cycleView = (ImageCycleView) itemView.findViewById(R.id.cycle_view);
        }
    }

    /**
     * Keeps no view references. Anything shown in this row is reached through itemView, which the
     * caller inflates and passes in.
     */
    public static class MyHolderGoods extends RecyclerView.ViewHolder {
        public MyHolderGoods(View itemView) {
            super(itemView);
        }
    }

    /**
     * Like the goods holder, it only wraps the row view it is given.
     */
    public static class MyHolderMainText extends RecyclerView.ViewHolder {
        public MyHolderMainText(View itemView) {
            super(itemView);
        }
    }

    /**
     * MyHolderHome1 through MyHolderHome10 are ten holders identical in code and without fields;
     * only their class tells them apart.
     */
    public static class MyHolderHome1 extends RecyclerView.ViewHolder {
        public MyHolderHome1(View itemView) {
            super(itemView);
        }
    }

    public static class MyHolderHome2 extends RecyclerView.ViewHolder {
        public MyHolderHome2(View itemView) {
            super(itemView);
        }
    }

    public static class MyHolderHome3 extends RecyclerView.ViewHolder {
        public MyHolderHome3(View itemView) {
            super(itemView);
        }
    }

    public static class MyHolderHome4 extends RecyclerView.ViewHolder {
        public MyHolderHome4(View itemView) {
            super(itemView);
        }
    }

    public static class MyHolderHome5 extends RecyclerView.ViewHolder {
        public MyHolderHome5(View itemView) {
            super(itemView);
        }
    }

    public static class MyHolderHome6 extends RecyclerView.ViewHolder {
        public MyHolderHome6(View itemView) {
            super(itemView);
        }
    }

    public static class MyHolderHome7 extends RecyclerView.ViewHolder {
        public MyHolderHome7(View itemView) {
            super(itemView);
        }
    }

    public static class MyHolderHome8 extends RecyclerView.ViewHolder {
        public MyHolderHome8(View itemView) {
            super(itemView);
        }
    }

    public static class MyHolderHome9 extends RecyclerView.ViewHolder {
        public MyHolderHome9(View itemView) {
            super(itemView);
        }
    }

    public static class MyHolderHome10 extends RecyclerView.ViewHolder {
        public MyHolderHome10(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds no child views, so each bind must look them up in itemView.
     */
    public static class MyHolderSeckill extends RecyclerView.ViewHolder {
        public MyHolderSeckill(View itemView) {
            super(itemView);
        }
    }

    /**
     * Only wraps the view it is given.
     */
    public static class MyHolderNav extends RecyclerView.ViewHolder {
        public MyHolderNav(View itemView) {
            super(itemView);
        }
    }

    /**
     * Only wraps the view it is given, with no cached lookups.
     */
    public static class MyHolderGuess extends RecyclerView.ViewHolder {
        public MyHolderGuess(View itemView) {
            super(itemView);
        }
    }

    /** 首页tab：the shared tab strip is put into rootView. */
    public static class MyHolderMainTag extends RecyclerView.ViewHolder {
        /**
         * Typed as ViewGroup so that child views can be added to it.
         */
        public ViewGroup rootView;

        public MyHolderMainTag(View itemView) {
            super(itemView);
            // The cast throws if root_view is not a ViewGroup, and the field stays null if the
            // layout lacks that id.
            rootView = (ViewGroup) itemView.findViewById(R.id.root_view);
        }
    }

    public static class MyHolderMainTagList extends RecyclerView.ViewHolder {
        public RecyclerView recyclerView;

        public MyHolderMainTagList(View itemView) {
            super(itemView);
            // Looked up once; this holder sets no adapter or layout manager on it.
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recycler_view);
        }
    }

    /** 限时特卖的一件商品 */
    public static class SpecialSaleViewHolder extends RecyclerView.ViewHolder {
        /**
         * Fields are public so the code that binds them can set them directly; each one is
         * assigned once in the constructor.
         */
        public ImageView mIvGoods;
        public TextView mTvTitle;
        public TextView mTvContent;
        public TextView mTvPrice;
        public TextView mNewPrice;
        public TextView mTvExpectSale;
        public LinearLayout mLlExpectSale;
        public TextView mTvSaveBuy;
        public TextView mTvShareGet;
        public LinearLayout mLlSpecialSaleItem;
        /**
         * tv_tag_1 to tv_tag_4 and tv_vip_tag_1 to tv_vip_tag_4 are two sets of four views, each
         * filled from the layout id with the matching number.
         */
        public TextView tv_tag_1;
        public TextView tv_tag_2;
        public TextView tv_tag_3;
        public TextView tv_tag_4;
        public TextView tv_goods_num;
        public TextView tv_buy_right_now;
        /**
         * rl_not_vip_tag and rl_new_vip_tag are the two RelativeLayout containers of this row.
         */
        public RelativeLayout rl_not_vip_tag;
        public RelativeLayout rl_new_vip_tag;
        public TextView tv_vip_tag_1;
        public TextView tv_vip_tag_2;
        public TextView tv_vip_tag_3;
        public TextView tv_vip_tag_4;
        public TextView tv_not_vip_sum;

        /**
         * Each lookup runs once per inflated row. A missing id leaves its field null, and a view
         * of another type than the cast throws at once.
         */
        public SpecialSaleViewHolder(View itemView) {
            super(itemView);
            mIvGoods = (ImageView) itemView.findViewById(R.id.iv_goods);
            mTvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            mTvContent = (TextView) itemView.findViewById(R.id.tv_content);
            mTvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            mNewPrice = (TextView) itemView.findViewById(R.id.tv_new_price);
            mTvExpectSale = (TextView) itemView.findViewById(R.id.tv_expect_sale);
            mLlExpectSale = (LinearLayout) itemView.findViewById(R.id.ll_expect_sale);
            mTvSaveBuy = (TextView) itemView.findViewById(R.id.tv_save_buy);
            mTvShareGet = (TextView) itemView.findViewById(R.id.tv_share_get);
            mLlSpecialSaleItem = (LinearLayout) itemView.findViewById(R.id.ll_special_sale_item);
            tv_tag_1 = (TextView) itemView.findViewById(R.id.tv_tag_1);
            tv_tag_2 = (TextView) itemView.findViewById(R.id.tv_tag_2);
            tv_tag_3 = (TextView) itemView.findViewById(R.id.tv_tag_3);
            tv_tag_4 = (TextView) itemView.findViewById(R.id.tv_tag_4);
            tv_goods_num = (TextView) itemView.findViewById(R.id.tv_goods_num);
            tv_buy_right_now = (TextView) itemView.findViewById(R.id.tv_buy_right_now);
            rl_not_vip_tag = (RelativeLayout) itemView.findViewById(R.id.rl_not_vip_tag);
            rl_new_vip_tag = (RelativeLayout) itemView.findViewById(R.id.rl_new_vip_tag);
            tv_vip_tag_1 = (TextView) itemView.findViewById(R.id.tv_vip_tag_1);
            tv_vip_tag_2 = (TextView) itemView.findViewById(R.id.tv_vip_tag_2);
            tv_vip_tag_3 = (TextView) itemView.findViewById(R.id.tv_vip_tag_3);
            tv_vip_tag_4 = (TextView) itemView.findViewById(R.id.tv_vip_tag_4);
            tv_not_vip_sum = (TextView) itemView.findViewById(R.id.tv_not_vip_sum);
        }
    }

    /**
     * Only wraps the view it is given.
     */
    public static class MyHolderSpecialgoods extends RecyclerView.ViewHolder {
        public MyHolderSpecialgoods(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds nothing beyond the row view.
     */
    public static class MyHolderTodayFaddish extends RecyclerView.ViewHolder {
        public MyHolderTodayFaddish(View itemView) {
            super(itemView);
        }
    }

    /**
     * MyHolderLive and MyHolderJustlive below keep no child views either.
     */
    public static class MyHolderLive extends RecyclerView.ViewHolder {
        public MyHolderLive(View itemView) {
            super(itemView);
        }
    }

    public static class MyHolderJustlive extends RecyclerView.ViewHolder {
        public MyHolderJustlive(View itemView) {
            super(itemView);
        }
    }

    /**
     * This holder and the four video and market holders after it have no fields, so any player or
     * child view has to be found through itemView each time the row is bound.
     */
    public static class HomeVideoViewHolder extends RecyclerView.ViewHolder {
        public HomeVideoViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class HomeTVLiveVideoViewHolder extends RecyclerView.ViewHolder {
        public HomeTVLiveVideoViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class HomeXPLiveVideoViewHolder extends RecyclerView.ViewHolder {
        public HomeXPLiveVideoViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class HomeMULTVLiveVideoViewHolder extends RecyclerView.ViewHolder {
        public HomeMULTVLiveVideoViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class HomeTVGoodMarketViewHolder extends RecyclerView.ViewHolder {
        public HomeTVGoodMarketViewHolder(View itemView) {
            super(itemView);
        }
    }

    /** 占位行：a blank row, left unbound. */
    public static class MyHolderMainDp33 extends RecyclerView.ViewHolder {
        /**
         * Has no constructor logic beyond the base class, so the row view passes through as is.
         */
        public MyHolderMainDp33(View itemView) {
            super(itemView);
        }
    }
}
