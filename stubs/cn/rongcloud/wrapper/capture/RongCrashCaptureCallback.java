/*
 * Stands in for RongCrashCaptureCallback of the RongCloud IM SDK's native wrapper
 * (cn.rongcloud.wrapper.capture), which Maven Central does not serve: told of a crash the SDK's
 * native code captured. Nothing here captures crashes, so nothing calls it.
 */
package cn.rongcloud.wrapper.capture;

public interface RongCrashCaptureCallback {
    void onCapture(int type, String content, String signatureHash, Object[] parameters);
}
