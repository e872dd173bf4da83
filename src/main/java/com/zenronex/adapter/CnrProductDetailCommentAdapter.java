/*
 * Shows an array of comment beans as list rows, each with the commenter's name, the comment text
 * and the comment time. Rows are reused through a ViewHolder kept in the view's tag, and the array
 * passed to the constructor is the only data source.
 */
package com.zenronex.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenronex.R;
import com.zenronex.activity.CnrBaseActivity;
import com.zenronex.bean.CnrCommentListBean;

public class CnrProductDetailCommentAdapter extends BaseAdapter {
	private CnrBaseActivity baseActivity = null;
	private CnrCommentListBean.CommentBean[] commentBean;

	// 初始化数据
	public CnrProductDetailCommentAdapter(CnrBaseActivity cnrBaseActivity,
			CnrCommentListBean.CommentBean[] commentBeans) {
		baseActivity = cnrBaseActivity;
		this.commentBean = commentBeans;
	}

	@Override
	public int getCount() {
		// The array must not be null; an empty array gives no rows.
		return commentBean.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position index rather than the comment bean.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder viewHolder = null;
		// A row is inflated and its children looked up only when no recycled view is offered.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = (RelativeLayout) baseActivity
					.getLayoutInflater().inflate(
							R.layout.cnr_product_detail_third_button_item, null);
			viewHolder.program_title=(TextView) convertView
					.findViewById(R.id.cnr_product_detail_third_button_title);
			viewHolder.text_content=(TextView) convertView
					.findViewById(R.id.cnr_product_detail_third_button_content);
			viewHolder.text_time=(TextView) convertView
					.findViewById(R.id.cnr_product_detail_third_button_time);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		viewHolder.program_title.setText(commentBean[position].name);
		viewHolder.text_content.setText(commentBean[position].comment);
		viewHolder.text_time.setText(commentBean[position].commenttime);

		return convertView;
	}

	/**
	 * Caches the three text views of one comment row.
	 */
	class ViewHolder {
		TextView program_title=null;
		TextView text_content=null;
		TextView text_time=null;
	}
}
