package com.brivadex.onlinedramasjp;

public class Source {
	String num;
	String part;
	String url;
}
