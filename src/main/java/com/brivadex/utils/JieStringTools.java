/*
 * Cuts substrings by marker text using indexOf, with variants that include or exclude the start
 * and end markers, plus helpers that strip line breaks or listed substrings.
 */
package com.brivadex.utils;

public class JieStringTools {
	public static String substringFromTo(String str,String from,String to){
		String result = str.substring(str.indexOf(from));
		// The end marker is searched for inside the already cut text, so it must occur at or after
		// the start marker.
		result = result.substring(0,result.indexOf(to));
		return result;
	}
	
	//開始點from取字串，不包含from字串本身
	public static String substringAfterFromTo(String str,String from,String to){
		// Example: str "a[b]c", from "[", to "]": cutting at 1+1 gives "b]c", and ending at index
		// 1 gives "b".
		String result = str.substring(str.indexOf(from)+from.length());
		result = result.substring(0,result.indexOf(to));
		return result;
	}
	
	public static String substringFromIncludeTo(String str,String from,String to){
		String result = str.substring(str.indexOf(from));
		result = result.substring(0,result.indexOf(to)+to.length());
		return result;
	}
	
	//開始點from取字串，不包含from字串本身
	public static String substringAfterFrom(String str,String from){
		return str.substring(str.indexOf(from)+from.length());
	}
	
	public static String substringFrom(String str,String from){
		return str.substring(str.indexOf(from));
	}
	
	public static String substringTo(String str,String to){
		return str.substring(0,str.indexOf(to));
	}
	
	public static String removeNextLine(String result){
		return result.replaceAll("\n|\r", "");
	}
	
	public static String removeStrings(String str,String[] deleteStrings){
		String result = str;
		int length = deleteStrings.length;
		for(int i=0;i<length;i++){
			result = result.replace(deleteStrings[i], "");
		}
		return result;
	}
}
