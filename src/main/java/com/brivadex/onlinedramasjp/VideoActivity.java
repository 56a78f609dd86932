/*
 * Lists the videos of the show passed in the "Show" extra and lets the user toggle that show as a
 * favourite. onCreate sets the heart icon from LoveList.checkInList, then a JieListViewLoader
 * fetches the videos with DataSource.getVideoList(show.url). Tapping a video opens DetailActivity
 * with both the show and the video. Tapping the heart adds the show at once, while removing it
 * needs a confirmation dialog. Either way, LoveList saves the change and the icon is updated.
 */
package com.brivadex.onlinedramasjp;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.brivadex.utils.JieActivity;
import com.brivadex.utils.JieAlert;
import com.brivadex.utils.JieAppMoudle;
import com.brivadex.utils.JieListViewLoader;

import java.util.ArrayList;

public class VideoActivity extends JieActivity {
	private ArrayList<Video> videoList = new ArrayList<Video>();
	private Show show;
	private ListView listView;
	private VideoDataAdapter adapter;
	private ImageView loveImageView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list);
		showAD();
		
		// The extra is required: show.name and show.url are used right away.
		show = getIntent().getParcelableExtra("Show");

		TextView titleTextView = getTextView(R.id.titleTextView);
		titleTextView.setText(show.name);


		
		JieAppMoudle.setBackButton(this, getImageView(R.id.iconImageView));
		JieAppMoudle.setBackButton(this, getImageView(R.id.backImageView));
		
		loveImageView = getImageView(R.id.loveImageView);
		
		
		// The love icon marks a saved show and love_add an unsaved one; both click paths keep the
		// icon in step with this.
		if(LoveList.checkInList(show)){
			loveImageView.setImageResource(R.drawable.love);
		}else{
			loveImageView.setImageResource(R.drawable.love_add);
		}
		addClickListener(loveImageView, "loveImageView");
		setListView();
	}

	
	// set list view
	private void setListView(){
		listView = this.getListView(R.id.listView);
		JieListViewLoader listViewLoader = new JieListViewLoader(listView){
			@Override
			public void onItemClick(ListView listView, int index) {
				Intent detailActivity = new Intent(getApplicationContext(), DetailActivity.class);
				detailActivity.putExtra("Show", show);
				// The index matches videoList order because the adapter is built from that list.
				detailActivity.putExtra("Video", videoList.get(index));
				startActivity(detailActivity);
			}

			@Override
			public void loadingData() {
			   	// show.url identifies the show whose videos DataSource returns.
			   	videoList = DataSource.getVideoList(show.url);
			}

			@Override
			public void loadDataComplete(ListView listView) {
				adapter = new VideoDataAdapter(VideoActivity.this, videoList);
				listView.setAdapter(adapter);
			}
	    };
	    listViewLoader.loadData(this, "載入節目清單中...");
	}
	
	private void confirmAlert(){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(getResources().getText(R.string.app_name));
		builder.setMessage("確定要取消最愛嗎?")
			   .setPositiveButton("取消", new DialogInterface.OnClickListener() {
			               public void onClick(DialogInterface dialog, int id) {
			               dialog.cancel();
			           }
			       })
			   .setNegativeButton("確定", new DialogInterface.OnClickListener() {
			               public void onClick(DialogInterface dialog, int id) {
			            	   // The show is removed from the saved list first, then the user is
			            	   // told and the icon is reset, so the screen matches what is stored.
			            	   LoveList.delete(show);
			           			JieAlert.show(VideoActivity.this, getResources().getText(R.string.app_name).toString(), "已取消最愛");
			           			loveImageView.setImageResource(R.drawable.love_add);
			           }
			       });
		
		AlertDialog about_dialog = builder.create(); 
		about_dialog.show();
	}
	
	// clicker call back
	@Override
	public void clickCallback(View view, String tag) {
		// 最愛
		if(tag.equals("loveImageView")){
			// The stored list, not the icon, decides whether this click adds the show or asks to
			// remove it.
			if(LoveList.checkInList(show)){
				confirmAlert();
				
			}else{
				// Adding needs no confirmation; LoveList.add also writes the file.
				LoveList.add(show);
				JieAlert.show(VideoActivity.this, getResources().getText(R.string.app_name).toString(), "已加入最愛，再點擊一次即可取消。");
				loveImageView.setImageResource(R.drawable.love);
			}
		}			
	}

}
