package com.brivadex.onlinedramasjp;

import android.content.Intent;

import org.junit.Test;

// 啟動 App：Robolectric 開啟 launcher MainActivity，節目清單來自 stubs/ 的部落格替身
// mvn test -Dtest=Start
public class Start extends AppTestCase {

	@Test
	public void start() throws Exception {
		MainActivity main = open(MainActivity.class, (Intent) null);
		// Prints the app name, then one show title per line.
		System.out.println(main.getResources().getString(R.string.app_name) + "：");
		for (String name : titles(main)) {
			System.out.println(name);
		}
	}
}
