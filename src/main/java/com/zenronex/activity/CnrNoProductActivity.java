/*
 * Shows a plain screen whose header carries only the title "无货+缺货" with the back control hidden.
 * It uses the same base layout flags as the other activities and builds no body of its own here.
 */
package com.zenronex.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenronex.R;

public class CnrNoProductActivity extends CnrBaseActivity{
	private RelativeLayout activityHead;
	private TextView textTitle;
	@Override
	protected void initialize() {
		this.mHideInfoBar = true;
		this.mHideTitleBar = true;
		this.mHasTitle = true;
		this.mHasNavigateBar = true;
		this.mShowBody = true;
		this.mIsTop = false;
		
	}

	@Override
	public View createHead() {
		this.activityHead = (RelativeLayout) this.getLayoutInflater()
				.inflate(R.layout.activity_head, null);
		this.findHeadViewById();
		return this.activityHead;
	}

	private void findHeadViewById() {
		TextView textBack = (TextView) this.activityHead.findViewById(R.id.textBack);
		this.textTitle = (TextView) this.activityHead.findViewById(R.id.title);
		// With back hidden, the header offers no way to leave this screen.
		textBack.setVisibility(View.GONE);
		textTitle.setVisibility(View.VISIBLE);
		textTitle.setText("无货+缺货");
		
	}
}
