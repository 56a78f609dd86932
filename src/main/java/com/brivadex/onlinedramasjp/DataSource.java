/*
 * Scrapes HTML pages fetched with JieHttpClient.GET by plain string matching on fixed markers,
 * without an HTML parser. getShowList reads a fixed index page into Show entries, getVideoList
 * turns a show's page into Video entries, and getVideoSourceList turns an episode page into Source
 * links. Each loop finds a marker, cuts out a value, then moves the remaining text past that
 * marker so the next pass finds the next match. The methods share no state, and any change in the
 * site's markup changes what they find.
 */
package com.brivadex.onlinedramasjp;

import com.brivadex.utils.JieHttpClient;
import com.brivadex.utils.JieStringTools;
import com.brivadex.utils.JieTrace;

import java.util.ArrayList;

public class DataSource {

	/**
	 * Runs four independent scans of the same page and appends their results in order: the comma
	 * list in the dm_ids div (type "1"), Dailymotion embed URLs (type "2"), YouTube embeds after
	 * node_wrapper, and the comma list in the video_ids div. Each scan numbers its own parts from
	 * 1.
	 */
	public static ArrayList<Source> getVideoSourceList(String url) {
		ArrayList<Source> videoSourceDataList = new ArrayList<Source>();
		String result = JieHttpClient.GET(url);
		if (result.indexOf("<div class=\"dm_ids\">") != -1) {
			String[] ids = JieStringTools.substringAfterFromTo(result,
					"<div class=\"dm_ids\">", "</div>").split(",");
			for (int i = 0; i < ids.length; i++) {
				Source source = new Source();
				source.type = "1";
				source.url = "http://www.dailymotion.com/video/" + ids[i];
				source.part = "Part " + (i + 1);
				videoSourceDataList.add(source);
				JieTrace.trace(source.type + ":" + source.url);
			}
		}
		
		
		String data = result;
		int count = 1;
		// Each pass reads the video id up to the closing quote of the embed attribute, then drops
		// text through the marker so the loop can end.
		while (data
				.indexOf("http://www.dailymotion.com/embed/video/") != -1) {
			Source source = new Source();
			source.type = "2";
			source.url ="http://www.dailymotion.com/video/"+
					JieStringTools.substringAfterFromTo(data,
							"http://www.dailymotion.com/embed/video/", "\"");
			source.part = "Part " + count;
			videoSourceDataList.add(source);
			JieTrace.trace(source.type + ":" + source.url);
			data = JieStringTools.substringAfterFrom(data,
					"http://www.dailymotion.com/embed/video/");
			count++;
		}
		
		
		
		data = result;
		count=1;
		data=JieStringTools.substringAfterFrom(data, "<div class=\"node_wrapper\">");
		while (data.indexOf("http://www.youtube.com/embed/") != -1) {
			Source source = new Source();
			source.type = "youtubeType";
			source.url =JieStringTools.substringAfterFromTo(data,
					"http://www.youtube.com/embed/", "\"");
			// Drops embed parameters, so embed/abc?rel=0 becomes watch?v=abc.
			if(source.url.indexOf("?")!=-1)
				source.url=JieStringTools.substringTo(source.url, "?");
			source.url="http://www.youtube.com/watch?v="+source.url;
			source.part = "Part " + count;
			videoSourceDataList.add(source);
			JieTrace.trace(source.type + ":" + source.url);
			data = JieStringTools.substringAfterFrom(data,
					"http://www.youtube.com/embed/");
			count++;
		}
		
		
		
		data = result;
		if (data.indexOf("<div class=\"video_ids\">") != -1) {
			data = JieStringTools.substringAfterFromTo(data,
					"<div class=\"video_ids\">", "</div>");
			String[] ids = data.split(",");
			for (int i = 0; i < ids.length; i++) {
				Source source = new Source();
				source.type = "youtubeArrayType";
				source.url = "http://www.youtube.com/watch?v=" + ids[i];
				source.part = "Part " + (i + 1);
				videoSourceDataList.add(source);
				JieTrace.trace(source.type + ":" + source.url);
			}
		}

		
		// When no scan matched, the page itself is returned with ?m=1 appended. The YouTube loop
		// never ran in that case, so count is still 1 and the part is Part 1.
		if (videoSourceDataList.size() == 0) {
			Source source = new Source();
			source.type = "Other";
			source.url=url+"?m=1";
			JieTrace.trace(source.url);
			source.part ="Part " + count;
			videoSourceDataList.add(source);
		}
		return videoSourceDataList;
	}

