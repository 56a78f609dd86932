/*
 * Base class for Robolectric tests that run the app against pages served locally. Before each test
 * it starts BlogServer on stubs/blog/pages and points the JVM's HTTP proxy at it, so requests to
 * BLOG are answered from files. The static helpers drive screens: open builds an activity or
 * follows the intent the previous one started, and await spins the main looper until the list has
 * an adapter. titles, tap, alert, press and openedURL read or act on that list, the latest dialog
 * and the next started intent.
 */
package com.brivadex.onlinedramasjp;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import blog.BlogServer;

// 以 Robolectric 開啟畫面，並由 stubs/ 的部落格替身提供範例網頁
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
	/**
	 * Base URL of every page the tests request; BlogServer serves a path under it from the folder
	 * named after its host.
	 */
	public static final String BLOG = "http://xn--fhqp31hmre.xn--g5t518j.net/";

	@Before
	public void startBlog() throws Exception {
		// The server is created only once, but each call sets http.proxyPort again, which undoes
		// any test that pointed the proxy elsewhere.
		BlogServer.start(new File("stubs/blog/pages"));
	}

	public static <T extends Activity> T open(Class<T> cls, Intent intent) {
		// setup() takes the activity through creation, start and resume, so its views exist and
		// its loading has begun when this returns.
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	// 開啟上一個畫面啟動的畫面
	public static <T extends Activity> T open(Class<T> cls, Activity from) {
		// getNextStartedActivity removes the intent it returns, so each intent started by from can
		// be opened only once.
		return open(cls, shadowOf(from).getNextStartedActivity());
	}

	public static void idle() {
		// Runs the tasks queued on the main looper, such as results posted back from background
		// loading.
		shadowOf(Looper.getMainLooper()).idle();
	}

	// 等背景載入完成，列表設好 adapter
	public static AdapterView<?> await(Activity act) throws InterruptedException {
		// Polls for up to 500 rounds, idling then sleeping 20 ms each time, so about 500 × 20 ms =
		// 10 s before the test fails.
		AdapterView<?> listView = (AdapterView<?>) act.findViewById(R.id.listView);
		for (int i = 0; i < 500; i++) {
			idle();
			if (listView.getAdapter() != null) return listView;
			Thread.sleep(20);
		}
		fail("list of " + act + " never loaded");
		// fail throws, so this return only satisfies the compiler.
		return null;
	}

	public static List<String> titles(Activity act) throws InterruptedException {
		AdapterView<?> listView = await(act);
		List<String> titles = new ArrayList<String>();
		for (int i = 0; i < listView.getAdapter().getCount(); i++) {
			// Each row is built fresh with no recycled view, and its titleTextView is read, so
			// every row layout must contain that id.
			TextView titleTextView = (TextView) listView.getAdapter().getView(i, null, listView).findViewById(R.id.titleTextView);
			titles.add(titleTextView.getText().toString());
		}
		return titles;
	}

	public static void tap(Activity act, int position) throws InterruptedException {
		// The item click listener receives a null view and id 0, so it can only act on the
		// position.
		await(act).performItemClick(null, position, 0);
	}

	public static String alert() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	public static void press(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		idle();
	}

	public static String openedURL(Activity act) {
		// The data string of the intent is the URL or market link the screen asked to open.
		return shadowOf(act).getNextStartedActivity().getDataString();
	}
}
