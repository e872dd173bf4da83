package com.zenronex.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenronex.R;

public class CnrAboutActivity extends CnrBaseActivity implements View.OnClickListener
{
	private RelativeLayout activityHead;
	private RelativeLayout activityBody;
	
	@Override
	protected void initialize()
	{
		mHideInfoBar = true;
		mHideTitleBar = true;
		mHasTitle = true;
		mHasNavigateBar = true; 	// 设置是否有nav条
		mShowBody = true; 			// 代表布局主体显示，未显示数据的提示语
		mIsTop = false; 			// 该标记为是否最上层标记
	}

	@Override
    public View createHead()
	{
		// Inflated without a parent, so the returned head view is handed back for the caller to
		// attach.
		activityHead = (RelativeLayout) getLayoutInflater().inflate(R.layout.cnr_activity_head, null);
		findHeadViewById();
	    return activityHead;
    }
	private void findHeadViewById()
	{
		TextView textBack = (TextView) activityHead.findViewById(R.id.textBack);
		TextView textTitle = (TextView) activityHead.findViewById(R.id.title);
		textBack.setVisibility(View.VISIBLE);
		textTitle.setVisibility(View.VISIBLE);
		textBack.setText("返回");
		textTitle.setText("关于");
		// Only the back label gets this listener, so onClick only ever sees R.id.textBack; the
		// default branch does nothing.
		textBack.setOnClickListener(this);
	}

	@Override
    protected View createLinearBody()
	{
		activityBody = (RelativeLayout) getLayoutInflater().inflate(R.layout.cnr_about_body, null);
		findViewBodyById();
		return activityBody;
	}
	private void findViewBodyById()
	{
		// These views are looked up in activityBody, so createLinearBody must assign it before
		// this runs.
		TextView textV = (TextView) activityBody.findViewById(R.id.cnr_about_text_first);
		TextView textE = (TextView) activityBody.findViewById(R.id.cnr_about_text);
		TextView textC = (TextView) activityBody.findViewById(R.id.cnr_about_text_bottom);
		textV.setText("版本序号V1.0.1 For Android");
		textE.setText("Copyright©2010-2012 exampleshop.All Rights");
		textC.setText("版权所有,Example Trading Co.");
	}

	@Override
    public void onClick(View v)
	{
	    switch (v.getId())
	    {
		    case R.id.textBack:
		    	finish();
		    break;
		    
		    default:
		    break;
	    }
    }
}
