/*
 * Wraps the Universal Image Loader singleton to display remote images. newInstance builds the
 * single wrapper and captures the library instance, and initImageLoader must run after it because
 * it configures that captured instance. Each load call that takes a default image rebuilds the
 * static options, which every later call reuses, including loadImage without a default. loadImage
 * and getBitmapFromUrl prefix relative paths with Config.IMAGE_BASEURL.
 */
package com.velderel.boaojinti.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.lidroid.xutils.util.LogUtils;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class ImageLoaderUtils {
	private static ImageLoaderUtils imageLoaderUtils;
	private static ImageLoader imageLoader;
	/**
	 * Null until the first config(int) call, and while null the library falls back to its default
	 * display options.
	 */
	private static DisplayImageOptions options;
	public ImageLoadingListener mImageLoadingListener;
	/**
	 * ImageLoder中ImageLoadingListener的setter
	 * @param mImageLoadingListener
	 */
	public ImageLoaderUtils setImageLoadingListener(
			ImageLoadingListener mImageLoadingListener) {
		this.mImageLoadingListener = mImageLoadingListener;
		// Returns the shared singleton rather than this, which is the same object when the wrapper
		// came from newInstance.
		return imageLoaderUtils;
	}
	/**
	 * 创建唯一对象
	 * @return imageLoaderUtils
	 */
	public static ImageLoaderUtils newInstance() {
		if (imageLoaderUtils == null) {
			imageLoaderUtils = new ImageLoaderUtils();
			imageLoader = ImageLoader.getInstance();
			config();
		}
		return imageLoaderUtils;
	}
	/**
	 * 配置options
	 */
	public static void config() {
	}
	/**
	 * 初始化ImageLoder
	 * @param context
	 */
	public static void initImageLoader(Context context) {
		// LIFO makes the most recently requested images load first, only one size per image is
		// kept in memory, and disk cache file names are MD5 hashes of the URL.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				context).threadPriority(3)
				.denyCacheImageMultipleSizesInMemory().discCacheFileNameGenerator(new Md5FileNameGenerator())
				.tasksProcessingOrder(QueueProcessingType.LIFO).build();
		imageLoader.init(config);
	}
	/**
	 * 传递iamgeUrl即可加载图片
	 * @param iamgeUrl
	 * @param imageView
	 */
	// iamgeUrl:图片路径 imageView:显示图片的view
	public void loadImage(String iamgeUrl, ImageView imageView) {
		imageLoader.displayImage(iamgeUrl,imageView, options);
	}
	/**
	 * 传递iamgeUrl即可加载图片,自定义图片
	 * @param iamgeUrl
	 * @param imageView
	 * @param defaultImage
	 */
	// iamgeUrl:图片路径 imageView:显示图片的view defaultImage:在加载中或加载失败时显示的默认图片
	public void loadImage(String iamgeUrl, ImageView imageView,final int defaultImage) {
		// A null or empty URL does nothing, so the view keeps whatever image it had.
		if(!TextUtils.isEmpty(iamgeUrl)){
			config(defaultImage);
			String url = iamgeUrl;
			// Any URL without a scheme gets the image host prepended with no separator added, so
			// "/upload/a.jpg" becomes IMAGE_BASEURL + "/upload/a.jpg".
			if(!iamgeUrl.contains("http://") && !iamgeUrl.contains("https://")){
				url = Config.IMAGE_BASEURL+iamgeUrl;
			}
			try {
				imageLoader.displayImage(url,imageView, options);
			} catch (Exception e) {
				LogUtils.e("图片加载问题："+e);
			}
		}
	}
	
	/**
	 * 按原地址加载图片,并回调mImageLoadingListener
	 * @param iamgeUrl
	 * @param imageView
	 * @param defaultImage
	 */
	// iamgeUrl:图片路径 imageView:显示图片的view defaultImage:在加载中或加载失败时显示的默认图片
	public void loadOtherImage(String iamgeUrl, ImageView imageView,final int defaultImage) {
		config(defaultImage);
		// The URL is used as given, and the listener set through setImageLoadingListener, possibly
		// null, receives the loading callbacks.
		imageLoader.displayImage(iamgeUrl,imageView, options,mImageLoadingListener);
	}
	/**
	 * 在子线程中根据url获取Bitmap,并在UI线程中显示
	 * @param activity
	 * @param imageView
	 * @param url
	 * @param defaultImage
	 * @throws Exception
	 */
	// iamgeUrl:图片路径 imageView:显示图片的view defaultImage:在加载中或加载失败时显示的默认图片
	public void getBitmapFromUrl(final Activity activity,final ImageView imageView,final String url,final int defaultImage) throws Exception{
		config(defaultImage);
		new Thread(){
			public void run() {
					String bitmapUrl = url;
					if (!url.contains("http:") && !url.contains("https:")) {
						bitmapUrl = Config.IMAGE_BASEURL+ url;
					}
					// loadImageSync blocks this worker thread until the image loads or fails; on
					// failure it yields null, which then clears the view.
					final Bitmap bitmap = imageLoader.loadImageSync(bitmapUrl,options);
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							imageView.setImageBitmap(bitmap);
						}
					});
			};
		}.start();
	}
	/**
	 * 配置options
	 */
	public static void config(int defaultImage) {
			// RGB_565 stores two bytes per pixel with no alpha, so a 100x100 image takes 20,000
			// bytes instead of 40,000.
			options = new DisplayImageOptions.Builder().showStubImage(defaultImage) // 设置图片下载期间显示的图片
					.showImageForEmptyUri(defaultImage) // 设置图片Uri为空或是错误的时候显示的图片
					.showImageOnFail(defaultImage) // 设置图片加载或解码过程中发生错误显示的图片
					.cacheInMemory(true) // 设置下载的图片是否缓存在内存中
					.cacheOnDisc(true) // 设置下载的图片是否缓存在SD卡中
					.bitmapConfig(Bitmap.Config.RGB_565).build();
	}
}
