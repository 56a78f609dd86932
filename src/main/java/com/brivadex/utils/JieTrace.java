/*
 * Logs debug messages under the tag JieTrace and prints a null message as null.
 */
package com.brivadex.utils;

import android.util.Log;

public class JieTrace {
	public static void trace(String msg){
		Log.d("JieTrace", String.valueOf(msg));
	}
}
