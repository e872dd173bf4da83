/*
 * Downloads bitmaps over HTTP and keeps them in a map of soft references keyed by URL.
 * getAsynchronousImage checks the cache through getCachedImage, downloads on a miss and stores the
 * result, while recycleBitmaps empties the map. Every map access holds this object's lock.
 */
package com.zenronex.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.zenronex.tools.LogPrinter;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

/**
 * 网络图片的加载与内存缓存，每个页面一个
 */
public class ImageFactory {

	private final HashMap<String, SoftReference<Bitmap>> mCache = new HashMap<String, SoftReference<Bitmap>>();

	/** 已缓存的图片，没有时返回 null */
	public synchronized Bitmap getCachedImage(ImageInfo info) {
		if (info == null || info.url == null) {
			return null;
		}
		SoftReference<Bitmap> ref = mCache.get(info.url);
		// A reference the collector has cleared yields null but its entry stays in the map; a
		// recycled bitmap's entry is removed.
		Bitmap bmp = ref == null ? null : ref.get();
		if (bmp != null && bmp.isRecycled()) {
			mCache.remove(info.url);
			return null;
		}
		return bmp;
	}

	/** 下载图片并缓存，失败时返回 null；在工作线程调用 */
	public Bitmap getAsynchronousImage(ImageInfo info) {
		Bitmap bmp = getCachedImage(info);
		if (bmp != null || info == null || info.url == null || info.url.length() == 0) {
			return bmp;
		}
		// The download runs outside the lock, so two threads may fetch one URL at once, and the
		// later put replaces the earlier entry.
		try {
			HttpURLConnection con = (HttpURLConnection) new URL(info.url).openConnection();
			con.setConnectTimeout(15000);
			con.setReadTimeout(15000);
			try {
				InputStream in = con.getInputStream();
				bmp = BitmapFactory.decodeStream(in);
				in.close();
			} finally {
				con.disconnect();
			}
		} catch (IOException e) {
			LogPrinter.debugError("ImageFactory " + info.url + ": " + e);
			return null;
		}
		// A stream that cannot be decoded gives null, which is returned without caching.
		if (bmp != null) {
			synchronized (this) {
				mCache.put(info.url, new SoftReference<Bitmap>(bmp));
			}
		}
		return bmp;
	}

	/** 页面销毁时释放缓存的图片 */
	public synchronized void recycleBitmaps() {
		mCache.clear();
	}
}
