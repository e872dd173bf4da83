/*
 * Shows a full-screen, right-aligned dialog listing goods categories as a two-level expandable
 * list built from Global.categoryNavVos. Tapping a child posts a SearchGoodsEvent on the default
 * EventBus with that category's name and id, marks the child as selected in the adapter and closes
 * the dialog. Tapping rlCategory posts a reset event with the default name instead and clears the
 * selection. The adapter keeps the selected group and child positions, and getChildView shows the
 * check image only on that pair, so the mark survives scrolling and row reuse.
 */
package net.selrozo.b2b2c.android.ui.good;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ypy.eventbus.EventBus;

import java.util.ArrayList;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.CategoryNavVo;
import net.selrozo.b2b2c.android.bean.GoodCategory;
import net.selrozo.b2b2c.android.event.SearchGoodsEvent;
import net.selrozo.b2b2c.android.util.Global;

/**
 * @Description 分类dialog
 */
public class SearchGoodsCategoryDialog extends Dialog {

    ImageButton btnMore;//右侧按钮
    TextView btnClear;//清空
    TextView tvCommonTitle;//标题
    ImageView btnBack, ivSearch;//左侧返回 和 右侧更多图标
    /**
     * Hidden once a child category is picked and shown again by setReset.
     */
    ImageView ivCategory;
    View vhintMenu;
    RelativeLayout rlHeader, rlMore, rlCategory;
    ExpandableListView elvCategory;

    /**
     * Used for string resources and handed to the adapter for its LayoutInflater.
     */
    private Context mContext;
    private Unbinder mUnbinder;
    private SearchGoodsCategoryAdapter searchGoodsCategoryAdapter;//分类适配器

    public SearchGoodsCategoryDialog(Context context) {
        super(context, R.style.CommonDialog);
        this.mContext = context;
    }


