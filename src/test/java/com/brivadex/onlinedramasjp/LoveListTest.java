/*
 * Checks that LoveList changes persist: each add or delete is followed by load from the app
 * context, and the reloaded list keeps insertion order and each pic value, an empty one included.
 */
package com.brivadex.onlinedramasjp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class LoveListTest extends AppTestCase {

	private Show show(String name, String pic) {
		Show show = new Show();
		show.name = name;
		show.url = "http://xn--fhqp31hmre.xn--g5t518j.net/" + name + ".html";
		show.pic = pic;
		return show;
	}

	@Test
	public void addDeleteAndReload() {
		Context context = RuntimeEnvironment.getApplication();
		LoveList.load(context);
		LoveList.add(show("a", ""));
		LoveList.add(show("b", "42"));
		// Reloading before the checks proves the values came back from storage, with the empty pic
		// still empty and "42" unchanged.
		LoveList.load(context);
		assertEquals("", LoveList.getShowList().get(0).pic);
		assertEquals("42", LoveList.getShowList().get(1).pic);

		LoveList.delete(show("a", ""));
		LoveList.load(context);
		// After the delete and reload, "a" is no longer in the list and "b" is its first and only
		// entry.
		assertFalse(LoveList.checkInList(show("a", "")));
		assertEquals("b", LoveList.getShowList().get(0).name);
		assertEquals(1, LoveList.getShowList().size());
	}
}
