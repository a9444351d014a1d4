/*
 * Builds preview Bitmaps from video files and shrinks Bitmaps by re-encoding them as JPEG. Each
 * thumbnail method opens its own MediaMetadataRetriever, reads one image and releases the
 * retriever in a finally block, whether or not the read worked. They differ in what they return on
 * failure: the reflective one-argument version and getVideoThumbnail return null, while the
 * four-argument version returns a drawable resource. All methods are static and share no state.
 */
package com.velderel.boaojinti.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.provider.MediaStore;

import com.lidroid.xutils.util.LogUtils;
import com.velderel.boaojinti.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

public class VideoUtil {
	/**
	 * 通过反射调用MediaMetadataRetriever获取视频截图
	 * 
	 * @param filePath
	 *            视频文件的路径
	 * @return Bitmap 失败时返回null
	 */
	public static Bitmap createVideoThumbnail(String filePath) {
		// Declared outside the try so the finally block can reach the retriever and release it.
		Class<?> clazz = null;
		Object instance = null;
		try {
			// Every retriever call goes through reflection, so exceptions thrown inside
			// setDataSource and the frame calls arrive wrapped in InvocationTargetException and
			// are logged below, rather than reaching the corrupt-file catches.
			clazz = Class.forName("android.media.MediaMetadataRetriever");
			instance = clazz.newInstance();
			Method method = clazz.getMethod("setDataSource", String.class);
			method.invoke(instance, filePath);
			// 低版本只有captureFrame
			if (Build.VERSION.SDK_INT <= 9) {
				// On these levels the embedded-picture path below is never tried.
				return (Bitmap) clazz.getMethod("captureFrame").invoke(instance);
			}
			// 优先使用内嵌封面
			byte[] data = (byte[]) clazz.getMethod("getEmbeddedPicture")
					.invoke(instance);
			if (data != null) {
				Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0,
						data.length);
				// If the embedded bytes don't decode, control falls through to a frame grab rather
				// than returning null.
				if (bitmap != null) {
					return bitmap;
				}
			}
			return (Bitmap) clazz.getMethod("getFrameAtTime").invoke(instance);
		} catch (IllegalArgumentException ex) {
			// Assume this is a corrupt video file
		} catch (RuntimeException ex) {
			// Assume this is a corrupt video file.
		} catch (InstantiationException e) {
			// Each reflection failure is only logged, and control continues to the null return at
			// the end.
			LogUtils.e("createVideoThumbnail" + e);
		} catch (InvocationTargetException e) {
			LogUtils.e("createVideoThumbnail" + e);
		} catch (ClassNotFoundException e) {
			LogUtils.e("createVideoThumbnail" + e);
		} catch (NoSuchMethodException e) {
			LogUtils.e("createVideoThumbnail" + e);
		} catch (IllegalAccessException e) {
			LogUtils.e("createVideoThumbnail" + e);
		} finally {
			// Release errors are swallowed so they cannot replace a Bitmap already being returned
			// from the try block.
			if (instance != null) {
				try {
					clazz.getMethod("release").invoke(instance);
				} catch (Exception ex) {
					// Ignore failures while cleaning up.
				}
			}
		}
		return null;
	}

	/**
	 * 获取视频文件截图
	 * 
	 * @param path
	 *            视频文件的路径
	 * @return Bitmap 返回获取的Bitmap
	 */
	public static Bitmap getVideoThumbnail(String path) {
		Bitmap bitmap = null;
		MediaMetadataRetriever retriever = new MediaMetadataRetriever();
		try {
			retriever.setDataSource(path);
			// The time argument is in microseconds, so this asks for a frame at the very start of
			// the video; a failed grab leaves bitmap null.
			bitmap = retriever.getFrameAtTime(1);
		} catch (IllegalArgumentException ex) {
			ex.printStackTrace();
		} catch (RuntimeException ex) {
			ex.printStackTrace();
		} finally {
			try {
				retriever.release();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		return bitmap;
	}

	/**
	 * 压缩bitmap
	 * 
	 * @param image
	 * @param quality
	 *            压缩质量（0-100）
	 * @return
	 */
	public static Bitmap compressImage(Bitmap image, int quality) {
		// Starts as the input, so an error before decoding still returns the original image, or
		// the result of the retry.
		Bitmap bm = image;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
			// 循环判断如果压缩后图片是否大于100kb,大于继续压缩
			while (quality > 0 && baos.toByteArray().length / 1024 > 100) {
				baos.reset();// 重置baos即清空baos
				quality -= 10;// 每次都减少10
				image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
			}

			ByteArrayInputStream isBm = new ByteArrayInputStream(
					baos.toByteArray());// 把压缩后的数据baos存放到ByteArrayInputStream中
			// Decoding yields a new Bitmap; the input image is not recycled here.
			bm = BitmapFactory.decodeStream(isBm, null, null);// 把ByteArrayInputStream数据生成图片
		} catch (OutOfMemoryError e) {
			// On memory exhaustion the method retries on bm at a lower quality: 10 lower while
			// quality is at least 10, else 1 lower. At zero or below, bm comes back unchanged.
			if (quality >= 10) {
				bm = compressImage(bm, quality - 10);
			} else if (quality <= 10 && quality > 0) {
				bm = compressImage(bm, quality - 1);
			}
		}
		return bm;
	}

	/**
	 * 
	 * API LEVEL 14 使用
	 * 
	 * @param url
	 * @param width
	 * @param height
	 * @param ct
	 * @return 获取失败时返回默认图片
	 */
	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	public static Bitmap createVideoThumbnail(String url, int width, int height,
			Context ct) {
		Bitmap bitmap = null;
		int kind = MediaStore.Images.Thumbnails.MINI_KIND;
		MediaMetadataRetriever retriever = new MediaMetadataRetriever();
		try {
			// API 14 and later use the overload that also takes a header map, here empty.
			if (Build.VERSION.SDK_INT >= 14)
				retriever.setDataSource(url, new HashMap());
			else {
				retriever.setDataSource(url);
			}
			bitmap = retriever.getFrameAtTime();
		} catch (IllegalArgumentException ex) {
			// Assume this is a corrupt video file
		} catch (RuntimeException ex) {
			// Assume this is a corrupt video file.
		} finally {
			try {
				retriever.release();
			} catch (Exception ex) {
				// Ignore failures while cleaning up.
			}
		}

		// extractThumbnail scales and crops to width by height, and recycles the source because of
		// OPTIONS_RECYCLE_INPUT.
		if (kind == MediaStore.Images.Thumbnails.MICRO_KIND && bitmap != null) {
			bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height,
					ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
		}
		// Any failed grab is replaced by the app's add drawable.
		if (bitmap == null) {
			bitmap = BitmapFactory
					.decodeResource(ct.getResources(), R.drawable.add);
		}
		return bitmap;
	}
}
