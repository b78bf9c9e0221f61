/*
 * Runs one of four background jobs chosen by taskType, each reading its own payload type. Type 0
 * probes the bound billing service for the highest supported subscription and in-app API levels.
 * It then writes the resulting flags and connection state onto the shared BillingClient, logs the
 * outcome and notifies the holder. Type 1 trims a JournalCache and rebuilds its journal when
 * needed, type 2 renders a weakly held View into a Base64 JPEG string, and any other type returns
 * a MeasurementHost's source.
 */
package billing.internal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

import cache.JournalCache;
import measurement.MeasurementHost;

public final class BillingTask implements Callable<Object> {
    /**
     * Selects the branch in call(), and the payload must match it: 0 needs a
     * ServiceConnectionHolder, 1 a JournalCache, 2 a WeakReference to a View, and anything else a
     * MeasurementHost, or call() throws ClassCastException.
     */
    public final int taskType;
    public final Object payload;

    public BillingTask(int taskType, Object payload) {
        this.taskType = taskType;
        this.payload = payload;
    }

    /**
     * Holds the view weakly so a queued snapshot does not keep it alive; if it is collected first,
     * call() returns an empty string.
     */
    public BillingTask(View view) {
        this(2, new WeakReference<>(view));
    }

    @Override
    public Object call() throws IOException {
        switch (taskType) {
            case 0: {
                ServiceConnectionHolder holder = (ServiceConnectionHolder) payload;
                synchronized (holder.lock) {
                }

                Bundle bundle;
                // TextUtils.isEmpty(null) returns true, so bundle is null here and both probe
                // loops use the raw Parcel transaction rather than isBillingSupportedExtraParams.
                if (!TextUtils.isEmpty(null)) {
                    bundle = new Bundle();
                    bundle.putString("accountName", null);
                } else {
                    bundle = null;
                }

                // Starting at 3 means that if getPackageName throws before any probe, the result
                // still counts as a failure.
                int responseCode = 3;
                int errorCode;
                String billingErrorMessage;
                // break failed jumps to the exception handling after the inner block, while break
                // setup skips that handling once probing finishes without an exception.
                setup:
                {
                    Exception e;
                    failed:
                    {
                        String packageName;
                        int inAppLevel;
                        int subsLevel;
                        try {
                            packageName = holder.client.context.getPackageName();
                            inAppLevel = 22;
                            responseCode = 3;
                            subsLevel = 22;
                        } catch (Exception e1) {
                            e = e1;
                            break failed;
                        }

                        while (true) {
                            try {
                                // Find the highest API level that supports subscriptions
                                if (subsLevel >= 3) {
                                    if (bundle == null) {
                                        BillingServiceProxy service = holder.client.service;
                                        Parcel data = service.obtainRequest();
                                        // The request layout is level, package name, item type;
                                        // transaction code 1 replies with the response code as its
                                        // first int, and the reply is recycled once read.
                                        data.writeInt(subsLevel);
                                        data.writeString(packageName);
                                        data.writeString("subs");
                                        Parcel reply = service.transact(data, 1);
                                        int readInt = reply.readInt();
                                        reply.recycle();
                                        responseCode = readInt;
                                    } else {
                                        responseCode = holder.client.service.isBillingSupportedExtraParams(subsLevel, packageName, "subs", bundle);
                                    }

                                    if (responseCode != 0) {
                                        subsLevel--;
                                        continue;
                                    }

                                    Log.v("BillingClient", "highestLevelSupportedForSubs: " + subsLevel);
                                } else {
                                    subsLevel = 0;
                                }

                                holder.client.getClass();
                                holder.client.subscriptionSupported = subsLevel >= 3;

                                // errorCode is only reported if setup ends unsuccessfully: 9 marks
                                // missing subscription support and 1 is used otherwise, and the
                                // in-app check below may replace either with 36.
                                if (subsLevel < 3) {
                                    Log.v("BillingClient", "In-app billing API does not support subscription on this device.");
                                    errorCode = 9;
                                } else {
                                    errorCode = 1;
                                }

                                // Find the highest API level that supports in-app purchases
                                for (; inAppLevel >= 3; inAppLevel--) {
                                    if (bundle == null) {
                                        BillingServiceProxy service = holder.client.service;
                                        Parcel data = service.obtainRequest();
                                        data.writeInt(inAppLevel);
                                        data.writeString(packageName);
                                        data.writeString("inapp");
                                        Parcel reply = service.transact(data, 1);
                                        int readInt = reply.readInt();
                                        reply.recycle();
                                        responseCode = readInt;
                                    } else {
                                        responseCode = holder.client.service.isBillingSupportedExtraParams(inAppLevel, packageName, "inapp", bundle);
                                    }

                                    if (responseCode == 0) {
                                        holder.client.inAppApiLevel = inAppLevel;
                                        Log.v("BillingClient", "mHighestLevelSupportedForInApp: " + inAppLevel);
                                        break;
                                    }
                                }

                                BillingClient client = holder.client;
                                // Each flag is true when the level is at or above its number; for
                                // example, level 17 sets api17 down to api6 true and api19, api20
                                // and api21 false.
                                int level = client.inAppApiLevel;
                                client.api21Supported = level >= 21;
                                client.api20Supported = level >= 20;
                                client.api19Supported = level >= 19;
                                client.api17Supported = level >= 17;
                                client.api16Supported = level >= 16;
                                client.api15Supported = level >= 15;
                                client.api14Supported = level >= 14;
                                client.api9Supported = level >= 9;
                                client.api6Supported = level >= 6;
                                if (level < 3) {
                                    Log.w("BillingClient", "In-app billing API version 3 is not supported on this device.");
                                    errorCode = 36;
                                }

                                // responseCode here is the in-app probe's last reply, so
                                // subscription support alone does not decide success; on failure
                                // the service is cleared and connectionState set to 0.
                                if (responseCode == 0) {
                                    holder.client.connectionState = 2;
                                    if (holder.client.listener != null) {
                                        holder.client.listener.onConnected(holder.client.api21Supported);
                                    }
                                } else {
                                    holder.client.connectionState = 0;
                                    holder.client.service = null;
                                }
                                billingErrorMessage = null;
                                break setup;
                            } catch (Exception e1) {
                                e = e1;
                                break;
                            }
                        }
                    }

                    // DeadObjectException is tested before RemoteException because it is a
                    // subclass of it and would otherwise be reported as 100.
                    Log.w("BillingClient", "Exception while checking if billing is supported; try to reconnect", e);
                    if (e instanceof DeadObjectException) {
                        errorCode = 101;
                    } else if (e instanceof RemoteException) {
                        errorCode = 100;
                    } else if (e instanceof SecurityException) {
                        errorCode = 102;
                    } else {
                        errorCode = 42;
                    }

                    // Only unclassified exceptions (42) carry text: the simple class name, a colon
                    // and the message, cut to 70 characters, so a 90-character string keeps only
                    // its first 70.
                    if (errorCode == 42) {
                        String cl = e.getClass().getSimpleName();
                        String msg = e.getMessage();
                        billingErrorMessage = cl + ": " + (msg == null ? "" : msg);
                        if (billingErrorMessage.length() > 70) {
                            billingErrorMessage = billingErrorMessage.substring(0, 70);
                        }
                    } else {
                        billingErrorMessage = null;
                    }

                    // Any exception leaves the client disconnected with no service, matching the
                    // failed-probe branch above.
                    holder.client.connectionState = 0;
                    holder.client.service = null;
                }

                // Both outcomes log API type 6. The failure entry is built inline as in
                // BillingLogUtils.buildLogEntry, but it also carries errorCode and the optional
                // error text, and a null entry is passed on if building fails.
                if (responseCode == 0) {
                    holder.client.logSuccess(BillingLogUtils.buildCodeEntry(6));
                    holder.notifySetupFinished(BillingStatus.OK);
                } else {
                    BillingClient client = holder.client;
                    BillingResult result = BillingStatus.ERROR;
                    int none = BillingLogUtils.NONE;
                    BillingLogEntry logEntry;
                    try {
                        BillingLogEntry.Details.Builder detailsBuilder = BillingLogEntry.Details.newBuilder();
                        int code = result.responseCode;
                        detailsBuilder.setResponseCode(code);
                        String debugMessage = result.debugMessage;
                        detailsBuilder.setDebugMessage(debugMessage);
                        detailsBuilder.setFailureReason(errorCode);
                        if (billingErrorMessage != null) {
                            detailsBuilder.setErrorText(billingErrorMessage);
                        }
                        BillingLogEntry.Builder logBuilder = BillingLogEntry.newBuilder();
                        logBuilder.setDetails(detailsBuilder.build());
                        logBuilder.setApiType(6);
                        logEntry = logBuilder.build();
                    } catch (Exception ex) {
                        Log.w("BillingLogger", "Unable to create logging payload", ex);
                        logEntry = null;
                    }
                    client.logFailure(logEntry);
                    holder.notifySetupFinished(BillingStatus.ERROR);
                }

                return null;
            }
            case 1:
                // Holding the cache's monitor keeps trimming, rebuilding and the counter reset
                // together; a null journalWriter means the cache has no open journal, so nothing
                // is done.
                synchronized ((JournalCache) payload) {
                    JournalCache cache = (JournalCache) payload;
                    if (cache.journalWriter != null) {
                        cache.trimToSize();
                        if (cache.journalRebuildRequired()) {
                            cache.rebuildJournal();
                            cache.redundantOpCount = 0;
                        }
                    }

                    return null;
                }
            case 2: {
                View view = (View) ((WeakReference) payload).get();
                String encoded;
                // A view that was collected or has zero width or height yields an empty string,
                // which also keeps Bitmap.createBitmap from being called with a zero dimension.
                if (view != null && view.getWidth() != 0 && view.getHeight() != 0) {
                    // RGB_565 drops alpha and uses 2 bytes per pixel, and JPEG quality 10 keeps
                    // the snapshot small at the cost of detail.
                    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
                    view.draw(new Canvas(bitmap));

                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 10, stream);

                    // Flag 2 is Base64.NO_WRAP, so the string has no line breaks.
                    encoded = Base64.encodeToString(stream.toByteArray(), 2);
                } else {
                    encoded = "";
                }

                return encoded;
            }
            default:
                // Any taskType other than 0, 1 or 2 lands here, so the payload must be a
                // MeasurementHost.
                return ((MeasurementHost) payload).source;
        }
    }
}
