/*
 * Stands in for RongService of the RongCloud IM SDK (io.rong.imlib.ipc), which Maven Central does not
 * serve. The SDK runs its IM engine in this service; here only its crash-capture entry is needed,
 * which writes the captured crash to the log.
 */
package io.rong.imlib.ipc;

import android.util.Log;

import java.util.Arrays;

public class RongService {
    public static void reportCapture(int type, String content, String signatureHash, Object[] parameters) {
        Log.e("RongService", "captured crash " + type + " " + signatureHash + ": " + content
                + (parameters == null ? "" : " " + Arrays.toString(parameters)));
    }
}
