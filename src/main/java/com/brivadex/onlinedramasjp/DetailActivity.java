/*
 * Shows one video's header cell and a grid of its playable sources, and sends a tapped source to
 * the YouTube app or a browser. onCreate reads the Show and Video extras, builds the header from
 * video_cell, and calls getVideoURL. getVideoURL fetches the source list off the UI thread while a
 * progress dialog is shown. Dismissing that dialog triggers showVideoURL, so the grid is filled
 * only after the fetch ends. Non-YouTube sources are followed by checkBrowser's Flash notice.
 */
package com.brivadex.onlinedramasjp;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivadex.utils.JieActivity;
import com.brivadex.utils.JieAppMoudle;
import com.brivadex.utils.JieCheckNetwork;
import com.brivadex.utils.JieImageView;

import java.util.ArrayList;

@SuppressLint("InlinedApi") 
public class DetailActivity extends JieActivity {
	private Show show;
	private Video video;

	private ProgressDialog progressDialog;
	private GridView listView;
	private DetailDataAdapter adapter;

	private ArrayList<Source> videoSourceList = new ArrayList<Source>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_detail);
		showAD();
		Intent intent = getIntent();
		// Both extras are read below, so the starting intent must carry them.
		show = intent.getParcelableExtra("Show");
		video = intent.getParcelableExtra("Video");

		TextView titleTextView = getTextView(R.id.titleTextView);
		titleTextView.setText(show.name);

		JieAppMoudle.setFeedbackButton(this, getImageView(R.id.loveImageView));
		JieAppMoudle.setBackButton(this, getImageView(R.id.iconImageView));
		JieAppMoudle.setBackButton(this, getImageView(R.id.backImageView));

		listView = (GridView) findViewById(R.id.listView);
		listView.setSelector(R.color.black);
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View vi = inflater.inflate(R.layout.video_cell, null);
		TextView videoTitleTextView = (TextView) vi.findViewById(R.id.titleTextView);
		RelativeLayout imageLayout = (RelativeLayout) vi.findViewById(R.id.imageLayout);
		JieImageView imageView = new JieImageView(this);
		imageLayout.addView(imageView);
		videoTitleTextView.setText(video.title);
		imageView.setImageURL(video.pic);
		// MATCH_PARENT makes the video picture fill imageLayout in the header cell.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		imageView.setLayoutParams(params);
		LinearLayout cellLayout=(LinearLayout) findViewById(R.id.cellLayout);
		cellLayout.addView(vi);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> adapter, View view,
					int position, long id) {
				Intent intent;
				if (videoSourceList.get(position).url.indexOf("youtube") != -1) {
					String playURL=videoSourceList.get(position).url.replace("http://www.youtube.com/watch?v=", "");
					try {
						intent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + playURL));
						startActivity(intent);
					} catch (ActivityNotFoundException ex) {
						intent = new Intent(Intent.ACTION_VIEW, Uri.parse(videoSourceList.get(position).url));
						startActivity(intent);
					}
				} else {
					intent = new Intent(Intent.ACTION_VIEW, Uri.parse(videoSourceList.get(position).url));
					startActivity(intent);
					checkBrowser(videoSourceList.get(position).url);
				}

			}
		});

		getVideoURL();
	}

	private void getVideoURL() {
		// When offline, nothing is fetched, no dialog appears, and the grid gets no adapter.
		if (JieCheckNetwork.isOnline(this)) {
			progressDialog = ProgressDialog.show(this, getResources().getText(R.string.app_name), "載入節目清單中...");
			new Thread() { 
				public void run() {
					try {
						// Runs on the new thread. If an exception is thrown, the list keeps its
						// previous value, which starts empty.
						videoSourceList = DataSource.getVideoSourceList(video.url);
					} catch (Exception e) {
						e.printStackTrace();
					} finally {
						// Dismissing in finally makes the dismiss listener, and so showVideoURL,
						// run whether or not the fetch succeeded.
						progressDialog.dismiss();
					}
				}
			}.start();

			progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				public void onDismiss(DialogInterface arg0) {
					showVideoURL();
				}
			});
		}
	}

	private void showVideoURL() {
		// Builds a new adapter over the fetched list each time it runs. It is called from the
		// dialog's dismiss listener.
		adapter = new DetailDataAdapter(this, videoSourceList);
		listView.setAdapter(adapter);
	}
	private void checkBrowser(String url) {

		// Only URLs containing this fixed host string get the Flash notice; other URLs return
		// without a dialog.
		if (url.indexOf("http://xn--fhqp31hmre.xn--g5t518j.net/") != -1) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(getResources().getText(R.string.app_name));
			builder.setMessage("此影片需要支援Flash播放，如果您的瀏覽器無法播放Flash影片，請先下載FlashFox瀏覽器。")
					.setPositiveButton("我知道了",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									dialog.cancel();
								}
							})
					.setNegativeButton("下載FlashFox瀏覽器",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									// Tries the store app first and falls back to the store's web
									// page when no app handles market: links.
									try {
										startActivity(new Intent(
												Intent.ACTION_VIEW, Uri
														.parse("market://details?id=mobi.browser.flashfox")));
									} catch (ActivityNotFoundException anfe) {
										startActivity(new Intent(
												Intent.ACTION_VIEW, Uri
														.parse("https://play.google.com/store/apps/details?id=mobi.browser.flashfox")));
									}
								}
							});

			// The dialog is not cancelable, so it closes only through one of its two buttons.
			builder.setCancelable(false);
			AlertDialog about_dialog = builder.create();
			about_dialog.show();
		}
	}

	@Override
	public void clickCallback(View v, String tag) {
		
	}

}
