/*
 * Checks whether the device has a network that is connected or connecting, and shows a long toast
 * to the user when it has none.
 */
package com.brivadex.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

public class JieCheckNetwork {
	public static boolean isOnline(Activity act) {
        boolean isOnline = true;

        ConnectivityManager cm = (ConnectivityManager) act.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // A null result means there is no default network at all, and both cases count as offline.
        if (netInfo == null || ! netInfo.isConnectedOrConnecting()) {
            Toast.makeText(act, "請檢查網路連線！", Toast.LENGTH_LONG).show();
            isOnline = false;
        }

        return isOnline;
    }
}
