/*
 * Binds each MenuItem of a recycler list to a card with a title, a "more" link and a grid of
 * sub-items laid out three per row. convert fills the header, clears the content container, then
 * picks getImageItemView for item type 0 and getTextItemView for any other type. Both helpers
 * inflate one row view per group of three entries and append it to that container. Every tap, on
 * the title, the more link or any grid cell, goes to HomeLoadDataHelper.doClick with the tapped
 * entry's type and data, using the context stored at construction.
 */
package net.selrozo.b2b2c.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.MenuItem;
import net.selrozo.b2b2c.android.bean.TextAndImageItemData;
import net.selrozo.b2b2c.android.common.adapter.RRecyclerAdapter;
import net.selrozo.b2b2c.android.common.adapter.RecyclerHolder;
import net.selrozo.b2b2c.android.ui.home.HomeLoadDataHelper;
import net.selrozo.b2b2c.android.util.LoadImage;

/**
 * Passes menuitem_list_item to RRecyclerAdapter as the row layout; convert below fills each row
 * from its MenuItem.
 */
public class MenuItemAdapter  extends RRecyclerAdapter<MenuItem> {

    /**
     * Used to inflate grid rows, to load images and as the context handed to
     * HomeLoadDataHelper.doClick on every tap.
     */
    private Context context;

    public MenuItemAdapter( Context context) {
        super(context, R.layout.menuitem_list_item);
        this.context=context;
    }

