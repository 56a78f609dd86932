/*
 * Provides an ImageView that stretches its picture to fill its bounds and loads images from URLs
 * through Universal Image Loader. The first instance builds shared display options with memory and
 * disk caching and initializes the singleton loader. Because options is static, later instances
 * reuse that setup.
 */
package com.brivadex.utils;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class JieImageView extends ImageView {
	public static ImageLoader imageLoader = ImageLoader.getInstance();
	public static DisplayImageOptions options;
	
	public JieImageView(Context context) {
		super(context);
		setScaleType(ImageView.ScaleType.FIT_XY);

		// A null options value means the loader has not been initialized yet.
		if(options == null){
			options = new DisplayImageOptions.Builder()
				.cacheInMemory(true)
				.cacheOnDisc(true)
				.build();
			ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context.getApplicationContext())
				.defaultDisplayImageOptions(options)
				.build();
			imageLoader.init(config);
		}
	}

	public void setImageURL(String url){
		ImageLoader.getInstance().displayImage(url,this,options);
	}
	
	/**
	 * This replaces the shared static options, so later plain setImageURL calls from any instance
	 * also show this placeholder.
	 */
	public void setImageURL(String url,int defaultImage){
		options = new DisplayImageOptions.Builder()
		.showStubImage(defaultImage)          // 設置圖片下載期間顯示的圖片
		.showImageForEmptyUri(defaultImage)  // 設置圖片Uri為空或是錯誤的時候顯示的圖片
		.showImageOnFail(defaultImage)       // 設置圖片加載或解碼過程中發生錯誤顯示的圖片 
		.cacheInMemory(true)                        // 設置下載的圖片是否緩存在內存中
		.cacheOnDisc(true)                          // 設置下載的圖片是否緩存在SD卡中
		.build();       
			
		ImageLoader.getInstance().displayImage(url,this,options);
	}
}
