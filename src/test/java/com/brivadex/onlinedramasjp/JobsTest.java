/*
 * End-to-end tests that start at MainActivity and click through the app as a user would, one test
 * per feature, against pages from BlogServer. Moving between screens always pairs a tap or click
 * with open(nextClass, previousActivity), which takes the intent the previous screen started. Some
 * tests change shared state: the proxy port, the love.txt save file, and the static
 * LoveList.dataList.
 */
package com.brivadex.onlinedramasjp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;
import android.widget.TextView;

import com.brivadex.utils.JieIOTools;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.Collections;

// 每個功能一個測試：從 MainActivity 開始，像使用者一樣點擊
public class JobsTest extends AppTestCase {
	private MainActivity main() {
		// The cast picks the Intent overload of open, so the activity starts with a null intent as
		// the launcher screen.
		return open(MainActivity.class, (Intent) null);
	}

	private VideoActivity firstShow(MainActivity main) throws Exception {
		// Tapping row 0 makes MainActivity start VideoActivity, and open then builds it from that
		// recorded intent.
		tap(main, 0);
		return open(VideoActivity.class, main);
	}

	@Test
	public void showList() throws Exception {
		assertEquals(Arrays.asList("半澤直樹", "小海女", "王牌大律師"), titles(main()));
	}

	@Test
	public void showListAlertsWhenNoShowFound() throws Exception {
		// Binding port 0 gets a free port and closing it leaves nothing listening there, so every
		// request through the proxy fails. The app then shows an empty list and an alert.
		ServerSocket closed = new ServerSocket(0);
		closed.close();
		System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
		assertEquals(Collections.emptyList(), titles(main()));
		assertEquals("目前暫時查無資料，\n正在修復中，請稍後再試。", alert());
	}

	@Test
	public void episodesOfShow() throws Exception {
		VideoActivity video = firstShow(main());
		assertEquals("半澤直樹", video.getTextView(R.id.titleTextView).getText().toString());
		assertEquals(Arrays.asList("半澤直樹 第01集", "半澤直樹 第02集"), titles(video));
	}

	@Test
	public void favouriteShow() throws Exception {
		MainActivity main = main();
		VideoActivity video = firstShow(main);
		video.getImageView(R.id.loveImageView).performClick();
		assertEquals("已加入最愛，再點擊一次即可取消。", alert());
		// Each favourite is saved as one line in love.txt with fields joined by '#', starting with
		// the show name and its post URL.
		String saved = "半澤直樹#" + BLOG + "2013/07/hanzawa.html#0";
		assertEquals(Arrays.asList(saved), JieIOTools.readSaveData(main, "love.txt"));

		video.getImageView(R.id.loveImageView).performClick();
		assertEquals("確定要取消最愛嗎?", alert());
		// In this dialog the positive button cancels, so the saved line is unchanged; the negative
		// button confirms the removal below.
		press(DialogInterface.BUTTON_POSITIVE); // 取消
		assertEquals(Arrays.asList(saved), JieIOTools.readSaveData(main, "love.txt"));

		video.getImageView(R.id.loveImageView).performClick();
		press(DialogInterface.BUTTON_NEGATIVE); // 確定
		assertEquals(Collections.emptyList(), JieIOTools.readSaveData(main, "love.txt"));
	}

	@Test
	public void favourites() throws Exception {
		MainActivity main = main();
		main.getImageView(R.id.imageView4).performClick();
		// With nothing saved, the favourites screen shows an empty list and an alert saying so.
		assertEquals(Collections.emptyList(), titles(open(LoveActivity.class, main)));
		assertEquals("目前沒有最愛收藏。", alert());

		firstShow(main).getImageView(R.id.loveImageView).performClick();
		// LoveList keeps its list in the static dataList; clearing it before reopening lets the
		// favourites screen show the show just added.
		LoveList.dataList = null;
		main = main();
		main.getImageView(R.id.imageView4).performClick();
		LoveActivity love = open(LoveActivity.class, main);
		assertEquals(Arrays.asList("半澤直樹"), titles(love));
		tap(love, 0);
		assertEquals("半澤直樹", open(VideoActivity.class, love).getTextView(R.id.titleTextView).getText().toString());
	}

	@Test
	public void search() throws Exception {
		MainActivity main = main();
		// The show list must finish loading before search opens, since search starts with all 3
		// shows and filters them as text is typed.
		await(main);
		main.getImageView(R.id.imageView3).performClick();
		SearchActivity search = open(SearchActivity.class, main);
		assertEquals(3, titles(search).size());
		((EditText) search.findViewById(R.id.searchEditText)).setText("大律師");
		assertEquals(Arrays.asList("王牌大律師"), titles(search));
		tap(search, 0);
		assertEquals("王牌大律師", open(VideoActivity.class, search).getTextView(R.id.titleTextView).getText().toString());
	}