	public static ArrayList<Video> getVideoList(String url) {
		ArrayList<Video> videoList = new ArrayList<Video>();
		// The query asks for up to 1000 posts. The table layout quotes link attributes with double
		// quotes and the list layout with single quotes, which is why the title markers differ.
		String data = JieHttpClient.GET(url + "?&max-results=1000");
		if (data.indexOf("<table border=\"0\" style=\"width: 150%px;\">") != -1) {
			data = JieStringTools.substringAfterFromTo(data,
					"<table border=\"0\" style=\"width: 150%px;\">",
					"</tbody></table>");

			while (true) {
				Video video = new Video();

				if (data.indexOf("http://xn--fhqp31hmre.xn--g5t518j.net/") == -1)
					break;
				// The URL runs from the site prefix through the first "html", and the title is the
				// anchor text that follows the link.
				video.url = JieStringTools
						.substringFromIncludeTo(
								data,
								"http://xn--fhqp31hmre.xn--g5t518j.net/",
								"html");
				video.title = JieStringTools.substringAfterFromTo(data,
						video.url + "\">", "</a>");
				// A title wrapped in a span keeps only the text between the first > and <, so
				// <span style=x>Ep 1</span> gives Ep 1.
				if (video.title.indexOf("span") != -1)
					video.title = JieStringTools.substringAfterFromTo(
							video.title, ">", "<");

				JieTrace.trace(video.title);
				JieTrace.trace(video.url);
				JieTrace.trace(video.pic);

				videoList.add(video);
				// Moving past the title steps beyond this link; the loop ends only when no site
				// URL remains.
				data = JieStringTools.substringAfterFrom(data, video.title);
			}
		} else if (data.indexOf("顯示所有文章</a></div>") != -1) {
			data = JieStringTools.substringAfterFromTo(data,
					"顯示所有文章</a></div>", "<div class='blog-pager' id='blog-pager'>");

			while (true) {
				Video video = new Video();

				if (data.indexOf("http://xn--fhqp31hmre.xn--g5t518j.net/") == -1)
					break;
				video.url = JieStringTools
						.substringFromIncludeTo(
								data,
								"http://xn--fhqp31hmre.xn--g5t518j.net/",
								"html");
				video.title = JieStringTools.substringAfterFromTo(data,
						video.url + "'>", "</a>");
				if (video.title.indexOf("span") != -1)
					video.title = JieStringTools.substringAfterFromTo(
							video.title, ">", "<");

				videoList.add(video);
				data = JieStringTools.substringAfterFrom(data, video.title);
			}
		}
		return videoList;
	}

	public static ArrayList<Show> getShowList() {
		ArrayList<Show> showList = new ArrayList<Show>();
		String url = "http://xn--fhqp31hmre.xn--g5t518j.net/2012/05/japan-online.html";
		String data = JieHttpClient.GET(url);
		// Only the text before this marker is scanned, so entries listed after it are left out.
		data = JieStringTools.substringTo(data, "待修復");
		while (data.indexOf("<span style=\"font-size: large;\"><a href=\"") != -1) {
			Show show = new Show();
			show.url = JieStringTools
					.substringAfterFromTo(
							data,
							"<span style=\"font-size: large;\"><a href=\"",
							"\">");
			// The name is the anchor text right after the href found above, and the loop then
			// moves past it.
			show.name = JieStringTools.substringAfterFromTo(data, show.url
					+ "\">", "</a>");
			data = JieStringTools.substringAfterFrom(data, show.name);
			showList.add(show);
		}
		return showList;
	}
}
