/*
 * Sizes views relative to the current screen, using 720 by 1280 as the reference layout size. A
 * single shared DisplayMetrics is refilled on every width or height query.
 */
package com.brivadex.utils;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

public class JieScreenTools {
	public static float initWidth = 720;
	public static float initHeight = 1280;
	private static DisplayMetrics dm = new DisplayMetrics();
	
	public static float getScreenWidth(Activity act){
		act.getWindowManager().getDefaultDisplay().getMetrics(dm);
	    return dm.widthPixels;
	}
	
	public static float getScreenHeight(Activity act){
		act.getWindowManager().getDefaultDisplay().getMetrics(dm);
	    return dm.heightPixels;
	}
	
	public static void fitViewHeight(Activity act,View view){
		ViewGroup.LayoutParams layout = view.getLayoutParams();
		// For example, a layout height of 128 gives a scale of 0.1, so on a screen 1920 pixels
		// tall the view becomes 192 pixels. This needs an explicit pixel height, not MATCH_PARENT
		// or WRAP_CONTENT.
		float scale = layout.height / initHeight;
		layout.height = (int) (getScreenHeight(act) * scale);
		view.setLayoutParams(layout);
	}
	
	public static void setViewWidth(View view,float width){
		ViewGroup.LayoutParams layout = view.getLayoutParams();
		layout.width = (int) (width);
		view.setLayoutParams(layout);
	}
	
	public static void setViewHeight(View view,float height){
		ViewGroup.LayoutParams layout = view.getLayoutParams();
		layout.height = (int) (height);
		view.setLayoutParams(layout);
	}
	
	public static void setAverageViewWidth(Activity act,View[] views,int divisor){
		// The width is divided by divisor, not by the number of views, so three views with a
		// divisor of 4 each take a quarter of the screen.
		float width = getScreenWidth(act) / divisor;
		
		for(int i=0;i<views.length;i++){
			setViewWidth(views[i],width);
		}
	}
}
