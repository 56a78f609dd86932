/*
 * Shows a list of apps scraped from one web page and opens the store entry for a tapped row.
 * getAppDataList fetches the page and parses it into records of the form image#title#link. The
 * loader fills dataList with those records and hands the list to AppDataAdapter. A click splits
 * the record again to reach its link. An Exit extra decides whether Back also goes to the home
 * screen.
 */
package com.brivadex.onlinedramasjp;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.brivadex.utils.JieActivity;
import com.brivadex.utils.JieHttpClient;
import com.brivadex.utils.JieListViewLoader;
import com.brivadex.utils.JieStringTools;

import java.util.ArrayList;

public class AppActivity extends JieActivity {

	private ArrayList<String> dataList = new ArrayList<String>();
	private boolean exit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_app);
		showAD();
		Intent intent = getIntent();
		// Defaults to false when the starting intent has no Exit extra.
		exit = intent.getBooleanExtra("Exit", false);
		setListView();
	}

	private void setListView() {

		JieListViewLoader listViewLoader = new JieListViewLoader(getListView(R.id.listView)) {

			@Override
			public void onItemClick(ListView listView, int position) {
				// Field 2 is the link. This read and the adapter's reads of fields 0 and 1 depend
				// on no field containing a #.
				String url = dataList.get(position).split("#")[2];
				// If no app handles market: links, the catch opens the plain link in a browser
				// instead.
				try {
					String appId=JieStringTools.substringAfterFrom(url, "id=");
					startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse("market://details?id="+appId)));
				} catch (ActivityNotFoundException anfe) {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri
							.parse(url)));
				}
			}

			@Override
			public void loadingData() {
				// Fills dataList before loadDataComplete builds the adapter from it.
				dataList=getAppDataList();
			}

			@Override
			public void loadDataComplete(ListView listView) {
				AppDataAdapter adapter=new AppDataAdapter(AppActivity.this, dataList);
				listView.setAdapter(adapter);
			}
		};
		listViewLoader.loadData(this,"載入更多免費好用APP中...");
	}
	
	private ArrayList<String> getAppDataList(){
		ArrayList<String> appList=new ArrayList<String>();
		String url="http://developer-blog.example/2013/09/android-app.html";
		String data=JieHttpClient.GET(url);
		data=JieStringTools.substringAfterFromTo(data, "<tbody>", "</tbody>");
		// Each pass reads one table row, then cuts data past that row's </tr>; the loop stops once
		// no <tr> remains. For anchor text x">Name, the link is x and the title is Name.
		while(data.indexOf("<tr>")!=-1){
			String imageURL=JieStringTools.substringAfterFromTo(data, "<img alt=\"\" src=\"", "\"");
			String text=JieStringTools.substringAfterFromTo(data, "<a href=\"", "</a>");
			String title=JieStringTools.substringAfterFrom(text, ">");
			String linkURL=JieStringTools.substringTo(text, "\"");
			
			title=title.replace("&#12289;", "、");
			String appData=imageURL+"#"+title+"#"+linkURL;
			appList.add(appData);
			data=JieStringTools.substringAfterFrom(data, "</tr>");
		}
		
		return appList;
	}

	@Override
	public void clickCallback(View v, String tag) {
		
	}
	
	@Override
	public void onBackPressed() {
		// The activity finishes first. With the Exit flag set, a home-screen intent is then
		// started as a new task.
		finish();
		if(exit){
			Intent startMain = new Intent(Intent.ACTION_MAIN);
	        startMain.addCategory(Intent.CATEGORY_HOME);
	        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	        startActivity(startMain);
		}
	}

}
