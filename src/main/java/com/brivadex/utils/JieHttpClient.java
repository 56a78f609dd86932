/*
 * Downloads a page with HttpURLConnection, buffering the whole body in memory before decoding it.
 */
package com.brivadex.utils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class JieHttpClient {
	//取得網頁內容(UTF-8)，失敗時回傳空字串
	public static String GET(String url){
		String result = "";
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			// Throws for error statuses such as 404, which the catch turns into the empty result.
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int length;
			while ((length = in.read(buffer)) != -1) {
				out.write(buffer, 0, length);
			}
			in.close();
			// Decoding only after the full read keeps multi-byte characters that are split across
			// 4096-byte chunks intact.
			result = out.toString("UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
}
