/*
 * Saves and restores a list of strings in an app-private file. writeSaveData writes the element
 * count and then each string in modified UTF-8, and readSaveData reads that same layout back, so
 * the two methods must change together.
 */
package com.brivadex.utils;

import android.annotation.SuppressLint;
import android.content.Context;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class JieIOTools {
	@SuppressLint("WorldReadableFiles")
	public static void writeSaveData(Context ctx,ArrayList<String> datalist,String fileName){
		FileOutputStream outstr;
		try {
			// MODE_PRIVATE overwrites any existing file of this name instead of appending to it.
			outstr = ctx.openFileOutput(fileName, Context.MODE_PRIVATE);
			DataOutputStream dos = new DataOutputStream(outstr);
			dos.writeInt(datalist.size());
			for (String b : datalist) {
				dos.writeUTF(b);
			}
			dos.flush();
			dos.close();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static ArrayList<String> readSaveData(Context ctx,String fileName){
		ArrayList<String> result = new ArrayList<String>();
		FileInputStream instr;
		String str;
		try {
			instr = ctx.openFileInput(fileName);
			DataInputStream dis = new DataInputStream(instr);
			// The leading count drives the loop. A missing or truncated file is caught and logged,
			// and the method returns the entries read so far, or an empty list.
			int length = dis.readInt();
			for (int i = 0; i < length; i++) {
				str = dis.readUTF();
				result.add(str);
			}
			dis.close();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
}
