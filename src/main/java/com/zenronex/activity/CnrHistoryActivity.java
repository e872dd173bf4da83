/*
 * Shows the user's browsing history as a list, with a header button that clears it. initialize
 * shows a loading dialog. process starts GetCountTask. If the count is zero, GetCountTask shows
 * the empty-state layout; otherwise it chains HistoryQueryTask, which turns cursor rows into item
 * beans and attaches the adapter. Clearing runs DeleteAllTask only after a confirmation dialog,
 * then switches to the same empty layout. The tasks use mHistoryListView, mListLayout and
 * mCleanButton, so createHead and createLinearBody must already have run when they finish. Tapping
 * a row logs a GoodsDetail event and opens page "106000" with the product id.
 */
package com.zenronex.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenronex.R;
import com.zenronex.adapter.CnrHistoryPictextAdapter;
import com.zenronex.bean.CnrHistoryBean;
import com.zenronex.tools.CnrHistoryResolver;
import com.zenronex.tools.LogPrinter;

import yek.bi.Tracker;
import yek.bi.event.GoodsDetail;

public class CnrHistoryActivity extends CnrBaseActivity
{
	private TextView mCleanButton;
	/**
	 * Written on the background thread by GetCountTask; the same value is also returned to
	 * onPostExecute.
	 */
	private int mCount;

	/**
	 * Built off the UI thread by HistoryQueryTask and read in its onPostExecute to feed the
	 * adapter.
	 */
	private CnrHistoryBean mHistoryBean;

	private LinearLayout mListLayout;
	private LinearLayout mContentLayout;
	private LinearLayout mNoResultLayout;
	private ImageView mNoResultImage;
	private TextView mNoResultText;
	private Button mNoResultButton;
	private ListView mHistoryListView;
	
	 @Override
	 public void initialize() {
			mIsActive=true;
			// This dialog stays up until GetCountTask finds zero rows or HistoryQueryTask finishes
			// binding the list.
			showLoadingDialog(getString(R.string.loading_prompt));
			mHideInfoBar=true;
			mHideTitleBar=true;
			mHasTitle=true;
			mHasNavigateBar=true;
			mShowBody=true;
			mIsTop=false;
			this.currentPageId ="124000";
	 }
	
