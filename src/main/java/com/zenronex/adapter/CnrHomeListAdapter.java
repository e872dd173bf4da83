/*
 * Shows home-page notices as rows, followed by one extra row that shows a fixed label. Each notice
 * row shows its title and subtitle in two colours, separated by a divider view. Clicking a row
 * sends a copy of the activity's home intent, with extras chosen by the notice's type, to one of
 * several page codes through home.startActivity. Most types first report a click event to Tracker.
 * The extra row always opens its own page code.
 */
package com.zenronex.adapter;

import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zenronex.R;
import com.zenronex.activity.CnrHomeActivity;
import com.zenronex.bean.CnrHomeBean.NoticeBean;

import java.util.ArrayList;
import java.util.List;

import yek.bi.Tracker;
import yek.bi.event.ClickGoodsTopic;
import yek.bi.event.GoodsDetail;

public class CnrHomeListAdapter extends ArrayAdapter<NoticeBean> {

	private LayoutInflater inflater;
	private CnrHomeActivity home;
	/**
	 * The list given to the constructor is also passed to the superclass. The cast requires it to
	 * be an ArrayList, or a ClassCastException is thrown.
	 */
	private ArrayList<NoticeBean> noticeList;
	TextView textView;
	View view;

	public CnrHomeListAdapter(CnrHomeActivity home, ListView listView, List<NoticeBean> list) {
		super(home, R.layout.cnr_home_child_item, list);
		this.home = home;
		this.noticeList = (ArrayList<NoticeBean>) list;

	}

	/**
	 * One more than the notice count. With 3 notices there are 4 rows, and position 3 is the extra
	 * row.
	 */
	@Override
	public int getCount() {
		return noticeList.size() + 1;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// The tag stored on a new row is the row itself, so v is always the same view as
		// convertView.
		View v;
		if (convertView == null) {
			inflater = home.getLayoutInflater();
			convertView = inflater.inflate(R.layout.cnr_home_child_item, parent, false);
			v = convertView;
			convertView.setTag(v);
		} else {
			v = (View) convertView.getTag();
		}
		

		// These fields are reassigned on every bind, so afterwards they point at the views of the
		// last row bound.
		textView = (TextView) v.findViewById(R.id.homeChildTextView);
		view = v.findViewById(R.id.view);
		// The divider is hidden first and shown again only for notice rows, because a reused row
		// may come from either kind.
		view.setVisibility(View.GONE);
		if (noticeList.size() == position) {
			// Padding is given in raw pixels, with 14 on the extra row and 10 on notice rows.
			textView.setPadding(14, 0, 0, 0);
			textView.setText("更多活动信息");
		} else {
			NoticeBean no = noticeList.get(position);
			// A null title or subtitle is joined as the word "null", which the replace removes.
			// The replace strips those four letters wherever they appear in the text.
			String txt = "<font color='#E45E2F'>" + no.getTitle() + "</font>" + "    <font color='#666666'>" + no.getSubtitle() + "</font>";
			textView.setPadding(10, 0, 0, 0);
			textView.setText(Html.fromHtml(txt.replace("null", "")));
			view.setVisibility(View.VISIBLE);
		}

		// A new listener replaces the old one on every bind. It captures this call's position, so
		// a reused row always opens its current item.
		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = home.getHomeIntent();
				// A position below the list size is a notice. Only the extra row at position size
				// reaches the else branch.
				if (noticeList.size() > position) {
					NoticeBean no = noticeList.get(position);
					String type = no.getType();
					String typeArgu = no.getTypeArgu();
					// 获取主题或者商品的副标题
					String subtitle = no.getSubtitle();

					// Types are matched as strings from "1" to "7". For a null or unknown type no
					// event is reported and no activity starts. Types 1 and 7 both report topic ID
					// 2 and open "111114", but 1 passes "type_argu" while 7 passes "topic" and
					// "subtitle". Type 3 reports ID 5 and type 4 reports ID 6. Types 5 and 6
					// report nothing and both open "105000", one with a "category" extra and the
					// other with a "brand" extra.
					if ("1".equals(type)) {

						// 上报主题
						ClickGoodsTopic refreshList = new ClickGoodsTopic();
						refreshList.setActivityName(home.getClass().getSimpleName());
						refreshList.setTopicID(2);
						Tracker.onEvent(refreshList);

						intent.putExtra("type_argu", typeArgu);
						home.startActivity("111114", 0, intent);// 主题列表
					} else if ("2".equals(type)) { // 商品

						// 上报商品详情
						GoodsDetail gd = new GoodsDetail();
						gd.setGoodsID(typeArgu);
						Tracker.onEvent(gd);
						intent.putExtra("productid", typeArgu);
						home.startActivity("106000", 0, intent);// 商品详情
					} else if ("3".equals(type)) { // HTML
						// 上报HTML
						ClickGoodsTopic html = new ClickGoodsTopic();
						html.setTopicID(5);
						Tracker.onEvent(html);

						intent.putExtra("noticeid", typeArgu);
						home.startActivity("111116", 0, intent); // 首页渠道图文
					} else if ("4".equals(type)) {

						// 上报图文
						ClickGoodsTopic pictext = new ClickGoodsTopic();
						pictext.setActivityName(home.getClass().getSimpleName());
						pictext.setTopicID(6);
						Tracker.onEvent(pictext);

						intent.putExtra("type_argu", typeArgu);
						intent.putExtra("informationName", no.getTitle());
						intent.putExtra("subtitleName", no.getSubtitle());
						home.startActivity("111117", 0, intent); // 渠道图文主题/商品详情
					} else if ("5".equals(type)) {

						intent.putExtra("category", typeArgu);
						home.startActivity("105000", 0, intent); // 商品列表 促销专用
					} else if ("6".equals(type)) {

						intent.putExtra("brand", typeArgu);
						home.startActivity("105000", 0, intent); // 商品列表 品牌专用
					} else if ("7".equals(type)) {

						// 活动榜单和 情人节

						// 上报活动榜单和 情人节
						ClickGoodsTopic lovePicText = new ClickGoodsTopic();
						lovePicText.setActivityName(home.getClass().getSimpleName());
						lovePicText.setTopicID(2);
						Tracker.onEvent(lovePicText);

						intent.putExtra("topic", typeArgu);
						intent.putExtra("subtitle", subtitle);
						home.startActivity("111114", 0, intent); // 渠道图文主题（情人节/活动榜单）
					}
				} else {
					home.startActivity("111115", 0, intent); // 渠道图文主题2
				}
			}
		});
		
		return convertView;
	}

}
