/*
 * Main-screen base activity that adds interstitial ads, Flurry session tracking and an exit
 * confirmation. showAD loads two ads with the same ID: one is shown as soon as it arrives and is
 * reloaded on resumes, and the other is held for the exit path. Dismissing either ad sets a flag
 * that onResume consumes, and once exit is confirmed, dismissal finishes the activity.
 */
package com.brivadex.utils;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.brivadex.onlinedramasjp.AD;
import com.brivadex.onlinedramasjp.R;
import com.flurry.android.FlurryAgent;
import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.doubleclick.DfpInterstitialAd;

public abstract class JieMainActivity extends JieActivity implements AdListener{
	public static int showADCount = 20;
	
	private DfpInterstitialAd interstitial;
	private DfpInterstitialAd exiterstitial;
	private int resumeCount = 0;
	private boolean isCloseAdStatus = false;
	private boolean isCloseAppStatus = false;
	public static boolean exitShowAD = true;

	@Override
	public void showAD(){
		AD.adID = getResources().getText( R.string.adsense_id).toString();
		
		interstitial = new DfpInterstitialAd(this, AD.adID);
		interstitial.loadAd(new AdRequest());
		interstitial.setAdListener(this);
		
		exiterstitial = new DfpInterstitialAd(this, AD.adID);
		exiterstitial.loadAd(new AdRequest());
		exiterstitial.setAdListener(this);
		super.showAD();
	}
	
	@Override
	protected void onResume(){
		super.onResume();
		// A resume right after an ad closes only clears the flag and is not counted; otherwise,
		// with showADCount 20, the 20th, 40th and later counted resumes reload the interstitial,
		// which onReceiveAd then shows.
		if(isCloseAdStatus==false){
			resumeCount++;
			
			if(resumeCount % showADCount == 0){
				interstitial.loadAd(new AdRequest());
			}
		}else{
			isCloseAdStatus = false;
		}
	}
	
	@Override
	public void onDismissScreen(Ad ad) {
		isCloseAdStatus = true;
		if(isCloseAppStatus){
			finish();
		}
		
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
		// Only the main interstitial is shown on load; the exit ad waits until the back dialog
		// calls show on it.
		if (ad == interstitial) {
			interstitial.show();
		}
	}
	
	@Override
	protected void onStart() {
	    super.onStart();
	    FlurryAgent.onStartSession(this, getResources().getText(R.string.flurry_id).toString());
	}
	
	@Override
	protected void onStop() {
	    super.onStop();
	    FlurryAgent.onEndSession(this);
	}
	
	@Override
	public void onBackPressed() {
		if(isCloseAppStatus==false){
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
	        builder.setTitle(getResources().getText(R.string.app_name));
	        builder.setMessage("確定要離開嗎?")
	        .setPositiveButton("取消", new DialogInterface.OnClickListener() {

	        	public void onClick(DialogInterface dialog, int id) {
	        		dialog.cancel();
	        	}
	        })
	        .setNegativeButton("確定", new DialogInterface.OnClickListener() {
	        	public void onClick(DialogInterface dialog, int id) {
	        		// Set before the exit ad is shown so that onDismissScreen finishes the
	        		// activity, and so a later back press finishes at once.
	        		isCloseAppStatus = true;
	        		if(exitShowAD){
	        			exiterstitial.show();
	        		}else{
	        			finish();
	        		}
	        		
	        	}
	        });
	        AlertDialog about_dialog = builder.create();
	        about_dialog.show();
		}else{
			finish();
		}
	}
}
