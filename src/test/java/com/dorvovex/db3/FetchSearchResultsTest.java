/*
 * Tests FetchSearchResults on handmade pages: parseWebsite gathers the text of green font tags
 * into an array of twenty slots, and pickURL returns a filled slot.
 */
package com.dorvovex.db3;

import static org.junit.Assert.*;

import org.junit.Test;

public class FetchSearchResultsTest {

	@Test
	public void parseWebsiteCollectsTheGreenURLsAndSkipsTheSizes() {
		// Each URL is followed by a size tag of the same colour ending in k; only the URLs are
		// kept, and unused slots stay null.
		String[] urls = new FetchSearchResults().parseWebsite("<p><font color=008000>a.example/x.html</font> - <font color=008000>2k</font>\n"
			+ "<font color=008000>b.example/</font> <font color=008000>1k</font></p>");
		assertEquals("a.example/x.html", urls[0]);
		assertEquals("b.example/", urls[1]);
		assertNull(urls[2]);
	}

	@Test
	public void parseWebsiteKeepsTheFirstTwentyOfMore() {
		String page = "";
		for (int i = 0; i < 21; i++)
			page += "<font color=008000>a.example/" + i + "</font>\n";
		// With 21 URLs, slot 19 still holds the twentieth, so the first twenty are kept.
		assertEquals("a.example/19", new FetchSearchResults().parseWebsite(page)[19]);
	}

	@Test
	public void pickURLPicksOnlyAFilledEntry() {
		String[] urls = new String[20];
		urls[0] = "a.example/";
		// Only slot 0 of twenty is filled, so thirty draws must all return it.
		for (int i = 0; i < 30; i++)
			assertEquals("a.example/", new FetchSearchResults().pickURL(urls));
	}
}
