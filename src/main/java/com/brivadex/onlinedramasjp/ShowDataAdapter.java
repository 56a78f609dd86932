/*
 * Adapts a list of Show objects for a ListView, one row per show with its name, a picture and an
 * alternating background. Rows are recycled: a new row gets a JieImageView added to its image
 * layout, and a recycled row reads that view back as the layout's first child. A show with a pic
 * id loads a remote thumbnail built from that id; a show without one uses a bundled icon.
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

public class ShowDataAdapter extends BaseAdapter {
    private Activity act;
    private ArrayList<Show> dataList;
    /**
     * Static, and reassigned from the given activity by every constructor.
     */
    private static LayoutInflater inflater = null;
    
    public ShowDataAdapter(Activity act, ArrayList<Show> dataList) {
        this.act = act ;
        this.dataList = dataList;
        inflater = (LayoutInflater)act.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }    

    @Override
    public int getCount() {
        // The row count follows whatever list dataList currently refers to, including one swapped
        // in by setDataList.
        return dataList.size();
    }

    @Override
    public Object getItem(int index) {
        return null;
    }

    @Override
    public long getItemId(int index) {
        return 0;
    }
    
    public void setDataList( ArrayList<Show> dataList){
    	this.dataList = dataList;
    }

    @SuppressLint("InlinedApi")
	@Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	boolean new_view = false;
    	View view = convertView;
        JieImageView imageView;
        
        // create view
        if (convertView == null) {
        	// Marks that this row has no image view yet, so one is created below instead of being
        	// read back.
        	new_view = true;
            view = inflater.inflate(R.layout.show_cell, null);
        }
        
        
        // link name TextView
        TextView titleTextView = (TextView) view.findViewById(R.id.titleTextView);
        

        RelativeLayout imageLayout = (RelativeLayout) view.findViewById(R.id.imageLayout);
        if(new_view==true){
            imageView = new JieImageView(act);
            imageLayout.addView(imageView);
        }else{
        	// Child 0 is the JieImageView only if imageLayout starts empty in show_cell, so that
        	// the added view is its first child.
        	imageView = (JieImageView)imageLayout.getChildAt(0);
        }
        

        
        // deal with data
        Show show = dataList.get(position);
        titleTextView.setText(show.name);
        imageView.setImageURL(show.pic, R.drawable.placeholder);

    	
    	// An empty pic, which LoveList stores as "0" and restores as "", selects the bundled icon;
    	// otherwise the pic id is appended to a fixed thumbnail address that carries a size
    	// parameter.
    	if( !show.pic.equals("")){
    	    imageView.setImageURL("http://www.maplestage.com/image.php?c=60x50&fid=" + show.pic, R.drawable.placeholder);
    	}else{
    		imageView.setImageResource(R.drawable.youtube_icon);
    	}
        
    	
    	// set Image ImageView
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
        // Makes the image fill its layout; this is set on every call, for recycled rows too.
        imageView.setLayoutParams(layoutParams);
        
        
        // set row bg color
        if(position%2==0){
        	view.setBackgroundResource(R.drawable.simple_cell);
        }else{
        	view.setBackgroundResource(R.drawable.simple_cell_h);
        }

        return view;
    }
    
}
