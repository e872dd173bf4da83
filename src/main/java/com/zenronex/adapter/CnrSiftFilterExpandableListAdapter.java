/*
 * Shows filter groups from a ListFilter in an expandable list. Each group row shows the group's
 * name and, in brackets, either the text last chosen for that group or a prompt when none is set.
 * Each child row shows the text of one of the group's values. Chosen texts live in the first
 * array, which getGroupView allocates on its first call with one slot per group, and setTitleRight
 * writes into it, so it only works after a group row has been drawn. Group rows show a down arrow
 * when expanded and a right arrow when collapsed.
 */
package com.zenronex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenronex.bean.CnrProductListBean.ListFilter;

/**
 * 筛选条件分组列表适配
 */
public class CnrSiftFilterExpandableListAdapter extends BaseExpandableListAdapter {
	private LayoutInflater inflater;
	/**
	 * A second inflater from the same context, used only for group rows.
	 */
	private LayoutInflater inflater1;
	private ListFilter listFilter;
	// 每组已选中的条件文字
	private String[] first;
	/**
	 * True until first is created; getGroupView clears it, so the array is made once and choices
	 * survive later redraws.
	 */
	private Boolean sift = true;

	public CnrSiftFilterExpandableListAdapter(Context c, ListFilter grouponBean) {
		inflater = LayoutInflater.from(c);
		inflater1 = LayoutInflater.from(c);
		listFilter = grouponBean;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		Holder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(com.zenronex.R.layout.cnr_sift_filter_child_item_layout, null);
			holder = new Holder();
			holder.title = (TextView) convertView.findViewById(com.zenronex.R.id.sfcil_text_tv);
			holder.arrow = (ImageView) convertView.findViewById(com.zenronex.R.id.sfcil_img_iv);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		holder.title.setText(listFilter.list[groupPosition].values.get(childPosition).text);

		return convertView;
	}

	@Override
	public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		if(sift){
			// Every slot starts null, so every group first shows the prompt.
			first = new String[listFilter.list.length];
			sift = false;
		}
		
		Holder holder = null;
		if (convertView == null) {
			convertView = inflater1.inflate(com.zenronex.R.layout.cnr_sift_filter_group_item_layout, null);
			holder = new Holder();
			holder.title = (TextView) convertView.findViewById(com.zenronex.R.id.sfil_title_text_tv);
			holder.titleRight = (TextView) convertView.findViewById(com.zenronex.R.id.sfil_title_text_right);
			holder.arrow = (ImageView) convertView.findViewById(com.zenronex.R.id.sfil_title_arrows_iv);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		
		holder.title.setText(listFilter.list[groupPosition].name);
				
		// A null slot means nothing has been chosen for this group yet; a choice of X shows as
		// "(X)".
		if(first[groupPosition]!=null&&!first[groupPosition].equals(null)){
			holder.titleRight.setText("("+ first[groupPosition] +")");
		}else{
			holder.titleRight.setText("(请选择)");
		}
		
		
		if (isExpanded) {
			holder.arrow.setImageResource(com.zenronex.R.drawable.arrow_down);
		} else {
			holder.arrow.setImageResource(com.zenronex.R.drawable.arrow_right);
		}
		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// A group with no values list counts as having zero children instead of failing.
		return listFilter.list[groupPosition].values != null ? listFilter.list[groupPosition].values.size() : 0;
	}

	@Override
	public int getGroupCount() {
		return listFilter.list.length;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return listFilter.list[groupPosition];
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public boolean hasStableIds() {
		// The ids are positions, so they stay stable only while the groups and their values keep
		// their order.
		return true;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
	
	public void setTitleRight(String f,int position){
		// Until the first getGroupView runs, first is null and this throws NullPointerException;
		// the new text appears only when that group row is next drawn.
		first[position] = f;
	}

	class Holder {
		TextView title;
		TextView titleRight;
		ImageView arrow;
	}

}