	@Override
	protected View createHead()
	{
		RelativeLayout headView = (RelativeLayout)getLayoutInflater().inflate(R.layout.cnr_activity_head, null);
		TextView backBT = (TextView) headView.findViewById(R.id.textBack);
		TextView titleBT = (TextView) headView.findViewById(R.id.title);
		// Kept as a field so the tasks can show it once history has loaded and hide it again after
		// clearing.
		mCleanButton = (TextView) headView.findViewById(R.id.textNext);

		backBT.setVisibility(View.VISIBLE);
		titleBT.setVisibility(View.VISIBLE);

		titleBT.setText("浏览记录");
		backBT.setText("返回");
		mCleanButton.setText("清空");

		backBT.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				CnrHistoryActivity.this.finish();
			}
		});

		mCleanButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Deletion starts only from the positive button; the negative button does nothing
				// beyond closing the dialog.
				new AlertDialog.Builder(CnrHistoryActivity.this)
				.setTitle("确定清除?").setPositiveButton("确定", new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int which)
					{
						new DeleteAllTask().execute();
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int which)
					{
					}
				}).create().show();
			}
		});

		return headView;
	}

	@Override
	protected View createLinearBody()
	{
		mListLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.cnr_history_body, null);

		mNoResultLayout = (LinearLayout)mListLayout.findViewById(R.id.cnr_no_result_layout);
		mContentLayout = (LinearLayout)mListLayout.findViewById(R.id.history_list_layout);

		// The first element of each modulesId entry is the module id, and only "124011" builds a
		// list view. If that id appears twice, two views are added and mHistoryListView keeps the
		// last one.
		for (String[] modelInfo : mBasePageBean.modulesId)
		{
			String modelId = modelInfo[0];
			LogPrinter.debugInfo(this + " modelId = " + modelId);
			View view;
			if (modelId.equals("124011"))
			{
				view = getLayoutInflater().inflate(R.layout.cnr_history_module_pictext_layout, null);
				mHistoryListView = (ListView)view.findViewById(R.id.hmpl_list);
				mContentLayout.addView(view);
				mHistoryListView.setOnItemClickListener(myOnItemClickListener);
			}
			else if (modelId.equals("124021"))
			{
			}
		}
		return mListLayout;
	}
	@Override
	protected void process(Bundle savedInstanceState)
	{
		// Starts the count, query, bind chain that ends with the loading dialog dismissed.
		new GetCountTask().execute();
	}

	AdapterView.OnItemClickListener myOnItemClickListener = new AdapterView.OnItemClickListener()
	{

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id)
		{
			Intent intent = new Intent();

			// The cast relies on the adapter's getItem returning the HistoryItemBean at that row.
			CnrHistoryBean.HistoryItemBean bean = (CnrHistoryBean.HistoryItemBean)((Adapter)parent.getAdapter()).getItem(position);
			intent.putExtra("productid", bean.id);
			
			GoodsDetail visitedGoods = new GoodsDetail();
			visitedGoods.setGoodsID(bean.id);
			visitedGoods.setGoodsName(bean.name);
			Tracker.onEvent(visitedGoods);
			
			// The product id travels in the "productid" extra of the intent passed to the
			// base-class startActivity.
			startActivity("106000", 0, intent);
		}
	};

	class GetCountTask extends AsyncTask<Void, Void, Integer>
	{

		@Override
		protected Integer doInBackground(Void... params)
		{
			mCount = CnrHistoryResolver.getHistoryResolver(CnrHistoryActivity.this).getCount();
			return mCount;
		}

		@Override
		protected void onPostExecute(Integer result)
		{
			LogPrinter.debugError("mCount = " + result);
			// With zero rows no query follows, so the dialog is dismissed here. With, say, 3 rows,
			// HistoryQueryTask runs and dismisses it later.
			if (result == 0)
			{
				showNoResultLayout();
				dismissLoadingDialog();
			}
			else
			{
				new HistoryQueryTask().execute();
			}

		}
	}

	/**
	 * Looks up the empty-state views on every call, fills in their image and text, and swaps
	 * visibility so the empty layout replaces the list. It is called both for an empty count and
	 * after clearing.
	 */
	private void showNoResultLayout()
	{
		mNoResultImage = (ImageView)mListLayout.findViewById(R.id.no_result_image);
		mNoResultText = (TextView)mListLayout.findViewById(R.id.no_result_text);
		mNoResultButton = (Button)mListLayout.findViewById(R.id.no_result_button);
		mNoResultImage.setImageResource(R.drawable.cnr_record_empty);
		mNoResultText.setText(R.string.history_empty);
		mNoResultButton.setText(R.string.random_look);
		mNoResultButton.setVisibility(View.GONE);
		mNoResultButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Intent intent = new Intent();
				// REORDER_TO_FRONT brings an existing instance of the target to the front instead
				// of stacking a new one.
				intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				startActivity("100000", 0, intent);
			}
		});
		mNoResultLayout.setVisibility(View.VISIBLE);
		mContentLayout.setVisibility(View.GONE);
	}

	class HistoryQueryTask extends AsyncTask<Void, Void, CnrHistoryBean>
	{

		@Override
		protected CnrHistoryBean doInBackground(Void... params)
		{
			Cursor cursor = CnrHistoryResolver.getHistoryResolver(CnrHistoryActivity.this).queryAll();
			mHistoryBean = new CnrHistoryBean();
			// The array is sized from the cursor count and filled in row order. For 3 rows, index
			// runs 0, 1, 2. Columns are read by position, so queryAll must return id, name,
			// saledPrice, marketPrice, commentCount, size and url in that order.
			CnrHistoryBean.HistoryItemBean[] list = new CnrHistoryBean.HistoryItemBean[cursor.getCount()];
			int index = 0;
			while (cursor.moveToNext())
			{
				CnrHistoryBean.HistoryItemBean bean = mHistoryBean.new HistoryItemBean();
				bean.id = cursor.getString(0);
				bean.name = cursor.getString(1);
				bean.saledPrice = cursor.getString(2);
				bean.marketPrice = cursor.getString(3);
				bean.commentCount = cursor.getString(4);
				bean.size = cursor.getString(5);
				bean.url = cursor.getString(6);
				list[index++] = bean;
			}
			// When both module ids are present, pictext and pic share the same array instance.
			for (String[] modelInfo : mBasePageBean.modulesId)
			{
				String modelId = modelInfo[0];
				LogPrinter.debugInfo(this + " modelId = " + modelId);
				if (modelId.equals("124011"))
				{
					mHistoryBean.pictext = mHistoryBean.new HistoryPictext();
					mHistoryBean.pictext.list = list;
				}
				else if (modelId.equals("124021"))
				{
					mHistoryBean.pic = mHistoryBean.new HistoryPic();
					mHistoryBean.pic.list = list;
				}
			}
			// Closed only after every row has been copied into beans.
			cursor.close();
			return mHistoryBean;
		}

		@Override
		protected void onPostExecute(CnrHistoryBean result)
		{
			for (String[] modelInfo : mBasePageBean.modulesId)
			{
				String modelId = modelInfo[0];
				LogPrinter.debugInfo(this + " modelId = " + modelId);
				if (modelId.equals("124011"))
				{
					mHistoryListView.setAdapter(new CnrHistoryPictextAdapter(CnrHistoryActivity.this, mHistoryBean.pictext.list));
				}
				else if (modelId.equals("124021"))
				{
				}
			}

			// The clear button appears only once there is history to clear.
			mCleanButton.setVisibility(View.VISIBLE);
			dismissLoadingDialog();
		}
	}

	class DeleteAllTask extends AsyncTask<Void, Void, Void>
	{

		@Override
		protected Void doInBackground(Void... params)
		{
			CnrHistoryResolver.getHistoryResolver(CnrHistoryActivity.this).deleteAll();
			return null;
		}

		@Override
		protected void onPostExecute(Void result)
		{
			// Dropping the adapter removes the stale rows. INVISIBLE keeps the button's space in
			// the header, unlike GONE.
			mHistoryListView.setAdapter(null);
			showNoResultLayout();
			mCleanButton.setVisibility(View.INVISIBLE);
			Toast.makeText(CnrHistoryActivity.this, getString(R.string.clean_ok), Toast.LENGTH_SHORT).show();
		}
	}
}
