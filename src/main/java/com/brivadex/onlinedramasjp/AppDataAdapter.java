/*
 * Binds image#title#link records to rows of the app_cell layout, showing the title and loading the
 * image from its URL. A JieImageView is added to each newly inflated row and found again when that
 * row is recycled.
 */
package com.brivadex.onlinedramasjp;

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

public class AppDataAdapter extends BaseAdapter {
	private Activity act;
	private ArrayList<String> dataList;

	/**
	 * This field is static, so each new adapter replaces the inflater for all instances.
	 */
	private static LayoutInflater inflater = null;

	public AppDataAdapter(Activity activity, ArrayList<String> data) {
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
			// Relies on the image view being the first child of imageLayout, as it is when added
			// in the branch above.
			imageView=(JieImageView) imageLayout.getChildAt(0);
		}
		// Index 0 is the image URL and index 1 the title, matching the order in which AppActivity
		// joins them.
		String[] appData=dataList.get(position).split("#");
		String title=appData[1];
		String imageURL=appData[0];
		TextView titleTextView = (TextView) vi.findViewById(R.id.titleTextView);

		titleTextView.setText(title);
		imageView.setImageURL(imageURL);
		
		// Rows alternate backgrounds: position 0 gets simple_cell and position 3 gets
		// simple_cell_h.
		if (position % 2 == 0) {
			vi.setBackgroundResource(R.drawable.simple_cell);
		} else {
			vi.setBackgroundResource(R.drawable.simple_cell_h);
		}
		return vi;
	}
}
