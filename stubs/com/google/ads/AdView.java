// Stand-in for the legacy AdMob SDK: an empty banner; with no ad network a load brings no ad, so it takes no room.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {
	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(0, 0);
	}

	public void loadAd(AdRequest request) {
	}

	/**
	 * Listener ignored; the SDK would call it.
	 */
	public void setAdListener(AdListener listener) {
	}
}
