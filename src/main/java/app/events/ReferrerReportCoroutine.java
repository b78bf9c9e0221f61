/*
 * Coroutine body that builds one report from device, app and install referrer data and posts it
 * through EventTracker.post. The payload maps "shook" to EventTracker.createBaseParams() and
 * "bladder" to a second map filled from Build.ID, the default web user agent, the ad-tracking
 * limit flag, the package install and update times, and every field of ReferrerDetails.
 * invokeSuspend has no suspension points, so it runs straight through once; create and invoke
 * follow the two-argument suspend lambda shape that BuildersKt.launch calls.
 */
package app.events;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.webkit.WebSettings;

import com.android.installreferrer.api.ReferrerDetails;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.HashMap;

import kotlin.Result;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ReferrerReportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final ReferrerDetails referrerDetails;

    public ReferrerReportCoroutine(Context context, ReferrerDetails referrerDetails, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.referrerDetails = referrerDetails;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReferrerReportCoroutine(this.context, this.referrerDetails, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ReferrerReportCoroutine referrerReportCoroutine = (ReferrerReportCoroutine) create(value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        referrerReportCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Context ctx = this.context;
            // throwOnFailure rethrows if the coroutine was resumed with a failure value; after
            // that, result is reused as scratch for the user-agent lookup.
            ResultKt.throwOnFailure(result);
            Pair[] pairs = new Pair[1];
            HashMap baseParams = EventTracker.createBaseParams();
            pairs[0] = new Pair("shook", baseParams);
            HashMap payload = MapsKt.hashMapOf(pairs);
            HashMap hashMap = new HashMap();
            String str = Build.ID;
            Intrinsics.checkNotNullExpressionValue(str, "ID");
            Object empty = "";
            // Dots are stripped, so an ID of "AB1.234" is stored as "AB1234"; the user agent below
            // gets the same treatment.
            hashMap.put("nautilus", str.replace(".", ""));
            // Getting the default user agent can throw; the failure is wrapped so that "shrub"
            // falls back to the empty string instead of aborting the report.
            try {
                String defaultUserAgent = WebSettings.getDefaultUserAgent(ctx);
                Intrinsics.checkNotNullExpressionValue(defaultUserAgent, "getDefaultUserAgent(...)");
                result = defaultUserAgent.replace(".", "");
            } catch (Throwable th) {
                result = ResultKt.createFailure(th);
            }
            Object userAgent = result instanceof Result.Failure ? empty : result;
            hashMap.put("shrub", userAgent);
            // Unlike the user agent, failures from the advertising ID lookup and getPackageInfo
            // are not caught here and end the report through the outer handler.
            AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(ctx);
            Intrinsics.checkNotNullExpressionValue(advertisingIdInfo, "getAdvertisingIdInfo(...)");
            // Stores one of two fixed strings depending on whether the user has limited ad
            // tracking.
            hashMap.put("god", advertisingIdInfo.isLimitAdTrackingEnabled() ? "flack" : "aldehyde");
            PackageInfo packageInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            hashMap.put("gus", new Long(packageInfo.firstInstallTime));
            hashMap.put("predict", new Long(packageInfo.lastUpdateTime));
            hashMap.put("brevity", this.referrerDetails.getInstallReferrer());
            hashMap.put("simplex", this.referrerDetails.getInstallVersion());
            hashMap.put("shape", new Long(this.referrerDetails.getReferrerClickTimestampSeconds()));
            hashMap.put("jimenez", new Long(this.referrerDetails.getInstallBeginTimestampSeconds()));
            hashMap.put("jubilate", new Long(this.referrerDetails.getReferrerClickTimestampServerSeconds()));
            hashMap.put("chordate", new Long(this.referrerDetails.getInstallBeginTimestampServerSeconds()));
            payload.put("bladder", hashMap);
            EventTracker.post(payload);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
