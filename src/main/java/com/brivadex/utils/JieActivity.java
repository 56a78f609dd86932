/*
 * Base activity that locks subclasses to portrait, wraps findViewById with typed casts, and
 * exposes showAD as an overridable hook. Clicks are dispatched by name: addClickListener tags a
 * view with a callback string, and the listener passes that string to the abstract clickCallback.
 */
package com.brivadex.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.brivadex.onlinedramasjp.AD;

public abstract class JieActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	public void trace(String msg){
		JieTrace.trace(msg);
	}

	public void showAD(){
		//如果不需要顯示AD override
		AD.show(this);
	}

	public LinearLayout getLinearLayout(int id){
		return (LinearLayout)this.findViewById(id);
	}

	public View getView(int id){
		return this.findViewById(id);
	}

	public ImageView getImageView(int id){
		return (ImageView)this.findViewById(id);
	}

	public ListView getListView(int id){
		return (ListView)this.findViewById(id);
	}

	public TextView getTextView(int id){
		return (TextView)this.findViewById(id);
	}

    /**
     * The name is kept in the view's tag and read back at click time, so a later setTag on the
     * same view changes which name reaches clickCallback.
     */
    public void addClickListener(View view,String callback){
        view.setTag(callback);
        view.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                clickCallback(v,v.getTag().toString());
            }
        });
    }
    
    //取代原有的onClick，加上自動觸發
    public abstract void clickCallback(View view,String callback);
}
