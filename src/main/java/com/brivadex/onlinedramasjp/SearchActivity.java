/*
 * Filters the show list handed over by MainActivity by name as the user types. onCreate reads the
 * "ShowList" extra into dataList, points searchList at that same list, adds the search header to
 * the layout, then loads the list view with all shows. Each text change rebuilds searchList from
 * dataList and sets a new adapter. Taps look up searchList, so row indexes refer to the results
 * currently shown.
 */
package com.brivadex.onlinedramasjp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.brivadex.utils.JieActivity;
import com.brivadex.utils.JieAppMoudle;
import com.brivadex.utils.JieListViewLoader;

import java.util.ArrayList;

public class SearchActivity extends JieActivity {
	private ArrayList<Show> dataList = new ArrayList<Show>();
	private EditText searchEditText;
	private ArrayList<Show> searchList;
	private ShowDataAdapter adapter;
	private ListView listView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search);
		showAD();
		
		
		getTextView(R.id.titleTextView).setText("搜尋節目");
		
		// button
		JieAppMoudle.setFeedbackButton(this, getImageView(R.id.loveImageView));
		JieAppMoudle.setBackButton(this, getImageView(R.id.iconImageView));
		JieAppMoudle.setBackButton(this, getImageView(R.id.backImageView));
		
		dataList = getIntent().getParcelableArrayListExtra("ShowList");
		
		// Until the first edit, searchList is the full list, the same one the initial adapter
		// uses, so taps resolve correctly before any typing.
		searchList = dataList;
		setSearchBar();
		
		setListView();
	}

	
	private void setSearchBar(){
		LayoutInflater inflater = (LayoutInflater)getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
    	// The header is inflated with no parent and then added to cellLayout, which places the
    	// search box inside this screen's layout.
    	View layoutView = inflater.inflate(R.layout.search_header, null);	
    	
    	LinearLayout cellLayout = getLinearLayout(R.id.cellLayout);
    	
    	cellLayout.addView(layoutView);
		searchEditText = (EditText)layoutView.findViewById(R.id.searchEditText);
		
		
		// Edit Text listener
		searchEditText.addTextChangedListener(new TextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
            	// Runs after every edit, deletions included; an emptied box matches every show
            	// because indexOf("") returns 0.
            	doSearch();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,int after) {
               
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,int count) {
                
            }
     
        });

	}
	
	
	
	// set list view
	private void setListView(){
		listView = this.getListView(R.id.listView);
		JieListViewLoader listViewLoader = new JieListViewLoader(listView){
			@Override
			public void onItemClick(ListView listView, int index) {
				Intent videoActivity = new Intent(getApplicationContext(), VideoActivity.class);
				videoActivity.putExtra("Show", searchList.get(index));
				startActivity(videoActivity);
			}

			// No data is fetched here because dataList already came from the intent.
			@Override
			public void loadingData() {
		    	
			}

			@Override
			public void loadDataComplete(ListView listView) {
				adapter = new ShowDataAdapter(SearchActivity.this, dataList);
				listView.setAdapter(adapter);
			}
	    };
	    listViewLoader.loadData(this,"");
	}
	
	// do search
	private void doSearch(){
		// Each search builds a fresh result list, so dataList itself is never changed.
		searchList = new ArrayList<Show>();
		
		for (int i=0; i<dataList.size(); i++){
			Show show = dataList.get(i);
			String searchText = searchEditText.getText().toString();
			// This is a case-sensitive substring match on the name: typing "ab" keeps "xabc" but
			// not "xAbc".
			if(show.name.indexOf(searchText) != -1){
				searchList.add(show);
			}
		}
		
		// The new adapter wraps the list searchList now holds, which is the list onItemClick
		// indexes into.
		adapter = new ShowDataAdapter(SearchActivity.this, searchList);
		listView.setAdapter(adapter);
	}
	
	// clicker call back
	@Override
	public void clickCallback(View view, String tag) {
			
	}
	
}
