/*
 * Stands in for SVGAParser of SVGAPlayer-Android (com.opensource.svgaplayer), which Maven Central does
 * not serve. It decodes nothing: decodeFromURL hands the caller an entity for the URL on the main
 * thread, as the real parser does once a download is decoded, so the caller's flow goes on.
 */
package com.opensource.svgaplayer;

import android.os.Handler;
import android.os.Looper;

import java.net.URL;

public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private static SVGAParser shared;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized SVGAParser shareParser() {
        if (shared == null) {
            shared = new SVGAParser();
        }
        return shared;
    }

    public void decodeFromURL(final URL url, final ParseCompletion callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (url == null) {
                    callback.onError();
                } else {
                    callback.onComplete(new SVGAVideoEntity(url));
                }
            }
        });
    }
}
