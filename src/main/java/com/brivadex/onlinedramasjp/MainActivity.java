/*
 * Entry screen: it loads favourites from storage, sets up a four-icon tab bar and fills the list
 * with shows from DataSource. Tapping a show opens VideoActivity. The tab3 tag passes the whole
 * loaded show list to SearchActivity as a parcelable extra, and the tab4 tag opens LoveActivity.
 * LoveList.load runs here before any other screen uses LoveList.
 */
package com.brivadex.onlinedramasjp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.brivadex.utils.JieAlert;
import com.brivadex.utils.JieAppMoudle;
import com.brivadex.utils.JieListViewLoader;
import com.brivadex.utils.JieMainActivity;
import com.brivadex.utils.JieScreenTools;

import java.util.ArrayList;

public class MainActivity extends JieMainActivity {
	/**
	 * Starts empty rather than null, so tab3 has a list to pass even before loading finishes.
	 */
	private ArrayList<Show> showList = new ArrayList<Show>();

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		JieMainActivity.showADCount = 4;
		showAD();
		
		// init data
		LoveList.load(this);
		
		// button
		JieAppMoudle.setFeedbackButton(this, getImageView(R.id.loveImageView));
		JieAppMoudle.setMoreAppButton(this, getImageView(R.id.iconImageView));
		
		
		// 設定功能選單
		setTab();
		
		
		// set listview
		setListView();
	}

	
	// 設定功能選單
	private void setTab(){
		ImageView imageView1 = getImageView(R.id.imageView1);
		ImageView imageView2 = getImageView(R.id.imageView2);
		ImageView imageView3 = getImageView(R.id.imageView3);
		ImageView imageView4 = getImageView(R.id.imageView4);
		
		
		// The first two tabs use the shared more-apps and feedback actions; only the last two go
		// through clickCallback, using the tags set here.
		JieAppMoudle.setMoreAppButton(this, imageView1);
		JieAppMoudle.setFeedbackButton(this, imageView2);
		
		
		addClickListener(imageView3, "tab3");
		addClickListener(imageView4, "tab4");
		
		
		
		View[] tabView = {imageView1, imageView2, imageView3, imageView4};
		// The count 4 matches the length of tabView.
		JieScreenTools.setAverageViewWidth(this, tabView, 4);
	}
	
	
	// set list view
	private void setListView(){
	    JieListViewLoader listViewLoader = new JieListViewLoader(getListView(R.id.listView)){
			@Override
			public void onItemClick(ListView listView, int index) {
				Intent videoActivity = new Intent(getApplicationContext(), VideoActivity.class);
				videoActivity.putExtra("Show", showList.get(index));
				startActivity(videoActivity);
			}

			@Override
			public void loadingData() {
			   	// Replaces the initial empty list; tab3 reads showList, so searching before this
			   	// completes hands over the empty list.
			   	showList = DataSource.getShowList();
			}

			@Override
			public void loadDataComplete(ListView listView) {
				ShowDataAdapter dataAdapter = new ShowDataAdapter(MainActivity.this, showList);
				listView.setAdapter(dataAdapter);
				// An empty result from DataSource shows an alert instead of leaving a blank list
				// with no explanation.
				if(showList.size()==0){
					JieAlert.show(MainActivity.this, getResources().getText(R.string.app_name).toString(), "目前暫時查無資料，\n正在修復中，請稍後再試。");
				}
			}
	    };
	    listViewLoader.loadData(this, "載入節目清單中...");
	}
	
	
	// clicker call back
	@Override
	public void clickCallback(View view, String tag) {
		// Tags come from addClickListener in setTab; any other tag does nothing.
		if(tag.equals("tab3")){
			Intent search_activity = new Intent(getApplicationContext(), SearchActivity.class);
			search_activity.putParcelableArrayListExtra("ShowList", showList);
			startActivity(search_activity);
		}else if(tag.equals("tab4")){
			Intent love_activity = new Intent(getApplicationContext(), LoveActivity.class);
			startActivity(love_activity);		
		}
	}

	
}
