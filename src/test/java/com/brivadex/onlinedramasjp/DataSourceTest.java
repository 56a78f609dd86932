/*
 * Checks DataSource parsing against pages served by BlogServer: the episode list of a show post
 * and the video source links of one episode.
 */
package com.brivadex.onlinedramasjp;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DataSourceTest extends AppTestCase {
	@Test
	public void videoListOfPostListFormAndOfNoForm() {
		List<String> videos = new ArrayList<String>();
		// The post lists episodes newest first, so episode 02 comes before 01 with each episode's
		// own page as its URL.
		for (Video video : DataSource.getVideoList(BLOG + "2013/04/amachan.html")) {
			videos.add(video.title + " " + video.url);
		}
		assertEquals(Arrays.asList("小海女 第02集 " + BLOG + "2013/04/amachan-02.html",
				"小海女 第01集 " + BLOG + "2013/04/amachan-01.html"), videos);
		// A post page without the episode list yields an empty list rather than an error.
		assertEquals(0, DataSource.getVideoList(BLOG + "2012/04/legal-high.html").size());
	}

	@Test
	public void videoSourcesOfEachLinkKind() {
		List<String> urls = new ArrayList<String>();
		// Seven links are expected in page order, the Dailymotion links first and then the YouTube
		// links.
		for (Source source : DataSource.getVideoSourceList(BLOG + "2013/07/hanzawa-01.html")) {
			urls.add(source.url);
		}
		assertEquals(Arrays.asList("http://www.dailymotion.com/video/x1a2b3c",
				"http://www.dailymotion.com/video/x4d5e6f",
				"http://www.dailymotion.com/video/x7g8h9i",
				"http://www.youtube.com/watch?v=AbCdEf12345",
				"http://www.youtube.com/watch?v=GhIjKl67890",
				"http://www.youtube.com/watch?v=MnOpQr11111",
				"http://www.youtube.com/watch?v=StUvWx22222"), urls);
	}
}
