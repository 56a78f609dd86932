/*
 * Shows the saved favourite shows in a list, and tapping one opens VideoActivity for it. The first
 * onResume finds showList null and builds the list through a JieListViewLoader. Later resumes
 * reread LoveList and set a new adapter directly, so a show removed from favourites in
 * VideoActivity is gone on return. An alert appears whenever the list is empty.
 */
package com.brivadex.onlinedramasjp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.brivadex.utils.JieActivity;
import com.brivadex.utils.JieAlert;
import com.brivadex.utils.JieAppMoudle;
import com.brivadex.utils.JieListViewLoader;

import java.util.ArrayList;

public class LoveActivity extends JieActivity {
	private ArrayList<Show> showList;
	private ListView listView;
	private ShowDataAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list);
		showAD();

		getTextView(R.id.titleTextView).setText("最愛收藏");
		
		
		// button
		JieAppMoudle.setFeedbackButton(this, getImageView(R.id.loveImageView));
		JieAppMoudle.setBackButton(this, getImageView(R.id.iconImageView));
		JieAppMoudle.setBackButton(this, getImageView(R.id.backImageView));
	}

	
	// set list view
	private void setListView(){
		// listView is kept as a field because onResume reuses it to swap adapters after the first
		// load.
		listView = getListView(R.id.listView);
	    
		JieListViewLoader listViewLoader = new JieListViewLoader(listView){
			@Override
			public void onItemClick(ListView listView, int index) {
				Intent videoActivity = new Intent(getApplicationContext(), VideoActivity.class);
				// The tapped index matches showList order because the adapter is built from this
				// same list.
				videoActivity.putExtra("Show", showList.get(index));
				startActivity(videoActivity);
			}

			@Override
			public void loadingData() {
		    	// Once this assigns showList, later onResume calls take the refresh path instead
		    	// of calling setListView again.
		    	showList = LoveList.getShowList();
			}

			@Override
			public void loadDataComplete(ListView listView) {
				adapter = new ShowDataAdapter(LoveActivity.this, showList);
				listView.setAdapter(adapter);
				if(showList.size()==0){
					JieAlert.show(LoveActivity.this, getResources().getText(R.string.app_name).toString(), "目前沒有最愛收藏。");
				}
			}
	    };
	    listViewLoader.loadData(this, "");
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Null means setListView has not run yet, which is the case on the first resume after
		// onCreate.
		if(showList!=null){
			showList = LoveList.getShowList();	
			if(showList.size()==0){
				JieAlert.show(this, getResources().getText(R.string.app_name).toString(), "目前沒有最愛收藏。");
			}
			adapter = new ShowDataAdapter(this, showList);
			listView.setAdapter(adapter);
		}else{
			setListView();
		}
	}
	

	// clicker call back
	@Override
	public void clickCallback(View view, String tag) {
		
	}

	
}
