/*
 * Holds a video's title, link and picture and passes them between Android components as a
 * Parcelable, writing and reading the three strings in one fixed order.
 */
package com.brivadex.onlinedramasjp;

import android.os.Parcel;
import android.os.Parcelable;

public class Video implements Parcelable {
	public String title;
	public String url;
	public String pic = "";

	public Video() {
	}

	/**
	 * Reads in the same order writeToParcel writes, so reordering either side mixes up the fields.
	 */
	private Video(Parcel in) {
		title = in.readString();
		url = in.readString();
		pic = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(title);
		out.writeString(url);
		out.writeString(pic);
	}

	public static final Parcelable.Creator<Video> CREATOR = new Parcelable.Creator<Video>() {
		public Video createFromParcel(Parcel in) {
			return new Video(in);
		}

		public Video[] newArray(int size) {
			return new Video[size];
		}
	};
}