	@Test
	public void videoLinksOfEpisode() throws Exception {
		VideoActivity video = firstShow(main());
		tap(video, 0);
		DetailActivity detail = open(DetailActivity.class, video);
		TextView episodeTitle = (TextView) detail.findViewById(R.id.cellLayout).findViewById(R.id.titleTextView);
		assertEquals("半澤直樹 第01集", episodeTitle.getText().toString());
		// One row per link in page order, labelled by part. Row 0 is a Dailymotion link opened as
		// a plain URL, and row 3 is the first YouTube link, opened as vnd.youtube: plus the video
		// id.
		assertEquals(Arrays.asList("Part 1", "Part 2", "Part 1", "Part 1", "Part 2", "Part 1", "Part 2"), titles(detail));
		tap(detail, 0);
		assertEquals("http://www.dailymotion.com/video/x1a2b3c", openedURL(detail));
		tap(detail, 3);
		assertEquals("vnd.youtube:AbCdEf12345", openedURL(detail));

		tap(video, 1);
		detail = open(DetailActivity.class, video);
		tap(detail, 0);
		// The second episode's first link opens the blog page with ?m=1 added and shows an alert
		// suggesting FlashFox; its negative button opens FlashFox's market page.
		assertEquals(BLOG + "2013/07/hanzawa-02.html?m=1", openedURL(detail));
		assertTrue(alert().contains("FlashFox"));
		press(DialogInterface.BUTTON_NEGATIVE); // 下載FlashFox瀏覽器
		assertEquals("market://details?id=mobi.browser.flashfox", openedURL(detail));
	}

	@Test
	public void moreApps() throws Exception {
		MainActivity main = main();
		main.getImageView(R.id.iconImageView).performClick();
		main.getImageView(R.id.imageView1).performClick();
		assertEquals(AppActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		AppActivity apps = open(AppActivity.class, main);
		// Row 1 of the list of apps opens the market page of the other app.
		assertEquals(Arrays.asList("日劇線上看", "韓劇、綜藝線上看"), titles(apps));
		tap(apps, 1);
		assertEquals("market://details?id=com.brivadex.onlinedramaskr", openedURL(apps));
	}

	@Test
	public void feedback() throws Exception {
		MainActivity main = main();
		main.getImageView(R.id.imageView2).performClick();
		// imageView2 shows a rating prompt whose positive button opens this app's market page.
		assertTrue(alert().startsWith("如果您覺得不錯"));
		press(DialogInterface.BUTTON_POSITIVE);
		assertEquals("market://details?id=com.brivadex.onlinedramasjp", openedURL(main));

		main.getImageView(R.id.loveImageView).performClick();
		press(DialogInterface.BUTTON_NEGATIVE);
		// The negative button starts a chooser, and the mail intent inside it carries the feedback
		// address as its scheme-specific part.
		Intent mail = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("feedback@mail.example", mail.getData().getSchemeSpecificPart());
	}

	@Test
	public void back() throws Exception {
		MainActivity main = main();
		VideoActivity video = firstShow(main);
		// Both iconImageView and backImageView finish VideoActivity, so a new one is opened from
		// main for the second check.
		video.getImageView(R.id.iconImageView).performClick();
		assertTrue(video.isFinishing());
		video = firstShow(main);
		video.getImageView(R.id.backImageView).performClick();
		assertTrue(video.isFinishing());
	}

	@Test
	public void leaveApp() throws Exception {
		MainActivity main = main();
		main.onBackPressed();
		assertEquals("確定要離開嗎?", alert());
		// As in other dialogs here, the positive button cancels and the negative button confirms
		// leaving.
		press(DialogInterface.BUTTON_POSITIVE); // 取消
		assertFalse(main.isFinishing());
		main.onBackPressed();
		press(DialogInterface.BUTTON_NEGATIVE); // 確定
		assertTrue(main.isFinishing());
	}

	@Test
	public void noNetwork() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// With no active network, the app shows a toast instead of loading; idle lets the toast
		// appear, and the list never gets an adapter.
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		MainActivity main = main();
		idle();
		assertEquals("請檢查網路連線！", ShadowToast.getTextOfLatestToast());
		assertNull(main.getListView(R.id.listView).getAdapter());
	}
}
