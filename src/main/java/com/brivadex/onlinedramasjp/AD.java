/*
 * Adds a banner ad to the calling activity's adLayout container and sets that container's
 * background once an ad arrives. The view and container are static fields, so each call to show
 * replaces them for every later callback.
 */
package com.brivadex.onlinedramasjp;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class AD {
	private static LinearLayout adLayout;
	public static AdView adView;
	public static String adID = "";

	/**
	 * The activity's layout must contain R.id.adLayout as a LinearLayout, and adID is read again
	 * on each call.
	 */
	public static void show(Activity activity) {
		adView = new AdView(activity, AdSize.BANNER, adID);
		adLayout = (LinearLayout) activity.findViewById(R.id.adLayout);
		adLayout.addView(adView);
		AdRequest adRequest = new AdRequest();
		adView.loadAd(adRequest);
		adView.setAdListener(new AdListener() {

			@Override
			public void onDismissScreen(Ad ad) {

			}

			@Override
			public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error) {

			}

			@Override
			public void onLeaveApplication(Ad ad) {

			}

			@Override
			public void onPresentScreen(Ad ad) {

			}

			@Override
			public void onReceiveAd(Ad ad) {
				adLayout.setBackgroundResource(R.drawable.ad_bg);
			}

		});

	}
}
