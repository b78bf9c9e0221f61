/*
 * Loads typefaces from a font provider through FontsContractCompat and keeps up to 16 of them in a
 * shared LRU cache keyed by a caller-supplied string. requestFont runs on the calling thread: a
 * cache hit returns at once; otherwise it fetches, checks each font's status, builds the typeface
 * and caches it. The class also holds a single-thread pool and a lock table as statics.
 */
package app.font;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import androidx.core.provider.FontRequest;

import androidx.collection.LruCache;
import androidx.collection.SimpleArrayMap;
import androidx.core.graphics.TypefaceCompat;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import androidx.core.provider.FontsContractCompat;

public abstract class FontLoader {
	public static final SimpleArrayMap fontLocks;
	public static final Object lock;
	public static final ThreadPoolExecutor executor;
	public static final LruCache typefaceCache = new LruCache(16);

	static {
		final FontThreadFactory threadFactory = new FontThreadFactory();
		// Core size 0 and maximum 1 with an unbounded queue give at most one worker, running tasks
		// in order; with core time-out allowed, that worker stops after 10 seconds idle.
		final ThreadPoolExecutor threadPool = new ThreadPoolExecutor(0, 1, 10000, TimeUnit.MILLISECONDS, new LinkedBlockingDeque<Runnable>(), threadFactory);
		threadPool.allowCoreThreadTimeOut(true);
		executor = threadPool;
		lock = new Object();
		fontLocks = new SimpleArrayMap();
	}
	/**
	 * Returns either a typeface or a status: -1 when the provider package is not found, -2 when
	 * the fetch status is 1, -3 for other failures, or the first positive font status as it is.
	 */
	public static TypefaceResult requestFont(String cacheKey, Context context, FontRequest request, int style) {

		LruCache cache = typefaceCache;
		Typeface typeface = (Typeface) cache.get(cacheKey);
		if (typeface != null) {

			return new TypefaceResult(typeface);
		} else {
			FontsContractCompat.FontFamilyResult fontFetchResult;
			try {
				fontFetchResult = FontsContractCompat.fetchFonts(context, null, request);
			} catch (PackageManager.NameNotFoundException e) {
				return new TypefaceResult(-1);
			}


			// The first non-zero font status decides the result; negative ones are reported as -3.
			int status = 1;
			switch (fontFetchResult.getStatusCode()) {
				case 0:
					FontsContractCompat.FontInfo[] fontInfos = fontFetchResult.getFonts();
					// A null or empty font list leaves status at 1, so the call returns
					// TypefaceResult(1) without building anything.
					if (fontInfos != null && fontInfos.length != 0) {
						int length = fontInfos.length;
						int index = 0;
						while (true) {
							if (index >= length) {
								status = 0;
								break;
							}
							status = (fontInfos[index]).getResultCode();
							if (status != 0) {
								if (status < 0) {
									status = -3;
								}
								break;
							}
							index++;
						}
					}
					break;
				case 1:
					status = -2;
					break;
				default:
					status = -3;
					break;
			}
			if (status != 0) {
				return new TypefaceResult(status);
			}
			Typeface loadedTypeface = TypefaceCompat.createFromFontInfo(context, null, fontFetchResult.getFonts(), style);
			if (loadedTypeface != null) {
				// Only successful builds are cached, and style is not part of the key.
				cache.put(cacheKey, loadedTypeface);
				return new TypefaceResult(loadedTypeface);
			} else {
				return new TypefaceResult(-3);
			}
		}
	}
}