    /**
     * Views must be bound after setContentView so ButterKnife finds them in the content; the
     * window is then sized to MATCH_PARENT on both axes and placed at the right with a fade
     * animation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_search_goods_category);
        mUnbinder = ButterKnife.bind(this);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setWindowAnimations(R.style.AnimationFade);
        getWindow().setGravity(Gravity.RIGHT);
        tvCommonTitle.setText(mContext.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_searchgoodscategorydialog0));

        // The adapter keeps the list reference it is given, so an empty Global.categoryNavVos
        // simply shows no rows.
        searchGoodsCategoryAdapter = new SearchGoodsCategoryAdapter(mContext, Global.categoryNavVos);
        elvCategory.setAdapter(searchGoodsCategoryAdapter);
        elvCategory.setGroupIndicator(null);

        elvCategory.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // The positions index Global.categoryNavVos directly, the same list the adapter
                // reads, so the tapped row and the posted category agree while that list is
                // unchanged.
                GoodCategory goodCategory = Global.categoryNavVos.get(groupPosition).getCategoryList().get(childPosition);
                Bundle bundle = new Bundle();
                bundle.putString("catname", goodCategory.getCategoryName());
                // The numeric id is turned into text by string concatenation; listeners read both
                // values from the bundle under the keys catname and cat.
                bundle.putString("cat", goodCategory.getCategoryId() + "");
                EventBus.getDefault().post(new SearchGoodsEvent(bundle));
                ivCategory.setVisibility(View.GONE);

                // The selection is stored before notifyDataSetChanged so the redraw moves the
                // check mark to this child; returning true tells the list the click was handled.
                searchGoodsCategoryAdapter.setLastSelectedItem(groupPosition, childPosition);
                searchGoodsCategoryAdapter.notifyDataSetChanged();//刷新界面,去掉上个item的选择效果
                SearchGoodsCategoryDialog.this.dismiss();
                return true;
            }
        });
    }

    @Override
    protected void onStart() {
        // Runs after onCreate, so the adapter exists; refreshing here makes the rows match the
        // current list and selection each time the dialog is shown.
        super.onStart();
        searchGoodsCategoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
    }

    @OnClick({R.id.btnBack, R.id.rlCategory})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                this.dismiss();
                break;
            case R.id.rlCategory:
                setReset();
                this.dismiss();
                break;
        }
    }

    /**
     * 恢复初始化
     */
    public void setReset() {
        // The null checks let this run before onCreate has bound ivCategory or built the adapter;
        // in that case only the reset event is posted.
        Bundle bundle = new Bundle();
        bundle.putString("catname", mContext.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_searchgoodscategorydialog1));
        bundle.putString("cat", "");
        EventBus.getDefault().post(new SearchGoodsEvent(bundle));
        if (ivCategory != null) {
            ivCategory.setVisibility(View.VISIBLE);
        }
        if (searchGoodsCategoryAdapter != null) {
            // -1 matches no real position, so after the redraw getChildView hides the check image
            // on every child.
            searchGoodsCategoryAdapter.setLastSelectedItem(-1, -1);
            searchGoodsCategoryAdapter.notifyDataSetChanged();//刷新界面,去掉上个item的选择效果
        }
    }

    /**
     * 自定义分类二级菜单适配器
     */
    class SearchGoodsCategoryAdapter extends BaseExpandableListAdapter {
        private LayoutInflater inflater;
        private Context mContext;
        private ArrayList<CategoryNavVo> mParents;//要显示的内容大对象

        /**
         * Index 0 is the group and index 1 the child; starting at -1,-1 means no child is marked
         * until one is tapped.
         */
        private int[] selectedItem = {-1, -1};//选中的position 0组 1子

        /**
         * 构造方法
         *
         * @param mContext 上下文环境
         * @param parents  parents列表
         */
        public SearchGoodsCategoryAdapter(Context mContext, ArrayList<CategoryNavVo> parents) {
            this.mContext = mContext;
            this.mParents = parents;
            inflater = LayoutInflater.from(mContext);
        }

        /**
         * 获取父元素的总数
         */
        @Override
        public int getGroupCount() {
            // Counts are read straight from the list on each call, so changes to it show after
            // notifyDataSetChanged.
            return mParents.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Assumes every CategoryNavVo returns a non-null category list; a group with an empty
            // list expands to no rows.
            return mParents.get(groupPosition).getCategoryList().size();
        }

        /**
         * 获取指定位置的group元素
         */
        @Override
        public Object getGroup(int groupPosition) {
            return mParents.get(groupPosition);
        }

        /**
         * 获取指定位置的child元素
         */
        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return mParents.get(groupPosition).getCategoryList().get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            // Ids are plain positions, so the same child id repeats across groups; with
            // hasStableIds false the list does not rely on ids across data changes.
            return groupPosition;
        }


        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        /**
         * 设置group视图
         */
        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            ViewGroupHolder viewGroupHolder = null;
            View localView = convertView;
            // ViewHolder pattern: a new row is inflated and its holder stored as the tag, while a
            // recycled row reuses the holder and skips findViewById.
            if (convertView == null) {
                localView = inflater.inflate(R.layout.elv_search_goods_category_group, null);
                viewGroupHolder = new ViewGroupHolder(localView);
                localView.setTag(viewGroupHolder);
            } else {
                viewGroupHolder = (ViewGroupHolder) localView.getTag();
            }
            CategoryNavVo categoryNavVo = mParents.get(groupPosition);
            viewGroupHolder.tvCategoryName.setText(categoryNavVo.getCategoryName());
            // The arrow image is picked on every call because a recycled row may come from a group
            // in the other expanded state.
            if (isExpanded == true) {
                viewGroupHolder.ivCategoryArrow.setImageResource(R.drawable.expandablelistviewindicator);
            } else {
                viewGroupHolder.ivCategoryArrow.setImageResource(R.drawable.expandablelistviewindicatordown);
            }
            return localView;
        }


        /**
         * 设置children视图
         */
        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            ViewChildHolder viewChildHolder = null;
            View localView = convertView;
            if (convertView == null) {
                localView = inflater.inflate(R.layout.elv_search_goods_category_child, null);
                viewChildHolder = new ViewChildHolder(localView);
                localView.setTag(viewChildHolder);
            } else {
                viewChildHolder = (ViewChildHolder) localView.getTag();
            }
            viewChildHolder.groupPosition = groupPosition;
            viewChildHolder.childPosition = childPosition;
            // With selectedItem {1, 2}, only child 2 of group 1 shows the image; the else branch
            // is needed because a recycled row may still show the image from another position.
            if (selectedItem[0] == groupPosition && selectedItem[1] == childPosition) {
                viewChildHolder.ivCategory.setVisibility(View.VISIBLE);
            } else {
                viewChildHolder.ivCategory.setVisibility(View.GONE);
            }

            GoodCategory goodCategory = mParents.get(groupPosition).getCategoryList().get(childPosition);
            viewChildHolder.tvCategoryName.setText(goodCategory.getCategoryName());

            return localView;
        }

        /**
         * 子节点是否可选
         */
        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Returning true keeps every child row enabled, so taps reach the dialog's
            // OnChildClickListener.
            return true;
        }

        /**
         * 设置选中的position
         */
        public void setLastSelectedItem(int groupPostion, int childPosition) {
            selectedItem[0] = groupPostion;
            selectedItem[1] = childPosition;
        }

        //设置二级菜单样式
        class ViewChildHolder {
            /**
             * Caches the child row's views so getChildView can update a recycled row without
             * searching its view tree again.
             */
            public int groupPosition;
            public int childPosition;

            TextView tvCategoryName;
            ImageView ivCategory;
            RelativeLayout rlCategory;

            public ViewChildHolder(View convertView) {
                tvCategoryName = (TextView) convertView.findViewById(R.id.tvCategoryName);
                ivCategory = (ImageView) convertView.findViewById(R.id.ivCategory);
                rlCategory = (RelativeLayout) convertView.findViewById(R.id.rlCategory);
            }
        }

        //设置一级菜单样式
        class ViewGroupHolder {
            /**
             * Caches the group row's name and arrow views for reuse by getGroupView.
             */
            TextView tvCategoryName;
            ImageView ivCategoryArrow;
            RelativeLayout rlCategory;

            public ViewGroupHolder(View convertView) {
                tvCategoryName = (TextView) convertView.findViewById(R.id.tvCategoryName);
                ivCategoryArrow = (ImageView) convertView.findViewById(R.id.ivCategoryArrow);
                rlCategory = (RelativeLayout) convertView.findViewById(R.id.rlCategory);
            }
        }
    }
}
