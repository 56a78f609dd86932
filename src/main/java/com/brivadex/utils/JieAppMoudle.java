/*
 * Binds views of an activity to three shared actions: showing the feedback dialog, closing the
 * activity, and opening AppActivity. Each method only sets a click listener, and the action runs
 * when the view is tapped.
 */
package com.brivadex.utils;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.brivadex.onlinedramasjp.AppActivity;

public class JieAppMoudle {
	//意見回饋
	public static void setFeedbackButton(final Activity act, View view){
		// Replaces any click listener already set on this view.
		view.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				JieFeedbackAlert.show(act);
			}
		});
	}

	//返回上一頁
	public static void setBackButton(final Activity act, View view){
		view.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				// The user returns to the screen below this one in the back stack.
				act.finish();
			}
		});
	}

	//更多免費APP
	public static void setMoreAppButton(final Activity act, View view){
		view.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				act.startActivity(new Intent(act, AppActivity.class));
			}
		});
	}
}
