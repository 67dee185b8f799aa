/*
 * A vertical LinearLayout that inflates view_pulltorefreshlistview into itself and exposes both
 * the pull-to-refresh list and the ListView inside it. init finds the refresh list first and then
 * styles the inner ListView: transparent cache hint and selector, no divider, no scrolling cache.
 */
package com.jd.lib.mystreet.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshLoadMoreListView;
import com.jd.lib.mystreet.R;

public class MyStreetRecomInnerView extends LinearLayout {
	public MyStreetRecomInnerView(Context context) {
		super(context);
		init(context);
	}

	public MyStreetRecomInnerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}
	
	private PullToRefreshLoadMoreListView refreshListView;
	private void init(Context context) {
		setOrientation(LinearLayout.VERTICAL);
		LayoutInflater inflater = LayoutInflater.from(context);
		// Passing this as root attaches the layout and returns this view, so findViewById searches
		// the inflated children.
		View convertView = inflater.inflate(R.layout.view_pulltorefreshlistview, this);
		refreshListView = (PullToRefreshLoadMoreListView) convertView.findViewById(R.id.pull_refresh_listview);
		// refreshListView has to be assigned above, since getListView reads it.
		ListView listView = getListView();
		listView.setCacheColorHint(0);
		listView.setSelector(R.color.transparent);
		listView.setDivider(null);
		listView.setDividerHeight(0);
		listView.setScrollingCacheEnabled(false);
	}
	
	public final PullToRefreshLoadMoreListView getRefreshListView(){
		return refreshListView;
	}
	
	public final ListView getListView(){
		// The ListView is the refreshable view wrapped by the pull-to-refresh widget.
		return refreshListView.getRefreshableView();
	}

}