    /**
     * Header text, listeners and grid are all rebuilt on each bind, so a recycled holder does not
     * keep another item's values; the listeners capture this call's menuItem, so a tap acts on the
     * item last bound to the row.
     */
    @Override
    public void convert(RecyclerHolder holder, final MenuItem menuItem, int position) {
        //设置宽度
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Replaces the row view's params with full width and wrapped height on every bind.
        holder.getConvertView().setLayoutParams(layoutParams);

        TextView tvTitle=(TextView) holder.getView(R.id.tvTitle);
        tvTitle.setText(menuItem.getItemData().getName());
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeLoadDataHelper.doClick(context, menuItem.getItemData().getType(),menuItem.getItemData().getData(),null);
            }
        });

        TextView tvMore=(TextView) holder.getView(R.id.tvMore);
        tvMore.setText(menuItem.getItemMore().getName());
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeLoadDataHelper.doClick(context, menuItem.getItemMore().getType(),menuItem.getItemMore().getData(),null);
            }
        });

        LinearLayout contentLayout = (LinearLayout) holder.getView(R.id.llContent);
        // Recycled holders still hold the rows added by an earlier bind; without this clear the
        // grid would grow with every rebind.
        contentLayout.removeAllViews();

        final List<TextAndImageItemData> subitemData = menuItem.getSubitemData();

        //根据菜单项显示不同的View
        if (menuItem.getItemType() == 0) {
            // Only type 0 selects the image grid; every other value, including unknown ones, falls
            // back to the text grid.
            getImageItemView(contentLayout, subitemData);
        } else {
            getTextItemView(contentLayout, subitemData);
        }
    }


    /**
     * Adds one text row per three entries: row j shows entries 3j, 3j+1 and 3j+2, and a cell whose
     * index is past the end is neither filled nor given a listener here. The loop bound is only an
     * upper limit, since the last-row break ends it after ceil(size/3) rows, and an empty list
     * adds no rows at all.
     */
    private void getTextItemView(LinearLayout linearLayout, final List<TextAndImageItemData> subitemData){
        int count=subitemData.size();
        for (int j = 0; j < count; j++) {
            //取出子项
            final int i = j * 3;
            int length = subitemData.size();
            final int itemPosition2 = i + 1;
            final int itemPosition3 = i + 2;

            // Inflated with a null parent, so the XML root's layout attributes are not applied;
            // the next line sets full width and wrapped height instead.
            View itemView = LayoutInflater.from(context).inflate(R.layout.menuitem_list_content_text, null);
            itemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            TextView tvItem1 = (TextView) itemView.findViewById(R.id.tvItem1);
            TextView tvItem2 = (TextView) itemView.findViewById(R.id.tvItem2);
            TextView tvItem3 = (TextView) itemView.findViewById(R.id.tvItem3);

            tvItem1.setText(subitemData.get(i).getName());

            // The final index is captured while subitemData is read again at tap time, so a tap
            // uses whatever entry sits at that index then.
            tvItem1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HomeLoadDataHelper.doClick(context, subitemData.get(i).getType(),subitemData.get(i).getData(),null);
                }
            });
            if (itemPosition2 < length) {
                tvItem2.setText(subitemData.get(itemPosition2).getName());
                tvItem2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HomeLoadDataHelper.doClick(context, subitemData.get(itemPosition2).getType(),subitemData.get(itemPosition2).getData(),null);
                    }
                });
            }

            if (itemPosition3 < length) {
                tvItem3.setText(subitemData.get(itemPosition3).getName());
                tvItem3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HomeLoadDataHelper.doClick(context, subitemData.get(itemPosition3).getType(),subitemData.get(itemPosition3).getData(),null);
                    }
                });
            }
            // The row is added before its borders are set, and the last row is the one whose third
            // index reaches length-1 or beyond. With 7 entries row 2 has indices 6, 7, 8 and
            // 8-7=1, so only the first cell gets a right border. With 8 entries 8-8=0, and with 6
            // entries 5-6=-1 because Java's % keeps the sign. Both take the other branch,
            // bordering the first two cells and clearing the third.
            linearLayout.addView(itemView);
            //最后一行
            if (itemPosition3 >= length-1){
                //添加border
                if((itemPosition3-length)%3==1){
                    //添加border
                    tvItem1.setBackgroundResource(R.drawable.menuitem_list_content_text_border_right);
                    // Setting 0 removes any background the layout gave these cells, on a last row
                    // holding a single entry.
                    tvItem2.setBackgroundResource(0);
                    tvItem3.setBackgroundResource(0);
                }else {
                    //添加border
                    tvItem1.setBackgroundResource(R.drawable.menuitem_list_content_text_border_right);
                    tvItem2.setBackgroundResource(R.drawable.menuitem_list_content_text_border_right);
                    tvItem3.setBackgroundResource(0);
                }
                // Stops before another row would start at an index past the end and fail in
                // get(i).
                break;
            }
        }
    }


    /**
     * Uses the same row grouping and last-row break as getTextItemView, but each cell shows a
     * remote image above its name. The whole cell layout, not just its text, takes the tap, and no
     * borders are set here.
     */
    private void getImageItemView(LinearLayout linearLayout, final List<TextAndImageItemData> subitemData){
        int count=subitemData.size();
        for (int j = 0; j < count; j++) {
            //取出子项
            final int i=j*3;
            int length = subitemData.size();
            final int itemPosition2 = i + 1;
            final int itemPosition3 = i + 2;

            View itemView = LayoutInflater.from(context).inflate(R.layout.menuitem_list_content_image, null);
            itemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            LinearLayout llItem1=(LinearLayout) itemView.findViewById(R.id.llItem1);
            LinearLayout llItem2=(LinearLayout) itemView.findViewById(R.id.llItem2);
            LinearLayout llItem3=(LinearLayout) itemView.findViewById(R.id.llItem3);

            ImageView ivItem1=(ImageView) itemView.findViewById(R.id.ivItem1);
            ImageView ivItem2=(ImageView) itemView.findViewById(R.id.ivItem2);
            ImageView ivItem3=(ImageView) itemView.findViewById(R.id.ivItem3);

            TextView tvItem1=(TextView) itemView.findViewById(R.id.tvItem1);
            TextView tvItem2=(TextView) itemView.findViewById(R.id.tvItem2);
            TextView tvItem3=(TextView) itemView.findViewById(R.id.tvItem3);

            // Image loading is handed to LoadImage per cell, so only cells that have an entry get
            // an image.
            LoadImage.loadRemoteImg(context,ivItem1,subitemData.get(i).getImageUrl());
            tvItem1.setText(subitemData.get(i).getName());

            llItem1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HomeLoadDataHelper.doClick(context, subitemData.get(i).getType(),subitemData.get(i).getData(),null);
                }
            });
            if (itemPosition2 < length) {
                LoadImage.loadRemoteImg(context,ivItem2,subitemData.get(itemPosition2).getImageUrl());
                tvItem2.setText(subitemData.get(itemPosition2).getName());
                llItem2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HomeLoadDataHelper.doClick(context, subitemData.get(itemPosition2).getType(),subitemData.get(itemPosition2).getData(),null);
                    }
                });
            }

            if (itemPosition3 < length) {
                LoadImage.loadRemoteImg(context,ivItem3,subitemData.get(itemPosition3).getImageUrl());

                tvItem3.setText(subitemData.get(itemPosition3).getName());
                llItem3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HomeLoadDataHelper.doClick(context, subitemData.get(itemPosition3).getType(),subitemData.get(itemPosition3).getData(),null);
                    }
                });
            }
            linearLayout.addView(itemView);
            //最后一行
            if (itemPosition3 >= length-1){
                // Same stop rule as the text grid: five entries give rows 0-2 and 3-4, ending at
                // j=1 because 5 >= 4.
                break;
            }
        }
    }


}
