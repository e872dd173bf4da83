/*
 * Shows a paged list of video items with a "load more" footer and a search box that opens a
 * results page. requestNetData sends currentPage and the page size. inflateContentViews appends
 * each page to localPictexts: on the first page it builds the footer and adapter, and on later
 * pages it only notifies the adapter. It then advances currentPage, or hides the footer once the
 * last page arrives. A footer click calls requestNetData again, so currentPage alone carries the
 * paging state between requests.
 */
package com.zenronex.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.zenronex.R;
import com.zenronex.adapter.CnrVideoListAdapter;
import com.zenronex.bean.CnrVideoBean;
import com.zenronex.net.DataRequestTask;

import java.util.ArrayList;

import yek.bi.Tracker;
import yek.bi.event.GoodsSearch;

/**
 * 视频购
 */
public class CnrVideoShowActivity extends CnrBaseActivity{
	private LinearLayout layouBody;
	private View footer;
	private ListView videoListView;
	private CnrVideoBean videoBean;
	/**
	 * Kept as a String because it is sent as a request parameter as is; only inflateContentViews
	 * advances it.
	 */
	private String currentPage = "1";
	/**
	 * The number of items asked for per page; the local pageCount in inflateContentViews is a
	 * different value, the total page count.
	 */
	private String pageCount = "9";
	private CnrVideoListAdapter cnrVideoListAdapter;
	/**
	 * The adapter is built on this same list, so appending to it and calling notifyDataSetChanged
	 * is enough to show a new page.
	 */
	private ArrayList<CnrVideoBean.Pictext> localPictexts = new ArrayList<CnrVideoBean.Pictext>();

	@Override
	protected void initialize() {
		mHideInfoBar=true;
		mHideTitleBar=true;
		mHasTitle=true;
		mHasNavigateBar=true;
		mShowBody=true;
		mCurrentPage=3;
		mIsTop = true;
	}
	@Override
	public View createHead() {
		LinearLayout layoutHead=(LinearLayout) getLayoutInflater().inflate(R.layout.cnr_video_head,null);
		
		return layoutHead;
	}

	@Override
	protected View createLinearBody() {
		layouBody = (LinearLayout) getLayoutInflater().inflate(R.layout.cnr_video_body, null);
		videoListView = (ListView) layouBody.findViewById(R.id.videoListView);
		initSerachBox();
		return layouBody;
	}
	@Override
	protected void checkHead(){
		if(mHasTitle){
			 LinearLayout.LayoutParams mainParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
	                    (int) (44 * mDisplayMetrics.density) );
	            View view = createHead() ;
	            if (view != null) {
	                mHeadLayout.addView(view,mainParams2);
	            }
		}
	}
	@Override
	protected void requestNetData() {
		// put replaces the same keys each time, so every request carries the latest page number.
		paramsMap.put("page", currentPage);// 当前页 用于分页
		paramsMap.put("per_page", pageCount);// 每页数量
		mRequestTask = new DataRequestTask(this);
		mRequestTask.execute(4, 1, 111118, paramsMap,"showvideo_2.2.json");
	}

	@Override
	public void inflateContentViews(Object obj) {
		if (obj == null) {
			mIsConnected = false;
		} else if (obj instanceof CnrVideoBean) {
			mIsConnected = true;
			videoBean = (CnrVideoBean) obj;
			ArrayList<CnrVideoBean.Pictext> pictexts = videoBean.getPictexts();
			// A null or empty page changes nothing, and currentPage is not advanced.
			if (pictexts != null && pictexts.size() > 0) {
				localPictexts.addAll(pictexts);
				// The footer is added before setAdapter, and both are set up once: only on page
				// "1" and only while the list has no footer.
				if("1".equals(currentPage) && videoListView.getFooterViewsCount() == 0){
					footer = createFooter();
					videoListView.addFooterView(footer);
					cnrVideoListAdapter = new CnrVideoListAdapter(this,videoListView, localPictexts);
					videoListView.setAdapter(cnrVideoListAdapter);
				}else{
					cnrVideoListAdapter.notifyDataSetChanged();
				}
				try {
					// For example, currentpage "2" with pagecount "3" sets currentPage to "3",
					// while currentpage "3" hides the footer so no more loads happen.
					Integer curPage = Integer.valueOf(videoBean.getCurrentpage());
					Integer pageCount = Integer.valueOf(videoBean.getPagecount());					
					if(curPage>=pageCount){
						footer.setVisibility(View.GONE);
					} else{
						currentPage = String.valueOf(curPage + 1);
						System.out.println(currentPage);
					}
				} catch (NumberFormatException e) {
					Toast.makeText(this, "数据格式错误", Toast.LENGTH_SHORT).show();
					e.printStackTrace();
				}
			}

		}
	}
	private void initSerachBox(){
		final EditText editText=(EditText) layouBody.findViewById(R.id.search_keyword_input);
		layouBody.findViewById(R.id.searchDel).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				editText.setText("");
			}
		});
		editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			// For repeated events with actionId 0, the flag makes the search run only on every
			// other one: the first searches and clears the flag, and the second only sets it back.
			private boolean isEntry = true;

			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				if (EditorInfo.IME_ACTION_SEARCH == actionId) {
					goSearch();
				} else if (actionId == 0 && isEntry) {
					goSearch();
					isEntry = false;
				} else {
					isEntry = true;
				}
				return true;
			}
			private void goSearch() {

				Intent intent = new Intent();
				String content = editText.getText()
						.toString();
				// Blank or whitespace-only input clears the box and shows a toast instead of
				// searching.
				if (TextUtils.isEmpty(content)
						|| content.trim().length() == 0) {
					editText.setText("");
					Toast.makeText(CnrVideoShowActivity.this,
							"请输入搜索内容",
							Toast.LENGTH_SHORT).show();
				} else {
					// The search is recorded with Tracker before the box is cleared and the
					// results page is started.
					GoodsSearch goodSearch = new GoodsSearch();
					goodSearch.setSearchType(0);
					goodSearch.setKeyWords(content);
					Tracker.onEvent(goodSearch);
					editText.setText("");
					intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
					intent.putExtra("content", content);
					startActivity("111120", 0, intent);
				}
			
			}
		});
	}
	private LinearLayout createFooter(){
		LinearLayout footerLayout = new LinearLayout(this);
		// The footer row is 35dp tall, for example 70 pixels at density 2.0.
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (35 * mDisplayMetrics.density));
		footerLayout.setGravity(Gravity.CENTER);
		footerLayout.setBackgroundResource(R.anim.class_list_select);
		TextView tvMore = new TextView(this);
		tvMore.setGravity(Gravity.CENTER);
		tvMore.setText("查看更多↓");
		footerLayout.addView(tvMore, params);
		footerLayout.setOnClickListener(new View.OnClickListener() {		
			@Override
			public void onClick(View v) {
				requestNetData();				
			}
		});
		return footerLayout;
	}
}
