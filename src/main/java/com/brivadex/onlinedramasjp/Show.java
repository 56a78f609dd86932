/*
 * Holds a show's name, link and picture and passes them between Android components as a
 * Parcelable, writing and reading the three strings in one fixed order.
 */
package com.brivadex.onlinedramasjp;

import android.os.Parcel;
import android.os.Parcelable;

public class Show implements Parcelable {
	public String name;
	public String url;
	public String pic = "";

	public Show() {
	}

	/**
	 * Reads in the same order writeToParcel writes, so reordering either side mixes up the fields.
	 */
	private Show(Parcel in) {
		name = in.readString();
		url = in.readString();
		pic = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(name);
		out.writeString(url);
		out.writeString(pic);
	}

	public static final Parcelable.Creator<Show> CREATOR = new Parcelable.Creator<Show>() {
		public Show createFromParcel(Parcel in) {
			return new Show(in);
		}

		public Show[] newArray(int size) {
			return new Show[size];
		}
	};
}
