/*
 * Builds a feedback dialog titled with the app name that offers two actions: rating the app in the
 * store or emailing a report. The rating action tries the market: scheme first and, if no activity
 * can handle it, retries with the web store address; both append the package_name resource to a
 * fixed package prefix.
 */
package com.brivadex.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.brivadex.onlinedramasjp.R;

public class JieFeedbackAlert {
	public static void show(final Activity act) {
        // Show Feedback dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(act);
        builder.setTitle(act.getResources().getText(R.string.app_name));
        builder.setMessage("如果您覺得不錯，請給予作者好評價支持與建議，讓作者能夠更有動力的開發出更多更好的APP方便大家使用喔，非常感謝您！")
        .setPositiveButton("給好評價", new DialogInterface.OnClickListener() {
        	public void onClick(DialogInterface dialog, int id) {
        		try {
        			act.startActivity(new Intent(Intent.ACTION_VIEW, Uri
        					.parse("market://details?id=com.brivadex."
        							+ act.getResources()
        							.getString(R.string.package_name))));
        		} catch (ActivityNotFoundException anfe) {
        			act.startActivity(new Intent(Intent.ACTION_VIEW, Uri
                    		.parse("http://play.google.com/store/apps/details?id=com.brivadex."
                    				+ act.getResources()
                    				.getString(R.string.package_name))));
        		}
        	}
        })
        .setNegativeButton("建議與錯誤回報", new DialogInterface.OnClickListener() {
        	public void onClick(DialogInterface dialog, int id) {

        		// SENDTO with a mailto Uri limits handlers to email apps; the chooser lets the
        		// user pick one, and the subject is the app name plus a fixed suffix.
        		Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "feedback@mail.example", null));

        		emailIntent.putExtra(Intent.EXTRA_SUBJECT, act.getResources().getText(R.string.app_name)+"建議與錯誤回報");

        		act.startActivity( Intent.createChooser(emailIntent, "寫信給作者"));
        	}
        });

        AlertDialog about_dialog = builder.create();
        about_dialog.show();
	}
}
