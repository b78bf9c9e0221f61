package app.font;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import androidx.appcompat.widget.r_2;

import app.font.f_2;
import app.font.i_2;
import app.font.k_2;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.process.l_2;

public abstract class FontLoader {
	public static final l.j_2 fontLocks;
	public static final Object lock;
	public static final ThreadPoolExecutor executor;
	public static final l.e_2 typefaceCache = new l.e_2(16);

	static {
		final k_2 threadFactory = new k_2();
		// Core size 0 with an unbounded queue means the pool never grows past one thread, so font
		// tasks run one at a time in arrival order. The idle thread ends after 10000 ms.
		final ThreadPoolExecutor threadPool = new ThreadPoolExecutor(0, 1, 10000, TimeUnit.MILLISECONDS, new LinkedBlockingDeque<Runnable>(), threadFactory);
		threadPool.allowCoreThreadTimeOut(true);
		executor = threadPool;
		lock = new Object();
		fontLocks = new l.j_2();
	}
	public static f_2 requestFont(String cacheKey, Context context, r_2 downloadableFontsMutable, int style) {

		l.e_2 cache = typefaceCache;
		// On a cache hit, the provider is never queried.
		Typeface typeface = (Typeface) cache.b(cacheKey);
		if (typeface != null) {

			return new f_2(typeface);
		} else {
			FontFetchResult fontFetchResult;
			try {
				fontFetchResult = l_2.d(context, downloadableFontsMutable);
			} catch (PackageManager.NameNotFoundException e) {
				// A provider package that cannot be found is reported as status -1.
				return new f_2(-1);
			}


			// The first non-zero font status decides the result; negative ones are reported as -3.
			int status = 1;
			// Result code 1 maps to -2 and any other non-zero code to -3. With code 0, a null or
			// empty font array leaves status at 1, which counts as failure. For example, font
			// statuses {0, 2, -5} give 2, and {0, -5} give -3.
			switch (fontFetchResult.resultCode) {
				case 0:
					i_2[] fontInfos = (i_2[]) fontFetchResult.payload;
					if (fontInfos != null && fontInfos.length != 0) {
						int length = fontInfos.length;
						int index = 0;
						while (true) {
							if (index >= length) {
								status = 0;
								break;
							}
							status = (fontInfos[index]).e;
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
				return new f_2(status);
			}
			Typeface loadedTypeface = z.j_2.a.u(context, (i_2[]) fontFetchResult.payload, style);
			if (loadedTypeface != null) {
				// Only a successfully built Typeface is cached, so a failed request is fetched
				// again on the next call.
				cache.c(cacheKey, loadedTypeface);
				return new f_2(loadedTypeface);
			} else {
				return new f_2(-3);
			}
		}
	}
}
