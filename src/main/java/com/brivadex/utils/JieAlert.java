/*
 * Shows a single-button, non-cancelable message dialog, keeping the builder and the latest dialog
 * in static fields so the button or close() can dismiss it from anywhere.
 */
package com.brivadex.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class JieAlert {
	private static AlertDialog.Builder builder;
	/**
	 * Overwritten by each show(), so the button and close() act only on the most recent dialog.
	 */
	private static AlertDialog alert;
	
	public static void show(Activity act,String title,String message){
		builder = new AlertDialog.Builder(act);
		builder.setTitle(title);
		builder.setMessage(message);
		builder.setNeutralButton("確定", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				alert.cancel();
			}
		});
        
        builder.setCancelable(false);
        
        alert = builder.create();
        alert.show();
	}
	
	public static void close(){
		if(alert!=null){
			alert.cancel();
		}
	}
}
