/*
 * Keeps favourite shows as "name#url#pic" strings in a static list that mirrors the file love.txt,
 * and rewrites the whole file after each add or delete. load must run first, because it sets the
 * context and the list that the other methods use; MainActivity calls it in onCreate.
 */
package com.brivadex.onlinedramasjp;

import android.content.Context;

import com.brivadex.utils.JieIOTools;
import com.brivadex.utils.JieTrace;

import java.util.ArrayList;

public class LoveList {
	private static Context context;
	public static ArrayList<String> dataList;
	
	public static void add(Show show){		
		// An empty pic becomes "0" so the stored string always splits into three fields;
		// getShowList turns "0" back into "".
		if(show.pic == null || show.pic.equals("")) show.pic = "0";
		String now_show = show.name+"#"+show.url+"#"+show.pic;
		JieTrace.trace(now_show);
		dataList.add(now_show);
	    JieIOTools.writeSaveData( context, dataList, "love.txt");
	}

	public static void delete(Show show){
		// Matching uses only name and url, as a substring of each entry, so pic plays no part;
		// only the first match is removed.
		String now_show = show.name+"#"+show.url;
		for (int i=0 ; i<dataList.size(); i++){
			if(dataList.get(i).indexOf(now_show) != -1){
				dataList.remove(i);
				break;
			}
		}	
	    JieIOTools.writeSaveData( context, dataList, "love.txt");
	}
	
	public static void load(Context context){
		LoveList.context = context;
		dataList = JieIOTools.readSaveData(context, "love.txt");
		// If reading gives null, an empty list replaces it so the loops here and elsewhere can
		// iterate.
		if( dataList == null ) dataList = new ArrayList<String>();	
		
		for (int i=0 ; i<dataList.size(); i++){
			JieTrace.trace(dataList.get(i));
		}
		
	}
	
	public static boolean checkInList(Show show){
		boolean isInList = false;
		String now_show = show.name+"#"+show.url;
		for (int i=0 ; i<dataList.size(); i++){
			if(dataList.get(i).indexOf(now_show) != -1){
				isInList = true;
				break;
			}
		}	
		return isInList;
	}
	
	public static ArrayList<Show> getShowList(){
		ArrayList<Show> showList = new ArrayList<Show>();

		for (int i=0 ; i<dataList.size(); i++){
			// For example, "A#u#0" splits into ["A","u","0"], and the show's pic becomes "".
			String[] showData = dataList.get(i).split("#");
	        Show show = new Show();
	        show.name = showData[0];
	        show.url = showData[1];
	        show.pic = showData[2];
	        if(show.pic.equals("0")) show.pic = "";
	        showList.add(show);
		}
		
		return showList;
	}
	
}
