/*
 * Binds Source entries to rows of the app_cell layout, showing each entry's part as the title
 * beside a fixed YouTube icon. Rows are recycled as in AppDataAdapter: the JieImageView added at
 * inflation stays the first child of imageLayout and is fetched again on reuse.
 */
package com.brivadex.onlinedramasjp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivadex.utils.JieImageView;

import java.util.ArrayList;

public class DetailDataAdapter extends BaseAdapter {
	private Activity act;
	private ArrayList<Source> dataList;

	/**
	 * Static and reassigned by every constructor, so all instances share the latest inflater.
	 */
	private static LayoutInflater inflater = null;

	public DetailDataAdapter(Activity activity, ArrayList<Source> data) {
		act = activity;
		dataList = data;
		inflater = (LayoutInflater) act
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {
		return dataList.size();
	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}
	
	/**
	 * Replaces the list that getCount and getView read, starting from their next call.
	 */
	public void setDataList(ArrayList<Source> dataList){
		this.dataList=dataList;
	}

	@SuppressLint("InlinedApi") 
	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		JieImageView imageView;
		if (convertView == null) {
			vi = inflater.inflate(R.layout.app_cell, null);
			RelativeLayout imageLayout = (RelativeLayout) vi.findViewById(R.id.imageLayout);
			imageView=new JieImageView(act);
			imageLayout.addView(imageView);
		} else {
			
			RelativeLayout imageLayout = (RelativeLayout) vi.findViewById(R.id.imageLayout);
			// Assumes the recycled row's first imageLayout child is the JieImageView added when
			// the row was inflated.
			imageView=(JieImageView) imageLayout.getChildAt(0);
		}
		String title=dataList.get(position).part;
		TextView titleTextView = (TextView) vi.findViewById(R.id.titleTextView);
		titleTextView.setText(title);
		imageView.setImageResource(R.drawable.youtube_icon);
		// The icon is stretched to fill imageLayout in both new and recycled rows.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		imageView.setLayoutParams(params);
		// Even positions use simple_cell and odd ones use simple_cell_h; for example, row 1 gets
		// simple_cell_h.
		if (position % 2 == 0) {
			vi.setBackgroundResource(R.drawable.simple_cell);
		} else {
			vi.setBackgroundResource(R.drawable.simple_cell_h);
		}
		return vi;
	}
}
