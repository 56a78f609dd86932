/*
 * Wraps a ListView for background loading. loadData checks the network, shows a progress dialog
 * and runs the subclass's loadingData on a new thread. When that thread dismisses the dialog, the
 * dismiss listener calls loadDataComplete. Item clicks are passed to the abstract onItemClick
 * along with the wrapped list.
 */
package com.brivadex.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.brivadex.onlinedramasjp.R;

public abstract class JieListViewLoader{
	private ListView listView;
	private ProgressDialog progressDialog;
	public JieListViewLoader(ListView listView){
		this.listView = listView;
		this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				JieListViewLoader.this.onItemClick(JieListViewLoader.this.listView,position);
			}
		});
	}
	
	public abstract void loadingData();
	public abstract void loadDataComplete(final ListView listView);
	
	public abstract void onItemClick(ListView listView, int position);
	
	public void loadData(Activity act,String message){
		
		// When the device is offline, nothing is loaded and loadDataComplete is never called.
		if(JieCheckNetwork.isOnline(act)){
			progressDialog = ProgressDialog.show(act,
    				act.getResources().getText(R.string.app_name), message);
    		new Thread() {
    			public void run() {
    				try {
    					loadingData();
                    } catch (Exception e) {
                    	e.printStackTrace();
                    } finally {
                    	// Dismissing the dialog in finally makes loadDataComplete still run when
                    	// loadingData throws.
                    	progressDialog.dismiss();
                    }
                }
            }.start();
    		
    		// Completion is delivered through this dismiss listener rather than directly from the
    		// worker thread.
    		progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
    			@Override
    			public void onDismiss(DialogInterface arg) {
    				loadDataComplete(listView);
    			}
    		});
		}
	}
}
