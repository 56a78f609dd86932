/*
 * Plain holder of three package-visible strings, type, part and url.
 */
package com.brivadex.onlinedramasjp;

public class Source {
	String type;
	String part;
	String url;
}
